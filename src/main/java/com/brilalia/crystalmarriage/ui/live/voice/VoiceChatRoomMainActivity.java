/*
 * Runs a live voice room for both the room's creator (type 0) and a joining member (type 1), with
 * presenter callbacks arriving in a fixed order. initEventAndData joins the IM chat room;
 * onChatRoomSuccess then creates or joins the audio room by type; onJoinRoomSuccess starts or
 * queries the session; showBeginSuccess starts the 3-second sync timer and the delayed popups and
 * tasks. Seat updates arrive as a full list: mRCVoice keeps every seat with the host at index 0,
 * while mData and mAdapter hold seats 1..n at position seat - 1. Gift income is written into the
 * JSON extra of seat 0 and of the receiving seat, either right after a local gift succeeds or one
 * queued task at a time for gifts announced by notice type 46. Bus events, IM notices and payment
 * results update the shared balance in mUser, the mute list mEstoppel and the like counters, and
 * showCloseSuccess or onDestroy cancels the timers.
 */
package com.brilalia.crystalmarriage.ui.live.voice;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;
import android.view.KeyEvent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomMainContract;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.LikeData;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.LikeStatusBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.VoiceRefreshAmount;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.dialog.UserPopup;
import com.brilalia.crystalmarriage.dialog.VoiceAnchorDataBottomPopup;
import com.brilalia.crystalmarriage.dialog.VoiceEmptySeatBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.LiveStatisticsPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.dialog.VoiveMemberSettingBottomPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomMainPresenter;
import com.brilalia.crystalmarriage.ui.adapter.live.VoiceChatRoomMainAdapter;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RTCNotificationService;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.queue.LineUpTaskHelp;
import com.brilalia.crystalmarriage.utils.queue.ConsumptionTask;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTask;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.utils.NumDataUtil;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.view.CountTimerUtil;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.WaveViews;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import com.brilalia.crystalmarriage.view.span.URLImageParser;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.glide.GitfHandlerListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.litepal.LitePal;


/**
 * Voice chat room screen for both the host (type 0) and the audience (type 1). It runs the join
 * sequence step by step through presenter callbacks, and it also receives payment results as a
 * PayResultListener.
 *
 * Host-side screen of a voice chat room. Seat 0 is the host, shown in the centre views; seats 1..n
 * are listed by mAdapter at index seat - 1. Presenter callbacks may come off the UI thread, so
 * each one posts its work with runOnUiThread.
 *
 * Host-side voice room screen. It receives presenter results through
 * VoiceChatRoomMainContract.View and payment results through PayResultListener.
 *
 * Voice chat room screen. It handles the creator seat, the seat grid, chat input, gifts, sharing
 * and the top and bottom menus, and receives presenter results and payment results.
 *
 * Voice chat room screen. Seat actions, member settings and gifts are passed to
 * VoiceChatRoomMainPresenter.
 *
 * 类描述: 直播间主页
 *
 * Voice room screen. It keeps the local diamond balance, seat extras and mute list in step with
 * presenter callbacks. Gift income on seats is applied one task at a time through LineUpTaskHelp.
 */
public class VoiceChatRoomMainActivity extends BaseActivity<VoiceChatRoomMainPresenter> implements VoiceChatRoomMainContract.View, PayResultListener {

    /**
     * Grid of every seat after the host's: adapter position p shows seat p + 1, so a tap on
     * position 0 acts on seat 1 and a speaking change for seat 3 refreshes position 2.
     */
    @BindView(R.id.rv_seat_list)                    //座位
    RecyclerView rvSeatList;
    /*抽奖按钮*/
    @BindView(R.id.imgs_prizes)                     //红包动画
    ImageView imgsPrizes;
    /*红包按钮*/
    @BindView(R.id.imgs_envelopes)                  //发红包入口用于红包动画的显示与隐藏
    ImageView imgsEnvelopes;
    /*邀请开通VIP按钮*/
    @BindView(R.id.imgs_payvip)                     // 主定义VIP
    RotationRelativeLayout imgsPayVip;
    /**
     * Bottom menu; showLm runs during init, init runs only once the audio room is joined, and
     * getFxView supplies the anchor for the sharing popup.
     */
    @BindView(R.id.live_but_menu)                   //底部布局
    LiveBottomMenuLayoutView liveButMenu;
    /**
     * Host portrait in the centre; it shows seat 0's avatar, or a fixed image when seat 0 has no
     * extra, and a tap either takes seat 0 or opens the host settings popup.
     */
    @BindView(R.id.iv_room_creator_portrait)        //头像
    ImageView ivRoomCreatorPortrait;
    /**
     * Nickname taken from seat 0's extra JSON; it is cleared to an empty string whenever seat 0
     * has no extra.
     */
    @BindView(R.id.tv_room_creator_name)            //名字
    TextView tvRoomCreatorName;
    /*直播界面的背景图片*/
    @BindView(R.id.iv_background)                   //背景图
    ImageView ivBackground;
    /**
     * Receives one heart per like event, and five hearts per 3-second timer tick while isFloat is
     * true.
     */
    @BindView(R.id.flutteringLayout)                //点赞飘心布局
    FlutteringLayout flutteringLayout;
    /*语音房顶部布局*/
    //顶部栏
    @BindView(R.id.live_play_anchor_top)            //顶部头像
    LiveTopLayoutView livePlayAnchorTop;
    //进场礼物动画
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView; //新用户进入聊天室
    /*进场特效布局*/
    //身份特效
    @BindView(R.id.livr_getinto)                    //进场礼物动画
    LiveIdentityEffectsLayoutView livrGetinto;
    /*公屏布局*/
    //聊天室
    @BindView(R.id.listrview)                       //聊天布局
    LiveChatListLayoutView listrview;
    /*弹幕布局*/
    //弹幕
    @BindView(R.id.live_bulle)                      //气泡长显布局
    LiveBulletChatLayoutView liveBulle;
    //礼物飘屏
    @BindView(R.id.live_giftfloating)               //礼物浮现布局
    LiveGiftFloatingScreenView liveGiftfloating;
    /**
     * Shown whenever seat 0 is muted, whether or not seat 0 holds a user, and hidden otherwise.
     */
    @BindView(R.id.iv_is_mute)                      //显示静音标识
    ImageView ivIsMute;
    /**
     * Shows seat 0's stream income as text; a tap opens the gift ranking for the current user's
     * id, not for the seat's user.
     */
    @BindView(R.id.tv_gift_count)                   //礼物值
    TextView tvGiftCount;
    /**
     * Animation started by CountTimerUtil during init; onDestroy clears it.
     */
    @BindView(R.id.tv_number_anim)                  //房间在线人数
    TextView animNumberTv;
    /**
     * Like-task progress row; a "begin" like notice shows it and an "end" notice hides it.
     */
    @BindView(R.id.lin_pros)                        //视频连接动画
    LinearLayout linPros;
    /*点赞进度条*/
    @BindView(R.id.pros_top)                        //视频连接动画
    ProgressBar prosTop;
    /*点赞进度显示*/
    @BindView(R.id.tv_pro_num)                      //视频连接动画文本
    TextView tvProNum;
    /**
     * Area whose height and width getHeight sets from the space left after the other blocks are
     * measured.
     */
    @BindView(R.id.rel_cc)                          //继续连接打开麦克风动画布局
    RelativeLayout relCc;
    /**
     * Wave around the host portrait; showSpeakingStateChanged starts it only while seat 0 speaks
     * unmuted, and leaving seat 0 stops it.
     */
    @BindView(R.id.wv_creator_background)           //主播圆圈动画
    WaveViews wvCreatorBackground;
    /**
     * Only measured in getHeight, where its height counts toward the space taken above and below
     * relCc.
     */
    @BindView(R.id.real_tou)                        //打招呼按钮隐藏布局
    RelativeLayout realTou;
    @BindView(R.id.real_voic)                       //打招呼动画布局
    RelativeLayout realVoic;

    /**
     * Box-opening animation found by id in init; after a blind box succeeds it plays, and its
     * finish callback opens the prize popup.
     */
    OpenBoxSvgaView openBoxSvga;

    /**
     * Prize popup shown after a blind box animation; its 3-second delayed dismiss triggers sending
     * the won prop.
     */
    private BasePopupView popupView;

    //消息通知
    private BasePopupView NotView;//提示弹窗

    /**
     * Sensitive words read once from a raw resource; every chat or bullet input is checked against
     * them with containsString.
     */
    private List<String> lines;

    /*房间号*/
    private int roomId = 0; // 房间id

    /**
     * Read from the "type" extra: 0 leads to createAndJoinRoom then VoiceChatRoomBegin, and any
     * other value leads to joinRoom then VoiceChatQuery plus restoring saved like data.
     */
    private int type = 0; //默认为0，主播0观众1

    /**
     * Reads the sensitive word file from the app resources and later answers containsString for
     * each input.
     */
    private RawFileReader rawFileReader;

    /**
     * Shared task queue for gift income from notice type 46; initListener registers the callbacks
     * before the first task can be added.
     */
    private LineUpTaskHelp lineUpTaskHelp;

    /**
     * Holds the daily-task timer from setStartTask; each call overwrites it and stopTimer disposes
     * it.
     */
    private Disposable disposable;

    /**
     * 60-second timer set in showBeginSuccess that opens the sharing popup and arms the lottery or
     * daily-task timer; stop disposes it.
     */
    private Disposable disposable1;

    private Disposable disposable2;

    /**
     * 240-second lottery tip timer armed by the 60-second timer; opening the luck draw or closing
     * the room disposes it so the tip never shows afterwards.
     */
    private Disposable drawDisposable;

    /**
     * Filled by setNewInstance on the first seat update only; later updates patch its items in
     * place and notify with payload codes instead of replacing the list.
     */
    private VoiceChatRoomMainAdapter mAdapter; // 麦位数据的适配器

    /**
     * Non-host seats rebuilt from each seat update; mPos indexes it when refreshing the empty-seat
     * popup.
     */
    private List<RCVoiceSeatInfo> mData = new ArrayList<>();

    /**
     * Seat 0 from the latest seat update; null until the first update arrives, so the portrait
     * click does nothing before then.
     */
    private RCVoiceSeatInfo mInfo;

    /**
     * Most recently opened gift panel; each showGiftView replaces it, and balance changes keep
     * writing to it even after it is dismissed.
     */
    private GiftBottomPopup giftBottomPopup;

    /**
     * Recharge popup; a successful payment with payType 1 dismisses it.
     */
    private RechargeBottomPopup mRechargeview;// 充值

    /**
     * Red envelope sending popup; a successful create dismisses it.
     */
    private SendRedEnvelopesPopup sendRedView;

    /**
     * Red envelope grabbing popup; red package info fills it and a successful receive dismisses
     * it.
     */
    private GrabRedEnvelopePopup mGrabview;

    /**
     * Host settings popup, rebuilt on each portrait tap while seat 0 holds a user, with leave-seat
     * and self-mute actions.
     */
    private VoiceAnchorDataBottomPopup anchorPopup;

    /**
     * Hot ranking purchase popup; a successful payment with payType 2 dismisses it.
     */
    private UpperHotDoorBottom mUpper;// 上热门弹窗

    /**
     * Popup for another user's profile, rebuilt each time showUserProfileSuccess runs.
     */
    private NewUserPopup mNewUserPopup;

    /**
     * Popup for an empty seat; once created it stays set, so every later mute or lock success
     * reloads it from mData at mPos.
     */
    private VoiceEmptySeatBottomPopup emptyPop;//未上麦弹框

    //消费排行
    private ConsumptionListPopup mConsum;//在线礼物排名

    //观众
    private AudienceListBottomPopup mAudience;//观众列表弹窗

    /**
     * Gift ranking popup; the ranking result is written into whichever instance was opened last.
     */
    private GiftRankingBottomPopup mGiftRankingBottomPopup;//礼物排名弹窗

    private UserPopup mUserPopup;//操作弹窗

    /**
     * 3-second periodic task; it is handed to SimpleTimerTaskHandler only in showBeginSuccess and
     * cancelled on close and in onDestroy.
     */
    private SimpleTimerTask timerTask;

    //房间数据
    //开播信息
    private VoiceBeginBean mVoiceBeginBean;// 语音房数据

    //存放真正的麦位信息
    /**
     * Full seat list including the host at index 0.
     *
     * Index 0 is read as the host's seat when a charge notice arrives, so the list must hold at
     * least one seat before then.
     */
    private List<RCVoiceSeatInfo> mRCVoice = new ArrayList<>();

    /**
     * Sent as the like argument of every VoiceDataSync call.
     */
    private int mLike = 0;

    /**
     * Whether the like task is running; it gates LogicalLikes counting and is set by the activity
     * time windows at begin and by like notices "begin" and "end".
     */
    private boolean isLike;

    /**
     * Chat room member count read from IMManager on each timer tick and sent with VoiceDataSync.
     */
    private int mViewerCount = 0;

    private boolean Isnum = true;

    /**
     * Also used by muteSeatSuccess and lockSeatSuccess to reload emptyPop from mData.
     */
    private int mPos = 0; // 点击未上麦的头像的索引

    /**
     * Diamonds of the chosen recharge package, saved before the pay request and added to the
     * balance on success; error and cancel reset it to 0.
     */
    private int PayDiamonds = 0;//充值的钻石数

    /**
     * Bonus coins of the chosen recharge package, handled like PayDiamonds.
     */
    private int mCoins = 0; // 充值钻石送的金币

    /**
     * Set to 1 by showToPaySuccess and to 2 by showChatRoomToHeatPaySuccess just before paying, so
     * onPaySuccess knows whether to credit a recharge or close the hot popup.
     */
    private int payType = 1;//1.充值，2.上热门

    /**
     * Tick count at which setPushMessage fires; with 3-second ticks, 100 ticks is about 300
     * seconds after the timer starts.
     */
    private int triggerTime = 100;//定时主动拉单的触发次数

    /**
     * Number of online ticks; it only grows, so the equality check with triggerTime fires
     * setPushMessage exactly once.
     */
    private int startTime = 0;

    /**
     * 0 while a normal category is shown and 10000 while the backpack is shown; it decides whether
     * a sent gift lowers the diamond balance or the backpack count and sets the backpack flag of
     * setHandleGiveGift.
     */
    private int mIndex = 0;

    //穿戴
    private String garlandSrc = "";// 花环地址

    /**
     * Viewer list page: 1 on open or refresh, incremented on load more, and decremented on failure
     * so the next load asks for the same page again.
     */
    private int mPages = 1;//观众列表-分页

    /**
     * Spending ranking page, kept the same way as mPages.
     */
    private int mPageList = 1;//消费排行-分页

    //判断是否发送心形飘动
    private boolean isFloat = false;// 剩余高度是否大于100

