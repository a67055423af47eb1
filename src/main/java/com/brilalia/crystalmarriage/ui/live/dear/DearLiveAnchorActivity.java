/*
 * Runs the anchor's side of a live room: it joins an IM chat room, then an RTC room, publishes the
 * anchor's audio and video, and lays out up to four video views, plus a PK or cross-room link with
 * one other anchor. Control moves through presenter callbacks in a fixed chain: initEventAndData
 * calls joinChatRoom, onChatRoomSuccess calls joinRoom, onJoinRoomSuccess publishes and
 * subscribes, onPublishSuccess leads to the room query, and showChatRoomQuerySuccess builds the
 * video views and starts the 3 s sync task and the delayed reward tasks. The room snapshot
 * mBeginBean, the closed-mic map mWheatMic, the video view list and the isPkStatus flag are shared
 * by nearly every handler, and most handlers read them without a null check, so they expect the
 * room query to have returned. IM notices and event-bus messages keep the other clients and this
 * screen in step, and closing goes through setClose to showCloseSuccess, which stops the timers,
 * the RTC room and the IM room in order.
 */
package com.brilalia.crystalmarriage.ui.live.dear;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.LikeData;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.StickerGiftBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.PkUserBean;
import com.brilalia.crystalmarriage.core.bean.PkUserDataBean;
import com.brilalia.crystalmarriage.core.bean.SingleChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.DataSyncBean;
import com.brilalia.crystalmarriage.core.bean.LikeStatusBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.dialog.AnchorApplyLianmaiBottom;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.EventRewardsPopup;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.dialog.PlayInvitationPkBottomPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.dialog.UserPopup;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.LiveStatisticsPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.BlindMainDatePopup;
import com.brilalia.crystalmarriage.dialog.DurationAwardPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLivePresenter;
import com.brilalia.crystalmarriage.ui.adapter.BlindDateAadapter;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.PlayStickerUtils;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.SoundPlayer;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTask;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.view.CountTimerUtil;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveThreeLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;
import com.brilalia.crystalmarriage.view.live.LivveFourLayoutView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.litepal.LitePal;


/*
 * The anchor's live room screen: sets up the chat room, the RTC room and
 * the timed sync task.
 */
// This file is one excerpt of the DearLiveAnchorActivity class. It holds the fields and the
// methods that handle the guest layout sizing, stream subscription, PK and popup actions.
// Members used here but declared elsewhere in the class:
//   private void setMicroWheat()
/**
 * Anchor-side screen of a dear live room. It handles RTC room callbacks and presenter results.
 * Most callbacks post their work with runOnUiThread, so views and mBeginBean change only on the UI
 * thread.
 *
 * 主播界面
 *
 * Anchor-side live room screen. Presenter callbacks drive two modes, a plain link with another
 * room and a PK match, and every handler picks its branch by isPkStatus.
 *
 * Anchor side of the dear live room: user profile popups, room-admin, mute, blacklist and kick
 * actions, video view layout, and teardown on exit.
 *
 * Anchor side of the dear live room: it holds the room, PK/connection and session timer state, and
 * passes user actions to DearLivePresenter.
 *
 * Anchor side of the dear live room. It drives the bottom and side menus, the link-mic requests,
 * chat input and the mic state shared with the room.
 *
 * 直播间 主播
 *
 * 亲爱的主播直播间
 */
public class DearLiveAnchorActivity extends BaseActivity<DearLivePresenter> implements DearLiveContract.View, PayResultListener {

    /**
     * Four RxJava timers. disposable is the daily-task timer from setStartTask, StartDisposable
     * the 3-minute exclusive billing prompt from StartCountdown, Disposable1 the 60 s timer
     * started by showChatRoomQuerySuccess, and drawDisposable the 4-minute lottery-tip timer
     * nested inside it. stopTimer, stop and stopDraTimer dispose and null the first, third and
     * fourth; StartDisposable is disposed only in onDestroy.
     */
    private Disposable disposable,StartDisposable,Disposable1,drawDisposable;
    //     bean    房间
    private BeginBean mBeginBean;
    /**
     * Built on first use by showRaffleViewPopup and kept afterwards, so later raffles only change
     * its quantity.
     */
    private EventRewardsPopup mEventRewardsPopup;
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;//顶部View
    //直播间id
    private int roomId = 0;//直播间的ID
    /**
     * Launch mode from the intent extra "type", default 0. onPublishSuccess calls setBegin when it
     * is 0, and the query follows from showBeginSuccess; any other value reads the RTC room
     * attributes and queries the room at once.
     */
    private int type = 0;

    //PK view
    @BindView(R.id.live_pk)
    LivePkLayoutView live_pk;
    /**
     * Viewer count handed to getDataSync. The 3 s task reads it from the IM chat room info,
     * showDataSyncSuccess stores that figure minus one, and the data-sync event replaces it with
     * the server's viewerCount.
     */
    private int mViewerCount = 0;
    private SendRedEnvelopesPopup sendRedView;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;//底部礼物飘屏
    //底部菜单
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;                    //底部菜单栏
    /**
     * True while the anchor has closed their own mic. onClickWheat toggles it and adds or removes
     * the anchor's id in mWheatMic, and onResume passes it straight to setMicrophoneDisable, so
     * true keeps the microphone disabled after returning to the foreground.
     */
    private boolean isMicro = false;
    /**
     * Set true by showStartJoinByRoomSuccess and showStartPKSuccess and cleared by several
     * teardown branches; the side-menu popup receives it to draw the link state.
     */
    private boolean isPk = false;
    private BlindDateAadapter mAdapter;
    //    礼物
    private GiftBottomPopup giftBottomPopup;
    private ConsumptionListPopup mConsum;
    private CustomBubbleAttachPopup mCustom;
    private RechargeBottomPopup mRechargeview;
    private GiftSVGAView gift_svga;
    private GiftSVGAView mount_svga;
    private BasePopupView NotView;
    /**
     * While true, taps on another user in the guest layouts open the profile with type 1, and gift
     * taps on other users in those layouts do nothing.
     */
    private boolean islianxian = false;//是否连线
    /**
     * Preference store; the keys read and written here are "garlandSrc", "open_number", "begin"
     * and "gift".
     */
    private SPUtils sp;
    private OpenBoxSvgaView openBoxSvga;
    /**
     * Sensitive-word list read once from the raw resource; showInputPopup checks every typed
     * message against it.
     */
    private List<String> lines;
    private RawFileReader rawFileReader;
    private ArrayList<String> mUserData;
    private boolean Isnum = true;
    /**
     * Set by onJoinRoomSuccess and cleared by showCloseSuccess; onStop and onResume switch the
     * camera and the mic only while it is true.
     */
    private boolean isJoinRoom = false;
    /**
     * Chooses the margin that upData passes to the three- and four-view layouts: 0 while true, 20
     * while false. It turns false when a guest joins with a waiting popup present or switches to
     * role type 1, and true again on role type 2 or after a streamer is removed.
     */
    private boolean IsLianMai = true;
    //   抢红包
    private GrabRedEnvelopePopup mGrabview;
    /**
     * page pages the link-mic application list and mPages the viewer list. Each failure callback
     * decrements its counter, so the next load-more asks for the same page again instead of
     * skipping one.
     */
    private int page = 1, mPages = 1;
    /**
     * Page of the spend-ranking list, handled the same way as page and mPages.
     */
    private int mPageList = 1;
    private ReminderBoxPopup mReminderBoxPopup;
    /**
     * Filter tab of the invitation list: onPkGuard sets 1, onPkFollow 2, onPkWhole 3, and every
     * opening of the popup resets it to 1.
     */
    private int mTag = 1;
    /**
     * Last remote audio stream seen by subscribeStream or JoinOthersubscribeStream. The mute
     * buttons in the PK and two-person layouts call mute on it, so they depend on a remote stream
     * having been subscribed first.
     */
    private RCRTCAudioInputStream audioInputStream;
    /**
     * Set by both sides when a link or PK is agreed; joinOtherRoom and stopConnectRoom are called
     * with it, and the unmute toggles append it to roomIds again.
     */
    private String mInviterRoomId = "";//pk房间id
    /**
     * Compared as a string with the leaving user's id in showOnUserLeft, and parsed to int for
     * setStartPK and startJoinByRoom, so it must hold a numeric id before those calls.
     */
    private String mInviterUserId = "";//pk 用户id
    /**
     * Last member list handed to UpdateView; onSetMixLayoutFailed retries the mix with it.
     */
    public List<MemberListBean> memberListBean;
    private UserPopup mUserPopup;
    /**
     * Rebuilt for every profile result in showUserProfileSuccess; the invite confirm inside it
     * dismisses this instance.
     */
    private NewUserPopup mNewUserPopup;
    /**
     * Recharge options from getRechargeIndex; showRechargeView does nothing until they have
     * arrived.
     */
    private RechargeIndexBean mRechargeIndexBean;
    /**
     * The other anchor's room, set by showJoinOtherRoomSuccess and passed to every PK or link
     * mix-layout call.
     */
    private RCRTCOtherRoom mOtherRoom;
    /**
     * Set in onJoinRoomSuccess; most RTC handlers toast and finish when it is still null.
     */
    private RCRTCRoom mRcrtcRoom;//获取房间
    /**
     * Ids of joined other rooms. Every agree path appends the inviter room; muting removes index
     * 1, or clears a one-item list, and unmuting appends mInviterRoomId. Example: ["88"] becomes
     * [] on mute and ["88"] again on unmute; ["88","88"] becomes ["88"] on mute.
     */
    private List<String> roomIds = new ArrayList<>();
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;//飞入弹幕
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    //两人连线view
    @BindView(R.id.live_two)
    LiveTwoLayoutView liveTwo;
    /**
     * Layout used when the room has three members; UpdateView fills its three frames by member
     * order.
     */
    @BindView(R.id.live_three)
    LiveThreeLayoutView liveThree;
    /**
     * Layout used when the room has four members; UpdateView fills its four frames by member
     * order.
     */
    @BindView(R.id.live_four)
    LivveFourLayoutView liveFour;
    /**
     * Toggled by the PK and two-person layouts, reset to false by each PK teardown branch, and
     * copied into mBeginBean before upData so the layouts draw the current mute icon.
     */
    private boolean isMute = false;//麦克风是否关闭
    /**
     * Rebuilt by every showPkView call; showSingleChatRoomSuccess and showSingleChatRoomFailed
     * hand it its pages.
     */
    private PlayInvitationPkBottomPopup mPk;//连线弹窗
    /**
     * Rebuilt per opening of the viewer list; showChatRoomViewerListSuccess and its failure
     * callback write into it.
     */
    private AudienceListBottomPopup mAudience;
    /**
     * Rebuilt by each showButBubbleApply; the application list results go into it.
     */
    private AnchorApplyLianmaiBottom mApply;
    /**
     * Last successful gift; the image-load callbacks in showHandleGiveGiftSuccess read its name,
     * image and streamer nickname after the load finishes.
     */
    private HandleGiveGiftBean mHanData;
    /**
     * Plays the alert sound for chat notice 5.
     */
    private SoundPlayer mSplayer = null;
    @BindView(R.id.img_sieve)
    ImageView imgSieve;                         //幸运抽奖图标
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;//弹幕列表
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    /**
     * Filled by showUserProfileSuccess just before the profile popup is built, together with
     * isAdmin, isClose and IsDumbExpire, and passed to that popup.
     */
    private boolean isUserLianMai = false;
    /**
     * Live info from onPublishSuccess; every mix-layout call receives it.
     */
    private RCRTCLiveInfo mLiveInfo;
    @BindView(R.id.rel_live)
    RelativeLayout relLive;
    private boolean isAdmin = false;
    /**
     * Never reassigned here; it tells the profile popup that the viewer is the anchor.
     */
    private boolean isAnchor = true;
    /**
     * True when the profiled user has an entry in mWheatMic, that is a closed mic.
     */
    private boolean isClose = false;
    /**
     * Diamonds and coins chosen when a recharge starts; onPaySuccess adds them to the stored
     * profile when payType is 1, and onPayError and onPayCancel set both to 0.
     */
    private int PayDiamonds = 0;
    private int mCoins = 0;
    /**
     * Set to 1 by showToPaySuccess and to 2 by showChatRoomToHeatPaySuccess; onPaySuccess reads it
     * to decide whether to credit the recharge or close the heat popup.
     */
    private int payType = 1;
    @BindView(R.id.recy_guest)
    RecyclerView recyGuest;
    /**
     * Red package id opened by statReceiveRedEnvelope. It is set from every data-sync event and
     * from the grab click, and only values above 0 open the detail screen.
     */
    private int rp_id = 0;
    /**
     * Code of the sticker last picked in the prop popup.
     */
    private String StickerKey = "";
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;//点赞动画层
    /**
     * The 3 s sync task raises startTime once per connected tick and calls setPushMessage when it
     * equals triggerTime. Because the test is equality, the push goes out once, on tick 100, about
     * 100 × 3 s = 300 s after the task starts.
     */
    private int triggerTime = 100;
    private int startTime = 0;
    //   是否开始计时
    private int isTimer = 0;
    /**
     * elapsedRealtime when the exclusive timer was paused; 0 means no pause to make up. Resuming
     * shifts the chronometer base by the paused span: base 1000, paused at 5000 and resumed at
     * 8000 gives base 4000, so the display continues from the same 4000 ms.
     */
    private long mRangeTime = 0L;
    //    模式状态  1 普通模式  0 专属模式
    private int mStatus=1;//房间状态 1公共 0专属
    /**
     * 0 means no guest is chosen; the timer button and the billing confirms refuse to bill while
     * it is 0, and closing the guest list with it still 0 switches the room back to public.
     */
    private int mGuestUserId = 0;//特邀嘉宾的ID
    private boolean ismTimer = true;//倒计时第一次执行时不扣减
    /**
     * With distination_total, this gives a 1-minute span at 1 s steps, which is 60 steps of 1000
     * ms.
     *
     * Length of one tick, 1000 ms.
     */
    private long timer_unit = 1000;//时间间隔
    /**
     * 1000 × 60 × 1 = 60,000 ms, which is one minute.
     *
     * 1000 * 60 * 1 = 60000 ms, the length of one billing cycle.
     */
    private long distination_total = 1000 * 60 * 1;
    /**
     * In the code shown it is 0 for ordinary gift categories and 10000 after the own-gift category
     * is picked; any nonzero value sends 1 as the fifth argument of setHandleGiveGift and makes
     * showHandleGiveGiftSuccess deduct nothing.
     */
    private int mIndex = 0;//判断盲盒是否是特效赠送（0 不是特效赠送，1特效赠送）
    //是否是pk状态
    private boolean isPkStatus = false;//判断是否在pk状态
    /**
     * PK start time stamped by the accepting side with CommonUtils.getTimes, sent back in the
     * answer payload, and passed to setStartPK on both sides so they share one value.
     */
    private String mStartTime = "";
    /**
     * True once a remote user joins the RTC room while a waiting popup exists, false again when
     * only the anchor is left and every seat is empty; while true, accepting a PK or link invite
     * is turned into a refusal.
     */
    private boolean LianMai = false;
    /**
     * An empty value means no garland yet, which is what lets a type 3 gift to the anchor call
     * setChatRoomEnableGarland.
     */
    private String garlandSrc = ""; //礼物飘屏
    // 计时值
    private long timer_couting;
    /**
     * Set by getHeight when more than 100 px is left for the floating area; while true the 3 s
     * task adds five hearts per tick. Nothing here sets it back to false.
     */
    private boolean isFloat = false;
    /**
     * Sizes from CommonUtils.measureView; getHeight reads index 1 of each as a height in pixels.
     */
    private int[] videoSize, topBarSize, menuSize, guestListSize;
    /**
     * Billing timer for exclusive mode, replaced by each startTimer and cancelled on pause, on
     * conversion back to public, when a cycle ends, on close and in onDestroy.
     */
    private Timer timer;
    /**
     * The 3 s sync task, handed to SimpleTimerTaskHandler once the room query returns and
     * cancelled through that handler on close and in onDestroy.
     */
    private SimpleTimerTask timerTask;
    /**
     * The MyTimerTask the current timer runs; cleared together with timer on conversion back to
     * public.
     */
    private TimerTask timerTasks;
    /**
     * Dice source; nextInt(6) + 1 yields 1 to 6.
     */
    private Random mRandom = null;
    /**
     * Set true once the exclusive billing prompt is declined or times out; from then on UpdateView
     * no longer shows the exclusive button.
     */
    private boolean isDisplay = false;
    /**
     * True after the guest's payment succeeds; StartCountdown only prompts while it is false, and
     * the timer button will not start billing until it is true.
     */
    private boolean isCharge = false;
    /**
     * Read from preferences before each box is opened and stored back plus one after success, so
     * the count carries over to later sessions.
     */
    private int openNumber = 0;//开盲盒得次数
    //     道具
    private PropBottomPopup mPropView;
    //通道连麦相关
    private RCRTCVideoView OtherVideoView;
    /**
     * Exchange popup; showGameFlowerAccountSuccess and showGameFlowerExchangeSuccess write to it,
     * so it must have been built by showExchangePopup first.
     */
    private FlowerExchangePopup mFlowerExchangePopup;
    //主持人信息
    private UserProfileBean mUser;
    private BasePopupView popupView;
    //LIVE_pk
    private FrameLayout pkFrame1,pkFrame2;//多人PK时候的添加界面
    /**
     * Blurred avatar backdrop set at startup and hidden once the room query returns or the
     * one-view layout is shown.
     */
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    /**
     * Floating area whose size getHeight sets from the space the other views leave.
     */
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    /**
     * Number animation started at startup and cleared in onDestroy.
     */
    @BindView(R.id.tv_number_anim)
    TextView animNumberTv;

    /**
     * Lucky-draw config parsed from the entrance config. A non-zero status turns on the draw icon,
     * the server timestamp request, the 4-minute tip and the raffle after large gifts.
     */
    private GflowersConfBean mGflowersConfBean;
    private int isEmployee = 0;
    /**
     * Shared Gson for the mic map, the like data and the invite payloads.
     */
    private Gson mGson = null;
    private StickerGiftBean mStickerGift;
    //当前麦位
    /**
     * Keyed by user id; read only as a yes/no when building the profile popup.
     *
     * Holds an entry keyed by this anchor's user id only while isMicro is true. It is sent as JSON
     * both as the "Microphone" room attribute and in live notice 21.
     *
     * Passed unchanged into whichever guest layout upData fills.
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();//闭麦的麦位数据，以用户ID为键
    /**
     * Like-activity config with time windows and a valid_value threshold. If it is null,
     * showChatRoomQuerySuccess stops before the like progress and before the 60 s timer that
     * chains the lottery and daily tasks.
     */
    private LikesActivityBean mLikes = null;
    /**
     * Counts every like event. LogicalLikes only counts likes that arrive while isLike is true and
     * is reset at each begin, loop and end notice. Both are restored from the "likeData" room
     * attribute, but only while TotalLikes is still 0.
     */
    private int TotalLikes = 0;
    //点赞数
    private int LogicalLikes = 0;//有效点赞
    /**
     * Copy of both like counts, written to the "likeData" room attribute on every like so a later
     * session can restore them.
     */
    private LikeData  mLikeData = new LikeData();
    /**
     * 礼物状态  0：正常状态  1加倍状态
     */
    private int GiftStatus = 0;//礼物赠送状态
    /**
     * Position of the gift category last opened; the double-like gifts are added to the popup only
     * while it is 0, the first category.
     */
    private int giftIndex = 0;
    /**
     * True when the profiled user is in mEstoppel; passed to the profile popup.
     */
    private boolean IsDumbExpire = false;
    private int mGarlandPrice = 0,mAiPrice = 0;
    /**
     * Replaced by showListDumbsSuccess, and toggled (removed if present, otherwise added) by the
     * profile popup's mute action, showBeQuietSuccess and chat notice 10.
     */
    private List<Integer> mEstoppel = new ArrayList<>();//禁言列表
    /**
     * Beauty data for the beauty popup; the side menu only opens that popup when it is non-null.
     */
    private FaceUnityDataFactory mFaceUnityDataFactory;
    /**
     * Renderer configured at startup, passed to the presenter's config before the RTC join, and
     * released in onDestroy.
     */
    private FURenderer mFURenderer;
    private boolean isOpen = false;
    //连麦视频播放的集合
    /**
     * Item 0 is the view moved between the PK and two-person layouts, so the list must be
     * non-empty before any PK teardown runs.
     *
     * 图像视频流视图
     */
    private ArrayList<RCRTCVideoView> list;//多人PK时候需要的视频View列表
    /**
     * 点赞相关数据
     */
    private boolean isLike;
    /**
     * Heat recharge options; showUpperHotView does nothing until they arrive.
     */
    private ChatRoomHotBean mChatRoomHotBean;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    /**
     * Built by showLuckDrawView and reused by the streamer reward dialog; the game-flower
     * callbacks write into it, so it must exist before their results arrive.
     */
    private LuckDrawAPopup mLuckDrawAPopup;

