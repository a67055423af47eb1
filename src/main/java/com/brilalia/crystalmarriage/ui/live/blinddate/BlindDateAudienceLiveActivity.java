package com.brilalia.crystalmarriage.ui.live.blinddate;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.KeyEvent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.annotation.SuppressLint;

import butterknife.BindView;
import butterknife.OnClick;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.base.RCRTCMediaType;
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
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAudienceLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RCChatroomVoiceBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.VoiceMessageBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.StreamJoinBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.ApplyFloatbean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.GuestDeductionBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.RoomHeartbeatBean;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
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
import com.brilalia.crystalmarriage.dialog.AudienceMoreMenuPopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.dialog.KindReminderPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.dialog.BlindDatePopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.FollowGiveGiftPopup;
import com.brilalia.crystalmarriage.dialog.FollowPopup;
import com.brilalia.crystalmarriage.dialog.InvitingLianmaiPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.dialog.ExplanationLianmaiRewardPopop;
import com.brilalia.crystalmarriage.dialog.LianMaiRewardPopup;
import com.brilalia.crystalmarriage.dialog.LianmaiRewardDataPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAudienceLivePresenter;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.MyClickListener;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.BlindDateThreeView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.yqw.hotheart.minterface.OnDoubleClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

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

import org.litepal.LitePal;


/**
 * Audience side of the blind-date live room.
 *
 * Audience screen for a blind-date live room. The viewer joins the IM chat room, then the RTC
 * room, then subscribes to the merged stream. Any failed step shows a toast and closes the screen.
 *
 * Audience side of a blind-date live room. Server results arrive through the contract callbacks,
 * RTC callbacks are posted to the UI thread, and pay results come through PayResultListener.
 *
 * 盲婚 观众
 *
 * Blind-date live room activity for audience members. Handles incoming room
 * events, which update chat, gifts, mic and ban state and drive the room's
 * timers and notices.
 *
 * Audience-side screen of a blind-date live room. It is a presenter view and a pay listener, and
 * it removes itself from PayListenerUtils in onDestroy.
 *
 * 相亲-观众直播界面
 * 接口 BlindDateAudienceLiveContract
 * 实现类 BlindDateAudienceLivePresenter
 */
public class BlindDateAudienceLiveActivity extends BaseActivity<BlindDateAudienceLivePresenter> implements BlindDateAudienceLiveContract.View, PayResultListener {

    /**
     * Scrolling gift banner. The viewer's own gifts (showHandleGiveGiftSuccess) and gifts
     * announced by other users (EVENT_GIVE_GIFT) are both queued here as SendGiftBean entries
     * whose stay time is set to 3000 ms.
     */
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    /**
     * Floating-heart layer: one heart is added per local double tap and per incoming like event,
     * and five more per room data sync once getHeight has set isFloat.
     */
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;

    /**
     * Placeholder image; onSubscribeSuccess(List) hides it as soon as the merged audience stream
     * is subscribed.
     */
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    /**
     * Dice entry. Its onDice callback posts a random roll as chat row type 6; setShow(true)
     * reveals it when the viewer takes a guest or voice seat, and the quit paths call
     * setShow(false).
     */
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip; //入场动画提升
    /**
     * Red-envelope button, made visible only while the room reports a red package id above 0,
     * which setLoadRoom and each data sync check; tapping it opens the grab popup.
     */
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes; //红包

    /**
     * Bottom bar; setType, showLm and showVoice switch its buttons between watching, guest and
     * voice-seat modes, and its share button is the anchor for the share-reward hint.
     */
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu; //观众界面底部布局
    /**
     * Chat rows, local or received, are appended through setChatListData. The integer second
     * argument of ChatListLayoutBean is the row type, the same number passed to sendChatRoomNews
     * when the row is broadcast.
     */
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview; //聊天列表

    /**
     * Entry-effect strip for room notices; showhide(false) hides it while the viewer sits on a
     * seat, the quit paths restore it, and tapping a notice routes it through showEntryView.
     */
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;

    /**
     * Cover built from the url extra; setLoadRoom hides it once the room UI is ready.
     */
    @BindView(R.id.play_imgs)
    ImageView playImgs;

    /**
     * Box resized in getHeight to the space left between the seat view, the top bar and the menu.
     */
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;

    /**
     * Recommendation bar: setLoadRoom shows it unless strict chat mode is on and the viewer is not
     * real-name verified; a two-minute timer or a tap on tv_1 to tv_4 hides it.
     */
    @BindView(R.id.lin_tj)
    LinearLayout linTj; //推荐关注

    /**
     * Identity entry banner: honey status wins, then level above 18, then vip_type 2. The same
     * order is used for this viewer in setLoadRoom and for incoming chat rows of type 1.
     */
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;

    /**
     * Bullet-chat overlay fed by the viewer's paid messages in showBulletSuccess and by incoming
     * chat rows of type 4.
     */
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;

    /**
     * Double-tap target that sends likes; the handler in iniClickEvent caps them per room.
     */
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;

    /**
     * Top bar with host info, follow button, audience, ranking and consumption entries and the
     * room timer that notice 16 starts, pauses and resumes.
     */
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop; //观众界面头部

    /**
     * Opens the lottery; setLoadRoom hides it when the flower-lottery config status is 0.
     */
    @BindView(R.id.img_sieve)
    ImageView imgSieve; //筛选

    /**
     * The three SVGA views are looked up with findViewById in initEventAndData rather than bound,
     * so they stay null until that call; onDestroy stops and releases them.
     */
    GiftSVGAView giftSvga;
    GiftSVGAView mountSvga;
    OpenBoxSvgaView openBoxSvga;
    /**
     * Seat view: member list index 0, 1 and 2 map to getFrameThree1, 2 and 3 in
     * UpdateAudienceView, and the apply checks treat index 1 as the gender-1 seat and index 2 as
     * the gender-2 seat.
     */
    @BindView(R.id.live_three)
    BlindDateThreeView liveThree; //麦位
    /**
     * Stream container while watching. setLoadRoom sizes it to screen width by width / 0.967, and
     * a single tap opens the gift panel aimed at the host.
     */
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    /**
     * tv_1 to tv_4 hold quick recommendation texts; onBindClick sends the tapped text as an
     * ordinary chat message and hides the bar.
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
     * Render views rebuilt on each updateVideoView call; view j here belongs to the user id at
     * index j of mUserData, and UpdateAudienceView relies on that pairing.
     */
    private ArrayList<RCRTCVideoView> list;
    /**
     * Last member list from the presenter, stored by UpdateAudienceView before it places views.
     */
    public List<MemberListBean> memberListBean;
    // -------------------- 状态变量（int/boolean 基本类型）--------------------
    private int roomId = 0;//房间号
    /**
     * Cover image address from the url extra, blurred into playImgs while the room loads.
     */
    private String url = "";
    /**
     * Besides grabs, setLoadRoom and each data sync overwrite this with the room's red package id,
     * so statReceiveRedEnvelope opens the details page whenever the value is above 0.
     */
    private int rp_id = 0; // 抢的红包id
    /**
     * Key of the sticker last picked in the prop popup.
     */
    private String StickerKey = "";
    /**
     * True when the viewer data reports admin or notice 12 grants admin with payload "1"; passed
     * to the profile popup and, when true, makes notice 10 toggle ids in mEstoppel.
     */
    private boolean isMyAdmin = false;
    /**
     * Raw dumb value copied from the viewer data; IsDumbExpire is derived from the same value
     * being 1.
     */
    private int mDumbExpireTime = 0;
    //连麦状态
    //是否可以申请连麦
    //用于判断是否开启连麦
    /**
     * Starts true as a plain viewer. It becomes false once the user joins as a guest, which
     * switches stream subscription and enables video refresh when a guest leaves.
     *
     * Checked together with user_status before the delayed type 10 row is shown.
     */
    private boolean IsLianMai = true; //申请连接（true不能连接，false可连接）
    /**
     * Current system-notification popup from showNotification, dismissed after ten seconds by its
     * delayed runnable.
     */
    private BasePopupView NotView;
    /**
     * Recomputed for each profile popup: true when the shown user appears in the room member list.
     */
    private boolean isUserLianMai = false;
    //判断是否是主播
    private boolean isAnchor = false;
    // ==================== 1. 字段声明区 ====================
    private BeginBean mBeginBean;
    //判断用户是否是房管
    private boolean isAdmin = false;
    /**
     * Tells onPaySuccess which flow started the payment: showToPaySuccess sets 1 (recharge) and
     * showChatRoomToHeatPaySuccess sets 2 (heat).
     */
    private int payType = 1;// 1 充值    2 UpperHotDoorBottom 支付
    /**
     * Recharge popup from showRechargeView; onPaySuccess dismisses it when payType is 1.
     */
    private RechargeBottomPopup mRechargeview;
    /**
     * Set from the recharge option the user picked, added to the cached balance on success and
     * zeroed on error or cancel.
     */
    private int PayDiamonds = 0;//充值成功后要加上的钻石
    /**
     * Coin counterpart of PayDiamonds, handled the same way.
     */
    private int mCoins = 0;//充值成功后要加上的金币
    //当前申请状态
    private int type = 1; //上麦（1：男2：女）
    /**
     * Application list page; onLoadMore increments it before the request and
     * showApplicationListFailed steps it back, so a failed page is requested again next time.
     */
    private int page = 1; // 页码

    /**
     * Sensitive words read once from the raw resource; containsString checks typed messages
     * against them.
     */
    private List<String> lines;
    private RawFileReader rawFileReader;
    /**
     * Set once the guest RTC join succeeds in onJoinRoomSuccess.
     */
    private boolean isJoinRoom = false;     //是否加入房间了
    /**
     * Passed unchanged to the guest bubble popup.
     */
    private boolean isPk = true;
    /**
     * RTC room currently joined, as audience or as publisher; each join success replaces it, and
     * the quit paths leave it through the presenter.
     */
    private RCRTCRoom mRcrtcRoom;
    /**
     * Live info returned after publishing as a guest.
     */
    private RCRTCLiveInfo mLiveInfo;

    /**
     * Elapsed-realtime value at which notice 16 paused the room timer; 0 means no pause is
     * pending.
     */
    private long mRangeTime = 0;
    /**
     * Like count shown in the top bar; local likes pre-increment it and notice 31 overwrites it
     * with the room total.
     */
    private int mLike = 0; // 点赞数

    /**
     * Audience list popup; showChatRoomViewerListSuccess and the failure callback write into it.
     */
    private AudienceListBottomPopup mAudience;
    //用户麦序
    private int mPosition = 0;//麦位位置
    private UserPopup mUserPopup;
    // 房间成员及状态变量
    //是否是场控
    //是否超管
    private boolean isSadmin = false;//是不是超管
    /**
     * Keyed by user id. Any entry means that user's mic is shown as closed.
     *
     * 本地保存麦位信息
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();
    /**
     * Sticker popup, created by showPropView and filled by the two sticker list callbacks.
     */
    private PropBottomPopup mPropView;
    /**
     * Gift panel from the last showGiftView; balance changes call setMoney on it when it is not
     * null, and the like-gift notices add or remove entries.
     */
    private GiftBottomPopup giftBottomPopup;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    /**
     * Heat popup; onPaySuccess dismisses it when payType is 2.
     */
    private UpperHotDoorBottom mUpper;
    private CustomBubbleAttachPopup mCustom;
    /**
     * Send-red-envelope popup, dismissed when creation succeeds.
     */
    private SendRedEnvelopesPopup sendRedView;
    /**
     * FaceUnity renderer singleton handed to the engine config calls; released when leaving a
     * guest seat and in onDestroy.
     */
    private FURenderer mFURenderer;
    /**
     * Beauty data handed to the beauty popup from the guest bubble menu.
     */
    private FaceUnityDataFactory mFaceUnityDataFactory;
    /**
     * User ids of the views in list, in the same order.
     */
    private ArrayList<String> mUserData;
    /**
     * True after showThreeChatRoomTalkerJoinSuccess and false again in showTalkerQuitSuccess;
     * forced-off, ban and exclusive-mode handling use it to pick the voice-seat teardown over the
     * guest teardown.
     */
    private boolean isAtmosphere = false;//是否在麦上
    /**
     * Grab popup; showRedPackageInfoSuccess and showReceiveRedPackageSuccess write into it.
     */
    private GrabRedEnvelopePopup mGrabview;

    /**
     * Preference store; keys used here include garlandSrc, carSvga, isSadmin, KickOut, LikesMap,
     * SignOut, lianmai, gift, warm, open_number and isReward.
     */
    private SPUtils sp;

    /**
     * Lottery popup; kept after dismissal so the guest reward flow can show it again.
     */
    private LuckDrawAPopup mLuckDrawAPopup;
    /**
     * Per-room kick flags persisted under KickOut; parsing the preference can give null, so notice
     * 8 creates a new map before writing.
     */
    private Map<Integer, Integer> mKickOut = new HashMap<>();
    /**
     * Created in initEventAndData; callbacks that serialise with it expect that call to have run.
     */
    private Gson mGson = null;
    /**
     * This viewer's own mic-closed flag, kept in step with the entry for the own user id in
     * mWheatMic and cleared on seat quit.
     */
    private boolean isClosed = false;
    /**
     * Mount animation path from preferences; when non-empty, showHomePageSuccess announces it with
     * notice 25 and plays it locally one second later.
     */
    private String carSvga = "";
    /**
     * 用来判断点礼物选择的位置
     */
    private int mIndex= 0; // 礼物分类标记，10000表示自己拥有的礼物
    //挂件地址
    private String garlandSrc = "";    //挂件路径
    /**
     * Viewer list page; the failure callback steps it back.
     */
    private int mPages = 1;
    /**
     * Spend ranking page, paged the same way as mPages.
     */
    private int mPageList = 1;
    /**
     * Its fabulous flag is true only until the first like is sent, so only that first like adds a
     * chat row locally.
     */
    private UserFabulousBean mUserFab = null; // 点赞数据
    /**
     * Set by getHeight when the free height exceeds 100; data syncs then add five hearts each.
     */
    private boolean isFloat = false;
    /**
     * Source of the dice roll.
     */
    private Random mRandom = null; // 随机数
    /**
     * Copied from the open_number preference before a blind box is opened; the success callback
     * stores this value plus one.
     */
    private int openNumber = 0; // 盲盒已开过的次数
    /**
     * Read from the is_employee extra.
     */
    private int isEmployee = 0;
    /**
     * Reward popup, reused by showRaffleViewPopup once created.
     */
    private EventRewardsPopup mEventRewardsPopup;
    /**
     * Exchange popup; the account and exchange callbacks write into it, so it must be open first.
     */
    private FlowerExchangePopup mFlowerExchangePopup;
    /**
     * Last profile popup built by showUserProfileSuccess.
     */
    private NewUserPopup mNewUserPopup;
    /**
     * Likes activity config parsed from the entrance data; getMax_clicks caps likes per room.
     */
    private LikesActivityBean mLikes = null; // 点赞配置信息
    /**
     * Likes already sent in this room, restored from LikesMap so the cap holds after leaving and
     * re-entering.
     */
    private int mMaxClicks = 0;// 已点赞次数
    /**
     * Room id to like count, saved as JSON under LikesMap after each like.
     */
    private Map<Integer, Integer> mLikesMap = new HashMap<>(); // 点赞映射表
    /**
     * 1 while like gifts are offered; set by notices 32 to 34 or by the GiftStatus room attribute.
     */
    private int GiftStatus = 0;
    /**
     * Position of the category last loaded in the gift panel; like gifts are added only while it
     * is 0.
     */
    private int giftIndex = 0;
    /**
     * Cached profile. Balances are changed here and saved after paid actions; the object is
     * reloaded from LitePal on pay success and on notice 17, and replaced by showUserData.
     */
    private UserProfileBean mUser;
    private int mGarlandPrice = 0;
    private int mAiPrice = 0;
    /**
     * Application popup created by showButBubbleAttach; the list callbacks write into it.
     */
    private ApplyLianmaiBottomPopup mApply;
    /**
     * Per profile popup: whether the shown user has an entry in mWheatMic.
     */
    private boolean isClose = false;
    /**
     * Recharge options; showRechargeView returns without opening until these arrive.
     */
    private RechargeIndexBean mRechargeIndexBean;
    //是否禁言
    private boolean IsDumbExpire = false; //禁言是否过期(true 禁言,false 没禁言)
    /**
     * One-minute timer started in initEventAndData; stop() disposes it on every exit path that
     * calls stop.
     */
    private Disposable Disposable1;
    //获取禁言列表
    private List<Integer> mEstoppel = new ArrayList<>();//被禁言用户的ID
    //房间信息
    private RoomQueryBean mRoomQueryBean; // 房间详情
    /**
     * Charge status from notice 49; a non-zero value stops the one-minute timer from counting this
     * viewer as audience.
     */
    private int mEntranceFee = 0;
    /**
     * Set by the one-minute timer for rooms entered without a password.
     */
    private boolean isEffectiveAudience = false;
    /**
     * Password extra; a non-empty value skips the effective-audience step.
     */
    private String mPassword = "";
    //禁止上麦到期时间
    private int mBanExpireTime = 0;//禁言到期时间，0 表示未被禁言
    /**
     * Ten-minute daily-task timer from setStartTask, disposed by stopTimer.
     */
    private Disposable disposable;
    /**
     * Latest invite or blind-box popup, kept so its delayed dismissal can be scheduled.
     */
    private BasePopupView popupView;
    /**
     * Viewer flags such as admin, honey, follow, friends, mute and bans from
     * showViewerDataSuccess; null until then, and some readers fall back to 0 when it is.
     */
    private viewerDataBena mViewerDataBena;
    /**
     * Measured sizes; getHeight reads index 1 of each as the height.
     */
    private int[] videoSize;
    private int[] topBarSize;
    private int[] menuSize;

    /**
     * Entrance config from LitePal: fees, share mode, strict chat mode, the guest-task switch and
     * JSON blocks for likes and lottery settings.
     */
    private EntranceInitBean mEntr; // 进房信息
    /**
     * Lottery config; status 0 turns off the tip timer, the lottery icon and the raffle offered
     * after large gifts.
     */
    private GflowersConfBean mGflowersConfBean;
    /**
     * False until setLoadRoom runs. Audience rejoins after leaving a seat skip rebuilding the UI
     * because of it, and before it is set the back key simply finishes.
     */
    private boolean mInitial = false;
    /**
     * Spend ranking popup.
     */
    private ConsumptionListPopup mConsum;

