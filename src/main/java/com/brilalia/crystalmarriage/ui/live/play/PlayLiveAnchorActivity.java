/*
 * Runs the broadcaster's side of a live room. initEventAndData loads the cached user and entrance
 * config from the local database and starts the chat-room join. Each presenter callback then
 * starts the next step, until either the begin request or a room query plus room-attribute read
 * loads mBeginBean. After the query returns, a timer task keeps viewer and like counts in sync,
 * and one-shot Rx timers drive popups and daily-task rewards. Room traffic arrives through
 * onReceiveEvent and the RTC callbacks, which update mBeginBean, the mic map, the mute and ban
 * lists and the like counters, and push changes to viewers as live notices and RTC room
 * attributes. PK joins a second RTC room and moves the local view into the two PK frames, and
 * showCloseSuccess and onDestroy release everything.
 */
package com.brilalia.crystalmarriage.ui.live.play;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.os.Bundle;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.LikeData;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.DataSyncBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.LikeStatusBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.PkUserBean;
import com.brilalia.crystalmarriage.core.bean.PkUserDataBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.SingleChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.dialog.AnchorApplyLianmaiBottom;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.dialog.PlayInvitationPkBottomPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.dialog.UserPopup;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.LiveStatisticsPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.dialog.DurationAwardPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.SoundPlayer;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTask;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.TimeUtil;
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
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.zhangyf.gift.RewardLayout;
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
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;


/**
 * Anchor side of a live room. Setup runs in a fixed chain: the chat room join, then the RTC room
 * join, then publishing and subscribing, and finally the begin or resume request.
 *
 * Anchor-side live room screen. It reacts to RTC room callbacks and presenter results, keeps the
 * local and co-host video frames in step with the room's streams, and tears the room down when the
 * broadcast closes.
 *
 * Host-side live room screen. Handles PK, co-host, dice, share and close actions, and forwards
 * server calls to PlayLivePresenter.
 *
 * Anchor side of a live room. It handles chat and bullet input, the operation menus, camera and
 * microphone state across the lifecycle, and teardown. It also receives payment results.
 *
 * Anchor side of a live room. All room traffic arrives through onReceiveEvent as EventMessage
 * codes, and that shared state is kept in sync with viewers through room attributes and live
 * notices.
 *
 * Anchor side of a live room. It handles mic-link applications and the cross-room PK invite,
 * answer and teardown callbacks.
 *
 * 主播
 *
 * 描述:   直播 - 主播端
 *
 * Anchor-side live room screen that receives presenter results and payment callbacks and keeps the
 * locally stored user balance in step with them.
 *
 * Anchor-side live room screen. It receives the PlayLivePresenter view callbacks and builds each
 * popup when it is asked for, keeping one reference per popup kind so the callbacks can reach it.
 */
public class PlayLiveAnchorActivity extends BaseActivity<PlayLivePresenter> implements PlayLiveContract.View, PayResultListener {

    /**
     * Root container of the room. The click listener set in iniClickEvent adds one heart to
     * flutteringLayout on each tap.
     */
    @BindView(R.id.rel_live)
    RelativeLayout relLive;
    /**
     * Top information bar. It is refilled by setBeginData after every room query and data sync,
     * and its click callbacks route to the guardian list, audience list, heat, ranking, user and
     * consumption popups.
     */
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;//直播间顶部信息
    /**
     * Shown only when UpdateView places exactly two video views, and hidden again when a remote
     * user leaves or goes offline. Tapping it asks for confirmation and then sends live notice
     * type 4.
     */
    @BindView(R.id.imgs_hang)
    ImageView imgsHang;//飞花令
    /**
     * Visible only when the gflowers config status is non-zero (set in showChatRoomQuerySuccess).
     * It is also the anchor view for the lottery tip popup that the four-minute timer shows.
     */
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;//抽奖
    /**
     * Shown in turn with imgsEnvelopes: whenever the room reports a red package id above 0 this
     * button is hidden and the envelope button shown, and the other way round.
     */
    @BindView(R.id.imgs_pk)
    ImageView imgsPk;//直播pk
    /**
     * Bullet-chat layer. Incoming item type 4 messages and the anchor's own paid bullets from
     * showBulletSuccess are added here, and it is paused in onStop.
     */
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;//弹幕
    //礼物弹幕
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;//礼物上浮动画
    /**
     * Opens the grab-red-envelope popup. Its visibility follows mBeginBean.getRedPackage() after
     * each query and sync.
     */
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;//红包
    //底部菜单
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;//底部菜单栏
    /**
     * Holds mVideoView while no PK is running. OtherUpdateView empties it when PK starts, and
     * every PK teardown path detaches mVideoView and adds it back here.
     */
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    /**
     * Holds the second video view when two streams are present. Tapping it opens the gift popup
     * aimed at member index 1 of mBeginBean, but only outside PK.
     */
    @BindView(R.id.frame_audience)
    FrameLayout frameAudience;
    /**
     * PK panel. It supplies the two frames used for side-by-side PK video and its buttons drive PK
     * status, mute and close.
     */
    @BindView(R.id.live_pk)
    LivePkLayoutView live_pk;
    /**
     * Blurred copy of the anchor avatar shown while the room loads. showChatRoomQuerySuccess hides
     * it.
     */
    @BindView(R.id.play_imgs)
    ImageView play_imgs;
    /**
     * Chat list. Its height is set to 800 after each PK teardown and recomputed by getHeight when
     * PK video is laid out.
     */
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    // 进场特效
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    /**
     * Entry effect banner, filled from item type 1 chat messages by honey flag, level or VIP type.
     */
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    /**
     * Dice control. Its onDice callback rolls a number and posts it to the chat, and it is made
     * visible when the room query succeeds.
     */
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;//支付会员
    /**
     * Heart animation layer, fed by taps on the room, by each like event and by five hearts per
     * timer-task run.
     */
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;//点赞动画
    //数字动画
    @BindView(R.id.tv_number_anim)
    TextView animNumberTv;
    /**
     * Single badge shown when the co-host at member index 1 has a mic-map entry, or when
     * showClosedWheat finds the given user in mClosedWheat.
     */
    @BindView(R.id.user_closed)
    ImageView userClosed;//该主播已被禁麦

    /**
     * Daily-task timer created by setStartTask. stopTimer disposes it and clears the reference.
     */
    private Disposable disposable;
    /**
     * Ban-notice popup built in showNotification, which closes the room after its delayed
     * dismissal.
     */
    private BasePopupView NotView;
    //RCRTC房间
    private RCRTCRoom mRcrtcRoom;
    /**
     * The other anchor's RTC room during PK. It is set in showJoinOtherRoomSuccess, and its event
     * listener is unregistered when that anchor leaves and in onDestroy.
     */
    private RCRTCOtherRoom mOtherRoom;
    /**
     * Live info from a successful publish. Every mix-layout call, normal or PK, passes it back to
     * the presenter.
     */
    private RCRTCLiveInfo mLiveInfo;
    /**
     * Most recent audio input stream seen while subscribing to PK streams. The PK mute button
     * calls mute on it, so it must have been set by a PK subscription first.
     */
    private RCRTCAudioInputStream audioInputStream;
    /**
     * Room state. The room query and the data-sync callback replace it, the chat data-sync event
     * patches it field by field, and many handlers read its member list, PK status and prop
     * categories.
     */
    private BeginBean mBeginBean;
    /**
     * Heat details from getChatRoomHot. showUpperHotView returns early while it is still null.
     */
    private ChatRoomHotBean mChatRoomHotBean;
    // 房间id
    private int roomId = 0;//直播ID
    /**
     * Set once the RTC room is joined. onStop and onResume only touch the camera and microphone
     * after this is true.
     */
    private boolean isJoinRoom = false;
    /**
     * Left-hand PK frame, taken from live_pk after setup. It receives mVideoView when PK video is
     * laid out.
     */
    private FrameLayout pkFrame1;
    private FrameLayout pkFrame2;
    /**
     * Passed as the like argument of getDataSync on each timer-task run.
     */
    private int mLike = 0;
    //主播是否已开启任务点赞
    private boolean isLike;
    /**
     * Viewer count read from the IM chat room info, sent with each data sync.
     */
    private int mViewerCount = 0;
    /**
     * View of the opposing anchor's video during PK, cleared to null by every PK teardown path.
     */
    private RCRTCVideoView OtherVideoView;
    /**
     * The first view built by UpdateView, which is the first output stream when outputs are
     * present. It moves between frameOne and pkFrame1.
     */
    private RCRTCVideoView mVideoView;
    /**
     * Handle of the 60-second timer started in showChatRoomQuerySuccess. stop() disposes it.
     */
    private Disposable disposable1;
    private Disposable disposable2;
    /**
     * Flag toggled from the bubble menu and passed to each new CustomBubbleAttachPopup so its
     * label matches.
     */
    private boolean isMicro = false;
    /**
     * Page number of the mic-link application list. Refresh sets it to 1, load-more increments it,
     * and a failed load steps it back.
     */
    private int page = 1;
    /**
     * Page of the PK room list, handled like page: reset on refresh or tab change, incremented on
     * load-more, decremented on failure.
     */
    private int mPage = 1;
    /**
     * PK room list tab sent to getSingleChatRoomList. The three tab callbacks set 1, 2 and 3, and
     * showing the popup resets it to 1.
     */
    private int mTag = 1;
    /**
     * True while the mic slot is free. onUserJoined clears it, onUserLeft and onUserOffline set it
     * again, and the application list only sends an invite while it is true.
     */
    private boolean IsLianMai = true;
    private boolean Isnum = true;

    /**
     * Room id of the other side during PK. Set when an invite is accepted, answered or resumed
     * from the room query, and reset to an empty string when PK ends.
     */
    private String mInviterRoomId = "";
    /**
     * User id of the other anchor, parsed to int when this side starts PK after accepting an
     * invite.
     */
    private String mInviterUserId = "";
    /**
     * Launch mode from the intent. 0 starts a new broadcast with setBegin after publishing; any
     * other value resumes through a room query and a room-attribute read.
     */
    private int type = 0;
    /**
     * PK start time shared by both sides: the accepting side creates it and sends it in the answer
     * extra, and the inviting side copies it from that extra.
     */
    private String mStartTime = "";
    /**
     * True from showStartPKSuccess until the other anchor leaves or PK ends. It is also passed to
     * the bubble menu when the menu is built.
     */
    private boolean isPk = false;
    //是否静麦
    private boolean isMute = false;
    /**
     * Starts with this room's id, and gets the other room id appended each time PK starts or is
     * unmuted. Muting removes the element at index 1.
     */
    private List<String> roomIds = new ArrayList<>();
    /**
     * Animation view for mounts, entrance effects and the add-friend effect, released in
     * onDestroy.
     */
    GiftSVGAView mount_svga;
    // 音效播放
    private SoundPlayer mSplayer = null;
    /**
     * Animation view for gift resources, both received and sent.
     */
    GiftSVGAView gift_svga;
    /**
     * The flags on these lines are recomputed for the target user in showUserProfileSuccess and
     * passed to the user popup. isClose is also recomputed by showClosedWheat.
     */
    private boolean isUserLianMai = false;//该用户是否为连麦状态
    private boolean isAdmin = false;//该用户是否为管理员
    private boolean isAnchor = true;//该用户是否为主播端
    /**
     * User ids whose mic the anchor has closed. The user popup adds and removes ids, and an id is
     * removed when that user leaves the RTC room.
     */
    private List<Integer> mClosedWheat = new ArrayList<>();//主播端维护的被禁麦数据
    private boolean isClose = false;//当前用户是否被禁麦
    /**
     * Diamonds staged when a recharge item is picked. onPaySuccess adds it to the stored balance,
     * and onPayError or onPayCancel resets it to 0.
     */
    private int PayDiamonds = 0;
    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    /**
     * Coins staged together with PayDiamonds and handled the same way on success, error and
     * cancel.
     */
    private int mCoins = 0;
    private int payType = 1;//充值类型；1：充值钻石，2：充值热度
    // 当前房间红包id
    private int rp_id = 0;
    /**
     * Sticker key chosen in the prop popup. Cancelling a prop clears it, but only when it is not
     * empty.
     */
    private String StickerKey = "";
    /**
     * Run count at which the timer task sends the push message. The check is an equality test, so
     * with 100 the message goes out once, on the hundredth run.
     */
    private int triggerTime = 100;
    /**
     * Blind-box opening animation. Its finish callback shows the won prop.
     */
    OpenBoxSvgaView openBoxSvga;
    /**
     * Count of timer-task runs made while the network is connected, compared with triggerTime.
     */
    private int startTime = 0;
    /**
     * Gift source: 0 for a normal category and 10000 for the backpack. It selects the backpack
     * flag on sends and decides whether a send reduces the diamond balance.
     */
    private int mIndex = 0;
    /**
     * True after any remote user joins the RTC room, and false once the member list shrinks to one
     * entry. While true, accepting a PK invite is refused.
     */
    private boolean LianMai = false;
    // 花环资源
    private String garlandSrc = "";//花环图片地址
    /**
     * Preference store holding the garland, the blind-box open count and the begin and gift task
     * flags.
     */
    private SPUtils sp;
    /**
     * Reader for raw resources. It loads the sensitive-word list and checks chat input against it.
     */
    private RawFileReader rawFileReader;

    /**
     * Page of the audience list, reset, incremented and stepped back like the other paging fields.
     */
    private int mPages = 1;
    /**
     * Page of the consumption ranking, handled the same way.
     */
    private int mPageList = 1;
    /**
     * Sensitive words read once from a raw resource in initEventAndData.
     */
    private List<String> lines;
    /**
     * Lottery configuration parsed from the entrance config. A status of 0 hides the prize button,
     * skips the timestamp request and changes which daily-task timer starts.
     */
    private GflowersConfBean mGflowersConfBean;
    /**
     * Blind-box open count read from preferences before each opening. On success it is stored back
     * increased by one.
     */
    private int openNumber = 0;
    /**
     * Random source for the dice, created in initEventAndData.
     */
    private Random mRandom = null;
    private int isEmployee = 0;
    //获取任务点赞
    private LikesActivityBean mLikes = null;
    //总点赞数
    private int TotalLikes = 0;
    //逻辑点赞数
    private int LogicalLikes = 0;

