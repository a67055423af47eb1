package com.brilalia.crystalmarriage.ui.live.multi;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.RCLiveMixType;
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
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.User;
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
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.CurrentStatusType;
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
 * Audience screen for a multi-person PK live room. It handles room, seat and RTC events as a
 * LiveRoomListener, and pay results. Most listener callbacks below have empty bodies, so those
 * events change nothing on this screen.
 */
public class MultiPersonPKAudienceActivity extends BaseActivity<MultiPersonPKAudiencePresenter> implements MultiPersonPKAudienceContract.View, LiveRoomListener, PayResultListener {
    @BindView(R.id.lin_tj)
    LinearLayout linTj;

    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;

    @BindView(R.id.img_sieve)
    RotationRelativeLayout imgSieve;
    private Disposable disposable1;


    private FlowerExchangePopup mFlowerExchangePopup;
    private LuckDrawAPopup mLuckDrawAPopup;
    private HomePageBean mHomePageBean;
    private PkChatRoomBean mPkChatRoomBean;
    private viewerDataBena mViewerDataBena;

    private int roomId = 0;

    /**
     * A value of -1 means no seat is known. setLoadRoom sets it only when the current user already
     * holds a seat after joining. showNotification later reads the seat at this index.
     */
    private int index = -1;
    private boolean isMute = false;

    private BasePopupView popupView;
    private Gson mGson = null;
    /**
     * Holds the list from the last showListDumbsSuccess only. Each call clears it and refills it,
     * so it never grows across calls.
     */
    private List<Integer> mEstoppel = new ArrayList<>();
    private boolean isSadmin;
    private boolean isPrepare;

    private Disposable drawDisposable;
    private boolean mInitial = false;
    private int mIsAudience = 0;
    private BasePopupView NotView;

    @Override
    protected int getLayoutId() {
        return R.layout.act_multiperson_pk_audience;
    }

