/*
 * Runs the audience side of a multi-seat PK video room. It loads the room config and may charge an
 * entrance fee, then joins the IM chat room and the live room. After that it renders seats, chat,
 * gifts and PK progress as presenter callbacks and event-bus messages arrive. The viewer's seat
 * state (not on seat, waiting, on seat) is kept in the presenter and read before each seat action,
 * while the activity mirrors the seat index, mute and video flags. Balances live in the locally
 * stored user profile and are saved after each paid action. Leaving goes through a follow prompt,
 * then a quit request whose callback tears the room down.
 */
package com.brilalia.crystalmarriage.ui.live.multi;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.os.Bundle;
import android.view.View;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAudienceContract;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RCChatroomVoiceBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.VoiceMessageBean;
import com.brilalia.crystalmarriage.core.bean.SignOutBean;
import com.brilalia.crystalmarriage.core.bean.Member;
import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.PkkeepAliveBean;
import com.brilalia.crystalmarriage.core.bean.RankingListBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.ApplyFloatbean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.dialog.ApplyLianmaiBottomPopup;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.MemberSettingPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.dialog.PkVotesNumberPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.dialog.UserPopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.PkRecordPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.LiveRoomCreatorSettingPopup;
import com.brilalia.crystalmarriage.dialog.KindReminderPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.PkEndPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.FollowGiveGiftPopup;
import com.brilalia.crystalmarriage.dialog.FollowPopup;
import com.brilalia.crystalmarriage.dialog.InvitingLianmaiPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAudiencePresenter;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.LeaveRoomCallBack;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.ScreenUtil;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.view.DragImageView;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.MultipersonTopLayoutView;
import com.brilalia.crystalmarriage.view.live.QuickCustomerLayout_G7;
import com.brilalia.crystalmarriage.view.WaveView;
import com.brilalia.crystalmarriage.view.CountTimerUtil;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.CurrentStatusType;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAudienceLiveActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.im.DiceAnimationMessage;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.yqw.hotheart.minterface.OnDoubleClickListener;
import com.jakewharton.rxbinding4.view.RxView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.RongCoreClient;
import io.rong.message.HQVoiceMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.api.model.RCLivevideoFinishReason;
import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.RCParamter;
import cn.rongcloud.liveroom.api.RCHolder;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.weight.RCLiveView;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCMixConfig;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import jp.wasabeef.glide.transformations.BlurTransformation;


/*
 * Audience screen of a multi-person PK live room.
 */
/**
 * 连麦直播pk混流 观众端
 *
 * Audience side of a multi-person PK live room. It handles seat taps, member and self setting
 * popups, and applying for or cancelling a seat link.
 *
 * 多人连麦pk 观众
 *
 * 直播间
 *
 * description：多人PK观众
 *
 * Audience side of the multi-person PK room. All room state here changes through event bus
 * messages handled in onReceiveEvent.
 *
 * @Usage 观众页面
 *
 * Audience screen for a multi-person PK live room. It handles room, seat and RTC events as a
 * LiveRoomListener, and pay results. Most listener callbacks below have empty bodies, so those
 * events change nothing on this screen.
 */
