/*
 * Drives the host's screen of a three-seat blind-date live room. Joining the chat room leads to
 * joining the RTC room, then to publishing the local stream and subscribing to the others, after
 * which each video view is placed into a seat frame by matching member ids. A presenter does the
 * network and RTC work and answers through the View callbacks implemented here. Chat messages and
 * live notices reach onReceiveEvent and update shared state such as mRoomQueryBean, mWheatMic,
 * mEstoppel and the like counters, and heartbeat sync events refresh the room bean and the seats.
 * Exclusive mode toggles mStatus and runs a billing stopwatch with a one-minute payment cycle.
 */
package com.brilalia.crystalmarriage.ui.live.blinddate;
import android.os.Handler;
import android.os.Message;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.graphics.drawable.Drawable;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.KeyEvent;
import android.content.Context;
import android.media.AudioManager;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAnchorLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.LikeData;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.StickerGiftBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.DailyStatisticsBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.LikeStatusBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.RoomHeartbeatBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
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
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.dialog.UserPopup;
import com.brilalia.crystalmarriage.dialog.TaskIntroductionPopup;
import com.brilalia.crystalmarriage.dialog.DailyStatisticsBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.dialog.BlindMainDatePopup;
import com.brilalia.crystalmarriage.dialog.DurationAwardPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAnchorLivePresenter;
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
import com.brilalia.crystalmarriage.view.live.BlindDateThreeView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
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

import pl.droidsonroids.gif.GifImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Anchor side of the blind-date live room. It also receives payment results, because it registers
 * itself with PayListenerUtils while starting up.
 *
 * Host-side screen of a blind date live room. It wires the room's views to presenter calls and
 * chat room messages, and receives pay results.
 *
 * Anchor side of a blind-date live room. RTC and IM callbacks may arrive off the main thread, so
 * each one posts its work through runOnUiThread. Start-up runs in order: chat room joined, then
 * RTC room joined, then publish and subscribe.
 *
 * Anchor side of a blind-date live room. It handles the operation menu, heat and recharge
 * payments, chat input, muting members and mic-link applications.
 *
 * 相亲直播
 */
public class BlindDateAnchorLiveActivity extends BaseActivity<BlindDateAnchorLivePresenter> implements BlindDateAnchorLiveContract.View, PayResultListener {

    /**
     * Tapping it opens the lottery popup. When the three-seat room detail loads, it is shown only
     * if the gflowers config status is non-zero.
     */
    @BindView(R.id.img_sieve)
    GifImageView imgSieve;//筛选
    /**
     * Holds the three seat frames. UpdateView puts video views into them, and upData passes in the
     * room bean and the mic map.
     */
    @BindView(R.id.live_three)
    BlindDateThreeView liveThree;
    @BindView(R.id.iv_mission)
    public ImageView mIvMission;
    /**
     * CountTimerUtil starts an animation on it during setup, and onDestroy clears that animation.
     */
    @BindView(R.id.tv_number_anim)
    TextView animNumberTv; //蒙层UV与点赞
    /**
     * Set each time the send-red-envelope popup opens. It is dismissed when the presenter reports
     * that the red package was created.
     */
    private SendRedEnvelopesPopup sendRedView;
    /**
     * Holds the result popup shown after the blind-box animation, so that its delayed dismiss can
     * send the prize.
     */
    private BasePopupView popupView;
    /**
     * Created by showPropView. Both sticker list callbacks write into it, so they need that popup
     * to have been built.
     */
    private PropBottomPopup mPropView;
    /**
     * Rebuilt on every showGiftView call. Balance updates check it for null because it is set only
     * after a gift popup has been opened once.
     */
    private GiftBottomPopup giftBottomPopup;                        //礼物列表框
    /**
     * Audience popup paged by mPages. The viewer list callbacks write their pages into it.
     */
    private AudienceListBottomPopup mAudience;
    private FlowerExchangePopup mFlowerExchangePopup;
    /**
     * Kept after showLuckDrawView so that the streamer reward callback can show the same popup
     * again instead of building a new one.
     */
    private LuckDrawAPopup mLuckDrawAPopup;
    /**
     * onPaySuccess dismisses it when payType is 1.
     */
    private RechargeBottomPopup mRechargeview;
    /**
     * Receives the red package info and the grab result. showReceiveRedPackageSuccess dismisses it
     * on success and shows its fail view otherwise.
     */
    private GrabRedEnvelopePopup mGrabview; //抢红包 dialog
    private UserPopup mUserPopup;
    private ConsumptionListPopup mConsum; //消费列表
    /**
     * Built on first use. Later calls to showRaffleViewPopup only change its quantity.
     */
    private EventRewardsPopup mEventRewardsPopup;
    private NewUserPopup mNewUserPopup;
    /**
     * Heat purchase popup. onPaySuccess dismisses it when payType is 2.
     */
    private UpperHotDoorBottom mUpper;
    /**
     * Mic-link application list. The page field holds the page it last requested.
     */
    private AnchorApplyLianmaiBottom mApply;
    private CustomBubbleAttachPopup mCustom;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    /**
     * Chat list. Every local and received chat row goes through its setChatListData.
     */
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;//聊天显示
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;//聊天显示
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;//头部
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;//弹幕
    /**
     * Banner lane for gift notices. Both own gifts and received gifts add a bean that stays 3000
     * ms.
     */
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;//飘屏
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    /**
     * Bottom menu. Its init runs after the RTC join, and its red dot shows pending mic-link
     * applications.
     */
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;//直播底部菜单栏
    /**
     * Tapping the live area adds one floating heart.
     */
    @BindView(R.id.rel_live)
    RelativeLayout relLive;
    /**
     * Exclusive-mode switch. UpdateView shows it only while at least two video views exist.
     */
    @BindView(R.id.rela_exclusive)
    RelativeLayout relaExclusive;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    /**
     * Dice widget. Setup calls setShow(true), and its dice callback posts a roll to the room.
     */
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    /**
     * Red-envelope entry. It is visible while the room reports a red package id above zero.
     */
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    /**
     * Its image switches between the two mode icons when an exclusive conversion succeeds.
     */
    @BindView(R.id.imgs_exclusive)
    ImageView imgsExclusive;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    /**
     * Blurred copy of the host avatar shown during setup. The three-seat room detail callback
     * hides it.
     */
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    /**
     * Four-minute timer that shows the lottery tip. stopDraTimer disposes it, and that also
     * happens whenever the lottery popup appears.
     */
    private Disposable drawDisposable;
    //    倒计时时间
    private long timer_couting;

    /**
     * The room id is sent to joinRoom and quitRomm as a decimal string.
     *
     * Stays 0 until a room is assigned. Chat-room joins and presenter calls all use the current
     * value.
     *
     * PayDiamonds and mCoins hold the amounts of the recharge in progress until the payment result
     * arrives. payType picks which popup onPaySuccess closes.
     */
    private int roomId = 0;
    /**
     * Start mode from the intent. With 0, onPublishSuccess starts a new three-seat room. Any other
     * value queries an existing room and preloads recharge, heat and gift data during setup.
     */
    private int type = 0;
    /**
     * Video views rebuilt by updateVideoView. The view at index i belongs to the user id at index
     * i of mUserData.
     */
    private ArrayList<RCRTCVideoView> list;//存窗口视图
    /**
     * Set once the RTC room is joined. onStop and onResume touch the camera and microphone only
     * after that.
     */
    private boolean isJoinRoom = false;
    private SPUtils sp;
    /**
     * Last member list from the presenter. It is kept so that a failed mix layout can be retried
     * with the same data.
     */
    public List<MemberListBean> memberListBean;
    //返回人气值
    private int mViewerCount = 0;
    /**
     * 是否连麦
     */
    private boolean IsLianMai = false;
    //1普通模式
    /**
     * 判断是否开启专属模式
     *
     * 1 is the open state that setStartTask checks before auto-admitting audience.
     */
    private int mStatus = 1;//0公开  1私密
    /**
     * 专属嘉宾id
     */
    private int mGuestUserId = 0;//房间内嘉宾ID
    /**
     * Set from the sticker chosen in the prop popup.
     */
    private String StickerKey = "";
    /**
     * Filled from the recharge popup just before the order is sent. onPaySuccess adds it, and
     * mCoins, to the stored balance; a pay error or cancel resets both to 0.
     */
    private int PayDiamonds = 0;
    private int mCoins = 0;
    /**
     * showToPaySuccess sets 1 and showChatRoomToHeatPaySuccess sets 2, so the value always
     * reflects the most recent pay request.
     */
    private int payType = 1;        //1是开通房间 2是冲热
    /**
     * 红包id
     */
    private int rp_id = 0; //红包ID
    /**
     * Timer state: 0 never started, 1 running, 2 paused.
     *
     * 专属模式计费标志
     */
    private int isTimer = 0;
    /**
     * Elapsed-realtime reading taken at pause. On resume the chronometer base moves forward by the
     * paused span. Example: paused at 100000 ms and resumed at 130000 ms shifts the base by 30000
     * ms, so the display leaves out the pause. A value of 0 means no pause was recorded, and the
     * base then restarts at now.
     */
    private long mRangeTime = 0;
    /**
     * While true, the next MyTimerTask tick skips its decrement. Each new cycle starts with it
     * true, so the tick that runs at once does not count.
     */
    private boolean ismTimer = true;//隐藏倒计时
    //    定义时间单位 一秒一刷新
    private long timer_unit = 1000L;
    /**
     * Length of one billing cycle in milliseconds, 60000. initTimerStatus copies it into
     * timer_couting.
     */
    private long distination_total = 1000 * 60 * 1;  //默认分钟;
    /**
     * One-shot Rx timers, all disposed by stop(). Disposable1 is the one-minute timer started
     * after the three-seat room opens, and Disposable2 is the raffle prompt after a large gift.
     */
    private Disposable Disposable1, Disposable2, Disposable3; //定时器
    //连麦状态
    private boolean isUserLianMai = false;      //判断用户是否连麦
    //管理员
    private boolean isAdmin = false;      //判断用户是否是管理员
    //主播
    private boolean isAnchor = true;      //是否房主
    /**
     * Set when the RTC room is joined. Most stream, attribute and mix layout calls pass it back to
     * the presenter.
     */
    private RCRTCRoom mRcrtcRoom;
    /**
     * Returned by a successful publish and passed to each mix layout request.
     */
    private RCRTCLiveInfo mLiveInfo;
    //是否被关麦
    private boolean isClose = false;//离开直播间
    private UserProfileBean mUser;
    /**
     * User ids of the video streams, in the same order as list. UpdateView uses it to map a member
     * to that member's view.
     */
    private ArrayList<String> mUserData;
    /**
     * Gift categories built from the prop categories response. showGiftView reads category 0 of
     * it, so the gift popup needs that response first.
     */
    private BeginBean mBeginBean;
    /**
     * Current page of the mic-link application list. A failed load steps it back by one.
     */
    private int page = 1;//两分钟轮播更新数据
    private SoundPlayer mSplayer = null; //声音播放
    //是否静音
    private boolean isMicro = false;//是否关麦

    private RawFileReader rawFileReader;
    /**
     * Sensitive words read from a raw resource. Chat input is checked against them before it is
     * shown.
     */
    private List<String> lines;
    /**
     * The timed task requests a push message when startTime equals this count. Because the check
     * is for equality, that happens once, on the 100th run made while online.
     */
    private int triggerTime = 100;
    private int startTime = 0;
    private ChatRoomHotBean mChatRoomHotBean;
    private RechargeIndexBean mRechargeIndexBean;
    //麦位编号
    //麦上人员信息
    /**
     * Maps a user id to its microphone entry. On every change the whole map is sent as JSON, both
     * as the "Microphone" room attribute and as a live notice.
     *
     * Keyed by user id. A present key marks that user's mic as closed.
     *
     * Keyed by user id. Any non-null entry marks that user as currently on the mic.
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();       //用户被关闭麦位的昵称集合
    private Gson mGson = null;
    private RoomQueryBean mRoomQueryBean;// 房间数据
    /**
     * Timer that drives MyTimerTask every timer_unit. startTimer replaces it, and leaving
     * exclusive mode cancels it and sets it to null.
     */
    private Timer timer;
    //礼物
    //回收礼物
    //礼物栏礼物选择下标 默认为0
    private int mIndex = 0;//商品类型 0 普通礼物 10000 背包
    //vip  花环
    private String garlandSrc = "";//获取到的头像框地址赋值
    //svga
    private GiftSVGAView mount_svga;//座驾、坐骑
    /**
     * Plays gift animations. Its null check stands for setup having got as far as findViewById.
     */
    private GiftSVGAView gift_svga;//礼物
    //礼物
    OpenBoxSvgaView openBoxSvga;//开盲盒动画
    /**
     * Viewer list page. It is reset to 1 on open and on refresh, and stepped back by one when a
     * load fails.
     */
    private int mPages = 1;//举报页
    private StickerGiftBean mStickerGift;
    /**
     * Same paging rule as mPages, for the spend ranking list.
     */
    private int mPageList = 1;//列表页
    /**
     * getHeight sets it when more than 100 px of height remain. While it is true, each timed task
     * run adds five hearts. No shown path sets it back to false.
     */
    private boolean isFloat = false;
    private Random mRandom = null;
    //    开盲盒次数缓存
    private int openNumber = 0;
    private int isEmployee = 0;
    /**
     * Likes activity config parsed from the entrance row. Its time windows decide isLike, and its
     * valid value is the target for each like round.
     */
    private LikesActivityBean mLikes = null; //任务点赞数据
    private int[] videoSize;
    private int[] topBarSize;
    private int[] menuSize;

    //本地点赞次数
    private int TotalLikes = 0;//点赞个数  预设没点赞为0
    /**
     * Likes counted since the current round began. Like events raise it only while isLike is true,
     * and the round notices reset it to 0.
     */
    private int LogicalLikes = 0;//接口点赞次数
    /**
     * Whether a likes round is active. It is set from the activity windows when the room loads,
     * and by the begin and end round notices.
     */
    private boolean isLike;
    /**
     * Mirror of both like counters. It is written to the likeData room attribute on each like so
     * that a rejoining host can restore the counts.
     */
    private LikeData mLikeData = new LikeData();

    /**
     * Its status gates the lottery features. A non-zero status shows the lottery icon, requests
     * the timestamp, arms the lottery tip and allows the raffle prompt after large gifts.
     */
    private GflowersConfBean mGflowersConfBean;//兑换公式
    /**
     * Entrance init row loaded from the local database. Its fields give the share settings, the
     * bullet fee, the auto-audience switch and the JSON for the gflowers and likes configs.
     */
    private EntranceInitBean mEntr;//兑换公式
    //开关状态
    private int GiftStatus = 0;//礼物总开关
    /**
     * Index of the selected gift category. The like gift is added or removed only while it is 0.
     */
    private int giftIndex = 0;//礼物默认选择第一个
    private int mGarlandPrice = 0;//花环
    private int mAiPrice = 0;//表白座驾
    //禁言过期状态
    private boolean IsDumbExpire = false;   //判断是否被禁言
    /**
     * Ids of users currently muted in chat. It is seeded from the server list, then toggled by
     * mute actions and by notice type 10.
     */
    private List<Integer> mEstoppel = new ArrayList<>();//禁言id数组
    private boolean isOpen = false;//拉流标注
    private int mDeparturesNum = 1;
    /**
     * Room password from the intent. An empty value is one of the conditions for auto-admitting
     * audience.
     */
    private String mPassword = "";  //房间密码
    /**
     * Charge status taken from notice 49. Audience is auto-admitted only while it is 0.
     */
    private int mEntranceFee = 0;//入场费
    //口令类型
    private String status = "normal";//normal：正常， immediate：立即转
    /**
     * Punishment notification popup, kept so that its timed dismiss can close the room.
     */
    private BasePopupView NotView;
    /**
     * Beauty renderer handed to the presenter config once the chat room is joined. onDestroy
     * releases it.
     */
    private FURenderer mFURenderer;
    private FaceUnityDataFactory mFaceUnityDataFactory;