    @Override
    protected void initEventAndData() {
        setTransparent();
        // The cached profile and entrance config must load first; the lines below read fees, likes
        // and lottery settings from them.
        mUser = LitePal.findFirst(UserProfileBean.class);
        rawFileReader = new RawFileReader(getResources());
        // Loaded once; both input paths of showInputPopup check typed text against this list.
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        // Refreshes balances; showAccountInfSuccess overwrites the cached diamonds and coins.
        mPresenter.getAccountInfo();
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        // The lottery settings arrive as a JSON string inside the entrance data and are parsed
        // here.
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        roomId = getIntent().getIntExtra("room_id", 0);
        url = getIntent().getStringExtra("url");
        // Shows a blurred cover from the url extra while the joins run.
        GlideLoader.setGildeBlur(this , url , playImgs);
        sp = new SPUtils(this);
      garlandSrc =   sp.getString("garlandSrc");
        carSvga = sp.getString("carSvga");

        mPassword = getIntent().getStringExtra("password");
        // isSadmin marks a super administrator: its messages carry honey and admin flags of 0 and
        // the super flag 1, the kick and blacklist notices are ignored for it, and its forced-off
        // notices carry payload "1".
        isSadmin = sp.getBoolean("isSadmin");
        isEmployee = getIntent().getIntExtra("is_employee", 0);

        // The saved preference wins; the profile's garland fills in only when nothing was saved.
        if(TextUtils.isEmpty(garlandSrc)){
            garlandSrc = mUser.getGarland();
        }

        // Renderer set to common texture input before any engine config call receives it.
        mFURenderer = FURenderer.getInstance();
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();
        // Fetches the muted-user list, which showListDumbsSuccess copies into mEstoppel.
        mPresenter.getListDumbs(roomId);

        // Entry effects are visible while watching and hidden while on a seat.
        liveEntryView.showhide(true);

        liveButMenu.setRoomId(roomId);

        // Like payload built once from the profile; fabulous starts true so the first like adds a
        // chat row.
        mUserFab = new UserFabulousBean();
        mUserFab.setAvatar(mUser.getAvatar());
        mUserFab.setNickname(mUser.getNickname());
        mUserFab.setUserId(mUser.getUser_id());
        mUserFab.setIsVip(mUser.getIs_vip());
        mUserFab.setFabulous(true);
        mUserFab.setGarlandSrc(garlandSrc);
        // Registers for payment results; onDestroy removes this listener.
        PayListenerUtils.getInstance(this).addListener(this);

        giftSvga = findViewById(R.id.gift_svga);
        mountSvga = findViewById(R.id.mount_svga);
        openBoxSvga = findViewById(R.id.open_box_svga);
        mGson = new Gson();
        liveButMenu.setType(1);
        // Kick flags per room, written when notice 8 targets this viewer.
        mKickOut = mGson.fromJson(sp.getString("KickOut"), new TypeToken<Map<Integer, Integer>>() {
        }.getType());
        mRandom = new Random();

        // Likes config supplies the per-room like cap used by the double-tap handler.
        mLikes = mGson.fromJson(mEntr.getLikes_activity(), LikesActivityBean.class);

        // Room id 0 means the extra was missing; the screen shows a toast and finishes.
        if (roomId != 0) {

        } else {
            showToast("直播间ID为空，请重新加入");
            finish();
        }
        //先查询直播间信息
        mPresenter.getChatRoomQuery(roomId);

        // Recharge options and heat packages are fetched ahead so their popups open without
        // waiting.
        mPresenter.getRechargeIndex();
        mPresenter.getChatRoomHot();

        // Gift categories feed mBeginBean, which showGiftView reads when the panel opens.
        mPresenter.getPropCategories();

        iniClickEvent();
        if (mUser == null) {
            finish();
        }

        // A profile with user_status 1 and gender 1 starts with the link button hidden.
        if (mUser.getUser_status() == 1 && mUser.getGender() == 1) {
            liveButMenu.showLm(false);
        }

        // Restores this room's like count; when nothing is saved yet an empty map is written so
        // later reads find valid JSON.
        if (!TextUtils.isEmpty(sp.getString("LikesMap"))) {
            mLikesMap = mGson.fromJson(sp.getString("LikesMap"), new TypeToken<Map<Integer, Integer>>() {
            }.getType());
            if (mLikesMap.get(roomId) != null) {
                mMaxClicks = mLikesMap.get(roomId);

            }
        } else {
            sp.putString("LikesMap", mGson.toJson(mLikesMap));

        }

        // After one minute in the room: count as effective audience, then schedule the lottery tip
        Disposable1 = Observable.timer(60 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Entry with a password skips the effective-audience step.
                        if (TextUtils.isEmpty(mPassword)) {
                            isEffectiveAudience = true;
                            // The increase request goes out only in normal mode (mStatus 1), with
                            // no charge active and auto-audience on; mIsAudience becomes 1 and
                            // rides along with later quit requests.
                            if (mStatus == 1 && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                                mPresenter.getAudienceIncreased(roomId);
                                mIsAudience = 1;
                            }
                        }
                        // The share hint appears at the one-minute mark for password and
                        // non-password entries alike.
                        showSharingMoneyView();
                        // With the lottery on, the tip appears one minute later still, about two
                        // minutes after entry; stopDraTimer cancels it when the lottery opens
                        // first.
                        if( mGflowersConfBean.getStatus() != 0){
                            drawDisposable = Observable.timer(60 * 1000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            showLotteryTips(imgSieve);
                                        }
                                    });
                        }
                    }
                });
        // Users with user_status 0 get the link invitation after 30 seconds;
        // showInvitingLianmaiView returns early if a guest seat is taken or an application is
        // pending.
        if (mUser.getUser_status() == 0) {
            mInvitingDisposable = Observable.timer(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showInvitingLianmaiView();
                        }
                    });
        }
    }

    /**
     * Timer for the lottery tip; stopDraTimer disposes it.
     */
    private Disposable drawDisposable;

    /**
     * Set after the first room-jump tap so later jump taps are ignored while the quit is in
     * flight.
     */
    private boolean isClick;

    //房间状态
    private int mStatus = 1;// 下麦时的状态，0时直接退出观看
    /**
     * Mode passed to the flower draw: the guest reward popup sets "immediate" and a finished draw
     * sets it back to "normal".
     */
    private String status = "normal";
    /**
     * Heat packages for the heat popup.
     */
    private ChatRoomHotBean mChatRoomHotBean;
    private Disposable mRemaining;      //嘉宾任务奖励倒计时
    /**
     * 0 until the automatic audience-increase request has been sent from the one-minute timer.
     *
     * Passed unchanged to setViewerQuit on every quit path.
     *
     * Passed to every quit request.
     */
    private int mIsAudience = 0;//0代表观众
    /**
     * 30-second invitation timer, disposed by stopInvitingDraTimer.
     */
    private Disposable mInvitingDisposable;
    /**
     * 30-second gift prompt scheduled after following the host; onDestroy disposes it.
     */
    private Disposable mFollowGiftDisposable;

    /**
     * Wires the screen's controls once from initEventAndData. Handlers read mRoomQueryBean,
     * mViewerDataBena and mEntr when tapped, so several of them expect the room data to have
     * arrived.
     */
    private void iniClickEvent() {
        // 点击抽奖
        imgSieve.setOnClickListener(view -> {
            showLuckDrawView(0);
        });

        // 点击骰子
        imgsPayVip.setClickListener(new RotationRelativeLayout.OnClickListener() {

            @Override
            public void onDice() {
                // nextInt(6) gives 0 to 5, so num is 1 to 6.
                int num = mRandom.nextInt(6) + 1;
                // The roll is shown locally and broadcast with the same fields as chat type 6.
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 6, mUser.getAvatar(), mUser.getNickname(),
                        "", String.valueOf(num), mUser.getIs_vip(), mUser.getLevel(), "", 0, 0,
                        isSadmin ? 1 : 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(), null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews("" + roomId, 6, mUser.getAvatar(), "" + mUser.getUser_id(),
                        mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), String.valueOf(num), "", 0, 0, isSadmin ? 1 : 0,
                        mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(), garlandSrc);
            }

            @Override
            public void onDraw() {

            }
        });

        // 点击跳动的爱心
        hearReal.setOnDoubleClickListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick(View view) {
                System.out.println("总点赞数：" + mMaxClicks);
                // Likes count only below the cap; with cap 10 and mMaxClicks 10 nothing is sent,
                // but the heart below is still added.
                if (mMaxClicks < mLikes.getMax_clicks()) {
                    mMaxClicks++;
                    System.out.println("点赞数：" + mMaxClicks);
                    // Sends the like, then persists the new count under LikesMap so the cap holds
                    // across visits.
                    IMManager.getInstance().sendLiveLike(roomId, mGson.toJson(mUserFab));
                    mLikesMap.put(roomId, mMaxClicks);
                    sp.putString("LikesMap", mGson.toJson(mLikesMap));

                    // Pre-increment so the top bar shows the count including this like.
                    liveAudienceTop.setLikes(BlindDateAudienceLiveActivity.this, ++mLike);

                    // Only the first like adds a chat row; fabulous is cleared right after.
                    if (mUserFab.isFabulous()) {
                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUserFab.getUserId()), 1, mUserFab.getAvatar(), mUserFab.getNickname(),
                                "", "为您点赞", mUserFab.getIsVip(), 0, "", 0, 0, isSadmin ? 1 : 0, 0,
                                "", 2, 0, null, garlandSrc));
                        mUserFab.setFabulous(false);
                    }
                }

                flutteringLayout.addHeart();
            }
        });

        // 顶部栏点击监听
        liveAudienceTop.onClickListener(new LiveAudienceTopLayoutView.OnConListener() {

            @Override
            public void onClickAnchor(int position) {
                // Second argument 1 marks the host and 0 other users at the call sites in this
                // class.
                showUserPopupo(position, 1);
            }

            @Override
            public void onClick(View view) {
                showHorizontalOperation(view);
            }

            @Override
            public void onClickGuard(int roomId) {
                // The guardian list needs the host id from the room data.
                if (mRoomQueryBean == null) return;
                // Proceeds only when CommonUtils.isFastDoubleClick returns true, the tap throttle
                // used across this screen.
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", mRoomQueryBean.getUserId());
                    startActivity(GuardianListActivity.class,bundle);
                }
            }

            @Override
            public void onClickAudienceList(int roomId) {
                showAudienceListView();
            }

            @Override
            public void onClickHot(int position) {
                showUpperHotView();
            }

            @Override
            public void onClickOptimum(int position) {
                showToast("最佳排行");
            }

            @Override
            public void onClicAudience(int position) {
                showUserPopupo(position, 0);
            }

            @Override
            public void onClicFollow(int userId) {
                // Follows with flag false, so showUserFollowSuccess updates the UI instead of
                // quitting.
                mPresenter.setUserFollow(userId, 1, false);
            }

            @Override
            public void onClickClose() {
                // Closing goes through the follow check, which may offer following the host before
                // leaving.
                setIsFollow();
            }

            @Override
            public void onClickConsumption() {
                showConsumptionListView();
            }
        });

        // 公聊区点击监听器
        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            // 点击用户资料
            @Override
            public void onClickUserData(int position) {
                // Host rows open the profile with flag 1, other rows with 0.
                if (mRoomQueryBean.getUserId().equals(position)) {
                    showUserPopupo(position, 1);
                }else showUserPopupo(position, 0);
            }

            // 快捷文本点击监听
            @Override
            public void onClickSayHello(int position) {
                // With strict chat mode on, unverified users cannot send the quick greeting.
                if (mEntr.getOpen_chatroom_strict_mode() == 1) {
                    if (mUser.getIs_real() == 0) {
                        CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                        return;
                    }
                }

                // The greeting is shown locally and broadcast as chat type 2; super admins send
                // honey and admin flags as 0.
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(),
                        mUser.getNickname(), "", "主播你好", mUser.getIs_vip(),
                        mUser.getLevel(), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                        isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(),
                        mUser.getNickname(), "主播你好", "", isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                        isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
            }

            @Override
            public void onClickApplyLianmai() {
                // 判断禁止上麦时间
                if (mBanExpireTime != 0) {
                    // A stored ban is compared with the server's timestamp rather than the device
                    // clock; a failed request leaves the tap without effect.
                    OKHttpUpdateHttpService http = new OKHttpUpdateHttpService();
                    http.asyncGet("http://dev.server.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                        @Override
                        public void onSuccess(String response) {
                            NetworkTimesBean info = new Gson().fromJson(response, NetworkTimesBean.class);
                            // Still banned while the stored expiry is later than server time;
                            // expiry 1700000600 against 1700000000 shows the banned toast.
                            if (mBanExpireTime > Integer.parseInt(info.getData().getT())) {
                                showToast("此房间内您已被禁止上麦");
                                return;
                            } else {
                                // Expired: the ban is cleared so later taps skip the network
                                // check.
                                mBanExpireTime = 0;
                                // Profile gates run in order: avatar, then profile, then real-name
                                // verification; the first missing one opens its popup.
                                if (mUser.getHas_avatar() == 0) {
                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new LoginPopup(BlindDateAudienceLiveActivity.this)).show();
                                } else if (mUser.getHas_profile() == 0) {
                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new PerfectDataPopup(BlindDateAudienceLiveActivity.this)).show();
                                } else if (mUser.getIs_real() == 0) {
                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new RealNameAuthenticationPopup(BlindDateAudienceLiveActivity.this)).show();
                                } else {
                                    // 资料检查通过
                                    String txt = "";
                                    // type drives the dialog text and action: 1 sends an
                                    // application, 2 cancels a pending one and 3 ends an active
                                    // link. showHandleApplicationSuccess flips 1 and 2, guest join
                                    // sets 3 and showStreamQuitSuccess resets it to 1.
                                    if (type == 1) {
                                        txt = "是否确认申请连麦？";
                                    } else if (type == 2) {
                                        txt = "是否确认取消连麦申请？";
                                    } else {
                                        txt = "是否确认结束连麦？";
                                    }
                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asConfirm("提示", txt, "取消", "确定", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Ending a link in exclusive mode (mStatus 0) quits
                                            // the room; otherwise the viewer drops back to
                                            // watching.
                                            if (type == 3) {
                                                if (mStatus == 0) {
                                                    mPresenter.setViewerQuit(roomId, mIsAudience);
                                                } else
                                                {
                                                    showStreamQuitSuccess();
                                                }
                                            } else {
                                                if (mEntr == null) return;
                                                // Gender 1 applies for member index 1 and gender 2
                                                // for index 2; an occupied seat blocks the request
                                                // with a toast.
                                                if (mUser.getGender() == 1) {
                                                    if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                                                        showToast("麦位使用中...");
                                                        return;
                                                    }
                                                } else if (mUser.getGender() == 2) {
                                                    if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                                                        showToast("麦位使用中...");
                                                        return;
                                                    }
                                                }

                                                // The server answer comes back in
                                                // showHandleApplicationSuccess.
                                                mPresenter.setHandleApplication(roomId, type);
                                            }
                                        }
                                    }, null, false).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
                } else {
                    // No stored ban: the same gates and dialog as the server-time branch run at
                    // once.
                    if (mUser.getHas_avatar() == 0) {
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new LoginPopup(BlindDateAudienceLiveActivity.this)).show();
                    } else if (mUser.getHas_profile() == 0) {
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new PerfectDataPopup(BlindDateAudienceLiveActivity.this)).show();
                    } else if (mUser.getIs_real() == 0) {
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new RealNameAuthenticationPopup(BlindDateAudienceLiveActivity.this)).show();
                    } else {
                        // 资料检查通过
                        String txt = "";
                        if (type == 1) {
                            txt = "是否确认申请连麦？";
                        } else if (type == 2) {
                            txt = "是否确认取消连麦申请？";
                        } else {
                            txt = "是否确认结束连麦？";
                        }
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asConfirm("提示", txt, "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (type == 3) {
                                    if (mStatus == 0) {
                                        mPresenter.setViewerQuit(roomId, mIsAudience);
                                    } else
                                    {
                                        showStreamQuitSuccess();
                                    }
                                } else {
                                    if (mEntr == null) return;
                                    if (mUser.getGender() == 1) {
                                        if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                                            showToast("麦位使用中...");
                                            return;
                                        }
                                    } else if (mUser.getGender() == 2) {
                                        if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                                            showToast("麦位使用中...");
                                            return;
                                        }
                                    }

                                    mPresenter.setHandleApplication(roomId, type);
                                }
                            }
                        }, null, false).show();
                    }
                }
            }

            @Override
            public void onClickGuard() {
                Bundle bundle = new Bundle();
                bundle.putInt("target_id", mRoomQueryBean.getUserId());
                startActivity(GuardianListActivity.class,bundle);
            }
        });

        // 底部菜单点击监听
        liveButMenu.onClickListener(new LiveAudienceBottomMenuLayoutView.OnConListener() {

            @Override
            public void onClickCheat() {
                if (CommonUtils.isFastDoubleClick()) {
                    // Muted viewers get a toast instead of the input box.
                    if (IsDumbExpire) {
                        showToast("您已被禁言");
                        return;
                    } else {
                        // Empty prefix; the profile popup's chat action passes an @nickname prefix
                        // instead.
                        showInputPopup("");
                    }
                }
            }

            @Override
            public void onClickLm(View view) {
                if (CommonUtils.isFastDoubleClick()) {
                    // 判断禁止上麦时间
                    if (mBanExpireTime != 0) {
                        // Same server-time ban check as the application flow; once expired, the
                        // ban is cleared and the link menu opens.
                        OKHttpUpdateHttpService http = new OKHttpUpdateHttpService();
                        http.asyncGet("http://dev.server.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                            @Override
                            public void onSuccess(String response) {
                                NetworkTimesBean info = new Gson().fromJson(response, NetworkTimesBean.class);
                                if (mBanExpireTime < Integer.parseInt(info.getData().getT())) {
                                    mBanExpireTime = 0;
                                    showButBubbleAttach(view);
                                } else {
                                    showToast("此房间内您已被禁止上麦");
                                    return;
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
            public void onSendVoiceMessage(Message messag, VoiceMessageBean bean) {
                // Balances come from the send result and are saved before the voice row is
                // broadcast as chat type 8.
                mUser.setBal_diamond(bean.getResult().getUserDiamonds());
                mUser.setBal_coin(bean.getResult().getUserCoins());
                mUser.save();

                HQVoiceMessage voiceMessage = (HQVoiceMessage) messag.getContent();

                RCChatroomVoiceBean rt = new RCChatroomVoiceBean();
                rt.setDuration(voiceMessage.getDuration() + "");
                // The broadcast copy carries the uploaded media address.
                rt.setPath(voiceMessage.getMediaUrl().toString());
                IMManager.getInstance().sendChatRoomNews("" + roomId, 8, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(),
                        mUser.getNickname(), mGson.toJson(rt), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                        isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                // The path is switched to the local file after sending, so the broadcast keeps the
                // media address while the local row points at the file.
                rt.setPath(voiceMessage.getLocalPath().toString());
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 8, mUser.getAvatar(), mUser.getNickname(), "",
                        mGson.toJson(rt), mUser.getIs_vip(), mUser.getLevel(), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                        isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
            }

            @Override
            public void onSendVoiceMessageonError(Message messag, RongIMClient.ErrorCode errorCode) {
                //语音发送异常回调
                showToast("语音发送失败，请重试");
            }

            @Override
            public void onClickZh(View view, int num) {
                if (CommonUtils.isFastDoubleClick()) {
                    // Watching viewers get the more menu; linked guests get the guest tool bubble.
                    if (IsLianMai) {
                        AudienceMoreMenuPopup comSelectContentPopup = new AudienceMoreMenuPopup(BlindDateAudienceLiveActivity.this);
                        comSelectContentPopup.setOnClickAudienceMoreListener(new AudienceMoreMenuPopup.OnClickAudienceMoreListener() {

                            @Override
                            public void onClickMarriage() {
                                Bundle bundle = new Bundle();
                                startActivity(MyMarriageSeekingActivity.class, bundle);
                            }

                            @Override
                            public void onClickReward() {
                                // Guest task statistics with mode 0, while the guest bubble asks
                                // with 1; results land in showTaskStatisticsSuccess.
                                mPresenter.guestTaskStatistics(roomId, 0);
                            }
                        });
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).atView(view).hasShadowBg(false).asCustom(comSelectContentPopup).show();
                    } else {
                        showButBubbleAttachs(view);
                    }
                }
            }

            @Override
            public void onClickCart() {
                // Shop list for the host's user id.
                new XPopup.Builder(BlindDateAudienceLiveActivity.this).shadowBgColor(Color.parseColor("#80000000"))
                        .isDestroyOnDismiss(true).asCustom(new ShoppingListPopup(BlindDateAudienceLiveActivity.this, mRoomQueryBean.getUserId())).show();
            }

            @Override
            public void onClickFx() {
                if(mUser == null) return;
                if(mEntr == null) return;
                if(mRoomQueryBean == null) return;
                // Mini-program share when enabled, otherwise a plain share; the invite link
                // carries this user's id as its ic parameter.
                if (mEntr.getMiniprogram_share() == 1) {
                    CommonUtils.setLiveOpenShare(BlindDateAudienceLiveActivity.this,"和我一起聊天吧", mRoomQueryBean.getNickname() + "正在直播中，邀请您来围观哦！",
                            mRoomQueryBean.getAvatar(),
                            mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(),
                            mRoomQueryBean.getMemberList().get(0).getGender(),
                            roomId,
                            mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧",
                            mRoomQueryBean.getNickname() + "正在直播中，邀请您来围观哦！",
                            mRoomQueryBean.getAvatar(),
                            mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }
            }

            @Override
            public void onClickLw() {
                // Gift panel aimed at the host.
                if (mRoomQueryBean == null) return;

                showGiftView(mRoomQueryBean.getAvatar(), mRoomQueryBean.getNickname(), mRoomQueryBean.getUserId());
            }
        });

        // 单击打开礼物弹框
        frameOne.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void onDoubleClick() {

            }

            @Override
            public void onSimpleClick() {
                // A single tap on the stream opens the gift panel for the host; the double-tap
                // callback is empty.
                if (CommonUtils.isFastDoubleClick()) {
                    if (mRoomQueryBean == null) return;
                    showGiftView(mRoomQueryBean.getAvatar(), mRoomQueryBean.getNickname(), mRoomQueryBean.getUserId());
                }
            }
        }));

        // 三麦位点击监听器
        liveThree.onClickListener(new BlindDateThreeView.OnConListener() {
            // 点击麦上用户
            @Override
            public void onClickUser(int userId) {
                // Seated users open the profile with the non-host flag.
                showUserPopupo(userId, 0);
            }

            //点击显示礼物弹框
            @Override
            public void onClickFrame(int userId, String name, String avatar) {
                showGiftView(avatar, name, userId);
            }

            // 点击麦位
            @Override
            public void onClickItme(RoomQueryBean.ChatListDTO chat, int position) {
                //根据麦位的userId判断是否是空闲
                if (chat.getUserId() == 0) {
                    // 判断禁止上麦时间
                    if (mBanExpireTime != 0) {
                        // An empty seat (user id 0) starts the voice-seat flow; with a stored ban,
                        // server time decides first.
                        OKHttpUpdateHttpService http = new OKHttpUpdateHttpService();
                        http.asyncGet("http://dev.server.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                            @Override
                            public void onSuccess(String response) {
                                NetworkTimesBean info = new Gson().fromJson(response, NetworkTimesBean.class);
                                if (mBanExpireTime > Integer.parseInt(info.getData().getT())) {
                                    showToast("此房间内您已被禁止上麦");
                                    return;
                                } else {
                                    mBanExpireTime = 0;
                                    // A viewer already on a voice seat, or linked as a guest
                                    // (IsLianMai false), cannot take another seat.
                                    if (isAtmosphere) {
                                        showToast("您已在麦上！");
                                        return;
                                    }

                                    if (!IsLianMai) {
                                        // 是否可申请连麦
                                        showToast("您已在麦上！");
                                        return;
                                    }

                                    // 麦位空闲
                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                                            .asConfirm("提示", "语音席位上麦扣费20钻/次，是否继续？", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // Only a local check of 20 diamonds is made; the
                                                    // request goes out as notice 19 and the seat index
                                                    // waits in mPosition until notice 20 answers.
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
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        });
                    } else {
                        // No stored ban: the same seat checks and fee prompt run at once.
                        if (isAtmosphere) {
                            showToast("您已在麦上！");
                            return;
                        }

                        if (!IsLianMai) {
                            // 是否可申请连麦
                            showToast("您已在麦上！");
                            return;
                        }

                        // 麦位空闲
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                                .asConfirm("提示", "语音席位上麦扣费20钻/次，是否继续？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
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
                } else {
                    // An occupied seat opens the own-seat menu for this viewer, or the gift panel
                    // for anyone else.
                    if (chat.getUserId().equals(mUser.getUser_id())) {
                        showPopup(position);
                    } else {
                        showGiftView(chat.getAvatar(), chat.getNickname(), chat.getUserId());
                    }
                }
            }

            // 点击排行打开排行榜
            @Override
            public void onClickByRoom(int roomId) {
                showRankingByRoom(roomId);
            }

            // 点击小礼物管理弹窗
            @Override
            public void onClickRose(int roomId) {
                // Forwards the id to setGiveSmallGifts, which uses it as the gift receiver.
                setGiveSmallGifts(roomId);
            }
        });

        // 抢红包
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick()) {
                    shouwGrabRedEnvelopePopup();
                }
            }
        });

        // 进场特效点击
        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean roomNoticeBean) {
                if (CommonUtils.isFastDoubleClick()) {
                    showEntryView(roomNoticeBean);
                }
            }
        });
    }

    @Override
    public void onChatRoomSuccess() {
        // IM chat room joined; the steps are posted with runOnUiThread like the other RTC and IM
        // callbacks here, and a second, fixed chat room is joined as well.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入聊天室成功");
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                // The engine is configured for watching, with the renderer, before the RTC join
                // below.
                mPresenter.Audienceconfig(BlindDateAudienceLiveActivity.this, mFURenderer);

                //在rtc 与直播连接之前执行
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.setMode(AudioManager.MODE_NORMAL);

                // The RTC result arrives in onAudienceJoinRoomSuccess or onAudienceJoinRoomFailed.
                mPresenter.AudiencejoinRoom(roomId + "", BlindDateAudienceLiveActivity.this);

                // Reports the viewer join to the server; viewer flags come back in
                // showViewerDataSuccess.
                mPresenter.setViewerJoin(roomId);
            }
        });
    }

    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Even on failure the engine config runs before setFinish closes the screen.
                showToast("网络不稳定，请稍后再试");
                mPresenter.Audienceconfig(BlindDateAudienceLiveActivity.this, mFURenderer);
                setFinish();
            }
        });
    }

    @Override
    public void onAudienceJoinRoomSuccess(RCRTCRoom room) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入房间成功");
                // Stored before the checks; setFinish leaves this room when it is non-null and
                // otherwise only quits IM.
                mRcrtcRoom = room;
                if (room == null || mPresenter == null || mRcrtcRoom.getRemoteUsers() == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                } else {

                    // Subscribes to the merged stream; onSubscribeSuccess(List) renders it.
                    mPresenter.subscribeAVStream(room);

                    // setLoadRoom runs on the first join only; the audience rejoins after leaving
                    // a seat reuse the UI built then.
                    if (!mInitial) {
                        setLoadRoom();
                    }
                }
            }
        });
    }

    @Override
    public void onAudienceJoinRoomFailed(RTCErrorCode code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入房间失败");
                showToast("网络不稳定，请稍后再试");
                setFinish();
            }
        });
    }

    @Override
    public void onUserJoined(RCRTCRemoteUser remoteUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void onUserLeft(RCRTCRemoteUser remoteUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void onUserOffline(RCRTCRemoteUser remoteUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only linked guests rebuild their views; watchers show one merged stream.
                LogHelper.d("观众--->" + remoteUser.getUserId() + "--离线");
                if (!IsLianMai) {
                    ArrayList<RCRTCVideoOutputStream> mRCRTCVideoOutputStream = new ArrayList<>();
                    ArrayList<RCRTCVideoInputStream> mRCRTCVideoInputStream = new ArrayList<>();
                    mPresenter.getVideoStream(mRcrtcRoom, mRCRTCVideoOutputStream, mRCRTCVideoInputStream);
                    updateVideoView(mRCRTCVideoOutputStream, mRCRTCVideoInputStream);
                }
            }
        });
    }

    @Override
    public void onPublishLiveStreams(List<RCRTCInputStream> streams) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A newly published merged stream is subscribed again.
                LogHelper.d("观众--->获取合流成功");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                mPresenter.subscribeAVStream(mRcrtcRoom);
            }
        });
    }

    @Override
    public void onSubscribeSuccess(List<RCRTCInputStream> streams) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->获取合流成功");
                // Only the first video stream in the list is rendered; audio streams need no view.
                imgsPrizes.setVisibility(View.GONE);
                List<RCRTCVideoInputStream> mRCRTCVideoInputStream = new ArrayList<>();
                for (RCRTCInputStream inputStream : streams) {
                    if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                        mRCRTCVideoInputStream.add((RCRTCVideoInputStream) inputStream);
                        break;
                    }
                }
                // No output streams while watching; updateVideoView then fetches the member list
                // and UpdateAudienceView puts view 0 into frameOne.
                updateVideoView(null, mRCRTCVideoInputStream);
            }
        });

    }

    @Override
    public void onSubscribeFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A subscribe failure closes the screen after a toast.
                LogHelper.d("观众--->获取合流失败");
                showToast("主播网络异常，请稍后重试");
                setFinish();
            }
        });
    }

    @Override
    public void showViewerJoinSuccess(RoomQueryBean mRoomQueryBean) {
        // Room details land here before anything reads mRoomQueryBean; the IM chat room join
        // follows and starts the chain in onChatRoomSuccess.
        this.mRoomQueryBean = mRoomQueryBean;
        mPresenter.joinChatRoom(roomId + "");
    }

    @Override
    public void showViewerDataSuccess(viewerDataBena mViewerDataBena) {
        this.mViewerDataBena = mViewerDataBena;
        // Muted when the dumb value is 1; mBanExpireTime holds the server-time expiry checked
        // before linking, taking a seat or chatting, with 0 meaning none.
        IsDumbExpire = mViewerDataBena.getDumbExpireTime() == 1;
        mBanExpireTime = mViewerDataBena.getBanExpireTime();
        if (mViewerDataBena.getIsAdmin() == 1) {
            isMyAdmin = true;
        }
        mDumbExpireTime = mViewerDataBena.getDumbExpireTime();
    }

    @Override
    public void showViewerQuitSuccess() {
        // Full exit: IM quit, RTC leave, timers stopped and SignOut cleared, then the main screen
        // opens.
        IMManager.getInstance().quitRomm(roomId + "");
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            setFinish();
        }
        // ROOMTYPE goes back to 0 on exit; guest and voice-seat joins set it to 1.
        Constants.ROOMTYPE = 0;
        mPresenter.leaveRoom(mRcrtcRoom);
        // setLoadRoom saved this room under SignOut; clearing it marks the exit.
        sp.putString("SignOut", "");
        stop();
        stopTimer();
        stopDraTimer();
        stopInvitingDraTimer();
        stopRemainingTimer();
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void showJumpViewerQuitSuccess(RoomNoticeBean mRoom) {
        // Jump exit: the timers are stopped like a normal quit, then the screen matching the
        // target room type opens, with type 6 opening this class again.
        Constants.ROOMTYPE = 0;
        sp.putString("SignOut", "");
        IMManager.getInstance().quitRomm(String.valueOf(roomId));
        stop();
        stopTimer();
        stopDraTimer();
        stopInvitingDraTimer();
        Bundle bundle = new Bundle();
        bundle.putInt("room_id", mRoom.getRoomId());
        bundle.putString("url", mRoom.getRoomImage());
        // Types 4 and 5 share the floating screen; unknown types just finish.
        switch (mRoom.getRoomType()) {
            case 1:
                startActivity(DearLiveAudienceActivity.class, bundle);
                break;
            case 2:
                startActivity(PlayLiveAudienceActivity.class, bundle);
                break;
            case 3:
                startActivity(VoiceChatRoomAudienceActivity.class, bundle);
                break;
            case 6:
                startActivity(BlindDateAudienceLiveActivity.class, bundle);
                break;
            case 7:
                startActivity(MultiPersonPKAudienceActivity.class, bundle);
                break;
            case 4:
            case 5:
                startActivity(AudienceFloatingActivity.class, bundle);
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    public void showViewerJoinFailed() {
        // Join failures leave the IM room and close without a toast.
        IMManager.getInstance().quitRomm(roomId + "");
        finish();
    }

    @Override
    public void showViewerDataFailed() {
        IMManager.getInstance().quitRomm(roomId + "");
        finish();
    }

    @Override
    public void showChatRoomMemberListSuccess(List<MemberListBean> memberListBeans) {
        // The request comes from updateVideoView; placing views needs both this list and the view
        // list built there.
        LogHelper.e("连麦列表---" + memberListBeans.size());
        UpdateAudienceView(memberListBeans);
    }

    /**
     * description 用户信息
     */
    @Override
    public void showUserProfileSuccess(UserProfile userProfile, int isMe) {
        // Builds the profile popup flags from room data: whether the target sits on a seat, is an
        // admin, has a closed mic in mWheatMic and is in the muted list.
        if (mRoomQueryBean == null) {
            return;
        }
        isUserLianMai = false;
        isAdmin = false;
        for (int i = 0; i < mRoomQueryBean.getMemberList().size(); i++) {
            if (mRoomQueryBean.getMemberList().get(i).getUserId().equals(userProfile.getUserId())) {
                isUserLianMai = true;
                break;
            }
        }
        for (int i = 0; i < mRoomQueryBean.getAdminList().size(); i++) {
            if (mRoomQueryBean.getAdminList().get(i).equals(userProfile.getUserId())) {
                isAdmin = true;
                break;
            }
        }
        if (mWheatMic.get(userProfile.getUserId()) != null) {
            isClose = true;
        } else {
            isClose = false;
        }

        boolean isForbidden = false;
        for (Integer forbiddenId : mEstoppel) {
            if (forbiddenId.equals(userProfile.getUserId())) {
                isForbidden = true;
                break;
            }
        }
        mNewUserPopup = new NewUserPopup(this, userProfile, isAnchor, isMyAdmin, isUserLianMai, isAdmin, isClose, isMe, isForbidden, 1);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickBm(int user_id) {
                // Notice 11 toggles the target's mic; its handler in onReceiveEvent flips isClosed
                // on the target's device.
                IMManager.getInstance().sendLiveNotice(roomId, 11, user_id, "");
            }

            @Override
            public void onClickLower(int user_id) {
                new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否拉对方下麦？", "取消",
                                "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Notice 7 forces the target off the seat; the non-empty
                                        // payload sent by super admins also makes the target
                                        // report a warning.
                                        IMManager.getInstance().sendLiveNotice(roomId, 7, user_id, isSadmin ? "1" : "");
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickForbidden(int user_id) {

                // Mute toggles: a muted id is removed and sent with mode 2, otherwise added with
                // mode 1; notice 10 then flips the target's own flag.
                if (mEstoppel.contains(user_id)) {
                    for (int index = 0; index < mEstoppel.size(); index++) {
                        if (mEstoppel.get(index).equals(user_id)) {
                            mEstoppel.remove(index);
                            mPresenter.setBeQuiet(roomId, user_id, 2);
                            break;
                        }
                    }
                } else {
                    mEstoppel.add(user_id);
                    mPresenter.setBeQuiet(roomId, user_id, 1);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 10, user_id, "");
            }

            @Override
            public void onClickBlock(int user_id) {
                new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否把对方加入黑名单？", "取消",
                                "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Blacklist through the server, then notice 9 makes the
                                        // target quit unless it is a super admin.
                                        mPresenter.setBlacklist(user_id, 1);
                                        IMManager.getInstance().sendLiveNotice(roomId, 9, user_id, "");
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickKick(int user_id) {
                new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否踢出房间？", "取消",
                                "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Kick through the server, then notice 8 makes the target
                                        // store a kick flag and quit.
                                        mPresenter.setKickOut(roomId, user_id);
                                        IMManager.getInstance().sendLiveNotice(roomId, 8, user_id, "");
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickWarning(int user_id) {
                CommonUtils.showWarningWords(BlindDateAudienceLiveActivity.this, roomId, user_id);
            }

            @Override
            public void onClickInvitation(UserProfile userProfile) {

            }
            @Override
            public void onClickIsFollow(UserProfile userProfile) {
                mPresenter.setUserFollow(userProfile.getUserId(),1,false);
            }

            @Override
            public void onClickIsFriends(UserProfile userProfile) {
                // Same gift id 10049 that showUserIsFriendsSuccess sends when the users are not
                // friends yet.
                mPresenter.setHandleGiveGift(roomId,10049,userProfile.getUserId(),0,0);
            }

            @Override
            public void onClickChat(int user_id, String nickName) {
                if (IsDumbExpire) {
                    showToast("您已被禁言");
                } else {
                    // Opens the input prefixed with @nickname.
                    showInputPopup("@" + nickName);
                }
            }

            @Override
            public void onClickGift(String nickName, String userHeadPic, int userId) {
                showGiftView(nickName, userHeadPic, userId);
            }

            @Override
            public void onClickGls(int userId, boolean isdiss) {

            }

            @Override
            public void onClickSystemBlacklist(int userId, String nickName, String userHead) {
                // System blacklist with mode 1; the mode 2 call below is the reverse action.
                // Success is announced by showBanUserSuccess.
                mPresenter.setBanUser(userId, nickName, userHead, 1);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int userId, String nickName, String userHead) {
                mPresenter.setBanUser(userId, nickName, userHead, 2);
            }
        });
        // Kept alive after dismissal and closed only by its own buttons, not by outside taps.
        XPopup.Builder builder = new XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false);
        builder.asCustom(mNewUserPopup).show();
    }

    /**
     * 充值页面数据
     */
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean mRechargeIndexBean) {
        this.mRechargeIndexBean = mRechargeIndexBean;
    }

    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        // Marks a recharge so onPaySuccess adds PayDiamonds and mCoins.
        payType = 1;
        // Alipay gets the server's pay params with mode 2; any other payment type goes to mode 1
        // with the WeChat params.
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }

    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean chatRoomHotBean) {
        this.mChatRoomHotBean = chatRoomHotBean;
    }

    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean bean) {
        // Heat payment; onPaySuccess only dismisses the heat popup for this type.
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
    public void showBeQuietSuccess(int userId, BeQuietBean beQuietBean) {
        //设置禁言
        mEstoppel.add(userId);
        // The server result is broadcast as notice 10 so the target flips its mute flag.
        IMManager.getInstance().sendLiveNotice(roomId, 10, userId, new Gson().toJson(beQuietBean));
    }

    @Override
    public void showBulletSuccess(String content, BrowseDeductionBean browseDeductionBean) {
        // Server balances replace the cached ones before the paid message is broadcast as chat
        // type 4 and shown locally as a bullet.
        mUser.setBal_coin(browseDeductionBean.getUserCoins());
        mUser.setBal_diamond(browseDeductionBean.getUserDiamonds());
        mUser.save();
        IMManager.getInstance().sendChatRoomNews("" + roomId, 4, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip()
                , mUser.getLevel(), mUser.getNickname(), content, ""
                , mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin()
                , isSadmin ? 1 : 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(), garlandSrc);
        liveBulle.addDM(mUser.getNickname(), content, mUser.getAvatar());
    }

    @Override
    public void showUserFollowSuccess(boolean isFoolow) {
        // true comes from the exit follow popup, so the viewer leaves right after following; false
        // updates the follow state in place.
        if (isFoolow) {
            mPresenter.setViewerQuit(roomId, mIsAudience);
        } else {
            // The follow is shown at once, broadcast as chat type 1 and added locally twice, as a
            // type 11 row and a type 1 row.
            mViewerDataBena.setIsFollow(1);
            liveAudienceTop.showFollow();
            IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip()
                    , mUser.getLevel(), mUser.getNickname(), "关注了主播", ""
                    , mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin()
                    , isSadmin ? 1 : 0, mUser.getGender(), "", 1, mUser.getUser_status(), garlandSrc);
            ChatListLayoutBean chatBean = new ChatListLayoutBean("", 11, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, null, garlandSrc);
            listrview.setChatListData(chatBean);

            ChatListLayoutBean userBean = new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),1,mUser.getAvatar(),mUser.getNickname(),"","关注了主播",mUser.getIs_vip(),mUser.getLevel(),"",mViewerDataBena.getIsHoney(),mViewerDataBena.getIsAdmin(),isSadmin ? 1 : 0,mUser.getGender(),"",1,mUser.getUser_status(),null, garlandSrc);
            listrview.setChatListData(userBean);

            // Thirty seconds after following, setGiveGift shows the gift prompt; onDestroy
            // disposes the timer.
            mFollowGiftDisposable = Observable.timer(30000, TimeUnit.MILLISECONDS)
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
    public void showThreeChatRoomGuestJoinSuccess(StreamJoinBean streamJoinBean) {
        // A pending link task (lianmai 1) restarts the ten-minute task timer.
        if (sp.getInt("lianmai") == 1){
            stopTimer();
            setStartTask();
        }
        // ROOMTYPE 1 while seated; the exit paths reset it to 0.
        Constants.ROOMTYPE = 1;
        // Gender-1 non-VIP guests (is_vip below 2) with a non-zero link fee pay locally and get
        // the angel entry animation; with fee 30 and balance 100 the cached balance becomes 70.
        // Otherwise StartTiming reports an effective stream after ten minutes.
        if (mUser.getGender() == 1) {
            if (mUser.getIs_vip() < 2) {
                if (mEntr.getFee_lianmai_man() != 0) {
                    mUser.setBal_diamond(mUser.getBal_diamond() - mEntr.getFee_lianmai_man());
                    mUser.save();
                    IMManager.getInstance().sendChatRoomNews("" + roomId, 7,
                            mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip()
                            , mUser.getLevel(), mUser.getNickname(), "天使", mRoomQueryBean.getAvatar()
                            , 0, 0, isSadmin ? 1 : 0, mUser.getGender(), mRoomQueryBean.getNickname(), mRoomQueryBean.getType(), mUser.getUser_status(), garlandSrc);
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),
                            7, mUser.getAvatar(), mUser.getNickname(), "",
                            "天使", mUser.getIs_vip(), mUser.getLevel(),
                            mRoomQueryBean.getAvatar(), 0, 0,
                            isSadmin ? 1 : 0, mUser.getGender(), mRoomQueryBean.getNickname()
                            , mRoomQueryBean.getType(), mUser.getUser_status(), null, garlandSrc));
                    //天使进场
                    mountSvga.playAnimator(new SvgaUrlDataBean(0,"https://cdn.media-host.example/asset/props/resource/male_guest520.svga"), "");
                } else {
                    StartTiming();
                }
            } else {
                StartTiming();
            }
        }
        // Switches from watching to publishing: leave the audience RTC session, configure the
        // engine with the renderer and join as a publisher; onJoinRoomSuccess continues the flow.
        mFURenderer = FURenderer.getInstance();
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.config(BlindDateAudienceLiveActivity.this, mFURenderer);
        mPresenter.joinRoom("" + roomId);
        // Marks the viewer as a linked guest; stream selection, view layout and quit handling read
        // this flag.
        IsLianMai = false;
        imgsPayVip.setShow(true);
        liveEntryView.showhide(false);
        liveButMenu.showVoice(false);
        liveButMenu.setType(1);
        // type 3 makes the link button end the link.
        type = 3;
        if (mUser.getUser_status() == 0) {
            liveButMenu.showLm(true);
        }
        // The guest task countdown starts only when the entrance switch is on and the server
        // reports time left.
        if (mEntr.getOpen_guest_streamer_task() == 0) {
            return;
        }
        if (streamJoinBean != null && streamJoinBean.getRemaining() > 0) {
            startRemainingTimer(streamJoinBean.getRemaining());
        }
    }

    public void startRemainingTimer(int s) {
        // Cancels any earlier countdown so one reward request is pending; s = 300 asks for the
        // reward after five minutes, and showGuestTaskRewardSuccess restarts it while time
        // remains.
        stopRemainingTimer();
        mRemaining = Observable.timer(s, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mPresenter.guestTaskReward(roomId);
                    }
                });
    }

    protected void stopRemainingTimer() {
        if (mRemaining != null) {
            mRemaining.dispose();
            mRemaining = null;
        }
    }

    /**
     * 融云RTC监听
     */
    @Override
    public void onRemoteUserPublishResource() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->房间内用户发布资源监听回调有用户发布资源需要订阅");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                // Watchers subscribe to the merged stream; linked guests subscribe to the other
                // publishers individually.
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
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->远端用户取消发布资源");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                // Rebuilds the views from the streams the presenter collects into the two lists.
                ArrayList<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> videoInputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, videoInputStreams);
                updateVideoView(outputStreams, videoInputStreams);
            }
        });
    }

    @Override
    public void onLianUserLeft(RCRTCRemoteUser rcrtcRemoteUser) {
        LogHelper.d("连麦--->" + rcrtcRemoteUser.getUserId() + "--离开房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                // Only linked guests keep per-user views, so only they rebuild.
                if (!IsLianMai) {
                    ArrayList<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                    ArrayList<RCRTCVideoInputStream> videoInputStreams = new ArrayList<>();
                    mPresenter.getVideoStream(mRcrtcRoom, outputStreams, videoInputStreams);
                    updateVideoView(outputStreams, videoInputStreams);
                }
            }
        });
    }

    @Override
    public void showEngineEventListenerSuccess(RCRTCParamsType.RCRTCKickedReason rcrtcKickedReason) {
        // A server kick leaves the room; an IM disconnect drops the link and explains why; other
        // reasons are not handled.
        switch (rcrtcKickedReason) {
            case SERVER://被服务器踢出房间
                showToast("您已被踢出房间");
                mPresenter.setViewerQuit(roomId, mIsAudience);
                break;
            case IM_DISCONNECTED:
                showStreamQuitSuccess();
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "系统监测到设备网络异常引起连接超时，已自动下麦", null, "我知道了",
                                null, null, true).show();
                break;
        }
    }

    @Override
    public void onJoinRoomSuccess(RCRTCRoom rcrtcRoom) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->加入房间成功");
                // Replaces the audience room with the publisher room, publishes, then subscribes;
                // a NullPointerException from either is printed and the join flag is still set.
                mRcrtcRoom = rcrtcRoom;
                try {
                    mPresenter.publishDefaultAVStream(rcrtcRoom);
                    mPresenter.lianSubscribeAVStream(rcrtcRoom);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                isJoinRoom = true;
            }
        });
    }

    @Override
    public void onJoinRoomFailed(RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A guest join failure only shows a toast; the screen stays open.
                LogHelper.d("连麦--->加入房间失败");
                showToast("网络不稳定，请稍后再试");
            }
        });
    }

    @Override
    public void onPublishSuccess(RCRTCLiveInfo rcrtcLiveInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->发布资源成功");
                // Empty lists still reach updateVideoView, which requests the member list; the
                // frame listener is set after publishing.
                mLiveInfo = rcrtcLiveInfo;
                ArrayList<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> videoInputStreams = new ArrayList<>();
                updateVideoView(outputStreams, videoInputStreams);
                mPresenter.setVideoFrameListener();

            }
        });
    }

    @Override
    public void onSubscribeSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                LogHelper.d("连麦--->订阅房间内其他主播的资源成功");
                // Collects own output and remote input streams and rebuilds the seat views.
                ArrayList<RCRTCVideoOutputStream> stream = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> inputStream=new ArrayList<RCRTCVideoInputStream>();
                mPresenter.getVideoStream(mRcrtcRoom, stream,inputStream);
                updateVideoView(stream, inputStream);
            }
        });
    }

    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> listBeans) {
        // Fills the page the application popup asked for.
        mApply.setData(page, listBeans);
    }

    @Override
    public void showHandleApplicationSuccess() {
        // Apply (1) becomes cancel (2) and is announced with notice 5 carrying the avatar; any
        // other type goes back to 1.
        if (type == 1) {//申请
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
    public void showApplicationListFailed() {
        // Steps back so the next load asks for the same page.
        page--;
        mApply.setfinish();
    }

    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> data) {
        // Copies id and name of each category into a new BeginBean; category id 10000 later stands
        // for the viewer's own gifts.
        mBeginBean = new BeginBean();
        List<BeginBean.PropCategoriesDTO> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BeginBean.PropCategoriesDTO mData = new BeginBean.PropCategoriesDTO();
            mData.setId(data.get(i).getId());
            mData.setName(data.get(i).getName());
            list.add(mData);
        }
        mBeginBean.setPropCategories(list);
    }

    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mData,int type) {
        // A pending gift task reports daily task 5.
        if (sp.getInt("gift") == 1) { //任务中心赠送礼物
            mPresenter.setTaskHandleDailyTask(5);
        }
        if (giftSvga != null){
            SendGiftBean sendGiftBean = new SendGiftBean();
            sendGiftBean.setUserName(mUser.getNickname());
            sendGiftBean.setAvatar(mUser.getAvatar());
            sendGiftBean.setGiftName(mData.getName());
            sendGiftBean.setGiftImg(mData.getImage());
            sendGiftBean.setTheGiftId(mData.getId());
            sendGiftBean.setIs_vip(mUser.getIs_vip());
            sendGiftBean.setTheGiftStay(3000L);
            liveGiftfloating.addBean(sendGiftBean);
            // type here shadows the field: 0 is a normal gift, where category gifts (mIndex 0)
            // deduct the price and own gifts pass their id to the panel; without a panel the price
            // comes off the cached balance.
            if (type==0){
            if (giftBottomPopup != null) {
                giftBottomPopup.setReduceMoney(mIndex == 0 ? mData.getPrice() : 0);
                giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mData.getId());
            } else {
                mUser.setBal_diamond(mUser.getBal_diamond() - (mData.getPrice()));
                mUser.save();
            }
        }
            int vip = mUser.getIs_vip();
            // Gift types 1 and 3 are broadcast as live gifts and animated.
            if (mData.getType() == 1 || mData.getType() == 3 ) {
                IMManager.getInstance().sendLiveGift(roomId, mData.getId(), mData.getPrice(), mData.getName(), mData.getImage(), mData.getResource(), mUser.getNickname(), mUser.getAvatar(), vip,mData.getType(),mData.getStreamerId());
                giftSvga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");
                // A type 3 gift to oneself with no garland yet enables it, through props while
                // watching and through the chat room while linked.
                if (mData.getType()==3&&mData.getStreamerId().equals(mUser.getUser_id())&&TextUtils.isEmpty(garlandSrc)){
                    if (IsLianMai){
                        mPresenter.setUserPropsEnableGarland(mData.getId(),mData.getResource());
                    }else{
                        mPresenter.setChatRoomEnableGarland(roomId,mData.getId(),mData.getResource());
                    }
                }
            }
            // When type is not 0 the last two numeric fields carry type and price instead of room
            // type and user status.
            IMManager.getInstance().sendChatRoomNews(roomId + "", 3, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(),
                    mData.getName(), mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), mData.getStreamerNickname(), type==0?mRoomQueryBean.getType():type, type==0?mUser.getUser_status():mData.getPrice(),garlandSrc);
            // The chat row waits for a 50x50 bitmap of the gift; a cleared load still adds the row
            // without it.
            Glide.with(this).asBitmap().load(mData.getImage()).into(new CustomTarget<Bitmap>(50, 50) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "",
                            mData.getName(), mUser.getIs_vip(), mUser.getLevel(), mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(),mData.getStreamerNickname(),type==0?mRoomQueryBean.getType():type, type==0?mUser.getUser_status():mData.getPrice(),resource,garlandSrc));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "",
                            mData.getName(), mUser.getIs_vip(), mUser.getLevel(), mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(),mData.getStreamerNickname(),type==0?mRoomQueryBean.getType():type, type==0?mUser.getUser_status():mData.getPrice(),null,garlandSrc));
                }
            });
        }
        //礼物钻石大于99 并且对方不是我自己加好友
        if(!mData.getStreamerId().equals(mUser.getUser_id())){
            // Gifts of 99 diamonds or more to someone else add a friend, to the host only while
            // isFriends is 0; price 99 to the host with isFriends 0 sends the request.
            if (mData.getStreamerId().equals(mRoomQueryBean.getUserId())) { //主持人
                if (mViewerDataBena.getIsFriends() == 0 && mData.getPrice() >= 99) {
                    mPresenter.setUserAddFriends(mData.getStreamerId());
                }
            }else {
                if (mData.getPrice() >= 99) {
                    mPresenter.setUserAddFriends(mData.getStreamerId());
                }
            }
        }
        //抽奖活动开启并且礼物钻石不少于1000钻的，十秒后弹出抽奖信息
        if (mIndex == 0 && mGflowersConfBean.getStatus()!=0 && mData.getPrice()>=1000){
            // Category gifts of at least 1000 diamonds with the lottery on offer the raffle ten
            // seconds later with half the price; 1314 gives 657.
            Observable.timer(10000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    showRaffleViewPopup(mData.getPrice()/2);
                }
            });
        }

    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> mData) {
        // Appends the category's gifts, plus like gifts when they are on and giftIndex is 0.
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(mData);
            if (GiftStatus==1&&giftIndex==0){
                System.out.println("添加点赞礼物");
                giftBottomPopup.addLikesData();
            }
        }
    }

    private void setFinish() {
        // Without an RTC room only IM is left; otherwise the RTC room is left and the engine
        // uninitialised before finishing.
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            IMManager.getInstance().quitRomm(roomId + "");
            finish();
        } else {
            if (mPresenter != null) {
                mPresenter.leaveRoom(mRcrtcRoom);
            }
            IMManager.getInstance().quitRomm(roomId + "");
            RCRTCEngine.getInstance().unInit();
            finish();
        }

    }

    void updateVideoView(List<RCRTCVideoOutputStream> stream, List<RCRTCVideoInputStream> inputStream) {
        // New lists each call: output streams first, then input streams, each given a fresh view.
        // Outputs [5] and inputs [1, 7] give views 0 to 2 with ids "5", "1", "7".
        list = new ArrayList<>();
        mUserData = new ArrayList<>();
        if (stream != null) {
            for (RCRTCVideoOutputStream rcrtcVideoOutputStream : stream) {
                RCRTCVideoView streamRenderView = new RCRTCVideoView(this);
                rcrtcVideoOutputStream.setVideoView(streamRenderView);
                list.add(streamRenderView);
                mUserData.add(rcrtcVideoOutputStream.getUserId());
            }
        }
        if (inputStream != null) {
            for (RCRTCVideoInputStream rcRTCInputStream : inputStream ){
                RCRTCVideoView remoteVideoView =
                        new RCRTCVideoView(this);
                rcRTCInputStream.setVideoView(remoteVideoView);
                list.add(remoteVideoView);
                mUserData.add(rcRTCInputStream.getUserId());
            }
        }
        // Views are placed once the member list reaches UpdateAudienceView.
        mPresenter.getChatRoomMemberList(roomId);
    }

    private void upData(RoomQueryBean mRoomQueryBean) {
        // Seat data plus the mic map decide what the seat view draws.
        liveThree.setData(mRoomQueryBean, mWheatMic);
    }

    public void getHeight(int Heihgt) {
        videoSize = CommonUtils.measureView(liveThree);
        topBarSize = CommonUtils.measureView(liveAudienceTop);
        menuSize = CommonUtils.measureView(liveButMenu);
        // Free height is the screen minus seat view, top bar and menu; 2340 - (1000 + 200 + 150) =
        // 990.
        int height = CommonUtils.getScreenHeight(this) - (videoSize[1] + topBarSize[1] + menuSize[1]);
        LogHelper.d("控件高度1--->" + menuSize[1] + "---" + height + "--" + CommonUtils.getScreenHeight(this));
        //得到对应容器的实例
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        int width = CommonUtils.getScreenWidth(this) / 2;
        // Above 100 a 100-pixel margin is kept, so 990 gives 890; the width is half the screen
        // minus 100.
        if (height > 100) {
            layoutParams.height = height - 100;
        } else {
            layoutParams.height = height;
        }

        layoutParams.width = width - 100;
        relCc.setLayoutParams(layoutParams);
        // Enough room turns on the extra hearts per data sync.
        if (height > 100) isFloat = true;
    }

    private void UpdateAudienceView(List<MemberListBean> data) {
        memberListBean = data;
        // No views yet means nothing to place.
        if (list.size() == 0) {
            return;
        }
        // Watching: view 0 fills frameOne and the three seat frames are hidden.
        if (IsLianMai) {
            frameOne.removeAllViews();
            frameOne.addView(list.get(0));
            frameOne.setVisibility(View.VISIBLE);
            liveThree.getFrameThree1().setVisibility(View.GONE);
            liveThree.getFrameThree2().setVisibility(View.GONE);
            liveThree.getFrameThree3().setVisibility(View.GONE);
        } else {
            //订阅成功，并且不是连麦模式，更新界面
            for (int i = 0; i < memberListBean.size(); i++) {
                // Linked: member index i goes to seat frame i + 1 when a view has the same user
                // id; member 1 with id 7 and mUserData [5, 1, 7] puts view 2 into frame 2.
                if (memberListBean.get(i).getUserId() != 0) {
                    for (int j = 0; j < mUserData.size(); j++) {
                        if (String.valueOf(memberListBean.get(i).getUserId()).equals(mUserData.get(j))) {
                            switch (i) {
                                case 0:
                                    liveThree.getFrameThree1().removeAllViews();
                                    liveThree.getFrameThree1().addView(list.get(j));
                                    liveThree.getFrameThree1().setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    liveThree.getFrameThree2().removeAllViews();
                                    liveThree.getFrameThree2().addView(list.get(j));
                                    liveThree.getFrameThree2().setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    liveThree.getFrameThree3().removeAllViews();
                                    liveThree.getFrameThree3().addView(list.get(j));
                                    liveThree.getFrameThree3().setVisibility(View.VISIBLE);
                                    break;
                            }
                            break;
                        }
                    }
                }

            }
            frameOne.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back before the room loads just finishes; afterwards it goes through the follow check.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
             if (!mInitial) {
                 finish();
             }else{
                 setIsFollow();
             }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void showCloseDialog(){
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "是否确认退出直播间？",
                        "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Quit request; the result reaches showViewerQuitSuccess.
                                mPresenter.setViewerQuit(roomId,  mIsAudience);
                            }
                        }, null, false)
                .show();
    }

    private void showUserPopupo(int userId,int liansuo) {
        // The viewer's own profile is not opened.
        if (mUser.getUser_id().equals(userId)) {
            showToast("不支持查看个人信息");
            return;
        }
        mPresenter.getUserProfile(userId, liansuo);
    }

    private void showForbiddenWords(int user_id) {
        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(false)  // true=销毁，还原，false=不销毁
                .asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"},
                        new OnSelectListener() {//列表选择
                            @Override
                            public void onSelect(int position, String text) {
                                // Durations are minutes; the permanent option sends 1.
                                int duration = 0;
                                switch (text) {
                                    case "15分钟":
                                        duration = 15;
                                        break;
                                    case "30分钟":
                                        duration = 30;
                                        break;
                                    case "1小时":
                                        duration = 60;
                                        break;
                                    case "2小时":
                                        duration = 120;
                                        break;
                                    case "3小时":
                                        duration = 180;
                                        break;
                                    case "永久":
                                        duration = 1;
                                        break;

                                }
                                mPresenter.setBeQuiet(roomId, user_id, 1, duration);
                            }
                        }).show();
    }

    private void showInputPopup(String name) {
        // Strict chat mode blocks unverified users; otherwise an unverified user sees the reminder
        // once, tracked by the warm preference.
        if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
            CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
            return;
        } else if (TextUtils.isEmpty(sp.getString("warm")) && mUser.getIs_real() == 0) {

            BasePopupView builder = new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                    .isDestroyOnDismiss(true)
                    .asCustom(new KindReminderPopup(this));
            builder.show();
            sp.putString("warm", "1");
            return;
        }
        if (mBanExpireTime!=0){
            // 用服务器时间判断禁言是否已到期
            Map<String, String> params = new HashMap<>();
            // Ban stored: the expiry is compared with the server timestamp and the input opens
            // only once it has passed; a still-active ban shows a toast.
            new OKHttpUpdateHttpService().asyncGet("http://api.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String response) {
                    NetworkTimesBean networkTimesBean = new Gson().fromJson(response,NetworkTimesBean.class);
                    if (mBanExpireTime < Integer.parseInt(networkTimesBean.getData().getT())){
                        mBanExpireTime = 0;
                        LiveInputBottomPopup liveInputBottomPopup = new LiveInputBottomPopup(BlindDateAudienceLiveActivity.this, name, new LiveInputBottomPopup.OnInputfirmListener() {
                            @Override
                            public void onInputfirm(String content, int isDiamond) {
                                // Sensitive words mark free messages and block paid ones.
                                boolean state = rawFileReader.containsString(lines, content);
                                // isDiamond 0 is free chat type 2, shown locally and broadcast.
                                if (isDiamond == 0) {
                                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), state?"1":"0", content, mUser.getIs_vip(), mUser.getLevel(), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(),null,garlandSrc));
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), content, "", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(),garlandSrc);
                                } else if (isDiamond == 1) {
                                    if (state) {
                                        showToast("消息内容包含敏感词，请重新编辑！");
                                        return;
                                    }
                                    // Paid bullet: needs network and a configured fee, and coins
                                    // or diamonds alone must cover it; fee 10 with 5 coins and 12
                                    // diamonds passes.
                                    if (CommonUtils.isNetworkConnected()) {
                                        if (mEntr == null) {
                                            // A missing entrance row is reloaded and this send is
                                            // dropped.
                                            mEntr = LitePal.findFirst(EntranceInitBean.class);
                                            return;
                                        }
                                        if (mEntr.getFee_bullet_msg() == null) {
                                            return;
                                        }
                                        if (mUser.getBal_coin() >= mEntr.getFee_bullet_msg() || mUser.getBal_diamond() >= mEntr.getFee_bullet_msg()) {
                                            mPresenter.setBullet(content);
                                        } else if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                                            showToast("余额不足，请充值");
                                            showRechargeView();
                                        }
                                    } else {
                                        showNoNetworkToast();
                                    }

                                }
                            }
                        });
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).hasShadowBg(false)
                                .autoFocusEditText(true).autoOpenSoftInput(true).setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                                super.onKeyBoardStateChanged(popupView, height);
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        }).asCustom(liveInputBottomPopup)
                                .show();
                        return;
                    }
                    showToast("此房间内您已被禁言");
                }
                @Override
                public void onError(Throwable e) {

                }
            });
        }else {
            // No ban: the same input handling runs without the server check.
            LiveInputBottomPopup liveInputBottomPopup = new LiveInputBottomPopup(BlindDateAudienceLiveActivity.this, name, new LiveInputBottomPopup.OnInputfirmListener() {
                @Override
                public void onInputfirm(String content, int isDiamond) {
                    boolean state = rawFileReader.containsString(lines, content);
                    if (isDiamond == 0) {
                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", content, mUser.getIs_vip(), mUser.getLevel(), state?"1":"0", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(),null,garlandSrc));
                        IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), content, "", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(),garlandSrc);
                    } else if (isDiamond == 1) {
                        if (state) {
                            showToast("消息内容包含敏感词，请重新编辑！");
                            return;
                        }
                        if (CommonUtils.isNetworkConnected()) {
                            if (mEntr == null) {
                                mEntr = LitePal.findFirst(EntranceInitBean.class);
                                return;
                            }
                            if (mEntr.getFee_bullet_msg() == null) {
                                return;
                            }
                            if (mUser.getBal_coin() >= mEntr.getFee_bullet_msg() || mUser.getBal_diamond() >= mEntr.getFee_bullet_msg()) {
                                mPresenter.setBullet(content);
                            } else if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                                showToast("余额不足，请充值");
                                showRechargeView();
                            }
                        } else {
                            showNoNetworkToast();
                        }

                    }
                }
            });
            new XPopup.Builder(BlindDateAudienceLiveActivity.this).hasShadowBg(false)
                    .autoFocusEditText(true).autoOpenSoftInput(true).setPopupCallback(new SimpleCallback() {
                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                    super.onKeyBoardStateChanged(popupView, height);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    super.onDismiss(popupView);
                }
            }).asCustom(liveInputBottomPopup)
                    .show();
        }

    }

    private void showRechargeView() {
        // Needs recharge options; without them nothing opens.
        if (mRechargeIndexBean == null) {
            return;
        }
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(false) // 弹窗不随软键盘上移
                .asCustom(mRechargeview).show();

        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int rechargeid, int recharge_id, int diamonds, int coins) {
                if (CommonUtils.isNetworkConnected()) {
                    // Remembers the option's diamonds and coins for onPaySuccess.
                    PayDiamonds = diamonds;
                    mCoins = coins;
                    mPresenter.setRechargeToPay(rechargeid, recharge_id);
                } else {
                    showNoNetworkToast();
                }

            }
        });
    }

    @Override
    public void onPaySuccess() {
        // The UI and balance work runs through runOnUiThread; the toast above is shown directly.
        showToast("支付成功");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (payType) {
                    case 1:
                        if (mRechargeview != null) {
                            mRechargeview.dismiss();
                        }
                        // Reloads the profile and adds the pending amounts; 500 cached plus 100
                        // bought gives 600.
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

    @Override
    public void onPayError() {
        showToast("支付失败");
        // Pending amounts are cleared so a later success does not add them.
        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    public void onPayCancel() {
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

    // ==================== 2. 方法区 ====================

    public void showHorizontalOperation(View view) {
        // Menu offset 130 while watching and 70 while linked.
        int y = IsLianMai ? 130 : 70;
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false)
                .offsetY(y)
                .asCustom(new CustomHorizontalOperationPopup(this, 1, IsLianMai, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                    @Override
                    public void onClickfeedback() {

                        Bundle bundle=new Bundle();
                        startActivity(FeedbackActivity.class,bundle);

                    }

                    @Override
                    public void onClickCg() {
                        // Sends notice 14 to the host with payload "1".
                        IMManager.getInstance().sendLiveNotice(roomId, 14, mRoomQueryBean.getUserId(), "1");
                    }

                    @Override
                    public void onClickzh() {

                    }

                    @Override
                    public void onClickclose() {

                        setIsFollow();
                    }

                    @Override
                    public void onClickSmallWindow() {
                        // The small window needs overlay permission first.
                        ApplyFloatViewPower();
                    }

                })).show();
    }

    /**
     * 申请悬浮窗权限
     */
    private void ApplyFloatViewPower() {
        // With overlay permission, the viewer leaves the room first, then event EVENT_SHOW_FLOAT_WINDOW carries the
        // room id, type and avatar for the small window.
        if (CommonUtils.checkDrawOverlaysPermission(this, false)) {
            mPresenter.setViewerQuit(roomId,mIsAudience);
            ApplyFloatbean applyFloatbean = new ApplyFloatbean();
            applyFloatbean.setRoom_id(roomId);
            applyFloatbean.setType(mRoomQueryBean.getType());
            applyFloatbean.setUrl(mRoomQueryBean.getAvatar());
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_SHOW_FLOAT_WINDOW, applyFloatbean));
        } else {
            showToast("请打开悬浮窗权限，才能小窗口播放哦");
            // Opens the overlay permission settings for this app's package.
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * 热门弹窗
     */
    private void showUpperHotView() {
        // Heat data and room data are both required; the popup shows the room's like count.
        if (mChatRoomHotBean == null) {
            return;
        }
        if (mRoomQueryBean==null){
            return;
        }
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mRoomQueryBean.getLike());
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(false)
                .asCustom(mUpper).show();
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int popularityId, int amount) {
                if (CommonUtils.isNetworkConnected()) {
                    // Heat payment; its pay data returns through showChatRoomToHeatPaySuccess.
                    mPresenter.setChatRoomToHeatPay(popularityId, amount, roomId);

                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    /**
     * 连麦申请弹窗
     */
    private void showButBubbleAttach(View view) {

        // Application popup: it loads page 1 before showing, pages on refresh and load more, and
        // acts on the current type.
        if (mRoomQueryBean == null) {
            return;
        }
        // The honey flag and the current type decide what the popup offers.
        mApply = new ApplyLianmaiBottomPopup(this, mViewerDataBena.getIsHoney(), type, 1, new ApplyLianmaiBottomPopup.OnConfirmListener() {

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
            public void onRelaApply() {
                if (mUser.getHas_avatar() == 0) {
                    new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new LoginPopup(BlindDateAudienceLiveActivity.this)).show();
                } else if (mUser.getHas_profile() == 0) {
                    new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PerfectDataPopup(BlindDateAudienceLiveActivity.this)).show();
                } else if (mUser.getIs_real() == 0) {

                    new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new RealNameAuthenticationPopup(BlindDateAudienceLiveActivity.this)).show();
                } else {
                    // Same profile and seat gates as the link flow, then the request with the
                    // current type and the popup closes.
                    if (mEntr == null) {
                        return;
                    }

                    int gender = mUser.getGender();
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
                    mPresenter.setHandleApplication(roomId, type);
                    mApply.dismiss();
                }
            }


            @Override
            public void onRealGuard(int pos) {

                // The guard path checks profile and seat but sends no request here.
                if (mUser.getHas_profile() == 1 && mUser.getHas_avatar() == 1) {

                    int gender = mUser.getGender();
                    switch (gender) {
                        case 1:
                            if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                                showToast("麦位使用中...");

                                return;
                            }

                            mApply.dismiss();

                            break;
                        case 2:

                            if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                                showToast("麦位使用中...");

                                return;
                            }
                            break;
                    }
                } else {
                    new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PerfectDataPopup(BlindDateAudienceLiveActivity.this)).show();
                }


            }

            @Override
            public void onLowerWheat() {

                // Ending from the popup follows the same exclusive-mode rule as the link button.
                if (mStatus==0){
                    mPresenter.setViewerQuit(roomId,mIsAudience);
                }else {
                    showStreamQuitSuccess();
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
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);
                    }
                })
                .asCustom(mApply).show();

    }

    /**
     * 礼物列表弹窗
     */
    private void showGiftView(String title, String subheading, int user_id) {
        // Each open resets to category gifts (mIndex 0); picking category id 10000 sets mIndex to
        // 10000 and loads own gifts.
        mIndex = 0;

        giftBottomPopup = new GiftBottomPopup(this, mBeginBean, title, subheading, user_id, null);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {

            @Override
            public void onClickData(int user_id2) {
                // Opens the clicked user's profile, flagged as host when the id matches the room
                // owner.
                if ( mRoomQueryBean.getUserId().equals(user_id2)) { //点击的是否是房主
                    showUserPopupo(user_id, 1);
                } else {
                    showUserPopupo(user_id, 0);
                }


            }

            @Override
            public void onClickAdd(int user_id) {
                mPresenter.getUserIsFriends(user_id);
            }

            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            @Override
            public void onClickByCategory(int position) {

                // Own gifts: mIndex 10000 makes later sends pass 1 and skip the price deduction.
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
            public void onConfirmGift(int type, int optional, int gift_id, String grade_rate, String url, String price, String total_price) {
                // type 1 sends to all streamers: the list returns in showAllStreamerListSuccess
                // with gift id and price.
                if (type == 1) {
                    mPresenter.getAllStreamerList(gift_id, Integer.parseInt(price), roomId);
                } else {
                    // Blind box: the price is checked against the balance, then the box opens with
                    // the stored open count.
                    if (gift_id == Constants.BLINDBOX) {
                        if (mUser.getBal_diamond() < Integer.parseInt(price)) {
                            showToast("余额不足，请充值");
                            showRechargeView();
                        } else {
                            openNumber = sp.getInt("open_number");
                            System.out.println("开盲盒：" + openNumber + "次--" + price);
                            mPresenter.setChatRoomSurpriseBox(openNumber, price, optional);
                        }
                    } else {

                        // Normal gift: fourth argument 0 for category gifts and 1 for own gifts.
                        mPresenter.setHandleGiveGift(roomId, gift_id, optional, mIndex == 0 ? mIndex : 1, 0);
                    }

                }
            }

            @Override
            public void onClickRedEnvelopes() {
                showRedEnvelopesView();
            }

        });
        new XPopup.Builder(this)
                .hasShadowBg(false).moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Loads the first category on show; this needs mBeginBean from
                        // showPropCategoriesSuccess.
                        mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId());
                        giftBottomPopup.showAddFriends(true);
                        giftBottomPopup.setRoomType(roomId,0);

                    }
                })
                .asCustom(giftBottomPopup).show();
    }

    /**
     * 打开送红包的弹窗
     */
    private void showRedEnvelopesView() {
        sendRedView = new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(false).moveUpToKeyboard(true)
                .asCustom(sendRedView).show();

        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int total_amount, int count) {
                // Local balance check before creating the red package.
                if (mUser.getBal_diamond() < total_amount) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                    return;
                }
                mPresenter.setChatRoomCreateRedPackage(roomId, total_amount, count);
            }
        });

    }

    @Override
    public void showChatRoomCreateRedPackageSuccess(int total_amount) {
        // Dismisses the popup and deducts the sent amount locally.
        if (sendRedView != null) {
            sendRedView.dismiss();
        }
        mUser.setBal_diamond(mUser.getBal_diamond() - total_amount);
        mUser.save();
        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    private void shouwGrabRedEnvelopePopup() {
        // No red package id means no popup.
        if (mRoomQueryBean.getRedPackage() == 0) {
            return;
        }
        mGrabview = new GrabRedEnvelopePopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        if (mRoomQueryBean != null) {
                            // Loads package info by id; showRedPackageInfoSuccess fills the popup.
                            mPresenter.getChatRoomGetRedPackageInfo(mRoomQueryBean.getRedPackage());
                        }

                    }
                })
                .asCustom(mGrabview).show();

        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int id) {
                // Remembered for the details page.
                rp_id = id;
                mPresenter.setChatRoomReceiveRedPackage(id);
            }

            @Override
            public void onClickDelete(int id) {

            }


            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }
        });
    }

    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean redPackageInfoBean, int whethergrab) {
        mGrabview.setData(redPackageInfoBean, whethergrab);
    }

    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean redPackageBean) {
        // Success credits the amount and opens details; failure shows the popup's fail view.
        if (redPackageBean.getIsSuccessful()) {
            mUser.setBal_diamond(mUser.getBal_diamond() + redPackageBean.getAmount());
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
        LogHelper.e("红包id--" + rp_id);
        // Details open only for a positive id.
        if (rp_id > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("rp_id", rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class, bundle);
        }
    }

    /**
     * 显示连麦功能弹框
     */
    private void showButBubbleAttachs(View view) {
        // Guest tool bubble; its mic toggle writes mWheatMic to the Microphone room attribute and
        // broadcasts notice 21 so other devices redraw mic states.
        mCustom = new CustomBubbleAttachPopup(this, false, 0, isClosed, isPk, 4, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickMarriage() {
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    startActivity(MyMarriageSeekingActivity.class, bundle);
                }
            }

            @Override
            public void onClickStatistics() {

            }

            @Override
            public void onClickWheat() {
                // Flips the flag, then adds or removes the own id.
                isClosed = !isClosed;
                if (isClosed) {
                    mWheatMic.put(mUser.getUser_id(), "1");
                } else {
                    mWheatMic.remove(mUser.getUser_id());
                }
                mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                liveThree.setNewMic(mWheatMic);
                mCustom.setTextMicro(isClosed);
            }

            @Override
            public void onClickCamera() {
                // Switches camera on the default video stream.
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);
            }

            @Override
            public void onClickPk() {
                // Guest task statistics with mode 1.
                mPresenter.guestTaskStatistics(roomId, 1);
            }

            @Override
            public void onClickBeauty() {
                mCustom.dismiss();
                // The beauty popup needs the FaceUnity data factory.
                if (mFaceUnityDataFactory != null)
                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).hasShadowBg(false).asCustom(new BeautyViewBottomPopup(BlindDateAudienceLiveActivity.this, mFaceUnityDataFactory)).show();
            }

            @Override
            public void onClickProp() {
                mCustom.dismiss();
            }

            @Override
            public void onClickCart() {

            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                    }
                })
                .asCustom(mCustom)
                .show();
    }

    private void showPropView() {
        // Sticker popup: type 1 loads system stickers and 2 the user's own.
        mPropView = new PropBottomPopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getStickerListBySystem();
                    }
                }).asCustom(mPropView).show();
        mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {
            @Override
            public void onClickCancelProp() {
                mAiPrice = 0;
            }

            @Override
            public void onClick(String key) {
                StickerKey = key;
            }

            @Override
            public void onClickType(int Type) {
                switch (Type) {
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

    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> mDataBeans) {
        mPropView.setData(mDataBeans);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> list) {
        mPropView.setData(list);
    }

    /**
     * 三人房上麦
     */
    @Override
    public void showThreeChatRoomTalkerJoinSuccess() {
        // Gender 1 pays the 20-diamond seat fee locally; this runs after notice 20 approved the
        // seat request.
        if (mUser.getGender() == 1) {
            mUser.setBal_diamond(mUser.getBal_diamond() - 20);
            mUser.save();
        }
        Constants.ROOMTYPE = 1;
        // Same switch as the guest join but into a voice seat through setVoiceWheat.
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.config(this, mFURenderer);
        mPresenter.setVoiceWheat("" + roomId);
        isAtmosphere = true;
        imgsPayVip.setShow(true);//V包厢显示
        IsLianMai = false;
        liveEntryView.showhide(false);//入场隐藏
        liveButMenu.showVoice(false);
        liveButMenu.showLm(false);
        // A pending link task restarts the ten-minute timer.
        if (sp.getInt("lianmai") == 1) {
            stopTimer();
            setStartTask();
        }
    }

    @Override
    public void showLiveAudioStatesSuccess(List<RCRTCLiveAudioState> liveAudioStates) {
        // Audio states update the seat view.
        liveThree.setLiveAudioStates(liveAudioStates);
    }

    @Override
    public void showAccountInfSuccess(AccountInfoBean accountInfoBean) {
        // Server balances replace the cached ones.
        mUser.setBal_diamond(accountInfoBean.getBal_diamond());
        mUser.setBal_coin(accountInfoBean.getBal_coin());
        mUser.save();
    }

    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean data, int type) {
        // Task 2 clears the lianmai flag and other tasks clear gift; coins are added and a toast
        // shows the amount with a plus sign.
        if (type == 2) {
            sp.putInt("lianmai", 0);
        } else {
            sp.putInt("gift", 0);
        }
        stopTimer();
        mUser.setBal_coin(mUser.getBal_coin() + data.getAmount());
        mUser.save();
        showToast("+" + data.getAmount() + "金币");
    }

    /**
     * 处理房间通知的跳转
     *
     * @param bean
     */
    private void showEntryView(RoomNoticeBean bean) {
        // Jumps to the current room are ignored and only the first jump tap counts; 1005 prefers a
        // web target and falls back to the class path.
        switch (bean.getNoticeType()) {
            case 1001:
            case 1003:
            case 1004://房间跳转
                if (bean.getRoomId().equals(roomId)) {
                    return;
                }
                if (!isClick) {
                    startActivity(bean);
                    isClick = true;
                }
                break;
            case 1002://个人跳转
                Intent intent = new Intent(this, NewUserHomePageActivity.class);
                intent.putExtra("userId", bean.getSender());
                intent.putExtra("jump", 1);
                startActivity(intent);
                break;
            case 1005://活动跳转
                if (TextUtils.isEmpty(bean.getTarget())) {
                    if (TextUtils.isEmpty(bean.getClassPath())) {
                        return;
                    }
                    Intent pathIntent = new Intent();
                    pathIntent.setClassName(this, bean.getClassPath());
                    startActivity(pathIntent);
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title", "活动通知");
                    bundle1.putString("url", bean.getTarget());
                    startActivity(WebViewActivity.class, bundle1);
                }
                break;
            case 1007://抽奖

                showLuckDrawView(0);
                break;
        }
    }

    /**
     * 跳转到另一个房间
     *
     * @param bean
     */
    private void startActivity(RoomNoticeBean bean) {
        // Despite the name, this only asks the presenter to quit for a jump;
        // showJumpViewerQuitSuccess opens the target.
        mPresenter.setJumpViewerQuit(roomId, mRcrtcRoom, bean, mIsAudience);
    }

    /**
     * Routes EventBus messages: chat rows, IM notices by type, room data syncs, guard, likes,
     * gifts, balance changes, room notices, IM reconnect and profile refresh.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        switch (message.getCode()) {
            case EventCode.EVENT_CHAT_MESSAGE:
                //收到IM消息
                ChatListLayoutBean mDatas = (ChatListLayoutBean) message.getData();
                // Chat rows: type 4 become bullets, type 1 also feed the identity banner, type 3
                // wait for a gift bitmap and type 7 play the guest entry animation.
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {
                    listrview.setChatListData(mDatas);
                    // Banner priority: honey, then level above 18, then vip_type 2.
                    if (mDatas.getIs_honey() == 1) {
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else if (mDatas.getLevel() > 18) {
                        livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                    } else if (mDatas.getVip_type() == 2) {
                        livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                    }
                    //加入房间
                    if (mDatas.getType() == 3) {
                        // Rows of sub-type 3 also play an animation with both users.
                        mountSvga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }
                } else {
                    if (mDatas.getItemType() == 3) {
                        // A 50x50 bitmap is loaded first; a cleared load still adds the row.
                        Glide.with(this).asBitmap()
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
                    } else {
                        if (mDatas.getItemType() == 7) {
                            mountSvga.playAnimator(new SvgaUrlDataBean(0, "https://cdn.example/asset/props/resource/male_guest520.svga"), "");
                        }
                        listrview.setChatListData(mDatas);
                    }
                }
                break;

            case EventCode.EVENT_CHAT_NOTICE:
                //收到IM信令通知
                ChatNoticeMsgbean data = (ChatNoticeMsgbean) message.getData();
                switch (data.getType()) {
                    // Mute notices toggle: the target flips its own flag, so a second notice
                    // unmutes, and admins and super admins mirror the change in mEstoppel.
                    case 10:
                        //禁言通知
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            if (IsDumbExpire) {
                                showToast("您已被解除禁言");
                                IsDumbExpire = false;
                            } else {
                                IsDumbExpire = true;
                                showToast("您已被禁言");
                            }
                        }
                        if (isSadmin) {
                            if (mEstoppel.contains(data.getUser_id())) {
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(data.getUser_id())) {
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(data.getUser_id());
                            }
                        }

                        if (isMyAdmin) {
                            if (mEstoppel.contains(data.getUser_id())) {
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(data.getUser_id())) {
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(data.getUser_id());
                            }
                        }
                        break;
                    // Payload "1" grants admin and anything else removes it.
                    case 12:
                        //收到通知 设置管理员
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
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
                    // The target flips its mic, disables audio accordingly, updates the Microphone
                    // attribute and rebroadcasts the map with notice 21.
                    case 11:
                        //收到通知 设置麦克状态
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            isClosed = !isClosed;
                            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isClosed);
                            if (isClosed) {
                                showToast("您已被闭麦");
                                mWheatMic.put(this.mUser.getUser_id(), "1");
                            } else {
                                showToast("您已被解麦");
                                mWheatMic.remove(this.mUser.getUser_id());
                            }
                            mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                            liveThree.setNewMic(mWheatMic);
                            IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                        }
                        break;
                    // Forced off: a payload reports a warning of kind 3; exclusive mode quits,
                    // otherwise the matching seat teardown runs.
                    case 7:
                        //收到通知 强制下麦
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            if (!TextUtils.isEmpty(data.getJson())) {
                                mPresenter.setChatRoomWarning(this.mUser.getUser_id(), 3, "强制下麦");
                            }

                            if (mStatus == 0) {
                                mPresenter.setViewerQuit(roomId, mIsAudience);
                            } else {
                                if (isAtmosphere) {
                                    showTalkerQuitSuccess();
                                } else {
                                    showStreamQuitSuccess();
                                }

                                IsLianMai = true;
                                showToast("主播结束连麦");
                            }
                        }
                        break;
                    // Kick: stores a per-room flag under KickOut and quits; super admins ignore
                    // it.
                    case 8:
                        //收到通知 强制T出房间
                        if (!isSadmin) {
                            if (this.mUser.getUser_id().equals(data.getUser_id())) {
                                if (mKickOut == null) {
                                    mKickOut = new HashMap<>();
                                }
                                mKickOut.put(roomId, 1);
                                sp.putString("KickOut", mGson.toJson(mKickOut));
                                mPresenter.setViewerQuit(roomId, mIsAudience);
                                showToast("您已被踢出房间");
                            }
                        }
                        break;
                    case 9:
                        //收到通知 被拉黑
                        if (!isSadmin) {
                            if (this.mUser.getUser_id().equals(data.getUser_id())) {
                                mPresenter.setViewerQuit(roomId, mIsAudience);
                                showToast("您已被拉黑");
                            }
                        }
                        break;
                    // Invitations go through showInviteMai.
                    case 2:
                        //收到通知 邀请连麦
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            showInviteMai();
                        }
                        break;
                    // Host closed: the throttle lets one handling through; full teardown, then the
                    // close screen with the payload, follow state and host id.
                    case 1:
                        //收到通知 主播关闭直播间
                        if (CommonUtils.isFastDoubleClick()) {
                            mPresenter.leaveRoom(mRcrtcRoom);
                            IMManager.getInstance().quitRomm(roomId + "");
                            sp.putString("SignOut", "");
                            stop();
                            stopTimer();
                            stopDraTimer();
                            stopInvitingDraTimer();
                            stopRemainingTimer();
                            Constants.ROOMTYPE = 0;
                            CloseBean closeBean = new Gson().fromJson(data.getJson(), CloseBean.class);
                            Bundle adbBundle = new Bundle();
                            adbBundle.putSerializable("json", closeBean);
                            adbBundle.putInt("type", 1);
                            adbBundle.putInt("follow", mViewerDataBena.getIsFollow());
                            adbBundle.putInt("user_id", this.mRoomQueryBean.getUserId());
                            startActivity(CloseBroadcastActivity.class, adbBundle);
                            finish();
                        }
                        break;

                    // Replaces the whole mic map with the broadcast one.
                    case 21:
                        //同步麦克状态
                        mWheatMic = mGson.fromJson(data.getJson(), new TypeToken<Map<Integer, String>>() {
                        }.getType());
                        liveThree.setNewMic(mWheatMic);
                        break;

                    // Accept and reject answer the host with notice 24, payload "1" or "2".
                    case 22:
                        //收到邀请
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("提示", data.getJson(), "拒绝", "同意",
                                            () -> {
                                                // 接受操作
                                                IMManager.getInstance().sendLiveNotice(roomId, 24, mRoomQueryBean.getUserId(), "1");
                                            }, () -> {
                                                // 拒绝操作
                                                IMManager.getInstance().sendLiveNotice(roomId, 24, mRoomQueryBean.getUserId(), "2");
                                            }, false)
                                    .show();
                        }
                        break;

                    case 23:
                        //收到提示
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("提示", data.getJson(), null
                                            , "我知道了", null, null, true)
                                    .show();
                        }
                        break;

                    // An empty payload is a rejection; otherwise the seat kept in mPosition is
                    // joined.
                    case 20:
                        //申请上麦结果
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            if (TextUtils.isEmpty(data.getJson())) {
                                showToast("主播拒绝您的申请");
                            } else {
                                mPresenter.setThreeChatRoomTalkerJoin(roomId, mPosition);
                            }
                        }
                        break;

                    case 49:
                        //控制收费项
                        mEntranceFee = mGson.fromJson(data.getJson(), RoomChargeBean.class).getChargeStatus();
                        break;

                    // user_id carries a command: 0 start, 1 pause, 2 resume, 3 exclusive mode, 4
                    // normal mode.
                    case 16:
                        //房间时间同步
                        if (data.getUser_id() == 0) {
                            liveAudienceTop.getTimerView().setBase(SystemClock.elapsedRealtime());
                            liveAudienceTop.getTimerView().start();
                            // dat is taken right after setting the base, so it is 0 and the format
                            // becomes "00:%s".
                            int dat = (int) ((SystemClock.elapsedRealtime() - liveAudienceTop.getTimerView().getBase()) / 1000 / 60);
                            liveAudienceTop.getTimerView().setFormat("0" + String.valueOf(dat) + ":%s");
                        } else if (data.getUser_id() == 1) {
                            liveAudienceTop.getTimerView().stop();
                            mRangeTime = SystemClock.elapsedRealtime();
                        } else if (data.getUser_id() == 2) {
                            if (mRangeTime == 0) {
                                liveAudienceTop.getTimerView().setBase(SystemClock.elapsedRealtime());
                            } else {
                                // Resume shifts the base by the pause; base 1000, paused at 5000,
                                // resumed at 8000 gives base 4000.
                                liveAudienceTop.getTimerView().setBase(liveAudienceTop.getTimerView().getBase() + (SystemClock.elapsedRealtime() - mRangeTime));
                            }
                            liveAudienceTop.getTimerView().start();
                        } else if (data.getUser_id() == 3) {
                            //房间切换专属模式
                            if (IsLianMai) {
                                // Exclusive mode removes watchers and voice-seat users; mStatus 0
                                // then makes later link ends quit the room.
                                mPresenter.setViewerQuit(roomId, mIsAudience);
                                showToast("房间已切换专属模式");
                            }

                            if (isAtmosphere) {
                                mPresenter.setViewerQuit(roomId, mIsAudience);
                                showToast("房间已切换专属模式");
                            }
                            liveAudienceTop.showTimer(true);
                            mStatus = 0;
                        } else if (data.getUser_id() == 4) {
                            // Normal mode hides the timer and clears the pause.
                            liveAudienceTop.showTimer(false);
                            mStatus = 1;
                            mRangeTime = 0;
                        }
                        break;

                    case 31:
                        //全体点赞
                        mLike = data.getUser_id();
                        liveAudienceTop.setLikes(this, data.getUser_id());
                        break;

                    case 32:
                        //开启点赞礼物
                        GiftStatus = 1;
                        setLikeGiftTime();
                        break;

                    case 33:
                        //取消点赞礼物
                        GiftStatus = 0;
                        if (giftBottomPopup != null && giftIndex == 0) {
                            giftBottomPopup.deleteData();
                        }
                        mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                        System.out.println("取消点赞礼物");
                        break;

                    case 34:
                        //同步点赞礼物状态
                        GiftStatus = data.getUser_id();
                        if (GiftStatus == 1) {
                            setLikeGiftTime();
                        }
                        break;

                    case 43:
                        //房间内关禁言
                        mEstoppel.clear();
                        mEstoppel = mGson.fromJson(data.getJson(), new TypeToken<List<Integer>>() {
                        }.getType());
                        if (mEstoppel.contains(this.mUser.getUser_id())) {
                            IsDumbExpire = true;
                        }
                        break;
                    case 25:
                        //座驾消息通知
                        MountBean mountBean = new Gson().fromJson(data.getJson(), MountBean.class);
                        mountSvga.playAnimator(new SvgaUrlDataBean(0, mountBean.getResource()), mountBean.getPropName() + "进入房间");
                        break;

                    case 17:
                        //嘉宾扣费通知
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            // Guest charge: reload the profile and subtract the fee; isRich 0
                            // warns of a low balance, unpaid asks for a recharge.
                            GuestDeductionBean status = new Gson().fromJson(data.getJson(), GuestDeductionBean.class);
                            if (status.getIsPaid() == 1) {
                                UserProfileBean profileBean = LitePal.findFirst(UserProfileBean.class);
                                this.mUser = profileBean;
                                profileBean.setBal_diamond(profileBean.getBal_diamond() - status.getFee());
                                this.mUser.save();
                                if (this.giftBottomPopup != null) {
                                    this.giftBottomPopup.setMoney(this.mUser.getBal_diamond());
                                }
                                if (status.getIsRich() == 0) {
                                    showToast("余额即将不足，请及时充值");
                                }
                            } else {
                                showToast("余额不足，请充值");
                                showRechargeView();
                            }
                        }
                        break;

                    case 18:
                        //收到房间违规提示
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            // The payload is a warning code turned into text, then reported with
                            // kind 1.
                            int type = Integer.parseInt(data.getJson());
                            String content = CommonUtils.getWarningContent(type);
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("警告提示", content, null
                                            , "我知道了", null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(this.mUser.getUser_id(), 1, content);
                        }
                        break;

                    case 4:
                        //收到通知 主播结束连麦
                        if (mStatus == 0) {
                            mPresenter.setViewerQuit(roomId, mIsAudience);
                        } else {
                            showStreamQuitSuccess();
                            IsLianMai = true;
                            showToast("主播结束连麦");
                        }
                        break;

                    case 47:
                        //用户禁用直播间权限
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            // Stores the expiry; status 0 only warns a watcher but ends a link, 1
                            // warns, other values end the link through showNotification type 1.
                            BanUserbean bena = mGson.fromJson(data.getJson(), BanUserbean.class);
                            mBanExpireTime = bena.getExpireTime();
                            if (bena.getStatus() == 0) {
                                if (IsLianMai && !isAtmosphere) {
                                    showNotification("您的行为已严重" + bena.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);
                                } else {
                                    showNotification("您的行为已严重" + bena.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                                }
                            } else if (bena.getStatus() == 1) {
                                showNotification("您的行为已严重" + bena.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);
                            } else {
                                showNotification("您的行为已严重" + bena.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                            }
                        }
                        break;

                    case 48:
                        //恢复用户禁用直播间权限
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            mBanExpireTime = 0;
                            showToast("直播间功能权限已恢复");
                        }
                        break;
                }
                break;

            case EventCode.EVENT_CHAT_DATA_SYNC:
                //同步房间信息
                RoomHeartbeatBean bean = (RoomHeartbeatBean) message.getData();
                // Copies the heartbeat fields into the room data and refreshes the top bar, red
                // envelope button and seats.
                System.out.println("同步----" + new Gson().toJson(bean));
                this.mRoomQueryBean.setIncome(bean.getIncome());
                this.mRoomQueryBean.setRedPackage(bean.getRedPackage());
                this.mRoomQueryBean.setTotalHoneys(bean.getTotalHoneys());
                this.mRoomQueryBean.setTotalViewers(bean.getTotalViewers());
                this.mRoomQueryBean.setLike(bean.getLike());
                this.mRoomQueryBean.setMemberList(bean.getMemberList());
                this.mRoomQueryBean.setChatList(bean.getChatList());
                this.mRoomQueryBean.setMemberRanking(bean.getMemberRanking());
                this.mRoomQueryBean.setViewerList(bean.getViewerList());
                this.mRoomQueryBean.setVisitors(bean.getVisitors());
                this.mRoomQueryBean.setGarland_list(bean.getGarland_list());


                liveAudienceTop.showRanKing(1);
                liveAudienceTop.setBlindViewerJoinData(this.mRoomQueryBean, mViewerDataBena.getIsFollow());
                this.rp_id = this.mRoomQueryBean.getRedPackage();
                if (this.mRoomQueryBean.getRedPackage() > 0) {
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                } else {
                    imgsEnvelopes.setVisibility(View.GONE);
                }

                upData(this.mRoomQueryBean);
                if (isFloat) {
                    for (int i = 0; i < 5; i++) {
                        flutteringLayout.addHeart();
                    }
                }
                break;

            case EventCode.EVENT_GUARD_OPENED:
                //已关注
                if (mRoomQueryBean != null) {
                    // Guard opened for the host: mark honey and send floating notice 2001 shown
                    // for 10 seconds.
                    if (mRoomQueryBean.getUserId().equals(((Integer) message.getData()).intValue())) {
                        mViewerDataBena.setIsHoney(1);
                        RoomNoticeBean noticeBean = new RoomNoticeBean();
                        noticeBean.setNoticeType(2001);
                        noticeBean.setShowSeconds(10);
                        noticeBean.setSender(this.mUser.getUser_id());
                        noticeBean.setSenderName(this.mUser.getNickname());
                        IMManager.getInstance().sendRoomFloatingScreen(roomId, new Gson().toJson(noticeBean));
                    }
                }
                break;
            case EventCode.EVENT_CHAT_LIKE:

                //收到点赞通知
                UserFabulousBean fabulousBean = (UserFabulousBean) message.getData();
                // A like adds a heart; the first like from a user adds a row.
                flutteringLayout.addHeart();
                if (fabulousBean.isFabulous()) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(fabulousBean.getUserId()), 1, fabulousBean.getAvatar(), fabulousBean.getNickname(), "", "为您点赞", fabulousBean.getIsVip(), 0, "", 0, 0, 0, isSadmin ? 1 : 0, "", 2, 0, null, fabulousBean.getGarlandSrc()));
                }
                break;
            case EventCode.EVENT_GIVE_GIFT:
                //收到礼物信令
                HandleGiveGiftBean giftBean = (HandleGiveGiftBean) message.getData();
                // Another viewer's gift: animate; a type 3 gift to this user enables the garland
                // when none is set; add a banner.
                giftSvga.playAnimator(new SvgaUrlDataBean(0, giftBean.getResource()), "");
                if (giftBean.getType() == 3 && giftBean.getStreamerId().equals(this.mUser.getUser_id())) {
                    if (TextUtils.isEmpty(garlandSrc)) {
                        if (IsLianMai) {
                            mPresenter.setUserPropsEnableGarland(giftBean.getId(), giftBean.getResource());
                        } else {
                            mPresenter.setChatRoomEnableGarland(roomId, giftBean.getId(), giftBean.getResource());
                        }
                    }
                }

                SendGiftBean giftBanner = new SendGiftBean();
                giftBanner.setUserName(giftBean.getGiftGiver());
                giftBanner.setAvatar(giftBean.getGiftGiverHead());
                giftBanner.setGiftName(giftBean.getName());
                giftBanner.setGiftImg(giftBean.getImage());
                giftBanner.setTheGiftId(giftBean.getId());
                giftBanner.setIs_vip(giftBean.getIsVip());
                giftBanner.setTheGiftStay(3000L);
                liveGiftfloating.addBean(giftBanner);
                break;

            case EventCode.EVENT_REFRESH_DIAMOND:
                //同步余额
                int diamond = (int) message.getData();
                // Adds a delta; -50 lowers the balance by 50.
                this.mUser.setBal_diamond(this.mUser.getBal_diamond() + diamond);
                //保存数据
                this.mUser.save();
                if (this.giftBottomPopup != null) {
                    this.giftBottomPopup.setMoney(this.mUser.getBal_diamond());
                }
                break;
            case EventCode.EVENT_U:
                //房间通知
                String json = (String) message.getData();
                RoomNoticeBean gson = new Gson().fromJson(json, RoomNoticeBean.class);
                // 1006 warnings for this user open a popup that can't be dismissed by back or
                // outside taps; others go to entry effects.
                if (gson.getNoticeType() == 1006) {
                    if (gson.getReceiver().equals(this.mUser.getUser_id())) {
                        String promptContent = gson.getMessage();
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(this, promptContent))
                                .show();
                    }
                } else {
                    liveEntryView.setData(json);
                }
                break;
            case EventCode.EVENT_IM_RECONNECTED:
                //重新加入聊天室
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case EventCode.EVENT_USER_DATA:
                //刷新用户资料
                mPresenter.getProfile();
                break;
        }
    }

    @Override
    public void showUserData(UserProfileBean data) {
        this.mUser = data;
    }

    @Override
    public void showAllStreamerListSuccess(int mgiftId, int mGiftPrice, List<AllStreamerListBean.ResultDTO.StreamerListDTO> mStreamerList) {
        // One scheduled send per streamer at 0, 1, 2 … seconds; shutdown still lets the delayed
        // tasks run under the executor's default policy.
        ScheduledExecutorService service = null;
        service = Executors.newSingleThreadScheduledExecutor();
        if (mStreamerList.size() == 0) {
            showToast("连麦列表为空");
            return;
        }
        // Total cost check; 3 streamers at 52 need 156 diamonds.
        if (mUser.getBal_diamond() < mStreamerList.size() * mGiftPrice) {
            showToast("余额不足，请充值");
            showRechargeView();
            return;
        }
        for (int i = 0; i < mStreamerList.size(); i++) {
            int finalI = i;
            service.schedule(new Runnable() {
                @Override
                public void run() {
                    if (mgiftId == Constants.BLINDBOX) {
                        openNumber = sp.getInt("open_number");
                        System.out.println("开盲盒：" + openNumber + "次" + "--" + mGiftPrice);
                        mPresenter.setChatRoomSurpriseBox(openNumber, mGiftPrice + "", mStreamerList.get(finalI).getUserId());
                    } else {
                        mPresenter.setHandleGiveGift(roomId, mgiftId, mStreamerList.get(finalI).getUserId(), mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }, i, TimeUnit.SECONDS);
        }
        service.shutdown();
    }

    public void showStreamEndSuccess() {
        // Leaves RTC and IM and finishes without opening the main screen.
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            setFinish();
        }
        sp.putString("SignOut", "");
        mPresenter.leaveRoom(mRcrtcRoom);
        IMManager.getInstance().quitRomm(roomId + "");
        finish();
    }

    private void showInviteMai() {
        // Users with user_status above 0 decline automatically with notice 3.
        if (mUser.getUser_status() > 0) {
            IMManager.getInstance().sendLiveNotice(roomId, 3, 0, "您所邀请的用户身份不支持视频连麦");
            return;
        }
        // The invite dialog can't be closed by back or outside taps and is dismissed after 10
        // seconds.
        popupView = new XPopup.Builder(this).isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm("提示",
                    "主播邀请您上麦", "拒绝",
                    "同意", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (CommonUtils.isFastDoubleClick()) {
                                // Stored ban: server time decides; a network error tells the host
                                // with notice 3.
                                if (mBanExpireTime != 0) {
                                    OKHttpUpdateHttpService httpManager = new OKHttpUpdateHttpService();
                                    Map<String, String> params = new HashMap<String, String>();
                                    httpManager.asyncGet("http://dev.service.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                                        @Override
                                        public void onSuccess(String response) {
                                            NetworkTimesBean money = new Gson().fromJson(response, NetworkTimesBean.class);
                                            if (mBanExpireTime < Integer.parseInt(money.getData().getT())) {
                                                mBanExpireTime = 0;
                                                if (mUser.getHas_avatar() == 0) {
                                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new LoginPopup(BlindDateAudienceLiveActivity.this)).show();
                                                    return;
                                                }
                                                if (mUser.getHas_profile() == 0) {
                                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new PerfectDataPopup(BlindDateAudienceLiveActivity.this)).show();
                                                    return;
                                                }
                                                if (mUser.getIs_real() == 0) {
                                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new RealNameAuthenticationPopup(BlindDateAudienceLiveActivity.this)).show();
                                                    return;
                                                }
                                                // Gender 1 checks seat 1 and the link fee: free when
                                                // the fee is 0 or is_vip is 2, else the balance must
                                                // cover it, so fee 30 with 25 fails. Gender 2 checks
                                                // seat 2; other values join directly.
                                                int gender = mUser.getGender();
                                                switch (gender) {
                                                    case 1:
                                                        int price = mEntr.getFee_lianmai_man();
                                                        if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                                                            showToast("麦位使用中...");
                                                            return;
                                                        }
                                                        if (price == 0) {
                                                            mPresenter.setThreeChatRoomGuestJoin(roomId);
                                                        } else {
                                                            //非0判断VIP
                                                            if (mUser.getIs_vip() == 2) {
                                                                //VIP免费
                                                                mPresenter.setThreeChatRoomGuestJoin(roomId);
                                                            } else {
                                                                //余额判断
                                                                if (mUser.getBal_diamond() >= price) {
                                                                    mPresenter.setThreeChatRoomGuestJoin(roomId);
                                                                } else {
                                                                    showToast("余额不足，请充值");
                                                                }
                                                            }
                                                        }
                                                        break;
                                                    case 2:
                                                        if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                                                            showToast("麦位使用中...");
                                                            return;
                                                        }
                                                        mPresenter.setThreeChatRoomGuestJoin(roomId);
                                                        break;
                                                    default:
                                                        mPresenter.setThreeChatRoomGuestJoin(roomId);
                                                        break;
                                                }
                                            } else {
                                                showToast("此房间内您已被禁止上麦");
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable error) {
                                            showToast("网络不稳定，请稍后再试");
                                            IMManager.getInstance().sendLiveNotice(roomId, 3, 0, "对方网络异常，连麦失败");
                                        }
                                    });
                                } else {
                                    // No ban: the same gates run at once.
                                    if (mUser.getHas_avatar() == 0) {
                                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new LoginPopup(BlindDateAudienceLiveActivity.this)).show();
                                        return;
                                    }
                                    if (mUser.getHas_profile() == 0) {
                                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new PerfectDataPopup(BlindDateAudienceLiveActivity.this)).show();
                                        return;
                                    }
                                    if (mUser.getIs_real() == 0) {
                                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new RealNameAuthenticationPopup(BlindDateAudienceLiveActivity.this)).show();
                                        return;
                                    }
                                    int gender = mUser.getGender();
                                    switch (gender) {
                                        case 1:
                                            int price = mEntr.getFee_lianmai_man();
                                            if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                                                showToast("麦位使用中...");
                                                return;
                                            }
                                            if (price == 0) {
                                                mPresenter.setThreeChatRoomGuestJoin(roomId);
                                            } else {
                                                //非0判断VIP
                                                if (mUser.getIs_vip() == 2) {
                                                    //VIP免费
                                                    mPresenter.setThreeChatRoomGuestJoin(roomId);
                                                } else {
                                                    //余额判断
                                                    if (mUser.getBal_diamond() >= price) {
                                                        mPresenter.setThreeChatRoomGuestJoin(roomId);
                                                    } else {
                                                        showToast("余额不足，请充值");
                                                    }
                                                }
                                            }
                                            break;
                                        case 2:
                                            if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                                                showToast("麦位使用中...");
                                                return;
                                            }
                                            mPresenter.setThreeChatRoomGuestJoin(roomId);
                                            break;
                                        default:
                                            mPresenter.setThreeChatRoomGuestJoin(roomId);
                                            break;
                                    }
                                }
                            }
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            // Declining tells the host with notice 3.
                            IMManager.getInstance().sendLiveNotice(roomId, 3, 0, "对方拒绝您的连麦邀请");
                        }
                    }, false);
        popupView.show();
        popupView.delayDismissWith(10000L, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void showStreamQuitSuccess() {
        // Stops beauty processing and timers; without a room it closes.
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(null);
        mFURenderer.release();
        stopTimer();
        stopRemainingTimer();
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            setFinish();
            return;
        }
        // Clears the own mic entry and updates the attribute.
        if (mWheatMic.get(mUser.getUser_id()) != null) {
            mWheatMic.remove(mUser.getUser_id());
            mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
            isClosed = false;
        }
        Constants.ROOMTYPE = 0;
        // Leaves the publisher room and rejoins as audience; onAudienceJoinRoomSuccess skips
        // setLoadRoom because mInitial is true.
        mRcrtcRoom.unregisterRoomListener();
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.Audienceconfig(this, mFURenderer);
        mPresenter.AudiencejoinRoom(roomId + "", this);
        IsLianMai = true;//重置状态
        liveEntryView.showhide(true);
        imgsPayVip.setShow(false);
        liveButMenu.showVoice(true);
        // The link button goes back to apply.
        type = 1;
        if (mApply != null) {
            mApply.updateApply(type);
        }
        liveButMenu.setType(type);
    }

    public void showTalkerQuitSuccess() {
        // Voice-seat counterpart; also clears isAtmosphere and mPosition and shows the link button
        // for user_status 0.
        stopTimer();
        stopRemainingTimer();
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            setFinish();
            return;
        }
        Constants.ROOMTYPE = 0;
        if (mWheatMic.get(mUser.getUser_id()) != null) {
            mWheatMic.remove(mUser.getUser_id());
            isClosed = false;
            mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
        }
        mRcrtcRoom.unregisterRoomListener();
        imgsPayVip.setShow(false);
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.Audienceconfig(this, mFURenderer);
        mPresenter.AudiencejoinRoom(roomId + "", this);//没有麦位回复默认
        IsLianMai = true;
        liveButMenu.showVoice(true);
        liveEntryView.showhide(true);
        isAtmosphere = false;
        mPosition = 0;
        if (mUser.getUser_status() == 0) {
            liveButMenu.showLm(true);
        }
    }

    private void showPopup(int c) {
        // Own seat menu: mute sets audio, the map, the attribute and notice 21; disconnect leaves
        // the seat.
        BlindDatePopup weddingCreatorSettingPopup = new BlindDatePopup(BlindDateAudienceLiveActivity.this, c, isClosed, new BlindDatePopup.OnCreatorSettingClickListener() {
            @Override
            public void clickMuteSelf(int c, boolean isMute) {
                isClosed = isMute;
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
            public void disConnect(int c) {
                //主动挂断回复状态
                showTalkerQuitSuccess();
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(weddingCreatorSettingPopup).show();
    }

    private void setStartTask() {
        // Ten minutes seated, then daily task 2; showTaskHandleDailyTaskSuccess clears lianmai.
        disposable = Observable.timer(10 * 60 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mPresenter.setTaskHandleDailyTask(2);
                    }
                });
    }

    protected void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops timers, releases renderer and animations, removes the payment listener and the
        // room listener.
        super.onDestroy();
        stopTimer();
        stopRemainingTimer();

        mFURenderer.release();
        mountSvga.setRelease();
        mountSvga.stopSVGAView();
        giftSvga.stopSVGAView();
        giftSvga.setRelease();
        openBoxSvga.stopSVGAView();
        PayListenerUtils.getInstance(this).removeListener(this);
        if (mRcrtcRoom != null) {
            mRcrtcRoom.unregisterRoomListener();
        }
        stop();
        stopTimer();
        stopDraTimer();
        stopInvitingDraTimer();
        if (mFollowGiftDisposable != null) {
            mFollowGiftDisposable.dispose();
            mFollowGiftDisposable = null;
        }
    }

    //观众列表
    private void showAudienceListView() {

        // Viewer list: page 1 loads on show, load more increments mPages and failure steps it
        // back.
        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPages = 1;
                        mPresenter.getChatRoomViewerList(roomId, mPages);
                    }
                })
                .asCustom(mAudience).show();
        mAudience.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            @Override
            public void onRefresh() {
                mPages = 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);

            }

            @Override
            public void onLoadMore() {
                mPages += 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onClickItem(int user_id) {
                showUserPopupo(user_id,0);
            }
        });
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> viewerListBeans) {
        mAudience.setData(mPages, viewerListBeans);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        mPages -= 1;
        mAudience.setfinish();
    }

    @Override
    public void showChatRoomEnableGarlandSuccess(String src) {

        // Saved so later entries reuse the garland.
        sp.putString("garlandSrc",src);
        garlandSrc = src;

    }

    //消费列表
    private void  showConsumptionListView(){
        // Spend ranking, paged like the viewer list.
        mConsum = new ConsumptionListPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback(){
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
                mPageList += 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            @Override
            public void onClickItem(int user_id) {
                showUserPopupo(user_id,0);
            }
        });

    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> spendRankingBeans) {
        mConsum.setData(mPageList, spendRankingBeans);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        mPageList -= 1;
        mConsum.setfinish();
    }

    // 添加好友成功
    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean bean) {
        // Host friend: isFriends 1 stops gifts to the host from sending friend requests.
        if(mRoomQueryBean.getUserId().equals(bean.getTargetId())){
            mViewerDataBena.setIsFriends(1);
        }
        // Broadcast, local row, animation and a private text to the new friend.
        IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + bean.getTargetNickname() + "成为好友", bean.getTargetNickname(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), bean.getTargetAvatar(), 3, 0, garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "我和" + bean.getTargetNickname() + "成为好友", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), bean.getTargetAvatar(),3,0,null,garlandSrc));
        mountSvga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(), bean.getTargetAvatar(), bean.getTargetNickname()), "");
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦🌹", String.valueOf(bean.getTargetId()));
    }

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean bean, int user_id) {
        // Not friends yet: gift 10049 goes to the user.
        if (bean.getIsFriends() == 0) {
            mPresenter.setHandleGiveGift(roomId, 10049, user_id,0,0);
        } else {
            showToast("你们已经是好友喽");
        }

    }

    //幸运抽奖
    private void showLuckDrawView(int type) {

        // Lottery: beforeShow loads index and winners, onShow cancels the tip timer, and type 1
        // starts an automatic draw.
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int number) {

                // Draw mode 0 when number is 0, else 1, plus status.
                mPresenter.getGameFlowerDraw(number == 0 ? 0 : 1, status);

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
                .setPopupCallback(new SimpleCallback(){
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
                        // type 为 1 时自动抽奖
                        if(type == 1) {
                            mLuckDrawAPopup.setAutomaticLottery();
                        }

                    }
                })
                .asCustom(mLuckDrawAPopup).show();
    }

    private void stopDraTimer() {
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

    private void stopInvitingDraTimer() {
        if (mInvitingDisposable != null) {
            mInvitingDisposable.dispose();
            mInvitingDisposable = null;
        }

    }

    private void stop(){
        if(Disposable1!=null){
            Disposable1.dispose();
            Disposable1 = null;
        }
    }

    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String selectCount, int user_id) {
        // Stores the open count plus one, deducts the price and plays the opening animation; after
        // it the prize shows for three seconds and is then given to the chosen user.
        sp.putInt("open_number",(openNumber+1));
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口："+sp.getInt("open_number")+"次");
        mUser.setBal_diamond(mUser.getBal_diamond()-(Integer.parseInt(selectCount)));
        mUser.save();
        openBoxSvga.startSVGAView();
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {
                popupView = new XPopup.Builder(BlindDateAudienceLiveActivity.this).shadowBgColor(Color.parseColor("#CC000000")).
                        isDestroyOnDismiss(true).
                        asCustom(new OpenBoxPopup(BlindDateAudienceLiveActivity.this,mSurpriseBoxBean.getProp().getImage())).show();
                popupView.delayDismissWith(3*1000, new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.setHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(), user_id,1,1);

                    }
                });

            }
        });

    }

    //查看直播间排行榜
    private void showRankingByRoom(int user_id) {
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int id) {
                showUserPopupo(id,0);
            }
        });

        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getChatRoomAdmirersRankingRoom(roomId, user_id);
                    }
                })
                .asCustom(mGiftRankingBottomPopup).show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> userBeans) {
        mGiftRankingBottomPopup.setData(userBeans);
    }

    // 小礼物
    private void setGiveSmallGifts(int user_id) {
        // 小礼物需要2钻
        if (mUser.getBal_diamond() >= 2) {
            // Requires at least 2 diamonds.
            mPresenter.setHandleGiveGift(roomId, Constants.SMALLGIFTS, user_id,0,0);
        } else {
            showToast("余额不足，请充值");
            showRechargeView();
        }
    }

    private void setLikeGiftTime() {
        // Like gifts are added only while giftIndex is 0.
        if (giftBottomPopup != null && giftIndex == 0) {
            System.out.println("添加点赞礼物");

            giftBottomPopup.addLikesData();
        }

    }

    @Override
    public void showRoomAttributesSuccess(Map<String, String> map) {

        // The GiftStatus room attribute restores like gifts after joining.
        if (map.get("GiftStatus") != null) {
            GiftStatus = Integer.parseInt(map.get("GiftStatus"));
            // 当GiftStatus 为 1 时，显示点赞礼物
            if (GiftStatus == 1) {
                if (giftBottomPopup != null && giftIndex == 0) {

                    giftBottomPopup.addLikesData();
                }
            }
        }

    }

    @SuppressLint({"LongLogTag", "CheckResult"})
    @Override
    public void showHomePageSuccess(HomePageBean mData) {
        // Local-only row of type 9 whose content is the home page data as JSON; mGson starts null,
        // so it must be assigned before this callback, as must mUser and mRoomQueryBean. The viewer
        // data may still be on its way (its flags then read 0, as in setLoadRoom).
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mData.getUserId()),9, mData.getAvatar(),mData.getNickname(),"",mGson.toJson(mData),mData.getIsVip(),mData.getLevel(),"",0,0,isSadmin?1:0,mData.getGender(),"",0,0,null,mRoomQueryBean.getGarland_list()));


        // Broadcasts this viewer's entry as chat type 1 and adds the same row locally.
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(),""+mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(),mUser.getNickname(),"进入房间","",mViewerDataBena == null ? 0 : mViewerDataBena.getIsHoney(),mViewerDataBena == null ? 0 : mViewerDataBena.getIsAdmin(),!isSadmin?0:1,mUser.getGender(),"",mRoomQueryBean.getType(),mUser.getUser_status(),garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),1, mUser.getAvatar(),mUser.getNickname(),"","进入房间",mUser.getIs_vip(),mUser.getLevel(),"",mViewerDataBena == null ? 0 : mViewerDataBena.getIsHoney(),mViewerDataBena == null ? 0 : mViewerDataBena.getIsAdmin(),!isSadmin?0:1,mUser.getGender(),"",mRoomQueryBean.getType(),mUser.getUser_status(),null,garlandSrc));

        // A mount set: announce with notice 25 and play locally after one second.
        if (!TextUtils.isEmpty(carSvga)) {
            MountBean bea = new MountBean();
            bea.setPropName(mUser.getNickname());
            bea.setResource(carSvga);
            IMManager.getInstance().sendLiveNotice(roomId, 25, 0, new Gson().toJson(bea));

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
        // Watchers with user_status 0 get a type 10 home page row after ten seconds; mBeginBean
        // must be set by then.
        if (mUser.getUser_status() == 0 && IsLianMai) {
            Observable.timer(10000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mData.getUserId()),10, mData.getAvatar(),mData.getNickname(),"",mGson.toJson(mData),mData.getIsVip(),mData.getLevel(),"",0,0,isSadmin?1:0,mData.getGender(),"",0,0,null,mBeginBean.getGarlandList()));
                        }
                    });
        }
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
    public void onBindClick(View view) {
        // Each quick text is sent and the recommendation bar hidden.
        switch (view.getId()) {
            case R.id.tv_1://推荐 1
                SendRecommendationIm(tv_1.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
            case R.id.tv_2://推荐 2
                SendRecommendationIm(tv_2.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
            case R.id.tv_3://推荐 3
                SendRecommendationIm(tv_3.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
            case R.id.tv_4://推荐 4
                SendRecommendationIm(tv_4.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
        }
    }

    private void SendRecommendationIm(String s) {
        // Muted viewers can't send quick texts.
        if (IsDumbExpire) {
            showToast("您已被禁言");
            return;
        }
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),2, mUser.getAvatar(),mUser.getNickname(),"",s,mUser.getIs_vip(),mUser.getLevel(),"",isSadmin?0:mViewerDataBena.getIsHoney(),isSadmin?0:mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,null,garlandSrc));
        IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(),""+mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(),mUser.getNickname(),s,"",isSadmin?0:mViewerDataBena.getIsHoney(),isSadmin?0:mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,garlandSrc);
    }

    private void setIsFollow() {

        // No viewer data: quit at once.
        if (mViewerDataBena ==null){
            mPresenter.setViewerQuit(roomId,mIsAudience);
            return;
        }
        //0 未关注，1 已关注
        if (mViewerDataBena.getIsFollow() == 0){
            // Not following: popup with host info, and following passes true so
            // showUserFollowSuccess quits after it; following already: a plain confirm.
            mBeginBean.setUserId(mRoomQueryBean.getUserId());
            mBeginBean.setUserAvatar(mRoomQueryBean.getAvatar());
            mBeginBean.setUserNickname(mRoomQueryBean.getNickname());
            mBeginBean.setGarlandList(mRoomQueryBean.getGarland_list());
            FollowPopup mFollowPopup = new FollowPopup(this,mBeginBean);
            mFollowPopup.setOnClickFollowListener(new FollowPopup.OnClickFollowListener() {
                @Override
                public void onClickGz() {
                    mPresenter.setUserFollow(mRoomQueryBean.getUserId(),1,true);
                }

                @Override
                public void onClickLk() {
                    mPresenter.setViewerQuit(roomId,mIsAudience);
                }
            });
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(mFollowPopup)
                    .show();
        }else {
            showCloseDialog();
        }
    }

    private void setGiveGift() {
        // Fills host info into mBeginBean for the prompt; the chosen gift and number go to
        // setHandleGiveGift.
        mBeginBean.setUserId(mRoomQueryBean.getUserId());
        mBeginBean.setUserAvatar(mRoomQueryBean.getAvatar());
        mBeginBean.setUserNickname(mRoomQueryBean.getNickname());
        mBeginBean.setGarlandList(mRoomQueryBean.getGarland_list());
        FollowGiveGiftPopup followGiveGiftPopup = new FollowGiveGiftPopup(this, mBeginBean);
        followGiveGiftPopup.setOnClickFollowGiveGiftListenerr(new FollowGiveGiftPopup.OnClickFollowGiveGiftListener() {
            @Override
            public void onClickGiveGift(int number, int id) {
                mPresenter.setHandleGiveGift(roomId, id, number,0,0);
            }
        });
        XPopup.Builder asCustom = new XPopup.Builder(this)
                .isDestroyOnDismiss(false);
        asCustom.asCustom(followGiveGiftPopup).show();
    }

    /**
     * 显示开奖的弹窗
     *
     * @param num 获得福袋数
     */
    private void showRaffleViewPopup(int num) {
        // Reuses the popup and updates the count.
        if (mEventRewardsPopup != null) {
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
                .asCustom(mEventRewardsPopup)
                .show();
    }

    /**
     * 显示抽奖入口的tips
     *
     * @param view
     */
    private void showLotteryTips(View view) {
        // Tip anchored to the lottery icon, touch-through.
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
                .asCustom(lotteryTipsAttachPopup)
                .show();
    }

    /**
     * 展示游戏福袋页面成功
     *
     * @param data
     */
    @Override
    public void showGameFlowerSuccess(GameFlowerBean data) {
        mLuckDrawAPopup.setData(data);
    }

    /**
     * 展示开始游戏福袋成功
     *
     * @param data
     */
    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean data) {
        // Draw done: status back to normal and index refreshed.
        status = "normal";
        mPresenter.getGameFlowerIndex();//刷新福袋数据
        mLuckDrawAPopup.showGameFlowerDrawSuccess(data);
    }

    /**
     * 展示中奖信息列表
     *
     * @param data
     */
    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> data) {
        mLuckDrawAPopup.showGameFlowerListWinning(data);
    }

    /**
     * 展示游戏账户
     *
     * @param data
     */
    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean data) {
        mFlowerExchangePopup.showGameFlowerAccountSuccess(data);
    }

    /**
     * 兑换花成功
     */
    @Override
    public void showGameFlowerExchangeSuccess() {
        // After an exchange, reload the account.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    /**
     * 显示兑换花弹窗
     */
    private void showExchangePopup() {
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int id, int count) {
                mPresenter.getGameFlowerExchange(id, count);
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
                .asCustom(mFlowerExchangePopup)
                .show();
    }

    /**
     * 显示分享赚钱弹窗
     */
    private void showSharingMoneyView() {
        // Anchored to the share button; dismissed after 20 seconds.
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

    /**
     * 显示邀请连麦弹窗
     */
    private void showInvitingLianmaiView() {
        // Skipped without room data, with a guest seat taken or with an application pending.
        if (mRoomQueryBean == null) return;
        if (mRoomQueryBean.getMemberList().get(1).getUserId() > 0) return;
        if (mRoomQueryBean.getMemberList().get(2).getUserId() > 0) return;
        if (type == 2) return;
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(new InvitingLianmaiPopup(this, mRoomQueryBean.getAvatar(),mRoomQueryBean.getNickname(), new InvitingLianmaiPopup.OnClickPopListener() {
                    @Override
                    public void onClick() {
                        if (CommonUtils.isFastDoubleClick()) {
                            if (mUser.getHas_avatar() == 0) {
                                new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new LoginPopup(BlindDateAudienceLiveActivity.this))
                                        .show();
                                return;
                            }
                            if (mUser.getHas_profile() == 0) {
                                new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new PerfectDataPopup(BlindDateAudienceLiveActivity.this))
                                        .show();
                                return;
                            }
                            if (mUser.getIs_real() == 0) {
                                new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new RealNameAuthenticationPopup(BlindDateAudienceLiveActivity.this))
                                        .show();
                                return;
                            }
                            if (mEntr == null) return;

                            if (mUser.getGender() == 1){//男
                                if (mRoomQueryBean.getMemberList().get(1).getUserId()!=0){
                                    showToast("麦位使用中...");
                                    return;
                                }
                            }else if (mUser.getGender() == 2){//女

                                if (mRoomQueryBean.getMemberList().get(2).getUserId()!=0){
                                    showToast("麦位使用中...");
                                    return;
                                }
                            }

                            /**
                             * 申请连接上麦
                             */
                            mPresenter.setHandleApplication(roomId,type);
                        }
                    }
                }))
                .show();
    }

    private void StartTiming() {
        // Ten minutes after an unpaid link, report an effective stream; success sends notice 44
        // with the nickname.
        Observable.timer(10, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mPresenter.setIncrEffectiveStreams(roomId);
                    }
                });
    }

    @Override
    public void showIncrEffectiveStreamsSuccess() {
        IMManager.getInstance().sendLiveNotice(roomId, 44, 0, mUser.getNickname());
    }

    /**
     * 禁言成功
     *
     * @param userbean 数据
     */
    @Override
    public void showBanUserSuccess(BanUserbean userbean, String oid, int effective_period, int invalid) {
        // Content and status come from the arguments; notice 47 targets invalid as user id.
        userbean.setContent(oid);
        userbean.setStatus(effective_period);
        IMManager.getInstance().sendLiveNotice(roomId, 47, invalid, mGson.toJson(userbean));
    }

    /**
     * 获取禁言列表成功
     *
     * @param list
     */
    @Override
    public void showListDumbsSuccess(List<Integer> list) {
        // Replaces the muted list.
        mEstoppel.clear();
        mEstoppel.addAll(list);
    }

    @Override
    public void onPublishFailed() {

    }

    @Override
    public void onLianSubscribeFailed() {

    }

    @Override
    public void onLianUserJoined(RCRTCRemoteUser remoteUser) {

    }

    /**
     * 连麦任务奖励：未结束时继续计时，结束后弹出抽奖入口
     */
    @Override
    public void showGuestTaskRewardSuccess(StreamJoinBean data) {
        // Time left restarts the countdown; otherwise the reward popup offers a raffle with status
        // "immediate".
        if (data.getRemaining() > 0){
            startRemainingTimer(data.getRemaining());
        }else{
            stopRemainingTimer();

            if (mLuckDrawAPopup != null) {
                mPresenter.getGameFlowerIndex();
            }
            LianMaiRewardPopup lianMaiReward = new LianMaiRewardPopup(this);
            lianMaiReward.setOnClickPopListener(new LianMaiRewardPopup.OnClickPopListener() {
                @Override
                public void onClickRaffle() {
                    status = "immediate";
                    if (mLuckDrawAPopup != null) {
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).asCustom(mLuckDrawAPopup).show();
                        mLuckDrawAPopup.setBeginData();
                    } else {
                        showLuckDrawView(1);
                    }
                }
            });
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(lianMaiReward)
                    .show();
        }
    }

    /**
     * 显示连麦任务统计
     */
    @Override
    public void showTaskStatisticsSuccess(TaskStatistics data) {
        // Shows task seconds and room time left.
        LianmaiRewardDataPopup lianmaiRewardData = new LianmaiRewardDataPopup(this,data.getTaskSeconds(),data.getRoomRemainingTime());
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(lianmaiRewardData).show();
    }

    /**
     * 系统通知
     *
     * @param content 内容
     * @param type 为 1 时退出连麦或退出房间
     */
    private void showNotification(String content, int type) {
        // Type 1 ends the link or leaves; it runs on the cancel tap or after 10 seconds.
        ReminderBoxPopup remind = new ReminderBoxPopup(this,
                "系统通知", content, "", "", 1);
        remind.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQx() {
                if (type == 1){
                    if (mStatus == 0) {
                        mPresenter.setViewerQuit(roomId,mIsAudience);
                    } else {
                        if (isAtmosphere) {
                            showTalkerQuitSuccess();
                        } else {
                            showStreamQuitSuccess();
                        }
                        IsLianMai = true;
                    }
                }
            }

            @Override
            public void OnClickQr() {

            }
        });
        NotView  =new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(remind)
                .show();

        // 10秒后自动消失
        NotView.delayDismissWith(10*1000, new Runnable() {
            @Override
            public void run() {
                if (type == 1){
                    if (mStatus == 0) {
                        mPresenter.setViewerQuit(roomId,mIsAudience);
                    } else {
                        if (isAtmosphere) {
                            showTalkerQuitSuccess();
                        } else {
                            showStreamQuitSuccess();
                        }
                        IsLianMai = true;
                    }
                }
            }
        });
    }

    private void setLoadRoom(){
        // Set first so later audience joins skip this.
        mInitial = true;
        rp_id = mRoomQueryBean.getRedPackage();
        // Requests chat room info and shows host data, with follow 0 if viewer data is missing.
        IMManager.getInstance().getChatRoomInfo(roomId+"");
        liveAudienceTop.setBlindViewerJoinData(mRoomQueryBean,mViewerDataBena == null ? 0 : mViewerDataBena.getIsFollow());
        liveAudienceTop.showRanKing(1);
        liveThree.setVisibility(View.VISIBLE);
        liveButMenu.setVisibility(View.VISIBLE);
        liveAudienceTop.setVisibility(View.VISIBLE);
        listrview.setVisibility(View.VISIBLE);
        //开启严格模式
        if (mEntr.getOpen_chatroom_strict_mode() == 1) {
            //认证
            if (mUser.getIs_real() == 0) {
                linTj.setVisibility(View.GONE);
            } else {
                linTj.setVisibility(View.VISIBLE);
            }
        } else {
            linTj.setVisibility(View.VISIBLE);
        }
        // The lottery icon follows the lottery config status.
        imgSieve.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
        liveBulle.setVisibility(View.VISIBLE);
        imgsPayVip.setVisibility(View.VISIBLE);
        int width = CommonUtils.getScreenWidth(this);
        // Height is width / 0.967; 1080 gives 1116.
        int height = (int) (width / 0.967);
        CommonUtils.setSize(frameOne, width, height);
        upData(mRoomQueryBean);

        if (mRoomQueryBean.getRedPackage() > 0) {
            imgsEnvelopes.setVisibility(View.VISIBLE);
        } else {
            imgsEnvelopes.setVisibility(View.GONE);
        }
        livrGetinto.setVisibility(View.VISIBLE);
        // SignOut records room and type 1; the exits clear it.
        SignOutBean signOutBean = new SignOutBean();
        signOutBean.setRoomId(roomId);
        signOutBean.setType(1);
        sp.putString("SignOut", mGson.toJson(signOutBean));

        // Super admins skip the home page call and its entry message.
        if (!isSadmin) {
            mPresenter.getHomePage(mRoomQueryBean.getUserId());
        }

        // 两分钟后隐藏推荐关注
        Observable.timer(120000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        linTj.setVisibility(View.GONE);
                    }
                });

        // Banner priority: honey, level above 18, vip_type 2.
        if (mViewerDataBena != null) {
            //有星耀直接显示
            if (mViewerDataBena.getIsHoney() == 1) {
                livrGetinto.setData(mUser.getNickname(), 0, 0, mViewerDataBena.getIsHoney());
            } else {
                if (mUser.getLevel() > 18) {
                    livrGetinto.setData(mUser.getNickname(), mUser.getLevel(), 0, 0);
                } else {
                    if (mUser.getVip_type() == 2) {
                        livrGetinto.setData(mUser.getNickname(), 0, mUser.getVip_type(), 0);
                    }
                }
            }
        }

        // Already in the member list: resume as guest.
        for (int i = 0;i < mRoomQueryBean.getMemberList().size();i++){
            if (mRoomQueryBean.getMemberList().get(i).getUserId().equals(mUser.getUser_id())){
                showThreeChatRoomGuestJoinSuccess(null);
                break;
            }
        }

        // Measured after the views are made visible.
        getHeight(3);

        // Already on a voice seat: resume as talker.
        for (int i = 0;i < mRoomQueryBean.getChatList().size();i++){
            if (mRoomQueryBean.getChatList().get(i).getUserId().equals(mUser.getUser_id())){
                showThreeChatRoomTalkerJoinSuccess();
                break;
            }
        }

        playImgs.setVisibility(View.GONE);
        // The guest task explanation shows once; isReward marks it.
        if (mEntr.getOpen_guest_streamer_task() == 1 && TextUtils.isEmpty(sp.getString("isReward"))){
            new XPopup.Builder(this ).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    super.onShow(popupView);
                    sp.putString("isReward","1");
                }
            }).asCustom(new ExplanationLianmaiRewardPopop(this)).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rejoins the chat room on resume.
        if(RongIMClient.getInstance() ==null){
            return;
        }
        RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_blind_date_audience;
    }

    @Override
    protected View initToolbar() {
        return null;
    }
}