    /**
     * Blind boxes opened so far, read from the "open_number" preference before each box; a
     * successful box stores this value plus one.
     */
    private int openNumber = 0;// 开盲盒的次数

    /**
     * Preferences behind garlandSrc, GiftStatus, likeData, begin, gift and open_number.
     */
    private SPUtils sp;
    /**
     * Shared Gson used for seat extras, room notifications and saved like data.
     */
    private Gson mGson;
    /*红包*/
    private int rp_id=0;//红包id

    private int isEmployee = 0;//是否为员工  1=是  0=否

    /*点赞的点赞任务数据*/
    private LikesActivityBean mLikes = null;
    /*总共点赞数*/
    private int TotalLikes = 0;
    /*点赞数*/
    private int LogicalLikes = 0;

    /**
     * Like counters saved as JSON under "likeData" on every like; a type 1 join reads them back,
     * and the result can be null when nothing has been saved.
     */
    private LikeData mLikeData = new LikeData();

    /**
     * 1 after a successful like round, 0 otherwise; it is saved, sent to the room with every sync,
     * and decides whether the likes gift is appended to category 0.
     */
    private int GiftStatus = 0;

    /**
     * Null until getRechargeIndex returns, and showRechargeView does nothing until then.
     */
    private RechargeIndexBean mRechargeIndexBean;

    /**
     * Index of the selected non-backpack gift category; the likes gift is only added or removed
     * while it is 0.
     */
    private int giftIndex = 0;// 当前礼物分类的索引

    /**
     * Parsed from the entrance data during init; status 0 hides the prize button and skips the
     * lottery tip timer.
     */
    private GflowersConfBean mGflowersConfBean;

    /**
     * User ids barred from chat: replaced by the server list, toggled by this side's forbid action
     * and by notice type 10, and appended after a timed ban succeeds.
     */
    private List<Integer> mEstoppel = new ArrayList<>();//禁言列表

    private boolean IsDumbExpire = false;//判断禁言是否到了过期

    private boolean isOpen = false;//判断房间是否关闭

    /**
     * Local profile row read with LitePal; it is reloaded in onResume and onPaySuccess, replaced
     * by showUserData, and every balance change here is saved back to it.
     */
    private UserProfileBean mUser;//用户信息

    private int mDeparturesNum = 1;//观众页数

    /**
     * Ids of occupied seats gathered for an all-seat gift; the scheduled sends read it by index
     * after gathering.
     */
    private List<Integer> mUsetId = new ArrayList<>();

    /**
     * Plays mount entries, type 3 chat entries and the new-friend animation; init finds it by id,
     * so it is non-null from then on.
     */
    private GiftSVGAView mount_svga;
    /**
     * Plays gift animations both for gifts sent from here and for gifts received through the event
     * bus.
     */
    private GiftSVGAView gift_svga;

    /**
     * Garland animation over the host portrait; hidden as INVISIBLE, not GONE, when seat 0's extra
     * has no garland.
     */
    private SVGAImageView svgaImg;

    /**
     * Flower exchange popup; account and exchange results are written into the instance opened
     * last.
     */
    private FlowerExchangePopup mFlowerExchangePopup;//玫瑰花兑换的弹窗

    /*房间密码*/
    private String mPassword = "";//房间判断是否有密码

    /**
     * Entrance settings row; init parses the flower and like-activity JSON from it, so init needs
     * the row to exist.
     */
    private EntranceInitBean mEntr;

    /**
     * Counter giving each queued income task a distinct number such as "gift0", "gift1".
     */
    private int index = 0;

    /*门票费用*/
    private int mEntranceFee = 0;

    /**
     * Null until getChatRoomHot returns, and the hot popup does nothing until then.
     */
    private ChatRoomHotBean mChatRoomHotBean;

    /*幸运抽奖*/
    private LuckDrawAPopup mLuckDrawAPopup; // 有趣小游戏

    /**
     * Counts received gift events for the log line only.
     */
    public int num = 0;