    /**
     * Runs once at startup. It loads the stored profile and configs, reads the intent extras, and
     * finishes at once when the profile or the room id is missing. Otherwise it builds the
     * helpers, registers for pay results, requests mute and account data, and starts the join
     * chain. The periodic task is only created here; the room detail callbacks start it.
     */
    @Override
    protected void initEventAndData() {
        setTransparent();
        // May be null. The garland fallback checks for that, and the explicit check further down
        // finishes the screen.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mPresenter.getAccountInfo();
        sp = new SPUtils(this);
        // Marks a room as active. showCloseSuccess sets it back to 0.
        Constants.ROOMTYPE = 1;
        rawFileReader = new RawFileReader(getResources());
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        // A garland stored in preferences takes precedence. The profile's garland is used only
        // when none is stored.
        garlandSrc = sp.getString("garlandSrc");
        mPassword = getIntent().getStringExtra("password");
        // mStatus is still 1 here, the value it has outside exclusive mode.
        mPresenter.setPassWord(mPassword, mStatus);
        if (TextUtils.isEmpty(garlandSrc) && mUser != null) {
            garlandSrc = mUser.getGarland();
        }
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        // The gflowers config arrives as a JSON string inside the entrance row and is parsed once
        // here.
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        roomId = getIntent().getIntExtra("room_id", 0);
        type = getIntent().getIntExtra("type", 0);
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        mRandom = new Random();
        imgsPayVip.setShow(true);
        // Checked only after the extras are read. finish followed by return skips every setup step
        // after this point.
        if (mUser == null) {
            showToast("创建失败，请重新创建");
            finish();
            return;
        }
        if (roomId == 0) {
            showToast("创建失败，请重新创建");
            finish();
            return;
        }
        mount_svga = findViewById(R.id.mount_svga);
        gift_svga = findViewById(R.id.gift_svga);
        openBoxSvga = findViewById(R.id.open_box_svga);
        mSplayer = new SoundPlayer(this);
        mGson = new Gson();
        CountTimerUtil.start(animNumberTv);
        // Pairs with removeListener in onDestroy. Results arrive in onPaySuccess, onPayError and
        // onPayCancel.
        PayListenerUtils.getInstance(this).addListener(this);//支付回调
        PlayStickerUtils.getInstance().create(this);//商汤插件
        mFURenderer = FURenderer.getInstance();
        // Sets the renderer input to a common texture before the renderer is passed to the
        // presenter config.
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();
        liveEntryView.showhide(false);
        mLikes = mGson.fromJson(mEntr.getLikes_activity(), LikesActivityBean.class);
        GlideLoader.setGildeBlur(this, mUser.getAvatar(), playImgs);
        // For type 0 the same three requests are made in showThreeChatRoomStartingSuccess, after
        // the server confirms the start.
        if (type == 1) {
            mPresenter.getRechargeIndex();
            mPresenter.getChatRoomHot();
            mPresenter.getPropCategories();
        }
        // The reply replaces mEstoppel, so mute state starts from the server list.
        mPresenter.getListDumbs(roomId);//全体禁言完毕
        // Starts the join chain. onChatRoomSuccess joins the RTC room, and that join's success
        // publishes and subscribes.
        mPresenter.joinChatRoom(roomId + ""); //加入聊天室
        iniClickEvent();
        // Created here but not scheduled; both room detail callbacks send it to
        // SimpleTimerTaskHandler. Each run while online reads the viewer count, syncs room data
        // and counts the run in startTime. An offline run only shows a toast.
        timerTask = new SimpleTimerTask(3000) {
            @Override
            public void run() {
                if (CommonUtils.isNetworkConnected()) {
                    mViewerCount = IMManager.getInstance().getChatRoomInfo(roomId + "");//查询观看人数
                    LogHelper.d("定时任务--->执行了" + mViewerCount);
                    mPresenter.getDataSync(roomId, mViewerCount);
                    startTime++;
                    if (startTime == triggerTime) {
                        mPresenter.setPushMessage(roomId);
                    }
                    // Five hearts per run once getHeight has found spare height.
                    if (isFloat)
                        for (int i = 0; i < 5; i++) {
                            flutteringLayout.addHeart();
                        }
                } else {
                    showNoNetworkToast();
                }
            }
        };
        // Lottery timing is requested only when the gflowers feature is on.
        if (mGflowersConfBean.getStatus() != 0) mPresenter.getTimestamp(roomId);
    }

    private SimpleTimerTask timerTask;
    /**
     * 计时任务
     */
    private TimerTask timerTasks;
    private Disposable disposable;

