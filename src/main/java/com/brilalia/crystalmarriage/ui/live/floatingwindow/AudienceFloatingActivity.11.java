package com.brilalia.crystalmarriage.ui.live.floatingwindow;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCMixConfig;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.floatingwindow.AudienceFloatingContract;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.FollowGiveGiftPopup;
import com.brilalia.crystalmarriage.dialog.FollowPopup;
import com.brilalia.crystalmarriage.dialog.InvitingLianmaiPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.floatingwindow.AudienceFloatingPresenter;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Audience-side live room screen. It receives presenter results for the flower game, flower
 * exchange, bans and mute lists, and registers itself as the live room listener; most room and
 * invitation callbacks are left empty.
 */
public class AudienceFloatingActivity extends BaseActivity<AudienceFloatingPresenter> implements AudienceFloatingContract.View , LiveRoomListener, PayResultListener {

    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.img_sieve)
    RotationRelativeLayout imgSieve;

    private int roomId = 0;

    private UserProfileBean mUser = null;
    private BeginBean mBeginBean;
    private Gson mGson;
    private List<Integer> mEstoppel = new ArrayList<>();
    private viewerDataBena mViewerDataBena;
    /**
     * Becomes true as soon as setLoadRoom starts.
     */
    private boolean mInitial = false;


    private LuckDrawAPopup mLuckDrawAPopup;
    private FlowerExchangePopup mFlowerExchangePopup;
    private BasePopupView NotView;

    @Override
    protected int getLayoutId() {
        return R.layout.act_audience_floating;

    }


    private void setIsFollow() {
        // Without viewer data there is no follow state, so the screen exits at once: a user on a
        // seat steps down from it, anyone else quits as a viewer.
        if (mViewerDataBena == null) {
            if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                mPresenter.setStreamerDown(roomId, 1, mIsAudience);
            } else {
                mPresenter.setViewerQuit(roomId, mIsAudience);
            }
            return;
        }
        // Only non-followers (getIsFollow() == 0) see the follow prompt; an outside tap does not
        // close it, and its leave button uses the same seat-aware exit.
        if (mViewerDataBena.getIsFollow() == 0) {
            FollowPopup mFollowPopup = new FollowPopup(this, mBeginBean);
            mFollowPopup.setOnClickFollowListener(new FollowPopup.OnClickFollowListener() {
                @Override
                public void onClickGz() {
                    mPresenter.setUserFollow(mBeginBean.getUserId(), 1, true);
                }

                @Override
                public void onClickLk() {
                    if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                        mPresenter.setStreamerDown(roomId, 1, mIsAudience);
                    } else {
                        mPresenter.setViewerQuit(roomId, mIsAudience);
                    }
                }
            });
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(mFollowPopup)
                    .show();

        } else {

            // The close dialog opens only when CommonUtils.isFastDoubleClick() returns true.
            if (CommonUtils.isFastDoubleClick()) {
                showCloseDialog();
            }
        }

    }


    private void setGiveGift() {
        FollowGiveGiftPopup mFollowPopup = new FollowGiveGiftPopup(this, mBeginBean);
        mFollowPopup.setOnClickFollowGiveGiftListenerr(new FollowGiveGiftPopup.OnClickFollowGiveGiftListener() {
            @Override
            public void onClickGiveGift(int propId, int userId) {
                mPresenter.setHandleGiveGift(roomId, userId, propId, 1, 0, 0);
            }

        });
        new XPopup.Builder(this).isDestroyOnDismiss(false).asCustom(mFollowPopup).show();
    }


    private void showLotteryTips(View view) {
        LotteryTipsAttachPopup tipsAttachPopup = new LotteryTipsAttachPopup(this);

        tipsAttachPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                showLuckDrawView();
            }
        });
        // Anchored to the tapped view and shifted by -60 on x and -50 on y; touches pass through
        // and no shadow is drawn.
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(view)
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false)
                .asCustom(tipsAttachPopup).show();
    }


    @Override
    public void showGameFlowerSuccess(GameFlowerBean bean) {
        // Needs mLuckDrawAPopup to be non-null when the presenter delivers this result; the same
        // holds for the other lottery callbacks.
        mLuckDrawAPopup.setData(bean);
    }

    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean bean) {
        // The game index is fetched again after every draw, before the draw result is shown.
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(bean);
    }


    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> data) {
        mLuckDrawAPopup.showGameFlowerListWinning(data);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean bean) {
        mFlowerExchangePopup.showGameFlowerAccountSuccess(bean);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        // The account is fetched again after every exchange; its result comes back through
        // showGameFlowerAccountSuccess into the same popup.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    @Override
    public void showBanUserSuccess(BanUserbean userBean, String value, int status, int type) {
        // The passed bean is changed in place before it is serialized into the live notice.
        userBean.setContent(value);
        userBean.setStatus(status);
        IMManager.getInstance().sendLiveNotice(roomId, 47, type, mGson.toJson(userBean));

    }

    @Override
    public void showListDumbsSuccess(List<Integer> data) {
        // Replaces the whole list; an empty list clears it, and a null list makes addAll throw.
        mEstoppel.clear();
        mEstoppel.addAll(data);
    }

    @Override
    public void showUserData(UserProfileBean result) {
        this.mUser = result;
    }


    /**
     * 打开兑换弹窗
     */
    private void showExchangePopup() {
        // Each call replaces the field with a new popup, so account and exchange results go to
        // whichever popup was created last.
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int number, int fid) {
                mPresenter.getGameFlowerExchange(number, fid);
            }
        });
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Account data is requested in beforeShow, so every opening starts a fresh
                        // fetch.
                        mPresenter.getGameFlowerAccount();
                    }
                })
                .asCustom(mFlowerExchangePopup).show();
    }


    /**
     * 分享 赚呗
     */
    private void showSharingMoneyView() {
        SharingMoneyPopup sharingMoneyPopup = new SharingMoneyPopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true)

                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView())
                .offsetY(5)
                .hasShadowBg(false)
                .asCustom(sharingMoneyPopup).show().delayDismiss(20000);
    }


    /**
     * 展示开始邀请连麦
     */
    private void showInvitingLianmaiView() {
        if (mBeginBean == null) {
            return;
        }
        // The invite is not offered when the bean is missing, when the member list already has
        // more than one entry, or while a seat request is pending.
        if (mBeginBean.getMemberList().size() > 1) {
            return;
        }

        if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_WAIT_FOR_SEAT) {
            return;
        }
        InvitingLianmaiPopup invitingLianmaiPopup = new InvitingLianmaiPopup(this, mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), new InvitingLianmaiPopup.OnClickPopListener() {
            @Override
            public void onClick() {
                // The application is sent only when isFastDoubleClick() returns true.
                if (CommonUtils.isFastDoubleClick()) {
                    mPresenter.setHandleApplication(roomId, 1);
                }
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(invitingLianmaiPopup)
                .show();

    }


    /**
     * Disposing and then nulling makes repeated calls do nothing.
     */
    private void stop() {
        if (disposable1 != null) {
            disposable1.dispose();
            disposable1 = null;
        }
    }


    private void showNotification(String content, int type) {
        ReminderBoxPopup remindBoxPopup = new ReminderBoxPopup(this, "系统通知", content, "", "", 1);

        remindBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQx() {
                if (type == 1) {
                    mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean value, String msg) {
                            if (value) {
                                imgSieve.setShow(false);
                                Constants.ROOMTYPE = 0;
                                enable = true;
                                micType = "voice";
                                // After a successful leave, a muted seat at the last known index
                                // is unmuted (muteSeat receives false), and enable, micType and
                                // ROOMTYPE go back to their defaults.
                                RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByIndex(index);
                                if (seatInfo.isMute()) {
                                    mPresenter.muteSeat(index, !seatInfo.isMute(), null);
                                }
                            } else {
                                showToast(msg);
                            }
                        }
                    });
                }
            }

            @Override
            public void OnClickQr() {

            }
        });

        // Neither an outside tap nor Back closes the notice; it ends only through its buttons or
        // the timer below.
        NotView = new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(remindBoxPopup)
                .show();

        // For type 1, both the cancel button and this 10000 ms (10 s) auto-dismiss run the same
        // leave-seat sequence, so a change to one must be copied to the other; other types only
        // show the text.
        NotView.delayDismissWith(10000, new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean value, String msg) {
                            if (value) {
                                imgSieve.setShow(false);
                                enable = true;
                                micType = "voice";
                                Constants.ROOMTYPE = 0;
                                RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByIndex(index);
                                if (seatInfo.isMute()) {
                                    mPresenter.muteSeat(index, !seatInfo.isMute(), null);
                                }
                            } else {
                                showToast(msg);
                            }
                        }
                    });
                }
            }
        });


    }


    @Override
    protected View initToolbar() {
        return null;
    }

    @BindView(R.id.lin_tj)
    LinearLayout linTj;

    private int mIsAudience = 0;
    private boolean isMute = false;
    /**
     * Stays -1 until joinRoom finds this user's seat; the leave-seat handlers read it.
     */
    private int index = -1;

    private void setLoadRoom() {
        mInitial = true;
        mPresenter.getPropCategories();
        //加入房间
        mPresenter.addLiveRoomListeners(this);
        mPresenter.joinRoom(String.valueOf(roomId), new ClickCallback<Boolean>() {
            @Override
            public void onResult(Boolean value, String msg) {
                if (value) {

                    // Runs only after joinRoom reports success, and needs mUser to be loaded
                    // already, because its user id is what finds this viewer's own seat.
                    RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByUserId(String.valueOf(mUser.getUser_id()));
                    if (seatInfo != null) {
                        index = seatInfo.getIndex();
                        // isMute is set to the inverse of the seat's current mute flag, and
                        // clickMuteSelf receives that inverse; index and STATUS_ON_SEAT are set
                        // only when a seat is found.
                        isMute = !seatInfo.isMute();
                        mPresenter.clickMuteSelf(index, isMute, null);
                        mPresenter.setCurrentStatus(CurrentStatusType.STATUS_ON_SEAT);


                    }

                    showRCLiveVideoView(RCLiveEngine.getInstance().preview());
                    return;
                }
                // A failed join closes the screen instead of leaving the viewer in a room that was
                // never joined.
                showToast("因网络波动，设备与服务器连接中断，请您关闭并重新打开App");
                finish();

            }
        });


        //两分钟后隐藏
        Observable.timer(120000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long atomicInteger) throws Exception {
                        linTj.setVisibility(View.GONE);

                    }
                });


    }

    /**
     * enable and micType are reset to true and "voice" whenever leaving the seat succeeds.
     */
    private boolean enable = true;
    /**
     * 连麦类型
     */
    private String micType = "voice";


    private Disposable disposable1;


    @Override
    public void onUserEnter(String userId, int i) {

    }

    @Override
    public void onUserExit(String userId, int i) {

    }

    @Override
    public void onRoomDestroy() {

    }

    @Override
    public void onSeatVideoEnable(RCLiveSeatInfo rcLiveSeatInfo, boolean b) {

    }

    @Override
    public void onSeatAudioEnable(RCLiveSeatInfo rcLiveSeatInfo, boolean b) {

    }

    @Override
    public void onSeatLocked(RCLiveSeatInfo rcLiveSeatInfo, boolean b) {

    }

    @Override
    public void onUserUpdate(List<String> list, List<String> list1) {

    }

    @Override
    public void onRoomInfoUpdate(String key, String value) {

    }

    @Override
    public void onRoomInfoReady() {

    }

    @Override
    public void onNetworkStatus(long l) {

    }

    @Override
    public RCRTCConfig.Builder onInitRCRTCConfig(RCRTCConfig.Builder builder) {
        return null;
    }

    @Override
    public void onOutputSampleBuffer(RCRTCVideoFrame frame) {

    }

    @Override
    public RCRTCMixConfig onInitMixConfig(RCRTCMixConfig rcRTCMixConfig) {
        return null;
    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, String tag) {

    }

    @Override
    public void onReportFirstFrame(RCRTCInputStream stream, RCRTCMediaType mediaType) {

    }

    @Override
    public void onReceiveMessage(Message message) {

    }

    @Override
    public void onInvitateLiveVideoIds(List<User> userIds) {

    }

    @Override
    public void onLiveVideoInvitationCanceled() {

    }

    @Override
    public void onLiveVideoInvitationAccepted(String targetId) {

    }

    @Override
    public void onLiveVideoInvitationRejected(String targetId) {

    }

    @Override
    public void onRequestLiveVideoIds(List<String> userIds) {

    }

    @Override
    public void onLiveVideoRequestCanceled() {

    }

    @Override
    public void onLiveVideoUpdate(List<String> userIds) {

    }

    @Override
    public void onLiveVideoRequestAccepted() {

    }

    @Override
    public void onLiveVideoRequestRejected() {

    }

    @Override
    public void onLiveVideoRequestChange() {

    }
}