    private int mDeparturesNum = 1;
    /**
     * Sent to the presenter together with mStatus; an empty password is one of the conditions for
     * adding automatic viewers.
     */
    private String mPassword="";//房间密码
    /**
     * Replaced by the charge status carried in chat notice 49, which changes the automatic-viewer
     * condition as well.
     */
    private int mEntranceFee=0;//进入房间需要花费的金币，0表示进入房间不需要花费
    private UpperHotDoorBottom mUpper;
    /**
     * Draw mode passed to getGameFlowerDraw: set to "immediate" by the streamer reward dialog and
     * reset to "normal" once a draw returns.
     */
    private String status = "normal";
    /**
     * Entrance config loaded from LitePal; initEventAndData reads it without a null check, so a
     * saved entry must already exist.
     */
    private EntranceInitBean mEntr;

    /**
     * Main-looper handler shared by all instances; showLiveAudioStatesSuccess posts through it so
     * the seat list only changes on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Exclusive-mode button, shown by UpdateView for two or three video views unless isDisplay is
     * set.
     */
    @BindView(R.id.rela_exclusive)
    RelativeLayout relaExclusive;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    /**
     * Dice view; its onDice handler rolls, shows and broadcasts the result.
     */
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    /**
     * Shown only while the room has no red package; imgsEnvelopes takes its place otherwise.
     */
    @BindView(R.id.imgs_pk)
    ImageView imgsPk;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    @BindView(R.id.imgs_git)
    ImageView imgsGit;
    @BindView(R.id.imgs_exclusive)
    ImageView imgsExclusive;

    /**
     * This handler is created during field setup, so it runs on the thread that builds the
     * activity. It only logs the formatted countdown for message 1 and ignores all other message
     * codes.
     *
     * The no-argument Handler binds to the looper of the thread that constructs the activity. Only
     * message 1 is handled, and it only logs the remaining time.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    LogHelper.d("倒计时---" + CommonUtils.formateTimer(timer_couting));
                    break;
            }
        }
    };

    /**
     * Screen setup. It loads the stored profile and entrance config, reads room id, type and the
     * employee flag from the intent, ends early when the profile or the room id is missing,
     * prepares the beauty renderer, registers the pay listener and calls joinChatRoom, which
     * starts the callback chain. The 3 s sync task is only created here; it is submitted once the
     * room query returns.
     */
    @Override
    protected void initEventAndData() {
        setTransparent();
        if (!CommonUtils.isNetworkConnected()) {
            showNoNetworkToast();
        }
        // Marks the app as inside a room; showCloseSuccess sets it back to 0.
        Constants.ROOMTYPE = 1;
        sp = new SPUtils(this);
        rawFileReader = new RawFileReader(getResources());
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        garlandSrc = sp.getString("garlandSrc");
        mPassword = getIntent().getStringExtra("password") ;
        // Sends the password with the starting public mode, mStatus 1, before any room request.
        mPresenter.setPassWord(mPassword,mStatus);
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (TextUtils.isEmpty(garlandSrc) && mUser != null) {
            garlandSrc = mUser.getGarland();
        }
        mPresenter.getAccountInfo();
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        // Needs a saved EntranceInitBean with its flower config; there is no null check on this
        // path.
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(),GflowersConfBean.class);
        // An absent extra gives 0, and the check further down ends the screen for room 0.
        roomId = getIntent().getIntExtra("room_id", 0);
        type = getIntent().getIntExtra("type", 0);
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        mount_svga = (GiftSVGAView) findViewById(R.id.mount_svga);
        gift_svga = (GiftSVGAView) findViewById(R.id.gift_svga);
        openBoxSvga = (OpenBoxSvgaView) findViewById(R.id.open_box_svga);
        mSplayer = new SoundPlayer(this);
        liveEntryView.showhide(false);
        // The two PK frames are kept so PK setup and teardown can add and remove video views in
        // them directly.
        pkFrame1 =  live_pk.getPkview1();
        pkFrame2 = live_pk.getPkview2();
        mRandom = new Random();
        mGson = new Gson();
        imgsPayVip.setShow(true);
        mLikes = mGson.fromJson(mEntr.getLikes_activity(), LikesActivityBean.class);
        // The profile is checked here because the avatar, beauty and pay setup below all use it;
        // earlier lines only read it behind a null guard.
        if (mUser == null) {
            showToast("创建失败，请重新创建");
            finish();
            return;
        }