    /**
     * Only messages with what == 1 are handled, and they only log the elapsed time held in
     * timer_couting. The no-argument Handler binds to the looper of the thread that creates the
     * activity.
     *
     * Created during activity construction, so it handles messages on the main thread; message 1
     * only logs the remaining time.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //显示已经倒计的时间
                LogHelper.d("倒计时---" + CommonUtils.formateTimer(timer_couting));
            }
        }
    };

    /**
     * Wires the view listeners once during setup. Many handlers read mRoomQueryBean, which stays
     * null until a room detail response arrives.
     */
    private void iniClickEvent() {

        //点击抽奖
        imgSieve.setOnClickListener(view -> showLuckDrawView(0));
        //任务详情
        mIvMission.setOnClickListener(view -> new XPopup.Builder(this).asCustom(new TaskIntroductionPopup(this)).show());

        // Only entry notices of type 1007 react to taps, and they open the lottery popup.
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
                // nextInt(6) returns 0 to 5, so the roll is 1 to 6.
                int i = mRandom.nextInt(6) + 1;
                // The roll appears in the host's own chat list and goes to the room as chat item
                // type 6, with the number as the content.
                listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 6,
                        mUser.getAvatar(), mUser.getNickname(), "", i + "", mUser.getIs_vip(),
                        mUser.getLevel(), "", 0, 0, 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(), null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews("" + roomId, 6, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), String.valueOf(i), "", 0, 0, 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(), garlandSrc);
            }

            @Override
            public void onDraw() {

            }
        });

        relLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flutteringLayout.addHeart();
            }
        });

        //房间转换 专属模式
        relaExclusive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In normal mode (mStatus 1) a confirm dialog comes first. If seat index 1 holds a
                // user, the request goes to that user as notice 22, and conversion waits for the
                // reply handled under notice 24. An empty seat 1 converts directly when the member
                // list has at least two entries. Leaving exclusive mode needs the same size check
                // but no dialog.
                int num = mRoomQueryBean.getMemberList().size();
                if (mStatus == 1) {
                    new XPopup.Builder(BlindDateAnchorLiveActivity.this).isDestroyOnDismiss(true).asConfirm("提示", "是否确认转专属房间？", "取消", "确认",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                                        IMManager.getInstance().sendLiveNotice(roomId, 22, mRoomQueryBean.getMemberList().get(1).getUserId(), "专属模式男嘉宾计费20钻/分钟，是否同意主播转入？");
                                    } else {
                                        if (num >= 2) {
                                            mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                                        } else {
                                            showToast("房间内主播数量不符合条件");
                                        }
                                    }
                                }
                            }, null, false).show();
                } else {
                    if (num >= 2) {
                        mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                    } else {
                        showToast("房间内主播数量不符合条件");
                    }
                }

            }
        });


        //事件监听
        livePlayAnchorTop.onClickListener(new LiveTopLayoutView.OnConListener() {

            // Opens the guardian list of the room owner. It does nothing until a room bean exists
            // or when the fast-click check fails.
            @Override
            public void onClickGuard(int guard) {
                //守护
                if (CommonUtils.isFastDoubleClick()) {
                    if (mRoomQueryBean == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", mRoomQueryBean.getUserId());
                    startActivity(GuardianListActivity.class, bundle);
                }

            }

            @Override
            public void onClickAudienceList(int audienceList) {
                //观众列表
                showAudienceListView();
            }

            @Override
            public void onClickHot(int hot) {
                //热度
                showUpperHotView();
            }

            @Override
            public void onClickOptimum(int optimum) {
                //最佳排行
                showToast("最佳排行");
            }


            // A tap on the top bar itself opens the horizontal operation menu, anchored to the
            // tapped view.
            @Override
            public void onClick(View view) {
                showHorizontalOperation(view);
            }

            @Override
            public void onClicAudience(int audience) {
                //点击周围的观众
                showUserPopupo(audience, 0);
            }

            @Override
            public void onClickConsumption() {
                showConsumptionListView();
            }

            @Override
            public void onClickAnchor(int anchor) {

            }
        });
        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickUserData(int userID) {
                //点击列表上的用户数据
                showUserPopupo(userID, 0);
            }

            @Override
            public void onClickApplyLianmai() {


            }

            @Override
            public void onClickGuard() {
                //守护

            }

            @Override
            public void onClickSayHello(int Type) {
                //打招呼
            }
        });
        liveButMenu.onClickListener(new LiveBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickCheat() {
                //点击后弹出输入框

                if (CommonUtils.isFastDoubleClick()) {
                    showInputPopup("");
                }
            }

            @Override
            public void onClickLm() {
                if (CommonUtils.isFastDoubleClick()) {
                    showButBubbleApply();
                }
            }

            @Override
            public void onClickLw() {
                //打开礼物
                if (mRoomQueryBean == null) return;
                showGiftView(mRoomQueryBean.getAvatar(), mRoomQueryBean.getNickname(), mRoomQueryBean.getUserId());
            }

            // When miniprogram_share is 1 the mini-program share is used; otherwise a plain share
            // is used. Both carry the web register address with the host's user id as the ic
            // parameter.
            @Override
            public void onClickFx() {
                //分享
                if (mUser == null) return;
                if (mEntr == null) return;
                if (mEntr.getMiniprogram_share() == 1) {
                    CommonUtils.setLiveOpenShare(BlindDateAnchorLiveActivity.this, "和我一起聊天吧", mUser.getNickname() + "正在直播中，邀请您来围观哦！", mUser.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), mUser.getGender(), roomId, mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧", mUser.getNickname() + "正在直播中，邀请您来围观哦！", mUser.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }


            }

            @Override
            public void onClickGd(View view) {
                showButBubbleAttach(view);
            }

            @Override
            public void onClickCart() {
                //购物车

            }
        });


        //计时
        livePlayAnchorTop.getTimerView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Three-state billing stopwatch. State 0 starts billing, through the server when
                // seat 1 holds a guest and locally otherwise. State 1 pauses: it records the time,
                // stops the cycle Timer and moves to 2. State 2 resumes: it shifts the base past
                // the pause, restarts the Timer and moves to 1.
                switch (isTimer) {
                    case 0:
                        // mGuestUserId is set only when an exclusive conversion found a guest in
                        // seat 1.
                        if (mGuestUserId == 0) {
                            showToast("嘉宾id为空");
                            return;
                        }
                        if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                            mPresenter.setChatRoomSpecialGuestPaying(roomId, mGuestUserId);
                        } else {
                            showSpecialGuestPayingSuccess();
                        }
                        break;
                    case 1:
                        // The notice carries the state before the change, here 1.
                        IMManager.getInstance().sendLiveNotice(roomId, 16, isTimer, "");
                        livePlayAnchorTop.getTimerView().stop();
                        mRangeTime = SystemClock.elapsedRealtime();
                        Drawable drawable = getResources().getDrawable(R.mipmap.imgs_start);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        livePlayAnchorTop.getTimerView().setCompoundDrawables(null, null, drawable, null);
                        isTimer = 2;
                        // Stops MyTimerTask. timer_couting keeps the rest of the cycle for the
                        // resume.
                        timer.cancel();
                        break;
                    case 2:
                        // Sends 2, the state before resuming.
                        IMManager.getInstance().sendLiveNotice(roomId, 16, isTimer, "");
                        if (mRangeTime != 0) {
                            livePlayAnchorTop.getTimerView().setBase(livePlayAnchorTop.getTimerView().getBase() + (SystemClock.elapsedRealtime() - mRangeTime));
                        } else {
                            livePlayAnchorTop.getTimerView().setBase(SystemClock.elapsedRealtime());
                        }
                        // Continues the cycle from the saved timer_couting. After the first tick
                        // of a cycle ismTimer is false, so the new Timer's immediate tick already
                        // subtracts a second.
                        startTimer();
                        Drawable drawable1 = getResources().getDrawable(R.mipmap.suspend);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        livePlayAnchorTop.getTimerView().setCompoundDrawables(null, null, drawable1, null);
                        livePlayAnchorTop.getTimerView().start();
                        isTimer = 1;
                        break;
                }
            }
        });

        liveThree.onClickListener(new BlindDateThreeView.OnConListener() {
            // Both branches open the profile. showUserPopupo itself turns away the host's own id.
            @Override
            public void onClickUser(int useid) {
                //点击用户头像

                if (!mUser.getUser_id().equals(useid)) {
                    showUserPopupo(useid, 0);
                } else {
                    showUserPopupo(useid, 0);
                }


            }

            @Override
            public void onClickFrame(int user_id, String nickname, String avatar) {
                //点击礼物框
                if (!mUser.getUser_id().equals(user_id)) {
                    showGiftView(avatar, nickname, user_id);
                } else {


                    showGiftView(avatar, nickname, user_id);
                }


            }

            // Only occupied seats, those whose user id is not 0, open the seat popup.
            @Override
            public void onClickItme(RoomQueryBean.ChatListDTO user, int Position) {
                //点击列表项
                if (user.getUserId() != 0) {
                    showBliDatePopup(Position, user);
                }

            }

            @Override
            public void onClickByRoom(int userId) {
                //打开用户房间排行
                showRankingByRoom(userId);
            }

            // setGiveSmallGifts checks for at least 2 diamonds before sending.
            @Override
            public void onClickRose(int userId) {
                //赠送小玫瑰

                setGiveSmallGifts(userId);
            }
        });
        //抢红包
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick()) {
                    shouwGrabRedEnvelopePopup();
                }
            }
        });

    }

    /**
     * Called when the chat room join succeeds, possibly off the main thread. On the UI thread it
     * also joins chat room 10010, the id that later receives start notice 35 and close notice 15.
     * It then configures the renderer, puts audio in normal mode and joins the RTC room, whose
     * result arrives in onJoinRoomSuccess or onJoinRoomFailed.
     */
    @Override
    public void onChatRoomSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室成功");
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                //创建并设置参数
                mPresenter.config(BlindDateAnchorLiveActivity.this, mFURenderer);
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.setMode(AudioManager.MODE_NORMAL);
                //开始加入房间
                mPresenter.joinRoom(roomId + "", BlindDateAnchorLiveActivity.this);
            }
        });
    }

    /**
     * A failed chat room join ends the screen before any RTC work has started.
     */
    @Override
    public void onChatRoomFailed(final RongIMClient.ErrorCode errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室失败");
                showToast("网络不稳定，请稍后再试");
                BlindDateAnchorLiveActivity.this.finish();
            }
        });
    }

    /**
     * Stores the room, then publishes before subscribing. From here isJoinRoom lets onStop and
     * onResume control the camera.
     */
    @Override
    public void onJoinRoomSuccess(final RCRTCRoom rcrtcRoom) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                LogHelper.d("主播--->创建/加入房间成功");
                mRcrtcRoom = rcrtcRoom;
                //主播发布资源
                mPresenter.publishDefaultAVStream(rcrtcRoom);
                //主播订阅其它主播的音视频
                mPresenter.subscribeAVStream(rcrtcRoom);

                isJoinRoom = true;

                liveButMenu.init();
            }
        });
    }

    /**
     * The chat room was already joined, so it is left before the screen finishes.
     */
    @Override
    public void onJoinRoomFailed(final RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->创建/加入房间失败"+String.valueOf(rtcErrorCode));
                showToast("网络不稳定，请稍后再试");
                IMManager.getInstance().quitRomm(String.valueOf(roomId));
                BlindDateAnchorLiveActivity.this.finish();
            }
        });
    }

    /**
     * A successful publish chooses the room path by type. Type 0 starts a three-seat room, which
     * leads to showThreeChatRoomStartingSuccess and then getThreeChatRoomQuerySuccess. Other
     * values query the existing room and land in showChatRoomQuerySuccess.
     */
    @Override
    public void onPublishSuccess(final RCRTCLiveInfo liveInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->发布资源成功");
                mLiveInfo = liveInfo;
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    BlindDateAnchorLiveActivity.this.finish();
                }
                if (type==0){
                    mPresenter.setThreeChatRoomStarting(roomId);
                }else {
                    mPresenter.getChatRoomQuery(roomId);
                }

            }
        });
    }

    @Override
    public void onPublishFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("系统繁忙，请稍后再试");
                IMManager.getInstance().quitRomm(String.valueOf(roomId));
                BlindDateAnchorLiveActivity.this.finish();
            }
        });
    }

    /**
     * The presenter fills the two empty lists with the room's local and remote video streams.
     * updateVideoView then rebuilds the views and requests the member list, and that reply places
     * the views into seats.
     */
    @Override
    public void onSubscribeSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->订阅房间内其他主播的资源成功");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    IMManager.getInstance().quitRomm(String.valueOf(roomId));
                    BlindDateAnchorLiveActivity.this.finish();
                }
                //更新视图
                ArrayList<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);


            }
        });
    }

    /**
     * A new remote stream triggers a fresh subscribe, whose success rebuilds the views.
     */
    @Override
    public void onRemoteUserPublishResource() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->房间内用户发布资源监听回调有用户发布资源需要订阅");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");

                    IMManager.getInstance().quitRomm(String.valueOf(roomId));
                    BlindDateAnchorLiveActivity.this.finish();
                }
                mPresenter.subscribeAVStream(mRcrtcRoom);
            }
        });
    }

    /**
     * Syncs room data, then rebuilds the views from the streams that remain.
     */
    @Override
    public void onRemoteUserUnpublishResource(final RCRTCRemoteUser remoteUser, final List<RCRTCInputStream> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");

                    IMManager.getInstance().quitRomm(String.valueOf(roomId));
                    BlindDateAnchorLiveActivity.this.finish();
                }
                mPresenter.getDataSync(roomId, mViewerCount);


                LogHelper.d("主播--->远端用户取消发布资源");
                //更新视图
                ArrayList<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);


            }
        });
    }

    /**
     * A remote user joining is taken as the answer to a pending mic invitation. The waiting popup,
     * if one was ever created, closes at once.
     */
    @Override
    public void onUserJoined(RCRTCRemoteUser user) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDataSync(roomId, mViewerCount);
                if (loadingPopup == null)
                    return;
                loadingPopup.delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                    }
                });

                IsLianMai=true;
            }
        });

    }

    /**
     * Handles a remote user leaving the RTC room; RTC user ids are parsed as integers to compare
     * with the bean's ids. A matching member is removed as streamer, and if the room is exclusive
     * (mStatus 0) and that member is the paying guest, the room converts back. A chat-seat user is
     * removed by index in the chat list. Any mic map entry for the user is dropped.
     */
    @Override
    public void onUserLeft(final RCRTCRemoteUser rcrtcRemoteUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {


                // Without a room bean nothing can be matched, so only a toast is shown.
                if (mRoomQueryBean != null) {

                    for (int i = 0; i < mRoomQueryBean.getMemberList().size(); i++) {
                        if (mRoomQueryBean.getMemberList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {

                            mPresenter.setChatRoomStreamerRemove(roomId, rcrtcRemoteUser.getUserId());
                            if (mStatus == 0 && String.valueOf(mGuestUserId).equals(rcrtcRemoteUser.getUserId())) {
                                mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                            }
                            break;
                        }
                    }
                    for (int i = 0; i < mRoomQueryBean.getChatList().size(); i++) {
                        if (mRoomQueryBean.getChatList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                            mPresenter.setThreeChatRoomTalkerQuit(roomId, i);
                            break;
                        }
                    }
                    if (mWheatMic.get(Integer.parseInt(rcrtcRemoteUser.getUserId())) != null) {
                        mWheatMic.remove(Integer.parseInt(rcrtcRemoteUser.getUserId()));
                        mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                        IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                    }
                } else {
                    showToast("直播异常，请重新开播");
                    return;
                }
            }
        });

    }

    /**
     * Same matching as onUserLeft, but a matching member is removed with setChatRoomRemoveStream.
     */
    @Override
    public void onUserOffline(final RCRTCRemoteUser rcrtcRemoteUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRoomQueryBean != null) {
                    for (int i = 0; i < mRoomQueryBean.getMemberList().size(); i++) {
                        if (mRoomQueryBean.getMemberList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                            mPresenter.setChatRoomRemoveStream(roomId, rcrtcRemoteUser.getUserId());
                            if (mStatus == 0 && String.valueOf(mGuestUserId).equals(rcrtcRemoteUser.getUserId())) {
                                mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                            }
                            break;
                        }
                    }

                    for (int i = 0; i < mRoomQueryBean.getChatList().size(); i++) {
                        if (mRoomQueryBean.getChatList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                            mPresenter.setThreeChatRoomTalkerQuit(roomId, i);
                            break;
                        }
                    }

                    if (mWheatMic.get(Integer.parseInt(rcrtcRemoteUser.getUserId())) != null) {
                        mWheatMic.remove(Integer.parseInt(rcrtcRemoteUser.getUserId()));
                        mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                        IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                    }
                } else {
                    showToast("直播异常，请重新开播");
                    return;
                }
            }
        });

    }

    @Override
    public void onSetMixLayoutSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Retries the mix layout with the stored member list and the room's chat list. It retries
     * again on every later failure.
     */
    @Override
    public void onSetMixLayoutFailed(RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, null,memberListBean,mRoomQueryBean.getChatList());
            }
        });
    }

    /**
     * 三人开播成功
     */
    @Override
    public void showThreeChatRoomStartingSuccess() {
        // Makes the same preloads that setup makes for the other room type, then requests the
        // three-seat room detail.
        mPresenter.getRechargeIndex();
        mPresenter.getChatRoomHot();
        mPresenter.getPropCategories();
        mPresenter.getThreeChatRoomQuery(roomId);
    }

    /**
     * 三人开播失败
     */
    @Override
    public void showThreeChatRoomStartingFailed() {
        // No room was started, so the screen just closes.
        finish();
    }

    /**
     * 获取三人房间详情
     *
     * @param bean
     */
    @Override
    public void getThreeChatRoomQuerySuccess(RoomQueryBean bean) {
        // First room detail of a newly started three-seat room. It stores the bean, announces the
        // start on channel 10010, rebuilds the video views, starts the periodic task, fills the
        // seats and shows the room controls. Red envelope and lottery visibility follow the bean
        // and the gflowers status.
        mRoomQueryBean = bean;
        playImgs.setVisibility(View.GONE);
        //发送开播提醒
        IMManager.getInstance().sendLiveNotice(Integer.parseInt("10010"), 35, 0, "");
        //开启视频流
        ArrayList<RCRTCVideoOutputStream> rcrtcVideoOutputStreams = new ArrayList<>();
        ArrayList<RCRTCVideoInputStream> rcrtcVideoInputStreams = new ArrayList<>();
        // Rebuilds the views only now that mRoomQueryBean exists, because UpdateView reads its
        // chat list for the mix layout.
        mPresenter.getVideoStream(mRcrtcRoom, rcrtcVideoOutputStreams, rcrtcVideoInputStreams);
        //列表刷新
        updateVideoView(rcrtcVideoOutputStreams, rcrtcVideoInputStreams);
        mPresenter.setVideoFrameListener();
        livePlayAnchorTop.setRoomQueryData(bean);
        //一开播就启动计时器
        SimpleTimerTaskHandler.getInstance().sendTask(1, timerTask);
        upData(bean);
        livePlayAnchorTop.showRanKing();
        livePlayAnchorTop.setVisibility(View.VISIBLE);
        liveButMenu.setVisibility(View.VISIBLE);
        liveThree.setVisibility(View.VISIBLE);
        listrview.setVisibility(View.VISIBLE);
        liveBulle.setVisibility(View.VISIBLE);
        mIvMission.setVisibility(View.VISIBLE);
        imgsPrizes.setVisibility(View.GONE);
        // rp_id follows the room's red package so that the record screen can open for it.
        rp_id = bean.getRedPackage();
        if (bean.getRedPackage() > 0) {
            imgsEnvelopes.setVisibility(View.VISIBLE);
        } else {
            imgsEnvelopes.setVisibility(View.GONE);
        }
        imgsPayVip.setVisibility(View.VISIBLE);
        // The lottery icon is hidden when the gflowers status is 0.
        imgSieve.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
        // Without a likes config the method ends here, which also skips the one-minute timer
        // below.
        if (mLikes == null) return;
        // Scans the activity windows. The first window that contains the current time turns the
        // like progress on and stops the scan; if none does, the last check leaves it off.
        for (int i = 0; i < mLikes.getActivity_time().size(); i++) {
            if (TimeUtil.isEffectiveDate(TimeUtil.getCurrentTime(), TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getBegin()), TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getEnd()))) {
                isLike = true;
                livePlayAnchorTop.setShowProsView(true);
                livePlayAnchorTop.setShowProsViewData(this, LogicalLikes, mLikes.getValid_value());
                break;
            } else {
                isLike = false;
                livePlayAnchorTop.setShowProsView(false);
                System.out.println("点赞任务-不在时间段内");
            }
        }
        // One-shot timer at one minute that shows the share tip and may auto-admit audience. With
        // the lottery on, it arms a four-minute lottery tip and then a 25-minute task timer, so
        // the daily task fires 1 + 4 + 25 = 30 minutes after start. With the lottery off the task
        // timer is 30 minutes, so it fires at 1 + 30 = 31 minutes.
        Disposable1 = Observable.timer(60 * 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                showSharingMoneyView();
                // Audience is auto-admitted only for an open room: no password, normal mode, no
                // charge status and the server switch equal to 1.
                if (TextUtils.isEmpty(mPassword) && mStatus == 1 && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                    mPresenter.getAudienceIncreased(roomId);
                }

                if (mGflowersConfBean.getStatus() != 0) {
                    drawDisposable = Observable.timer(4 * 60 * 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showLotteryTips(imgSieve);
                            if (TextUtils.isEmpty(mPassword) && mStatus == 1 && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                                mPresenter.getAudienceIncreased(roomId);
                            }

                            //查看计时器状态
                            if (sp.getInt("begin") == 1) {
                                // A stored begin value of 1 means the start task is still pending.
                                // showTaskHandleDailyTaskSuccess clears it.
                                setStartTask(1, 2);
                            }
                        }
                    });
                } else {
                    //查看计时器状态
                    if (sp.getInt("begin") == 1) {
                        setStartTask(1, 1);
                    }
                }

            }
        });
    }

    /**
     * Runs after the server has closed the room. It sends the close bean to the room as notice 1
     * and to channel 10010 as notice 15, cancels the periodic task and leaves RTC. It then opens
     * the close summary with the bean and type 0, quits the chat room and stops every timer before
     * finishing.
     */
    @Override
    public void showCloseSuccess(CloseBean bean) {
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            finish();
        }
        LogHelper.d("主播--->退出房间");
        //断开连接
        Constants.ROOMTYPE = 0;
        IMManager.getInstance().sendLiveNotice(roomId, 1, 0, new Gson().toJson(bean));
        //发送通道消息(以下通知客户端执行)
        IMManager.getInstance().sendLiveNotice(10010, 15, 0, new Gson().toJson(bean));
        SimpleTimerTaskHandler.getInstance().Cancel();
        mPresenter.leaveRoom(mRcrtcRoom);
        listrview.stopPlay();
        //关播
        Bundle bundle = new Bundle();
        bundle.putSerializable("json", bean);
        bundle.putInt("type", 0);
        startActivity(CloseBroadcastActivity.class, bundle);
        RCAudioPlayManager.getInstance().stopPlay();
        IMManager.getInstance().quitRomm(roomId + "");
        if (timer != null) {
            timer.cancel();
        }
        mPresenter.stop();
        stopDraTimer();
        stop();
        stopTimer();
        finish();
    }

    /**
     * 获取连麦申请列表成功
     *
     * @param list
     */
    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> list) {
        // Clears the red dot set by notice 5, then passes the page number so the popup can tell a
        // refresh from a load-more.
        liveButMenu.showRedDot(false, "");
        mApply.setData(page, list);
    }

    /**
     * 获取列表失败
     */
    @Override
    public void showApplicationListFailed() {
        // Steps back the page that onLoadMore advanced, so the next load-more asks for the same
        // page again.
        page--;
        mApply.setfinish();
    }

    /**
     * 连麦房间成功
     *
     * @param bean
     */
    @Override
    public void showChatRoomQuerySuccess(RoomQueryBean bean) {
        // Room detail for an existing room. It does the same stream, seat and periodic-task setup
        // as the three-seat path, but it changes no view visibility and starts no one-minute
        // timer.
        mRoomQueryBean = bean;
        //开启视频流
        ArrayList<RCRTCVideoOutputStream> rcrtcVideoOutputStreams = new ArrayList<>();
        ArrayList<RCRTCVideoInputStream> rcrtcVideoInputStreams = new ArrayList<>();
        mPresenter.getVideoStream(mRcrtcRoom, rcrtcVideoOutputStreams, rcrtcVideoInputStreams);
        //列表刷新
        updateVideoView(rcrtcVideoOutputStreams, rcrtcVideoInputStreams);
        mPresenter.setVideoFrameListener();
        livePlayAnchorTop.setRoomQueryData(bean);
        //一开播就启动计时器
        SimpleTimerTaskHandler.getInstance().sendTask(1, timerTask);
        upData(bean);
        livePlayAnchorTop.showRanKing();
        if (mLikes == null) return;
        // Reads windows 0 and 1 directly, so it needs the likes config to hold at least two time
        // windows.
        if (TimeUtil.isEffectiveDate(TimeUtil.getCurrentTime(), TimeUtil.getDateTime(mLikes.getActivity_time().get(0).getBegin()), TimeUtil.getDateTime(mLikes.getActivity_time().get(0).getEnd()))     //如果是在时间段内的话展示此view
                || TimeUtil.isEffectiveDate(TimeUtil.getCurrentTime(), TimeUtil.getDateTime(mLikes.getActivity_time().get(1).getBegin()), TimeUtil.getDateTime(mLikes.getActivity_time().get(1).getEnd()))) {
            System.out.println("点赞任务-在时间段内");
            isLike = true;
            livePlayAnchorTop.setShowProsView(true);
            livePlayAnchorTop.setShowProsViewData(this, LogicalLikes, mLikes.getValid_value());
        } else {
            isLike = false;
            livePlayAnchorTop.setShowProsView(false);
            System.out.println("点赞任务-不在时间段内");
        }
    }

    /**
     * 发送消息
     *
     * @param content
     * @param userDiamonds
     */
    @Override
    public void showBulletSuccess(String content, BrowseDeductionBean userDiamonds) {

        // The server returns the balances after charging for the bullet. They are saved before the
        // message goes to the room as item type 4 and appears as a local bullet.
        mUser.setBal_diamond(userDiamonds.getUserDiamonds());
        mUser.setBal_coin(userDiamonds.getUserCoins());
        mUser.save();
        IMManager.getInstance().sendChatRoomNews(roomId + "", 4, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser
                .getLevel(), mUser
                .getNickname(), content, "", 0, 0, 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(), garlandSrc);
        liveBulle.addDM(mUser.getNickname(), content, mUser.getAvatar());
    }

    /**
     * 获取用户
     *
     * @param memberList
     */
    @Override
    public void showChatRoomMemberListSuccess(List<MemberListBean> memberList) {
        UpdateView(memberList);
    }

    /**
     * 取消连麦成功
     */
    @Override
    public void showChatRoomStreamerRemoveSuccess(int mhate) {
        // After a streamer removal the views are rebuilt from the streams still in the room.
        mPresenter.getDataSync(roomId, mViewerCount);
        IsLianMai = false;
        //开启视频流
        ArrayList<RCRTCVideoOutputStream> rcrtcVideoOutputStreams = new ArrayList<>();
        ArrayList<RCRTCVideoInputStream> rcrtcVideoInputStreams = new ArrayList<>();
        mPresenter.getVideoStream(mRcrtcRoom, rcrtcVideoOutputStreams, rcrtcVideoInputStreams);
        //列表刷新
        updateVideoView(rcrtcVideoOutputStreams, rcrtcVideoInputStreams);
    }

    /**
     * 专属切换
     */
    @Override
    public void showSpecialTypeConvertingSuccess() {

        // Runs after the server accepts a mode switch, and flips mStatus. Entering exclusive mode
        // (1 to 0) tells the seat 2 user with notice 23, sends notice 16 with 3, shows the
        // stopwatch and resets the cycle. With a guest in seat 1 it stores the guest id and asks
        // whether to bill now; otherwise it starts local billing. Leaving resets the billing
        // state, sends notice 16 with 4 and drops the Timer.
        if (mStatus == 1) {
            mStatus = 0;
            mPresenter.setPassWord(mPassword, mStatus);
            if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                IMManager.getInstance().sendLiveNotice(roomId, 23, mRoomQueryBean.getMemberList().get(2).getUserId(), "房间已转入专属模式");
            }

            IMManager.getInstance().sendLiveNotice(roomId, 16, 3, "");
            livePlayAnchorTop.showTimer(true);
            initTimerStatus();
            imgsExclusive.setImageResource(R.mipmap.normal_mode);
            showToast("切换专属成功");
            if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                mGuestUserId = mRoomQueryBean.getMemberList().get(1).getUserId();
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否立即开始计费?", "稍后开始", "确认", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (mGuestUserId == 0) {
                                    showToast("嘉宾id为空");
                                    return;
                                }
                                mPresenter.setChatRoomSpecialGuestPaying(roomId, mGuestUserId);
                            }
                        }, null, false)
                        .show();
            } else {
                // There is no paying guest, so the stopwatch starts without a server charge.
                // MyTimerTask later charges only when seat 1 is occupied.
                showSpecialGuestPayingSuccess();
            }
        } else {
            imgsExclusive.setImageResource(R.mipmap.exclusive_mode);
            mStatus = 1;
            mPresenter.setPassWord(mPassword, mStatus);
            isTimer = 0;
            IMManager.getInstance().sendLiveNotice(roomId, 16, 4, "");
            livePlayAnchorTop.showTimer(false);
            mGuestUserId = 0;
            if (timer != null) {
                timer.cancel();
            }
            // Setting it to null lets the next startTimer create a new Timer.
            timer = null;
            timerTasks = null;
        }
    }

    /**
     * 专属失败
     */
    @Override
    public void showSpecialTypeConvertingFailed() {
        // A rejected switch leaves the room in normal mode with the stopwatch hidden.
        mStatus = 1;
        livePlayAnchorTop.showTimer(false);
    }

    /**
     * 充值
     *
     * @param bean
     */
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean bean) {
        mRechargeIndexBean = bean;
    }

    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        // Marks the pending payment as a recharge for onPaySuccess. Alipay orders pass the string
        // params with channel 2; every other order passes the Wx params with channel 1.
        payType = 1;
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "", bean.getWxPayParams());
        }
    }

    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean bean) {
        mChatRoomHotBean = bean;
    }

    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean bean) {
        // Same dispatch as showToPaySuccess, but the payment is marked as a heat payment.
        payType = 2;
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }

    @Override
    public void showChatRoomCreateRedPackageSuccess(int money) {
        // The local balance drops by the amount put into the red package, and an open gift popup
        // shows the new balance.
        if (sendRedView != null) {
            sendRedView.dismiss();
        }
        mUser.setBal_diamond(mUser.getBal_diamond() - money);
        mUser.save();
        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean bean, int position) {
        mGrabview.setData(bean, position);
    }

    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean bean) {
        // On success the record screen opens and the amount is added to the local balance. The
        // addition happens only while mGrabview is set.
        if (bean.getIsSuccessful()) {
            statReceiveRedEnvelope();
            if (mGrabview != null) {
                mGrabview.dismiss();
                mUser.setBal_diamond(mUser.getBal_diamond() + bean.getAmount());
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
            }
        } else {
            mGrabview.showfailView();
        }
    }

    @Override
    public void showEngineEventListenerSuccess(RCRTCParamsType.RCRTCKickedReason reason) {
        // Only the IM disconnect reason is handled. It shows a dialog that cannot be dismissed by
        // an outside tap and closes the room normally on confirm.
        switch (reason) {
            case IM_DISCONNECTED:
                new XPopup.Builder(BlindDateAnchorLiveActivity.this).
                        isDestroyOnDismiss(true).
                        dismissOnTouchOutside(false)
                        .asConfirm("提示", "系统监测到设备网络异常引起连接超时，已自动关播", null, "我知道了", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //点击了我知道了之后强制关闭直播
                                mPresenter.setClose(roomId, "normal");
                            }
                        }, null, true).show();
                break;
        }
    }

    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> mData) {
        mPropView.setData(mData);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> mSelfData) {
        mPropView.setData(mSelfData);
    }

    @Override
    public void showSpecialGuestPayingSuccess() {
        // Starts billing. The notice carries the previous isTimer value, the stopwatch restarts at
        // now and the cycle Timer starts. The minute figure is computed right after setBase, so it
        // is 0 and the format becomes "00:%s".
        IMManager.getInstance().sendLiveNotice(roomId, 16, isTimer, "");
        livePlayAnchorTop.getTimerView().setBase(SystemClock.elapsedRealtime());
        livePlayAnchorTop.getTimerView().start();
        int hour = (int) ((SystemClock.elapsedRealtime() - livePlayAnchorTop.getTimerView().getBase()) / 1000 / 60);
        livePlayAnchorTop.getTimerView().setFormat("0" + String.valueOf(hour) + ":%s");
        Drawable drawable = getResources().getDrawable(R.mipmap.suspend);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        livePlayAnchorTop.getTimerView().setCompoundDrawables(null, null, drawable, null);
        isTimer = 1;
        showToast("已开始计费");
        // Clearing the pause mark makes a later resume measure only its own pause.
        mRangeTime = 0;
        startTimer();
    }

    @Override
    public void showTaskDailyBonusTaskSuccess(DailyStatisticsBean mData) {
        new XPopup.Builder(this).
                isDestroyOnDismiss(true).
                asCustom(new DailyStatisticsBottomPopup(this, mData))
                .show();
    }

    @Override
    public void showUserProfileSuccess(UserProfile mData, int agoraId) {
        // Builds the profile popup for another user. Its flags come from room state: whether the
        // user is on a member or chat seat, is in the admin list, has a mic map entry (isClose) or
        // is in mEstoppel.
        if (mRoomQueryBean == null) {
            return;
        }
        isUserLianMai = false;
        isAdmin = false;
        IsDumbExpire = false;
        //判断是否连麦
        for (int i = 0; i < mRoomQueryBean.getMemberList().size(); i++) {
            if (mRoomQueryBean.getMemberList().get(i).getUserId().equals(mData.getUserId())) {
                isUserLianMai = true;
                break;
            }
        }
        for (int i = 0; i < mRoomQueryBean.getChatList().size(); i++) {
            if (mRoomQueryBean.getChatList().get(i).getUserId().equals(mData.getUserId())) {
                isUserLianMai = true;
                break;
            }
        }
        // isAdmin ends true only when some admin id matches, because a match breaks out of the
        // loop.
        for (int i = 0; i < mRoomQueryBean.getAdminList().size(); i++) {
            if (mRoomQueryBean.getAdminList().get(i).equals(mData.getUserId())) {
                isAdmin = true;
                break;
            } else {
                isAdmin = false;
            }
        }
        if (mWheatMic.get(mData.getUserId()) != null) {
            isClose = true;
        } else {
            isClose = false;
        }
        for (Integer i : mEstoppel) {
            if (i.equals(mData.getUserId())) {
                IsDumbExpire = true;
                break;
            }
        }
        mNewUserPopup = new NewUserPopup(this, mData, isAnchor, false, isUserLianMai, isAdmin, isClose, agoraId, IsDumbExpire, 0);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickChat(int id, String name) {
                //点击聊天
                showInputPopup("@" + name);
            }

            @Override
            public void onClickInvitation(UserProfile userData) {
                //点击连麦
                String mContent = "确认邀请" + userData.getNickname() + "上麦？";
                new XPopup.Builder(BlindDateAnchorLiveActivity.this).
                        isDestroyOnDismiss(true).
                        asConfirm("提示", mContent,
                                "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Gender 1 needs seat 1 free and gender 2 needs seat 2
                                        // free. Other values skip the seat check.
                                        int gender = userData.getGender();
                                        switch (gender) {
                                            case 1:
                                                if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                                                    showToast("麦位使用中...");
                                                    return;
                                                }
                                                break;
                                            case 2:
                                                if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                                                    showToast("麦位使用中...");
                                                    return;
                                                }
                                                break;
                                        }
                                        // The invite goes out as notice 2 and a waiting popup
                                        // appears. It is set to close after 15 seconds with a
                                        // no-response toast; onUserJoined and the refusal notices
                                        // close it earlier.
                                        mNewUserPopup.dismiss();
                                        //发送上麦邀请通知
                                        IMManager.getInstance().sendLiveNotice(roomId, 2, userData.getUserId(), "");
                                        //等待连麦 dialog
                                        if (loadingPopup == null) {
                                            // The loading popup is created once and reused, with
                                            // its title reset, for later invites.
                                            loadingPopup = (LoadingPopupView) new XPopup.Builder(BlindDateAnchorLiveActivity.this)
                                                    .isDarkTheme(true)
                                                    .dismissOnBackPressed(false)
                                                    .dismissOnTouchOutside(false)
                                                    .hasShadowBg(false)
                                                    .asLoading("等待连麦中...").show();
                                        } else {
                                            loadingPopup.setTitle("等待连麦中...");
                                            loadingPopup.show();
                                        }
                                        loadingPopup.delayDismissWith(15000, new Runnable() {
                                            @Override
                                            public void run() {
                                                showToast("对方无响应");
                                            }
                                        });
                                    }
                                }, null, false).show();
            }

            @Override
            public void onClickBm(int id) {
                //点击闭麦
                IMManager.getInstance().sendLiveNotice(roomId, 11, id, "");
            }

            @Override
            public void onClickGls(int id, boolean isSet) {
                //点击设置/取消管理员
                int role = 1;
                // Role 2 grants admin and role 1 removes it. The same value goes to the room as
                // notice 12.
                if (isSet) {
                    role = 2;
                }
                mPresenter.setRoomAdmin(id, role);
                IMManager.getInstance().sendLiveNotice(roomId, 12, id, String.valueOf(role));
            }

            @Override
            public void onClickLower(int user_id) {
                //点击下麦
                new XPopup.Builder(BlindDateAnchorLiveActivity.this).
                        isDestroyOnDismiss(true).asConfirm("提示", "是否拉对方下麦？", "取消",
                        "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                IMManager.getInstance().sendLiveNotice(roomId, 7, user_id, "");
                            }
                        }, null, false).show();
            }

            // Toggles the mute both locally and on the server, where 1 mutes and 2 lifts. Notice
            // 10 then tells the room to toggle the same user.
            @Override
            public void onClickForbidden(int userId) {
                //点击禁言或解散禁言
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
                    mPresenter.setBeQuiet(roomId, userId, 1);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 10, userId, "");
            }

            @Override
            public void onClickBlock(int user_id) {
                //点击拉黑
                new XPopup.Builder(BlindDateAnchorLiveActivity.this).
                        isDestroyOnDismiss(true).asConfirm("提示", "是否拉黑对方？", "取消",
                        "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.setBlacklist(user_id, 1);
                                IMManager.getInstance().sendLiveNotice(roomId, 9, user_id, "");
                            }
                        }, null, false).show();
            }

            @Override
            public void onClickKick(int user_id) {
                //点击踢出房间
                new XPopup.Builder(BlindDateAnchorLiveActivity.this).
                        isDestroyOnDismiss(true).asConfirm("提示", "是否踢出房间？", "取消",
                        "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.setKickOut(roomId, user_id);
                                IMManager.getInstance().sendLiveNotice(roomId, 8, user_id, "");
                            }
                        }, null, false).show();
            }

            @Override
            public void onClickWarning(int id) {
                //警告
                CommonUtils.showWarningWords(BlindDateAnchorLiveActivity.this, roomId, id);
            }

            @Override
            public void onClickIsFollow(UserProfile mUserData) {
                //点击关注
                mPresenter.setUserFollow(mUserData.getUserId());
            }

            // A friend request is made by sending gift id 10049 to the user.
            @Override
            public void onClickIsFriends(UserProfile mUserData) {
                //点击加好友
                mPresenter.setHandleGiveGift(roomId, 10049, mUserData.getUserId(), 0, 0);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int blacklistId, String type, String content) {
            }

            @Override
            public void onClickSystemBlacklist(int blacklistId, String type, String content) {
            }

            @Override
            public void onClickGift(String nickName, String userImg, int id) {
                //点击赠送礼物
                showGiftView(nickName, userImg, id);
            }
        });
        // A new popup is built on every call, and outside taps do not dismiss it.
        new XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false).asCustom(mNewUserPopup)
                .show();
    }

    @Override
    public void showBeQuietSuccess(int userId, BeQuietBean mBeQuietBean) {
        // Adds the user to the local mute list and shares the mute details as notice 10.
        mEstoppel.add(userId);
        IMManager.getInstance().sendLiveNotice(roomId, 10, userId, new Gson().toJson(mBeQuietBean));
    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> mData) {
        // Gift list for one category. When doubling is on (GiftStatus 1) and the first category is
        // shown, the like gift is appended.
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(mData);
            if (GiftStatus == 1 && giftIndex == 0) {
                System.out.println("添加点赞礼物");
                giftBottomPopup.addLikesData();
            }
        }
    }

    /**
     * Builds one RCRTCVideoView per stream, local output streams first and remote input streams
     * after, and records each stream's user id at the same index. It then requests the member
     * list, and UpdateView places the views into seats when that list arrives.
     */
    private void updateVideoView(List<RCRTCVideoOutputStream> rcrtcVideoOutputStreams, List<RCRTCVideoInputStream> rcrtcVideoInputStreams) {
        this.list = new ArrayList<>();
        mUserData = new ArrayList<>();

        if (rcrtcVideoOutputStreams != null) {
            for (RCRTCVideoOutputStream stream : rcrtcVideoOutputStreams) {
                RCRTCVideoView rcrtcVideoView = new RCRTCVideoView(this);
                stream.setVideoView(rcrtcVideoView);
                this.list.add(rcrtcVideoView);
                mUserData.add(stream.getUserId());
            }
        }
        if (rcrtcVideoInputStreams != null) {
            for (RCRTCVideoInputStream stream : rcrtcVideoInputStreams) {
                RCRTCVideoView rcrtcVideoView = new RCRTCVideoView(this);
                stream.setVideoView(rcrtcVideoView);
                this.list.add(rcrtcVideoView);
                mUserData.add(stream.getUserId());
            }
        }

        mPresenter.getChatRoomMemberList(roomId);
    }

    /**
     * Stores the member list, then attaches each stream view to the seat of the member who owns
     * it. Members at index 0, 1 and 2 go to frames 1, 2 and 3; a member with id 0 or without a
     * stream leaves its frame as it was. Example: members [11, 0, 27] with mUserData ["11", "27"]
     * put list[0] into frame 1 and list[1] into frame 3.
     */
    private void UpdateView(List<MemberListBean> rcrtcVideoView) {
        memberListBean = rcrtcVideoView;
        if (list.size() == 0) {
            return;
        }
        if (list.size() >=2) {
            relaExclusive.setVisibility(View.VISIBLE);
        } else {
            relaExclusive.setVisibility(View.GONE);
        }
        // The mix layout uses the fresh member list and the room bean's chat list. A failure comes
        // back in onSetMixLayoutFailed.
        mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, null, rcrtcVideoView, mRoomQueryBean.getChatList());

        for (int i = 0; i < rcrtcVideoView.size(); i++) {
            if (rcrtcVideoView.get(i).getUserId() != 0) {
                for (int u = 0; u < mUserData.size(); u++) {
                    if (String.valueOf(rcrtcVideoView.get(i).getUserId()).equals(mUserData.get(u))) {//找到对应的position
                        switch (i){
                            case 0:
                                liveThree.getFrameThree1().removeAllViews();
                                liveThree.getFrameThree1().addView(list.get(u));
                                break;
                            case 1:
                                liveThree.getFrameThree2().removeAllViews();
                                liveThree.getFrameThree2().addView(list.get(u));
                                break;
                            case 2:
                                liveThree.getFrameThree3().removeAllViews();
                                liveThree.getFrameThree3().addView(list.get(u));
                                break;
                        }

                        break;
                    }
                }
            }
        }
    }

    /**
     * Redraws the seats from the room bean and the mic map, then resizes the chat panel.
     */
    private void upData(RoomQueryBean mRoomQueryBean) {
        liveThree.setData(mRoomQueryBean,mWheatMic);
        getHeight(3);
    }

    /**
     * Sizes the chat panel from the screen height left after the seat view, the top bar and the
     * bottom menu. Example: a 2000 px screen with 900 px of seats, a 200 px top bar and a 150 px
     * menu leaves 750, so the panel is 650 high; on a 1080 px wide screen it is 540 - 100 = 440
     * wide. Floating hearts turn on only when more than 100 px remain.
     */
    public void getHeight(int k) {
        videoSize = CommonUtils.measureView(liveThree);
        topBarSize = CommonUtils.measureView(livePlayAnchorTop);
        menuSize = CommonUtils.measureView(liveButMenu);

        //屏幕高度减去各控件高度后的剩余高度
        int freeHeight = CommonUtils.getScreenHeight(this) - (videoSize[1] + topBarSize[1] + menuSize[1]);

        LogHelper.d("控件高度1--->" + menuSize[1] + "---" + freeHeight);
        int width = 0;
        int height = 0;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        width = CommonUtils.getScreenWidth(this) / 2;
        if (freeHeight > 100) {
            height = freeHeight - 100;
        } else {
            height = freeHeight;
        }
        layoutParams.height = height;
        layoutParams.width = width - 100;

        relCc.setLayoutParams(layoutParams);
        if (freeHeight > 100) {
            isFloat = true;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key opens the close confirmation instead of leaving, so leaving by back goes
        // through the server close.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            showCloseDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 关闭直播间弹出框
     */
    private void showCloseDialog() {
        // Confirming calls setClose with "normal", and showCloseSuccess does the teardown.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "是否确认关闭直播间？",
                        "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.setClose(roomId, "normal");
                            }
                        }, null, false)
                .show();
    }

    /**
     * The renderer and SVGA views are released only if the screen got far enough to create them,
     * as it does not when it closes at once for a missing profile or room id.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }


        if (mFURenderer != null) {
            mFURenderer.release();
        }
        RCAudioPlayManager.getInstance().stopPlay();
        SimpleTimerTaskHandler.getInstance().Cancel();
        // Unregisters from pay results, matching the registration made in setup.
        PayListenerUtils.getInstance(BlindDateAnchorLiveActivity.this).removeListener(this);
        stopDraTimer();

        stop();
        stopTimer();
        if (null != gift_svga) {
            mount_svga.setRelease();
            mount_svga.stopSVGAView();
            gift_svga.setRelease();
            gift_svga.stopSVGAView();
            openBoxSvga.stopSVGAView();
        }


        if (animNumberTv != null) {
            animNumberTv.clearAnimation();
        }
        // Stops room callbacks from reaching this activity once it is destroyed.
        if (mRcrtcRoom != null) {
            mRcrtcRoom.unregisterRoomListener();
        }


    }

    /**
     * 获取礼物类别
     */
    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> propCategoriesBeans) {

        // Copies the id and name of each prop category into a BeginBean. showGiftView loads
        // category 0 from it, and a category id of 10000 switches to owned gifts.
        mBeginBean = new BeginBean();
        List<BeginBean.PropCategoriesDTO> propCategories = new ArrayList<>();
        for (int i = 0; i < propCategoriesBeans.size(); i++) {
            BeginBean.PropCategoriesDTO mDto = new BeginBean.PropCategoriesDTO();
            mDto.setId(propCategoriesBeans.get(i).getId());
            mDto.setName(propCategoriesBeans.get(i).getName());
            propCategories.add(mDto);
        }
        mBeginBean.setPropCategories(propCategories);
    }

    /**
     * 获取房间属性（麦位、礼物开关、点赞数据）
     */
    @Override
    public void showRoomAttributesSuccess(Map<String, String> map) {
        // Room attributes hold state shared across clients. The Microphone map replaces the local
        // mic map and is sent again as notice 21, and GiftStatus is parsed as an integer. likeData
        // restores the like counters only while TotalLikes is still 0, so a rejoining host takes
        // them once and then counts locally.
        if (map.size() == 0) {
            return;
        }
        if (map.get("Microphone") != null) {
            if (mWheatMic.size() != 0) {
                mWheatMic.clear();
            }
            mWheatMic.putAll(mGson.fromJson(map.get("Microphone"), new TypeToken<Map<Integer, String>>() {
            }.getType()));


            IMManager.getInstance().sendLiveNotice(
                    roomId,
                    21, 0, mGson.toJson(mWheatMic));


        }


        if (map.get("GiftStatus") != null) {
            GiftStatus = Integer.parseInt(map.get("GiftStatus"));
            if (GiftStatus == 1) {//礼物
                if (giftBottomPopup != null && giftIndex == 0) {
                    giftBottomPopup.addLikesData();
                }
            }
        }




        if (map.get("likeData") != null) {//点赞
            mLikeData = mGson.fromJson(map.get("likeData"), LikeData.class);
            if (TotalLikes == 0) {
                TotalLikes = mLikeData.getTotal_likes();
                LogicalLikes = mLikeData.getLogical_likes();
                livePlayAnchorTop.setLikes(this,TotalLikes);
            }
        }
    }

    @Override
    public void showLiveAudioStatesSuccess(List<RCRTCLiveAudioState> rcrtcLiveAudioStates) {
        liveThree.setLiveAudioStates(rcrtcLiveAudioStates);
    }

    @Override
    public void showAccountInfSuccess(AccountInfoBean data) {
        mUser.setBal_diamond(data.getBal_diamond());
        mUser.setBal_coin(data.getBal_coin());
        mUser.save();
    }

    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean data, int i) {
        // Task id 1 clears the begin flag and any other id clears the gift flag, so the pending
        // check for that task no longer fires. The rewarded coins are added to the stored balance.
        if (i == 1) {
            sp.putInt("begin", 0);
        } else {
            sp.putInt("gift", 0);
        }

        stopTimer();
        mUser.setBal_coin(mUser.getBal_coin() + data.getAmount());

        mUser.save();
        showToast("+" + data.getAmount() + "金币");


    }

    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean handleGiveGiftBean, int gift_give) {
        // The gift daily task is claimed on a gift sent while the gift flag is 1.
        if (sp.getInt("gift") == 1) {
            mPresenter.setTaskHandleDailyTask(5);
        }

        // The work below runs only when the gift SVGA view exists, that is, after setup got past
        // its early checks.
        if (gift_svga != null) {
            SendGiftBean sendGiftBean1 = new SendGiftBean();
            sendGiftBean1.setUserName(mUser.getNickname());//设置昵称
            sendGiftBean1.setAvatar(mUser.getAvatar());//设置头像
            sendGiftBean1.setGiftName(handleGiveGiftBean.getName());//设置礼物名称
            sendGiftBean1.setGiftImg(handleGiveGiftBean.getImage());//设置礼物图片
            sendGiftBean1.setTheGiftId(handleGiveGiftBean.getId());//设置礼物id
            sendGiftBean1.setIs_vip(mUser.getIs_vip());//设置是否vip
            sendGiftBean1.setTheGiftStay(3000L);//显示时长
            liveGiftfloating.addBean(sendGiftBean1);//添加到飘屏


            //更新个人钻石余额
            if (gift_give == 0) {
                // Only gifts the host pays for (gift_give 0) change the balance. While a gift
                // popup exists, it does the deduction: the price for normal gifts and 0 for owned
                // ones. Otherwise the price is taken off the stored balance.
                if (giftBottomPopup != null) {
                    giftBottomPopup.setReduceMoney(mIndex == 0 ? handleGiveGiftBean.getPrice() : 0);
                    giftBottomPopup.setMyGift(mIndex == 0 ? 0 : handleGiveGiftBean.getId());//更新礼物栏礼物id

                } else {
                    int msg = mUser.getBal_diamond() - handleGiveGiftBean.getPrice();
                    mUser.setBal_diamond(msg);
                    mUser.save();
                }
            }


            //礼物cmd消息
            int onLive = mUser.getIs_vip();
            // Types 1 and 3 also go out as a gift command and play their animation here. A type 3
            // gift sent to the host while no garland is set enables that garland.
            int t = handleGiveGiftBean.getType();
            if (t == 1 || t == 3) {
                IMManager.getInstance().sendLiveGift(
                        roomId,
                        handleGiveGiftBean.getId(),
                        handleGiveGiftBean.getPrice(),
                        handleGiveGiftBean.getName(),
                        handleGiveGiftBean.getImage(),
                        handleGiveGiftBean.getResource(),
                        mUser.getNickname(),
                        mUser.getAvatar(),
                        onLive,
                        handleGiveGiftBean.getType(),
                        handleGiveGiftBean.getStreamerId());

                gift_svga.playAnimator(new SvgaUrlDataBean(0, handleGiveGiftBean.getResource()), "");
                if (handleGiveGiftBean.getType() == 3&&handleGiveGiftBean.getStreamerId().equals(mUser.getUser_id())){
                        if (TextUtils.isEmpty(garlandSrc)){
                            mPresenter.setChatRoomEnableGarland(roomId,handleGiveGiftBean.getId(),handleGiveGiftBean.getResource());
                        }
                }

            }

            // When gift_give is non-zero, the chat news carries gift_give in place of the room
            // type and the price in place of the user status.
            IMManager.getInstance().sendChatRoomNews(roomId + "", 3, mUser.getAvatar(), mUser.getUser_id() + "",
                    mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), handleGiveGiftBean.getName(), handleGiveGiftBean.getImage(),
                    0, 0, 0, mUser.getGender(), handleGiveGiftBean.getStreamerNickname(), gift_give == 0 ? mRoomQueryBean.getType() : gift_give,
                    gift_give == 0 ? mUser.getUser_status() : handleGiveGiftBean.getPrice(),garlandSrc);


            // The gift image is loaded at 50x50 before the chat row is added. If the load is
            // cleared, the row is added with no bitmap.
            Glide.with(this)
                    .asBitmap()
                    .load(handleGiveGiftBean.getImage())
                    .into(new CustomTarget<Bitmap>(50, 50) {
                        @Override
                        public void onResourceReady(Bitmap resBmp, Transition<? super Bitmap> transition) {
                            listrview.setChatListData(new ChatListLayoutBean("" + mUser.getUser_id(), 3, mUser.getAvatar(), mUser.getNickname(), "",
                                    handleGiveGiftBean.getName(), mUser.getIs_vip(), mUser.getLevel(), handleGiveGiftBean.getImage(), 0, 0, 0, mUser.getGender(), handleGiveGiftBean.getStreamerNickname(), gift_give == 0 ? mRoomQueryBean.getType() : gift_give, gift_give == 0 ? mUser.getUser_status() : handleGiveGiftBean.getPrice(), resBmp,garlandSrc));
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            listrview.setChatListData(new ChatListLayoutBean("" + mUser.getUser_id(), 3, mUser.getAvatar(), mUser.getNickname(), "",
                                    handleGiveGiftBean.getName(), mUser.getIs_vip(), mUser.getLevel(), handleGiveGiftBean.getImage(), 0, 0, 0, mUser.getGender(), handleGiveGiftBean.getStreamerNickname(), gift_give == 0 ? mRoomQueryBean.getType() : gift_give, gift_give == 0 ? mUser.getUser_status() : handleGiveGiftBean.getPrice(), (Bitmap) null, garlandSrc));
                        }
                    });
        }


        // A gift of price 99 or more sent to someone else also requests a friend add.
        if (!(handleGiveGiftBean.getStreamerId().equals(mUser.getUser_id()))) {//送给他人价格不低于99的礼物时添加好友
            if (handleGiveGiftBean.getPrice() >= 99) {
                mPresenter.setUserAddFriends(handleGiveGiftBean.getStreamerId());
            }
        }

        //10秒后显示抽奖弹窗
        if (mIndex == 0) {
            // A normal gift of price 1000 or more, with the lottery on, offers a raffle 10 seconds
            // later for half the price; a 1314 gift offers 657.
            if (mGflowersConfBean.getStatus() != 0) {
                if (handleGiveGiftBean.getPrice() >= 1000) {
                    Disposable2 = Observable.timer(10000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showRaffleViewPopup(handleGiveGiftBean.getPrice() / 2);
                        }
                    });
                }
            }


        }


    }

    /**
     * Converting from this menu checks only that the member list has 2 or 3 entries. Unlike the
     * exclusive button, it asks no guest first.
     */
    public void showHorizontalOperation(View view) {
        CustomHorizontalOperationPopup ho = new CustomHorizontalOperationPopup(this, 0, false, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
            @Override
            public void onClickzh() {
                int number = mRoomQueryBean.getMemberList().size();
                if (number != 2 && number != 3){
                    showToast("房间内主播数量不符合条件");
                    return;
                }
                mPresenter.setChatRoomSpecialTypeConverting(roomId,mStatus);
            }

            @Override
            public void onClickCg() {

            }

            @Override
            public void onClickclose() {
                showCloseDialog();
            }

            @Override
            public void onClickSmallWindow() {

            }

            @Override
            public void onClickfeedback() {
                startActivity(FeedbackActivity.class);
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(view)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(false)
                .offsetY(70)
                .asCustom(ho)
                .show();
    }

    /**
     * Needs both the heat options and the room detail. A chosen option is paid through
     * setChatRoomToHeatPay, whose reply sets payType to 2.
     */
    private void showUpperHotView() {
        if (mChatRoomHotBean == null){
            return;
        }

        if (mRoomQueryBean == null){
            return;
        }

        mUpper = new UpperHotDoorBottom(this,mChatRoomHotBean,mRoomQueryBean.getLike());

        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false) //如果不加这个，弹窗会移动到软键盘上面
                .asCustom(mUpper)
                .show();

        mUpper.setPayClickListener((id, payType) -> {
            if (CommonUtils.isNetworkConnected()){
                mPresenter.setChatRoomToHeatPay(id,payType,roomId);
            }else {
                showNoNetworkToast();
            }

        });
    }

    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // payType decides what closes. With 1 the recharge popup closes and the balance is
                // credited; with 2 the heat popup closes.
                switch (payType){
                    case 1:
                        if (mRechargeview != null){
                            mRechargeview.dismiss();
                        }

                        // Reloads the stored profile before adding the pending amounts, so the
                        // credit starts from the saved balance.
                        mUser = LitePal.findFirst(UserProfileBean.class);
                        mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                        mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                        mUser.save();

                        if (giftBottomPopup != null){
                            giftBottomPopup.setMoney(mUser.getBal_diamond());
                        }

                        break;

                    case 2:
                        if (mUpper != null){
                            mUpper.dismiss();
                        }

                        break;
                }
            }
        });

    }

    @Override
    public void onPayError() {
        // A failed or cancelled payment drops the pending recharge amounts.
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    public void onPayCancel() {
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

    /**
     * Opens the red envelope record screen only for a positive red package id.
     */
    private void statReceiveRedEnvelope(){
        LogHelper.e("红包id--"+rp_id);
        if (rp_id > 0){
            Bundle bundle = new Bundle();
            bundle.putInt("rp_id",rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class,bundle);
        }
    }

    /**
     * Each call discards any running Timer and schedules a fresh MyTimerTask at a fixed rate. The
     * first run is immediate, then one runs every timer_unit ms on the Timer's own thread.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timerTasks = new MyTimerTask();
        timer.scheduleAtFixedRate(timerTasks,0,timer_unit);
    }

    /**
     * Starts a new billing cycle of distination_total ms.
     */
    private void initTimerStatus(){
        timer_couting = distination_total;
    }

    private void showUserPopupo(int user_id,int game_id) {
        // The host cannot open a profile of itself. Any other id loads through the presenter into
        // showUserProfileSuccess.
        if (mUser.getUser_id().equals(user_id)){
            showToast("不支持查看个人信息");
            return;
        }

        mPresenter.getUserProfile(user_id,game_id);
    }

    private void showInputPopup(String game_id) {

        // The argument is the popup's starting text. Callers pass "" or "@" followed by a
        // nickname.
        LiveInputBottomPopup input = new LiveInputBottomPopup(this, game_id, new LiveInputBottomPopup.OnInputfirmListener() {
            @Override
            public void onInputfirm(String content, int type) {
                // The sensitive-word result goes only into the host's own chat row, as "1" or "0".
                // The room message is sent without it.
                boolean result = rawFileReader.containsString(lines,content);
                switch (type){
                    case 0:
                            listrview.setChatListData(new ChatListLayoutBean(
                                    String.valueOf(mUser.getUser_id()),
                                    2,
                                    mUser.getAvatar(),
                                    mUser.getNickname(),
                                    result?"1":"0",
                                    content,
                                    mUser.getIs_vip(),
                                    mUser.getLevel(),
                                    "",
                                    0,
                                    0,
                                    0,
                                    mUser.getGender(),
                                    "",
                                    mRoomQueryBean.getType(),
                                    mUser.getUser_status(),
                                    null,garlandSrc));
                            IMManager.getInstance().sendChatRoomNews(""+roomId,
                                    2,mUser.getAvatar(),
                                    ""+ mUser.getUser_id(),
                                    mUser.getIs_vip(),
                                    mUser.getLevel(),
                                    mUser.getNickname(),
                                    content,
                                    "",
                                    0,
                                    0,
                                    0,
                                    mUser.getGender(),
                                    "",mRoomQueryBean.getType(),
                                    mUser.getUser_status(),
                                    garlandSrc);
                        break;
                    case 1:
                        if (CommonUtils.isNetworkConnected()){
                            // A bullet is refused only when both coins and diamonds are below the
                            // fee. With a fee of 10, 5 coins and 20 diamonds, it is sent.
                            if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()){
                                showToast("余额不足，请充值");
                                showRechargeView();
                                return;
                            }
                            mPresenter.setBullet(content);
                        }else {
                            showNoNetworkToast();
                        }
                        break;
                }
            }
        });

        new XPopup.Builder(this)
                .hasShadowBg(false)
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                        super.onKeyBoardStateChanged(popupView, height);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .asCustom(input)
                .show();
    }

    /**
     * Without recharge options nothing opens. A chosen option stores its diamonds and coins before
     * the order is made, so onPaySuccess can credit them.
     */
    private void showRechargeView() {
        if (mRechargeIndexBean == null){
            return;
        }

        mRechargeview = new RechargeBottomPopup(this,mRechargeIndexBean);

        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false) //如果不加这个，弹窗会移动到软键盘上面
                .asCustom(mRechargeview)
                .show();

        mRechargeview.setPayClickListener((id, method, diamonds, coins) -> {
            if (CommonUtils.isNetworkConnected()){
                PayDiamonds = diamonds;
                mCoins = coins;
                mPresenter.setRechargeToPay(id,method);
            }else {
                showNoNetworkToast();
            }

        });
    }

    private void showForbiddenWords(int user_id) {

        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Maps the chosen text to an index, then to minutes: 15, 30, 60,
                                // 120 and 180, while the last option sends 1. Example: "2小时" gives
                                // type 3 and 60*2 = 120.
                                int type = -1,time = 0;
                                switch (text){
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

                                switch (type){
                                    case 0:
                                        time = 15;
                                        break;

                                    case 1:
                                        time = 30;
                                        break;

                                    case 2:
                                        time = 60;
                                        break;

                                    case 3:
                                        time = 60*2;
                                        break;

                                    case 4:
                                        time = 60*3;
                                        break;
                                    case 5:
                                        time = 1;
                                        break;
                                }
                                mPresenter.setBeQuiet(roomId,user_id,1,time);
                            }
                        })
                .show();
    }

    private void showButBubbleApply() {
        // Application popup paged by page. beforeShow resets page to 1 and loads the first page.
        mApply = new AnchorApplyLianmaiBottom(this, new AnchorApplyLianmaiBottom.OnConfirmListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getApplicationList(roomId,page);
            }

            @Override
            public void onLoadMore() {
                page++;
                mPresenter.getApplicationList(roomId,page);
            }

            @Override
            public void onItemChild(ApplicationListBean applicationListBean) {

                // Same seat rule as a direct invite: gender 1 needs seat 1 free and gender 2 needs
                // seat 2 free.
                if (applicationListBean.getGender() == 1){
                    if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0){
                        showToast("麦位使用中...");
                        return;
                    }
                }else if (applicationListBean.getGender() == 2){
                    if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0){
                        showToast("麦位使用中...");
                        return;
                    }
                }

                // The accepted applicant gets notice 2, and the shared loading popup waits up to
                // 15 seconds.
                IMManager.getInstance().sendLiveNotice(roomId,2, applicationListBean.getUserId(), "");

                if (loadingPopup == null) {
                    loadingPopup = (LoadingPopupView) new XPopup.Builder(BlindDateAnchorLiveActivity.this)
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

                loadingPopup.delayDismissWith(15000, new Runnable() {
                    @Override
                    public void run() {
                        showToast("对方无响应");
                    }
                });
            }
        });

        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        page = 1;
                        mPresenter.getApplicationList(roomId,page);
                    }
                })
                .asCustom(mApply)
                .show();
    }

    /**
     * 显示礼物弹框
     */
    private void showGiftView(String nickName, String avatar, final int user_id) {
        // Each call builds a new gift popup for the target and resets mIndex to normal gifts.
        mIndex = 0;
        giftBottomPopup = new GiftBottomPopup(this, mBeginBean, nickName, avatar, user_id, null);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            @Override
            public void onClickData(int userId) {
                BlindDateAnchorLiveActivity.this.showUserPopupo(userId, 0);
            }

            @Override
            public void onClickAdd(int userId) {
                mPresenter.getUserIsFriends(userId);
            }

            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            @Override
            public void onClickByCategory(int position) {
                // Category id 10000 switches to owned gifts. Any other category loads by id and
                // stores its index for the like gift rules.
                if (mBeginBean.getPropCategories().get(position).getId() == 10000) {
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    giftIndex = position;
                    mPresenter.getListByCategory(mBeginBean.getPropCategories().get(position).getId());
                }
            }

            @Override
            public void onConfirmGift(int type, int count, int giftId, String giftName, String giftImage, String price, String extra) {
                // Type 1 sends to every streamer, and that list comes back in
                // showAllStreamerListSuccess. The blind box checks the balance and passes the
                // stored open count. Other gifts pass 0 for normal gifts and 1 for owned ones.
                if (type == 1) {
                    mPresenter.getAllStreamerList(giftId, Integer.parseInt(price), roomId);
                } else {
                    if (giftId == Constants.BLINDBOX) {
                        if (mUser.getBal_diamond() < Integer.parseInt(price)) {
                            showToast("余额不足，请充值");
                            showRechargeView();
                            return;
                        }
                        openNumber = sp.getInt("open_number");
                        System.out.println("开盲盒：" + openNumber + "次--" + price);
                        mPresenter.setChatRoomSurpriseBox(openNumber, price, count);
                    } else {
                        mPresenter.setHandleGiveGift(roomId, giftId, count, mIndex == 0 ? 0 : 1, 0);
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
                        // Loads category 0, so mBeginBean must hold at least one category.
                        mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId());
                        giftBottomPopup.setRoomType(roomId, 0);
                        if (!mUser.getUser_id().equals(user_id)) {
                            giftBottomPopup.showAddFriends(true);
                        }
                    }
                })
                .asCustom(giftBottomPopup)
                .show();
    }

    /**
     * 发送红包
     */
    private void showRedEnvelopesView() {
        // A new popup is built on each call. The red package is created only when the balance
        // covers the amount.
        sendRedView = new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(true)
                .asCustom(sendRedView)
                .show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int amount, int count) {
                if (mUser.getBal_diamond() < amount) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                    return;
                }
                mPresenter.setChatRoomCreateRedPackage(roomId, amount, count);
            }
        });
    }

    private void showButBubbleAttach(View anchorView) {
        mCustom = new CustomBubbleAttachPopup(this, false, 1, isMicro, true, 0, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickProp() {
                mCustom.dismiss();
            }

            @Override
            public void onClickWheat() {
                // Toggles the host's own mute. An entry in mWheatMic marks it and seat 0 shows it,
                // then the map goes out as the room attribute and as notice 21. onResume applies
                // isMicro to the microphone.
                isMicro = !isMicro;
                if (isMicro) {
                    mWheatMic.put(mUser.getUser_id(), "1");
                } else {
                    mWheatMic.remove(mUser.getUser_id());
                }
                liveThree.showNewMic(0, isMicro);
                mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                mCustom.setTextMicro(isMicro);
            }

            @Override
            public void onClickMarriage() {
                if (CommonUtils.isFastDoubleClick()) {
                    startActivity(MyMarriageSeekingActivity.class);
                }
            }

            @Override
            public void onClickPk() {
                mPresenter.streamerDailyStatistics(roomId);
            }

            @Override
            public void onClickCart() {
                new XPopup.Builder(BlindDateAnchorLiveActivity.this).shadowBgColor(Color.parseColor("#80000000"))
                        .isDestroyOnDismiss(true)
                        .asCustom(new ShoppingListPopup(BlindDateAnchorLiveActivity.this, mRoomQueryBean.getUserId()))
                        .show();
            }

            @Override
            public void onClickCamera() {
                //切换前后摄像头
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);
            }

            @Override
            public void onClickBeauty() {
                mCustom.dismiss();
                // The beauty panel opens only when the data factory exists.
                if (mFaceUnityDataFactory != null) {
                    new XPopup.Builder(BlindDateAnchorLiveActivity.this)
                            .hasShadowBg(false)
                            .asCustom(new BeautyViewBottomPopup(BlindDateAnchorLiveActivity.this, mFaceUnityDataFactory))
                            .show();
                }
            }

            @Override
            public void onClickStatistics() {
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(anchorView)
                .hasShadowBg(false)
                .asCustom(mCustom).show();
    }

    /***
     * 道具
     */
    private void showPropView() {
        // beforeShow loads the system stickers. Tabs 1 and 2 reload the system stickers or the
        // host's own stickers into the same popup.
        mPropView = new PropBottomPopup(this);
        new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getStickerListBySystem();
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                    }

                }).dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .asCustom(mPropView).show();

        mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {
            @Override
            public void onClickCancelProp() {
                mAiPrice = 0;
            }

            @Override
            public void onClick(String StickerKey) {
                BlindDateAnchorLiveActivity.this.StickerKey = StickerKey;
            }

            @Override
            public void onClickType(int type) {
                if (type == 1) {
                    mPresenter.getStickerListBySystem();
                } else if (type == 2) {
                    mPresenter.getStickerListBySelf();
                }
            }
        });
    }

    /**
     * Handles IM events posted to this screen. Chat messages go to the chat list, bullets and
     * effects. Live notices drive invitations, mutes, mic state, mode switches, likes and
     * penalties. Heartbeats refresh the room bean and the seats, and the remaining codes update
     * the balance, profile, chat room membership and gift effects.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        switch (message.getCode()) {

            case EventCode.EVENT_CHAT_MESSAGE:    // 聊天信息
                ChatListLayoutBean mDatas = (ChatListLayoutBean) message.getData();
                // Item type 4 becomes a bullet only. Type 1 also goes to the chat list, with one
                // entry effect chosen in this order: honey, then level above 18, then vip type 2.
                // Type 3 is shown once its image has loaded, and type 7 plays the guest animation.
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {
                    listrview.setChatListData(mDatas);   //显示在公聊频道
                    if (mDatas.getIs_honey() == 1) {
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else if (mDatas.getLevel() > 18) {
                        livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                    } else if (mDatas.getVip_type() == 2) {
                        livrGetinto.setData(mDatas.getNickname(), 0 , mDatas.getVip_type(), 0);
                    }
                    if (mDatas.getType() == 3) {
                        mount_svga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(),
                                mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }
                } else if (mDatas.getItemType() == 3) {
                    Glide.with(this)
                            .asBitmap()
                            .load(mDatas.getShow_image())
                            .into(new CustomTarget<Bitmap>(50, 50) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource,
                                                            @Nullable Transition<? super Bitmap> transition) {
                                    mDatas.setmResource(resource);
                                    listrview.setChatListData(mDatas);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    listrview.setChatListData(mDatas);
                                }
                            });

                } else {
                    if (mDatas.getItemType() == 7) {    //男嘉宾入场
                        mount_svga.playAnimator(new SvgaUrlDataBean(0, "https://cdn.assets.example/asset/props/resource/male_guest520.svga"), "");
                    }
                    listrview.setChatListData(mDatas);
                }
                break;
            case EventCode.EVENT_CHAT_NOTICE:      // 直播通知
                ChatNoticeMsgbean mChat = (ChatNoticeMsgbean) message.getData();
                switch (mChat.getType()) {
                    case 3:
                        showToast(mChat.getJson());
                        // A refusal closes the waiting invite popup.
                        loadingPopup.dismiss();
                        LogHelper.d("接收通知---->拒绝");
                        break;
                    case 5:
                        // A new application plays a sound and lights the menu red dot, which stays
                        // until the list is loaded.
                        mSplayer.play(R.raw.chat, false);
                        liveButMenu.showRedDot(true, mChat.getJson());
                        break;
                    case 10: // 切换用户在 mEstoppel 列表中的状态
                        // Toggles the user in mEstoppel, mirroring the mute action of whoever sent
                        // the notice.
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
                    case 13: // 提示仅支持守护上麦
                        showToast("房间当前仅支持守护上麦");
                        loadingPopup.dismiss();
                        break;
                    case 14: // 强制关播
                        // Json "1" records a warning before the forced close.
                        if (mChat.getJson().equals("1")) {
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 2, "强制关播");
                        }
                        mPresenter.setClose(roomId, "force");
                        break;
                    case 18: // 警告信息
                        // Only warnings aimed at the host are shown and recorded. Code 8 gets its
                        // own title.
                        if (mUser.getUser_id().equals(mChat.getUser_id())) {
                            int warning = Integer.parseInt(mChat.getJson());
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm(warning == 8 ? "主播与账号信息不符警告" : "警告提示", CommonUtils.getWarningContent(warning),
                                            null, "我知道了", null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(warning));
                        }
                        break;
                    case 19:// 提示上语音麦位
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(true)
                                .asConfirm("提示", mChat.getJson() + "申请上语音麦位，是否同意？",
                                        "拒绝", "同意", new OnConfirmListener() {
                                            // 同意
                                            @Override
                                            public void onConfirm() {
                                                // Approval replies with notice 20 and "1"; refusal
                                                // replies with an empty string.
                                                IMManager.getInstance().sendLiveNotice(roomId, 20, mChat.getUser_id(), "1");
                                            }
                                        }, new OnCancelListener() {
                                            // 拒绝
                                            @Override
                                            public void onCancel() {
                                                IMManager.getInstance().sendLiveNotice(roomId, 20, mChat.getUser_id(), "");
                                            }
                                        }, false)
                                .show();
                        break;
                    case 21:  // 切换连麦顺位
                        Map<Integer, String> newMic = mGson.fromJson(mChat.getJson(), new TypeToken<Map<Integer, String>>() {
                        }.getType());
                        // The parsed map replaces mWheatMic outright rather than being merged into
                        // it.
                        mWheatMic = newMic;
                        liveThree.setNewMic(newMic);
                        break;
                    case 24: // 房间是否转为专属房间
                        // Reply to the consent request sent as notice 22. Approval runs the
                        // conversion when at least two members are present.
                        if (mUser.getUser_id().equals(mChat.getUser_id())) {
                            if (mChat.getJson().equals("1")) {
                                showToast("男嘉宾同意转专属房间");

                                if (mRoomQueryBean.getMemberList().size() >= 2) {
                                    mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                                } else {
                                    showToast("房间内主播数量不符合条件");
                                }

                            } else {
                                showToast("男嘉宾拒绝转专属房间");
                            }
                        }
                        break;
                    case 25: // 座驾入场
                        MountBean bean = new Gson().fromJson(mChat.getJson(), MountBean.class);
                        mount_svga.playAnimator(new SvgaUrlDataBean(0, bean.getResource()), bean.getPropName() + "进入房间");
                        break;
                    case 33:  //直播GiftStatus状态取消
                        if (giftBottomPopup != null && giftIndex == 0) {
                            giftBottomPopup.deleteData();
                        }
                        GiftStatus = 0;
                        // Turning doubling off also removes the like gift from the first category
                        // and stores the status for other clients.
                        mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                        break;
                    case 30: //点赞开始周期点赞
                        LikeStatusBean likeStatus = new Gson().fromJson(mChat.getJson(), LikeStatusBean.class);
                        // Like round notices. begin compares TotalLikes with the target; loop and
                        // end compare LogicalLikes. Success turns doubling on (GiftStatus 1,
                        // notice 32), failure turns it off, and each posts a chat message. The
                        // printed range runs from hour-1 to hour, so hour 21 shows 20:00-21:00.
                        // loop restarts the count, and end also hides the progress.
                        switch (likeStatus.getStatus()) {
                            case "begin":
                                isLike = true;
                                LogicalLikes = 0;
                                if (TotalLikes >= mLikes.getValid_value()) {
                                    String msg = "集赞成功," + (likeStatus.getHour()-1) + ":00-" + likeStatus.getHour() + ":00房间共获" + TotalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", msg, "", 0, 0,
                                            0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "",
                                            "", msg, 0, 0, "", 0, 0, 0, 0, "", 0, 0,null,""));

                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                                    setLikeGiftTime();
                                } else {

                                    String msg = "集赞失败,房间共获" + TotalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", msg, "", 0, 0,
                                            0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "",
                                            "", msg, 0, 0, "", 0, 0, 0, 0, "", 0, 0,null,""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                                }

                                livePlayAnchorTop.setShowProsViewData(this, LogicalLikes, mLikes.getValid_value());
                                livePlayAnchorTop.setShowProsView(isLike);
                                System.out.println("任务点赞开始：" + TotalLikes + "--" + LogicalLikes);
                                break;
                            case "loop":
                                if (LogicalLikes >= mLikes.getValid_value()) {
                                    System.out.println("任务点赞：" + TotalLikes + "--够了");
                                    String msg = "本轮集赞成功," + (likeStatus.getHour() - 1) + ":00-" + likeStatus.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";

                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", msg, "", 0, 0,
                                            0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "",
                                            "", msg, 0, 0, "", 0, 0, 0, 0, "", 0, 0,null,""));

                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                                    setLikeGiftTime();
                                } else {
                                    String msg = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", msg, "", 0, 0,
                                            0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "",
                                            "", msg, 0, 0, "", 0, 0, 0, 0, "", 0, 0,null,""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                                }
                                System.out.println("任务点赞周期：" + TotalLikes + "--" + LogicalLikes);
                                LogicalLikes = 0;
                                livePlayAnchorTop.setShowProsViewData(this, 0, mLikes.getValid_value());
                                break;
                            case "end":
                                if (LogicalLikes >= mLikes.getValid_value()) {
                                    System.out.println("任务点赞：" + TotalLikes + "--够了");
                                    String msg = "本轮集赞成功," + (likeStatus.getHour()-1) + ":00-" + likeStatus.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", msg, "", 0, 0,
                                            0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "",
                                            "", msg, 0, 0, "", 0, 0, 0, 0, "", 0, 0,null,""));

                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                                    setLikeGiftTime();
                                } else {
                                    String msg = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", msg, "", 0, 0,
                                            0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "",
                                            "", msg, 0, 0, "", 0, 0, 0, 0, "", 0, 0,null,""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                                }
                                LogicalLikes = 0;
                                isLike = false;
                                livePlayAnchorTop.setShowProsView(isLike);
                                livePlayAnchorTop.setShowProsViewData(this, LogicalLikes, mLikes.getValid_value());
                                System.out.println("任务点赞结束：" + TotalLikes + "--" + LogicalLikes);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 44: // 连麦10分钟提示
                        showToast("嘉宾" + mChat.getJson() + "连麦已满10分钟");
                        break;
                    case 47: //主播处罚
                        if (mUser.getUser_id().equals(mChat.getUser_id())) {
                            // A penalty aimed at the host shows a notice that then closes the room
                            // by force.
                            BanUserbean banUserbean = mGson.fromJson(mChat.getJson(),
                                    BanUserbean.class);
                            showNotification("您的行为已严重" + banUserbean.getContent() + "现予以部分直播功能受限处罚，直播间即将关闭", 0);
                        }
                        break;
                    case 49:  //房间需要支付门票费用
                        RoomChargeBean roomChargeBean1 = mGson.fromJson(mChat.getJson(), RoomChargeBean.class);
                        ReminderBoxPopup mReminderBoxPopup1 = new ReminderBoxPopup(this, roomChargeBean1.getPopupTitle(), roomChargeBean1.getPopupContent(), "返回", "我知道了", 1);
                        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(mReminderBoxPopup1).show();
                        // The charge status is kept, and a non-zero value stops auto-admitting
                        // audience.
                        mEntranceFee = roomChargeBean1.getChargeStatus();
                        break;
                    default:
                        break;
                }
                break;
            case EventCode.EVENT_U: // 房间通知
                 String  data = (String) message.getData();
                 RoomNoticeBean bean = new Gson().fromJson(data, RoomNoticeBean.class);
                // Notice 1006 opens a warning only when the receiver is 0. Every other notice goes
                // to the entry view.
                if(bean.getNoticeType() == 1006){ //警告通知
                    if(bean.getReceiver().equals(0)){
                        String message1 = bean.getMessage();
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(this, message1)).show();
                    }
                }else{
                    liveEntryView.setData(data);// 新得用户进入通知
                }
                break;
            case EventCode.EVENT_CHAT_LIKE:         // 点赞
                // Every like raises TotalLikes, while LogicalLikes rises only during an active
                // round. Both are stored in the likeData attribute so that
                // showRoomAttributesSuccess can restore them.
                ++TotalLikes;
                if(isLike){
                    ++LogicalLikes;
                    livePlayAnchorTop.setShowProsViewData(this, LogicalLikes, mLikes.getValid_value());
                }
                System.out.println("任务点赞：" + TotalLikes + "--" + LogicalLikes);
                mLikeData.setTotal_likes(TotalLikes);
                mLikeData.setLogical_likes(LogicalLikes);
                livePlayAnchorTop.setLikes(this, TotalLikes);
                mPresenter.setRoomAttribute(mRcrtcRoom, "likeData", new Gson().toJson(mLikeData));

                // Each like adds a heart. Likes whose isFabulous is true also add a chat row.
                UserFabulousBean userFabulousBean = (UserFabulousBean) message.getData();
                flutteringLayout.addHeart();
                if (userFabulousBean.isFabulous()) {
                    listrview.setChatListData(new ChatListLayoutBean(userFabulousBean.getUserId() + "", 1,
                            userFabulousBean.getAvatar(), userFabulousBean.getNickname(),
                            "", "为您点赞", userFabulousBean.getIsVip(), 0, "", 0, 0, 0, 0, "", 2, 0,null, userFabulousBean.getGarlandSrc()));
                }

                break;
            case EventCode.EVENT_CHAT_DATA_SYNC:        // 心跳同步数据
                // Copies the heartbeat fields into the room bean, reads the room attributes again,
                // and refreshes the top bar and the seats. It then sends the like total as notice
                // 31 and the gift status as notice 34.
                RoomHeartbeatBean heartbeat = (RoomHeartbeatBean) message.getData();
                System.out.println("同步----" + new Gson().toJson(heartbeat));
                mRoomQueryBean.setIncome(heartbeat.getIncome());
                mRoomQueryBean.setRedPackage(heartbeat.getRedPackage());
                mRoomQueryBean.setTotalHoneys(heartbeat.getTotalHoneys());
                mRoomQueryBean.setTotalViewers(heartbeat.getTotalViewers());
                mRoomQueryBean.setLike(heartbeat.getLike());
                mRoomQueryBean.setMemberList(heartbeat.getMemberList());
                mRoomQueryBean.setChatList(heartbeat.getChatList());
                mRoomQueryBean.setMemberRanking(heartbeat.getMemberRanking());
                mRoomQueryBean.setVisitors(heartbeat.getVisitors());
                mRoomQueryBean.setViewerList(heartbeat.getViewerList());
                mRoomQueryBean.setGarland_list(heartbeat.getGarland_list());
                mRoomQueryBean.setAdminList(heartbeat.getAdminList());
                mPresenter.getRoomAttributes(mRcrtcRoom);
                livePlayAnchorTop.setRoomQueryData(mRoomQueryBean);
                livePlayAnchorTop.showRanKing();
                if(mRoomQueryBean.getRedPackage() > 0){
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                    rp_id = mRoomQueryBean.getRedPackage();
                }else{
                    imgsEnvelopes.setVisibility(View.GONE);
                }

                upData(mRoomQueryBean);//同步数据

                IMManager.getInstance().sendLiveNotice(roomId, 31, TotalLikes, "");
                IMManager.getInstance().sendLiveNotice(roomId, 34, GiftStatus, "");
                break;
            case EventCode.EVENT_REFRESH_DIAMOND: //更新账号余额
                // Adds the delta to the stored diamond balance.
                int money = (Integer) message.getData();
                mUser.setBal_diamond(mUser.getBal_diamond() + money);
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;
            case EventCode.EVENT_USER_DATA: // 重新获取用户资料
                mPresenter.getProfile();
                break;
            case EventCode.EVENT_IM_RECONNECTED: //加入聊天室
                // After an IM reconnect the chat room is joined again.
                RongIMClient.getInstance().joinChatRoom( roomId + "", -1 ,null);
                break;
            case EventCode.EVENT_GIVE_GIFT:         //礼物
                HandleGiveGiftBean giftBean = (HandleGiveGiftBean) message.getData();
                // Gift from another user: it plays the animation, applies the garland rule for
                // type 3 gifts aimed at the host and shows the banner for 3000 ms.
                gift_svga.playAnimator(new SvgaUrlDataBean(0, giftBean.getResource()), "");
                if (giftBean.getType() == 3 && giftBean.getStreamerId().equals(mUser.getUser_id())) {
                    if (TextUtils.isEmpty(garlandSrc)) {
                        mPresenter.setChatRoomEnableGarland(roomId, giftBean.getId(), giftBean.getResource());
                    }
                }
                SendGiftBean sendGiftBean = new SendGiftBean();
                sendGiftBean.setUserName(giftBean.getGiftGiver());
                sendGiftBean.setAvatar(giftBean.getGiftGiverHead());
                sendGiftBean.setGiftName(giftBean.getName());
                sendGiftBean.setGiftImg(giftBean.getImage());
                sendGiftBean.setTheGiftId(giftBean.getId());
                sendGiftBean.setIs_vip(giftBean.getIsVip());
                sendGiftBean.setTheGiftStay(3000);
                liveGiftfloating.addBean(sendGiftBean);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The camera is off and the microphone disabled while the screen is hidden. A
        // NullPointerException from missing streams is caught.
        if (isJoinRoom) {
            try {
                RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(true);
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

        liveBulle.setPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.d("界面--->" + " Resume");
        // Rejoins the chat room and reloads the profile on every resume.
        if (RongIMClient.getInstance() != null) {
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        }
        mUser = LitePal.findFirst(UserProfileBean.class);

        if (isJoinRoom) {
            try {
                RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
                // Restores the microphone to the host's own mute choice.
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isMicro);
            }catch (NullPointerException e){
                e.printStackTrace();
            }
         }
    }

    //红包弹窗
    private void shouwGrabRedEnvelopePopup() {
        // Opens only when the room has a red package id. The package info loads in beforeShow.
        if (mRoomQueryBean.getRedPackage() == 0) {
            return;
        }
        mGrabview = new GrabRedEnvelopePopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).hasShadowBg(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                //弹窗显示前 获取红包信息
                if (mRoomQueryBean != null) {
                    mPresenter.getChatRoomGetRedPackageInfo(mRoomQueryBean.getRedPackage());
                    mGrabview.showTvDeleteView(true);
                }
            }
        }).asCustom(mGrabview).show();

        //设置PopupItem点击事件
        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            //点击 执行领取方法
            @Override
            public void onClickGrab(int id) {
                // Stores the red package id so that the record screen opens for it after a
                // successful grab.
                rp_id = id;
                mPresenter.setChatRoomReceiveRedPackage(id);
            }

            //执行删除方法
            @Override
            public void onClickDelete(int id) {
                mPresenter.setChatRoomRemoveRedPackage(roomId, id);
            }

            //执行 领取记录
            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }

        });
    }

    //房间点击弹窗
    public void showBliDatePopup(int mic, RoomQueryBean.ChatListDTO mData) {
        // isConnect is true when the user has an entry in mWheatMic.
        boolean isConnect = mWheatMic.get(mData.getUserId()) == null ? false : true;
        BlindMainDatePopup mPopup = new BlindMainDatePopup(
                this,
                mic,
                isConnect,
                mData,
                new BlindMainDatePopup.OnCreatorSettingClickListener() {
                    @Override
                    public void clickMuteSelf(int uid, boolean isMute) {
                        //改变单个麦克 状态
                        IMManager.getInstance().sendLiveNotice(roomId, 11, mData.getUserId(), "");
                    }

                    @Override
                    public void disConnect(int i) {  //踢麦
                        new XPopup.Builder(BlindDateAnchorLiveActivity.this).isDestroyOnDismiss(true)
                                .asConfirm("提示", "是否拉对方下麦？", "取消"
                                        , "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        IMManager.getInstance().sendLiveNotice(roomId, 7, mData.getUserId(), "");
                                    }
                                }, null, false).show();
                    }

                    @Override
                    public void givingGifts(RoomQueryBean.ChatListDTO mData) {
                        //直播间礼物弹窗
                        showGiftView(mData.getAvatar(), mData.getNickname(), mData.getUserId());
                    }
                });
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(mPopup).show();
    }

    //定时器领取
    private void setStartTask(int rid, int recordId) {
        // One-shot daily task timer: recordId 1 waits 30 minutes, any other value 25. When it
        // fires it claims task rid and may auto-admit audience under the open-room conditions.
        disposable = Observable.timer(recordId == 1 ? (1000 * 30 * 60) : (1000 * 25 * 60), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        //处理每日任务
                        mPresenter.setTaskHandleDailyTask(rid);

                        if (TextUtils.isEmpty(mPassword) && mStatus == 1 && mEntranceFee == 0) { //开放状态
                            if (mEntr.getOpen_auto_audience().intValue() == 1) {//是否开启自动放人
                                mPresenter.getAudienceIncreased(roomId);
                            }
                        }
                    }
                });
    }

    /**
     * Cancels the daily task timer. showTaskHandleDailyTaskSuccess calls it after a claim.
     */
    protected void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Disposes the Rx timers held in the three fields. Both close and destroy call it.
     */
    public void stop() {
        if (Disposable1 != null) {
            Disposable1.dispose();    //定时器
            Disposable1 = null;
        }
        if (Disposable2 != null) {
            Disposable2.dispose();    //定时器
            Disposable2 = null;
        }
        if (Disposable3 != null) {
            Disposable3.dispose();    //定时器
            Disposable3 = null;
        }
    }

    //观众列表
    private void showAudienceListView() {
        // Each open starts from page 1. Refresh resets mPages and load-more advances it.
        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPages = 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }
        }).asCustom(mAudience).show();
        //------------------------- 设置PopupItem点击事件------------
        mAudience.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            //------------------------- 刷新事件------------
            @Override
            public void onRefresh() {
                mPages = 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            //------------------------ 加载更多-----------------
            @Override
            public void onLoadMore() {
                mPages++;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            //点击Item----------------------------查看信息
            @Override
            public void onClickItem(int uid) {
                showUserPopupo(uid, 0);
            }
        });
    }

    //观众列表
    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> data) {
        mAudience.setData(mPages, data);
    }

    //观众列表
    @Override
    public void showChatRoomViewerListFailed() {
        // The decrement undoes the load-more step, so the same page is asked for again.
        mPages--;
        mAudience.setfinish();
    }

    //启用花环
    @Override
    public void showChatRoomEnableGarlandSuccess(String garlandSrc) {
        // Saved to preferences so that setup restores the garland next time.
        sp.putString("garlandSrc", garlandSrc);
        this.garlandSrc = garlandSrc;
    }

    //消费列表
    private void showConsumptionListView() {
        // Spend ranking popup, paged with mPageList in the same way as the audience list.
        mConsum = new ConsumptionListPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPageList = 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }
        }).asCustom(mConsum).show();
        //------------------------- 设置PopupItem点击事件------------
        mConsum.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            //------------------------- 刷新事件------------
            @Override
            public void onRefresh() {
                mPageList = 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            //------------------------ 加载更多-----------------
            @Override
            public void onLoadMore() {
                mPageList++;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            //点击Item----------------------------查看信息
            @Override
            public void onClickItem(int uid) {
                showUserPopupo(uid, 0);
            }
        });
    }

    //消费列表
    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> data) {
        mConsum.setData(mPageList, data);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        mPageList--;
        mConsum.setfinish();
    }

    //加好友成功
    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean bean) {
        // Plays the friend animation, posts item type 1 to the room and to the host's list, and
        // sends the new friend a private text.
        mount_svga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(), bean.getTargetAvatar(), bean.getTargetNickname()), "");
        IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + "",
                mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + bean.getTargetNickname() + "成为好友", bean.getTargetNickname(), 0, 0, 0, mUser.getGender(), bean.getTargetAvatar(), 3, 0, garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 1, mUser.getAvatar(), mUser.getNickname(), "", "我和" + bean.getTargetNickname() + "成为好友", mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, 0, mUser.getGender(), bean.getTargetAvatar(), 3, 0, null, garlandSrc));
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦\uD83C\uDF39", String.valueOf(bean.getTargetId())); //对方
    }

    //检查好友
    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean bean, int user_id) {
        // If not yet friends, gift 10049 is sent to that user; otherwise only a toast appears.
        if (bean.getIsFriends().intValue() == 0) { //未加好友去加好友 再去送礼
            mPresenter.setHandleGiveGift(roomId, 10049, user_id, 0, 0);
        } else {
            showToast("你们已经是好友喽");
        }
    }

    /**
     * 飞花游戏/幸运转盘游戏
     */
    private void showLuckDrawView(int type) {
        // onDrawStop turns the index into 0 or 1 and sends the current status, "normal" or
        // "immediate"; a draw reply sets it back to "normal". Showing the popup cancels the
        // pending lottery tip, and type 1 starts an automatic draw.
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int index) {
                mPresenter.getGameFlowerDraw(index == 0 ? 0 : 1, status);
            }

            //去充值----------------------------------------------
            @Override
            public void onShowRecharge() {
                showRechargeView();
            }

            //兑换----------------------------------------------
            @Override
            public void onShowExchange() {
                showExchangePopup();
            }

        });
        new XPopup.Builder(this).dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);

                mPresenter.getGameFlowerIndex();
                mPresenter.getGameFlowerListWinningList(); //获取获奖名单
            }

            @Override
            public void onShow(BasePopupView popupView) {
                super.onShow(popupView);
                stopDraTimer();
                if (type == 1) {
                    mLuckDrawAPopup.setAutomaticLottery();
                }
            }
        }).asCustom(mLuckDrawAPopup).show();
    }

    //取消定时
    private void stopDraTimer() {
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_blind_date_anchor;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    public void showTodayEffectiveStreamsSuccess(int msg) {

    }

    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String price, int user_id) {
        // Stores the count read before the request plus one, closes the gift popup and charges the
        // price locally. After the animation a result popup shows for 3 seconds, then the prize is
        // sent with the last two flags 1 and 1.
        sp.putInt("open_number", openNumber+1);
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口："+sp.getInt("open_number")+"次");
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(price));
        mUser.save();

        openBoxSvga.startSVGAView();
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {

//                开盲盒结束弹框
                popupView = new XPopup.Builder(BlindDateAnchorLiveActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .isDestroyOnDismiss(true)
                        .asCustom(new OpenBoxPopup(BlindDateAnchorLiveActivity.this,mSurpriseBoxBean.getProp().getImage())).show();

                popupView.delayDismissWith(3000, new Runnable() {
                    @Override
                    public void run() {
//                        页面结束后，发送赠送，不用触摸屏幕消失
                        mPresenter.setHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(), user_id, 1, 1);
                    }
                });
            }
        });

    }

    /**
     * 排行榜
     */
    private void showRankingByRoom(int user_id) {
        // The ranking for the given user loads in beforeShow.
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int idx) {
                showUserPopupo(user_id, 0);
            }
        });

        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getChatRoomAdmirersRankingRoom(roomId, user_id);
                    }
                })
                .asCustom(mGiftRankingBottomPopup).show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> msg) {
        mGiftRankingBottomPopup.setData(msg);
    }

    /**
     * 赠送小礼物
     */
    private void setGiveSmallGifts(int user_id) {
        // At least 2 diamonds are needed; otherwise the recharge popup opens.
        if (mUser.getBal_diamond() >= 2) {
            mPresenter.setHandleGiveGift(roomId, Constants.SMALLGIFTS, user_id, 0, 0);
        } else {
            showToast("余额不足，请充值");
//            显示余额不足或充值
            showRechargeView();
        }
    }

    /**
     * Adds the like gift to the gift popup while it shows the first category.
     */
    private void setLikeGiftTime() {
        if (null != giftBottomPopup && giftIndex == 0) {
            System.out.println("添加点赞礼物");
            giftBottomPopup.addLikesData();
        }
    }

    @Override
    public void showGameFlowerSuccess(GameFlowerBean msg) {
        mLuckDrawAPopup.setData(msg);
    }

    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean msg) {
        // After a draw the status goes back to "normal" and the counts reload.
        status = "normal";
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(msg);
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> msg) {
        mLuckDrawAPopup.showGameFlowerListWinning(msg);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean msg) {
        mFlowerExchangePopup.showGameFlowerAccountSuccess(msg);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        // A successful exchange reloads the account shown in the popup.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    /**
     * 显示兑换鲜花弹框
     */
    private void showExchangePopup() {
        // The popup loads the flower account in beforeShow. Each exchange is sent with its id and
        // count.
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int id, int num) {
                mPresenter.getGameFlowerExchange(id, num);
            }
        });
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false) //点击外部是否关闭
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getGameFlowerAccount();
                    }
                })
                .asCustom(mFlowerExchangePopup).show();
    }

    /**
     * 幸运抽奖提示框
     */
    private void showLotteryTips(View view) {

        // Tip attached to the lottery icon at offsets -60, -50. It lets touches pass through and
        // is not dismissed by outside taps.
        LotteryTipsAttachPopup attachPopup = new LotteryTipsAttachPopup(this);
        attachPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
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
                .atView(view) //依附于所点击的View，内部会自动判断在上方或者下方显示
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false) // 去掉半透明背景
                .asCustom(attachPopup).show();

    }

    /**
     * 显示是否抽奖弹框
     */
    private void showRaffleViewPopup(int num) {

        // The same rewards popup is reused; only the quantity changes.
        if (null != mEventRewardsPopup) {
            mEventRewardsPopup.setQuantity(num);
        } else {
            mEventRewardsPopup = new EventRewardsPopup(this, num);
            mEventRewardsPopup.setOnClickPopListener(new EventRewardsPopup.OnClickPopListener() {
                @Override
                public void onClickRaffle() {
                    showLuckDrawView(1);
                }
            });
        }

        new XPopup.Builder(this)
                .asCustom(mEventRewardsPopup).show();
    }

    @Override
    public void showGameFlowerStreamerRewardSuccess() {
        /**
         * 请求抽奖总数量接口
         */
        if (null != mLuckDrawAPopup) {
            // The counts reload only when the lottery popup exists.
            mPresenter.getGameFlowerIndex();
        }
//        显示抽奖奖励弹框
        DurationAwardPopup durationAwardPopup = new DurationAwardPopup(this);
        durationAwardPopup.setOnClickPopListener(new DurationAwardPopup.OnClickPopListener() {
            @Override
            public void onClickRaffle() {
                // Sets "immediate" so that the next draw request sends that status. An existing
                // lottery popup is shown again with its start data; otherwise a new one opens and
                // draws automatically.
                status = "immediate";
                if (null != mLuckDrawAPopup) {
                    new XPopup.Builder(BlindDateAnchorLiveActivity.this)
                            .asCustom(mLuckDrawAPopup).show();
                    mLuckDrawAPopup.setBeginData();
                } else {
                    showLuckDrawView(1);
                }
            }
        });
        new XPopup.Builder(this)
                .asCustom(durationAwardPopup).show();
    }

    @Override
    public void showListDumbsSuccess(List<Integer> msg) {
        // Replaces the mute list rather than merging into it.
        mEstoppel.clear();
        mEstoppel.addAll(msg);
    }

    @Override
    public void showUserData(UserProfileBean msg) {
        mUser = msg;
    }

    /**
     * 显示赚钱弹框
     */
    private void showSharingMoneyView() {
        // Tip attached to the share button, dismissed after 20 seconds.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView()) //依附于所点击的View，内部会自动判断在上方或者下方显示
                .offsetY(5)
                .hasShadowBg(false) // 去掉半透明背景
                .asCustom(new SharingMoneyPopup(this)).show()
                .delayDismiss(20000);
    }

    /**
     * 显示系统通知
     *
     * @param description 描述
     */
    private void showNotification(String description, int condition) {

        // Cancel closes the room by force. Otherwise the popup dismisses after 10 seconds and then
        // closes the room by force.
        ReminderBoxPopup mPopup = new ReminderBoxPopup(this, "系统通知", description, "", "", 1);

        mPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQr() {

            }

            @Override
            public void OnClickQx() {
                mPresenter.setClose(roomId, "force");
            }

        });
        NotView = new XPopup.Builder(BlindDateAnchorLiveActivity.this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(mPopup)
                .show();


        NotView.delayDismissWith(10000, new Runnable() {
            @Override
            public void run() {
                mPresenter.setClose(roomId, "force");
            }
        });

    }

    /**
     * 群发礼物
     *
     * @param msg
     */
    @Override
    public void showAllStreamerListSuccess(int giftId ,int price ,List<AllStreamerListBean.ResultDTO.StreamerListDTO> msg) {
//        创建单线程的定时执行
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();

        // An empty streamer list only shows a toast.
        if (msg.size() == 0) {
            showToast("连麦列表为空");
            return;
        }
        // The balance must cover one gift per streamer; 3 streamers at price 66 need 198 diamonds.
        if (mUser.getBal_diamond() < (msg.size() * price)) {
            showToast("余额不足，请充值");
//            显示余额不足或充值
            showRechargeView();
            return;
        }

        // Sends are spaced one second apart by index, at 0 s, 1 s, 2 s and so on, and run on the
        // executor's thread.
        for (int i = 0; i < msg.size(); i++) {
            int finalI = i;
            scheduledExecutorService.schedule(new Runnable() {
                @Override
                public void run() {

                    if (giftId == Constants.BLINDBOX) {
//                            开盲盒
                        openNumber = sp.getInt("open_number");
                        System.out.println("开盲盒：" + openNumber + "次--" + price);
                        mPresenter.setChatRoomSurpriseBox(openNumber, String.valueOf(price), msg.get(finalI).getUserId());
                    }else {
                        mPresenter.setHandleGiveGift(roomId, giftId, msg.get(finalI).getUserId(), mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }, i, TimeUnit.SECONDS);
        }

        // shutdown accepts no new tasks, but under the executor's default policy the delayed sends
        // already scheduled still run.
        scheduledExecutorService.shutdown();


    }

    /**
     * 开启游戏出发结束定时任务
     */
    private void startDepartureTimedTask() {

    }

    @Override
    public void onSubscribeFailed() {

    }

    /**
     * Billing cycle countdown on the Timer thread. The first tick of a cycle only clears ismTimer,
     * and each later tick subtracts timer_unit. With 60000 ms, the 61st tick, about a minute after
     * start, reaches 0: the task cancels itself, a new cycle starts, and a guest in seat 1 is
     * charged again.
     */
    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {

            if (ismTimer) {
                ismTimer = false;
            } else {
                timer_couting -= timer_unit;
            }
            if (timer_couting == 0) {
                this.cancel();
                ismTimer = true;

                initTimerStatus();
                startTimer();
                if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                    mPresenter.NewChatRoomSpecialGuestPaying(roomId, mGuestUserId);
                }
            }

            // Posts message 1 so that the remaining time is logged on the main thread.
            mHandler.sendEmptyMessage(1);
        }
    }
}