    /**
     * Four-minute lottery-tip timer. stopDraTimer disposes it, which also happens each time the
     * lottery popup appears.
     */
    private Disposable drawDisposable;
    //点赞数据
    private LikeData mLikeData = new LikeData();

    /**
     * Floating-gift layout taken from liveGiftfloating. It follows the activity's pause, resume
     * and destroy.
     */
    private RewardLayout rewardLayout;
    /**
     * Recharge options from getRechargeIndex. showRechargeView does nothing until it is set.
     */
    private RechargeIndexBean mRechargeIndexBean;
    //0-未开启状态，1-开启状态
    // 为 1 时添加点赞礼物
    private int GiftStatus = 0;//启动礼物界面的状态
    /**
     * Position of the selected gift category. The like gift is added or removed only when it is 0.
     */
    private int giftIndex = 0;
    /**
     * Beauty data handed to the beauty popup from the bubble menu.
     */
    private FaceUnityDataFactory mFaceUnityDataFactory;
    /**
     * Beauty renderer passed into the chat-room join, and released in onDestroy.
     */
    private FURenderer mFURenderer;
    private int mAiPrice = 0;

    //直播禁言
    private List<Integer> mEstoppel = new ArrayList<>();//主播端维护的被禁言用户

    /**
     * Whether the user shown in the popup is muted, set when mEstoppel contains their id.
     */
    private boolean IsDumbExpire = false;//当前用户是否已被其他管理员禁言
    /**
     * Mic map from user id to a string value. Notice type 21 replaces it, the Microphone room
     * attribute refills it, and an entry is removed when its user leaves.
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();
    /**
     * Waiting dialog for mic-link invites, created once and reused. onUserJoined and live notice
     * type 3 dismiss it.
     */
    protected LoadingPopupView loadingPopup;
    private RechargeBottomPopup mRechargeview;
    /**
     * Serializer for the mic map and the PK extras. It is created only after the room id check
     * passes.
     */
    private Gson mGson = null;
    /**
     * Task passed to SimpleTimerTaskHandler once the room query succeeds.
     */
    private SimpleTimerTask timerTask;
    /**
     * Room password from the intent. When it is not empty, no automatic audience is requested.
     */
    private String mPassword = "";
    private boolean isOpen = false;
    private int mDeparturesNum = 1;
    //房间收费状态
    private int mEntranceFee = 0;//门票

    /**
     * Popup showing the prop won from a blind box.
     */
    private BasePopupView popupView;
    /**
     * Gift popup. Like in the other popup fields below, each show method builds a new instance and
     * stores it so the presenter callbacks can reach it, and those callbacks read the field
     * directly.
     */
    private GiftBottomPopup giftBottomPopup;
    /**
     * Mic-link application popup. showApplicationListSuccess and showApplicationListFailed write
     * into it.
     */
    private AnchorApplyLianmaiBottom mApply;
    /**
     * Audience popup, filled by showChatRoomViewerListSuccess.
     */
    private AudienceListBottomPopup mAudience;
    private ConsumptionListPopup mConsum;
    private CustomBubbleAttachPopup mCustom;
    private FlowerExchangePopup mFlowerExchangePopup;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    private GrabRedEnvelopePopup mGrabview;
    private LuckDrawAPopup mLuckDrawAPopup;
    private NewUserPopup mNewUserPopup;//用户信息弹窗
    //弹窗
    private PlayInvitationPkBottomPopup mPk;
    /**
     * Sticker popup, filled by both sticker-list callbacks.
     */
    private PropBottomPopup mPropView;
    /**
     * Heat popup, dismissed after a heat payment succeeds.
     */
    private UpperHotDoorBottom mUpper;
    private UserPopup mUserPopup;
    /**
     * Red envelope popup, dismissed once the red package has been created.
     */
    private SendRedEnvelopesPopup sendRedView;

    /**
     * Setup runs in a fixed order. Local data and config come first, then the room id check, and
     * the chat-room join is started before views and timers are wired, so its callbacks may arrive
     * while the rest of this method is still running.
     */
    @Override
    protected void initEventAndData() {
        setTransparent();
        rawFileReader = new RawFileReader(getResources());
        // The word list is read once here and reused for every chat and bullet check.
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        // The first stored profile. Most later handlers read it without a null check, so a profile
        // must already be in the database.
        mUser = LitePal.findFirst(UserProfileBean.class);
        // Refreshes the balances from the server; showAccountInfSuccess writes them into mUser.
        mPresenter.getAccountInfo();
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        Gson gson = new Gson();
        // The lottery and like-task configs are JSON strings inside the entrance config, parsed
        // here into beans.
        mGflowersConfBean = gson.fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        roomId = getIntent().getIntExtra("room_id", 0);
        mPassword = getIntent().getStringExtra("password");
        // The presenter keeps its own copy of the password for its later requests.
        mPresenter.setPassWord(mPassword);
        // Global room type flag set while broadcasting. showCloseSuccess sets it back to 0.
        Constants.ROOMTYPE = 1;
        type = getIntent().getIntExtra("type", 0);
        GlideLoader.setGildeBlur(this, mUser.getAvatar(), play_imgs);
        // Registers for payment results. onDestroy removes the listener.
        PayListenerUtils.getInstance(this).addListener(this);
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        sp = new SPUtils(this);
        mRandom = new Random();
        imgsPayVip.setShow(true);
        garlandSrc = sp.getString("garlandSrc");
        // The mute list is requested before the room id check, so this request goes out even for
        // room 0.
        mPresenter.getListDumbs(roomId);
        // Garland fallback: the stored value from an earlier enable wins, otherwise the profile's
        // garland is used.
        if (TextUtils.isEmpty(garlandSrc)) {
            garlandSrc = mUser.getGarland();
        }
        mLikes = gson.fromJson(mEntr.getLikes_activity(), LikesActivityBean.class);
        mFURenderer = FURenderer.getInstance();
        // The renderer is told to treat frames as common textures before the presenter receives it
        // in joinChatRoom.
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();
        // Seeds roomIds with this room's id, so a PK room id added later lands at index 1.
        roomIds.add("" + roomId);
        CountTimerUtil.start(animNumberTv);
        // finish() does not return from this method, so it returns here to skip setup for room 0.
        if (roomId == 0) {
            showToast("创建失败，请重新创建");
            finish();
            return;
        }
        mGson = new Gson();
        // Starts the setup chain. onChatRoomSuccess or onChatRoomFailed continues it.
        mPresenter.joinChatRoom("" + roomId, mFURenderer);
        // Click listeners are wired only for a valid room; they read mBeginBean and the views
        // bound below.
        iniClickEvent();
        mount_svga = findViewById(R.id.mount_svga);
        gift_svga = findViewById(R.id.gift_svga);
        openBoxSvga = findViewById(R.id.open_box_svga);
        // The PK frames are cached here; later PK layout and teardown code uses them without
        // asking live_pk again.
        pkFrame1 = live_pk.getPkview1();
        pkFrame2 = live_pk.getPkview2();
        mSplayer = new SoundPlayer(this);
        rewardLayout = liveGiftfloating.getRewardLayout();
        liveEntryView.showhide(false);
        // Loads recharge options and heat details so the recharge and heat popups can open later.
        mPresenter.getRechargeIndex();
        mPresenter.getChatRoomHot();
        // Each run reads the chat-room viewer count, sends a data sync with it, counts itself in
        // startTime, and adds five hearts; when startTime equals triggerTime it also sends the
        // push message. Offline runs only show a toast and do not advance startTime.
        timerTask = new SimpleTimerTask(3000) {
            public void run() {
                if (CommonUtils.isNetworkConnected()) {
                    mViewerCount = IMManager.getInstance().getChatRoomInfo("" + roomId);
                    mPresenter.getDataSync(roomId, mLike, mViewerCount);
                    startTime = startTime + 1;
                    if (startTime == triggerTime) {
                        mPresenter.setPushMessage(roomId);
                    }

                    for (int i = 0; i < 5; i++) {
                        flutteringLayout.addHeart();
                    }

                } else {
                    showNoNetworkToast();
                }


            }
        };
        // The timestamp request is made only when the lottery feature is on.
        if (mGflowersConfBean.getStatus() != 0) {
            mPresenter.getTimestamp(roomId);
        }
    }

