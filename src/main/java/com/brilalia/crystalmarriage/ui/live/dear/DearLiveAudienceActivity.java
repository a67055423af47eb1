/*
 * Runs the viewer side of a live video room: it asks the presenter for the room snapshot, and only
 * after showChatRoomQuerySuccess (and any entrance-fee confirmation) joins the IM chat room and
 * then the RTC room as a viewer. Stream callbacks feed updateVideoView, whose member-list request
 * ends in UpdateAudienceView placing one view per stream into one- to four-seat layouts by user
 * id. Taking a seat leaves the viewer room and rejoins as a publisher, and leaving reverses it;
 * IsLianMai, isAtmosphere and type record the current role. Room notices and data-sync snapshots
 * arrive through onReceiveEvent and update mBeginBean and the layouts.
 */
package com.brilalia.crystalmarriage.ui.live.dear;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.StreamJoinBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RCChatroomVoiceBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.VoiceMessageBean;
import com.brilalia.crystalmarriage.core.bean.ApplyFloatbean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.DataSyncBean;
import com.brilalia.crystalmarriage.core.bean.GuestDeductionBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.SignOutBean;
import com.brilalia.crystalmarriage.core.bean.TaskStatistics;
import com.brilalia.crystalmarriage.dialog.ApplyLianmaiBottomPopup;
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
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.AudienceMoreMenuPopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.KindReminderPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.dialog.BlindDatePopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.FollowGiveGiftPopup;
import com.brilalia.crystalmarriage.dialog.FollowPopup;
import com.brilalia.crystalmarriage.dialog.ExplanationLianmaiRewardPopop;
import com.brilalia.crystalmarriage.dialog.InvitingLianmaiPopup;
import com.brilalia.crystalmarriage.dialog.LianMaiRewardPopup;
import com.brilalia.crystalmarriage.dialog.LianmaiRewardDataPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.adapter.BlindDateAadapter;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAudienceLiveActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.MyClickListener;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveThreeLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;
import com.brilalia.crystalmarriage.view.live.LivveFourLayoutView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.yqw.hotheart.minterface.OnDoubleClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.Iterator;

import org.litepal.LitePal;

import pl.droidsonroids.gif.GifImageView;


/**
 * Audience screen of a live room. It joins the chat room, then the RTC room, and also receives
 * payment results through PayResultListener.
 *
 * Audience side of a live room. RTC callbacks can arrive off the main thread, so each one that
 * touches views is wrapped in runOnUiThread.
 *
 * Audience side of a live room: places remote video streams into one- to four-view layouts and
 * acts on the profile popup's buttons.
 *
 * Audience screen of the dear live room.
 *
 * 观众端
 *
 * Audience activity for the dear live room: popups for props, viewers, spending rankings,
 * lucky draws, gift boxes and microphone control.
 */
public class DearLiveAudienceActivity extends BaseActivity<DearLiveAudiencePresenter> implements DearLiveAudienceContract.View, PayResultListener {

