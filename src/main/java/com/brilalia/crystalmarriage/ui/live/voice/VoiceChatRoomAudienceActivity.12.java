package com.brilalia.crystalmarriage.ui.live.voice;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.rongcloud.voiceroom.api.RCVoiceRoomEngine;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.FollowGiveGiftPopup;
import com.brilalia.crystalmarriage.dialog.FollowPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomAudiencePresenter;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import java.util.List;

/**
 * 语音房 观众端
 */
public class VoiceChatRoomAudienceActivity extends BaseActivity<VoiceChatRoomAudiencePresenter> implements VoiceChatRoomAudienceContract.View, PayResultListener {

    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.iv_background)
    ImageView ivBackground;

    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    private viewerDataBena mViewerDataBena;
    @BindView(R.id.live_audience_top)
    public LiveAudienceTopLayoutView mLiveAudienceTop;
    private UserProfileBean mUser;
    private BasePopupView NotView;
    private LuckDrawAPopup mLuckDrawAPopup;
    private FlowerExchangePopup mFlowerExchangePopup;
    private VoiceBeginBean mVoiceBeginBean;
    private int rp_id = 0;
    private boolean mInitial = false;
    private boolean IsDumbExpire = false;
    private boolean IsLianMai = true;
    private int roomId = 0;
    private String garlandSrc = "";
    private boolean isSadmin;
    private boolean isFloat = false;

    /**
     * Each quick-reply button sends its own text and then hides linTj, so the suggestion row can
     * be used only once per showing.
     */
    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                SendRecommendationIm(tv_1.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
            case R.id.tv_2:
                SendRecommendationIm(tv_2.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
            case R.id.tv_3:
                SendRecommendationIm(tv_3.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
            case R.id.tv_4:
                SendRecommendationIm(tv_4.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 快捷发言
     */
    private void SendRecommendationIm(String str) {
        // A muted user only gets a toast; nothing is added to the local list or sent to the room.
        if (IsDumbExpire) {
            showToast("您已被禁言");
        } else {
            // The message is added to the local chat list first, then sent to the room with the
            // same fields. isSadmin is sent as 1 or 0. mUser and mViewerDataBena must already be
            // set here.
            listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 2, mUser.getAvatar(), mUser.getNickname(), "", str, mUser.getIs_vip(),
                    mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
            IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(),
                    mUser.getLevel(), mUser.getNickname(), str, "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
        }
    }

    /**
     * 关注
     */
    private void setIsFollow() {
        // The timers are stopped before any branch, so they are stopped on every path, including
        // the early returns below.
        stop();
        stopDraTimer();
        stopTimer();
        // With no viewer data there is no follow prompt: quit the chat room, leave, report the
        // quit, then finish.
        if (mViewerDataBena == null) {
            IMManager.getInstance().quitRomm("" + roomId);
            mPresenter.leaveRoom();
            mPresenter.viewerQuit(roomId);
            finish();
        } else {
            if (mVoiceBeginBean == null) {
                return;
            }
            if (mVoiceBeginBean.getUserId() == null) {
                return;
            }
            // A follow state of 0 shows the follow prompt; any other value goes straight to the
            // close dialog.
            if (mViewerDataBena.getIsFollow() == 0) {
                BeginBean bean = new BeginBean();
                bean.setUserId(mVoiceBeginBean.getUserId());
                bean.setUserNickname(mVoiceBeginBean.getUserNickname());
                bean.setUserAvatar(mVoiceBeginBean.getUserAvatar());

                FollowPopup mFollowPopup = new FollowPopup(this, bean);
                mFollowPopup.setOnClickFollowListener(new FollowPopup.OnClickFollowListener() {
                    @Override
                    public void onClickGz() {
                        mPresenter.setUserFollow(mVoiceBeginBean.getUserId(), true);
                    }

                    @Override
                    public void onClickLk() {
                        // When IsLianMai is false, the seat is left first and the exit runs only
                        // in onSuccess. On error nothing happens and the user stays in the room.
                        if (!IsLianMai) {
                            RCVoiceRoomEngine.getPlugin().leaveSeat(true, true, new RCVoiceRoomCallback() {

                                @Override
                                public void onSuccess() {
                                    IMManager.getInstance().quitRomm("" + roomId);
                                    mPresenter.leaveRoom();
                                    mPresenter.viewerQuit(roomId);
                                    finish();
                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            });
                        } else {
                            IMManager.getInstance().quitRomm("" + roomId);
                            mPresenter.leaveRoom();
                            mPresenter.viewerQuit(roomId);
                            finish();
                        }
                    }
                });
                // The popup is not destroyed on dismiss, and an outside touch cannot close it, so
                // the user must pick one of its two buttons.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(false) //对于只使用一次的弹窗，建议设置为true
                        .dismissOnTouchOutside(false)
                        .asCustom(mFollowPopup)
                        .show();
            } else {
                showCloseDialog();
            }
        }
    }

    /**
     * 送礼物
     */
    private void setGiveGift() {
        // mVoiceBeginBean must be non-null; it is read without a check.
        BeginBean bean = new BeginBean();
        bean.setUserId(mVoiceBeginBean.getUserId());
        bean.setUserNickname(mVoiceBeginBean.getUserNickname());
        bean.setUserAvatar(mVoiceBeginBean.getUserAvatar());
        FollowGiveGiftPopup followGiveGiftPopup = new FollowGiveGiftPopup(this, bean);
        followGiveGiftPopup.setOnClickFollowGiveGiftListenerr(new FollowGiveGiftPopup.OnClickFollowGiveGiftListener() {
            @Override
            public void onClickGiveGift(int giftid, int giftMeberId) {
                //礼物赠送
                mPresenter.setHandleGiveGift(roomId, giftMeberId, giftid, 1, 0, 0);
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(false) //对于只使用一次的弹窗，建议设置为true
                .asCustom(followGiveGiftPopup)
                .show();
    }

    /**
     * 幸运抽奖
     */
    @Override
    public void showGameFlowerSuccess(GameFlowerBean gameFlowerBean) {
        // mLuckDrawAPopup must exist before this callback arrives.
        mLuckDrawAPopup.setData(gameFlowerBean);
    }

    /**
     * 幸运抽奖
     */
    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean gameFlowerDrawBean) {
        // The index is fetched again after each draw, so the popup shows current data once the
        // draw result is displayed.
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(gameFlowerDrawBean);
    }

    /**
     * 中奖列表
     */
    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> listWinning) {
        mLuckDrawAPopup.showGameFlowerListWinning(listWinning);
    }

    /**
     * 鲜花账户
     */
    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean gameFlowerAccountBean) {
        // mFlowerExchangePopup is set only in showExchangePopup; this callback needs that popup to
        // exist.
        mFlowerExchangePopup.showGameFlowerAccountSuccess(gameFlowerAccountBean);
    }

    /**
     * 确认兑换
     */
    @Override
    public void showGameFlowerExchangeSuccess() {
        // The account is fetched again after an exchange, so the popup shows the balance after the
        // change.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    @Override
    public void muteSeatError(int errorCode, String s) {

    }

    @Override
    public void muteSeatSuccess() {

    }

    /**
     * 鲜花兑换
     */
    private void showExchangePopup() {
        // A new popup replaces the field on each call, so account and exchange results go to the
        // latest one.
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int flowerNums, int exchangeType) {
                mPresenter.getGameFlowerExchange(flowerNums, exchangeType);
            }
        });
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The account is requested just before the popup shows, so its data lands
                        // in the popup that is opening.
                        mPresenter.getGameFlowerAccount();
                    }
                })
                .asCustom(mFlowerExchangePopup)
                .show();
    }

    /**
     * 漂浮幸运信息
     */
    private void showLotteryTips(View imgView) {
        LotteryTipsAttachPopup mLotteryTipsPopup = new LotteryTipsAttachPopup(this);
        mLotteryTipsPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                showLuckDrawView();
            }
        });
        // This is a non-blocking view-mode tip that lets touches pass through. It is placed 60 px
        // left and 50 px above imgView, and destroyed on dismiss because each call builds a new
        // one.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(imgView)
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false)
                .asCustom(mLotteryTipsPopup)
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_chat_room_main;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * 拼手气红包
     */
    private void showSharingMoneyView() {
        SharingMoneyPopup sharingMoneyPopup = new SharingMoneyPopup(this);
        // It is attached 5 px below the bottom menu's share view and closes by itself after 20000
        // ms, which is 20 seconds.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView())
                .offsetY(5)
                .hasShadowBg(false)
                .asCustom(sharingMoneyPopup)
                .show()
                .delayDismiss(20000);
    }


    private void showNotification(String Msg, int index) {
        ReminderBoxPopup mReminderBoxPopup = new ReminderBoxPopup(this, "系统通知", Msg, "", "", 1);
        mReminderBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQx() {
                // Index 1 is a seat invite: cancelling it leaves the seat.
                if (index == 1) {
                    //拒绝上麦邀请
                    mPresenter.leaveSeat();
                }
            }

            @Override
            public void OnClickQr() {

            }
        });
        // NotView keeps only the latest notice. Back press and outside touch are disabled, so only
        // the buttons or the timeout close it.
        NotView = new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(mReminderBoxPopup)
                .show();
        // The notice closes after 10 * 1000 = 10000 ms. For index 1 the timeout also leaves the
        // seat, as cancel does.
        NotView.delayDismissWith(10 * 1000, new Runnable() {
            @Override
            public void run() {
                if (index == 1) {
                    //拒绝上麦邀请
                    mPresenter.leaveSeat();
                }
            }
        });//延期关闭
    }

    //加载房间
    private void setLoadRoom() {
        // mInitial is set before the null check, so it is true even when the activity finishes
        // below.
        mInitial = true;
        if (mVoiceBeginBean != null) {
            mPresenter.getUserProfile(mVoiceBeginBean.getUserId(), 8);
            mPresenter.getPropCategories();//礼物
            mPresenter.joinRoom("" + roomId);
            // The host garland is copied into the garland source before the top bar reads the
            // bean.
            mVoiceBeginBean.setGarlandSrc(mVoiceBeginBean.getUserGarland());
            mLiveAudienceTop.setVoiceData(mVoiceBeginBean);

            // rp_id keeps the red-package value; the envelope icon shows only when it is above 0.
            rp_id = mVoiceBeginBean.getRedPackage();
            if (mVoiceBeginBean.getRedPackage() > 0) {
                imgsEnvelopes.setVisibility(View.VISIBLE);
            } else {
                imgsEnvelopes.setVisibility(View.GONE);
            }

            // Five hearts are added only when isFloat is true.
            if (isFloat) {
                //加入爱心动画
                for (int i = 0; i < 5; i++) {
                    flutteringLayout.addHeart();//直播间漂浮动画
                }
            }
            ivBackground.setVisibility(View.GONE);
        } else {
            // Without room data the screen cannot load, so the activity closes with a toast.
            showToast("出现异常，退出重试");
            finish();
        }

    }
}
