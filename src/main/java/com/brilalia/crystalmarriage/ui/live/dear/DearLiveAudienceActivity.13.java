package com.brilalia.crystalmarriage.ui.live.dear;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.SignOutBean;
import com.brilalia.crystalmarriage.core.bean.StreamJoinBean;
import com.brilalia.crystalmarriage.core.bean.TaskStatistics;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.EventRewardsPopup;
import com.brilalia.crystalmarriage.dialog.ExplanationLianmaiRewardPopop;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.InvitingLianmaiPopup;
import com.brilalia.crystalmarriage.dialog.LianMaiRewardPopup;
import com.brilalia.crystalmarriage.dialog.LianmaiRewardDataPopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.adapter.BlindDateAadapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

public class DearLiveAudienceActivity extends BaseActivity<DearLiveAudiencePresenter> implements DearLiveAudienceContract.View, PayResultListener {
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.live_two)
    LiveTwoLayoutView liveTwo;
    @BindView(R.id.img_sieve)
    GifImageView imgSieve;
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;

    private int roomId = 0;
    private RCRTCRoom mRcrtcRoom;
    private SPUtils sp;
    private Gson mGson;
    private UserProfileBean mUser;
    private BeginBean mBeginBean;
    private EntranceInitBean mEntr;
    private boolean IsLianMai = true;
    private int type = 1;
    private BlindDateAadapter mAdapter;
    private viewerDataBena mViewerDataBena;
    private BasePopupView NotView;
    private int mStatus = 1;
    private boolean isSadmin;
    private LuckDrawAPopup mLuckDrawAPopup;
    private FlowerExchangePopup mFlowerExchangePopup;
    private EventRewardsPopup mEventRewardsPopup;
    private GflowersConfBean mGflowersConfBean;
    private int mIndex = 0;
    private ArrayList<RCRTCVideoView> list;
    private int openNumber = 0;//初始盲盒抽取的次数
    private boolean isAtmosphere = false;
    private List<Integer> mEstoppel = new ArrayList<>();
    private boolean mInitial = false;
    private int mIsAudience = 0;
    private String status = "normal";

    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean drawBean) {
        // Resets the status before refreshing the index, so the next draw starts as normal.
        status = "normal";
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(drawBean);
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> winningBeanList) {
        mLuckDrawAPopup.showGameFlowerListWinning(winningBeanList);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean gameFlowerAccountBean) {
        mFlowerExchangePopup.showGameFlowerAccountSuccess(gameFlowerAccountBean);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        // The account is fetched again after an exchange so the popup shows the new balance.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }


    @Override
    public void showBanUserSuccess(BanUserbean userBean, String content, int status, int noticeType) {
        userBean.setContent(content);
        userBean.setStatus(status);
        // Sends live notice 47 with the ban record as JSON, including the content and status set
        // just above.
        IMManager.getInstance().sendLiveNotice(roomId, 47, noticeType, mGson.toJson(userBean));
    }

    @Override
    public void showListDumbsSuccess(List<Integer> mUid) {
        // The muted-user list is replaced as a whole, not merged.
        mEstoppel.clear();
        mEstoppel.addAll(mUid);
    }


    /**
     * 连麦奖励开启通知
     */
    @Override
    public void showGuestTaskRewardSuccess(StreamJoinBean streamJoinBean) {
        // A positive remaining time only restarts the countdown. Zero or less ends it and shows
        // the reward popup, which can't be closed by outside touch or back.
        if (streamJoinBean.getRemaining() > 0) {
            startRemainingTimer(streamJoinBean.getRemaining());
        } else {
            stopRemainingTimer();
            // Refreshes the draw data only when a draw popup already exists to receive it.
            if (mLuckDrawAPopup != null) {
                mPresenter.getGameFlowerIndex();
            }
            LianMaiRewardPopup lianMaiRewardPopup = new LianMaiRewardPopup(this);
            lianMaiRewardPopup.setOnClickPopListener(new LianMaiRewardPopup.OnClickPopListener() {
                @Override
                public void onClickRaffle() {
                    // Marks the draw as "immediate". showGameFlowerDrawSuccess sets it back to
                    // "normal".
                    status = "immediate";
                    // An existing draw popup is reused and reset with setBeginData. A new one is
                    // created only when none exists.
                    if (mLuckDrawAPopup != null) {
                        new XPopup.Builder(DearLiveAudienceActivity.this)
                                .asCustom(mLuckDrawAPopup).show();
                        mLuckDrawAPopup.setBeginData();
                        return;
                    }
                    showLuckDrawView(1);
                }
            });
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(lianMaiRewardPopup).show();
        }
    }

    /**
     * 连麦奖励数据
     */
    @Override
    public void showTaskStatisticsSuccess(TaskStatistics taskStatistics) {
        LianmaiRewardDataPopup lianmaiRewardDataPopup = new LianmaiRewardDataPopup(this
                , taskStatistics.getTaskSeconds(), taskStatistics.getRoomRemainingTime());
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(lianmaiRewardDataPopup)
                .show();
    }

    /**
     * 个人资料
     */
    @Override
    public void showUserData(UserProfileBean userProfileBean) {
        this.mUser = userProfileBean;
    }

    private void showExchangePopup() {
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int id, int num) {
                mPresenter.getGameFlowerExchange(id, num);
            }
        });
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The account is loaded in beforeShow, so each showing fetches fresh data.
                        // The response is handled by mFlowerExchangePopup, which must be non-null.
                        mPresenter.getGameFlowerAccount();
                    }
                })
                .asCustom(mFlowerExchangePopup)
                .show();
    }

    private void showRaffleViewPopup(int number) {
        // The rewards popup is kept and reused. A repeat call only updates its quantity and shows
        // it again.
        if (mEventRewardsPopup != null) {
            mEventRewardsPopup.setQuantity(number);
        } else {
            mEventRewardsPopup = new EventRewardsPopup(this, number);
            mEventRewardsPopup.setOnClickPopListener(new EventRewardsPopup.OnClickPopListener() {
                @Override
                public void onClickRaffle() {
                    showLuckDrawView(1);
                }
            });
        }
        new XPopup.Builder(DearLiveAudienceActivity.this)
                .asCustom(mEventRewardsPopup)
                .show();
    }

    /**
     * 小贴士
     */
    private void showLotteryTips(View v) {
        LotteryTipsAttachPopup lotteryTipsAttachPopup = new LotteryTipsAttachPopup(this);
        lotteryTipsAttachPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                showLuckDrawView(0);
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(v)
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false)
                .asCustom(lotteryTipsAttachPopup)
                .show();
    }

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
                .show().delayDismiss(20000);
    }

    private void showInvitingLianmaiView() {
        // The invite is offered only when room data exists, no more than one member is present,
        // and type is not 2.
        if (mBeginBean == null) return;
        if (mBeginBean.getMemberList().size() > 1) return;
        if (type == 2) return;
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(new InvitingLianmaiPopup(this, mBeginBean.getUserAvatar(), mBeginBean.getUserNickname()
                        , new InvitingLianmaiPopup.OnClickPopListener() {
                    @Override
                    public void onClick() {
                        if (CommonUtils.isFastDoubleClick()) {
                            // Checks run in a fixed order: avatar, then profile, then real name.
                            // Only the first missing one gets its popup.
                            if (mUser.getHas_avatar() == 0) {
                                new XPopup.Builder(DearLiveAudienceActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new LoginPopup(DearLiveAudienceActivity.this))
                                        .show();
                            } else if (mUser.getHas_profile() == 0) {
                                new XPopup.Builder(DearLiveAudienceActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new PerfectDataPopup(DearLiveAudienceActivity.this))
                                        .show();
                            } else if (mUser.getIs_real() == 0) {
                                new XPopup.Builder(DearLiveAudienceActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new RealNameAuthenticationPopup(DearLiveAudienceActivity.this))
                                        .show();
                            } else {
                                // If the user is still listed as a member, the request is refused
                                // and no application is sent.
                                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                                    if (mBeginBean.getMemberList().get(i).getUserId().equals(mUser.getUser_id())) {
                                        showToast("系统检测到您异常退出，请稍候再试");
                                        return;
                                    }
                                }
                                mPresenter.setHandleApplication(roomId, type);
                            }
                        }
                    }
                }))
                .show();

    }

    /**
     * 系统通知弹窗，10秒后自动关闭
     */
    private void showNotification(String content, int type) {
        ReminderBoxPopup reminderBoxPopup = new ReminderBoxPopup(DearLiveAudienceActivity.this
                , "系统通知", content, "", "", 1);
        reminderBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQx() {
                if (type == 1) {
                    // mStatus 0 leaves as a viewer through the presenter. Any other status leaves
                    // the talker or stream role, chosen by isAtmosphere, and resets IsLianMai to
                    // true.
                    if (mStatus == 0) {
                        mPresenter.setViewerQuit(roomId, mIsAudience);
                    } else {
                        if (isAtmosphere) showTalkerQuitSuccess();
                        else showStreamQuitSuccess();
                        IsLianMai = true;
                    }
                }
            }

            @Override
            public void OnClickQr() {

            }
        });
        NotView = new XPopup.Builder(DearLiveAudienceActivity.this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(reminderBoxPopup)
                .show();
        // After 10 seconds the popup closes and runs the same branch as the cancel button. The
        // type parameter hides the field of the same name, and only type 1 forces an exit.
        NotView.delayDismissWith(10000, new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    if (mStatus == 0) {
                        mPresenter.setViewerQuit(roomId, mIsAudience);
                    } else {
                        if (isAtmosphere) showTalkerQuitSuccess();
                        else showStreamQuitSuccess();
                        IsLianMai = true;
                    }
                }
            }
        });
    }


    /**
     * 直播页面初始化
     */
    private void setLoadRoom() {
        // Set before any views are filled, to mark that the room has been loaded once.
        mInitial = true;
        liveButMenu.showShoppingView(mBeginBean.getCartStatus());
        mAdapter.setNewInstance(mBeginBean.getChatList());
        mPresenter.getPropCategories();
        mPresenter.getRoomAttributes(mRcrtcRoom);
        if (!isSadmin) {
            mPresenter.getHomePage(mBeginBean.getUserId());
        }
        IMManager.getInstance().getChatRoomInfo(roomId + "");
        // With no viewer data yet, the follow state passed is 0.
        liveAudienceTop.setViewerJoinData(mBeginBean, mViewerDataBena == null ? 0 : mViewerDataBena.getIsFollow(), 0);
        liveAudienceTop.showRanKing(1);
        upData(mBeginBean);
        // More than one member means someone is already connected, so the connect entry is
        // switched off.
        if (mBeginBean.getMemberList().size() > 1) {
            liveTwo.showConnect(false);
        }
        SignOutBean signOutBean = new SignOutBean();
        signOutBean.setRoomId(roomId);
        signOutBean.setType(1);
        // Stores the room id with type 1 under "SignOut" so a later exit can find which room and
        // role to leave.
        sp.putString("SignOut", mGson.toJson(signOutBean));
        // The video-connection layout is shown only when a PK is running and isJoin is 1.
        if (mBeginBean.getPkStatus() > 0 && mBeginBean.getIsJoin() == 1) {
            liveTwo.showVideoConnection(true, 1);
        }
        livrGetinto.setVisibility(View.VISIBLE);
        // In strict chat-room mode linTj is shown only to real-name verified users. Without strict
        // mode it is always shown.
        if (mEntr.getOpen_chatroom_strict_mode() == 1) {
            if (mUser.getIs_real() == 0) {
                linTj.setVisibility(View.GONE);
            } else {
                linTj.setVisibility(View.VISIBLE);
            }
        } else {
            linTj.setVisibility(View.VISIBLE);
        }
        imgsPayVip.setVisibility(View.VISIBLE);
        // A gflowers config status of 0 hides the sieve entry. Any other value shows it.
        imgSieve.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);

        // After a one-second delay, on the main thread, checks whether the current user is already
        // in the member or chat list and restores that role. mUser must be set by then or this
        // throws.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                            if (mBeginBean.getMemberList().get(i).getUserId().equals(mUser.getUser_id())) {//处于连麦房间
                                showStreamJoinSuccess(null);
                                break;
                            }
                        }
                        for (int i = 0; i < mBeginBean.getChatList().size(); i++) {
                            if (mBeginBean.getChatList().get(i).getUserId().equals(mUser.getUser_id())) {
                                showChatRoomTalkerJoinSuccess();
                                break;
                            }
                        }
                    }
                });
        // 120000 ms is two minutes. After that linTj is hidden whatever the strict-mode check set
        // it to.
        Observable.timer(120000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        linTj.setVisibility(View.GONE);
                    }
                });
        playImgs.setVisibility(View.GONE);

        //连麦奖励开关
        if (mEntr.getOpen_guest_streamer_task() == 1) {
            // The explanation appears only while "isReward" is empty. The flag is written in
            // onShow, so a popup that never actually shows is offered again next time.
            if (TextUtils.isEmpty(sp.getString("isReward"))) {
                ExplanationLianmaiRewardPopop explanationPopop = new ExplanationLianmaiRewardPopop(this);
                new XPopup.Builder(this)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                super.onShow(popupView);
                                sp.putString("isReward", "1");
                            }
                        }).asCustom(explanationPopop)
                        .show();
            }

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_dear_live_audience;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    public void showOnUserLeft(RCRTCRemoteUser remoteUser) {

    }

    @Override
    public void showJoinOtherRoomFailed(RTCErrorCode error) {

    }

    @Override
    public void onResponseJoinOtherRoom(String roomId, String userId, String token, String callId, boolean isPKInviterRoom
            , String inviterUserId) {

    }

    @Override
    public void showAllStreamerListSuccess(int giftId, int giftPrice, List<AllStreamerListBean.ResultDTO.StreamerListDTO> streamerListDTOS) {
        // A new single-thread scheduler is made on every call. The Runnables below run on its
        // worker thread, not the main thread, so presenter calls from them come from a background
        // thread.
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        if (streamerListDTOS.size() == 0) {
            showToast("连麦列表为空");
        } else {
            // The balance must cover one gift per streamer in the list, e.g. 3 streamers at price
            // 20 need at least 60 diamonds. Otherwise no gift is sent to anyone.
            if (mUser.getBal_diamond() < (streamerListDTOS.size() * giftPrice)) {
                showToast("余额不足，请充值");
                showRechargeView();
            } else {
                // 每隔一秒向列表中的下一位送出礼物
                for (int index = 0; index < streamerListDTOS.size(); index++) {
                    int finalIndex = index;
                    scheduledExecutorService.schedule(new Runnable() {
                        @Override
                        public void run() {
                            if (giftId == Constants.BLINDBOX) {
                                // The open count is read from preferences inside each task, not
                                // once before the loop, so every delayed send sees the latest
                                // stored value.
                                openNumber = sp.getInt("open_number");
                                System.out.println("开盲盒：" + (openNumber) + "次--" + giftPrice);
                                mPresenter.setChatRoomSurpriseBox(openNumber, String.valueOf(giftPrice),
                                        streamerListDTOS.get(finalIndex).getUserId());
                            } else {
                                mPresenter.setHandleGiveGift(roomId, giftId,
                                        streamerListDTOS.get(finalIndex).getUserId(), 1, mIndex == 0 ? 0 : 1, 0);
                            }
                        }
                    }, index, TimeUnit.SECONDS);
                }
                // shutdown() only stops new submissions. Delayed tasks already scheduled still run
                // under the default executor policy, and the thread ends after the last one.
                scheduledExecutorService.shutdown();
            }
        }
    }
}