public class MultiPersonPKAudienceActivity extends BaseActivity<MultiPersonPKAudiencePresenter>
        implements MultiPersonPKAudienceContract.View, LiveRoomListener, PayResultListener {

    /**
     * Sensitive-word list read from a raw resource in initEventAndData. The input popup checks
     * each typed message against it, and bullet-chat text that matches is refused before any fee
     * check.
     */
    private List<String> lines; //脏话读取
    /**
     * Preferences store read and written throughout this class. It holds the garland, mount,
     * KickOut, isSadmin, SignOut, lianmai, gift and warm keys.
     */
    private SPUtils sp;
    /**
     * Seat-application popup built in showButBubbleAttach. The application-list callbacks write
     * into it, so they expect it to have been created first.
     */
    private ApplyLianmaiBottomPopup mApply;
    /**
     * Set when a PK start notice arrives or when the loaded room already reports PK status 1, and
     * cleared when the PK result notice arrives.
     */
    private boolean isPrepare;
    /**
     * Last system-notice popup, kept so a delayed dismissal can be attached right after show().
     */
    private BasePopupView NotView;
    //设备
    //在线用户角标
    //当前的麦位
    //麦位位置
    private int index = -1;//点击的是哪个位置
    //点击的是哪个位置
    //上麦位置
    private int Myindex = -1;//我的身份在数据里面的角标

    /**
     * Mount animation path read from preferences. When it is non-empty, showHomePageSuccess
     * broadcasts it as notice 25 and plays it locally one second later.
     */
    private String carSvga = "";

    /**
     * Page of the viewer-list popup. It is reset to 1 before each show or refresh, incremented on
     * load-more and stepped back on failure, so a failed page is asked for again.
     */
    private int mPages = 1;
    /**
     * Page counter for the spend-ranking list. It follows the same reset, increment and step-back
     * rules as mPages.
     */
    private int mPageList = 1;

    private int isEmployee = 0;//是否为员工直播间 0不是 1是
    /**
     * Like payload sent on each double tap. Its fabulous flag starts true and is cleared after the
     * first like, so only the first double tap adds a local chat row.
     */
    private UserFabulousBean mUserFab = null;//点赞数据
    /**
     * Maps a room id to 1 for rooms this user was kicked from, and is stored as JSON under the
     * KickOut key. initEventAndData replaces it with the parsed stored value, which is null when
     * nothing is stored; onUserKickOut recreates it in that case.
     */
    private Map<Integer, Integer> mKickOut = new HashMap<>();
    /**
     * Holds user ids toggled by clickInviteSeat. showUserProfileSuccess reads it to flag a tapped
     * member as stopped.
     *
     * Ids toggled by the mute action; the contains check keeps each id at most once.
     *
     * Holds the list from the last showListDumbsSuccess only. Each call clears it and refills it,
     * so it never grows across calls.
     */
    private List<Integer> mEstoppel = new ArrayList<>();//记录被停止权限后的用户id

    /**
     * False until setLoadRoom starts the live-room join. Before that, the back key just finishes
     * the screen; after it, a repeated room query only refreshes data instead of joining again.
     */
    private boolean mInitial = false;
    //是否观众
    private int mIsAudience = 0;//是否是游客

    /**
     * Gift popup from the last showGiftView call. Balance changes from recharge, red envelopes and
     * events push the new diamond count into it when it exists.
     */
    private GiftBottomPopup giftBottomPopup; //底部礼物弹窗 用到充值
    /**
     * Gift SVGA player, looked up by id in initEventAndData and stopped and released in onDestroy.
     */
    GiftSVGAView giftSvga; //礼物动画
    /**
     * Mount and friendship SVGA player, released in onDestroy together with the gift player.
     */
    GiftSVGAView mountSvga; //坐骑动画
    /**
     * Latches after the first jump to another room from a floating notice, so later taps on such
     * notices do nothing on this screen.
     */
    private boolean isClick;
    //是否超管
    private boolean isSadmin;//是否为超管
    /**
     * Viewer-list popup. showChatRoomViewerListSuccess and its failure handler write into it, so
     * they rely on showAudienceListView having created it.
     */
    private AudienceListBottomPopup mAudience;
    /**
     * Hot-list configuration stored from showChatRoomHotSuccess.
     */
    private ChatRoomHotBean mChatRoomHotBean;//上热门数据
    private ConsumptionListPopup mConsum;
    private CustomBubbleAttachPopup mCustom;
    //系统数据
    private EntranceInitBean mEntr ;//进场配置实体
    private FlowerExchangePopup mFlowerExchangePopup;
    private GflowersConfBean mGflowersConfBean;
    /**
     * Ranking popup from showRankingByRoom; showChatRoomAdmirersRankingRoomSuccess fills it.
     */
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    /**
     * Red-envelope grab popup. The info and receive callbacks write into it, and a failed grab
     * switches it to its fail view.
     */
    private GrabRedEnvelopePopup mGrabview;//拆红包
    private HomePageBean mHomePageBean;
    /**
     * Turntable popup. The game-flower callbacks push index, draw and winner data into it, so it
     * must be created before those requests are sent.
     */
    private LuckDrawAPopup mLuckDrawAPopup;
    /**
     * Member popup for the last profile shown. Its action callbacks dismiss it after kicking,
     * muting, banning or warning.
     */
    private MemberSettingPopup mMemberSetting;
    /**
     * Profile-card popup for the last showUserProfileCardSuccess, dismissed after a successful
     * kick from a seat.
     */
    private NewUserPopup mNewUserPopup;
    //考研pk模式类型
    private PkChatRoomBean mPkChatRoomBean;//房间信息;
    private PropBottomPopup mPropView;
    private RechargeIndexBean mRechargeIndexBean; //充值数据 用到充值
    /**
     * Recharge popup. It is dismissed on a successful recharge payment (payType 1).
     */
    private RechargeBottomPopup mRechargeview;//充值弹窗
    /**
     * Hot-list popup. It is dismissed on a successful hot-list payment (payType 2).
     */
    private UpperHotDoorBottom mUpper; //上热门用到充值
    //用户实体
    //用户信息
    //当前用户的信息
    private UserProfileBean mUser; //登录后的 用户数据
    private UserPopup mUserPopup;
    /**
     * Join result, null until showViewerJoinSuccess. Chat sends read its honey and admin flags,
     * and setIsFollow treats null as "just quit".
     */
    private viewerDataBena mViewerDataBena;//观众数据对象
    /**
     * Video and menu sizes recorded by setHeight and changeMessageContainerHeight for the layout
     * arithmetic there.
     */
    private int[] videoSize;//主播图层宽高
    private int[] topBarSize;
    private int[] menuSize;//菜单布局宽高
    /**
     * Votes popup kept in a field so that data-sync events can push new incomes into it while it
     * exists.
     */
    private PkVotesNumberPopup pkVotesNumberPopup;
    /**
     * Invitation confirm popup from showInviteMai, kept so its ten-second dismissal can be set
     * after show().
     */
    private BasePopupView popupView;
    /**
     * Reads the raw sensitive-word file and checks text against the list in the lines field.
     */
    private RawFileReader rawFileReader; //脏话读取
    private SendRedEnvelopesPopup sendRedView;//发红包
    /**
     * Cover image URL from the intent. It is blurred behind the player until the video view is
     * attached.
     */
    private String url = "";
    //房间相关
    //房间id
    private int roomId =0;//房间ID
    /**
     * Sticker key chosen in the prop popup.
     */
    private String StickerKey = "";//道具贴纸key
    //是否为管理员
    private boolean isMyAdmin = false;//我是否是管理员
    private int mDumbExpireTime = 0;
    /**
     * Page of the seat-application list. The popup's beforeShow and refresh set it to 1, load-more
     * increments it and a failed load steps it back.
     */
    private int page = 1;
    /**
     * Diamonds granted by the chosen recharge package. onPaySuccess adds it to the balance, and it
     * is zeroed on payment error or cancel.
     */
    private int PayDiamonds=0; //充值成功获取的砖石
    /**
     * Coins granted by the chosen recharge package, handled exactly like PayDiamonds.
     */
    private int mCoins=0; //充值成功获取的金币
    /**
     * 1 for a recharge order and 2 for a hot-list order. onPaySuccess uses it to decide which
     * popup to close and whether to add balance.
     */
    private  int payType=1; //充值和上热门类型
    /**
     * Red-envelope id, set by grab taps and by each data sync. statReceiveRedEnvelope opens the
     * detail screen only when it is above 0.
     */
    private int rp_id = 0;//抢的红包id
    //禁麦
    private boolean isMute = false;//是否静音
    /**
     * Set by setHeight when more than 100 px remain between the video and the menu. While true,
     * each data-sync event adds five floating hearts.
     */
    private boolean isFloat = false;
    /**
     * Chosen gift source. showGiftView resets it, and showHandleGiveGiftSuccess uses it to decide
     * whether to deduct diamonds or use up a backpack item.
     */
    private int mIndex = 0;//0余额礼物，10000背包礼物
    private String garlandSrc = "";//花环
    /**
     * Shared Gson created in initEventAndData. Listeners and event handlers use it, so they must
     * not run before that method.
     */
    private Gson mGson = null;
    private int mAiPrice = 0;
    /**
     * True while this viewer is muted in chat. It blocks the input popup, the @ mention and the
     * quick phrases, and notices 10 and 43 flip it.
     */
    private boolean IsDumbExpire =false;//用户被禁言
    /**
     * Anchor gender from the home-page response, passed to the mini-program share.
     */
    private int mGender = 0;
    /**
     * Set by the one-minute timer in rooms without a password. Only then do the leave paths send
     * notice 45.
     */
    private boolean isEffectiveAudience = false;
    /**
     * Room password from the intent. A non-empty value stops the one-minute timer from counting
     * the viewer as audience.
     */
    private String mPassword = "";
    //被禁言到期时间
    //禁麦结束时间
    private int mBanExpireTime = 0 ; //禁言到期时间，0 表示未被禁
    /**
     * Entrance fee from the room query, later replaced by notice 49. The one-minute timer counts
     * the viewer as audience only while it is 0.
     */
    private int mEntranceFee = 0;                       //进房门槛[0不开启]

    /**
     * Views bound by ButterKnife from act_multiperson_pk_audience. tv_1 to tv_4 are the
     * quick-phrase buttons handled in onBindClick.
     */
    @BindView(R.id.top_view)
    MultipersonTopLayoutView topView;
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;//底部功能区
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.svga_identity)
    SVGAImageView svgaIdentity;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    //弹幕布局
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;

    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    /**
     * Rotating control shown with the video. Its dice and draw callbacks are empty here, and
     * leaving a seat hides its state through setShow(false).
     */
    @BindView(R.id.img_sieve)
    RotationRelativeLayout imgSieve;
    /**
     * Turntable entry button, visible only when the turntable config status is not 0.
     */
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    /**
     * Red-envelope icon, shown by data sync only while the room reports a red package id above 0.
     */
    @BindView(R.id.imgs_envelopes)
    DragImageView imgsEnvelopes;
    @BindView(R.id.fl_live_view)
    FrameLayout flLiveView;
    /**
     * Number view animated by CountTimerUtil when notice 38 starts the PK countdown.
     */
    @BindView(R.id.tv_number_anim)
    TextView animNumberTv;
    /**
     * Container sized by setHeight: the gap height minus 100 (or the full gap when it is 100 or
     * less), and half the screen width minus 100.
     */
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;

    /**
     * Own camera state, passed to the self-setting popup and updated only after switchVideoOrAudio
     * reports success.
     */
    private boolean enable = true;//开关视频

    /**
     * disposable runs the ten-minute seat task, disposable1 the one-minute audience timer and
     * drawDisposable the lottery tip. followDisposable, entryDisposable and tjDisposable run
     * delayed prompts. onDestroy disposes all six.
     */
    private Disposable disposable, disposable1, drawDisposable, followDisposable, entryDisposable, tjDisposable;

    @Override
    protected void initEventAndData() {
        setTransparent();
        // Profile and entry config come from the local database and are dereferenced right below,
        // so both must be stored before this screen opens.
        mUser = LitePal.findFirst(UserProfileBean.class);
        // Refreshes balances; showAccountInfSuccess writes the server's diamond and coin counts
        // into mUser and saves it.
        mPresenter.getAccountInfo();//用户账户

        // Entry config used for strict mode, share links, bullet fees and auto-audience. Several
        // handlers null-check it, and showInputPopup reloads it from the database when it is null.
        mEntr = LitePal.findFirst(EntranceInitBean.class);

        rawFileReader = new RawFileReader(getResources());
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);

        // The turntable config is a JSON string inside the entry config. Its status decides
        // whether the prize button shows and whether the lottery tip is scheduled.
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);


        sp = new SPUtils(this);
        // Garland and mount are cached in preferences and travel with each chat message this
        // screen sends.
        garlandSrc = sp.getString("garlandSrc");
        carSvga = sp.getString("carSvga");

        mPassword = getIntent().getStringExtra("password");
        liveEntryView.showhide(true);
        // The like payload is built once from the profile; setFabulous(true) marks that the first
        // like has not been sent yet.
        mUserFab = new UserFabulousBean();
        mUserFab.setAvatar(mUser.getAvatar());
        mUserFab.setNickname(mUser.getNickname());
        mUserFab.setUserId(mUser.getUser_id());
        mUserFab.setIsVip(mUser.getIs_vip());
        mUserFab.setFabulous(true);
        mUserFab.setGarlandSrc(garlandSrc);

        // Super admins skip the entrance fee, the home-page request and kick-out handling, and
        // they keep mEstoppel in step with mute notices.
        isSadmin = sp.getBoolean("isSadmin");
        String KickOut = sp.getString("KickOut");


        mGson = new Gson();
        // An absent KickOut value parses to null, so mKickOut may be null after this line;
        // onUserKickOut rebuilds it before writing.
        mKickOut = mGson.fromJson(KickOut,
                new TypeToken<Map<Integer, Integer>>() {
                }.getType());

        // Missing extras give room id 0 and employee flag 0.
        roomId = getIntent().getIntExtra("room_id", 0);
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        url = getIntent().getStringExtra("url");
        // The bottom menu gets the room id before any of its buttons can be used.
        liveButMenu.setRoomId(roomId);

        // The blurred cover stays visible until showRCLiveVideoView hides it.
        GlideLoader.setGildeBlur(this, url, playImgs);
        // Registers for payment results; onDestroy removes this listener again.
        PayListenerUtils.getInstance(this).addListener(this);
        giftSvga = (GiftSVGAView) findViewById(R.id.gift_svga);
        mountSvga = (GiftSVGAView) findViewById(R.id.mount_svga);

        // The recharge config is cached for the recharge popup, which does nothing while it is
        // still null.
        mPresenter.getRechargeIndex();//充值信息
        mPresenter.getChatRoomHot();//直播间热门
        // The room query starts the join chain: its result may ask for the fee, then joins the
        // chat room and the live room.
        mPresenter.getChatRoomQuery(roomId);//获取直播间配置


        iniClickEvent();


        topView.showRealPk();
        // after one minute in the room: count as audience and show the prompts
        disposable1 = Observable.timer(1000 * 60, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Counting as audience needs an empty password, mEntranceFee 0 and auto-audience
                // enabled, and then sets mIsAudience to 1 for later quit calls.
                // isEffectiveAudience only needs the empty password.
                if (TextUtils.isEmpty(mPassword)) {
                    isEffectiveAudience = true;
                    if (mEntranceFee == 0) {
                        if (mEntr.getOpen_auto_audience() == 1) {
                            mPresenter.getAudienceIncreased(roomId);
                            mIsAudience = 1;
                        }
                    }
                }
                // Both prompts are shown even in password rooms; showInvitingLianmaiView runs its
                // own checks on room data and seat status.
                showInvitingLianmaiView();
                showSharingMoneyView();
                //判断大转盘是否开启
                if (mGflowersConfBean.getStatus() != 0) {
                    // This second one-minute timer puts the lottery tip at about two minutes after
                    // entry. It is kept in drawDisposable so that opening the turntable cancels a
                    // tip that has not fired yet.
                    drawDisposable = Observable.timer(1000 * 60, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showLotteryTips(imgsPrizes);
                        }
                    });
                }

            }
        });


    }

    /**
     * Installs the touch handlers for the hearts layer, prize button, floating notices, red
     * envelope, bottom menu, chat list and top bar. Most handlers read room or join data set later
     * in the join chain, so several return early while mPkChatRoomBean is null.
     */
    private void iniClickEvent() {
        imgSieve.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDice() {
            }

            @Override
            public void onDraw() {
            }

        });
        hearReal.setOnDoubleClickListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick(View view) {
                // Each double tap sends a like over IM and adds a heart locally. Only the first
                // one also writes a chat row, after which the flag is cleared.
                IMManager.getInstance().sendLiveLike(roomId,mGson.toJson(mUserFab));
                flutteringLayout.addHeart();
                if (mUserFab.isFabulous()){
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUserFab.getUserId()),1,mUserFab.getAvatar(),mUserFab.getNickname(),"","为您点赞",mUserFab.getIsVip(),
                            0,"",0, 0,isSadmin?1:0,0,"",2,0,null,garlandSrc));
                    mUserFab.setFabulous(false);
                }

            }
        });

        imgsPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLuckDrawView();
            }
        });

        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean bean) {
                // Here and in other handlers, the action runs only when
                // CommonUtils.isFastDoubleClick returns true.
                if (CommonUtils.isFastDoubleClick()) {
                    showEntryView(bean);
                }
            }
        });
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick()) {
                    shouwGrabRedEnvelopePopup();
                }
            }
        });
        liveButMenu.onClickListener(new LiveAudienceBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickCheat() {
                if (CommonUtils.isFastDoubleClick()) {
                    // A muted viewer gets a toast instead of the input popup.
                    if (IsDumbExpire){
                        showToast("您已被禁言");
                    }else
                    showInputPopup("");
                }
            }

            @Override
            public void onClickLm(View view) {
                if (CommonUtils.isFastDoubleClick()) {
                    if (mPkChatRoomBean==null){
                        return;
                    }
                    // Seat requests are refused while the room's PK status is 1.
                    if (mPkChatRoomBean.getPkStatus() == 1) {
                        showToast("房间PK对战中不允许上麦");
                        return;
                    }
                    // With a ban expiry set, server time decides. If the expiry is already past,
                    // it is cleared and the bubble opens; otherwise a toast explains the ban. A
                    // network error does nothing.
                    if(mBanExpireTime!=0){

                        OKHttpUpdateHttpService httpManager = new OKHttpUpdateHttpService();
                        httpManager.asyncGet("http://api.example/app/Robot/getTimestamp",
                                new HashMap<>(),
                                new IUpdateHttpService.Callback() {
                                    @Override
                                    public void onSuccess(String response) {
                                        NetworkTimesBean bean = new Gson().fromJson(response, NetworkTimesBean.class);
                                        // Example: expiry 1000 and server time 1200 clears the
                                        // ban, while expiry 1500 keeps it and shows the toast.
                                        if (mBanExpireTime<Integer.parseInt(bean.getData().getT())){
                                            mBanExpireTime=0;
                                            showButBubbleAttach(view);
                                        }else
                                        showToast("此房间内您已被禁止上麦");
                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
                    }else {
                        showButBubbleAttach(view);
                    }
                }
            }

            @Override
            public void onClickZh(View view, int isnew) {
                if (CommonUtils.isFastDoubleClick()) {
                    // isnew 0 opens the marriage-seeking screen. Otherwise the plus bubble opens,
                    // but not before room data loads and not while PK status is 1.
                    if (isnew==0){
                        Bundle bundle = new Bundle();
                        startActivity(MyMarriageSeekingActivity.class, bundle);
                    }else {
                        if (mPkChatRoomBean==null){
                            return;
                        }
                        if (mPkChatRoomBean.getPkStatus() == 1) {
                            return;
                        }
                        showButBubbleAttachs(view);
                    }
                }
            }

            @Override
            public void onSendVoiceMessage(Message message, VoiceMessageBean voiceMessageBean) {
                // The voice-send result carries the new balances, which are saved before the
                // message is broadcast.
                mUser.setBal_diamond(voiceMessageBean.getResult().getUserDiamonds());
                mUser.setBal_coin(voiceMessageBean.getResult().getUserCoins());
                mUser.save();
                HQVoiceMessage voiceMessage = (HQVoiceMessage) message.getContent();
                RCChatroomVoiceBean rcChatroomVoiceBean = new RCChatroomVoiceBean();
                rcChatroomVoiceBean.setDuration(String.valueOf(voiceMessage.getDuration()));
                // The broadcast copy carries the remote media URL. The path is then switched to
                // the local file for this viewer's own chat row.
                rcChatroomVoiceBean.setPath(voiceMessage.getMediaUrl().toString());
                // Type 8 is the voice message kind here. The honey and admin flags come from the
                // join result, so mViewerDataBena must already be set.
                IMManager.getInstance().sendChatRoomNews(""+ roomId,8,mUser.getAvatar(),mUser.getUser_id()+"",mUser.getIs_vip(),mUser.getLevel(),mUser.getNickname(),mGson.toJson(rcChatroomVoiceBean),"",mViewerDataBena.getIsHoney(),
                        mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,garlandSrc);
                rcChatroomVoiceBean.setPath(voiceMessage.getLocalPath().toString());
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),8, mUser.getAvatar(), mUser.getNickname(), "",mGson.toJson(rcChatroomVoiceBean),mUser.getIs_vip(),
                        mUser.getLevel(),"",mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,null,garlandSrc));
            }

            @Override
            public void onSendVoiceMessageonError(Message message, RongIMClient.ErrorCode errcode) {
                showToast("语音发送失败，请重试");
            }

            @Override
            public void onClickLw() {

            }

            @Override
            public void onClickCart() {

            }

            @Override
            public void onClickFx() {
                if (mEntr==null){
                    return;
                }
                if (mUser==null){
                    return;
                }
                if (mPkChatRoomBean==null){
                    return;
                }
                // The mini-program share is used when the entry config enables it, otherwise the
                // standard share. Both take the first member's avatar and append this user's id to
                // the register link as ic.
                if(mEntr.getMiniprogram_share()==1){
                    CommonUtils.setLiveOpenShare(MultiPersonPKAudienceActivity.this,
                            "和我一起聊天吧",
                            mPkChatRoomBean.getNickname()+ "正在直播中，邀请您来围观哦！",
                            mPkChatRoomBean.getMemberList().get(0).getAvatar(),
                            mEntr.getWeb_share_register()+"?ic="+ mUser.getUser_id(),mGender,roomId, mUser.getUser_id());
                }else {
                    CommonUtils.setOpenShare(
                            "和我一起聊天吧",
                            mPkChatRoomBean.getNickname()+ "正在直播中，邀请您来围观哦！",
                            mPkChatRoomBean.getMemberList().get(0).getAvatar(),
                            mEntr.getWeb_share_register()+"?ic="+ mUser.getUser_id());
                }
            }
        });
        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickUserData(int user_id) {
                // Taps on this viewer's own name do nothing. Other users load their profile with
                // type 0, whose popup shows a send-gift button that opens their home page.
                if (!mUser.getUser_id().equals(user_id)) {
                    RCLiveSeatInfo info = new RCLiveSeatInfo();
                    info.setUserId(String.valueOf(user_id));
                    mPresenter.getUserProfile(info, 0);
                }
            }

            @Override
            public void onClickSayHello(int user_id) {
                // In strict mode, unverified users cannot greet; the greeting is shown locally
                // first and then broadcast as type 2.
                if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                    return;
                }
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", "主播你好",mUser.getIs_vip(),
                        mUser.getLevel(),"",mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,null,garlandSrc));
                IMManager.getInstance().sendChatRoomNews(""+ roomId, 2, mUser.getAvatar(), mUser.getUser_id()+"", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "主播你好","",mViewerDataBena.getIsHoney(),
                        mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,garlandSrc);
            }

            @Override
            public void onClickApplyLianmai() {
                // The apply-link button builds the same confirm dialog in two branches. With a ban
                // expiry it first waits for the server-time check, otherwise it shows the dialog
                // at once.
                if(mBanExpireTime!=0){

                    OKHttpUpdateHttpService httpManager = new OKHttpUpdateHttpService();
                    httpManager.asyncGet("http://api.example/app/Robot/getTimestamp",
                            new HashMap<>(),
                            new IUpdateHttpService.Callback() {
                                @Override
                                public void onSuccess(String response) {
                                    NetworkTimesBean bean = new Gson().fromJson(response, NetworkTimesBean.class);
                                    if (mBanExpireTime<Integer.parseInt(bean.getData().getT())){
                                        mBanExpireTime=0;
                                        CurrentStatusType currentStatusType = mPresenter.getCurrentStatus();//如果是在在麦上则取消上麦，如果在排麦中则取消排麦，如果不在麦上则显示上麦
                                        String title;
                                        int type = 1;
                                        // Maps seat state to a dialog type: 1 applies, 2 cancels
                                        // the application and 3 leaves the seat. Any other state
                                        // defaults to the apply text with type 1.
                                        switch (currentStatusType){
                                            case STATUS_NOT_ON_SEAT://未申请麦位
                                                type = 1;
                                                title = "是否确认申请连麦？";
                                                break;
                                            case STATUS_WAIT_FOR_SEAT://申请中
                                                type = 2;
                                                title = "是否确认取消连麦申请？";
                                                break;
                                            case STATUS_ON_SEAT://在麦上
                                                type = 3;
                                                title = "是否确认结束连麦？";
                                                break;
                                            default:
                                                title = "是否确认申请连麦？";
                                                break;
                                        }
                                        int finalType = type;
                                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                .isDestroyOnDismiss(true)
                                                .asConfirm("提示", title,
                                                        "取消", "确定",
                                                        new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                // Type 3 leaves the seat. On success the dice
                                                                // control is reset and a mute left on this viewer's
                                                                // seat index is lifted; on failure the error is
                                                                // shown.
                                                                if (finalType == 3) {
                                                                    mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                                                                        @Override
                                                                        public void onResult(Boolean aBoolean, String error) {
                                                                            if (aBoolean) {
                                                                                imgSieve.setShow(false);
                                                                                RCLiveSeatInfo rcLiveSeatInfo = SeatManager.get().getSeatByIndex(index);
                                                                                if (rcLiveSeatInfo.isMute()) {
                                                                                    mPresenter.muteSeat(index, !rcLiveSeatInfo.isMute(), null);
                                                                                }
                                                                            } else {
                                                                                showToast(error);
                                                                            }
                                                                        }
                                                                    });
                                                                } else {
                                                                    // Applying or cancelling needs an avatar, a
                                                                    // completed profile and real-name verification,
                                                                    // checked in that order. The first missing one opens
                                                                    // its popup and stops the request.
                                                                    if (mUser.getHas_avatar() == 0) {//没有上传头像
                                                                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                                                .isDestroyOnDismiss(true)
                                                                                .asCustom(new LoginPopup(MultiPersonPKAudienceActivity.this)).show();
                                                                        return;
                                                                    }
                                                                    if (mUser.getHas_profile() == 0) {//没有完善资料
                                                                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                                                .isDestroyOnDismiss(true)
                                                                                .asCustom(new PerfectDataPopup(MultiPersonPKAudienceActivity.this)).show();
                                                                        return;
                                                                    }
                                                                    if (mUser.getIs_real() == 0) {//没有实名认证
                                                                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                                                .isDestroyOnDismiss(true)
                                                                                .asCustom(new RealNameAuthenticationPopup(MultiPersonPKAudienceActivity.this)).show();
                                                                        return;
                                                                    }
                                                                    // Uses the state captured before the dialog opened,
                                                                    // so a state change while the dialog is up is not
                                                                    // seen here. 1 applies and 2 cancels.
                                                                    switch (currentStatusType){
                                                                        case STATUS_NOT_ON_SEAT://未申请麦位
                                                                            mPresenter.setHandleApplication(roomId,1);
                                                                            break;
                                                                        case STATUS_WAIT_FOR_SEAT://申请中
                                                                            mPresenter.setHandleApplication(roomId,2);
                                                                            break;
                                                                    }
                                                                }
                                                            }
                                                        }, null, false)
                                                .show();
                                    }else
                                        showToast("此房间内您已被禁止上麦");
                                }
                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                }else {
                    // No ban is on record, so the same dialog is shown immediately.
                    CurrentStatusType currentStatusType = mPresenter.getCurrentStatus();//如果是在在麦上则取消上麦，如果在排麦中则取消排麦，如果不在麦上则显示上麦
                    String title;
                    int type = 1;
                    switch (currentStatusType){
                        case STATUS_NOT_ON_SEAT://未申请麦位
                            type = 1;
                            title = "是否确认申请连麦？";
                            break;
                        case STATUS_WAIT_FOR_SEAT://申请中
                            type = 2;
                            title = "是否确认取消连麦申请？";
                            break;
                        case STATUS_ON_SEAT://在麦上
                            type = 3;
                            title = "是否确认结束连麦？";
                            break;
                        default:
                            title = "是否确认申请连麦？";
                            break;
                    }
                    int finalType = type;
                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asConfirm("提示", title,
                                    "取消", "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Same confirm handling as the ban branch above: leave
                                            // the seat for type 3, otherwise check the profile and
                                            // apply or cancel.
                                            if (finalType == 3) {
                                                mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                                                    @Override
                                                    public void onResult(Boolean aBoolean, String error) {
                                                        if (aBoolean) {
                                                            imgSieve.setShow(false);
                                                            RCLiveSeatInfo rcLiveSeatInfo = SeatManager.get().getSeatByIndex(index);
                                                            if (rcLiveSeatInfo.isMute()) {
                                                                mPresenter.muteSeat(index, !rcLiveSeatInfo.isMute(), null);
                                                            }
                                                        } else {
                                                            showToast(error);
                                                        }
                                                    }
                                                });
                                            } else {
                                                if (mUser.getHas_avatar() == 0) {//没有上传头像
                                                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                            .isDestroyOnDismiss(true)
                                                            .asCustom(new LoginPopup(MultiPersonPKAudienceActivity.this)).show();
                                                    return;
                                                }
                                                if (mUser.getHas_profile() == 0) {//没有完善资料
                                                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                            .isDestroyOnDismiss(true)
                                                            .asCustom(new PerfectDataPopup(MultiPersonPKAudienceActivity.this)).show();
                                                    return;
                                                }
                                                if (mUser.getIs_real() == 0) {//没有实名认证
                                                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                            .isDestroyOnDismiss(true)
                                                            .asCustom(new RealNameAuthenticationPopup(MultiPersonPKAudienceActivity.this)).show();
                                                    return;
                                                }
                                                switch (currentStatusType){
                                                    case STATUS_NOT_ON_SEAT://未申请麦位
                                                        mPresenter.setHandleApplication(roomId,1);
                                                        break;
                                                    case STATUS_WAIT_FOR_SEAT://申请中
                                                        mPresenter.setHandleApplication(roomId,2);
                                                        break;
                                                }
                                            }
                                        }
                                    }, null, false)
                            .show();
                }
            }

            @Override
            public void onClickGuard() {
                Bundle bundle = new Bundle();
                // Opens the guardian list for the room owner, using the owner id from the room
                // data.
                bundle.putInt("target_id", mPkChatRoomBean.getUserId());
                startActivity(GuardianListActivity.class, bundle);
            }

        });
        topView.onClickListener(new MultipersonTopLayoutView.OnConListener() {
            @Override
            public void onClickTextContent() {
            }

            @Override
            public void onClickRecord() {
                // The PK record popup opens only when the room history has at least one entry.
                if (mPkChatRoomBean.getHistory().size() > 0) {
                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                            .moveUpToKeyboard(false)
                            .asCustom(new PkRecordPopup(MultiPersonPKAudienceActivity.this,mPkChatRoomBean.getHistory())).show();
                }
            }

            @Override
            public void onClickAudienceList(int type) {
                showAudienceListView();
            }

            @Override
            public void onClicAudience(int userId) {
                // Same profile path as taps in the chat list: type 0, and the viewer's own id is
                // ignored.
                if (!mUser.getUser_id().equals(userId)) {
                    RCLiveSeatInfo info = new RCLiveSeatInfo();
                    info.setUserId(String.valueOf(userId));
                    mPresenter.getUserProfile(info, 0);
                }
            }

            @Override
            public void onClickGuard(int index) {
                if (mPkChatRoomBean==null){
                    return;
                }
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", mPkChatRoomBean.getUserId());
                    startActivity(GuardianListActivity.class, bundle);
                }
            }

            @Override
            public void onClick(View v) {
                // The top bar's generic click opens the horizontal menu with feedback, close,
                // small-window and admin-call actions.
                showHorizontalOperation(v);
            }

            @Override
            public void onClickFinish() {

            }

            @Override
            public void onClickPk() {

            }

            @Override
            public void onClickVotes(View v) {
                if (mPkChatRoomBean==null){
                    return;
                }
                // The votes popup is kept in a field so that later data syncs can update its
                // income figures.
                pkVotesNumberPopup = new PkVotesNumberPopup(MultiPersonPKAudienceActivity.this,mPkChatRoomBean);
                new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                        .isDestroyOnDismiss(true)
                        .atView(v)
                        .hasShadowBg(false)
                        .asCustom(pkVotesNumberPopup)
                        .show();
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is handled on release. Before the room join starts it finishes the screen;
        // after that it goes through setIsFollow's exit prompts. Returning true consumes the key.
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

    /**
     * 关闭或退出
     */
    private void showCloseDialog() {
        // Exit confirmation. On confirm it leaves the seat, lifts a leftover mute on the stored
        // index, then asks for a step-down when still on a seat or a viewer quit otherwise. If
        // leaving the seat fails, a toast is shown and the viewer stays.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "是否确认退出直播间？", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                                    @Override
                                    public void onResult(Boolean success, String msg) {
                                        if (success) {
                                            RCLiveSeatInfo seat = SeatManager.get().getSeatByIndex(index);
                                            if (seat != null) {
                                                if (seat.isMute()) {
                                                    mPresenter.muteSeat(index, !seat.isMute(), null);
                                                }
                                            }
                                            if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                                                mPresenter.setStreamerDown(roomId, 1, mIsAudience);//下麦
                                            } else {
                                                mPresenter.setViewerQuit(roomId, mIsAudience);//离开房间
                                            }
                                        } else {
                                            showToast(msg);
                                        }
                                    }
                                });
                            }
                        }, null, false).show();
    }

    /**
     * 加入聊天室成功
     */
    @Override
    public void onChatRoomSuccess() {
        // The IM callback's work is posted to the UI thread before the presenter and views are
        // touched.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入聊天室成功");
                //加入固定聊天室
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                // Registers the viewer with the room server; the join result is handled by
                // showViewerJoinSuccess or showViewerJoinFailed.
                mPresenter.setViewerJoin(roomId);// 加入直播间
            }
        });
    }

    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without the chat room the screen cannot show the room, so it shows a toast and
                // closes.
                LogHelper.d("主播--->加入聊天室失败");
                showToast("网络不稳定，请稍后再试");
                finish();
            }
        });
    }

    @Override
    public void showViewerJoinSuccess(viewerDataBena data) {
        // The join result is stored first because chat sends, the follow prompt and the gift flow
        // all read it.
        mViewerDataBena = data;
        // A dumb-expire value of 1 means this viewer is muted in chat. The raw value is also kept
        // in mDumbExpireTime below.
        IsDumbExpire = (data.getDumbExpireTime() == 1);
        // Any non-zero ban expiry makes seat, chat and invite actions check server time before
        // going on.
        mBanExpireTime = data.getBanExpireTime();
        // The custom seat layout is set before the room query is repeated. That repeated query
        // only refreshes data, because mInitial is already true.
        RCLiveEngine.getInstance().setCustomerLayout(new QuickCustomerLayout_G7());
        mPresenter.getChatRoomQuery(roomId);
        if (data.getIsAdmin() == 1) {
            isMyAdmin = true;
        }
        //保存退出房间信息
        SignOutBean signOutBean = new SignOutBean();
        signOutBean.setRoomId(roomId);
        signOutBean.setType(1);
        // The current room is saved under SignOut, and each exit path here clears that key again.
        sp.putString("SignOut", mGson.toJson(signOutBean));
        //获取IM当前聊天人数，去掉自己
        int counts = IMManager.getInstance().getChatRoomInfo(roomId + "");
        // The IM count includes this viewer, so one is subtracted. Example: 5 becomes 4; 0 stays
        // 0.
        int count = (counts > 0) ? (counts - 1) : counts;
        topView.setTotalMemberCount(count);
        // Reads room data from the earlier query, so mPkChatRoomBean must already be set when the
        // join result arrives.
        topView.setPkBeginData(mPkChatRoomBean);
        topView.setTextContent("亲爱的朋友，欢迎来到" + mPkChatRoomBean.getNickname() + "主持的PK对战直播间~");
        livrGetinto.setVisibility(View.VISIBLE);
        //绑定禁言数据
        mDumbExpireTime = data.getDumbExpireTime();
        // Entry effect choice: a honey member gets the honey effect. Otherwise level 19 and above
        // gets the level effect (level 20 plays with 20), else vip type 2 gets the VIP effect, and
        // anyone else gets none.
        if (data.getIsHoney() == 1) {
            //绑定特效信息
            livrGetinto.setData(mUser.getNickname(), 0, 0, data.getIsHoney());
        } else {
            if (mUser.getLevel() > 18) {
                //绑定特效信息
                livrGetinto.setData(mUser.getNickname(), mUser.getLevel(), 0, 0);
            } else if (mUser.getVip_type() == 2) {
                //绑定特效信息
                livrGetinto.setData(mUser.getNickname(), 0, mUser.getVip_type(), 0);
            }
        }
        //不是管理
        if (!isSadmin) {
            // The home page is requested only for non-admins, so mHomePageBean can stay null for
            // admins. That is why it is null-checked wherever it is read. It is asked for once
            // the viewer has joined: its answer announces the entry with the join's data.
            mPresenter.getHomePage(mPkChatRoomBean.getUserId());
        }
    }

    @Override
    public void showChatRoomQuerySuccess(PkChatRoomBean pkChatRoomBean) {
        // Stores room data and the entrance fee on every query result, including the refresh sent
        // after joining.
        mPkChatRoomBean = pkChatRoomBean;
        mEntranceFee = pkChatRoomBean.getEntranceFee();
        // The query that showViewerJoinSuccess sends after joining only refreshes the room data:
        // once the room is loaded it does not join (and charge) again.
        if (mInitial) {
            return;
        }
        // The fee applies only to non-VIP users who are not super admins. Example: fee 20 with
        // balance 15 shows a toast and closes; balance 50 saves 30 locally and joins.
        if (pkChatRoomBean.getEntranceFee() > 0 && !isSadmin && mUser.getIs_vip() == 0) {
            ReminderBoxPopup reminderBoxPopup = new ReminderBoxPopup(this, "扣费提示", "直播间已开启收费模式，观众进场需扣费" + mEntranceFee + "钻/次，是否继续？", "返回", "扣费进入", 0);
            reminderBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                @Override
                public void OnClickQr() {
                    if (mUser.getBal_diamond() < mEntranceFee) {
                        showToast("余额不足，请充值");
                        finish();
                    } else {
                        mUser.setBal_diamond(mUser.getBal_diamond() - mEntranceFee);
                        mUser.save();
                        mPresenter.joinChatRoom(roomId + "");
                        // setLoadRoom follows joinChatRoom right away and sets mInitial, so the
                        // query refresh sent after joining does not join or charge again.
                        setLoadRoom();
                    }
                }

                @Override
                public void OnClickQx() {
                    finish();
                }
            });
            // The fee dialog ignores back and outside taps, so only its two buttons can close it.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).asCustom(reminderBoxPopup).show();
        } else {
            mPresenter.joinChatRoom(roomId + "");
            setLoadRoom();
        }
    }

    @Override
    public void showViewerJoinFailed() {
        showToast("加入房间失败");
        // Quits the IM room before closing, so a failed server join does not leave the chat room
        // open.
        IMManager.getInstance().quitRomm(roomId + "");
        finish();
    }

    @Override
    public void showViewerQuitSuccess() {
        // Notice 45 is sent only for a viewer counted as effective audience.
        if (isEffectiveAudience) {
            IMManager.getInstance().sendLiveNotice(roomId, 45, 0, "");
        }
        //关闭直播
        mPresenter.leaveRoom(new LeaveRoomCallBack() {
            @Override
            public void onSuccess() {
                // Cleanup order: stop both timers, clear SignOut, reset the room type, remove the
                // live listeners and quit the IM room, then go to the main screen.
                stopTimer();
                stop();//停止直播
                sp.putString("SignOut", "");
                Constants.ROOMTYPE = 0;
                mPresenter.removeLiveRoomListeners();
                IMManager.getInstance().quitRomm(roomId + "");
                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String message) {
                // A failed leave still runs the success path, so the screen is cleaned up and
                // closed either way.
                showToast(message);
                onSuccess();
            }
        });
    }

    @Override
    public void showJumpViewerQuitSuccess(RoomNoticeBean mRoomNoticeBean) {
        if (isEffectiveAudience) {
            IMManager.getInstance().sendLiveNotice(roomId, 45, 0, "");
        }
        // Same cleanup as a normal quit but without leaving the live room here, then the target
        // room's screen opens.
        stopTimer();
        stop();//停止直播
        sp.putString("SignOut", "");
        Constants.ROOMTYPE = 0;
        mPresenter.removeLiveRoomListeners();
        IMManager.getInstance().quitRomm(roomId + "");
        //跳转房间
        Bundle bundle = new Bundle();
        bundle.putInt("room_id", mRoomNoticeBean.getRoomId());
        bundle.putString("url", mRoomNoticeBean.getRoomImage());
        // Room type picks the audience screen. Types 4 and 5 both open the floating activity, 7
        // opens this class again, and any other type only closes this screen.
        switch (mRoomNoticeBean.getRoomType()) {
            case 1:
                startActivity(DearLiveAudienceActivity.class, bundle);
                break;
            case 2:
                startActivity(PlayLiveAudienceActivity.class, bundle);
                break;
            case 3:
                startActivity(VoiceChatRoomAudienceActivity.class, bundle);
                break;
            case 4:
                startActivity(AudienceFloatingActivity.class, bundle);
                break;
            case 5:
                startActivity(AudienceFloatingActivity.class, bundle);
                break;
            case 6:
                startActivity(BlindDateAudienceLiveActivity.class, bundle);
                break;
            case 7:
                startActivity(MultiPersonPKAudienceActivity.class, bundle);
                break;
        }
        finish();
    }

    /**
     * 显示直播画面
     *
     * @param liveView video control
     */
    public void showRCLiveVideoView(RCLiveView liveView) {
        // Swaps the blurred cover for the live view; the container is cleared so only one live
        // view is attached.
        playImgs.setVisibility(View.GONE);
        flLiveView.removeAllViews();
        liveView.setDevTop(20);
        flLiveView.setVisibility(View.INVISIBLE);
        // The view is attached while the container is invisible. The 400 ms delay lets the view
        // get its size before the overlays are revealed and the sizes are measured.
        liveView.attachParent(flLiveView, null);
        //挂载先设置高度，再显示ui
        flLiveView.postDelayed(() -> {
            flLiveView.setVisibility(View.VISIBLE);
            topView.setVisibility(View.VISIBLE);//主播信息
            liveButMenu.setVisibility(View.VISIBLE);//菜单
            liveBulle.setVisibility(View.VISIBLE);
            listrview.setVisibility(View.VISIBLE);
            imgSieve.setVisibility(View.VISIBLE);//禮物
            //判断是否严格模式
            if (mEntr.getOpen_chatroom_strict_mode() == 1) {
                // In strict chat mode, the quick-phrase bar shows only for real-name verified
                // users; without strict mode it always shows.
                if (mUser.getIs_real() == 0) {
                    linTj.setVisibility(View.GONE);
                } else {
                    linTj.setVisibility(View.VISIBLE);//添加朋友关注
                }
            } else {
                linTj.setVisibility(View.VISIBLE);//添加朋友关注
            }
            // Prize button follows the turntable config: status 0 hides it.
            imgsPrizes.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);//幸运礼物
            //自适应布局
            changeMessageContainerHeight(liveView);
        }, 400);
    }

    /**
     * 自适应屏幕
     *
     * @param liveView video control
     */
    public void changeMessageContainerHeight(RCLiveView liveView) {
        // Sizes the gift container through setHeight. When the video is shorter than 1300 px, it
        // also fits the chat list into the space under the video.
        int videoHeight = liveView.getRealHeight();
        int videoWidth = liveView.getRealWidth();
        setHeight(videoWidth, videoHeight);
        LogHelper.d("控件高度1--->" + videoHeight);
        liveButMenu.setSpacing(videoHeight);
        if (videoHeight < 1300) {
            //高度小于1300时调整聊天列表高度
            videoSize = new int[]{videoWidth, videoHeight};//主播图层宽高
            menuSize = CommonUtils.measureView(liveButMenu);//底部菜单宽高
            //图层高度计算
            int giftHeight = CommonUtils.getScreenHeight(this) - (videoSize[1] + menuSize[1]);
            //聊天列表
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listrview.getLayoutParams();
            // Example: screen 2340, video 1200, menu 150 gives a gap of 990 and a list height of
            // 910. A gap of 400 gives (400 + 100) - 80 = 420.
            if (giftHeight < 500) {
                params.height = (giftHeight + 100) - 80;
                listrview.setLayoutParams(params);
            } else {
                params.height = giftHeight - 80;
                listrview.setLayoutParams(params);
            }
        }
    }

    /**
     * 固定礼物界面高度
     *
     * @param videoWidth  主播界面宽
     * @param videoHeight 主播界面高
     */
    public void setHeight(int videoWidth, int videoHeight) {
        // Sizes the gift-effect container to the space between the video and the bottom menu, and
        // flags isFloat when that space is larger than 100 px.
        videoSize = new int[]{videoWidth, videoHeight};//主播图层宽高
        menuSize = CommonUtils.measureView(liveButMenu);//底部菜单宽高
        //图层高度计算
        int giftHeight = CommonUtils.getScreenHeight(this) - (videoSize[1] + menuSize[1]);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        int width = CommonUtils.getScreenWidth(this) / 2;
        // Example: screen 2340, video 1200, menu 150 gives a gap of 990, so the height is 890 and
        // isFloat is set. On a 1080-wide screen the width is 540 - 100 = 440.
        if (giftHeight > 100) {
            params.height = giftHeight - 100;
        } else {
            params.height = giftHeight;
        }
        params.width = width - 100;
        relCc.setLayoutParams(params);
        if (giftHeight > 100) {
            isFloat = true;
        }
    }

    @Override
    public View inflaterSeatView(RCLiveSeatInfo seat, RCParamter paramter) {
        // An occupied seat gets the online layout and an empty one gets the offline layout, chosen
        // by whether the seat has a user id.
        return !TextUtils.isEmpty(seat.getUserId()) ? createMicLayout(paramter) : createEmptyMicLayout(paramter);
    }

    @Override
    public void onBindView(RCHolder hold, RCLiveSeatInfo info, RCParamter paramter) {
        // Fills a seat view: empty seats show their index label, mute and lock icons; occupied
        // seats show anchor or member fields and ask the presenter for the profile. Every view
        // with a root gets the seat click handler.
        if(hold != null) {
            View onLineRoot = hold.rootView();
            if (TextUtils.isEmpty(info.getUserId()) && onLineRoot != null) {
                TextView member_name = onLineRoot.findViewById(R.id.tv_member_name);
                // Example: seat index 3 shows "3号麦位". A locked seat hides the label and shows the
                // locked icon instead.
                member_name.setText(info.getIndex() + "号麦位");

                ImageView mSeatMute = onLineRoot.findViewById(R.id.iv_is_mute);
                if (info.isMute()) {
                    mSeatMute.setVisibility(View.VISIBLE);
                } else {
                    mSeatMute.setVisibility(View.GONE);
                }
                ImageView seat_status = onLineRoot.findViewById(R.id.iv_seat_status);
                //设置麦位是锁还是进入
                if (info.isLock()) {
                    member_name.setVisibility(View.GONE);
                    seat_status.setImageResource(R.mipmap.ic_seat_status_locked);
                } else {
                    member_name.setVisibility(View.VISIBLE);
                    seat_status.setImageResource(R.mipmap.ic_seat_status_enter);
                }
            } else {
                // 可以在此处根据 mix 来设置 View 的大小
                if (!TextUtils.isEmpty(info.getUserId()) && onLineRoot != null) {
                    TextView member_name = onLineRoot.findViewById(R.id.tv_member_name);


                    // The one-to-one mix type shows no background; other mix types use the online
                    // seat background.
                    onLineRoot.setBackground(paramter.getMixType() == RCLiveMixType.RCMixTypeOneToOne.getValue() ? null : getDrawable(R.drawable.shape_live_seat_online_bg));

                    RelativeLayout mRlAudio = onLineRoot.findViewById(R.id.rl_mic_audio_value);
                    // 主播背景头像
                    ImageView creator_portrait = onLineRoot.findViewById(R.id.iv_room_creator_portrait);
                    //外圈大背景
                    ImageView mIvBackground = onLineRoot.findViewById(R.id.iv_background);
                    //礼物
                    TextView mTvGiftCount = onLineRoot.findViewById(R.id.tv_gift_count);

                    TextView mAnchorTicket = onLineRoot.findViewById(R.id.anchor_ticket);
                    TextView mAnchorName = onLineRoot.findViewById(R.id.tv_anchor_name);
                    RelativeLayout mRelAnchor = onLineRoot.findViewById(R.id.rel_anchor);
                    RelativeLayout mRelPos = onLineRoot.findViewById(R.id.rel_pos);
                    ImageView portrait = onLineRoot.findViewById(R.id.imgs_pk_head);
                    TextView mTvPos = onLineRoot.findViewById(R.id.tv_pos);
                    TextView mTvPkMoney = onLineRoot.findViewById(R.id.tv_pk_money);
                    TextView mTvPkName = onLineRoot.findViewById(R.id.tv_pk_name);

                    LinearLayout mTvLinAudience = onLineRoot.findViewById(R.id.lin_audience);
                    mTvGiftCount.setVisibility(View.GONE);
                    member_name.setVisibility(View.GONE);
                    //判断是否开麦
                    //麦位静音显示
                    ImageView mSeatMute = onLineRoot.findViewById(R.id.iv_is_mute);
                    // The anchor is recognised by comparing the seat's user id with the room owner
                    // id as strings. The anchor's seat gets the white background and the ticket
                    // box.
                    if (TextUtils.equals(info.getUserId(), String.valueOf(mPkChatRoomBean.getUserId()))) {

                        onLineRoot.setBackground(getDrawable(R.drawable.shape_live_seat_online_white_bg));
                        mRelAnchor.setVisibility(View.VISIBLE);
                        // Ticket and PK income labels start at "0" when the seat view is bound.
                        mAnchorTicket.setText("0");

                    } else {
                        mTvLinAudience.setVisibility(View.VISIBLE);
                        mTvPkMoney.setVisibility(View.VISIBLE);
                        mRelPos.setVisibility(View.VISIBLE);//位置
                        mRelAnchor.setVisibility(View.GONE);
                        mTvPkMoney.setText("0");
                        mTvPos.setText(String.valueOf(info.getIndex()));

                    }

                    if (info.isMute()) {
                        mSeatMute.setVisibility(View.VISIBLE);
                    } else {
                        mSeatMute.setVisibility(View.GONE);
                    }


                    mTvLinAudience.setOnClickListener(v -> {
                        // The ticket and audience boxes open the gift ranking for this seat's
                        // user. A user id that is not numeric would throw in parseInt.
                        showRankingByRoom(Integer.parseInt(info.getUserId()));
                    });
                    mRelAnchor.setOnClickListener(v -> {
                        showRankingByRoom(Integer.parseInt(info.getUserId()));
                    });

                    // The presenter loads the profile into these views. The anchor's name goes to
                    // the anchor label and other members' names go to the PK name label, as
                    // handled in showNewUserProfileSuccess.
                    mPresenter.getNewUserProfile(info, TextUtils.equals(info.getUserId(), String.valueOf(mPkChatRoomBean.getUserId())) ? mAnchorName : mTvPkName, creator_portrait, mRlAudio, mIvBackground, portrait);

                }
            }
            //设置监听事件
            if (onLineRoot != null) {
                // The click handler is set on every bound seat root, empty or occupied.
                setClickSeatListener(onLineRoot, info);
            }
        }
    }

    @Override
    public void onUserKickOut(String userId, String reason) {
        // Kick-out notice for any user in the room. Super admins ignore it, and other viewers act
        // only when the id is their own.
        LogHelper.e("踢出房间---"+userId);
        if (mUser == null) return;
        if(!isSadmin) {
            if (userId.equals(Integer.toString(mUser.getUser_id()))) {
                if (mKickOut == null) {
                    mKickOut = new HashMap<>();
                }
                // The kicked room is stored under KickOut in preferences before leaving.
                mKickOut.put(roomId,1);
                sp.putString("KickOut",mGson.toJson(mKickOut));
                showToast("您被踢出房间");
                // A viewer on a seat asks for a step-down; otherwise it sends a plain viewer quit.
                if(mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT){
                    mPresenter.setStreamerDown(roomId,1,mIsAudience);
                }else{
                    mPresenter.setViewerQuit(roomId,mIsAudience);
                }
            }
        }
    }

    @Override
    public void onLiveVideoStarted() {//开始直播
        // Hides the entry effects, switches the menu to on-seat mode and starts the presenter's
        // video frame listener.
        liveEntryView.showhide(false);
        liveButMenu.setType(1);
        mPresenter.setVideoFrameListener();
    }

    @Override
    public void onLiveVideoStopped(RCLivevideoFinishReason reason) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Streaming ended: stop the seat task, reset the room type and seat state, and
                // report the step-down with 0 as the second argument, where exit paths pass 1.
                stopTimer();
                Constants.ROOMTYPE = 0;
                mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
                mPresenter.setStreamerDown(roomId,0,mIsAudience);

                isMute = false;
                liveEntryView.showhide(true);
                liveButMenu.setType(0);
                // Two seconds later, a mute left on this viewer's stored seat index is lifted.
                Observable.timer(2000, TimeUnit.MILLISECONDS)//延时2秒
                        .subscribeOn(Schedulers.newThread())//线程调度
                        .observeOn(AndroidSchedulers.mainThread())//切回主线程
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (SeatManager.get().getSeatByIndex(index).isMute()) {
                                    mPresenter.muteSeat(index, false,null);//true禁麦
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void onLiveVideoInvitationReceived(String invitedUid, int seatIndex) {//接受直播邀请
        // Shows the invitation dialog for the given seat.
        showInviteMai(invitedUid,seatIndex);
    }

    @Override
    public void onSeatMute(RCLiveSeatInfo seatInfo, boolean mute) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the viewer's own seat is handled. The stored mute flag is updated and
                // applied locally through clickMuteSelf.
                if (index == seatInfo.getIndex()) {
                    isMute = mute;

                    mPresenter.clickMuteSelf(index, mute, new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean, String message) {
                        }
                    });

                }
            }
        });

    }

    @Override
    public void onSeatSpeak(RCLiveSeatInfo seatInfo, int volume) {
        //说话波动对应的控件
        RCHolder hold = mPresenter.getHold(seatInfo.getIndex());

        // The wave ring runs while the seat has volume above 0 and is not muted; otherwise it
        // stops. Seats without a holder or wave view are skipped.
        if (hold != null) {
            // 用于显示主播音频波动圈圈
            WaveView wv = hold.getView(R.id.wv_creator_background);
            if (wv != null) {
                if (volume > 0 && !seatInfo.isMute()) {
                    wv.start();
                } else {
                    wv.stop();
                }
            }
        }
    }

    /**
     * 设置麦位点击监听
     *
     * @param view
     * @param seatInfo
     */
    private void setClickSeatListener(View view, RCLiveSeatInfo seatInfo) {
        // throttleFirst passes the first click in each one-second window and drops the others.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        onClickLiveRoomSeatsByViewer(seatInfo);
                    }
                });
    }

    /**
     * 麦位代码动态创建
     */
    private View createMicLayout(RCParamter rcParamter) {
        int height = rcParamter.getHeight();
        int width = rcParamter.getWidth();
        View layout = LayoutInflater.from(this).inflate(R.layout.item_live_seat_online_layout, null);
        layout.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
        ImageView creatorMic = layout.findViewById(R.id.iv_room_creator_portrait);
        WaveView creatorBackground = layout.findViewById(R.id.wv_creator_background);
        // The avatar is two fifths of the seat width, capped at a sixth of the screen width.
        // Example: width 360 gives 144 and the cap on a 1080 screen is 180, so 144 stays; width
        // 540 gives 216, capped to 180.
        int images = ((width * 2) / 5);

        if (images > (ScreenUtil.getScreemWidth() / 6)) {
            images = (ScreenUtil.getScreemWidth() / 6);
        }

        setViewLayoutParams(creatorMic, images, images);//自适应
        setViewLayoutParams(creatorBackground, width, height);
        return layout;
    }

    public static void setViewLayoutParams(View mViews, int widths, int heights) {

        // Layout params are reassigned only when the size differs, so an unchanged size does not
        // request a new layout.
        ViewGroup.LayoutParams lp = mViews.getLayoutParams();
        if (lp.height != heights || lp.width != widths) {
            lp.width = widths;
            lp.height = heights;
            mViews.setLayoutParams(lp);
        }
    }

    private View createEmptyMicLayout(RCParamter rcParamter) {
        int height = rcParamter.getHeight();
        int width = rcParamter.getWidth();
        // The empty seat uses the offline layout at the size from the seat parameters.
        View layout = LayoutInflater.from(this).inflate(R.layout.item_live_seat_offline_layout, null);
        layout.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
        return layout;
    }

    @Override
    public void showUserProfileSuccess(final UserProfile data, RCLiveSeatInfo onSeatInfo, final int type) {
        // Builds and shows the member popup for a tapped user. type 0 comes from lists and the
        // chat, and type 1 comes from seat taps.
        if (mPkChatRoomBean == null) return;
        //点击的用户是否为管理员
        boolean is_sadmin = false;
        // The tapped user counts as a room admin when the admin list holds the id. A non-numeric
        // id would throw in parseInt.
        for (int i = 0; i < mPkChatRoomBean.getAdminList().size(); i++) {
            if (mPkChatRoomBean.getAdminList().get(i).equals(Integer.parseInt(onSeatInfo.getUserId()))) {
                is_sadmin = true;
                break;
            }
        }

        // Defaults for a user not found on a seat: index 1, muted and not seated.
        int index = 1;
        boolean isMute = true;
        boolean is_siezeSeat = false;
        //  获取mute状态
        RCLiveSeatInfo onSeatInfo1 = SeatManager.get().getSeatByUserId(onSeatInfo.getUserId());
        // 是否在座位上
        if (null != onSeatInfo1) {
            // Example: a user on seat 2 gives index 2, seated, with the seat's own mute flag.
            is_siezeSeat = onSeatInfo1.getIndex() > -1;
            index = onSeatInfo1.getIndex();
            isMute = onSeatInfo1.isMute();
        }

        Member member = new Member();
        member.setUserId(String.valueOf(data.getUserId()));
        member.setUserName(data.getNickname());
        member.setPortrait(data.getAvatar());
        member.setGarland(data.getGarland());
        member.setIs_follow(data.getIsFollow());
        member.setIs_friend(data.getIsFriend());
        member.setIsSadmin(data.getIsSadmin());

        //是否被停止权限
        boolean is_estoppel = false;
        // The user counts as stopped when the id is in mEstoppel.
        for (Integer ch : mEstoppel) {
            if (ch.equals(Integer.parseInt(onSeatInfo.getUserId()))) {
                is_estoppel = true;
                break;
            }
        }

        //is_sadmin 点击成员是否为房间管理员
        // isMute是否关闭的麦  is_estoppel点击的成员是否被停止权限  is_siezeSeat 是否在座位上
        mMemberSetting = new MemberSettingPopup(this, is_sadmin, isMyAdmin, 1, isMute, index, is_siezeSeat, member,
                String.valueOf(mPkChatRoomBean.getUserId()), is_estoppel, new MemberSettingPopup.OnMemberSettingClickListener() {
            @Override
            public void clickKickRoom(User member, final ClickCallback<Boolean> callback) {
                // The popup is dismissed and the server message is shown whether the kick succeeds
                // or not.
                mPresenter.kickUserFromRoom(member, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean success, String msg) {
                        mMemberSetting.dismiss();
                        showToast(msg);
                    }
                });
            }

            @Override
            public void clickSendGift(User member) {
                // From lists (type 0), send-gift opens the user's home page with jump 1; from a
                // seat it opens the gift popup for that user.
                if (type == 0) {
                    Intent intent = new Intent(MultiPersonPKAudienceActivity.this, NewUserHomePageActivity.class);
                    intent.putExtra("userId", Integer.parseInt(member.getUserId()));
                    intent.putExtra("jump", 1);
                    startActivity(intent);
                } else {
                    showGiftView(member.getPortraitUrl(), member.getUserName(), Integer.parseInt(member.getUserId()));
                }


            }

            @Override
            public void clickPrivateChat(User member) {
                IMManager.getInstance().JumpConversationActivity(MultiPersonPKAudienceActivity.this, member.getUserId(),
                        member.getUserName(), member.getPortraitUrl(), 0);
            }

            @Override
            public void clickHomepage(User member) {
                showUserCard(Integer.parseInt(member.getUserId()));
            }

            @Override
            public void clickTa(User member) {
                // A muted viewer cannot @ someone; otherwise the input popup opens with the name
                // filled in.
                if (IsDumbExpire) {
                    showToast("您已被禁言");
                    return;
                }
                showInputPopup("@" + member.getUserName());
            }

            @Override
            public void clickSettingAdmin(User member, boolean isAdmin, ClickCallback<Boolean> callback) {
            //不用
            }

            @Override
            public void clickCloseSeat(int seatIndex, boolean isClose) {
            //不用
            }

            @Override
            public void onClickIsFollow(User user) {
                // The follow is sent with false, so showUserFollowSuccess posts the follow message
                // instead of leaving the room.
                mPresenter.setUserFollow(Integer.parseInt(user.getUserId()), 1, false);
            }

            @Override
            public void onClickIsFriends(User member) {
                mPresenter.setHandleGiveGift(roomId, 10049, Integer.parseInt(member.getUserId()), 0);
            }

            @Override
            public void onClickSystemBlacklist(int userId, String name, String des) {
                // Ban type 1 and ban type 2 go to the same presenter call. Its success sends
                // notice 47 to the room.
                mPresenter.setBanUser(userId, name, des, 1);
                mMemberSetting.dismiss();
            }

            @Override
            public void onClickBeloworSystemBlacklist(int userId, String name, String des) {
                mPresenter.setBanUser(userId, name, des, 2);
                mMemberSetting.dismiss();
            }

            @Override
            public void onClickWarn(int userId) {
                CommonUtils.showWarningWords(MultiPersonPKAudienceActivity.this, roomId, userId);
                mMemberSetting.dismiss();
            }

            @Override
            public void onClickBlock(int userId) {

            }

            @Override
            public void clickInviteSeat(User member, int index) {
                // Toggles the user in mEstoppel: a listed user is removed and sent setBeQuiet type
                // 2, an unlisted one is added with type 1. Example: user 42 not listed is added
                // with 1; tapping again removes it with 2.
                if (mEstoppel.contains(Integer.parseInt(member.getUserId()))) {
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(Integer.parseInt(member.getUserId()))) {
                            mEstoppel.remove(i);
                            mPresenter.setBeQuiet(roomId, Integer.parseInt(member.getUserId()), 2);
                            break;
                        }
                    }
                } else {
                    mEstoppel.add(Integer.parseInt(member.getUserId()));
                    mPresenter.setBeQuiet(roomId, Integer.parseInt(member.getUserId()), 1);
                }
                // Notice 10 is sent in both cases; receivers flip their own mute state when they
                // see it.
                IMManager.getInstance().sendLiveNotice(roomId,10,Integer.parseInt(member.getUserId()),"");
                mMemberSetting.dismiss();
            }

            @Override
            public void clickKickSeat(User member, boolean isMute, final ClickCallback<Boolean> callback) {
                // On success the popup closes; the server message is shown either way.
                mPresenter.kickUserFromSeat(member, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean success, String msg) {
                        if (success) {
                            mMemberSetting.dismiss();
                            showToast(msg);

                        } else {
                            showToast(msg);
                        }
                    }
                });
            }

            @Override
            public void clickMuteSeat(int seatIndex, boolean mute) {
                // Seat mute change; the popup closes and the message is shown whatever the result.
                mPresenter.muteSeat(seatIndex, mute, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean success, String msg) {
                        mMemberSetting.dismiss();
                        showToast(msg);
                    }
                });

            }

            @Override
            public void switchToSeat(int seatIndex) {

            }

            @Override
            public void cancelRequestSeat(ClickCallback<Boolean> callback) {

            }

            @Override
            public void cancelInvitation(String userid, ClickCallback<Boolean> callback) {

            }

            @Override
            public void acceptRequestSeat(String userId, ClickCallback<Boolean> callback) {

            }

            @Override
            public void rejectRequestSeat(String userId, ClickCallback<Boolean> callback) {

            }
        });


        // For list taps (type 0), the send-gift button is revealed just before the popup shows.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);

                        if (type == 0) {
                            mMemberSetting.showBtnSendGift();
                        }

                    }
                }).asCustom(mMemberSetting)
                .show();
    }

    @Override
    public void showNewUserProfileSuccess(final UserProfile info, RCLiveSeatInfo onSeatInfo, final TextView tv_name, final ImageView imageView, final RelativeLayout rl_default, final ImageView imageView_default, final ImageView imageView_default_avatar) {
        //设置昵称
        tv_name.setText(info.getNickname());
        //设置头像
        GlideLoader.setCirclePicture(this, imageView, info.getAvatar());
        GlideLoader.setCirclePicture(this, imageView_default_avatar, info.getAvatar());

        if (onSeatInfo.isEnableVideo()) {
            rl_default.setVisibility(View.GONE);
            imageView_default.setVisibility(View.GONE);
        } else {
            rl_default.setVisibility(View.VISIBLE);
            imageView_default.setVisibility(View.VISIBLE);

        //设置背景
            Glide.with(this).load(info.getAvatar()).apply(RequestOptions.bitmapTransform(new BlurTransformation(1, 25))).into(imageView_default);
        }
    }

    private void onClickLiveRoomSeatsByViewer(RCLiveSeatInfo info) {

        // An empty, locked seat only shows a toast. An empty seat starts a request only when the
        // viewer is not on a seat and the room is loaded and not in PK.
        if (TextUtils.isEmpty(info.getUserId())) {
            //座位没有用户
            if (info.isLock()) {
                //锁座
                showToast("该座位已锁定");
                return;
            }
            if (mPresenter.getCurrentStatus() != CurrentStatusType.STATUS_ON_SEAT) {
                //观众没有连麦
                if (this.mPkChatRoomBean == null) {
                    return;
                }
                //只有房间PK字段为1时才不允许上麦
                if (this.mPkChatRoomBean.getPkStatus() == 1) {
                    showToast("房间PK对战中不允许上麦");
                    return;
                }
                requestSeat(info.getIndex());
            }
        } else {
            //座位有用户，展示用户信息(查看用户信息/发私信等,踢人)
            if (TextUtils.equals(info.getUserId(), RongCoreClient.getInstance().getCurrentUserId())) {
                // The viewer's own seat is matched against the IM current user id and opens the
                // self-setting popup; other occupied seats load the member profile.
                showCreatorSettingFragment(info);
            } else {

                showMemberSettingFragment(info);
            }
        }
    }

    private void showMemberSettingFragment(RCLiveSeatInfo info) {

        // Type 1 marks a seat tap, which gives the member popup its gift action.
        mPresenter.getUserProfile(info,1);
    }

    private void showCreatorSettingFragment(RCLiveSeatInfo info) {

        // The self-setting popup starts with the current mute and video flags. Its callbacks keep
        // those fields in step with what the presenter reports.
        LiveRoomCreatorSettingPopup mCreatorSetting = new LiveRoomCreatorSettingPopup(this, info.getIndex(),isMute,enable, mUser,
                new LiveRoomCreatorSettingPopup.OnCreatorSettingClickListener() {
                    @Override
                    public void clickSwitchLinkStatus(final int index,final boolean enable) {

                        //开关自己的视频
                        mPresenter.switchVideoOrAudio(index, enable, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean success, String msg) {
                                showToast(msg);
                                // The camera flag is stored only on success; the message is shown
                                // either way.
                                if (success){
                                    MultiPersonPKAudienceActivity.this.enable=enable;
                                }
                            }
                        });

                    }

                    @Override
                    public void clickMuteSelf(final int index, final boolean isMute) {
                        // The mute flag is set before the seat mute is sent, then applied to the
                        // local stream through clickMuteSelf.
                        MultiPersonPKAudienceActivity.this.isMute=isMute;
                        //禁音自己
                        mPresenter.muteSeat(index, isMute, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean success, String msg) {
                                mPresenter.clickMuteSelf(index, isMute, new ClickCallback<Boolean>() {
                                    @Override
                                    public void onResult(Boolean success, String msg) {
                                        showToast(msg);

                                    }
                                });
                            }
                        });

                    }

                    @Override
                    public void disConnect(final int index) {
                        // Leaving the seat shows the message in any case and then lifts a mute
                        // left on that seat index.
                        mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean success, String msg) {
                                showToast(msg);
                                RCLiveSeatInfo info = SeatManager.get().getSeatByIndex(index);
                                if (info.isMute()){
                                    mPresenter.muteSeat(index,!info.isMute(),null);
                                }
                            }
                        });
                    }

                    @Override
                    public void clickGift() {
                        // The gift popup opens with the viewer's own avatar, nickname and id.
                        showGiftView(mUser.getAvatar(),mUser.getNickname(),mUser.getUser_id());
                    }

                },false);

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                    }
                }).asCustom(mCreatorSetting)
                .show();


    }

    public void requestSeat(int index) {
        // The chosen seat is stored so that showStreamJoinSuccess can take over this index once
        // streaming starts.
        Myindex=index;
        String tipMsg = "";
        // Seat state is captured once; the confirm step acts on this value, not on a fresh read.
        final CurrentStatusType type = mPresenter.getCurrentStatus();
        switch (type) {
            case STATUS_NOT_ON_SEAT:
                tipMsg = "是否确认申请连麦？";
                break;
            case STATUS_WAIT_FOR_SEAT:
                tipMsg = "是否确认取消连麦申请？";
                break;
            case STATUS_ON_SEAT:
                tipMsg = "是否确认结束连麦？";
                break;
            default:
                break;
        }
        //判断是否有连麦权限
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", tipMsg, "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Profile checks run in the same order as elsewhere: avatar, then profile,
                        // then real-name; the first missing one opens its popup.
                        if (mUser.getHas_avatar() == 0) {
                            // 无头像
                            new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(new LoginPopup(MultiPersonPKAudienceActivity.this))
                                    .show();
                            return;
                        }
                        if (mUser.getHas_profile() == 0) {
                            // 资料未完善
                            new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(new PerfectDataPopup(MultiPersonPKAudienceActivity.this))
                                    .show();
                            return;
                        }
                        if (mUser.getIs_real() == 0) {
                            // 未实名
                            new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(new RealNameAuthenticationPopup(MultiPersonPKAudienceActivity.this))
                                    .show();
                            return;
                        }

                        // 1 applies and 2 cancels. A viewer already on a seat gets the end-link
                        // text but the confirm does nothing here.
                        switch (type) {
                            case STATUS_NOT_ON_SEAT:
                                // 申请连麦
                                mPresenter.setHandleApplication(roomId, 1);
                                break;
                            case STATUS_WAIT_FOR_SEAT:
                                // 取消申请连麦
                                mPresenter.setHandleApplication(roomId, 2);
                                break;
                            default:
                                break;
                        }
                    }
                }, null, false)
                .show();
    }

    /**
     * 申请连麦成功 取消申请成功
     */
    @Override
    public void showHandleApplicationSuccess() {
        // Toggles on success: from not-on-seat the viewer becomes waiting and the avatar is sent
        // as notice 5; from any other state it returns to not-on-seat.
        if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_NOT_ON_SEAT) {

            showToast("申请成功,等待主播邀请");
            IMManager.getInstance().sendLiveNotice(roomId,5,0,mUser.getAvatar());
            mPresenter.setCurrentStatus(CurrentStatusType.STATUS_WAIT_FOR_SEAT);
        } else {
            mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
            showToast("取消成功");
        }
    }

    private void showInviteMai(String userID, int index) {
        // The invited seat index is stored right away, so later mute and leave actions use the
        // seat the anchor chose.
        this.index = index;
        popupView = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("\u63d0\u793a", "\u4e3b\u64ad\u9080\u8bf7\u60a8\u4e0a\u9ea6", "\u62d2\u7edd", "\u540c\u610f", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (CommonUtils.isFastDoubleClick()) {
                            // Without entry config the invite cannot be accepted and a toast is
                            // shown.
                            if (mEntr == null) {
                                showToast("\u7f13\u5b58\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u9000\u51fa\u5e94\u7528\u91cd\u65b0\u8fdb\u5165");
                                return;
                            }
                            // Same server-time ban check as the apply paths. A ban that is still
                            // active shows a toast and the invite is not accepted.
                            if (mBanExpireTime != 0) {
                                OKHttpUpdateHttpService okHttpUpdateHttpService = new OKHttpUpdateHttpService();
                                okHttpUpdateHttpService.asyncGet("http://dev.example/app/Robot/getTimestamp",
                                        new HashMap<String, Object>(), new IUpdateHttpService.Callback() {
                                            @Override
                                            public void onSuccess(String response) {
                                                //修改UI
                                                NetworkTimesBean bean = new Gson().fromJson(response, NetworkTimesBean.class);
                                                if (mBanExpireTime < Integer.parseInt(bean.getData().getT())) {
                                                    mBanExpireTime = 0;
                                                    if (mUser.getHas_avatar() == 0) {
                                                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                                .isDestroyOnDismiss(true)
                                                                .asCustom(new LoginPopup(MultiPersonPKAudienceActivity.this))
                                                                .show();
                                                    } else if (mUser.getHas_profile() == 0) {
                                                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                                .isDestroyOnDismiss(true)
                                                                .dismissOnTouchOutside(false)
                                                                .asCustom(new PerfectDataPopup(MultiPersonPKAudienceActivity.this))
                                                                .show();
                                                    } else if (mUser.getIs_real() == 0) {
                                                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                                .isDestroyOnDismiss(true)
                                                                .dismissOnTouchOutside(false)
                                                                .asCustom(new RealNameAuthenticationPopup(MultiPersonPKAudienceActivity.this))
                                                                .show();
                                                    } else {
                                                        if (mPkChatRoomBean != null) {
                                                            // The honey flag is sent when room data is loaded;
                                                            // otherwise 0 is sent.
                                                            mPresenter.setStreamJoin(roomId, mViewerDataBena.getIsHoney());
                                                        } else {
                                                            mPresenter.setStreamJoin(roomId, 0);
                                                        }
                                                    }
                                                } else {
                                                    showToast("\u6b64\u623f\u95f4\u5185\u60a8\u5df2\u88ab\u7981\u6b62\u4e0a\u9ea6");
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable t) {
                                            }
                                        });
                            } else {
                                if (mUser.getHas_avatar() == 0) {
                                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(new LoginPopup(MultiPersonPKAudienceActivity.this))
                                            .show();
                                } else if (mUser.getHas_profile() == 0) {
                                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                            .isDestroyOnDismiss(true)
                                            .dismissOnTouchOutside(false)
                                            .asCustom(new PerfectDataPopup(MultiPersonPKAudienceActivity.this))
                                            .show();
                                } else if (mUser.getIs_real() == 0) {
                                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                            .isDestroyOnDismiss(true)
                                            .dismissOnTouchOutside(false)
                                            .asCustom(new RealNameAuthenticationPopup(MultiPersonPKAudienceActivity.this))
                                            .show();
                                } else {
                                    if (mPkChatRoomBean != null) {
                                        mPresenter.setStreamJoin(roomId, mViewerDataBena.getIsHoney());
                                    } else {
                                        mPresenter.setStreamJoin(roomId, 0);
                                    }
                                }
                            }
                        }
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Declining resets the seat state and rejects the anchor's invitation.
                        mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
                        // 拒绝上麦
                        RCLiveEngine.getInstance().getLinkManager().rejectInvitation(userID, null);
                    }
                }, false);
        popupView.show();
        // After ten seconds the dialog closes with an empty callback: it neither rejects nor
        // changes the seat state.
        popupView.delayDismissWith(10 * 1000, new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void showStreamJoinSuccess() {
        // Stream join accepted by the server: refresh balances, switch the UI to on-seat mode,
        // then accept the invitation with the seat index.
        mPresenter.getAccountInfo();
        liveEntryView.showhide(false);
        liveButMenu.setType(1);
        mPresenter.setCurrentStatus(CurrentStatusType.STATUS_ON_SEAT);
        mPresenter.setVideoFrameListener();
        // A tapped seat (Myindex) replaces the invitation's index before accepting.
        if (Myindex != -1) {
            index = Myindex;
        }
        mPresenter.acceptInvitation(String.valueOf(mPkChatRoomBean.getUserId()), index, new ClickCallback<Boolean>() {
            @Override
            public void onResult(Boolean isSuccess, String msg) {
                if (isSuccess) {
                    // The ten-minute seat task runs only while the lianmai preference is 1; the
                    // task result clears it.
                    if (sp.getInt("lianmai") == 1) {
                        stopTimer();
                        setStartTask();
                    }
                    Constants.ROOMTYPE = 1;
                    isMute = false;
                    // Seat starts unmuted; the microphone is enabled to match.
                    RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isMute);
                } else {
                    // If accepting fails, every on-seat change is rolled back and the failure is
                    // reported to the server.
                    stopTimer();
                    mPresenter.setStreamerJoinFailed(roomId);
                    mPresenter.leaveSeat(null);
                    mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
                    isMute = false;
                    imgSieve.setVisibility(View.GONE);
                    liveEntryView.showhide(true);
                    liveButMenu.setType(0);
                    showToast(msg);
                }
            }
        });
    }

    /**
     * 点击麦克风泡泡
     */
    private void showButBubbleAttach(View anchorView) {
        // Opens the seat-application popup with the viewer's honey flag and seat state (1, 2 or
        // 3). The popup pages the application list through the page field.
        if (mPkChatRoomBean == null) {
            return;
        }
        int type = 1;
        CurrentStatusType types = mPresenter.getCurrentStatus();
        switch (types) {
            case STATUS_NOT_ON_SEAT:
                type = 1;
                break;
            case STATUS_WAIT_FOR_SEAT:
                type = 2;
                break;
            case STATUS_ON_SEAT:
                type = 3;
                break;
        }
        // The honey flag is read from the join result, so the popup needs mViewerDataBena to be
        // set.
        mApply = new ApplyLianmaiBottomPopup(this, mViewerDataBena.getIsHoney(), type, 1, new ApplyLianmaiBottomPopup.OnConfirmListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onLoadMore() {
                // Load-more moves to the next page; showApplicationListFailed steps back, so the
                // same page is asked for again.
                page++;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onRelaApply() {
                if (mUser.getHas_avatar() == 0) {
                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new LoginPopup(MultiPersonPKAudienceActivity.this))
                            .show();
                } else if (mUser.getHas_profile() == 0) {
                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PerfectDataPopup(MultiPersonPKAudienceActivity.this))
                            .show();
                } else if (mUser.getIs_real() == 0) {
                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new RealNameAuthenticationPopup(MultiPersonPKAudienceActivity.this))
                            .show();
                } else {
                    if (mEntr == null) {
                        return;
                    }
                    // 1 applies and 2 cancels. Being on a seat does nothing here, and the popup
                    // closes in every case.
                    switch (types) {
                        case STATUS_NOT_ON_SEAT:
                            mPresenter.setHandleApplication(roomId, 1);
                            break;
                        case STATUS_ON_SEAT:
                            break;
                        case STATUS_WAIT_FOR_SEAT:
                            mPresenter.setHandleApplication(roomId, 2);
                            break;
                    }
                    mApply.dismiss();
                }
            }

            @Override
            public void onRealGuard(int authStatus) {
            }


            @Override
            public void onLowerWheat() {
                mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isSuccess, String msg) {
                        if (isSuccess) {
                            Constants.ROOMTYPE = 0;
                            // After leaving, a mute left on the stored seat index is lifted; the
                            // popup closes without waiting for the result.
                            RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByIndex(index);
                            if (seatInfo.isMute()) {
                                // 取消自己禁麦状态
                                mPresenter.muteSeat(index, !seatInfo.isMute(), null);
                            }
                        } else {
                            showToast(msg);
                        }
                    }
                });
                mApply.dismiss();
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Each show starts from page 1.
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);
                    }
                })
                .asCustom(mApply)
                .show();
    }

    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> list) {
        // The page number tells the popup whether to replace the list or append to it.
        mApply.setData(page, list);
    }

    @Override
    public void showApplicationListFailed() {
        // Example: a failed page 3 steps back to 2, so the next load-more asks for page 3 again.
        page--;
        mApply.setfinish();
    }

    /**
     * 点击 + 号泡泡
     */
    private void showButBubbleAttachs(View anchorView) {
        // The plus bubble: camera switch, props and the marriage-seeking screen. showWheat is
        // applied before it appears.
        mCustom = new CustomBubbleAttachPopup(this, false,0, false, false, 3, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickCamera() {
                RCLiveEngine.getInstance().switchCamera(null);
            }

            @Override
            public void onClickBeauty() {
                mCustom.dismiss();
            }

            @Override
            public void onClickStatistics() {

            }

            @Override
            public void onClickCart() {

            }

            @Override
            public void onClickWheat() {

            }

            @Override
            public void onClickProp() {
                mCustom.dismiss();
                showPropView();
            }

            @Override
            public void onClickPk() {

            }

            @Override
            public void onClickMarriage() {
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    startActivity(MyMarriageSeekingActivity.class, bundle);
                }
            }
        });


        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(anchorView)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mCustom.showWheat();
                    }
                })
                .asCustom(mCustom)
                .show();
    }

    /**
     * 道具列表
     */
    private void showPropView() {
        // Opens the prop popup and loads system stickers before it shows. The type tabs then
        // switch between system (1) and own (2) stickers.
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
                mAiPrice = 0;
            }

            @Override
            public void onClick(String key) {
                StickerKey = key;
            }

            @Override
            public void onClickType(int type) {
                switch (type) {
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
    public void showStickerListBySystemSuccess(List<StickerListBean> list) {
        // Both sticker sources fill the same popup, replacing its list.
        mPropView.setData(list);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> list) {
        mPropView.setData(list);
    }

    /**
     * 输入框弹窗
     * @param name
     */
    private void showInputPopup(String name) {
        // Strict mode blocks unverified users. An unverified user who has never seen the warning
        // gets it once, stored under warm, and that tap ends there.
        if(mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real()==0){
            CommonUtils.showMessage(MyApplication.getInstance(),"公屏互动消息暂时仅支持实名用户发送");
            return;
        }
        if(TextUtils.isEmpty(sp.getString("warm")) && mUser.getIs_real()==0){  //判断是否显示警示提醒
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(new KindReminderPopup(this))
                    .show();
            sp.putString("warm","1");
            return;
        }

        // With a ban expiry set, the input popup opens only after server time shows the expiry has
        // passed.
        if (mBanExpireTime != 0){

            new OKHttpUpdateHttpService().asyncGet("http://api.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String json) {

                    NetworkTimesBean timesBean  = new Gson().fromJson(json,NetworkTimesBean.class);
                    if(mBanExpireTime < Integer.parseInt(timesBean.getData().getT())){
                        mBanExpireTime = 0 ;
                        LiveInputBottomPopup input = new LiveInputBottomPopup(MultiPersonPKAudienceActivity.this,name,new LiveInputBottomPopup.OnInputfirmListener() {
                            @Override
                            public void onInputfirm(String content, int  InoutType) {
                                // The sensitive-word result is sent along with plain chat as "1"
                                // or "0". Bullet chat with a match is refused outright.
                                boolean contsinResult = rawFileReader.containsString(lines,content); //true 包含敏感词  false 不包含敏感词
                                switch (InoutType){
                                    case 0://聊天
                                        // Plain chat is shown locally and broadcast as type 2
                                        // without any fee.
                                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(),contsinResult?"1":"0",content,mUser.getIs_vip(),mUser.getLevel(), "",mViewerDataBena.getIsHoney(),mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0, null,garlandSrc));
                                        IMManager.getInstance().sendChatRoomNews(roomId+"",2,mUser.getAvatar(),mUser.getUser_id()+"",mUser.getIs_vip(),mUser.getLevel(),mUser.getNickname(),content,"",mViewerDataBena.getIsHoney(),mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,garlandSrc);
                                        break;
                                    case 1: //弹幕
                                        if (contsinResult){
                                            showToast("消息内容包含敏感词，请重新编辑！");
                                        }else{
                                            if (CommonUtils.isNetworkConnected()){
                                                // Missing entry config is reloaded and this message
                                                // is dropped; a missing bullet fee also drops it.
                                                if(mEntr==null){
                                                    mEntr = LitePal.findFirst(EntranceInitBean.class);
                                                    return;
                                                }
                                                if(mEntr.getFee_bullet_msg()==null){
                                                    return;
                                                }
                                                // Bullet chat is refused only when both coins and
                                                // diamonds are below the fee. Example: fee 10 with 5
                                                // coins and 8 diamonds opens recharge; with 12 coins
                                                // it is sent.
                                                if(mUser.getBal_coin()<mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()){
                                                    showToast("余额不足，请充值");
                                                    showRechargeView();
                                                    return;
                                                }else{
                                                    mPresenter.setBullet(content);
                                                }

                                            }else{
                                                showNoNetworkToast();
                                            }
                                        }
                                        break;
                                }
                            }
                        });
                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                .hasShadowBg(false) // 去掉半透明背景
                                .autoFocusEditText(true)   //是否让弹窗内的EditText自动获取焦点
                                .autoOpenSoftInput(true)       //是否弹窗显示的时候就弹出输入法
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
                    }else{
                        showToast("此房间内您已被禁止上麦");
                    }
                }

                @Override
                public void onError(Throwable throwable) {

                }
            });
        }else{
            // No ban is on record, so the input popup opens right away with the same handling.
            LiveInputBottomPopup input = new LiveInputBottomPopup(MultiPersonPKAudienceActivity.this,name,new LiveInputBottomPopup.OnInputfirmListener() {
                @Override
                public void onInputfirm(String content, int  InoutType) {
                    boolean contsinResult = rawFileReader.containsString(lines,content); //true 包含敏感词  false 不包含敏感词
                    switch (InoutType){
                        case 0://聊天
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(),contsinResult?"1":"0",content,mUser.getIs_vip(),mUser.getLevel(), "",mViewerDataBena.getIsHoney(),mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0, null,garlandSrc));
                            IMManager.getInstance().sendChatRoomNews(roomId+"",2,mUser.getAvatar(),mUser.getUser_id()+"",mUser.getIs_vip(),mUser.getLevel(),mUser.getNickname(),content,"",mViewerDataBena.getIsHoney(),mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,garlandSrc);
                            break;
                        case 1: //弹幕
                            if (contsinResult){
                                showToast("消息内容包含敏感词，请重新编辑！");
                            }else{
                                if (CommonUtils.isNetworkConnected()){
                                    if(mEntr==null){
                                        mEntr = LitePal.findFirst(EntranceInitBean.class);
                                        return;
                                    }
                                    if(mEntr.getFee_bullet_msg()==null){
                                        return;
                                    }
                                    if(mUser.getBal_coin()<mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()){
                                        showToast("余额不足，请充值");
                                        showRechargeView();
                                        return;
                                    }else{
                                        mPresenter.setBullet(content);
                                    }

                                }else{
                                    showNoNetworkToast();
                                }
                            }
                            break;
                    }
                }
            });
            new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                    .hasShadowBg(false) // 去掉半透明背景
                    .autoFocusEditText(true)   //是否让弹窗内的EditText自动获取焦点
                    .autoOpenSoftInput(true)       //是否弹窗显示的时候就弹出输入法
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


    }

    /*
    充值弹窗
     */

    private void showRechargeView() {
        // Recharge needs the cached recharge config; without it nothing opens.
        if(mRechargeIndexBean==null){
            return;
        }
        mRechargeview=new RechargeBottomPopup(this,mRechargeIndexBean);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                .asCustom(mRechargeview)
                .show();
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int curMoney, int curIndex, int diamonds, int coins) {
                // The package's diamonds and coins are stored for onPaySuccess, then the order is
                // created.
                if(CommonUtils.isNetworkConnected()){
                    PayDiamonds=diamonds;
                    mCoins=coins;
                    mPresenter.setRechargeToPay(curMoney,curIndex);
                }else{
                    showNoNetworkToast();
                }
            }
        });
    }

    /**
     * 充值配置返回
     * @param data
     */
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean data) {
        this.mRechargeIndexBean=data;

    }

    /**
     * 充值下单成功，发起支付
     * @param bean
     */
    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        // Recharge order: Alipay goes through pay mode 2 with its parameter string, and any other
        // payment type through mode 1 with the WeChat parameter object.
        payType=1;
        if("alipay".equals(bean.getPaymentType())){
            PayUtils.getInstance(this);
            PayUtils.pay(2,bean.getPayParams(),null);
        }else{
            PayUtils.getInstance(this);
            PayUtils.pay(1,"传入服务器获取的签名字段",bean.getWxPayParams());
        }


    }

    /**
     *上热门配置返回
     * @param bean
     */
    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean bean) {
        this.mChatRoomHotBean=bean;

    }

    /**
     *上热门下单成功，发起支付
     * @param data
     */
    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean data) {
        // Hot-list order: same payment dispatch, but payType 2 means success only closes the
        // hot-list popup.
        payType=2;
        if("alipay".equals(data.getPaymentType())){
            PayUtils.getInstance(this);
            PayUtils.pay(2,data.getPayParams(),null);
        }else{
            PayUtils.getInstance(this);
            PayUtils.pay(1,"传入服务器获取的签名字段",data.getWxPayParams());
        }

    }

    @Override
    public void onPaySuccess() { //支付成功
        // The result callback is handled on the UI thread. A recharge reloads the stored profile,
        // adds the package amounts and saves them.
        showToast("支付成功");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (payType){
                    case 1: //充值成功
                        if(mRechargeview!=null){
                            mRechargeview.dismiss();
                        }
                        mUser=LitePal.findFirst(UserProfileBean.class);

                        mUser.setBal_diamond(mUser.getBal_diamond()+PayDiamonds);
                        mUser.setBal_coin(mUser.getBal_coin()+mCoins);
                        mUser.save();
                        // 只更新钱包值
                        if(giftBottomPopup!=null){
                            giftBottomPopup.setMoney(mUser.getBal_diamond());
                        }
                        break;
                    case 2://上热门成功
                        if(mUpper!=null){
                            mUpper.dismiss();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onPayError() {//支付失败
        showToast("支付失败");
        // A failed or cancelled payment zeroes the pending package amounts, so a later success
        // does not add them.
        PayDiamonds=0;
        mCoins=0;
    }

    @Override
    public void onPayCancel() {//支付取消
        showToast("支付失败");
        PayDiamonds=0;
        mCoins=0;
    }

    @Override
    protected void onDestroy() {
        // Releases both SVGA players, disposes all timers and removes the pay listener.
        super.onDestroy();
        mountSvga.setRelease();
        mountSvga.stopSVGAView();
        giftSvga.stopSVGAView();
        giftSvga.setRelease();

        stopTimer();
        stop();
        stopDraTimer();
        if (followDisposable != null) {
            followDisposable.dispose();
        }
        if (entryDisposable != null) {
            entryDisposable.dispose();
        }
        if (tjDisposable != null) {
            tjDisposable.dispose();
        }
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    /**
     * 发送弹幕成功
     * @param str
     */
    @Override
    public void showBulletSuccess(String str,BrowseDeductionBean Result) {
        // Balances come from the server's bullet-chat result. The message is broadcast as type 4
        // and added to the local bullet layer.
        mUser.setBal_coin(Result.getUserCoins());
        mUser.setBal_diamond(Result.getUserDiamonds());
        mUser.save();
          IMManager.getInstance().sendChatRoomNews(roomId+"",4,mUser.getAvatar(),mUser.getUser_id()+"",mUser.getIs_vip(),mUser.getLevel(),mUser.getNickname(),str,"",mViewerDataBena.getIsHoney(),mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,garlandSrc);
        liveBulle.addDM(mUser.getNickname(),str,mUser.getAvatar());
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogHelper.d("界面---> Pause");

        // Bullet animation pauses while the screen is stopped.
        liveBulle.setPause();
    }

    private void showGiftView(String userName, String mavatar, int sId) {

        // Each gift popup starts on the balance source; choosing category 10000 switches to the
        // backpack.
        mIndex = 0;

        BeginBean mBeginBean = new BeginBean();
        // Categories come from room data, filled in showPropCategoriesSuccess after setLoadRoom
        // asked for them.
        mBeginBean.setPropCategories(mPkChatRoomBean.getPropCategories());


        giftBottomPopup = new GiftBottomPopup(MultiPersonPKAudienceActivity.this, mBeginBean, userName, mavatar, sId, null);

        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            @Override
            public void onClickData(int userid) {
                showUserCard(userid);
            }

            @Override
            public void onClickAdd(int userid) {
                mPresenter.getUserIsFriends(userid);
            }

            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            @Override
            public void onClickByCategory(int pos) {
                //分类id为10000是背包
                if (mBeginBean.getPropCategories().get(pos).getId() == 10000) {
                    // Category id 10000 loads the viewer's own gifts; other ids load that
                    // category's gifts.
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    mPresenter.getListByCategory(mBeginBean.getPropCategories().get(pos).getId());
                }
            }

            @Override
            public void onConfirmGift(int index, int num, int propId, String name, String skillUrl, String price, String image) {
                // The last argument is 0 for a balance gift and 1 for a backpack gift.
                mPresenter.setHandleGiveGift(roomId, propId, num, mIndex == 0 ? 0 : 1);
            }

            @Override
            public void onClickRedEnvelopes() {
                showRedEnvelopesView();
            }
        });

        new XPopup.Builder(this).hasShadowBg(false)
                .moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The first category is loaded before the popup shows.
                        mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId());
                        giftBottomPopup.showAddFriends(true);
                    }

                })
                .asCustom(giftBottomPopup).show();
    }

    private void showRedEnvelopesView() {
        // Opens the send-red-envelope popup.
        sendRedView = new SendRedEnvelopesPopup(this);

        new XPopup.Builder(this).hasShadowBg(false)
                .moveUpToKeyboard(true)
                .asCustom(sendRedView).show();

        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int redCount, int redBale) {
                // Red envelopes are paid in diamonds: a total above the balance opens recharge
                // instead of sending.
                if (mUser.getBal_diamond() < redCount) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                } else {
                    mPresenter.setChatRoomCreateRedPackage(roomId, redCount, redBale);
                }
            }
        });
    }

    //发红包成功返回
    @Override
    public void showChatRoomCreateRedPackageSuccess(int bal_diamond) {
        // The amount is taken off the local balance and saved, then the gift popup's balance is
        // updated.
        if (sendRedView != null) {
            sendRedView.dismiss();
        }

        mUser.setBal_diamond(mUser.getBal_diamond() - bal_diamond);
        mUser.save();

        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    private void shouwGrabRedEnvelopePopup() {
        //为0表示没有红包
        if (mPkChatRoomBean.getRedPackage() == 0) {
            return;
        }

        mGrabview = new GrabRedEnvelopePopup(this);

        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        if (mPkChatRoomBean != null) {
                            mPresenter.getChatRoomGetRedPackageInfo(mPkChatRoomBean.getRedPackage());
                        }
                    }
                })
                .asCustom(mGrabview).show();

        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int rp_id) {
                // The id is kept so that statReceiveRedEnvelope can open the detail screen later.
                MultiPersonPKAudienceActivity.this.rp_id = rp_id;
                mPresenter.setChatRoomReceiveRedPackage(rp_id);
            }

            @Override
            public void onClickDelete(int rp_id) {
            }

            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }
        });
    }

    //获取红包信息
    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean mdata, int rp_id) {
        // Fills the grab popup with the package info and its id.
        mGrabview.setData(mdata, rp_id);
    }

    //领取红包
    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean bean) {
        //领取成功吧信息更新
        if (bean.getIsSuccessful()) {
            // A successful grab adds the amount to the diamonds and opens the detail screen. A
            // failed grab switches the popup to its fail view.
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

    //去拆红包页面
    private void statReceiveRedEnvelope() {
        LogHelper.e("红包id--"+rp_id);
        // Only positive ids open the detail screen; 0 means no package is known.
        if(rp_id>0){
            Bundle bundle=new Bundle();
            bundle.putInt("rp_id",rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class,bundle);
        }
    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> mData) {
        // Gift lists are added to the popup only while it exists.
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(mData);
        }

    }

    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mData) {

        // A gift preference of 1 reports daily task 5; its result clears the flag.
        if(sp.getInt("gift")==1){
            mPresenter.setTaskHandleDailyTask(5);
        }

        if (giftSvga != null) {
            SendGiftBean mSendGiftBean = new SendGiftBean();
            mSendGiftBean.setUserName(mUser.getNickname());
            mSendGiftBean.setAvatar(mUser.getAvatar());
            mSendGiftBean.setGiftName(mData.getName());
            mSendGiftBean.setGiftImg(mData.getImage());
            mSendGiftBean.setTheGiftId(mData.getId());
            mSendGiftBean.setIs_vip(mUser.getIs_vip());
            mSendGiftBean.setTheGiftStay(3000L);

            liveGiftfloating.addBean(mSendGiftBean);

            // With the popup open, it deducts the price for balance gifts or uses up the item for
            // backpack gifts. Without it, the price comes off the stored diamonds.
            if (giftBottomPopup != null) {
                giftBottomPopup.setReduceMoney(mIndex == 0 ? mData.getPrice() : 0);
                giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mData.getId());
            } else {
                mUser.setBal_diamond(mUser.getBal_diamond() - mData.getPrice());
                mUser.save();
            }

            int finalVip = mUser.getIs_vip();
            int convertGiftType = mData.getType();
            //类型1、3播放礼物动画
            if (convertGiftType == 1 || convertGiftType == 3) {
                // Gift types 1 and 3 are broadcast as gift messages and their animation plays
                // locally. The chat notice below goes out for every type.
                IMManager.getInstance().sendLiveGift(roomId, mData.getId(), mData.getPrice(), mData.getName(), mData.getImage()
                        , mData.getResource(), mUser.getNickname(), mUser.getAvatar(), finalVip, mData.getType()
                        , mData.getStreamerId());
                giftSvga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");
            }

            IMManager.getInstance().sendChatRoomNews(roomId + "", 3, mUser.getAvatar(),
                    mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(),
                    mUser.getNickname(), mData.getName(), mData.getImage(), mViewerDataBena.getIsHoney(),
                    mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0,
                    mUser.getGender(), mData.getStreamerNickname(), 0, 0,garlandSrc);

            // The gift image loads at 50x50 for the chat row. If the load fails, the same row
            // is added without a bitmap.
            Glide.with(this).asBitmap().load(mData.getImage()).into(new CustomTarget<Bitmap>(50, 50) {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    listrview.setChatListData(new ChatListLayoutBean(
                            mUser.getUser_id() + "", 3, mUser.getAvatar(), mUser.getNickname(),
                            "", mData.getName(), mUser.getIs_vip(), mUser.getLevel(),
                            mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),
                            isSadmin ? 1 : 0, mUser.getGender(), mData.getStreamerNickname(), 0,
                            mData.getPrice(),bitmap, garlandSrc

                    ));
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    listrview.setChatListData(new ChatListLayoutBean(
                            mUser.getUser_id() + "", 3, mUser.getAvatar(), mUser.getNickname(),
                            "", mData.getName(), mUser.getIs_vip(), mUser.getLevel(),
                            mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),
                            isSadmin ? 1 : 0, mUser.getGender(), mData.getStreamerNickname(), 0,
                            mData.getPrice(),null, garlandSrc));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });



        }

        // Gifts to someone else may add them as a friend: priced 99 or more to the anchor when not
        // yet friends, or 99 or more to any other member. Example: 99 to the anchor adds them; 50
        // does nothing.
        if (!mData.getStreamerId().equals(mUser.getUser_id())) {
            if (mData.getStreamerId().equals(mPkChatRoomBean.getUserId())) {
                if (mViewerDataBena.getIsFriends() == 0 && mData.getPrice() >= 99) {
                    mPresenter.setUserAddFriends(mData.getStreamerId());
                }
            } else {
                if (mData.getPrice() >= 99) {
                    mPresenter.setUserAddFriends(mData.getStreamerId());
                }
            }
        }

    }

    /**
     * Dispatches incoming event bus messages.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        // Handles event-bus messages, keyed by event code, for balance changes, group notices,
        // room sync, chat, notices, likes, profile, guard, gift, reconnect and dice.
        super.onReceiveEvent(message);
        switch (message.getCode()) {
            case EventCode.EVENT_REFRESH_DIAMOND: {
                // The payload is cast straight to int, so event EVENT_REFRESH_DIAMOND must carry an Integer. The
                // balance is saved before the open gift popup is refreshed.
                int money = (int) message.getData();
                mUser.setBal_diamond(mUser.getBal_diamond() + money);
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;
            }
            //收到group广播
            case EventCode.EVENT_U: {
                // Group broadcast as JSON. Type 1006 opens a warning for its receiver only; every
                // other type goes to the floating entry view.
                String msgdat = (String) message.getData();
                RoomNoticeBean roomNoticeBean = new Gson().fromJson(msgdat, RoomNoticeBean.class);
                switch (roomNoticeBean.getNoticeType()) {
                    case 1006:
                        if (roomNoticeBean.getReceiver().equals(this.mUser.getUser_id())) {
                            String warningMessage = roomNoticeBean.getMessage();
                            new XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false).asCustom(new WarningBottomPopup(this, warningMessage)).show();
                        }
                        break;
                    default:
                        liveEntryView.setData(msgdat);
                        break;
                }
                break;
            }
            //keepalive也通知
            case EventCode.EVENT_CHAT_DATA_SYNC: {
                // Keep-alive sync copies member, income, PK, red-package, honey, viewer and
                // history fields into the room data, then refreshes the top bar.
                PkkeepAliveBean data = (PkkeepAliveBean) message.getData();
                LogHelper.e("同步数据---" + new Gson().toJson(data));
                mPkChatRoomBean.setMemberList(data.getMemberList());
                mPkChatRoomBean.setIncome(data.getIncome());
                mPkChatRoomBean.setStatus(data.getStatus());
                mPkChatRoomBean.setHoneyCount(data.getHoneyCount());
                mPkChatRoomBean.setPkStatus(data.getPkStatus());
                mPkChatRoomBean.setPkIncome(data.getPkIncome());
                mPkChatRoomBean.setPkLeftSeconds(data.getPkLeftSeconds());
                mPkChatRoomBean.setRedPackage(data.getRedPackage());
                mPkChatRoomBean.setTotalHoneys(data.getTotalHoneys());
                mPkChatRoomBean.setTotalViewers(data.getTotalViewers());
                mPkChatRoomBean.setViewerList(data.getViewerList());
                mPkChatRoomBean.setHistory(data.getHistory());
                topView.setTotalMemberCount(mPkChatRoomBean.getTotalViewers());
                topView.setPkBeginData(mPkChatRoomBean);
                // The synced red-package id replaces any id grabbed earlier.
                rp_id = mPkChatRoomBean.getRedPackage();
                if (mPkChatRoomBean.getHistory().size() > 0) {
                    topView.showPkRecordView();
                }
                if (mPkChatRoomBean.getRedPackage() > 0) {
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                } else {
                    imgsEnvelopes.setVisibility(View.GONE);
                }

                if (pkVotesNumberPopup != null) {
                    pkVotesNumberPopup.setIncome(mPkChatRoomBean.getIncome(), mPkChatRoomBean.getPkIncome());
                }
                // Five hearts are added for each sync when there is space above the menu.
                if (isFloat) {
                    for (int i = 0; i < 5; i++) {
                        flutteringLayout.addHeart();
                    }
                }

                for (int i = 0; i < mPkChatRoomBean.getMemberList().size(); i++) {
                    RCLiveSeatInfo seatByUserId = SeatManager.get().getSeatByUserId(String.valueOf(mPkChatRoomBean.getMemberList().get(i).getUserId()));
                    if (seatByUserId == null) {
                        continue;
                    }
                    RCHolder hold = mPresenter.getHold(seatByUserId.getIndex());
                    if (hold == null) {
                        continue;
                    }
                    View root = hold.rootView();
                    if (root != null) {
                        if (TextUtils.equals(String.valueOf(mPkChatRoomBean.getMemberList().get(i).getUserId()), String.valueOf(mPkChatRoomBean.getUserId()))) {
                            TextView anchorTicket = root.findViewById(R.id.anchor_ticket);
                        } else {
                            TextView tv_pk_money = root.findViewById(R.id.tv_pk_money);
                        }
                    }

                }
                break;
            }
            //聊天室通知
            case EventCode.EVENT_CHAT_MESSAGE: {
                // Chat item 4 goes to the bullet layer. Item 1 adds a chat row, an entry effect
                // and, for type 3, a mount animation. Item 3 loads the gift image first.
                ChatListLayoutBean mDatas = (ChatListLayoutBean) message.getData();
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {
                    listrview.setChatListData(mDatas);
                    //大于18或者是荣誉等级
                    if (mDatas.getIs_honey() == 1) {
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else if (mDatas.getLevel() > 18) {
                        livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                    } else if (mDatas.getVip_type() == 2) {
                        livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                    }
                    //判断是否是坐骑
                    if (mDatas.getType() == 3) {
                        mountSvga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }
                } else if (mDatas.getItemType() == 3) {
                    // Gift rows wait for a 50x50 bitmap. If the request is cleared, the row is
                    // added without one.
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
            }
            case EventCode.EVENT_CHAT_NOTICE: {
                ChatNoticeMsgbean chatNoticeMsgbean = (ChatNoticeMsgbean) message.getData();
                switch (chatNoticeMsgbean.getType()) {
                    case 1:// 关闭直播
                        // Room closed: leave without waiting for a callback, clean up and open the
                        // close screen with the follow flag and owner id.
                        if (CommonUtils.isFastDoubleClick()) {
                            if (isEffectiveAudience) {
                                IMManager.getInstance().sendLiveNotice(roomId, 45, 0, "");
                            }
                            mPresenter.leaveRoom(null);
                            stopTimer();
                            stop();
                            sp.putString("SignOut", "");
                            Constants.ROOMTYPE = 0;
                            mPresenter.removeLiveRoomListeners();
                            IMManager.getInstance().quitRomm(roomId + "");
                            CloseBean audience = new Gson().fromJson(chatNoticeMsgbean.getJson(), CloseBean.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("json", audience);
                            bundle.putInt("type", 1);
                            bundle.putInt("follow", mViewerDataBena.getIsFollow());
                            bundle.putInt("user_id", mPkChatRoomBean.getUserId());
                            startActivity(CloseBroadcastActivity.class, bundle);
                            finish();
                        }

                        break;
                    case 12:// 设置/取消场控
                        // Admin set or removed for this viewer: the JSON value "1" grants admin,
                        // any other value removes it.
                        if (this.mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            if (chatNoticeMsgbean.getJson().equals("1")) {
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
                    case 43: // 禁言名单
                        // Replaces the mute list with the notice's list and marks this viewer
                        // muted when listed. It does not unmute a viewer who is not listed.
                        mEstoppel.clear();
                        mEstoppel = mGson.fromJson(chatNoticeMsgbean.getJson(), new TypeToken<List<Integer>>() {
                        }.getType());
                        if (mEstoppel.contains(mUser.getUser_id())) {
                            IsDumbExpire = true;
                        }
                        break;
                    case 9:
                        // A blacklisted viewer quits the room; the case then falls through into
                        // 10, so it is also processed as a mute toggle.
                        if (!isSadmin && this.mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) { //被拉黑
                            mPresenter.setViewerQuit(roomId, mIsAudience);
                            showToast("您已被拉黑");
                        }
                        // 继续按禁言处理
                    case 10:// 禁言
                        // Each notice for this viewer flips the mute flag; two notices in a row
                        // mute and then unmute.
                        if (this.mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            if (IsDumbExpire) {
                                showToast("您已被解除禁言");
                                IsDumbExpire = false;
                            } else {
                                IsDumbExpire = true;
                                showToast("您已被禁言");
                            }
                        }
                        // Super admins and room admins keep mEstoppel in step: a listed id is
                        // removed and an unlisted one added.
                        if (isSadmin) {
                            if (mEstoppel.contains(chatNoticeMsgbean.getUser_id())) {
                                for (int j = 0; j < mEstoppel.size(); j++) {
                                    if (mEstoppel.get(j).equals(chatNoticeMsgbean.getUser_id())) {
                                        mEstoppel.remove(j);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(Integer.valueOf(chatNoticeMsgbean.getUser_id()));
                            }
                        }
                        if (isMyAdmin) {
                            if (mEstoppel.contains(chatNoticeMsgbean.getUser_id())) {
                                for (int j = 0; j < mEstoppel.size(); j++) {
                                    if (mEstoppel.get(j).equals(chatNoticeMsgbean.getUser_id())) {
                                        mEstoppel.remove(j);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(Integer.valueOf(chatNoticeMsgbean.getUser_id()));
                            }
                        }
                        break;
                    case 47://封号
                        if (this.mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            // The ban sets the expiry. Status 0 ends the link if the viewer is on
                            // a seat, status 1 only informs, and any other status ends the link.
                            BanUserbean banUserbean = mGson.fromJson(chatNoticeMsgbean.getJson(), BanUserbean.class);
                            mBanExpireTime = banUserbean.getExpireTime();
                            if (banUserbean.getStatus() == 0) {
                                if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                                    showNotification("您的行为已严重" + banUserbean.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                                } else {
                                    showNotification("您的行为已严重" + banUserbean.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);
                                }
                            } else if (banUserbean.getStatus() == 1) {
                                showNotification("您的行为已严重" + banUserbean.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);
                            } else {
                                showNotification("您的行为已严重" + banUserbean.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                            }
                        }
                        break;
                    case 48://解封
                        if (this.mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            mBanExpireTime = 0;
                            showToast("直播间功能权限已恢复");
                        }
                        break;
                    case 49:
                        // Charge status from the notice becomes the new entrance fee value.
                        mEntranceFee = mGson.fromJson(chatNoticeMsgbean.getJson(), RoomChargeBean.class).getChargeStatus();
                        break;
                    case 18://警告
                        if (this.mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            // The warning text comes from the warning type. It is shown and also
                            // reported back through setChatRoomWarning.
                            int warningType = Integer.parseInt(chatNoticeMsgbean.getJson());
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("警告提示", CommonUtils.getWarningContent(warningType),
                                            null, "我知道了", null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(this.mUser.getUser_id(), 1, CommonUtils.getWarningContent(warningType));
                        }
                        break;
                    case 37:// PK_STATUS_START',
                        // PK preparation shows a loading popup that back and outside taps cannot
                        // close; notice 38 or 40 dismisses it.
                        isPrepare = true;
                        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                                .isDarkTheme(true)
                                .dismissOnBackPressed(false) // 按返回键是否关闭弹窗，默认为true
                                .dismissOnTouchOutside(false) // 点击外部是否关闭弹窗，默认为true
                                .shadowBgColor(Color.parseColor("#CC000000"))
                                .asLoading("PK准备中...", R.layout.new_xpopup_center_impl_loading)
                                .show();
                        break;
                    case 39:
                        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                                .isDarkTheme(true)
                                .dismissOnBackPressed(false) // 按返回键是否关闭弹窗，默认为true
                                .dismissOnTouchOutside(false) // 点击外部是否关闭弹窗，默认为true
                                .shadowBgColor(Color.parseColor("#CC000000"))
                                .asLoading("PK结算中...", R.layout.new_xpopup_center_impl_loading)
                                .show();
                        break;
                    case 38:
                        //显示倒计时
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                        // Countdown starts. The notice's user-id field is passed to the top bar as
                        // the remaining seconds.
                        CountTimerUtil.start(animNumberTv);
                        topView.setPkLeftSeconds(chatNoticeMsgbean.getUser_id());
                        break;
                    case 40: {
                        // PK finished: clear prepare mode, close loading, hide the countdown and
                        // show the ranking from the notice JSON.
                        isPrepare = false;
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                        //显示pk的结果
                        RankingListBean rankingListBean = new Gson().fromJson(chatNoticeMsgbean.getJson(), RankingListBean.class);
                        topView.setHidePkLeftSeconds();
                        new XPopup.Builder(this)
                                .asCustom(new PkEndPopup(this, rankingListBean))
                                .show();
                        break;
                    }

                    case 41:
                        // Notice 41 replaces the top bar's scrolling text with the notice JSON.
                        topView.setTextContent(chatNoticeMsgbean.getJson());
                        break;
                    case 25:
                        // Another viewer's mount plays with its name followed by "进入房间".
                        MountBean mountBean = new Gson().fromJson(chatNoticeMsgbean.getJson(), MountBean.class);
                        mountSvga.playAnimator(new SvgaUrlDataBean(0, mountBean.getResource()), mountBean.getPropName() + "进入房间");
                        break;
                }
                break;
            }
            //点赞
            case EventCode.EVENT_CHAT_LIKE: {
                // Every like adds a heart. Only likes flagged as first add a chat row.
                UserFabulousBean userFabulousBean = (UserFabulousBean) message.getData();
                //直接增加动画
                flutteringLayout.addHeart();
                if (userFabulousBean.isFabulous()) {
                    String s = "";

                    ChatListLayoutBean msg = new ChatListLayoutBean(String.valueOf(userFabulousBean.getUserId()), 1, userFabulousBean.getAvatar(), userFabulousBean.getNickname(), s,
                            "为您点赞", userFabulousBean.getIsVip(), 0,
                            "", 0, 0, isSadmin ? 1 : 0,
                            0, "", 2, 0,
                            null, userFabulousBean.getGarlandSrc());
                    listrview.setChatListData(msg);
                }
                break;
            }
            case EventCode.EVENT_USER_DATA:
                // Reloads the profile; showUserData replaces mUser with the result.
                mPresenter.getProfile();
                break;
            case EventCode.EVENT_GUARD_OPENED:
                // When the anchor in the event is this room's owner, the viewer becomes honey and
                // a type-2001 floating notice is broadcast for ten seconds.
                if (mPkChatRoomBean != null) {
                    int anchorId = (int) message.getData();
                    if (mPkChatRoomBean.getUserId().equals(anchorId)) {
                        mViewerDataBena.setIsHoney(1);
                        RoomNoticeBean msbena = new RoomNoticeBean();
                        msbena.setNoticeType(2001);
                        msbena.setShowSeconds(10);
                        msbena.setSender(mUser.getUser_id());
                        msbena.setSenderName(mUser.getNickname());
                        IMManager.getInstance().sendRoomFloatingScreen(roomId, new Gson().toJson(msbena));
                    }
                }
                break;
            //礼物
            case EventCode.EVENT_GIVE_GIFT: {
                HandleGiveGiftBean giftBean = (HandleGiveGiftBean) message.getData();
                // Every gift event plays its animation and adds a floating banner.
                giftSvga.playAnimator(new SvgaUrlDataBean(0, giftBean.getResource()), "");
                // A type-3 gift to this viewer while no garland is set enables it: through the
                // room on a seat, or through the user's props otherwise.
                if (giftBean.getType() == 3
                        && giftBean.getStreamerId().equals(mUser.getUser_id())
                        && TextUtils.isEmpty(garlandSrc)) {
                    if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                        mPresenter.setChatRoomEnableGarland(roomId, giftBean.getId(), giftBean.getResource());
                    } else {
                        mPresenter.setUserPropsEnableGarland(giftBean.getId(), giftBean.getResource());
                    }
                }
                SendGiftBean bean = new SendGiftBean();
                bean.setUserName(giftBean.getGiftGiver());
                bean.setAvatar(giftBean.getGiftGiverHead());
                bean.setGiftName(giftBean.getName());
                bean.setGiftImg(giftBean.getImage());
                bean.setTheGiftId(giftBean.getId());
                bean.setIs_vip(giftBean.getIsVip());
                bean.setTheGiftStay(3000L);
                liveGiftfloating.addBean(bean);
                break;
            }
            case EventCode.EVENT_IM_RECONNECTED:
                // After an IM reconnect the chat room is joined again.
                RongIMClient.getInstance().joinChatRoom(roomId + "", -1, null);
                break;
            case EventCode.EVENT_DICE_ANIMATION: {
                // Plays the dice result on the sender's seat. A missing seat or holder returns
                // from the handler.
                DiceAnimationMessage diceBean = (DiceAnimationMessage) message.getData();
                RCLiveSeatInfo seatByUserId = SeatManager.get().getSeatByUserId(String.valueOf(diceBean.getUser_id()));
                if (seatByUserId == null) {
                    return;
                }
                RCHolder hold = mPresenter.getHold(seatByUserId.getIndex());
                if (hold == null) {
                    return;
                }
                View root = hold.rootView();
                if (root != null) {
                    ImageView imageDice = root.findViewById(R.id.imageDice);
                    CommonUtils.passiveSieveAnimation(this, imageDice, diceBean.getRandom_int());
                }
                break;
            }
        }
    }

    /**
     * 处理房间通知的点击
     */
    private void showEntryView(RoomNoticeBean entity) {
        // Floating-notice taps: 1007 opens the turntable; 1001, 1003 and 1004 jump once to another
        // room; 1002 opens the sender's home page; 1005 opens a class path or a web page.
        switch (entity.getNoticeType()) {
            case 1007:
                showLuckDrawView();
                break;
            case 1001:
            case 1003:
            case 1004:
                // A notice for this same room does nothing.
                if (entity.getRoomId().equals(roomId)) {
                    return;
                }
                if (!isClick) {
                    startActivity(entity);
                    isClick = true;
                }
                break;
            case 1002:
                Intent intentUser = new Intent(this, NewUserHomePageActivity.class);
                intentUser.putExtra("userId", entity.getSender());
                intentUser.putExtra("jump", 1);
                startActivity(intentUser);
                break;
            case 1005:
                // An empty target opens the notice's class path directly; otherwise the target
                // opens in the web view.
                if (TextUtils.isEmpty(entity.getTarget())) {
                    Intent intent = new Intent();
                    intent.setClassName(this, entity.getClassPath());
                    startActivity(intent);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "活动通知");
                bundle.putString("url", entity.getTarget());
                startActivity(WebViewActivity.class, bundle);
                break;
        }
    }

    private void startActivity(RoomNoticeBean entity) {
        // Jumping quits this room first; showJumpViewerQuitSuccess then opens the target room.
        mPresenter.setJumpViewerQuit(roomId, entity, mIsAudience);
    }

    /**
     * 关注成功
     */
    @Override
    public void showUserFollowSuccess(boolean isStar) {
        // A follow sent from the exit prompt (true) leaves the room afterwards. Otherwise the
        // follow is announced, and a gift prompt follows thirty seconds later.
        if (isStar) {
            if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                mPresenter.setStreamerDown(roomId, 1, mIsAudience);
            } else {
                mPresenter.setViewerQuit(roomId, mIsAudience);
            }
        } else {
            mViewerDataBena.setIsFollow(1);
            //发送关注主播
            IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(),
                    mUser.getNickname(), "关注了主播", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, garlandSrc);

            // Two local rows are added: a type-11 row without a user id and a type-1 row with the
            // viewer's id.
            listrview.setChatListData(new ChatListLayoutBean("", 11, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip(), mUser.getLevel(), "",
                    mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, null, garlandSrc));
            listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 1, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip(), mUser.getLevel(), "",
                    mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, null, garlandSrc));
            followDisposable = Observable.timer(30000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    setGiveGift();
                }
            });
        }
    }

    /**
     * 账户金额
     */
    @Override
    public void showAccountInfSuccess(AccountInfoBean data) {
        // Balances are overwritten with the server's values and saved.
        mUser.setBal_diamond(data.getBal_diamond());
        mUser.setBal_coin(data.getBal_coin());
        mUser.save();
    }

    /**
     * 底部按钮弹出
     *
     * @param view
     */
    public void showHorizontalOperation(View view) {
        // The menu sits 130 px lower for a viewer and 30 px lower on a seat.
        boolean isViewer = mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT ? false : true;
        int offsetY = isViewer ? 130 : 30;
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(view) //对话框吸附到指定的目标上
                .hasShadowBg(false) //对话框背景蒙层
                .offsetY(offsetY)
                .asCustom(new CustomHorizontalOperationPopup(this, 1, isViewer, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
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

                    @Override
                    public void onClickSmallWindow() {
                        ApplyFloatViewPower();
                    }

                    @Override
                    public void onClickCg() {
                        // The admin-call action sends notice 14 with the owner id and "1".
                        IMManager.getInstance().sendLiveNotice(roomId, 14, mPkChatRoomBean.getUserId(), "1");
                    }
                }))
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 上麦中，切换切换回来，需要预览
        RCLiveSeatInfo mine = SeatManager.get().getSeatByUserId(String.valueOf(mUser.getUser_id()));
        // A viewer on a seat with video restarts the camera when returning. The profile is then
        // reloaded from the database.
        if (mine != null && mine.isEnableVideo()) {
            RCRTCCameraOutputStream stream = RCRTCEngine.getInstance().getDefaultVideoStream();
            if (stream != null) {
                stream.startCamera(null);
            }
        }
        //刷新用户
        mUser = LitePal.findFirst(UserProfileBean.class);
    }

    /**
     * 申请开启悬浮窗权限
     */
    private void ApplyFloatViewPower() {
        // With overlay permission, the room listeners, seat provider and IM room are released and
        // the viewer quits. After leaveRoom and unPrepare succeed, the screen closes and asks for
        // the floating window. Without permission, the settings page opens.
        if (CommonUtils.checkDrawOverlaysPermission(this, false)) {
            /**
             * 清理相关资源,释放语音房间
             */
            mPresenter.removeLiveRoomListeners();
            RCLiveEngine.getInstance().setSeatViewProvider(null);
            IMManager.getInstance().quitRomm(roomId + "");
            mPresenter.setViewerQuits(roomId,mIsAudience);
            mPresenter.leaveRoom(new LeaveRoomCallBack() {
               @Override
               public void onSuccess() {
                   /**
                    * 释放语音房间
                    */
                   RCLiveEngine.getInstance().unPrepare(new RCLiveCallback() {
                       @Override
                       public void onSuccess() {
                           IMManager.getInstance().quitRomm(roomId + "");
                           finish();
                           ApplyFloatbean applyFloatbean = new ApplyFloatbean();
                           applyFloatbean.setRoom_id(roomId);
                           applyFloatbean.setType(mPkChatRoomBean.getType());
                           applyFloatbean.setUrl(mUser.getAvatar());
                           // The floating window gets the room id, room type and the viewer's
                           // avatar through the event bus.
                           EventBusUtils.post(new EventMessage<ApplyFloatbean>(EventCode.EVENT_SHOW_FLOAT_WINDOW, applyFloatbean));
                       }
                       @Override
                       public void onError(int code, RCLiveError rcLiveError) {
                           System.out.println("错误信息----" + new Gson().toJson(rcLiveError));
                       }
                   });
               }
               @Override
               public void onError(int errorCode, String errorMsg) {
               }
           });

        } else {
            showToast("请打开悬浮窗权限，才能小窗口播放哦");
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * 获取金币
     */
    private void setStartTask() {
        // One-shot ten-minute timer that reports daily task 2.
        disposable = Observable.timer(600000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                //调用 获取奖励的方法
                mPresenter.setTaskHandleDailyTask(2);
            }
        });
    }

    /**
     * 关闭获取金币的循环
     */
    protected void stopTimer() {
        // Disposes the seat-task timer and clears the reference so the next start begins fresh.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 完成任务
     */
    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean data, int type) {
        // Task 2 clears the lianmai flag and any other task clears gift. The amount is added to
        // the coins and saved.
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
     * 礼物分类
     *
     * @param list
     */
    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> list) {
        // Copies each category's id and name into the room data for later gift popups.
        List<BeginBean.PropCategoriesDTO> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BeginBean.PropCategoriesDTO dto = new BeginBean.PropCategoriesDTO();
            dto.setId(list.get(i).getId());
            dto.setName(list.get(i).getName());
            items.add(dto);
        }
        mPkChatRoomBean.setPropCategories(items);
    }

    /**
     * 观众列表
     */
    private void showAudienceListView() {
        // Opens the viewer list, loading page 1 before it shows; taps on others open their profile
        // with type 0.
        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true) //对话框背景蒙层
                .enableDrag(false)// 禁用拖拽效果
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
                if (!mUser.getUser_id().equals(userId)) {
                    RCLiveSeatInfo info = new RCLiveSeatInfo();
                    info.setUserId(String.valueOf(userId));
                    mPresenter.getUserProfile(info, 0);
                }
            }
        });
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> list) {
        // The page tells the popup whether to replace the list or append to it.
        mAudience.setData(mPages, list);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        // A failed page is stepped back so that load-more asks for it again.
        mPages--;
        mAudience.setfinish();
    }

    /**
     * 开通守护成功
     */
    @Override
    public void showChatRoomEnableGarlandSuccess(String url) {
        // The garland is cached in preferences and used in later chat messages.
        sp.putString("garlandSrc", url);
        garlandSrc = url;
    }

    /**
     * 本房间消费明细
     */
    private void showConsumptionListView() {
        mConsum = new ConsumptionListPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true) //对话框背景蒙层
                .enableDrag(false)// 禁用拖拽效果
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
                if (!mUser.getUser_id().equals(userId)) {
                    RCLiveSeatInfo info = new RCLiveSeatInfo();
                    info.setUserId(String.valueOf(userId));
                    mPresenter.getUserProfile(info, 0);
                }
            }
        });
    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> list) {
        mConsum.setData(mPageList, list);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        mPageList--;
        mConsum.setfinish();
    }

    /**
     * 查看用户详情
     *
     * @param userId
     */
    private void showUserCard(int userId) {
        // Loads the profile card; the popup is built when the card data arrives.
        mPresenter.getUserProfileCard(userId);
    }

    @Override
    public void showUserProfileCardSuccess(final UserProfile data) {
        // Builds the profile card. Admin, seat, mute and owner flags come from room and seat data,
        // and a user not on a seat counts as muted.
        if (mPkChatRoomBean==null) {
            return;
        }


        boolean isFriends=false;
        boolean isAdmin=false;
        boolean isMute=false;
        boolean onSeat=false;
        for (int i = 0; i < mPkChatRoomBean.getAdminList().size(); i++) {
            if (mPkChatRoomBean.getAdminList().get(i).equals(data.getUserId())) {
                isAdmin=true;
                break;
            }
        }
        RCLiveSeatInfo userSeatInfo = SeatManager.get().getSeatByUserId(String.valueOf(data.getUserId()));
        if (userSeatInfo != null) {
            onSeat=(userSeatInfo.getIndex()>-1);
            userSeatInfo.getIndex();
            isMute = userSeatInfo.isMute();

        }else {
            isMute =true;
        }
        // isFriends is set when the user's id is in mEstoppel.
        for (Integer aInt : mEstoppel) {
            if (aInt.equals(data.getUserId())) {
                isFriends=true;
                break;
            }
        }

        int isUserRoom=0;
        //房主信息
        if (mPkChatRoomBean.getUserId().equals(data.getUserId())) {
            // The room owner's card is marked with isUserRoom 1.
            isUserRoom = 1;
        }



        mNewUserPopup = new NewUserPopup(this, data, false, isMyAdmin, onSeat, isAdmin, isMute, isUserRoom, isFriends,1);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickChat(int user_id,String name) {

            }

            @Override
            public void onClickBm(int user_id) {

            }

            @Override
            public void onClickGls(int role, boolean mute) {

            }

            @Override
            public void onClickLower(int user_id) {
                User user = new User();
                user.setUserId(String.valueOf(user_id));
                mPresenter.kickUserFromSeat(user, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean, String msg) {
                        if (aBoolean){
                            mNewUserPopup.dismiss();
                            showToast(msg);
                        }else{
                            showToast(msg);
                        }
                    }
                });



            }

            @Override
            public void onClickForbidden(int user_id) {
                // Same mute toggle as the member popup: remove with type 2, add with type 1, then
                // send notice 10.
                if (mEstoppel.contains(user_id)) {
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(user_id)) {
                            mEstoppel.remove(i);
                            mPresenter.setBeQuiet(roomId,user_id,2);
                            break;
                        }
                    }
                }else {
                    mEstoppel.add(user_id);
                    mPresenter.setBeQuiet(roomId,user_id,1);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 10, user_id,"");
            }

            @Override
            public void onClickBlock(int user_id) {
                new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否把对方加入黑名单？",
                                "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Blacklisting happens after confirmation and also
                                        // broadcasts notice 9.
                                        mPresenter.setBlacklist(user_id,1);
                                        IMManager.getInstance().sendLiveNotice(roomId, 9, user_id,"");

                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickKick(final int user_id) {
                new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否踢出房间？",
                                "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The kick is reported to the server and applied in the
                                        // live room; the result message is shown.
                                        mPresenter.setKickOut(roomId,user_id);

                                        User user = new User();
                                        user.setUserId(String.valueOf(user_id));
                                        mPresenter.kickUserFromRoom(user, new ClickCallback<Boolean>() {
                                            @Override
                                            public void onResult(Boolean aBoolean, String msg) {
                                                showToast(msg);

                                            }
                                        });
                                    }
                                }, null, false)
                        .show();



            }

            @Override
            public void onClickWarning(int user_id) {

                CommonUtils.showWarningWords(MultiPersonPKAudienceActivity.this,roomId,user_id);
            }

            @Override
            public void onClickIsFollow(UserProfile bean) {
                mPresenter.setUserFollow(bean.getUserId(),1,false);
            }

            @Override
            public void onClickIsFriends(UserProfile bean) {
                // Sends prop 10049 with the user id as the third argument.
                mPresenter.setHandleGiveGift(roomId,10049,bean.getUserId(),0);


            }


            @Override
            public void onClickGift(String giftId1, String nickname, int userId1) {
                showGiftView(giftId1, nickname, userId1);

            }

            @Override
            public void onClickInvitation(UserProfile bean) {

            }

            @Override
            public void onClickSystemBlacklist(int user_id, String nickname, String avatar) {
                mPresenter.setBanUser(user_id,nickname,avatar,1);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int user_id, String nickname, String avatar) {
                mPresenter.setBanUser(user_id,nickname,avatar,2);

            }


        });
        // The card closes only through its own controls, since outside taps are ignored.
        new  XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback(){

            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mNewUserPopup.setShow2();
                mNewUserPopup.ShowMultiplePeople();
            }
        }).asCustom(mNewUserPopup)
                .show();



    }

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean data, int user_id) {
        // When not friends, prop 10049 is sent for the user; otherwise a toast says they are
        // already friends.
        if (data.getIsFriends() == 0) {
            mPresenter.setHandleGiveGift(roomId,10049,user_id,0);
        }else {
            showToast("你们已经是好友喽");
        }
    }

    /**
     * Opens the gift ranking for one member; taps on ranked users open their profile.
     */
    private void showRankingByRoom(final int uid) {
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int user_id) {

                RCLiveSeatInfo seatInfo = new RCLiveSeatInfo();
                seatInfo.setUserId(String.valueOf(user_id));
                mPresenter.getUserProfile(seatInfo, 0);
            }
        });


        new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPresenter.getChatRoomAdmirersRankingRoom(roomId,uid);
            }
        }).asCustom(mGiftRankingBottomPopup).show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> list) {
        mGiftRankingBottomPopup.setData(list);
    }

    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean data) {
        //对方是房主时记为好友
        if (mPkChatRoomBean.getUserId().equals(data.getTargetId())) {
            mViewerDataBena.setIsFriends(1);
        }
        //发送成为好友的消息
        IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + data.getTargetNickname() + "成为好友", data.getTargetNickname(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),  isSadmin?1:0, mUser.getGender(),data.getTargetAvatar(),3,0,garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 1, mUser.getAvatar(), mUser.getNickname(), "", "我和" + data.getTargetNickname() + "成为好友", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(),  mViewerDataBena.getIsAdmin(), isSadmin?1:0, mUser.getGender(),data.getTargetAvatar(),3,0,null,garlandSrc));
        //播放动画
        mountSvga.playAnimator(new SvgaUrlDataBean(1,mUser.getAvatar(),mUser.getNickname(),data.getTargetAvatar(),data.getTargetNickname()),"");

        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦🌹",String.valueOf( data.getTargetId()));
    }

    //禁言
    private void showForbiddenWords(final int user_id) {
        new XPopup.Builder(this).isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                int minutes=-1;
                                switch (text) {
                                    case "15分钟":
                                        minutes=0;
                                        break;
                                    case "30分钟":
                                        minutes=1;
                                        break;
                                    case "1小时":
                                        minutes=2;
                                        break;
                                    case "2小时":
                                        minutes=3;
                                        break;
                                    case "3小时":
                                        minutes=4;
                                        break;
                                    case "永久":
                                        minutes=5;
                                        break;
                                }
                                switch (minutes) {
                                    case 0:
                                        minutes=15;
                                        break;
                                    case 1:
                                        minutes=30;
                                        break;
                                    case 2:
                                        minutes=60;
                                        break;
                                    case 3:
                                        minutes=120;
                                        break;
                                    case 4:
                                        minutes=180;
                                        break;
                                    case 5:
                                        minutes=1;
                                        break;
                                    default:
                                        minutes=0;
                                        break;
                                }
                                mPresenter.setBeQuiet(roomId,user_id,1,minutes);
                            }
                        })
                .show();




    }

    @Override
    public void showBeQuietSuccess(int userId, BeQuietBean data) {
        // The mute result is broadcast as notice 10 with its JSON.
        IMManager.getInstance().sendLiveNotice(roomId, 10, userId, new Gson().toJson(data));

    }

    @Override
    public void showHomePageSuccess(HomePageBean data) {
        // The home page arrives after joining. It adds the anchor card row and announces the entry
        // both locally and to the room.
        mHomePageBean=data;
        mGender=data.getGender();
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(data.getUserId()), 9, data.getAvatar(), data.getNickname(), "", mGson.toJson(data), data.getIsVip(), data.getLevel(), "", 0, 0, isSadmin?1:0, data.getGender(), "",0,0,null,""));
        IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "进入房间", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin?1:0, mUser.getGender(),"",0,0,garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "进入房间", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin?1:0, mUser.getGender(),"",0,0,null,garlandSrc));

        // With a mount cached, it is broadcast as notice 25 and played locally one second later.
        if (!TextUtils.isEmpty(carSvga)) {
            MountBean mountin=new MountBean();
            mountin.setPropName(mUser.getNickname());
            mountin.setResource(carSvga);
            IMManager.getInstance().sendLiveNotice(roomId, 25, 0, new Gson().toJson(mountin));
            Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong1) throws Exception {
                    mountSvga.playAnimator(new SvgaUrlDataBean(0,carSvga),mUser.getNickname()+"进入房间");

                }
            });
        }

        // A viewer not on a seat sees a type-10 anchor card ten seconds after entry.
        if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_NOT_ON_SEAT) {
            entryDisposable = Observable.timer(1000 * 10, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong1) throws Exception {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(data.getUserId()), 10, data.getAvatar(), data.getNickname(), "", mGson.toJson(data), data.getIsVip(), data.getLevel(), "", 0, 0,isSadmin?1:0, data.getGender(), "",0,0,null,""));
                }
            });
        }
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
    public void onBindClick(View view) {
        // Each quick phrase sends its own text and hides the bar.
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

    private void SendRecommendationIm(String tv) {
        // Muted viewers cannot send phrases; otherwise the phrase is shown locally and broadcast
        // as type 2.
        if (IsDumbExpire) {
            showToast("您已被禁言");
            return;
        }
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "",tv , mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin?1:0, mUser.getGender(),"",0,0,null,garlandSrc));
        IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(),tv , "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin?1:0, mUser.getGender(),"",0,0,garlandSrc);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_multiperson_pk_audience;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    private void setIsFollow(){
        // Without join data the viewer quits at once. Without a follow, the follow prompt comes
        // first; with one, the exit dialog opens.
        if (mViewerDataBena == null){
            mPresenter.setViewerQuit(roomId,mIsAudience);
            return;
        }
        if(mViewerDataBena.getIsFollow()==0){//再次确认是否有关注
            BeginBean mBeginBean = new BeginBean();
            mBeginBean.setUserNickname(mPkChatRoomBean.getNickname());
            if(mHomePageBean != null){
                mBeginBean.setUserAvatar(mHomePageBean.getAvatar());
            }
            mBeginBean.setUserId(mPkChatRoomBean.getUserId());
            FollowPopup mFollowPopup = new FollowPopup(this,mBeginBean);
            mFollowPopup.setOnClickFollowListener(new FollowPopup.OnClickFollowListener() {
                @Override
                public void onClickGz() {
                    // Following from this prompt passes true, so showUserFollowSuccess leaves the
                    // room after the follow succeeds.
                    mPresenter.setUserFollow(mBeginBean.getUserId(), 1,true);
                }

                @Override
                public void onClickLk() {
                    // Leaving without following takes the same step-down or quit path.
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
        // Gift prompt for the anchor; the chosen item is sent with position as the count argument.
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
        // The tip is attached to the prize button and lets touches pass through.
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

    private void showLuckDrawView() {

        mLuckDrawAPopup = new LuckDrawAPopup(MultiPersonPKAudienceActivity.this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int type) {
                // The draw type is normalised to 0 or 1.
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
                        // Opening the turntable cancels a pending lottery tip, then loads the
                        // index and winners.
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
        // After a draw, the index is reloaded before the result is shown.
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(data);
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> mListWinningBean) {
        mLuckDrawAPopup.showGameFlowerListWinning(mListWinningBean);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean data) {
        // Account data goes to the exchange popup, so that popup must have been opened before.
        mFlowerExchangePopup.showGameFlowerAccountSuccess(data);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        // After an exchange, the account is reloaded.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    @Override
    public void showBanUserSuccess(BanUserbean mBanUserbean, String content, int is_real, int mType) {
        // The reason and status are added to the ban result, which is sent as notice 47 with the
        // type.
        mBanUserbean.setContent(content);
        mBanUserbean.setStatus(is_real);

        IMManager.getInstance().sendLiveNotice(roomId, 47, mType, mGson.toJson(mBanUserbean));

    }

    @Override
    public void showListDumbsSuccess(List<Integer> mDumbs) {
        // The list is refilled in place from the server's list.
        mEstoppel.clear();
        mEstoppel.addAll(mDumbs);
    }

    @Override
    public void showUserData(UserProfileBean mUser1) {
        // The loaded profile replaces mUser.
        mUser = mUser1;
    }

    // 显示兑换窗口
    private void showExchangePopup() {
        // Opens the exchange popup and loads the flower account before it shows.
        mFlowerExchangePopup = new FlowerExchangePopup(MultiPersonPKAudienceActivity.this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int up_int, int type) {
                mPresenter.getGameFlowerExchange(up_int, type);
            }
        });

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
        // Disposes the lottery-tip timer and clears the reference.
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

    private void showSharingMoneyView() {
        // Share hint above the share button, closed after twenty seconds.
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

    private void showInvitingLianmaiView() {
        // The invite prompt is skipped when room data is missing, when more than one member is
        // linked, or while an application is pending.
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
                        if (CommonUtils.isFastDoubleClick()) {
                            // Accepting needs an avatar, a profile and real-name verification,
                            // then applies with type 1.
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
        // Disposes the one-minute audience timer and clears the reference.
        if (disposable1 != null) {
            disposable1.dispose();
            disposable1 = null;
        }
    }

    //系统通知弹窗，type为1时离开座位
    private void showNotification(String content, int type) {
        // System notice. Type 1 leaves the seat when the button is pressed or after ten seconds.
        ReminderBoxPopup mReminderBoxPopup = new ReminderBoxPopup(this, "系统通知", content, "", "", 1);
        mReminderBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQx() {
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

            @Override
            public void OnClickQr() {

            }
        });


        NotView= new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(mReminderBoxPopup)
                .show();
        // The timed dismissal also leaves the seat for type 1, so a viewer who ignores the notice
        // is still taken off the seat.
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

    private void setLoadRoom(){
        // mInitial is set before the join, so later room-query results only refresh data.
        mInitial = true;
        mPresenter.getPropCategories();
        mPresenter.addLiveRoomListeners(MultiPersonPKAudienceActivity.this);
        // Joins the live room. On success it restores this viewer's seat index and mute state, if
        // any, and shows the preview; on failure it shows a toast and closes.
        mPresenter.joinRoom(String.valueOf(roomId), new ClickCallback<Boolean>() {
            @Override
            public void onResult(Boolean isSuccess, String msg) {
                if (isSuccess) {
                    RCLiveSeatInfo mRCLiveSeatInfo = SeatManager.get().getSeatByUserId(String.valueOf(mUser.getUser_id()));
                    if (mRCLiveSeatInfo != null) {
                        index = mRCLiveSeatInfo.getIndex();
                        isMute = mRCLiveSeatInfo.isMute();
                        mPresenter.clickMuteSelf(index, isMute, null);

                    }

                    showRCLiveVideoView(RCLiveEngine.getInstance().preview());
                } else {
                    showToast("因网络波动，设备与服务器连接中断，请您关闭并重新打开App");
                    finish();
                }
            }
        });
        //准备状态
        if (mPkChatRoomBean.getPkStatus() == 1) {
            // A room already in PK status 1 shows the prepare popup for two seconds.
            isPrepare =true;
            loadingPopup = (LoadingPopupView) new XPopup.Builder(this).isDarkTheme(true).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).shadowBgColor(Color.parseColor("#CC000000"))
                    .asLoading("PK准备中...", R.layout.new_xpopup_center_impl_loading).show();
            loadingPopup.delayDismiss(2000);
        }
        // The quick-phrase bar hides two minutes after joining.
        tjDisposable = Observable.timer(120000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        linTj.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public RCRTCConfig.Builder onInitRCRTCConfig(RCRTCConfig.Builder builder) {
        // Returns null instead of a builder.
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