    /**
     * Loads local data and reads the intent, then starts the asynchronous join chain with
     * joinChatRoom; the sync timer is built here but only started in showBeginSuccess.
     */
    @Override
    protected void initEventAndData() {
        setTransparent();//取消系统状态栏
        mUser = LitePal.findFirst(UserProfileBean.class);
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        lineUpTaskHelp = LineUpTaskHelp.getInstance();
        rawFileReader = new RawFileReader(getResources());
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        // The queue listener must exist before notice type 46 can add an income task, so it is set
        // up first.
        initListener();
        Gson gson = new Gson();
        // Needs the entrance row and its gflowers_conf JSON to parse; showBeginSuccess reads the
        // status from this bean.
        mGflowersConfBean = gson.fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        mPresenter.getAccountInfo();
        // A missing "room_id" extra leaves the room id at 0, and that value is still used to join.
        roomId = getIntent().getIntExtra("room_id", 0);
        type = getIntent().getIntExtra("type", 0);
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        // May be null when no password was passed; the later TextUtils.isEmpty checks treat null
        // like an empty password.
        mPassword = getIntent().getStringExtra("password");
        // Marks that a voice room is open; showCloseSuccess sets it back to 0.
        Constants.ROOMTYPE = 1;
        GlideLoader.setGildeBlur(VoiceChatRoomMainActivity.this, mUser.getAvatar(), ivBackground);
        mGson = new Gson();
        mLikes = mGson.fromJson(mEntr.getLikes_activity(), LikesActivityBean.class);
        sp = new SPUtils(VoiceChatRoomMainActivity.this);
        // A garland saved in preferences wins; the profile's garland is used only when the saved
        // one is empty.
        garlandSrc = sp.getString("garlandSrc");
        if (TextUtils.isEmpty(garlandSrc)) garlandSrc = mUser.getGarland();
        CountTimerUtil.start(animNumberTv);
        mount_svga = (GiftSVGAView) findViewById(R.id.mount_svga);
        gift_svga = (GiftSVGAView) findViewById(R.id.gift_svga);
        svgaImg = (SVGAImageView) findViewById(R.id.svgaimg_view);
        openBoxSvga = (OpenBoxSvgaView) findViewById(R.id.open_box_svga);
        liveEntryView.showhide(false);
        liveButMenu.showLm();
        // Starting with an empty list makes the first seat update take the setNewInstance path.
        mAdapter = new VoiceChatRoomMainAdapter(new ArrayList<>());
        rvSeatList.setAdapter(mAdapter);
        // First step of the join chain; onChatRoomSuccess or onChatRoomFailed continues it.
        mPresenter.joinChatRoom(roomId + "");
        mPresenter.getListDumbs(roomId);//查询房间禁言列表
        PayListenerUtils.getInstance(VoiceChatRoomMainActivity.this).addListener(VoiceChatRoomMainActivity.this);
        mPresenter.getRechargeIndex();
        mPresenter.getChatRoomHot();//房间热度
        // Every 3 seconds while online: read the member count, sync room data, fire the push
        // request on tick 100, and add five hearts when there is room; offline ticks only show a
        // toast.
        timerTask = new SimpleTimerTask(3 * 1000L) {
            @Override
            public void run() {
                if (CommonUtils.isNetworkConnected()) {
                    mViewerCount = IMManager.getInstance().getChatRoomInfo(roomId + "");
                    mPresenter.VoiceDataSync(roomId, mLike, mViewerCount);
                    startTime = startTime + 1;
                    if (startTime == triggerTime) {
                        mPresenter.setPushMessage(roomId);
                    }
                    // isFloat becomes true in getHeight only when more than 100 pixels remain
                    // free.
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
        //点击事件
        iniClickEvent();
        //通知服务
        startService(new Intent(VoiceChatRoomMainActivity.this, RTCNotificationService.class));
    }

    /**
     * Second step of the join chain: after the IM chat room is joined, type 0 creates the audio
     * room and any other type joins it.
     */
    @Override
    public void onChatRoomSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室成功");
                // Also joins the IM chat room with the fixed id "10010", passing -1 and no
                // callback; showBeginSuccess later sends a notice to that same number.
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // Puts the audio manager in normal mode before the audio room is created or
                // joined.
                audioManager.setMode(AudioManager.MODE_NORMAL);//正常
                if (type == 0) {//0主播1观众
                    mPresenter.createAndJoinRoom(roomId + "");
                } else {
                    mPresenter.joinRoom(roomId + "");
                }
            }
        });
    }

    /**
     * A failed chat room join ends the screen, because no later step can run without it.
     */
    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室失败");
                showToast("网络不稳定，请稍后再试");
                finish();
            }
        });
    }

    /**
     * Third step: type 0 starts the session with VoiceChatRoomBegin, and other types query it and
     * restore saved like counters; both then bind the bottom menu.
     */
    @Override
    public void onJoinRoomSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入房间成功");
                RCRTCAudioRouteManager.getInstance().init(VoiceChatRoomMainActivity.this);
                if (type == 0) {
                    mPresenter.VoiceChatRoomBegin(roomId);
                } else {
                    mPresenter.VoiceChatQuery(roomId);
                    GiftStatus = sp.getInt("GiftStatus");
                    mLikeData = mGson.fromJson(sp.getString("likeData"), LikeData.class);
                    // Restores only when saved data exists and no likes have been counted yet, so
                    // a repeated join does not overwrite a running count.
                    if (mLikeData != null && TotalLikes == 0) {
                        TotalLikes = mLikeData.getTotal_likes();
                        LogicalLikes = mLikeData.getLogical_likes();
                        livePlayAnchorTop.setLikes(VoiceChatRoomMainActivity.this, TotalLikes);
                    }
                }
                //绑定底部按钮参数
                liveButMenu.init();
            }
        });
    }

    /**
     * A failed audio room join shows the code and message, then closes the screen.
     */
    @Override
    public void onJoinRoomError(int code, String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入房间失败");
                showToast("加入房间失败--->" + message + "--" + code);
                finish();
            }
        });
    }

    /**
     * Once the room's key-value store is ready, the current user takes seat 0 with an extra JSON
     * of nickname, avatar, garland, display flag 0 and income "0", then getHeight sizes the centre
     * area.
     */
    @Override
    public void showonRoomKVReadySuccess() {
        //0--主播
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VoiceUserdata userdata = new VoiceUserdata();
                userdata.setUserNickname(mUser.getNickname());
                userdata.setIsDisplay(0);//麦位状态 0:正常   1:关闭  2:静音
                userdata.setUserAvatar(mUser.getAvatar());
                // Income is stored as a decimal string and later read with Integer.parseInt, so it
                // must stay numeric.
                userdata.setStreamIncome("0");
                userdata.setGarlandSrc(garlandSrc);
                mPresenter.enterSeat(0, mGson.toJson(userdata));
                getHeight();
            }
        });
    }

    /**
     * Takes the full seat list, keeps all seats in mRCVoice, and moves seats 1..n into mData and
     * the adapter; seat 0 goes to the centre views. With nine seats, mRCVoice holds 9 entries and
     * the adapter 8, at positions 0..7.
     */
    @Override
    public void showonSeatInfoUpdateSuccess(List<RCVoiceSeatInfo> infoList) {
        // The lock covers only the posting; the list copying itself runs later inside the posted
        // Runnable on the UI thread.
        synchronized (this) {//加锁
            //在主线程更新UI
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogHelper.d("麦位数量--->" + mGson.toJson(infoList));
                    mData.clear();//获取最新上麦信息
                    mRCVoice.clear();
                    mData.addAll(infoList);
                    mRCVoice.addAll(infoList);

                    // Requires a non-empty list, because index 0 is taken as the host before seat
                    // 0 is removed from mData.
                    mInfo = infoList.get(0);//主播，中间位置
                    mData.remove(0);//移除主播

                    LogHelper.d("麦位数量--->" + mData.size() + "主播数据--->" + mInfo.getUserId());
                    // On the first update the adapter takes mData as a whole; afterwards items are
                    // patched in place.
                    if (mAdapter.getData().size() == 0) {
                        mAdapter.setNewInstance(mData);
                    } else {
                        // Walks mData by index into the adapter's list, so it relies on the seat
                        // count staying the same between updates. Payloads used: 5 empty, 1 income
                        // changed, 3 extra changed with the same income, 4 mute changed, 6 locked.
                        for (int i = 0; i < mData.size(); i++) {
                            switch (mData.get(i).getStatus()) {
                                case RCSeatStatusEmpty: //未上麦
                                    mAdapter.getData().get(i).setStatus(mData.get(i).getStatus());
                                    mAdapter.notifyItemChanged(i, 5);
                                    break;
                                case RCSeatStatusUsing: {//正在使用
                                    mAdapter.getData().get(i).setStatus(mData.get(i).getStatus());
                                    // Both extras are parsed to compare their income strings; for
                                    // example "120" against "150" picks payload 1, and equal
                                    // strings pick payload 3.
                                    VoiceUserdata entity = mGson.fromJson(mData.get(i).getExtra(), VoiceUserdata.class);
                                    VoiceUserdata voiceUserdata = mGson.fromJson(mAdapter.getData().get(i).getExtra(), VoiceUserdata.class);
                                    if (!entity.getStreamIncome().equals(voiceUserdata.getStreamIncome())) {
                                        mAdapter.getData().get(i).setExtra(mData.get(i).getExtra());
                                        mAdapter.notifyItemChanged(i, 1);
                                    } else {
                                        mAdapter.getData().get(i).setExtra(mData.get(i).getExtra());
                                        mAdapter.notifyItemChanged(i, 3);
                                    }
                                    // Mute changes are only compared for seats in use, so a mute
                                    // change on an empty or locked seat is not refreshed here.
                                    if (mData.get(i).isMute() != mAdapter.getData().get(i).isMute()) {
                                        mAdapter.getData().get(i).setMute(mData.get(i).isMute());
                                        mAdapter.notifyItemChanged(i, 4);
                                    }
                                }
                                break;
                                case RCSeatStatusLocking: //已锁定
                                    mAdapter.getData().get(i).setStatus(mData.get(i).getStatus());
                                    mAdapter.notifyItemChanged(i, 6);
                                    break;
                            }
                        }
                    }

                    if (mInfo != null) {
                        // A non-empty extra means a user holds seat 0, and the centre views are
                        // filled from its JSON.
                        if (!TextUtils.isEmpty(mInfo.getExtra())) {//主播上麦信息
                            VoiceUserdata entity = mGson.fromJson(mInfo.getExtra(), VoiceUserdata.class);
                            GlideLoader.setCirclePicture(VoiceChatRoomMainActivity.this, ivRoomCreatorPortrait, entity.getUserAvatar());
                            ivRoomCreatorPortrait.setBackgroundResource(R.drawable.bg_voice_room_portrait);
                            ivIsMute.setVisibility(mInfo.isMute() ? View.VISIBLE : View.GONE);
                            tvGiftCount.setText(entity.getStreamIncome());
                            tvRoomCreatorName.setText(entity.getUserNickname());
                            // An empty garland hides the garland animation but keeps its space,
                            // because it uses INVISIBLE.
                            if(TextUtils.isEmpty(entity.getGarlandSrc())){
                                svgaImg.setVisibility(View.INVISIBLE);
                            }else {
                                svgaImg.setVisibility(View.VISIBLE);
                                SvgaUtils.setHeadPortrait(VoiceChatRoomMainActivity.this, svgaImg, entity.getGarlandSrc());
                            }
                        } else { //主播未上麦信息。未上麦数据
                            // With no extra, seat 0 shows the fixed image, no background, income
                            // "0" and an empty name, while the mute icon still follows the seat's
                            // mute flag.
                            ivRoomCreatorPortrait.setImageResource(R.mipmap.ic_room_creator_not_in_seat);
                            ivRoomCreatorPortrait.setBackgroundResource(0);
                            ivIsMute.setVisibility(mInfo.isMute() ? View.VISIBLE : View.GONE);
                            tvGiftCount.setText("0");
                            tvRoomCreatorName.setText("");
                        }
                    }
                }
            });
        }
    }

    /**
     * Seat errors are only logged, so a failed seat entry leaves the screen unchanged.
     */
    @Override
    public void showError(final int errorcode, final String errmsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->上麦失败" + errorcode);
            }
        });
    }

    @Override
    public void enterSeatSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->上麦成功");
            }
        });
    }

    /**
     * After leaving seat 0, the wave stops and seat 0's extra is set to an empty string, so the
     * next seat update shows the empty-host state.
     */
    @Override
    public void leaveSeatSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->下麦成功");
                wvCreatorBackground.stop();
                RCVoiceSeatInfo info = new RCVoiceSeatInfo();
                info.setSpeaking(false);//下麦不说话
                info.setUserId("");//下麦用户id置空
                info.setStatus(RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusEmpty);//下麦麦位状态
                info.setMute(false);//下麦麦位静音设为未静音
                info.setExtra("");//主播用户信息，默认空
                mPresenter.updateSeatInfoExtra(0, "");//主播
            }
        });
    }

    /**
     * A failed leave keeps the current seat and only shows the code and message.
     */
    @Override
    public void leaveSeatError(int code, String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->下麦失败" + s + "--" + code);
                showToast("下麦失败--->" + s + "--" + code);
            }
        });
    }

    /**
     * Reloads the open empty-seat popup from mData at mPos and redraws the grid; nothing happens
     * if no empty-seat popup was ever opened.
     */
    @Override
    public void muteSeatSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->麦位静音成功");
                if (emptyPop != null) {
                    emptyPop.iniData(mData.get(mPos));
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Shows the mute failure; the seat keeps its earlier mute state.
     */
    @Override
    public void muteSeatError(final int code, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->麦位静音失败:" + msg);
                showToast("麦位静音失败--->" + msg + "--" + code);
            }
        });
    }

    /**
     * Same refresh as muteSeatSuccess, after a lock or unlock.
     */
    @Override
    public void lockSeatSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->麦位锁定成功");
                if (emptyPop != null) {
                    emptyPop.iniData(mData.get(mPos));
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Shows the lock failure; the seat keeps its earlier lock state.
     */
    @Override
    public void lockSeatError(final int code, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->麦位锁定失败:" + msg);
                showToast("麦位锁定失败--->" + msg + "--" + code);
            }
        });
    }

    /**
     * For a non-host seat the seat's extra is cleared first; then the server is told to drop the
     * member. userId must be numeric because it is parsed as int.
     */
    @Override
    public void kickSeatFromSeatSuccess(final String userId, final int pos) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->踢用户下麦成功");
                if (pos != 0) {
                    RCVoiceSeatInfo info = new RCVoiceSeatInfo();
                    info.setExtra("");//踢用户下麦的用户信息，默认为空
                    mPresenter.updateSeatInfoExtra(pos, "");
                }
                mPresenter.setVoiceChatRoomRemoveMember(roomId, Integer.parseInt(userId));//通知后台踢用户下麦
            }
        });
    }

    /**
     * Shows the failure; no seat extra is changed and the server is not told.
     */
    @Override
    public void kickSeatFromSeatError(final int code, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->踢用户下麦失败:" + msg);
                showToast("踢用户下麦失败--->" + msg + "--" + code);
            }
        });
    }

    /**
     * After the user is removed from the audio room, the server is told to drop the same member;
     * userId must be numeric.
     */
    @Override
    public void kickUserFromRoomSuccess(final String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->将用户踢出房间成功");
                mPresenter.setVoiceChatRoomRemoveMember(roomId, Integer.parseInt(userId));//通知后台踢用户出房间
            }
        });
    }

    /**
     * Shows the failure; the server is not told.
     */
    @Override
    public void kickUserFromRoomSeatError(final int code, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->将用户踢出房间失败:" + msg);
                showToast("将用户踢出房间失败--->" + msg + "--" + code);
            }
        });
    }

    @Override
    public void leaveRoomSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->退出房间成功");
                // The IM room is quit only once the engine has left: the engine sends the close
                // notice on its own thread, and quitting earlier would keep it from the audience.
                IMManager.getInstance().quitRomm(roomId + "");
            }
        });
    }

    /**
     * time > 0 means speaking. Seat 0 drives the wave and needs mInfo set; another seat index s
     * sets the speaking flag at adapter position s - 1 and refreshes it with payload 2.
     */
    @Override
    public void showSpeakingStateChanged(final int seatIndex, final int time) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("声音变化---" + time);
                if (seatIndex == 0) {
                    if (time > 0 && !mInfo.isMute()) {//说话且没静音
                        wvCreatorBackground.start();
                    } else {
                        wvCreatorBackground.stop();
                    }
                } else {
                    if (mAdapter.getData() != null) {
                        if (time > 0) {
                            mAdapter.getData().get(seatIndex - 1).setSpeaking(true);
                        } else {
                            mAdapter.getData().get(seatIndex - 1).setSpeaking(false);
                        }
                        mAdapter.notifyItemChanged(seatIndex - 1, 2);
                    }
                }
            }
        });
    }

    /**
     * Fourth step for type 0: stores the session data, announces it, starts the 3-second timer,
     * shows the room views, checks the like windows, and starts the 60-second timer.
     */
    @Override
    public void showBeginSuccess(VoiceBeginBean data) {
        this.mVoiceBeginBean = data;
        this.mEntranceFee = data.getEntranceFee();
        IMManager.getInstance().sendLiveNotice(Integer.parseInt("10010"), 35, 0, "");
        // The category list fills mVoiceBeginBean's prop categories, which showGiftView reads when
        // it loads category 0.
        mPresenter.getPropCategories();
        data.setGarlandSrc(data.getUserGarland());
        livePlayAnchorTop.setVoiceData(data);
        mPresenter.notifyVoiceRoom("DataSynchronization", mGson.toJson(data));
        // Starts the periodic timerTask built in initEventAndData.
        SimpleTimerTaskHandler.getInstance().sendTask(1, timerTask);

        listrview.setVisibility(View.VISIBLE);
        imgsPayVip.setVisibility(View.VISIBLE);
        imgsPrizes.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
        // Without like-activity data the method stops here, so the background stays visible and
        // the 60-second timer is never started.
        if (mLikes == null) {
            return;
        }
        // Stops at the first time window that contains now; each miss before it clears the flag.
        // With windows 10–11 and 20–21 at 20:30, the first miss clears it and the second sets it
        // and stops.
        for (int i = 0; i < mLikes.getActivity_time().size(); i++) {
            if (TimeUtil.isEffectiveDate(
                    TimeUtil.getCurrentTime(),
                    TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getBegin()),
                    TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getEnd())
            )) {
                isLike = true;
                livePlayAnchorTop.setShowProsView(true);
                livePlayAnchorTop.setShowProsViewData(this, this.LogicalLikes, mLikes.getValid_value());
                break;
            } else {
                isLike = false;
                livePlayAnchorTop.setShowProsView(false);
                System.out.println("点赞任务-不在时间段内");
            }
        }
        ivBackground.setVisibility(View.GONE);
        /*设置分享得钱币倒计时*/
        disposable1 = Observable.timer(60 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // At 60 seconds the sharing popup shows and, for open rooms, audience is
                        // added; with the lottery on, a 240-second tip timer follows, and with it
                        // off the daily task timer is armed at once.
                        showSharingMoneyView();
                        // Audience is added only for a room with no password, no entrance fee and
                        // the auto-audience setting at 1.
                        if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                            mPresenter.getAudienceIncreased(roomId);
                        }
                        if (mGflowersConfBean.getStatus() != 0) {
                            drawDisposable = Observable.timer(240 * 1000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            showLotteryTips(imgsPrizes);
                                            if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                                                mPresenter.getAudienceIncreased(roomId);
                                            }
                                            // With the lottery on, the 25-minute task starts at 1
                                            // + 4 minutes, so it fires 30 minutes after begin;
                                            // with it off, the 30-minute task starts at 1 minute
                                            // and fires at 31 minutes.
                                            if (sp.getInt("begin") == 1) {
                                                setStartTask(2);
                                            }
                                        }
                                    });
                        } else {
                            if (sp.getInt("begin") == 1) {
                                setStartTask(1);
                            }
                        }
                    }
                });
    }

    /*点赞进度*/
    public void setShowProsViewData(int LogicalLikes, int Valid_value) {
        // Text is set on the calling thread and the bar on the UI thread; 250 of 1000 likes gives
        // progress 25. A target of 0 gives Infinity, cast to Integer.MAX_VALUE, or NaN, cast to 0,
        // when likes are also 0.
        tvProNum.setText(NumDataUtil.formatNumberWithUnit(String.valueOf(LogicalLikes)) + "/" + Valid_value + "赞");
        double numC = (((double) LogicalLikes / (double) Valid_value)) * 100;
        /*设置点赞进度条*/
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                prosTop.setProgress((int) numC);
            }
        });
    }

    /**
     * Seat extra writes are only logged, so the screen updates through the next seat update
     * instead.
     */
    @Override
    public void showUpdateSeatInfoSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->修改扩展数据成功");
            }
        });
    }

    /**
     * Shows the message when a seat extra write fails.
     */
    @Override
    public void UpdateSeatInfoError(int code, String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->修改扩展数据失败:" + msg);
                showToast("修改扩展数据失败--->" + msg);
            }
        });
    }

    /**
     * Tears down in order: timers, the periodic task, the room flag, then the closure broadcast
     * while still in the room, leaveRoom, audio, and the close summary screen with type 0.
     */
    @Override
    public void showCloseSuccess(CloseBean closeBean) {
        LogHelper.d("主播--->退出房间");
        stop();
        stopDraTimer();
        stopTimer();
        SimpleTimerTaskHandler.getInstance().Cancel();
        Constants.ROOMTYPE = 0;
        mPresenter.notifyVoiceRoom("VoiceRoomClosed", mGson.toJson(closeBean));
        mPresenter.leaveRoom();
        RCAudioPlayManager.getInstance().stopPlay();
        Bundle bundle = new Bundle();
        bundle.putSerializable("json", closeBean);
        bundle.putInt("type", 0);
        startActivity(CloseBroadcastActivity.class, bundle);
        finish();
    }

    /*语音房数据同步*/
    @Override
    public void showVoiceDataSyncSuccess(VoiceBeginBean mVoiceBeginBean) {
        this.mVoiceBeginBean.setAmount(mVoiceBeginBean.getAmount());
        this.mVoiceBeginBean.setLike(mVoiceBeginBean.getLike());
        this.mVoiceBeginBean.setRedPackage(mVoiceBeginBean.getRedPackage());
        this.mVoiceBeginBean.setViewerList(mVoiceBeginBean.getViewerList());
        this.mVoiceBeginBean.setVisitors(mVoiceBeginBean.getVisitors());
        this.mVoiceBeginBean.setHoneyCount(mVoiceBeginBean.getHoneyCount());
        this.mVoiceBeginBean.setAdminList(mVoiceBeginBean.getAdminList());
        this.mVoiceBeginBean.setUserGarland(mVoiceBeginBean.getUserGarland());
        this.mVoiceBeginBean.setViewerCount(mVoiceBeginBean.getViewerCount());
        this.mVoiceBeginBean.setGarlandSrc(mVoiceBeginBean.getUserGarland());
        livePlayAnchorTop.setVoiceData(this.mVoiceBeginBean);
        // A positive red package id shows the envelope button and is kept as the id the detail
        // page opens.
        rp_id = mVoiceBeginBean.getRedPackage();
        if (mVoiceBeginBean.getRedPackage() > 0) {
            imgsEnvelopes.setVisibility(View.VISIBLE);
        } else {
            imgsEnvelopes.setVisibility(View.GONE);
        }
        // Each sync also sends three notices: code 29 with the red package id, code 31 with
        // TotalLikes and the whole bean as JSON, and code 34 with GiftStatus.
        IMManager.getInstance().sendLiveNotice(roomId, 29, this.mVoiceBeginBean.getRedPackage(), "");
        IMManager.getInstance().sendLiveNotice(roomId, 31, TotalLikes, mGson.toJson(this.mVoiceBeginBean));
        IMManager.getInstance().sendLiveNotice(roomId, 34, GiftStatus, "");
    }

    /**
     * Asks the user about a seat invitation; confirm accepts and cancel rejects the same
     * invitation id, and touching outside does not dismiss it.
     */
    @Override
    public void onInvitationReceived(String invitationId, String inviterId, String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new XPopup.Builder(VoiceChatRoomMainActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", content, "拒绝", "同意",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.acceptInvitation(invitationId);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        mPresenter.rejectInvitation(invitationId);
                                    }
                                }, false).show();
            }
        });
    }

    /**
     * Handles two room notification names: "PublicScreenMessage" carries a chat item as JSON, and
     * "AdviceOfCharge" carries an amount to add to seat 0's income.
     */
    @Override
    public void showOnRoomNotificationReceived(String name, String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (name) {
                    /*通知房间新消息*/
                    case "PublicScreenMessage":
                        ChatListLayoutBean mDatas = mGson.fromJson(content, ChatListLayoutBean.class);
                        // Item type 4 becomes a bullet, 1 an entry line with at most one identity
                        // effect, 3 a gift line with its image, and any other type a plain line.
                        if (mDatas.getItemType() == 4) {
                            liveBulle.addDM(mDatas.getNickname(),
                                    mDatas.getContent(),
                                    mDatas.getUser_avatar());
                        } else if (mDatas.getItemType() == 1) {
                            listrview.setChatListData(mDatas);
                            // Effect order for an entry: honey status first, then a level above
                            // 18, then vip type 2; only the first match shows.
                            if (mDatas.getIs_honey() == 1) {
                                livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                            } else if (mDatas.getLevel() > 18) {
                                livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                            } else if (mDatas.getVip_type() == 2) {
                                livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                            }
                        } else if (mDatas.getItemType() == 3) {
                            // If the image helper throws a NullPointerException, the line is added
                            // without an image.
                            try {
                                URLImageParser.getInstance().getGitfImagview(mDatas.getShow_image(), new GitfHandlerListener() {
                                    @Override
                                    public void showGitfBitmap(Bitmap bitmap) {
                                        mDatas.setmResource(bitmap);
                                        listrview.setChatListData(mDatas);
                                    }
                                });
                            } catch (NullPointerException e) {
                                mDatas.setmResource(null);
                                listrview.setChatListData(mDatas);
                            }

                        } else {
                            listrview.setChatListData(mDatas);
                        }
                        break;
                    /*通知房间收费*/
                    case "AdviceOfCharge":
                        /*获取主播信息*/
                        VoiceUserdata voiceUserdata = new Gson().fromJson(mRCVoice.get(0).getExtra(),
                                VoiceUserdata.class);
                        /*将主播收费累加*/
                        voiceUserdata.setStreamIncome(String.valueOf(Integer.parseInt(voiceUserdata.getStreamIncome()) + Integer.parseInt(content)));
                        // The content is parsed as an integer and added to seat 0's income; "120"
                        // plus "30" becomes "150". Seat 0 must already hold an extra JSON.
                        voiceUserdata.setIsDisplay(1);
                        RCVoiceSeatInfo userInfoRefresh = new RCVoiceSeatInfo();
                        userInfoRefresh.setMute(mRCVoice.get(0).isMute());
                        userInfoRefresh.setExtra(mGson.toJson(voiceUserdata));
                        /*主播修改麦位扩展数据*/
                        mPresenter.updateSeatInfoExtra(0, mGson.toJson(voiceUserdata));
                        break;
                }
            }
        });
    }

    /**
     * Works out the profile user's seat index, whether they are seated, an admin, seat-muted or
     * chat-banned, then builds the profile popup and wires its actions.
     */
    @Override
    public void showUserProfileSuccess(UserProfile mDatas) {
        // 11 stands for "not seated"; a match anywhere overwrites it, and the last matching seat
        // wins.
        int k = 11;
        boolean m = false;
        boolean n = false;
        for (int i = 0; i < mRCVoice.size(); i++) {
            if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId()) && mRCVoice.get(i).getUserId().equals(String.valueOf(mDatas.getUserId()))) {
                k = i;
                m = true;
            }
        }
        for (int i = 0; i < mVoiceBeginBean.getAdminList().size(); i++) {
            boolean isListedAdmin = mVoiceBeginBean.getAdminList().get(i).equals(mDatas.getUserId());
            if (isListedAdmin) {
                n = true;
                break;
            }
        }
        boolean isClose = false;
        // isClose follows the first matching seat's mute flag; it stays false when the user holds
        // no seat.
        for (int i = 0; i < mRCVoice.size(); i++) {
            if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId()) && mRCVoice.get(i).getUserId().equals(String.valueOf(mDatas.getUserId()))) {
                if (mRCVoice.get(i).isMute()) {
                    isClose = true;
                } else {
                    isClose = false;
                }
                break;
            }
        }
        int finalK = k;
        boolean finalIsClose = false;
        // This flag comes from the chat ban list, not from seat mute; the popup receives both
        // flags separately.
        for (int i : mEstoppel) {
            if (i == mDatas.getUserId()) {
                finalIsClose = true;
                break;
            }
        }
        // The onClickBm action uses the mute state captured when the popup opened, so it flips
        // that state and not the live one.
        boolean finalIsClose1 = isClose;
        mNewUserPopup = new NewUserPopup(this, mDatas, true, false, m, n, isClose, 0, finalIsClose, 0);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickChat(int mChatUserId, String mChatUserName) {
                showInputPopup("@" + mChatUserName);
            }

            @Override
            public void onClickInvitation(UserProfile mData) {
                // After confirming, the user is picked to a seat and a loading popup waits; notice
                // types 3 and 28 dismiss it early, otherwise it closes after 15 seconds with a
                // no-response toast.
                String picker_seat_title = "确认邀请" + mData.getNickname() + "上麦？";
                //弹LoadingPopupView
                new XPopup.Builder(VoiceChatRoomMainActivity.this).isDestroyOnDismiss(true).asConfirm("提示", picker_seat_title, "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mNewUserPopup.dismiss();
                        mPresenter.pickUserToSeat(String.valueOf(mData.getUserId()));
                        // The loading popup is built once and reused, with its title reset on each
                        // invite.
                        if (loadingPopup == null) {
                            loadingPopup = (LoadingPopupView) new XPopup.Builder(VoiceChatRoomMainActivity.this)
                                    .isDarkTheme(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .hasShadowBg(false)
                                    .asLoading("等待连麦中...")
                                    .show();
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
            public void onClickBm(int mUserId) {
                // Mutes or unmutes the first seat whose user id matches.
                for (int i = 0; i < mRCVoice.size(); i++) {
                    if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId()) && mRCVoice.get(i).getUserId().equals(String.valueOf(mUserId))) {
                        mPresenter.muteSeat(i, !finalIsClose1);
                        break;
                    }
                }
            }

            @Override
            public void onClickGls(int userId, boolean mIsManager) {
                // Role 2 makes the user an admin and role 1 removes it; the same role is announced
                // with notice code 12.
                int roleId = mIsManager ? 2 : 1;
                mPresenter.setRoomAdmin(userId, roleId);
                IMManager.getInstance().sendLiveNotice(roomId, 12, userId, String.valueOf(roleId));
            }

            @Override
            public void onClickLower(int mUserId) {
                // Kicking from a seat is skipped when the target is the current user, compared as
                // strings.
                if (!String.valueOf(mUserId).equals(mUser.getUser_id())) {
                    mPresenter.kickSeatFromSeat(String.valueOf(mUserId), finalK);
                }
            }

            @Override
            public void onClickForbidden(int mUserId) {
                // Toggles the ban: a listed user is removed and lifted with mode 2, others are
                // added with mode 1; either way notice code 10 is sent.
                if (mEstoppel.contains(mUserId)) {
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(mUserId)) {
                            mEstoppel.remove(i);
                            mPresenter.setBeQuiet(roomId, mUserId, 2);//解禁
                            break;
                        }
                    }
                } else {
                    mEstoppel.add(mUserId);
                    mPresenter.setBeQuiet(roomId, mUserId, 1);//禁言
                }
                IMManager.getInstance().sendLiveNotice(roomId, 10, mUserId, "");
            }

            @Override
            public void onClickBlock(int user_id) {
                String message = "是否拉黑对方？";

                // Blacklisting waits for a confirm dialog, then calls the server and sends notice
                // code 9.
                new XPopup.Builder(VoiceChatRoomMainActivity.this).isDestroyOnDismiss(true).asConfirm("提示", message, "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.setBlacklist(user_id, 1);
                        IMManager.getInstance().sendLiveNotice(roomId, 9, user_id, "");
                    }
                }, null, false).show();
            }

            @Override
            public void onClickKick(int id) {
                // The server is asked to mark the kick before the user is removed from the audio
                // room.
                mPresenter.setKickOut(roomId, id);
                mPresenter.kickUserFromRoom(String.valueOf(id));
            }

            @Override
            public void onClickWarning(int id) {
                CommonUtils.showWarningWords(VoiceChatRoomMainActivity.this, roomId, id);
            }

            @Override
            public void onClickIsFollow(UserProfile mData) {
                mPresenter.setUserFollow(mData.getUserId());
            }

            @Override
            public void onClickIsFriends(UserProfile mData) {
                // Sends gift id 10049 to the user, the same call showUserIsFriendsSuccess makes.
                mPresenter.setHandleGiveGift(roomId, 10049, mData.getUserId(), 1, 0, 0);
            }

            @Override
            public void onClickGift(String nickName, String avatar, int user_id) {
                showGiftView(nickName, avatar, user_id);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int id, String nickName, String avatar) {

            }

            @Override
            public void onClickSystemBlacklist(int id, String nickName, String avatar) {

            }
        });
        // The popup is kept after dismiss, and setShowWheat runs just before it shows.
        new XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mNewUserPopup.setShowWheat();
                    }
                }).asCustom(mNewUserPopup).show();
    }

    /**
     * Appends the category's gifts to the open panel, plus the likes gift when the like round
     * succeeded and category 0 is selected.
     */
    @Override
    public void showListByCategory(List<ByCategoryListBean> mData) {//列表
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(mData);
            if (GiftStatus == 1 && giftIndex == 0) {
                System.out.println("添加点赞礼物");
                giftBottomPopup.addLikesData();
            }
        }
    }

    /**
     * After a gift succeeds: the daily gift task may complete, then come the floating banner, the
     * balance change, the animation, the IM gift message, an optional garland, the chat lines, the
     * income split across seats, and an automatic friend request for pricey gifts.
     */
    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mDatas, int typees) {
        // A "gift" preference of 1 means the daily gift task is pending; its success stores 0 so
        // it is not sent again.
        if (sp.getInt("gift") == 1) {
            mPresenter.setTaskHandleDailyTask(5);
        }
        if (gift_svga != null) {
            SendGiftBean gift = new SendGiftBean();
            gift.setUserName(mUser.getNickname());
            gift.setAvatar(mUser.getAvatar());
            gift.setGiftName(mDatas.getName());
            gift.setGiftImg(mDatas.getImage());
            gift.setTheGiftId(mDatas.getId());
            gift.setIs_vip(mUser.getIs_vip());
            gift.setTheGiftStay(3000);
            liveGiftfloating.addBean(gift);
            if (gift_svga != null) {
                // With the panel open, a normal gift lowers its shown diamond balance by the price
                // and a backpack gift (mIndex 10000) lowers the item count; without a panel the
                // price is taken from the saved profile.
                if (giftBottomPopup != null) {
                    giftBottomPopup.setReduceMoney(mIndex == 0 ? mDatas.getPrice() : 0);
                    giftBottomPopup.setMyGift(mIndex != 0 ? mDatas.getId() : 0);
                } else {
                    mUser.setBal_diamond(mUser.getBal_diamond() - mDatas.getPrice());
                    mUser.save();
                }
            }
            gift_svga.playAnimator(new SvgaUrlDataBean(0, mDatas.getResource()), "");
            int Is_vip = mUser.getIs_vip();
            IMManager.getInstance().sendLiveGift(roomId, mDatas.getId(), mDatas.getPrice(), mDatas.getName(),
                    mDatas.getImage(), mDatas.getResource(), mUser.getNickname(), mUser.getAvatar(), Is_vip,
                    mDatas.getType(), mDatas.getStreamerId());
            // A type 3 gift to oneself enables a garland only when none is set yet.
            if (mDatas.getType() == 3 && mDatas.getStreamerId().equals(mUser.getUser_id())) {
                if (TextUtils.isEmpty(garlandSrc)) {
                    mPresenter.setChatRoomEnableGarland(roomId, mDatas.getId(), mDatas.getResource());
                }
            }
            IMManager.getInstance().sendChatRoomNews(roomId + "", 3, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(),
                    mUser.getLevel(), mUser.getNickname(), mDatas.getName(), mDatas.getImage(), 0, 0, 0, mUser.getGender(), mDatas.getStreamerNickname(),
                    typees, mDatas.getPrice(), garlandSrc);

            // The chat line is added once the gift image is decoded at 50x50; on failure or
            // clearing it is added without an image.
            Glide.with(this).asBitmap().load(mDatas.getImage()).into(new CustomTarget<Bitmap>(50, 50) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "",
                            mDatas.getName(), mUser.getIs_vip(), mUser.getLevel(), mDatas.getImage(), 0, 0, 0,
                            mUser.getGender(), mDatas.getStreamerNickname(), typees, mDatas.getPrice(), resource, garlandSrc));

                }

                // If the load fails or is cleared, the same line is added without a bitmap.
                @Override
                public void onLoadCleared(Drawable placeholder) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "",
                            mDatas.getName(), mUser.getIs_vip(), mUser.getLevel(), mDatas.getImage(), 0, 0, 0,
                            mUser.getGender(), mDatas.getStreamerNickname(), typees, mDatas.getPrice(), null, garlandSrc));
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    onLoadCleared(errorDrawable);
                }

            });
            //列表赚钱
            boolean All_Anchors = false;
            // Every seat whose user id matches the receiver gets its share; All_Anchors records
            // that at least one seat matched.
            for (int i = 0; i < mRCVoice.size(); i++) {
                if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId()) && mRCVoice.get(i).getUserId().equals(String.valueOf(mDatas.getStreamerId()))) {
                    // A gift to the user on seat 0 adds the full price to seat 0's income.
                    if (i == 0) {//主人自己赚自己
                        VoiceUserdata voiceUserdata = new Gson().fromJson(mRCVoice.get(0).getExtra(), VoiceUserdata.class);
                        voiceUserdata.setStreamIncome(String.valueOf(Integer.parseInt(voiceUserdata.getStreamIncome()) + mDatas.getPrice()));
                        voiceUserdata.setIsDisplay(1);
                        RCVoiceSeatInfo info = new RCVoiceSeatInfo();
                        info.setMute(mRCVoice.get(0).isMute());
                        info.setExtra(mGson.toJson(voiceUserdata));
                        mPresenter.updateSeatInfoExtra(0, mGson.toJson(voiceUserdata));
                    } else {//主人与其他主播均分
                        //主人
                        VoiceUserdata voiceUserdata = new Gson().fromJson(mRCVoice.get(0).getExtra(), VoiceUserdata.class);
                        // A gift to another seat is split: for price 99, co is 49 and goes to that
                        // seat, and seat 0 gets 99 - 49 = 50.
                        int co = (int) Math.floor(mDatas.getPrice() / 2);
                        voiceUserdata.setStreamIncome(String.valueOf(Integer.parseInt(voiceUserdata.getStreamIncome()) + (mDatas.getPrice() - co)));
                        voiceUserdata.setIsDisplay(1);
                        RCVoiceSeatInfo info = new RCVoiceSeatInfo();
                        info.setMute(mRCVoice.get(0).isMute());
                        info.setExtra(mGson.toJson(voiceUserdata));
                        mPresenter.updateSeatInfoExtra(0, mGson.toJson(voiceUserdata));
                        //主播
                        VoiceUserdata voiceUserdata1 = new Gson().fromJson(mRCVoice.get(i).getExtra(), VoiceUserdata.class);
                        voiceUserdata1.setStreamIncome(String.valueOf(Integer.parseInt(voiceUserdata1.getStreamIncome()) + co));
                        voiceUserdata1.setIsDisplay(1);
                        RCVoiceSeatInfo infos = new RCVoiceSeatInfo();
                        infos.setMute(mRCVoice.get(i).isMute());
                        infos.setExtra(mGson.toJson(voiceUserdata1));
                        mPresenter.updateSeatInfoExtra(i, mGson.toJson(voiceUserdata1));
                    }
                    All_Anchors = true;
                }
            }

            // When the receiver holds no seat, only seat 0's half is recorded: price - floor(price
            // / 2), so 50 for 99.
            if (!All_Anchors) {
                VoiceUserdata voiceUserdata = new Gson().fromJson(mRCVoice.get(0).getExtra(), VoiceUserdata.class);
                int co = (int) Math.floor(mDatas.getPrice() / 2);
                voiceUserdata.setStreamIncome(String.valueOf(Integer.parseInt(voiceUserdata.getStreamIncome()) + (mDatas.getPrice() - co)));
                voiceUserdata.setIsDisplay(1);
                RCVoiceSeatInfo info = new RCVoiceSeatInfo();
                info.setMute(mRCVoice.get(0).isMute());
                info.setExtra(mGson.toJson(voiceUserdata));
                mPresenter.updateSeatInfoExtra(0, mGson.toJson(voiceUserdata));
            }
        }
        // A gift of 99 or more to someone other than the current user sends an automatic friend
        // request to the receiver.
        if (!mDatas.getStreamerId().equals(mUser.getUser_id())) {
            if (mDatas.getPrice() >= 99) {
                mPresenter.setUserAddFriends(mDatas.getStreamerId());
            }
        }

    }

    /**
     * Releases everything the room started: timers, audio, the three animation views, the periodic
     * task, the notification service and the pay listener. The animation views found in init must
     * exist here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopDraTimer();
        stopTimer();
        stop();
        RCAudioPlayManager.getInstance().stopPlay();
        mount_svga.stopSVGAView();
        mount_svga.setRelease();
        gift_svga.stopSVGAView();
        gift_svga.setRelease();
        openBoxSvga.stopSVGAView();
        SimpleTimerTaskHandler.getInstance().Cancel();
        if (animNumberTv != null) animNumberTv.clearAnimation();
        stopService(new Intent(this, RTCNotificationService.class));
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    /**
     * Back is consumed and turned into the close confirmation, so the screen does not simply
     * finish.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            showCloseDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Confirm only asks the presenter to close the room; nothing is torn down here.
     */
    private void showCloseDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "是否确认关闭语聊房？",
                        "取消",
                        "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.setClose(roomId);
                            }
                        }, null, false)
                .show();
    }

    /**
     * Wires all view listeners; it runs at the end of init because it needs mAdapter already
     * created.
     */
    private void iniClickEvent() {
        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean bean) {
                int size = bean.getNoticeType();
                // Only notice type 1007 opens the luck draw; other entry notices ignore taps.
                if (size == 1007) {//幸运大转盘
                    showLuckDrawView();
                }
            }
        });
        imgsPayVip.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDice() {

            }

            @Override
            public void onDraw() {

            }
        });
        tvGiftCount.setOnClickListener(v -> {
            showRankingByRoom(mUser.getUser_id());
        });
        imgsPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLuckDrawView();
            }
        });
        ivRoomCreatorPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first seat update there is no seat 0 data, so taps are ignored.
                if (mInfo == null) {
                    return;
                }
                // An empty seat 0 is taken with the same extra JSON as at room start; an occupied
                // one opens the host settings popup.
                if (TextUtils.isEmpty(mInfo.getUserId())) {
                    VoiceUserdata u = new VoiceUserdata();
                    u.setUserNickname(mUser.getNickname());
                    u.setUserAvatar(mUser.getAvatar());
                    u.setStreamIncome("0");
                    u.setGarlandSrc(garlandSrc);
                    u.setIsDisplay(0);
                    mPresenter.enterSeat(0, mGson.toJson(u));
                } else {
                    anchorPopup = new VoiceAnchorDataBottomPopup(VoiceChatRoomMainActivity.this, mInfo);
                    anchorPopup.setOnConfirmListener(new VoiceAnchorDataBottomPopup.OnConfirmListener() {
                        @Override
                        public void onConOutOfSeat() {
                            mPresenter.leaveSeat();
                        }

                        @Override
                        public void onConMuteSelf(boolean isMute) {
                            mPresenter.muteSeat(0, isMute);
                        }
                    });

                    new XPopup.Builder(VoiceChatRoomMainActivity.this)
                            .hasShadowBg(true)
                            .asCustom(anchorPopup)
                            .show();
                }
            }
        });
        // The income label on each seat opens the ranking for that seat's user, whose id must be
        // numeric.
        mAdapter.addChildClickViewIds(R.id.tv_gift_count);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_gift_count:
                        RCVoiceSeatInfo info = (RCVoiceSeatInfo) adapter.getData().get(position);
                        showRankingByRoom(Integer.parseInt(info.getUserId()));
                        break;

                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position p is seat p + 1, so tapping position 0 opens seat 1's popup.
                mPos = position;
                RCVoiceSeatInfo info = (RCVoiceSeatInfo) adapter.getData().get(position);
                if (TextUtils.isEmpty(info.getUserId())) {
                    emptyPop = new VoiceEmptySeatBottomPopup(VoiceChatRoomMainActivity.this, info, position + 1);
                    emptyPop.setOnConfirmListener(new VoiceEmptySeatBottomPopup.OnConfirmListener() {
                        @Override
                        public void onConCloseSeat(int position, boolean isLock) {
                            mPresenter.lockSeat(position, isLock);
                        }

                        @Override
                        public void onMuteSeat(int position, boolean ismute) {
                            mPresenter.muteSeat(position, ismute);
                        }
                    });
                    new XPopup.Builder(VoiceChatRoomMainActivity.this)
                            .hasShadowBg(true)
                            .asCustom(emptyPop)
                            .show();
                } else {
                    showOtherPop(info, position + 1);
                }
            }
        });
        livePlayAnchorTop.onClickListener(new LiveTopLayoutView.OnConListener() {
            @Override
            public void onClick(View view) {
                showHorizontalOperation(view);
            }

            @Override
            public void onClicAudience(int number) {
                showUserPopupo(number);
            }

            @Override
            public void onClickConsumption() {
                // 贡献榜
                showConsumptionListView();
            }

            @Override
            public void onClickAnchor(int number) {
                //TODO 主播详情
            }

            @Override
            public void onClickGuard(int number) {
                // 守护
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", number);
                    startActivity(GuardianListActivity.class, bundle);
                }
            }

            @Override
            public void onClickHot(int number) {
                showUpperHotView();
            }

            @Override
            public void onClickAudienceList(int number) {
                showAudienceListView();

            }

            @Override
            public void onClickOptimum(int number) {
                // 今日最佳
                showToast("最佳排行");

            }
        });
        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickGuard() {

            }

            @Override
            public void onClickApplyLianmai() {

            }

            @Override
            public void onClickUserData(int user_id) {
                showUserPopupo(user_id);
            }

            @Override
            public void onClickSayHello(int user_id) {

            }
        });
        liveButMenu.onClickListener(new LiveBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickCheat() {
                if (ClickUtils.isFastClick()) {
                    showInputPopup("");
                }
            }

            @Override
            public void onClickLm() {

            }

            // The gift panel needs the session data, so the button does nothing before begin
            // succeeds.
            @Override
            public void onClickLw() {
                if (mVoiceBeginBean == null) {
                    return;
                }
                showGiftView(mVoiceBeginBean.getUserAvatar(), mVoiceBeginBean.getUserNickname(), mVoiceBeginBean.getUserId());
            }

            @Override
            public void onClickCart() {

            }

            @Override
            public void onClickGd(View view) {
                showButBubbleAttach(view);
            }

            @Override
            public void onClickFx() {
                if (mEntr == null) {
                    return;
                }
                if (mUser == null) {
                    return;
                }
                // A miniprogram_share of 1 uses the live share call with gender and user id;
                // otherwise the plain share is used. Both links end with "?ic=" and the user id.
                if (mEntr.getMiniprogram_share() == 1) {
                    CommonUtils.setLiveOpenShare(VoiceChatRoomMainActivity.this, "和我一起聊天吧",
                            mUser.getNickname() + "正在直播中，邀请您来围观哦！",
                            mUser.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), mUser.getGender(),
                            0, mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧",
                            mUser.getNickname() + "正在直播中，邀请您来围观哦！",
                            mUser.getAvatar(),
                            mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }
            }
        });
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the grab popup only when isFastDoubleClick returns true; the popup itself
                // also needs a red package id.
                if (CommonUtils.isFastDoubleClick()) {
                    shouwGrabRedEnvelopePopup();
                }
            }
        });
    }

    /**
     * 顶部操作弹窗
     */
    public void showHorizontalOperation(View view) {
        // Top-bar action popup attached to the tapped view and shifted down by 70; close goes
        // through the same confirmation as back.
        new XPopup.Builder(VoiceChatRoomMainActivity.this)
                .isDestroyOnDismiss(true)
                .atView(view)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(false) // 去掉半透明背景
                .offsetY(70)
                .asCustom(new CustomHorizontalOperationPopup(this, 0, false, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                    @Override
                    public void onClickfeedback() {
                        startActivity(FeedbackActivity.class);
                    }

                    @Override
                    public void onClickzh() {

                    }

                    @Override
                    public void onClickclose() {
                        showCloseDialog();
                    }

                    @Override
                    public void onClickSmallWindow() {

                    }

                    @Override
                    public void onClickCg() {

                    }
                }))
                .show();
    }

    /**
     * 展示房间输入弹窗
     */
    private void showInputPopup(String msg) {
        // Input popup whose pos picks the mode: 0 for chat and 1 for a paid bullet. Chat is always
        // shown locally, with flag "1" when a sensitive word is found, but broadcast only when
        // clean.
        LiveInputBottomPopup popup = new LiveInputBottomPopup(VoiceChatRoomMainActivity.this, msg, new LiveInputBottomPopup.OnInputfirmListener() {

            @Override
            public void onInputfirm(String contxt, int pos) {
                boolean isFb = rawFileReader.containsString(lines, contxt);
                switch (pos) {
                    case 0:
                        ChatListLayoutBean bean = new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2,
                                mUser.getAvatar(), mUser.getNickname(), isFb ? "1" : "0", contxt,
                                mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, 0, mUser.getGender(), "", 0, 0, null, garlandSrc);
                        listrview.setChatListData(bean);
                        if (!isFb) {//如果有敏感词就不上传
                            ChatListLayoutBean roomCopy = new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2,
                                    mUser.getAvatar(), mUser.getNickname(), "", contxt, mUser.getIs_vip(),
                                    mUser.getLevel(), "", 0, 0, 0, mUser.getGender(), "", 0, 0, null, garlandSrc);
                            mPresenter.notifyVoiceRoom("PublicScreenMessage", mGson.toJson(roomCopy));
                        }
                        break;
                    case 1:
                        // Bullets with a sensitive word are refused outright; clean ones need a
                        // network and at least 50 coins or 50 diamonds, so 40 coins and 60
                        // diamonds still pass.
                        if (isFb) {
                            showToast("消息内容包含敏感词，请重新编辑！");
                            return;
                        }
                        if (CommonUtils.isNetworkConnected()) {
                            if (mUser.getBal_coin() < 50 && mUser.getBal_diamond() < 50) {
                                showToast("余额不足，请充值");
                                showRechargeView();
                                return;
                            }
                            mPresenter.setBullet(contxt);
                        } else {
                            showNoNetworkToast();
                        }
                        break;
                }
            }
        });

        new XPopup.Builder(VoiceChatRoomMainActivity.this)
                .hasShadowBg(false) // 去掉半透明背景
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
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

    /**
     * 底部菜单气泡菜单
     */
    private void showButBubbleAttach(View view) {
        // Builds the bottom bubble menu and attaches it to the tapped view.
        CustomBubbleAttachPopup b = new CustomBubbleAttachPopup(this, false, 0,
                true, true, 1, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickCamera() {
                // Switches the default video stream's camera with no callback.
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);//切换前后摄像头

            }

            @Override
            public void onClickBeauty() {
                //TODO 设置美颜
                showToast("美颜");
            }

            @Override
            public void onClickWheat() {
                //TODO 麦克风

            }

            @Override
            public void onClickProp() {
                //TODO 相关道具
                showToast("道具");
            }

            @Override
            public void onClickMarriage() {
                // 征婚
                if (ClickUtils.isFastClick()) {
                    startActivity(MyMarriageSeekingActivity.class);
                }

            }

            @Override
            public void onClickStatistics() {
                new XPopup.Builder(VoiceChatRoomMainActivity.this)
                        .asCustom(new LiveStatisticsPopup(VoiceChatRoomMainActivity.this, roomId))
                        .show();
            }

            @Override
            public void onClickPk() {

            }

            // The cart list needs the session data for the room owner id.
            @Override
            public void onClickCart() {
                // 购物车
                new XPopup.Builder(VoiceChatRoomMainActivity.this)
                        .shadowBgColor(Color.parseColor("#80000000"))//设置整体背景遮罩色彩
                        .isDestroyOnDismiss(true)
                        .asCustom(new ShoppingListPopup(VoiceChatRoomMainActivity.this, mVoiceBeginBean.getUserId()))
                        .show();
            }
        });
        new XPopup.Builder(VoiceChatRoomMainActivity.this)
                .isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false) // 去掉半透明背景
                .asCustom(b)
                .show();
    }

    // 打开麦上用户的设置弹窗
    private void showOtherPop(RCVoiceSeatInfo mRCVoiceSeatInfo, int index) {
        // Opens settings for an occupied seat; it needs the session data and its admin list, and
        // index is the seat number, not the adapter position.
        if (mVoiceBeginBean == null) {
            return;
        }
        if (mVoiceBeginBean.getAdminList() == null) {
            return;
        }
        boolean isAdmins = false;

        // The seat's user id is parsed as int and compared with each admin entry to preset the
        // admin toggle.
        for (int i = 0; i < mVoiceBeginBean.getAdminList().size(); i++) {
            if (mVoiceBeginBean.getAdminList().get(i).equals(Integer.parseInt(mRCVoiceSeatInfo.getUserId()))) {
                isAdmins = true;
                break;
            }
        }

        VoiveMemberSettingBottomPopup voiceMemberSettingBottomPopup = new VoiveMemberSettingBottomPopup(this, isAdmins, true, mRCVoiceSeatInfo, index, 0);
        voiceMemberSettingBottomPopup.setOnConfirmListener(new VoiveMemberSettingBottomPopup.OnConfirmListener() {
            // 踢掉麦位
            @Override
            public void kickUserFromSeat(String _id) {
                // Kicking from the seat is skipped for the current user's own id.
                if (!_id.equals(mUser.getUser_id())) {
                    mPresenter.kickSeatFromSeat(_id, index);
                }
            }

            // 关闭麦位
            @Override
            public void closeSeat(int seatIndex, boolean isLock) {
                mPresenter.lockSeat(seatIndex, isLock);
            }

            // 禁麦
            @Override
            public void setSeatMuteByUserId(int seatIndex, boolean isMute) {
                mPresenter.muteSeat(seatIndex, isMute);
            }

            // 将用户踢出房间
            @Override
            public void kickUserFromRoom(String _id) {
                // As with the profile popup, the server kick is sent before removal from the audio
                // room.
                mPresenter.setKickOut(roomId, Integer.parseInt(_id));
                mPresenter.kickUserFromRoom(_id);
            }

            // 给用户送礼
            @Override
            public void sendGift(int userId, RCVoiceSeatInfo mRCVoiceSeatInfo) {
                Gson gson = new Gson();
                // Reads the seat's extra for the receiver's avatar and nickname, so the seat must
                // hold extra JSON.
                VoiceUserdata VoiceUserdata = gson.fromJson(mRCVoiceSeatInfo.getExtra(), VoiceUserdata.class);
                showGiftView(VoiceUserdata.getUserAvatar(), VoiceUserdata.getUserNickname(), Integer.parseInt(mRCVoiceSeatInfo.getUserId()));
            }

            // 显示个人详情
            @Override
            public void homepage(String _id) {
                showUserPopupo(Integer.parseInt(_id));
            }

            // 设置或取消管理员
            @Override
            public void clickSettingAdmin(RCVoiceSeatInfo item, boolean isManage) {
                // Role changes are skipped for a seat without a user; otherwise role 2 or 1 is set
                // and announced with notice code 12.
                if (TextUtils.isEmpty(item.getUserId())) {
                    return;
                }
                int roleValue;
                if (isManage) {
                    // 设置管理员 2
                    roleValue = 2;
                } else {
                    // 设置非管理员 1
                    roleValue = 1;
                }
                mPresenter.setRoomAdmin(Integer.parseInt(item.getUserId()), roleValue);
                // 发送通知告诉下游，设置了角色 12
                IMManager.getInstance().sendLiveNotice(roomId,
                        12, Integer.parseInt(item.getUserId()), String.valueOf(roleValue));
            }
        });
        new XPopup.Builder(this).hasShadowBg(true)
                .asCustom(voiceMemberSettingBottomPopup)
                .show();
    }

    // 更新View的大小
    public void getHeight() {
        // Free height = screen height minus the measured heights of four blocks. With a 2340
        // screen and 1900 used, 440 remain: relCc becomes 340 high and, on a 1080-wide screen, 440
        // wide, and hearts are enabled.
        int[] livePlayAnchorTopWidth = CommonUtils.measureView(realTou);
        int[] livePlayAnchorTopHeight = CommonUtils.measureView(livePlayAnchorTop);
        int[] liveButMenuView = CommonUtils.measureView(liveButMenu);
        int[] rvSeatListView7 = CommonUtils.measureView(rvSeatList);
        int height = CommonUtils.getScreenHeight(this) - (livePlayAnchorTopWidth[1] + livePlayAnchorTopHeight[1] + liveButMenuView[1] + rvSeatListView7[1]);
        LogHelper.d("控件高度1--->" + liveButMenuView[1] + "---" + height);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        int screenWidth = CommonUtils.getScreenWidth(this);
        int newWidth = screenWidth / 2;
        if (height > 100) {
            layoutParams.height = height - 100;
        } else {
            layoutParams.height = height;
        }
        layoutParams.width = newWidth - 100;
        relCc.setLayoutParams(layoutParams);
        if (height > 100) {
            isFloat = true;
        }
    }

    // 根据id拉取User信息拉取
    private void showUserPopupo(int userId) {
        // Viewing oneself is refused; otherwise the profile is requested and
        // showUserProfileSuccess shows it.
        if (mUser.getUser_id().equals(userId)) {
            showToast("不支持查看个人信息");
            return;
        }
        mPresenter.getUserProfile(userId);
    }

    // 拉取礼物界面
    private void showGiftView(String userAvatar, String userNickname, int user_id) {
        // Opens a fresh gift panel for one receiver; mIndex resets to 0 so it starts on a normal
        // category.
        mIndex = 0;
        giftBottomPopup = new GiftBottomPopup(this, null, userAvatar, userNickname, user_id, mVoiceBeginBean);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            // 添加好友
            @Override
            public void onClickAdd(int user_id) {
                mPresenter.getUserIsFriends(user_id);
            }

            // 去充值
            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            // 选择礼物分类
            @Override
            public void onClickByCategory(int index) {
                if (mVoiceBeginBean.getPropCategories().get(index).getId() == 10000) {
                    // 10000 是背包的Id
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    giftIndex = index;
                    mPresenter.getListByCategory(mVoiceBeginBean.getPropCategories().get(index).getId());
                }

            }

            // 点击对方昵称
            @Override
            public void onClickData(int user_id) {
                showUserPopupo(user_id);
            }

            // 确认赠送
            @Override
            public void onConfirmGift(int mVoiceIndex, int userId, int mgiftId, String mUserName, String mPlacement, String mGiftPrice, String mGiftCount) {
                // All-seat mode gathers every occupied seat, host included, checks diamonds for
                // all of them, then sends one gift per seat one second apart: 3 seats at price 100
                // need 300 diamonds and send at 0, 1 and 2 seconds.
                if (mVoiceIndex == 1) {//赠送全麦
                    //定时执行
                    ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                    mUsetId.clear();
                    for (int g = 0; g < mRCVoice.size(); g++) {
                        if (!TextUtils.isEmpty(mRCVoice.get(g).getUserId())) {
                            mUsetId.add(Integer.parseInt(mRCVoice.get(g).getUserId()));
                        }
                    }
                    //对比用户余额
                    if (mUsetId.size() == 0) {
                        showToast("连麦列表为空");
                        return;
                    } else {
                        if (mUser.getBal_diamond() < mUsetId.size() * Integer.parseInt(mGiftPrice)) {
                            showToast("余额不足，请充值");
                            showRechargeView();
                        } else {
                            for (int j = 0; j < mUsetId.size(); j++) {
                                final int index = j;
                                //延时发送 发送给全麦用户
                                scheduledExecutor.schedule(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mgiftId == Constants.BLINDBOX) {
                                            openNumber = sp.getInt("open_number");
                                            System.out.println("开盲盒：" + openNumber + "次--" + mGiftPrice);
                                            // Runs on the executor's thread; each blind box call
                                            // reads the stored open count at that moment.
                                            mPresenter.setChatRoomSurpriseBox(openNumber, mGiftPrice, mUsetId.get(index));
                                        } else {
                                            mPresenter.setHandleGiveGift(roomId,
                                                    mgiftId, mUsetId.get(index), 1, mIndex == 0 ? 0 : 1, 0);
                                        }
                                    }
                                }, j, TimeUnit.SECONDS);
                            }
                        }
                    }
                    // shutdown still lets the already-scheduled sends run, as a scheduled executor
                    // keeps delayed tasks by default.
                    scheduledExecutor.shutdown();
                } else {
                    if (mgiftId == Constants.BLINDBOX) {
                        // A single blind box is checked against the diamond balance here; a single
                        // normal gift goes straight to the server.
                        if (mUser.getBal_diamond() < Integer.parseInt(mGiftPrice)) {
                            showToast("余额不足，请充值");
                            showRechargeView();
                        } else {
                            openNumber = sp.getInt("open_number");
                            System.out.println("开盲盒：" + openNumber + "次--" + mGiftPrice);
                            mPresenter.setChatRoomSurpriseBox(openNumber, mGiftPrice, userId);
                        }
                    } else {
                        mPresenter.setHandleGiveGift(roomId,
                                mgiftId, userId, 1, mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }

            // 红包
            @Override
            public void onClickRedEnvelopes() {
                showRedEnvelopesView();
            }
        });
        Boolean isNeed = false;
        // No shadow and no keyboard lift; just before showing, category 0 is loaded, so the prop
        // categories must already be set.
        new XPopup.Builder(this).hasShadowBg(isNeed)
                .moveUpToKeyboard(isNeed)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // 一开始先拉取第一个分类的数据
                        mPresenter.getListByCategory(mVoiceBeginBean.getPropCategories().get(0).getId());
                        giftBottomPopup.setRoomType(roomId, 3);
                        giftBottomPopup.setVoiceMicList(mRCVoice);
                        // 礼物界面是否展示添加好友
                        if (!mUser.getUser_id().equals(user_id)) {
                            giftBottomPopup.showAddFriends(true);
                        }
                    }
                })
                .asCustom(giftBottomPopup)
                .show();
    }

    /**
     * Routes bus events: IM reconnect, profile reload, chat items, likes, room notices, received
     * gifts, diamond changes and entry notices.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case EventCode.EVENT_IM_RECONNECTED:
                // After an IM reconnect the room's chat room is joined again.
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case EventCode.EVENT_USER_DATA:
                mPresenter.getProfile();
                break;

            case EventCode.EVENT_CHAT_MESSAGE:
                ChatListLayoutBean mDatas = (ChatListLayoutBean) event.getData();
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {
                    listrview.setChatListData(mDatas);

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

                    // A type 1 chat item whose type is 3 also plays a mount entry with the item's
                    // names and image.
                    if (mDatas.getType() == 3) {
                        mount_svga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }

                } else if (mDatas.getItemType() == 3) {
                    // A type 3 item is added only once its image is decoded at 50x50, so it can
                    // appear after messages that arrived later. If the load fails, the item is
                    // added without the image. Glide.with(this) ties the request to this
                    // activity's lifecycle.
                    Glide
                            .with(this)
                            .asBitmap()
                            .load(mDatas.getShow_image())
                            .into(new CustomTarget<Bitmap>(50, 50) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    mDatas.setmResource(resource);
                                    listrview.setChatListData(mDatas);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    listrview.setChatListData(mDatas);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    System.out.println("手收到-----3");
                                }
                            });

                } else {
                    listrview.setChatListData(mDatas);
                }

                break;

            case EventCode.EVENT_CHAT_LIKE:
                // Every like counts toward the total; while a round runs it also counts toward the
                // round and the progress bar.
                TotalLikes++;
                if (isLike) {
                    LogicalLikes++;
                    setShowProsViewData(LogicalLikes, mLikes.getValid_value());
                }
                IMManager.getInstance().sendLiveNotice(roomId, 31, TotalLikes, "");
                System.out.println("任务点赞：" + TotalLikes + "--" + LogicalLikes);
                mLikeData.setTotal_likes(TotalLikes);
                mLikeData.setLogical_likes(LogicalLikes);
                livePlayAnchorTop.setLikes(this, TotalLikes);
                // Saved after each like so a later type 1 join can restore both counters.
                sp.putString("likeData", mGson.toJson(mLikeData));
                UserFabulousBean data = (UserFabulousBean) event.getData();
                //聊天室送爱心动画
                flutteringLayout.addHeart();
                if (data.isFabulous()) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(data.getUserId()), 1, data.getAvatar(), data.getNickname(), "", "为您点赞", data.getIsVip(), 0, "", 0, 0, 0, 0, "", 2, 0, null, data.getGarlandSrc()));
                }
                break;

            case EventCode.EVENT_CHAT_NOTICE:
                ChatNoticeMsgbean crollText = (ChatNoticeMsgbean) event.getData();

                // Like status notice: "begin" judges the total and starts a round, "loop" judges
                // and resets the round, and "end" judges, resets and hides the bar. Hour 15 gives
                // the text "14:00-15:00".
                if (crollText.getType() == 30) {

                    LikeStatusBean likeStatusBean = new Gson().fromJson(crollText.getJson(), LikeStatusBean.class);
                    switch (likeStatusBean.getStatus()) {
                        case "begin":
                            isLike = true;
                            LogicalLikes = 0;

                            // At "begin" the total so far is compared with the target; success
                            // turns on the likes gift and sends notice code 32, failure turns it
                            // off.
                            if (TotalLikes >= mLikes.getValid_value()) {
                                String content = "集赞成功," + (likeStatusBean.getHour() - 1) + ":00-" + likeStatusBean.getHour() + ":00房间共获" + TotalLikes + "赞,加倍礼物已开启";
                                IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", content, "", 0, 0, 0, 0, "", 0, 0, "");
                                listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", content, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                GiftStatus = 1;
                                sp.putInt("GiftStatus", 1);
                                setLikeGiftTime();
                            } else {
                                String content = "集赞失败,房间共获" + TotalLikes + "赞,继续加油哦";
                                IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", content, "", 0, 0, 0, 0, "", 0, 0, "");
                                listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", content, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                GiftStatus = 0;
                                sp.putInt("GiftStatus", 0);
                            }
                            linPros.setVisibility(View.VISIBLE);
                            setShowProsViewData(LogicalLikes, mLikes.getValid_value());
                            System.out.println("任务点赞开始：" + TotalLikes + "--" + LogicalLikes);
                            break;
                        case "loop":
                            // At "loop" only the round's likes count: 1200 against a target of
                            // 1000 succeeds, after which the round resets to 0.
                            if (LogicalLikes >= mLikes.getValid_value()) {
                                System.out.println("任务点赞：" + TotalLikes + "--够了");
                                String content = "本轮集赞成功," + (likeStatusBean.getHour() - 1) + ":00-" + likeStatusBean.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";
                                IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", content, "", 0, 0, 0, 0, "", 0, 0, "");
                                listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", content, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                GiftStatus = 1;
                                sp.putInt("GiftStatus", 1);
                                setLikeGiftTime();
                            } else {
                                String content = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", content, "", 0, 0, 0, 0, "", 0, 0, "");
                                listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", content, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                GiftStatus = 0;
                                sp.putInt("GiftStatus", 0);
                            }
                            System.out.println("任务点赞周期：" + TotalLikes + "--" + LogicalLikes);
                            LogicalLikes = 0;
                            setShowProsViewData(LogicalLikes, mLikes.getValid_value());
                            break;
                        case "end":
                            // "end" judges like "loop", then clears isLike so further likes only
                            // raise the total.
                            if (LogicalLikes >= mLikes.getValid_value()) {
                                System.out.println("任务点赞：" + TotalLikes + "--够了");
                                String content = "本轮集赞成功," + (likeStatusBean.getHour() - 1) + ":00-" + likeStatusBean.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";
                                IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", content, "", 0, 0, 0, 0, "", 0, 0, "");
                                listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", content, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                GiftStatus = 1;
                                sp.putInt("GiftStatus", 1);
                                setLikeGiftTime();
                            } else {
                                String content = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", content, "", 0, 0, 0, 0, "", 0, 0, "");
                                listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", content, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                GiftStatus = 0;
                                sp.putInt("GiftStatus", 0);
                            }
                            LogicalLikes = 0;
                            isLike = false;
                            linPros.setVisibility(View.GONE);
                            setShowProsViewData(LogicalLikes, mLikes.getValid_value());
                            System.out.println("任务点赞结束：" + TotalLikes + "--" + LogicalLikes);
                            break;
                    }

                } else if (crollText.getType() == 18) {
                    // A warning is handled only by its target user; warning 8 picks the
                    // account-mismatch title, and the warning is also reported to the server.
                    if (mUser.getUser_id().equals(crollText.getUser_id())) {
                        int warning = Integer.parseInt(crollText.getJson());
                        new XPopup.Builder(VoiceChatRoomMainActivity.this)
                                .isDestroyOnDismiss(true)
                                .asConfirm((warning == 8 ? "主播与账号信息不符警告" : "警告提示"), CommonUtils.getWarningContent(warning), null, "我知道了", null, null, true)
                                .show();
                        mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(warning));
                    }
                } else if (crollText.getType() == 25) {
                    MountBean mount = new Gson().fromJson(crollText.getJson(), MountBean.class);
                    mount_svga.playAnimator(new SvgaUrlDataBean(0, mount.getResource()), mount.getPropName() + "进入房间");
                } else if (crollText.getType() == 14) {
                    // A forced close reports a warning first only when the JSON is "1"; the room
                    // close is requested either way.
                    if (crollText.getJson().equals("1")) {
                        mPresenter.setChatRoomWarning(mUser.getUser_id(), 2, "强制关播");
                    }
                    mPresenter.setClose(roomId);
                } else if (crollText.getType() == 45) {
                } else if (crollText.getType() == 47) {//禁用
                    // A ban notice for the current user shows a notice that closes the room after
                    // 10 seconds or on cancel.
                    if (mUser.getUser_id().equals(crollText.getUser_id())) {
                        BanUserbean banUserbean = mGson.fromJson(crollText.getJson(), BanUserbean.class);
                        showNotification("您的行为已严重" + banUserbean.getContent() + "现予以部分直播功能受限处罚，直播间即将关闭", 0);
                    }
                } else if (crollText.getType() == 3) {
                    // Types 3 and 28 close the waiting invite popup at once, with a refused or
                    // accepted toast.
                    if (loadingPopup == null) {
                        return;
                    }
                    loadingPopup.delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {
                            showToast("对方拒绝您的连麦邀请");
                        }
                    });
                } else if (crollText.getType() == 28) {
                    if (loadingPopup == null) {
                        return;
                    }
                    loadingPopup.delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {
                            showToast("对方同意您的连麦邀请");
                        }
                    });
                } else if (crollText.getType() == 33) {
                    // Type 33 ends the likes gift: it is removed from category 0 if the panel is
                    // open, and GiftStatus is saved as 0.
                    if (giftBottomPopup != null && giftIndex == 0) {
                        giftBottomPopup.deleteData();
                    }
                    GiftStatus = 0;
                    sp.putInt("GiftStatus", 0);
                } else if (crollText.getType() == 10) {
                    // Type 10 toggles the user in the ban list; when found, it is removed and the
                    // method returns at once.
                    if (mEstoppel.contains(crollText.getUser_id())) {
                        for (int position = 0; position < mEstoppel.size(); position++) {
                            if (mEstoppel.get(position).equals(crollText.getUser_id())) {
                                mEstoppel.remove(position);
                                return;
                            }
                        }
                    } else {
                        mEstoppel.add(Integer.valueOf(crollText.getUser_id()));
                    }
                } else if (crollText.getType() == 46) {
                    VoiceRefreshAmount voiceRefreshAmount = new Gson().fromJson(crollText.getJson(), VoiceRefreshAmount.class);
                    // Type 46 queues an income task: 15-second timeout, the receiver's id as name
                    // and the price as level; setRefreshAmount applies it.
                    ConsumptionTask task = new ConsumptionTask();
                    task.taskNo = "gift" + index++;
                    task.timeOut = 15 * 1000;
                    task.name = voiceRefreshAmount.getUserId();
                    task.level = voiceRefreshAmount.getPrice();
                    lineUpTaskHelp.addTask(task);
                } else if (crollText.getType() == 49) {
                    RoomChargeBean chargeBean = mGson.fromJson(crollText.getJson(), RoomChargeBean.class);
                    ReminderBoxPopup building = new ReminderBoxPopup(this,
                            chargeBean.getPopupTitle(),
                            chargeBean.getPopupContent(),
                            "返回",
                            "我知道了",
                            1);
                    // The charge status becomes the entrance fee, so a non-zero status stops later
                    // auto-audience calls.
                    mEntranceFee = chargeBean.getChargeStatus();
                    new XPopup.Builder(VoiceChatRoomMainActivity.this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(building)
                            .show();
                }
                break;

            case EventCode.EVENT_GIVE_GIFT:
                System.out.println("收到---" + num++);
                HandleGiveGiftBean giftBean = (HandleGiveGiftBean) event.getData();
                gift_svga.playAnimator(new SvgaUrlDataBean(0, giftBean.getResource()), "");
                // A received type 3 gift for the current user enables a garland only when none is
                // set.
                if (giftBean.getType() == 3 && giftBean.getStreamerId().equals(mUser.getUser_id()) && TextUtils.isEmpty(garlandSrc)) {
                    mPresenter.setChatRoomEnableGarland(roomId, giftBean.getId(), giftBean.getResource());
                }

                SendGiftBean data1 = new SendGiftBean();
                data1.setUserName(giftBean.getGiftGiver());
                data1.setAvatar(giftBean.getGiftGiverHead());
                data1.setGiftName(giftBean.getName());
                data1.setGiftImg(giftBean.getImage());
                data1.setTheGiftId(giftBean.getId());
                data1.setIs_vip(giftBean.getIsVip());
                data1.setTheGiftStay(3 * 1000);
                liveGiftfloating.addBean(data1);
                break;

            case EventCode.EVENT_REFRESH_DIAMOND:
                int diamond = (Integer) event.getData();
                // The event carries a signed diamond change that is added to the saved balance and
                // shown in the open panel.
                mUser.setBal_diamond(mUser.getBal_diamond() + diamond);
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;

            case EventCode.EVENT_U:
                String s = (String) event.getData();
                RoomNoticeBean roomNoticeBean = new Gson().fromJson(s, RoomNoticeBean.class);
                // Notice 1006 shows a warning popup only when its receiver is 0; every other
                // notice goes to the entry effects view.
                if (roomNoticeBean.getNoticeType() == 1006) {
                    if (roomNoticeBean.getReceiver().equals(0)) {
                        String warningText = roomNoticeBean.getMessage();
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(VoiceChatRoomMainActivity.this, warningText))
                                .show();
                    }
                } else {
                    liveEntryView.setData(s);
                }
                break;
        }
    }

    /**
     * Replaces the saved diamond and coin balances with the server's values.
     */
    @Override
    public void showAccountInfSuccess(AccountInfoBean bean) {
        mUser.setBal_diamond(bean.getBal_diamond()); // 钻石数
        mUser.setBal_coin(bean.getBal_coin()); // 金币数
        mUser.save();
    }

    /**
     * 支付成功、
     */
    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (payType == 1) {//充值
                    if (mRechargeview != null) {
                        mRechargeview.dismiss();
                    }
                    mUser = LitePal.findFirst(UserProfileBean.class);
                    mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds); // 钻石数
                    mUser.setBal_coin(mUser.getBal_coin() + mCoins); // 金币数
                    mUser.save();
                    if (giftBottomPopup != null) {
                        giftBottomPopup.setMoney(mUser.getBal_diamond());
                    }
                } else if (payType == 2) { // 上热门
                    if (mUpper != null) {
                        mUpper.dismiss();
                    }
                }

            }
        });
    }

    /**
     * 支付失败
     */
    @Override
    public void onPayError() {
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

    /**
     * 支付取消
     */
    @Override
    public void onPayCancel() {
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

    /**
     * Disposes the sharing timer and the second handle and nulls them, so a repeated call does
     * nothing.
     */
    private void stop() {
        if (disposable1 != null) {
            disposable1.dispose();
            disposable1 = null;
        }

        if (disposable2 != null) {
            disposable2.dispose();
            disposable2 = null;
        }
    }

    // 充值弹窗
    private void showRechargeView() {
        // Needs the recharge data; the package amounts are saved before the pay request so
        // onPaySuccess can credit them.
        if (mRechargeIndexBean == null) {
            return;
        }
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mRechargeview)
                .show();
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int i, int i1, int diamonds, int coins) {
                if (CommonUtils.isNetworkConnected()) {
                    PayDiamonds = diamonds;
                    mCoins = coins;
                    mPresenter.setRechargeToPay(i, i1);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    // 上热门弹窗
    private void showUpperHotView() {
        // Needs both the hot data and the session data, whose like count the popup receives.
        if (mChatRoomHotBean == null) {
            return;
        }
        if (mVoiceBeginBean == null) {
            return;
        }
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mVoiceBeginBean.getLike());
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mUpper)
                .show();
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int i, int i1) {
                if (CommonUtils.isNetworkConnected()) {
                    mPresenter.setChatRoomToHeatPay(i, i1, roomId);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    /**
     * Reloads the saved profile and joins the chat room again each time the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (RongIMClient.getInstance() != null) {
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        }
    }

    // 定时任务：type为1时30分钟，否则25分钟
    private void setStartTask(int type) {
        // Each call replaces the previous timer handle; when it fires, audience may be added and
        // daily task 1 is reported, whose success clears the "begin" preference.
        disposable = Observable.timer(type == 1 ? 1800000L : 1500000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // 无密码、免门票且开启自动观众时增加观众
                        if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                            mPresenter.getAudienceIncreased(roomId);
                        }
                        mPresenter.setTaskHandleDailyTask(1);
                    }
                });
    }

    /**
     * Stored for the hot popup, which does nothing until this arrives.
     */
    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean bean) {// 上热门信息
        mChatRoomHotBean = bean;
    }

    /**
     * Stored for the recharge popup, which does nothing until this arrives.
     */
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean bean) {// 充值信息
        mRechargeIndexBean = bean;
    }

    /**
     * payType is set before paying so onPaySuccess credits a recharge. "alipay" pays with mode 2
     * and the pay params; any other type uses mode 1, a fixed text and the wx params.
     */
    @Override
    public void showToPaySuccess(VipToPayBean bean) {// 充值信息
        payType = 1;
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            // 传入服务器获取的签名字段
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }

    /**
     * Same payment path with payType 2, so success only closes the hot popup.
     */
    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean bean) {// 上热门
        payType = 2;
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            // 传入服务器获取的签名字段
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }

    /**
     * Task 1 clears "begin" and any other type clears "gift"; the pending daily timer is then
     * disposed and the reward coins added.
     */
    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean bean, int type) {
        if (type == 1) {
            sp.putInt("begin", 0);
        } else {
            sp.putInt("gift", 0);
        }

        stopTimer();
        // 金币数
        mUser.setBal_coin(mUser.getBal_coin() + bean.getAmount());
        mUser.save();
        showToast("+" + bean.getAmount() + "金币");
    }

    protected void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    // 观众列表
    private void showAudienceListView() {
        // Opens the viewer list and loads page 1 just before it shows; refresh and load more move
        // mPages.
        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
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
            public void onClickItem(int userId) {
                showUserPopupo(userId);
            }
        });
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> list) {
        // The page number tells the popup whether to replace the list (page 1) or append to it.
        mAudience.setData(mPages, list);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        // Steps the page back so the next load more asks for the same page again.
        mPages--;
        mAudience.setfinish();
    }

    // 消费排行
    private void showConsumptionListView() {
        // Opens the spending ranking, loading page 1 before it shows; paging works like the viewer
        // list.
        mConsum = new ConsumptionListPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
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
            public void onClickItem(int userId) {
                showUserPopupo(userId);
            }
        });
    }

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean bean, int userId) {
        // 0 means not yet friends, so the friend gift 10049 is sent; otherwise only a toast shows.
        if (bean.getIsFriends() == 0) {// 0没有成为好友，1已经成为好友
            mPresenter.setHandleGiveGift(roomId, 10049, userId, 1, 0, 0);
        } else {
            showToast("你们已经是好友喽");
        }
    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> list) {// 消费排行
        mConsum.setData(mPageList, list);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {// 消费排行失败
        // Steps the page back so the next load more retries the same page.
        mPageList--;
        mConsum.setfinish();
    }

    /**
     * Celebrates a new friend with the friend animation, an IM room message, a local chat line and
     * a private message to the target.
     */
    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean bean) {// 添加好友
        mount_svga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(), bean.getTargetAvatar(), bean.getTargetNickname()), "");
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + bean.getTargetNickname() + "成为好友", bean.getTargetNickname(), 0, 0, 0, mUser.getGender(), bean.getTargetAvatar(), 3, 0, garlandSrc);

        listrview.setChatListData(new
                ChatListLayoutBean(mUser.getUser_id() + "", 1,
                mUser.getAvatar(), mUser.getNickname(), "", "我和" + bean.getTargetNickname() + "成为好友",
                mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, 0,
                mUser.getGender(), bean.getTargetAvatar(), 3, 0, null, garlandSrc));

        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦🌹",bean.getTargetId() + "");
    }

    // 有趣小游戏
    private void showLuckDrawView() {
        // Opens the luck draw; just before showing, the pending lottery tip timer is dropped and
        // the draw data and winner list are loaded.
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int type) {
                // Draw type 0 is sent as 0 and any other type as 1.
                mPresenter.getGameFlowerDraw(type == 0 ? 0 : 1);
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
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        stopDraTimer();
                        mPresenter.getGameFlowerIndex();
                        mPresenter.getGameFlowerListWinningList();
                    }
                })
                .asCustom(mLuckDrawAPopup)
                .show();
    }

    private void stopDraTimer() {
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

    @Override
    public void showChatRoomEnableGarlandSuccess(String src) { // 开启聊天花环
        // The garland src is persisted, announced with event EVENT_REFRESH_USER_INFO, and kept in garlandSrc. Every
        // later chat room message and chat list line sent from here carries it.
        sp.putString("garlandSrc", src);  // 花环信息
        EventBusUtils.post(new EventMessage<String>(EventCode.EVENT_REFRESH_USER_INFO, "")); // 使用聊天花环
        garlandSrc = src;
    }

    /**
     * Takes the server's balances after the bullet charge, then sends the bullet to the room and
     * shows it locally.
     */
    @Override
    public void showBulletSuccess(String text, BrowseDeductionBean bean) {
        mUser.setBal_coin(bean.getUserCoins());
        mUser.setBal_diamond(bean.getUserDiamonds());
        mUser.save();
        // 发送IM消息
        IMManager.getInstance().sendChatRoomNews("" + roomId, 4, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), text, "", 0, 0, 0, mUser.getGender(), "", 0, 0, garlandSrc);
        liveBulle.addDM(mUser.getNickname(), text, mUser.getAvatar());
    }

    /**
     * Saves the next open count, closes the panel, takes the price from the balance and plays the
     * box; the prize popup then closes after 3 seconds and sends the won prop to userId with the
     * backpack flag set.
     */
    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean data, String diamonds, int userId) {
        sp.putInt("open_number", openNumber + 1); // 第几次开盲盒
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口：" + sp.getInt("open_number") + "次");
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(diamonds)); // 钻石数
        mUser.save();
        openBoxSvga.startSVGAView(); // 开启Svga动画
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() { // 开盒子动画
            @Override
            public void onClickFinished() {// 开盒动画播完就开始弹窗
                popupView = new XPopup.Builder(VoiceChatRoomMainActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .isDestroyOnDismiss(true)
                        .asCustom(new OpenBoxPopup(VoiceChatRoomMainActivity.this, data.getProp().getImage()))
                        .show();
                //延时3秒关闭弹窗
                popupView.delayDismissWith(3000, new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.setHandleGiveGift(roomId, data.getProp().getId(), userId, 1, 1, 1);
                    }
                });

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return com.brilalia.crystalmarriage.R.layout.activity_voice_chat_room_main;
    }

    /**
     * No toolbar view is used on this screen.
     */
    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * Turns the categories into DTOs on the session bean in the same order, so the panel's
     * category index i maps to entry i.
     */
    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> list) {
        List<BeginBean.PropCategoriesDTO> dlist=new ArrayList<>();
        BeginBean.PropCategoriesDTO mda;
        for (int i = 0; i < list.size(); i++) {
            mda=new BeginBean.PropCategoriesDTO();
            mda.setId(list.get(i).getId());
            mda.setName(list.get(i).getName());
            dlist.add(mda);
        }

        mVoiceBeginBean.setPropCategories(dlist);
    }

    private void showForbiddenWords(int user_id) {

        new XPopup.Builder(this).isDestroyOnDismiss(false).asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时","2小时","3小时","永久"},
                (position, text) -> {
                    int min=0;

                    switch (text){
                        case "15分钟":
                            min=15;
                            break;
                        case "30分钟":
                            min=30;
                            break;
                        case "1小时":
                            min=60;
                            break;
                        case "2小时":
                            min=120;
                            break;
                        case "3小时":
                            min=180;
                            break;
                        case "永久":
                            min=1;
                            break;
                    }
                    mPresenter.setBeQuiet(roomId, user_id, 1, min);
                }).show();
    }

    /**
     * A successful timed ban lists the user and sends notice code 10 with the ban data as JSON.
     */
    @Override
    public void showBeQuietSuccess(int user_id,BeQuietBean beQuietBean) {
        mEstoppel.add(user_id);
        IMManager.getInstance().sendLiveNotice(roomId,
                10,user_id,new Gson().toJson(beQuietBean));
    }

    /**
     * A red envelope larger than the diamond balance opens recharge instead of calling the server.
     */
    private void showRedEnvelopesView() {
        sendRedView=new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(true)
                .asCustom(sendRedView)
                .show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int price, int num) {
                    if(mUser.getBal_diamond()<price){
                        showToast("余额不足，请充值");
                        showRechargeView();
                        return;
                    }else {
                        mPresenter.setChatRoomCreateRedPackage(roomId,price,num);
                    }
            }
        });
    }

    /**
     * Takes the envelope amount off the saved balance and shows it in the open panel.
     */
    @Override
    public void showChatRoomCreateRedPackageSuccess(int price) {
        if(sendRedView!=null){
            sendRedView.dismiss();
        }
        mUser.setBal_diamond(mUser.getBal_diamond()-price);
        mUser.save();
        if(giftBottomPopup!=null){
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    //显示抢红包页面
    private void shouwGrabRedEnvelopePopup() {
        // Does nothing without a red package id; otherwise its info loads just before the popup
        // shows.
        if(mVoiceBeginBean.getRedPackage()==0){
            return;
        }

        mGrabview = new GrabRedEnvelopePopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        if(mVoiceBeginBean!=null){
                            mPresenter.getChatRoomGetRedPackageInfo(mVoiceBeginBean.getRedPackage());
                        }

                    }
                })
                .asCustom(mGrabview)
                .show();

        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int id) {
                // The grabbed id is kept so the detail page opens for it after a successful
                // receive.
                rp_id=id;
                mPresenter.setChatRoomReceiveRedPackage(id);
            }

            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }

            @Override
            public void onClickDelete(int id) {

            }
        });
    }

    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean bean, int id) {
        mGrabview.setData(bean, id);
    }

    /**
     * A successful grab adds the amount, opens the detail page and closes the popup; a failed one
     * shows the popup's fail view.
     */
    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean bean) {
        if (bean.getIsSuccessful()) {
            mUser.setBal_diamond(mUser.getBal_diamond() + bean.getAmount());
            mUser.save();
            statReceiveRedEnvelope();
            if (mGrabview != null) {
                mGrabview.dismiss();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
            }

        } else {
            mGrabview.showfailView();
        }
    }

    //跳转详细页面
    private void statReceiveRedEnvelope(){
        LogHelper.e("红包id--"+rp_id);
        if(rp_id>0){
            Bundle bundle=new Bundle();
            bundle.putInt("rp_id",rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class,bundle);
        }
    }

    //显示礼物榜
    private void showRankingByRoom(int user_id) {
        // Opens the gift ranking for user_id, loading it just before it shows.
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);

        mGiftRankingBottomPopup .setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int id) {
                showUserPopupo(id);
            }
        });

        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getChatRoomAdmirersRankingRoom(roomId,user_id);
                    }
                })
                .asCustom(mGiftRankingBottomPopup )
                .show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> list) {
        mGiftRankingBottomPopup.setData(list);
    }

    /**
     * Adds the likes gift to the open panel when category 0 is selected.
     */
    private void setLikeGiftTime() {
        if(giftBottomPopup!=null){
            if(giftIndex==0){
                System.out.println("添加点赞礼物");
                giftBottomPopup.addLikesData();
            }
        }
    }

    @Override
    public void showGameFlowerSuccess(GameFlowerBean bean) {
        mLuckDrawAPopup.setData(bean);
    }

    /*抽奖成功*/
    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean bean) {
            // A finished draw reloads the draw data before showing its result.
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
        // A finished exchange reloads the flower account, then shows the exchange result.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    /**
     * A user leaving a seat clears that seat's extra.
     */
    @Override
    public void onUserLeaveSeat(int i, String userId) {
        mPresenter.updateSeatInfoExtra(i, "");
    }

    /**
     * Locking or unlocking a seat also clears its extra.
     */
    @Override
    public void onSeatLock(int seatIndex, boolean isLocked) {
        mPresenter.updateSeatInfoExtra(seatIndex, "");
    }

    /**
     * The server list replaces the local ban list.
     */
    @Override
    public void showListDumbsSuccess(List<Integer> list) {
        mEstoppel.clear();
        mEstoppel.addAll(list);
    }

    @Override
    public void showUserData(UserProfileBean user) {
        mUser=user;
    }

    /**
     * Opens the flower exchange and loads the account just before it shows.
     */
    private void showExchangePopup() {
        mFlowerExchangePopup = new FlowerExchangePopup(this);

        mFlowerExchangePopup .setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int prop, int num) {

                mPresenter.getGameFlowerExchange(prop,num);
            }
        });
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getGameFlowerAccount();
                    }
                })
                .asCustom(mFlowerExchangePopup )
                .show();
    }

    /**
     * Floating tip attached to the prize button, shifted up 50 and left 60, with touches passing
     * through to the screen.
     */
    private void showLotteryTips(View ivHp) {

        LotteryTipsAttachPopup mLotteryTipsAttachPopup = new LotteryTipsAttachPopup(this);
        mLotteryTipsAttachPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                showLuckDrawView();
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isTouchThrough(true)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .atView(ivHp)
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false)
                .asCustom(mLotteryTipsAttachPopup)
                .show();
    }

    //麦上分享财富
    private void showSharingMoneyView() {
        // Sharing hint attached to the share button; it closes itself after 20 seconds.
        SharingMoneyPopup mSharingMoney=new SharingMoneyPopup(this);

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView())
                .offsetY(5)
                .hasShadowBg(false)
                .asCustom(mSharingMoney)
                .show().delayDismiss(20000);
    }

    /**
     * A timed-out task is marked done so the queue moves on to the next task.
     */
    private void initListener() {
        lineUpTaskHelp.setOnTaskListener(new LineUpTaskHelp.OnTaskListener() {
            @Override
            public void exNextTask(ConsumptionTask consumptionTask) {
                exTask(consumptionTask);
            }

            @Override
            public void noTask() {
                LogHelper.e("Post","所有任务执行完成");
            }

            //某条任务超时的回调
            @Override
            public void timeOut(ConsumptionTask consumptionTask) {
                LogHelper.e("Post","超时了,任务ID为"+consumptionTask.taskNo);
                lineUpTaskHelp.exOk(consumptionTask);
            }
        });
    }

    /**
     * The work is posted through a new Handler bound to the calling thread's looper. Each task
     * applies its income, and a failed result drops the queued tasks of the same plan number.
     */
    public void exTask(final ConsumptionTask consumptionTask) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                LogHelper.e("Post","开始执行任务"+consumptionTask.taskNo+"设置的超时时间为："+consumptionTask.timeOut/1000+"s");
                lineUpTaskHelp.setTimeOut(consumptionTask);
                // 传入需要执行的任务 执行完毕后回调exOk
                setRefreshAmount(consumptionTask);

                if (consumptionTask.isTimeOut) {
                    return;
                }

                LogHelper.e("Post","任务执行完成--------任务ID为:"+consumptionTask.taskNo);

                //任务未成功时，结束掉同一计划号下正在排队的任务组
                if (!consumptionTask.isResult) {
                    LogHelper.e("Post","任务失败了，结束掉相关联正在排队的任务组");
                    lineUpTaskHelp.deletePlanNoAll(consumptionTask.planNo);
                }
            }
        });

    }

    public boolean isOdd(long value) {
        return (value & 1) == 1;
    }

    /**
     * Applies a queued gift with the same split as a direct gift: level 55 to seat 3 adds 27 to
     * seat 3 and 28 to seat 0, and a receiver with no seat adds only 28 to seat 0. The task is
     * then marked done so the queue continues.
     */
    private void setRefreshAmount(ConsumptionTask consumptionTask) {
       boolean ifs=false;
       for(int i=0; i<mRCVoice.size(); i++){
           if(!TextUtils.isEmpty(mRCVoice.get(i).getUserId())){
               if(mRCVoice.get(i).getUserId().equals(consumptionTask.name)){
                   if(i==0){
                       VoiceUserdata nuserdata=new Gson().fromJson(mRCVoice.get(0).getExtra(),VoiceUserdata.class);
                       nuserdata.setStreamIncome(String.valueOf((Integer.parseInt(nuserdata.getStreamIncome())+consumptionTask.level)));
                       nuserdata.setIsDisplay(1);
                       RCVoiceSeatInfo info=new RCVoiceSeatInfo();
                       info.setMute(mRCVoice.get(0).isMute());
                       info.setExtra(mGson.toJson(nuserdata));
                       mPresenter.updateSeatInfoExtra(0, mGson.toJson(nuserdata));
                   }else {
                       VoiceUserdata nuserdata=new Gson().fromJson(mRCVoice.get(0).getExtra(),VoiceUserdata.class);
                       int fss=(int) Math.floor(consumptionTask.level/2);
                       nuserdata.setStreamIncome(String.valueOf((Integer.parseInt(nuserdata.getStreamIncome())+(consumptionTask.level-fss))));
                       nuserdata.setIsDisplay(1);
                       RCVoiceSeatInfo info=new RCVoiceSeatInfo();
                       info.setMute(mRCVoice.get(0).isMute());
                       info.setExtra(mGson.toJson(nuserdata));
                       mPresenter.updateSeatInfoExtra(0, mGson.toJson(nuserdata));

                       VoiceUserdata nuserdata1=new Gson().fromJson(mRCVoice.get(i).getExtra(),VoiceUserdata.class);
                       nuserdata1.setStreamIncome(String.valueOf((Integer.parseInt(nuserdata1.getStreamIncome())+fss)));
                       nuserdata1.setIsDisplay(1);
                       RCVoiceSeatInfo info1=new RCVoiceSeatInfo();
                       info1.setMute(mRCVoice.get(i).isMute());
                       info1.setExtra(mGson.toJson(nuserdata1));
                       mPresenter.updateSeatInfoExtra(i, mGson.toJson(nuserdata1));
                   }
                   ifs=true;
               }
           }
       }
       //如果没循环到代表不在麦位上
       if(!ifs){
           VoiceUserdata nuserdata=new Gson().fromJson(mRCVoice.get(0).getExtra(),VoiceUserdata.class);
           int fss=(int) Math.floor(consumptionTask.level/2);
           nuserdata.setStreamIncome(String.valueOf((Integer.parseInt(nuserdata.getStreamIncome())+(consumptionTask.level-fss))));
           nuserdata.setIsDisplay(1);
           RCVoiceSeatInfo info=new RCVoiceSeatInfo();
           info.setMute(mRCVoice.get(0).isMute());
           info.setExtra(mGson.toJson(nuserdata));
           mPresenter.updateSeatInfoExtra(0, mGson.toJson(nuserdata));
       }
       consumptionTask.isResult=true;
       lineUpTaskHelp.exOk(consumptionTask);
    }

    /**
     * Shows a system notice that closes the room either when cancelled or on its own after 10
     * seconds.
     */
    private void showNotification(String content,int type) {
        ReminderBoxPopup mReminderBoxPopup=new ReminderBoxPopup(this,"系统通知",
                content,"","",1);
            mReminderBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                    @Override
                    public void OnClickQx() {
                        mPresenter.setClose(roomId);
                    }
                    @Override
                    public void OnClickQr() {

                    }
                });
            NotView=new XPopup.Builder(this).shadowBgColor(Color.parseColor("#CC000000"))
                    .dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(mReminderBoxPopup).show();
            NotView.delayDismissWith(10000,new Runnable() {
                @Override
                public void run() {
                    mPresenter.setClose(roomId);
                }
            });
    }

    private void startDepartureTimedTask() {
    }
}