    /**
     * Second setup step, run on the UI thread. It also joins a second, fixed chat room, configures
     * the presenter, sets the normal audio mode and asks to join the RTC room, which leads to
     * onJoinRoomSuccess or onJoinRoomFailed.
     */
    @Override
    public void onChatRoomSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室成功");
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                mPresenter.config(PlayLiveAnchorActivity.this);
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // Sets the normal audio mode before the RTC join starts.
                audioManager.setMode(AudioManager.MODE_NORMAL);
                mPresenter.joinRoom("" + roomId, PlayLiveAnchorActivity.this);
            }
        });
    }

    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室失败");
                mPresenter.config(PlayLiveAnchorActivity.this);
                showToast("网络不稳定，请稍后再试");
                finish();
            }
        });

    }

    @Override
    public void onJoinRoomSuccess(final RCRTCRoom room) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->创建/加入房间成功");
                mRcrtcRoom = room;
                mPresenter.publishDefaultAVStream(room);
                mPresenter.subscribeAVStream(room);
                isJoinRoom = true;
                liveButMenu.init();
            }
        });

    }

    @Override
    public void onJoinRoomFailed(RTCErrorCode errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->创建/加入房间失败");
                showToast("网络不稳定，请稍后再试");
                finish();
            }
        });

    }

    @Override
    public void onPublishSuccess(final RCRTCLiveInfo liveInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->发布资源成功");
                mLiveInfo = liveInfo;
                ArrayList<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);
                mPresenter.setVideoFrameListener();
                mPresenter.setMixLayout(mRcrtcRoom, liveInfo);
                if (type == 0) {
                    mPresenter.setBegin(roomId);
                } else {
                    mPresenter.getChatRoomQuery(roomId);
                    mPresenter.getRoomAttributes(mRcrtcRoom);
                }

            }
        });
    }

    @Override
    public void onPublishFailed() {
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
                LogHelper.d("主播--->订阅房间内其他主播的资源成功");
                ArrayList<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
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
                LogHelper.d("主播--->房间内用户发布资源监听回调有用户发布资源需要订阅");
                mPresenter.subscribeAVStream(mRcrtcRoom);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
            }
        });
    }

    @Override
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->远端用户取消发布资源");
                List<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                List<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
            }
        });
    }

    @Override
    public void onUserJoined(RCRTCRemoteUser user) {
        LogHelper.d("主播--->" + user.getUserId() + "--加入房间");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingPopup != null) {
                    loadingPopup.delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
                IsLianMai = false;
                Isnum = true;
                LianMai = true;
            }
        });
    }

    @Override
    public void onUserLeft(RCRTCRemoteUser rcrtcRemoteUser) {
        LogHelper.d("主播--->" + rcrtcRemoteUser.getUserId() + "--离开房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the leaver had a mic-map entry, it is removed and the new map is stored as
                // the Microphone room attribute and sent as notice type 21, keeping late joiners
                // and current viewers in step.
                if (mWheatMic.get(Integer.parseInt(rcrtcRemoteUser.getUserId())) != null) {
                    mWheatMic.remove(Integer.parseInt(rcrtcRemoteUser.getUserId()));
                    mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                    IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                }
                mPresenter.setChatRoomStreamerRemove(roomId, rcrtcRemoteUser.getUserId());
                // Removes the first matching id only, then showClosedWheat recomputes isClose from
                // the shorter list, so the badge is hidden.
                for (int i = 0; i < mClosedWheat.size(); i++) {
                    if (mClosedWheat.get(i).equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        mClosedWheat.remove(i);
                        showClosedWheat(Integer.parseInt(rcrtcRemoteUser.getUserId()));
                        break;
                    }

                }
                // Clears the co-host frame and frees the mic slot before rebuilding the views from
                // the remaining streams.
                frameAudience.removeAllViews();
                IsLianMai = true;
                imgsHang.setVisibility(View.GONE);
                List<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                List<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
                // Drops the leaver from the member list; when one member remains, LianMai is
                // cleared. For example, members [anchor, guest] become [anchor] after the guest
                // leaves, so PK invites can be accepted again.
                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                    if (mBeginBean.getMemberList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        mBeginBean.getMemberList().remove(i);
                        break;
                    }
                }
                if(mBeginBean.getMemberList().size()==1){
                    LianMai=false;
                }
            }
        });
    }

    @Override
    public void onUserOffline(RCRTCRemoteUser rcrtcRemoteUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.setChatRoomStreamerRemove(roomId, rcrtcRemoteUser.getUserId());
                mPresenter.setChatRoomRemoveStream(roomId, rcrtcRemoteUser.getUserId());
                frameAudience.removeAllViews();
                IsLianMai = true;
                imgsHang.setVisibility(View.GONE);
                List<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                List<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                    if (mBeginBean.getMemberList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        mBeginBean.getMemberList().remove(i);
                        break;
                    }
                }
                if(mBeginBean.getMemberList().size()==1){
                    LianMai=false;
                }
                if (mWheatMic.get(Integer.parseInt(rcrtcRemoteUser.getUserId())) != null) {
                    mWheatMic.remove(Integer.parseInt(rcrtcRemoteUser.getUserId()));
                    mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                    IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                }
            }
        });
    }

    @Override
    public void onSetMixLayoutSuccess() {
        LogHelper.d("主播--->合流成功");
    }

    @Override
    public void onSetMixLayoutFailed(RTCErrorCode errorCode) {
        LogHelper.d("主播--->合流失败" + errorCode);
    }

    /**
     * A new broadcast has begun: the room query loads mBeginBean and starts the timers, and notice
     * type 35 goes to the fixed chat room joined in onChatRoomSuccess.
     */
    @Override
    public void showBeginSuccess() {
        mPresenter.getChatRoomQuery(roomId);
        IMManager.getInstance().sendLiveNotice(Integer.parseInt("10010"), 35, 0, "");
    }

    @Override
    public void showCloseSuccess(CloseBean bean) {
        LogHelper.d("主播--->退出房间");
        Constants.ROOMTYPE=0;
        IMManager.getInstance().sendLiveNotice(roomId, 1, 0, new Gson().toJson(bean));
        IMManager.getInstance().sendLiveNotice(10010, 15, 0, new Gson().toJson(bean));
        stop();
        stopDraTimer();
        stopTimer();
        mPresenter.stop();
        mPresenter.leaveRoom(mRcrtcRoom);
        SimpleTimerTaskHandler.getInstance().Cancel();
        live_pk.SetcountDown();
        Bundle bundle=new Bundle();
        bundle.putSerializable("json",bean);
        bundle.putInt("type",0);
        startActivity(CloseBroadcastActivity.class,bundle);
        RCAudioPlayManager.getInstance().stopPlay();
        IMManager.getInstance().quitRomm(String.valueOf(roomId));
        finish();
    }

    @Override
    public void showDataSyncSuccess(BeginBean mBeginBean) {
        this.mBeginBean=mBeginBean;

        livePlayAnchorTop.setBeginData(mBeginBean,0);
        mViewerCount = IMManager.getInstance().getChatRoomInfo(roomId + "") - 1;
        mBeginBean.setIsMute(isMute);
        if(mBeginBean.getPkStatus()>0){
            live_pk.setData(mBeginBean);
        }
        // A red package above 0 swaps the PK button for the envelope button.
        if(mBeginBean.getRedPackage()>0){
            imgsEnvelopes.setVisibility(View.VISIBLE);
            imgsPk.setVisibility(View.GONE);
        }else{
            imgsEnvelopes.setVisibility(View.GONE);
            imgsPk.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a fresh video view for each stream. Output streams are added first, so when a local
     * stream exists its view lands at index 0 and becomes mVideoView. Null lists are skipped.
     */
    private void updateVideoView(List<RCRTCVideoOutputStream> outputStreams, List<RCRTCVideoInputStream> inputStreams) {
        ArrayList<RCRTCVideoView> mRTCVideoViews = new ArrayList<>();
        if (outputStreams != null) {
            for (RCRTCVideoOutputStream stream : outputStreams) {
                RCRTCVideoView videoView = new RCRTCVideoView(this);
                stream.setVideoView(videoView);
                mRTCVideoViews.add(videoView);
            }
        }

        if (inputStreams != null) {
            for (RCRTCVideoInputStream stream : inputStreams) {
                RCRTCVideoView renderView = new RCRTCVideoView(this);
                stream.setVideoView(renderView);
                mRTCVideoViews.add(renderView);
            }
        }
        UpdateView(mRTCVideoViews);
    }

    /**
     * Lays out by view count. 0 returns and keeps the current layout. 1 shows the view alone and
     * restores the room overlays. 2 puts the second view in frameAudience and shows the
     * end-mic-link button. With 3 or more only mVideoView is reassigned and the frames are left as
     * they are.
     */
    private void UpdateView(ArrayList<RCRTCVideoView> list) {
        if (list.size() == 0)
            return;
        mVideoView = list.get(0);
        switch (list.size()) {
            case 1:
                frameOne.removeAllViews();
                frameAudience.removeAllViews();
                frameOne.addView(mVideoView);
                imgsHang.setVisibility(View.GONE);
                livePlayAnchorTop.setVisibility(View.VISIBLE);
                liveBulle.setVisibility(View.VISIBLE);
                listrview.setVisibility(View.VISIBLE);
                liveButMenu.setVisibility(View.VISIBLE);
                break;
            case 2:
                frameOne.removeAllViews();
                frameAudience.removeAllViews();
                frameOne.addView(mVideoView);
                frameAudience.addView(list.get(1));
                imgsHang.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Wires every click listener. Several handlers read mBeginBean, which is set only after the
     * room query or data sync has returned.
     */
    private void iniClickEvent() {
        // pk
        imgsPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PK is offered only while the member list holds at most one entry, that is, while
                // no co-host is on the mic.
                if (mBeginBean.getMemberList().size() > 1) {
                    showToast("当前状态不支持PK");
                } else {
                    showPkView();
                }
            }
        });

        // 掷骰子
        imgsPayVip.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDice() {
                // nextInt(6) yields 0 to 5, so adding 1 gives a die value from 1 to 6.
                int number = mRandom.nextInt(6) + 1;
                // The roll is shown locally as item type 6 and the same number is sent to the
                // room, so viewers see the value rolled here instead of rolling again.
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 6,
                        mUser.getAvatar(), mUser.getNickname(), "", String.valueOf(number),
                        mUser.getIs_vip(), mUser.getLevel(),
                        "", 0, 0, 0, mUser.getGender(),
                        "", 0, 0, null,
                        garlandSrc));

                IMManager.getInstance().sendChatRoomNews(roomId + "", 6, mUser.getAvatar(),
                        mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(),
                        mUser.getNickname(), number + "", "",
                        0, 0, 0, mUser.getGender(),
                        "", 0, 0, garlandSrc);
            }

            @Override
            public void onDraw() {

            }
        });

        // 进场特效点击回调
        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean bean) {

                // Only entry notices of type 1007 open the lottery; other types do nothing here.
                if (bean.getNoticeType() == 1007) {
                    showLuckDrawView(0);
                }

            }
        });

        // 抽奖
        imgsPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLuckDrawView(0);
            }
        });


        // 点亮
        relLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flutteringLayout.addHeart();
            }
        });


        livePlayAnchorTop.onClickListener(new LiveTopLayoutView.OnConListener() {
            @Override
            public void onClickAnchor(int userId) {
                showToast("主播信息");
            }

            @Override
            public void onClick(View view) {
                showHorizontalOperation(view);
            }

            @Override
            public void onClickGuard(int id) {
                // Proceeds only when isFastClick returns true, the same way the other throttled
                // handlers use it.
                if (!ClickUtils.isFastClick()) {
                    return;
                }


                if (mBeginBean == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("target_id", mBeginBean.getUserId());
                startActivity(GuardianListActivity.class, bundle);
            }

            @Override
            public void onClickAudienceList(int id) {
                showAudienceListView();
            }

            @Override
            public void onClickHot(int id) {
                showUpperHotView();
            }

            @Override
            public void onClickOptimum(int id) {
                showRankingByRoom(id);
            }

            @Override
            public void onClicAudience(int id) {
                showUserPopupo(id, 0);
            }

            @Override
            public void onClickConsumption() {
                showConsumptionListView();
            }
        });


        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickGuard() {

            }

            @Override
            public void onClickSayHello(int userId) {

            }

            @Override
            public void onClickApplyLianmai() {

            }

            @Override
            public void onClickUserData(int userId) {
                showUserPopupo(userId, 0);
            }
        });


        liveButMenu.onClickListener(new LiveBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickFx() {
                if (mUser == null) {
                    return;
                }

                if (mEntr == null) {
                    return;
                }

                // When miniprogram_share is 1 the live share variant is used with the room and
                // user ids; otherwise a plain share link built from web_share_register with ?ic=
                // and the user id is sent.
                if (mEntr.getMiniprogram_share() == 1) {
                    CommonUtils.setLiveOpenShare(PlayLiveAnchorActivity.this, "和我一起聊天吧", mUser.getNickname() + "正在直播中，邀请您来围观哦！", mUser.getAvatar()
                            , mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), mUser.getGender(), roomId, mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧", mUser.getNickname() + "正在直播中，邀请您来围观哦！", mUser.getAvatar()
                            , mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }

            }

            @Override
            public void onClickCheat() {
                if (ClickUtils.isFastClick()) {
                    showInputPopup("");
                }
            }

            @Override
            public void onClickGd(View view) {
                showButBubbleAttach(view);
            }

            @Override
            public void onClickLm() {
                // Opens the application list only when the click throttle allows it.
                if (ClickUtils.isFastClick()) {
                    showButBubbleApply();
                }
            }

            @Override
            public void onClickLw() {
                // The gift popup needs mBeginBean for the anchor's name, avatar and id and for the
                // gift categories.
                if (mBeginBean == null) {
                    return;
                }
                showGiftView(mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), mBeginBean.getUserId());
            }

            @Override
            public void onClickCart() {

            }
        });


        imgsHang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming sends only notice type 4; this handler changes no local state, and
                // the views are updated by the RTC user-left callbacks.
                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "确认结束连麦？", "取消",
                                "确定", new OnConfirmListener() {
                                    public void onConfirm() {
                                        IMManager.getInstance().sendLiveNotice(roomId, 4, 0, "");
                                    }
                                }, null, false)
                        .show();
            }
        });

        live_pk.onClickListener(new LivePkLayoutView.OnConListener() {
            @Override
            public void onClicPK1() {

            }

            @Override
            public void onClicPK2() {

            }


            @Override
            public void onClickEnd() {

                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "是否确认结束惩罚？", "取消",
                                "确定", new OnConfirmListener() {
                                    public void onConfirm() {
                                        // Status 3 is sent directly after the anchor confirms
                                        // ending the punishment phase.
                                        mPresenter.setChangePKStatus(roomId, 3);
                                    }
                                }, null, false)
                        .show();

            }

            @Override
            public void onClickFinish() {

                // Steps PK status forward by one: status 1 sends 2 and status 2 sends 3. Any other
                // status sends nothing.
                int status = mBeginBean.getPkStatus();


                if (status == 1) {
                    mPresenter.setChangePKStatus(roomId, 2);
                } else if (status == 2) {
                    // 结束惩罚
                    mPresenter.setChangePKStatus(roomId, 3);
                }

            }

            @Override
            public void onClickPkclosedWheat() {
                // Flips the mute state, mutes the other anchor's audio stream captured during
                // subscription, and recomputes the PK mix. For example roomIds [own, other] become
                // [own] when muting and [own, other] again when unmuting.
                isMute = !isMute;
                audioInputStream.mute(isMute);

                live_pk.setMute(isMute);

                if (isMute) {
                    roomIds.remove(1);
                    mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                } else {
                    roomIds.add(mInviterRoomId);
                    mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                }

                // Kept in mBeginBean so live_pk sees the new state on the next setData.
                mBeginBean.setIsMute(isMute);


            }

            @Override
            public void onClick() {
                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "是否确认关闭PK？", "取消",
                                "确定", new OnConfirmListener() {
                                    public void onConfirm() {
                                        mPresenter.endPK(mInviterRoomId);
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClicUser() {
                // Opens the opponent's profile with source 1, and only while PK status is above 0.
                if (mBeginBean.getPkStatus() > 0) {
                    // 对战查询信息资料
                    showUserPopupo(mBeginBean.getPkUserId(), 1);
                }
            }
        });

        // 连麦view点击 打开礼物列表
        frameAudience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Needs a co-host at member index 1 and no PK running; the gift then goes to that
                // member.
                if (mBeginBean == null || mBeginBean.getMemberList().size() <= 1 || mBeginBean.getPkStatus() != 0) {
                    return;
                }
                showGiftView(mBeginBean.getMemberList().get(1).getAvatar(), mBeginBean.getMemberList().get(1).getNickname(),
                        mBeginBean.getMemberList().get(1).getUserId());
            }
        });

        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    shouwGrabRedEnvelopePopup();
                }
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back on key release asks for confirmation, and returning true stops the default back
        // handling, so the room is closed only through setClose.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            showCloseDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Confirming calls setClose; the presenter's success callback, showCloseSuccess, runs the
     * whole teardown.
     */
    private void showCloseDialog() {
        new XPopup.Builder(PlayLiveAnchorActivity.this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "是否确认关闭直播间？", "取消",
                        "确定", new OnConfirmListener() {
                            public void onConfirm() {
                                mPresenter.setClose(roomId);
                            }
                        }, null, false)
                .show();
    }

    /**
     * 发送弹幕 输入框
     */
    private void showInputPopup(String hint) {
        // Type 0 posts an ordinary message even when it contains a sensitive word, only flagging
        // it with "1" instead of "0". Type 1 is a paid bullet: a sensitive word rejects it, and it
        // needs network and enough balance. Balance blocks it only when both coins and diamonds
        // are below the fee; with fee 10, 5 coins and 20 diamonds it goes through.
        LiveInputBottomPopup mPopup = new LiveInputBottomPopup(this, hint, new LiveInputBottomPopup.OnInputfirmListener() {
            @Override
            public void onInputfirm(String content, int Type) {
                boolean containsString = rawFileReader.containsString(lines, content);

                switch (Type) {
                    case 0://普通消息
                        ChatListLayoutBean msg = new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),
                                2, mUser.getAvatar(), mUser.getNickname(), containsString ? "1" : "0",
                                content, mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, 0, mUser.getGender(), "", 0, 0, null, garlandSrc);

                        listrview.setChatListData(msg);

                        IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(),
                                "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), content, "", 0, 0, 0, mUser.getGender(), "", 0, 0,
                                garlandSrc);

                        break;
                    case 1://弹幕

                        if (containsString) {
                            showToast("消息内容包含敏感词，请重新编辑！");
                            return;
                        }

                        if (CommonUtils.isNetworkConnected()) {
                            if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                                showToast("余额不足，请充值");
                                showRechargeView();
                                return;
                            }

                            // The presenter charges for the bullet. showBulletSuccess stores the
                            // new balances and broadcasts the text.
                            mPresenter.setBullet(content);
                        } else
                            showNoNetworkToast();

                        break;
                }
            }
        });

        // Opens the input popup with focus and keyboard already up; both callbacks only call the
        // default behaviour.
        XPopup.Builder popupCallback = new XPopup.Builder(this).hasShadowBg(false)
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
                });
        popupCallback.asCustom(mPopup).show();
    }

    /**
     * 操作菜单
     */
    public void showHorizontalOperation(View view) {
        // Shows the top-bar menu 50 px below the tapped view. Only report and close have actions
        // here, the other callbacks are empty.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false)
                .offsetY(50)
                .asCustom(new CustomHorizontalOperationPopup(this, 0, false, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                    @Override
                    public void onClickzh() {
                    }

                    @Override
                    public void onClickCg() {
                    }

                    @Override
                    public void onClickfeedback() {
                        //举报
                        startActivity(FeedbackActivity.class);
                    }

                    @Override
                    public void onClickclose() {
                        //关闭
                        showCloseDialog();
                    }

                    @Override
                    public void onClickSmallWindow() {
                        //小窗口
                    }
                })).show();
    }

    /**
     * 展示更多操作
     */
    private void showButBubbleAttach(View view) {
        // The popup is kept in mCustom so its own callbacks can dismiss it or change its labels.
        // The two 0 arguments and the true flag are passed as given.
        mCustom = new CustomBubbleAttachPopup(this, true, 0, isMicro, isPk, 0, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickBeauty() {
                //美颜设置
                mCustom.dismiss();
                if (null != mFaceUnityDataFactory) {
                    BeautyViewBottomPopup beautyViewBottomPopup = new BeautyViewBottomPopup(PlayLiveAnchorActivity.this, mFaceUnityDataFactory);
                    new XPopup.Builder(PlayLiveAnchorActivity.this).hasShadowBg(false).asCustom(beautyViewBottomPopup).show();
                }
            }

            @Override
            public void onClickCamera() {
                // Switches the default video stream to the other camera with no result callback.
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);
            }

            @Override
            public void onClickProp() {
                mCustom.dismiss();
                showPropView();
            }

            @Override
            public void onClickWheat() {
                //连麦申请
                isMicro = !isMicro;
                mCustom.setTextMicro(isMicro);
            }

            @Override
            public void onClickMarriage() {
                //征婚必看
                if (!ClickUtils.isFastClick())
                    return;

                startActivity(MyMarriageSeekingActivity.class);
            }

            @Override
            public void onClickPk() {
                //PK
                if (mBeginBean.getMemberList().size() > 1) {
                    showToast("当前状态不支持PK");
                    return;
                }

                showPkView();
            }

            // Opens the shopping list for the anchor's own user id over a half-dark background.
            @Override
            public void onClickCart() {
                //主播购物车
                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .shadowBgColor(Color.parseColor("#80000000"))
                        .isDestroyOnDismiss(true)
                        .asCustom(new ShoppingListPopup(PlayLiveAnchorActivity.this,  mBeginBean.getUserId()))
                        .show();
            }

            @Override
            public void onClickStatistics() {
                //直播统计
                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .asCustom(new LiveStatisticsPopup(PlayLiveAnchorActivity.this, roomId))
                        .show();
            }
        });

        // Before showing, the shopping entry is toggled from the room's cart status, and only once
        // mBeginBean is set.
        XPopup.Builder popupCallback = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {

                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        if (mBeginBean != null) {
                            mCustom.showShoppingView(mBeginBean.getCartStatus());
                        }
                    }
                });
        popupCallback.atView(view).hasShadowBg(false).asCustom(mCustom).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While the activity is stopped the camera stops and the microphone is disabled, so
        // nothing is captured in the background. Any NullPointerException from these engine calls
        // is printed and ignored.
        if (isJoinRoom) {
            try {
                /*
                 * 取消本地摄像头视频的采集和发布
                 * */
                RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
                /*
                 * 屏蔽本地的音频
                 * */
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(true);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        liveBulle.setPause();
        // rewardLayout is null until setup passes the room id check, hence the guard.
        if (rewardLayout != null) {
            rewardLayout.onPause();
        }
    }

    @Override
    protected void onResume() {
        // Each resume rejoins the chat room and reloads the profile from the database, so balance
        // changes made on other screens are seen. The camera and microphone come back only after
        // the RTC join.
        super.onResume();
        LogHelper.d("界面---> Resume");
        if (RongIMClient.getInstance() != null) {
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        }

        mUser = LitePal.findFirst(UserProfileBean.class);
        if (isJoinRoom) {
            try {
                /*
                 * 开启摄像头视频的采集和发布
                 * */
                RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
                /*
                 * 取消屏蔽本地音频
                 * */
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(false);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        if (rewardLayout != null) {
            rewardLayout.onResume();
        }

    }

    @Override
    protected void onDestroy() {
        // Disposes the Rx timers, releases the renderer and animations, cancels the shared timer
        // handler, unregisters the RTC listeners, empties all video frames and removes the payment
        // listener.
        super.onDestroy();
        stop();

        mFURenderer.release();

        stopDraTimer();

        stopTimer();
        // The three animation views are looked up together during setup, so checking mount_svga
        // covers the others.
        if (mount_svga != null) {
            mount_svga.stopSVGAView();
            mount_svga.setRelease();
            gift_svga.stopSVGAView();
            gift_svga.setRelease();
            openBoxSvga.stopSVGAView();
        }
        RCAudioPlayManager audioPlayerManager = RCAudioPlayManager.getInstance();
        audioPlayerManager.stopPlay();
        if (null != animNumberTv)
            animNumberTv.clearAnimation();

        SimpleTimerTaskHandler.getInstance().Cancel();

        // Unregistering stops further room callbacks from reaching this activity after it is
        // destroyed.
        if (mRcrtcRoom != null) {
            mRcrtcRoom.unregisterRoomListener();
        }

        if (mOtherRoom != null) {
            mOtherRoom.unregisterOtherRoomEventsListener();
        }

        if (frameOne != null)
            frameOne.removeAllViews();
        if (frameAudience != null)
            frameAudience.removeAllViews();

        if (pkFrame1 != null)
            pkFrame1.removeAllViews();

        if (pkFrame2 != null)
            pkFrame2.removeAllViews();

        if (rewardLayout != null) {
            rewardLayout.onDestroy();
        }

        PayListenerUtils.getInstance(this).removeListener(this);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

        switch (event.getCode()) {
            case EventCode.EVENT_CHAT_MESSAGE:
                // Item type 4 goes to the bullet layer. Type 3 shows after its image loads as a
                // 50x50 bitmap. Type 1 is an entry message. Any other type is added to the chat
                // list as it is.
                ChatListLayoutBean mDatas = (ChatListLayoutBean) event.getData();
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {

                    listrview.setChatListData(mDatas);
                    // Only one entry effect plays, chosen in order: honey flag, then level above
                    // 18, then VIP type 2. A level-20 user with VIP type 2 gets the level effect
                    // only.
                    if (mDatas.getIs_honey() == 1) {
                        //我的心声
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else if (mDatas.getLevel() > 18) {
                        //您的账户等级尊贵
                        livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                    } else if (mDatas.getVip_type() == 2) {
                        //年费会员入场特效
                        livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                    }

                    // An entry of type 3 also plays the mount animation with the user's and
                    // streamer's names.
                    if (mDatas.getType() == 3) {
                        mount_svga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }
                    // Each entering user is sent notice type 43 with their id and the current mute
                    // list as JSON.
                    IMManager.getInstance().sendLiveNotice(roomId, 43, Integer.parseInt(mDatas.getUser_id()), new Gson().toJson(mEstoppel));

                } else if (mDatas.getItemType() == 3) {
                    Glide.with(this)
                            .asBitmap()
                            .load(mDatas.getShow_image())
                            .into(new CustomTarget<Bitmap>(50, 50) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // Both callbacks add the message: onResourceReady attaches the
                                    // bitmap first, and onLoadCleared adds it without one.
                                    mDatas.setmResource(resource);
                                    listrview.setChatListData(mDatas);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    listrview.setChatListData(mDatas);
                                }
                            });
                } else {
                    listrview.setChatListData(mDatas);
                }
                break;
            case EventCode.EVENT_CHAT_NOTICE:
                ChatNoticeMsgbean chatNoticeMsgbean = (ChatNoticeMsgbean) event.getData();
                switch (chatNoticeMsgbean.getType()) {
                    // The invited user refused the mic link, so the waiting dialog is dismissed.
                    case 3:
                        showToast("对方拒绝您的连麦邀请");
                        loadingPopup.dismiss();
                        LogHelper.d("接收通知---->拒绝");
                        break;
                    case 5:
                        // Plays the chat sound and shows the red dot on the bottom menu with the
                        // notice JSON.
                        mSplayer.play(R.raw.chat, false);
                        liveButMenu.showRedDot(true, chatNoticeMsgbean.getJson());
                        break;
                    case 10:
                        //禁言
                        if (mEstoppel.contains(chatNoticeMsgbean.getUser_id())) {
                            for (int i = 0; i < mEstoppel.size(); i++) {
                                if (mEstoppel.get(i).equals(chatNoticeMsgbean.getUser_id())) {
                                    mEstoppel.remove(i);
                                    break;
                                }
                            }
                        } else {
                            mEstoppel.add(Integer.valueOf(chatNoticeMsgbean.getUser_id()));
                        }
                        break;
                    case 14:
                        // A JSON of "1" first records a warning with reason type 2, and the room
                        // is closed either way.
                        if (chatNoticeMsgbean.getJson().equals("1")) {
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 2, "强制关播");
                        }
                        mPresenter.setClose(roomId);
                        break;
                    case 18:
                        //主播警告
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            int i = Integer.parseInt(chatNoticeMsgbean.getJson());
                            //直播间警告
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm(i == 7 ? "主播与账号信息不符警告" : "警告提示",
                                            CommonUtils.getWarningContent(i),
                                            null, "我知道了",
                                            null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(i));
                        }
                        break;

                    case 21:
                        // Replaces the whole mic map with the received JSON; setNewMic then reads
                        // member index 1, so a co-host must be present.
                        String json = chatNoticeMsgbean.getJson();
                        mWheatMic = mGson.fromJson(json, new TypeToken<Map<Integer, String>>() {
                        }.getType());
                        setNewMic();
                        break;
                    case 25:
                        // Plays the mount resource with the prop name and a joined-room caption.
                        MountBean mountBean = new Gson().fromJson(chatNoticeMsgbean.getJson(), MountBean.class);
                        //显示进入房间信息
                        mount_svga.playAnimator(new SvgaUrlDataBean(0, mountBean.getResource()), mountBean.getPropName() + "进入房间");
                        break;
                    case 30:
                        // Like-task status. begin judges TotalLikes, while loop and end judge
                        // LogicalLikes, against valid_value. A pass announces the result, sends
                        // notice type 32, stores GiftStatus 1 as a room attribute and adds the
                        // like gift; a fail stores GiftStatus 0.
                        LikeStatusBean statusBean = new Gson().fromJson(chatNoticeMsgbean.getJson(), LikeStatusBean.class);
                        switch (statusBean.getStatus()) {
                            case "begin":
                                isLike = true;
                                LogicalLikes = 0;
                                // With valid_value 100 and 120 total likes the round passes. The
                                // window text uses hour-1 to hour, so hour 15 reads 14:00-15:00.
                                if (TotalLikes >= mLikes.getValid_value()) {
                                    String tips = "集赞成功," + (statusBean.getHour() - 1) + ":00-" + statusBean.getHour() + ":00房间共获" + TotalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "",
                                            tips, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", tips, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                    setLikeGiftTime();
                                } else {
                                    String tips = "集赞失败,房间共获" + TotalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "",
                                            tips, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", tips, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                }
                                livePlayAnchorTop.setShowProsViewData(PlayLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());
                                livePlayAnchorTop.setShowProsView(isLike);
                                System.out.println("任务点赞开始：" + TotalLikes + "--" + LogicalLikes);
                                break;
                            case "loop":
                                // Judges the round just finished, then resets LogicalLikes so the
                                // next round starts from 0 while the task stays on.
                                if (LogicalLikes >= mLikes.getValid_value()) {
                                    System.out.println("任务点赞：" + TotalLikes + "--够了");
                                    String tips = "本轮集赞成功," + (statusBean.getHour() - 1) + ":00-" + statusBean.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "",
                                            tips, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", tips, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                    setLikeGiftTime();
                                } else {
                                    String tips = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "",
                                            tips, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", tips, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                }
                                System.out.println("任务点赞周期：" + TotalLikes + "--" + LogicalLikes);
                                LogicalLikes = 0;
                                livePlayAnchorTop.setShowProsViewData(PlayLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());
                                break;
                            case "end":
                                // Same judgement as loop, then the task switches off and its
                                // progress view is hidden.
                                if (LogicalLikes >= mLikes.getValid_value()) {
                                    System.out.println("任务点赞：" + TotalLikes + "--够了");
                                    String tips = "本轮集赞成功," + (statusBean.getHour() - 1) + ":00-" + statusBean.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "",
                                            tips, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", tips, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                    setLikeGiftTime();
                                } else {
                                    String tips = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "",
                                            tips, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", tips, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                }
                                isLike = false;
                                LogicalLikes = 0;
                                livePlayAnchorTop.setShowProsView(false);
                                livePlayAnchorTop.setShowProsViewData(PlayLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());
                                System.out.println("任务点赞结束：" + TotalLikes + "--" + LogicalLikes);
                                break;
                        }
                        break;
                    case 33:

                        // Removes the like gift only when the popup is on the first category, then
                        // stores GiftStatus 0 so resumed sessions see it off.
                        if (giftBottomPopup != null) {
                            if (giftIndex == 0) {
                                giftBottomPopup.deleteData();
                            }

                        }
                        GiftStatus = 0;
                        mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                        break;
                    case 47:
                        //直播间封禁
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            BanUserbean userbean = mGson.fromJson(chatNoticeMsgbean.getJson(), BanUserbean.class);
                            showNotification("您的行为已严重" + userbean.getContent() + "现予以部分直播功能受限处罚，直播间即将关闭", 0);
                        }
                        break;
                    case 49:
                        //显示房间的收费状态
                        String json2 = chatNoticeMsgbean.getJson();
                        RoomChargeBean averge = mGson.fromJson(json2, RoomChargeBean.class);

                        ReminderBoxPopup pop = new ReminderBoxPopup(this, averge.getPopupTitle(), averge.getPopupContent(), "返回", "我知道了", 1);
                        mEntranceFee = averge.getChargeStatus();
                        new XPopup.Builder(this)
                                .dismissOnBackPressed(false)  //是否按返回键消失，默认为true
                                .dismissOnTouchOutside(false)  //是否点击外部消失，默认为true
                                .asCustom(pop).show();
                        break;
                    default:
                        break;
                }
                break;
            case EventCode.EVENT_CHAT_DATA_SYNC:
                // Copies each synced field into the existing mBeginBean instead of replacing it,
                // so fields this event lacks, such as prop categories, survive. mBeginBean must
                // already be set.
                DataSyncBean dataSyncBean = (DataSyncBean) event.getData();
                mBeginBean.setMemberList(dataSyncBean.getMemberList());
                mBeginBean.setMemberRankList(dataSyncBean.getMemberRankList());
                mBeginBean.setPkAmount(dataSyncBean.getPkAmount());
                mBeginBean.setPkEndTime(dataSyncBean.getPkEndTime());
                mBeginBean.setHoneyCount(dataSyncBean.getHoneyCount());
                mBeginBean.setAmount(dataSyncBean.getAmount());
                mBeginBean.setLike(dataSyncBean.getLike());
                mBeginBean.setVisitors(dataSyncBean.getVisitors());
                mBeginBean.setPkStatus(dataSyncBean.getPkStatus());
                mBeginBean.setPkRoomId(dataSyncBean.getPkRoomId());
                mBeginBean.setPkUserId(dataSyncBean.getPkUserId());
                mBeginBean.setIsJoin(dataSyncBean.getIsJoin());
                mBeginBean.setPkLeftTime(dataSyncBean.getPkLeftTime());
                mBeginBean.setPkUserAmount(dataSyncBean.getPkUserAmount());
                mBeginBean.setRedPackage(dataSyncBean.getRedPackage());
                mBeginBean.setAdminList(dataSyncBean.getAdminList());
                mBeginBean.setRankList(dataSyncBean.getRankList());
                mBeginBean.setViewerList(dataSyncBean.getViewerList());
                mBeginBean.setViewerCount(dataSyncBean.getViewerCount());
                mBeginBean.setPkRoomType(dataSyncBean.getPkRoomType());
                mBeginBean.setGarlandList(dataSyncBean.getGarlandList());
                livePlayAnchorTop.setBeginData(mBeginBean, 0);
                mBeginBean.setIsMute(isMute);
                if (mBeginBean.getPkStatus() > 0) live_pk.setData(mBeginBean);
                // The synced red package id becomes rp_id, so the details screen opens for the
                // current package.
                rp_id = mBeginBean.getRedPackage();
                if (mBeginBean.getRedPackage() > 0) {
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                    imgsPk.setVisibility(View.GONE);
                } else {
                    imgsPk.setVisibility(View.VISIBLE);
                    imgsEnvelopes.setVisibility(View.GONE);
                }
                // Each sync also resends the total like count (notice type 31) and the gift status
                // (notice type 34) to viewers.
                IMManager.getInstance().sendLiveNotice(roomId, 31, TotalLikes, "");
                IMManager.getInstance().sendLiveNotice(roomId, 34, GiftStatus, "");
                break;
            case EventCode.EVENT_CHAT_LIKE:
                //点赞
                TotalLikes++;
                if (isLike) {
                    LogicalLikes++;
                    livePlayAnchorTop.setShowProsViewData(PlayLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());
                }
                System.out.println("任务点赞：" + TotalLikes + "--" + LogicalLikes);
                mLikeData.setTotal_likes(TotalLikes);
                mLikeData.setLogical_likes(LogicalLikes);
                livePlayAnchorTop.setLikes(PlayLiveAnchorActivity.this, TotalLikes);
                //点赞数据同步
                mPresenter.setRoomAttribute(mRcrtcRoom, "likeData", new Gson().toJson(mLikeData));
                UserFabulousBean bean = (UserFabulousBean) event.getData();
                flutteringLayout.addHeart();
                // Only likes marked fabulous add a chat line; every like adds a heart.
                if (bean.isFabulous()) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(bean.getUserId()), 1, bean.getAvatar(), bean.getNickname(),
                            "", "为您点赞", bean.getIsVip(), 0, "", 0, 0, 0, 0, "", 2, 0, null, bean.getGarlandSrc()));
                }
                break;
            case EventCode.EVENT_GIVE_GIFT:
                //直播间礼物
                HandleGiveGiftBean giftBean = (HandleGiveGiftBean) event.getData();
                // Plays the received gift. A type 3 gift sent to this anchor enables it as the
                // garland, but only when no garland is set yet.
                gift_svga.playAnimator(new SvgaUrlDataBean(0, giftBean.getResource()), "");
                //type=3为花环 &&主播id==自己的id  入场列表
                if (giftBean.getType() == 3 && giftBean.getStreamerId().equals(mUser.getUser_id()) && TextUtils.isEmpty(garlandSrc)) {
                    //设置花环图片
                    mPresenter.setChatRoomEnableGarland(roomId, giftBean.getId(), giftBean.getResource());
                }
                SendGiftBean sendGiftBean = new SendGiftBean();
                sendGiftBean.setUserName(giftBean.getGiftGiver());
                sendGiftBean.setAvatar(giftBean.getGiftGiverHead());
                sendGiftBean.setGiftName(giftBean.getName());
                sendGiftBean.setGiftImg(giftBean.getImage());
                sendGiftBean.setTheGiftId(giftBean.getId());
                sendGiftBean.setIs_vip(giftBean.getIsVip());
                // The floating entry stays 3000 ms.
                sendGiftBean.setTheGiftStay(3000L);
                liveGiftfloating.addBean(sendGiftBean);
                break;
            case EventCode.EVENT_IM_RECONNECTED:
                // After an IM reconnect the chat room is joined again, since the connection drop
                // may have left it.
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case EventCode.EVENT_USER_DATA:
                // Reloads the profile; showUserData replaces mUser.
                mPresenter.getProfile();
                break;
            case EventCode.EVENT_U:
                // The data is a JSON string. Type 1006 aimed at receiver 0 shows a warning popup
                // that back and outside taps cannot dismiss; every other notice goes to the entry
                // banner as raw JSON.
                String noticeBean = (String) event.getData();
                RoomNoticeBean mNoticeBean = new Gson().fromJson(noticeBean, RoomNoticeBean.class);
                if (mNoticeBean.getNoticeType() == 1006) {
                    if (mNoticeBean.getReceiver().equals(0)) {
                        String message = mNoticeBean.getMessage();
                        new XPopup.Builder(PlayLiveAnchorActivity.this).isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)  //是否点击外部消失，默认为true
                                .dismissOnBackPressed(false)  //是否按返回键消失，默认为true
                                .asCustom(new WarningBottomPopup(PlayLiveAnchorActivity.this, message))
                                .show();
                    }
                } else {
                    liveEntryView.setData(noticeBean);
                }
                break;
            case EventCode.EVENT_REFRESH_DIAMOND:
                // Adds the received diamond count to the stored balance, saves it, and updates an
                // open gift popup.
                int count = (int) event.getData();
                mUser.setBal_diamond(mUser.getBal_diamond() + count);
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;
        }
    }

    /**
     * Paged list of mic-link applicants. Picking one while the slot is free sends notice type 2 to
     * that user and shows the waiting dialog, which dismisses itself after 15000 ms with a
     * no-response toast unless onUserJoined or a refusal closes it first.
     */
    private void showButBubbleApply() {
        mApply = new AnchorApplyLianmaiBottom(PlayLiveAnchorActivity.this, new AnchorApplyLianmaiBottom.OnConfirmListener() {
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
            public void onItemChild(ApplicationListBean bean) {

                if (IsLianMai) {
                    IMManager.getInstance().sendLiveNotice(roomId, 2, bean.getUserId(), "");
                    // The dialog is built once and reused, with its title reset before each show.
                    if (loadingPopup == null) {
                        loadingPopup = (LoadingPopupView) new XPopup.Builder(PlayLiveAnchorActivity.this)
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
                } else {

                    showToast("连麦位置使用中");
                }
            }


        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Each time the popup opens, the list starts again from page 1.
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);
                    }
                }).asCustom(mApply).show();
    }

    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> list) {
        // Loading the list clears the bottom-menu red dot set by notice type 5.
        liveButMenu.showRedDot(false, "");
        mApply.setData(page, list);
    }

    @Override
    public void showApplicationListFailed() {
        // Undoes the load-more increment so the same page is asked for next; for example page 3
        // fails, page becomes 2, and the next load-more asks for 3 again.
        page = page - 1;
        mApply.setfinish();
    }

    @Override
    public void showInviteSuccess() {
        showToast("邀请PK成功");
    }

    @Override
    public void showInviteFailed(RTCErrorCode code) {
        showToast("邀请PK失败："+code.getReason());
    }

    @Override
    public void showRequestJoinOtherRoomSuccess(String inviterRoomId, String inviterUserId, String extra) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //解析对方数据
                Gson gson = new Gson();
                PkUserBean users = gson.fromJson(extra, PkUserBean.class);
                String prompt = users.getUserName()+"邀请你进行视频PK，是否接受？";

                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("PK", prompt, "拒绝", "接受", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (LianMai) {
                                    showToast("当前连麦状态不支持PK");
                                    String mNickName = mUser.getNickname();
                                    PkUserDataBean refuse = new PkUserDataBean();
                                    refuse.setNickname(mNickName);
                                    mPresenter.answer(mRcrtcRoom,inviterRoomId, inviterUserId, false,mGson.toJson(refuse));
                                    return;
                                }

                                mInviterRoomId = inviterRoomId;
                                // The inviter's room id is appended to roomIds here, before PK
                                // starts.
                                roomIds.add(mInviterRoomId);
                                mInviterUserId = inviterUserId;

                                PkUserDataBean temp = new PkUserDataBean();
                                temp.setNickname(mUser.getNickname());
                                temp.setmStartTime(CommonUtils.getTimes());

                                mStartTime = temp.getmStartTime();
                                mPresenter.answer(mRcrtcRoom,inviterRoomId, inviterUserId, true, mGson.toJson(temp));
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                PkUserDataBean temp = new PkUserDataBean();
                                temp.setNickname(mUser.getNickname());

                                mPresenter.answer(mRcrtcRoom,inviterRoomId, inviterUserId, false,mGson.toJson(temp));
                            }
                        }, false)
                        .show();
            }
        });
    }

    @Override
    public void showResponseJoinOtherRoomSuccess(String s, String s1, String inviteeRoomId, String inviteeUserId, boolean agree, String extra) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                PkUserDataBean temp = gson.fromJson(extra, PkUserDataBean.class);
                showToast(temp.getNickname() + (agree ? " 同意" : " 拒绝") + "了你的邀请！");

                if (agree) {
                    mStartTime = temp.getmStartTime();
                    mInviterRoomId = inviteeRoomId;
                    roomIds.add(mInviterRoomId);
                    // Both ids arrive as strings and are parsed to int, so they must be numeric.
                    mPresenter.setStartPK(roomId, Integer.parseInt(inviteeRoomId), Integer.parseInt(inviteeUserId), mStartTime);
                }


            }
        });
    }

    /**
     * 结束双向PK回调
     */
    @Override
    public void showFinishOtherRoomSuccess(String s, String s1) {
        // The other side ended PK. The local view goes back into frameOne, the PK panel is hidden,
        // the server and the presenter are told PK stopped, and the single-anchor mix layout is
        // restored.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonUtils.removeViewFormParent(mVideoView);
                pkFrame1.removeAllViews();
                pkFrame2.removeAllViews();
                frameOne.addView(mVideoView);
                //移除订阅对方流
                OtherVideoView = null;
                live_pk.setVisibility(View.GONE);
                mPresenter.setStopPk(roomId);
                mPresenter.endPK(String.valueOf(roomId));
                live_pk.SetcountDown();
                listrview.setHeight(800);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
            }
        });

    }

    @Override
    public void showResponseJoinOtherRoomSuccess(boolean agree) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (agree) {
                    mPresenter.setStartPK(roomId, Integer.parseInt(mInviterRoomId), Integer.parseInt(mInviterUserId), mStartTime);
                }
            }
        });
    }

    @Override
    public void showResponseJoinOtherRoomFailed(RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("PK应答失败："+rtcErrorCode.getReason());
                CommonUtils.removeViewFormParent(mVideoView);
                pkFrame1.removeAllViews();
                pkFrame2.removeAllViews();
                frameOne.addView(mVideoView);
                //移除订阅对方流
                OtherVideoView = null;
                live_pk.setVisibility(View.GONE);
                mPresenter.setStopPk(roomId);
                mPresenter.endPK(String.valueOf(roomId));
                live_pk.SetcountDown();
                listrview.setHeight(800);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
            }
        });
    }

    @Override
    public void showJoinOtherRoomSuccess(RCRTCOtherRoom rcrtcOtherRoom) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mOtherRoom = rcrtcOtherRoom;
                JoinOthersubscribeStream();
            }
        });
    }

    @Override
    public void showJoinOtherRoomFailed(RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("加入PK房间失败 ："+rtcErrorCode.getReason());
                CommonUtils.removeViewFormParent(mVideoView);
                pkFrame1.removeAllViews();
                pkFrame2.removeAllViews();
                frameOne.addView(mVideoView);
                //移除订阅对方流
                OtherVideoView = null;
                live_pk.setVisibility(View.GONE);
                mPresenter.setStopPk(roomId);
                mPresenter.endPK(String.valueOf(roomId));
                live_pk.SetcountDown();
                listrview.setHeight(800);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
            }
        });
    }

    @Override
    public void showRemoteUserPublishResourceSuccess(List<RCRTCInputStream> streams) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //订阅流
                subscribeStream(streams);
            }
        });

    }

    @Override
    public void showOnUserLeft(RCRTCRemoteUser user) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isPk = false;
                if (mOtherRoom != null) {
                    mOtherRoom.unregisterOtherRoomEventsListener();
                }

                //移除远端视图
                CommonUtils.removeViewFormParent(mVideoView);
                pkFrame1.removeAllViews();
                pkFrame2.removeAllViews();
                frameOne.addView(mVideoView);
                mInviterRoomId = "";
                //移除订阅对方流
                OtherVideoView = null;
                live_pk.setVisibility(View.GONE);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);

                //结束当前PK
                mPresenter.setStopPk(roomId);
                mPresenter.endPK(String.valueOf(roomId));
                live_pk.SetcountDown();
                listrview.setHeight(800);

            }
        });

    }

    @Override
    public void showEndPKsuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isPk = false;
                CommonUtils.removeViewFormParent(mVideoView);
                pkFrame1.removeAllViews();
                pkFrame2.removeAllViews();
                frameOne.addView(mVideoView);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
                mInviterRoomId = "";
                //移除订阅对方流
                OtherVideoView = null;
                live_pk.setVisibility(View.GONE);
                mPresenter.setStopPk(roomId);
                live_pk.SetcountDown();
                listrview.setHeight(800);
                IMManager.getInstance().sendLiveNotice(roomId, 6, mUser.getUser_id(), "");
            }
        });
    }

    @Override
    public void showChatRoomQuerySuccess(BeginBean mBeginBean) {
        this.mBeginBean = mBeginBean;
        mEntranceFee = mBeginBean.getEntranceFee();//门票
        play_imgs.setVisibility(View.GONE);
        // showPropCategoriesSuccess fills mBeginBean's categories, which the gift popup needs for
        // its first page.
        mPresenter.getPropCategories();//获取礼物列表
        //设置直播间信息   观众数初始为0
        livePlayAnchorTop.setBeginData(mBeginBean, 0);
        if (mBeginBean.getRedPackage() > 0){//有未领取的红包
            imgsEnvelopes.setVisibility(View.VISIBLE);
            imgsPk.setVisibility(View.GONE);
        }else {
            imgsEnvelopes.setVisibility(View.GONE);
            imgsPk.setVisibility(View.VISIBLE);
        }
        SimpleTimerTaskHandler.getInstance().sendTask(1, timerTask);
        // A PK already running (status above 0) is resumed from the stored room and user ids.
        if (mBeginBean.getPkStatus() > 0) {
            mInviterRoomId = String.valueOf(mBeginBean.getPkRoomId());
            roomIds.add(String.valueOf(mBeginBean.getPkRoomId()));
            mInviterUserId = String.valueOf(mBeginBean.getPkUserId());
            showStartPKSuccess();
        }
        imgsPayVip.setVisibility(View.VISIBLE);
        imgsPrizes.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);//功能没开启直接隐藏
        // When mLikes is null the time-window check below is skipped; the 60-second timer is
        // created either way.
        if (mLikes != null) {
        // The first window containing the current time turns the like task on and stops the loop;
        // when no window matches, the last pass leaves it off.
        for (int i = 0; i < mLikes.getActivity_time().size(); i++) {
            if (TimeUtil.isEffectiveDate(
                    TimeUtil.getCurrentTime(),
                    TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getBegin()),
                    TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getEnd()))) {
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
        }
        //开启定时任务
        disposable1 = Observable.timer(60 * 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Sixty seconds after the query this shows the share popup and may request extra
                // audience (no password, no fee, auto audience on).
                showSharingMoneyView();
                if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                    mPresenter.getAudienceIncreased(roomId);
                }
                // With the lottery on, a second timer of 60 * 1000 * 4 = 240000 ms shows the
                // lottery tip, may add audience again, and starts daily task timer 2. With it off,
                // daily task timer 1 starts at once. Both depend on the begin flag being 1.
                if (mGflowersConfBean.getStatus() != 0) {
                    drawDisposable = Observable.timer(60 * 1000 * 4, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showLotteryTips(imgsPrizes);
                            if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                                mPresenter.getAudienceIncreased(roomId);
                            }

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

    /**
     * 订阅 远端流
     */
    private void subscribeStream(List<RCRTCInputStream> list) {
        // Video streams are set to the normal stream type and the last audio stream is remembered
        // for PK mute. A view is created for each video stream, and each one replaces the previous
        // opponent view, so the last video stream wins. The streams are then subscribed and the PK
        // mix is applied.
        if (list == null) {
            return;
        }
        List<RCRTCInputStream> inputStreams = new ArrayList<>();
        for (RCRTCInputStream s : list) {
            if (s.getMediaType() == RCRTCMediaType.VIDEO) {
                RCRTCVideoInputStream videoInputStream = (RCRTCVideoInputStream) s;
                videoInputStream.setStreamType(RCRTCStreamType.NORMAL);
            } else if (s.getMediaType() == RCRTCMediaType.AUDIO) {
                audioInputStream = (RCRTCAudioInputStream) s;
            }
        }
        inputStreams.addAll(list);
        // Nothing is laid out or subscribed when the list is empty.
        if (inputStreams.size() == 0) {//连麦流为空
            return;
        }
        for (RCRTCInputStream o : inputStreams) {
            if (o.getMediaType() == RCRTCMediaType.VIDEO) {
                RCRTCVideoView videoView = new RCRTCVideoView(this);
                RCRTCVideoInputStream videoInputStream = (RCRTCVideoInputStream) o;
                videoInputStream.setVideoView(videoView);
                OtherUpdateView(videoView);
            }
        }
        // Subscribes through this room's local user; only on success is the PK mix set, with the
        // current mute state.
        mRcrtcRoom.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
            }

            @Override
            public void onFailed(RTCErrorCode state) {

            }
        });
    }

    /**
     * Gathers every stream of every remote user in the opponent's room, prepares the same way as
     * subscribeStream, and subscribes to all of them through this room's local user.
     */
    private void JoinOthersubscribeStream() {
        if (mOtherRoom == null) {
            return;
        }
        List<RCRTCInputStream> list = new ArrayList<>();
        for (int i = 0; i < mOtherRoom.getRemoteUsers().size(); i++) {
            RCRTCRemoteUser user = mOtherRoom.getRemoteUsers().get(i);
            for (RCRTCInputStream s : user.getStreams()) {
                if (s.getMediaType() == RCRTCMediaType.VIDEO) {
                    RCRTCVideoInputStream videoInputStream = (RCRTCVideoInputStream) s;
                    videoInputStream.setStreamType(RCRTCStreamType.NORMAL);
                    RCRTCVideoView videoView = new RCRTCVideoView(this);
                    videoInputStream.setVideoView(videoView);
                    OtherUpdateView(videoView);
                } else if (s.getMediaType() == RCRTCMediaType.AUDIO) {
                    audioInputStream = (RCRTCAudioInputStream) s;
                }
                list.add(s);
            }
        }
        mRcrtcRoom.getLocalUser().subscribeStreams(list, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
            }

            @Override
            public void onFailed(RTCErrorCode state) {

            }
        });
    }

    private void OtherUpdateView(RCRTCVideoView videoView) {
        // PK layout: mVideoView leaves its current parent and goes into pkFrame1, the opponent
        // view into pkFrame2, frameOne is emptied and the chat height is recomputed.
        this.OtherVideoView = videoView;
        CommonUtils.removeViewFormParent(mVideoView);
        pkFrame1.removeAllViews();
        pkFrame2.removeAllViews();
        pkFrame1.addView(mVideoView);
        pkFrame2.addView(OtherVideoView);
        frameOne.removeAllViews();
        live_pk.setVisibility(View.VISIBLE);
        getHeight();
    }

    private void showPkView() {
        // Mode 2 is passed to the popup as given. Refresh, load-more and the three tabs (guard 1,
        // follow 2, whole 3) reset or step mPage and reload the list for this room's type.
        mPk = new PlayInvitationPkBottomPopup(this, 2, new PlayInvitationPkBottomPopup.OnConfirmListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                mPresenter.getSingleChatRoomList(roomId, mBeginBean.getType(), mTag, mPage);
            }

            @Override
            public void onLoadMore() {
                mPage++;
                mPresenter.getSingleChatRoomList(roomId, mBeginBean.getType(), mTag, mPage);
            }

            @Override
            public void onItemChild(int invitedRoomId, int invitedUserId) {
                // The invite carries a PkUserBean flagged as PK with this anchor's name, which the
                // other side reads to build its prompt. Nothing is sent before the RTC room is
                // joined.
                if (mRcrtcRoom != null) {
                    String userName = mUser.getNickname();
                    PkUserBean pkUserBean = new PkUserBean();
                    pkUserBean.setPkType(true);
                    pkUserBean.setUserName(userName);
                    mPresenter.invite(mRcrtcRoom, "" + invitedRoomId, "" + invitedUserId, new Gson().toJson(pkUserBean));
                }
            }

            @Override
            public void onPkGuard() {
                mPage = 1;
                mTag = 1;
                mPresenter.getSingleChatRoomList(roomId, mBeginBean.getType(), mTag, mPage);
            }

            @Override
            public void onPkFollow() {
                mPage = 1;
                mTag = 2;
                mPresenter.getSingleChatRoomList(roomId, mBeginBean.getType(), mTag, mPage);
            }

            @Override
            public void onPkWhole() {
                mPage = 1;
                mTag = 3;
                mPresenter.getSingleChatRoomList(roomId, mBeginBean.getType(), mTag, mPage);
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPage = 1;
                        mTag = 1;
                        mPresenter.getSingleChatRoomList(roomId, mBeginBean.getType(), mTag, mPage);
                    }
                })
                .asCustom(mPk).show();
    }

    @Override
    public void showSingleChatRoomSuccess(List<SingleChatRoomBean> list) {
        // mPage tells the popup whether to replace the list or append to it.
        mPk.setData(mPage, list);
    }

    @Override
    public void showSingleChatRoomFailed() {
        mPage--;
        mPk.setfinish();
    }

    @Override
    public void showStartPKSuccess() {
        isPk = true;
        mPresenter.joinOtherRoom(mInviterRoomId);
    }

    @Override
    public void showBulletSuccess(String content,BrowseDeductionBean rouletteCoin) {
        mUser.setBal_coin(rouletteCoin.getUserCoins());//余额更新到数据库
        mUser.setBal_diamond(rouletteCoin.getUserDiamonds());
        mUser.save();
        IMManager.getInstance().sendChatRoomNews(roomId + "", 4, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), content , "", 0, 0, 0, mUser.getGender(), "", 0, 0, garlandSrc);
        liveBulle.addDM(mUser.getNickname(), content , mUser.getAvatar());
    }

    @Override
    public void showUserProfileSuccess(UserProfile mData, int index) {
        if (mBeginBean == null)
            return;
        isUserLianMai = false;
        isAdmin = false;
        isClose = false;
        IsDumbExpire = false;
        for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
            if (mBeginBean.getMemberList().get(i).getUserId().equals(mData.getUserId())) {
                isUserLianMai = true;
            }
        }
        for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
            if (mBeginBean.getAdminList().get(i).equals(mData.getUserId())) {
                isAdmin = true;
            }
        }
        for (int i = 0; i < mClosedWheat.size(); i++) {//禁麦的用户
            if (mClosedWheat.get(i).equals(mData.getUserId())) {
                isClose = true;
            }
        }
        for (Integer i : mEstoppel) {//禁言的用户
            if (i.equals(mData.getUserId())) {
                IsDumbExpire = true;
                break;
            }
        }
        mNewUserPopup = new NewUserPopup(this, mData, isAnchor, false, isUserLianMai, isAdmin, isClose, index, IsDumbExpire, 0);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {

            @Override
            public void onClickChat(int userId, String nickname) {
                showInputPopup("@" + nickname);
            }

            @Override
            public void onClickInvitation(UserProfile mData) {
                String content = "确认邀请" + mData.getNickname() + "上麦？";

                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                                "提示",
                                content,
                                "取消",
                                "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // A mic invite is allowed while the member list has fewer
                                        // than 4 entries; with 3 members it goes out, with 4 it
                                        // shows the slot-in-use toast.
                                        if (mBeginBean.getMemberList().size() < 4) {

                                            mNewUserPopup.dismiss();
                                            UserProfile userProfile =mData;

                                            //发送邀请连麦(具体连接麦没有在这里操作)
                                            IMManager.getInstance().sendLiveNotice(roomId, 2, userProfile.getUserId(), "");
                                            if (loadingPopup == null) {
                                                loadingPopup = (LoadingPopupView) new XPopup.Builder(PlayLiveAnchorActivity.this)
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
                                        } else {
                                            showToast("连麦位置使用中");
                                        }
                                    }
                                },
                                null,
                                false
                        )
                        .show();
            }

            @Override
            public void onClickBm(int userId) {
                // Uses isClose as computed when the popup was built: a closed mic is reopened,
                // otherwise the id is added. Notice type 11 tells the room, and the badge is
                // recomputed.
                if (isClose) {
                    for (int i = 0; i < mClosedWheat.size(); i++) {
                        if (mClosedWheat.get(i).equals(userId)) {
                            mClosedWheat.remove(i);
                        }
                    }
                } else {
                    mClosedWheat.add(userId);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 11, userId, "");
                showClosedWheat(userId);
            }

            @Override
            public void onClickGls(int userId, boolean isRemove) {
                // Type 1 adds the user as admin and type 2 removes them. The local admin list, the
                // server and notice type 12 (with the type as text) are all updated.
                int type = 1;
                if (isRemove) {
                    type = 2;
                    for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
                        if (mBeginBean.getAdminList().get(i).equals(userId)) {
                            mBeginBean.getAdminList().remove(i);
                            break;
                        }
                    }
                } else {
                    mBeginBean.getAdminList().add(userId);
                }

                mPresenter.setRoomAdmin(userId, type);
                IMManager.getInstance().sendLiveNotice(roomId, 12, userId, type + "");
            }

            @Override
            public void onClickLower(int user_id) {

                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                                "提示",
                                "是否拉对方下麦？",
                                "取消",
                                "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // After confirmation notice type 7 is sent for the user;
                                        // no local state changes.
                                        IMManager.getInstance().sendLiveNotice(roomId, 7, user_id, "");
                                    }
                                },
                                null,
                                false
                        )
                        .show();

            }

            @Override
            public void onClickForbidden(int userId) {
                // Toggles the mute: a muted user is unmuted on the server with mode 2, otherwise
                // added and muted with mode 1. Notice type 10 goes out either way.
                if (mEstoppel.contains(userId)) {
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(userId)) {
                            mEstoppel.remove(i);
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

                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                                "提示",
                                "是否拉黑对方？",
                                "取消",
                                "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Blacklists the user with mode 1 and sends notice type 9.
                                        mPresenter.setBlacklist(user_id, 1);
                                        IMManager.getInstance().sendLiveNotice(roomId, 9, user_id, "");
                                    }
                                },
                                null,
                                false
                        )
                        .show();


            }

            @Override
            public void onClickKick(int user_id) {

                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                                "提示",
                                "是否踢出房间？",
                                "取消",
                                "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Kicks through the server, then sends notice type 8 so
                                        // the room learns of it.
                                        mPresenter.setKickOut(roomId, user_id);
                                        IMManager.getInstance().sendLiveNotice(roomId, 8, user_id, "");
                                    }
                                },
                                null,
                                false
                        )
                        .show();

            }

            @Override
            public void onClickWarning(int userId) {//警告
                CommonUtils.showWarningWords(PlayLiveAnchorActivity.this, roomId, userId);
            }

            @Override
            public void onClickIsFollow(UserProfile mData) {
                mPresenter.setUserFollow(mData.getUserId());
            }

            @Override
            public void onClickIsFriends(UserProfile mData) {
                // Sends prop 10049 to the user with the same arguments showUserIsFriendsSuccess
                // uses for a non-friend.
                mPresenter.setHandleGiveGift(roomId, 10049, mData.getUserId(), 1, 0, 0);
            }

            @Override
            public void onClickGift(String name_gift, String img, int user_id) {
                showGiftView(name_gift, img, user_id);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int user_id, String name_gift, String img) {

            }

            @Override
            public void onClickSystemBlacklist(int user_id, String name_gift, String img) {

            }
        });
        // The popup is not destroyed on dismiss, but each profile load builds a new one anyway.
        new XPopup.Builder(PlayLiveAnchorActivity.this)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .asCustom(mNewUserPopup)
                .show();
    }

    @Override
    public void showBeQuietSuccess(int user_id, BeQuietBean mData) {
        mEstoppel.add(user_id);
        IMManager.getInstance().sendLiveNotice(roomId, 10, user_id, new Gson().toJson(mData));
    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> mData) {
        // Adds the category's gifts; while GiftStatus is 1 and the first category is shown, the
        // like gift is added too.
        if (giftBottomPopup != null) {
            //添加礼物列表数据
            giftBottomPopup.addData(mData);
            if (GiftStatus == 1) {//点赞
                if (giftIndex == 0) {
                    System.out.println("添加点赞礼物");
                    giftBottomPopup.addLikesData();
                }
            }
        }
    }

    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mData, int type) {
        if (sp.getInt("gift") == 1) {
            mPresenter.setTaskHandleDailyTask(5);
        }
        if (gift_svga != null) {
            SendGiftBean sendGiftBean = new SendGiftBean();
            sendGiftBean.setUserName(mUser.getNickname());
            sendGiftBean.setAvatar(mUser.getAvatar());
            sendGiftBean.setGiftName(mData.getName());
            sendGiftBean.setGiftImg(mData.getImage());
            sendGiftBean.setTheGiftId(mData.getId());
            sendGiftBean.setIs_vip(mUser.getIs_vip());
            sendGiftBean.setTheGiftStay(3000);//礼物停留时间
            liveGiftfloating.addBean(sendGiftBean);
            // With the popup open it handles the deduction, charging the price for category gifts
            // and marking the used gift for backpack gifts (mIndex 10000). Without it the price is
            // taken straight from the stored balance.
            if (type == 0) {
                if (giftBottomPopup != null) {
                    giftBottomPopup.setReduceMoney(mIndex == 0 ? mData.getPrice() : 0);
                    giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mData.getId());
                } else {
                    mUser.setBal_diamond(mUser.getBal_diamond() - mData.getPrice());
                    mUser.save();
                }
            }


            int isVip = mUser.getIs_vip();//是否为vip
            int giftType = mData.getType();

            if (giftType == 1 || giftType == 3) {

                IMManager.getInstance().sendLiveGift(roomId, mData.getId(), mData.getPrice(), mData.getName(), mData.getImage(),
                        mData.getResource(), mUser.getNickname(), mUser.getAvatar(), isVip, mData.getType(), mData.getStreamerId());
                gift_svga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");

                // A garland (type 3) sent to this anchor enables it only when no garland is set
                // yet.
                if (mData.getType() == 3 && mData.getStreamerId().equals(mUser.getUser_id())) {
                    if (TextUtils.isEmpty(garlandSrc)) {
                        mPresenter.setChatRoomEnableGarland(roomId, mData.getId(), mData.getResource());
                    }
                }
            }
            //公屏触发
            String tip_start = "" + roomId;
            int tip_type = 3;
            String tip_avatar = mUser.getAvatar();
            String tip_userid = mUser.getUser_id() + "";
            final int tip_vip = mUser.getIs_vip();
            final int tip_level = mUser.getLevel();
            String tip_name = mUser.getNickname();
            final String tip_giftname = mData.getName();
            String tip_img = mData.getImage();
            int load = 0;
            int danmask_color = 0;
            int danmask_type = 0;
            int sex = mUser.getGender();
            String nimi = mData.getStreamerNickname();
            IMManager.getInstance().sendChatRoomNews(tip_start, tip_type, tip_avatar, tip_userid, tip_vip, tip_level, tip_name,
                    tip_giftname, tip_img, load, danmask_color, danmask_type, sex, nimi, type, mData.getPrice(), garlandSrc);
            // The local chat line appears after the 50x50 gift image loads, with the bitmap; if
            // the load is cleared it appears without one.
            Glide.with(PlayLiveAnchorActivity.this)
                    .asBitmap()
                    .load(mData.getImage())
                    .into(new CustomTarget<Bitmap>(50, 50) {

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), tip_type, mUser.getAvatar(),
                                    mUser.getNickname(), "", mData.getName(), mUser.getIs_vip(), mUser.getLevel(), mData.getImage(),
                                    0, 0, 0, mUser.getGender(), mData.getStreamerNickname(), type, mData.getPrice(), null,garlandSrc));
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), tip_type, mUser.getAvatar(),
                                    mUser.getNickname(), "", mData.getName(), mUser.getIs_vip(), mUser.getLevel(), mData.getImage(),
                                    0, 0, 0, mUser.getGender(), mData.getStreamerNickname(), type, mData.getPrice(), resource,garlandSrc));
                        }
                    });
        }
        // Gifts of price 99 or more to another user trigger an add-friend request; 98 does not,
        // and gifts to self never do.
        if (!mData.getStreamerId().equals(mUser.getUser_id())) {//不能加自己好友
            if (mData.getPrice() >= 99) {
                mPresenter.setUserAddFriends(mData.getStreamerId());
            }
        }

    }

    /**
     * Gives the chat list the screen height left after the PK panel, top bar and bottom menu,
     * using element 1 of each measured pair. A 2000 px screen with 600, 300 and 200 leaves 900.
     */
    public void getHeight() {

        //PK布局
        int[] wm2 = CommonUtils.measureView(live_pk);

        //房间信息部分
        int[] wm3 = CommonUtils.measureView(livePlayAnchorTop);

        //底部菜单布局
        int[] wm5 = CommonUtils.measureView(liveButMenu);

        int sHeight = (CommonUtils.getScreenHeight(this)) - (wm2[1] + (wm3[1]) + (wm5[1]));
        LogHelper.d("控件高度1--->" + (wm5[1]) + "---" + sHeight);
        listrview.setHeight(sHeight);
    }

    private void showUserPopupo(int id, int source) {
        // The anchor's own profile is not opened. source is passed to the presenter and returns as
        // index in showUserProfileSuccess.
        if (mUser.getUser_id().equals(id)) {//是自己
            showToast("不支持查看个人信息");
            return;
        }

        mPresenter.getUserProfile(id, source);
    }

    /**
     * The six labels map to 15, 30, 60, 120 and 180 minutes, and the last label to 1. The chosen
     * value is sent with mute mode 1.
     */
    private void showForbiddenWords(int user_id) {
        List<String> listData = new ArrayList<>();
        listData.add("15分钟");
        listData.add("30分钟");
        listData.add("1小时");
        listData.add("2小时");
        listData.add("3小时");
        listData.add("永久");

        new XPopup.Builder(PlayLiveAnchorActivity.this)
                .isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", listData.toArray(new String[0]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String label) {
                        int mDay = 0;
                        switch (label) {
                            case "15分钟":
                                mDay = 15;
                                break;
                            case "30分钟":
                                mDay = 30;
                                break;
                            case "1小时":
                                mDay = 60;
                                break;
                            case "2小时":
                                mDay = 120;
                                break;
                            case "3小时":
                                mDay = 180;
                                break;
                            case "永久":
                                mDay = 1;//为1的话代表永久
                                break;
                        }
                        mPresenter.setBeQuiet(roomId, user_id, 1, mDay);
                    }
                })
                .show();

    }

    //显示某一个用户是否被禁麦
    private void showClosedWheat(int user_id) {
        // Sets isClose by scanning the whole list for the id. The badge is one view for whichever
        // user is passed.
        isClose = false;
        for (int i = 0; i < mClosedWheat.size(); i++) {//禁麦的用户
            if (mClosedWheat.get(i).equals(user_id)) {
                isClose = true;
            }
        }
        if (isClose) {
            userClosed.setVisibility(View.VISIBLE);
        } else {
            userClosed.setVisibility(View.GONE);
        }
    }

    /**
     * 礼物窗
     */
    private void showGiftView(String name, String avatar, int user_id) {

        mIndex = 0;

        giftBottomPopup = new GiftBottomPopup(this, mBeginBean, name, avatar, user_id, null);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            @Override
            public void onClickData(int user_id) {
                //用户信息弹窗
                showUserPopupo(user_id, 0);
            }

            @Override
            public void onClickAdd(int user_id) {
                //添加好友
                mPresenter.getUserIsFriends(user_id);
            }

            @Override
            public void onClickRecharge() {
                //充值弹窗
                showRechargeView();
            }

            @Override
            public void onClickByCategory(int postion) {
                // Category id 10000 switches to the backpack and leaves giftIndex as it was; any
                // other id loads that category and records its position.
                if (mBeginBean.getPropCategories().get(postion).getId() == 10000) {
                    //拿自己的背包
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    giftIndex = postion;
                    mPresenter.getListByCategory(mBeginBean.getPropCategories().get(postion).getId());
                }

            }


            @Override
            public void onConfirmGift(int pos, int propId, int type, String prop_name, String sticker_key, String cost_diamond, String image_url) {
                // A blind box first checks the diamond balance against its cost parsed as int,
                // then opens with the stored open count. Other gifts are sent, with the backpack
                // flag set when mIndex is not 0.
                if (type == Constants.BLINDBOX) {
                    if (mUser.getBal_diamond() < Integer.parseInt(cost_diamond)) {
                        showToast("余额不足，请充值");
                        showRechargeView();
                    } else {
                        openNumber = sp.getInt("open_number");
                        //开盲盒
                        System.out.println("开盲盒：" + openNumber + "次--" + cost_diamond);
                        mPresenter.setChatRoomSurpriseBox(openNumber, cost_diamond, propId);//盲盒礼物
                    }
                } else {
                    mPresenter.setHandleGiveGift(roomId, type, propId, 1, mIndex == 0 ? 0 : 1, 0);
                }
            }

            @Override
            public void onClickRedEnvelopes() {
                //发红包
                if (ClickUtils.isFastClick()) {
                    showRedEnvelopesView();
                }

            }


        });
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId());
                giftBottomPopup.setRoomType(roomId,4);
                if (!mUser.getUser_id().equals(user_id)) {
                    giftBottomPopup.showAddFriends(true);
                }
            }
        }).asCustom(giftBottomPopup).show();
    }

    /**
     * Needs the recharge options. Picking an item stages its diamonds and coins for onPaySuccess,
     * then requests payment, or shows a no-network toast.
     */
    private void showRechargeView() {

        if (mRechargeIndexBean == null) {
            return;
        }

        mRechargeview = new RechargeBottomPopup(PlayLiveAnchorActivity.this, mRechargeIndexBean);
        new XPopup.Builder(PlayLiveAnchorActivity.this).hasShadowBg(false).moveUpToKeyboard(false).asCustom(mRechargeview).show();
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int id, int payment_channel, int diamonds, int coins) {
                if (CommonUtils.isNetworkConnected()) {
                    PayDiamonds = diamonds;
                    mCoins = coins;
                    mPresenter.setRechargeToPay(id, payment_channel);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    //充值信息
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean bean) {
        // Stored for showRechargeView.
        this.mRechargeIndexBean = bean;
    }

    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        payType = 1;
        if ("alipay".equals(bean.getPaymentType())) {
            //支付宝
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }

    //房间热度详情
    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean bean) {
        this.mChatRoomHotBean = bean;
    }

    //热度充值信息
    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean bean) {
        // Marks a heat purchase so onPaySuccess only closes the heat popup; the channel choice
        // matches showToPaySuccess.
        payType = 2;
        if ("alipay".equals(bean.getPaymentType())) {
            //支付宝
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }

    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (payType) {
                    case 1:
                        if (mRechargeview != null) {
                            mRechargeview.dismiss();
                        }
                        mUser = LitePal.findFirst(UserProfileBean.class);
                        mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                        mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                        mUser.save();
                        if (null != giftBottomPopup) {
                            giftBottomPopup.setMoney(mUser.getBal_diamond());
                        }
                        break;
                    case 2:
                        //提升热度
                        if (mUpper != null) {
                            mUpper.dismiss();
                        }
                        break;
                }

            }
        });

    }

    @Override
    public void onPayError() {
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    public void onPayCancel() {
        //支付取消
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

    /**
     * 热度详情
     */
    private void showUpperHotView() {
        // Needs both the heat details and the room state, whose like count the popup shows.
        // Picking a heat item requests a payment for this room when online.
        if (mChatRoomHotBean == null) {
            return;
        }
        if (mBeginBean == null) {
            return;
        }
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mBeginBean.getLike());
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(false).asCustom(mUpper).show();
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int pos, int payment_channel) {
                if (CommonUtils.isNetworkConnected()) {
                    //提升热度
                    mPresenter.setChatRoomToHeatPay(pos, payment_channel, roomId);
                } else {
                    showNoNetworkToast();
                }
            }
        });

    }

    /**
     * 发红包
     */
    private void showRedEnvelopesView() {
        // Checks the sender's diamonds against the requested total before asking the server to
        // create the package.
        sendRedView = new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(true).asCustom(sendRedView).show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int diamonds, int number) {
                //发红包
                if (mUser.getBal_diamond() < diamonds) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                } else {
                    mPresenter.setChatRoomCreateRedPackage(roomId, diamonds, number);
                }
            }
        });
    }

    //发红包
    @Override
    public void showChatRoomCreateRedPackageSuccess(int amount) {
        // Deducts the amount the server reports and updates an open gift popup.
        if (null != sendRedView) {
            sendRedView.dismiss();
        }

        mUser.setBal_diamond(mUser.getBal_diamond() - amount);
        mUser.save();
        if (null != giftBottomPopup) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    /**
     * 抢红包弹框
     */
    private void shouwGrabRedEnvelopePopup() {

        // A red package id of 0 means there is nothing to grab. Before showing, the package info
        // loads and the delete control is shown.
        if (mBeginBean.getRedPackage() == 0) {
            return;
        }
        mGrabview = new GrabRedEnvelopePopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).hasShadowBg(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                if (mBeginBean != null) {
                    mPresenter.getChatRoomGetRedPackageInfo(mBeginBean.getRedPackage());
                    mGrabview.showTvDeleteView(true);
                }

            }
        }).asCustom(mGrabview).show();

        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int id) {
                // The grabbed id becomes rp_id so the details screen opens for this package.
                rp_id = id;
                mPresenter.setChatRoomReceiveRedPackage(id);
            }

            @Override
            public void onClickDelete(int id) {
                mPresenter.setChatRoomRemoveRedPackage(roomId, id);
            }

            @Override
            public void onClickData() {
                if (ClickUtils.isFastClick()) {
                    //红包领取详情
                    statReceiveRedEnvelope();
                }

            }

        });
    }

    //红包详情
    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean bean, int id) {
        mGrabview.setData(bean, id);
    }

    //抢红包
    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean bean) {

        // On success the details screen opens, then the popup closes and the won amount is added
        // to the stored balance; a failure shows the popup's fail view.
        if (bean.getIsSuccessful()) {
            statReceiveRedEnvelope();
            if (mGrabview != null) {
                mGrabview.dismiss();
                mUser.setBal_diamond(mUser.getBal_diamond() + bean.getAmount());
                mUser.save();
                if (null != giftBottomPopup) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
            }
        } else {
            mGrabview.showfailView();
        }
    }

    private void statReceiveRedEnvelope() {
        // Opens the details screen only for a red package id above 0.
        if (rp_id > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("rp_id", rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class, bundle);
        }
    }

    @Override
    public void showEngineEventListenerSuccess() {
        mPresenter.setClose(roomId);
    }

    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> stringList) {
        mPropView.setData(stringList);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> stringList) {
        mPropView.setData(stringList);
    }

    @Override
    public void showAccountInfSuccess(AccountInfoBean bean) {
        mUser.setBal_diamond(bean.getBal_diamond());
        mUser.setBal_coin(bean.getBal_coin());
        mUser.save();
    }

    /**
     * 道具贴纸弹窗
     */
    private void showPropView() {
        // Loads the system stickers before showing. The type tabs reload system (1) or own (2)
        // stickers into the same popup.
        mPropView = new PropBottomPopup(this);
        new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPresenter.getStickerListBySystem();
            }

        }).dismissOnTouchOutside(true).hasShadowBg(false).asCustom(mPropView).show();

        mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {

            @Override
            public void onClickCancelProp() {
                if (!TextUtils.isEmpty(StickerKey)) {
                    mAiPrice = 0;
                    StickerKey = "";
                }
            }

            @Override
            public void onClick(String text) {
                StickerKey = text;
            }

            @Override
            public void onClickType(int index) {
                switch (index) {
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

    //定时器
    private void setStartTask(int type) {

        // Type 1 waits 30 * 60 * 1000 = 1800000 ms and any other type 25 * 60 * 1000 = 1500000 ms.
        // Then it claims daily task 1 and may add audience.
        int time = (type == 1) ? 30 * 60 * 1000 : 25 * 60 * 1000;

        // Assigning disposable replaces any earlier handle, so stopTimer disposes only the most
        // recent one.
        disposable = Observable.timer(time, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                mPresenter.setTaskHandleDailyTask(1);

                //没有密码、没有门票且开启了自动加观众，就可以加人
                if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                    //加人
                    mPresenter.getAudienceIncreased(roomId);
                }

            }
        });
    }

    /**
     * 关闭定时任务
     */
    protected void stopTimer() {
        // Disposes the daily-task timer and clears the handle, so a second call does nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    //领取任务奖励
    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean bean, int type) {

        // Task type 1 clears the begin flag, and any other type, such as 5 from gift sending,
        // clears the gift flag. The timer stops and the reward coins are added.
        if (type == 1) {
            sp.putInt("begin", 0);
        } else {
            sp.putInt("gift", 0);
        }
        stopTimer();

        mUser.setBal_coin(mUser.getBal_coin() + bean.getAmount());
        mUser.save();
        showToast("+" + bean.getAmount() + "金币");

    }

    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> beans) {
        // Converts the categories to BeginBean DTOs, copying only id and name, and stores them on
        // mBeginBean for the gift popup.
        List<BeginBean.PropCategoriesDTO> list = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            BeginBean.PropCategoriesDTO mPropCategoriesDTO = new BeginBean.PropCategoriesDTO();
            mPropCategoriesDTO.setId(beans.get(i).getId());
            mPropCategoriesDTO.setName(beans.get(i).getName());
            list.add(mPropCategoriesDTO);
        }
        mBeginBean.setPropCategories(list);
    }

    private void showAudienceListView() {
        // Loads page 1 before showing. Refresh, load-more and item taps follow the same paging as
        // the other lists, and a tap opens the profile.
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
                }).asCustom(mAudience).show();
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
                showUserPopupo(userId, 0);
            }
        });
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> data) {
        mAudience.setData(mPages, data);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        mPages--;
        mAudience.setfinish();
    }

    @Override
    public void showChatRoomEnableGarlandSuccess(String url) {
        // The enabled garland is stored in preferences too, so the next broadcast starts with it.
        sp.putString("garlandSrc", url);
        garlandSrc = url;
    }

    private void showConsumptionListView() {
        // Spending ranking popup, reusing the audience list's listener interface, with its own
        // page counter mPageList.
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
                .asCustom(mConsum).show();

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
                showUserPopupo(userId, 0);
            }
        });
    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> data) {
        mConsum.setData(mPageList, data);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        mPageList--;
        mConsum.setfinish();
    }

    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean data) {
        SvgaUrlDataBean svgaUrlDataBean = new SvgaUrlDataBean(
                1, mUser.getAvatar(), mUser.getNickname(), data.getTargetAvatar(), data.getTargetNickname());
        mount_svga.playAnimator(svgaUrlDataBean, "");

        //用户聊天消息提醒
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1,
                mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(),
                "我和" + data.getTargetNickname() + "成为好友", data.getTargetNickname(), 0, 0, 0, mUser.getGender(), data.getTargetAvatar(), 3, 0, garlandSrc);
        // 展示 成为好友
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(),
                mUser.getNickname(), "",
                "我和" + data.getTargetNickname() + "成为好友",
                mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, 0,
                mUser.getGender(), data.getTargetAvatar(), 3, 0, null, garlandSrc));
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦\uD83C\uDF39", String.valueOf(data.getTargetId()));
    }

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean data, int userId) {
        // A friend flag of 0 sends prop 10049 to that user; any other value only shows a toast.
        if (data.getIsFriends() == 0) {
            //送花送礼物
            mPresenter.setHandleGiveGift(roomId, 10049, userId, 1, 0, 0);
        } else {
            showToast("你们已经是好友\u55bd");
        }
    }

    /**
     * Each call builds a new lottery popup. Before showing, the game index and winner list load,
     * and once it is up the four-minute tip timer is cancelled. Type 1 starts the automatic draw.
     */
    private void showLuckDrawView(int type) {
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int type) {
                //开奖     更新数据信息
                mPresenter.getGameFlowerDraw(type == 0 ? 0 : 1);
            }

            @Override
            public void onShowExchange() {
                //花朵兑换钻石
                showExchangePopup();

            }

            @Override
            public void onShowRecharge() {
                //充值
                showRechargeView();
            }
        });
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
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
                        if (type == 1) {
                            mLuckDrawAPopup.setAutomaticLottery();
                        }
                    }
                }).asCustom(mLuckDrawAPopup).show();
    }

    private void stopDraTimer() {
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

    private void stop() {
        // Disposes the 60-second timer started by the room query, plus disposable2, and clears
        // both handles.
        if (disposable1 != null) {
            disposable1.dispose();
            this.disposable1 = null;
        }
        if (disposable2 != null) {
            disposable2.dispose();
            this.disposable2 = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return com.brilalia.crystalmarriage.R.layout.act_play_live_anchor;
    }

    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String price, int user_id) {
        sp.putInt("open_number", openNumber + 1);
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口：" + sp.getInt("open_number") + "次");
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(price));
        mUser.save();
        openBoxSvga.startSVGAView();
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {
                popupView = new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能有优化
                        .asCustom(new OpenBoxPopup(PlayLiveAnchorActivity.this, mSurpriseBoxBean.getProp().getImage())).show();
                popupView.delayDismissWith(3000, new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.setHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(), user_id, 1, 1, 1);
                    }
                });

            }
        });
    }

    private void showRankingByRoom(int user_id) {
        // Loads the ranking for this room and user before showing; a tap opens that user's
        // profile.
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int userId) {
                showUserPopupo(userId, 0);
            }
        });
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getChatRoomAdmirersRankingRoom(roomId, user_id);
                    }
                }).asCustom(mGiftRankingBottomPopup).show();

    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> data) {
        mGiftRankingBottomPopup.setData(data);
    }

    private void setLikeGiftTime() {
        //点赞礼物
        if (giftBottomPopup != null && giftIndex == 0) {
            System.out.println("添加点赞礼物");
            giftBottomPopup.addLikesData();
        }
    }

    @Override
    public void showRoomAttributesSuccess(Map<String, String> data) {
        if (data.size() == 0) {
            return;
        }
        if (data.get("Microphone") != null) {
            if (mWheatMic.size() != 0) {
                mWheatMic.clear();
            }
            mWheatMic.putAll(mGson.fromJson(data.get("Microphone"), new TypeToken<Map<Integer, String>>() {
            }.getType()));
            IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
        }
        if (data.get("GiftStatus") != null) {
            GiftStatus = Integer.parseInt(data.get("GiftStatus"));
            if (GiftStatus == 1 && giftBottomPopup != null && giftIndex == 0) {
                giftBottomPopup.addLikesData();
            }
        }
        if (data.get("likeData") != null) {
            mLikeData = new Gson().fromJson(data.get("likeData"), LikeData.class);
            if (TotalLikes == 0) {
                TotalLikes = mLikeData.getTotal_likes();
                LogicalLikes = mLikeData.getLogical_likes();
                livePlayAnchorTop.setLikes(this, TotalLikes);
            }
        }
    }

    private void setNewMic() {
        // The badge shows when the member at index 1 has an entry in the mic map.
        if (mWheatMic.get(mBeginBean.getMemberList().get(1).getUserId()) != null) {
            userClosed.setVisibility(View.VISIBLE);
        } else {
            userClosed.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGameFlowerSuccess(GameFlowerBean data) {

        // The game popup fields are read without null checks, so these callbacks rely on the popup
        // being open.
        mLuckDrawAPopup.setData(data);
    }

    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean data) {
        // After a draw the game index reloads so the popup shows the new state.
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(data);
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> data) {
        mLuckDrawAPopup.showGameFlowerListWinning(data);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean data) {
        mFlowerExchangePopup.showGameFlowerAccountSuccess(data);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        // After an exchange the flower account reloads so the popup shows the new balance.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    private void showExchangePopup() {
        // Loads the flower account before showing; an exchange sends the item id and count.
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int id, int count) {
                mPresenter.getGameFlowerExchange(id, count);
            }
        });
        new XPopup.Builder(this)
                .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点，默认是true
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getGameFlowerAccount();
                    }
                })
                .asCustom(mFlowerExchangePopup).show();
    }

    private void showLotteryTips(View view) {
        // Tip attached to the prize button, shown in view mode with touch-through so the room
        // stays usable; tapping it opens the lottery.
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
                .atView(view)
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false)
                .asCustom(lotteryTipsAttachPopup).show();
    }

    @Override
    public void showGameFlowerStreamerRewardSuccess() {
        if (mLuckDrawAPopup != null) {
            mPresenter.getGameFlowerIndex();
        }
        DurationAwardPopup durationAwardPopup = new DurationAwardPopup(this);
        durationAwardPopup.setOnClickPopListener(new DurationAwardPopup.OnClickPopListener() {
            @Override
            public void onClickRaffle() {
                if (mLuckDrawAPopup != null) {
                    new XPopup.Builder(PlayLiveAnchorActivity.this).asCustom(mLuckDrawAPopup).show();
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
    public void showListDumbsSuccess(List<Integer> data) {
        // Replaces the mute list with the server's list.
        mEstoppel.clear();
        mEstoppel.addAll(data);
    }

    @Override
    public void showUserData(UserProfileBean data) {
        mUser = data;
    }

    private void showSharingMoneyView() {
        // The share tip, anchored above the bottom menu's share view, lets touches through and
        // dismisses itself after 20000 ms.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView())
                .offsetY(5)
                .hasShadowBg(false)
                .asCustom(new SharingMoneyPopup(this)).show()
                .delayDismiss(20000);
    }

    private void showNotification(String message, int states) {
        // Shows a system notice that cannot be dismissed by touch or back. Cancelling closes the
        // room, and so does the delayed dismissal 10000 ms later.
        ReminderBoxPopup reminderBoxPopup = new ReminderBoxPopup(this, "系统通知", message, "", "", 1);
        reminderBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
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
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能有优化
                .asCustom(reminderBoxPopup).show();
        NotView.delayDismissWith(10000, new Runnable() {
            @Override
            public void run() {
                mPresenter.setClose(roomId);
            }
        });
    }

    private void startDepartureTimedTask() {
    }

    @Override
    protected View initToolbar() {
        return null;
    }
}
