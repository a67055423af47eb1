/*
 * Runs the audience side of a video live room. It may charge an entrance fee, joins the chat room
 * and then the RTC room as a viewer, subscribes to the host's first video stream and shows the
 * room widgets around it. Presenter results return through the contract view methods, chat-room
 * traffic arrives as EventMessage codes in onReceiveEvent, and payment outcomes come through
 * PayResultListener. Going on the mic swaps the RTC role: showStreamJoinSuccess leaves the viewer
 * room and joins as a publisher, and showStreamQuitSuccess leaves again and rejoins as a viewer,
 * with IsLianMai and type recording which side the user is on. Several RxJava timers schedule
 * delayed prompts, and the quit paths and onDestroy dispose them through stop, stopTimer,
 * stopDraTimer and stopInvitingDraTimer.
 */
package com.brilalia.crystalmarriage.ui.live.play;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.RelativeLayout;
import android.os.Bundle;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;

import butterknife.BindView;
import butterknife.OnClick;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.core.RendererCommon;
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
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RCChatroomVoiceBean;
import com.brilalia.crystalmarriage.core.bean.VoiceMessageBean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.DataSyncBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.ApplyFloatbean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.SignOutBean;
import com.brilalia.crystalmarriage.dialog.ApplyLianmaiBottomPopup;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.LianMaiBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.dialog.UserPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.dialog.KindReminderPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.FollowGiveGiftPopup;
import com.brilalia.crystalmarriage.dialog.FollowPopup;
import com.brilalia.crystalmarriage.dialog.InvitingLianmaiPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLiveAudiencePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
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
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.PIPManager;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAudienceLiveActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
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

import org.litepal.LitePal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Audience activity for a live room.
 *
 * Audience screen of a live room. It relays user actions to the presenter and to the chat room
 * through IMManager, and it echoes sent messages into the local chat list.
 *
 * Live room as seen by an audience member. Reacts to incoming live-room events:
 * chat messages, room notices, gifts, mic and ban states, and the related popups.
 *
 * Audience screen of a live room. It watches as a viewer, can apply to join the mic and switch its
 * RTC role, and can hand off to a small floating window.
 *
 * @project :CrystalMarriage
 * @package : com.brilalia.crystalmarriage.ui.live.play
 * @describe :观众端
 *
 * Audience-side live room screen. It receives presenter results through the contract view and
 * payment results through PayResultListener.
 */
public class PlayLiveAudienceActivity extends BaseActivity<PlayLiveAudiencePresenter> implements PlayLiveAudienceContract.View, PayResultListener {

    /**
     * Live info handed to onPublishSuccess once this user's own streams have been published while
     * on the mic.
     */
    private RCRTCLiveInfo mLiveInfo;

    /**
     * Secondary video frame. In the two-view layout UpdateAudienceView puts videoViews index 0
     * here, which is this user's own camera because updateVideoView adds local streams before
     * remote ones. Tapping it opens the gift panel for member index 1.
     */
    @BindView(R.id.frame_audience)
    FrameLayout frameAudience;
    /**
     * Main video frame, holding the host's view in both layouts. In PK mode it is resized to
     * screen width by width / 0.56 in height; otherwise it is reset to match its parent.
     */
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    /**
     * Public chat list. Code that sends a message adds its own copy here directly, while messages
     * from others reach it through EVENT_CHAT_MESSAGE.
     */
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    //开宝箱
    OpenBoxSvgaView openBoxSvga;

    // 当前房间
    //RCRTCRoom 主对象
    private RCRTCRoom mRcrtcRoom;
    /**
     * Video view of the one-stream layout. It is detached from any old parent before being added
     * to frameOne.
     */
    private RCRTCVideoView mVideoView;

    //创建偏好
    private SPUtils sp;

    private PIPManager mPIPManager;   //悬浮窗

    /**
     * Blurred cover loaded from the intent's url while the room is joining; setLoadRoom hides it
     * once the room data is in place.
     */
    @BindView(R.id.play_imgs)
    ImageView play_imgs;

    //房间号
    private int roomId = 0;

    private int REQUEST_CODE = 100;

    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;                  //弹幕

    /**
     * The room id is passed to it at startup. setType(1) and setType(0) switch it between the
     * on-mic and viewer layouts, and showVoice changes at the same moments.
     */
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;        //底部菜单

    /**
     * Entry effects are shown while watching and hidden while this user is on the mic. Tapped
     * entries are handled by showEntryView.
     */
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;         //用户进入直播间动画效果

    /**
     * PK panel. It is shown and filled when the room's PK status is above 0, and hidden with its
     * countdown reset when the status drops to 0 or notice 6 arrives.
     */
    @BindView(R.id.live_pk)
    LivePkLayoutView livePk;                             //pk动画效果

    /**
     * Floating gift banner; the entries built in this class stay 3000 ms.
     */
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;         //礼物连送效果

    /**
     * Header with host info, likes and follow state; it is refreshed from mBeginBean after each
     * data sync.
     */
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;            //直播间头部

    /**
     * Identity entrance banner. showViewerJoinSuccess feeds it for this user and type-1 chat
     * messages feed it for others. The honey flag is checked first, then a level above 18, then
     * vip_type 2; a user matching none gets no banner.
     */
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;

    //是否可以申请连麦
    private boolean IsLianMai = true;               //来判断连麦是否挂断

    /*---------------------控件---------------------*/
    //礼物
    GiftSVGAView giftSvga;
    /**
     * Plays mount (car) animations and the friendship animation.
     */
    GiftSVGAView mountSvga;

    //点赞次数
    private int mLike = 0;                        //直播点赞次数；

    /**
     * Set true in onJoinRoomSuccess, after joining as a publisher. onPause, onStop and onResume
     * touch the camera and microphone only while it is true, so a plain viewer's lifecycle leaves
     * the devices alone.
     */
    private boolean isJoinRoom = false;

    //是否已经上麦
    private boolean isMicro = false;            //是否有连麦

    //是否已经PK
    private boolean isPk = false;        //是否有pk。

    /**
     * Double-tap like area. Its background turns purple in PK mode and transparent otherwise.
     */
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;                    //点火爱心

    /**
     * Row of four quick-reply buttons. It appears with the first video unless strict mode is on
     * and the user has no real-name status. It hides after one tap, or 120 s after setLoadRoom.
     */
    @BindView(R.id.lin_tj)
    LinearLayout linTj;

    //送礼物弹窗
    private GiftBottomPopup giftBottomPopup;             //礼物栏目
    /**
     * Popup handle shared by the mic invitation and the blind-box result; each assignment replaces
     * the previous reference.
     */
    private BasePopupView popupView; //送礼

    private LoadingPopupView loadingPopup;

    //连麦状态：1 申请，2 取消申请，3 结束连麦
    private int type = 1;  //1.未申请    2.已申请   3.在麦上
    /**
     * Page number of the mic application list. It is reset to 1 on open and refresh and
     * incremented on load more. A failed request steps it back by one, so the next load more asks
     * for the same page again.
     */
    private int page = 1;

    /**
     * Cover image url from the intent, used for the blurred placeholder.
     */
    private String url = "";

    /**
     * Recomputed for each profile in showUserProfileSuccess. It is true when the profiled user's
     * id is in mBeginBean's member list.
     */
    private boolean isUserLianMai = false;

    /**
     * Recomputed for each profile. It is true when the profiled user's id is in the room's admin
     * list.
     */
    private boolean isAdmin = false;            //是否有管理员

    /**
     * Stays false in this class and is handed to NewUserPopup as its anchor flag.
     */
    private boolean isAnchor = false;           //是否主播

    //是否已经静麦
    private boolean isClosed = false;

    private int mDumbExpireTime = 0;

    /**
     * Whether this user is a room admin. It is set from the viewer join data and changed by notice
     * 12. While it is true, notice 10 also toggles the target user in mEstoppel.
     */
    private boolean isMyAdmin = false;

    //支付送礼物的钻石
    private int PayDiamonds = 0;

    //支付送礼物的金币
    private int mCoins = 0;

    //支付类型 1充值 2上热门
    private int payType = 1;

    //红包ID
    private int rp_id = 0;

    /**
     * Handle of the restriction notice popup, kept so its delayed dismissal can be scheduled after
     * it is shown.
     */
    private BasePopupView NotView;

    /*---------------------对象---------------------*/
    //用户信息
    private UserProfileBean mUser;

    /**
     * Entrance configuration read from LitePal. It supplies the lucky flower config, the likes
     * activity, the strict-mode flag, the bullet message fee, the share settings and the
     * auto-audience flag. Code that reads it assumes a stored record exists.
     */
    private EntranceInitBean mEntr;

    //Gson
    private Gson mGson = null;

    /**
     * Key of the sticker picked in PropBottomPopup. Cancelling the prop clears it together with
     * mAiPrice.
     */
    private String StickerKey = "";

    /**
     * Mount animation resource from preferences. When it is non-empty, showHomePageSuccess
     * announces it with notice 25 and plays it locally a second later.
     */
    private String carSvga = "";

    //直播信息
    private BeginBean mBeginBean;

    /**
     * Profile popup of the user tapped last. It is kept in a field so beforeShow can pass it the
     * PK user id.
     */
    private NewUserPopup mNewUserPopup;

    //礼物分类 10000为自己的礼物
    private int mIndex = 0;

    /**
     * Lucky flower settings parsed from mEntr. A status of 0 hides the prize button and skips the
     * second timer that would show the lottery tip.
     */
    private GflowersConfBean mGflowersConfBean;

    /**
     * Garland resource attached to the chat messages this user sends. It comes from preferences
     * and falls back to the profile's garland when empty. showChatRoomEnableGarlandSuccess
     * replaces it.
     */
    private String garlandSrc = "";

    /**
     * Ten-minute task timer that setStartTask starts while on the mic. stopTimer disposes it and
     * clears the reference, so a second stopTimer call does nothing.
     */
    private Disposable disposable;

    /**
     * One-minute effective-audience timer from initEventAndData; stop() disposes it.
     */
    private Disposable disposable1;

    /**
     * Mic-muted badge over the co-host. setNewMic shows it when member index 1 has an entry in
     * mWheatMic.
     */
    @BindView(R.id.user_closed) //闭麦标识
    ImageView userClosed;

    /**
     * Draws floating hearts; likes and data syncs add to it.
     */
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;

    /**
     * Quick-reply buttons. onBindClick sends the tapped button's text as a normal chat message.
     */
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;

    private LianMaiBubbleAttachPopup lianmai;

    //自定义泡泡气泡菜单
    private CustomBubbleAttachPopup mCustom;

    /**
     * Per-viewer state from showViewerJoinSuccess: follow, honey, admin, friend and restriction
     * flags. Many sending paths read it directly, so they rely on the viewer join having
     * completed.
     */
    private viewerDataBena mViewerDataBena;

    /**
     * Page of the audience list. It is reset on open and refresh, incremented on load more and
     * rolled back on failure.
     */
    private int mPages = 1;

    /**
     * Page of the spending ranking, handled the same way as mPages.
     */
    private int mPageList = 1;

    /**
     * Heat data for the hot-up popup; showUpperHotView does nothing while it is null.
     */
    private ChatRoomHotBean mChatRoomHotBean;        //房间热度；

    /**
     * Dice view. setLoadRoom makes it visible, and setShow(true) and setShow(false) follow joining
     * and leaving the mic.
     */
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;

    /**
     * Lucky flower button, hidden when the flower config status is 0.
     */
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;

    /**
     * Red packet icon, visible while the synced red package id is above 0.
     */
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;

    //抢红包弹窗
    private GrabRedEnvelopePopup mGrabview; //抢红包弹

    //充值弹窗
    private RechargeBottomPopup mRechargeview;      //支付页面

    /**
     * Lucky draw popup; the flower game presenter callbacks write into it.
     */
    private LuckDrawAPopup mLuckDrawAPopup;         //抽奖弹

    //发红包弹窗
    private SendRedEnvelopesPopup sendRedView;      //发红包页面

    /**
     * Mic application popup. It is rebuilt on each open with the current type and stays null until
     * the first open.
     */
    private ApplyLianmaiBottomPopup mApply;

    /**
     * Sticker popup; both sticker list callbacks fill it.
     */
    private PropBottomPopup mPropView;

    //充值数据
    private RechargeIndexBean mRechargeIndexBean;

    /**
     * Audience list popup, recreated on each open.
     */
    private AudienceListBottomPopup mAudience;    //观众列表

    //上热门弹窗
    private UpperHotDoorBottom mUpper;           //热度栏

    private UserPopup mUserPopup;               //个人信息

    /**
     * Spending ranking popup, which uses the audience list's listener interface.
     */
    private ConsumptionListPopup mConsum;

    /**
     * Flower exchange popup; the account and exchange callbacks update it.
     */
    private FlowerExchangePopup mFlowerExchangePopup;

    /**
     * FaceUnity data singleton used by the beauty popup.
     */
    private FaceUnityDataFactory mFaceUnityDataFactory;

    // faceUnity相关类
    /**
     * faceunity 相关
     */
    private FURenderer mFURenderer;

    /**
     * Second lottery-tip timer, started from the one-minute timer. Opening the lucky draw disposes
     * it.
     */
    private Disposable drawDisposable;

    /**
     * Thirty-second timer that offers the mic invitation.
     */
    private Disposable mInvitingDisposable;

    /**
     * Contribution ranking popup, filled by showChatRoomAdmirersRankingRoomSuccess.
     */
    private GiftRankingBottomPopup mGiftRankingBottomPopup;        //礼物排行

    /**
     * Price tied to the selected sticker; it is reset to 0 when the prop is cancelled.
     */
    private int mAiPrice = 0;

    /**
     * Reads the raw sensitive-word file and tests text against the loaded list.
     */
    private RawFileReader rawFileReader;
    /**
     * Sensitive words loaded once at startup. A match marks a text message in the local copy and
     * blocks a bullet message.
     */
    private List<String> lines;

    /**
     * Set after the first jump to another room from an entry notice. Later jump notices of types
     * 1001, 1003 and 1004 are then ignored.
     */
    private boolean isClick;
    /**
     * Super admin flag from preferences. It skips the entrance fee popup, the kick and block
     * handlers and the host homepage request. It is also sent as the 1/0 admin flag in chat
     * payloads.
     */
    private boolean isSadmin;//是否是超管
    /**
     * Like payload for this user. isFabulous starts true, so only the first successful like also
     * posts a chat line.
     */
    private UserFabulousBean mUserFab = null;
    //盲盒开的第几次
    private int openNumber = 0;
    /**
     * Source of the dice value.
     */
    private Random mRandom = null;
    /**
     * Intent extra is_employee, 0 when absent.
     */
    private int isEmployee = 0;
    /**
     * Likes activity config from mEntr; its max clicks caps how many likes this user can send per
     * room.
     */
    private LikesActivityBean mLikes = null;
    /**
     * Likes already sent in this room, restored from the LikesMap preference. Double taps stop
     * sending once it reaches the configured maximum.
     */
    private int mMaxClicks = 0;
    /**
     * Likes sent per room id, stored as JSON under LikesMap so the cap survives leaving and
     * re-entering.
     */
    private Map<Integer, Integer> mLikesMap = new HashMap<>();
    //点赞礼物状态
    private int GiftStatus = 0;
    //礼物分类下标
    private int giftIndex = 0;
    /**
     * Rooms this user was kicked from, keyed by room id with value 1 and stored as JSON under
     * KickOut. The kick handler recreates the map when the stored value parsed to null.
     */
    private Map<Integer, Integer> mKickOut = new HashMap<>();
    /**
     * Ids of users muted in this room. showListDumbsSuccess seeds it, notice 43 replaces it, and
     * notice 10 and onClickForbidden toggle entries. showUserProfileSuccess reads it.
     */
    private List<Integer> mEstoppel = new ArrayList<>();
    /**
     * Whether this user is muted. Chat entry points check it before opening input or sending.
     */
    private boolean IsDumbExpire = false;//记录该用户自己是否被禁言
    //麦位静麦状态
    private Map<Integer, String> mWheatMic = new HashMap<>();
    /**
     * Whether the profiled user's seat is muted, taken from mWheatMic in showUserProfileSuccess.
     */
    private boolean isClose = false;
    /**
     * Set by the one-minute timer when the room was entered without an invitation password.
     */
    private boolean isEffectiveAudience = false;
    /**
     * Restriction expiry, on the same scale as the server timestamp; 0 means no restriction. A
     * non-zero value makes the mic and chat paths fetch the server time first, and they reset the
     * field to 0 once that time has passed it.
     */
    private int mBanExpireTime = 0;
    /**
     * Entrance fee in diamonds from the room query. A fee of 0 together with open_auto_audience 1
     * lets the one-minute timer report the viewer. Notice 49 overwrites it with the charge status.
     */
    private int mEntranceFee = 0;
    /**
     * Becomes true in setLoadRoom. It stops onAudienceJoinRoomSuccess from loading the room a
     * second time, and it makes Back go through setIsFollow instead of finishing at once.
     */
    private boolean mInitial = false;
    /**
     * 0 until the one-minute timer reports this viewer, then 1. It is passed with each
     * setViewerQuit and setJumpViewerQuit call.
     */
    private int mIsAudience = 0;