        mFURenderer = FURenderer.getInstance();
        // The texture input type is set before onChatRoomSuccess hands the renderer to the
        // presenter.
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);

        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();

        GlideLoader.setGildeBlur(this,mUser.getAvatar(),playImgs);
        // Registered for pay callbacks; onDestroy removes it again.
        PayListenerUtils.getInstance(this).addListener(this);
        PlayStickerUtils.getInstance().create(DearLiveAnchorActivity.this);

        mPresenter.getRechargeIndex();
        mPresenter.getChatRoomHot();
        mPresenter.getListDumbs(roomId);
        // A missing room id ends the screen before the chat room join.
        if (roomId == 0) {
            showToast("创建失败，请重新创建");
            finish();
            return;
        }
        CountTimerUtil.start(animNumberTv);

        // The IM join result comes back through onChatRoomSuccess or onChatRoomFailed.
        mPresenter.joinChatRoom(roomId + "");

        // Every 3 s: sync viewer count and likes, send the push message once, float hearts
         timerTask = new SimpleTimerTask(3000) {
            // Body of the 3 s task. Each connected tick reads the IM viewer count, sends a data
            // sync with the current like total, counts towards the one-time push and floats
            // hearts; without a network it only shows a toast.
            public void run() {
                if (CommonUtils.isNetworkConnected()) {
                    // Re-read each tick so getDataSync sends the live IM count.
                    mViewerCount = IMManager.getInstance().getChatRoomInfo(roomId + "");
                    LogHelper.d("定时任务--->执行了" + mViewerCount);
                    mPresenter.getDataSync(roomId, TotalLikes, mViewerCount);

                    startTime++;
                    // Equality makes the push message go out once, on the 100th tick.
                    if (startTime == triggerTime) {
                        mPresenter.setPushMessage(roomId);
                    }

                    // Five hearts per tick once getHeight has found room for the floating area.
                    if (isFloat) {
                        for (int i = 0; i < 5; i++) {
                            flutteringLayout.addHeart();
                        }
                    }
                } else {
                    showNoNetworkToast();
                }
            }

        };

        iniClickEvent();
        // The server timestamp is only requested when the lucky draw is on.
        if(mGflowersConfBean.getStatus() !=0){
            mPresenter.getTimestamp(roomId);
        }
    }

    @Override
    public void onChatRoomSuccess() {
        // Runs on the UI thread: joins a second chat room, configures the renderer, sets the
        // normal audio mode and joins the RTC room, whose result arrives in onJoinRoomSuccess or
        // onJoinRoomFailed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室成功");

                // Also joins chat room 10010, the room the start and close notices are sent to.
                RongIMClient.getInstance().joinExistChatRoom("10010", -1,null);;

                mPresenter.config(DearLiveAnchorActivity.this, mFURenderer);
                ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_NORMAL);
                mPresenter.joinRoom(roomId + "", DearLiveAnchorActivity.this);

            }
        });
    }

    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without the chat room nothing else can run, so the screen closes.
                LogHelper.d("主播--->加入聊天室失败");
                showToast("网络不稳定，请稍后再试");
                finish();
            }
        });
    }

    //RTC================================================
    @Override
    public void onJoinRoomSuccess(RCRTCRoom rcrtcRoom) {
        // Stores the room before publishing so later callbacks can read it, then publishes the
        // default stream and subscribes to the room; onPublishSuccess and onSubscribeSuccess
        // continue the chain.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->创建/加入房间成功");
                mRcrtcRoom = rcrtcRoom;
                mPresenter.publishDefaultAVStream(rcrtcRoom);

                mPresenter.subscribeAVStream(rcrtcRoom);
                // Enables the camera and mic handling in onStop and onResume.
                isJoinRoom = true;
                // The bottom menu is only initialised once the RTC room exists.
                liveButMenu.init();
            }
        });
    }

    @Override
    public void onJoinRoomFailed(RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->创建/加入房间失败" + String.valueOf(rtcErrorCode));
                showToast("网络不稳定，请稍后再试");
                // Leaves the IM room that was already joined before closing.
                IMManager.getInstance().quitRomm(String.valueOf(roomId));
                finish();
            }
        });
    }

    @Override
    public void onPublishSuccess(final RCRTCLiveInfo rcrtcLiveInfo) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->发布资源成功");
                // Kept for every later mix-layout call.
                mLiveInfo = rcrtcLiveInfo;
                if(mRcrtcRoom==null){
                    showToast("直播间异常，请重新加入");
                    finish();
                }

                // Type 0 marks the room as started first, and showBeginSuccess then runs the same
                // room query; any other type restores the saved room attributes and queries at
                // once.
                if (type == 0) {
                    mPresenter.setBegin(roomId);
                } else {
                    mPresenter.getRoomAttributes(mRcrtcRoom);
                    mPresenter.getChatRoomQuery(roomId);
                }
            }
        });

    }

    @Override
    public void onPublishFailed() {
        // Publishing failed, so nothing can be shown; the screen closes on the UI thread.
        LogHelper.d("主播--->发布资源失败");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("系统繁忙，请稍后再试");
                finish();
            }
        });
    }

    @Override
    public void onSubscribeSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Rebuilds the video views only outside a PK, pkStatus 0, so a running PK layout
                // is left alone. It reads mBeginBean, so the room query must have returned before
                // this callback.
                LogHelper.d("主播--->订阅房间内其他主播的资源成功");
                if(mRcrtcRoom==null){
                    showToast("直播间异常，请重新加入");
                    finish();
                }
                if (mBeginBean.getPkStatus()==0) {

                    ArrayList<RCRTCVideoOutputStream> OutStream = new ArrayList<>();
                    ArrayList<RCRTCVideoInputStream> InStream = new ArrayList<>();
                    // Two empty lists go in, and are then read as the local and the remote video
                    // streams.
                    mPresenter.getVideoStream(mRcrtcRoom, OutStream, InStream);
                    updateVideoView(OutStream, InStream);
                }
            }
        });

    }

    @Override
    public void onSubscribeFailed() {
        LogHelper.d("主播--->订阅房间内其他主播的资源失败");
    }

    @Override
    public void onRemoteUserPublishResource() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Resubscribes the whole room whenever a remote user publishes.
                LogHelper.d("主播--->房间内用户发布资源监听回调有用户发布资源需要订阅");
                if(mRcrtcRoom==null){
                    showToast("直播间异常，请重新加入");
                    finish();
                }
                mPresenter.subscribeAVStream(mRcrtcRoom);
            }
        });

    }

    @Override
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser rcrtcRemoteUser, final List<RCRTCInputStream> list) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mRcrtcRoom==null){
                    showToast("直播间异常，请重新加入");
                    finish();
                }
                // Resyncs the room data and rebuilds every video view from the streams still
                // published.
                mPresenter.getDataSync(roomId,TotalLikes,mViewerCount);
                LogHelper.d("主播--->远端用户取消发布资源");
                ArrayList<RCRTCVideoOutputStream> OutStream = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> InStream = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, OutStream, InStream);
                updateVideoView(OutStream, InStream);

            }
        });

    }

    @Override
    public void onUserJoined(RCRTCRemoteUser rcrtcRemoteUser) {
        LogHelper.d("主播--->" + rcrtcRemoteUser.getUserId() + "--加入房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Starts by resyncing; the rest only runs when a waiting popup exists, so without
                // one the link flags below stay as they were.
                mPresenter.getDataSync(roomId,TotalLikes,mViewerCount);

                if (loadingPopup == null) {
                    return;
                }
                // Dismisses the waiting popup at once because the guest has arrived.
                loadingPopup.delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                // Marks a guest as on the mic: IsLianMai gives the tighter layouts, LianMai blocks
                // accepting PK and link invites.
                IsLianMai = false;
                LianMai = true;
                Isnum = true;
            }
        });

    }

    @Override
    public void onUserLeft(final RCRTCRemoteUser rcrtcRemoteUser) {
        LogHelper.d("主播--->" + rcrtcRemoteUser.getUserId() + "--离开房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // In exclusive mode any departure converts the room;
                // setChatRoomSpecialTypeConverting works from the current mStatus.
                if (mStatus == 0) {
                    mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                }
                // The RTC user id is parsed with Integer.parseInt, so it must be numeric to match
                // a member.
                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                    if (mBeginBean.getMemberList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        // Removes the first match and tells the server; the break keeps the loop
                        // from reading past a removed index.
                        mBeginBean.getMemberList().remove(i);
                        mPresenter.setChatRoomStreamerRemove(roomId,rcrtcRemoteUser.getUserId());
                        break;
                    }
                }
                // Free the chat seat the departed user was sitting on
                for (int i = 0; i < mBeginBean.getChatList().size(); i++) {
                    if (mBeginBean.getChatList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        mBeginBean.getChatList().get(i).setNickname("");
                        mBeginBean.getChatList().get(i).setSpeaking(false);
                        mBeginBean.getChatList().get(i).setAvatar("");
                        mBeginBean.getChatList().get(i).setClosedWheat(false);
                        mBeginBean.getChatList().get(i).setUserId(0);
                        // The seat index i is sent so the server frees the same seat that was
                        // cleared here.
                        mPresenter.setChatRoomTalkerQuit(roomId,i);
                        break;
                    }
                }
                // Drops the user's closed-mic entry and publishes the new map both as the
                // "Microphone" attribute and as notice 21.
                if(mWheatMic.get(Integer.parseInt(rcrtcRemoteUser.getUserId()))!=null){
                    mWheatMic.remove(Integer.parseInt(rcrtcRemoteUser.getUserId()));
                    mPresenter.setRoomAttribute(mRcrtcRoom,"Microphone",mGson.toJson(mWheatMic));
                    IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));

                }

                // Co-hosting ends once only the anchor is left and every seat is empty
                if (mBeginBean.getMemberList().size() == 1) {
                    for (int i = 0; i < mBeginBean.getChatList().size(); i++) {
                        if (!TextUtils.isEmpty(mBeginBean.getChatList().get(i).getNickname())) {
                            return;
                        }
                    }
                    LianMai = false;
                }
            }
        });

    }

    /**
     * Same clean-up as onUserLeft, except the member removal is reported with
     * setChatRoomRemoveStream instead of setChatRoomStreamerRemove.
     */
    @Override
    public void onUserOffline(final RCRTCRemoteUser rcrtcRemoteUser) {
        LogHelper.d("主播--->" + rcrtcRemoteUser.getUserId() + "--离线");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mStatus == 0) {
                    mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                }
                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                    if (mBeginBean.getMemberList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        mBeginBean.getMemberList().remove(i);
                        mPresenter.setChatRoomRemoveStream(roomId,rcrtcRemoteUser.getUserId());
                        break;
                    }
                }
                for (int i = 0; i < mBeginBean.getChatList().size(); i++) {
                    if (mBeginBean.getChatList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        mBeginBean.getChatList().get(i).setNickname("");
                        mBeginBean.getChatList().get(i).setSpeaking(false);
                        mBeginBean.getChatList().get(i).setAvatar("");
                        mBeginBean.getChatList().get(i).setClosedWheat(false);
                        mBeginBean.getChatList().get(i).setUserId(0);

                        mPresenter.setChatRoomTalkerQuit(roomId,i);
                        break;
                    }
                }
                if(mWheatMic.get(Integer.parseInt(rcrtcRemoteUser.getUserId()))!=null){
                    mWheatMic.remove(Integer.parseInt(rcrtcRemoteUser.getUserId()));
                    mPresenter.setRoomAttribute(mRcrtcRoom,"Microphone",mGson.toJson(mWheatMic));
                    IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));

                }
                if (mBeginBean.getMemberList().size() == 1) {
                    for (int i = 0; i < mBeginBean.getChatList().size(); i++) {
                        if (!TextUtils.isEmpty(mBeginBean.getChatList().get(i).getNickname())) {
                            return;
                        }
                    }
                    LianMai = false;
                }
            }
        });

    }

    @Override
    public void onSetMixLayoutSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->合流成功");
            }
        });

    }

    /**
     * Not posted to the UI thread. It retries the mix at once with the last member list and the
     * chat seats; another failure arrives here again and retries again.
     */
    @Override
    public void onSetMixLayoutFailed(RTCErrorCode rtcErrorCode) {
        LogHelper.d("主播--->合流失败" + rtcErrorCode);
        mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean, memberListBean,mBeginBean.getChatList());
    }

    /**
     * Reached after setBegin; continues with the same room query that a non-zero type starts
     * directly.
     */
    @Override
    public void showBeginSuccess() {
        mPresenter.getChatRoomQuery(roomId);
    }

    @Override
    public void showCloseSuccess(CloseBean closeBean) {
        if(mRcrtcRoom==null){
            showToast("直播间异常，请重新加入");
            finish();
        }
        // Teardown order: stop the presenter and timers, leave the RTC room, stop audio, send the
        // close notices, then quit the IM room (a notice sent after quitting would reach no one).
        // finish() does not end this method, so the SVGA release and close screen below still run.
        mPresenter.stop();
        stopTimer();
        stopDraTimer();
        isJoinRoom = false;
        Constants.ROOMTYPE = 0;

        LogHelper.d("主播--->退出房间");
        SimpleTimerTaskHandler.getInstance().Cancel();
        mPresenter.leaveRoom(mRcrtcRoom);
        RCAudioPlayManager.getInstance().stopPlay();
        finish();
        mount_svga.setRelease();
        mount_svga.stopSVGAView();
        gift_svga.setRelease();
        gift_svga.stopSVGAView();
        // Notice 1 goes to this room and notice 15 to room 10010, both carrying the close data.
        IMManager.getInstance().sendLiveNotice(roomId, 1, 0, new Gson().toJson(closeBean));
        IMManager.getInstance().sendLiveNotice(10010, 15, 0, new Gson().toJson(closeBean));
        IMManager.getInstance().quitRomm(roomId + "");
        // The close summary screen receives the close data and type 0.
        Bundle bundle = new Bundle();
        bundle.putSerializable("json", closeBean);
        bundle.putInt("type", 0);
        startActivity(CloseBroadcastActivity.class, bundle);
        if (timer != null) {
            timer.cancel();
        }
        live_pk.SetcountDown();
        // Nulling both views makes onDestroy skip their release, since it checks gift_svga before
        // touching either.
        mount_svga = null;
        gift_svga = null;

    }

    /**
     * Replaces the snapshot with the server copy, refreshes the header, the layouts and the PK
     * view, and shows either the red envelope icon or the PK icon.
     */
    @Override
    public void showDataSyncSuccess(BeginBean beginBean) {
        mBeginBean = beginBean;
        LogHelper.e("连麦集合大小---" + beginBean.getMemberList().size());
        livePlayAnchorTop.setBeginData(mBeginBean, 0);
        // The anchor is not counted as a viewer
        mViewerCount = IMManager.getInstance().getChatRoomInfo(roomId + "") - 1;
        // The local mute state is not part of the server data, so it is copied in before upData.
        beginBean.setIsMute(isMute);
        upData(beginBean);
        // The PK view only receives data while a PK is running.
        if (beginBean.getPkStatus() > 0) {
            live_pk.setData(beginBean);

        }
        livePlayAnchorTop.showRanKing();
        // Only one of the red envelope and PK icons is visible at a time.
        if (beginBean.getRedPackage() > 0) {
            imgsEnvelopes.setVisibility(View.VISIBLE);
            imgsPk.setVisibility(View.GONE);
        } else {
            imgsEnvelopes.setVisibility(View.GONE);
            imgsPk.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Hides the menu's red dot and hands the page to the application popup.
     */
    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> data) {
        liveButMenu.showRedDot(false,"");
        mApply.setData(page, data);
    }

    @Override
    public void showApplicationListFailed() {
        // Undoes the page increment so the next load-more asks for the same page again.
        page--;
        mApply.setfinish();
    }

    /**
     * First full room snapshot. It tells room 10010 this anchor is live, fills the seat list,
     * loads the gift categories, builds the video views, starts the 3 s sync task, resumes a PK or
     * link the server still records, then sets up the like activity and the 60 s delayed tasks.
     */
    @Override
    public void showChatRoomQuerySuccess(BeginBean data) {
        mBeginBean = data;
        // Kept for the automatic-viewer condition, which needs a fee of 0.
        mEntranceFee =data.getEntranceFee();
        //移除主播退播，开播弹窗
        playImgs.setVisibility(View.GONE);
        //主播已开播通知其他人
        IMManager.getInstance().sendLiveNotice(Integer.parseInt("10010"), 35, 0, "");
        // The seat list shows the chat seats from the snapshot; later syncs replace its data.
        mAdapter.setNewInstance(data.getChatList());
        //获取礼物
        mPresenter.getPropCategories();

        //获取视频流和视频View
        ArrayList<RCRTCVideoOutputStream> ouputs = new ArrayList<>();
        ArrayList<RCRTCVideoInputStream> inputs = new ArrayList<>();
        // Same stream collection as onSubscribeSuccess; the member list requested by
        // updateVideoView then decides the layout.
        mPresenter.getVideoStream(mRcrtcRoom, ouputs, inputs);
        updateVideoView(ouputs, inputs);

        //设置远端视频帧监听
        mPresenter.setVideoFrameListener();
        //启动定时器
        SimpleTimerTaskHandler.getInstance().sendTask(1, timerTask);
        //设置主播头部信息
        livePlayAnchorTop.setBeginData(data, 0);

        upData(data);
        //显示排行榜
        livePlayAnchorTop.showRanKing();
        if (data.getRedPackage() > 0) {
            imgsEnvelopes.setVisibility(View.VISIBLE);
            imgsPk.setVisibility(View.GONE);
        } else {
            imgsEnvelopes.setVisibility(View.GONE);
            imgsPk.setVisibility(View.VISIBLE);
        }
        // A running PK with isJoin 0 resumes as a PK, one with isJoin 1 as a plain link; both
        // rejoin the other room with the saved room and user ids.
        if ((data.getPkStatus() > 0) && data.getIsJoin() == 0) {
            isPkStatus = true;
            mInviterRoomId = String.valueOf(data.getPkRoomId());
            roomIds.add(String.valueOf(data.getPkRoomId()));
            mInviterUserId = String.valueOf(data.getPkUserId());
            showStartPKSuccess();
        } else if ((data.getPkStatus() > 0) && data.getIsJoin() == 1) {
            isPkStatus = false;
            mInviterRoomId = String.valueOf(data.getPkRoomId());
            roomIds.add(String.valueOf(data.getPkRoomId()));
            mInviterUserId = String.valueOf(data.getPkUserId());
            showStartJoinByRoomSuccess();
        }

        // Without a like config the rest of the set-up, including the 60 s timer and everything it
        // chains, is skipped.
        if(mLikes==null)return;
        //设置点赞
        imgsPayVip.setVisibility(View.VISIBLE);
        // The draw icon follows the flower config status.
        imgSieve.setVisibility(mGflowersConfBean.getStatus() !=0?View.VISIBLE:View.GONE);      //幸运抽奖
        // The first window containing the current time turns the like bar on and breaks; if none
        // does, the last pass leaves it off. Example: windows 10:00–11:00 and 20:00–21:00 at 20:30
        // give false on the first pass, then true and break on the second.
        for (int i = 0; i < mLikes.getActivity_time().size(); i++) {
            boolean effectiveDate = TimeUtil.isEffectiveDate(
                    TimeUtil.getCurrentTime(),
                    TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getBegin()),
                    TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getEnd()));
            if (effectiveDate) {
                isLike = true;
                livePlayAnchorTop.setShowProsView(true);
                livePlayAnchorTop.setShowProsViewData(
                        this,
                        LogicalLikes,
                        mLikes.getValid_value());
                break;
            } else {
                isLike = false;
                livePlayAnchorTop.setShowProsView(false);
                System.out.println("点赞任务-不在时间段内");
            }
        }
        //首次触发分红任务
        Disposable1 = Observable.timer(60000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Runs once, 60 000 ms after the query returns, on the main thread: shows
                        // the sharing tip, may add automatic viewers, and chains the lottery tip
                        // and the daily-task timer.
                        showSharingMoneyView();
                        //如果房间是公开房
                        if(TextUtils.isEmpty(mPassword) && mStatus==1 && mEntranceFee==0 && mEntr.getOpen_auto_audience()==1){
                            //执行增加观众
                            DearLivePresenter audiencePre = (DearLivePresenter) mPresenter;
                            // Automatic viewers are only added for a public room with no password,
                            // no entrance fee and open_auto_audience 1.
                            audiencePre.getAudienceIncreased(roomId);
                        }

                        if (mGflowersConfBean.getStatus() !=0){ //判断幸运抽奖功能是否开启
                            // 240 000 ms is 4 minutes after the first timer, so the lottery tip
                            // appears 5 minutes after the query.
                            drawDisposable = Observable.timer(240000, TimeUnit.MILLISECONDS)           //过4分钟显示幸运抽奖图标
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            showLotteryTips(imgSieve);
                                            if(TextUtils.isEmpty(mPassword) && mStatus==1 && mEntranceFee==0 && mEntr.getOpen_auto_audience()==1){
                                                //执行增加观众
                                                DearLivePresenter audiencePre = (DearLivePresenter) mPresenter;
                                                audiencePre.getAudienceIncreased(roomId);
                                            }
                                            // With the draw on, setStartTask(1) waits a further 1
                                            // 500 000 ms, so the daily task fires 60 + 240 + 1500
                                            // = 1800 s, 30 minutes, after the query; only when the
                                            // "begin" preference is 1.
                                            if(sp.getInt("begin")==1){
                                                //点赞开启
                                                setStartTask(1);
                                            }
                                        }
                                    });
                        } else {
                            // Without the draw, setStartTask(2) waits 1 800 000 ms from here, so
                            // the daily task fires 60 + 1800 = 1860 s after the query.
                            if(sp.getInt("begin")==1){
                                //点赞开启
                                setStartTask(2);
                            }
                            //不开启幸运抽奖
                        }
                    }
                });
    }

    /**
     * Bullet accepted by the server: stores the balances it returned, then sends the message as a
     * type 4 chat item and shows it in the local bullet layer.
     */
    @Override
    public void showBulletSuccess(String msg,BrowseDeductionBean bean) {
        //更新用户数据信息
        mUser.setBal_diamond(bean.getUserDiamonds());
        mUser.setBal_coin(bean.getUserCoins());
        mUser.save();
        IMManager.getInstance().sendChatRoomNews("" + roomId, 4, mUser.getAvatar(), "" + mUser.getUser_id(),
                mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), msg, "", 0, 0, 0, mUser.getGender(), "", 0, 0,garlandSrc);
        liveBulle.addDM(mUser.getNickname(), msg, mUser.getAvatar());
    }

    @Override
    public void showInviteSuccess() {
        // The toast text follows isPkStatus, which was set before the invite went out.
        showToast(isPkStatus ? "邀请PK成功" : "邀请连线成功");
    }

    @Override
    public void showInviteFailed(RTCErrorCode errorCode) {
        showToast("邀请连线失败：" + errorCode.getReason());
    }

    /**
     * Incoming invite. An exclusive room answers no at once. Otherwise the payload sets isPkStatus
     * and a confirm dialog answers: accept turns into a refusal while a guest is on the mic, a
     * real accept records the inviter room and user and, for a PK, stamps the start time that goes
     * back in the answer.
     */
    @Override
    public void showRequestJoinOtherRoomSuccess(final String otherRoomId, final String otherUserId, final String extra) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    finish();
                }
                if(mStatus==0){
                    showToast("您当前为专属房间不可连线");
                    PkUserDataBean pkUserDataBean = new PkUserDataBean();
                    pkUserDataBean.setNickname(mUser.getNickname());
                    mPresenter.answer(mRcrtcRoom, otherRoomId, otherUserId, false, mGson.toJson(pkUserDataBean));
                }else{
                    // The payload is the PkUserBean that showPkView's invite sends.
                    PkUserBean pkUserBean = new Gson().fromJson(extra, PkUserBean.class);
                    isPkStatus = pkUserBean.isPkType();
                    // The local type string only holds the word used in the dialog text.
                    String type = pkUserBean.isPkType()?"PK":"连线";
                    String msg = pkUserBean.getUserName() + "邀请你进行视频" + type + "是否接受？";
                    new XPopup.Builder(DearLiveAnchorActivity.this)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false) //点击外部不关闭
                            .asConfirm("视频" + type, msg,
                                    "拒绝", "接受",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // A guest on the mic blocks links and PKs, so the
                                            // accept is answered as a refusal.
                                            if(LianMai){
                                                showToast( "当前连麦状态不支持连线或PK");
                                                PkUserDataBean pkUserDataBean = new PkUserDataBean();
                                                pkUserDataBean.setNickname(mUser.getNickname());
                                                mPresenter.answer(mRcrtcRoom, otherRoomId, otherUserId, false, mGson.toJson(pkUserDataBean));
                                            }else{
                                                mInviterRoomId = otherRoomId;//双方一致
                                                roomIds.add(otherRoomId);
                                                mInviterUserId = otherUserId;
                                                PkUserDataBean pkUserDataBean = new PkUserDataBean();
                                                pkUserDataBean.setNickname(mUser.getNickname());
                                                pkUserDataBean.setPkStatus(isPkStatus);
                                                if (isPkStatus) {
                                                    // The stamped time is also kept locally, so both
                                                    // sides later call setStartPK with the same value.
                                                    pkUserDataBean.setmStartTime(CommonUtils.getTimes());
                                                    mStartTime = pkUserDataBean.getmStartTime();
                                                }
                                                mPresenter.answer(mRcrtcRoom, otherRoomId, otherUserId, true, mGson.toJson(pkUserDataBean));
                                            }
                                        }
                                    }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    PkUserDataBean pkUserDataBean = new PkUserDataBean();
                                    pkUserDataBean.setNickname(mUser.getNickname());
                                    mPresenter.answer(mRcrtcRoom, otherRoomId, otherUserId, false, mGson.toJson(pkUserDataBean));
                                }
                            }, false)
                            .show();
                }
            }
        });
    }

    /**
     * Inviter side: the other anchor answered. On agree it records the room and user, then starts
     * a PK with the start time from the answer, or a link with startJoinByRoom; showStartPKSuccess
     * and showStartJoinByRoomSuccess then call joinOtherRoom.
     */
    @Override
    public void showResponseJoinOtherRoomSuccess(String currentRoomId, String currentUserId, String otherRoomId, String otherUserId, boolean isAgree, String extra) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PkUserDataBean pkUserDataBean = new Gson().fromJson(extra, PkUserDataBean.class);
                if (isPkStatus) {
                    showToast(pkUserDataBean.getNickname() + (isAgree ? " 同意" : " 拒绝") + "了你的邀请！");
                    if (isAgree) {
                        mStartTime = pkUserDataBean.getmStartTime();
                        mInviterRoomId = otherRoomId;
                        roomIds.add(otherRoomId);
                        mInviterUserId = otherUserId;
                        mPresenter.setStartPK(roomId, Integer.parseInt(otherRoomId), Integer.parseInt(otherUserId), mStartTime);
                    }
                } else {
                    showToast(pkUserDataBean.getNickname() + (isAgree ? " 同意" : " 拒绝") + "了你的邀请！");
                    if (isAgree) {
                        mInviterRoomId = otherRoomId;
                        roomIds.add(otherRoomId);
                        mInviterUserId = otherUserId;
                        mPresenter.startJoinByRoom(roomId, Integer.parseInt(otherRoomId), Integer.parseInt(otherUserId));
                    }
                }
            }
        });
    }

    /**
     * A user left the other room. It only acts when that user is the PK user in the snapshot: a PK
     * restores the two-person layout with the local view, a link clears frame 2, and both stop the
     * connection on the server.
     */
    @Override
    public void showFinishOtherRoomSuccess(String otherRoomId, String otherUserId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    finish();
                }
                System.out.println("副房间退出2：" + otherUserId +":" +mBeginBean.getPkUserId());
                //主播和观众副房间退出时的各自操作
                if (mBeginBean.getPkUserId().equals(Integer.parseInt(otherUserId))) {
                    if (isPkStatus) {
                        // A view can only have one parent, so it is detached before being added to
                        // another frame.
                        CommonUtils.removeViewFormParent(list.get(0));          //移除视频
                        pkFrame1.removeAllViews();
                        pkFrame2.removeAllViews();
                        live_pk.setVisibility(View.GONE);
                        live_pk.setMute(false);
                        isMute = false;
                        liveTwo.setVisibility(View.VISIBLE);
                        liveTwo.getFrame1().addView(list.get(0));               //添加本地流
                        OtherVideoView = null;
                        mPresenter.setStopPk(roomId);
                        mPresenter.stopConnectRoom(String.valueOf(mInviterRoomId));
                        live_pk.SetcountDown();
                        isPkStatus = false;
                    } else {
                        liveTwo.showConnect(true);
                        liveTwo.showVideoConnection(false, 0);
                        isPk = false;
                        islianxian = false;
                        OtherVideoView = null;
                        mPresenter.stopJoinByRoom(roomId);
                        mPresenter.stopConnectRoom(String.valueOf(mInviterRoomId));
                        liveTwo.getFrame2().removeAllViews();
                    }
                }
            }
        });
    }

    /**
     * Page of the invitation list; showSingleChatRoomFailed decrements it after a failed load.
     */
    private int mPage = 1;

    /**
     * Invitee side once the answer was sent. For a PK it starts the match with the time stamped
     * when accepting; for a link it goes straight to showStartJoinByRoomSuccess.
     */
    @Override
    public void showResponseJoinOtherRoomSuccess(final boolean agree) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (agree) {
                    if (isPkStatus) {
                        mPresenter.setStartPK(roomId, Integer.parseInt(mInviterRoomId), Integer.parseInt(mInviterUserId), mStartTime);
                    } else {
                        showStartJoinByRoomSuccess();
                    }
                }
            }
        });
    }

    /**
     * Answering failed. The PK branch moves the local view back into the two-person layout and
     * ends the PK; the link branch clears frame 2 and stops the link. Both remix without the other
     * room.
     */
    @Override
    public void showResponseJoinOtherRoomFailed(final RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isPkStatus){//pk状态
                    showToast("PK应答失败："+rtcErrorCode.getReason());
                    CommonUtils.removeViewFormParent(list.get(0));
                    live_pk.setVisibility(View.GONE);
                    live_pk.setMute(false);
                    isMute = false;
                    liveTwo.setVisibility(View.VISIBLE);
                    pkFrame1.removeAllViews();
                    pkFrame2.removeAllViews();
                    liveTwo.getFrame1().addView(list.get(0));
                    OtherVideoView = null;
                    isPkStatus = false;
                    mPresenter.setStopPk(roomId);
                    live_pk.SetcountDown();
                    // A null member list is passed for the mix once the PK is torn down.
                    mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                }else {//正常连线状态
                    showToast("连线应答失败："+rtcErrorCode.getReason());
                    liveTwo.showConnect(true);
                    liveTwo.showVideoConnection(false, 0);
                    isPk = false;
                    islianxian = false;
                    OtherVideoView = null;
                    mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                    mPresenter.stopJoinByRoom(roomId);
                    liveTwo.getFrame2().removeAllViews();
                }

            }
        });
    }

    @Override
    public void showJoinOtherRoomSuccess(final RCRTCOtherRoom rcrtcOtherRoom) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stored before subscribing because JoinOthersubscribeStream reads it.
                mOtherRoom = rcrtcOtherRoom;
                JoinOthersubscribeStream();
            }
        });
    }

    /**
     * Joining the other room failed; the teardown matches showResponseJoinOtherRoomFailed, with a
     * different toast.
     */
    @Override
    public void showJoinOtherRoomFailed(final RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isPkStatus){//pk状态
                    showToast("加入PK房间失败 ："+rtcErrorCode.getReason());
                    CommonUtils.removeViewFormParent(list.get(0));
                    pkFrame1.removeAllViews();
                    pkFrame2.removeAllViews();
                    live_pk.setMute(false);
                    isMute = false;
                    live_pk.setVisibility(View.GONE);
                    liveTwo.setVisibility(View.VISIBLE);
                    liveTwo.getFrame1().addView(list.get(0));
                    OtherVideoView = null;
                    isPkStatus = false;
                    mPresenter.setStopPk(roomId);
                    live_pk.SetcountDown();
                    mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                }else{//正常连线状态
                    showToast("加入连线房间失败 ："+rtcErrorCode.getReason());
                    liveTwo.showConnect(true);
                    liveTwo.showVideoConnection(false, 0);
                    isPk = false;
                    islianxian = false;
                    OtherVideoView = null;
                    mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                    mPresenter.stopJoinByRoom(roomId);
                    liveTwo.getFrame2().removeAllViews();
                }

            }
        });
    }

    @Override
    public void showStartJoinByRoomSuccess() {
        // Both flags are set before the join result arrives.
        isPk = true;
        islianxian = true;
        // The result comes to showJoinOtherRoomSuccess or showJoinOtherRoomFailed.
        mPresenter.joinOtherRoom(mInviterRoomId);
    }

    @Override
    public void showRemoteUserPublishResourceSuccess(final List<RCRTCInputStream> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Streams the other room's users publish later are subscribed the same way as at
                // join.
                subscribeStream(list);
            }
        });
    }

    @Override
    public void showOnUserLeft(final RCRTCRemoteUser rcrtcRemoteUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom==null){
                    showToast("直播间异常，请重新加入");
                    finish();
                }
                System.out.println("副房间退出："+rcrtcRemoteUser.getUserId()+":"+mInviterUserId+":"+mBeginBean.getPkUserId());
                // Only the anchor recorded as the inviter counts; other users leaving are ignored.
                if (mInviterUserId.equals(rcrtcRemoteUser.getUserId())) {
                    if (isPkStatus){
                       isPk = false;
                       isPkStatus = false;
                        CommonUtils.removeViewFormParent(list.get(0));
                        pkFrame1.removeAllViews();
                        pkFrame2.removeAllViews();
                        live_pk.setVisibility(View.GONE);
                        live_pk.setMute(false);
                        isMute = false;
                        liveTwo.setVisibility(View.VISIBLE);
                        liveTwo.getFrame1().addView(list.get(0));
                        OtherVideoView = null;
                        mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                        mPresenter.setStopPk(roomId);
                        mPresenter.stopConnectRoom(String.valueOf(mInviterRoomId));
                        live_pk.SetcountDown();
                   }else {
                       mPresenter.stopJoinByRoom(roomId);
                       liveTwo.showConnect(true);
                       liveTwo.showVideoConnection(false, 0);
                       isPk = false;
                       islianxian = false;
                       mPresenter.stopConnectRoom(mInviterRoomId);
                       mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                       liveTwo.getFrame2().removeAllViews();
                       // The link branch announces the end with notice 6 carrying the anchor's id.
                       IMManager.getInstance().sendLiveNotice(roomId, 6, mUser.getUser_id(), "");
                   }
               }
            }
        });
    }

    /**
     * Connection stopped on the server. The PK branch ends the PK and clears mInviterRoomId; the
     * link branch clears frame 2 and stops the link. Both remix and send notice 6 with the
     * anchor's id.
     */
    @Override
    public void showstopConnectRoomsuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom==null){
                    showToast("直播间异常，请重新加入");
                    finish();
                }
                if (isPkStatus){
                    isPk = false;
                    isPkStatus = false;
                    live_pk.setVisibility(View.GONE);
                    live_pk.setMute(false);
                    isMute = false;
                    liveTwo.setVisibility(View.VISIBLE);
                    CommonUtils.removeViewFormParent(list.get(0));
                    pkFrame1.removeAllViews();
                    pkFrame2.removeAllViews();
                    liveTwo.getFrame1().addView(list.get(0));
                    mPresenter.setStopPk(roomId);
                    mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                    mInviterRoomId = "";
                    OtherVideoView =  null;
                    live_pk.SetcountDown();
                    IMManager.getInstance().sendLiveNotice(roomId, 6, mUser.getUser_id(), "");
                }else {
                    liveTwo.showConnect(true);
                    liveTwo.showVideoConnection(false, 0);
                    isPk = false;
                    islianxian = false;
                    mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                    liveTwo.getFrame2().removeAllViews();
                    mPresenter.stopJoinByRoom(roomId);
                    IMManager.getInstance().sendLiveNotice(roomId, 6, mUser.getUser_id(), "");
                }

            }
        });
    }

    @Override
    public void showSingleChatRoomSuccess(List<SingleChatRoomBean> pages) {
        // Hands the page to the invitation popup.
        mPk.setData(mPage, pages);
    }

    @Override
    public void showSingleChatRoomFailed() {
        // Undoes the page increment so a retry asks for the same page.
        mPage--;
        mPk.setfinish();
    }

    @Override
    public void showUserProfileSuccess(UserProfile data, int type) {
        // Profiles requested before the snapshot arrives are dropped.
        if (null == mBeginBean) return;
        //判断是否在连麦  以及是否为管理员
        isUserLianMai = false;
        isAdmin = false;
        IsDumbExpire = false;

        // The popup flags are recomputed on every request from the snapshot, the mic map and the
        // mute list.
        for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
            if (mBeginBean.getMemberList().get(i).getUserId().equals(data.getUserId())) {
                isUserLianMai = true;

            }
        }

        // The loop breaks on the first match; the else branch only affects earlier, non-matching
        // items.
        for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
            if (mBeginBean.getAdminList().get(i).equals(data.getUserId())) {
                isAdmin = true;

                break;
            } else {
                isAdmin = false;
            }
        }

        //是否连麦麦序
        if (null != mWheatMic.get(data.getUserId())) {
            isClose = true;
        } else {
            isClose = false;
        }

        for (Integer i : mEstoppel) {
            if (i.equals(data.getUserId())) {
                IsDumbExpire = true;
                break;
            }
        }


        // The popup is built fresh for each profile; type comes from the caller of showUserPopupo.
        mNewUserPopup = new NewUserPopup(this, data, isAnchor, false, isUserLianMai, isAdmin, isClose, type, IsDumbExpire, 0);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickChat(int userId, String nickname) {

                showInputPopup("@" + nickname);
            }

            @Override
            public void onClickInvitation(UserProfile mData) {
                // Invite to the mic: fewer than four members means a free slot. Notice 2 goes to
                // the user and a waiting popup stays until the guest joins or 15 000 ms pass.
                String content = "确认邀请" + mData.getNickname() + "上麦？";
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", content, "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //上麦

                                if (mBeginBean.getMemberList().size() < 4) {
                                    mNewUserPopup.dismiss();
                                    IMManager.getInstance().sendLiveNotice(roomId, 2, mData.getUserId(), "");
                                    //等待连麦
                                    if (loadingPopup == null) {
                                        loadingPopup = (LoadingPopupView) new XPopup.Builder(DearLiveAnchorActivity.this)
                                                .isDarkTheme(true)
                                                .dismissOnBackPressed(false)
                                                .dismissOnTouchOutside(false)
                                                .hasShadowBg(false)
                                                .asLoading("等待连麦中...");
                                        loadingPopup.show();
                                    } else {
                                        loadingPopup.setTitle("等待连麦中...");
                                        loadingPopup.show();
                                    }
                                    // After 15 000 ms the waiting popup closes and shows the
                                    // no-response toast; onUserJoined dismisses it earlier when
                                    // the guest joins.
                                    loadingPopup.delayDismissWith(15000, new Runnable() {
                                        @Override
                                        public void run() {
                                            showToast("对方无响应");
                                        }
                                    });


                                } else {
                                    showToast("连麦位置使用中");
                                }
                            }
                        }, null, false)
                        .show();
            }

            @Override
            public void onClickBm(int userId) {
                // Notice 11 goes to the user; nothing changes locally.
                IMManager.getInstance().sendLiveNotice(roomId, 11, userId, "");
            }

            @Override
            public void onClickGls(int userId, boolean isAdmin) {
                // Updates the local admin list first, then tells the server (type 1 add, 2 remove)
                // and broadcasts notice 12 with the type as text.
                int type;
                if (isAdmin) {
                    //取消管理员
                    type = 2;
                    for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
                        if (mBeginBean.getAdminList().get(i).equals(userId)) {
                            mBeginBean.getAdminList().remove(i);
                            break;
                        }
                    }
                } else {
                    //设为管理员
                    type = 1;
                    mBeginBean.getAdminList().add(userId);


                }
                mPresenter.setRoomAdmin(userId, type);
                //通知管理员变更
                IMManager.getInstance().sendLiveNotice(roomId, 12, userId, String.valueOf(type));
            }

            @Override
            public void onClickLower(int user_id) {
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否拉对方下麦？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                IMManager.getInstance().sendLiveNotice(roomId, 7, user_id, "");
                            }
                        }, null, false)
                        .show();
            }

            @Override
            public void onClickForbidden(int userId) {
                // Toggles the mute: a listed user is removed and setBeQuiet gets 2, otherwise the
                // user is added and it gets 1. Notice 10 goes out in both cases.
                if (mEstoppel.contains(userId)) {
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(userId)) {
                            mEstoppel.remove(i);
                            //解除禁言
                            mPresenter.setBeQuiet(roomId, userId, 2);
                            break;
                        }
                    }

                } else {
                    mEstoppel.add(userId);
                    //禁言
                    mPresenter.setBeQuiet(roomId, userId, 1);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 10, userId, "");
            }

            @Override
            public void onClickBlock(int user_id) {
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否把对方加入黑名单？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //拉黑
                                mPresenter.setBlacklist(user_id, 1);
                                // Notice 9 follows the blacklist request.
                                IMManager.getInstance().sendLiveNotice(roomId, 9, user_id, "");
                            }
                        }, null, false)
                        .show();
            }

            @Override
            public void onClickKick(int user_id) {
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否踢出房间？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Notice 8 follows the kick request.
                                mPresenter.setKickOut(roomId, user_id);
                                IMManager.getInstance().sendLiveNotice(roomId, 8, user_id, "");
                            }
                        }, null, false)
                        .show();
            }

            @Override
            public void onClickWarning(int userId) {
                // Opens the warning-word picker for this room and user.
                CommonUtils.showWarningWords(DearLiveAnchorActivity.this, roomId, userId);

            }

            @Override
            public void onClickIsFollow(UserProfile mData) {
                mPresenter.setUserFollow(mData.getUserId());
            }

            @Override
            public void onClickIsFriends(UserProfile mData) {
                // Sends one of gift 10049 to the user; showUserIsFriendsSuccess makes the same
                // call for users who are not friends yet.
                mPresenter.setHandleGiveGift(roomId, 10049, mData.getUserId(), 1, 0, 0);
            }

            @Override
            public void onClickGift(String avatar, String nickname, int user_id) {

                showGiftView(avatar, nickname, user_id);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int userId, String text, String backgroundColor) {

            }

            @Override
            public void onClickSystemBlacklist(int userId, String text, String backgroundColor) {

            }
        });
        // The popup instance is kept after dismiss.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .asCustom(mNewUserPopup)
                .show();
    }

    @Override
    public void showBeQuietSuccess(int user_id, BeQuietBean data) {
        // Toggles the user in mEstoppel and broadcasts notice 10 with the server's data.
        if (mEstoppel.contains(user_id)) {
            for (int i = 0; i < mEstoppel.size(); i++) {
                if (mEstoppel.get(i).equals(user_id)) {
                    mEstoppel.remove(i);
                    break;
                }
            }
        } else {
            mEstoppel.add(user_id);
        }
        //发消息给所有人  禁言

        IMManager.getInstance().sendLiveNotice(roomId, 10, user_id, new Gson().toJson(data));
    }

    /**
     * Creates a new video view per stream, local streams first and remote ones after, and records
     * each stream's user id at the same index in mUserData; UpdateView relies on that pairing.
     * With a published local stream, item 0 is the anchor's own view, which the PK code moves
     * around.
     */
    private void updateVideoView(List<RCRTCVideoOutputStream> publishStreams, List<RCRTCVideoInputStream> reviStreams) {
        list = new ArrayList<>();
        mUserData = new ArrayList<>();
        if (publishStreams != null) {
            for (RCRTCVideoOutputStream vos : publishStreams) {
                RCRTCVideoView videoView = new RCRTCVideoView(this);
                vos.setVideoView(videoView);
                list.add(videoView);
                mUserData.add(vos.getUserId());
            }
        }

        if (reviStreams != null) {
            for (RCRTCVideoInputStream reviStream : reviStreams) {
                RCRTCVideoView videoView = new RCRTCVideoView(this);
                reviStream.setVideoView(videoView);
                list.add(videoView);
                mUserData.add(reviStream.getUserId());
            }

        }
        // The layout waits for the member list, which arrives in showChatRoomMemberListSuccess.
        mPresenter.getChatRoomMemberList(roomId);


    }

    /**
     * Places views by member order. For each member j it finds the view with the same user id and
     * puts it in slot j of the layout for that view count. Example: members [7, 9] and mUserData
     * ["9", "7"] put list[1] in frame 1 and list[0] in frame 2. Members past the slot count are
     * skipped, and more than four views change no layout.
     */
    private void UpdateView(List<MemberListBean> data) {
        memberListBean = data;
        // The mix layout is sent even when no video view exists.
        mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean, data, mBeginBean.getChatList());
        if (list.size() == 0) return;
        // The exclusive button is only offered with two or three views, and stays hidden once the
        // billing prompt was declined.
        if (list.size() == 2 || list.size() == 3) {
            if (!isDisplay) {
                relaExclusive.setVisibility(View.VISIBLE);
            }
        } else {
            relaExclusive.setVisibility(View.GONE);
        }
        switch (list.size()) {
            case 1:
                // One view: only the local one, in frame 1, with frame 2 hidden and the three- and
                // four-view layouts reset.
                liveTwo.getFrame2().removeAllViews();

                liveTwo.getFrame2().setVisibility(View.GONE);
                liveTwo.getFrame1().addView(list.get(0));
                playImgs.setVisibility(View.GONE);
                liveTwo.setVisibility(View.VISIBLE);
                liveTwo.showConnect(true);
                livePlayAnchorTop.setVisibility(View.VISIBLE);
                liveBulle.setVisibility(View.VISIBLE);
                listrview.setVisibility(View.VISIBLE);
                liveButMenu.setVisibility(View.VISIBLE);
                imgsPrizes.setVisibility(View.GONE);
                liveThree.setVisibility(View.GONE);
                liveThree.iniHeadData();
                liveFour.setVisibility(View.GONE);
                liveFour.iniHeadData();

                break;
            case 2:
                liveTwo.showConnect(false);
                for (int j = 0; j < data.size(); j++) {
                    for (int i = 0; i < mUserData.size(); i++) {
                        if (String.valueOf(data.get(j).getUserId()).equals(mUserData.get(i))) {
                            switch (j) {
                                case 0:
                                    liveTwo.getFrame1().removeAllViews();
                                    liveTwo.getFrame1().addView(list.get(i));
                                    break;
                                case 1:
                                    liveTwo.getFrame2().removeAllViews();
                                    liveTwo.getFrame2().addView(list.get(i));
                                    break;
                                default:
                                    break;
                            }
                            // Stops at the first view matching this member.
                            break;
                        }
                    }
                }
                liveTwo.getFrame2().setVisibility(View.VISIBLE);
                liveThree.setVisibility(View.GONE);
                liveThree.iniHeadData();
                liveTwo.setVisibility(View.VISIBLE);
                liveFour.setVisibility(View.GONE);
                liveFour.iniHeadData();
                livePlayAnchorTop.setVisibility(View.VISIBLE);
                liveBulle.setVisibility(View.VISIBLE);
                listrview.setVisibility(View.VISIBLE);
                liveButMenu.setVisibility(View.VISIBLE);
                break;
            // Three views go to the three-view layout by member order; the two- and four-view
            // layouts are hidden.
            case 3:
                for (int j = 0; j < data.size(); j++) {
                    for (int i = 0; i < mUserData.size(); i++) {
                        if (String.valueOf(data.get(j).getUserId()).equals(mUserData.get(i))) {
                            switch (j) {
                                case 0:
                                    liveThree.getFrameThree1().removeAllViews();
                                    liveThree.getFrameThree1().addView(list.get(i));
                                    break;
                                case 1:
                                    liveThree.getFrameThree2().removeAllViews();
                                    liveThree.getFrameThree2().addView(list.get(i));
                                    break;
                                case 2:
                                    liveThree.getFrameThree3().removeAllViews();
                                    liveThree.getFrameThree3().addView(list.get(i));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    }
                }
                liveFour.setVisibility(View.GONE);
                liveFour.iniHeadData();
                liveTwo.setVisibility(View.GONE);
                liveThree.setVisibility(View.VISIBLE);
                livePlayAnchorTop.setVisibility(View.VISIBLE);
                liveBulle.setVisibility(View.VISIBLE);
                listrview.setVisibility(View.VISIBLE);
                liveButMenu.setVisibility(View.VISIBLE);
                break;
            // Four views go to the four-view layout by member order.
            case 4:
                for (int j = 0; j < data.size(); j++) {
                    for (int i = 0; i < mUserData.size(); i++) {
                        if (String.valueOf(data.get(j).getUserId()).equals(mUserData.get(i))) {
                            switch (j) {
                                case 0:
                                    liveFour.getFrameFour1().removeAllViews();
                                    liveFour.getFrameFour1().addView(list.get(i));
                                    break;
                                case 1:
                                    liveFour.getFrameFour2().removeAllViews();
                                    liveFour.getFrameFour2().addView(list.get(i));
                                    break;
                                case 2:
                                    liveFour.getFrameFour3().removeAllViews();
                                    liveFour.getFrameFour3().addView(list.get(i));
                                    break;
                                case 3:
                                    liveFour.getFrameFour4().removeAllViews();
                                    liveFour.getFrameFour4().addView(list.get(i));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    }
                }
                liveThree.setVisibility(View.GONE);
                liveThree.iniHeadData();
                liveFour.setVisibility(View.VISIBLE);
                livePlayAnchorTop.setVisibility(View.VISIBLE);
                liveBulle.setVisibility(View.VISIBLE);
                listrview.setVisibility(View.VISIBLE);
                liveButMenu.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }


    }

    /**
     * The back key asks before closing instead of leaving; returning true consumes the event.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_UP) {
            showCloseDialog();

            return true;
        }


        return super.onKeyUp(keyCode, event);
    }

    /**
     * Confirming calls setClose; the teardown happens in showCloseSuccess.
     */
    private void showCloseDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "是否确认关闭直播间？", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //执行关闭操作
                        mPresenter.setClose(roomId);

                    }
                }, null, false)
                .show();
    }

    /**
     * Releases what this screen holds. The SVGA views are only released when showCloseSuccess has
     * not already done so and nulled them. StartDisposable is disposed only here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != gift_svga) {
            mount_svga.setRelease();
            mount_svga.stopSVGAView();
            gift_svga.setRelease();
            gift_svga.stopSVGAView();
        }

        SimpleTimerTaskHandler.getInstance().Cancel();
        if (timer != null) {
            timer.cancel();
        }
        stopDraTimer();
        stopTimer();
        stop();
        if (StartDisposable != null) {
            StartDisposable.dispose();
        }
        RCAudioPlayManager.getInstance().stopPlay();
        PayListenerUtils.getInstance(this).removeListener(this);

        if (mFURenderer != null) {
            mFURenderer.release();
        }
        if (null != pkFrame1) {
            pkFrame1.removeAllViews();
        }
        if (null != pkFrame2) {
            pkFrame2.removeAllViews();
        }
        openBoxSvga.stopSVGAView();
        if (null != animNumberTv) {
            animNumberTv.clearAnimation();
        }

        // Stops room callbacks from reaching a destroyed screen.
        if (mRcrtcRoom != null) {
            mRcrtcRoom.unregisterRoomListener();
        }

    }

    /**
     * Wires all click handlers once at startup, before any room data exists; most handlers read
     * mBeginBean and mUser, so they expect the room query to have returned.
     */
    private void iniClickEvent() {


        //Pk视图
        imgsPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A PK needs the anchor alone in the room.
                if (mBeginBean.getMemberList().size() > 1) {
                    showToast("房间麦位使用中不支持该操作");
                } else {
                    isPkStatus = true;
                    showPkView(2);
                }
            }
        });

        imgSieve.setOnClickListener(v -> showLuckDrawView(0));

        //点击入场公告
        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean bean) {
                if (bean.getNoticeType() == 1007) {
                    showLuckDrawView(0);
                }
            }
        });

        imgsPayVip.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDice() {
                // A roll of 1 to 6, shown locally as a type 6 chat item and sent to the room with
                // the same type.
                int pointsNum = mRandom.nextInt(6) + 1;
                listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 6, mUser.getAvatar(), mUser.getNickname(), "", pointsNum + "", mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews(roomId + "", 6, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), pointsNum + "", "", 0, 0, 0, mUser.getGender(), "", 0, 0, garlandSrc);
            }

            @Override
            public void onDraw() {

            }
        });


        // Horizontal seat list; the adapter is created here and filled by the room query and each
        // data sync.
        recyGuest.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new BlindDateAadapter(new ArrayList<>());
        recyGuest.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mAdapter.getData().get(position) != null) {
                    RoomQueryBean.ChatListDTO user = mAdapter.getData().get(position);
                    // User id 0 marks an empty seat; tapping it does nothing.
                    if (user.getUserId() != 0) {
                        showBliDatePopup(position, user);
                    }
                }
            }
        });

        relLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Local only: one heart per tap on the background.
                flutteringLayout.addHeart();
            }
        });


        live_pk.onClickListener(new LivePkLayoutView.OnConListener() {
            @Override
            public void onClickPkclosedWheat() {
                // Mutes or unmutes the other anchor's audio stream, changes roomIds as described
                // on that field, remixes the PK and stores the state in the snapshot.
                isMute = !isMute;
                audioInputStream.mute(isMute);
                live_pk.setMute(isMute);

                if (isMute) {//禁用麦克风
                    if (roomIds.size() == 1) {
                        roomIds.clear();
                    } else {
                        roomIds.remove(1);
                    }
                    mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                } else {
                    roomIds.add(mInviterRoomId);
                    mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                }
                mBeginBean.setIsMute(isMute);
            }

            @Override
            public void onClickEnd() {
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "是否确认结束惩罚？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.setChangePKStatus(roomId, 3);
                                    }
                                }, null, false).show();
            }

            @Override
            public void onClicPK1() {

            }

            @Override
            public void onClicPK2() {

            }

            @Override
            public void onClick() {
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "是否确认关闭PK？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.stopConnectRoom(mInviterRoomId);
                                    }

                                }, null, false).show();
            }

            @Override
            public void onClickFinish() {
                // Moves the PK on one stage: status 1 asks for 2, status 2 asks for 3; other
                // statuses do nothing.
                int pkType = mBeginBean.getPkStatus();
                switch (pkType) {
                    case 1:
                        mPresenter.setChangePKStatus(roomId, 2);
                        break;
                    case 2:
                        mPresenter.setChangePKStatus(roomId, 3);
                        break;
                }
            }

            @Override
            public void onClicUser() {
                // The PK user's profile is only available while a PK runs.
                if (mBeginBean.getPkStatus() > 0) {
                    showUserPopupo(mBeginBean.getPkUserId(), 1);
                }
            }
        });

        relaExclusive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm text depends on the current mode; the switch itself waits for
                // showSpecialTypeConvertingSuccess.
                String msg = mStatus == 1 ? "是否确认转专属房间？" : "是否确认转普通房间？";
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", msg, "取消", "确认",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        int size = mBeginBean.getMemberList().size();
                                        // Exclusive mode needs two or three anchors in the room.
                                        if (size == 2 || size == 3) {
                                            mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                                        } else {
                                            showToast("房间内主播数量不符合条件");
                                        }
                                    }
                                }, null, false).show();
            }
        });

        livePlayAnchorTop.onClickListener(new LiveTopLayoutView.OnConListener() {
            @Override
            public void onClick(View v) {
                showHorizontalOperation(v);
            }

            @Override
            public void onClickGuard(int sig) {//点击守护
                if (CommonUtils.isFastDoubleClick()) {
                    if (mBeginBean == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", mBeginBean.getUserId());
                    startActivity(GuardianListActivity.class, bundle);
                }
            }

            @Override
            public void onClickAudienceList(int sig) {//点击观众列表
                showAudienceListView();
            }

            @Override
            public void onClickConsumption() {//点击消费列表
                showConsumptionListView();
            }

            @Override
            public void onClickHot(int pkId) {
                showUpperHotView();
            }

            @Override
            public void onClickAnchor(int pkId) {//点击主播
            }

            @Override
            public void onClicAudience(int pkId) {//点击观众
                showUserPopupo(pkId, 0);
            }

            @Override
            public void onClickOptimum(int pkId) {//点击最佳
                showToast("最佳排行");
            }
        });


        // 0: guest pays to start, 1: running -> pause, 2: paused -> resume
        livePlayAnchorTop.getTimerView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (isTimer) {
                    case 0:
                        // Billing needs a chosen guest and their consent;
                        // showSpecialGuestPayingSuccess then starts the chronometer and the
                        // billing timer.
                        if (mGuestUserId == 0) {
                            showToast("嘉宾id为空");
                            return;
                        }
                        if (!isCharge) {
                            showToast("嘉宾还未同意扣费请稍候");
                            return;
                        }
                        mPresenter.setChatRoomSpecialGuestPaying(roomId, mGuestUserId);
                        break;
                    case 1:
                        // Pausing: notice 16 carries 1, the value before the switch; the
                        // chronometer stops, the pause moment is kept and the billing timer is
                        // cancelled.
                        IMManager.getInstance().sendLiveNotice(roomId, 16, isTimer, "");
                        livePlayAnchorTop.getTimerView().stop();
                        mRangeTime = SystemClock.elapsedRealtime();
                        Drawable drawable = getResources().getDrawable(R.mipmap.imgs_start);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        livePlayAnchorTop.getTimerView().setCompoundDrawables(null, null, drawable, null);
                        isTimer = 2;
                        timer.cancel();
                        break;
                    case 2:
                        // Resuming: notice 16 carries 2, the chronometer base is shifted by the
                        // pause as shown on mRangeTime, and a new billing timer starts.
                        IMManager.getInstance().sendLiveNotice(roomId, 16, isTimer, "");
                        if (mRangeTime != 0) {
                            livePlayAnchorTop.getTimerView().setBase(livePlayAnchorTop.getTimerView().getBase() + (SystemClock.elapsedRealtime() - mRangeTime));
                        } else {
                            livePlayAnchorTop.getTimerView().setBase(SystemClock.elapsedRealtime());
                        }
                        startTimer();
                        Drawable drawable2 = getResources().getDrawable(R.mipmap.suspend);
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                        livePlayAnchorTop.getTimerView().setCompoundDrawables(null, null, drawable2, null);
                        livePlayAnchorTop.getTimerView().start();
                        isTimer = 1;
                        break;
                }
            }
        });


        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickGuard() {
            }

            @Override
            public void onClickSayHello(int uid) {
            }

            @Override
            public void onClickApplyLianmai() {
            }

            @Override
            public void onClickUserData(int uid) {
                //头像点击
                showUserPopupo(uid, 0);
            }
        });


        liveButMenu.onClickListener(new LiveBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickCart() {//购物车
            }

            @Override
            public void onClickLm() {//连麦
                if (CommonUtils.isFastDoubleClick()) {
                    showButBubbleApply();
                }
            }

            @Override
            public void onClickCheat() {//聊天输入
                if (CommonUtils.isFastDoubleClick()) {
                    showInputPopup("");
                }
            }

            @Override
            public void onClickLw() {//礼物
                if (mBeginBean == null) return;
                showGiftView(mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), mBeginBean.getUserId());
            }

            @Override
            public void onClickFx() {//分享
                if (mUser == null) return;
                if (mEntr == null) return;
                // The share link is web_share_register plus "?ic=" and the anchor's id;
                // miniprogram_share 1 selects the live share, which also receives the room id.
                if (mEntr.getMiniprogram_share() == 1) {
                    CommonUtils.setLiveOpenShare(DearLiveAnchorActivity.this, "和我一起聊天吧", mUser.getNickname() + "正在直播中，邀请您来围观哦！", mUser.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), mUser.getGender(), roomId, mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧", mUser.getNickname() + "正在直播中，邀请您来围观哦！", mUser.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }
            }

            @Override
            public void onClickGd(View view) {//更多
                showButBubbleAttach(view);
            }
        });

        //点击连线
        liveTwo.onClickListener(new LiveTwoLayoutView.OnConListener() {
            @Override
            public void onClickConnect() {
                // Linking is only offered in public mode with the anchor alone.
                if (mStatus == 1) {
                    if (mBeginBean.getMemberList().size() > 1) {
                        showToast("房间麦位使用中不支持该操作");
                    } else {
                        // showPkView(1) opens the link list; isPkStatus is only read when an item
                        // is tapped, after the line below has set it.
                        showPkView(1);
                        isPkStatus = false;
                    }
                }
            }

            @Override
            public void onClickPkclosedWheat() {//禁用
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    finish();
                    return;
                }
                // Same mute handling as the PK toggle, but remixed as a link.
                isMute = !isMute;
                audioInputStream.mute(isMute);
                liveTwo.setMute(isMute);

                if (isMute) {//禁用麦克风
                    if (roomIds.size() == 1) {
                        roomIds.clear();
                    } else {
                        roomIds.remove(1);
                    }
                    mPresenter.setConnectMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                } else {
                    roomIds.add(mInviterRoomId);
                    mPresenter.setConnectMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                }
                mBeginBean.setIsMute(isMute);
            }

            @Override
            public void onClickUser(int uid) {
                // While linked, other users' profiles open with type 1; the anchor's own id is
                // refused by showUserPopupo.
                if (!mUser.getUser_id().equals(uid)) {
                    //头像点击
                    if (!islianxian) {
                        showUserPopupo(uid, 0);
                    } else {
                        showUserPopupo(uid, 1);
                    }
                } else {
                    showUserPopupo(uid, 0);
                }
            }

            @Override
            public void onClickFrame(int userId, String firstMessage, String status) {
                // While linked, gift taps on other users do nothing.
                if (!mUser.getUser_id().equals(userId)) {
                    if (!islianxian) {
                        showGiftView(status, firstMessage, userId);
                    }
                } else {
                    showGiftView(status, firstMessage, userId);
                }
            }

            @Override
            public void onClickClose() {//关闭

                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "是否确认关闭连线？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Confirmed close of the link; the result arrives in
                                        // showstopConnectRoomsuccess.
                                        mPresenter.stopConnectRoom(mInviterRoomId);
                                    }

                                }, null, false).show();
            }

            @Override
            public void onClickRose(int user_id) {//玫瑰
                setGiveSmallGifts(user_id);
            }

            @Override
            public void onClickByRoom(int userId) {//排行榜
                showRankingByRoom(userId);
            }
        });

        //点击连麦
        liveThree.onClickListener(new LiveThreeLayoutView.OnConListener() {
            @Override
            public void onClickUser(int pkId) {
                if (!mUser.getUser_id().equals(pkId)) {
                    //头像点击
                    if (!islianxian) {
                        showUserPopupo(pkId, 0);
                    } else {
                        showUserPopupo(pkId, 1);
                    }
                } else {
                    showUserPopupo(pkId, 0);
                }
            }

            @Override
            public void onClickFrame(int userId, String firstMessage, String status) {
                if (!mUser.getUser_id().equals(userId)) {
                    if (!islianxian) {
                        showGiftView(status, firstMessage, userId);
                    }
                } else {
                    showGiftView(status, firstMessage, userId);
                }
            }

            @Override
            public void onClickRose(int user_id) {//玫瑰
                setGiveSmallGifts(user_id);
            }

            @Override
            public void onClickByRoom(int userId) {//排行榜
                showRankingByRoom(userId);
            }
        });


        //点击连麦
        liveFour.onClickListener(new LivveFourLayoutView.OnConListener() {
            @Override
            public void onClickUser(int pkId) {
                if (!mUser.getUser_id().equals(pkId)) {
                    //头像点击
                    if (!islianxian) {
                        showUserPopupo(pkId, 0);
                    } else {
                        showUserPopupo(pkId, 1);
                    }
                } else {
                    showUserPopupo(pkId, 0);
                }
            }

            @Override
            public void onClickFrame(int userId, String firstMessage, String status) {
                if (!mUser.getUser_id().equals(userId)) {
                    if (!islianxian) {
                        showGiftView(status, firstMessage, userId);
                    }
                } else {
                    showGiftView(status, firstMessage, userId);
                }
            }

            @Override
            public void onClickRose(int user_id) {//玫瑰
                setGiveSmallGifts(user_id);
            }

            @Override
            public void onClickByRoom(int userId) {//排行榜
                showRankingByRoom(userId);
            }
        });


        //红包
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick()) {
                    shouwGrabRedEnvelopePopup();
                }
            }
        });


    }

    //显示底部操作栏
    public void showHorizontalOperation(View view) {
        // Header menu actions: feedback, close, and conversion between public and exclusive mode,
        // allowed for two or three anchors.
        CustomHorizontalOperationPopup popup = new CustomHorizontalOperationPopup(this, 0, false, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
            @Override
            public void onClickCg() {
            }

            @Override
            public void onClickfeedback() {
                startActivity(FeedbackActivity.class);
            }

            @Override
            public void onClickSmallWindow() {
            }

            @Override
            public void onClickclose() {
                showCloseDialog();
            }

            @Override
            public void onClickzh() {
                int memberCount = mBeginBean.getMemberList().size();
                if (memberCount == 2||memberCount==3){
                    mPresenter.setChatRoomSpecialTypeConverting(roomId,mStatus);
                }else {
                    showToast("房间内主播数量不符合条件");
                }

            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true).atView(view).
                hasShadowBg(false).offsetY(70).asCustom(popup)
                .show();
    }

    // 显示弹幕消息内容
    private void showInputPopup(String content) {
        // Keyboard input (type 0) is shown and sent at once, with the sensitive-word result passed
        // as "1" or "0". A bullet (type 1) is refused if it contains a listed word, needs a
        // network and a diamond balance at least equal to fee_bullet_msg, and is sent from
        // showBulletSuccess once the server accepts it.
        LiveInputBottomPopup popup = new LiveInputBottomPopup(this, content, new LiveInputBottomPopup.OnInputfirmListener() {
            @Override
            public void onInputfirm(String inputContent, int inputType) {
                // 0 键盘操作 1 弹幕操作
                boolean result = rawFileReader.containsString(lines, inputContent);
                switch (inputType) {
                    case 0:
                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(),
                                result ? "1" : "0", inputContent, mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                        //发送IM消息
                        IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), inputContent, "", 0, 0, 0, mUser.getGender(), "", 0, 0, garlandSrc);
                        break;
                    case 1:
                        if (result) {
                            showToast("消息内容包含敏感词，请重新编辑！");
                        } else {
                            if (CommonUtils.isNetworkConnected()) {
                                if (mUser.getBal_diamond().intValue() >= mEntr.getFee_bullet_msg().intValue()) {
                                    mPresenter.setBullet(inputContent);
                                } else {
                                    showToast("余额不足，请充值");
                                    showRechargeView();
                                }
                            } else {
                                showNoNetworkToast();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        new XPopup.Builder(this).hasShadowBg(false).autoFocusEditText(true).autoOpenSoftInput(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                        super.onKeyBoardStateChanged(popupView, height);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .asCustom(popup)
                .show();

    }

    //点击主播连麦
    private void showButBubbleApply() {
        // Link-mic applications; onItemChild invites the applicant the same way the profile popup
        // does.
        mApply = new AnchorApplyLianmaiBottom(this, new AnchorApplyLianmaiBottom.OnConfirmListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onLoadMore() {
                page++;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onItemChild(ApplicationListBean data) {
                //判断麦位有没有人
                if (mBeginBean.getMemberList().size() < 4) {
                    // Notice 2 goes to the applicant, then a waiting popup stays for up to 15 000
                    // ms.
                    IMManager.getInstance().sendLiveNotice(roomId, 2, data.getUserId(), "");
                    if (loadingPopup == null) {
                        loadingPopup = (LoadingPopupView) new XPopup.Builder(DearLiveAnchorActivity.this).isDarkTheme(true).dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false).hasShadowBg(false).asLoading("等待连麦中...").show();
                    } else {
                        loadingPopup.setTitle("等待连麦中...");
                        loadingPopup.show();
                    }
                    loadingPopup.delayDismissWith(15 * 1000, new Runnable() {
                        @Override
                        public void run() {
                            showToast("对方无响应");
                        }
                    });
                } else {
                    showToast("连麦位置使用中");
                }
            }
        });
        new XPopup.Builder(this).hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Every opening starts again at page 1.
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);
                    }
                })
                .asCustom(mApply)
                .show();
    }

    //显示左侧按钮
    private void showButBubbleAttach(View view) {
        // isMicro and isPk let the popup show the current mic and link state.
        mCustom = new CustomBubbleAttachPopup(this, true, 0, isMicro, isPk, 0, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickBeauty() {
                mCustom.dismiss();
                if (mFaceUnityDataFactory != null) {
                    new XPopup.Builder(DearLiveAnchorActivity.this).hasShadowBg(false)
                            .asCustom(new BeautyViewBottomPopup(DearLiveAnchorActivity.this, mFaceUnityDataFactory)).show();
                }
            }

            @Override
            public void onClickProp() {
                mCustom.dismiss();
                showPropView();
            }

            @Override
            public void onClickCamera() {
                // Switches the camera on the engine's default video stream.
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);
            }

            @Override
            public void onClickMarriage() {
                if (CommonUtils.isFastDoubleClick()) {
                    startActivity(MyMarriageSeekingActivity.class);
                }
            }

            @Override
            public void onClickStatistics() {
                new XPopup.Builder(DearLiveAnchorActivity.this).asCustom(new LiveStatisticsPopup(DearLiveAnchorActivity.this, roomId)).show();
            }

            @Override
            public void onClickWheat() {
                // Own mic toggle: the anchor's id is put in or removed from mWheatMic, the local
                // icon changes through setMic, and the map goes out as the "Microphone" attribute
                // and as notice 21 so the guests see it.
                isMicro = !isMicro;
                if (isMicro) {
                    mWheatMic.put(mUser.getUser_id(), "1");
                } else {
                    mWheatMic.remove(mUser.getUser_id());
                }
                //本地挂断
                setMic();
                mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                //远端通知
                IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                mCustom.setTextMicro(isMicro);
            }

            @Override
            public void onClickCart() {
                new XPopup.Builder(DearLiveAnchorActivity.this).shadowBgColor(Color.parseColor("#80000000")).isDestroyOnDismiss(true).asCustom(new ShoppingListPopup(DearLiveAnchorActivity.this, mBeginBean.getUserId())).show();
            }

            @Override
            public void onClickPk() {
                if (mBeginBean.getMemberList().size() > 1) {
                    showToast("房间麦位使用中不支持该操作");
                } else {
                    isPkStatus = true;
                    showPkView(2);
                }

            }
        });
        new XPopup
                .Builder(this)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The cart entry follows the snapshot's cart status.
                        if (mBeginBean != null) {
                            mCustom.showShoppingView(mBeginBean.getCartStatus());
                        }
                    }
                })
                .atView(view)
                .hasShadowBg(false)
                .asCustom(mCustom)
                .show();

    }

    /**
     * Event-bus dispatch for balance changes, room notices, IM reconnects, chat messages, chat
     * notices, data sync, likes and gifts. Most branches read mUser, mBeginBean or the SVGA views,
     * so they expect the room to be set up.
     */
    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        switch (eventMessage.getCode()) {
            case EventCode.EVENT_REFRESH_DIAMOND: {
                //增加钻石余额
                int diamond = (int) eventMessage.getData();
                // The event carries the added diamonds as an int; the gift popup shows the new
                // balance when open.
                mUser.setBal_diamond(mUser.getBal_diamond() + diamond);
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;
            }
            case EventCode.EVENT_U: {
                String data = (String) eventMessage.getData();
                RoomNoticeBean roomNoticeBean = new Gson().fromJson(data, RoomNoticeBean.class);
                // Notice type 1006 is a warning, shown only when its receiver is 0; every other
                // notice type goes to the entry banner.
                if (roomNoticeBean.getNoticeType() == 1006) {
                    //警告通知，仅在接收者为 0 时弹出
                    if (roomNoticeBean.getReceiver().equals(0)) {
                        String warning = roomNoticeBean.getMessage();
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(this, warning))
                                .show();
                    }
                } else {
                    liveEntryView.setData(data);
                }
                break;
            }
            case EventCode.EVENT_IM_RECONNECTED:
                //重新加入聊天室
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case EventCode.EVENT_USER_DATA:
                mPresenter.getProfile();
                break;
            case EventCode.EVENT_CHAT_MESSAGE: {
                ChatListLayoutBean mDatas = (ChatListLayoutBean) eventMessage.getData();

                // Item type 4 is a bullet, type 1 an entry message, type 3 a gift row whose image
                // loads first; every other type goes straight to the chat list.
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                    break;
                }
                if (mDatas.getItemType() == 1) {
                    listrview.setChatListData(mDatas);
                    // Entry effects: honey users first, then level above 18, then vip_type 2.
                    // Example: level 19 shows the level effect, level 18 with vip_type 2 the VIP
                    // effect, level 18 without it none.
                    if (mDatas.getIs_honey() == 1) {
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else {
                        if (mDatas.getLevel() > 18) {
                            livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                        } else {
                            if (mDatas.getVip_type() == 2) {
                                livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                            }
                        }
                    }

                    // Entry messages of type 3 also play the mount animation.
                    if (mDatas.getType() == 3) {
                        mount_svga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }
                    break;
                }
                if (mDatas.getItemType() == 3) {
                    // Loads a 50 × 50 bitmap first; if the load is cleared the row is still added,
                    // without the bitmap.
                    Glide.with(this)
                            .asBitmap()
                            .load(mDatas.getShow_image())
                            .into(new CustomTarget<Bitmap>(50, 50) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    mDatas.setmResource(resource);
                                    listrview.setChatListData(mDatas);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    listrview.setChatListData(mDatas);
                                }
                            });
                    break;
                }
                listrview.setChatListData(mDatas);
                break;
            }
            case EventCode.EVENT_CHAT_NOTICE:
                ChatNoticeMsgbean mChat = (ChatNoticeMsgbean) eventMessage.getData();

                // Chat notices by type; several only act when they name this anchor's user id.
                switch (mChat.getType()) {
                    case 3:
                        showToast("对方拒绝您的连麦邀请");
                        // Expects the waiting popup from the refused invite to exist.
                        loadingPopup.dismiss();
                        LogHelper.d("接收通知---->拒绝");
                        break;
                    case 5:
                        //提示音并显示红点
                        mSplayer.play(R.raw.chat, false);
                        liveButMenu.showRedDot(true, mChat.getJson());
                        break;
                    case 47:

                        // A ban on this anchor shows a notice that closes the room after 10 000 ms
                        // or when its cancel button is tapped.
                        if (mUser.getUser_id().equals(mChat.getUser_id())) {
                            String s = mChat.getJson();
                            BanUserbean banUserbean = mGson.fromJson(s, BanUserbean.class);
                            showNotification("您的行为已严重" + banUserbean.getContent() + "现予以部分直播功能受限处罚，直播间即将关闭", 0);
                        }
                        break;
                    case 18:
                        if (mUser.getUser_id().equals(mChat.getUser_id())) {
                            // The JSON holds a warning type id; 8 selects a different title. The
                            // same warning is reported with setChatRoomWarning type 1.
                            int type_id = Integer.parseInt(mChat.getJson());
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .asConfirm(type_id == 8 ? "主播与账号信息不符警告" : "警告提示", CommonUtils.getWarningContent(type_id), null, "我知道了", null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(type_id));
                        }
                        break;
                    // Forced close; a JSON of "1" reports it first with setChatRoomWarning type 2.
                    case 14:
                        //1 反馈 0无反馈
                        if(mChat.getJson().equals("1")){
                            mPresenter.setChatRoomWarning(mUser.getUser_id(),2,"强制关播");
                        }
                        mPresenter.setClose(roomId);
                        break;
                    case 19: {
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .asConfirm("提示", mChat.getJson() + "申请上语音麦位，是否同意？", "拒绝", "同意",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Accepting answers notice 20 with "1", refusing
                                                // with an empty string.
                                                IMManager.getInstance().sendLiveNotice(roomId, 20, mChat.getUser_id(), "1");
                                            }
                                        }, new OnCancelListener() {
                                            @Override
                                            public void onCancel() {
                                                IMManager.getInstance().sendLiveNotice(roomId, 20, mChat.getUser_id(), "");
                                            }
                                        }, false).show();
                        break;
                    }
                    // Toggles the user in the mute list without a server call.
                    case 10:
                        //列表中已有该用户则移除，否则加入
                        if (mEstoppel.contains(mChat.getUser_id())) {
                            for (int i = 0; i < mEstoppel.size(); i++) {
                                if (mEstoppel.get(i).equals(mChat.getUser_id())) {
                                    mEstoppel.remove(i);
                                    break;
                                }
                            }
                        } else {
                            mEstoppel.add(mChat.getUser_id());
                        }

                        break;
                    case 25: {
                        MountBean mountBean = new Gson().fromJson(mChat.getJson(), MountBean.class);
                        // Mount animation with the prop name as its caption.
                        mount_svga.playAnimator(new SvgaUrlDataBean(0, mountBean.getResource()), mountBean.getPropName() + "进入房间");
                        break;
                    }

                    case 30: {
                        LikeStatusBean likesBean = new Gson().fromJson(mChat.getJson(), LikeStatusBean.class);
                        // Like rounds. "begin" judges TotalLikes against valid_value, "loop" and
                        // "end" judge LogicalLikes, and each resets LogicalLikes. Reaching the
                        // threshold sets GiftStatus 1 in the room attribute, sends notice 32 and
                        // adds the like gifts; missing it sets 0. Example with valid_value 100:
                        // 120 at a loop with hour 15 posts success for 14:00-15:00.
                        switch (likesBean.getStatus()) {
                            case "begin":
                                //开始
                                isLike = true;
                                LogicalLikes = 0;
                                if (TotalLikes >= mLikes.getValid_value()) {
                                    String notice = "集赞成功," + (likesBean.getHour() - 1) + ":00-" + likesBean.getHour() + ":00房间共获" + TotalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", notice, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", notice, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    // The room attribute keeps the gift state for anyone who reads
                                    // the attributes later.
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                    setLikeGiftTime();
                                } else {
                                    String notice = "集赞失败,房间共获" + TotalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", notice, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", notice, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                }
                                livePlayAnchorTop.setShowProsViewData(DearLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());
                                livePlayAnchorTop.setShowProsView(isLike);
                                System.out.println("任务点赞开始：" + TotalLikes + "--" + LogicalLikes);
                                break;
                            case "loop":
                                //循环点赞
                                if (LogicalLikes >= mLikes.getValid_value()) {
                                    System.out.println("任务点赞：" + TotalLikes + "--够了");
                                    String notice = "本轮集赞成功," + (likesBean.getHour() - 1) + ":00-" + likesBean.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", notice, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", notice, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                    setLikeGiftTime();
                                } else {
                                    String notice = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", notice, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", notice, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                }
                                System.out.println("任务点赞周期：" + TotalLikes + "--" + LogicalLikes);
                                LogicalLikes = 0;
                                livePlayAnchorTop.setShowProsViewData(DearLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());

                                break;
                            case "end":
                                //结束，先结算本轮
                                if (LogicalLikes >= mLikes.getValid_value()) {
                                    System.out.println("任务点赞：" + TotalLikes + "--够了");
                                    String notice = "本轮集赞成功," + (likesBean.getHour() - 1) + ":00-" + likesBean.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", notice, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", notice, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                    setLikeGiftTime();
                                } else {
                                    String notice = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", notice, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", notice, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                }
                                LogicalLikes = 0;
                                // "end" also hides the like bar.
                                isLike = false;
                                livePlayAnchorTop.setShowProsView(isLike);
                                livePlayAnchorTop.setShowProsViewData(DearLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());
                                System.out.println("任务点赞结束：" + TotalLikes + "--" + LogicalLikes);
                                break;
                        }
                        break;
                    }
                    case 33:
                        // Notice 33 turns the double gifts off and calls deleteData on the open
                        // gift popup while its first category is shown.
                        if (giftBottomPopup != null && giftIndex == 0) {

                            giftBottomPopup.deleteData();
                        }
                        GiftStatus = 0;
                        mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                        break;
                    case 49: {
                        //房间收费通知

                        RoomChargeBean roomChargeBean = mGson.fromJson(mChat.getJson(), RoomChargeBean.class);
                        // Room charge notice: shows the popup and stores the new charge status as
                        // the entrance fee.
                        mReminderBoxPopup = new ReminderBoxPopup(this, roomChargeBean.getPopupTitle(), roomChargeBean.getPopupContent(), "返回", "我知道了", 1);
                        new XPopup.Builder(this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(mReminderBoxPopup)
                                .show();
                        mEntranceFee = roomChargeBean.getChargeStatus();
                        break;
                    }
                    case 13:
                        showToast("房间当前仅支持守护上麦");
                        // Expects a waiting popup to exist.
                        loadingPopup.dismiss();
                        break;
                    // The guest's reply to billing: user_id 1 means agreement, so billing starts;
                    // 0 means refusal, so the room converts back.
                    case 27:

                        //专属免费直播间通知（仅对邀请者和被邀请者）
                        if (mChat.getUser_id() == 1) {
                            //嘉宾扣费
                            mPresenter.setChatRoomSpecialGuestPaying(roomId, mGuestUserId);

                        } else if (mChat.getUser_id() == 0) {
                            //嘉宾拒绝专属扣费
                            showToast("嘉宾拒绝专属扣费");
                            mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                        }
                        break;

                    // Replaces the whole mic map from the notice and redraws the mic icons of the
                    // current layout.
                    case 21:
                        //直播间面板数据刷新
                        mWheatMic = mGson.fromJson(mChat.getJson(), new TypeToken<Map<Integer, String>>() {
                        }.getType());
                        setNewMic();
                        break;

                }

                break;
            case EventCode.EVENT_CHAT_DATA_SYNC: {
                // Copies the synced fields into the existing snapshot, so mBeginBean must already
                // exist. The seat list, header, layouts and icons are refreshed, and notices 31
                // and 34 send the current like total and gift state to the room.
                DataSyncBean mDataSync = (DataSyncBean) eventMessage.getData();
                mBeginBean.setMemberList(mDataSync.getMemberList());
                mBeginBean.setMemberRankList(mDataSync.getMemberRankList());
                mBeginBean.setPkAmount(mDataSync.getPkAmount());
                mBeginBean.setPkEndTime(mDataSync.getPkEndTime());
                mBeginBean.setHoneyCount(mDataSync.getHoneyCount());
                mBeginBean.setAmount(mDataSync.getAmount());
                mBeginBean.setLike(mDataSync.getLike());
                mBeginBean.setPkStatus(mDataSync.getPkStatus());
                mBeginBean.setPkRoomId(mDataSync.getPkRoomId());
                mBeginBean.setPkUserId(mDataSync.getPkUserId());
                mBeginBean.setIsJoin(mDataSync.getIsJoin());
                mBeginBean.setPkLeftTime(mDataSync.getPkLeftTime());
                mBeginBean.setPkUserAmount(mDataSync.getPkUserAmount());
                mBeginBean.setRedPackage(mDataSync.getRedPackage());
                mBeginBean.setAdminList(mDataSync.getAdminList());
                mBeginBean.setRankList(mDataSync.getRankList());
                mBeginBean.setViewerList(mDataSync.getViewerList());
                mBeginBean.setPkRoomType(mDataSync.getPkRoomType());
                mBeginBean.setViewerCount(mDataSync.getViewerCount());
                mBeginBean.setGarlandList(mDataSync.getGarlandList());
                mBeginBean.setChatList(mDataSync.getChatList());
                mBeginBean.setVisitors(mDataSync.getVisitors());

                ((DearLivePresenter) mPresenter).getRoomAttributes(mRcrtcRoom);

                if (mAdapter.getData() == null) {
                    mAdapter.setNewInstance(mBeginBean.getChatList());
                } else {
                    mAdapter.setList(mBeginBean.getChatList());
                }


                // The PK view only gets data for a running PK with isJoin 0.
                if (mBeginBean.getPkStatus() > 0 && mBeginBean.getIsJoin() == 0) {
                    live_pk.setData(mBeginBean);
                }
                livePlayAnchorTop.setBeginData(mBeginBean, 0);
                // The server's count replaces the IM figure here.
                mViewerCount = mBeginBean.getViewerCount();
                mBeginBean.setIsMute(isMute);
                upData(mBeginBean);
                rp_id = mBeginBean.getRedPackage();
                livePlayAnchorTop.showRanKing();
                if (mBeginBean.getRedPackage() > 0) {
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                    imgsPk.setVisibility(View.GONE);
                } else {
                    imgsEnvelopes.setVisibility(View.GONE);
                    imgsPk.setVisibility(View.VISIBLE);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 31, TotalLikes, "");
                IMManager.getInstance().sendLiveNotice(roomId, 34, GiftStatus, "");
                break;
            }
            case EventCode.EVENT_CHAT_LIKE: {
                // Every like raises TotalLikes; LogicalLikes only rises during a like round. Both
                // are saved to the "likeData" attribute so a restart can restore them.
                TotalLikes++;
                if (isLike) {
                    LogicalLikes++;
                    livePlayAnchorTop.setShowProsViewData(DearLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());
                }
                System.out.println("任务点赞：" + TotalLikes + "--" + LogicalLikes);
                mLikeData.setTotal_likes(TotalLikes);
                mLikeData.setLogical_likes(LogicalLikes);
                livePlayAnchorTop.setLikes(this, TotalLikes);
                ((DearLivePresenter) mPresenter).setRoomAttribute(mRcrtcRoom, "likeData", new Gson().toJson(mLikeData));

                UserFabulousBean userFabulousBean = (UserFabulousBean) eventMessage.getData();
                flutteringLayout.addHeart();
                // Only likes flagged as fabulous add a chat row.
                if (userFabulousBean.isFabulous()){
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(userFabulousBean.getUserId()), 1, userFabulousBean.getAvatar(), userFabulousBean.getNickname(), "", "为您点赞", userFabulousBean.getIsVip(), 0, "", 0, 0, 0, 0, "", 2, 0, null, userFabulousBean.getGarlandSrc()));
                }
                break;
            }
            case EventCode.EVENT_GIVE_GIFT: {
                HandleGiveGiftBean handleGiveGiftBean = (HandleGiveGiftBean) eventMessage.getData();
                // Every received gift plays its animation.
                gift_svga.playAnimator(new SvgaUrlDataBean(0, handleGiveGiftBean.getResource()), "");

                // A type 3 gift to this anchor turns on a garland when none is set yet.
                if (handleGiveGiftBean.getType() == 3 && handleGiveGiftBean.getStreamerId().equals(mUser.getUser_id())&&TextUtils.isEmpty(garlandSrc)) {
                    ((DearLivePresenter) mPresenter).setChatRoomEnableGarland(roomId, handleGiveGiftBean.getId(), handleGiveGiftBean.getResource());
                }
                SendGiftBean sendGiftBean = new SendGiftBean();
                sendGiftBean.setUserName(handleGiveGiftBean.getGiftGiver());
                sendGiftBean.setAvatar(handleGiveGiftBean.getGiftGiverHead());
                sendGiftBean.setGiftName(handleGiveGiftBean.getName());
                sendGiftBean.setGiftImg(handleGiveGiftBean.getImage());
                sendGiftBean.setTheGiftId(handleGiveGiftBean.getId());
                sendGiftBean.setIs_vip(handleGiveGiftBean.getIsVip());
                // The floating banner stays 3000 ms.
                sendGiftBean.setTheGiftStay(3000L);
                liveGiftfloating.addBean(sendGiftBean);
                break;
            }
        }
    }

    /**
     * Leaving the foreground while in the room stops the camera and disables the mic; the engine
     * or its default stream may be null, hence the early returns and the caught
     * NullPointerException.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (isJoinRoom) {
            if (RCRTCEngine.getInstance() == null)
                return;

            if (RCRTCEngine.getInstance().getDefaultVideoStream() == null)
                return;
            try {
                LogHelper.d("界面---> onStop");
                RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(true);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        liveBulle.setPause();
    }

    /**
     * Coming back: reloads the stored profile, rejoins the chat room, restarts the camera and
     * restores the mic state from isMicro.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mUser = LitePal.findFirst(UserProfileBean.class);

        //加入融云直播间
        if (RongIMClient.getInstance() != null) {
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        }

        if (isJoinRoom) {
            try {
                RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isMicro);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    // Sizes the floating area from the screen height left over by the live layout, top bar, menu and guest list
    public void getHeight(int count) {
        // Worked example: a 2000 px screen with a 1000 px video, 200 px top bar, 150 px menu and
        // 150 px seat list leaves h = 500, so the area gets 400 px height and isFloat turns on; at
        // 1080 px width it gets 1080 / 2 − 100 = 440 px. An h of 100 or less is used unchanged.
        switch (count) {
            case 2:
                videoSize = CommonUtils.measureView(liveTwo);
                break;
            case 3:
                videoSize = CommonUtils.measureView(liveThree);
                break;
            case 4:
                videoSize = CommonUtils.measureView(liveFour);
                break;
        }
        topBarSize = CommonUtils.measureView(livePlayAnchorTop);
        menuSize = CommonUtils.measureView(liveButMenu);
        guestListSize = CommonUtils.measureView(recyGuest);
        // Index 1 of each measured size is its height.
        int h = CommonUtils.getScreenHeight(this) - (videoSize[1] + topBarSize[1] + menuSize[1] + guestListSize[1]);
        LogHelper.d("控件高度1--->" + menuSize[1] + "---" + h + "--" + CommonUtils.getScreenHeight(this));

        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        int w = CommonUtils.getScreenWidth(this) / 2;

        if (h > 100) {
            linearParams.height = h-100;
        } else {
            linearParams.height = h;
        }
        linearParams.width = w-100;
        relCc.setLayoutParams(linearParams);

        if (h > 100) {
            isFloat = true;
        }
    }

    /**
     * Picks the layout by member count. One and two members both use the two-person layout with
     * margin 25; three and four use their own layouts with margin 0 while IsLianMai is true and 20
     * otherwise. Other counts change no layout, and the seat mic icons are refreshed at the end in
     * every case.
     */
    private void upData(BeginBean beanLive) {
        int size = beanLive.getMemberList().size();
        switch (size) {
            case 1:
                liveTwo.setData(beanLive, mWheatMic);
                getHeight(2);

                if (IsLianMai) {
                    liveTwo.setLayout(25);
                } else {
                    liveTwo.setLayout(25);
                }

                break;
            case 2:
                liveTwo.setData(beanLive, mWheatMic);
                getHeight(2);

                if (IsLianMai) {
                    liveTwo.setLayout(25);
                } else {
                    liveTwo.setLayout(25);
                }

                break;

            case 3:

                liveThree.setData(beanLive, mWheatMic);
                getHeight(3);

                if (IsLianMai) {
                    liveThree.setLayout(0);
                } else {
                    liveThree.setLayout(20);
                }
                break;
            case 4:
                liveFour.setData(beanLive, mWheatMic);
                getHeight(4);

                if (IsLianMai) {
                    liveFour.setLayout(0);
                } else {
                    liveFour.setLayout(20);
                }
                break;
        }

        setMicroWheat();
    }

    /**
     * Subscribes to every stream of every remote user in the other room. Each video stream gets a
     * new view placed by OtherUpdateView, the audio stream is kept for the mute toggles, and once
     * the subscription succeeds the PK or link mix is set. A failed subscription changes nothing.
     */
    private void JoinOthersubscribeStream() {
        if (mOtherRoom == null)
            return;

        List<RCRTCInputStream> otherStreamList = new ArrayList<>();

        for (int i = 0; i < mOtherRoom.getRemoteUsers().size(); i++) {
            for (RCRTCInputStream stream : mOtherRoom.getRemoteUsers().get(i).getStreams()) {
                if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                    RCRTCVideoInputStream videoInputStream = (RCRTCVideoInputStream) stream;
                    videoInputStream.setStreamType(RCRTCStreamType.NORMAL);
                    RCRTCVideoView videoStreamView = new RCRTCVideoView(this);
                    videoInputStream.setVideoView(videoStreamView);
                    OtherUpdateView(videoStreamView);
                } else {
                    if (stream.getMediaType() == RCRTCMediaType.AUDIO)
                        audioInputStream = (RCRTCAudioInputStream) stream;
                }
                otherStreamList.add(stream);
            }
        }

        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            finish();
            return;
        }

        mRcrtcRoom.getLocalUser().subscribeStreams(otherStreamList, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                //合流推流
                if (isPkStatus) {
                    mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                } else {
                    mPresenter.setConnectMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                    System.out.println("合流----1");
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {

            }
        });
    }

    /**
     * Places the other anchor's view. In a PK the local view, list item 0, goes to pkFrame1 and
     * the other to pkFrame2, the two-person layout is hidden and notice 36 carries 0; in a link
     * the other view fills frame 2 and notice 36 carries 1. With several video streams each call
     * replaces the previous view.
     */
    private void OtherUpdateView(RCRTCVideoView videoView) {
        OtherVideoView = videoView;

        if (isPkStatus) {
            CommonUtils.removeViewFormParent(list.get(0));
            pkFrame1.removeAllViews();
            pkFrame2.removeAllViews();

            pkFrame1.addView(list.get(0));
            pkFrame2.addView(OtherVideoView);

            liveTwo.getFrame1().removeAllViews();
            liveTwo.setVisibility(View.GONE);
            live_pk.setVisibility(View.VISIBLE);

            IMManager.getInstance().sendLiveNotice(roomId, 36, 0, "");
        } else {
            IMManager.getInstance().sendLiveNotice(roomId, 36, 1, "");
            liveTwo.getFrame2().removeAllViews();

            liveTwo.getFrame2().addView(OtherVideoView);
            liveTwo.showConnect(false);
            liveTwo.showVideoConnection(true, 0);
        }
    }

    /**
     * Same as JoinOthersubscribeStream for a list from the remote publish callback: video streams
     * are set to normal, the audio stream is kept, each video view is placed, and the whole list
     * is subscribed before the mix is set.
     */
    private void subscribeStream(List<RCRTCInputStream> streamList) {
        if (streamList == null)
            return;

        List<RCRTCInputStream> finalList = new ArrayList<>();

        for (RCRTCInputStream stream : streamList) {
            if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                RCRTCVideoInputStream videoInputStream = (RCRTCVideoInputStream) stream;
                videoInputStream.setStreamType(RCRTCStreamType.NORMAL);
            } else {
                if (stream.getMediaType() == RCRTCMediaType.AUDIO)
                    audioInputStream = (RCRTCAudioInputStream) stream;
            }
        }

        finalList.addAll(streamList);

        // An empty list has nothing to subscribe.
        if (finalList.size() == 0)
            return;

        for (RCRTCInputStream inputStream : finalList) {
            if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                RCRTCVideoView videoView = new RCRTCVideoView(this);
                ((RCRTCVideoInputStream) inputStream).setVideoView(videoView);
                OtherUpdateView(videoView);
            }
        }

        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            finish();
            return;
        }

        mRcrtcRoom.getLocalUser().subscribeStreams(finalList, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                //合流推流
                if (isPkStatus) {
                    mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                } else {
                    mPresenter.setConnectMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                    System.out.println("合流----2");
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {

            }
        });
    }

    /**
     * Invitation list for links (type 1) or PKs (type 2). Refresh, load-more and the tab buttons
     * reload with the current tab and page; picking an item invites that anchor with a PkUserBean
     * carrying isPkStatus and the anchor's nickname, which the invitee reads in
     * showRequestJoinOtherRoomSuccess.
     */
    private void showPkView(final int type) {
        mPk = new PlayInvitationPkBottomPopup(DearLiveAnchorActivity.this, type, new PlayInvitationPkBottomPopup.OnConfirmListener() {

            @Override
            public void onRefresh() {
                mPage = 1;
                mPresenter.getSingleChatRoomList(roomId, type, mTag, mPage);
            }

            @Override
            public void onLoadMore() {
                mPage += 1;
                mPresenter.getSingleChatRoomList(roomId, type, mTag, mPage);
            }

            @Override
            public void onItemChild(int user_id, int otherRoomId) {
                if (mRcrtcRoom != null) {
                    String username = mUser.getNickname();
                    PkUserBean data = new PkUserBean();
                    data.setPkType(isPkStatus);
                    data.setUserName(username);
                    mPresenter.invite(mRcrtcRoom, String.valueOf(user_id), String.valueOf(otherRoomId), new Gson().toJson(data));
                }
            }

            @Override
            public void onPkGuard() {
                mPage = 1;
                mTag = 1;
                mPresenter.getSingleChatRoomList(roomId, type, mTag, mPage);
            }

            @Override
            public void onPkFollow() {
                mPage = 1;
                mTag = 2;
                mPresenter.getSingleChatRoomList(roomId, type, mTag, mPage);
            }

            @Override
            public void onPkWhole() {
                mPage = 1;
                mTag = 3;
                mPresenter.getSingleChatRoomList(roomId, type, mTag, mPage);
            }
        });

        new XPopup.Builder(DearLiveAnchorActivity.this).hasShadowBg(true)//背景阴影否
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Every opening starts on tab 1, page 1.
                        mPage = 1;
                        mTag = 1;
                        mPresenter.getSingleChatRoomList(roomId, type, mTag, mPage);
                    }
                })//监听弹窗打开和关闭的回调
                .asCustom(mPk)
                .show();
    }

    /**
     * The anchor's own profile is refused; other profiles are fetched and shown by
     * showUserProfileSuccess with the same type.
     */
    private void showUserPopupo(int user_id, int type) {
        if (mUser.getUser_id().equals(user_id)) {
            showToast("不支持查看个人信息");
            return;
        }
        mPresenter.getUserProfile(user_id, type);
    }

    /**
     * Maps the picked label to an index 0–5 and then to minutes: 15, 30, 60, 120, 180, and 1 for
     * the permanent choice. Example: the 2-hour label gives 3, then 120.
     */
    private void showForbiddenWords(int user_id) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                int type = -1;
                                switch (text) {
                                    case "15分钟":
                                        type = 0;
                                        break;
                                    case "30分钟":
                                        type = 1;
                                        break;
                                    case "1小时":
                                        type = 2;
                                        break;
                                    case "2小时":
                                        type = 3;
                                        break;
                                    case "3小时":
                                        type = 4;
                                        break;
                                    case "永久":
                                        type = 5;
                                        break;
                                }
                                int mooon = 0;
                                switch (type) {
                                    case 0:
                                        mooon = 15;
                                        break;
                                    case 1:
                                        mooon = 30;
                                        break;
                                    case 2:
                                        mooon = 60;
                                        break;
                                    case 3:
                                        mooon = 120;
                                        break;
                                    case 4:
                                        mooon = 180;
                                        break;
                                    case 5:
                                        mooon = 1;
                                        break;
                                }
                                mPresenter.setBeQuiet(roomId, user_id, 1, mooon);
                            }
                        })
                .show();
    }

    /**
     * 显示礼物列表
     */
    private void showGiftView(String userName, String userAvatar, int userId) {
        // Resets the own-gift flag, so a new popup starts on ordinary gifts.
        mIndex = 0;
        giftBottomPopup = new GiftBottomPopup(this, mBeginBean, userName, userAvatar, userId, null);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            @Override
            public void onClickData(int userId) {
                showUserPopupo(userId, 0);
            }

            @Override
            public void onClickAdd(int userId) {
                mPresenter.getUserIsFriends(userId);
            }

            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            // Category id 10000 loads the user's own gifts and sets mIndex; any other id loads by
            // category and remembers the position for the like gifts.
            @Override
            public void onClickByCategory(int position) {
                // 分类 id 10000 为我的礼物
                if (mBeginBean.getPropCategories().get(position).getId() == 10000) {
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    giftIndex = position;
                    mPresenter.getListByCategory(mBeginBean.getPropCategories().get(position).getId().intValue());
                }
            }

            @Override
            public void onConfirmGift(int mType, int mNumber, int mGiftId, String mGiftName, String mGiftImage, String mGiftContent, String mSVGAImage) {
                // mType 1 sends to every streamer in the room, with mGiftContent parsed as the
                // price; a blind box checks the balance against that price and opens a box;
                // anything else is an ordinary gift.
                if (mType == 1) {
                    /**
                     * 获取当前房间下的所有主播
                     */
                    mPresenter.getAllStreamerList(mGiftId, Integer.parseInt(mGiftContent), roomId);
                } else {
                    if (mGiftId == Constants.BLINDBOX) {
                        //盲盒礼物
                        if (mUser.getBal_diamond() < Integer.parseInt(mGiftContent)) {
                            showToast("余额不足，请充值");
                            showRechargeView();
                            return;
                        }
                        openNumber = sp.getInt("open_number");
                        System.out.println("开盲盒：" + openNumber + "次--" + mGiftContent);
                        mPresenter.setChatRoomSurpriseBox(openNumber, mGiftContent, mNumber);
                    } else {
                        mPresenter.setHandleGiveGift(roomId, mGiftId, mNumber, 1, mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }

            @Override
            public void onClickRedEnvelopes() {
                if (CommonUtils.isFastDoubleClick()) {
                    showRedEnvelopesView();
                }
            }
        });

        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Loads the first category when shown, so the categories must have arrived
                        // through showPropCategoriesSuccess.
                        mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId().intValue());
                        giftBottomPopup.setRoomType(roomId, 1);
                        //送礼对象非自己 显示添加好友按钮
                        if (!mUser.getUser_id().equals(userId)) {
                            // The add-friend button only shows when the recipient is someone else.
                            giftBottomPopup.showAddFriends(true);
                        }
                    }
                })
                .asCustom(giftBottomPopup)
                .show();
    }

    /**
     * 显示充值列表
     */
    private void showRechargeView() {
        // Nothing happens until the recharge options arrive.
        if (mRechargeIndexBean == null) return;
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mRechargeview)
                .show();
        // The chosen amounts are kept for onPaySuccess before the payment request goes out.
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int id, int payType, int mDiamonds, int mCoins) {
                if (CommonUtils.isNetworkConnected()) {
                    PayDiamonds = mDiamonds;
                    DearLiveAnchorActivity.this.mCoins = mCoins;
                    mPresenter.setRechargeToPay(id, payType);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    /**
     * 按分类获取礼物列表
     */
    @Override
    public void showListByCategory(List<ByCategoryListBean> list) {
        // Appends the like gifts when doubling is on and the first category is open.
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(list);
            if (GiftStatus == 1 && giftIndex == 0) {
                System.out.println("添加点赞礼物");
                giftBottomPopup.addLikesData();
            }
        }
    }

    /**
     * 送礼成功 发送im
     */
    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mData, int type) {
        // Gift sent. It may complete daily task 5, shows the floating banner, deducts the price
        // for type 0, broadcasts types 1 and 3 with their animation, posts a chat row once the 50
        // × 50 image loads, may add the streamer as a friend, and may schedule a raffle.
        mHanData = mData;
        // A "gift" preference of 1 means the daily gift task is still open;
        // showTaskHandleDailyTaskSuccess sets it to 0.
        if (sp.getInt("gift") == 1) {
            mPresenter.setTaskHandleDailyTask(5);
        }
        if (gift_svga != null) {
            SendGiftBean bean = new SendGiftBean();
            bean.setUserName(mUser.getNickname());
            bean.setAvatar(mUser.getAvatar());
            bean.setGiftName(mData.getName());
            bean.setGiftImg(mData.getImage());
            bean.setTheGiftId(mData.getId());
            bean.setIs_vip(mUser.getIs_vip());
            bean.setTheGiftStay(3000L);
            liveGiftfloating.addBean(bean);
            // Type 0 pays from the balance, through the open gift popup or straight from the
            // stored profile when none is open; own gifts, mIndex not 0, deduct 0.
            if (type == 0) {
                if (giftBottomPopup != null) {
                    giftBottomPopup.setReduceMoney(mIndex == 0 ? mData.getPrice() : 0);
                    giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mData.getId());
                } else {
                    mUser.setBal_diamond(mUser.getBal_diamond() - mData.getPrice());
                    mUser.save();
                }
            }
            int vip = mUser.getIs_vip();
            /**
             * 播放
             */
            int type1 = mData.getType().intValue();
            // Only types 1 and 3 are broadcast as live gifts and animated here.
            if (type1 == 1 || type1 == 3) {
                IMManager.getInstance().sendLiveGift(roomId,
                        mData.getId(),
                        mData.getPrice(),
                        mData.getName(),
                        mData.getImage(),
                        mData.getResource(),
                        mUser.getNickname(),
                        mUser.getAvatar(),
                        vip,
                        mData.getType(),
                        mData.getStreamerId());
                gift_svga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");

                //送给自己的类型 3 礼物 且尚无花环时 启用花环
                if (mData.getType() == 3 && mData.getStreamerId().equals(mUser.getUser_id())) {
                    if (TextUtils.isEmpty(garlandSrc)) {
                        mPresenter.setChatRoomEnableGarland(roomId, mData.getId(), mData.getResource());
                    }
                }
            }

            IMManager.getInstance().sendChatRoomNews("" + roomId,
                    3,
                    mUser.getAvatar(),
                    "" + mUser.getUser_id(),
                    mUser.getIs_vip(),
                    mUser.getLevel(),
                    mUser.getNickname(),
                    mData.getName(),
                    mData.getImage(),
                    0,
                    0,
                    0,
                    mUser.getGender(),
                    mData.getStreamerNickname(),
                    type,
                    mData.getPrice(),
                    garlandSrc);
            Glide.with(this).asBitmap()
                    .load(mData.getImage()).into(new CustomTarget<Bitmap>(50, 50) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    listrview.setChatListData(new ChatListLayoutBean(
                            String.valueOf(mUser.getUser_id()),
                            3,
                            mUser.getAvatar(),
                            mUser.getNickname(),
                            "",
                            mHanData.getName(),
                            mUser.getIs_vip(),
                            mUser.getLevel(),
                            mHanData.getImage(),
                            0,
                            0,
                            0,
                            mUser.getGender(),
                            mHanData.getStreamerNickname(),
                            type,
                            mData.getPrice(),
                            resource, garlandSrc));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                    listrview.setChatListData(new ChatListLayoutBean(
                            String.valueOf(mUser.getUser_id()),
                            3,
                            mUser.getAvatar(),
                            mUser.getNickname(),
                            "",
                            mHanData.getName(),
                            mUser.getIs_vip(),
                            mUser.getLevel(),
                            mHanData.getImage(),
                            0,
                            0,
                            0,
                            mUser.getGender(),
                            mHanData.getStreamerNickname(),
                            type,
                            mData.getPrice(),
                            null, garlandSrc));
                }
            });
        }
        //主播非自己，并且礼物不少于99钻，添加好友
        if (!mData.getStreamerId().equals(mUser.getUser_id()) && mData.getPrice() >= 99) {
            //添加好友
            mPresenter.setUserAddFriends(mData.getStreamerId());
        }
        // Only ordinary-category gifts with the lucky draw on can start the raffle: a price of at
        // least 1000 opens it 10 000 ms later with half the price as draws, by integer division.
        // Example: price 1314 gives 657.
        if (mIndex == 0 && mGflowersConfBean.getStatus() != 0) {
            // 非我的礼物送礼
            if (mData.getPrice() >= 1000) {
                //10秒后 发起抽奖
                Observable.timer(10000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                showRaffleViewPopup(mData.getPrice() / 2);
                            }
                        });
            }
        }
    }

    /**
     * 主播退出房间成功
     */
    @Override
    public void showStopJoinByRoomSuccess() {
        // The link ended on the server; a resync refreshes the layouts.
        mPresenter.getDataSync(roomId, TotalLikes, mViewerCount);
    }

    /**
     * 获取充值列表
     */
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean mData) {
        mRechargeIndexBean = mData;
    }

    /**
     * 充值请求支付
     */
    @Override
    public void showToPaySuccess(VipToPayBean mData) {
        // Marks a recharge for onPaySuccess; paymentType "alipay" pays through pay(2, payParams),
        // any other through pay(1, "", wxPayParams).
        payType = 1;
        if ("alipay".equals(mData.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, mData.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "", mData.getWxPayParams());
        }
    }

    /**
     * 直播间热力值充值列表
     */
    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean data) {
        mChatRoomHotBean = data;
    }

    /**
     * 直播间热力值支付
     */
    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean mData) {
        // Marks a heat payment for onPaySuccess, split by paymentType the same way.
        payType = 2;
        if ("alipay".equals(mData.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, mData.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", mData.getWxPayParams());
        }
    }

    /**
     * 支付成功回调
     */
    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        // The popup and balance updates are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (payType) {
                    case 1:
                        if (mRechargeview != null) {
                            mRechargeview.dismiss();
                        }
                        // Reloads the stored profile, then adds the recharged diamonds and coins
                        // and saves.
                        mUser = LitePal.findFirst(UserProfileBean.class);
                        mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                        mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                        mUser.save();
                        if (giftBottomPopup != null) {
                            giftBottomPopup.setMoney(mUser.getBal_diamond());
                        }
                        break;
                    case 2:
                        if (mUpper != null) {
                            mUpper.dismiss();
                        }
                        break;
                }
            }
        });
    }

    /**
     * 支付失败回调
     */
    @Override
    public void onPayError() {
        showToast("支付失败");
        // Pending amounts are cleared so they are not credited later.
        PayDiamonds = 0;
        mCoins = 0;
    }

    /**
     * 支付取消回调
     */
    @Override
    public void onPayCancel() {
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

    /**
     * 显示热力值充值
     */
    private void showUpperHotView() {
        if (mChatRoomHotBean == null) return;
        if (mBeginBean == null) return;
        // The heat popup receives the current heat from the snapshot.
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mBeginBean.getLike());
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mUpper)
                .show();
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int id, int type) {
                if (CommonUtils.isNetworkConnected()) {
                    mPresenter.setChatRoomToHeatPay(id, type, roomId);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    /**
     * 显示发红包界面
     */
    private void showRedEnvelopesView() {
        sendRedView = new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(true)
                .asCustom(sendRedView)
                .show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int amount, int hotNumber) {
                // The balance is checked before the server is asked.
                if (mUser.getBal_diamond() < amount) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                    return;
                }
                mPresenter.setChatRoomCreateRedPackage(roomId, amount, hotNumber);
            }
        });
    }

    /**
     * 发红包成功
     */
    @Override
    public void showChatRoomCreateRedPackageSuccess(int amount) {
        // Red package created: closes the popup and deducts the amount from the stored balance.
        if (sendRedView != null) {
            sendRedView.dismiss();
        }
        mUser.setBal_diamond(mUser.getBal_diamond() - amount);
        mUser.save();
        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    private void shouwGrabRedEnvelopePopup(){

        // Opens only when the snapshot holds a red package id.
        if (mBeginBean.getRedPackage() == 0){
            return;
        }

        mGrabview = new GrabRedEnvelopePopup(DearLiveAnchorActivity.this);
        new XPopup.Builder(DearLiveAnchorActivity.this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).hasShadowBg(false).setPopupCallback(new SimpleCallback(){
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                if (mBeginBean != null){
                    // The package info is requested on show and arrives in
                    // showRedPackageInfoSuccess.
                    mPresenter.getChatRoomGetRedPackageInfo(mBeginBean.getRedPackage());
                    mGrabview.showTvDeleteView(true);
                }

            }
        }).asCustom(mGrabview).show();
        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int position) {
                // Kept so the detail screen opens for the same package.
                rp_id = position;
                mPresenter.setChatRoomReceiveRedPackage(position);
            }

            @Override
            public void onClickDelete(int position) {
                mPresenter.setChatRoomRemoveRedPackage(roomId,position);

            }

            @Override
            public void onClickData() {
                statReceiveRedEnvelope();

            }

        });
    }

    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean body, int position) {

        mGrabview.setData(body,position);

    }

    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean body) {


        // Success opens the details, closes the popup and adds the amount to the stored balance;
        // failure shows the popup's fail view.
        if (body.getIsSuccessful()){

            statReceiveRedEnvelope();
            if (mGrabview != null){
                mGrabview.dismiss();
                mUser.setBal_diamond(mUser.getBal_diamond()+body.getAmount());
                mUser.save();
                if (giftBottomPopup != null){
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }

            }

        }else {
            mGrabview.showfailView();
        }


    }

    private void statReceiveRedEnvelope() {
        LogHelper.e("红包id--"+rp_id);
        if (rp_id > 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("rp_id", rp_id);
                startActivity(ReceiveRedEnvelopeActivity.class, bundle);
        }
    }

    @Override
    public void showEngineEventListenerSuccess(RCRTCParamsType.RCRTCKickedReason rcrtcKickedReason) {
        // Only an IM disconnect is handled: a notice, then setClose on confirm.
        switch (rcrtcKickedReason){

            case IM_DISCONNECTED:
                new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asConfirm("提示", "系统监测到设备网络异常引起连接超时，已自动关播", null, "我知道了", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.setClose(roomId);
                    }
                }, null, true).show();
                break;
        }




    }

    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> dataX) {
        mPropView.setData(dataX);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> dataX) {
        mPropView.setData(dataX);
    }

    // 切换
    @Override
    public void onSwitchRole(String userId, RCRTCLiveRole role) {
        // RTC role change of a user. Type 1, logged as becoming anchor, resyncs and dismisses the
        // waiting popup; type 2, logged as becoming audience, resyncs, drops the user's mic entry,
        // sets IsLianMai and rebuilds the video views.
        switch (role.getType()) {
            case 1:

                LogHelper.d("主播--->"+role.getType()+"--切换身份主播");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mPresenter.getDataSync(roomId,TotalLikes,mViewerCount);

                        if (loadingPopup == null ){
                            return;
                        }
                        loadingPopup.delayDismissWith(0, new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        IsLianMai = false ;
                        Isnum = true ;


                    }
                });
                break;
            case 2:
                LogHelper.d("主播--->"+role.getType()+"--切换身份观众");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mPresenter.getDataSync(roomId,TotalLikes,mViewerCount);

                        if (mRcrtcRoom == null ){
                            showToast("直播间异常，请重新加入");
                            finish();
                        }

                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }



                        // The mic map is only changed locally here; it is not republished.
                        if (mWheatMic.get(Integer.parseInt(userId)) != null){
                            mWheatMic.remove(Integer.parseInt(userId));
                        }



                        IsLianMai = true;

                        ArrayList<RCRTCVideoOutputStream> linkMicStreams = new ArrayList<>();
                        ArrayList<RCRTCVideoInputStream> linkMicRemoteStreams = new ArrayList<>();

                         mPresenter.getVideoStream(mRcrtcRoom,linkMicStreams,linkMicRemoteStreams);
                         updateVideoView(linkMicStreams,linkMicRemoteStreams);

                    }
                });
                break;
        }
    }