    @Override
    protected View initToolbar() {
        return null;
    }
    /**
     * Exit flow. With no viewer data, the user quits straight away. If the host is not yet
     * followed, a FollowPopup is shown that an outside touch cannot dismiss, so the user must
     * follow or leave. If the host is already followed, the close dialog opens only when
     * CommonUtils.isFastDoubleClick() returns true.
     */
    private void setIsFollow(){
        if (mViewerDataBena == null){
            mPresenter.setViewerQuit(roomId,mIsAudience);
            return;
        }
        if(mViewerDataBena.getIsFollow()==0){//再次确认是否有关注
            BeginBean mBeginBean = new BeginBean();
            // mPkChatRoomBean must already be set here. Only mHomePageBean is null-checked,
            // because getHomePage is requested only for non-admins.
            mBeginBean.setUserNickname(mPkChatRoomBean.getNickname());
            if(mHomePageBean != null){
                mBeginBean.setUserAvatar(mHomePageBean.getAvatar());
            }
            mBeginBean.setUserId(mPkChatRoomBean.getUserId());
            FollowPopup mFollowPopup = new FollowPopup(this,mBeginBean);
            mFollowPopup.setOnClickFollowListener(new FollowPopup.OnClickFollowListener() {
                @Override
                public void onClickGz() {
                    mPresenter.setUserFollow(mBeginBean.getUserId(), 1,true);
                }

                @Override
                public void onClickLk() {
                    // Leaving from a seat goes through setStreamerDown. Otherwise the user quits
                    // as a plain viewer.
                    if(mPresenter.getCurrentStatus()==CurrentStatusType.STATUS_ON_SEAT){

                        mPresenter.setStreamerDown(roomId,1,mIsAudience);
                    }else {
                        mPresenter.setViewerQuit(roomId,mIsAudience);
                    }
                }
            });
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(mFollowPopup)
                    .show();
        }else {
            //有关注和已送礼
            if (CommonUtils.isFastDoubleClick()) {
                showCloseDialog();
            }
        }

    }
    private void setGiveGift(){
        BeginBean mBeginBean = new BeginBean();
        mBeginBean.setUserNickname(mPkChatRoomBean.getNickname());
        if(mHomePageBean != null){
            mBeginBean.setUserAvatar(mHomePageBean.getAvatar());
        }
        mBeginBean.setUserId(mPkChatRoomBean.getUserId());
        FollowGiveGiftPopup mFollowGiveGiftPopup = new FollowGiveGiftPopup(this,mBeginBean);
        mFollowGiveGiftPopup.setOnClickFollowGiveGiftListenerr(new FollowGiveGiftPopup.OnClickFollowGiveGiftListener() {
            @Override
            public void onClickGiveGift(int position, int mId) {
                mPresenter.setHandleGiveGift(roomId,mId,position,0);
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .asCustom(mFollowGiveGiftPopup)
                .show();
    }
    private void showLotteryTips(View v) {
        LotteryTipsAttachPopup mLotteryTipsAttachPopup = new LotteryTipsAttachPopup(this);
        mLotteryTipsAttachPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                // 礼物抽奖
                showLuckDrawView();
            }
        });
        // This popup is anchored to v with offsets of -60 x and -50 y. Touches pass through to the
        // room behind it. It is destroyed on dismiss, so every call makes a fresh instance.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(v)
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false)
                .asCustom(mLotteryTipsAttachPopup)
                .show();
    }
    /**
     * Each call builds a new LuckDrawAPopup and replaces the field. The showGameFlower* callbacks
     * write into the newest one without a null check. The requests are sent in beforeShow, which
     * runs after the field is assigned.
     */
    private void showLuckDrawView() {

        mLuckDrawAPopup = new LuckDrawAPopup(MultiPersonPKAudienceActivity.this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int type) {
                // Any nonzero type is sent as 1. For example, 0 stays 0, while 2 or -1 become 1.
                mPresenter.getGameFlowerDraw(type == 0 ? 0 : 1);
            }

            @Override
            public void onShowExchange() {
                // 点击兑换按钮
                showExchangePopup();
            }

            @Override
            public void onShowRecharge() {
                showRechargeView();
            }
        });
        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The draw timer is stopped before the lottery data is reloaded.
                        stopDraTimer();
                        mPresenter.getGameFlowerIndex();
                        // 中奖名单
                        mPresenter.getGameFlowerListWinningList();
                    }
                })
                .asCustom(mLuckDrawAPopup)
                .show();
    }

    @Override
    public void showGameFlowerSuccess(GameFlowerBean data) {
        mLuckDrawAPopup.setData(data);
    }

    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean data) {
        // The index is reloaded after every draw, so the popup shows the state after the draw as
        // well as the draw result.
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(data);
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> mListWinningBean) {
        mLuckDrawAPopup.showGameFlowerListWinning(mListWinningBean);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean data) {
        mFlowerExchangePopup.showGameFlowerAccountSuccess(data);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        // The account is refetched before success is reported, so the exchange popup shows the new
        // balance.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    @Override
    public void showBanUserSuccess(BanUserbean mBanUserbean, String content, int is_real, int mType) {
        // Content and is_real go into the bean before it is serialised, so the notice carries
        // them. mGson must be assigned before this runs, because the field starts as null.
        mBanUserbean.setContent(content);
        mBanUserbean.setStatus(is_real);

        IMManager.getInstance().sendLiveNotice(roomId, 47, mType, mGson.toJson(mBanUserbean));

    }

    @Override
    public void showListDumbsSuccess(List<Integer> mDumbs) {
        mEstoppel.clear();
        mEstoppel.addAll(mDumbs);
    }

    private UserProfileBean mUser;

    @Override
    public void showUserData(UserProfileBean mUser1) {
        mUser = mUser1;
    }

    // 显示兑换窗口
    private void showExchangePopup() {
        mFlowerExchangePopup = new FlowerExchangePopup(MultiPersonPKAudienceActivity.this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int up_int, int type) {
                mPresenter.getGameFlowerExchange(up_int, type);
            }
        });

        // beforeShow fetches the account each time the popup opens. showGameFlowerAccountSuccess
        // depends on mFlowerExchangePopup, which is set just above.
        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                .autoFocusEditText(false)   // 是否让弹窗内的EditText自动获取焦点
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getGameFlowerAccount();
                    }
                })
                .asCustom(mFlowerExchangePopup)
                .show();
    }

    // 停止抽奖计时
    private void stopDraTimer() {
        // Nulling the reference makes repeated calls do nothing.
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }
    /**
     * This popup is anchored under the share button and closes itself after 20000 ms (20 s).
     */
    private void showSharingMoneyView() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView())
                .offsetY(5)
                .hasShadowBg(false)
                .asCustom(new SharingMoneyPopup(this))
                .show()
                .delayDismiss(20000);
    }
    /**
     * The invitation is shown only when the room bean is set, the member list has at most one
     * entry (more means a link is already running), and no seat application is pending. mUser must
     * be set before this is called.
     */
    private void showInvitingLianmaiView() {
        if (mPkChatRoomBean == null) {
            return;
        }
        if (mPkChatRoomBean.getMemberList().size() > 1) {//连麦中
            return;
        }
        if(mPresenter.getCurrentStatus()==CurrentStatusType.STATUS_WAIT_FOR_SEAT){//申请连麦中
            return;
        }
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(new InvitingLianmaiPopup(this, mUser.getAvatar(), mPkChatRoomBean.getNickname(), new InvitingLianmaiPopup.OnClickPopListener() {
                    @Override
                    public void onClick() {
                        // The checks run in this order: avatar, then profile, then real-name. The
                        // first that fails shows its popup. The application is sent only when all
                        // three pass.
                        if (CommonUtils.isFastDoubleClick()) {
                            if (mUser.getHas_avatar() == 0) {
                                new XPopup.Builder(MultiPersonPKAudienceActivity.this).isDestroyOnDismiss(true)
                                        .asCustom(new LoginPopup(MultiPersonPKAudienceActivity.this)).show();
                            } else {
                                if (mUser.getHas_profile() == 0) {
                                    new XPopup.Builder(MultiPersonPKAudienceActivity.this).isDestroyOnDismiss(true)
                                            .asCustom(new PerfectDataPopup(MultiPersonPKAudienceActivity.this)).show();
                                } else {
                                    if (mUser.getIs_real() == 0) {
                                        new XPopup.Builder(MultiPersonPKAudienceActivity.this).isDestroyOnDismiss(true)
                                                .asCustom(new RealNameAuthenticationPopup(MultiPersonPKAudienceActivity.this)).show();
                                    }else {
                                        mPresenter.setHandleApplication(roomId,1);
                                    }
                                }
                            }
                        }
                    }
                })).show();
    }
    private void stop() {
        if (disposable1 != null) {
            disposable1.dispose();
            disposable1 = null;
        }
    }
    //系统通知弹窗，type为1时离开座位
    private void showNotification(String content, int type) {
        ReminderBoxPopup mReminderBoxPopup = new ReminderBoxPopup(this, "系统通知", content, "", "", 1);
        mReminderBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQx() {
                // The seat is left only for type 1. For other types, the button just closes the
                // notice.
                if (type == 1) {
                    mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean isOk, String msg) {
                            if(isOk){
                                imgSieve.setShow(false);
                                // After leaving the seat, ROOMTYPE is reset to 0. If the seat at
                                // index is still muted, the mute is lifted.
                                Constants.ROOMTYPE =0;
                                RCLiveSeatInfo mSeatInfo = SeatManager.get().getSeatByIndex(index);
                                if(mSeatInfo.isMute()){
                                    mPresenter.muteSeat(index, !mSeatInfo.isMute(), null);
                                }
                            }else {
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


        // Neither the back key nor an outside touch dismisses this notice. It closes through its
        // button or the timer below.
        NotView= new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(mReminderBoxPopup)
                .show();
        // After 10000 ms (10 s), the popup closes itself. For type 1 it runs the same leave-seat
        // steps as the cancel button, so keep the two copies in step.
        NotView.delayDismissWith(10000,new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean isOk, String msg) {
                            if(isOk){
                                imgSieve.setShow(false);
                                Constants.ROOMTYPE =0;
                                RCLiveSeatInfo mSeatInfo = SeatManager.get().getSeatByIndex(index);
                                if(mSeatInfo.isMute()){
                                    mPresenter.muteSeat(index, !mSeatInfo.isMute(), null);
                                }
                            }else {
                                showToast(msg);
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Marks the room as initialised. It loads prop categories and registers this activity for room
     * events before joinRoom is called, so events raised while joining reach the listener.
     */
    private void setLoadRoom(){
        mInitial = true;
        mPresenter.getPropCategories();
        mPresenter.addLiveRoomListeners(MultiPersonPKAudienceActivity.this);
        mPresenter.joinRoom(String.valueOf(roomId), new ClickCallback<Boolean>() {
            @Override
            public void onResult(Boolean isSuccess, String msg) {
                if (isSuccess) {
                    // If the user already occupies a seat (for example, after rejoining), the seat
                    // index and mute state are restored and reapplied through clickMuteSelf. The
                    // local preview is shown either way.
                    RCLiveSeatInfo mRCLiveSeatInfo = SeatManager.get().getSeatByUserId(String.valueOf(mUser.getUser_id()));
                    if (mRCLiveSeatInfo != null) {
                        index = mRCLiveSeatInfo.getIndex();
                        isMute = mRCLiveSeatInfo.isMute();
                        mPresenter.clickMuteSelf(index, isMute, null);

                    }

                    showRCLiveVideoView(RCLiveEngine.getInstance().preview());
                } else {
                    // If the join fails, the screen closes instead of staying in a room it is not
                    // connected to.
                    showToast("因网络波动，设备与服务器连接中断，请您关闭并重新打开App");
                    finish();
                }
            }
        });
        //不是管理
        if (!isSadmin) {
            // The home page is requested only for non-admins, so mHomePageBean can stay null for
            // admins. That is why it is null-checked wherever it is read.
            mPresenter.getHomePage(mPkChatRoomBean.getUserId());
        }
        //准备状态
        if (mPkChatRoomBean.getPkStatus() == 1) {
            isPrepare =true;
            loadingPopup = (LoadingPopupView) new XPopup.Builder(this).isDarkTheme(true).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).shadowBgColor(Color.parseColor("#CC000000"))
                    .asLoading("PK准备中...", R.layout.new_xpopup_center_impl_loading).show();
            popupView.delayDismiss(2000);
        }
        // After 120000 ms (2 minutes), linTj is hidden once. The result is delivered on the main
        // thread so the view can be touched.
        Observable.timer(120000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        linTj.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public RCRTCConfig.Builder onInitRCRTCConfig(RCRTCConfig.Builder builder) {
        return null;
    }

    @Override
    public RCRTCMixConfig onInitMixConfig(RCRTCMixConfig builder) {
        return null;
    }

    @Override
    public void onOutputSampleBuffer(RCRTCVideoFrame rcrtcVideoFrame) {

    }

    @Override
    public void onReceiveMessage(Message message) {

    }


    @Override
    public void onRoomInfoReady() {
    }

    @Override
    public void onRoomDestroy() {

    }

    @Override
    public void onUserEnter(String userId, int viewerCount) {


    }

    @Override
    public void onUserExit(String userId, int viewerCount) {


    }


    @Override
    public void onRoomInfoUpdate(String key, String value) {

    }


    @Override
    public void onReportFirstFrame(RCRTCInputStream inputStream, RCRTCMediaType mediaType) {

    }

    @Override
    public void onFirstRemoteVideoFrame(String videoTag, String width) {

    }

    @Override
    public void onNetworkStatus(long rtt) {

    }

    @Override
    public void onSeatLocked(RCLiveSeatInfo seatInfo, boolean locked) {
    }

    @Override
    public void onSeatVideoEnable(RCLiveSeatInfo seatInfo, boolean enable) {

    }

    @Override
    public void onSeatAudioEnable(RCLiveSeatInfo seatInfo, boolean enable) {

    }

    @Override
    public void onRoomMixTypeChange(RCLiveMixType mixType, int bitRate) {

    }

    @Override
    public void onUserUpdate(List<String> enterList, List<String> exitList) {

    }


    @Override
    public void onInvitateLiveVideoIds(List<User> ids) {
    }

    // 观众取消连麦通知
    @Override
    public void onLiveVideoRequestCanceled() {
    }

    // 观众申请连麦，通知主播收到申请
    @Override
    public void onRequestLiveVideoIds(List<String> ids) {

    }

    // 主播接受连麦申请
    @Override
    public void onLiveVideoRequestAccepted() {
    }

    @Override
    public void onLiveVideoInvitationAccepted(String id) {
    }

    // 主播拒绝连麦申请
    @Override
    public void onLiveVideoRequestRejected() {
    }

    @Override
    public void onLiveVideoInvitationCanceled() {
    }

    @Override
    public void onLiveVideoInvitationRejected(String id) {
    }

    @Override
    public void onLiveVideoRequestChange() {
    }

    @Override
    public void onLiveVideoUpdate(List<String> ids) {
    }


}