    /**
     * Static and bound to the main looper, so every instance of this screen shares one handler and
     * its posts always run on the UI thread.
     *
     * A single static handler bound to the main looper is shared by all instances, so posted
     * runnables always run on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    // 聊天列表
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;//聊天区域
    /**
     * Blurred room cover loaded from the "url" extra while the room is joining; setLoadRoom hides
     * it once the room snapshot has been applied.
     */
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    /**
     * Horizontal row of voice seats backed by mAdapter; an item whose user id is 0 is an empty
     * seat, and tapping it starts the paid seat flow in iniClickEvent.
     */
    @BindView(R.id.recy_guest)
    RecyclerView recyGuest;
    /**
     * Double-tap target for likes; each accepted tap sends a like message and is counted against
     * the per-room cap held in mMaxClicks.
     */
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    /**
     * Lucky-draw entry; setLoadRoom hides it when the flower draw config status is 0, and it is
     * also the anchor for the timed draw tip popup.
     */
    @BindView(R.id.img_sieve)
    GifImageView imgSieve;
    /**
     * Dice and drawing control; its onDice callback rolls 1 to 6 and posts the result, and the
     * control is shown while the user sits on the mic and hidden after leaving.
     */
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    /**
     * Red envelope entry; each data sync shows it when the room reports a red package id above 0
     * and hides it otherwise.
     */
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    /**
     * The four quick-reply texts; tapping one sends its text as a chat line through
     * SendRecommendationIm and hides their container linTj.
     */
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;
    /**
     * Full-size video frame used when there is a single stream; upData sizes it to screen width by
     * width / 1.1, so a 1080 px screen gives 1080 by 981.
     */
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    /**
     * Container of the quick replies; shown on load unless strict mode is on for an unverified
     * user, hidden after a tap or 120 seconds later.
     */
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.live_but_menu)//底部菜单栏
            LiveAudienceBottomMenuLayoutView liveButMenu;
    // 布局
    @BindView(R.id.live_entry_view)//进场横幅
            LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_four)
    LivveFourLayoutView liveFour;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.live_pk)
    LivePkLayoutView livePk;
    @BindView(R.id.live_three)
    LiveThreeLayoutView liveThree;
    @BindView(R.id.live_two)
    LiveTwoLayoutView liveTwo;
    @BindView(R.id.livr_getinto)//进场横幅
            LiveIdentityEffectsLayoutView livrGetinto;
    /**
     * Chat area container whose height and width getHeight sets from the screen space left over by
     * the video, top bar, menu and seat row.
     */
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;

    /**
     * Mic application popup built in showButBubbleAttach; the application list callbacks and
     * showHandleApplicationSuccess write into it.
     */
    private ApplyLianmaiBottomPopup mApply;
    /**
     * One Gson instance reused for the mic map, likes map, kick map, chat payloads and notice
     * bodies.
     */
    private Gson mGson;
    // 用户资料
    private UserProfileBean mUser;//用户信息
    // 房间信息
    private viewerDataBena mViewerDataBena;
    /**
     * Seat adapter created in iniClickEvent; setLoadRoom fills it from the room snapshot and each
     * data sync replaces its list.
     */
    private BlindDateAadapter mAdapter;
    private FURenderer mFURenderer;
    /**
     * Beauty data source passed to the beauty popup; the popup is only offered when this is
     * non-null.
     */
    private FaceUnityDataFactory mFaceUnityDataFactory;
    // 房间号
    //直播间信息
    private int roomId = 0;//直播间id
    /**
     * Cover URL from the launching intent, used for the blurred placeholder.
     */
    private String url = "";//直播间封面
    // 连麦状态
    //是否连麦
    //是否是普通观众
    //判断是否退出房间
    /**
     * true means an ordinary viewer. Seat taps and the link flow check it.
     *
     * Starts true for a plain audience member, and becomes false once the user has joined as a
     * talker.
     */
    private boolean IsLianMai = true;//主播是否允许连麦 默认能连麦
    // 是否加入房间
    //加入房间
    private boolean isJoinRoom = false;//是否需要加入连麦房间
    /**
     * Mic-closed toggle shown in the on-mic bubble toolbar; flipping it adds or removes the user
     * in mWheatMic, and leaving the mic resets it.
     */
    private boolean isMicro = false;//是否可以连麦
    /**
     * Passed unchanged to the bubble toolbar to enable its PK entry.
     */
    private boolean isPk = true;//是否可以pk
    // 连麦业务 自己的身份 1观众 2排队 3连麦者
    //判断跳转的连麦类型
    private int type = 1;//1 申请连麦 2 取消申请 3 结束连麦
    private RawFileReader rawFileReader;
    /**
     * Sensitive words read from a raw resource; containsString marks a chat line and blocks a
     * bullet comment that contains any of them.
     */
    private List<String> lines;
    // 连麦申请菜单栏
    private int page = 1;
    private int REQUEST_CODE = 100;//连麦为关时，成员申请连麦请求码
    //道具
    private PropBottomPopup mPropView;//道具弹框
    //进门特效
    private UpperHotDoorBottom mUpper;//送礼排行榜
    //发红包
    private SendRedEnvelopesPopup sendRedView;//发送红包弹框
    private RechargeBottomPopup mRechargeview;//充值弹框
    /**
     * Reused raffle popup; a later large gift only updates its quantity instead of building a new
     * one.
     */
    private EventRewardsPopup mEventRewardsPopup;//活动领取弹框
    //抢红包
    private GrabRedEnvelopePopup mGrabview;//抢红包弹框
    private UserPopup mUserPopup;//用户资料弹框
    /**
     * Current gift panel, rebuilt by each showGiftView; balance changes elsewhere are pushed into
     * it when it exists.
     */
    private GiftBottomPopup giftBottomPopup;//礼物弹框
    /**
     * Ranking popup that showChatRoomAdmirersRankingRoomSuccess fills.
     */
    private GiftRankingBottomPopup mGiftRankingBottomPopup;//排行榜弹窗
    /**
     * Viewer list popup, paged by mPages.
     */
    private AudienceListBottomPopup mAudience;//观众列表
    private NewUserPopup mNewUserPopup;//新人福利弹窗
    //点赞数据
    private UserFabulousBean mUserFab = null;//点赞人的信息
    //点赞
    //点赞数量
    private int mLike=0;///0 点赞 -1 取消
    /**
     * Flower draw config parsed from the entry config; status 0 hides the draw entry and skips the
     * draw tip timer and the post-gift raffle.
     */
    private GflowersConfBean mGflowersConfBean;//转盘配置
    private LuckDrawAPopup mLuckDrawAPopup;//转盘弹窗
    /**
     * Holds the last invite or box-result popup so a delayed dismiss can be attached to it.
     */
    private BasePopupView popupView;//转盘隐藏气泡
    /**
     * Bubble toolbar for on-mic users; its mic button updates the toolbar text through this
     * reference.
     */
    private CustomBubbleAttachPopup mCustom;//中奖气泡弹筐
    /**
     * Recomputed for each profile popup: true when the viewed user is in the room member list.
     */
    private boolean isUserLianMai = false;//是否已经连麦
    GiftSVGAView giftSvga, mountSvga;
    OpenBoxSvgaView openBoxSvga;
    /**
     * Mount animation resource from preferences; when non-empty, entering the room announces it
     * with notice 25 and plays it locally after one second.
     */
    private String carSvga = "";
    //开播配置
    private EntranceInitBean mEntr;//入口初始化数据
    /**
     * Recomputed for each profile popup: true when the viewed user is in the room admin list.
     */
    private boolean isAdmin = false;//是不是管理员
    private boolean isAnchor = false;//是不是主播
    //是否是房间管理员
    //是否是超管
    private boolean isSadmin;//是不是超级管理员
    //是否关闭麦克风
    //是否关麦
    private boolean isClosed = false;//是不是直播已经关闭了
    /**禁言到期时间  */
    private int mDumbExpireTime = 0;//是否看已经被禁言
    /**
     * True while this user is muted in chat; set from viewer data value 1, from notice 43 when the
     * user is in the list, and flipped by notice 10. Chat input checks it.
     */
    private boolean IsDumbExpire=false;//是否过期禁言
    /**
     * Gift category in use: 0 for normal categories, 10000 for the own-gift category; with 0 the
     * sent gift's price is deducted, otherwise one owned gift is removed.
     */
    private int mIndex = 0;
    //花环图片
    //头像框
    private String garlandSrc = "";//守护礼物资源
    /**
     * Guest task timer; when it fires the presenter asks for the mic reward, and the reply may
     * start it again.
     */
    private Disposable mRemaining;
    /**
     * Page of the viewer list; decremented on failure so load-more retries that page.
     */
    private int mPages = 1;//列表
    /**
     * Page of the spend ranking list, handled the same way as mPages.
     */
    private int mPageList = 1;
    //点赞飘动
    private boolean isFloat = false;//礼物列表

    /**
     * User ids of the views in list, index for index: mUserData.get(i) owns list.get(i), which
     * lets UpdateAudienceView match members to views.
     */
    private ArrayList<String> mUserData;
    //管理员
    /** 是否是房间管理员 */
    private boolean isMyAdmin = false;//是否是管理员
    /**
     * System notice popup from showNotification, kept so its delayed dismiss can act on it.
     */
    private BasePopupView NotView;
    //充值金额 支付时使用
    private int PayDiamonds = 0;
    /**
     * Coins of the pending recharge, handled like PayDiamonds.
     */
    private int mCoins = 0;
    private FlowerExchangePopup mFlowerExchangePopup;//花粉兑换弹窗
    private ConsumptionListPopup mConsum;//消费记录与活动中奖记录弹窗
    //支付类型 1充值 2进门特效
    private int payType = 1;
    /**
     * Red package id; set from data sync or from the grabbed envelope, and statReceiveRedEnvelope
     * opens the record screen only when it is above 0.
     */
    private int rp_id = 0;//发红包时候用
    private String StickerKey = "";
    /**
     * Elapsed-realtime when the room timer paused; on resume the timer base moves forward by the
     * gap, so paused at 100000 ms and resumed at 130000 ms shifts the base 30000 ms.
     */
    private long mRangeTime = 0;//离开后台存的时间
    //状态
    private int mStatus = 1; //0主播在 1主播公屏计时 2 用户连麦后麦上没人(还是计时) 3主播计时后下麦
    //充值
    private RechargeIndexBean mRechargeIndexBean;
    private Random mRandom = null;
    //盲盒开启的次数
    private int openNumber = 0;//初始盲盒抽取的次数
    //开始数据
    private BeginBean mBeginBean;//主播信息
    /**
     * Entry effect options shown by showUpperHotView; that popup is skipped while this is null.
     */
    private ChatRoomHotBean mChatRoomHotBean;
    //氛围
    //是否上麦了
    private boolean isAtmosphere = false;//0 背景关闭 1背景开启
    //门票支付
    /** 进场费 */
    private int mEntranceFee = 0 ;//进房间是否需要先付费 0 否 1 是
    /**
     * Timer that shows the draw tip two minutes after entry; opening the draw popup disposes it.
     */
    private Disposable drawDisposable;//转盘提示
    //闭麦的用户
    /**
     * Keyed by user id and sent as JSON in the "Microphone" room attribute, so removing an entry
     * frees that user's seat for everyone in the room.
     *
     * Only the presence of a user id key is checked here: it makes isClose true in that user's
     * popup.
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();//麦序
    /**
     * Likes campaign config; its max clicks caps how many likes one user can give per room.
     */
    private LikesActivityBean mLikes = null;//点赞活动数据
    /**
     * Room id to likes already given, saved as "LikesMap" after each like so the cap holds across
     * re-entry.
     */
    private Map<Integer, Integer> mLikesMap = new HashMap<>();
    /**
     * Room id to 1 for rooms this user was kicked from, saved as "KickOut"; parsing can leave it
     * null, so the kick handler creates it when needed.
     */
    private Map<Integer, Integer> mKickOut = new HashMap<>();//被踢出房间的人
    /**
     * Ten-minute mic task timer started by setStartTask; its reply clears the "lianmai"
     * preference.
     */
    private Disposable disposable;
    /**
     * One-minute timer started on entry that marks the effective viewer and shows the coin popup.
     */
    private Disposable disposable1;//进入1分钟后的处理
    /**
     * Timer that offers the follow gift popup 30 seconds after following the anchor.
     */
    private Disposable mGiveGiftDisposable;
    /**
     * Like-gift switch: 1 adds the like gift to the first gift category; set by notices 32 and 34,
     * by room attributes and by chat text, cleared by notice 33.
     */
    private int GiftStatus = 0;
    /**
     * Position of the selected gift category; the like gift is added or removed only while it is
     * 0.
     */
    private int giftIndex = 0;
    private String mPkRoomId = "";
    private boolean isPkStatus = false;
    private SPUtils sp;
    private int mGarlandPrice = 0;//花环价格
    /**
     * Reset when the prop popup's cancel is tapped.
     */
    private int mAiPrice = 0;
    private boolean isClose = false;//是否被管理员踢出直播间 true 已经踢出
    /**
     * User ids muted in this room; filled from the mute list request, replaced by notice 43 and
     * toggled by mute actions and notice 10.
     */
    private List<Integer> mEstoppel = new ArrayList<>();//被禁言的人
    private int MicNum = 0;
    /**
     * Set by the one-minute timer when the room has no password.
     */
    private boolean isEffectiveAudience = false;//是否是有效观众
    /**
     * Room password from the intent; non-empty stops the viewer being counted as effective after
     * one minute.
     */
    private String mPassword = "";
   //上麦禁止时间
   /**
    * 封禁到期时间
    *
    * 0 means no ban. Any other value is compared with the server timestamp t before a seat or
    * link is allowed.
    */
   private int mBanExpireTime = 0; //禁麦到期时间，0表示未禁麦
    /**
     * Seat position tapped for a paid voice seat; sent with the talker join when notice 20
     * accepts, reset on leaving.
     */
    private int mPosition = 0;//申请连麦时的麦位
    public List<MemberListBean> memberListBean;
    /**
     * Set by setLoadRoom; blocks a second load when the viewer room is rejoined after leaving the
     * mic, and makes back go through setIsFollow.
     */
    private boolean mInitial = false;
    /**
     * 1 once this entry was counted as an audience increase; passed to every setViewerQuit.
     */
    private int mIsAudience = 0;//在进入直播间时是否已经+1了，1为已经+1
    /**
     * 30-second timer that offers the mic invitation popup.
     */
    private Disposable mInvitingDisposable;//邀请主播连麦的弹框
    /**
     * Set after a banner starts a jump to another room, so further banner jumps are ignored.
     */
    private boolean isClick;
    //上麦
    private ArrayList<RCRTCVideoView> list;
    /**
     * Video views of the other room during PK, built by JoinOthersubscribeStream.
     */
    private ArrayList<RCRTCVideoView> pkList;
    // 直播信息
    private RCRTCLiveInfo mLiveInfo;
    /**
     * Other room joined for PK; its remote streams are subscribed through the local room.
     */
    private RCRTCOtherRoom mOtherRoom;
    /**
     * Current RTC room, replaced on every join as viewer or publisher; the leave and attribute
     * calls act on it.
     */
    private RCRTCRoom mRcrtcRoom;//直播房间对象
    /**
     * Measured size of the visible video layout; getHeight reads index 1 as its height.
     */
    private int[] videoSize;
    private int[] topBarSize;
    private int[] menuSize;
    private int[] guestListSize;
    private int isEmployee = 0;
    /**
     * Likes already given in this room, restored from LikesMap at entry.
     */
    private int mMaxClicks = 0;//记录点击次数
    /**
     * Draw mode passed to getGameFlowerDraw: the reward popup sets "immediate" and a draw result
     * sets it back to "normal".
     */
    private String status = "normal";

    /**
     * 数据初始化方法
     */
    @Override
    protected void initEventAndData() {
        // Makes the status bar transparent before any layout work.
        setTransparent();
        sp = new SPUtils(this);
        // 0 is the missing-id marker checked further down, after listeners and config have been
        // set up.
        roomId = getIntent().getIntExtra("room_id", 0);
        url = getIntent().getStringExtra("url");
        // Shows the blurred cover at once so the screen is not empty while the joins run.
        GlideLoader.setGildeBlur(this, url, playImgs);
        rawFileReader = new RawFileReader(getResources());
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);//敏感词
        mGson = new Gson();
        // Assumes a cached profile row; a null here would fail on the garland and like payload
        // lines below.
        mUser = LitePal.findFirst(UserProfileBean.class);
        // Balance refresh; showAccountInfSuccess writes the numbers into mUser.
        mPresenter.getAccountInfo();//获取用户信息
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        liveEntryView.showhide(true);
        // Parses the flower draw config from the entry config; the draw entry, tip and raffle read
        // it later.
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        mPassword = getIntent().getStringExtra("password");
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        isSadmin = sp.getBoolean("isSadmin");
        liveButMenu.setRoomId(roomId);
        carSvga = sp.getString("carSvga");
        garlandSrc = sp.getString("garlandSrc");
        // The TypeToken keeps the Integer key and value types that Gson would otherwise lose.
        mKickOut = mGson.fromJson(sp.getString("KickOut"), new TypeToken<Map<Integer, Integer>>() {
        }.getType());

        // Falls back to the profile garland when no enabled garland was saved.
        if (TextUtils.isEmpty(garlandSrc)) {
            garlandSrc = mUser.getGarland();
        }
        // Type 1 sets the bottom menu for this room kind.
        liveButMenu.setType(1);
        // Builds the like payload once; every like sends this same object.
        mUserFab = new UserFabulousBean();
        mUserFab.setAvatar(mUser.getAvatar());
        mUserFab.setNickname(mUser.getNickname());
        mUserFab.setUserId(mUser.getUser_id());
        mUserFab.setIsVip(mUser.getIs_vip());
        mUserFab.setFabulous(true);
        mUserFab.setGarlandSrc(garlandSrc);
        giftSvga = ((GiftSVGAView) findViewById(R.id.gift_svga));
        openBoxSvga = ((OpenBoxSvgaView) findViewById(R.id.open_box_svga));
        mountSvga = ((GiftSVGAView) findViewById(R.id.mount_svga));
        mRandom = new Random();
        mLikes = mGson.fromJson(mEntr.getLikes_activity(), LikesActivityBean.class);
        // Registered before the room id check, and removed in onDestroy, which also runs when the
        // screen finishes early.
        PayListenerUtils.getInstance(this).addListener(this);
        // finish() only schedules the close, so it returns here to skip setup for room 0.
        if (roomId == 0) {
            showToast("直播间ID为空，请重新加入");
            finish();
            return;
        }
        // Beauty renderer set for common textures; both the viewer and publisher config calls
        // receive it.
        mFURenderer = FURenderer.getInstance();
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();
        // Starts the join chain: the reply goes to showChatRoomQuerySuccess, which joins the chat
        // room, which in turn joins the RTC room.
        mPresenter.getChatRoomQuery(roomId);//获取聊天相关信息
        mPresenter.getRechargeIndex();//获取充值配置
        mPresenter.getChatRoomHot();//获取聊天室热度信息
        mPresenter.getListDumbs(roomId);//获取禁言列表
        iniClickEvent();//各种监听
        // Checks which process runs this code; only the main package process goes on to layout and
        // timers.
        String processNames = CommonUtils.getProcessNames(this, android.os.Process.myPid());
        liveAudienceTop.showRanKing(1);
        //只在主进程中继续初始化
        if (!TextUtils.equals(processNames, "com.brilalia.crystalmarriage")) {
            return;
        }
        // Hides the PK layout and shows the connect slot until data sync says otherwise.
        livePk.setHide();
        liveTwo.setConnect();
        // First height pass assumes the two-seat layout.
        getHeight(2);


        // First run stores an empty map; later runs restore the like count for this room, and a
        // missing room key leaves it at 0.
        if (TextUtils.isEmpty(sp.getString("LikesMap"))) {
            sp.putString("LikesMap", mGson.toJson(mLikesMap));
        } else {
            mLikesMap = mGson.fromJson(sp.getString("LikesMap"), new TypeToken<Map<Integer, Integer>>() {
            }.getType());
            if (null != mLikesMap.get(roomId)) {
                mMaxClicks = mLikesMap.get(roomId);
            }
        }

        //1分钟后标记有效观众并弹出抢金币
        disposable1 = Observable.timer(1 * 60 * 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (TextUtils.isEmpty(mPassword)) {
                    isEffectiveAudience = true;
                    // Counts the viewer only in normal mode, with no entrance fee and when the
                    // auto-audience switch is on; mIsAudience records it for the quit call.
                    if (mStatus == 1 && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                        mPresenter.getAudienceIncreased(roomId);//设置是有有效观众   并且如果门票价格为0
                        mIsAudience = 1;
                    }
                }
                showSharingMoneyView();//抢金币

                // With the draw enabled, the tip appears two minutes after entry in total; super
                // admins get no tip.
                if (mGflowersConfBean.getStatus() != 0) {
                    drawDisposable = Observable.timer(1 * 60 * 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (isSadmin) {
                                return;
                            } else {
                                showLotteryTips(imgSieve);
                            }
                        }
                    });
                }
            }
        });

        //30秒后提示是否上麦
        mInvitingDisposable = Observable.timer(30, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                showInvitingLianmaiView();
            }
        });

    }

    /**
     * 加入融云聊天室成功
     */
    @Override
    public void onChatRoomSuccess() {
        // Chat room callbacks can come off the main thread, so the work runs on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //加入聊天室成功
                LogHelper.d("观众--->加入聊天室成功");
                // Also joins a second chat room with a fixed id.
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                // Beauty config for the viewer is done here, after the chat room join, and before
                // the RTC join below.
                mPresenter.Audienceconfig(DearLiveAudienceActivity.this, mFURenderer);//加入聊天室成功了才初始化美化
                AudioManager audioManager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
                // Sets normal audio mode before joining RTC as a viewer.
                audioManager.setMode(AudioManager.MODE_NORMAL);
                // The RTC result comes back through onAudienceJoinRoomSuccess or
                // onAudienceJoinRoomFailed.
                mPresenter.AudiencejoinRoom("" + roomId, DearLiveAudienceActivity.this);//在融云这边加入房间
                // Viewer join; its result fills mViewerDataBena in showViewerJoinSuccess.
                mPresenter.setViewerJoin(roomId);//打开房间，显示房间人数
            }
        });
    }

    /**
     * 获取融云聊天室失败
     */
    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("网络不稳定，请稍后再试");
                // Config still runs before leaving; with no RTC room yet, setFinish quits IM and
                // finishes.
                mPresenter.Audienceconfig(DearLiveAudienceActivity.this, mFURenderer);
                setFinish();
            }
        });
    }

    /**
     * 加入房间成功回调
     *
     * @param room
     */
    @Override
    public void onAudienceJoinRoomSuccess(RCRTCRoom room) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入房间成功");
                // Kept even when the checks below fail, so setFinish leaves this room.
                mRcrtcRoom = room;
                if (room != null && mPresenter != null && mRcrtcRoom.getRemoteUsers() != null) {
                    mPresenter.subscribeAVStream(room);
                    // This callback also fires when the viewer room is rejoined after leaving the
                    // mic; mInitial keeps the first-load work from running twice.
                    if (!mInitial) {
                        setLoadRoom();
                    }
                } else {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
            }
        });
    }

    /**
     * 加入房间失败回调
     *
     * @param rtcErrorCode
     */
    @Override
    public void onAudienceJoinRoomFailed(RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入房间失败");
                setFinish();
            }
        });
    }

    /**
     * 用户加入 回调
     *
     * @param user
     */
    @Override
    public void onUserJoined(RCRTCRemoteUser user) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * 用户离开 回调
     *
     * @param user
     */
    @Override
    public void onUserLeft(RCRTCRemoteUser user) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void onUserOffline(RCRTCRemoteUser rcrtcRemoteUser) {
        //房间内远端用户离线
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->" + rcrtcRemoteUser.getUserId() + "--离线");
                // As a viewer the merged stream is shown and needs no change; only on the mic is
                // the per-user layout rebuilt.
                if (!IsLianMai) {
                    //视频画面布局
                    ArrayList<RCRTCVideoOutputStream> listVsOut = new ArrayList<>();
                    ArrayList<RCRTCVideoInputStream> listVsIn = new ArrayList<>();
                    //获取自动获取订阅资源
                    mPresenter.getVideoStream(mRcrtcRoom, listVsOut, listVsIn);
                    updateVideoView(listVsOut, listVsIn);
                }
            }
        });
    }

    @Override
    public void onPublishLiveStreams(List<RCRTCInputStream> list) {
        //订阅合流资源
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->获取合流成功");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                // Resubscribes to the merged stream when the host publishes it again.
                mPresenter.subscribeAVStream(mRcrtcRoom);
            }
        });
    }

    @Override
    public void onSubscribeSuccess(List<RCRTCInputStream> inputStreamList) {
        //订阅成功合流后
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->获取合流成功");
                List<RCRTCVideoOutputStream> lists = new ArrayList<>();
                List<RCRTCVideoInputStream> list = new ArrayList<>();
                //将合流放入订阅资源控件中显示
                for (RCRTCInputStream rcrtcInputStream : inputStreamList) {
                    if (rcrtcInputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                        list.add((RCRTCVideoInputStream) rcrtcInputStream);
                        break;
                    }
                }
                // There are no output streams when subscribing as a viewer, so null is passed for
                // them.
                updateVideoView(null, list);
            }
        });
    }

    @Override
    public void onSubscribeFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->获取合流失败");
                showToast("主播网络异常，请稍后重试");
                setFinish();
            }
        });
    }

    @Override
    public void showViewerJoinSuccess(viewerDataBena mViewerDataBena) {
        //观众进入房间成功
        this.mViewerDataBena = mViewerDataBena;
        //是否是房间管理员 0否 1是
        if (mViewerDataBena.getIsAdmin() == 1) {
            isMyAdmin = true;
        }
        mDumbExpireTime = mViewerDataBena.getDumbExpireTime();
        // Treats a mute expire value of exactly 1 as muted.
        IsDumbExpire = mViewerDataBena.getDumbExpireTime() == 1;
        mBanExpireTime = mViewerDataBena.getBanExpireTime();
        // Entry banner priority: honey first, then level above 18, then VIP type 2; a level 20
        // user with VIP type 2 gets the level banner.
        if (mViewerDataBena.getIsHoney() == 1) {
            // 蜜友
            livrGetinto.setData(mUser.getNickname(), 0, 0, mViewerDataBena.getIsHoney());
        } else if ((mUser.getLevel()) > 18) {
            // 财富等级
            livrGetinto.setData(mUser.getNickname(), mUser.getLevel(), 0, 0);
        } else if (mUser.getVip_type() == 2) {
            livrGetinto.setData(mUser.getNickname(), 0, mUser.getVip_type(), 0);
        }
    }

    @Override
    public void showChatRoomQuerySuccess(BeginBean mBeginBean) {
        this.mBeginBean = mBeginBean;
        mEntranceFee = mBeginBean.getEntranceFee();
        // 检验进场费
        if (mBeginBean.getEntranceFee() > 0 && !isSadmin && mUser.getIs_vip() == 0) {
            ReminderBoxPopup popup2 = new ReminderBoxPopup(DearLiveAudienceActivity.this, "扣费提示",
                    "直播间已开启收费模式，观众进场需扣费" + mEntranceFee + "钻/次，是否继续？", "返回",
                    "扣费进入", 0);
            popup2.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                @Override
                public void OnClickQr() {
                    // 判断余额是否足够
                    if (mUser.getBal_diamond() < mEntranceFee) {
                        showToast("余额不足，请充值");
                        finish();
                        return;
                    }
                    mUser.setBal_diamond(mUser.getBal_diamond() - mEntranceFee);
                    mUser.save();
                    // 加入
                    mPresenter.joinChatRoom("" + roomId);
                }

                @Override
                public void OnClickQx() {
                    finish();
                }
            });
            // Back and outside taps cannot dismiss it, so the user must choose to pay or leave.
            new XPopup.Builder(DearLiveAudienceActivity.this).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).asCustom(popup2).show();
        } else {
            mPresenter.joinChatRoom("" + roomId);
        }
    }

    @Override
    public void showViewerQuitSuccess() {
        // Stops the entry timer first, then leaves IM and RTC, clears the saved room, stops the
        // remaining timers and returns to the main screen.
        stop();
        IMManager.getInstance().quitRomm("" + roomId);

        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            setFinish();
        }
        mPresenter.leaveRoom(mRcrtcRoom);
        // Room type 0 marks that no room is active.
        Constants.ROOMTYPE = 0;
        // Clears the saved room so it is not offered for return later.
        sp.putString("SignOut", "");
        listrview.stopPlay();
        stopDraTimer();
        stopInvitingDraTimer();
        stopTimer();
        stopRemainingTimer();
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void showJumpViewerQuitSuccess(RoomNoticeBean bean) {
        // Cleans up like a normal quit, then opens the target room by its type.
        Constants.ROOMTYPE = 0;
        sp.putString("SignOut", "");
        listrview.stopPlay();
        IMManager.getInstance().quitRomm(String.valueOf(roomId));
        stop();
        stopDraTimer();
        stopInvitingDraTimer();
        stopTimer();
        Bundle bundle = new Bundle();
        bundle.putInt("room_id", bean.getRoomId());
        bundle.putString("url", bean.getRoomImage());
        // Room types outside 1 to 7 start nothing, but this screen still finishes below.
        switch (bean.getRoomType()) {
            case 1:
                startActivity(DearLiveAudienceActivity.class, bundle);
                break;
            case 2: //玩法
                startActivity(PlayLiveAudienceActivity.class, bundle);
                break;
            case 3: //语聊房间
                startActivity(VoiceChatRoomAudienceActivity.class, bundle);
                break;
            case 4:
            case 5:
                startActivity(AudienceFloatingActivity.class, bundle);
                break;
            case 6://相亲
                startActivity(BlindDateAudienceLiveActivity.class, bundle);
                break;
            case 7://多人pk
                startActivity(MultiPersonPKAudienceActivity.class, bundle);
                break;
        }
        finish();
    }

    @Override
    public void onJoinRoomSuccess(RCRTCRoom rcrtcRoom) {
        //连麦进入房间成功
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->加入房间成功");
                // The publisher room replaces the viewer room here.
                mRcrtcRoom = rcrtcRoom;
                //分享默认的音视频资源
                try {
                    // Publishes own audio and video, then subscribes to the others; a null pointer
                    // from either is only logged.
                    mPresenter.publishDefaultAVStream(rcrtcRoom);
                    //订阅其他人的直播资源
                    mPresenter.lianSubscribeAVStream(rcrtcRoom);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // From now on onStop and onResume manage the camera and microphone.
                isJoinRoom = true;
            }
        });
    }

    @Override
    public void onJoinRoomFailed(RTCErrorCode rtcErrorCode) {
        //连麦加入房间通讯失败
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->加入房间失败");
                showToast("网络不稳定，请稍后再试");
            }
        });
    }

    @Override
    public void onPublishSuccess(RCRTCLiveInfo liveInfo) {
        //发布自己的资源成功
        //视频画面布局
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->发布资源成功");
                // Kept for later live calls; not read elsewhere in this class.
                mLiveInfo = liveInfo;
                ArrayList<RCRTCVideoOutputStream> listVsOut = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> listVsIn = new ArrayList<>();
                // Empty lists clear list and mUserData; the member list fetch still runs, but
                // UpdateAudienceView returns early with no views.
                updateVideoView(listVsOut, listVsIn);
                //采集自己的信息上屏
                mPresenter.setVideoFrameListener();

            }
        });
    }

    @Override
    public void onPublishFailed() {
        LogHelper.d("连麦--->发布资源失败");
    }

    @Override
    public void onSubscribeSuccess() {

        //订阅房间内其他主播资源 订阅资源内容画面结果回调 显示视频画面
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                LogHelper.d("连麦--->订阅房间内其他主播的资源成功");
                ArrayList<RCRTCVideoOutputStream> listVsOut = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> listVsIn = new ArrayList<>();
                // Rebuilds the per-user views from the room's current streams.
                mPresenter.getVideoStream(mRcrtcRoom, listVsOut, listVsIn);
                updateVideoView(listVsOut, listVsIn);
            }
        });
    }

    @Override
    public void onLianSubscribeFailed() {
        LogHelper.d("连麦--->订阅房间内其他主播的资源失败");
    }

    @Override
    public void onRemoteUserPublishResource() {
        //房间内有用户发布资源需要订阅
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->房间内用户发布资源监听回调有用户发布资源需要订阅");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                // A viewer resubscribes to the merged stream; a publisher subscribes to each
                // user's streams.
                if (IsLianMai) {
                    mPresenter.subscribeAVStream(mRcrtcRoom);
                } else {
                    mPresenter.lianSubscribeAVStream(mRcrtcRoom);
                }
            }
        });
    }

    @Override
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser rcrtcRemoteUser, List<RCRTCInputStream> list) {
        //房间内用户取消发布资源回调
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->远端用户取消发布资源");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                //视频画面布局
                ArrayList<RCRTCVideoOutputStream> listVsOut = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> listVsIn = new ArrayList<>();
                //获取自动获取订阅资源
                mPresenter.getVideoStream(mRcrtcRoom, listVsOut, listVsIn);
                updateVideoView(listVsOut, listVsIn);
            }
        });
    }

    @Override
    public void onLianUserJoined(RCRTCRemoteUser rcrtcRemoteUser) {
        //房间内远端用户加入房间
        LogHelper.d("连麦--->" + rcrtcRemoteUser.getUserId() + "--加入房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void showViewerJoinFailed() {
        IMManager.getInstance().quitRomm("" + roomId);
        finish();
    }

    @Override
    public void onLianUserLeft(RCRTCRemoteUser rcrtcRemoteUser) {
        //房间内远端用户连麦离开房间
        LogHelper.d("连麦--->" + rcrtcRemoteUser.getUserId() + "--离开房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                if (mBeginBean == null) {
                    return;
                }
                // Removes the leaving user from the cached member list; the RTC user id string is
                // parsed as an int to compare.
                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                    if (mBeginBean.getMemberList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        mBeginBean.getMemberList().remove(i);
                        break;
                    }
                }
                if (!IsLianMai) {
                    //视频画面布局
                    ArrayList<RCRTCVideoOutputStream> listVsOut = new ArrayList<>();
                    ArrayList<RCRTCVideoInputStream> listVsIn = new ArrayList<>();
                    //获取自动获取订阅资源
                    mPresenter.getVideoStream(mRcrtcRoom, listVsOut, listVsIn);
                    updateVideoView(listVsOut, listVsIn);
                }
            }
        });
    }

    @Override
    public void showHandleApplicationSuccess() {
        // Toggles the application: 1 (apply) becomes 2 and tells the anchor with notice 5; any
        // other value becomes 1.
        if (type == 1) {
            type = 2;
            showToast("申请成功,等待主播邀请");
            IMManager.getInstance().sendLiveNotice(roomId, 5, 0, mUser.getAvatar());
        } else {
            type = 1;
            showToast("取消成功");
        }
        if (mApply != null) {
            mApply.updateApply(type);
        }
    }

    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> list) {
        // Assumes the application popup exists, as it asked for the page.
        mApply.setData(page, list);
    }

    @Override
    public void showApplicationListFailed() {
        // Steps the page back so a retry asks for the same page.
        page--;
        mApply.setfinish();
    }

    @Override
    public void showStreamJoinSuccess(StreamJoinBean streamJoinBean) {
        // Re-gets the renderer because leaving the mic releases it.
        mFURenderer = FURenderer.getInstance();
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);// 设置输入的纹理类型
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            setFinish();
        }
        Constants.ROOMTYPE = 1;
        mPresenter.getAccountInfo();
        // Leaves the viewer room before configuring and joining as a publisher; onJoinRoomSuccess
        // gets the new room.
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.config(this, mFURenderer);
        mPresenter.joinRoom("" + roomId);
        // From here the user counts as on the mic: entry banners, voice and the viewer menu are
        // switched off.
        IsLianMai = false;// 连麦中
        liveEntryView.showhide(false);
        liveButMenu.showVoice(false);
        imgsPayVip.setShow(true);
        liveButMenu.setType(1);
        type = 3;
        // The "lianmai" preference 1 means the daily mic task is pending, so its 10-minute timer
        // restarts.
        if (sp.getInt("lianmai") == 1) {
            stopTimer();
            setStartTask();
        }
        // The reward timer needs the guest streamer task switch and a join result; setLoadRoom
        // passes null when it detects an existing seat, so no timer starts then.
        if (mEntr.getOpen_guest_streamer_task() == 0) return;
        if (streamJoinBean != null)
            startRemainingTimer(streamJoinBean.getRemaining());
    }

    public void startRemainingTimer(int mTime) {
        // Drops any previous timer so only one countdown exists.
        stopRemainingTimer();
        mRemaining = Observable
                .timer(mTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long mm) throws Exception {
                        // The reply lands in showGuestTaskRewardSuccess, which may start a new
                        // countdown.
                        mPresenter.guestTaskReward(roomId);
                    }
                });

    }

    @Override
    public void showStreamQuitSuccess() {
        // Stops frame delivery before the renderer is released.
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(null);
        mFURenderer.release();

        stopTimer();

        stopRemainingTimer();
        Constants.ROOMTYPE = 0;
        if (mRcrtcRoom == null) {
            this.showToast("直播间异常，请重新加入");
            setFinish();
            return;
        }

        // If this user was marked mic-closed, the entry is removed and the map republished so the
        // seat shows open for everyone.
        if (mWheatMic.get(mUser.getUser_id()) != null) {
            mWheatMic.remove(mUser.getUser_id());
            mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
            isClosed = false;
        }

            imgsPayVip.setShow(false);

            // Unregisters before leaving so this room's callbacks stop.
            mRcrtcRoom.unregisterRoomListener();


        mPresenter.leaveRoom(mRcrtcRoom);


            // Rejoins as a viewer; the success callback does not reload the room because mInitial
            // is already set.
            mPresenter.Audienceconfig(this, mFURenderer);
            mPresenter.AudiencejoinRoom("" + roomId, this);

        // Back to a plain viewer: application state 1 and mic toggle off.
        IsLianMai = true;
        liveEntryView.showhide(true);
        liveButMenu.showVoice(true);
        type = 1;
        if (mApply != null) {
            mApply.updateApply(type);
        }
        isMicro = false;


    }

    @Override
    public void showStreamEndSuccess() {
        if (mRcrtcRoom == null) {
            this.showToast("直播间异常，请重新加入");
            setFinish();
        }

        // The anchor ended the session: leave RTC, clear the saved room, leave IM and close.
        mPresenter.leaveRoom(mRcrtcRoom);
        sp.putString("SignOut", "");

        IMManager.getInstance().quitRomm("" + roomId);
        finish();
    }

    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mData, int type) {
        // The "gift" preference 1 means the daily gift task is pending, so it is reported as done.
        if (sp.getInt("gift") == 1) {
            mPresenter.setTaskHandleDailyTask(5);
        }
        // All display and broadcast work is skipped when the gift animation view is missing.
        if (giftSvga != null) {

            SendGiftBean aSendGiftBean = new SendGiftBean();
            aSendGiftBean.setUserName(mUser.getNickname());
            aSendGiftBean.setAvatar(mUser.getAvatar());
            aSendGiftBean.setGiftName(mData.getName());
            aSendGiftBean.setGiftImg(mData.getImage());
            aSendGiftBean.setTheGiftId(mData.getId());
            aSendGiftBean.setIs_vip(mUser.getIs_vip());
            aSendGiftBean.setTheGiftStay(3000);
            liveGiftfloating.addBean(aSendGiftBean);
            // With the gift panel open it updates the balance (normal category) or removes one
            // owned gift; without it the price is taken from the cached balance.
            if (type == 0) {
                if (giftBottomPopup != null) {
                    giftBottomPopup.setReduceMoney(mIndex == 0 ? mData.getPrice() : 0);
                    giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mData.getId());
                } else {
                    mUser.setBal_diamond(mUser.getBal_diamond() - mData.getPrice());
                    mUser.save();
                }
            }

            int mIs_vip = mUser.getIs_vip();

            Integer giftType = mData.getType();

            // Types 1 and 3 are broadcast and animated; type 2 is neither; any other type only
            // gets the chat line below.
            switch (giftType) {
                case 1:
                    IMManager.getInstance().sendLiveGift(roomId, mData.getId(), mData.getPrice(), mData.getName(), mData.getImage(),
                            mData.getResource(), mUser.getNickname(), mUser.getAvatar(), mIs_vip, mData.getType(), mData.getStreamerId());
                    giftSvga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");
                    break;
                case 2:
                    break;
                case 3:
                    IMManager.getInstance().sendLiveGift(roomId, mData.getId(), mData.getPrice(), mData.getName(), mData.getImage(),
                            mData.getResource(), mUser.getNickname(), mUser.getAvatar(), mIs_vip, mData.getType(), mData.getStreamerId());
                    giftSvga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");
                    // A garland sent to oneself is enabled when none is worn yet
                    if (mData.getType().equals(3) && mData.getStreamerId().equals(mUser.getUser_id())) {
                        if (TextUtils.isEmpty(garlandSrc)) {
                            if (IsLianMai) {
                                mPresenter.setUserPropsEnableGarland(mData.getId(), mData.getResource());
                            } else {
                                mPresenter.setChatRoomEnableGarland(roomId, mData.getId(), mData.getResource());
                            }
                        }
                    }
                    break;
                default:

                    break;
            }


            // Every gift also goes out as a type 3 chat line so other viewers list it.
            IMManager.getInstance().sendChatRoomNews("" + roomId, 3, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), mData.getName(),
                    mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin == true ? 1 : 0, mUser.getGender(), mData.getStreamerNickname(), type,
                    mData.getPrice(),garlandSrc);


            // The local chat row waits for a 50 px thumbnail; if loading is cleared it is still
            // added without the image.
            Glide.with(this)
                    .asBitmap()
                    .load(mData.getImage())
                    .into(new CustomTarget<Bitmap>(50, 50) {
                        @Override
                        public void onResourceReady(Bitmap mBitmap, Transition<? super Bitmap> transition) {

                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "", mData.getName(), mUser.getIs_vip()
                                    , mUser.getLevel(), mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin == true ? 1 : 0, mUser.getGender(), mData.getStreamerNickname(), type,
                                    mData.getPrice(), mBitmap,garlandSrc));
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "", mData.getName(), mUser.getIs_vip()
                                    , mUser.getLevel(), mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin == true ? 1 : 0, mUser.getGender(), mData.getStreamerNickname(), type,
                                    mData.getPrice(), null,garlandSrc));
                        }
                    });


        }


        // A gift of 99 or more to someone else adds them as a friend
        if (!mData.getStreamerId().equals(mUser.getUser_id())) {
            if (mData.getStreamerId().equals(mBeginBean.getUserId())) {
                if (mViewerDataBena.getIsFriends() == 0) {
                    if (mData.getPrice() >= 99) {
                        mPresenter.setUserAddFriends(mData.getStreamerId());
                    }
                }
            } else {
                if (mData.getPrice() >= 99) {
                    mPresenter.setUserAddFriends(mData.getStreamerId());
                }
            }
        }

        // A normal-category gift of 1000 or more, with the draw on, offers a raffle 10 seconds
        // later with half the price, so 1314 gives 657.
        if (mIndex == 0) {
            if (mGflowersConfBean.getStatus() != 0) {
                if (mData.getPrice() >= 1000) {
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


    }

    @Override
    public void showBulletSuccess(String msg, BrowseDeductionBean mBrowseDeductionBean) {
        // Balances come from the server reply, not from a local deduction.
        mUser.setBal_coin(mBrowseDeductionBean.getUserCoins());
        mUser.setBal_diamond(mBrowseDeductionBean.getUserDiamonds());
        mUser.save();

        IMManager.getInstance().sendChatRoomNews("" + roomId, 4, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), msg, "",
                mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin == true ? 1 : 0, mUser.getGender(), "", 0, 0,garlandSrc);
        // Adds the bullet comment to this screen right away; others get it through the broadcast
        // above.
        liveBulle.addDM(mUser.getNickname(), msg, mUser.getAvatar());

    }

    @Override
    public void showUserFollowSuccess(boolean isfollw) {
        // true means the follow came from the exit popup, so the user then leaves the room.
        if (isfollw) {
            mPresenter.setViewerQuit(roomId, mIsAudience);
        } else {
            mViewerDataBena.setIsFollow(1);
            liveAudienceTop.showFollow();
            IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "关注了主播", "",
                    mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin == true ? 1 : 0, mUser.getGender(), "", 1, 0,garlandSrc);
            listrview.setChatListData(new ChatListLayoutBean("", 11, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip()
                    , mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin == true ? 1 : 0, mUser.getGender(), "", 1, 0,null,garlandSrc));
            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip()
                    , mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin == true ? 1 : 0, mUser.getGender(), "", 1, 0,null,garlandSrc));
            // After following, a gift popup is offered 30 seconds later.
            mGiveGiftDisposable = Observable.timer(30000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            setGiveGift();
                        }
                    });
        }
    }

       @Override
    public void showUserProfileSuccess(UserProfile user_data, int messageWhat) {
        // Nothing is shown until the room snapshot exists, as every flag below comes from it.
        if (this.mBeginBean == null) {
            return;
        }
        this.isUserLianMai = false;
        this.isAdmin = false;
        int i = 0;
        boolean isForbidden = false;
        // Flags whether the viewed user is on the mic, is an admin, is mic-closed or is muted; the
        // popup builds its buttons from them.
        while (i < this.mBeginBean.getMemberList().size()) {
            if (this.mBeginBean.getMemberList().get(i).getUserId().equals(user_data.getUserId())) {
                this.isUserLianMai = true;
            }
            i++;
        }
        for (int adminIndex = 0; adminIndex < this.mBeginBean.getAdminList().size(); adminIndex++) {
            if (this.mBeginBean.getAdminList().get(adminIndex).equals(user_data.getUserId())) {
                this.isAdmin = true;
            }
        }
        if (this.mWheatMic.get(user_data.getUserId()) != null) {
            this.isClose = true;
        } else {
            this.isClose = false;
        }
        Iterator<Integer> it = this.mEstoppel.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (it.next().equals(user_data.getUserId())) {
                isForbidden = true;
                break;
            }
        }
        // The final 1 is passed as is to the popup.
        this.mNewUserPopup = new NewUserPopup(this, user_data, this.isAnchor, this.isMyAdmin, this.isUserLianMai, this.isAdmin, this.isClose, messageWhat, isForbidden, 1);
        this.mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {

            @Override
            public void onClickChat(int user_id, String user_name) {
                // A muted user gets a toast instead of the input box.
                if (!DearLiveAudienceActivity.this.IsDumbExpire) {
                    DearLiveAudienceActivity.this.showInputPopup("@" + user_name);
                    return;
                }
                DearLiveAudienceActivity.this.showToast("您已被禁言");
            }

            @Override
            public void onClickBm(int livingId) {
                // Notice 11 makes the target user toggle its own microphone in the notice handler.
                IMManager.getInstance().sendLiveNotice(DearLiveAudienceActivity.this.roomId, 11, livingId, "");
            }

            @Override
            public void onClickLower(int user_id) {
                new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asConfirm("提示", "是否拉对方下麦？", "取消", "确定", new OnConfirmListener() {

                    @Override
                    public void onConfirm() {
                        // Notice 7 tells the target to leave the mic; with "1" from a super admin
                        // the target also records a forced-off warning.
                        IMManager.getInstance().sendLiveNotice(DearLiveAudienceActivity.this.roomId, 7, user_id, DearLiveAudienceActivity.this.isSadmin ? "1" : "");
                    }
                }, null, false).show();
            }

            @Override
            public void onClickForbidden(int user_id) {
                int i = 0;
                // Toggles the mute: a muted user is removed and unmuted (2), any other is added
                // and muted (1); notice 10 then makes the target flip its own mute flag.
                if (DearLiveAudienceActivity.this.mEstoppel.contains(Integer.valueOf(user_id))) {
                    while (true) {
                        if (i >= DearLiveAudienceActivity.this.mEstoppel.size()) {
                            break;
                        } else if (DearLiveAudienceActivity.this.mEstoppel.get(i).equals(Integer.valueOf(user_id))) {
                            DearLiveAudienceActivity.this.mEstoppel.remove(i);
                            ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setBeQuiet(DearLiveAudienceActivity.this.roomId, user_id, 2);
                            break;
                        } else {
                            i++;
                        }
                    }
                } else {
                    DearLiveAudienceActivity.this.mEstoppel.add(Integer.valueOf(user_id));
                    ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setBeQuiet(DearLiveAudienceActivity.this.roomId, user_id, 1);
                }
                IMManager.getInstance().sendLiveNotice(DearLiveAudienceActivity.this.roomId, 10, user_id, "");
            }

            @Override
            public void onClickKick(int user_id) {
                new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asConfirm("提示", "是否踢出房间？", "取消", "确定", new OnConfirmListener() {

                    @Override
                    public void onConfirm() {
                        ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setKickOut(DearLiveAudienceActivity.this.roomId, user_id);
                        IMManager.getInstance().sendLiveNotice(DearLiveAudienceActivity.this.roomId, 8, user_id, "");
                    }
                }, null, false).show();
            }

            @Override
            public void onClickWarning(int user_id) {
                CommonUtils.showWarningWords(DearLiveAudienceActivity.this, DearLiveAudienceActivity.this.roomId, user_id);
            }

            @Override
            public void onClickIsFollow(UserProfile user_data) {
                ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setUserFollow(user_data.getUserId(), 1, DearLiveAudienceActivity.this.mBeginBean.getUserId(), false);
            }

            @Override
            public void onClickIsFriends(UserProfile user_data) {
                ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setHandleGiveGift(DearLiveAudienceActivity.this.roomId, 10049, user_data.getUserId(), 1, 0, 0);
            }

            @Override
            public void onClickGift(String gift_id, String name, int user_id) {
                DearLiveAudienceActivity.this.showGiftView(gift_id, name, user_id);
            }

            @Override
            public void onClickSystemBlacklist(int user_id, String token, String yunmId) {
                ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setBanUser(user_id, token, yunmId, 1);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int user_id, String token, String yunmId) {
                ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setBanUser(user_id, token, yunmId, 2);
            }

            @Override
            public void onClickGls(int livingId, boolean isleader) {
            }

            @Override
            public void onClickBlock(int user_id) {
            }

            @Override
            public void onClickInvitation(UserProfile user_data) {
            }
        });
        // Kept after dismiss, and outside taps do not close it.
        new XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback() {

            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                // The PK user id is set just before showing so the popup can tell the PK opponent
                // apart.
                DearLiveAudienceActivity.this.mNewUserPopup.setPkUserId(DearLiveAudienceActivity.this.mBeginBean.getPkUserId());
            }
        }).asCustom(this.mNewUserPopup).show();
    }

    @Override
    public void showBeQuietSuccess(int user_id, BeQuietBean tiles) {
        // Mirrors the mute on the local list, then notice 10 carries the server result to the
        // room.
        if (this.mEstoppel.contains(Integer.valueOf(user_id))) {
            int i = 0;
            while (true) {
                if (i >= this.mEstoppel.size()) {
                    break;
                } else if (this.mEstoppel.get(i).equals(Integer.valueOf(user_id))) {
                    this.mEstoppel.remove(i);
                    break;
                } else {
                    i++;
                }
            }
        } else {
            this.mEstoppel.add(Integer.valueOf(user_id));
        }
        IMManager.getInstance().sendLiveNotice(this.roomId, 10, user_id, new Gson().toJson(tiles));
    }

    private void setFinish() {
        // With no RTC room only IM is left; with one, the room is left and the RTC engine shut
        // down before finishing.
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            IMManager.getInstance().quitRomm(this.roomId + "");
            finish();
        } else {
            if (this.mPresenter != null) {
                ((DearLiveAudiencePresenter) this.mPresenter).leaveRoom(this.mRcrtcRoom);
            }
            IMManager.getInstance().quitRomm(this.roomId + "");
            RCRTCEngine.getInstance().unInit();
            finish();
        }
    }

    void updateVideoView(List<RCRTCVideoOutputStream> remoteOutputStreams, List<RCRTCVideoInputStream> remoteInputStreams) {
        // Fresh lists each time; old views are dropped, so views and ids always come from this
        // call.
        this.list = new ArrayList<>();
        this.mUserData = new ArrayList<>();
        if (remoteOutputStreams != null) {
            // Output streams go first, then input streams; a stream's index here is its index in
            // mUserData.
            for (RCRTCVideoOutputStream stream : remoteOutputStreams) {
                RCRTCVideoView mRongRtcInternalRenderView = new RCRTCVideoView(this);
                stream.setVideoView(mRongRtcInternalRenderView);
                this.list.add(mRongRtcInternalRenderView);
                this.mUserData.add(stream.getUserId());
            }
        }
        if (remoteInputStreams != null) {
            for (RCRTCVideoInputStream stream2 : remoteInputStreams) {
                RCRTCVideoView mRongRtcInternalRenderView2 = new RCRTCVideoView(this);
                stream2.setVideoView(mRongRtcInternalRenderView2);
                this.list.add(mRongRtcInternalRenderView2);
                this.mUserData.add(stream2.getUserId());
            }
        }
        // The member list reply calls UpdateAudienceView; a null pointer here after the presenter
        // is gone is ignored.
        try {
            ((DearLiveAudiencePresenter)this.mPresenter).getChatRoomMemberList(this.roomId);
        } catch (NullPointerException e) {
        }
    }

    private void UpdateAudienceView(List<MemberListBean> memberList) {
        this.memberListBean = memberList;
        System.out.println("连麦数据--" + this.mGson.toJson(memberList)+"--"+mGson.toJson(this.mUserData));
        this.imgsPrizes.setVisibility(View.GONE);
        // No views means nothing to place; only the prize image is hidden.
        if (this.list.size() == 0) {
            return;
        }
        System.out.println("连麦数据列表："+this.list.size());
        switch (this.list.size()) {
            case 1:
                // On a voice seat the single stream goes into the two-seat frame, or into the PK
                // view while a PK without connect mode is running.
                if (this.isAtmosphere) {
                    if (this.mBeginBean.getPkStatus().intValue() <= 0 || this.mBeginBean.getIsJoin().intValue() != 0) {
                        this.frameOne.removeAllViews();
                        this.liveTwo.getFrame1().removeAllViews();
                        this.liveTwo.getFrame1().addView(this.list.get(0));
                        this.liveTwo.getFrame1().setVisibility(View.VISIBLE);
                        this.liveTwo.setVisibility(View.VISIBLE);
                        this.frameOne.setVisibility(View.GONE);
                        return;
                    }
                    CommonUtils.removeViewFormParent(this.list.get(0));
                    this.livePk.getPkview1().removeAllViews();
                    this.livePk.getPkview1().addView(this.list.get(0));
                    return;
                }
                // Normal single-stream case: the full frame shows the stream, the extra seat
                // frames are cleared and hidden, and the three- and four-seat heads reset.
                this.frameOne.removeAllViews();
                this.frameOne.addView(this.list.get(0));
                this.frameOne.setVisibility(View.VISIBLE);
                this.liveTwo.setVisibility(View.VISIBLE);
                this.liveTwo.getFrame2().removeAllViews();
                this.liveTwo.getFrame1().removeAllViews();
                this.liveTwo.getFrame1().setVisibility(View.GONE);
                this.liveTwo.getFrame2().setVisibility(View.GONE);
                this.liveAudienceTop.setVisibility(View.VISIBLE);
                this.liveBulle.setVisibility(View.VISIBLE);
                this.listrview.setVisibility(View.VISIBLE);
                this.liveButMenu.setVisibility(View.VISIBLE);
                this.liveThree.setVisibility(View.GONE);
                this.liveThree.iniHeadData();
                this.liveFour.setVisibility(View.GONE);
                this.liveFour.iniHeadData();
                return;
            case 2:
                System.out.println("连麦数据列表4：" + this.list.size());
                int i = 0;
                // Walks members in member-list order and puts the first matched view in frame 1
                // and the next in frame 2; members [A, B, C] with views ["C", "A"] put A in frame
                // 1, skip B and put C in frame 2.
                for (int memberIndex = 0; memberIndex < memberList.size(); memberIndex++) {
                    int viewIndex = 0;
                    while (true) {
                        if (viewIndex >= this.mUserData.size()) {
                            break;
                        } else if (String.valueOf(memberList.get(memberIndex).getUserId()).equals(this.mUserData.get(viewIndex))) {
                            switch (i) {
                                case 0:
                                    this.liveTwo.getFrame1().removeAllViews();
                                    this.liveTwo.getFrame1().addView(this.list.get(viewIndex));
                                    i++;
                                    break;
                                case 1:
                                    this.liveTwo.getFrame2().removeAllViews();
                                    this.liveTwo.getFrame2().addView(this.list.get(viewIndex));
                                    i++;
                                    break;
                            }
                            break;
                        } else {
                            viewIndex++;
                        }
                    }
                }
                this.liveTwo.getFrame1().setVisibility(View.VISIBLE);
                this.liveTwo.getFrame2().setVisibility(View.VISIBLE);
                this.frameOne.setVisibility(View.GONE);
                this.liveTwo.showConnect(false);
                this.liveThree.setVisibility(View.GONE);
                this.liveThree.iniHeadData();
                this.liveFour.setVisibility(View.GONE);
                this.liveFour.iniHeadData();
                this.liveTwo.setVisibility(View.VISIBLE);
                return;
            case 3:
                for (int memberIndex = 0; memberIndex < memberList.size(); memberIndex++) {
                    int viewIndex = 0;
                    while (true) {
                        if (viewIndex >= this.mUserData.size()) {
                            break;
                        } else if (String.valueOf(memberList.get(memberIndex).getUserId()).equals(this.mUserData.get(viewIndex))) {
                            // Here the slot is the member's index, not the match count, so a
                            // member without a stream leaves its slot unchanged.
                            switch (memberIndex) {
                                case 0:
                                    this.liveThree.getFrameThree1().removeAllViews();
                                    this.liveThree.getFrameThree1().addView(this.list.get(viewIndex));
                                    break;
                                case 1:
                                    this.liveThree.getFrameThree2().removeAllViews();
                                    this.liveThree.getFrameThree2().addView(this.list.get(viewIndex));
                                    break;
                                case 2:
                                    this.liveThree.getFrameThree3().removeAllViews();
                                    this.liveThree.getFrameThree3().addView(this.list.get(viewIndex));
                                    break;
                            }
                            break;
                        } else {
                            viewIndex++;
                        }
                    }
                }
                this.liveTwo.setVisibility(View.GONE);
                this.frameOne.setVisibility(View.GONE);
                this.liveFour.setVisibility(View.GONE);
                this.liveFour.iniHeadData();
                this.liveThree.setVisibility(View.VISIBLE);
                return;
            case 4:
                for (int memberIndex = 0; memberIndex < memberList.size(); memberIndex++) {
                    int viewIndex = 0;
                    while (true) {
                        if (viewIndex >= this.mUserData.size()) {
                            break;
                        } else if (String.valueOf(memberList.get(memberIndex).getUserId()).equals(this.mUserData.get(viewIndex))) {
                            // Same rule as the three-seat case: member index 0 to 3 picks the
                            // slot.
                            switch (memberIndex) {
                                case 0:
                                    this.liveFour.getFrameFour1().removeAllViews();
                                    this.liveFour.getFrameFour1().addView(this.list.get(viewIndex));
                                    break;
                                case 1:
                                    this.liveFour.getFrameFour2().removeAllViews();
                                    this.liveFour.getFrameFour2().addView(this.list.get(viewIndex));
                                    break;
                                case 2:
                                    this.liveFour.getFrameFour3().removeAllViews();
                                    this.liveFour.getFrameFour3().addView(this.list.get(viewIndex));
                                    break;
                                case 3:
                                    this.liveFour.getFrameFour4().removeAllViews();
                                    this.liveFour.getFrameFour4().addView(this.list.get(viewIndex));
                                    break;
                            }
                            break;
                        } else {
                            viewIndex++;
                        }
                    }
                }
                this.liveTwo.setVisibility(View.GONE);
                this.frameOne.setVisibility(View.GONE);
                this.liveThree.setVisibility(View.GONE);
                this.liveThree.iniHeadData();
                this.liveFour.setVisibility(View.VISIBLE);
                return;
            // More than four views are not placed.
            default:
                return;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is always consumed here: before mInitial is set it just
        // finishes, afterwards it goes through setIsFollow.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (!mInitial) {
                finish();
            } else {
                setIsFollow();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void showCloseDialog() {
        // Confirming quits through the presenter, which ends in showViewerQuitSuccess.
        new XPopup.Builder(this).isDestroyOnDismiss(true).asConfirm("提示", "是否确认退出直播间？", "取消", "确定", new OnConfirmListener() {

            @Override
            public void onConfirm() {
                ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setViewerQuit(DearLiveAudienceActivity.this.roomId, DearLiveAudienceActivity.this.mIsAudience);
            }
        }, null, false).show();
    }

    private void iniClickEvent() {
        //抽奖
        imgSieve.setOnClickListener(v -> {
            showLuckDrawView(0);
        });
        imgsPayVip.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDice() {
                // Rolls 1 to 6, adds it to the own chat list and broadcasts it as a type 6 chat
                // line.
                int stack = mRandom.nextInt(6) + 1;
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 6,
                        mUser.getAvatar(),
                        mUser.getNickname(), "",
                        String.valueOf(stack),
                        mUser.getIs_vip(), mUser.getLevel(), "", 0, 0,
                        isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews("" + roomId, 6, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(),
                        String.valueOf(stack), "", 0, 0,
                        isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);

            }

            @Override
            public void onDraw() {

            }
        });


        recyGuest.setLayoutManager(new LinearLayoutManager(DearLiveAudienceActivity.this, RecyclerView.HORIZONTAL, false));
        mAdapter = new BlindDateAadapter(new ArrayList<RoomQueryBean.ChatListDTO>());
        recyGuest.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read before the null check below.
                RoomQueryBean.ChatListDTO chat = mAdapter.getData().get(position);
                if (mAdapter.getData().get(position) != null) {
                    // User id 0 is an empty seat; the own seat opens the seat menu and any other
                    // seat opens gifts for that user.
                    if (chat.getUserId() == 0) {
                        //禁止上麦时间大于0
                        if (mBanExpireTime != 0) {
                            //获取后台时间判断还能不能上麦
                            HashMap<String, String> params = new HashMap<>();
                            OKHttpUpdateHttpService jk = new OKHttpUpdateHttpService();
                            jk.asyncGet("http://dev.backend.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                                @Override
                                public void onSuccess(String json) {
                                    Gson gson = new Gson();
                                    NetworkTimesBean bean = gson.fromJson(json, NetworkTimesBean.class);
                                    if (mBanExpireTime > Integer.parseInt(bean.getData().getT())) {
                                        showToast("此房间内您已被禁止上麦");
                                        return;
                                    }
                                    // Clears the expired ban so later taps skip the time request.
                                    mBanExpireTime = 0;
                                    //在麦上
                                    if (isAtmosphere) {
                                        showToast("您已在麦上！");
                                        return;
                                    }
                                    //普通用户才能点击麦位
                                    if (!IsLianMai) {
                                        showToast("您已在麦上！");
                                        return;
                                    }
                                    // No seat taking during PK.
                                    if (mBeginBean.getPkStatus() > 0) {
                                        showToast("房间状态不支持该操作！");
                                        return;
                                    }
                                    new XPopup.Builder(DearLiveAudienceActivity.this).asConfirm("提示",
                                            "语音席位上麦扣费20钻/次，是否继续？", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    //判断钻石
                                                    if (mUser.getBal_diamond() >= 20) {
                                                        IMManager.getInstance().sendLiveNotice(roomId, 19, mUser.getUser_id(), mUser.getNickname());
                                                        mPosition = position;
                                                    } else {
                                                        showToast("余额不足，请充值");
                                                        showRechargeView();
                                                    }
                                                }
                                            }).show();
                                }

                                @Override
                                public void onError(Throwable throwable) {

                                }
                            });
                        } else {
                            //在麦上
                            if (isAtmosphere) {
                                showToast("您已在麦上！");
                                return;
                            }
                            //普通用户才能点击麦位
                            if (!IsLianMai) {
                                showToast("您已在麦上！");
                                return;
                            }

                            if (mBeginBean.getPkStatus() > 0) {
                                showToast("房间状态不支持该操作！");
                                return;
                            }

                            new XPopup.Builder(DearLiveAudienceActivity.this).asConfirm("提示", "语音席位上麦扣费20钻/次，是否继续？", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    //判断钻石
                                    if (mUser.getBal_diamond() >= 20) {
                                        IMManager.getInstance().sendLiveNotice(roomId, 19, mUser.getUser_id(), mUser.getNickname());
                                        mPosition = position;
                                    } else {
                                        showToast("余额不足，请充值");
                                        showRechargeView();
                                    }

                                }
                            }).show();
                        }


                    } else if (chat.getUserId().equals(mUser.getUser_id())) {
                        showPopup(position);

                    } else {
                        showGiftView(chat.getAvatar(), chat.getNickname(), chat.getUserId());

                    }
                }
            }

        });

        livePk.onClickListener(new LivePkLayoutView.OnConListener() {
            @Override
            public void onClicUser() {
                // Only during a PK without connect mode does the tap open the opponent's profile
                // as an anchor.
                if (mBeginBean.getPkStatus() > 0 && mBeginBean.getIsJoin() == 0) {
                    showUserPopupo(mBeginBean.getPkUserId(), 1);
                }
            }

            @Override
            public void onClicPK1() {
                if (mBeginBean == null) {
                    return;
                }
                showGiftView(mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), mBeginBean.getUserId());
            }

            @Override
            public void onClicPK2() {
                if (mBeginBean == null) {
                    return;
                }

                new XPopup.Builder(DearLiveAudienceActivity.this)
                        .isDestroyOnDismiss(true)  //true此弹窗消失后便会尝试释放资源
                        .asConfirm("提示", "是否进入对方房间？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        if (mBeginBean == null) {
                                            return;
                                        }
                                        setFinish();
                                        Bundle bundle = new Bundle();
                                        // Leaves this room, then opens the PK room: room type 1
                                        // opens this screen, any other opens the play room screen.
                                        bundle.putInt("room_id", mBeginBean.getPkRoomId());
                                        bundle.putString("url", mUser.getAvatar());
                                        startActivity(mBeginBean.getPkRoomType() == 1 ? DearLiveAudienceActivity.class : PlayLiveAudienceActivity.class, bundle);

                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickFinish() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClickPkclosedWheat() {

            }

            @Override
            public void onClickEnd() {

            }
        });
        liveAudienceTop.onClickListener(new LiveAudienceTopLayoutView.OnConListener() {
            @Override
            public void onClickAnchor(int userId) {
                showUserPopupo(userId, 1);
            }

            @Override
            public void onClickHot(int index) {
                showUpperHotView();
            }

            @Override
            public void onClickOptimum(int index) {
                showToast("最佳排行");
            }

            @Override
            public void onClicAudience(int userId) {
                showUserPopupo(userId, 0);
            }

            @Override
            public void onClicFollow(int userId) {

                // Follows the anchor; the false flag keeps the user in the room after following.
                mPresenter.setUserFollow(mBeginBean.getUserId(), 1, mBeginBean.getUserId(), false);

            }
            //关闭
            @Override
            public void onClickClose() {
                setIsFollow();
            }

            @Override
            public void onClickAudienceList(int index) {
                showAudienceListView();
            }

            @Override
            public void onClick(View menu) {
                showHorizontalOperation(menu);
            }

            @Override
            public void onClickGuard(int guardId) {
                if (mBeginBean == null) {
                    return;
                }
                // Opens the guardian list only when CommonUtils.isFastDoubleClick() returns true.
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", mBeginBean.getUserId());
                    DearLiveAudienceActivity.this.startActivity(GuardianListActivity.class, bundle);
                }


            }

            @Override
            public void onClickConsumption() {
                showConsumptionListView();
            }
        });
        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickUserData(int userId) {
                //点击主播时按主播资料展示
                if (mBeginBean.getUserId().equals(userId)) {
                    showUserPopupo(userId, 1);
                } else {
                    showUserPopupo(userId, 0);
                }

            }

            @Override
            public void onClickApplyLianmai() {
                //禁止上麦时间大于0
                if (mBanExpireTime != 0) {
                    HashMap<String, String> params = new HashMap<>();
                    OKHttpUpdateHttpService jk = new OKHttpUpdateHttpService();
                    jk.asyncGet("http://dev.backend.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                        @Override
                        public void onSuccess(String json) {
                            Gson gson = new Gson();
                            NetworkTimesBean bean = gson.fromJson(json, NetworkTimesBean.class);
                            if (mBanExpireTime > Integer.parseInt(bean.getData().getT())) {
                                showToast("此房间内您已被禁止上麦");
                                return;
                            }
                            mBanExpireTime = 0;
                            //是否设置头像
                            if (mUser.getHas_avatar() == 0) {
                                new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true)
                                        .asCustom(new LoginPopup(DearLiveAudienceActivity.this)).show();
                                return;
                            }
                            if (mUser.getHas_profile() == 0) {
                                new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true)
                                        .asCustom(new PerfectDataPopup(DearLiveAudienceActivity.this)).show();
                                return;
                            }
                            //是否实名认证
                            if (mUser.getIs_real() == 0) {
                                new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true)
                                        .asCustom(new RealNameAuthenticationPopup(DearLiveAudienceActivity.this)).show();
                                return;
                            }
                            String title;
                            if (type == 1) {
                                title = "是否确认申请连麦？";
                            } else if (type == 2) {
                                title = "是否确认取消连麦申请？";
                            } else {
                                title = "是否确认结束连麦？";
                            }
                            new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true) //true此弹窗消失后便会尝试释放资源
                                    .asConfirm("提示", title, "取消", "确定",
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // In state 3 confirming ends the mic: in mode 0 by
                                                    // leaving the room, otherwise through setStreamQuit
                                                    // with the honey flag.
                                                    if (type == 3) {
                                                        if (mStatus == 0) {
                                                            mPresenter.setViewerQuit(roomId, mIsAudience);
                                                            return;
                                                        }
                                                        if (mBeginBean != null) {
                                                            mPresenter.setStreamQuit(roomId, mViewerDataBena.getIsHoney());
                                                        } else {
                                                            mPresenter.setStreamQuit(roomId, 0);

                                                        }
                                                        return;
                                                    }

                                                    //判断自己是否已在麦上
                                                    for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                                                        BeginBean.MemberListDTO mem = mBeginBean.getMemberList().get(i);
                                                        if (mem.getUserId().equals(mUser.getUser_id())) {
                                                            showToast("系统检测到您异常退出，请稍候再试");
                                                            return;
                                                        }
                                                    }

                                                    mPresenter.setHandleApplication(roomId, type);

                                                }
                                            }, null, false)
                                    .show();
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
                } else {
                    //是否设置头像
                    if (mUser.getHas_avatar() == 0) {
                        new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true)
                                .asCustom(new LoginPopup(DearLiveAudienceActivity.this)).show();
                        return;
                    }
                    if (mUser.getHas_profile() == 0) {
                        new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true)
                                .asCustom(new PerfectDataPopup(DearLiveAudienceActivity.this)).show();
                        return;
                    }
                    //是否实名认证
                    if (mUser.getIs_real() == 0) {
                        new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true)
                                .asCustom(new RealNameAuthenticationPopup(DearLiveAudienceActivity.this)).show();
                        return;
                    }


                    String title;
                    if (type == 1) {
                        title = "是否确认申请连麦？";
                    } else if (type == 2) {
                        title = "是否确认取消连麦申请？";
                    } else {
                        title = "是否确认结束连麦？";
                    }
                    new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true) //true此弹窗消失后便会尝试释放资源
                            .asConfirm("提示", title, "取消", "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            if (type == 3) {
                                                if (mStatus == 0) {
                                                    mPresenter.setViewerQuit(roomId, mIsAudience);
                                                    return;
                                                }
                                                if (mBeginBean != null) {
                                                    mPresenter.setStreamQuit(roomId, mViewerDataBena.getIsHoney());
                                                } else {
                                                    mPresenter.setStreamQuit(roomId, 0);

                                                }

                                                return;
                                            }

                                            //判断自己是否已在麦上
                                            for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                                                BeginBean.MemberListDTO mem = mBeginBean.getMemberList().get(i);
                                                if (mem.getUserId().equals(mUser.getUser_id())) {
                                                    showToast("系统检测到您异常退出，请稍候再试");
                                                    return;
                                                }
                                            }

                                            mPresenter.setHandleApplication(roomId, type);
                                        }
                                    }, null, false)
                            .show();
                }


            }

            @Override
            public void onClickSayHello(int userId) {
                // In strict mode only verified users may post to the public chat.
                if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                    return;
                }

                // Adds the greeting locally and broadcasts the same text as a type 2 chat line.
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2,
                        mUser.getAvatar(),
                        mUser.getNickname(), "", "主播你好",
                        mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(),
                        mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(),
                        "主播你好", "", mViewerDataBena.getIsHoney(),
                        mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
            }

            @Override
            public void onClickGuard() {
                Bundle bundle = new Bundle();
                bundle.putInt("target_id", mBeginBean.getUserId());
                DearLiveAudienceActivity.this.startActivity(GuardianListActivity.class, bundle);
            }
        });

        liveButMenu.onClickListener(new LiveAudienceBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickCheat() {
                // Opens the input only when CommonUtils.isFastDoubleClick() returns true and the
                // user is not muted.
                if (CommonUtils.isFastDoubleClick()) {
                    if (IsDumbExpire) {
                        showToast("您已被禁言");
                        return;
                    }
                    showInputPopup("");
                }
            }

            @Override
            public void onClickLw() {
                if (mBeginBean == null) {
                    return;
                }
                showGiftView(mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), mBeginBean.getUserId());
            }

            @Override
            public void onClickZh(View view, int type) {
                if (CommonUtils.isFastDoubleClick()) {
                    // A viewer gets the more menu (marriage seeking and rewards); a user on the
                    // mic gets the on-mic toolbar.
                    if (IsLianMai) {
                        AudienceMoreMenuPopup audienceMoreMenuPopup = new AudienceMoreMenuPopup(DearLiveAudienceActivity.this);
                        //更多菜单点击事件监听
                        audienceMoreMenuPopup.setOnClickAudienceMoreListener(new AudienceMoreMenuPopup.OnClickAudienceMoreListener() {
                            //征婚
                            @Override
                            public void onClickMarriage() {
                                Bundle bundle = new Bundle();
                                DearLiveAudienceActivity.this.startActivity(MyMarriageSeekingActivity.class, bundle);
                            }

                            //悬赏
                            @Override
                            public void onClickReward() {
                                mPresenter.guestTaskStatistics(roomId, 0);
                            }
                        });
                        new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true) //true此弹窗消失后便会尝试释放资源
                                .atView(view)
                                .hasShadowBg(false)
                                .asCustom(audienceMoreMenuPopup)
                                .show();
                    } else {
                        showButBubbleAttachs(view);
                    }
                }

            }

            @Override
            public void onClickLm(View view) {
                if (CommonUtils.isFastDoubleClick()) {
                    // With a ban time set, only a server time past it clears the ban and opens the
                    // application popup.
                    if (mBanExpireTime != 0) {
                        HashMap<String, String> params = new HashMap<>();
                        OKHttpUpdateHttpService jk = new OKHttpUpdateHttpService();
                        jk.asyncGet("http://dev.backend.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                            @Override
                            public void onSuccess(String json) {
                                Gson gson = new Gson();
                                NetworkTimesBean bean = gson.fromJson(json, NetworkTimesBean.class);
                                if (mBanExpireTime < Integer.parseInt(bean.getData().getT())) {
                                    mBanExpireTime = 0;
                                    showButBubbleAttach(view);
                                } else {
                                    showToast("此房间内您已被禁止上麦");
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        });
                    } else {
                        showButBubbleAttach(view);
                    }
                }
            }

            @Override
            public void onSendVoiceMessage(Message voiceMessage, VoiceMessageBean resultBean) {
                // Balances come from the voice message fee result.
                mUser.setBal_diamond(resultBean.getResult().getUserDiamonds());
                mUser.setBal_coin(resultBean.getResult().getUserCoins());
                mUser.save();
                HQVoiceMessage voice = (HQVoiceMessage) voiceMessage.getContent();
                RCChatroomVoiceBean content = new RCChatroomVoiceBean();
                content.setDuration(String.valueOf(voice.getDuration()));
                // The broadcast carries the remote media URL; the path is then switched to the
                // local file for the own chat row.
                content.setPath(voice.getMediaUrl().toString());
                IMManager.getInstance().sendChatRoomNews("" + roomId, 8, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip()
                        , mUser.getLevel(), mUser.getNickname(), mGson.toJson(content), "", mViewerDataBena.getIsHoney(),
                        mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                content.setPath(voice.getLocalPath().toString());
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 8,
                        mUser.getAvatar(),
                        mUser.getNickname(), "",
                        mGson.toJson(content),
                        mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(),
                        mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));

            }

            @Override
            public void onSendVoiceMessageonError(Message message, RongIMClient.ErrorCode errorCode) {
                showToast("语音发送失败，请重试");
            }

            @Override
            public void onClickFx() {
                if (mEntr == null) {
                    return;
                }
                if (mUser == null) {
                    return;
                }
                if (mBeginBean == null) {
                    return;
                }
                // Mini program sharing also passes the first member's gender and the room and user
                // ids; the plain share passes title, text, avatar and invite link.
                if (mEntr.getMiniprogram_share() == 1) {
                    CommonUtils.setLiveOpenShare(DearLiveAudienceActivity.this, "和我一起聊天吧", mBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！", mBeginBean.getUserAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), mBeginBean.getMemberList().get(0).getGender(), roomId, mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧", mBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！", mBeginBean.getUserAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }
            }

            @Override
            public void onClickCart() {

                // Product list popup for the anchor.
                new XPopup.Builder(DearLiveAudienceActivity.this).shadowBgColor(Color.parseColor("#80000000"))
                        .isDestroyOnDismiss(true)
                        .asCustom(new ShoppingListPopup(DearLiveAudienceActivity.this, mBeginBean.getUserId())).show();

            }


        });
        hearReal.setOnDoubleClickListener(new OnDoubleClickListener() {

            @Override
            public void onDoubleClick(View view) {
                System.out.println("总点赞数：" + mMaxClicks);
                // Likes stop counting at the campaign cap; hearts float on every double tap either
                // way.
                if (mMaxClicks < mLikes.getMax_clicks()) {
                    mMaxClicks++;
                    System.out.println("点赞数：" + mMaxClicks);
                    IMManager.getInstance().sendLiveLike(roomId, mGson.toJson(mUserFab));
                    mLikesMap.put(roomId, mMaxClicks);
                    // Saves the count at once so the cap holds if the screen is left.
                    sp.putString("LikesMap", mGson.toJson(mLikesMap));
                    liveAudienceTop.setLikes(DearLiveAudienceActivity.this, ++mLike);
                    // Only the first accepted like adds a chat row.
                    if (mUserFab.isFabulous()) {
                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUserFab.getUserId()), 1, mUserFab.getAvatar(),
                                mUserFab.getNickname(), "", "为您点赞",
                                mUserFab.getIsVip(), 0, "", 0, 0, 0, isSadmin ? 1 : 0, "", 2, 0, null, garlandSrc));
                        mUserFab.setFabulous(false);
                    }
                }


                flutteringLayout.addHeart();
            }
        });
        liveTwo.onClickListener(new LiveTwoLayoutView.OnConListener() {
            @Override
            public void onClickConnect() {
                // The connect slot uses the same ban check as the bottom menu, with no anchor
                // view.
                if (mBanExpireTime != 0) {
                    HashMap<String, String> params = new HashMap<>();
                    OKHttpUpdateHttpService jk = new OKHttpUpdateHttpService();
                    jk.asyncGet("http://dev.backend.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                        @Override
                        public void onSuccess(String json) {
                            Gson gson = new Gson();
                            NetworkTimesBean bean = gson.fromJson(json, NetworkTimesBean.class);
                            if (mBanExpireTime < Integer.parseInt(bean.getData().getT())) {
                                mBanExpireTime = 0;
                                showButBubbleAttach(null);
                            } else {
                                showToast("此房间内您已被禁止上麦");
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
                } else {
                    showButBubbleAttach(null);
                }
            }

            @Override
            public void onClickByRoom(int userId) {
                showRankingByRoom(userId);
            }

            @Override
            public void onClickUser(int userId) {
                // During PK the opponent opens in anchor mode, others in user mode.
                if (mBeginBean.getPkStatus() == 1) {
                    if (mBeginBean.getPkUserId().equals(userId)) {
                        showUserPopupo(userId, 1);
                    } else {
                        showUserPopupo(userId, 0);
                    }
                } else {
                    showUserPopupo(userId, 0);
                }

            }

            @Override
            public void onClickFrame(int userId, String nickName, String avatar) {
                if (mBeginBean.getPkStatus() == 1) {
                    // During PK, tapping the opponent's frame asks to go to the other room; other
                    // frames open gifts.
                    if (!mBeginBean.getPkUserId().equals(userId)) {
                        showGiftView(avatar, nickName, userId);
                    } else {
                        new XPopup.Builder(DearLiveAudienceActivity.this)
                                .isDestroyOnDismiss(true)  //true此弹窗消失后便会尝试释放资源
                                .asConfirm("提示", "是否进入对方房间？", "取消", "确定",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                setFinish();
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("room_id", mBeginBean.getPkRoomId());
                                                bundle.putString("url", mUser.getAvatar());
                                                startActivity(DearLiveAudienceActivity.class, bundle);

                                            }
                                        }, null, false)
                                .show();
                    }
                } else {
                    showGiftView(avatar, nickName, userId);
                }

            }

            @Override
            public void onClickClose() {

            }

            @Override
            public void onClickRose(int userId) {

                // Sends the small gift to the user of that seat.
                setGiveSmallGifts(userId);
            }

            @Override
            public void onClickPkclosedWheat() {

            }
        });

        // A single tap on the full frame opens gifts for the anchor.
        frameOne.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void onSimpleClick() {
                if (CommonUtils.isFastDoubleClick()) {
                    if (mBeginBean == null) {
                        return;
                    }
                    showGiftView(mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), mBeginBean.getUserId());
                }

            }

            @Override
            public void onDoubleClick() {

            }
        }));
        liveThree.onClickListener(new LiveThreeLayoutView.OnConListener() {
            @Override
            public void onClickByRoom(int userId) {
                showRankingByRoom(userId);
            }

            @Override
            public void onClickUser(int userId) {
                showUserPopupo(userId, 0);
            }

            @Override
            public void onClickFrame(int userId, String nickName, String avatar) {
                showGiftView(avatar, nickName, userId);
            }

            @Override
            public void onClickRose(int userId) {

                setGiveSmallGifts(userId);
            }
        });
        liveFour.onClickListener(new LivveFourLayoutView.OnConListener() {
            @Override
            public void onClickByRoom(int userId) {
                showRankingByRoom(userId);
            }

            @Override
            public void onClickUser(int userId) {
                showUserPopupo(userId, 0);
            }

            @Override
            public void onClickFrame(int userId, String nickName, String avatar) {
                showGiftView(avatar, nickName, userId);
            }

            @Override
            public void onClickRose(int userId) {

                setGiveSmallGifts(userId);
            }
        });

        //抢红包
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the grab popup only when CommonUtils.isFastDoubleClick() returns true.
                if (CommonUtils.isFastDoubleClick()) {
                    shouwGrabRedEnvelopePopup();
                }
            }
        });

        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean messageBean) {
                if (CommonUtils.isFastDoubleClick()) {
                    showEntryView(messageBean);
                }
            }


        });

    }

    private void showEntryView(RoomNoticeBean bean) {
        // Banner types 1001, 1003 and 1004 jump to another room, 1002 opens a user page, 1005
        // opens a web page or a screen, 1007 opens the draw.
        switch (bean.getNoticeType()) {
            case 1001:
            case 1003:
            case 1004:
                // A banner for the current room does nothing; other rooms are joined once, as
                // isClick blocks repeats.
                if (bean.getRoomId().equals(roomId)) {
                    return;
                } else {
                    if (!isClick) {
                        startActivity(bean);
                        isClick = true;
                    }
                }
                break;
            case 1002:
                Intent intent = new Intent(this,NewUserHomePageActivity.class);
                intent.putExtra("userId",bean.getSender());
                intent.putExtra("jump",1);
                startActivity(intent);
                break;
            case 1005:
                // With a target URL a web page opens; without one the class path names the screen
                // to start; with neither nothing happens.
                if (TextUtils.isEmpty(bean.getTarget())) {
                    if (TextUtils.isEmpty(bean.getClassPath())) {

                    } else {
                        Intent live = new Intent();
                        live.setClassName(this, bean.getClassPath());
                        startActivity(live);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "活动通知");
                    bundle.putString("url", bean.getTarget());
                    startActivity(WebViewActivity.class, bundle);
                }
                break;
            case 1007:
                showLuckDrawView(0);
                break;
            default:
                break;
        }
    }

    private void startActivity(RoomNoticeBean bean) {
        // Quits this room first; showJumpViewerQuitSuccess then opens the room named in the
        // banner.
        mPresenter.setJumpViewerQuit(roomId, mRcrtcRoom, bean, mIsAudience);
    }

    //弹出气泡工具栏
    private void showButBubbleAttachs(View view) {
        mCustom = new CustomBubbleAttachPopup(this, false, 1, isMicro, isPk, 3, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickWheat() {

                // Flips the closed mark for this user, stores it as a room attribute and sends
                // notice 21 so every viewer refreshes the seat icons.
                isMicro = !isMicro;
                if (isMicro) {
                    mWheatMic.put(mUser.getUser_id(), "1");
                } else {
                    mWheatMic.remove(mUser.getUser_id());
                }
                mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                setNewMic();
                mCustom.setTextMicro(isMicro);
            }

            @Override
            public void onClickPk() {
                //任务统计
                mPresenter.guestTaskStatistics(roomId,1);
            }

            @Override
            public void onClickCart() {
            }

            @Override
            public void onClickBeauty() {
                mCustom.dismiss();
                if (mFaceUnityDataFactory != null) {
                    new XPopup.Builder(DearLiveAudienceActivity.this)
                            .hasShadowBg(false)
                            .asCustom(new BeautyViewBottomPopup(DearLiveAudienceActivity.this, mFaceUnityDataFactory))
                            .show();
                }
            }

            @Override
            public void onClickProp() {
                mCustom.dismiss();
            }

            @Override
            public void onClickStatistics() {
            }

            @Override
            public void onClickCamera() {
                // Switches between front and back camera of the published stream.
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);
            }

            @Override
            public void onClickMarriage() {
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    startActivity(MyMarriageSeekingActivity.class, bundle);
                }
            }
        });

        // Attached to the tapped view, with no shadow.
        new XPopup.Builder(this).isDestroyOnDismiss(true).atView(view).hasShadowBg(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
            }
        }).asCustom(mCustom).show();

    }

    private void showInputPopup(final String name) {
        // Strict mode blocks unverified users before anything else.
        if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
            CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
            return;
        }
        // The first time an unverified user opens the input, a reminder appears instead and the
        // "warm" preference is set, so it shows once.
        if (TextUtils.isEmpty(sp.getString("warm")) && mUser.getIs_real() == 0) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(new KindReminderPopup(this))
                    .show();
            sp.putString("warm", "1");
            return;
        }
        // With a ban time set, the server time decides: only a ban time before it reopens the
        // input, otherwise a toast says the user is muted in this room.
        if (mBanExpireTime != 0) {
            //查询时间戳

            OKHttpUpdateHttpService okHttpUpdateHttpService = new OKHttpUpdateHttpService();
            Map<String, Object> map = new HashMap<>();
            okHttpUpdateHttpService.asyncGet("http://api.example/app/Robot/getTimestamp", map, new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String json) {
                    NetworkTimesBean mNetworkTimeBean = new Gson().fromJson(json, NetworkTimesBean.class);
                    if (mBanExpireTime < Integer.parseInt(mNetworkTimeBean.getData().getT())) {
                        mBanExpireTime = 0;
                        LiveInputBottomPopup dialog = new LiveInputBottomPopup(DearLiveAudienceActivity.this, name, new LiveInputBottomPopup.OnInputfirmListener() {
                            @Override
                            public void onInputfirm(String text, int index) {
                          /*
                            聊天文字
                            */
                                boolean contains = rawFileReader.containsString(lines, text);
                                // Index 0 is a chat line: posted even when it contains a sensitive
                                // word, with "1" in the local row marking it.
                                switch (index) {
                                    case 0:
                                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),
                                                2, mUser.getAvatar(), mUser.getNickname(), contains ? "1" : "0", text,
                                                mUser.getIs_vip(), mUser.getLevel(), "",
                                                isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                                                isSadmin ? 0 : mViewerDataBena.getIsAdmin(),
                                                isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                                        IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), text, "", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                                        break;
                                    // Index 1 is a paid bullet comment: a sensitive word blocks
                                    // it, and it fails only when both coins and diamonds are below
                                    // the fee.
                                    case 1:
                                        if (contains) {
                                            showToast("消息内容包含敏感词，请重新编辑！");
                                            return;
                                        }
                                        if (CommonUtils.isNetworkConnected()) {
                                            if (mEntr == null) {
                                                mEntr = LitePal.findFirst(EntranceInitBean.class);
                                                return;
                                            }
                                            if (null == mEntr.getFee_bullet_msg()) {
                                                return;
                                            }
                                            // With a fee of 10, 5 coins and 12 diamonds the send
                                            // still goes ahead.
                                            if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                                                showToast("余额不足，请充值");
                                                showRechargeView();
                                                return;
                                            }
                                    /*
                                    弹幕
                                     */
                                            mPresenter.setBullet(text);
                                        } else {
                                            showNoNetworkToast();
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        new XPopup.Builder(DearLiveAudienceActivity.this)
                                .hasShadowBg(false)
                                .autoFocusEditText(true).autoOpenSoftInput(true)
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
                                .asCustom(dialog)
                                .show();
                    } else {
                        showToast("此房间内您已被禁言");
                    }
                }

                @Override
                public void onError(Throwable throwable) {

                }
            });

        } else {
            LiveInputBottomPopup dialog = new LiveInputBottomPopup(this, name, new LiveInputBottomPopup.OnInputfirmListener() {
                @Override
                public void onInputfirm(String text, int index) {
                          /*
                            聊天文字
                            */
                    boolean contains = rawFileReader.containsString(lines, text);
                    // Same handling as the banned path above: index 0 posts chat, index 1 sends a
                    // paid bullet comment after the word and balance checks.
                    switch (index) {
                        case 0:
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),
                                    2, mUser.getAvatar(), mUser.getNickname(), contains ? "1" : "0", text,
                                    mUser.getIs_vip(), mUser.getLevel(), "",
                                    isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                                    isSadmin ? 0 : mViewerDataBena.getIsAdmin(),
                                    isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                            IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), text, "", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                            break;
                        case 1:
                            if (contains) {
                                showToast("消息内容包含敏感词，请重新编辑！");
                                return;
                            }
                            if (CommonUtils.isNetworkConnected()) {
                                if (mEntr == null) {
                                    mEntr = LitePal.findFirst(EntranceInitBean.class);
                                    return;
                                }
                                if (null == mEntr.getFee_bullet_msg()) {
                                    return;
                                }
                                if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                                    showToast("余额不足，请充值");
                                    showRechargeView();
                                    return;
                                }
                                /*
                                    弹幕
                                     */
                                mPresenter.setBullet(text);
                            } else {
                                showNoNetworkToast();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .autoFocusEditText(true).autoOpenSoftInput(true)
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
                    .asCustom(dialog)
                    .show();
        }

    }

    public void showHorizontalOperation(View view) {//横屏工具栏
        // Offset 130 px for a viewer, 70 px while on the mic.
        int recordOffsetY =IsLianMai? 130:70;
        new XPopup.Builder(this).isDestroyOnDismiss(true).atView(view).hasShadowBg(false)
                .offsetY(recordOffsetY).asCustom(new CustomHorizontalOperationPopup(this, 1, IsLianMai, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                    @Override
                    public void onClickfeedback() {
                        Bundle bundle = new Bundle();
                        startActivity(FeedbackActivity.class, bundle);

                    }

                    @Override
                    public void onClickclose() {
                        setIsFollow();
                    }

                    @Override
                    public void onClickSmallWindow() {
                        ApplyFloatViewPower();
                    }

                    @Override
                    public void onClickzh() {

                    }

                    @Override
                    public void onClickCg() {
                        // Notice 14 with the anchor id and "1".
                        IMManager.getInstance().sendLiveNotice(roomId, 14, mBeginBean.getUserId(), "1");
                    }
                })).show();
    }

    private void ApplyFloatViewPower() {
        // With overlay permission the viewer leaves this room and asks the app for a floating
        // window with room id, type and cover; without it the settings screen opens.
        if (CommonUtils.checkDrawOverlaysPermission(this, false)) {
            //切换小窗模式
            mPresenter.setViewerQuit(roomId, mIsAudience);
            ApplyFloatbean mApplyFloadBena = new ApplyFloatbean();
            mApplyFloadBena.setRoom_id(roomId);
            mApplyFloadBena.setType(mBeginBean.getType());
            mApplyFloadBena.setUrl(mBeginBean.getUserAvatar());
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_SHOW_FLOAT_WINDOW, mApplyFloadBena));
        } else {
            showToast("请打开悬浮窗权限，才能小窗口播放哦");
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * Shows the audience's mic-application popup and handles its callbacks,
     * including the profile checks before joining the mic.
     */
    private void showButBubbleAttach(View v) {
        // A voice seat holder cannot apply for a video mic.
        if(isAtmosphere){
            showToast("您已在麦上！");
            return;
        }

        if (mBeginBean == null){
            return;
        }

        mApply = new ApplyLianmaiBottomPopup(this, mViewerDataBena.getIsHoney(), type,0,new ApplyLianmaiBottomPopup.OnConfirmListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over at page 1; load more asks for the next page.
                page = 1;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onLoadMore() {
                page++;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onRelaApply() {

                if (mUser.getHas_avatar() == 0){
                    new XPopup.Builder(DearLiveAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new LoginPopup(DearLiveAudienceActivity.this)).show();
                    return;
                }

                if (mUser.getHas_profile() == 0){
                    new XPopup.Builder(DearLiveAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PerfectDataPopup(DearLiveAudienceActivity.this)).show();
                    return;
                }

                if (mUser.getIs_real() == 0){
                    new XPopup.Builder(DearLiveAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new RealNameAuthenticationPopup(DearLiveAudienceActivity.this)).show();
                    return;
                }
                for (int i=0;i<mBeginBean.getMemberList().size();i++){
                    if (mBeginBean.getMemberList().get(i).getUserId().equals(mUser.getUser_id())){
                        showToast("系统检测到您异常退出，请稍候再试");
                        return;
                    }
                }

                mPresenter.setHandleApplication(roomId,type);

            }

            @Override
            public void onLowerWheat() {

                // Mode 0 makes leaving the mic leave the room.
                if (mStatus==0){

                    mPresenter.setViewerQuit(roomId,mIsAudience);

                }else {
                    if (mBeginBean != null){
                        mPresenter.setStreamQuit(roomId,mViewerDataBena.getIsHoney());
                    }else {
                        mPresenter.setStreamQuit(roomId,0);
                    }

                }

            }

            @Override
            public void onRealGuard(int id) {

                if (mUser.getHas_avatar() == 0){
                    new XPopup.Builder(DearLiveAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new LoginPopup(DearLiveAudienceActivity.this)).show();
                    return;
                }

                if (mUser.getHas_profile() == 0){
                    new XPopup.Builder(DearLiveAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PerfectDataPopup(DearLiveAudienceActivity.this)).show();
                    return;
                }

                if (mUser.getIs_real() == 0){
                    new XPopup.Builder(DearLiveAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new RealNameAuthenticationPopup(DearLiveAudienceActivity.this)).show();
                    return;
                }

                // Id 0 opens the guardian list; any other id is a jump to that seat.
                if (id == 0){
                    if (mBeginBean == null){
                        return;
                    }
                    Bundle bundle=new Bundle();
                    bundle.putInt("target_id",mBeginBean.getUserId());
                    startActivity(GuardianListActivity.class,bundle);
                }else {
                    // No seat jumps during PK or connect mode; 4 members means no free seat and 1
                    // or fewer leaves nothing to jump to.
                    if (mBeginBean.getPkStatus() == 1){
                        if (mBeginBean.getIsJoin()==1){
                            showToast("正在连线中不能跳麦");
                        }else {
                            showToast("正在pk中不能跳麦");
                        }

                        return;
                    }

                    if (mBeginBean.getMemberList().size() == 4) {
                        showToast("没有空位");
                        return;
                    }

                    if (mBeginBean.getMemberList().size() <= 1){
                        showToast("当前不可跳麦");
                        return;
                    }
                    for (int i=0;i<mBeginBean.getMemberList().size();i++){
                        if (mBeginBean.getMemberList().get(i).getUserId().equals(mUser.getUser_id())){
                            showToast("系统检测到您异常退出，请稍候再试");
                            return;
                        }
                    }
                    // Asks to join with the chosen id, then closes the popup.
                    mPresenter.setStreamJoin(roomId,id);

                    mApply.dismiss();

                }

            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Loads the first page each time the popup opens, before showing the guard
                        // view.
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);

                        mApply.showGuard();
                    }
                })
                .asCustom(mApply)
                .show();
    }

    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // After an IM reconnect the chat room is joined again.
            case EventCode.EVENT_IM_RECONNECTED:
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);//加入聊天室
                break;
            case EventCode.EVENT_USER_DATA:
                // The profile reply replaces mUser in showUserData.
                mPresenter.getProfile();
                break;
            case EventCode.EVENT_CHAT_MESSAGE:
                ChatListLayoutBean mDatas = (ChatListLayoutBean) event.getData();
                // Chat item 4 is a bullet, 1 an entry line with a banner and maybe a mount, 3 a
                // gift with a thumbnail, 0 chat text, anything else goes straight to the list.
                if (mDatas.getItemType() == 4) {//弹幕
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {//判断上车下车
                    listrview.setChatListData(mDatas);
                    if (mDatas.getIs_honey() == 1) {
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else if (mDatas.getLevel() > 18) {
                        livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                    } else if (mDatas.getVip_type() == 2) {
                        livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                    }
                    // Entry type 3 plays the mount animation with both names.
                    if (mDatas.getType()==3)
                    {
                        mountSvga.playAnimator(new SvgaUrlDataBean(1,mDatas.getUser_avatar(), mDatas.getNickname(),mDatas.getStreamer_nickname(),mDatas.getShow_image()),"");
                    }
                } else if (mDatas.getItemType() == 3) {//礼物
                    if (mDatas == null){
                        return;
                    }
                    // Gift rows without an image are dropped.
                    if (TextUtils.isEmpty(mDatas.getShow_image())){
                        return;
                    }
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
                } else if (mDatas.getItemType() == 0) {//聊天内容
                    // Chat text containing "赞" turns the like gift on.
                    if (mDatas.getContent().contains("赞")) {
                        GiftStatus = 1;
                        setLikeGiftTime();
                        System.out.println("点赞礼物收到通知改变状态" + GiftStatus);
                    }
                    listrview.setChatListData(mDatas);
                } else{
                    listrview.setChatListData(mDatas);
                }
                break;
            case EventCode.EVENT_CHAT_NOTICE:
                ChatNoticeMsgbean data = (ChatNoticeMsgbean) event.getData();
                switch (data.getType()) {
                    case 31:  //点赞统计人数
                        // The like total arrives in the user id field.
                        mLike=data.getUser_id();
                        liveAudienceTop.setLikes(this,data.getUser_id());
                        break;
                    case 2://邀请连麦
                        if (mUser.getUser_id().equals(data.getUser_id()))
                            showInviteMai();
                        break;
                    case 4://挂断连麦
                        // Hang-up in mode 0 leaves the room; otherwise the user drops to viewer.
                        if (mStatus==0){
                            mPresenter.setViewerQuit(roomId,mIsAudience);
                        }else {
                            showStreamQuitSuccess();
                            IsLianMai =true;
                            showToast("主播结束连麦");
                        }
                        break;
                    case 1://主播关闭直播
                        // Runs only when CommonUtils.isFastDoubleClick() returns true, then cleans
                        // up and opens the close screen with the anchor's summary.
                        if (CommonUtils.isFastDoubleClick()) {
                            Constants.ROOMTYPE = 0;
                            sp.putString("SignOut", "");
                            mPresenter.leaveRoom(mRcrtcRoom);
                            IMManager.getInstance().quitRomm(roomId + "");
                            listrview.stopPlay();
                            stop();
                            stopDraTimer();
                            stopInvitingDraTimer();

                            stopTimer();
                            stopRemainingTimer();
                            CloseBean json = new Gson().fromJson(data.getJson(), CloseBean.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("json", json);
                            bundle.putInt("type", 1);
                            bundle.putInt("follow", mViewerDataBena.getIsFollow());
                            bundle.putInt("user_id", mBeginBean.getUserId());
                            startActivity(CloseBroadcastActivity.class, bundle);
                            finish();
                        }
                        break;
                    case 36://连麦状态
                        // The connect-mode value comes in the user id field.
                        mBeginBean.setIsJoin(data.getUser_id());
                        break;
                    case 43://禁言列表
                        mEstoppel.clear();
                        // Replaces the whole mute list and mutes this user if listed; it does not
                        // unmute otherwise.
                        mEstoppel = mGson.fromJson(data.getJson(), new TypeToken<List<Integer>>() {}.getType());
                        if (mEstoppel.contains(mUser.getUser_id())) {
                            IsDumbExpire = true;
                        }
                        break;
                    case 6: //申请pk或看返回
                        // PK with connect mode 0 swaps back to the two-seat layout and resets the
                        // PK countdown; with connect mode 1 the connection view hides.
                        if (mBeginBean.getPkStatus() > 0 && mBeginBean.getIsJoin() == 0){
                            livePk.setVisibility(View.GONE);
                            liveTwo.setVisibility(View.VISIBLE);
                            livePk.SetcountDown();
                        }else if (mBeginBean.getPkStatus() > 0 && mBeginBean.getIsJoin() == 1){
                            liveTwo.showVideoConnection(false,1);
                        }


                        break;
                    case 7: //下麦
                        // Only the named user acts; a non-empty body also records a forced-off
                        // warning.
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            if (!TextUtils.isEmpty(data.getJson())) {
                                mPresenter.setChatRoomWarning(mUser.getUser_id(), 3, "强制下麦");
                            }

                            if (mStatus==0){
                                mPresenter.setViewerQuit(roomId,mIsAudience);
                            }else {
                                // A voice seat leaves through showTalkerQuitSuccess, a video mic
                                // through showStreamQuitSuccess.
                                if (isAtmosphere){
                                    showTalkerQuitSuccess();
                                }else {
                                    showStreamQuitSuccess();
                                }
                                IsLianMai =true;
                                showToast("主播结束连麦");
                            }

                        }
                        break;
                    case 8://踢出人员
                        // Super admins ignore kick and blacklist notices.
                        if (!isSadmin) {
                            if (mUser.getUser_id().equals(data.getUser_id())) {
                                if (mKickOut == null) {
                                    mKickOut = new HashMap<>();
                                }
                                // Saves the kick for this room before quitting.
                                mKickOut.put(roomId,1);
                                sp.putString("KickOut",mGson.toJson(mKickOut));//缓存段
                                mPresenter.setViewerQuit(roomId,mIsAudience);
                                showToast("您已被踢出房间");
                            }
                        }
                        break;
                    case 9://拉黑
                        if (!isSadmin) {
                            if (mUser.getUser_id().equals(data.getUser_id())) {
                                mPresenter.setViewerQuit(roomId, mIsAudience);
                                showToast("您已被拉黑");
                            }
                        }
                        break;
                    case 10://禁言
                        // The target flips its own mute flag and sees a toast.
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            if (IsDumbExpire){
                                showToast("您已被解除禁言");
                                IsDumbExpire = false;
                            }else{
                                IsDumbExpire = true;
                                showToast("您已被禁言");
                            }
                        }
                        // Super admins and room admins keep mEstoppel in step with the toggle so
                        // their profile popups show the right state.
                        if (isSadmin){
                            if (mEstoppel.contains(data.getUser_id())){
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(data.getUser_id())){
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }
                            }else {
                                mEstoppel.add(data.getUser_id());
                            }
                        }
                        if (isMyAdmin){
                            if (mEstoppel.contains(data.getUser_id())){
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(data.getUser_id())){
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }
                            }else {
                                mEstoppel.add(data.getUser_id());
                            }
                        }
                        break;
                    case 11://关麦
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            // The target toggles its own microphone, marks or clears itself in the
                            // mic map, then stores and broadcasts the map.
                            isClosed = !isClosed;
                            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isClosed);
                            if (isClosed) {
                                showToast("您已被关麦");
                                mWheatMic.put(mUser.getUser_id(),"1");
                            } else {
                                showToast("您已被解麦");
                                mWheatMic.remove(mUser.getUser_id());
                            }
                            mPresenter.setRoomAttribute(mRcrtcRoom,"Microphone",mGson.toJson(mWheatMic));
                            setNewMic();
                            IMManager.getInstance().sendLiveNotice(roomId, 21,0,mGson.toJson(mWheatMic));
                        }

                        break;
                    case 12: //设置管理员
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            // Body "1" grants admin; any other body revokes it.
                            if (data.getJson().equals("1")) {
                                showToast("您已被设置为管理");
                                mViewerDataBena.setIsAdmin(1);
                                isMyAdmin = true;
                            } else {
                                showToast("您已被取消管理");
                                mViewerDataBena.setIsAdmin(0);
                                isMyAdmin = false;
                            }
                        }
                        break;
                    case 16:
                        // The sub-state comes in the user id field: 0 starts the room timer, 1
                        // resumes it, 2 pauses it, 3 switches to mode 0, 4 back to mode 1.
                        switch (data.getUser_id()) {
                            case 0://待机开始
                                liveAudienceTop.getTimerView().setBase(SystemClock.elapsedRealtime());
                                liveAudienceTop.getTimerView().start();
                                // Read just after the base was set, so the value is 0 and the
                                // format becomes "00:%s".
                                int hour = (int) ((SystemClock.elapsedRealtime() - liveAudienceTop.getTimerView().getBase()) / 1000 / 60);
                                liveAudienceTop.getTimerView().setFormat("0"+ String.valueOf(hour) + ":%s");
                                break;
                            case 1:
                                if (mRangeTime != 0) {
                                    // Shifts the base by the pause length so the paused time is
                                    // not counted.
                                    liveAudienceTop.getTimerView().setBase(liveAudienceTop.getTimerView().getBase() + (SystemClock.elapsedRealtime() - mRangeTime));
                                }else {
                                    liveAudienceTop.getTimerView().setBase(SystemClock.elapsedRealtime());
                                }
                                liveAudienceTop.getTimerView().start();
                                break;
                            case 2:
                                liveAudienceTop.getTimerView().stop();
                                mRangeTime = SystemClock.elapsedRealtime();
                                break;
                            case 3:
                                // A plain viewer is sent out when mode 0 starts.
                                if (IsLianMai) {
                                    mPresenter.setViewerQuit(roomId,mIsAudience);
                                    showToast("房间已切换专属模式");
                                }
                                liveAudienceTop.showTimer(true);
                                mStatus = 0;
                                break;
                            case 4:
                                liveAudienceTop.showTimer(false);
                                mRangeTime = 0;
                                mStatus = 1;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 18:
                        // The body holds the warning type, parsed to an int; the target sees the
                        // text and it is recorded.
                        int type = Integer.parseInt(data.getJson());
                        if (mUser.getUser_id().equals(data.getUser_id())){
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("警告提示",
                                            CommonUtils.getWarningContent(type)
                                            , null, "我知道了", null,null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(),1,CommonUtils.getWarningContent(type));
                        }
                        break;
                    case 17://房间扣款消息通知;

                        if (mUser.getUser_id().equals(data.getUser_id())){
                            GuestDeductionBean guestDeductionBean = new Gson().fromJson(data.getJson(), GuestDeductionBean.class);
                            if (guestDeductionBean.getIsPaid() ==1){
                                //扣款
                                UserProfileBean userProfileBean = LitePal.findFirst(UserProfileBean.class);
                                mUser = userProfileBean;
                                userProfileBean.setBal_diamond(userProfileBean.getBal_diamond()-guestDeductionBean.getFee());
                                mUser.save();
                                if (giftBottomPopup!=null){
                                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                                }
                                if (guestDeductionBean.getIsRich() ==0){
                                    showToast("余额即将不足，请及时充值");
                                }
                            }else {
                                showToast("余额不足，请充值");
                                showRechargeView();
                            }
                        }
                        break;
                    case 20://表示是专属模式
                        if (mUser.getUser_id().equals(data.getUser_id())){
                            // Empty body means the anchor refused; otherwise the saved seat
                            // position is used to join as a talker.
                            if (TextUtils.isEmpty(data.getJson())){
                                showToast("主播拒绝您的申请");
                            }else {
                                mPresenter.setChatRoomTalkerJoin(roomId,mPosition);
                            }
                        }
                        break;
                    case 21:
                        //麦序刷新
                        mWheatMic = mGson.fromJson(data.getJson(), new TypeToken<Map<Integer, String>>() {}.getType());
                        setNewMic();
                        break;
                    case 32://点赞礼物；
                        GiftStatus =1;
                        setLikeGiftTime();
                        System.out.println("点赞礼物收到通知改变状态" + GiftStatus);
                        break;
                    case 33://移除了礼物点赞
                        GiftStatus = 0;
                        // Removing the like gift clears it from the first category only, then
                        // stores the status as a room attribute.
                        if (giftBottomPopup!=null) {
                            if (giftIndex == 0){
                                giftBottomPopup.deleteData();
                            }
                        }
                        mPresenter.setRoomAttribute(mRcrtcRoom,"GiftStatus",String.valueOf(GiftStatus));
                        System.out.println("取消点赞礼物");
                        break;
                    case 34://用于主播的开关
                        // The on or off value comes in the user id field.
                        GiftStatus = data.getUser_id();
                        if (GiftStatus==1){
                            setLikeGiftTime();
                        }
                        break;
                    case 25://上座提示
                        MountBean mountBean = new Gson().fromJson(data.getJson(), MountBean.class);
                        // Plays the mount with "<name> 进入房间" as its caption.
                        mountSvga.playAnimator(new SvgaUrlDataBean(0,mountBean.getResource()),mountBean.getPropName()+"进入房间");
                        break;
                    case 26://主播开启专属模式
                        if (mUser.getUser_id().equals(data.getUser_id())){
                            // Agreeing sends notice 27 with 1, refusing with 0; the popup cannot
                            // be dismissed by an outside tap.
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(false)
                                    .asConfirm("专属扣费提示",
                                            "主播选择您将成为专属模式付费嘉宾，是否同意？"
                                            , "拒绝", "同意",new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            IMManager.getInstance().sendLiveNotice(roomId,27,1,"");
                                        }
                                    } ,new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            IMManager.getInstance().sendLiveNotice(roomId,27,0,"");
                                        }
                                    }, false)
                                    .show();
                        }
                        break;
                    case 47: //禁止连麦 没有超管也发送
                        if (mUser.getUser_id().equals(data.getUser_id())){
                            BanUserbean userbean = mGson.fromJson(data.getJson(), BanUserbean.class);
                            // Stores the ban end time before deciding what to tell the user.
                            mBanExpireTime = userbean.getExpireTime();
                            // Status 0: a video viewer is only informed, while a voice seat holder
                            // or video mic holder is told the mic will end. Status 1 only informs.
                            // Any other status ends the mic.
                            if (userbean.getStatus() == 0){
                                if (IsLianMai) {
                                    if (isAtmosphere){
                                        showNotification("您的行为已严重"+userbean.getContent()+"现予以部分直播功能受限处罚，即将结束连麦",1);
                                    }else {
                                        showNotification("您的行为已严重"+userbean.getContent()+"现予以部分直播功能受限处罚，请您知晓",0);
                                    }
                                }else {
                                    showNotification("您的行为已严重"+userbean.getContent()+"现予以部分直播功能受限处罚，即将结束连麦",1);
                                }
                            }else if (userbean.getStatus() == 1)
                            {
                                showNotification("您的行为已严重"+userbean.getContent()+"现予以部分直播功能受限处罚，请您知晓",0);
                            }else {
                                showNotification("您的行为已严重"+userbean.getContent()+"现予以部分直播功能受限处罚，即将结束连麦",1);
                            }
                        }
                        break;
                    case 48: //恢复禁止连麦
                    if (mUser.getUser_id().equals(data.getUser_id())){
                        showToast("直播间功能权限已恢复");
                        mBanExpireTime = 0;
                    }
                    break;
                    case 49://房间收费通知
                        // Stores the charge status from the notice body.
                        mEntranceFee = mGson.fromJson(data.getJson(),RoomChargeBean.class).getChargeStatus();
                        break;
                    default:
                        break;
                }
                break;
            case EventCode.EVENT_CHAT_DATA_SYNC://直播状态同步
                // Five hearts per sync when the chat area had spare height.
                if (isFloat){
                    for (int i = 0; i < 5; i++) {
                        flutteringLayout.addHeart();
                    }
                }
                // A sync before the room snapshot is dropped.
                if (mBeginBean == null){
                    return;
                }
                DataSyncBean dataSyncBean = (DataSyncBean) event.getData();
                LogHelper.e("同步---" + new Gson().toJson(dataSyncBean));
                // Copies every synced field into the snapshot; views read the new values below.
                mBeginBean.setMemberList(dataSyncBean.getMemberList());
                mBeginBean.setMemberRankList(dataSyncBean.getMemberRankList());
                mBeginBean.setPkAmount(dataSyncBean.getPkAmount());
                mBeginBean.setPkEndTime(dataSyncBean.getPkEndTime());
                mBeginBean.setHoneyCount(dataSyncBean.getHoneyCount());
                mBeginBean.setAmount(dataSyncBean.getAmount());
                mBeginBean.setLike(dataSyncBean.getLike());
                mBeginBean.setPkStatus(dataSyncBean.getPkStatus());
                mBeginBean.setPkRoomId(dataSyncBean.getPkRoomId());
                mBeginBean.setVisitors(dataSyncBean.getVisitors());
                mBeginBean.setPkUserId(dataSyncBean.getPkUserId());
                mBeginBean.setPkRoomType(dataSyncBean.getPkRoomType());
                mBeginBean.setIsJoin(dataSyncBean.getIsJoin());
                mBeginBean.setPkLeftTime(dataSyncBean.getPkLeftTime());
                mBeginBean.setPkUserAmount(dataSyncBean.getPkUserAmount());
                mBeginBean.setRedPackage(dataSyncBean.getRedPackage());
                mBeginBean.setAdminList(dataSyncBean.getAdminList());
                mBeginBean.setRankList(dataSyncBean.getRankList());
                mBeginBean.setViewerList(dataSyncBean.getViewerList());
                mBeginBean.setViewerCount(dataSyncBean.getViewerCount());
                mBeginBean.setGarlandList(dataSyncBean.getGarlandList());
                mBeginBean.setChatList(dataSyncBean.getChatList());
                // Replaces the seat list with the synced one.
                if (mAdapter.getData()==null){
                    mAdapter.setNewInstance(mBeginBean.getChatList());
                }else {
                    mAdapter.setList(mBeginBean.getChatList());
                }
                if (liveAudienceTop == null){
                    return;
                }
                liveAudienceTop.showRanKing(1);
                //判断当前是否在主播连麦中
                if (mBeginBean.getPkStatus() > 0 && mBeginBean.getIsJoin() == 1){
                        liveTwo.showVideoConnection(true,1);
                }else {
                    liveTwo.showVideoConnection(false,1);
                }
                liveAudienceTop.setViewerJoinData(mBeginBean,mViewerDataBena==null?0:mViewerDataBena.getIsFollow(),0);
                // PK without connect mode shows the PK layout; otherwise the seat layout is
                // rebuilt by member count.
                if (mBeginBean.getPkStatus() > 0 && mBeginBean.getIsJoin() ==0){
                    livePk.setData(mBeginBean);
                    livePk.setVisibility(View.VISIBLE);
                    liveTwo.setVisibility(View.GONE);
                }else {
                    livePk.setVisibility(View.GONE);
                    liveTwo.setVisibility(View.VISIBLE);
                    upData(mBeginBean);
                }
                // Stores the current red package id and shows or hides the envelope entry.
                rp_id = mBeginBean.getRedPackage();
                if (mBeginBean.getRedPackage() > 0){
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                }else {
                    imgsEnvelopes.setVisibility(View.GONE);
                }

                break;

            case EventCode.EVENT_CHAT_LIKE://点赞显示
                UserFabulousBean message = (UserFabulousBean) event.getData();
                flutteringLayout.addHeart();
                // Only the first like from a user adds a chat row; every like floats a heart.
                if (message.isFabulous()){
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(message.getUserId()),
                        1,
                        message.getAvatar(),
                        message.getNickname(),
                        "",
                        "为您点赞",
                        message.getIsVip(), 0,"",
                        0,
                        0,
                        isSadmin ? 1 : 0, 0, "",
                        2, 0, null, message.getGarlandSrc()));
                }
                break;
            case EventCode.EVENT_GIVE_GIFT:
                HandleGiveGiftBean giftBean = (HandleGiveGiftBean) event.getData();
                giftSvga.playAnimator(new SvgaUrlDataBean(0,giftBean.getResource()),"");
                //礼物守护
                if (giftBean.getType() == 3){
                    if (giftBean.getStreamerId().equals(mUser.getUser_id())){
                        if (TextUtils.isEmpty(garlandSrc)) {
                            if (IsLianMai){
                                mPresenter.setUserPropsEnableGarland(giftBean.getId(),giftBean.getResource());
                            }else {
                                mPresenter.setChatRoomEnableGarland(roomId,giftBean.getId(),giftBean.getResource());
                            }
                        }
                    }
                }
                SendGiftBean bean = new SendGiftBean();
                bean.setUserName(giftBean.getGiftGiver());
                bean.setAvatar(giftBean.getGiftGiverHead());
                bean.setGiftName(giftBean.getName());
                bean.setGiftImg(giftBean.getImage());
                bean.setTheGiftId(giftBean.getId());
                bean.setIs_vip(giftBean.getIsVip());
                bean.setTheGiftStay(3 * 1000);
                liveGiftfloating.addBean(bean);
                break;
            case EventCode.EVENT_GUARD_OPENED://成为主播密友后发送飘屏
                // Becoming a guard of this room's anchor sets the honey flag and sends a 10-second
                // floating banner, type 2001.
                if (mBeginBean != null){
                    if (mBeginBean.getUserId().equals(((int) event.getData()))){
                        mViewerDataBena.setIsHoney(1);
                        RoomNoticeBean roomNoticeBean = new RoomNoticeBean();
                        roomNoticeBean.setNoticeType(2001);
                        roomNoticeBean.setShowSeconds(10);
                        roomNoticeBean.setSender(mUser.getUser_id());
                        roomNoticeBean.setSenderName(mUser.getNickname());
                        IMManager.getInstance().sendRoomFloatingScreen(roomId,new Gson().toJson(roomNoticeBean));
                    }
                }
                break;
            case EventCode.EVENT_REFRESH_DIAMOND://钻石余额增加
                // Adds the credited diamonds to the cached balance and updates the gift panel.
                int addDiamond = (Integer) event.getData();
                mUser.setBal_diamond(mUser.getBal_diamond() + addDiamond);
                mUser.save();
                if (giftBottomPopup != null){
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;
            case EventCode.EVENT_U://自定义弹出框
                String json = (String) event.getData();
                RoomNoticeBean roomNoticeBean = new Gson().fromJson(json,RoomNoticeBean.class);
                // Type 1006 is a warning popup for its receiver that cannot be dismissed; every
                // other type becomes an entry banner.
                if (roomNoticeBean.getNoticeType() == 1006){
                    if (roomNoticeBean.getReceiver().equals(mUser.getUser_id())){
                        String message1 = roomNoticeBean.getMessage();
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(this,message1))
                                .show();
                    }
                }else {
                    liveEntryView.setData(json);
                }
                break;
        }
    }

    private void upData(BeginBean begin) {
        // Picks the layout by member count; 1 and 2 use the two-seat view, 3 and 4 their own
        // views, and each sets the full frame to width by width / 1.1 before re-measuring.
        switch (begin.getMemberList().size()) {
            case 1:
                liveTwo.showVideoConnection(false, 1);
                liveThree.setVisibility(View.GONE);
                liveFour.setVisibility(View.GONE);
                liveTwo.setData(begin, mWheatMic);
                // With one member the connect slot is offered.
                liveTwo.showConnect(true);
                int w = CommonUtils.getScreenWidth(this);
                CommonUtils.setSize(frameOne, w, (int) (w / 1.1));
                getHeight(2);
                if (IsLianMai) {
                    liveTwo.setLayout(25);
                } else {
                    liveTwo.setLayout(25);
                }
                break;
            case 2:
                liveTwo.setData(begin, mWheatMic);
                liveTwo.setVisibility(View.VISIBLE);
                liveThree.setVisibility(View.GONE);
                liveFour.setVisibility(View.GONE);
                int width = CommonUtils.getScreenWidth(this);
                CommonUtils.setSize(frameOne, width, (int) (width / 1.1));
                liveTwo.showConnect(false);
                getHeight(2);
                if (IsLianMai) {
                    liveTwo.setLayout(25);
                } else {
                    liveTwo.setLayout(25);
                }
                break;
            case 3:
                liveTwo.setVisibility(View.GONE);
                liveThree.setData(begin, mWheatMic);
                liveFour.setVisibility(View.GONE);
                liveThree.setVisibility(View.VISIBLE);
                int widthThree = CommonUtils.getScreenWidth(this);
                CommonUtils.setSize(frameOne, widthThree, (int) (widthThree / 1.1));
                liveTwo.showConnect(false);
                getHeight(3);
                if (IsLianMai) {
                    liveThree.setLayout(0);
                } else {
                    // The three-seat layout uses 0 for a viewer and 20 on the mic; the other
                    // layouts use 25 either way.
                    liveThree.setLayout(20);
                }
                break;
            case 4:
                int widthFour = CommonUtils.getScreenWidth(this);
                CommonUtils.setSize(frameOne, widthFour, (int) (widthFour / 1.1));
                liveFour.setData(begin, mWheatMic);
                liveTwo.setVisibility(View.GONE);
                liveThree.setVisibility(View.GONE);
                liveFour.setVisibility(View.VISIBLE);
                liveTwo.showConnect(false);
                if (IsLianMai) {
                    liveFour.setLayout(25);
                } else {
                    liveFour.setLayout(25);
                }
                getHeight(4);
                break;
        }
    }

    //获取各个布局高度, 设置comment最大高度
    public void getHeight(int switth) {
        switch (switth) {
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
        topBarSize = CommonUtils.measureView(liveAudienceTop);
        menuSize = CommonUtils.measureView(liveButMenu);
        guestListSize = CommonUtils.measureView(recyGuest);
        // Chat height is the screen height minus the video, top bar, menu and seat heights; 2340 −
        // (1000 + 200 + 150 + 190) gives 800.
        int sumHeight = CommonUtils.getScreenHeight(this) - (videoSize[1] + topBarSize[1] + menuSize[1] + guestListSize[1]);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        int width = CommonUtils.getScreenWidth(this) / 2;
        // Above 100 px a 100 px margin is kept, so 800 becomes 700; otherwise the whole value is
        // used.
        if (sumHeight > 100) {
            lp.height = sumHeight - 100;
        } else {
            lp.height = sumHeight;
        }
        // Width is half the screen minus 100, so a 1080 px screen gives 440.
        lp.width = width - 100;
        relCc.setLayoutParams(lp);
        if (sumHeight > 100) {
            isFloat = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every timer, releases the beauty renderer and animations, removes the pay
        // listener and unregisters the room listener.
        stop();
        stopDraTimer();
        stopInvitingDraTimer();
        stopTimer();
        stopRemainingTimer();
        if (mGiveGiftDisposable != null) {
            mGiveGiftDisposable.dispose();
            mGiveGiftDisposable = null;
        }
        if (mFURenderer != null) {
            mFURenderer.release();
        }
        mountSvga.setRelease();
        mountSvga.stopSVGAView();
        giftSvga.stopSVGAView();
        giftSvga.setRelease();
        openBoxSvga.stopSVGAView();
        PayListenerUtils.getInstance(this).removeListener(this);
        if (mRcrtcRoom != null) {
            mRcrtcRoom.unregisterRoomListener();
        }
        stopTimer();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
        LogHelper.d("界面---> onStop");

        // Only after a publisher join: the camera stops unless on a voice seat, and the microphone
        // is muted while the screen is hidden.
        if (isJoinRoom) {
            try {
                if (!isAtmosphere) {
                    RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
                }
                // 是否静音。
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(true);
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            }
        }
        // Pauses bullet comments while stopped.
        liveBulle.setPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.d("界面---> Resume");
        // Reloads the profile in case another screen changed balances.
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (RongIMClient.getInstance() != null) {
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        }
        // Restarts the camera unless on a voice seat and restores the microphone to the saved mute
        // state.
        if (isJoinRoom) {
            try {
                if (!isAtmosphere) {
                    RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
                }
                // 是否静音。
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isClosed);
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            }
        }
    }

    //查看用户信息
    private void showUserPopupo(int user_id, int type) {
        // Viewing one's own profile is blocked with a toast.
        if (mUser.getUser_id().equals(user_id)) {
            showToast("不支持查看个人信息");
            return;
        }
        // The reply opens the popup in showUserProfileSuccess with this type.
        mPresenter.getUserProfile(user_id, type);
    }

    private void showForbiddenWords(int user_id) {
        new XPopup.Builder(this).isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Maps the chosen label to an index, then to minutes: "2小时" gives index 3
                        // and 120; "永久" gives 1, any unknown label 0.
                        int index = -1;
                        switch (text) {
                            case "15分钟":
                                index = 0;
                                break;
                            case "30分钟":
                                index = 1;
                                break;
                            case "1小时":
                                index = 2;
                                break;
                            case "2小时":
                                index = 3;
                                break;
                            case "3小时":
                                index = 4;
                                break;
                            case "永久":
                                index = 5;
                                break;
                        }
                        switch (index) {
                            case 0:
                                index = 15;
                                break;
                            case 1:
                                index = 30;
                                break;
                            case 2:
                                index = 60;
                                break;
                            case 3:
                                index = 120;
                                break;
                            case 4:
                                index = 180;
                                break;
                            case 5:
                                index = 1;
                                break;
                            default:
                                index = 0;
                                break;
                        }
                        mPresenter.setBeQuiet(roomId, user_id, 1, index);
                    }
                }).show();

    }

    private void showGiftView(String url, String title, int user_id) {
        // Each panel starts in the normal category.
        mIndex = 0;
        giftBottomPopup = new GiftBottomPopup(this, mBeginBean, url, title, user_id, null);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            //个人信息
            @Override
            public void onClickData(int clickUserId) {
                if (mBeginBean.getUserId().equals(clickUserId)) {
                    showUserPopupo(user_id, 1);
                } else {
                    showUserPopupo(user_id, 0);
                }
            }

            //添加好友
            @Override
            public void onClickAdd(int user_id) {
                mPresenter.getUserIsFriends(user_id);
            }

            //充值钻石
            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            //发红包
            @Override
            public void onClickRedEnvelopes() {
                showRedEnvelopesView();
            }

            //点击礼物分类
            @Override
            public void onClickByCategory(int position) {
                // Category id 10000 loads the user's own gifts; other categories load their list
                // and set giftIndex.
                if (mBeginBean.getPropCategories().get(position).getId() == 10000) {
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    giftIndex = position;
                    mPresenter.getListByCategory(mBeginBean.getPropCategories().get(position).getId());
                }
            }

            //赠送礼物
            /*
            * 弹出框回调,
            * type 1 = 全麦送礼,
            * giftId选择礼物id,
            * diamond礼物钻石数
            * */
            @Override
            public void onConfirmGift(int type, int category, int giftId, String price, String map, String diamond, String name) {
                // Type 1 sends to every mic holder through the streamer list; blind boxes need the
                // full price in diamonds first; other gifts go directly.
                if (type == 1) {//全麦送礼
                    mPresenter.getAllStreamerList(giftId, Integer.parseInt(diamond), roomId);
                } else {
                    if (giftId == Constants.BLINDBOX) {//盲盒
                        if (mUser.getBal_diamond() >= Integer.parseInt(diamond)) {
                            openNumber = sp.getInt("open_number");
                            System.out.println("开盲盒：" + openNumber + "次--" + diamond);
                            mPresenter.setChatRoomSurpriseBox(openNumber, diamond, category);
                        } else {
                            showToast("余额不足，请充值");
                            showRechargeView();
                        }
                    } else {
                        mPresenter.setHandleGiveGift(roomId, giftId, category, 1, mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                //设置弹窗显示的回调监听
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        //加载第一个分类的礼物
                        mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId());
                        giftBottomPopup.showAddFriends(true);
                        giftBottomPopup.setRoomType(roomId, 1);
                    }
                })
                .asCustom(giftBottomPopup).show();
    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> listByCategory) {
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(listByCategory);
            System.out.println("添加点赞礼物"+GiftStatus+":"+giftIndex);
            // Adds the like gift only while it is on and the first category is shown.
            if (GiftStatus == 1&&giftIndex==0) {
                giftBottomPopup.addLikesData();
            }
        }
    }

    private void showInviteMai() {
        popupView = new XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "主播邀请您上麦",
                        "拒绝", "同意",
                        new OnConfirmListener() {
                            public void onConfirm() {
                                // Accepting runs only when CommonUtils.isFastDoubleClick() returns
                                // true.
                                if (!CommonUtils.isFastDoubleClick()) return;
                                // With no ban time the profile, config, voice seat and member
                                // checks run before joining with the honey flag.
                                if (mBanExpireTime == 0) {
                                    if (mUser.getHas_avatar() == 0) {
                                        new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asCustom(new LoginPopup(DearLiveAudienceActivity.this)).show();
                                        return;
                                    }
                                    if (mUser.getHas_profile() == 0) {
                                        new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asCustom(new PerfectDataPopup(DearLiveAudienceActivity.this)).show();
                                        return;
                                    }
                                    if (mUser.getIs_real() == 0) {
                                        new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asCustom(new RealNameAuthenticationPopup(DearLiveAudienceActivity.this)).show();
                                        return;
                                    }
                                    if (mEntr == null) {
                                        showToast("缓存数据为空，请退出应用重新进入");
                                        return;
                                    }
                                    if (isAtmosphere) {
                                        //房间处于搅动状态
                                        return;
                                    }
                                    for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                                        if (mBeginBean.getMemberList().get(i).getUserId().equals(mUser.getUser_id())) {
                                            //说明麦位人员有自己 不进行连麦操作
                                            showToast("系统检测到您异常退出，请稍候再试");
                                            return;
                                        }
                                    }
                                    if (mBeginBean != null) {
                                        mPresenter.setStreamJoin(roomId, mViewerDataBena.getIsHoney()); //上麦
                                    } else {
                                        mPresenter.setStreamJoin(roomId, 0); //上麦
                                    }
                                } else {
                                    //有时效，查看时效去的了没有
                                    OKHttpUpdateHttpService httpManager = new OKHttpUpdateHttpService();
                                    // With a ban time the server time decides; a ban time before
                                    // it clears the ban and runs the same checks.
                                    httpManager.asyncGet("http://dev.api-host.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                                        @Override
                                        public void onSuccess(String response) {
                                            Gson gson = new Gson();
                                            NetworkTimesBean bena = gson.fromJson(response, NetworkTimesBean.class);
                                            if (mBanExpireTime < Integer.parseInt(bena.getData().getT())) {
                                                //表禁麦已失效
                                                mBanExpireTime = 0;

                                                if (mUser.getHas_avatar() == 0) {
                                                    new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asCustom(new LoginPopup(DearLiveAudienceActivity.this)).show();
                                                    return;
                                                }
                                                if (mUser.getHas_profile() == 0) {
                                                    new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asCustom(new PerfectDataPopup(DearLiveAudienceActivity.this)).show();
                                                    return;
                                                }
                                                if (mUser.getIs_real() == 0) {
                                                    new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asCustom(new RealNameAuthenticationPopup(DearLiveAudienceActivity.this)).show();
                                                    return;
                                                }
                                                if (mEntr == null) {
                                                    showToast("缓存数据为空，请退出应用重新进入");
                                                    return;
                                                }
                                                if (isAtmosphere) {
                                                    //房间处于搅动状态
                                                    return;
                                                }
                                                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                                                    if (mBeginBean.getMemberList().get(i).getUserId().equals(mUser.getUser_id())) {
                                                        //说明麦位人员有自己 不进行连麦操作
                                                        showToast("系统检测到您异常退出，请稍候再试");
                                                        return;
                                                    }
                                                }
                                                if (mBeginBean != null) {
                                                    mPresenter.setStreamJoin(roomId, mViewerDataBena.getIsHoney()); //上麦
                                                } else {
                                                    mPresenter.setStreamJoin(roomId, 0); //上麦
                                                }
                                            } else {
                                                showToast("此房间内您已被禁止上麦");
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                            showToast("网络不稳定，请稍后再试");
                                            // A failed time request declines the invite with
                                            // notice 3.
                                            IMManager.getInstance().sendLiveNotice(roomId, 3, 0, "");
                                        }
                                    });
                                }
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                //拒绝
                                IMManager.getInstance().sendLiveNotice(roomId, 3, 0, "");
                            }
                        }, false);
        popupView.show();
        // Closes the invite after 10 seconds with no reply sent.
        popupView.delayDismissWith(10000, new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    //弹出充值
    private void showRechargeView() {
        if (mRechargeIndexBean == null) return;
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(false).asCustom(mRechargeview).show();
        // Keeps the chosen diamonds and coins so onPaySuccess can add them.
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int rechargeId, int payType, int PayDiamonds, int mcoin) {
                if (CommonUtils.isNetworkConnected()) {
                    DearLiveAudienceActivity.this.PayDiamonds = PayDiamonds;
                    mCoins = mcoin;
                    mPresenter.setRechargeToPay(rechargeId, payType);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    //充值入口返回
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean bean) {
        this.mRechargeIndexBean = bean;
    }

    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        // Marks the order as a recharge before paying.
        payType = 1;
        // The payment type "alipay" uses PayUtils mode 2 with its params; anything else uses mode
        // 1 with the WeChat params.
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }

    //进门特效入口返回
    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean mChatRoomHotBean) {
        this.mChatRoomHotBean = mChatRoomHotBean;
    }

    //进门特效下单返回，发起支付
    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean bean) {
        // Marks the order as an entry effect before paying.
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
    public void onPaySuccess() {
        showToast("支付成功");
        // The payment result may arrive off the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (payType) {
                    case 1:
                        if (mRechargeview != null) mRechargeview.dismiss();
                        // Reloads the profile and adds the bought diamonds and coins, then updates
                        // the gift panel.
                        mUser = LitePal.findFirst(UserProfileBean.class);
                        mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                        mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                        mUser.save();
                        if (giftBottomPopup != null) {
                            giftBottomPopup.setMoney(mUser.getBal_diamond());
                        }
                        break;
                    case 2:
                        // Entry effect payments only close their popup.
                        if (mUpper != null) mUpper.dismiss();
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
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

    //进门特效

    private void showUpperHotView() {
        // Needs both the effect options and the room snapshot.
        if (mChatRoomHotBean == null) return;
        if (mBeginBean == null) return;
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mBeginBean.getLike());
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(false).asCustom(mUpper).show();
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int rechargeId, int payType) {
                if (CommonUtils.isNetworkConnected()) {
                    mPresenter.setChatRoomToHeatPay(rechargeId, payType, roomId);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    //发红包
    private void showRedEnvelopesView() {
        sendRedView = new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(true).asCustom(sendRedView).show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int bal, int num) {
                // Checks the local balance before creating the red envelope.
                if (mUser.getBal_diamond() < bal) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                } else {
                    mPresenter.setChatRoomCreateRedPackage(roomId, bal, num);
                }
            }
        });
    }

    //发红包回调
    @Override
    public void showChatRoomCreateRedPackageSuccess(int bal) {
        if (sendRedView != null) sendRedView.dismiss();
        // Deducts the envelope amount from the cached balance once the server confirms.
        mUser.setBal_diamond(mUser.getBal_diamond() - bal);
        mUser.save();
        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    //抢红包
    private void shouwGrabRedEnvelopePopup() {
        // Red package id 0 means no envelope to grab.
        if (mBeginBean.getRedPackage() == 0) {
            //当前无抢红包
            return;
        }
        mGrabview = new GrabRedEnvelopePopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).hasShadowBg(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                if (mBeginBean != null) {
                    // Loads the envelope info on show; the reply fills the popup.
                    mPresenter.getChatRoomGetRedPackageInfo(mBeginBean.getRedPackage());
                }
            }
        }).asCustom(mGrabview).show();
        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int id) {
                // Remembers the envelope so its record can open after grabbing.
                rp_id = id;
                mPresenter.setChatRoomReceiveRedPackage(id);
            }

            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }

            @Override
            public void onClickDelete(int index) {

            }
        });
    }

    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean bean, int isClosed) {
        mGrabview.setData(bean, isClosed);
    }

    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean bean) {
        // A successful grab adds the amount to the balance and opens the record; a failed one
        // shows the fail view.
        if (bean.getIsSuccessful()) {
            mUser.setBal_diamond(mUser.getBal_diamond() + bean.getAmount()); // 系统增加抢了的金额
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

    private void statReceiveRedEnvelope() {
        LogHelper.e("红包id--"+rp_id);
        if (rp_id > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("rp_id", rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class, bundle);
        }
    }

    //连麦
    @Override
    public void showEngineEventListenerSuccess(RCRTCParamsType.RCRTCKickedReason reason) {
        // A server kick leaves the room; an IM disconnect drops the mic and explains why.
        switch (reason) {
            case SERVER:
                showToast("您已被踢出房间");
                mPresenter.setViewerQuit(roomId,mIsAudience);
                break;
            case IM_DISCONNECTED:
                showStreamQuitSuccess();
                new XPopup.Builder(this).isDestroyOnDismiss(true)
                        .asConfirm("提示", "系统监测到设备网络异常引起连接超时，已自动下麦",
                                null, "我知道了",
                                null, null, true)
                        .show();
                break;
            default:
                break;
        }
    }

    //道具
    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> bean) {
        // Both prop sources fill the same popup.
        mPropView.setData(bean);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> bean) {
        mPropView.setData(bean);
    }

    //显示网络警告
    @Override
    public void showNetworkJitter() {
        showToast("网络信号较弱，请尝试切换网络");
    }

    //连麦列表
    @Override
    public void showChatRoomMemberListSuccess(List<MemberListBean> bena) {
        LogHelper.e("连麦列表---" + bena.size());
        // Places the current views now that seat order is known.
        UpdateAudienceView(bena);
    }

    @Override
    public void showAccountInfSuccess(AccountInfoBean bean) {
        // Writes server balances into the cached profile.
        mUser.setBal_diamond(bean.getBal_diamond());
        mUser.setBal_coin(bean.getBal_coin());
        mUser.save();
    }

    private void showPropView() {
        mPropView = new PropBottomPopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true).hasShadowBg(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                // Loads system props on show; the type switch chooses system (1) or own (2).
                mPresenter.getStickerListBySystem();//默认系统
            }
        }).asCustom(mPropView).show();
        mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {
            @Override
            public void onClickCancelProp() {
                mAiPrice = 0;
            }

            @Override
            public void onClick(String value) {
                StickerKey = value;
            }

            @Override
            public void onClickType(int value) {
                if (value == 1) {
                    //系统
                    mPresenter.getStickerListBySystem();
                } else if (value == 2) {
                    //背包
                    mPresenter.getStickerListBySelf();
                }
            }
        });
    }  

    private void setStartTask() {
        // Reports daily task 2 after 10 minutes on the mic.
        disposable = Observable.timer(10 * 60 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mPresenter.setTaskHandleDailyTask(2);
                    }
                });
    }

    //停止计时器
    protected void stopTimer() {
        if (disposable != null) {
            disposable.dispose();//主动停止倒计时
            disposable = null;
        }
    }

    //停止剩余计时器
    protected void stopRemainingTimer() {
        if (mRemaining != null) {
            mRemaining.dispose();//主动停止倒计时
            mRemaining = null;
        }
    }

    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean mTaskBean, int dailyId) {
        // Task 2 clears "lianmai" and other tasks clear "gift", so neither is reported again.
        if (dailyId == 2) {
            //领取连麦
            sp.putInt("lianmai", 0);
        } else {
            //礼物
            sp.putInt("gift", 0);
        }
        stopTimer();
        // Adds the reward coins to the cached balance.
        mUser.setBal_coin(mUser.getBal_coin().intValue() + mTaskBean.getAmount().intValue());
        mUser.save();
        showToast("+" + mTaskBean.getAmount() + "金币");
    }

    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> mPropCategoriesBean) {
        // Replaces the snapshot's gift categories with the fetched ones.
        List<BeginBean.PropCategoriesDTO> list = new ArrayList<>();
        for (int i = 0; i < mPropCategoriesBean.size(); i++) {
            BeginBean.PropCategoriesDTO dto = new BeginBean.PropCategoriesDTO();
            dto.setId(mPropCategoriesBean.get(i).getId());
            dto.setName(mPropCategoriesBean.get(i).getName());
            list.add(dto);
        }
        mBeginBean.setPropCategories(list);
    }

    private void showAudienceListView() {
        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                // Loads page 1 each time the list opens.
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
            public void onClickItem(int position) {
                // The item callback passes a user id, which opens that profile.
                showUserPopupo(position, 0);
            }
        });

    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> mViewerListBean) {
        mAudience.setData(mPages, mViewerListBean);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        mPages--;
        mAudience.setfinish();
    }

    @Override
    public void showChatRoomEnableGarlandSuccess(String data) {
        // Saves and uses the enabled garland for later chat lines.
        sp.putString("garlandSrc", data);
        garlandSrc = data;
    }

    private void showConsumptionListView() {
        mConsum = new ConsumptionListPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                // Loads page 1 each time the ranking opens.
                mPageList = 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }
        }).asCustom(mConsum).show();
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
            public void onClickItem(int position) {
                showUserPopupo(position, 0);
            }
        });
    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> mSpendRankingBean) {
        mConsum.setData(mPageList, mSpendRankingBean);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        mPageList--;
        mConsum.setfinish();
    }

    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean mAddFriendsBean) {
        // Adding the anchor as a friend sets the friends flag, which stops further auto-adds.
        if (mBeginBean.getUserId().equals(mAddFriendsBean.getTargetId())) {
            mViewerDataBena.setIsFriends(1);
        }
        // Announces the new friendship in chat and locally, plays the pair animation and sends a
        // private text to the new friend.
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), ""+mUser.getUser_id(),
                mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + mAddFriendsBean.getTargetNickname() + "成为好友", mAddFriendsBean.getTargetNickname(), 
                mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), mAddFriendsBean.getTargetAvatar(), 3, 0, garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 1, mUser.getAvatar(),
                mUser.getNickname(), "", "我和" + mAddFriendsBean.getTargetNickname() + "成为好友",
                mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0,
                mUser.getGender(), mAddFriendsBean.getTargetAvatar(), 3, 0, null, garlandSrc));
        mountSvga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(), mAddFriendsBean.getTargetAvatar(), mAddFriendsBean.getTargetNickname()), "");
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦🌹", mAddFriendsBean.getTargetId() + "");
    }

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean mIsFriendsBean, int user_id) {
        // Not yet friends sends the fixed gift 10049; friends get a toast.
        if (mIsFriendsBean.getIsFriends() == 0) {
            mPresenter.setHandleGiveGift(roomId, 10049, user_id, 1, mViewerDataBena.getIsHoney(), 0);
        } else {
            showToast("你们已经是好友噻");
        }
    }

    private void showLuckDrawView(int value) {
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int i) {
                // Draw 0 keeps 0, any other draw becomes 1, sent with the current mode.
                mPresenter.getGameFlowerDraw(i == 0 ? 0 : 1, status);
            }

            @Override
            public void onShowExchange() {
                //兑换
                showExchangePopup();
            }

            @Override
            public void onShowRecharge() {
                showRechargeView();
            }
        });
        new XPopup.Builder(this).dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPresenter.getGameFlowerIndex();
                mPresenter.getGameFlowerListWinningList();
            }

            @Override
            public void onShow(BasePopupView popupView) {
                super.onShow(popupView);
                // Opening the draw cancels the pending draw tip; value 1 starts a draw on show.
                stopDraTimer();
                if (value == 1) {
                    mLuckDrawAPopup.setAutomaticLottery();
                }
            }
        }).asCustom(mLuckDrawAPopup).show();


    }

    private void stopDraTimer() {
        if (drawDisposable != null) {
            drawDisposable.dispose();//主动停止倒计时
            drawDisposable = null;
        }
    }

    private void stopInvitingDraTimer() {
        if (mInvitingDisposable != null) {
            mInvitingDisposable.dispose();//主动停止倒计时
            mInvitingDisposable = null;
        }
    }

    private void stop() {
        if (disposable1 != null) {
            disposable1.dispose();//主动停止倒计时
            disposable1 = null;
        }
    }

    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String price, int user_id) {
        // Saves the open count plus one before showing the result.
        sp.putInt("open_number", openNumber + 1);
        giftBottomPopup.dismiss();
        System.out.println("开盒接口：" + sp.getInt("open_number") + "次");
        // Deducts the box price from the cached balance.
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(price));
        mUser.save();
        openBoxSvga.startSVGAView();
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {
                // After the animation the prize shows for 3 seconds, then it is given to the
                // chosen user.
                popupView = new XPopup.Builder(DearLiveAudienceActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .isDestroyOnDismiss(true).asCustom(new OpenBoxPopup(DearLiveAudienceActivity.this, mSurpriseBoxBean.getProp().getImage())).show();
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
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int positon) {
                showUserPopupo(positon, 0);
            }
        });
        new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                // Loads the ranking for the seat's user on show.
                mPresenter.getChatRoomAdmirersRankingRoom(roomId, user_id);
            }
        }).asCustom(mGiftRankingBottomPopup).show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> mRankingByRoombean) {
        mGiftRankingBottomPopup.setData(mRankingByRoombean);
    }

    private void showPopup(int item) {
        BlindDatePopup mBlind = new BlindDatePopup(this, item, isClosed, new BlindDatePopup.OnCreatorSettingClickListener() {
            @Override
            public void clickMuteSelf(int position, boolean MuteSelf) {
                //自己静音
                isClosed = MuteSelf;
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isClosed);
                if (isClosed) {
                    mWheatMic.put(mUser.getUser_id(), "1");
                } else {
                    mWheatMic.remove(mUser.getUser_id());
                }
                mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
            }

            @Override
            public void disConnect(int index) {
                //断麦
                showTalkerQuitSuccess();
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(mBlind).show();
    }

    public void showTalkerQuitSuccess() {
        stopTimer();
        stopRemainingTimer();
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            setFinish();
            return;
        }
        // Removes the closed mark before leaving so the seat is clear for others.
        if (mWheatMic.get(mUser.getUser_id()) != null) {
            mWheatMic.remove(mUser.getUser_id());
            isClosed = false;
            mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
        }
        Constants.ROOMTYPE = 0;
        MicNum = 0;//断麦 MicNum = 0 否则不为0
        imgsPayVip.setShow(false);
        liveEntryView.showhide(true);
        // Unregisters, leaves, then rejoins as a viewer with viewer config.
        mRcrtcRoom.unregisterRoomListener();
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.Audienceconfig(this, mFURenderer);
        mPresenter.AudiencejoinRoom("" + roomId,this);
        // Back to plain viewer: no voice seat, no seat position, mic toggle off.
        IsLianMai = true;
        isAtmosphere = false;
        mPosition = 0;
        liveButMenu.showLm(true);
        liveButMenu.showVoice(true);
        isMicro = false;
    }

    @Override
    public void showChatRoomTalkerJoinSuccess() {
        // Only gender 1 has the 20 diamond seat fee deducted locally.
        if(mUser.getGender()==1){
            mUser.setBal_diamond(mUser.getBal_diamond()-20);
            mUser.save();
        }
        Constants.ROOMTYPE = 1;
        // Leaves the viewer room and joins the voice seat with publisher config.
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.config(this,mFURenderer);
        mPresenter.setVoiceWheat(""+roomId);
        isAtmosphere = true;
        IsLianMai = false;
        imgsPayVip.setShow(true);
        liveEntryView.showhide(false);
        liveButMenu.showLm(false);
        liveButMenu.showVoice(false);
        // The daily mic task timer restarts if that task is still pending.
        if(sp.getInt("lianmai")==1){
            stopTimer();
            setStartTask();
        }
    }

    @Override
    public void showLiveAudioStatesSuccess(List<RCRTCLiveAudioState> list) {
        // Posts to the main looper so the seat list changes on the UI thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(mAdapter!=null){
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if(mAdapter.getData().get(i).getUserId()!=0){
                            for (int j = 0; j < list.size(); j++) {
                                if (mAdapter.getData().get(i).getUserId().equals(Integer.parseInt(list.get(j).userId))) {
                                    // Level above 0 marks a seat as speaking, else silent.
                                    if(list.get(j).audioLevel>0){
                                        mAdapter.getData().get(i).setSpeaking(true);
                                    }else{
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

    private void setNewMic() {
        // Sends the mic map to the layout that matches the member count, then updates the seat
        // row.
        int size = mBeginBean.getMemberList().size();
        if (size == 1 || size == 2) {
            liveTwo.setNewMic(mWheatMic);
        } else if (size == 3) {
            liveThree.setNewMic(mWheatMic);
        } else if (size == 4) {
            liveFour.setNewMic(mWheatMic);
        }
        setMicroWheat();
    }

    private void setMicroWheat() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Empty seats never show closed; filled seats show closed when their user is a key in
            // mWheatMic.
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

    private void setGiveSmallGifts(int number) {
        // The small gift needs at least 2 diamonds; otherwise recharge opens.
        if (mUser.getBal_diamond() >= 2) {
            mPresenter.setHandleGiveGift(roomId, Constants.SMALLGIFTS, number, 1, 0, 0);
            return;
        }
        showToast("余额不足，请充值");
        showRechargeView();
    }

    private void setLikeGiftTime() {
        // Adds the like gift when the panel is open on the first category.
        if (giftBottomPopup != null && giftIndex == 0) {
            System.out.println("添加点赞礼物");
            giftBottomPopup.addLikesData();
        }
    }

    @Override
    public void showRoomAttributesSuccess(Map<String, String> map) {

        // Reads the like gift status stored on the room; 1 adds it to the first category if the
        // panel is open.
        if (map.get("GiftStatus")!=null) {
            GiftStatus =Integer.parseInt(map.get("GiftStatus"));
            if (GiftStatus==1) {
                if(giftBottomPopup!=null){
                    if(giftIndex==0){
                        giftBottomPopup.addLikesData();
                    }
                }
            }
        }
    }

    @Override
    public void showJoinOtherRoomSuccess(RCRTCOtherRoom rcrtcOtherRoom) {
        // 加入PK房间自动订阅资源
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mOtherRoom = rcrtcOtherRoom;
                    JoinOthersubscribeStream();
                }
            });
    }

    @Override
    public void showstopConnectRoomsuccess() {
        //PK结束后重置状态并刷新视频画面
        mBeginBean.setIsJoin(0);
        mBeginBean.setPkStatus(0);
        ArrayList<RCRTCVideoOutputStream> outputs = new ArrayList<>();
        ArrayList<RCRTCVideoInputStream> inputs = new ArrayList<>();

        mPresenter.getVideoStream(mRcrtcRoom,outputs, inputs);
        updateVideoView(outputs, inputs);
    }

    @Override
    public void showRemoteUserPublishResourceSuccess(List<RCRTCInputStream> list) {
        // New streams are subscribed on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                subscribeStream(list);
            }
        });

    }

    @Override
    public void showHomePageSuccess(HomePageBean mData) {
        // The viewer data may not have come back yet (setViewerJoin runs at the same time).
        int honey = mViewerDataBena == null ? 0 : mViewerDataBena.getIsHoney();
        int admin = mViewerDataBena == null ? 0 : mViewerDataBena.getIsAdmin();
        // Adds the anchor's home page card (type 9), then announces this entry to the room and
        // lists it locally.
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mData.getUserId()), 9, mData.getAvatar(), mData.getNickname(), "",
                mGson.toJson(mData), mData.getIsVip(), mData.getLevel(), "", 0, 0, (isSadmin ? 1 : 0), mData.getGender(), "", 0, 0, null, mBeginBean.getGarlandList()));
        IMManager.getInstance().sendChatRoomNews(""+roomId,1,mUser.getAvatar(),""+mUser.getUser_id(),mUser.getIs_vip(),mUser.getLevel(),mUser.getNickname(),"进入房间","",honey, admin, (isSadmin ? 1 : 0), mUser.getGender(),"",0,0,garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(),"",
                "进入房间", mUser.getIs_vip(), mUser.getLevel(), "", honey, admin, (isSadmin ? 1 : 0),mUser.getGender(),"",0,0,null,garlandSrc));
        if (!TextUtils.isEmpty(carSvga)) {
            //有坐骑时通知房间并播放进场动画
            MountBean mountBean = new MountBean();
            mountBean.setPropName(mUser.getNickname());
            mountBean.setResource(carSvga);
            IMManager.getInstance().sendLiveNotice(roomId, 25, 0, new Gson().toJson(mountBean));
            Observable.timer(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            mountSvga.playAnimator(new SvgaUrlDataBean(0, carSvga), mUser.getNickname() + "进入房间");
                        }
                    });
        }
        // A viewer who is still a viewer gets a type 10 card 10 seconds later.
        if (IsLianMai) {
            Observable.timer(10000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mData.getUserId()), 10, mData.getAvatar(), mData.getNickname(), "",
                                    mGson.toJson(mData), mData.getIsVip(), mData.getLevel(), "", 0, 0, (isSadmin ? 1 : 0), mData.getGender(), "", 0, 0, null, mBeginBean.getGarlandList()));
                        }
                    });
        }
    }

    private void subscribeStream(List<RCRTCInputStream> list) {
        if (list == null) {
            return;
        }
        List<RCRTCInputStream> tempList = new ArrayList<>();
        for (RCRTCInputStream inputStream : list) {
            // Video streams are set to the normal stream type before subscribing.
            if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                // 将视频流类型设置成 NORMAL 普通流
                ((RCRTCVideoInputStream) inputStream).setStreamType(RCRTCStreamType.NORMAL);
            }
        }
        tempList.addAll(list);
        // Nothing to subscribe when the list is empty.
        if (tempList.size() == 0) {
            return;
        }
        mRcrtcRoom.getLocalUser().subscribeStreams(
                tempList,
                new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed(RTCErrorCode rtcErrorCode) {

                    }
                });
    }

    private void JoinOthersubscribeStream() {
        pkList = new ArrayList<>();
        if (mOtherRoom == null) {
            return;
        }
        List<RCRTCInputStream> tempList = new ArrayList<>();
        // 订阅加入房间前的资源
        for (int i = 0; i < mOtherRoom.getRemoteUsers().size(); i++) {
            for (RCRTCInputStream inputStream : mOtherRoom.getRemoteUsers().get(i).getStreams()) {
                if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                    RCRTCVideoInputStream inputStream1 = (RCRTCVideoInputStream) inputStream;
                    inputStream1.setStreamType(RCRTCStreamType.NORMAL);
                    RCRTCVideoView videoView = new RCRTCVideoView(DearLiveAudienceActivity.this);
                    inputStream1.setVideoView(videoView);
                    pkList.add(videoView);
                }
                tempList.add(inputStream);


            }
        }
        // Places views before the subscription call; the results are ignored.
        OtherUpdateView();
        mRcrtcRoom.getLocalUser().subscribeStreams(
                tempList,
                new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {



                    }

                    @Override
                    public void onFailed(RTCErrorCode rtcErrorCode) {

                    }
                });
    }

    private void OtherUpdateView() {
        System.out.println("pk----"+mBeginBean.getIsJoin()+pkList.size());
        // PK without connect mode shows the first PK view; connect mode puts own first view and
        // the PK view side by side.
        if (mBeginBean.getPkStatus()>0&&mBeginBean.getIsJoin()==0 ) {
            livePk.getPkview2().removeAllViews();
            frameOne.setVisibility(View.GONE);
            frameOne.removeAllViews();
            liveTwo.setVisibility(View.GONE);
            livePk.getPkview2().addView(pkList.get(0));

            System.out.println("pk-----------1");
        }else if(mBeginBean.getPkStatus()>0&&mBeginBean.getIsJoin()==1){
            System.out.println("pk----0"+mBeginBean.getIsJoin()+pkList.size());
               CommonUtils.removeViewFormParent(list.get(0));
                liveTwo.getFrame1().removeAllViews();
                liveTwo.getFrame1().addView(list.get(0));
                liveTwo.getFrame2().removeAllViews();
                liveTwo.getFrame2().addView(pkList.get(0));

        }
        // Then rebuilds own room views through updateVideoView.
        ArrayList<RCRTCVideoOutputStream> outputs = new ArrayList<>();
        ArrayList<RCRTCVideoInputStream> inputs = new ArrayList<>();

        mPresenter.getVideoStream(mRcrtcRoom,outputs, inputs);
        updateVideoView(outputs, inputs);
    }

    @OnClick({R.id.tv_1,R.id.tv_2,R.id.tv_3,R.id.tv_4})
    public void onBindClick(View view) {
        // Each quick reply sends its text and hides the row.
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

    private void SendRecommendationIm(String intent){
        // Muted users cannot send quick replies.
        if(IsDumbExpire){
            showToast("您已被禁言");
            return;
        }
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(),"",
                intent, mUser.getIs_vip(), mUser.getLevel(), "", isSadmin?0:mViewerDataBena.getIsHoney(), isSadmin?0:mViewerDataBena.getIsAdmin(), (isSadmin ? 1 : 0),mUser.getGender(),"",0,0,null,garlandSrc));
        IMManager.getInstance().sendChatRoomNews(""+roomId,2,mUser.getAvatar(),""+mUser.getUser_id(),mUser.getIs_vip(),mUser.getLevel(),mUser.getNickname(),intent,"",isSadmin?0:mViewerDataBena.getIsHoney(),isSadmin?0:mViewerDataBena.getIsAdmin(), (isSadmin ? 1 : 0), mUser.getGender(),"",0,0,garlandSrc);
    }

    private void setIsFollow() {
        // No viewer data leaves at once; a non-follower gets the follow prompt, a follower gets
        // the exit confirmation.
        if(mViewerDataBena==null){//mViewerDataBena为空时直接退出
            mPresenter.setViewerQuit(roomId,mIsAudience);
        }else {
            if (mViewerDataBena.getIsFollow() == 0) {
                FollowPopup mFollowPopup = new FollowPopup(this, mBeginBean);
                mFollowPopup.setOnClickFollowListener(new FollowPopup.OnClickFollowListener() {
                    @Override
                    public void onClickGz() {
                        // Follows with true so the reply then leaves the room.
                        mPresenter.setUserFollow(mBeginBean.getUserId(), 1, mBeginBean.getUserId(), true);
                    }

                    @Override
                    public void onClickLk() {
                        mPresenter.setViewerQuit(roomId, mIsAudience);
                    }
                });
                new XPopup.Builder(DearLiveAudienceActivity.this)
                        .isDestroyOnDismiss(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(mFollowPopup)
                        .show();
            } else {
                showCloseDialog();
            }
        }
    }

    private void setGiveGift() {
        FollowGiveGiftPopup mFollowGiveGiftPopup = new FollowGiveGiftPopup(this, mBeginBean);
        mFollowGiveGiftPopup.setOnClickFollowGiveGiftListenerr(new FollowGiveGiftPopup.OnClickFollowGiveGiftListener() {
            @Override
            public void onClickGiveGift(int SendNumber, int SendGiftId) {
                // Sends the gift chosen in the follow gift popup.
                mPresenter.setHandleGiveGift(roomId,SendGiftId,SendNumber,1,0,0);
            }
        });
        new XPopup.Builder(DearLiveAudienceActivity.this)
                .isDestroyOnDismiss(false)
                .asCustom(mFollowGiveGiftPopup)
                .show();

    }

    @Override
    public void showGameFlowerSuccess(GameFlowerBean data) {
        mLuckDrawAPopup.setData(data);
    }

    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean drawBean) {
        // Back to normal after a result, then refreshes the draw data.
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
        // Refreshes the account after an exchange.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    @Override
    public void showBanUserSuccess(BanUserbean userBean, String content, int status, int noticeType) {
        // Fills the ban payload and broadcasts notice 47 with the given notice type.
        userBean.setContent(content);
        userBean.setStatus(status);
        IMManager.getInstance().sendLiveNotice(roomId, 47, noticeType, mGson.toJson(userBean));
    }

    @Override
    public void showListDumbsSuccess(List<Integer> mUid) {
        // Replaces the mute list with the server list.
        mEstoppel.clear();
        mEstoppel.addAll(mUid);
    }

    /**
     * 连麦奖励开启通知
     */
    @Override
    public void showGuestTaskRewardSuccess(StreamJoinBean streamJoinBean) {
        // Remaining above 0 restarts the countdown; otherwise the reward popup offers an immediate
        // draw.
        if (streamJoinBean.getRemaining() > 0) {
            startRemainingTimer(streamJoinBean.getRemaining());
        } else {
            stopRemainingTimer();
            if (mLuckDrawAPopup != null) {
                mPresenter.getGameFlowerIndex();
            }
            LianMaiRewardPopup lianMaiRewardPopup = new LianMaiRewardPopup(this);
            lianMaiRewardPopup.setOnClickPopListener(new LianMaiRewardPopup.OnClickPopListener() {
                @Override
                public void onClickRaffle() {
                    // Sets the immediate mode, then reuses the draw popup or creates one that
                    // starts a draw.
                    status = "immediate";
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
        // Shows mic time and room remaining time.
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
        // Replaces the cached profile.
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
                        // Loads the account on show.
                        mPresenter.getGameFlowerAccount();
                    }
                })
                .asCustom(mFlowerExchangePopup)
                .show();
    }

    private void showRaffleViewPopup(int number) {
        // Reuses the raffle popup and updates its quantity.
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
        // Tip next to the draw entry that opens the draw.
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
        // Coin popup above the share button, closed after 20 seconds.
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
        // Invites only with one member and no pending application.
        if (mBeginBean == null) return;
        if (mBeginBean.getMemberList().size() > 1) return;
        if (type == 2) return;
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(new InvitingLianmaiPopup(this, mBeginBean.getUserAvatar(), mBeginBean.getUserNickname()
                        , new InvitingLianmaiPopup.OnClickPopListener() {
                    @Override
                    public void onClick() {
                        // The profile checks run in order, then the self check, then the
                        // application is sent.
                        if (CommonUtils.isFastDoubleClick()) {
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
                // Type 1 ends the mic when dismissed: mode 0 leaves the room, otherwise the voice
                // or video seat is left.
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
        // The same action runs when the notice closes after 10 seconds.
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
        // Marks the room as loaded so rejoining does not repeat this.
        mInitial = true;
        liveButMenu.showShoppingView(mBeginBean.getCartStatus());
        // Fills the seat row from the snapshot.
        mAdapter.setNewInstance(mBeginBean.getChatList());
        mPresenter.getPropCategories();
        mPresenter.getRoomAttributes(mRcrtcRoom);
        // Super admins do not request the anchor's home page.
        if (!isSadmin) {
            mPresenter.getHomePage(mBeginBean.getUserId());
        }
        IMManager.getInstance().getChatRoomInfo(roomId + "");
        liveAudienceTop.setViewerJoinData(mBeginBean, mViewerDataBena == null ? 0 : mViewerDataBena.getIsFollow(), 0);
        liveAudienceTop.showRanKing(1);
        upData(mBeginBean);
        if (mBeginBean.getMemberList().size() > 1) {
            liveTwo.showConnect(false);
        }
        SignOutBean signOutBean = new SignOutBean();
        signOutBean.setRoomId(roomId);
        signOutBean.setType(1);
        // Saves this room so it can be offered for return.
        sp.putString("SignOut", mGson.toJson(signOutBean));
        if (mBeginBean.getPkStatus() > 0 && mBeginBean.getIsJoin() == 1) {
            liveTwo.showVideoConnection(true, 1);
        }
        livrGetinto.setVisibility(View.VISIBLE);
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
        imgSieve.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);

        // One second later, finding oneself among members or seats means the user was still on the
        // mic, so that state is restored.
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
        // Hides quick replies after 120 seconds.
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
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // An empty streamer list gives a toast; otherwise the full cost is checked, so 3 streamers
        // at 52 need 156.
        if (streamerListDTOS.size() == 0) {
            showToast("连麦列表为空");
        } else {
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
                // Shutdown still runs queued delayed tasks by default.
                scheduledExecutorService.shutdown();
            }
        }
    }
}