//     连麦方
    @Override
    public void showChatRoomMemberListSuccess(List<MemberListBean> memberListBean) {
        // The member list drives the layout through UpdateView.
        LogHelper.e("连麦列表---"+memberListBean.size());
        UpdateView(memberListBean);
    }

    @Override
    public void showNetworkJitter() {
        showToast("网络信号较弱，请尝试切换网络");
    }

    @Override
    public void showChatRoomStreamerRemoveSuccess(int userId) {
        // Streamer removed: resync, and outside a PK rebuild the video views.
        mPresenter.getDataSync(roomId,TotalLikes,mViewerCount);
        IsLianMai = true;
        if (mBeginBean.getPkStatus() == 0){

                ArrayList<RCRTCVideoOutputStream> linkMicStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> linkMicRemoteStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom,linkMicStreams,linkMicRemoteStreams);
                updateVideoView(linkMicStreams,linkMicRemoteStreams);


        }
    }

    private void showPropView() {

        // Sticker popup: system stickers load on show; type 1 reloads system stickers, type 2 the
        // user's own.
        mPropView= new PropBottomPopup(this);
        new XPopup.Builder(this).setPopupCallback(new SimpleCallback(){
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPresenter.getStickerListBySystem();
            }

            @Override
            public void onShow(BasePopupView popupView) {
                super.onShow(popupView);


            }
        }).dismissOnTouchOutside(true).hasShadowBg(false).asCustom(mPropView).show();


        mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {
            @Override
            public void onClickCancelProp() {
                 mAiPrice = 0;
            }

            @Override
            public void onClick(String code) {
                StickerKey =code;
            }

            @Override
            public void onClickType(int type) {
                switch (type){
                    case 1:
                         mPresenter.getStickerListBySystem();
                        break;
                    case 2:
                         mPresenter.getStickerListBySelf();
                        break;
                }



            }
        });



    }

    private void initTimerStatus(){
        // Each billing cycle counts down 60 000 ms.
        timer_couting = distination_total;
    }

    /**
     * Conversion confirmed. From public: mode 0, notice 16 with 3, timer shown and countdown
     * reset; with at least two members the anchor picks the paying guest from all members by
     * nickname, then bills now (self directly, others via notice 26) or waits through
     * StartCountdown. From exclusive: mode 1, notice 16 with 4, timer hidden, guest cleared and
     * billing timer stopped.
     */
    @Override
    public void showSpecialTypeConvertingSuccess() {
        if (mStatus == 1){
            mStatus = 0;
            mPresenter.setPassWord(mPassword,mStatus);

            //     计时发布通知
            IMManager.getInstance().sendLiveNotice(roomId,16,3,"");

            livePlayAnchorTop.showTimer(true);

            List<BeginBean.MemberListDTO>  mlist = new ArrayList<>();
            initTimerStatus();

            mlist.addAll(mBeginBean.getMemberList());
            // With one member nobody can be chosen; the mode stays exclusive with the timer shown.
            if (mlist.size() <= 1){
                return;
            }

            imgsExclusive.setImageResource(R.mipmap.normal_mode);

            if (mBeginBean.getMemberList().size() >= 2){

                showToast("切换专属成功请选择嘉宾");
                String[] mData = new String[mlist.size()];
                for (int i = 0 ; i < mlist.size() ; i++){
                    mData[i]  = mlist.get(i).getNickname();
                }
                new XPopup.Builder(DearLiveAnchorActivity.this).dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // Closing the list with no guest chosen converts straight back.
                        if (mGuestUserId == 0){
                            mPresenter.setChatRoomSpecialTypeConverting(roomId,mStatus);
                        }

                    }
                }).asBottomList("请选择付费嘉宾", mData, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        for (int i = 0 ; i < mlist.size() ; i++){
                            // The first member with the picked nickname becomes the guest.
                            if (mlist.get(i).getNickname().equals(text)){
                                mGuestUserId  = mlist.get(i).getUserId();

                                new XPopup.Builder(DearLiveAnchorActivity.this).isDestroyOnDismiss(true).asConfirm("提示", "是否立即开始计费?", "稍后开始", "确认", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {


                                        if (mGuestUserId == 0 ){
                                            showToast("嘉宾id为空");
                                            return;
                                        }
                                        if (mUser.getUser_id().equals(mGuestUserId)){
                                            mPresenter.setChatRoomSpecialGuestPaying(roomId,mGuestUserId);
                                        }else{
                                            IMManager.getInstance().sendLiveNotice(roomId,26,mGuestUserId,"");
                                        }

                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                        StartCountdown();
                                    }
                                }, false).show();

                                break;
                            }

                        }
                    }
                }).show();

            }else{
                showToast("切换专属成功");
                mGuestUserId  = mlist.get(0).getUserId();
                new XPopup.Builder(DearLiveAnchorActivity.this).isDestroyOnDismiss(true).asConfirm("提示", "是否立即开始计费?", "稍后开始", "确认", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {



                        if (mGuestUserId == 0 ){
                            showToast("嘉宾id为空");
                            return;
                        }


                        mPresenter.setChatRoomSpecialGuestPaying(roomId,mGuestUserId);

                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                        StartCountdown();
                    }
                }, false).show();

            }







        }else{
            imgsExclusive.setImageResource(R.mipmap.exclusive_mode);
            mStatus = 1;
            mPresenter.setPassWord(mPassword,mStatus);
            isTimer =0;
            //     计时发布通知
            IMManager.getInstance().sendLiveNotice(roomId,16,4,"");

            livePlayAnchorTop.showTimer(false);
            mGuestUserId = 0 ;

            if (timer != null) {
                timer.cancel();
            }
            timer =null;
            timerTasks =null;


        }




    }

    /**
     * The room stays public and the timer stays hidden.
     */
    @Override
    public void showSpecialTypeConvertingFailed() {
        //  专属切换失败
        mStatus = 1;
        livePlayAnchorTop.showTimer(false);
    }

    /**
     * Billing started: notice 16 carries the old isTimer, the chronometer restarts from now and
     * the billing timer starts. The elapsed minutes are read right after setBase, so they are 0
     * and the format becomes "00:%s".
     */
    @Override
    public void showSpecialGuestPayingSuccess() {

        IMManager.getInstance().sendLiveNotice(roomId,16,isTimer,"");

        livePlayAnchorTop.getTimerView().setBase(SystemClock.elapsedRealtime());
//      开始计费
        livePlayAnchorTop.getTimerView().start();
        long times = (SystemClock.elapsedRealtime() - livePlayAnchorTop.getTimerView().getBase()) / 1000 / 60;
        livePlayAnchorTop.getTimerView().setFormat("0"+String.valueOf(times) + ":%s");
        Drawable back = getResources().getDrawable(R.mipmap.suspend);
        back.setBounds(0,0,back.getMinimumWidth(),back.getMinimumHeight());
        livePlayAnchorTop.getTimerView().setCompoundDrawables(null,null,back,null);
        isTimer = 1;
        showToast("已开始计费");

        // A new run has no pause to make up.
        mRangeTime = 0;



        isCharge =true;
        startTimer();

    }

    //    专属计费：每满 1 分钟调用一次付费接口
    /**
     * 倒计时方法
     */
    private class MyTimerTask extends TimerTask {
        /**
         * Runs on the Timer thread once per second. The first run of a cycle skips the decrement,
         * so 60 000 ms reaches 0 on the 61st run, 60 s after the start; then the timer is
         * cancelled, the countdown reset, a new timer started and NewChatRoomSpecialGuestPaying
         * called.
         */
        @Override
        public void run() {
            if (ismTimer) {
                ismTimer = false;
            } else {
                timer_couting = timer_couting - timer_unit;
            }
            if (timer_couting == 0) {//倒计时结束
                timer.cancel();
                // Resetting the flag makes the new timer's first run skip too, so every cycle
                // lasts 60 s.
                ismTimer = true;
                initTimerStatus();//重置倒计时时长
                startTimer();
                mPresenter.NewChatRoomSpecialGuestPaying(roomId, mGuestUserId);
            }
            // Only logs the remaining time on mHandler's thread.
            mHandler.sendEmptyMessage(1);
        }
    }

    private void startTimer() {
        // Each call makes a new Timer and replaces the field; a timer still running keeps its own
        // schedule.
        timer = new Timer();
        MyTimerTask  timerTask = new MyTimerTask();
        timerTasks = timerTask;
        timer.scheduleAtFixedRate(timerTask, 0, timer_unit);          //第三个参数 timer_unit 表示开始定时器之后的每1000ms=1s在执行一次run()函数

    }

    @Override
    public void showTodayEffectiveStreamsSuccess(int totalTimes) {
        // Shows today's count in a one-button dialog.
        new XPopup.Builder(this).asConfirm("连麦次数", "您今日的有效连麦次数:" + totalTimes, new OnConfirmListener() {
            @Override
            public void onConfirm() {

            }
        }).show();
    }

    @Override
    public void showAccountInfSuccess(AccountInfoBean accountInfoBean) {
        mUser.setBal_diamond(accountInfoBean.getBal_diamond());
        mUser.setBal_coin(accountInfoBean.getBal_coin());
        mUser.save();
    }

    /**
     * Daily task done. Position 1 is the task setStartTask triggers, so its "begin" flag closes;
     * other positions close the "gift" flag. The daily-task timer is disposed and the reward coins
     * are added.
     */
    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean body, int position) {
        if (position == 1){
            sp.putInt("begin",0);
        }else {
            sp.putInt("gift",0);
        }

        stopTimer();


        mUser.setBal_coin(mUser.getBal_coin()+body.getAmount());
        mUser.save();
        showToast("+"+body.getAmount()+"金币");
    }

    /**
     * One-shot timer: type 2 waits 1 800 000 ms, 30 minutes, others 1 500 000 ms, 25 minutes. It
     * then completes task 1 and may add automatic viewers under the same conditions as the 60 s
     * timer.
     */
    private void setStartTask(int type) {
        /**
         * 定时完成任务
         */
        disposable = Observable.timer(type == 2 ? 1800000 : 1500000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new io.reactivex.functions.Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mPresenter.setTaskHandleDailyTask(1);
                                // 无密码、mStatus 为 1、免入场费且开启自动观众时增加观众
                                if (TextUtils.isEmpty(mPassword) && mStatus == 1 && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                                    mPresenter.getAudienceIncreased(roomId);
                                }
                            }
                        });
    }

    /**
     * Each dispose helper nulls its field, so calling it twice is harmless.
     */
    protected void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void stop() {
        if (Disposable1 != null) {
            Disposable1.dispose();
            Disposable1 = null;
        }
    }

    private void stopDraTimer() {
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

    /**
     * Converts the categories into the snapshot, where showGiftView reads them; mBeginBean must
     * exist.
     */
    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> propCategoriesBeans) {
        List<BeginBean.PropCategoriesDTO> mPropCategoriesDTOS = new ArrayList<>();
        for (int i=0;i<propCategoriesBeans.size();i++){
            BeginBean.PropCategoriesDTO mPropCategoriesDTO=new BeginBean.PropCategoriesDTO();
            mPropCategoriesDTO.setId(propCategoriesBeans.get(i).getId());
            mPropCategoriesDTO.setName(propCategoriesBeans.get(i).getName());
            mPropCategoriesDTOS.add(mPropCategoriesDTO);
        }
        mBeginBean.setPropCategories(mPropCategoriesDTOS);
    }

    @Override
    public void showStartPKSuccess() {
        // Joining the other room follows the same path as a link.
        isPk=true;
        mPresenter.joinOtherRoom(mInviterRoomId);
    }

    /**
     * Viewer list paging starts at page 1 on each opening.
     */
    private void showAudienceListView() {
        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPages = 1;
                        mPresenter.getChatRoomViewerList(roomId, mPages);
                    }
                })
                .asCustom(mAudience)
                .show();
        mAudience.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            @Override
            public void onRefresh() {
                mPages = 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onLoadMore() {
                mPages++;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onClickItem(int mUserId) {
                showUserPopupo(mUserId, 0);
            }
        });
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> viewerListBeans) {
        mAudience.setData(mPages, viewerListBeans);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        mPages--;
        mAudience.setfinish();
    }

    @Override
    public void showChatRoomEnableGarlandSuccess(String image) {
        // Persisted so later sessions start with the garland set.
        sp.putString("garlandSrc", image);
        garlandSrc = image;
    }

    private void showConsumptionListView() {
        // The spend-ranking popup reuses the viewer popup's listener type.
        mConsum = new ConsumptionListPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPageList = 1;
                        mPresenter.getChatRoomSpendRanking(roomId, mPageList);
                    }
                })
                .asCustom(mConsum)
                .show();
        mConsum.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            @Override
            public void onRefresh() {
                mPageList = 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            @Override
            public void onLoadMore() {
                mPageList++;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            @Override
            public void onClickItem(int mUserId) {
                showUserPopupo(mUserId, 0);
            }
        });

    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> spendRankingBeans) {
        mConsum.setData(mPageList, spendRankingBeans);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        mPageList--;
        mConsum.setfinish();
    }

    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean addFriendsBean) {
        mount_svga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(),
                addFriendsBean.getTargetAvatar(), addFriendsBean.getTargetNickname()), "");
        IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + ""
                , mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + addFriendsBean.getTargetNickname() + "成为好友",
                addFriendsBean.getTargetNickname(), 0, 0, 0, mUser.getGender(), addFriendsBean.getTargetAvatar(), 3, 0
                , garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(
                String.valueOf(mUser.getUser_id()), 1, mUser
                .getAvatar(), mUser.getNickname(), "", "我和" + addFriendsBean.getTargetNickname() + "成为好友",
                mUser.getIs_vip(), mUser.getLevel(), "", 0, 0,
                0, mUser.getGender(), addFriendsBean.getTargetAvatar(), 3, 0,null,garlandSrc));
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦\uD83C\uDF39", String.valueOf(addFriendsBean.getTargetId()));
    }

    /**
     * Not yet friends: gift 10049 is sent to that user.
     */
    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean isFriendsBean, int mUserId) {
        // 还不是好友
        if (isFriendsBean.getIsFriends() == 0) {
            mPresenter.setHandleGiveGift(roomId, 10049, mUserId, 1, 0, 0);
        } else {
            showToast("你们已经是好友喽");
        }
    }

    /**
     * status 1 starts an automatic draw once shown; showing also cancels the pending 4-minute
     * lottery tip.
     */
    private void showLuckDrawView(int status) {
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int mState) {
                // Draw state 0 sends 0, anything else 1, together with the current draw mode.
                mPresenter.getGameFlowerDraw(mState == 0 ? 0 : 1, DearLiveAnchorActivity.this.status);
            }

            @Override
            public void onShowExchange() {
                showExchangePopup();
            }

            @Override
            public void onShowRecharge() {
                showRechargeView();
            }
        });
        new XPopup.Builder(this).dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getGameFlowerIndex();
                        mPresenter.getGameFlowerListWinningList();
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        stopDraTimer();
                        if (status == 1) {
                            mLuckDrawAPopup.setAutomaticLottery();
                        }
                    }
                })
                .asCustom(mLuckDrawAPopup)
                .show();
    }

    /**
     * Waits 180 000 ms, 3 minutes. If billing has not started, asks to start it: confirm bills the
     * guest (self directly, others via notice 26); cancel or the 10 000 ms auto-dismiss converts
     * back and hides the exclusive button from then on.
     */
    private void StartCountdown() {
        StartDisposable = Observable.timer(180000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (!isCharge) {
                            popupView = new XPopup.Builder(DearLiveAnchorActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(false)
                                    .asConfirm("提示", "是否开始计费，否则将离开专属模式？", "取消", "确定",
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    if (mUser.getUser_id().equals(mGuestUserId)) {
                                                        mPresenter.setChatRoomSpecialGuestPaying(roomId, mGuestUserId);
                                                    } else {
                                                        IMManager.getInstance().sendLiveNotice(roomId, 26, mGuestUserId, "");
                                                    }

                                                }
                                            }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            isDisplay = true;
                                            mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                                            relaExclusive.setVisibility(View.GONE);
                                        }
                                    }, false);
                            popupView.show();
                            popupView.delayDismissWith(10 * 1000, new Runnable() {
                                @Override
                                public void run() {
                                    isDisplay = true;
                                    mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                                    relaExclusive.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Box opened: stores the new open count, closes the gift popup, deducts the price, plays the
     * box animation, then shows the won prop for 3000 ms and gives it to the chosen user.
     */
    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String mDiamond, int mUserId) {
        sp.putInt("open_number", openNumber + 1);
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口：" + sp.getInt("open_number") + "次");
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(mDiamond));
        mUser.save();
        openBoxSvga.startSVGAView();
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {
                popupView = new XPopup.Builder(DearLiveAnchorActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .isDestroyOnDismiss(true)
                        .asCustom(new OpenBoxPopup(DearLiveAnchorActivity.this,
                                mSurpriseBoxBean.getProp().getImage()))
                        .show();
                popupView.delayDismissWith(3000, new Runnable() {
                    @Override
                    public void run() {
                        // The won prop is sent with both flags set to 1.
                        mPresenter.setHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(),
                                mUserId, 1, 1, 1);
                    }
                });
            }
        });
    }

    /**
     * Ranking for one user; the list loads when the popup is shown.
     */
    private void showRankingByRoom(int mType) {
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int user_id) {
                showUserPopupo(user_id, 0);
            }
        });
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getChatRoomAdmirersRankingRoom(roomId, mType);
                    }
                })
                .asCustom(mGiftRankingBottomPopup)
                .show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> rankingByRoombeans) {
        mGiftRankingBottomPopup.setData(rankingByRoombeans);
    }

    /**
     * Runs on the main looper. For each occupied seat it finds the state with the same user id and
     * marks the seat as speaking when audioLevel is above 0.
     */
    @Override
    public void showLiveAudioStatesSuccess(List<RCRTCLiveAudioState> states) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).getUserId() != 0) {
                            for (int j = 0; j < states.size(); j++) {
                                if (mAdapter.getData().get(i).getUserId().equals(Integer.parseInt(states.get(j).userId))) {
                                    if (states.get(j).audioLevel > 0) {
                                        mAdapter.getData().get(i).setSpeaking(true);
                                    } else {
                                        mAdapter.getData().get(i).setSpeaking(false);
                                    }
                                    mAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The anchor's own mic icon is slot 0 of whichever layout matches the member count; one and
     * two members share the two-person layout.
     */
    private void setMic() {
        switch (mBeginBean.getMemberList().size()) {
            case 1:
            case 2:
                liveTwo.showNewMic(0, isMicro);
                break;
            case 3:
                liveThree.showNewMic(0, isMicro);
                break;
            case 4:
                liveFour.showNewMic(0, isMicro);
                break;
            default:
        }
    }

    /**
     * Pushes the whole mic map to the layout that matches the member count.
     */
    private void setNewMic() {
        switch (mBeginBean.getMemberList().size()) {
            case 1:
            case 2:
                liveTwo.setNewMic(mWheatMic);
                break;
            case 3:
                liveThree.setNewMic(mWheatMic);
                break;
            case 4:
                liveFour.setNewMic(mWheatMic);
                break;
            default:
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_dear_live_anchor;
    }

    /**
     * Restores room attributes. "Microphone" replaces the map and is rebroadcast with notice 21;
     * "GiftStatus" may add the like gifts; "likeData" restores the like counts only while
     * TotalLikes is still 0, so live counting is not overwritten.
     */
    @Override
    public void showRoomAttributesSuccess(Map<String, String> map) {
        if (map.size() == 0) return;

        if (map.get("Microphone") != null) {
            if (mWheatMic.size() != 0) mWheatMic.clear();
            mWheatMic.putAll(mGson.fromJson(map.get("Microphone"), new TypeToken<Map<Integer, String>>() {
            }.getType()));

            //通知连麦用户最新的麦克风数据
            IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
        }

        if (map.get("GiftStatus") != null) {
            GiftStatus = Integer.parseInt(map.get("GiftStatus"));
            if (GiftStatus == 1) {
                if (giftBottomPopup != null && giftIndex == 0) {
                    giftBottomPopup.addLikesData();
                }
            }
        }

        if (map.get("likeData") != null) {
            mLikeData = mGson.fromJson(map.get("likeData"), LikeData.class);
            if (TotalLikes == 0) {
                //为了满足后台数据弹幕点赞礼物数量，实际礼物数量LogicalLikes
                TotalLikes = mLikeData.getTotal_likes();
                LogicalLikes = mLikeData.getLogical_likes();
                livePlayAnchorTop.setLikes(this, TotalLikes);
            }
        }
    }

    /**
     * 麦克风的展示和隐藏
     */
    private void setMicroWheat() {
        // A seat whose user has a mic map entry is marked closed; empty seats are always cleared.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUserId() != 0) {
                if (mWheatMic.get(mAdapter.getData().get(i).getUserId()) != null) {
                    mAdapter.getData().get(i).setClosedWheat(true);
                } else {
                    mAdapter.getData().get(i).setClosedWheat(false);
                }
            } else {
                mAdapter.getData().get(i).setClosedWheat(false);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 列表里面的操作
     *
     * @param mData 当前点击位置的麦位对象
     */
    public void showBliDatePopup(int position, RoomQueryBean.ChatListDTO mData) {
        // The popup receives the seat position and closed state; its actions send notice 11 or 7
        // to the seat's user or open the gift popup.
        boolean isClosedWheat = mWheatMic.get(mData.getUserId()) != null;//判断当前麦位是否已闭麦
        BlindMainDatePopup popup = new BlindMainDatePopup(this, position, isClosedWheat, mData, new BlindMainDatePopup.OnCreatorSettingClickListener() {
            @Override
            public void clickMuteSelf(int p, boolean s) {
                IMManager.getInstance().sendLiveNotice(roomId, 11, mData.getUserId(), "");
            }

            @Override
            public void disConnect(int p) {
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否拉对方下麦？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        IMManager.getInstance().sendLiveNotice(roomId, 7, mData.getUserId(), "");
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void givingGifts(RoomQueryBean.ChatListDTO d) {
                showGiftView(d.getAvatar(), d.getNickname(), d.getUserId());
            }
        });

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    private void setGiveSmallGifts(int targetId) {
        // A small gift needs at least 2 diamonds; otherwise the recharge popup opens.
        if (mUser.getBal_diamond().intValue() >= 2) {
            mPresenter.setHandleGiveGift(roomId, Constants.SMALLGIFTS, targetId, 1, 0, 0);//小心心
        } else {
            showToast("余额不足，请充值");
            showRechargeView();
        }
    }

    //点赞服务
    private void setLikeGiftTime() {
        // Same check as showListByCategory: only with the first category open.
        if (giftBottomPopup != null && giftIndex == 0) {
            System.out.println("添加点赞礼物");
            giftBottomPopup.addLikesData();
        }
    }

    @Override
    public void showGameFlowerSuccess(GameFlowerBean bean) {
        mLuckDrawAPopup.setData(bean);
    }

    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean bean) {
        // A finished draw resets the mode and reloads the draw counts.
        status = "normal";
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(bean);
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> bean) {
        mLuckDrawAPopup.showGameFlowerListWinning(bean);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean bean) {
        mFlowerExchangePopup.showGameFlowerAccountSuccess(bean);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        // Reloads the flower account after an exchange.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    /**
     * Streamer reward: refreshes the draw counts, then offers an immediate draw, reusing the draw
     * popup when it exists.
     */
    @Override
    public void showGameFlowerStreamerRewardSuccess() {
        if (mLuckDrawAPopup != null) {
            //更新抽奖次数
            mPresenter.getGameFlowerIndex();
        }

        DurationAwardPopup durationAwardPopup = new DurationAwardPopup(this);
        durationAwardPopup.setOnClickPopListener(new DurationAwardPopup.OnClickPopListener() {
            @Override
            public void onClickRaffle() {
                status = "immediate";
                if (mLuckDrawAPopup != null) {
                    new XPopup.Builder(DearLiveAnchorActivity.this).asCustom(mLuckDrawAPopup).show();
                    mLuckDrawAPopup.setBeginData();
                } else {
                    showLuckDrawView(1);
                }
            }
        });
        new XPopup.Builder(this)
                .asCustom(durationAwardPopup)
                .show();
    }

    @Override
    public void showListDumbsSuccess(List<Integer> bean) {
        // Replaces the mute list with the server's copy.
        mEstoppel.clear();
        mEstoppel.addAll(bean);
    }

    @Override
    public void showUserData(UserProfileBean data) {
        mUser = data;
    }

    /**
     * 兑换玫瑰花
     */
    private void showExchangePopup() {
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int type, int number) {
                mPresenter.getGameFlowerExchange(type, number);
            }
        });

        new XPopup.Builder(this)
                .autoFocusEditText(false).dismissOnTouchOutside(false)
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

    /**
     * 活动奖励抽奖弹窗
     *
     * @param count 抽奖次数
     */
    private void showRaffleViewPopup(int count) {
        // An existing popup is reused; only its quantity changes.
        if (mEventRewardsPopup != null) {
            mEventRewardsPopup.setQuantity(count);
        } else {
            mEventRewardsPopup = new EventRewardsPopup(this, count);
            mEventRewardsPopup.setOnClickPopListener(new EventRewardsPopup.OnClickPopListener() {
                @Override
                public void onClickRaffle() {
                    showLuckDrawView(1);
                }
            });
        }

        new XPopup.Builder(this)
                .asCustom(mEventRewardsPopup)
                .show();
    }

    /**
     * 抽奖提示
     */
    private void showLotteryTips(View anView) {
        LotteryTipsAttachPopup lotteryTipsAttachPopup = new LotteryTipsAttachPopup(this);
        lotteryTipsAttachPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                showLuckDrawView(0);
            }
        });

        // Tip attached to the draw icon, letting touches pass through.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true).dismissOnTouchOutside(false).isTouchThrough(true)
                .isViewMode(true)
                .atView(anView)
                .offsetY(-50).offsetX(-60)
                .hasShadowBg(false)
                .asCustom(lotteryTipsAttachPopup)
                .show();
    }

    /**
     * 说明界面
     */
    private void showSharingMoneyView() {
        // Attached to the share button and dismissed after 20 000 ms.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true).dismissOnTouchOutside(false).isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView())
                .offsetY(5)
                .hasShadowBg(false)
                .asCustom(new SharingMoneyPopup(this))
                .show()
                .delayDismiss(20000);//展示时间
    }

    /**
     * 系统通知
     */
    private void showNotification(String residuePrice, int window) {
        // The room closes when the popup is auto-dismissed after 10 000 ms or when its cancel
        // button is tapped.
        ReminderBoxPopup popup = new ReminderBoxPopup(this,
                "系统通知",
                residuePrice,
                "",
                "",
                1);
        popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {

            @Override
            public void OnClickQr() {

            }

            @Override
            public void OnClickQx() {
                mPresenter.setClose(roomId);
            }
        });
        NotView = new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();

        //延迟
        NotView.delayDismissWith(10000, new Runnable() {
            @Override
            public void run() {
                mPresenter.setClose(roomId);
            }
        });
    }

    @Override
    public void showAllStreamerListSuccess(int mgiftId, int mGiftPrice, List<AllStreamerListBean.ResultDTO.StreamerListDTO> mStreamerList) {
        // Gift to every streamer. The balance must cover count × price, for example 3 streamers at
        // 520 need 1560 diamonds. One send per streamer is scheduled at 0, 1, 2… s on a background
        // thread; shutdown still lets the scheduled sends run.
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        if (mStreamerList.size() == 0) {
            showToast("连麦列表为空");
            return;
        }
        if (mUser.getBal_diamond().intValue() < mStreamerList.size() * mGiftPrice) {
            showToast("余额不足，请充值");
            showRechargeView();
            return;
        }
        //每隔一秒给一位连麦者送礼
        for (int i = 0; i < mStreamerList.size(); i++) {
            int position = i;
            service.schedule(new Runnable() {
                @Override
                public void run() {
                    if (mgiftId == Constants.BLINDBOX) {
                        openNumber = sp.getInt("open_number");
                        System.out.println("开盲盒：" + openNumber + "次--" + mGiftPrice);
                        mPresenter.setChatRoomSurpriseBox(openNumber, String.valueOf(mGiftPrice), mStreamerList.get(position).getUserId());
                    } else {
                        mPresenter.setHandleGiveGift(roomId, mgiftId, mStreamerList.get(position).getUserId(), 1, mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }, i, TimeUnit.SECONDS);
        }
        service.shutdown();
    }

    private void startDepartureTimedTask() {
    }

    /**
     * No toolbar for this screen.
     */
    @Override
    protected View initToolbar() {
        return null;
    }
}