    /**
     * Startup. It loads the stored user and configs, reads the intent extras, aborts on a room id
     * of 0 and requests the room query, whose result in showChatRoomQuerySuccess continues the
     * join. Likes restoration and the delayed timers run only when the current process name equals
     * the package name.
     */
    @Override
    protected void initEventAndData() {
        super.setTransparent();
        //设置用户信息
        mUser = LitePal.findFirst(UserProfileBean.class);
        rawFileReader = new RawFileReader(getResources());
        // The word list is read once here, so the sensitive-word checks in showInputPopup do no
        // further reading.
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        mRandom = new Random();
        // Balance refresh; showAccountInfSuccess writes the result into mUser.
        mPresenter.getAccountInfo();
        sp = new SPUtils(this);
        mGson = new Gson();
        garlandSrc = sp.getString("garlandSrc");
        // Invitation password. When present, the one-minute timer neither marks the viewer as
        // effective nor reports them.
        mPassword = getIntent().getStringExtra("password");
        isSadmin = sp.getBoolean("isSadmin");
        url = getIntent().getStringExtra("url");
        GlideLoader.setGildeBlur(this, url, play_imgs);
        // No saved garland, so the profile's garland is used.
        if (TextUtils.isEmpty(garlandSrc)) {
            garlandSrc = mUser.getGarland();
        }
        // FaceUnity renderer singleton set to common texture input. It is passed to joinChatRoom
        // and released in onDestroy.
        mFURenderer = FURenderer.getInstance();
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();
        liveEntryView.showhide(true);                    //进入房间效果
        // Builds the like payload once from the profile, so each like sends the same JSON.
        mUserFab = new UserFabulousBean();
        mUserFab.setAvatar(mUser.getAvatar());
        mUserFab.setNickname(mUser.getNickname());
        mUserFab.setUserId(mUser.getUser_id());
        mUserFab.setIsVip(mUser.getIs_vip());
        mUserFab.setGarlandSrc(garlandSrc);
        mUserFab.setFabulous(true);

        // Entrance config and flower settings must exist in LitePal, because they are dereferenced
        // right away.
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        // A missing extra yields 0, which the check below treats as an invalid room.
        roomId = getIntent().getIntExtra("room_id", 0);
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        liveButMenu.setRoomId(roomId);
        sp = new SPUtils(this);
        carSvga = sp.getString("carSvga");
        // Registers for payment results; onDestroy removes the listener.
        PayListenerUtils.getInstance(this).addListener(this);           //支付结果
        giftSvga = findViewById(R.id.gift_svga);
        mountSvga = findViewById(R.id.mount_svga);          //座驾
        openBoxSvga = findViewById(R.id.open_box_svga);          //开箱子
        // With room id 0 the activity finishes before any network or timer setup. The return keeps
        // the remaining setup from running.
        if (roomId == 0) {
            showToast("\u76f4\u64ad\u95f4ID\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u65b0\u52a0\u5165");
            finish();
            return;
        }
        mLikes = mGson.fromJson(mEntr.getLikes_activity(), LikesActivityBean.class);
        // Room query; showChatRoomQuerySuccess receives the BeginBean and starts the join.
        mPresenter.getChatRoomQuery(roomId);       //房间初始化
        iniClickEvent();
        livePk.setHide();      //隐藏pk 控件
        String currentProcName = CommonUtils.getProcessNames(this, android.os.Process.myPid());   //获取当前进程名
        mPresenter.getRechargeIndex();    //获取充值列表
        mPresenter.getChatRoomHot();      //主播热度值
        mPresenter.getListDumbs(roomId);   //查看禁言列表
        // Restores the kicked-room map; the TypeToken turns the JSON keys into Integers.
        mKickOut = mGson.fromJson(sp.getString("KickOut"), new TypeToken<Map<Integer, Integer>>() {
        }.getType());
        // In any other process setup stops here, so the likes map stays empty and none of the
        // timers start.
        if (!TextUtils.equals(currentProcName, "com.brilalia.crystalmarriage")) {
            return;
        }

        // First run stores an empty map. Otherwise the saved map is loaded and this room's count
        // restored: a saved {"12":7} gives mMaxClicks 7 in room 12, while room 13 keeps 0.
        if (TextUtils.isEmpty(sp.getString("LikesMap"))) {
            sp.putString("LikesMap", mGson.toJson(mLikesMap));
        } else {
            mLikesMap = mGson.fromJson(sp.getString("LikesMap"), new TypeToken<Map<Integer, Integer>>() {
            }.getType());
            if (mLikesMap.get(roomId)!=null) {
                mMaxClicks = mLikesMap.get(roomId);
            }

        }

        //进入直播间一分钟后标记为有效观众，并显示分享与抽奖提示
        disposable1 = Observable.timer(60000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            // Runs 60 s after entry. With no password it marks an effective audience member and
            // reports the viewer once when entry was free and auto audience is on. It then shows
            // the sharing tip. When the lucky flower is enabled, it starts a second 60 s timer, so
            // the lottery tip appears 120 s after entry.
            @Override
            public void accept(Long aLong) throws Exception {
                if (TextUtils.isEmpty(mPassword)) {
                    isEffectiveAudience = true;
                    //进入费用为0且开启了自动计入观众时，上报一次
                    if (mEntranceFee==0&&mEntr.getOpen_auto_audience()==1) {
                        // The report runs once per timer and sets mIsAudience to 1, so the later
                        // quit request carries it.
                        mPresenter.getAudienceIncreased(roomId);
                        mIsAudience = 1;
                    }

                }

                // The sharing tip shows whether or not a password was used.
                showSharingMoneyView();
                if (mGflowersConfBean.getStatus() != 0) {      //如果抽奖设置为开启状态则显示
                    drawDisposable = Observable.timer(60000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showLotteryTips(imgsPrizes);
                        }
                    });
                }

            }
        });


        //进入30秒后显示邀请连麦
        mInvitingDisposable = Observable.timer(30, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            // Thirty seconds after entry the mic invitation is offered. showInvitingLianmaiView
            // skips it when the host already has a co-host or an application is pending.
            @Override
            public void accept(Long aLong) throws Exception {
                showInvitingLianmaiView();
            }
        });
    }

    /**
     * Invitation password from the intent; empty for a normal entry.
     */
    private String mPassword = "";                     //邀请密码

    //直播间相关的数据准备
    @Override
    public void onChatRoomSuccess() {
        // Chat room joined. On the UI thread it also joins a second, fixed chat room, calls
        // Audienceconfig, sets normal audio mode, joins the RTC room as a viewer and reports the
        // viewer join. The RTC result arrives in onAudienceJoinRoomSuccess and the viewer join in
        // showViewerJoinSuccess.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("\u89c2\u4f17--->\u52a0\u5165\u804a\u5929\u5ba4\u6210\u529f");
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                mPresenter.Audienceconfig(PlayLiveAudienceActivity.this);
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.setMode(AudioManager.MODE_NORMAL);
                mPresenter.AudiencejoinRoom(roomId + "", PlayLiveAudienceActivity.this);
                mPresenter.setViewerJoin(roomId);       //上报进入房间
            }
        });
    }

    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode errorCode) {
        // Chat room join failed. The engine is reconfigured and the screen left through setFinish;
        // on a first entry no RTC room exists yet, so setFinish takes its null branch.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("\u7f51\u7edc\u4e0d\u7a33\u5b9a\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                mPresenter.config(PlayLiveAudienceActivity.this);
                setFinish();
            }
        });
    }

    @Override
    public void onAudienceJoinRoomSuccess(RCRTCRoom room) {
        // Viewer RTC join done. It keeps the room, subscribes to the host's streams and loads room
        // data unless setLoadRoom already ran on the free-entry path. The rejoin after leaving the
        // mic also lands here, and mInitial keeps it from loading again.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("\u89c2\u4f17--->\u52a0\u5165\u623f\u95f4\u6210\u529f");
                PlayLiveAudienceActivity.this.mRcrtcRoom = room;
                mPresenter.subscribeAVStream(mRcrtcRoom);
                if (!mInitial) {
                    setLoadRoom();                //首次加入时加载房间数据
                }

            }
        });
    }

    @Override
    public void onAudienceJoinRoomFailed(RTCErrorCode code) {
        // Viewer RTC join failed: toast, then leave.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("\u89c2\u4f17--->\u52a0\u5165\u623f\u95f4\u5931\u8d25");
                showToast("\u7f51\u7edc\u4e0d\u7a33\u5b9a\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                setFinish();
            }
        });
    }

    @Override
    public void onUserJoined(RCRTCRemoteUser user) {

        // Remote joins and leaves need no action here; the layout follows the stream callbacks
        // instead.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onUserLeft(RCRTCRemoteUser user) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onPublishLiveStreams(final List<RCRTCInputStream> inputStreams) {
        // The host's published live streams changed, so the subscription is renewed.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("\u4e0a\u9ea6---\u5408\u6d41");
                mPresenter.subscribeAVStream(mRcrtcRoom);
            }
        });
    }

    @Override
    public void onSubscribeSuccess(List<RCRTCInputStream> inputStreamList) {
        // Subscribed as viewer; only the first video stream is kept. With inputs [audio, video A,
        // video B] the list holds just video A, which gives the one-view layout.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<RCRTCVideoInputStream> videolist = new ArrayList<>();
                //只取第一路视频流
                for (RCRTCInputStream item : inputStreamList) {
                    if (item.getMediaType() == RCRTCMediaType.VIDEO) {
                        videolist.add((RCRTCVideoInputStream) item);
                        break;
                    }

                }
                updateVideoView(null, videolist);
            }
        });
    }

    @Override
    public void onSubscribeFailed() {
        // Host stream subscription failed: toast, then leave the room.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("\u4e3b\u64ad\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                setFinish();
            }
        });
    }

    /**
     * Wraps each stream in a new RCRTCVideoView, local outputs first and remote inputs after. The
     * order matters: with one local and one remote stream the list is [own, host], and
     * UpdateAudienceView puts index 0 in the small frame and index 1 in the main frame.
     */
    void updateVideoView(List<RCRTCVideoOutputStream> localOutputStreams, List<RCRTCVideoInputStream> remoteInputStreams) {

        ArrayList<RCRTCVideoView> videoViews = new ArrayList<>();
        if (localOutputStreams != null) {
            for (RCRTCVideoOutputStream outputStream : localOutputStreams) {
                RCRTCVideoView videoView = new RCRTCVideoView(this);
                outputStream.setVideoView(videoView);
                videoViews.add(videoView);
            }
        }

        if (remoteInputStreams != null) {
            for (RCRTCVideoInputStream inputStream : remoteInputStreams) {
                RCRTCVideoView videoView = new RCRTCVideoView(this);
                inputStream.setVideoView(videoView);
                videoViews.add(videoView);
            }
        }
        UpdateAudienceView(videoViews);
    }

    /**
     * Back before setLoadRoom finishes the activity directly; afterwards it goes through the
     * follow check and the quit request. Returning true consumes the key, so the default Back
     * handling does not also run.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if(!mInitial) {
                finish();
            }else{
                setIsFollow();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Confirm dialog for leaving. Confirming asks the presenter to record the quit, and
     * showViewerQuitSuccess then does the teardown.
     */
    private void showCloseDialog() {
        new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("提示", "是否确认退出直播间？", "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.setViewerQuit(roomId,mIsAudience);
                                }
                            }, null, false)
                    .show();
    }

    /**
     * Lays out one or two video views. Nothing happens with an empty list or before the room data
     * is loaded, and other counts are ignored.
     */
    private void UpdateAudienceView(ArrayList<RCRTCVideoView> videoViews) {
        if(videoViews.size() == 0){
            return;
        }
        if(mBeginBean == null){
            return;
        }
        switch (videoViews.size()) {
            case 1:
                mVideoView = videoViews.get(0);
                // A view can have only one parent, and addView would throw if it were still
                // attached to an earlier container.
                CommonUtils.removeViewFormParent(mVideoView);
                mVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
                frameOne.addView(mVideoView);
                frameOne.setVisibility(View.VISIBLE);
                frameAudience.setVisibility(View.GONE);
                // A positive PK status shows the PK panel here; a status of 0 leaves it as it was.
                if(mBeginBean.getPkStatus() > 0) {
                    livePk.setVisibility(View.VISIBLE);
                }
                liveAudienceTop.setVisibility(View.VISIBLE);
                liveBulle.setVisibility(View.VISIBLE);
                listrview.setVisibility(View.VISIBLE);
                // In strict mode quick replies are offered only to users with real-name status;
                // otherwise they are offered to everyone.
                if(mEntr.getOpen_chatroom_strict_mode() == 1){
                    if(mUser.getIs_real() == 0){
                        linTj.setVisibility(View.GONE);
                    }else{
                        linTj.setVisibility(View.VISIBLE);
                    }
                }else{
                    linTj.setVisibility(View.VISIBLE);
                }
                liveButMenu.setVisibility(View.VISIBLE);
                break;
            case 2:
                // The two-view layout applies only while on the mic (IsLianMai false); as a viewer
                // a two-view list is ignored.
                if(!IsLianMai) {
                    CommonUtils.removeViewFormParent(videoViews.get(0));
                    CommonUtils.removeViewFormParent(videoViews.get(1));
                    // Both frames are cleared first so views from an earlier layout do not stack
                    // up.
                    frameOne.removeAllViews();
                    frameAudience.removeAllViews();
                    videoViews.get(1).setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
                    frameOne.addView(videoViews.get(1));
                    frameAudience.addView(videoViews.get(0));
                    frameAudience.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void showViewerJoinSuccess(viewerDataBena viewerDataBena) {
        // Viewer join result. It stores the per-viewer flags, refreshes the header with the follow
        // state and shows this user's entrance banner.
        mViewerDataBena = viewerDataBena;
        liveAudienceTop.setViewerJoinData(mBeginBean, viewerDataBena.getIsFollow(), 0);
        // A dumb expire value of 1 is read as muted; other values mean not muted.
        IsDumbExpire = viewerDataBena.getDumbExpireTime() == 1;
        mBanExpireTime = viewerDataBena.getBanExpireTime();
        if (viewerDataBena.getIsAdmin() == 1) {
            isMyAdmin = true;
        }
        if (viewerDataBena.getIsHoney() == 1) {
            livrGetinto.setData(mUser.getNickname(), 0, 0, viewerDataBena.getIsHoney());
        } else {
            // Banner priority: honey first, then a level above 18, then vip_type 2.
            if (mUser.getLevel() > 18) {
                livrGetinto.setData(mUser.getNickname(), mUser.getLevel(), 0, 0);
            } else if(mUser.getVip_type() == 2){
                livrGetinto.setData(mUser.getNickname(), 0, mUser.getVip_type(), 0);
            }
        }
        // Super admins skip the host homepage request, so showHomePageSuccess does not post an
        // entry message for them.
        if (!isSadmin) {
            mPresenter.getHomePage(mBeginBean.getUserId());
        }
    }

    @Override
    public void showChatRoomQuerySuccess(BeginBean beginBean) {
        // Room query result: it is stored, and the entry fee decides between the paid and the free
        // path.
        mBeginBean = beginBean;
        mEntranceFee = beginBean.getEntranceFee();
        // The fee popup appears only for a positive fee, a user who is not super admin, and a user
        // without VIP. Everyone else enters free.
        if (beginBean.getEntranceFee() > 0 && !isSadmin && mUser.getIs_vip() == 0) {
            ReminderBoxPopup popup = new ReminderBoxPopup(this, "扣费提示", "直播间已开启收费模式，观众进场需扣费"+mEntranceFee+"钻/次，是否继续？", "返回", "扣费进入", 0);
            popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                @Override
                public void OnClickQr() {
                    // The balance is checked and reduced on the local profile. With 100 diamonds
                    // and a fee of 30 the saved balance becomes 70; with 20 diamonds the user is
                    // sent out with a recharge toast.
                    if(mUser.getBal_diamond() < mEntranceFee){
                        showToast("余额不足，请充值");
                        finish();
                        return;
                    }
                    mUser.setBal_diamond(mUser.getBal_diamond() - mEntranceFee);
                    mUser.save();
                    // The paid path only joins the chat room here. setLoadRoom waits for
                    // onAudienceJoinRoomSuccess, where mInitial is still false.
                    mPresenter.joinChatRoom(roomId+"",mFURenderer);
                }

                @Override
                public void OnClickQx() {
                    finish();
                }
            });
            // Neither Back nor an outside tap closes the fee popup, so one of its two buttons has
            // to decide.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(popup).show();
        }else{
            // The free path joins and loads room data at once. mRcrtcRoom is still null at this
            // point, so setLoadRoom skips its room attribute request.
            mPresenter.joinChatRoom(roomId+"",mFURenderer);
            setLoadRoom();
        }
    }

    @Override
    public void showViewerQuitSuccess() {
        // Normal quit after the presenter confirmed it. It leaves the chat room, disposes the
        // timers, leaves RTC, clears the SignOut record and resets the room type before going to
        // the main screen.
        IMManager.getInstance().quitRomm(roomId+"");
        stop();
        stopTimer();
        stopDraTimer();
        stopInvitingDraTimer();
        mPresenter.leaveRoom(mRcrtcRoom);
        // SignOut holds the room record written in setLoadRoom; clearing it marks the room as
        // left.
        sp.putString("SignOut","");
        Constants.ROOMTYPE = 0;
        listrview.stopPlay();
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * Quit followed by a jump to the room named in the notice. The teardown matches
     * showViewerQuitSuccess. The room type then picks the activity: 1 Dear, 2 this class, 3 voice,
     * 4 and 5 floating, 6 blind date, 7 multi-person PK. Other types just finish.
     */
    @Override
    public void showJumpViewerQuitSuccess(RoomNoticeBean body) {
        stop();
        stopTimer();
        stopDraTimer();
        stopInvitingDraTimer();
        mPresenter.leaveRoom(mRcrtcRoom);
        sp.putString("SignOut","");
        Constants.ROOMTYPE = 0;
        IMManager.getInstance().quitRomm(roomId+"");
        listrview.stopPlay();
        Bundle mBundle=new Bundle();
        mBundle.putInt("room_id",body.getRoomId());
        mBundle.putString("url",body.getRoomImage());
        switch (body.getRoomType()){
            case 1:
                startActivity(DearLiveAudienceActivity.class, mBundle);
                break;
            case 2:
                startActivity(PlayLiveAudienceActivity.class, mBundle);
                break;
            case 3:
                startActivity(VoiceChatRoomAudienceActivity.class, mBundle);
                break;
            case 4:
            case 5:
                startActivity(AudienceFloatingActivity.class, mBundle);
                break;
            case 6:
                startActivity(BlindDateAudienceLiveActivity.class, mBundle);
                break;
            case 7:
                startActivity(MultiPersonPKAudienceActivity.class, mBundle);
                break;
            default:
                break;
        }
        finish();
    }

    /**
     * Leaves RTC only when a room was joined, then quits the chat room and finishes. A null room
     * also gets a toast.
     */
    private void setFinish(){
        if(mRcrtcRoom == null){
            showToast("直播间异常，请重新加入");
            IMManager.getInstance().quitRomm(roomId+"");
            finish();
        }else{
            mPresenter.leaveRoom(mRcrtcRoom);
            IMManager.getInstance().quitRomm(roomId+"");
            finish();
        }
    }

    /**
     * 初始化各控件的点击事件
     */
    private void iniClickEvent() {

        //掷骰子
        imgsPayVip.setClickListener(new RotationRelativeLayout.OnClickListener() {
            // Dice roll: nextInt(6) + 1 gives 1 to 6, so a nextInt of 0 becomes 1 and 5 becomes 6.
            // The value is added locally and sent as chat message type 6.
            @Override
            public void onDice() {

                int i = mRandom.nextInt(6) + 1;

                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 6, mUser.getAvatar(), mUser.getNickname(), "", String.valueOf(i), mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                // The IM send reaches the room; the line above is this user's own copy.
                IMManager.getInstance().sendChatRoomNews(roomId + "", 6, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), String.valueOf(i), "", 0, 0, isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
            }

            @Override
            public void onDraw() {
            }
        });
        //幸运抽奖
        imgsPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLuckDrawView();
            }
        });
        //顶部信息栏
        liveAudienceTop.onClickListener(new LiveAudienceTopLayoutView.OnConListener() {
            // Tapping the host avatar opens the profile with index 1, the host variant.
            @Override
            public void onClickAnchor(int userId) {
                showUserPopupo(userId, 1);
            }

            @Override
            public void onClick(View view) {
                showHorizontalOperation(view);
            }

            @Override
            public void onClickGuard(int userId) {
                // The guard list needs the host id, so it waits for room data. The fast-click
                // check decides whether it opens.
                if (mBeginBean == null) {
                    return;
                }
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", mBeginBean.getUserId());
                    startActivity(GuardianListActivity.class, bundle);
                }
            }

            @Override
            public void onClickAudienceList(int index) {
                showAudienceListView();
            }

            @Override
            public void onClickHot(int index) {
                showUpperHotView();
            }

            @Override
            public void onClickOptimum(int userId) {
                showRankingByRoom(userId);
            }

            @Override
            public void onClicAudience(int userId) {
                showUserPopupo(userId, 0);
            }

            @Override
            public void onClicFollow(int userId) {
                // The false flag makes showUserFollowSuccess take its stay-in-room branch.
                mPresenter.setUserFollow(mBeginBean.getUserId(), 1, mBeginBean.getUserId(), false);
            }

            @Override
            public void onClickClose() {
                // Close in the header goes through the follow check before quitting.
                setIsFollow();
            }

            @Override
            public void onClickConsumption() {
                showConsumptionListView();
            }
        });
        //公屏聊天列表
        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickUserData(int userId) {
                // Tapping the host's name opens the host variant of the profile; other names open
                // the viewer variant.
                if (mBeginBean.getUserId().equals(userId)) {
                    showUserPopupo(userId, 1);
                } else {
                    showUserPopupo(userId, 0);
                }
            }

            @Override
            public void onClickSayHello(int userId) {
                // Strict mode blocks the greeting for users without real-name status.
                if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                    return;
                }
                // Sends the fixed greeting as chat message type 2, adding the local copy first.
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", "主播你好", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "主播你好", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
            }

            @Override
            public void onClickApplyLianmai() {
                // Mic button in the chat list. With a restriction on record the server time
                // decides; with none the confirm dialog shows at once.
                if (mBanExpireTime != 0) {
                    //再走拉取时间接口
                    OKHttpUpdateHttpService service = new OKHttpUpdateHttpService();
                    HashMap<String, Object> params = new HashMap<>();
                    service.asyncGet("http://dev.sample-host.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                        @Override
                        public void onSuccess(String json) {
                            NetworkTimesBean networkTimesBean = new Gson().fromJson(json, NetworkTimesBean.class);
                            // Here the restriction holds while its expiry is above the server
                            // time. Expiry 1700 with time 1600 is refused; time 1800 clears the
                            // field to 0 and continues.
                            if (mBanExpireTime > Integer.parseInt(networkTimesBean.getData().getT())) {
                                showToast("此房间内您已被禁止上麦");
                                return;
                            } else {
                                mBanExpireTime = 0;
                                // The dialog text follows type: 1 asks to apply, 2 to cancel the
                                // application, 3 to end the mic.
                                String message = type == 1 ? "是否确认申请连麦？" : type == 2 ? "是否确认取消连麦申请？" : "是否确认结束连麦？";
                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asConfirm("提示", message, "取消", "确定",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        // Ending the mic needs no checks. Applying or
                                                        // cancelling first requires an avatar, then a
                                                        // completed profile, then real-name status, each
                                                        // missing step opening its own popup.
                                                        if (type == 3) {
                                                            showStreamQuitSuccess();
                                                        } else {
                                                            if (mUser.getHas_avatar() == 0) {
                                                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                                        .asCustom(new LoginPopup(PlayLiveAudienceActivity.this))
                                                                        .show();
                                                                return;
                                                            }
                                                            if (mUser.getHas_profile() == 0) {
                                                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                                        .asCustom(new PerfectDataPopup(PlayLiveAudienceActivity.this))
                                                                        .show();
                                                                return;

                                                            }
                                                            if (mUser.getIs_real() == 0) {
                                                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                                        .asCustom(new RealNameAuthenticationPopup(PlayLiveAudienceActivity.this))
                                                                        .show();
                                                                return;

                                                            }
                                                            // The presenter call leads to
                                                            // showHandleApplicationSuccess, which flips type
                                                            // between 1 and 2.
                                                            mPresenter.setHandleApplication(roomId, type);
                                                        }

                                                    }
                                                }, null, false)
                                        .show();

                            }
                        }

                        // A failed timestamp request shows nothing.
                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
                } else {
                    //未被禁麦，直接确认
                    String message = type == 1 ? "是否确认申请连麦？" : type == 2 ? "是否确认取消连麦申请？" : "是否确认结束连麦？";
                    // Same dialog and checks as the restricted branch, without the server time.
                    new XPopup.Builder(PlayLiveAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asConfirm("提示", message, "取消", "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            if (type == 3) {
                                                showStreamQuitSuccess();
                                            } else {
                                                if (mUser.getHas_avatar() == 0) {
                                                    new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                            .asCustom(new LoginPopup(PlayLiveAudienceActivity.this))
                                                            .show();
                                                    return;
                                                }
                                                if (mUser.getHas_profile() == 0) {
                                                    new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                            .asCustom(new PerfectDataPopup(PlayLiveAudienceActivity.this))
                                                            .show();
                                                    return;

                                                }
                                                if (mUser.getIs_real() == 0) {
                                                    new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                            .asCustom(new RealNameAuthenticationPopup(PlayLiveAudienceActivity.this))
                                                            .show();
                                                    return;

                                                }
                                                mPresenter.setHandleApplication(roomId, type);
                                            }

                                        }
                                    }, null, false)
                            .show();
                }

            }

            @Override
            public void onClickGuard() {
                // Guard list of the host, opened from the chat list.
                Bundle bundle = new Bundle();
                bundle.putInt("target_id", mBeginBean.getUserId());
                startActivity(GuardianListActivity.class, bundle);
            }
        });
        //底部菜单
        liveButMenu.onClickListener(new LiveAudienceBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickCheat() {
                if (ClickUtils.isFastClick()) {
                    // A muted user gets a toast instead of the input popup.
                    if (IsDumbExpire) {
                        showToast("您已被禁言");
                    } else {
                        showInputPopup("");
                    }

                }

            }

            @Override
            public void onClickLm(View view) {
                if (ClickUtils.isFastClick()) {
                    // Bottom mic button. A restriction on record is checked against the server
                    // time; here an expiry below the server time means it has passed, so the field
                    // is cleared and the application popup opens.
                    if (mBanExpireTime != 0) {
                        //再走拉取时间接口
                        OKHttpUpdateHttpService service = new OKHttpUpdateHttpService();
                        HashMap<String, Object> params = new HashMap<>();
                        service.asyncGet("http://dev.sample-host.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                            @Override
                            public void onSuccess(String json) {
                                NetworkTimesBean networkTimesBean = new Gson().fromJson(json, NetworkTimesBean.class);
                                if (mBanExpireTime < Integer.parseInt(networkTimesBean.getData().getT())) {
                                    mBanExpireTime = 0;
                                    showButBubbleAttach(view);
                                    return;
                                } else {
                                    showToast("此房间内您已被禁止上麦");
                                }

                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        });
                    } else {
                        //未被禁麦，直接显示
                        showButBubbleAttach(view);
                    }
                }
            }

            @Override
            public void onClickLw() {
                if (mBeginBean == null) {
                    return;
                }
                // Gifts from the bottom menu go to the host.
                showGiftView(mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), mBeginBean.getUserId());
            }

            @Override
            public void onClickFx() {
                // Sharing needs the config, the profile and the room data; a missing one ends the
                // handler.
                if (mEntr == null) {
                    return;
                }
                if (mUser == null) {
                    return;
                }
                if (mBeginBean == null) {
                    return;
                }
                // Mini-program sharing also passes the first member's gender, the room id and the
                // user id; otherwise a plain share is used. Both links carry this user's id as the
                // ic parameter.
                if (mEntr.getMiniprogram_share() == 1) {
                    CommonUtils.setLiveOpenShare(PlayLiveAudienceActivity.this, "和我一起聊天吧",
                            mBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！",
                            mBeginBean.getUserAvatar(),
                            mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), mBeginBean.getMemberList().get(0).getGender(), roomId, mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧",
                            mBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！",
                            mBeginBean.getUserAvatar(),
                            mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }
            }

            @Override
            public void onClickZh(View view, int i) {
                if (ClickUtils.isFastClick()) {
                    // Index 0 opens the marriage page; other indexes open the bubble menu.
                    if (i == 0) {
                        Bundle bundle = new Bundle();
                        startActivity(MyMarriageSeekingActivity.class, bundle);
                    } else {
                        showButBubbleAttachs(view);
                    }
                }
            }

            @Override
            public void onSendVoiceMessage(Message message, VoiceMessageBean mVoiceMessageBean) {

                // Sending a voice message is charged, and the result's balances are written back
                // to the profile.
                mUser.setBal_diamond(mVoiceMessageBean.getResult().getUserDiamonds());

                mUser.setBal_coin(mVoiceMessageBean.getResult().getUserCoins());

                mUser.save();


                HQVoiceMessage voiceMessage = (HQVoiceMessage) message.getContent();

                final RCChatroomVoiceBean mChatroomVoiceBean = new RCChatroomVoiceBean();
                mChatroomVoiceBean.setDuration(String.valueOf(voiceMessage.getDuration()));
                mChatroomVoiceBean.setPath(voiceMessage.getMediaUrl().toString());
                // The broadcast JSON carries the uploaded media URL. The path is then switched to
                // the local file for this user's own list entry, so the order of these lines
                // decides which copy gets which path.
                IMManager.getInstance().sendChatRoomNews(roomId + "", 8, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), mGson.toJson(mChatroomVoiceBean), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                mChatroomVoiceBean.setPath(voiceMessage.getLocalPath().toString());
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 8, mUser.getAvatar(), mUser.getNickname(), "", mGson.toJson(mChatroomVoiceBean), mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));

            }

            @Override
            public void onSendVoiceMessageonError(Message message, RongIMClient.ErrorCode i) {
                // A failed voice send only shows a toast; no balance changes.
                showToast("语音发送失败，请重试");
            }

            @Override
            public void onClickCart() {
                    // Shopping list for the host's user id.
                    new XPopup.Builder(PlayLiveAudienceActivity.this)
                    .shadowBgColor(Color.parseColor("#80000000"))
                    .isDestroyOnDismiss(true)
                    .asCustom(new ShoppingListPopup(PlayLiveAudienceActivity.this, mBeginBean.getUserId()))
                    .show();





            }
        });
        hearReal.setOnDoubleClickListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick(View view) {
                System.out.println("总点赞数：" + mMaxClicks);
                // mLikes must be set before the first double tap.
                if (mMaxClicks < mLikes.getMax_clicks()) {
                    // Counts and sends one like, then stores the per-room count. With a maximum of
                    // 10 and 9 sent, this tap sends the tenth; the next tap fails the check and
                    // only adds a heart.
                    mMaxClicks++;
                    System.out.println("点赞数：" + mMaxClicks);
                    IMManager.getInstance().sendLiveLike(roomId, mGson.toJson(mUserFab));
                    mLikesMap.put(roomId, mMaxClicks);
                    // The whole map is saved after each like, so the count survives leaving the
                    // room.
                    sp.putString("LikesMap", mGson.toJson(mLikesMap));
                    // ++mLike counts this like first; if mLike is 5, it becomes 6 and setLikes
                    // receives 6.
                    liveAudienceTop.setLikes(PlayLiveAudienceActivity.this, ++mLike);
                    // Only the first like in this session posts the liked-you line to the chat
                    // list, because the flag is cleared right after.
                    if (mUserFab.isFabulous()) {
                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUserFab.getUserId()), 1, mUserFab.getAvatar(), mUserFab.getNickname(), "", "为您点赞", mUserFab.getIsVip(), 0, "", 0, 0, isSadmin ? 1 : 0, 0, "", 2, 0, null, garlandSrc));
                        mUserFab.setFabulous(false);
                    }
                }

                // A heart appears on each double tap, including taps past the cap.
                flutteringLayout.addHeart();
            }
        });
        livePk.onClickListener(new LivePkLayoutView.OnConListener() {
            @Override
            public void onClicUser() {
                // The PK opponent's profile opens only during a PK.
                if (mBeginBean.getPkStatus() > 0) {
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
                new XPopup.Builder(PlayLiveAudienceActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否进入对方房间？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Leaves this room before starting the opponent's. PK room
                                        // type 1 opens the Dear activity; other types open this
                                        // class.
                                        setFinish();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("room_id", mBeginBean.getPkRoomId());
                                        bundle.putString("url", mUser.getAvatar());
                                        startActivity(mBeginBean.getPkRoomType() == 1 ? DearLiveAudienceActivity.class : PlayLiveAudienceActivity.class, bundle);

                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickEnd() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClickFinish() {

            }

            @Override
            public void onClickPkclosedWheat() {

            }
        });

        frameAudience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBeginBean == null) {
                    return;
                }
                // Needs at least two members; member index 1 is the gift recipient.
                if (mBeginBean.getMemberList().size() > 1) {
                    showGiftView(mBeginBean.getMemberList().get(1).getAvatar(), mBeginBean.getMemberList().get(1).getNickname(), mBeginBean.getMemberList().get(1).getUserId());
                }
            }
        });
        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean roomStatus) {
                // Entry taps are debounced by isFastDoubleClick before jumping.
                if (CommonUtils.isFastDoubleClick()) {
                    showEntryView(roomStatus);
                }
            }
        });

        //抢红包
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    shouwGrabRedEnvelopePopup();
                }
            }


        });
    }

    /**
     * Handles a tapped entry notice by type. 1001, 1003 and 1004 jump to the notice's room, 1002
     * opens the sender's homepage, 1005 opens a web page or an activity class by name, and 1007
     * opens the lucky draw. Other types do nothing.
     */
    private void showEntryView(RoomNoticeBean noticeBean) {
        switch (noticeBean.getNoticeType()) {
            case 1001:
            case 1003:
            case 1004: //跳转到通知所在的房间
                // Notices about this room are ignored; equals compares the Integer id with the
                // boxed room id.
                if (noticeBean.getRoomId().equals(roomId)) {
                    return;
                }
                if (isClick) {
                    return;
                }
                // The jump goes through the presenter's quit request, and
                // showJumpViewerQuitSuccess then starts the target room.
                startActivity(noticeBean);
                isClick = true;
                break;
            case 1002: //打开发送者主页
                Intent intent = new Intent(PlayLiveAudienceActivity.this, NewUserHomePageActivity.class);
                intent.putExtra("userId", noticeBean.getSender());
                intent.putExtra("jump", 1);
                startActivity(intent);
                break;
            case 1005: //活动通知
                // With no target URL the notice may name an activity class; with neither, nothing
                // opens.
                if (TextUtils.isEmpty(noticeBean.getTarget())) {
                    if (TextUtils.isEmpty(noticeBean.getClassPath())) {
                        return;
                    }
                    Intent intentActivity = new Intent();
                    intentActivity.setClassName(this, noticeBean.getClassPath());
                    startActivity(intentActivity);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "活动通知");
                bundle.putString("url", noticeBean.getTarget());
                startActivity(WebViewActivity.class, bundle);
                break;
            case 1007: //抽奖
                showLuckDrawView();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the presenter to record the quit before the jump; it does not start an activity by
     * itself.
     */
    private void startActivity(RoomNoticeBean noticeBean) {
        mPresenter.setJumpViewerQuit(roomId, mRcrtcRoom, noticeBean, mIsAudience);
    }

    private void showInputPopup(String target) {
        // Input gating order: strict mode, then the one-time reminder, then the restriction check.
        // Only after those does the input popup open.
        if (mEntr.getOpen_chatroom_strict_mode() == 1) {//严格模式下只有实名用户可以在公屏发言
            if (mUser.getIs_real() == 0) {//未实名

                CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                return;
            }
        }
        // Users without real-name status see the reminder once. The warm flag is saved and this
        // call ends without opening input.
        if (TextUtils.isEmpty(sp.getString("warm")) && mUser.getIs_real() == 0) {//首次输入且未实名时弹出温馨提示
            KindReminderPopup setKindReminderPopup = new KindReminderPopup(this);
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(setKindReminderPopup)
                    .show();
            sp.putString("warm", "1");//已提示过，下次不再提示
            return;
        }

        // With a restriction on record, the server time decides whether input may open.
        if (mBanExpireTime != 0) {
            Map<String, Object> parameters = new HashMap<>();
            IUpdateHttpService httpManager = new OKHttpUpdateHttpService();
            httpManager.asyncGet("http://dev.timeserver.example/app/Robot/getTimestamp", parameters, new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String response) {
                    NetworkTimesBean networkTimesBean = new Gson().fromJson(response, NetworkTimesBean.class);
                    int mTimestamp = Integer.parseInt(networkTimesBean.getData().getT()); //获取当前时间戳
                    // An expiry below the server time means the restriction has passed, so the
                    // field is cleared and input opens; otherwise a muted toast is shown.
                    if (mBanExpireTime < mTimestamp) {//禁言已到期
                        mBanExpireTime = 0;
                        LiveInputBottomPopup popup = new LiveInputBottomPopup(PlayLiveAudienceActivity.this, target, new LiveInputBottomPopup.OnInputfirmListener() {
                            @Override
                            public void onInputfirm(String text, int type) {
                                boolean isBisc;
                                // Each submitted text is checked against the sensitive word list
                                // before either branch runs.
                                isBisc = rawFileReader.containsString(lines, text);
                                switch (type) {
                                    case 0://文字

                                        // Plain text is sent even when a sensitive word matched.
                                        // The local copy carries "1" in its flag argument so the
                                        // list can mark it, and the vip field is sent as 0.
                                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), isBisc ? "1" : "0", text, 0, mUser.getLevel(), "",
                                                mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));

                                        IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), mUser.getUser_id() + "", 0, mUser.getLevel(), mUser.getNickname(), text, "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                                        break;
                                    case 1: //弹幕
                                        // Bullet messages containing sensitive words are refused
                                        // outright.
                                        if (isBisc) {
                                            showToast("消息内容包含敏感词，请重新编辑！");
                                            return;
                                        }
                                        if (CommonUtils.isNetworkConnected()) {
                                            // The bullet fee may be paid in coins or diamonds, so
                                            // it is refused only when both are short. With a fee
                                            // of 10, 5 coins and 20 diamonds pass; 5 coins and 8
                                            // diamonds open the recharge popup.
                                            if (mUser.getBal_coin().intValue() < mEntr.getFee_bullet_msg().intValue() && mUser.getBal_diamond().intValue() < mEntr.getFee_bullet_msg().intValue()) {
                                                showToast("余额不足，请充值");
                                                showRechargeView();
                                                return;
                                            }
                                            // The charge and the broadcast happen in
                                            // showBulletSuccess after the server answers.
                                            mPresenter.setBullet(text);
                                        } else {
                                            showNoNetworkToast();
                                        }
                                        break;
                                }
                            }
                        });
                        //设置默认聚焦&键盘弹出
                        new XPopup.Builder(PlayLiveAudienceActivity.this)
                                .hasShadowBg(false)
                                .autoFocusEditText(true) //让弹窗内的EditText自动获取焦点
                                .autoOpenSoftInput(true) //自动打开键盘
                                .setPopupCallback(new SimpleCallback() {
                                    // These callbacks only delegate to the base class.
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
                    } else {
                        showToast("此房间内您已被禁言");
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            });
        } else {
            // No restriction: the same input popup and handling open directly.
            LiveInputBottomPopup popup = new LiveInputBottomPopup(PlayLiveAudienceActivity.this, target, new LiveInputBottomPopup.OnInputfirmListener() {
                @Override
                public void onInputfirm(String text, int type) {
                    boolean isBisc;
                    isBisc = rawFileReader.containsString(lines, text);
                    switch (type) {
                        case 0://文字

                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), isBisc ? "1" : "0", text, 0, mUser.getLevel(), "",
                                    mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));

                            IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), mUser.getUser_id() + "", 0, mUser.getLevel(), mUser.getNickname(), text, "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                            break;
                        case 1: //弹幕
                            if (isBisc) {
                                showToast("消息内容包含敏感词，请重新编辑！");
                                return;
                            }
                            if (CommonUtils.isNetworkConnected()) {
                                if (mUser.getBal_coin().intValue() < mEntr.getFee_bullet_msg().intValue() && mUser.getBal_diamond().intValue() < mEntr.getFee_bullet_msg().intValue()) {
                                    showToast("余额不足，请充值");
                                    showRechargeView();
                                    return;
                                }
                                mPresenter.setBullet(text);
                            } else {
                                showNoNetworkToast();
                            }
                            break;
                    }
                }
            });
            //设置默认聚焦&键盘弹出
            new XPopup.Builder(PlayLiveAudienceActivity.this)
                    .hasShadowBg(false)
                    .autoFocusEditText(true) //让弹窗内的EditText自动获取焦点
                    .autoOpenSoftInput(true) //自动打开键盘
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
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        // Dispatches live-room events by code after the base class has seen the message.
        super.onReceiveEvent(eventMessage);
        switch (eventMessage.getCode()) {
            case EventCode.EVENT_REFRESH_DIAMOND://钻石余额变动
                // The event carries a diamond amount. It is added to the saved balance and shown
                // in an open gift panel.
                int coins = (int) eventMessage.getData();
                mUser.setBal_diamond(mUser.getBal_diamond() + coins);
                mUser.save();
                if (giftBottomPopup != null)
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                break;
            case EventCode.EVENT_USER_DATA:
                // Profile reload; showUserData replaces mUser.
                mPresenter.getProfile();
                break;
            case EventCode.EVENT_IM_RECONNECTED://融云踢人
                // After an IM reconnect the chat room is joined again.
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case EventCode.EVENT_U:
                String bulleContent = (String) eventMessage.getData();
                // Room notice JSON. Type 1006 is a warning for one receiver and shows a popup that
                // neither Back nor an outside tap closes. Other types go to the entry effects.
                RoomNoticeBean droomNoticeBean = new Gson().fromJson(bulleContent, RoomNoticeBean.class);
                if (droomNoticeBean.getNoticeType() == 1006) {
                    if (droomNoticeBean.getReceiver().equals(mUser.getUser_id())) {
                        String msg_list = droomNoticeBean.getMessage();

                        new XPopup.Builder(PlayLiveAudienceActivity.this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false).
                                asCustom(new WarningBottomPopup(PlayLiveAudienceActivity.this, msg_list))
                                .show();

                    }

                } else {
                    liveEntryView.setData(bulleContent);
                }
                break;
            case EventCode.EVENT_CHAT_MESSAGE://聊天数据
                ChatListLayoutBean mDatas = (ChatListLayoutBean) eventMessage.getData();
                // Item type 4 is a bullet message, 1 an entry line with banners, and 3 a gift line
                // with an image; other types go straight to the list.
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(),mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {
                    listrview.setChatListData(mDatas);
                    if (mDatas.getIs_honey()==1){
                        livrGetinto.setData(mDatas.getNickname(),0,0,mDatas.getIs_honey());
                    } else {
                        if (mDatas.getLevel() > 18) {
                            livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0,0);
                        } else {
                            if (mDatas.getVip_type() == 2) {
                                livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(),0);
                            }
                        }
                    }
                    // An entry line whose type is 3 also plays the mount animation.
                    if (mDatas.getType() == 3) {
                        mountSvga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(),
                                mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }

                } else if (mDatas.getItemType() == 3) {
                    // The gift image is loaded as a 50 x 50 bitmap. The line is added when the
                    // bitmap is ready, or without it if the load is cleared.
                    Glide.with(this).asBitmap().load(mDatas.getShow_image()).into(new CustomTarget<Bitmap>(50, 50) {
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
                    listrview.setChatListData(mDatas);
                }

                break;
            case EventCode.EVENT_CHAT_DATA_SYNC://直播间数据
                // Data sync from the room. The fields below replace the stored room state, then
                // the header, the red packet icon and the PK layout are refreshed. It assumes the
                // room query already set mBeginBean.
                DataSyncBean dataSyncBean = (DataSyncBean) eventMessage.getData();
                mBeginBean.setMemberList(dataSyncBean.getMemberList());
                mBeginBean.setMemberRankList(dataSyncBean.getMemberRankList());
                mBeginBean.setPkAmount(dataSyncBean.getPkAmount());
                mBeginBean.setPkEndTime(dataSyncBean.getPkEndTime());
                mBeginBean.setHoneyCount(dataSyncBean.getHoneyCount());
                mBeginBean.setAmount(dataSyncBean.getAmount());
                mBeginBean.setLike(dataSyncBean.getLike());
                mBeginBean.setVisitors(dataSyncBean.getVisitors());//访客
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
                // Five hearts are added for each sync.
                for (int i = 0; i < 5; i++) {
                    flutteringLayout.addHeart();
                }
                if (liveAudienceTop == null) {
                    return;
                }
                // The local like counter is set to the room's total, so later likes continue from
                // it.
                mLike = dataSyncBean.getLike();
                liveAudienceTop.setViewerJoinData(mBeginBean, mViewerDataBena.getIsFollow(), 0);
                rp_id = mBeginBean.getRedPackage();
                // rp_id follows the current package id, which statReceiveRedEnvelope needs to be
                // above 0.
                if (mBeginBean.getRedPackage() > 0) {//红包
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                } else {
                    imgsEnvelopes.setVisibility(View.GONE);
                }
                if (mBeginBean.getPkStatus() > 0) {//pk
                    hearReal.setBackgroundColor(Color.parseColor("#5B01D5"));
                    livePk.setVisibility(View.VISIBLE);
                    livePk.setData(mBeginBean);
                    int width = CommonUtils.getScreenWidth(this);
                    // PK layout. With a screen width of 1080 the frame becomes 1080 x 1928 (1080 /
                    // 0.56 = 1928.57, truncated), and getHeight shrinks the chat list to the space
                    // left.
                    CommonUtils.setSize(frameOne, width, (int) (width / 0.56));
                    getHeight();
                } else {
                    livePk.setVisibility(View.GONE);
                    livePk.SetcountDown();
                    // No PK: the frame fills its parent again, the countdown resets and the chat
                    // list gets a fixed height of 800.
                    frameOne.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    hearReal.setBackgroundColor(Color.parseColor("#00000000"));
                    listrview.setHeight(800);
                }
                break;
            case EventCode.EVENT_GUARD_OPENED:
                int UserId = (int) eventMessage.getData();
                // Opening a guard for this room's host makes this viewer honey and announces it to
                // the room with floating notice 2001 for 10 seconds.
                if (mBeginBean != null && mBeginBean.getUserId().equals(UserId)) {
                    mViewerDataBena.setIsHoney(1);
                    RoomNoticeBean noticeBean = new RoomNoticeBean();
                    noticeBean.setNoticeType(2001);
                    noticeBean.setShowSeconds(10);
                    noticeBean.setSender(mUser.getUser_id());
                    noticeBean.setSenderName(mUser.getNickname());
                    IMManager.getInstance().sendRoomFloatingScreen(roomId, new Gson().toJson(noticeBean));
                }
                break;
            case EventCode.EVENT_CHAT_LIKE://点赞
                UserFabulousBean fabulousBean = (UserFabulousBean) eventMessage.getData();
                // Likes from others add a heart and, when flagged, a chat line.
                flutteringLayout.addHeart();
                if (fabulousBean.isFabulous()) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(fabulousBean.getUserId()),
                            1, fabulousBean.getAvatar(), fabulousBean.getNickname(), "",
                            "为您点赞", fabulousBean.getIsVip(), 0, "", 0, 0,
                            isSadmin ? 1 : 0, 0, "", 2, 0, null, garlandSrc));
                }
                break;
            case EventCode.EVENT_CHAT_NOTICE://通知内容
                ChatNoticeMsgbean chatNoticeMsgbean = (ChatNoticeMsgbean) eventMessage.getData();
                int chatType = chatNoticeMsgbean.getType();
                switch (chatType) {
                    case 1://直播结束
                        // Live ended. The double-click guard keeps a repeated end notice from
                        // running the teardown twice. The close data goes to
                        // CloseBroadcastActivity with type 1.
                        if (CommonUtils.isFastDoubleClick()) {
                            stop();
                            stopTimer();
                            stopDraTimer();
                            stopInvitingDraTimer();
                            mPresenter.leaveRoom(mRcrtcRoom);
                            sp.putString("SignOut", "");
                            Constants.ROOMTYPE = 0;
                            IMManager.getInstance().quitRomm(roomId + "");
                            listrview.stopPlay();
                            CloseBean mBean = new Gson().fromJson(chatNoticeMsgbean.getJson(), CloseBean.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("json", mBean);
                            bundle.putInt("type", 1);
                            startActivity(CloseBroadcastActivity.class, bundle);
                            finish();
                        }
                        break;
                    case 2://主播邀请上麦
                        // Mic invitation addressed to this user. Agreeing runs the same
                        // restriction and profile checks as applying; declining sends notice 3
                        // back.
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            popupView = new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asConfirm("提示", "主播邀请您上麦", "拒绝", "同意", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            if (ClickUtils.isFastClick()) {
                                                if (mBanExpireTime != 0) {
                                                    //有禁麦记录时，按服务器时间判断是否已过期
                                                    new OKHttpUpdateHttpService().asyncGet("http://api.example/app/Robot/getTimestamp",
                                                            new HashMap<>(), new IUpdateHttpService.Callback() {
                                                                @Override
                                                                public void onSuccess(String result) {
                                                                    NetworkTimesBean timesBean = new Gson().fromJson(result, NetworkTimesBean.class);
                                                                    // Restriction passed: the field is cleared, avatar,
                                                                    // profile and real-name status are checked in turn,
                                                                    // then the join is requested with the viewer's honey
                                                                    // flag, or 0 without room data.
                                                                    if (mBanExpireTime < Integer.parseInt(timesBean.getData().getT())) {
                                                                        mBanExpireTime = 0;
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
                                                                        if (mBeginBean != null) {
                                                                            mPresenter.setStreamJoin(roomId, mViewerDataBena.getIsHoney());
                                                                        } else {
                                                                            mPresenter.setStreamJoin(roomId, 0);
                                                                        }
                                                                        return;
                                                                    }
                                                                    showToast("此房间内您已被禁止上麦");
                                                                }

                                                                @Override
                                                                public void onError(Throwable throwable) {
                                                                }
                                                            });
                                                } else {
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
                                                    if (mBeginBean != null) {
                                                        mPresenter.setStreamJoin(roomId, mViewerDataBena.getIsHoney());
                                                    } else {
                                                        mPresenter.setStreamJoin(roomId, 0);
                                                    }
                                                }
                                            }
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            IMManager.getInstance().sendLiveNotice(roomId, 3, 0, "");
                                        }
                                    }, false);
                            popupView.show();
                            // The invitation closes itself after 10 s; the runnable adds nothing.
                            popupView.delayDismissWith(10000L, new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                        break;
                    case 4://主播结束连麦
                        // Host ended the mic: return to viewer mode and hide the mute badge.
                        showStreamQuitSuccess();
                        userClosed.setVisibility(View.GONE);
                        showToast("主播结束连麦");
                        IsLianMai = true;
                        break;
                    case 6:
                        // PK ended: hide the panel, give the main frame its full size and reset
                        // the countdown.
                        livePk.setVisibility(View.GONE);
                        frameOne.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                        hearReal.setBackgroundColor(Color.parseColor("#00000000"));
                        livePk.SetcountDown();

                        break;
                    case 7:
                        // Forced off the mic. A non-empty JSON, which the super-admin path sends
                        // as "1", also records a warning of type 3.
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            if (!TextUtils.isEmpty(chatNoticeMsgbean.getJson())) {
                                mPresenter.setChatRoomWarning(mUser.getUser_id(), 3, "强制下麦");
                            }
                            showStreamQuitSuccess();
                            IsLianMai = true;
                            IsLianMai = true;
                            showToast("主播结束连麦");
                        }
                        break;
                    case 43:  //设置禁言
                        // The mute list is replaced from the notice, and this user becomes muted
                        // when listed. This notice sets the flag but does not clear it.
                        mEstoppel.clear();
                        mEstoppel = mGson.fromJson(chatNoticeMsgbean.getJson(), new TypeToken<List<Integer>>() {
                        }.getType());
                        if (mEstoppel.contains(mUser.getUser_id())) {
                            IsDumbExpire = true;
                        }

                        break;
                    case 8://踢出直播间
                        // Kick aimed at this user, with super admins exempt. The room is
                        // remembered in KickOut and the quit goes through the presenter.
                        if (!isSadmin) {
                            if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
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
                    case 9://拉黑
                        if (!isSadmin) {
                            // Block aimed at this user: quit the room; super admins are exempt.
                            if (this.mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                                mPresenter.setViewerQuit(roomId, mIsAudience);
                                showToast("您已被拉黑");
                            }
                        }
                        break;
                    case 10://禁言

                        // Notice 10 toggles this user's mute: muted becomes unmuted and the
                        // reverse.
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            if (IsDumbExpire) {
                                showToast("您已被解除禁言");
                                IsDumbExpire = false;
                            } else {
                                IsDumbExpire = true;
                                showToast("您已被禁言");
                            }

                        }
                        // Admin views keep mEstoppel in step: with [5, 9], a notice for 9 removes
                        // it and a notice for 7 appends it.
                        if (isSadmin) {
                            if (mEstoppel.contains(chatNoticeMsgbean.getUser_id())) {
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(chatNoticeMsgbean.getUser_id())) {
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }

                            } else {
                                mEstoppel.add(chatNoticeMsgbean.getUser_id());
                            }
                        }
                        if (isMyAdmin) {
                            if (mEstoppel.contains(chatNoticeMsgbean.getUser_id())) {
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(chatNoticeMsgbean.getUser_id())) {
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(chatNoticeMsgbean.getUser_id());
                            }
                        }
                        break;
                    case 11://闭麦
                        // isClosed flips on each type-11 notice. When the notice targets this
                        // user, the engine microphone follows it, the badge and mWheatMic are
                        // updated, and the map is synced by room attribute and notice 21.
                        isClosed = !isClosed;
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isClosed);

                            if (isClosed) {
                                userClosed.setVisibility(View.VISIBLE);
                                showToast("您已被闭麦");

                                mWheatMic.put(mUser.getUser_id(), "1");
                                isClosed = true;
                            } else {
                                showToast("您已被解麦");
                                isClosed = false;
                                mWheatMic.remove(mUser.getUser_id());
                                userClosed.setVisibility(View.GONE);
                            }
                            mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                            IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                        }
                        break;
                    case 12:
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            // JSON "1" grants admin; any other value removes it.
                            boolean role = chatNoticeMsgbean.getJson().equals("1");
                            if (role) {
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
                    case 18: //主播通知观众警告
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {

                            // The JSON holds a warning index for CommonUtils.getWarningContent.
                            // The warning is shown and recorded with type 1.
                            int num = Integer.parseInt(chatNoticeMsgbean.getJson());
                            new XPopup.Builder(PlayLiveAudienceActivity.this)
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .asConfirm("警告提示", CommonUtils.getWarningContent(num),
                                            null, "我知道了",
                                            null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(num));
                        }
                        break;
                    // Notice 21 replaces the mute map with the room's and refreshes the co-host
                    // badge.
                    case 21:
                        //闭麦列表
                        mWheatMic = mGson.fromJson(chatNoticeMsgbean.getJson(), new TypeToken<Map<Integer, String>>() {
                        }.getType());
                        setNewMic();
                        break;
                    case 25:
                        MountBean bean = new Gson().fromJson(chatNoticeMsgbean.getJson(), MountBean.class);
                        // Mount entry from another user: the resource plays with the entered-room
                        // text after the name.
                        mountSvga.playAnimator(new SvgaUrlDataBean(0, bean.getResource()), bean.getPropName()+"进入房间");

                        break;
                    case 31://点赞数量
                        // The like total arrives in the user id field of the notice.
                        mLike = chatNoticeMsgbean.getUser_id();
                        liveAudienceTop.setLikes(this, chatNoticeMsgbean.getUser_id());
                        break;
                    case 32://开启点赞礼物
                        // Like gifts switched on; they are added to an open gift panel showing the
                        // first category.
                        GiftStatus = 1;
                        setLikeGiftTime();
                        break;
                    case 33://关闭点赞礼物
                        // Like gifts switched off. They are removed from an open panel on the
                        // first category, and the status is synced as a room attribute.
                        GiftStatus = 0;
                        if (giftBottomPopup != null && giftIndex == 0) {
                            giftBottomPopup.deleteData();
                        }
                        mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                        System.out.println("取消点赞礼物");
                        break;
                    case 34:
                        // The status is carried in the user id field; 1 adds the like gift.
                        GiftStatus = chatNoticeMsgbean.getUser_id();
                        if (GiftStatus == 1) {
                            setLikeGiftTime();
                        }
                        break;
                    case 47://观众直播间功能受限处罚
                        // Restriction aimed at this user. Status 0 announces the end of the mic
                        // only when on it, status 1 only informs, and other statuses announce the
                        // end of the mic. A type argument of 1 makes showNotification leave the
                        // mic when it closes.
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            BanUserbean userbean = mGson.fromJson(chatNoticeMsgbean.getJson(), BanUserbean.class);
                            mBanExpireTime = userbean.getExpireTime();
                            if (userbean.getStatus() == 0) {
                                if (!IsLianMai) {
                                    showNotification("您的行为已严重" + userbean.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                                } else {
                                    showNotification("您的行为已严重" + userbean.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);

                                }
                            } else if (userbean.getStatus() == 1) {
                                showNotification("您的行为已严重" + userbean.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);

                            } else {

                                showNotification("您的行为已严重" + userbean.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                            }
                        }
                        break;
                    case 48://观众直播间功能恢复
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            // Restriction lifted, so the mic and chat paths skip the server time
                            // check again.
                            mBanExpireTime = 0;
                            showToast("直播间功能权限已恢复");
                        }
                        break;
                    case 49: //直播间门票信息
                        RoomChargeBean bean1 = mGson.fromJson(chatNoticeMsgbean.getJson(), RoomChargeBean.class);
                        // The charge status replaces the entrance fee; a non-zero value stops the
                        // one-minute timer from reporting the viewer.
                        mEntranceFee = bean1.getChargeStatus();

                        break;
                    default:
                        break;
                }
                break;
            case EventCode.EVENT_GIVE_GIFT://收到礼物
                HandleGiveGiftBean handleGiveGiftBean = (HandleGiveGiftBean) eventMessage.getData();
                // Gift from another viewer: play its animation and add a 3 s floating entry.
                giftSvga.playAnimator(new SvgaUrlDataBean(0, handleGiveGiftBean.getResource()), "");
                // A type 3 gift to this user enables a garland when none is set yet: as a viewer
                // through user props, on the mic through the chat room.
                if (handleGiveGiftBean.getType().intValue() == 3 && handleGiveGiftBean.getStreamerId().equals(mUser.getUser_id())) {
                    if (TextUtils.isEmpty(garlandSrc)) {
                        if (IsLianMai) {
                            mPresenter.setUserPropsEnableGarland(handleGiveGiftBean.getId(), handleGiveGiftBean.getResource());
                        } else {
                            mPresenter.setChatRoomEnableGarland(roomId, handleGiveGiftBean.getId(), handleGiveGiftBean.getResource());

                        }
                    }
                }
                SendGiftBean sendGiftBean = new SendGiftBean();
                sendGiftBean.setUserName(handleGiveGiftBean.getGiftGiver());
                sendGiftBean.setAvatar(handleGiveGiftBean.getGiftGiverHead());
                sendGiftBean.setGiftName(handleGiveGiftBean.getName());
                sendGiftBean.setGiftImg(handleGiveGiftBean.getImage());
                sendGiftBean.setTheGiftId(handleGiveGiftBean.getId());
                sendGiftBean.setIs_vip(handleGiveGiftBean.getIsVip());
                sendGiftBean.setTheGiftStay(3000L);
                liveGiftfloating.addBean(sendGiftBean);
                break;
            default:
                break;
        }
    }

    public void showHorizontalOperation(View view) {
        // The menu offset is 95 as a viewer and 50 on the mic.
        int height = IsLianMai ? 95 : 50;
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启，可以防止内存泄漏(如果不想回收数据可以改为false)
                .atView(view)
                .hasShadowBg(false) // 去掉半透明背景
                .offsetY(height)
                .asCustom(new CustomHorizontalOperationPopup(this, 1, IsLianMai, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                    @Override
                    public void onClickfeedback() {
                        Bundle bundle = new Bundle();
                        startActivity(FeedbackActivity.class, bundle);
                    }

                    @Override
                    public void onClickzh() {
                    }

                    @Override
                    public void onClickclose() {
                        setIsFollow();
                    }

                    // Small-window playback is handled by ApplyFloatViewPower.
                    @Override
                    public void onClickSmallWindow() {  //小窗口播放
                        ApplyFloatViewPower();
                    }

                    @Override
                    public void onClickCg() {
                        // Sends notice 14 with the host id and "1".
                        IMManager.getInstance().sendLiveNotice(roomId, 14, mBeginBean.getUserId(),"1");
                    }
                }))
                .show();
    }

    /**
     * 申请连麦弹窗
     *
     * @param view
     */
    private void showButBubbleAttach(View view) {
        // Opens the mic application popup. It needs room data and reloads page 1 of the
        // application list in beforeShow.
        if (mBeginBean == null){
            return;
        }
        // Rebuilt each time with the current type, so its button reflects the application state.
        mApply = new ApplyLianmaiBottomPopup(this,mViewerDataBena.getIsHoney(), type, 1,
                new ApplyLianmaiBottomPopup.OnConfirmListener() {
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
                    public void onRealGuard(int real) {      //实名

                    }

                    @Override
                    public void onRelaApply() {        //申请连麦
                        // Applying checks avatar, then profile, then real-name status, and opens
                        // the popup of the first missing step.
                        if (ClickUtils.isFastClick()) {
                            if (mEntr == null) {
                                showToast("缺少初始化数据,请退出应用重新进入");
                                return;
                            }
                            if (mUser.getHas_avatar()==0){
                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启，可以防止内存泄漏(如果不想回收数据可以改为false)
                                        .asCustom(new LoginPopup(PlayLiveAudienceActivity.this))
                                        .show();
                            }else if (mUser.getHas_profile()==0){
                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启，可以防止内存泄漏(如果不想回收数据可以改为false)
                                        .asCustom(new PerfectDataPopup(PlayLiveAudienceActivity.this))
                                        .show();
                            }else if (mUser.getIs_real()==0){
                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启，可以防止内存泄漏(如果不想回收数据可以改为false)
                                        .asCustom(new RealNameAuthenticationPopup(PlayLiveAudienceActivity.this))
                                        .show();
                            }else {
                                mPresenter.setHandleApplication(roomId, type);
                            }
                        }
                    }

                    @Override
                    public void onLowerWheat() {   //退出连麦
                        // Leaving the mic from the popup.
                        showStreamQuitSuccess();
                    }
                });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);//要保证super.beforeShow被调用
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);
                    }
                })
                .asCustom(mApply)
                .show();
    }

    /**
     * 申请悬浮窗权限
     */
    private void ApplyFloatViewPower() {
        // With overlay permission it quits the room and posts the floating window event with room
        // id, room type and host avatar. Without it, the system settings page for this package
        // opens.
        if (CommonUtils.checkDrawOverlaysPermission(PlayLiveAudienceActivity.this, false)) {
            mPresenter.setViewerQuit(roomId, mIsAudience);
            ApplyFloatbean floatbean = new ApplyFloatbean();
            floatbean.setRoom_id(roomId);
            floatbean.setType(mBeginBean.getType());
            floatbean.setUrl(mBeginBean.getUserAvatar());
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_SHOW_FLOAT_WINDOW, floatbean));
        } else {
            showToast("请打开悬浮窗权限，才能小窗口播放哦");
            startActivity(new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())
            ));
        }
    }

    /**
     * Publisher join after showStreamJoinSuccess. It keeps the room, publishes own audio and
     * video, subscribes to the others and marks the join so the lifecycle callbacks control the
     * devices.
     */
    @Override
    public void onJoinRoomSuccess(final RCRTCRoom room) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->加入房间成功");
                mRcrtcRoom = room;
                mPresenter.publishDefaultAVStream(room);
                mPresenter.lianSubscribeAVStream(room);
                isJoinRoom = true;
            }
        });
    }

    @Override
    public void onJoinRoomFailed(RTCErrorCode code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->加入房间失败");
                showToast("网络不稳定，请稍后再试");
            }
        });
    }

    /**
     * Own streams published: collect the local and remote video streams, redraw, then start the
     * video frame listener.
     */
    @Override
    public void onPublishSuccess(final RCRTCLiveInfo liveInfo) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->发布资源成功");
                mLiveInfo = liveInfo;
                ArrayList<RCRTCVideoOutputStream> localVideoOutputStreamList = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> remotevideoInputStreamList = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, localVideoOutputStreamList, remotevideoInputStreamList);
                updateVideoView(localVideoOutputStreamList, remotevideoInputStreamList);
                mPresenter.setVideoFrameListener();
            }
        });
    }

    @Override
    public void onPublishFailed() {
        // A publish failure is only logged.
        LogHelper.d("连麦--->发布资源失败");
    }

    /**
     * Co-host subscription done: redraw with the current local and remote streams.
     */
    @Override
    public void onSubscribeSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->订阅房间内其他主播的资源成功");

                ArrayList<RCRTCVideoOutputStream> localVideoOutputStreamList = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> remotevideoInputStreamList = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, localVideoOutputStreamList, remotevideoInputStreamList);
                updateVideoView(localVideoOutputStreamList, remotevideoInputStreamList);
            }
        });
    }

    @Override
    public void onLianSubscribeFailed() {
        LogHelper.d("连麦--->订阅房间内其他主播的资源失败");
    }

    /**
     * Another user published while this user is on the mic, so the subscription is renewed.
     */
    @Override
    public void onRemoteUserPublishResource() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->房间内用户发布资源监听回调有用户发布资源需要订阅");
                //房间内用户发布资源监听回调有用户发布资源需要订阅
                mPresenter.lianSubscribeAVStream(mRcrtcRoom);
            }
        });
    }

    /**
     * Another user stopped publishing: redraw from the streams that remain.
     */
    @Override
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streamList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->远端用户取消发布资源");
                ArrayList<RCRTCVideoOutputStream> localVideoOutputStreamList = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> remotevideoInputStreamList = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, localVideoOutputStreamList, remotevideoInputStreamList);
                updateVideoView(localVideoOutputStreamList, remotevideoInputStreamList);
            }
        });
    }

    /**
     * Joins and leaves on the mic are only logged.
     */
    @Override
    public void onLianUserJoined(RCRTCRemoteUser remoteUser) {
        LogHelper.d("连麦--->" + remoteUser.getUserId() + "--加入房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void onLianUserLeft(RCRTCRemoteUser remoteUser) {
        LogHelper.d("连麦--->" + remoteUser.getUserId() + "--离开房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Application request succeeded. Type 1 becomes 2, and notice 5 with the avatar tells the
     * host; any other value becomes 1. An open popup then shows the new state.
     */
    @Override
    public void showHandleApplicationSuccess() {
        if (type == 1) {
            type = 2;
            showToast("申请成功,等待主播邀请");
            IMManager.getInstance().sendLiveNotice(roomId, 5, 0, mUser.getAvatar());
        } else {
            type = 1;
            showToast("取消成功");
        }
        // mApply is only created in showButBubbleAttach, so it is null until the apply popup has
        // been opened once.
        if (mApply != null) {
            mApply.updateApply(type);
        }
    }

    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> data) {
        // Fills the page requested last; it relies on the popup having been opened.
        mApply.setData(page, data);
    }

    @Override
    public void showApplicationListFailed() {
        // The failed page is stepped back so load more retries it.
        page--;
        mApply.setfinish();
    }

    /**
     * Going on the mic: leave the viewer room, configure as publisher and join again, with
     * onJoinRoomSuccess continuing. ROOMTYPE 1, hidden entry effects, menu type 1 and the shown
     * dice mark the co-host state, and type 3 lets the mic button end it.
     */
    @Override
    public void showStreamJoinSuccess() {
        mPresenter.getAccountInfo();
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.config(this);
        mPresenter.joinRoom("" + roomId);
        IsLianMai = false;
        Constants.ROOMTYPE = 1;        //连麦中
        liveEntryView.showhide(false);
        liveButMenu.setType(1);
        liveButMenu.showVoice(false);
        imgsPayVip.setShow(true);
        type = 3;
        // A lianmai task flag of 1 restarts the ten-minute timer; showTaskHandleDailyTaskSuccess
        // sets the flag to 0 after claiming.
        if (sp.getInt("lianmai") == 1) {
            this.stopTimer();
            setStartTask();
        }
    }

    @Override
    public void showStreamQuitSuccess() {
        // Off the mic: stop the task timer and reset the room type.
        this.stopTimer();
        Constants.ROOMTYPE = 0;
        // A muted seat of this user is removed and the map synced to the room attribute.
        if (mWheatMic.get(mUser.getUser_id()) != null) {
            mWheatMic.remove(mUser.getUser_id());
            mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
            isClosed = false;
        }
        // The listener is removed before leaving, so the old publisher room's callbacks do not run
        // during the viewer rejoin.
        mRcrtcRoom.unregisterRoomListener();
        mPresenter.leaveRoom(mRcrtcRoom);
        userClosed.setVisibility(View.GONE);
        mPresenter.Audienceconfig(this);
        // The viewer rejoin ends in onAudienceJoinRoomSuccess; mInitial is already true, so room
        // data is not reloaded.
        mPresenter.AudiencejoinRoom("" + roomId, this);
        IsLianMai = true;
        liveEntryView.showhide(true);
        liveButMenu.showVoice(true);
        imgsPayVip.setShow(false);
        type = 1;
        if (mApply != null) {
            mApply.updateApply(type);
        }
        liveButMenu.setType(0);
    }

    /**
     * Viewer join rejected: leave the chat room and close.
     */
    @Override
    public void showViewerJoinFailed() {
        IMManager.getInstance().quitRomm("" + roomId);
        finish();
    }

    /**
     * Stream end reported by the presenter: dispose the timers, clear SignOut, leave RTC and the
     * chat room, close.
     */
    @Override
    public void showStreamEndSuccess() {
        this.stop();
        this.stopTimer();
        this.stopDraTimer();
        this.stopInvitingDraTimer();
        sp.putString("SignOut", "");
        mPresenter.leaveRoom(mRcrtcRoom);
        IMManager.getInstance().quitRomm("" + roomId);
        finish();
    }

    /**
     * Gift sent. It claims the gift task when flagged, adds a floating entry, updates the balance,
     * broadcasts, enables a garland if needed, adds a line to the chat list and may add the
     * recipient as a friend.
     */
    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean data, int mType) {
        if (sp.getInt("gift") == 1) {
            mPresenter.setTaskHandleDailyTask(5);
        }
        if (giftSvga != null) {
            //添加浮屏
            SendGiftBean floatData = new SendGiftBean();
            floatData.setUserName(mUser.getNickname());
            floatData.setAvatar(mUser.getAvatar());
            floatData.setGiftName(data.getName());
            floatData.setGiftImg(data.getImage());
            floatData.setTheGiftId(data.getId());
            floatData.setIs_vip(mUser.getIs_vip());
            floatData.setTheGiftStay(3 * 1000L);
            liveGiftfloating.addBean(floatData);
            // mType 0 with an open panel: diamond gifts (mIndex 0) lower the shown balance by the
            // price, and own gifts (mIndex 10000) reduce the own stock of that id instead.
            if (mType == 0 && giftBottomPopup != null) {

                //刷新余额
                giftBottomPopup.setReduceMoney(mIndex == 0 ? data.getPrice() : 0);
                giftBottomPopup.setMyGift(mIndex == 0 ? 0 : data.getId());
            }
            // With no panel open, such as after the follow gift popup, the price comes off the
            // saved balance directly.
            if (mType == 0 && giftBottomPopup == null) {
                mUser.setBal_diamond(mUser.getBal_diamond() - data.getPrice());
                mUser.save();
            }

            int isVip = mUser.getIs_vip();
            // Types 1 and 3 are broadcast with their animation resource and played locally.
            if (data.getType() == 1 || data.getType() == 3) {
                IMManager.getInstance().sendLiveGift(roomId, data.getId(), data.getPrice(), data.getName(), data.getImage(), data.getResource(),
                        mUser.getNickname(), mUser.getAvatar(), isVip, data.getType(), data.getStreamerId());
                giftSvga.playAnimator(new SvgaUrlDataBean(0, data.getResource()), "");
                if (data.getType() == 3 && data.getStreamerId().equals(mUser.getUser_id())) {
                    if (TextUtils.isEmpty(garlandSrc)) {
                        if (IsLianMai)
                            mPresenter.setUserPropsEnableGarland(data.getId(), data.getResource());
                        else
                            mPresenter.setChatRoomEnableGarland(roomId, data.getId(), data.getResource());
                    }
                }
            }
            // Each gift also posts chat message type 3 with its price and mType.
            IMManager.getInstance().sendChatRoomNews(roomId + "", 3, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(),
                    mUser.getLevel(), mUser.getNickname(), data.getName(), data.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), data.getStreamerNickname(), mType, data.getPrice(), garlandSrc);

            // The local line waits for the 50 x 50 image and is added without it if the load is
            // cleared.
            Glide.with(this).asBitmap().load(data.getImage()).into(new CustomTarget<Bitmap>(50, 50) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "", data.getName(), mUser.getIs_vip(), mUser.getLevel(), data.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), data.getStreamerNickname(), mType, data.getPrice(), resource, garlandSrc));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "", data.getName(), mUser.getIs_vip(), mUser.getLevel(), data.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), data.getStreamerNickname(), mType, data.getPrice(), null, garlandSrc));
                }
            });

        }
        //礼物价格达到99时添加好友
        if (!data.getStreamerId().equals(mUser.getUser_id())) {
            // A gift of 99 or more to someone else adds the recipient as a friend: the host only
            // while not yet friends, others in any case. A 98 gift adds no one, and gifts to
            // oneself never do.
            if (data.getStreamerId().equals(mBeginBean.getUserId())) {
                if (mViewerDataBena.getIsFriends() == 0) {
                    if (data.getPrice() >= 99) {
                        mPresenter.setUserAddFriends(data.getStreamerId());
                    }
                }

            } else {
                if (data.getPrice() >= 99) {
                    mPresenter.setUserAddFriends(data.getStreamerId());
                }

            }

        }
    }

    @Override
    public void showBulletSuccess(String msg, BrowseDeductionBean bean) {

        // The server's balances after the bullet fee replace the local ones before the bullet is
        // broadcast as message type 4 and shown.
        mUser.setBal_coin(bean.getUserCoins());
        mUser.setBal_diamond(bean.getUserDiamonds());
        mUser.save();
        IMManager.getInstance().sendChatRoomNews(roomId + "", 4, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(),
                mUser.getLevel(), mUser.getNickname(), msg, "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
        liveBulle.addDM(mUser.getNickname(), msg, mUser.getAvatar());

    }

    @Override
    public void showUserFollowSuccess(boolean mIsFollow) {
        // true comes from the exit follow popup (follow done, now quit); false comes from the
        // header, which marks the host followed and posts and broadcasts the follow lines.
        if (mIsFollow) {
            mPresenter.setViewerQuit(roomId, mIsAudience);
        } else {
            mViewerDataBena.setIsFollow(1);
            liveAudienceTop.showFollow();

            IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(),
                    mUser.getLevel(), mUser.getNickname(), "关注了主播", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, garlandSrc);
            // Two local lines: a type 11 notice without a user id and a type 1 line from this
            // user.
            listrview.setChatListData(new ChatListLayoutBean("", 11, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip(),
                    mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, null, garlandSrc));
            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, null, garlandSrc));


            // Thirty seconds after following, the follow-gift popup is offered.
            Observable.timer(30000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            setGiveGift();

                        }
                    });
        }

    }

    /**
     * Profile loaded. The flags NewUserPopup needs are derived from room state, then the popup is
     * shown.
     */
    @Override
    public void showUserProfileSuccess(UserProfile user, int position) {
        if (mBeginBean == null) {
            return;
        }
        isUserLianMai = false;
        isAdmin = false;
        isClose = false;
        // True when the user is in the member list, i.e. on the mic with the host.
        for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
            if (mBeginBean.getMemberList().get(i).getUserId().equals(user.getUserId())) {
                isUserLianMai = true;
            }
        }
        for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
            if (mBeginBean.getAdminList().get(i).equals(user.getUserId())) {
                isAdmin = true;
            }
        }
        // Named isFriends, but set when the user id is in mEstoppel, the mute list.
        boolean isFriends = false;

        for (Integer friend : mEstoppel) {
            if (friend.equals(user.getUserId())) {
                isFriends = true;
                break;
            }
        }
        if (mWheatMic.get(user.getUserId()) != null) {
            isClose = true;
        } else {
            isClose = false;
        }


        // The last argument is 1; position is the index passed to showUserPopupo.
        mNewUserPopup = new NewUserPopup(this, user, isAnchor, isMyAdmin, isUserLianMai, isAdmin, isClose, position, isFriends, 1);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickWarning(int userId) {
                CommonUtils.showWarningWords(PlayLiveAudienceActivity.this, roomId, userId);
            }

            @Override
            public void onClickIsFollow(UserProfile user) {
                mPresenter.setUserFollow(user.getUserId(), 1, mBeginBean.getUserId(), false);
            }

            @Override
            public void onClickInvitation(UserProfile user) {
            }

            @Override
            public void onClickIsFriends(UserProfile user) {

                // The same fixed gift call that showUserIsFriendsSuccess makes for users who are
                // not yet friends.
                mPresenter.setHandleGiveGift(roomId, 10049, user.getUserId(), 1, 0, 0);

            }

            @Override
            public void onClickGift(String giftName, String userName, int userId) {
                showGiftView(giftName, userName, userId);

            }

            @Override
            public void onClickSystemBlacklist(int userId, String giftName, String mUserName) {
                // Ban type 1 here and type 2 below; showBanUserSuccess turns the result into
                // notice 47.
                mPresenter.setBanUser(userId, giftName, mUserName, 1);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int userId, String giftName, String mUserName) {
                mPresenter.setBanUser(userId, giftName, mUserName, 2);
            }

            @Override
            public void onClickChat(int ids, String mName) {
                if (IsDumbExpire) {
                    showToast("您已被禁言");
                    return;
                }
                // Opens input prefilled with "@" and the name.
                showInputPopup("@" + mName);

            }

            @Override
            public void onClickBm(int ids) {
                // Notice 11 makes the target's client flip its mute state.
                IMManager.getInstance().sendLiveNotice(roomId, 11, ids, "");
            }

            @Override
            public void onClickLower(int ids) {
                //一键下麦
                new XPopup.Builder(PlayLiveAudienceActivity.this)
                        .isDestroyOnDismiss(true).asConfirm("提示", "是否拉对方下麦？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Forced-off notice 7. Super admins add "1", which makes the
                                // target also record a warning.
                                IMManager.getInstance().sendLiveNotice(roomId, 7, ids, isSadmin ? "1" : "");
                            }
                        }, null, false).show();
            }

            @Override
            public void onClickForbidden(int ids) {
                // Toggle: a muted user is removed and unmuted with setBeQuiet 2, others are added
                // with 1. Notice 10 then tells the target.
                if (mEstoppel.contains(ids)) {
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(ids)) {
                            mEstoppel.remove(i);
                            mPresenter.setBeQuiet(roomId, ids, 2);
                            break;
                        }
                    }
                } else {
                    mEstoppel.add(ids);
                    mPresenter.setBeQuiet(roomId, ids, 1);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 10, ids, "");
            }

            @Override
            public void onClickBlock(int ids) {
                new XPopup.Builder(PlayLiveAudienceActivity.this)
                        .isDestroyOnDismiss(true).asConfirm("提示", "是否把对方加入黑名单？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Block and kick both call setBlacklist with 1; notice 9 blocks
                                // here and notice 8 kicks below.
                                mPresenter.setBlacklist(ids, 1);
                                IMManager.getInstance().sendLiveNotice(roomId, 9, ids, "");
                            }
                        }, null, false).show();

            }

            @Override
            public void onClickKick(int ids) {
                new XPopup.Builder(PlayLiveAudienceActivity.this)
                        .isDestroyOnDismiss(true).asConfirm("提示", "是否踢出房间？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.setBlacklist(ids, 1);
                                IMManager.getInstance().sendLiveNotice(roomId, 8, ids, "");
                            }
                        }, null, false).show();
            }

            @Override
            public void onClickGls(int ids, boolean mIsGLS) {
            }
        });
        // Kept after dismissal and not closed by outside taps; beforeShow passes the current PK
        // user id.
        new XPopup.Builder(PlayLiveAudienceActivity.this)
                .isDestroyOnDismiss(false).dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mNewUserPopup.setPkUserId(mBeginBean.getPkUserId());
                    }
                })
                .asCustom(mNewUserPopup).show();

    }

    @Override
    public void showBeQuietSuccess(int uId, BeQuietBean bean) {
        // Mute confirmed: record it and tell the room, with the bean as JSON.
        mEstoppel.add(uId);
        IMManager.getInstance().sendLiveNotice(roomId, 10, uId, new Gson().toJson(bean));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While joined as a publisher, camera and mic are stopped when the screen goes to the
        // background.
        if (isJoinRoom) {
            RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(true);
        }
        // Bullet chat pauses with the screen.
        liveBulle.setPause();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogHelper.d("界面---> "+"Pause");
        if (isJoinRoom) {
            RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(true);
        }
        liveBulle.setPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.d("界面---> "+"Resume");
        // Rejoins the chat room and reloads the profile from LitePal. A publisher also restarts
        // camera and mic.
        if (RongIMClient.getInstance() != null)
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (isJoinRoom) {
            RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(false);
        }
    }

    public void getHeight() {

        // The chat height is what remains after the PK panel, header and bottom menu. With a 2340
        // screen and heights of 700, 200 and 150 it is 1290.
        int[] fPk = CommonUtils.measureView(livePk);
        int[] header = CommonUtils.measureView(liveAudienceTop);
        int[] bottom = CommonUtils.measureView(liveButMenu);
        int chatHeight = CommonUtils.getScreenHeight(this) - (fPk[1] + header[1] + bottom[1]);
        LogHelper.d("控件高度1--->"+bottom[1]+"---"+chatHeight);
        listrview.setHeight(chatHeight);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Releases the timers, the payment listener, FaceUnity and the SVGA players.
        super.onDestroy();
        stop();
        stopDraTimer();
        //FaceUnity
        mFURenderer.release();
        stopInvitingDraTimer();
        PayListenerUtils.getInstance(this).removeListener(this);
        mountSvga.setRelease();
        mountSvga.stopSVGAView();
        giftSvga.setRelease();
        giftSvga.stopSVGAView();
        openBoxSvga.stopSVGAView();
        stopTimer();
    }

    //查看用户信息
    private void showUserPopupo(int uid, int index) {
        // The user's own id is refused. Others load the profile with index 1 for the host variant
        // and 0 for viewers, and the index comes back as position.
        if (mUser.getUser_id().equals(uid)) {
            showToast("不支持查看个人信息");
        } else {
            mPresenter.getUserProfile(uid, index);
        }
    }

    //禁言
    private void showForbiddenWords(int uid) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", new String[]{
                                "15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The first five labels give their length in minutes (15, 30, 60,
                                // 120, 180) and the last gives 1.
                                int time = 0;
                                switch (text) {
                                    case "15分钟":
                                        time = 15;
                                        break;
                                    case "30分钟":
                                        time = 30;
                                        break;
                                    case "1小时":
                                        time = 60;
                                        break;
                                    case "2小时":
                                        time = 120;
                                        break;
                                    case "3小时":
                                        time = 180;
                                        break;
                                    case "永久":
                                        time = 1;
                                        break;
                                }
                                mPresenter.setBeQuiet(roomId, uid, 1, time);
                            }
                        })
                .show();
    }

    //送礼物
    private void showGiftView(String sender_avatar, String sender_name, int idol_chat_active_id) {
        // Resets to diamond gifts and builds a fresh panel for the recipient; beforeShow loads the
        // first category.
        mIndex = 0;
        giftBottomPopup = new GiftBottomPopup(this, mBeginBean, sender_avatar, sender_name, idol_chat_active_id, null);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            @Override
            public void onClickData(int uid) {
                showUserPopupo(uid, 0);
            }

            @Override
            public void onClickAdd(int id) {
                mPresenter.getUserIsFriends(id);
            }

            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            @Override
            public void onClickByCategory(int pos) {
                // Category id 10000 holds this user's own gifts. Other ids load the shop list and
                // record the position for the like gift rule.
                if (mBeginBean.getPropCategories().get(pos).getId() == 10000) {
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    giftIndex = pos;
                    mPresenter.getListByCategory(mBeginBean.getPropCategories().get(pos).getId());
                }
            }

            @Override
            public void onConfirmGift(int pos, int num, int id, String name, String url, String price, String type) {
                // Blind box: diamonds must cover the price. The open count from preferences goes
                // with the request, and showChatRoomSurpriseBoxSuccess stores it plus one.
                if (id == Constants.BLINDBOX) {
                    if (mUser.getBal_diamond() < Integer.parseInt(price)) {
                        showToast("余额不足，请充值");
                        showRechargeView();
                        return;
                    }
                    openNumber = sp.getInt("open_number");
                    System.out.println("开盲盒：" + openNumber + "次--" + price);
                    mPresenter.setChatRoomSurpriseBox(openNumber, price, num);
                } else {
                    // The fifth argument is 1 for own gifts and 0 for diamond gifts.
                    mPresenter.setHandleGiveGift(roomId, id, num, 1, mIndex == 0 ? 0 : 1, 0);
                }
            }

            @Override
            public void onClickRedEnvelopes() {
                if (ClickUtils.isFastClick()) {
                    showRedEnvelopesView();
                }
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)   //如果不加这个，评论弹窗会移动到软键盘上面
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Room type 4 is passed to the panel along with the room id.
                        giftBottomPopup.setRoomType(roomId, 4);
                        mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId());
                        giftBottomPopup.showAddFriends(true);
                    }
                })
                .asCustom(giftBottomPopup)
                .show();
    }

    //礼物列表
    @Override
    public void showListByCategory(List<ByCategoryListBean> mListByCategory) {
        // Adds the list, plus the like gift when like gifts are on and the first category is
        // shown.
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(mListByCategory);
            if (GiftStatus == 1 && giftIndex == 0) {
                System.out.println("添加点赞礼物");
                giftBottomPopup.addLikesData();
            }
        }
    }

    //自定义泡泡气泡菜单
    private void showButBubbleAttachs(View v) {
        // Bubble menu while on the mic: beauty, camera, mic toggle, marriage page and props.
        mCustom = new CustomBubbleAttachPopup(this, false, 0, isMicro, isPk, 3, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickBeauty() {
                mCustom.dismiss();
                if (mFaceUnityDataFactory != null) {
                    new XPopup.Builder(PlayLiveAudienceActivity.this)
                            .hasShadowBg(false)
                            .asCustom(new BeautyViewBottomPopup(PlayLiveAudienceActivity.this, mFaceUnityDataFactory))
                            .show();
                }
            }

            @Override
            public void onClickCamera() {
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);
            }

            @Override
            public void onClickWheat() {
                // Flips the mute marker and updates the menu text before the map below changes.
                isMicro = !isMicro;
                mCustom.setTextMicro(isMicro);
                // The map holds "1" under the own user id while isMicro is true. The entry is
                // removed otherwise, so the map lists only the muted seats.
                if (isMicro) {
                    mWheatMic.put(mUser.getUser_id(), "1");
                } else {
                    mWheatMic.remove(mUser.getUser_id());
                }
                //同步麦位状态
                mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                // Notice 21 carries the same map the room attribute just received, so the other
                // clients update their badges through case 21.
                IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                setNewMic();
            }

            @Override
            public void onClickPk() {

            }

            @Override
            public void onClickMarriage() {
                if (ClickUtils.isFastClick()) {
                    Bundle mb = new Bundle();
                    startActivity(MyMarriageSeekingActivity.class, mb);
                }
            }

            @Override
            public void onClickStatistics() {

            }

            @Override
            public void onClickCart() {

            }

            @Override
            public void onClickProp() {
                mCustom.dismiss();
                showPropView();
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能有优化
                .atView(v)
                .hasShadowBg(false)
                .asCustom(mCustom).show();
    }

    //充值中心
    private void showRechargeView() {
        // Nothing opens until recharge data has loaded.
        if (mRechargeIndexBean == null) return;
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)   //如果不加这个，评论弹窗会移动到软键盘上面
                .asCustom(mRechargeview)
                .show();
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int itme_id, int payType, int diamonds, int coins) {
                if (CommonUtils.isNetworkConnected()) {
                    // The diamonds and coins are held until onPaySuccess adds them and are reset
                    // if payment fails or is cancelled.
                    PayDiamonds = diamonds;
                    mCoins = coins;
                    mPresenter.setRechargeToPay(itme_id, payType);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    //充值信息
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean mRechargeIndex) {
        mRechargeIndexBean = mRechargeIndex;
    }

    /*支付统一接口*/
    @Override
    public void showToPaySuccess(com.brilalia.crystalmarriage.core.bean.VipToPayBean data) {
        // payType 1 makes onPaySuccess update the balance. The payment type string chooses between
        // PayUtils code 2 with getPayParams and code 1 with getWxPayParams.
        payType = 1;
        if ("alipay".equals(data.getPaymentType())) {
            //支付宝
            PayUtils orderUtils = PayUtils.getInstance(this);
            orderUtils.pay(2, data.getPayParams(), null);
        } else {
            //微信
            PayUtils orderUtils = PayUtils.getInstance(this);
            orderUtils.pay(1, "传入服务器获取的签名字段", data.getWxPayParams());
        }
    }

    //热度信息
    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean mChatRoomHot) {
        mChatRoomHotBean = mChatRoomHot;
    }

    //上热门支付
    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean data) {
        // payType 2 makes onPaySuccess close the hot-up popup.
        payType = 2;
        if ("alipay".equals(data.getPaymentType())) {
            //支付宝
            PayUtils orderUtils = PayUtils.getInstance(this);
            orderUtils.pay(2, data.getPayParams(), null);
        } else {
            //微信
            PayUtils orderUtils = PayUtils.getInstance(this);
            orderUtils.pay(1, "传入服务器获取的签名字段", data.getWxPayParams());
        }
    }

    //支付回调
    @Override
    public void onPaySuccess() {
        // The result is handled on the UI thread. Type 1 reloads the profile and adds the held
        // amounts, so 100 diamonds plus a 60-diamond item gives 160, shown in an open gift panel.
        showToast("支付成功");
        runOnUiThread(new Runnable() {
            public void run() {
                switch (payType) {
                    case 1:
                        if (mRechargeview != null) {
                            mRechargeview.dismiss();
                        }
                        //更新余额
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
        // Failure drops the held amounts so a later success does not add them.
        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    public void onPayCancel() {
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

    //上热门
    private void showUpperHotView() {
        // Needs heat data and room data; the like count is shown with the packages.
        if (mChatRoomHotBean == null) return;
        if (mBeginBean == null) return;
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mBeginBean.getLike());
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)   //如果不加这个，评论弹窗会移动到软键盘上面
                .asCustom(mUpper)
                .show();
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int itme_id, int payType) {
                if (CommonUtils.isNetworkConnected()) {
                    mPresenter.setChatRoomToHeatPay(itme_id, payType, roomId);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    //红包
    private void showRedEnvelopesView() {
        sendRedView = new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(true)
                .asCustom(sendRedView)
                .show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int money, int count) {
                // Packages are paid in diamonds; a short balance opens recharge.
                if (mUser.getBal_diamond() < money) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                } else {
                    mPresenter.setChatRoomCreateRedPackage(roomId, money, count);
                }
            }
        });
    }

    //发红包
    @Override
    public void showChatRoomCreateRedPackageSuccess(int money) {
        // Package created: close the popup and subtract its amount from the saved balance.
        if (sendRedView != null) {
            sendRedView.dismiss();
        }
        //更新余额
        mUser.setBal_diamond(mUser.getBal_diamond() - money);
        mUser.save();
        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    //抢红包
    private void shouwGrabRedEnvelopePopup() {
        // Without a package id nothing opens; beforeShow loads the package details.
        if (mBeginBean.getRedPackage() == 0) return;
        mGrabview = new GrabRedEnvelopePopup(this);
        XPopup.Builder builder = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        if (mBeginBean != null) {
                            mPresenter.getChatRoomGetRedPackageInfo(mBeginBean.getRedPackage());
                        }
                    }
                });
        builder.asCustom(mGrabview).show();
        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int id) {
                // The package is remembered so its record can open afterwards.
                rp_id = id;
                mPresenter.setChatRoomReceiveRedPackage(id);
            }

            @Override
            public void onClickData() {
                if (ClickUtils.isFastClick()) {
                    statReceiveRedEnvelope();
                }
            }

            @Override
            public void onClickDelete(int uid) {

            }
        });
    }

    //红包详情
    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean bean, int is_my) {
        mGrabview.setData(bean, is_my);
    }

    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean result) {
        // A successful grab opens the record and adds the amount, provided the grab popup still
        // exists. A failed grab shows its fail view.
        if (result.getIsSuccessful()) {//领取成功
            statReceiveRedEnvelope();
            if (mGrabview != null) {
                mGrabview.dismiss();
                mUser.setBal_diamond(mUser.getBal_diamond() + result.getAmount());
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
            }
        } else {
            mGrabview.showfailView();
        }

    }

    private void statReceiveRedEnvelope() {
        // The record opens only for a positive package id.
        if (rp_id > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("rp_id", rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class, bundle);
        }
    }

    @Override
    public void showEngineEventListenerSuccess() {
        // Engine event: quit the room through the presenter.
        mPresenter.setViewerQuit(roomId, mIsAudience);

    }

    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> result) {
        // System and own sticker lists share the popup's setter.
        mPropView.setData(result);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> result) {
        mPropView.setData(result);
    }

    @Override
    public void showAccountInfSuccess(AccountInfoBean result) {
        // Server balances replace the local ones.
        mUser.setBal_diamond(result.getBal_diamond());
        mUser.setBal_coin(result.getBal_coin());
        mUser.save();
    }

    private void showPropView() {
        mPropView = new PropBottomPopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getStickerListBySystem();
                    }

                })
                .asCustom(mPropView)
                .show();
        mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {
            @Override
            public void onClickCancelProp() {
                // Cancel resets the sticker state only when one was picked.
                if (!TextUtils.isEmpty(StickerKey)) {
                    mAiPrice = 0;
                    StickerKey = "";
                }
            }

            @Override
            public void onClick(String key) {
                StickerKey = key;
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

    /*------------------10分钟任务----------------------*/
    private void setStartTask() {
        // Ten-minute task timer: 10 * 60 * 1000 = 600000 ms.
        disposable = Observable.timer(10 * 60 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                });

    }

    protected void stopTimer() {
        // Disposing and nulling lets repeated calls do nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean result, int type) {
        // Type 2 is the mic task and other types the gift task. Clearing the flag stops it being
        // claimed again, and the reward is added to the coins.
        if (type == 2) {//领取的连麦金币
            sp.putInt("lianmai", 0);
        } else {//送礼物得 金币
            sp.putInt("gift", 0);
        }
        stopTimer();
        mUser.setBal_coin(mUser.getBal_coin() + result.getAmount());
        mUser.save();
        showToast("+" + result.getAmount() + "金币");

    }

    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> result) {
        // Categories are converted to the room's DTO so the gift panel reads them from mBeginBean.
        List<BeginBean.PropCategoriesDTO> list = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            BeginBean.PropCategoriesDTO prop = new BeginBean.PropCategoriesDTO();
            prop.setId(result.get(i).getId());
            prop.setName(result.get(i).getName());
            list.add(prop);
        }
        mBeginBean.setPropCategories(list);
    }

    /*--------------观众列表   -----------------*/
    private void showAudienceListView() {
        // Fresh audience list; beforeShow loads page 1.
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
                mPages += 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onClickItem(int user_id) {
                showUserPopupo(user_id, 0);
            }
        });
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> data) {
        // Fills the page asked for last.
        mAudience.setData(mPages, data);

    }

    @Override
    public void showChatRoomViewerListFailed() {
        // The failed page is rolled back.
        mPages -= 1;
        mAudience.setfinish();

    }

    @Override
    public void showChatRoomEnableGarlandSuccess(String result) {
        // The new garland is stored and used for later messages.
        sp.putString("garlandSrc", result);
        garlandSrc = result;
    }

    /*--------------消费列表   -----------------*/
    private void showConsumptionListView() {
        // Spending ranking, with the same paging pattern as the audience list.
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
                mPageList += 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);

            }

            @Override
            public void onClickItem(int user_id) {
                showUserPopupo(user_id, 0);
            }
        });
    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> data) {
        mConsum.setData(mPageList, data);

    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        mPageList -= 1;
        mConsum.setfinish();

    }

    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean result) {
        // Friendship confirmed. A friendship with the host updates the viewer data; then the news
        // is broadcast, added locally, animated and followed by a private text to the new friend.
        if (mBeginBean.getUserId().equals(result.getTargetId())) {
            mViewerDataBena.setIsFriends(1);//改变状态
        }
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), "" + mUser.getUser_id(),
                mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + result.getTargetNickname() + "成为好友",
                result.getTargetNickname(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),
                isSadmin ? 1 : 0, mUser.getGender(), result.getTargetAvatar(), 3, 0, garlandSrc);
        ChatListLayoutBean bean = new ChatListLayoutBean("" + mUser.getUser_id(), 1, mUser.getAvatar(), mUser.getNickname(),
                "", "我和" + result.getTargetNickname() + "成为好友", mUser.getIs_vip(), mUser.getLevel(), "",
                mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(),
                result.getTargetAvatar(), 3, 0, null, garlandSrc);
        listrview.setChatListData(bean);
        mountSvga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(),
                result.getTargetAvatar(), result.getTargetNickname()), "");
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦🌹", String.valueOf(result.getTargetId()));

    }

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean result, int user_id) {
        // Not yet friends: send the fixed friendship gift. Already friends: toast.
        if (result.getIsFriends() == 0) {
            mPresenter.setHandleGiveGift(roomId, 10049, user_id, 1, 0, 0);
        } else {
            showToast("你们已经是好友喽");

        }
    }

    /*--------------幸运花   -----------------*/

    private void showLuckDrawView() {
        // Lucky draw popup. A count of 0 draws with 0; any other count draws with 1.
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int count) {
                mPresenter.getGameFlowerDraw(count == 0 ? 0 : 1);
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
                        // Opening the draw cancels the pending lottery tip.
                        stopDraTimer();
                        mPresenter.getGameFlowerIndex();
                        mPresenter.getGameFlowerListWinningList();

                    }

                })
                .asCustom(mLuckDrawAPopup)
                .show();
    }

    /**
     * Disposing and clearing keeps the tip timer from firing later.
     */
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

    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String goldValue, int user_id) {
        // Stores the open count plus one, closes the gift panel and subtracts the box price. After
        // the opening animation the prize popup shows for 3 s, and then the prize is given to the
        // chosen user with flags 1 and 1.
        sp.putInt("open_number", openNumber + 1);
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口：" + sp.getInt("open_number") + "次");
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(goldValue));
        mUser.save();
        openBoxSvga.startSVGAView();
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {
                popupView = new XPopup.Builder(PlayLiveAudienceActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))//设置背景色
                        .isDestroyOnDismiss(true)
                        .asCustom(new OpenBoxPopup(PlayLiveAudienceActivity.this, mSurpriseBoxBean.getProp().getImage()))
                        .show();
                popupView.delayDismissWith(3000, new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.setHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(), user_id, 1, 1, 1);
                    }
                });
            }
        });
    }

    /*--------------房间活动贡献排行   -----------------*/

    private void showRankingByRoom(int user_id) {
        // Contribution ranking for one user; tapping a row opens the profile of user_id.
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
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
                .asCustom(mGiftRankingBottomPopup)
                .show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> data) {
        mGiftRankingBottomPopup.setData(data);
    }

    /*------------------点赞礼物 定时----------------------*/

    private void setLikeGiftTime() {
        // Adds the like gift to an open panel on its first category.
        if (giftBottomPopup != null && giftIndex == 0) {
            System.out.println("添加点赞礼物");
            giftBottomPopup.addLikesData();
        }
    }

    @Override
    public void showRoomAttributesSuccess(Map<String, String> result) {
        // A stored GiftStatus of 1 also adds the like gift.
        if (result.get("GiftStatus") != null) {
            GiftStatus = Integer.parseInt(result.get("GiftStatus"));
            if (GiftStatus == 1) {
                if (giftBottomPopup != null && giftIndex == 0) {
                    giftBottomPopup.addLikesData();
                }
            }
        }
    }

    /**
     * Host homepage loaded. It posts a host card (type 9), announces this user's entry, plays
     * their mount and, while not on the mic, adds a type 10 card 10 s later.
     */
    @Override
    public void showHomePageSuccess(HomePageBean mData) {
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mData.getUserId()), 9, mData.getAvatar(), mData.getNickname(), "", mGson.toJson(mData), mData.getIsVip(), mData.getLevel(), "", 0, 0, isSadmin ? 1 : 0, mData.getGender(), "", 0, 0, null, mBeginBean.getGarlandList()));
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "进入房间", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "进入房间", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));

        if (!TextUtils.isEmpty(carSvga)) {
            MountBean bean = new MountBean();
            bean.setPropName(mUser.getNickname());
            bean.setResource(carSvga);
            IMManager.getInstance().sendLiveNotice(roomId, 25, 0, new Gson().toJson(bean));
            // The local mount plays one second after notice 25 is sent.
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
        if (IsLianMai) {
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
        // Each button sends its own text and hides the row.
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

    private void SendRecommendationIm(String text) {
        // Muted users cannot send quick replies.
        if (IsDumbExpire) {
            showToast("您已被禁言");
            return;
        }
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", text,
                mUser.getIs_vip(), mUser.getLevel(),
                "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
        IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), mUser.getUser_id() + "",
                mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), text, "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
    }

    /**
     * 离开直播间前检查是否已关注主播
     */
    private void setIsFollow() {
        // Without viewer data the quit goes straight to the presenter. A user who does not follow
        // the host gets a popup to follow and quit or just leave; a follower gets the plain
        // confirm.
        if (mViewerDataBena == null) {
            mPresenter.setViewerQuit(roomId, mIsAudience);
            return;
        }
        if (mViewerDataBena.getIsFollow() == 0) {
            FollowPopup attachPopup = new FollowPopup(this, mBeginBean);
            attachPopup.setOnClickFollowListener(new FollowPopup.OnClickFollowListener() {
                @Override
                public void onClickGz() {
                    // true makes showUserFollowSuccess quit after following.
                    mPresenter.setUserFollow(mBeginBean.getUserId(), 1, mBeginBean.getUserId(), true);
                }

                @Override
                public void onClickLk() {
                    mPresenter.setViewerQuit(roomId, mIsAudience);
                }
            });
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
        // Follow-gift popup; a chosen gift goes to setHandleGiveGift.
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
        // The badge shows whether member index 1 is in the mute map, so the member list must hold
        // at least two entries.
        if (mWheatMic.get(mBeginBean.getMemberList().get(1).getUserId()) != null) {
            userClosed.setVisibility(View.VISIBLE);
        } else {
            userClosed.setVisibility(View.GONE);
        }
    }

    private void showLotteryTips(View v) {
        // Lottery tip anchored to the prize button, letting touches through to the views below.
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
        mLuckDrawAPopup.setData(flowerBean);
    }

    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean drawBean) {
        // A draw refreshes the flower index before its result is shown.
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(drawBean);
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> list) {
        mLuckDrawAPopup.showGameFlowerListWinning(list);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean data) {
        mFlowerExchangePopup.showGameFlowerAccountSuccess(data);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        // An exchange refreshes the flower account.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    @Override
    public void showBanUserSuccess(BanUserbean userbean, String valTime, int roomId, int type) {
        // The ban result is packed into notice 47, which case 47 on the receiving client turns
        // into a restriction popup.
        userbean.setContent(valTime);
        userbean.setStatus(roomId);
        IMManager.getInstance().sendLiveNotice(this.roomId, 47, type, mGson.toJson(userbean));
    }

    @Override
    public void showListDumbsSuccess(List<Integer> list) {
        // The server's mute list replaces the local one.
        mEstoppel.clear();
        mEstoppel.addAll(list);
    }

    @Override
    public void showUserData(UserProfileBean mUser) {
        this.mUser = mUser;
    }

    private void showExchangePopup() {
        // The exchange popup loads the account in beforeShow.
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
        // Sharing tip under the share button, closed after 20 s.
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
        // Offered only when room data exists, there is no co-host and no application is pending.
        // The click runs the same checks as applying.
        if (mBeginBean == null) {
            return;
        }
        if (mBeginBean.getMemberList().size() > 1) {
            return;
        }
        if (type == 2) return;
        new XPopup.Builder(PlayLiveAudienceActivity.this)
                .isDestroyOnDismiss(true)
                .asCustom(new InvitingLianmaiPopup(this, mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), new InvitingLianmaiPopup.OnClickPopListener() {
                    @Override
                    public void onClick() {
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

    private void stop() {
        // Cancels the one-minute timer.
        if (disposable1 != null) {
            disposable1.dispose();
            disposable1 = null;
        }
    }

    private void showNotification(String text, final int type) {
        // Restriction popup. With type 1 it ends the mic when cancelled or when it closes after 10
        // s.
        ReminderBoxPopup attachPopup = new ReminderBoxPopup(this, "系统通知", text, "", "", 1);
        attachPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQr() {
            }

            @Override
            public void OnClickQx() {
                if (type == 1) {
                    showStreamQuitSuccess();
                    IsLianMai = true;
                }
            }
        });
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
        // Marks the room loaded and applies the room data: shopping button, prop categories, room
        // attributes when an RTC room exists, chat room info, the SignOut record, the PK layout
        // and the hide timers.
        mInitial = true;
        liveButMenu.showShoppingView(mBeginBean.getCartStatus());
        mPresenter.getPropCategories();
        if (mRcrtcRoom != null) {
            mPresenter.getRoomAttributes(mRcrtcRoom);
        }
        IMManager.getInstance().getChatRoomInfo("" + roomId);
        SignOutBean bean = new SignOutBean();
        bean.setRoomId(roomId);
        bean.setType(1);
        // SignOut records the room and type 1 while inside; the quit paths clear it.
        sp.putString("SignOut", mGson.toJson(bean));
        if (mBeginBean.getPkStatus() > 0) {//PK模式
            hearReal.setBackgroundColor(Color.parseColor("#5B01D5"));
            int i = CommonUtils.getScreenWidth(this);
            CommonUtils.setSize(frameOne, i, (int) (i / 0.56));
            livePk.setData(mBeginBean);
            getHeight();
        } else {
            livePk.setVisibility(View.GONE);
            livePk.SetcountDown();
            frameOne.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            hearReal.setBackgroundColor(Color.parseColor("#00000000"));
            listrview.setHeight(800);
        }
        livrGetinto.setVisibility(View.VISIBLE);

        // Quick replies disappear 120 s after loading.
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
        // The prize button follows the flower status, and the blurred cover is removed.
        imgsPrizes.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
        play_imgs.setVisibility(View.GONE);
    }
}
