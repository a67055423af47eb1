package com.brilalia.crystalmarriage.ui.live.play;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.rongcloud.rtc.api.RCRTCRoom;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.SignOutBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.FollowGiveGiftPopup;
import com.brilalia.crystalmarriage.dialog.FollowPopup;
import com.brilalia.crystalmarriage.dialog.InvitingLianmaiPopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLiveAudiencePresenter;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Audience-side live room screen. It receives presenter results through the contract view and
 * payment results through PayResultListener.
 */
public class PlayLiveAudienceActivity extends BaseActivity<PlayLiveAudiencePresenter> implements PlayLiveAudienceContract.View, PayResultListener {

    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_pk)
    LivePkLayoutView livePk;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.user_closed)
    ImageView userClosed;
    @BindView(R.id.play_imgs)
    ImageView play_imgs;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    private boolean isSadmin;//是否是超管
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    private int roomId = 0;
    private BeginBean mBeginBean;
    private UserProfileBean mUser;
    private LuckDrawAPopup mLuckDrawAPopup;
    private FlowerExchangePopup mFlowerExchangePopup;
    private RCRTCRoom mRcrtcRoom;
    private boolean IsLianMai = true;
    private BasePopupView NotView;
    private int type = 1;
    private Gson mGson = null;
    private String carSvga = "";
    private String garlandSrc = "";
    private GflowersConfBean mGflowersConfBean;
    private List<Integer> mEstoppel = new ArrayList<>();
    private boolean IsDumbExpire = false;//记录该用户自己是否被禁言
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private boolean mInitial = false;
    private EntranceInitBean mEntr;
    private viewerDataBena mViewerDataBena;
    private SPUtils sp;

    private int mIsAudience = 0;

    @Override
    public void showHomePageSuccess(HomePageBean mData) {
        // mGson, mBeginBean, mUser and mViewerDataBena must all be set before this callback,
        // because each is dereferenced without a check. mGson starts as null.
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mData.getUserId()), 9, mData.getAvatar(), mData.getNickname(), "", mGson.toJson(mData), mData.getIsVip(), mData.getLevel(), "", 0, 0, isSadmin ? 1 : 0, mData.getGender(), "", 0, 0, null, mBeginBean.getGarlandList()));
        // The entry message is sent to the chat room and also added to the local list directly by
        // the next line, so both carry the same fields.
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "进入房间", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "进入房间", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));

        if (!TextUtils.isEmpty(carSvga)) {
            MountBean bean = new MountBean();
            bean.setPropName(mUser.getNickname());
            bean.setResource(carSvga);
            IMManager.getInstance().sendLiveNotice(roomId, 25, 0, new Gson().toJson(bean));
            // The mount notice goes to the room at once. The local SVGA plays on the main thread
            // one second later, and only when carSvga is non-empty.
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            mountSvga.playAnimator(new SvgaUrlDataBean(0, carSvga), mUser.getNickname() + "进入房间");
                        }
                    });

        }
        // IsLianMai is tested when this method runs, not when the timer fires. A later change to
        // the flag does not cancel an entry that is already scheduled.
        if (IsLianMai) {
            // The type-10 card is added 10 seconds after the type-9 card, using the same
            // HomePageBean captured by the closure.
            Observable.timer(10000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mData.getUserId()), 10, mData.getAvatar(), mData.getNickname(), "", mGson.toJson(mData), mData.getIsVip(), mData.getLevel(), "", 0, 0, isSadmin ? 1 : 0, mData.getGender(), "", 0, 0, null, mBeginBean.getGarlandList()));

                        }
                    });
        }
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                // Each phrase button sends its own text and then hides the whole row, so only one
                // phrase can be sent per showing.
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

    private void SendRecommendationIm(String str) {
        // A muted user only gets a toast; nothing is added locally or sent to the room.
        if (IsDumbExpire) {
            showToast("您已被禁言");
            return;
        }
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", str,
                mUser.getIs_vip(), mUser.getLevel(),
                "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
        IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), mUser.getUser_id() + "",
                mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), str, "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
    }

    /**
     * 离开直播间前检查是否已关注主播
     */
    private void setIsFollow() {
        // Without viewer data there is no follow state to check, so the viewer leaves at once
        // without a prompt.
        if (mViewerDataBena == null) {
            mPresenter.setViewerQuit(roomId, mIsAudience);
            return;
        }
        // A follow value of 0 prompts the user to follow before leaving; any other value goes
        // straight to the close dialog.
        if (mViewerDataBena.getIsFollow() == 0) {
            FollowPopup attachPopup = new FollowPopup(this, mBeginBean);
            attachPopup.setOnClickFollowListener(new FollowPopup.OnClickFollowListener() {
                @Override
                public void onClickGz() {
                    mPresenter.setUserFollow(mBeginBean.getUserId(), 1, mBeginBean.getUserId(), true);
                }

                @Override
                public void onClickLk() {
                    mPresenter.setViewerQuit(roomId, mIsAudience);
                }
            });
            // Touching outside does not dismiss this popup, so the user must choose follow or
            // leave.
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(attachPopup)
                    .show();
        } else {
            showCloseDialog();
        }
    }

    /**
     * 关注用户  赠送礼物
     */
    private void setGiveGift() {
        FollowGiveGiftPopup attachPopup = new FollowGiveGiftPopup(this, mBeginBean);
        attachPopup.setOnClickFollowGiveGiftListenerr(new FollowGiveGiftPopup.OnClickFollowGiveGiftListener() {
            @Override
            public void onClickGiveGift(int giftId, int num) {
                mPresenter.setHandleGiveGift(roomId, num, giftId, 1, 0, 0);
            }
        });
        new XPopup.Builder(PlayLiveAudienceActivity.this)
                .isDestroyOnDismiss(false)
                .asCustom(attachPopup)
                .show();
    }

    private void setNewMic() {
        // Reads index 1 of the member list, so the list must hold at least two entries or List.get
        // throws. A non-null mWheatMic entry for that user id shows userClosed, and a missing
        // entry hides it.
        if (mWheatMic.get(mBeginBean.getMemberList().get(1).getUserId()) != null) {
            userClosed.setVisibility(View.VISIBLE);
        } else {
            userClosed.setVisibility(View.GONE);
        }
    }

    private void showLotteryTips(View v) {
        LotteryTipsAttachPopup attachPopup = new LotteryTipsAttachPopup(PlayLiveAudienceActivity.this);
        attachPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                showLuckDrawView();
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true) //开启View实现
                .atView(v)
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false) // 去掉半透明背景
                .asCustom(attachPopup)
                .show();
    }

    @Override
    public void showGameFlowerSuccess(GameFlowerBean flowerBean) {
        // mLuckDrawAPopup must already be created when the presenter delivers this result. Nothing
        // here checks it for null.
        mLuckDrawAPopup.setData(flowerBean);
    }

    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean drawBean) {
        // Refreshes the draw index after each draw, then hands the draw result to the open popup.
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(drawBean);
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> list) {
        mLuckDrawAPopup.showGameFlowerListWinning(list);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean data) {
        // mFlowerExchangePopup is assigned in showExchangePopup before the account request is made
        // in beforeShow, so it exists by the time this result arrives.
        mFlowerExchangePopup.showGameFlowerAccountSuccess(data);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        // Re-fetches the account after an exchange so the popup shows the new balance.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    @Override
    public void showBanUserSuccess(BanUserbean userbean, String valTime, int roomId, int type) {
        userbean.setContent(valTime);
        userbean.setStatus(roomId);
        // The ban duration and room id travel in the content and status fields. The notice uses
        // the field this.roomId, because the roomId parameter shadows it here.
        IMManager.getInstance().sendLiveNotice(this.roomId, 47, type, mGson.toJson(userbean));
    }

    @Override
    public void showListDumbsSuccess(List<Integer> list) {
        // Replaces the whole muted list rather than merging it, so an empty list clears every
        // entry.
        mEstoppel.clear();
        mEstoppel.addAll(list);
    }

    @Override
    public void showUserData(UserProfileBean mUser) {
        this.mUser = mUser;
    }

    private void showExchangePopup() {
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int goodsId, int price) {
                mPresenter.getGameFlowerExchange(goodsId, price);
            }
        });
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    // The account is requested every time the popup is about to show, not only the
                    // first time.
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getGameFlowerAccount();
                    }
                })
                .asCustom(mFlowerExchangePopup)
                .show();
    }

    private void showSharingMoneyView() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true) //开启View实现
                .atView(liveButMenu.getFxView())
                .offsetY(5)
                .hasShadowBg(false) // 去掉半透明背景
                .asCustom(new SharingMoneyPopup(this))
                .show()
                .delayDismiss(20 * 1000); //20秒后自动关闭
    }

    /*申请上麦弹窗*/
    private void showInvitingLianmaiView() {
        if (mBeginBean == null) {
            return;
        }
        // The invite is only offered while the member list has at most one entry, and never when
        // type is 2.
        if (mBeginBean.getMemberList().size() > 1) {
            return;
        }
        if (type == 2) return;
        new XPopup.Builder(PlayLiveAudienceActivity.this)
                .isDestroyOnDismiss(true)
                .asCustom(new InvitingLianmaiPopup(this, mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), new InvitingLianmaiPopup.OnClickPopListener() {
                    @Override
                    public void onClick() {
                        // The checks run in order: init data, avatar, profile, then real name. The
                        // first one that fails shows its popup and stops, so the application is
                        // sent only when all of them pass.
                        if (ClickUtils.isFastClick()) {
                            if (mEntr == null) {
                                showToast("缺少初始化数据,请退出应用重新进入");
                                return;
                            }
                            if (mUser.getHas_avatar() == 0) {
                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new LoginPopup(PlayLiveAudienceActivity.this))
                                        .show();
                                return;
                            }

                            if (mUser.getHas_profile() == 0) {
                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new PerfectDataPopup(PlayLiveAudienceActivity.this))
                                        .show();
                                return;
                            }

                            if (mUser.getIs_real() == 0) {
                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new RealNameAuthenticationPopup(PlayLiveAudienceActivity.this))
                                        .show();
                                return;
                            }
                            mPresenter.setHandleApplication(roomId, type);
                        }
                    }
                }))
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_play_live_audience;
    }

    @Override
    protected View initToolbar() {
        return null;
    }


    private Disposable disposable1;

    private void stop() {
        // Disposes the timer and clears the field, so calling this again does nothing.
        if (disposable1 != null) {
            disposable1.dispose();
            disposable1 = null;
        }
    }

    private void showNotification(String text, final int type) {
        ReminderBoxPopup attachPopup = new ReminderBoxPopup(this, "系统通知", text, "", "", 1);
        attachPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQr() {
            }

            @Override
            public void OnClickQx() {
                // Only type 1 quits the stream and re-enables IsLianMai. The cancel button and the
                // 10-second auto-dismiss below do the same thing.
                if (type == 1) {
                    showStreamQuitSuccess();
                    IsLianMai = true;
                }
            }
        });
        // Back press and outside touch are disabled, so this popup closes only through its buttons
        // or the timer.
        NotView = new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(attachPopup)
                .show();
        NotView.delayDismissWith(10000, new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    showStreamQuitSuccess();
                    IsLianMai = true;
                }
            }
        });
    }

    private void setLoadRoom() {
        // Marks the room as initialised before the rest of the setup runs.
        mInitial = true;
        liveButMenu.showShoppingView(mBeginBean.getCartStatus());
        mPresenter.getPropCategories();
        // Room attributes are requested only once an RTC room object exists.
        if (mRcrtcRoom != null) {
            mPresenter.getRoomAttributes(mRcrtcRoom);
        }
        IMManager.getInstance().getChatRoomInfo("" + roomId);
        // Saves the current room id with type 1 as JSON under the "SignOut" preference key.
        SignOutBean bean = new SignOutBean();
        bean.setRoomId(roomId);
        bean.setType(1);
        sp.putString("SignOut", mGson.toJson(bean));
        if (mBeginBean.getPkStatus() > 0) {//PK模式
            hearReal.setBackgroundColor(Color.parseColor("#5B01D5"));
            int i = CommonUtils.getScreenWidth(this);
            // In PK mode the frame is sized from the screen width, with height = width / 0.56. For
            // example, 1080 px wide gives 1928 px tall, because 1928.57 is truncated by the int
            // cast.
            CommonUtils.setSize(frameOne, i, (int) (i / 0.56));
            livePk.setData(mBeginBean);
            getHeight();
        } else {
            livePk.setVisibility(View.GONE);
            livePk.SetcountDown();
            // Outside PK mode the frame fills its parent and the chat list gets a fixed height of
            // 800.
            frameOne.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            hearReal.setBackgroundColor(Color.parseColor("#00000000"));
            listrview.setHeight(800);
        }
        livrGetinto.setVisibility(View.VISIBLE);

        // The recommended-phrase row hides itself after two minutes even if none of its entries is
        // tapped.
        Observable.timer(120000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        linTj.setVisibility(View.GONE);
                    }
                });
        imgsPayVip.setVisibility(View.VISIBLE);
        // mGflowersConfBean must be loaded by this point. A status of 0 hides the prize icon.
        imgsPrizes.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
        play_imgs.setVisibility(View.GONE);
    }

    GiftSVGAView mountSvga;
}
