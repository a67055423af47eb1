/*
 * Runs the audience side of a voice chat room. initEventAndData loads the stored user and entrance
 * config, restores saved per-room state and queries the room. showBeginSuccess then handles the
 * entrance fee, joins the chat room and calls setLoadRoom, which joins the voice room.
 * onChatRoomSuccess triggers viewerJoin, and showViewerJoinSuccess charges the fee locally and
 * fetches the host's home page once. Seat lists arrive in showonSeatInfoUpdateSuccess, which fills
 * mRCVoice (all seats) and mData (seats without the host) and feeds the adapter. IsLianMai,
 * IsDumbExpire, mBanExpireTime, isMyAdmin and mEstoppel are shared state that room notices from
 * onReceiveEvent and showOnRoomNotificationReceived keep changing.
 */
package com.brilalia.crystalmarriage.ui.live.voice;

import android.content.Intent;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.media.AudioManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import cn.rongcloud.voiceroom.model.RCVoiceRoomInfo;
import cn.rongcloud.voiceroom.api.RCVoiceRoomEngine;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomAudienceContract;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.SignOutBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.VoiceRefreshAmount;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RCChatroomVoiceBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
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
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.VioceSelfSettingBottomPopup;
import com.brilalia.crystalmarriage.dialog.VoiveMemberSettingBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.KindReminderPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.FollowGiveGiftPopup;
import com.brilalia.crystalmarriage.dialog.FollowPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomAudiencePresenter;
import com.brilalia.crystalmarriage.ui.adapter.live.VoiceChatRoomMainAdapter;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAudienceLiveActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.RCAudioRecordManager;
import com.brilalia.crystalmarriage.utils.RTCNotificationService;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.WaveViews;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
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
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.app.Constants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imkit.utils.RongUtils;
import io.rong.imlib.IMLibExtensionModuleManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HardwareResource;
import io.rong.imlib.model.Message;
import io.rong.imlib.RongIMClient;
import io.rong.message.HQVoiceMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.litepal.LitePal;


/**
 * Audience screen of a voice chat room.
 *
 * 功能描述:语音直播间 - 观众
 *
 * Audience screen of a voice chat room. Room events arrive through showOnRoomNotificationReceived
 * and gift results through showHandleGiveGiftSuccess.
 *
 * 语音房观众端
 *
 * Audience-side screen of a voice chat room; it also receives payment results through
 * PayResultListener.
 *
 * Audience side of a voice chat room. It reacts to room events delivered through onReceiveEvent
 * and tracks this viewer's mute, admin, ban and like-gift state.
 *
 * 功能:语音直播房间
 */
public class VoiceChatRoomAudienceActivity extends BaseActivity<VoiceChatRoomAudiencePresenter>
        implements VoiceChatRoomAudienceContract.View, PayResultListener {

    /**
     * Static, so one lock is shared by every instance of this screen. In the shown code only
     * getAvailableSeatIndex synchronizes on it while it scans mRCVoice for an empty seat.
     */
    protected static final Object seatLock = new Object();

    /**
     * Entrance config read from LitePal in initEventAndData. It supplies the flower-game config,
     * the likes-activity config, the strict-mode flag and the share flags. Most readers
     * dereference it without a null check, so a stored row has to exist before this screen starts.
     */
    private EntranceInitBean mEntr;
    /**
     * Filled by showChatRoomHotSuccess. showUpperHotView returns without showing anything while it
     * is still null.
     */
    private ChatRoomHotBean mChatRoomHotBean;
    /**
     * Holds the most recent surprise-box result popup or up-mic invitation popup. Each new popup
     * overwrites it, and only the delayed-dismiss calls use it.
     */
    private BasePopupView popupView;

    // 房间号
    /**
     * 房间ID
     */
    private int roomId = 0;

    // 麦位索引
    private int mPos = 0;

    /**
     * The mPos value from before the latest seat tap. switchSeatToSuccess clears the extra data of
     * this seat before writing the user's data to the new one.
     */
    private int mOriginal = 0;

    /**
     * The seat list without the host's seat, in the same order as the adapter rows. When the host
     * sits in seat 0, adapter row i is seat i + 1. For example, seats [host, B, C] give mData [B,
     * C], and row 1 is seat 2.
     */
    private List<RCVoiceSeatInfo> mData = new ArrayList<>();

    /**
     * 观众数量
     */
    private int mViewerCount = 0;

    /**
     * Bullet-comment layer. Chat items of type 4 and successful bullet sends go here through addDM
     * instead of into the chat list.
     */
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    /**
     * Public chat list. Every local echo and every received chat row is appended through
     * setChatListData. It stays hidden until onJoinRoomSuccess shows it.
     */
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    /**
     * Receives a SendGiftBean with a 3000 ms stay for every gift sent from here or received
     * through EVENT_GIVE_GIFT.
     */
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;  //飘屏礼物
    /**
     * Floating-heart layer. Double taps add one heart, and sync notices add bursts of five only
     * when isFloat is true.
     */
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    @BindView(R.id.tv_number_anim)
    TextView tvNumberAnim;
    @BindView(R.id.svgaimg_view)
    SVGAImageView svgaImg;
    /**
     * Bar of quick phrases tv_1 to tv_4. onJoinRoomSuccess shows it, a tap on any phrase hides it,
     * and showHomePageSuccess hides it after 120 s.
     */
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    /**
     * Region that getHeight resizes to the space left between the fixed parts of the screen.
     */
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    @BindView(R.id.real_voic)
    RelativeLayout realVoic;

    /**
     * 座位adapter
     */
    private VoiceChatRoomMainAdapter mAdapter;
    @BindView(R.id.rv_seat_list)
    RecyclerView rvSeatList;
    @BindView(R.id.tv_room_creator_name)
    TextView tvRoomCreatorName;
    @BindView(R.id.iv_room_creator_portrait)
    ImageView ivRoomCreatorPortrait;
    @BindView(R.id.wv_creator_background)
    WaveViews wvCreatorBackground;
    @BindView(R.id.iv_is_mute)
    ImageView ivIsMute;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.real_tou)
    RelativeLayout realTou;

    /**
     * Set after the first jump triggered from an entry notice. Later jump notices of types 1001,
     * 1003 and 1004 are then ignored for the rest of this screen's life.
     */
    private boolean isClick = false;
    private int mIsAudience = 0;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;

    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    //是不是超管
    private boolean isSadmin;   //shi 管理
    /**
     * False until the first touch on the voice button. That touch only shows the per-message price
     * notice and is consumed, so recording starts on a later touch. The flag is not persisted, so
     * the notice appears once per screen.
     */
    private boolean isPrompt;
    /**
     * Background image URL from the intent. It is shown blurred until setLoadRoom hides the
     * background view.
     */
    private String url;
    /**
     * Audience header bar. It is made visible in initEventAndData, while livePlayAnchorTop is
     * hidden there, and it receives the room data on every sync.
     */
    @BindView(R.id.live_audience_top)
    public LiveAudienceTopLayoutView mLiveAudienceTop;
    /**
     * Hold-to-record button for public voice messages. It is visible while this viewer is off a
     * seat and hidden while on one, matching the IsLianMai transitions.
     */
    @BindView(R.id.iv_send_voice_message_id)
    ImageView mSendVoice;

    /**
     * Popup opened by showNotification. It dismisses itself after 10 000 ms.
     */
    private BasePopupView NotView;
    /**
     * Created in iniClickEvent. The touch listener drives its start, continue, will-cancel and
     * stop calls, and its send callback forwards the finished message to the presenter.
     */
    private RCAudioRecordManager audioRecordManager;
    /**
     * Handle of the 600 000 ms daily-task timer that setStartTask starts after entering a seat.
     * stopTimer disposes it and sets it to null, so at most one such timer is live.
     */
    private Disposable disposable;
    /**
     * Handle of the 60 000 ms timer started in initEventAndData. stop disposes it, which also
     * prevents the nested lottery timer from being created.
     */
    private Disposable disposable1;
    /**
     * Handle of the second 60 000 ms timer, which shows the lottery tip. stopDraTimer cancels it,
     * and opening the luck draw does so too.
     */
    private Disposable drawDisposable;
    /**
     * Handle of the 30 000 ms timer that opens the follow-gift popup after a follow. onDestroy
     * disposes it.
     */
    private Disposable followGiftDisposable;
    /**
     * 礼物面板
     */
    private GiftBottomPopup giftBottomPopup;
    /**
     * Plays the full-screen animation of a gift sent from here or received through
     * EVENT_GIVE_GIFT. It is released in onDestroy.
     */
    private GiftSVGAView gift_svga; // 礼物svga
    //敏感词相关
    private List<String> lines;
    private AudienceListBottomPopup mAudience;
    private ConsumptionListPopup mConsum;
    private FlowerExchangePopup mFlowerExchangePopup;
    /**
     * Parsed from the entrance config. A status of 0 hides the prize icon and skips the timer that
     * shows the lottery tip.
     */
    private GflowersConfBean mGflowersConfBean;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    private GrabRedEnvelopePopup mGrabview;
    private Gson mGson;
    /**
     * The host's seat as found in the latest seat list. It is the seat whose user id matches
     * mVoiceBeginBean, or seat 0 when no begin data exists yet. If begin data exists but no seat
     * matches, the previous value stays.
     */
    private RCVoiceSeatInfo mInfo;
    private LuckDrawAPopup mLuckDrawAPopup;
    private NewUserPopup mNewUserPopup; // 用户信息弹框
    /**
     * Set by showRechargeIndexSuccess. showRechargeView returns silently while it is null, so a
     * balance shortfall then shows only the toast.
     */
    private RechargeIndexBean mRechargeIndexBean;
    private RechargeBottomPopup mRechargeview;
    /**
     * Heat-purchase popup. onPaySuccess dismisses it when payType is 2.
     */
    private UpperHotDoorBottom mUpper;
    /**
     * 用户信息
     */
    private UserProfileBean mUser;
    private UserPopup mUserPopup;
    /**
     * Set by showViewerJoinSuccess. setIsFollow treats null as not yet joined and exits without
     * asking. Many chat rows read isHoney and isAdmin from it once it is set.
     */
    private viewerDataBena mViewerDataBena;
    /**
     * Room data. showBeginSuccess sets it, and every DataSynchronization notice and type-31 chat
     * notice replaces it with a fresh parse.
     */
    private VoiceBeginBean mVoiceBeginBean; // 语音房信息
    private VoiceRefreshAmount mVoiceRefreshAmount;
    /**
     * Plays mount entries (notice 25, own carSvga, type-3 chat entries) and the new-friend
     * animation.
     */
    private GiftSVGAView mount_svga;
    private OpenBoxSvgaView openBoxSvga;
    /**
     * Layout params of relCc, kept from the last getHeight call.
     */
    private RelativeLayout.LayoutParams para1;
    /**
     * Reads the sensitive-word list from the raw resource and checks input text against it through
     * containsString.
     */
    private RawFileReader rawFileReader;
    private SendRedEnvelopesPopup sendRedView;
    /**
     * SPUtils instance created in initEventAndData. It holds the keys used here: KickOut,
     * LikesMap, SignOut, garlandSrc, isSadmin, warm, lianmai, gift and open_number.
     */
    private SPUtils sp;
    /**
     * The host's stream income, taken from the host seat's extra data. Tapping it opens the gift
     * ranking for the host.
     */
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    /**
     * Quick phrases. onBindClick sends the tapped text through SendRecommendationIm and hides
     * linTj.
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
     * 邀请ID
     */
    private String mInvitationId = "";
    /**
     * Diamond amount of the recharge item last chosen. onPaySuccess with payType 1 adds it to the
     * local balance, and onPayError and onPayCancel reset it to 0.
     */
    private int PayDiamonds = 0;
    /**
     * Coin amount of the last chosen recharge item, handled the same way as PayDiamonds.
     */
    private int mCoins = 0;
    /**
     * Set to 1 by showToPaySuccess and to 2 by showChatRoomToHeatPaySuccess. onPaySuccess branches
     * on it to credit the balance or to dismiss the heat popup.
     */
    private int payType = 1;  //1充值 2热度支付
    // 语音房连麦集合
    private List<RCVoiceSeatInfo> mRCVoice = new ArrayList<>();
    /**
     * Mount animation read from sp. When it is non-empty, showHomePageSuccess sends notice 25 to
     * the room and plays it locally after 1000 ms.
     */
    private String carSvga = "";
    /**
     * 0 while a normal gift category is open and 10000 while the own-gift category is open. It
     * picks the last flag of setHandleGiveGift (0 or 1) and decides whether the panel deducts the
     * price after a gift.
     */
    private int mIndex = 0;
    /**
     * Garland used in every chat message this viewer sends. It comes from sp, falls back to the
     * profile, and is replaced by showChatRoomEnableGarlandSuccess. While it is empty, a type-3
     * gift to oneself requests a garland.
     */
    private String garlandSrc = "";
    /**
     * Current page of the audience list. It resets to 1 on open or refresh, grows on load more and
     * drops back by one when a load fails.
     */
    private int mPages = 1;
    /**
     * When false, closing the room must first leave the seat, and garland requests go to the
     * chat-room call instead of the user-props call.
     *
     * Defaults to true, which skips leaveSeat when this viewer is blocked and uses
     * setUserPropsEnableGarland for garlands.
     */
    private boolean IsLianMai = true; // false表示在麦上
    /**
     * Current page of the spend ranking, paged the same way as mPages.
     */
    private int mPageList = 1;
    /**
     * Like payload sent with every counted double tap. Its fabulous flag starts true and is
     * cleared after the first counted like, so only that like adds a chat row.
     */
    private UserFabulousBean mUserFab = null;
    /**
     * Set by getHeight when more than 100 px are left over. Sync handlers and setLoadRoom add five
     * hearts only when it is true.
     */
    private boolean isFloat = false;   //浮动定位标识
    /*开盲盒*/
    private int openNumber = 0;
    /**
     * User ids of every occupied seat, rebuilt on each all-seat gift. The scheduled sends read it
     * by index after the panel callback returns.
     */
    private List<Integer> mUsetId = new ArrayList<>();
    /**
     * True when this viewer is a room admin. It is set from viewerJoin when isAdmin is 1 and
     * changed by notice 12. It is passed to the profile and seat popups and lets notice 10 update
     * mEstoppel.
     */
    private boolean isMyAdmin = false; // 是否是我的管理员
    private int mDumbExpireTime = 0;
    //红包id
    private int rp_id = 0;
    private int isEmployee = 0;
    /**
     * Likes-activity config. Its max_clicks caps how many double-tap likes this viewer can send in
     * one room.
     */
    private LikesActivityBean mLikes = null;
    /**
     * Likes already sent in this room. It is restored from LikesMap and compared against
     * max_clicks on each double tap.
     */
    private int mMaxClicks = 0;
    /**
     * Maps room id to likes sent and is stored under LikesMap as JSON, so the cap still holds
     * after leaving and re-entering a room.
     */
    private Map<Integer, Integer> mLikesMap = new HashMap<>();
    /**
     * 1 while the like gift is offered. Notices 32, 33 and 34 set it, and showListByCategory adds
     * the like gift only when it is 1.
     */
    private int GiftStatus = 0;
    /**
     * Index of the gift category last picked in the panel, 0 at the start. The like gift is added
     * or removed only while it is 0.
     */
    private int giftIndex = 0;
    /**
     * Host garland taken from the host seat's extra data. showHomePageSuccess passes it into the
     * host card row.
     */
    private String mAnchorHeadFrame = "";
    /**
     * 0 until the first DataSynchronization has been handled, then 1, so getHomePage runs at most
     * once per screen.
     *
     * Stays 0 until the first sync notice is handled.
     */
    private int isWalk = 0;
    //被踢出房间列表
    private Map<Integer, Integer> mKickOut = new HashMap<>();
    /**
     * When true, the chat input, @-replies and quick phrases show a muted toast instead. It is set
     * from viewer data (true when the dumb expire time equals 1), toggled for oneself by notice 10
     * and set to true by notice 43.
     */
    private boolean IsDumbExpire = false; // 是否被禁言
    // 禁言列表
    /**
     * Ids of muted users. Case 43 replaces the list and case 10 toggles entries for admins.
     *
     * This holds the ids of users muted from this screen.
     */
    private List<Integer> mEstoppel = new ArrayList<>();
    /**
     * Host gender, stored only by the type-8 profile response that setLoadRoom requests. The
     * mini-program share passes it on.
     */
    private int mGender = 0;
    private int mUserId = 0;
    private boolean isEffectiveAudience = false;
    /**
     * Room password from the intent. When it is empty, the 60 s timer marks this viewer as an
     * effective audience member.
     */
    private String mPassword = "";
    /**
     * Zero means no ban is known. Any other value is compared against the server timestamp `t`
     * before the input popup may open, so both must use the same unit.
     *
     * 0 means no ban is active; the ban notice sets the expire time.
     */
    private int mBanExpireTime = 0;//禁言
    /**
     * Fee charged to the local balance in showViewerJoinSuccess for charge modes 1 and 2. Notice
     * 49 replaces it with the charge status from the notice.
     */
    private int mEntranceFee = 0;
    /**
     * False until setLoadRoom runs. Before that the back key finishes directly; afterwards it goes
     * through setIsFollow.
     */
    private boolean mInitial = false;

    /**
     * 按住录制公屏语音消息,松开发送,移出按钮范围取消
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        // Returns true for every event, so the button consumes the whole gesture and no click
        // listener sees it.
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The permission request runs only on ACTION_DOWN without permission, using request
            // code 100. Without permission, later events of the same gesture fall through to the
            // checks below.
            String[] permissions = {"android.permission.RECORD_AUDIO"};
            if (!PermissionCheckUtil.checkPermissions(view.getContext(), permissions)
                    && event.getAction() == MotionEvent.ACTION_DOWN) {
                PermissionCheckUtil.requestPermissions((FragmentActivity) view.getContext(), permissions, 100);
                return true;
            }
            // The first gesture with permission shows the 10-diamond notice and is consumed.
            // Because isPrompt becomes true, the next press starts recording.
            if (!isPrompt) {
                new XPopup.Builder(VoiceChatRoomAudienceActivity.this).isDestroyOnDismiss(true)
                        .asConfirm("提示", "发送公屏语音消息10钻/条",
                                null, "我知道了", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                    }
                                }, null, true).show();
                isPrompt = true;
                return true;
            }
            // The button's screen position sets the cancel bounds that ACTION_MOVE checks.
            int[] location = new int[2];
            mSendVoice.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Stops the parent from intercepting the gesture so the move and up events keep
                // arriving while recording.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Any voice message being played is stopped before recording starts.
                if (AudioPlayManager.getInstance().isPlaying()) {
                    AudioPlayManager.getInstance().stopPlay();
                }
                // When the phone is in a call or a video or audio hardware request returns true,
                // the press is consumed without recording.
                if (RongUtils.phoneIsInUse(view.getContext())
                        || IMLibExtensionModuleManager.getInstance()
                        .onRequestHardwareResource(HardwareResource.ResourceType.VIDEO)
                        || IMLibExtensionModuleManager.getInstance()
                        .onRequestHardwareResource(HardwareResource.ResourceType.AUDIO)) {
                    return true;
                }
                // All remote room audio is muted while recording. The send and send-error
                // callbacks in iniClickEvent unmute it again.
                RCRTCEngine.getInstance().getRoom().muteAllRemoteAudio(true);
                audioRecordManager.startRecord(view.getRootView(),
                        Conversation.ConversationType.CHATROOM, String.valueOf(roomId));
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // The finger counts as inside when rawX is above 0, at most the button's right
                // edge, and not above the button's top. For a button at x = 100, y = 900 and 80 px
                // wide, rawX 150 continues, rawX 190 will cancel, and rawY 850 will cancel. There
                // is no lower limit on y.
                if (!(event.getRawX() <= 0.0F) && !(event.getRawX() > x + view.getWidth()) && !(event.getRawY() < y)) {
                    audioRecordManager.continueRecord();
                } else {
                    audioRecordManager.willCancelRecord();
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Gives interception back to the parent and ends the recording on release or
                // cancel.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                audioRecordManager.stopRecord();
            }
            return true;
        }
    };

    /**
     * Setup runs in a fixed order. The user, config and intent extras are read first, then the
     * saved state, adapter and listeners. VoiceChatQuery then starts the room query; its
     * VoiceBeginBean result is handled in showBeginSuccess, which joins the rooms. Listeners must
     * be set before the presenter calls, because those calls deliver results into the views.
     */
    @Override
    protected void initEventAndData() {
        setTransparent();
        // Stored profile. Later lines read it without a null check.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mPresenter.getAccountInfo();
        rawFileReader = new RawFileReader(getResources());
        // Sensitive-word list used by the chat input for both public messages and bullets.
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        livePlayAnchorTop.setVisibility(View.GONE);
        mLiveAudienceTop.setVisibility(View.VISIBLE);
        Gson g = new Gson();
        // The flower-game config is stored as a JSON string inside the entrance config.
        mGflowersConfBean = g.fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        // room_id defaults to 0 when the extra is missing, and every room call below then uses 0.
        roomId = getIntent().getIntExtra("room_id", 0);
        mUserId = getIntent().getIntExtra("user_id", 0);
        mount_svga = (GiftSVGAView) findViewById(R.id.mount_svga);
        gift_svga = (GiftSVGAView) findViewById(R.id.gift_svga);
        openBoxSvga = (OpenBoxSvgaView) findViewById(R.id.open_box_svga);
        carSvga = new SPUtils(this).getString("carSvga");

        isEmployee = getIntent().getIntExtra("is_employee", 0);
        mPassword = getIntent().getStringExtra("password");

        mGson = new Gson();
        liveEntryView.showhide(true);
        sp = new SPUtils(this);
        // Kicked rooms are stored as a JSON map. An empty string keeps the fresh empty HashMap.
        String kick = sp.getString("KickOut");
        Type type = new TypeToken<Map<Integer, Integer>>() {
        }.getType();
        if (!TextUtils.isEmpty(kick)) mKickOut = mGson.fromJson(kick, type);
        garlandSrc = sp.getString("garlandSrc");
        isSadmin = sp.getBoolean("isSadmin");
        // A garland stored in sp wins; the profile garland is used only when nothing is stored.
        if (TextUtils.isEmpty(garlandSrc)) {
            garlandSrc = mUser.getGarland();
        }
        mLikes = mGson.fromJson(mEntr.getLikes_activity(), LikesActivityBean.class);
        mUserFab = new UserFabulousBean();
        mUserFab.setAvatar(mUser.getAvatar());
        mUserFab.setNickname(mUser.getNickname());
        mUserFab.setUserId(mUser.getUser_id());
        mUserFab.setIsVip(mUser.getIs_vip());
        mUserFab.setFabulous(true);
        mUserFab.setGarlandSrc(garlandSrc);

        url = getIntent().getStringExtra("url");
        GlideLoader.setGildeBlur(this, url, ivBackground);
        mAdapter = new VoiceChatRoomMainAdapter(new ArrayList<>());
        rvSeatList.setAdapter(mAdapter);
        // A SignOut record with this room and type 2 is stored. showViewerQuitSuccess and
        // showJumpViewerQuitSuccess clear it with an empty string.
        SignOutBean bean = new SignOutBean();
        bean.setRoomId(roomId);
        bean.setType(2);
        sp.putString("SignOut", mGson.toJson(bean));
        liveButMenu.showLm();
        liveButMenu.showYx();
        iniClickEvent();

        // Room query. The entrance-fee check and the chat-room join continue in showBeginSuccess.
        mPresenter.VoiceChatQuery(roomId);

        // Registers for pay results. onDestroy removes the registration.
        PayListenerUtils.getInstance(this).addListener(this);
        //充值首页数据
        mPresenter.getRechargeIndex();
        mPresenter.getChatRoomHot();
        mPresenter.getListDumbs(roomId);

        // Started here and stopped in onDestroy.
        startService(new Intent(this, RTCNotificationService.class));
        // The first run stores an empty map. Later runs restore it and read this room's count. For
        // example, stored {12: 3} with roomId 12 gives mMaxClicks = 3, so with max_clicks 5 only
        // two more likes count.
        String mapS = sp.getString("LikesMap");
        if (TextUtils.isEmpty(mapS)) sp.putString("LikesMap", mGson.toJson(mLikesMap));
        else {
            Type likesType = new TypeToken<Map<Integer, Integer>>() {
            }.getType();
            mLikesMap = mGson.fromJson(sp.getString("LikesMap"), likesType);
            if (mLikesMap.get(roomId) != null) mMaxClicks = mLikesMap.get(roomId);
        }
        // After 60 s, a viewer without a password is marked effective and the sharing popup opens.
        // If the flower game is on, a second 60 s timer shows the lottery tip, about 120 s after
        // entry. stop cancels the first timer and stopDraTimer the second.
        disposable1 = Observable.timer(60000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (TextUtils.isEmpty(mPassword))
                    isEffectiveAudience = true;//大于一分钟的参会人,可选参与的用户
                showSharingMoneyView();

                if (mGflowersConfBean.getStatus() != 0) {
                    drawDisposable = Observable.timer(60000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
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
     * Wires up the touch, click and list listeners of the audience screen.
     */
    private void iniClickEvent(){
        // The touch listener needs audioRecordManager, which is created just below. A touch
        // arriving before this method finishes would find it null.
        mSendVoice.setOnTouchListener(onTouchListener);
        audioRecordManager = new RCAudioRecordManager();
        // Caps each recording at 15 in the units RCAudioRecordManager uses.
        audioRecordManager.setMaxVoiceDuration(15);
        audioRecordManager.setOnSendVoiceMessageClickListener(new RCAudioRecordManager.OnSendVoiceMessageClickListener() {
            @Override
            public void onSendVoiceMessage(Message message) {
                // Remote audio is unmuted before the checks, so a message rejected by the checks
                // below still restores room audio.
                RCRTCEngine.getInstance().getRoom().muteAllRemoteAudio(false);
                // In strict mode, a user without real-name status records but cannot send. No
                // request goes out.
                if (mEntr.getOpen_chatroom_strict_mode() == 1){
                    if (mUser.getIs_real() == 0){
                        CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                        return;
                    }

                }

                 // Local pre-check against the 10-diamond price. The server's charge comes back in
                 // showVoiceMessageSuccess, which overwrites both balances.
                 if (mUser.getBal_diamond() < 10){
                     CommonUtils.showMessage(MyApplication.getInstance(), "余额不足,请充值后再试");
                     return;
                 }
                mPresenter.setVoiceMessage(message);
            }

            @Override
            public void onSendVoiceMessageonError(Message message, RongIMClient.ErrorCode errorCode) {
                showToast("语音发送失败，请重试");
                RCRTCEngine.getInstance().getRoom().muteAllRemoteAudio(false);

            }
        });
        // Tapping the host area opens the gift panel aimed at the host. It does nothing before the
        // begin data arrives.
        realVoic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVoiceBeginBean != null){
                    showGiftView(mVoiceBeginBean.getUserAvatar(),mVoiceBeginBean.getUserNickname(),mVoiceBeginBean.getUserId());
                }
            }
        });
        tvGiftCount.setOnClickListener(view -> {
            if (mVoiceBeginBean != null) {
                showRankingByRoom(mVoiceBeginBean.getUserId());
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
        imgsPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLuckDrawView();
            }
        });
        // A like counts only while mMaxClicks is below max_clicks. Each counted like sends an IM
        // like and persists the new count. The heart animation plays on every double tap. For
        // example, with max 5 and count 5, only the heart shows.
        hearReal.setOnDoubleClickListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                if (mMaxClicks < mLikes.getMax_clicks()){
                    mMaxClicks = mMaxClicks + 1;
                    System.out.println("点赞数：" + mMaxClicks);
                    IMManager.getInstance().sendLiveLike(roomId,mGson.toJson(mUserFab));
                    mLikesMap.put(roomId, mMaxClicks);
                    sp.putString("LikesMap",mGson.toJson(mLikesMap));
                    // Only the first counted like adds a local chat row, because the flag is
                    // cleared right after.
                    if (mUserFab.isFabulous()){
                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUserFab.getUserId()),1,mUserFab.getAvatar(), mUserFab.getNickname(),"","为您点赞", mUserFab.getIsVip(), 0, "", 0, 0, isSadmin ? 1 : 0,0,"",2,0,null,garlandSrc));
                        mUserFab.setFabulous(false);
                    }
                }
                flutteringLayout.addHeart();
            }
        });

        // The gift-count view in a seat row opens the gift ranking for that seat's user.
        mAdapter.addChildClickViewIds(R.id.tv_gift_count);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_gift_count:
                        RCVoiceSeatInfo bean = (RCVoiceSeatInfo) adapter.getData().get(position);
                        showRankingByRoom(Integer.parseInt(bean.getUserId()));
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {


                // mPos becomes the seat index of the tapped row. Row 0 is seat 1 because the host
                // seat is removed from mData. For example, tapping row 2 sets mPos 3 and moves the
                // old value into mOriginal.
                mOriginal = mPos;
                mPos = position + 1;
                RCVoiceSeatInfo seatInfo = (RCVoiceSeatInfo) baseQuickAdapter.getData().get(position);
                switch (seatInfo.getStatus()) {
                    // On an empty seat, a non-zero ban time first triggers a fetch of the server
                    // timestamp. In this branch the ban is cleared and the apply flow continues
                    // only when the stored time is below the timestamp. A zero ban time skips the
                    // network call.
                    case RCSeatStatusEmpty:

                        if (mBanExpireTime != 0){
                            OKHttpUpdateHttpService okHttpUpdateHttpService = new OKHttpUpdateHttpService();
                            String json = "http://dev.example/app/Robot/getTimestamp";
                            HashMap<String, Object> params = new HashMap<>();
                            okHttpUpdateHttpService.asyncGet(json, params, new IUpdateHttpService.Callback() {
                                @Override
                                public void onSuccess(String responseBody) {
                                    NetworkTimesBean bean = new Gson().fromJson(responseBody,NetworkTimesBean.class);
                                    if (mBanExpireTime < Integer.parseInt(bean.getData().getT())){
                                        mBanExpireTime = 0;
                                        // If CommonUtils.useLoop finds this user's id in mData,
                                        // the user is already on a seat and the apply stops with a
                                        // toast.
                                        if (CommonUtils.useLoop(mData,String.valueOf(mUser.getUser_id()))){
                                          showToast("请下麦后重新申请上麦");
                                          return;
                                      }
                                      // A user without real-name status gets the verification
                                      // popup instead of the apply dialog.
                                      if (mUser.getIs_real() == 0){
                                          new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                                  .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                  .asCustom(new RealNameAuthenticationPopup(VoiceChatRoomAudienceActivity.this)).show();
                                          return;
                                      }

                                      // Confirming sends an invitation. Its id comes back through
                                      // showSendInvitation and is matched in
                                      // showOnInvitationAcceptedSuccess, which enters seat mPos.
                                      new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                                  .isDestroyOnDismiss(true)
                                                  .dismissOnTouchOutside(false)
                                                  .asConfirm("提示", "是否申请上麦？"
                                                          , "取消"
                                                          , "确定"
                                                          , new OnConfirmListener() {
                                                              @Override
                                                              public void onConfirm() {
                                                                  mPresenter.sendInvitation(mUser.getNickname() + "申请上麦");
                                                              }
                                                          }, null, false)
                                                  .show();
                                      } else {
                                        showToast("此房间内您已被禁止上麦");
                                    }

                                }

                                // A failed timestamp request leaves the tap without any feedback.
                                @Override
                                public void onError(Throwable t) {
                                }
                            });
                        } else {
                            if (CommonUtils.useLoop(mData,String.valueOf(mUser.getUser_id()))){
                                showToast("请下麦后重新申请上麦");
                                return;
                            }
                            if (mUser.getIs_real() == 0){
                                new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                        .asCustom(new RealNameAuthenticationPopup(VoiceChatRoomAudienceActivity.this)).show();
                                return;
                            }

                            new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(false)
                                    .asConfirm("提示", "是否申请上麦？"
                                            , "取消"
                                            , "确定"
                                            , new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    mPresenter.sendInvitation(mUser.getNickname() + "申请上麦");
                                                }
                                            }, null, false)
                                    .show();
                        }
                        break;
                    // An occupied seat opens the self menu when it holds this user, otherwise the
                    // member menu for that seat.
                    case RCSeatStatusUsing:

                        if (seatInfo.getUserId().equals(String.valueOf(mUser.getUser_id()))) {

                            showSelf(seatInfo);
                        } else {

                            showOtherPop(seatInfo,mPos);
                        }
                        break;
                    case RCSeatStatusLocking:
                        showToast("该座位已锁定");
                        break;
                }



            }
        });
        // Handlers for the audience header bar. Clicks on the host and on audience members open
        // profiles with types 1 and 0.
        mLiveAudienceTop.onClickListener(new LiveAudienceTopLayoutView.OnConListener() {
            @Override
            public void onClickAnchor(int anchor_id) {
                showUserPopupo(anchor_id,1);
            }

            @Override
            public void onClick(View v) {
                showHorizontalOperation(v);
            }

            @Override
            public void onClickGuard(int anchor_id) {
                // The guardian list opens only when CommonUtils.isFastDoubleClick returns true.
                if (CommonUtils.isFastDoubleClick()){
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id",anchor_id);
                    startActivity(GuardianListActivity.class,bundle);

                }
            }

            @Override
            public void onClickAudienceList(int anchor_id) {
                showAudienceListView();
            }

            @Override
            public void onClickHot(int anchor_id) {
                showUpperHotView();
            }

            @Override
            public void onClicAudience(int anchor_id) {
                showUserPopupo(anchor_id,0);
            }

            // Follows the host with the leave flag false, so showUserFollowSuccess adds the follow
            // rows instead of exiting.
            @Override
            public void onClicFollow(int anchor_id) {
                if (mVoiceBeginBean == null){
                    return;
                }
                if (mVoiceBeginBean.getUserId() == null){
                    return;
                }
                mPresenter.setUserFollow(mVoiceBeginBean.getUserId(),false);
            }

            @Override
            public void onClickClose() {
                setIsFollow();

            }

            @Override
            public void onClickConsumption() {
                showConsumptionListView();
            }

            @Override
            public void onClickOptimum(int anchor_id) {

            }
        });
        // The same actions are wired for livePlayAnchorTop, which initEventAndData hides on this
        // screen.
        livePlayAnchorTop.onClickListener(new LiveTopLayoutView.OnConListener() {
            @Override
            public void onClickAnchor(int anchor_id) {
                showUserPopupo(anchor_id,1);
            }

            @Override
            public void onClick(View v) {
                showHorizontalOperation(v);
            }

            @Override
            public void onClickGuard(int anchor_id) {
                if (CommonUtils.isFastDoubleClick()){
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id",anchor_id);
                    startActivity(GuardianListActivity.class,bundle);

                }
            }

            @Override
            public void onClickAudienceList(int anchor_id) {
                showAudienceListView();
            }

            @Override
            public void onClickHot(int anchor_id) {
                showUpperHotView();
            }

            @Override
            public void onClickOptimum(int anchor_id) {
                showToast("最佳排行");
            }

            @Override
            public void onClicAudience(int anchor_id) {
                showUserPopupo(anchor_id,0);
            }

            @Override
            public void onClickConsumption() {
                showConsumptionListView();
            }
        });

        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickUserData(int anchor_id) {
                // Rows from the host open the profile with type 1, others with type 0. Taps are
                // ignored before the begin data arrives.
                if (mVoiceBeginBean != null){
                    if (mVoiceBeginBean.getUserId().equals(anchor_id)){
                        showUserPopupo(anchor_id,1);
                    }else {
                        showUserPopupo(anchor_id,0);
                    }
                }

            }

            @Override
            public void onClickSayHello(int anchor_id) {
                // Sends a fixed greeting, both as a local row and as a room IM. In strict mode,
                // users without real-name status are blocked.
                if (mEntr.getOpen_chatroom_strict_mode() == 1){
                    if (mUser.getIs_real() == 0){
                        CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                        return;
                    }

                }
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),2,mUser.getAvatar(),mUser.getNickname(),"","主播你好",mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0,mUser.getGender(),"",0,0,null,garlandSrc));
                IMManager.getInstance().sendChatRoomNews(roomId + "",2,mUser.getAvatar(),mUser.getUser_id() + "",mUser.getIs_vip(), mUser.getLevel(),mUser.getNickname(),"主播你好","", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(),"",0,0,garlandSrc);
            }

            @Override
            public void onClickApplyLianmai() {

                // In this branch the ban blocks the apply while the stored time is above the
                // server timestamp; otherwise the ban is cleared. A zero ban time skips the
                // network call.
                if (mBanExpireTime != 0){
                    OKHttpUpdateHttpService okHttpUpdateHttpService = new OKHttpUpdateHttpService();
                    String json = "http://dev.example/app/Robot/getTimestamp";
                    HashMap<String, Object> params = new HashMap<>();
                    okHttpUpdateHttpService.asyncGet(json, params, new IUpdateHttpService.Callback() {
                        @Override
                        public void onSuccess(String responseBody) {
                            NetworkTimesBean bean = new Gson().fromJson(responseBody,NetworkTimesBean.class);
                            if (mBanExpireTime > Integer.parseInt(bean.getData().getT())){
                                showToast("此房间内您已被禁止上麦");
                                return;
                            }
                            mBanExpireTime = 0;

                            // IsLianMai false means this viewer already holds a seat, so the apply
                            // stops with a toast.
                            if (!IsLianMai) {
                                showToast("您已近在麦上");
                                return;
                            }
                            if (mUser.getIs_real() == 0){
                                new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                        .asCustom(new RealNameAuthenticationPopup(VoiceChatRoomAudienceActivity.this)).show();
                                return;
                            }
                            // mPos is set to each index while scanning, so it ends at the first
                            // empty seat. For example, seats [host, B, empty] give mPos 2 and the
                            // dialog opens. With no empty seat nothing is shown and mPos ends at
                            // the last index.
                            for (int i = 0; i < mRCVoice.size(); i++) {
                                mPos = i;
                                if (mRCVoice.get(i).getStatus() == RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusEmpty) {
                                    new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                            .isDestroyOnDismiss(true)
                                            .dismissOnTouchOutside(false)
                                            .asConfirm("提示", "是否申请上麦？"
                                                    , "取消"
                                                    , "确定"
                                                    , new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            mPresenter.sendInvitation(mUser.getNickname() + "申请上麦");
                                                        }
                                                    }, null, false)
                                            .show();
                                    return;
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable t) {
                        }
                    });
                } else {
                    // Same checks and seat scan as the timestamp branch, run immediately because
                    // no ban time is stored.
                    if (!IsLianMai) {
                        showToast("您已近在麦上");
                        return;
                    }
                    if (mUser.getIs_real() == 0){
                        new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .asCustom(new RealNameAuthenticationPopup(VoiceChatRoomAudienceActivity.this)).show();
                        return;
                    }
                    for (int i = 0; i < mRCVoice.size(); i++) {
                        mPos = i;
                        if (mRCVoice.get(i).getStatus() == RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusEmpty) {
                            new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(false)
                                    .asConfirm("提示", "是否申请上麦？"
                                            , "取消"
                                            , "确定"
                                            , new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    mPresenter.sendInvitation(mUser.getNickname() + "申请上麦");
                                                }
                                            }, null, false)
                                    .show();
                            return;
                        }
                    }
                }


            }

            @Override
            public void onClickGuard() {
                Bundle bundle = new Bundle();
                // Opens the guardian list of the host in the begin data.
                bundle.putInt("target_id",mVoiceBeginBean.getUserId());
                startActivity(GuardianListActivity.class,bundle);
            }
        });
        liveButMenu.onClickListener(new LiveBottomMenuLayoutView.OnConListener() {
            // Opens the input only when the fast-click guard allows it and this viewer is not
            // muted.
            @Override
            public void onClickCheat() {
                if (CommonUtils.isFastDoubleClick()){
                    if (IsDumbExpire) {
                        showToast("您已被禁言");
                    } else {
                        showInputPopup("");
                    }
                }

            }

            @Override
            public void onClickLm() {
            }

            @Override
            public void onClickLw() {
                if (mVoiceBeginBean == null){
                    return;
                }
                showGiftView(mVoiceBeginBean.getUserAvatar(),mVoiceBeginBean.getUserNickname(),mVoiceBeginBean.getUserId());
            }

            @Override
            public void onClickFx() {
                // Sharing needs the config, the user and the begin data. Either share method adds
                // the user's id as the ic parameter to the register URL. The mini-program variant
                // also gets mGender and the user id.
                if (mEntr == null){
                    return;
                }
                if (mUser == null){
                    return;
                }
                if (mVoiceBeginBean == null){
                    return;
                }
                if (mEntr.getMiniprogram_share() == 1){
                    CommonUtils.setLiveOpenShare(VoiceChatRoomAudienceActivity.this,"和我一起聊天吧",mVoiceBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！",mVoiceBeginBean.getUserAvatar(),mEntr.getWeb_share_register() +"?ic=" + mUser.getUser_id(),mGender,0,mUser.getUser_id());
                }else {
                    CommonUtils.setOpenShare("和我一起聊天吧",mVoiceBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！",mVoiceBeginBean.getUserAvatar(),mEntr.getWeb_share_register() +"?ic=" + mUser.getUser_id());
                }

            }

            @Override
            public void onClickGd(View v) {
                showButBubbleAttach(v);
            }

            @Override
            public void onClickCart() {
                // The shopping list is opened for the host's user id.
                new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                        .shadowBgColor(Color.parseColor("#80000000"))
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(new ShoppingListPopup(VoiceChatRoomAudienceActivity.this, mVoiceBeginBean.getUserId())).show();
            }
        });
        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean res) {
                if (CommonUtils.isFastDoubleClick()){
                    // Entry-notice taps pass the fast-click guard and then go to showEntryView.
                    showEntryView(res);
                }

            }
        });
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Grabbing a red envelope also passes the fast-click guard, and
                // shouwGrabRedEnvelopePopup then checks for a package id.
                if (CommonUtils.isFastDoubleClick()) {
                        shouwGrabRedEnvelopePopup();

                }
            }
        });
    }

    private void showEntryView(RoomNoticeBean mBean) {
        // Dispatches on the notice type. Types 1001, 1003 and 1004 jump to another room, 1002
        // opens the sender's home page, 1005 opens a class or a web page, and 1007 opens the luck
        // draw. Any other type does nothing.
        switch (mBean.getNoticeType()) {
            case 1001:
            case 1003:
            case 1004:
                // A notice about this same room is ignored. isClick then lets only the first jump
                // through.
                if (mBean.getRoomId().equals(roomId)) {
                    return;
                }
                if (!isClick) {
                    startActivity(mBean);
                    isClick = true;
                }
                break;
            case 1002:
                Intent intent = new Intent(this, NewUserHomePageActivity.class);
                intent.putExtra("userId", mBean.getSender());
                intent.putExtra( "jump" , 1);
                startActivity(intent);
                break;
            case 1005:
                // With no target URL, the class name from the notice is started when present. With
                // a target URL, it opens in the web view under the activity-notice title.
                if (TextUtils.isEmpty(mBean.getTarget())) {
                    if (TextUtils.isEmpty(mBean.getClassPath()))
                        return;
                    Intent MsgTarget = new Intent();
                    MsgTarget.setClassName(this, mBean.getClassPath());
                    startActivity(MsgTarget);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "活动通知");
                    bundle.putString("url", mBean.getTarget());
                    startActivity(WebViewActivity.class, bundle);
                }
                break;
            case 1007: //幸运九宫格
                showLuckDrawView();
                break;
        }

    }

    /**
     * 退出当前房间并跳转到通知所在的直播间
     */
    private void startActivity(RoomNoticeBean mBean) {
        // This overload differs from the framework methods only in its argument type. The actual
        // jump runs in showJumpViewerQuitSuccess once the quit succeeds.
        mPresenter.setJumpViewerQuit(roomId, mBean);
    }

    @Override
    public void onChatRoomSuccess() {
        // runOnUiThread moves the work to the main thread, which the audio and presenter calls
        // here expect.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入聊天室成功");
                // Also joins a second, fixed chat room id with no callback, then sets normal audio
                // mode. viewerJoin leads to showViewerJoinSuccess or showViewerJoinError.
                RongIMClient.getInstance().joinExistChatRoom(String.valueOf(10010), -1, null);
                AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
                mPresenter.viewerJoin(roomId);
            }
        });

    }

    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode errorCode) {
        // When joining the chat room fails, the screen closes after a toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入聊天室失败");
                showToast("网络不稳定，请稍后再试");
                finish();
            }
        });
    }

    @Override
    public void onJoinRoomSuccess() {
        // After the voice room is joined, the chat list and voice button are shown. Quick phrases
        // appear except in strict mode for users without real-name status.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入房间成功");
                RCRTCAudioRouteManager.getInstance().init(VoiceChatRoomAudienceActivity.this);
                listrview.setVisibility(View.VISIBLE);
                mSendVoice.setVisibility(View.VISIBLE);
                if(mEntr.getOpen_chatroom_strict_mode() == 1){
                    if(mUser.getIs_real() == 0){  //未实名
                        linTj.setVisibility(View.GONE);
                    }else{
                        linTj.setVisibility(View.VISIBLE);
                    }
                }else {
                    linTj.setVisibility(View.VISIBLE);
                }

            }
        });

        // getHeight runs 50 ms later, after the visibility changes posted above, so the measured
        // parts include the shown views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getHeight();
            }
        },50);
    }

    @Override
    public void onJoinRoomError(final int errorCode, final String desc) {
        // A failed voice-room join shows the code and description and closes the screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入房间失败");
                showToast("加入房间失败--->" + desc + "--" + errorCode);
                finish();
            }
        });

    }

    @Override
    public void onRoomInfoUpdate(RCVoiceRoomInfo rcVoiceRoomInfo) {
        /* 房间信息更改 */
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });

    }

    @Override
    public void showonSeatInfoUpdateSuccess(List<RCVoiceSeatInfo> rcSeatInfoList) {
        // Steps: an empty list is ignored; mRCVoice gets every seat; mData gets every seat but the
        // host's, found by the begin data's user id or taken as seat 0. The first call hands mData
        // to the adapter, and later calls update rows in place. The host header is then drawn from
        // mInfo. For example, seats [A, B, C] with host A give mData [B, C] and mInfo A.
        synchronized (this) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogHelper.d("麦位数量--->" + mGson.toJson(rcSeatInfoList));
                    if (rcSeatInfoList.size() == 0) {
                        return;
                    }
                    // Both lists are refilled from the same input, so mRCVoice and mData differ
                    // only by the host entry.
                    mData.clear();
                    mRCVoice.clear();
                    mRCVoice.addAll(rcSeatInfoList);
                    mData.addAll(rcSeatInfoList);
                    if (mVoiceBeginBean != null) {
                        for (int i = 0; i < rcSeatInfoList.size(); i++) {
                            if (rcSeatInfoList.get(i).getUserId().equals(String.valueOf(mVoiceBeginBean.getUserId()))) {
                                mInfo = rcSeatInfoList.get(i);
                                mData.remove(i);
                                break;
                            }
                        }
                    } else {
                        mInfo = rcSeatInfoList.get(0);
                        mData.remove(0);
                    }


                    // The first list becomes the adapter data. Later lists update each row with a
                    // payload code: 5 for empty, 1 when the stream income changed, 3 for other
                    // extra changes, 4 for a mute change and 6 for locked.
                    if (mAdapter.getData().size()==0 ){
                        mAdapter.setNewInstance(mData);
                    } else {
                        for (int i = 0; i < mData.size(); i++) {
                            switch (mData.get(i).getStatus()) {
                                case RCSeatStatusEmpty://闲置
                                    mAdapter.getData().get(i).setStatus(mData.get(i).getStatus());//更新麦位状态
                                    mAdapter.notifyItemChanged(i, 5);
                                    break;
                                case RCSeatStatusUsing:
                                    mAdapter.getData().get(i).setStatus(mData.get(i).getStatus());//更新麦位状态
                                    // Seat extras are JSON parsed as VoiceUserdata. Comparing
                                    // stream income decides between payload 1 and payload 3.
                                    VoiceUserdata mVoiceUserdata = mGson.fromJson(mData.get(i).getExtra(), VoiceUserdata.class);
                                    VoiceUserdata mUserdata = mGson.fromJson(mAdapter.getData().get(i).getExtra(), VoiceUserdata.class);
                                    if (!mVoiceUserdata.getStreamIncome().equals(mUserdata.getStreamIncome())) {  //魅力值是否更新
                                        mAdapter.getData().get(i).setExtra(mData.get(i).getExtra());
                                        mAdapter.notifyItemChanged(i, 1);
                                    } else {   //更新其他资料
                                        mAdapter.getData().get(i).setExtra(mData.get(i).getExtra());
                                        mAdapter.notifyItemChanged(i, 3);
                                    }
                                    // A mute change adds its own payload 4 update on top of the
                                    // extra update.
                                    if (mData.get(i).isMute() != mAdapter.getData().get(i).isMute()) {
                                        //更新禁麦状态
                                        mAdapter.getData().get(i).setMute(mData.get(i).isMute());
                                        System.out.println("-----闭麦");
                                        mAdapter.notifyItemChanged(i, 4);
                                    }
                                    break;
                                case RCSeatStatusLocking:
                                    mAdapter.getData().get(i).setStatus(mData.get(i).getStatus());
                                    mAdapter.notifyItemChanged(i, 6);
                                    break;
                            }

                        }
                    }


                    // Non-empty extra data means the host is seated: avatar, mute icon, income,
                    // name and garland animation come from it. Empty extra data shows the
                    // not-in-seat image, income "0" and an empty name.
                    if (mInfo != null) {
                        if (!TextUtils.isEmpty(mInfo.getExtra())) {
                            VoiceUserdata mVoiceUserdata = mGson.fromJson(mInfo.getExtra(), VoiceUserdata.class);
                            GlideLoader.setCirclePicture(VoiceChatRoomAudienceActivity.this, ivRoomCreatorPortrait, mVoiceUserdata.getUserAvatar());
                            ivRoomCreatorPortrait.setBackgroundResource(R.drawable.bg_voice_room_portrait);
                            ivIsMute.setVisibility(mInfo.isMute() ? View.VISIBLE : View.GONE);
                            tvGiftCount.setText(mVoiceUserdata.getStreamIncome());
                            tvRoomCreatorName.setText(mVoiceUserdata.getUserNickname());
                            // An empty garland hides the frame. Otherwise the garland is drawn and
                            // kept in mAnchorHeadFrame.
                            if (TextUtils.isEmpty(mVoiceUserdata.getGarlandSrc())){
                                svgaImg.setVisibility(View.INVISIBLE);
                            }else {
                                svgaImg.setVisibility(View.VISIBLE);
                                mAnchorHeadFrame = mVoiceUserdata.getGarlandSrc();
                                SvgaUtils.setHeadPortrait(VoiceChatRoomAudienceActivity.this,svgaImg,mVoiceUserdata.getGarlandSrc());
                            }

                        } else {
                            ivRoomCreatorPortrait.setImageResource(R.mipmap.ic_room_creator_not_in_seat);
                            ivRoomCreatorPortrait.setBackgroundResource(0);
                            //禁音状态
                            ivIsMute.setVisibility(mInfo.isMute() ? View.VISIBLE : View.GONE);
                            tvGiftCount.setText("0");
                            tvRoomCreatorName.setText("");
                        }

                    }

                }
            });
        }
    }

    @Override
    public void enterSeatSuccess() {
        /* 上麦成功 */
        runOnUiThread(new Runnable() {
            // Entering a seat hides the entry effects and the voice button, sets
            // Constants.ROOMTYPE to 1, reports the guest join and sets IsLianMai false. Exit paths
            // then leave the seat first.
            @Override
            public void run() {
                LogHelper.d("观众--->上麦成功");
                liveEntryView.showhide(false);  //隐藏进场特效
                mSendVoice.setVisibility(View.GONE);
                Constants.ROOMTYPE = 1;
                mPresenter.setVoiceChatRoomGuestJoin(roomId);//进入语音直播房间
                IsLianMai = false;

                // When sp lianmai is 1, the 10-minute task timer restarts. stopTimer runs first,
                // so only one timer is ever live.
                if (sp.getInt("lianmai") == 1) { //开启连麦计时
                    stopTimer();
                    setStartTask();
                }

            }
        });

    }

    @Override
    public void switchSeatToSuccess() {
        /* 切换座位 */
        mPresenter.updateSeatInfoExtra(mOriginal, "");//原麦位
        VoiceUserdata mVoiceUserdata = new VoiceUserdata();
        mVoiceUserdata.setUserNickname(mUser.getNickname());
        mVoiceUserdata.setIsDisplay(0);
        mSendVoice.setVisibility(View.GONE);
        mVoiceUserdata.setUserAvatar(mUser.getAvatar());
        mVoiceUserdata.setStreamIncome("0");
        mPresenter.updateSeatInfoExtra(mPos, mGson.toJson(mVoiceUserdata));//想要达到的麦位
    }

    @Override
    public void showError(int code, String msg) {
        // Any presenter error reported here shows the up-mic failure toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->上麦失败" + code + "---" + msg);
                showToast("上麦失败");
            }
        });

    }

    @Override
    public void leaveSeatSuccess() {
        /* 下麦成功 */
        runOnUiThread(new Runnable() {
            // Reverses enterSeatSuccess: guest leave, entry effects and voice button shown,
            // ROOMTYPE 0, IsLianMai true and the task timer stopped.
            @Override
            public void run() {
                LogHelper.d("观众--->下麦成功");
                mPresenter.setVoiceChatRoomGuestLeave(roomId);//退出语音直播房间
                liveEntryView.showhide(true);
                Constants.ROOMTYPE = 0;
                mSendVoice.setVisibility(View.VISIBLE);
                IsLianMai=true;
                stopTimer();
            }
        });

    }

    @Override
    public void leaveSeatError(int i, String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->下麦失败");
                showToast("下麦失败");
            }
        });
    }

    @Override
    public void leaveRoomSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->退出房间成功");
                Constants.ROOMTYPE = 0;
                RCAudioPlayManager.getInstance().stopPlay();
                if (!IsLianMai){
                    mPresenter.setVoiceChatRoomGuestLeave(roomId);
                }
            }
        });
    }

    @Override
    public void showSpeakingStateChanged(int seatIndex, int isSpeaking) {
        // Seat 0 drives the host wave, which starts only when the host is speaking and the host
        // seat is not muted. Other seats map to row seatIndex - 1 with payload 2. For example,
        // seatIndex 3 updates row 2.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInfo == null) {
                    return;
                }
                if (seatIndex == 0) {
                    if (isSpeaking > 0 && !mInfo.isMute()) {
                        wvCreatorBackground.start();
                    } else {
                        wvCreatorBackground.stop();
                    }
                } else {
                    if (mAdapter.getData() != null) {
                        if (isSpeaking > 0) {
                            mAdapter.getData().get(seatIndex - 1).setSpeaking(true);
                        } else {
                            mAdapter.getData().get(seatIndex - 1).setSpeaking(false);
                        }
                        mAdapter.notifyItemChanged(seatIndex-1,2);
                    }
                }
            }
        });
    }

    @Override
    public void showUpdateSeatInfoSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->修改扩展数据成功");
            }
        });
    }

    @Override
    public void UpdateSeatInfoError(int i, String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->修改扩展数据失败:" + s);
            }
        });
    }

    @Override
    public void showOnKickSeatReceivedSuccess(int i) {
        // Being kicked off a seat resets the same state as leaveSeatSuccess, plus a toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //被抱下麦
                mPresenter.setVoiceChatRoomGuestLeave(roomId);
                mSendVoice.setVisibility(View.VISIBLE);
                IsLianMai = true;
                showToast("您已被抱下麦位");
                Constants.ROOMTYPE = 0;
                stopTimer();
            }
        });
    }

    @Override
    public void showOnInvitationAcceptedSuccess(String invitationId) {
        // Only the invitation this viewer sent last is acted on. The seat mPos chosen at apply
        // time is entered with this user's name, avatar, income "0" and garland.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(invitationId.equals(mInvitationId)){
                    //构建上麦用户的扩展数据
                    VoiceUserdata mUserdata = new VoiceUserdata();
                    mUserdata.setUserNickname(mUser.getNickname());
                    mUserdata.setUserAvatar(mUser.getAvatar());
                    mUserdata.setStreamIncome("0");
                    mUserdata.setIsDisplay(0);
                    mUserdata.setGarlandSrc(garlandSrc);
                    mPresenter.enterSeat(mPos, mGson.toJson(mUserdata));
                    showToast("主播同意了您的上麦申请");
                }
            }
        });
    }

    @Override
    public void showOnInvitationRejectedSuccess(String invitationId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Rejections of other viewers' invitations are ignored.
                if(invitationId.equals(mInvitationId)){
                    showToast("主播拒绝您的上麦申请");
                    LogHelper.d("主播拒绝您的上麦申请:");
                }
            }
        });
    }

    @Override
    public void showOnInvitationCancelledSuccess(String invitationId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Here the id is compared with this user's own id, not with mInvitationId.
                if(invitationId.equals(String.valueOf(mUser.getUser_id()))){
                    showToast("上麦申请被取消");
                }
            }
        });
    }

    @Override
    public void showOnUserReceiveKickOutRoomSuccess(String targetId, String extra) {
        // Super admins are never removed. Otherwise the room is recorded in KickOut and persisted.
        // A seated viewer leaves the seat first and exits only when that succeeds; a failed leave
        // keeps the screen open.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //被踢出房间
                if (!isSadmin && targetId.equals(String.valueOf(mUser.getUser_id()))) {
                    mKickOut.put(roomId, 1);
                    sp.putString("KickOut", mGson.toJson(mKickOut));
                    showToast("你已被踢出房间");
                    if (!IsLianMai) {
                        RCVoiceRoomEngine.getPlugin().leaveSeat(true, true, new RCVoiceRoomCallback() {
                            @Override
                            public void onSuccess() {
                                IMManager.getInstance().quitRomm(roomId + "");
                                mPresenter.leaveRoom();
                                mPresenter.viewerQuit(roomId);
                                finish();
                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
                    } else {
                        IMManager.getInstance().quitRomm(roomId + "");
                        mPresenter.leaveRoom();
                        mPresenter.viewerQuit(roomId);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void showViewerJoinSuccess(viewerDataBena data) {
        // Called once viewerJoin succeeds. It sets the admin, mute and ban state, picks an entry
        // effect, charges the entrance fee locally and fetches the host home page once.
        mViewerDataBena = data;
        if (mViewerDataBena.getIsAdmin() == 1) {
            isMyAdmin = true;
        }
        // Muted exactly when the dumb expire time equals 1. The raw value is kept in
        // mDumbExpireTime.
        IsDumbExpire = mViewerDataBena.getDumbExpireTime() == 1 ? true : false;
        mBanExpireTime = mViewerDataBena.getBanExpireTime();
        mDumbExpireTime = mViewerDataBena.getDumbExpireTime();
        // The entry effect takes the first that applies: honey status, level above 18, or VIP type
        // 2. Otherwise no effect is set.
        if (mViewerDataBena.getIsHoney() == 1) {
            livrGetinto.setData(mUser.getNickname(), 0, 0, mViewerDataBena.getIsHoney());
        } else if (mUser.getLevel() > 18) {
            livrGetinto.setData(mUser.getNickname(), mUser.getLevel(), 0, 0);
        } else if (mUser.getVip_type() == 2) {
            livrGetinto.setData(mUser.getNickname(), 0, mUser.getVip_type(), 0);
        }
        imgsPayVip.setVisibility(View.VISIBLE);
        imgsPrizes.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);

        // 按收费模式扣除进场费
        switch (mVoiceBeginBean.getChargeMode()) {
            case 1:
                mUser.setBal_diamond(mUser.getBal_diamond() - mEntranceFee);
                mUser.save();
                int intAdvice = (mVoiceBeginBean.getEntranceFee() * mVoiceBeginBean.getEntranceRebate()) / 100;
                mPresenter.notifyVoiceRoom("AdviceOfCharge", String.valueOf(intAdvice));
                break;
            case 2:
                mUser.setBal_diamond(mUser.getBal_diamond() - mEntranceFee);
                mUser.save();
                break;
        }

        // isWalk makes the home-page fetch happen at most once whichever handler gets there first.
        // Super admins, as read from sp, skip the fetch.
        if (isWalk == 0) {
            if (!sp.getBoolean("isSadmin")) {
                mPresenter.getHomePage(mVoiceBeginBean.getUserId());
            }
            isWalk = 1;
        }
    }

    @Override
    public void showBeginSuccess(VoiceBeginBean data) {
        // A fee above 0 prompts non-VIP, non-super-admin viewers. Confirming checks the local
        // balance and then joins; VIP viewers join without a prompt. The popup blocks back and
        // outside taps, so the user has to choose. For example, fee 20 with balance 15 gives a
        // toast and closes the screen.
        mVoiceBeginBean = data;
        //是否收费(进入直播间收费逻辑处理)
        mEntranceFee = mVoiceBeginBean.getEntranceFee();
        if (mVoiceBeginBean.getEntranceFee() > 0 && !isSadmin) {
            if (mUser.getIs_vip() == 0) {
                ReminderBoxPopup popup = new ReminderBoxPopup(this, "扣费提示", "直播间已开启收费模式，观众进场需扣费" + mEntranceFee + "钻/次，是否继续？", "返回", "扣费进入", 0);
                popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                    @Override
                    public void OnClickQr() {
                        if (mUser.getBal_diamond() >= mEntranceFee) {
                            // Each join path calls joinChatRoom and then setLoadRoom, whose
                            // mInitial change sends the back key through setIsFollow.
                            mPresenter.joinChatRoom(roomId + "");
                            setLoadRoom();
                        } else {
                            showToast("余额不足，请充值");
                            finish();
                        }
                    }

                    @Override
                    public void OnClickQx() {
                        finish();
                    }
                });
                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(popup).show();
            } else {
                mPresenter.joinChatRoom(roomId + "");
                setLoadRoom();
            }
        } else {
            mPresenter.joinChatRoom(roomId + "");
            setLoadRoom();
        }
    }

    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> data) {
        // Categories are copied into DTOs on the begin data. showGiftView later reads the first
        // entry, and a later sync replaces this list with whatever the sync carries.
        List<BeginBean.PropCategoriesDTO> mProp = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BeginBean.PropCategoriesDTO dto = new BeginBean.PropCategoriesDTO();
            dto.setId(data.get(i).getId());
            dto.setName(data.get(i).getName());
            mProp.add(dto);
        }
        mVoiceBeginBean.setPropCategories(mProp);
    }

    @Override
    public void showBanUserSuccess(BanUserbean data, String userName, int time, int type) {
        //禁言 踢人推送
        data.setContent(userName);
        data.setStatus(time);
        IMManager.getInstance().sendLiveNotice(roomId, 47, type, mGson.toJson(data));
    }

    @Override
    public void showListDumbsSuccess(List<Integer> data) {
        // Replaces the muted list with the server's list for this room.
        mEstoppel.clear();
        mEstoppel.addAll(data);
    }

    @Override
    public void showVoiceMessageSuccess(BrowseDeductionBean data, Message message) {
        // 更新用户信息
        mUser.setBal_coin(data.getUserCoins());
        mUser.setBal_diamond(data.getUserDiamonds());
        mUser.save();

        HQVoiceMessage HQVoiceMessage = (HQVoiceMessage) message.getContent();
        RCChatroomVoiceBean mRCChatroomVoiceBean = new RCChatroomVoiceBean();
        mRCChatroomVoiceBean.setDuration(String.valueOf(HQVoiceMessage.getDuration()));
        mRCChatroomVoiceBean.setPath(HQVoiceMessage.getMediaUrl().toString());
        ChatListLayoutBean chatBeanOnline = new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 8, mUser.getAvatar(), mUser.getNickname(), "", mGson.toJson(mRCChatroomVoiceBean), mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc);
        mPresenter.notifyVoiceRoom("PublicScreenMessage", new Gson().toJson(chatBeanOnline));

        mRCChatroomVoiceBean.setPath(HQVoiceMessage.getLocalPath().toString());
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 8, mUser.getAvatar(), mUser.getNickname(), "", mGson.toJson(mRCChatroomVoiceBean), mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
    }

    @Override
    public void showUserData(UserProfileBean user) {
        // Receives the profile requested on EVENT_USER_DATA.
        mUser = user;
    }

    @Override
    public void showViewerQuitSuccess() {
        // Leaving clears the SignOut record and stops voice playback.
        IMManager.getInstance().quitRomm(String.valueOf(roomId));
        sp.putString("SignOut", "");
        RCAudioPlayManager.getInstance().stopPlay();
    }

    @Override
    public void showJumpViewerQuitSuccess(RoomNoticeBean bean) {
        // After the quit, timers stop and the activity matching the target room type starts. Types
        // 4 and 5 share a screen, and an unknown type starts nothing. This screen finishes in
        // every case.
        sp.putString("SignOut", "");
        RCAudioPlayManager.getInstance().stopPlay();
        IMManager.getInstance().quitRomm(String.valueOf(roomId));
        stop();
        stopDraTimer();
        stopTimer();
        Bundle bundle = new Bundle();
        bundle.putInt("room_id", bean.getRoomId());
        bundle.putString("url", bean.getRoomImage());
        switch (bean.getRoomType()) {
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

    @Override
    public void showSendInvitation(String mInvitationId) {
        // Kept so the accept and reject handlers react only to this viewer's own request.
        this.mInvitationId = mInvitationId;
    }

    @Override
    public void showOnRoomNotificationReceived(String name, String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // PublicScreenMessage adds chat, VoiceRoomClosed exits to the close screen, and
                // DataSynchronization refreshes the room data. Other names are ignored.
                switch (name) {
                    case "PublicScreenMessage"://直播间消息
                        ChatListLayoutBean mDatas = mGson.fromJson(content, ChatListLayoutBean.class);
                        // Type 4 goes to the bullet layer. Type 3 waits for the gift image bitmap,
                        // and a NullPointerException adds the row without it. Other types are
                        // added at once.
                        if (mDatas.getItemType() == 4) {
                            liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                        } else {
                            if (mDatas.getItemType() == 3) {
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

                        }

                        break;

                    case "VoiceRoomClosed"://房间关闭

                        CloseBean mCloseBean = mGson.fromJson(content, CloseBean.class);

                        // A seated viewer leaves the seat first, and the exit, with this notice's
                        // data passed to the close screen as type 1, runs only on success.
                        if (!IsLianMai) {
                            RCVoiceRoomEngine.getPlugin().leaveSeat(true, true, new RCVoiceRoomCallback() {
                                @Override
                                public void onError(int i, String s) {
                                }

                                @Override
                                public void onSuccess() {
                                    IMManager.getInstance().quitRomm(roomId + "");
                                    mPresenter.leaveRoom();
                                    mPresenter.viewerQuit(roomId);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("json", mCloseBean);
                                    bundle.putInt("type", 1);
                                    startActivity(CloseBroadcastActivity.class, bundle);
                                    finish();
                                }
                            });

                        } else {
                            IMManager.getInstance().quitRomm(roomId + "");
                            mPresenter.leaveRoom();
                            mPresenter.viewerQuit(roomId);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("json", mCloseBean);
                            bundle.putInt("type", 1);
                            startActivity(CloseBroadcastActivity.class, bundle);
                            finish();
                        }

                        break;

                    case "DataSynchronization":  //数据同步
                        // The fresh room data updates the header and the red-envelope icon, and
                        // triggers the one-time home-page fetch. getRedPackage is compared with >
                        // 0, so a missing value would throw here.
                        mVoiceBeginBean = mGson.fromJson(content, VoiceBeginBean.class);
                        if (isWalk == 0) {

                            if (!sp.getBoolean("isSadmin")) {
                                mPresenter.getHomePage(mVoiceBeginBean.getUserId());
                            }
                            isWalk = 1;
                        }

                        System.out.println("同步数据" + content);
                        mLiveAudienceTop.setVoiceData(mVoiceBeginBean);
                        rp_id = mVoiceBeginBean.getRedPackage();
                        if (mVoiceBeginBean.getRedPackage() > 0) {
                            imgsEnvelopes.setVisibility(View.VISIBLE);
                        } else {
                            imgsEnvelopes.setVisibility(View.GONE);
                        }
                        // Five hearts are added only when getHeight found enough space.
                        if (isFloat) {
                            for (int i = 0; i < 5; i++) {
                                flutteringLayout.addHeart();

                            }
                        }

                        break;

                }

            }
        });


    }

    @Override
    public void showViewerJoinError() {
        // A failed viewerJoin leaves the IM room and closes the screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IMManager.getInstance().quitRomm(roomId + "");
                finish();
            }
        });

    }

    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mDatas, final int type) {
        // When sp gift is 1, daily task 5 is reported. showTaskHandleDailyTaskSuccess then sets
        // that flag back to 0.
        if(sp.getInt("gift")==1){
            mPresenter.setTaskHandleDailyTask(5);
        }
        // Everything up to the ranking notice depends on gift_svga. The friend request at the end
        // runs either way.
        if (gift_svga != null) {
            final SendGiftBean bean = new SendGiftBean();
            bean.setUserName(mUser.getNickname());
            bean.setAvatar(mUser.getAvatar());
            bean.setGiftName(mDatas.getName());
            bean.setGiftImg(mDatas.getImage());
            bean.setTheGiftId(mDatas.getId());
            bean.setIs_vip(mUser.getIs_vip());
            bean.setTheGiftStay(3000L);
            liveGiftfloating.addBean(bean);
            // Type 0 charges the price. With an open panel, only normal gifts (mIndex 0) reduce
            // its balance, and an own gift passes its id instead. Without a panel, the stored
            // balance drops.
            if (type == 0) {
                if (giftBottomPopup != null) {
                    giftBottomPopup.setReduceMoney(mIndex == 0 ? mDatas.getPrice() : 0);
                    giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mDatas.getId());
                } else {
                    mUser.setBal_diamond(mUser.getBal_diamond() - mDatas.getPrice());
                    mUser.save();
                }
            }
            gift_svga.playAnimator(new SvgaUrlDataBean(0, mDatas.getResource()), "");
            int isvip = mUser.getIs_vip();
            IMManager.getInstance().sendLiveGift(roomId, mDatas.getId(), mDatas.getPrice(), mDatas.getName(), mDatas.getImage(), mDatas.getResource(), mUser.getNickname(), mUser.getAvatar(), isvip, mDatas.getType(), mDatas.getStreamerId());
            // A type-3 gift to oneself while no garland is set enables one, through the user-props
            // call when IsLianMai is true and the chat-room call otherwise.
            if (mDatas.getType() == 3 && mDatas.getStreamerId().equals(mUser.getUser_id()) && TextUtils.isEmpty(garlandSrc)) {
                if (IsLianMai) {
                    mPresenter.setUserPropsEnableGarland(mDatas.getId(), mDatas.getResource());
                } else {
                    mPresenter.setChatRoomEnableGarland(roomId, mDatas.getId(), mDatas.getResource());
                }
            }
            IMManager.getInstance().sendChatRoomNews(roomId + "",
                    3,
                    mUser.getAvatar(),
                    mUser.getUser_id() + "",
                    mUser.getIs_vip(),
                    mUser.getLevel(),
                    mUser.getNickname(),
                    mDatas.getName(),
                    mDatas.getImage(),
                    0,
                    0, isSadmin ? 1 : 0, mUser.getGender(), mDatas.getStreamerNickname(), type, mDatas.getPrice(), garlandSrc);

            // The chat row waits for a 50 by 50 image. onLoadFailed adds the same row with no
            // bitmap, so the entry still appears.
            Glide.with(this).asBitmap().load(mDatas.getImage()).into(new CustomTarget<Bitmap>(50, 50) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "",
                            3, mUser.getAvatar(),
                            mUser.getNickname(), "", mDatas.getName(),
                            mUser.getIs_vip(), mUser.getLevel(), mDatas.getImage(), 0,
                            0, isSadmin ? 1 : 0, mUser.getGender(), mDatas.getStreamerNickname(), type, mDatas.getPrice(), resource, garlandSrc));
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "",
                            3, mUser.getAvatar(),
                            mUser.getNickname(), "", mDatas.getName(),
                            mUser.getIs_vip(), mUser.getLevel(), mDatas.getImage(), 0,
                            0, isSadmin ? 1 : 0, mUser.getGender(), mDatas.getStreamerNickname(), type, mDatas.getPrice(), null, garlandSrc));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
            // Notice 46 carries the receiver and price so that clients can refresh that receiver's
            // income.
            mVoiceRefreshAmount = new VoiceRefreshAmount();
            mVoiceRefreshAmount.setUserId(String.valueOf(mDatas.getStreamerId()));
            mVoiceRefreshAmount.setPrice(mDatas.getPrice());
            IMManager.getInstance().sendLiveNotice(roomId, 46, 0, mGson.toJson(mVoiceRefreshAmount));
        }
        // 加好友
        if (!mDatas.getStreamerId().equals(mUser.getUser_id())) {
            if (mDatas.getStreamerId().equals(mVoiceBeginBean.getUserId())) {
                if (mViewerDataBena.getIsFriends() == 0 && mDatas.getPrice() >= 99)
                    mPresenter.setUserAddFriends(mDatas.getStreamerId());
            } else {
                if (mDatas.getPrice() >= 99)
                    mPresenter.setUserAddFriends(mDatas.getStreamerId());
            }
        }
    }

    /**
     * 个人信息弹框
     */
    @Override
    public void showUserProfileSuccess(UserProfile userProfile, int type) {
        // Type 8 is the host lookup from setLoadRoom and only stores the host gender. Other types
        // build the profile popup with seat, admin, seat-mute and room-mute flags.
        if (type == 8) {
            if (userProfile.getUserId().equals(mVoiceBeginBean.getUserId())) {
                mGender = userProfile.getGender();
            }
            return;
        }
        if (mVoiceBeginBean == null) {
            return;
        }

        boolean isMic = false;//用户是否在麦上
        boolean isAdmin = false;//该用户是否是管理员
        boolean isClose = false; // 是否禁麦
        boolean isRoomBan=false; // 是否被禁言
        // 11 is the seat index passed to kickSeatFromSeat when the user holds no seat. A seated
        // user's index overrides it, and the last match wins.
        int position = 11;
        for (int i = 0; i < mRCVoice.size(); i++) {
            if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId()) && mRCVoice.get(i).getUserId().equals(String.valueOf(userProfile.getUserId()))) {
                position = i;
                isMic = true;
            }
        }

        for (int i = 0; i < mVoiceBeginBean.getAdminList().size(); i++) {
            if (mVoiceBeginBean.getAdminList().get(i).equals(userProfile.getUserId())) {
                isAdmin = true;
            }
        }

        // The mute flag comes from the first seat holding this user.
        for (int i = 0; i < mRCVoice.size(); i++) {
            if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId()) && mRCVoice.get(i).getUserId().equals(String.valueOf(userProfile.getUserId()))) {
                isClose = mRCVoice.get(i).isMute();
                break;
            }
        }
        for (Integer userId : mEstoppel) {
            if (userId.equals(userProfile.getUserId())) {
                isRoomBan = true;
            }
        }
        boolean finalIsClose = isClose;
        int finalPosition = position;
        mNewUserPopup = new NewUserPopup(this, userProfile, false, isMyAdmin, isMic, isAdmin, finalIsClose, type, isRoomBan,1);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickChat(int targetUserId, String targetNickname) {
                // Replying with @ is blocked while muted and otherwise opens the input prefilled
                // with @ and the nickname.
                if (IsDumbExpire) {
                    showToast("您已被禁言");
                    return;
                }
                showInputPopup("@" + targetNickname);
            }

            @Override
            public void onClickBm(int targetUserId) { // 禁麦
                for (int i = 0; i < mRCVoice.size(); i++) {
                    if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId()) && mRCVoice.get(i).getUserId().equals(String.valueOf(targetUserId))) {
                        // The new mute state is the opposite of the state captured when the popup
                        // was built, so a second tap in the same popup sends the same value again.
                        mPresenter.muteSeat(i, !finalIsClose);
                        break;
                    }
                }
            }

            @Override
            public void onClickLower(int targetUserId) { // 下麦
                new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否拉对方下麦？", "取消",
                                "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.kickSeatFromSeat(String.valueOf(targetUserId), finalPosition);
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickForbidden(int targetUserId) {
                // Toggles the user in the local list and calls setBeQuiet with 2 to lift or 1 to
                // apply. Notice 10 then tells every client, and each one toggles its own state.
                if (mEstoppel.contains(targetUserId)) {
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(targetUserId)) {
                            mEstoppel.remove(i);
                            mPresenter.setBeQuiet(roomId, targetUserId, 2);
                            break;
                        }
                    }
                } else {
                    mEstoppel.add(targetUserId);
                    mPresenter.setBeQuiet(roomId, targetUserId, 1);
                }
                // 禁言消息
                IMManager.getInstance().sendLiveNotice(roomId, 10, targetUserId, "");
            }

            @Override
            public void onClickBlock(int targetUserId) {
                // 房间内黑名单
                new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否把对方加入黑名单？", "取消",
                                "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Blacklists the user with action 1 and sends notice 9,
                                        // which makes that user leave the room.
                                        mPresenter.setBlacklist(targetUserId, 1);
                                        // 封禁用户
                                        IMManager.getInstance().sendLiveNotice(roomId, 9, targetUserId, "");
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickKick(int targetUserId) {
                // Kicks the user from the voice room and records the kick on the server.
                mPresenter.kickUserFromRoom(String.valueOf(targetUserId));
                mPresenter.setKickOut(roomId, targetUserId);
            }

            @Override
            public void onClickWarning(int targetUserId) {
                CommonUtils.showWarningWords(VoiceChatRoomAudienceActivity.this, roomId, targetUserId);
            }

            @Override
            public void onClickInvitation(UserProfile userProfile) {

            }

            @Override
            public void onClickIsFollow(UserProfile userProfile) {
                mPresenter.setUserFollow(userProfile.getUserId(), false);
            }

            @Override
            public void onClickIsFriends(UserProfile userProfile) {
                // Sends gift 10049 to the user, the same id that showUserIsFriendsSuccess sends.
                mPresenter.setHandleGiveGift(roomId, 10049, userProfile.getUserId(), 1, 0,0);
            }

            @Override
            public void onClickGift(String targetAvatar, String targetName, int targetUserId) {
                showGiftView(targetAvatar, targetName, targetUserId);
            }

            @Override
            public void onClickGls(int targetUserId, boolean glsState) {

            }

            @Override
            public void onClickSystemBlacklist(int targetUserId, String targetName, String targetAvatar) {
                // System blacklist action 1. The result comes back in showBanUserSuccess, which
                // broadcasts notice 47.
                mPresenter.setBanUser(targetUserId, targetName, targetAvatar,1);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int targetUserId, String targetName, String targetAvatar) {
                // Same request with action 2.
                mPresenter.setBanUser(targetUserId, targetName, targetAvatar,2);
            }
        });

        // The popup is kept after dismissal and ignores outside taps.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                    }
                })
                .asCustom(mNewUserPopup)
                .show();
    }

    /**
     * 获取礼物分类列表信息
     */
    @Override
    public void showListByCategory(List<ByCategoryListBean> byCategoryListBeans) {
        // Gift data is added only while the panel exists. The like gift is appended while it is on
        // offer and the first category is open.
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(byCategoryListBeans);
            if (GiftStatus == 1 && giftIndex == 0) {
                System.out.println("添加点赞礼物");
                giftBottomPopup.addLikesData();
            }
        }
    }

    @Override
    public void showBulletSuccess(String bullet, BrowseDeductionBean browseDeductionBean) {
        // Server balances replace the local ones before the bullet goes out as chat item type 4
        // and is shown locally.
        mUser.setBal_coin(browseDeductionBean.getUserCoins());
        mUser.setBal_diamond(browseDeductionBean.getUserDiamonds());
        mUser.save();
        // 发送弹幕
        IMManager.getInstance().sendChatRoomNews(roomId + "", 4, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), bullet, "", 0, 0, isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
        liveBulle.addDM(mUser.getNickname(), bullet, mUser.getAvatar());
    }

    @Override
    protected void onDestroy() {
        // Stops the three timers and the follow timer, releases the animation views, stops the
        // service and unregisters the pay listener.
        super.onDestroy();
        stop();
        stopDraTimer();
        if (followGiftDisposable != null) {
            followGiftDisposable.dispose();
        }
        mount_svga.stopSVGAView();
        mount_svga.setRelease();
        gift_svga.setRelease();
        gift_svga.stopSVGAView();
        openBoxSvga.stopSVGAView();
        stopService(new Intent(this, RTCNotificationService.class));
        PayListenerUtils.getInstance(this).removeListener(VoiceChatRoomAudienceActivity.this);
        stopTimer();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only back key releases are intercepted. Before setLoadRoom the screen just finishes;
        // afterwards setIsFollow decides. Both return true, so the default back handling never
        // runs.
        boolean returnValue;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (!mInitial) {
                        finish();
                        returnValue = true;
                    } else {
                        setIsFollow();
                        returnValue = true;
                    }
                } else {
                    returnValue = super.onKeyUp(keyCode, event);
                }
                break;
            default:
                returnValue = super.onKeyUp(keyCode, event);
                break;
        }
        return returnValue;
    }

    /**
     * 弹出框
     */
    private void showCloseDialog() {
        // Seated viewers leave the seat first, and the exit to MainActivity with the timers
        // stopped runs only on success; failure shows a toast. Viewers without a seat exit at
        // once.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "是否确认退出语聊房？", "取消",
                        "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (!IsLianMai) {
                                    // 连麦
                                    RCVoiceRoomEngine.getPlugin().leaveSeat(true, true, new RCVoiceRoomCallback() {
                                        @Override
                                        public void onSuccess() {
                                            IMManager.getInstance().quitRomm(roomId + "");
                                            mPresenter.leaveRoom();
                                            mPresenter.viewerQuit(roomId);
                                            startActivity(MainActivity.class);
                                            stop();
                                            stopDraTimer();
                                            stopTimer();
                                            finish();
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            runOnUiThread(() -> showToast("下麦失败"));
                                        }
                                    });
                                } else {
                                    // 观众
                                    IMManager.getInstance().quitRomm(roomId + "");
                                    mPresenter.leaveRoom();
                                    mPresenter.viewerQuit(roomId);
                                    startActivity(MainActivity.class);
                                    stop();
                                    stopDraTimer();
                                    stopTimer();
                                    finish();
                                }
                            }
                        }, null, false)
                .show();

    }

    /**
     * Self-seat menu. Leaving calls leaveSeat, the gift opens the panel aimed at oneself, and mute
     * applies to mPos, the seat index set by the tap.
     */
    private void showSelf(RCVoiceSeatInfo rcVoiceSeatInfo) {
        VioceSelfSettingBottomPopup vioceSelfSettingBottomPopup = new VioceSelfSettingBottomPopup(this, rcVoiceSeatInfo);
        vioceSelfSettingBottomPopup.setOnConfirmListener(new VioceSelfSettingBottomPopup.OnConfirmListener() {
            @Override
            public void onConOutOfSeat() {
                mPresenter.leaveSeat();
            }

            @Override
            public void sendGift() {
                showGiftView(mUser.getAvatar(), mUser.getNickname(), mUser.getUser_id());
            }

            @Override
            public void onConMuteSelf(boolean muted) {
                mPresenter.muteSeat(mPos, muted);
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(vioceSelfSettingBottomPopup)
                .show();
    }

    private void showOtherPop(RCVoiceSeatInfo rcVoiceSeatInfo, final int seatIndex) {
        // The popup needs the begin data and its admin list. The seat's user counts as admin when
        // listed, and this viewer's own admin flag decides which actions the popup offers.
        if (mVoiceBeginBean == null) {
            return;
        }
        if (mVoiceBeginBean.getAdminList() == null) {
            return;
        }
        boolean isAdmin = false;
        for (int i = 0; i < mVoiceBeginBean.getAdminList().size(); i++) {
            // Seat user ids are parsed as integers for the admin comparison.
            if (mVoiceBeginBean.getAdminList().get(i).equals(Integer.parseInt(rcVoiceSeatInfo.getUserId()))) {
                isAdmin = true;
            }
        }
        VoiveMemberSettingBottomPopup voiveMemberSettingBottomPopup = new VoiveMemberSettingBottomPopup(this, isAdmin, isMyAdmin, rcVoiceSeatInfo, seatIndex, 1);

        voiveMemberSettingBottomPopup.setOnConfirmListener(new VoiveMemberSettingBottomPopup.OnConfirmListener() {
            @Override
            public void kickUserFromSeat(String userId) {
                mPresenter.kickSeatFromSeat(userId, seatIndex);
            }

            @Override
            public void setSeatMuteByUserId(int seatIndex, boolean isMuted) {
                mPresenter.muteSeat(seatIndex, isMuted);
            }

            @Override
            public void clickSettingAdmin(RCVoiceSeatInfo seatInfo, boolean isAdmin) {

            }

            @Override
            public void kickUserFromRoom(String userId) {
                mPresenter.kickUserFromRoom(userId);
            }

            @Override
            public void closeSeat(int seatIndex, boolean isLock) {

            }

            @Override
            public void sendGift(int seatIndex, RCVoiceSeatInfo rcVoiceSeatInfo) {
                // The seat's extra data supplies the avatar and name for the gift panel.
                VoiceUserdata voiceUserdata = new Gson().fromJson(rcVoiceSeatInfo.getExtra(), VoiceUserdata.class);
                showGiftView(voiceUserdata.getUserAvatar(), voiceUserdata.getUserNickname(), Integer.parseInt(rcVoiceSeatInfo.getUserId()));
            }

            @Override
            public void homepage(String userId) {
                showUserPopupo(Integer.parseInt(userId), 0);
            }
        });

        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(voiveMemberSettingBottomPopup)
                .show();
    }

    //操作框
    public void showHorizontalOperation(View scrollView) {
        // Popup attached to the tapped view, shifted by 70. Close goes through setIsFollow, and
        // the last action sends notice 14 with the host id and "1".
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .atView(scrollView) //依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(false)
                .offsetY(70)
                .asCustom(new CustomHorizontalOperationPopup(this, 1, false, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                    @Override
                    public void onClickzh() {
                    }

                    @Override
                    public void onClickfeedback() {
                        startActivity(FeedbackActivity.class);
                    }

                    @Override
                    public void onClickclose() {
                        setIsFollow();
                    }

                    @Override
                    public void onClickCg() {
                        IMManager.getInstance().sendLiveNotice(roomId, 14, mVoiceBeginBean.getUserId(), "1");
                    }

                    @Override
                    public void onClickSmallWindow() {

                    }
                }))
                .show();
    }

    /**
     * 消息框
     */
    private void showInputPopup(String name) {

        //公屏严格模式下，仅实名用户可以在公屏发送消息
        if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
            CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
            return;
        }

        if (TextUtils.isEmpty(sp.getString("warm")) && mUser.getIs_real() == 0) {
            KindReminderPopup popup = new KindReminderPopup(this);
            new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show();

            sp.putString("warm", "1");
            return;
        }


        // The ban is cleared and the input opens only when the stored time is below the server
        // timestamp; otherwise a toast shows. A failed request does nothing.
        if (mBanExpireTime != 0) {
            /**
             * 获取服务器时间
             */
            HashMap<String, Object> params = new HashMap<>();
            new OKHttpUpdateHttpService().asyncGet("http://dev.app-server.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String response) {
                    Gson gson = new Gson();
                    NetworkTimesBean bean = gson.fromJson(response, NetworkTimesBean.class);
                    if (mBanExpireTime < Integer.parseInt(bean.getData().getT())) {
                        mBanExpireTime = 0;
                        LiveInputBottomPopup popup = new LiveInputBottomPopup(VoiceChatRoomAudienceActivity.this, name, new LiveInputBottomPopup.OnInputfirmListener() {
                            @Override
                            public void onInputfirm(String content, int type) {
                                // Public messages with sensitive words still appear locally,
                                // flagged "1", but are not broadcast. Bullets with sensitive words
                                // are refused. A bullet needs network and at least 50 coins or 50
                                // diamonds. For example, 30 coins and 60 diamonds send; 40 of each
                                // opens recharge.
                                boolean containsString = rawFileReader.containsString(lines, content);
                            /*type 0公屏消息，1弹幕*/
                                if (type == 0) {
                                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), containsString ? "1" : "0", content, 0, mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                                    if (!containsString) {
                                        ChatListLayoutBean bean = new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", content, mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc);
                                        Gson gson1 = new Gson();
                                        mPresenter.notifyVoiceRoom("PublicScreenMessage", gson1.toJson(bean));
                                    }
                                } else if (type == 1) {
                                    if (containsString) {
                                        showToast("消息内容包含敏感词，请重新编辑！");
                                        return;
                                    }

                                    if (CommonUtils.isNetworkConnected()) {
                                        //当金币和钻石余额都小于50时弹框
                                        if (mUser.getBal_coin() >= 50 || mUser.getBal_diamond() >= 50) {
                                            mPresenter.setBullet(content);
                                        } else {
                                            /*发弹幕余额不足*/
                                            showToast("余额不足，请充值");
                                            showRechargeView();
                                        }
                                    } else {
                                        showNoNetworkToast();
                                    }
                                }
                            }
                        });
                        new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                .hasShadowBg(false)
                                .autoFocusEditText(true) //是否让弹窗内的EditText自动获取焦点，默认是true
                                .autoOpenSoftInput(true) //是否弹窗显示的时候就主动弹出输入法，默认false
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
                    } else {
                        showToast("此房间内您已被禁言");
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        } else {
            LiveInputBottomPopup popup = new LiveInputBottomPopup(this, name, new LiveInputBottomPopup.OnInputfirmListener() {
                @Override
                public void onInputfirm(String content, int type) {
                    boolean containsString = rawFileReader.containsString(lines, content);
                    /*type 0公屏消息，1弹幕*/
                    if (type == 0) {
                        // In this branch super admins send 0 for the honey and admin flags.
                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), containsString ? "1" : "0", content, 0, mUser.getLevel(), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                        if (!containsString) {
                            ChatListLayoutBean bean = new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", content, mUser.getIs_vip(), mUser.getLevel(), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc);
                            Gson gson1 = new Gson();
                            mPresenter.notifyVoiceRoom("PublicScreenMessage", gson1.toJson(bean));
                        }
                    } else if (type == 1) {
                        if (containsString) {
                            showToast("消息内容包含敏感词，请重新编辑！");
                            return;
                        }

                        if (CommonUtils.isNetworkConnected()) {
                            //当金币和钻石余额都小于50时弹框
                            if (mUser.getBal_coin() >= 50 || mUser.getBal_diamond() >= 50) {
                                mPresenter.setBullet(content);
                            } else {
                                /*发弹幕余额不足*/
                                showToast("余额不足，请充值");
                                showRechargeView();
                            }
                        } else {
                            showNoNetworkToast();
                        }
                    }
                }
            });
            new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .autoFocusEditText(true) //是否让弹窗内的EditText自动获取焦点，默认是true
                    .autoOpenSoftInput(true) //是否弹窗显示的时候就主动弹出输入法，默认false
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

    private void showButBubbleAttach(View attachPopupView) {
        // Bubble menu under the tapped view. The camera action switches the default video stream's
        // camera, and the marriage page opens with type 3 behind a fast-click guard.
        CustomBubbleAttachPopup bubbleAttachPopup = new CustomBubbleAttachPopup(this, false, 0, true, true, 1, new CustomBubbleAttachPopup.OnClickBubbleListener() {

            @Override
            public void onClickCamera() {
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);
            }

            @Override
            public void onClickBeauty() {
                showToast("美颜");
            }

            @Override
            public void onClickMarriage() {
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    startActivity(MyMarriageSeekingActivity.class, bundle);
                }
            }

            @Override
            public void onClickCart() {

            }

            @Override
            public void onClickStatistics() {

            }

            @Override
            public void onClickProp() {
                showToast("道具");
            }

            @Override
            public void onClickWheat() {

            }

            @Override
            public void onClickPk() {

            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .atView(attachPopupView) //依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(false)
                .asCustom(bubbleAttachPopup)
                .show();
    }

    public void getHeight() {
        // The free height is the screen height minus the top, header, bottom menu and seat list
        // heights. For example, 2000 - (200 + 150 + 120 + 600) = 930, so relCc gets 830 px. Its
        // width is half the screen minus 100, 440 on a 1080 screen. More than 100 px left sets
        // isFloat.
        int[] sizeView0 = CommonUtils.measureView(realTou);
        int[] sizeView1 = CommonUtils.measureView(mLiveAudienceTop);
        int[] sizeView3 = CommonUtils.measureView(liveButMenu);
        int[] sizeView2 = CommonUtils.measureView(rvSeatList);
        System.out.println("数据--" + mAdapter.getData().size());
        int heights = CommonUtils.getScreenHeight(this) - (sizeView0[1] + sizeView1[1] + sizeView3[1] + sizeView2[1]);
        para1 = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        //设置宽度
        int widthLayout = CommonUtils.getScreenWidth(this) / 2;
        //设置高度
        if (heights > 100) {
            para1.height = heights - 100;
        } else {
            para1.height = heights;
        }
        para1.width = widthLayout - 100;
        relCc.setLayoutParams(para1);

        if (heights > 100) {
            isFloat = true;
        }
    }

    /**
     * 收到事件
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        // The base class sees every event first. Chat notices are then dispatched by their own
        // type.
        super.onReceiveEvent(message);
        switch (message.getCode()) {
            case EventCode.EVENT_CHAT_NOTICE:
                ChatNoticeMsgbean data = (ChatNoticeMsgbean) message.getData();
                switch (data.getType()) {
                    case 31:
                        // Type 31 updates the likes for the given user, replaces the room data,
                        // triggers the one-time home-page fetch and refreshes the header. Unlike
                        // DataSynchronization, it checks the red package for null.
                        mLiveAudienceTop.setLikes(this, data.getUser_id());
                        mVoiceBeginBean = mGson.fromJson(data.getJson(), VoiceBeginBean.class);
                        if (isWalk == 0) {
                            boolean issadmin = Boolean.valueOf(sp.getBoolean("isSadmin"));
                            if (!issadmin) {
                                mPresenter.getHomePage(mVoiceBeginBean.getUserId());
                            }
                            isWalk = 1;
                        }
                        System.out.println("同步数据" + data.getJson());
                        if (mVoiceBeginBean != null) {
                            //通用功能 设置用户信息使用展示
                            mLiveAudienceTop.setVoiceData(mVoiceBeginBean);
                            //设置红包
                            if (mVoiceBeginBean.getRedPackage() != null) {
                                rp_id = mVoiceBeginBean.getRedPackage();
                            }
                            if (mVoiceBeginBean.getRedPackage() != null && mVoiceBeginBean.getRedPackage() > 0) {
                                imgsEnvelopes.setVisibility(View.VISIBLE);
                            } else {
                                imgsEnvelopes.setVisibility(View.GONE);
                            }
                        }
                        //爱心点赞
                        if (isFloat) {
                            for (int i = 0; i < 5; i++) {
                                flutteringLayout.addHeart();
                            }
                        }


                        break;
                    case 32:
                        // Type 32 offers the like gift and adds it to an open first-category
                        // panel.
                        GiftStatus = 1;
                        setLikeGiftTime();
                        break;
                    case 33:
                        // Type 33 withdraws the like gift and removes it from an open
                        // first-category panel.
                        GiftStatus = 0;
                        if (giftBottomPopup != null && (giftIndex == 0)) {
                            giftBottomPopup.deleteData();
                        }
                        System.out.println("取消点赞礼物");
                        break;
                    case 34:
                        // Type 34 reads the offer state from the notice's user_id field, and 1
                        // adds the like gift.
                        GiftStatus = data.getUser_id();
                        if (GiftStatus == 1) {
                            setLikeGiftTime();
                        }
                        break;
                    case 9:
                        // Type 9 aimed at this viewer, not a super admin, quits the viewer. A
                        // seated viewer leaves the seat and then exits to MainActivity; otherwise
                        // the exit is immediate.
                        if (!isSadmin) {
                            //当前用户被踢出房间
                            if (mUser.getUser_id().equals(data.getUser_id())) {
                                mPresenter.viewerQuit(roomId);
                                showToast("您已被拉黑");
                                if (!IsLianMai) {
                                    RCVoiceRoomEngine.getPlugin().leaveSeat(true, true, new RCVoiceRoomCallback() {
                                        @Override
                                        public void onSuccess() {
                                            IMManager.getInstance().quitRomm(roomId + "");
                                            mPresenter.leaveRoom();
                                            mPresenter.viewerQuit(roomId);
                                            startActivity(MainActivity.class);
                                            stop();
                                            stopDraTimer();
                                            stopTimer();
                                            finish();
                                        }

                                        @Override
                                        public void onError(int code, String msg) {

                                        }
                                    });
                                } else {
                                    mPresenter.leaveRoom();
                                    mPresenter.viewerQuit(roomId);
                                    startActivity(MainActivity.class);
                                    stop();
                                    stopDraTimer();
                                    stopTimer();
                                    finish();
                                }
                            }
                        }
                        break;
                    case 18:
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            // The notice json is the warning count. Its text is shown in a popup
                            // and reported back with setChatRoomWarning.
                            int warnings = Integer.parseInt(data.getJson());
                            new XPopup.Builder(this).isDestroyOnDismiss(true)
                                    .asConfirm("警告提示", CommonUtils.getWarningContent(warnings)
                                            , null, "我知道了", null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(warnings));
                        }
                        break;
                    case 10:
                        // Type 10 aimed at this viewer flips the muted flag. Super admins and room
                        // admins also toggle the user in mEstoppel. For example, user 7 in the
                        // list is removed, otherwise added.
                        if (mUser.getUser_id().equals(data.getUser_id())) {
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
                    case 25:
                        // Type 25 plays another viewer's mount with a "entered the room" caption.
                        MountBean mount = new Gson().fromJson(data.getJson(), MountBean.class);
                        mount_svga.playAnimator(new SvgaUrlDataBean(0, mount.getResource()), mount.getPropName() + "进入房间");
                        break;
                    case 43:
                        // Type 43 replaces the muted list and sets this viewer muted when listed.
                        // Being absent never unmutes here.
                        mEstoppel.clear();
                        Type type = new TypeToken<List<Integer>>() {
                        }.getType();
                        mEstoppel = mGson.fromJson(data.getJson(), type);
                        if (mEstoppel.contains(mUser.getUser_id())) {
                            IsDumbExpire = true;
                        }
                        break;
                    case 1:
                        // Type 1 closes the room: IM quit, presenter leave, ROOMTYPE 0 and the
                        // close screen. It is skipped when the fast-click guard rejects the call.
                        if (CommonUtils.isFastDoubleClick()) {
                            IMManager.getInstance().quitRomm(roomId + "");
                            mPresenter.leaveRoom();
                            mPresenter.viewerQuit(roomId);
                            Constants.ROOMTYPE = 0;
                            CloseBean closeBean = new Gson().fromJson(data.getJson(), CloseBean.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("json", closeBean);
                            bundle.putInt("type", 1);
                            startActivity(CloseBroadcastActivity.class, bundle);
                            finish();
                        }
                        break;
                    case 12:
                        // Type 12 with json "1" makes this viewer an admin; any other value
                        // removes admin status. The viewer data and isMyAdmin are updated
                        // together.
                        if (mUser.getUser_id().equals(data.getUser_id())) {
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
                    case 47:
                        // Type 47 stores the ban expire time. Status 0 picks the end-seat message
                        // only while seated, status 1 uses the plain message, and any other status
                        // uses the end-seat message. The end-seat message leads to leaveSeat in
                        // showNotification.
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            BanUserbean banUserbean = mGson.fromJson(data.getJson(), BanUserbean.class);
                            mBanExpireTime = banUserbean.getExpireTime();
                            if (banUserbean.getStatus() == 0) {
                                if (!IsLianMai) {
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
                    case 48:
                        // Type 48 clears the ban time, so the next seat or chat action skips the
                        // timestamp check.
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            mBanExpireTime = 0;
                            showToast("直播间功能权限已恢复");
                        }
                        break;
                    case 49:
                        // Type 49 sets mEntranceFee from the charge status.
                        RoomChargeBean entranceFeeBean = mGson.fromJson(data.getJson(), RoomChargeBean.class);
                        mEntranceFee = entranceFeeBean.getChargeStatus();
                        break;
                }
                break;
            case EventCode.EVENT_CHAT_MESSAGE:
                ChatListLayoutBean mDatas = (ChatListLayoutBean) message.getData();
                // Chat item type 4 is a bullet. Type 1 is an entry row that also plays an identity
                // effect and, for sub-type 3, a mount animation. Type 3 waits for a 50 by 50 gift
                // bitmap and also adds the row on failure. Others are added directly.
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {
                    listrview.setChatListData(mDatas);
                    if (mDatas.getIs_honey() == 1) {
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else if (mDatas.getLevel() > 18) {
                        livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                    } else if (mDatas.getVip_type() == 2) {
                        livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                    }
                    if (mDatas.getType() == 3) {
                        mount_svga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }
                } else if (mDatas.getItemType() == 3) {
                    Glide.with(this).asBitmap().load(mDatas.getShow_image()).into(new CustomTarget<Bitmap>(50, 50) {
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

                        }
                    });
                } else {
                    listrview.setChatListData(mDatas);
                }
                break;
            case EventCode.EVENT_CHAT_LIKE:
                UserFabulousBean fabulousBean = (UserFabulousBean) message.getData();
                flutteringLayout.addHeart();
                // Every remote like adds a heart, and only likes flagged fabulous add a chat row.
                if (fabulousBean.isFabulous()) {
                    ChatListLayoutBean likeBean = new ChatListLayoutBean(String.valueOf(fabulousBean.getUserId()), 1, fabulousBean.getAvatar(),
                            fabulousBean.getNickname(), "", "为您点赞", fabulousBean.getIsVip(), 0, "", 0, 0,
                            isSadmin ? 1 : 0, 0, "", 2, 0, null, garlandSrc);
                    listrview.setChatListData(likeBean);
                }
                break;
            case EventCode.EVENT_REFRESH_DIAMOND:
                // The event value is added to the stored balance and shown in an open panel. For
                // example, 100 + 20 gives 120.
                int num = (int) message.getData();
                mUser.setBal_diamond(mUser.getBal_diamond() + num);
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;
            case EventCode.EVENT_GIVE_GIFT:
                //礼物弹幕 svga传递
                HandleGiveGiftBean demo = (HandleGiveGiftBean) message.getData();
                // A received gift plays its animation, may enable this viewer's garland under the
                // same type-3 rule as sending, and adds a 3000 ms floating banner.
                gift_svga.playAnimator(new SvgaUrlDataBean(0, demo.getResource()), "");
                if (demo.getType() == 3 && demo.getStreamerId().equals(mUser.getUser_id()) && TextUtils.isEmpty(garlandSrc)) {
                    if (IsLianMai) {
                        mPresenter.setUserPropsEnableGarland(demo.getId(), demo.getResource());

                    } else {
                        mPresenter.setChatRoomEnableGarland(roomId, demo.getId(), demo.getResource());

                    }
                }
                SendGiftBean bean = new SendGiftBean();
                bean.setUserName(demo.getGiftGiver());
                bean.setAvatar(demo.getGiftGiverHead());
                bean.setGiftName(demo.getName());
                bean.setGiftImg(demo.getImage());
                bean.setTheGiftId(demo.getId());
                bean.setIs_vip(demo.getIsVip());
                bean.setTheGiftStay(3000L);
                liveGiftfloating.addBean(bean);
                break;
            case EventCode.EVENT_U:
                String json = (String) message.getData();
                RoomNoticeBean roomNoticeBean = new Gson().fromJson(json, RoomNoticeBean.class);
                // Notice 1006 aimed at this viewer opens a warning popup that cannot be dismissed
                // by back or outside taps. Other notices go to the entry-effects view.
                if (roomNoticeBean.getNoticeType() == 1006) {
                    //是当前用户
                    if (roomNoticeBean.getReceiver().equals(mUser.getUser_id())) {
                        String message1 = roomNoticeBean.getMessage();
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(this, message1))
                                .show();
                    }
                } else {
                    liveEntryView.setData(json);
                }
                break;
            case EventCode.EVENT_IM_RECONNECTED:
                // After an IM reconnect, the chat room is joined again with no callback.
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case EventCode.EVENT_USER_DATA:
                // Refreshes the profile, which arrives in showUserData.
                mPresenter.getProfile();
                break;
        }
    }

    private void showUserPopupo(int user_id, int type) {
        // Viewing one's own profile is refused. Other ids are requested with the given type, and
        // the result arrives in showUserProfileSuccess.
        if (mUser.getUser_id().equals(user_id)) {
            showToast("不支持查看个人信息");
            return;
        }
        mPresenter.getUserProfile(user_id, type);
    }

    /**
     * 显示送礼物窗口
     */
    private void showGiftView(String mVoiceMicName, String mVoiceMicAvatar, int mVoiceMicUserId) {
        // Needs the begin data. Each opening resets mIndex to 0 and builds a new panel for the
        // given target.
        if (mVoiceBeginBean == null) return;
        mIndex = 0;
        giftBottomPopup = new GiftBottomPopup(this, null, mVoiceMicName, mVoiceMicAvatar, mVoiceMicUserId, mVoiceBeginBean);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            @Override
            public void onClickData(int user_id) {
                // Opens the profile of the panel's target, with type 1 when the tapped id is the
                // host.
                if (mVoiceBeginBean.getUserId().equals(user_id)) {
                    showUserPopupo(mVoiceMicUserId, 1);
                } else {
                    showUserPopupo(mVoiceMicUserId, 0);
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
            public void onClickByCategory(int id) {
                // The argument is an index into the categories. A category whose id is 10000 loads
                // own gifts and sets mIndex 10000; any other loads by id and records the index.
                if (mVoiceBeginBean.getPropCategories().get(id).getId() == 10000) {
                    mIndex = 10000;
                    mPresenter.getListOwnGift();

                } else {
                    mIndex = 0;
                    giftIndex = id;
                    mPresenter.getListByCategory(mVoiceBeginBean.getPropCategories().get(id).getId());
                }

            }

            @Override
            public void onConfirmGift(int type, int user_id, int gift_id, String sender_avatar, String sender_name, String gift_price, String prop_id) {
                // Type 1 sends to every occupied seat. It checks occupied seats times price
                // against the local balance, then schedules one request per second. For example, 3
                // seats at price 20 need 60 diamonds and send at 0, 1 and 2 s.
                if (type == 1) {
                    ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                    mUsetId.clear();
                    for (int i = 0; i < mRCVoice.size(); i++) {
                        if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId())) {
                            mUsetId.add(Integer.parseInt(mRCVoice.get(i).getUserId()));
                        }
                    }
                    if (mUsetId.size() == 0) {
                        showToast("连麦列表为空");
                        return;
                    } else if (mUser.getBal_diamond() < mUsetId.size() * Integer.parseInt(gift_price)) {
                        showToast("余额不足，请充值");
                        showRechargeView();
                        return;
                    }
                    for (int i = 0; i < mUsetId.size(); i++) {
                        int finalI = i;
                        service.schedule(new Runnable() {
                            @Override
                            public void run() {
                                if (gift_id == Constants.BLINDBOX) {
                                    openNumber = sp.getInt("open_number");
                                    System.out.println("开盲盒：" + openNumber + "次--" + gift_price);
                                    mPresenter.setChatRoomSurpriseBox(openNumber, gift_price, mUsetId.get(finalI));
                                } else {
                                    mPresenter.setHandleGiveGift(roomId, gift_id, mUsetId.get(finalI), 1, mIndex == 0 ? 0 : 1, 0);
                                }
                            }
                        }, i, TimeUnit.SECONDS);
                    }
                    // shutdown stops new tasks; with the default executor policy, the delayed
                    // sends already scheduled still run.
                    service.shutdown();
                } else {
                    // A single blind-box gift checks the local balance and sends the stored open
                    // count. Other single gifts go straight to setHandleGiveGift.
                    if (gift_id == Constants.BLINDBOX) {
                        if (mUser.getBal_diamond() < Integer.parseInt(gift_price)) {
                            showToast("余额不足，请充值");
                            showRechargeView();
                            return;
                        }
                        openNumber = sp.getInt("open_number");
                        System.out.println("开盲盒：" + openNumber + "次--" + gift_price);
                        mPresenter.setChatRoomSurpriseBox(openNumber, gift_price, user_id);
                    } else {
                        mPresenter.setHandleGiveGift(roomId, gift_id, user_id, 1, mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }

            @Override
            public void onClickRedEnvelopes() {
                showRedEnvelopesView();
            }
        });

        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        // Before showing, the first category loads and the panel gets room type 3
                        // and the full seat list.
                        super.beforeShow(popupView);
                        mPresenter.getListByCategory(mVoiceBeginBean.getPropCategories().get(0).getId());
                        giftBottomPopup.setRoomType(roomId, 3);
                        giftBottomPopup.setVoiceMicList(mRCVoice);
                        giftBottomPopup.showAddFriends(true);
                    }
                })
                .asCustom(giftBottomPopup)
                .show();
    }

    /**
     * 显示充值窗口
     */

    private void showRechargeView() {
        // Without recharge data nothing opens. The pay listener is attached right after showing.
        if (mRechargeIndexBean == null)
            return;

        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mRechargeview)
                .show();

        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int recharge_id, int way_no, int diamonds, int coins) {
                // The chosen amounts are recorded before the pay request, so onPaySuccess can
                // credit them.
                if (CommonUtils.isNetworkConnected()) {
                    PayDiamonds = diamonds;
                    mCoins = coins;
                    mPresenter.setRechargeToPay(recharge_id, way_no);
                } else {
                    showNoNetworkToast();
                }


            }
        });

    }

    //获取充值***********************************************************************************************************************************start

    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean bean) {
        this.mRechargeIndexBean = bean;
    }

    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        // Alipay orders pass their params with code 2; all others go through code 1 with the
        // WeChat params.
        payType = 1;
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }

    //获取充值***********************************************************************************************************************************end


    //获取房间热度***********************************************************************************************************************************start

    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean bean) {
        this.mChatRoomHotBean = bean;
    }

    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean bean) {
        // Same dispatch as showToPaySuccess, but payType 2 makes onPaySuccess dismiss the heat
        // popup.
        payType = 2;
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }

    //获取房间热度***********************************************************************************************************************************end


    // 获取账户***********************************************************************************************************************************start
    @Override
    public void showAccountInfSuccess(AccountInfoBean bean) {
        // Account data overwrites the stored diamond and coin balances.
        mUser.setBal_diamond(bean.getBal_diamond());
        mUser.setBal_coin(bean.getBal_coin());
        mUser.save();
    }

    // 获取账户***********************************************************************************************************************************end

    //支付***********************************************************************************************************************************start
    @Override
    public void onPaySuccess() {
        //刷新钱包
        showToast("支付成功");
        // The UI work runs on the main thread. Type 1 reloads the user and adds the recorded
        // amounts; for example, a balance of 100 with 600 paid becomes 700. Type 2 only dismisses
        // the heat popup.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (payType) {
                    case 1:
                        if (mRechargeview != null)
                            mRechargeview.dismiss();

                        mUser = LitePal.findFirst(UserProfileBean.class);
                        mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                        mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                        mUser.save();

                        if (giftBottomPopup != null)
                            giftBottomPopup.setMoney(mUser.getBal_diamond());
                        break;
                    case 2:
                        if (mUpper != null)
                            mUpper.dismiss();

                        break;
                }
            }
        });
    }

    @Override
    public void onPayError() {
        showToast("支付失败");
        // The recorded amounts are reset so a later success cannot credit them.
        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    public void onPayCancel() {
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

//支付***********************************************************************************************************************************end

    private void showUpperHotView() {
        // Needs both the heat data and the room data. The host's like count is passed to the
        // popup.
        if (mChatRoomHotBean == null)
            return;
        if (mVoiceBeginBean == null)
            return;
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mVoiceBeginBean.getLike());
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mUpper)
                .show();

        /**
         * 付款
         */
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int type, int way_no) {
                if (CommonUtils.isNetworkConnected()) {
                    mPresenter.setChatRoomToHeatPay(type, way_no, roomId);
                } else {
                    showNoNetworkToast();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is reloaded and the chat room rejoined on every resume, including the first
        // one.
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (RongIMClient.getInstance() != null) {
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        }

    }

    private void setStartTask() {
        // 600 * 1000 ms is 10 minutes. When it fires, daily task 2 is reported.
        disposable = Observable.timer(600 * 1000, TimeUnit.MILLISECONDS)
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
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean bean, int type) {
        // Task 2 clears sp lianmai and any other type clears sp gift. The reward is then added to
        // the coins and shown.
        if (type == 2) {
            sp.putInt("lianmai", 0);
        } else {
            sp.putInt("gift", 0);
        }
        stopTimer();
        mUser.setBal_coin(mUser.getBal_coin() + bean.getAmount());
        mUser.save();
        showToast("+" + bean.getAmount() + "金币");
    }

    private void showAudienceListView() {
        // A new list popup is made each time. It loads page 1 before showing and pages from the
        // refresh and load-more callbacks.
        mAudience = new AudienceListBottomPopup(this);
        //查询观众列表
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
                mPages = mPages + 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onClickItem(int id) {
                showUserPopupo(id, 0);
            }
        });


    }

    /**
     * 观众列表加载成功
     */

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> list) {
        mAudience.setData(mPages, list);
    }

    /**
     * 观众列表加载失败
     */
    @Override
    public void showChatRoomViewerListFailed() {
        // The page goes back one so the next load more retries the same page.
        mPages--;
        mAudience.setfinish();
    }

    /**
     * 是否开启 花环
     */
    @Override
    public void showChatRoomEnableGarlandSuccess(String garlandSrc) {
        // The new garland is stored, announced through EVENT_REFRESH_USER_INFO and used for later
        // messages.
        sp.putString("garlandSrc", garlandSrc);
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_REFRESH_USER_INFO, ""));
        this.garlandSrc = garlandSrc;
    }

    /**
     * 显示消费排行
     */
    private void showConsumptionListView() {
        // A new ranking popup is made each time, paged through mPageList like the audience list.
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
            public void onClickItem(int position) {
                showUserPopupo(position, 0);
            }
        });
    }

    /**
     * 消费排行
     */

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> list) {
        mConsum.setData(mPageList, list);
    }

    /**
     * 消费排行
     */
    @Override
    public void showChatRoomSpendRankingFailed() {
        mPageList--;
        mConsum.setfinish();
    }

    /**
     * 加好友
     */

    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean mAddFriendsBean) {
        mVoiceBeginBean.getUserId().equals(mAddFriendsBean.getTargetId());
        // Announces the friendship in the room, adds the local row, plays the pair animation and
        // sends the target a private message.
        IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + mAddFriendsBean.getTargetNickname() + "成为好友", mAddFriendsBean.getTargetNickname(), 0, 0, isSadmin ? 1 : 0, mUser.getGender(), mAddFriendsBean.getTargetAvatar(), 3, 0, garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 1, mUser.getAvatar(), mUser.getNickname(), "", "我和" + mAddFriendsBean.getTargetNickname() + "成为好友", mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, isSadmin ? 1 : 0, mUser.getGender(), mAddFriendsBean.getTargetAvatar(), 3, 0, null, garlandSrc));
        /*添加好友动画*/
        mount_svga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(),
                mAddFriendsBean.getTargetAvatar(), mAddFriendsBean.getTargetNickname()), "");
        /*单聊推送消息*/
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦🌹", String.valueOf(mAddFriendsBean.getTargetId()));
    }

    /**
     * 验证是不是好友
     */

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean data, int targetUserId) {
        // Not yet friends sends gift 10049; already friends shows a toast.
        if (data.getIsFriends() == 0) {
            mPresenter.setHandleGiveGift(roomId, 10049, targetUserId, 1, 0, 0);
        } else {
            showToast("你们已经是好友喽");
        }
    }

    /**
     * 显示幸运抽奖
     */
    private void showLuckDrawView() {
        // Draw index 0 maps to 0 and any other index to 1. Before showing, the lottery-tip timer
        // is cancelled and the draw and winner data load.
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int index) {
                mPresenter.getGameFlowerDraw(index == 0 ? 0 : 1);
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
        new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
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

    /**
     * 停止计时器
     */
    private void stopDraTimer() {
        // Cancels the lottery-tip timer.
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

    /**
     * 停止
     */
    private void stop() {
        // Cancels the 60 s entry timer.
        if (disposable1 != null) {
            disposable1.dispose();
            disposable1 = null;
        }
    }

    /**
     * 盲盒
     */
    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String price, int userId) {
        // The stored count becomes the count read before the request plus one; for example, 4
        // becomes 5. The price is taken from the local balance, the box animation plays, and its
        // finish shows the prop. 3000 ms later the prop is sent to userId.
        sp.putInt("open_number", openNumber + 1);
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口：" + sp.getInt("open_number") + "次");
        /*开完本地扣钻石*/
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(price));
        mUser.save();
        openBoxSvga.startSVGAView();
        openBoxSvga.OnClickListener(new 
                OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {
                popupView = new  
                        XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .isDestroyOnDismiss(true).
                                asCustom(new OpenBoxPopup(VoiceChatRoomAudienceActivity.this, mSurpriseBoxBean.getProp().getImage())).show();
                popupView.delayDismissWith(3000, new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.setHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(), userId, 1, 1, 1);
                    }
                });
            }

        });
    }

    /**
     * 主播踢用户下麦
     */

    @Override
    public void kickSeatFromSeatSuccess(String identifier, int seatIndex) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->踢用户下麦成功");
                mPresenter.updateSeatInfoExtra(seatIndex, "");
                mPresenter.setVoiceChatRoomRemoveMember(roomId, Integer.parseInt(identifier));
            }
        });
    }

    /**
     * 主播踢用户下麦
     */
    @Override
    public void kickSeatFromSeatError(final int code, final String desc) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->踢用户下麦失败:" + desc);
                showToast("踢用户下麦失败--->" + desc + "--" + code);
            }
        });
    }

    /**
     * 主播将用户踢出房间
     */


    @Override
    public void kickUserFromRoomSuccess(final String userID) {
        runOnUiThread(new Runnable() {
            // After a kick from the room, the member is removed on the server.
            @Override
            public void run() {
                LogHelper.d("主播--->将用户踢出房间成功");
                mPresenter.setVoiceChatRoomRemoveMember(roomId, Integer.parseInt(userID));
            }
        });
    }

    @Override
    public void kickUserFromRoomSeatError(int code, String desc) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->将用户踢出房间失败:" + desc);
                showToast("将用户踢出房间失败--->" + desc + "--" + code);
            }
        });
    }

    /**
     * 封禁言
     */
    private void showForbiddenWords(int userId) {
        // The chosen label maps to an index and then to a time: 15, 30, 60, 120, 180, or 1 for the
        // last label. For example, "2小时" gives index 3 and time 120. setBeQuiet applies the mute
        // with that time.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        int switchButton = -1;
                        int time = 0;
                        switch (text) {
                            case "15分钟":
                                switchButton = 0;
                                break;
                            case "30分钟":
                                switchButton = 1;
                                break;
                            case "1小时":
                                switchButton = 2;
                                break;
                            case "2小时":
                                switchButton = 3;
                                break;
                            case "3小时":
                                switchButton = 4;
                                break;
                            case "永久":
                                switchButton = 5;
                                break;
                        }
                        switch (switchButton) {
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
                                time = 120;
                                break;
                            case 4:
                                time = 180;
                                break;
                            case 5:
                                time = 1;
                                break;
                            default:
                                break;
                        }
                        mPresenter.setBeQuiet(roomId, userId, 1, time);
                    }
                })
                .show();
    }

    /**
     * 禁言成功
     */
    @Override
    public void showBeQuietSuccess(int targetId, BeQuietBean mBeQuietBean) {
        // The user is added to the muted list without a duplicate check, and notice 10 is sent
        // with the result.
        mEstoppel.add(targetId);
        IMManager.getInstance().sendLiveNotice(roomId, 10, targetId, new Gson().toJson(mBeQuietBean));
    }

    /**
     * 显示发送红包界面
     */
    private void showRedEnvelopesView() {
        // The send button checks the amount against the local balance. The server call deducts it
        // in showChatRoomCreateRedPackageSuccess.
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

    /**
     * 发红包接口成功
     */
    @Override
    public void showChatRoomCreateRedPackageSuccess(int amount) {
        // Closes the send popup, takes the amount from the stored balance and updates an open gift
        // panel.
        if (sendRedView != null) {
            sendRedView.dismiss();
        }
        mUser.setBal_diamond(mUser.getBal_diamond() - amount);
        mUser.save();
        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    /**
     * 显示抢红包界面
     */
    private void shouwGrabRedEnvelopePopup() {
        // Needs room data with a non-zero package id. The package info loads before showing. A
        // grab stores the id in rp_id, and the data action opens the details.
        if (mVoiceBeginBean == null) {
            return;
        }
        if (mVoiceBeginBean.getRedPackage() == 0) {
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
                        if (mVoiceBeginBean != null) {
                            mPresenter.getChatRoomGetRedPackageInfo(mVoiceBeginBean.getRedPackage());
                        }
                    }
                })
                .asCustom(mGrabview)
                .show();
        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int red_id) {
                rp_id = red_id;
                mPresenter.setChatRoomReceiveRedPackage(red_id);
            }

            @Override
            public void onClickDelete(int userId) {

            }

            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }
        });
    }

    /**
     * 房间红包信息
     */

    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean info, int userId) {
        mGrabview.setData(info, userId);
    }

    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean msg) {
        // A successful grab adds the amount, opens the details and closes the popup. A failed one
        // shows the popup's fail view.
        if (msg.getIsSuccessful()){
            mUser.setBal_diamond(mUser.getBal_diamond()+msg.getAmount());
            mUser.save();
            statReceiveRedEnvelope();
            if (mGrabview != null){
                mGrabview.dismiss();
                if (giftBottomPopup != null){
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
            }
        }else{
            mGrabview.showfailView();
        }
    }

    private void statReceiveRedEnvelope() {
        LogHelper.e("红包id--" + rp_id);
        // The details open only for a positive id.
        if (rp_id > 0){
            Bundle bundle = new Bundle();
            bundle.putInt("rp_id", rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class, bundle);
        }
    }

    private void showRankingByRoom(int user_id) {
        // Every row tap opens the profile of user_id, whatever the position.
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(VoiceChatRoomAudienceActivity.this);

        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                showUserPopupo(user_id, 0);
            }
        });
        new XPopup.Builder(VoiceChatRoomAudienceActivity.this).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPresenter.getChatRoomAdmirersRankingRoom(roomId, user_id);
            }
        }).asCustom(mGiftRankingBottomPopup).show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> msg) {
        mGiftRankingBottomPopup.setData(msg);

    }

    //收到主播的上麦邀请
    @Override
    public void showOnPickSeatReceivedFromSuccess(String msg) {

        // An invitation from the host opens the invite dialog.
        showInviteMai();
    }

    @Override
    public void showUserFollowSuccess(boolean msg) {
        // true comes from the follow-and-leave popup and exits, leaving the seat first when
        // seated. false marks the host followed, broadcasts it, adds two local rows and opens the
        // gift prompt 30 s later.
        if (msg) {
            if (!IsLianMai) {
                RCVoiceRoomEngine.getPlugin()
                        .leaveSeat(true, true, new RCVoiceRoomCallback() {
                            @Override
                            public void onSuccess() {
                                IMManager.getInstance().quitRomm("" + roomId);
                                mPresenter.leaveRoom();
                                mPresenter.viewerQuit(roomId);
                                startActivity(MainActivity.class);
                                finish();
                            }

                            @Override
                            public void onError(int i, String s) {
                                runOnUiThread(() -> showToast("下麦失败"));
                            }
                        });
            } else {
                IMManager.getInstance().quitRomm("" + roomId);
                mPresenter.leaveRoom();
                mPresenter.viewerQuit(roomId);
                startActivity(MainActivity.class);
                finish();
            }

        } else {
            mViewerDataBena.setIsFollow(1);
            IMManager.getInstance()
                    .sendChatRoomNews("" + roomId, 1,
                            mUser.getAvatar(), "" + mUser.getUser_id(),
                            mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(),
                            "关注了主播", "",
                            isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                            isSadmin ? 0 : mViewerDataBena.getIsAdmin(),
                            isSadmin ? 1 : 0, mUser.getGender(), "",
                            1, 0, garlandSrc
                    );
            listrview.setChatListData(new ChatListLayoutBean("", 11, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播",
                    mUser.getIs_vip(), mUser.getLevel(), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                    isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(),
                    "", 1, 0, null, garlandSrc));
            listrview.setChatListData(new ChatListLayoutBean("" + mUser.getUser_id(), 1,
                    mUser.getAvatar(), mUser.getNickname(), "", "关注了主播",
                    mUser.getIs_vip(), mUser.getLevel(), "",
                    isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                    isSadmin ? 0 : mViewerDataBena.getIsAdmin(),
                    isSadmin ? 1 : 0, mUser.getGender(), "",
                    1, 0, null, garlandSrc));

            followGiftDisposable = Observable.timer(30000, TimeUnit.MILLISECONDS)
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
    public void showHomePageSuccess(HomePageBean mData) {
        // Adds the host card (type 9) and this viewer's entry row, and broadcasts the entry row to
        // the room.
        listrview.setChatListData(new ChatListLayoutBean("" + mData.getUserId(), 9,
                mData.getAvatar(), mData.getNickname(), "", mGson.toJson(mData), mData.getIsVip(),
                mData.getLevel(), "", 0, 0, isSadmin ? 1 : 0, mData.getGender(), mAnchorHeadFrame, 0, 0,
                null, ""));

        listrview.setChatListData(new ChatListLayoutBean("" + mUser.getUser_id(), 1,
                mUser.getAvatar(), mUser.getNickname(), "", "进入房间",
                mUser.getIs_vip(), mUser.getLevel(), "",
                mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),
                isSadmin ? 1 : 0, mUser.getGender(), "",
                0, 0, null, garlandSrc));

        ChatListLayoutBean bean = new ChatListLayoutBean("" + mUser.getUser_id(), 1,
                mUser.getAvatar(), mUser.getNickname(), "", "进入房间",
                mUser.getIs_vip(), mUser.getLevel(), "",
                mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),
                isSadmin ? 1 : 0, mUser.getGender(), "",
                0, 0, null, garlandSrc);

        mPresenter.notifyVoiceRoom("PublicScreenMessage", mGson.toJson(bean));

        // A stored mount is announced with notice 25 and played locally after 1000 ms.
        if (!TextUtils.isEmpty(carSvga)) {
            MountBean mountBean = new MountBean();
            mountBean.setPropName(mUser.getNickname());
            mountBean.setResource(carSvga);
            IMManager.getInstance().sendLiveNotice(roomId, 25, 0,
                    new Gson().toJson(mountBean));
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {

                            mount_svga.playAnimator(new SvgaUrlDataBean(0,
                                            carSvga),
                                    mUser.getNickname() + "进入房间");
                        }
                    });
        }

        // IsLianMai is checked when the timer is scheduled. The type-10 host card is added 10 s
        // later even if the viewer takes a seat in between.
        if (IsLianMai) {
            Observable.timer(10000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            listrview.setChatListData(new ChatListLayoutBean("" + mData.getUserId(), 10,
                                    mData.getAvatar(), mData.getNickname(), "", mGson.toJson(mData),
                                    mData.getIsVip(),
                                    mData.getLevel(), "", mViewerDataBena.getIsHoney(),
                                    mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mData.getGender(),
                                    "", 0, 0, null, ""));
                        }
                    });
        }

        // After 120 s the quick-phrase bar is hidden.
        Observable.timer(120000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        linTj.setVisibility(View.GONE);
                    }
                });
    }

    public int getAvailableSeatIndex() {
        // Returns the first empty index in the full seat list, or -1. For example, [using, using,
        // empty, empty] gives 2. The index includes the host seat.
        synchronized (seatLock) {
            int seatIndex = -1;
            for (int i = 0; i < mRCVoice.size(); i++) {
                RCVoiceSeatInfo rcVoiceSeatInfo = mRCVoice.get(i);
                if (RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusEmpty == rcVoiceSeatInfo.getStatus()) {
                    seatIndex = i;
                    break;
                }
            }
            return seatIndex;
        }
    }

    private void showInviteMai() {
        // Accepting runs the ban check (an expired ban is cleared), then real-name status, then
        // looks for a seat. A found seat is entered and notice 28 is sent. No seat, a refusal or
        // rejecting sends notice 3. The dialog closes itself after 10 000 ms with an empty action.
        popupView = new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "主播邀请您上麦", "拒绝", "同意",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                                if (mBanExpireTime != 0) {
                                    // 取服务器时间判断禁麦是否已过期
                                    new OKHttpUpdateHttpService().asyncGet("http://api.example/app/Robot/getTimestamp",
                                            new HashMap<>(), new IUpdateHttpService.Callback() {
                                                @Override
                                                public void onSuccess(String responseData) {
                                                    NetworkTimesBean bean = new Gson().fromJson(responseData,
                                                            NetworkTimesBean.class);
                                                    if (mBanExpireTime < Integer.parseInt(bean.getData().getT())) {
                                                        mBanExpireTime = 0;
                                                        if (mUser.getIs_real() == 0) {
                                                            new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                                                    .isDestroyOnDismiss(true)
                                                                    .asCustom(
                                                                            new RealNameAuthenticationPopup(VoiceChatRoomAudienceActivity.this))
                                                                    .show();
                                                        } else {
                                                            //有空闲位置则可以上麦, 否则蹦提示
                                                            int index = getAvailableSeatIndex();
                                                            if (index > -1) {
                                                                VoiceUserdata voiceUserdata = new VoiceUserdata();
                                                                voiceUserdata.setUserNickname(mUser.getNickname());
                                                                voiceUserdata.setIsDisplay(0);
                                                                voiceUserdata.setUserAvatar(mUser.getAvatar());
                                                                voiceUserdata.setStreamIncome("0");
                                                                voiceUserdata.setGarlandSrc(garlandSrc);
                                                                mPresenter.enterSeat(index, mGson.toJson(voiceUserdata));
                                                                IMManager.getInstance().sendLiveNotice(roomId, 28, 0
                                                                        , "");

                                                            } else {
                                                                showToast("当前没有空余的麦位");
                                                                IMManager.getInstance().sendLiveNotice(roomId, 3, 0
                                                                        , "");
                                                            }
                                                        }
                                                    } else {
                                                        showToast("此房间内您已被禁止上麦");
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable throwable) {

                                                }
                                            });

                                } else {
                                    if (mUser.getIs_real() == 0) {
                                        new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                                .isDestroyOnDismiss(true)
                                                .asCustom(new RealNameAuthenticationPopup(VoiceChatRoomAudienceActivity.this))
                                                .show();
                                    } else {
                                        //有空闲位置则可以上麦, 否则蹦提示
                                        int index = getAvailableSeatIndex();
                                        if (index > -1) {
                                            VoiceUserdata voiceUserdata = new VoiceUserdata();
                                            voiceUserdata.setUserNickname(mUser.getNickname());
                                            voiceUserdata.setIsDisplay(0);
                                            voiceUserdata.setUserAvatar(mUser.getAvatar());
                                            voiceUserdata.setStreamIncome("0");
                                            voiceUserdata.setGarlandSrc(garlandSrc);
                                            mPresenter.enterSeat(index, mGson.toJson(voiceUserdata));
                                            IMManager.getInstance().sendLiveNotice(roomId, 28, 0
                                                    , "");

                                        } else {
                                            showToast("当前没有空余的麦位");
                                            IMManager.getInstance().sendLiveNotice(roomId, 3, 0
                                                    , "");
                                        }
                                    }
                                }

                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                IMManager.getInstance().sendLiveNotice(roomId, 3, 0
                                        , "");
                            }
                        }, false);

        popupView.show();
        popupView.delayDismissWith(10000, new Runnable() {
            @Override
            public void run() {

            }
        });

    }

    private void setLikeGiftTime() {
        // Adds the like gift only when the panel exists and the first category is open.
        if (giftBottomPopup != null && giftIndex == 0) {
            System.out.println("添加点赞礼物");
            giftBottomPopup.addLikesData();
        }
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
    public void onBindClick(View view) {
        // Each phrase view sends its own text and hides the bar.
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

    /**
     * 快捷发言
     */
    private void SendRecommendationIm(String text) {
        // Muted viewers get a toast. Otherwise the phrase is added locally and sent to the room as
        // chat type 2.
        if (IsDumbExpire) {
            showToast("您已被禁言");
        } else {
            listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 2, mUser.getAvatar(), mUser.getNickname(), "", text, mUser.getIs_vip(),
                    mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
            IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(),
                    mUser.getLevel(), mUser.getNickname(), text, "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
        }
    }

    /**
     * 关注
     */
    private void setIsFollow() {
        // The three timers stop before any check, even when the popup is later cancelled. Without
        // viewer data the screen exits at once. Without a followed host the follow popup opens,
        // and with one the close dialog opens.
        stop();
        stopDraTimer();
        stopTimer();
        if (mViewerDataBena == null) {
            IMManager.getInstance().quitRomm("" + roomId);
            mPresenter.leaveRoom();
            mPresenter.viewerQuit(roomId);
            finish();
        } else {
            if (mVoiceBeginBean == null) {
                return;
            }
            if (mVoiceBeginBean.getUserId() == null) {
                return;
            }
            if (mViewerDataBena.getIsFollow() == 0) {
                BeginBean bean = new BeginBean();
                bean.setUserId(mVoiceBeginBean.getUserId());
                bean.setUserNickname(mVoiceBeginBean.getUserNickname());
                bean.setUserAvatar(mVoiceBeginBean.getUserAvatar());

                FollowPopup mFollowPopup = new FollowPopup(this, bean);
                mFollowPopup.setOnClickFollowListener(new FollowPopup.OnClickFollowListener() {
                    @Override
                    public void onClickGz() {
                        // Following with true makes showUserFollowSuccess exit the room
                        // afterwards.
                        mPresenter.setUserFollow(mVoiceBeginBean.getUserId(), true);
                    }

                    @Override
                    public void onClickLk() {
                        // When IsLianMai is false, the seat is left first and the exit runs only
                        // in onSuccess. On error a toast tells the user that leaving the seat failed.
                        if (!IsLianMai) {
                            RCVoiceRoomEngine.getPlugin().leaveSeat(true, true, new RCVoiceRoomCallback() {

                                @Override
                                public void onSuccess() {
                                    IMManager.getInstance().quitRomm("" + roomId);
                                    mPresenter.leaveRoom();
                                    mPresenter.viewerQuit(roomId);
                                    finish();
                                }

                                @Override
                                public void onError(int i, String s) {
                                    runOnUiThread(() -> showToast("下麦失败"));
                                }
                            });
                        } else {
                            IMManager.getInstance().quitRomm("" + roomId);
                            mPresenter.leaveRoom();
                            mPresenter.viewerQuit(roomId);
                            finish();
                        }
                    }
                });
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(false) //对于只使用一次的弹窗，建议设置为true
                        .dismissOnTouchOutside(false)
                        .asCustom(mFollowPopup)
                        .show();
            } else {
                showCloseDialog();
            }
        }
    }

    /**
     * 送礼物
     */
    private void setGiveGift() {
        // Builds the follow-gift popup for the host. Its callback sends the chosen gift through
        // setHandleGiveGift.
        BeginBean bean = new BeginBean();
        bean.setUserId(mVoiceBeginBean.getUserId());
        bean.setUserNickname(mVoiceBeginBean.getUserNickname());
        bean.setUserAvatar(mVoiceBeginBean.getUserAvatar());
        FollowGiveGiftPopup followGiveGiftPopup = new FollowGiveGiftPopup(this, bean);
        followGiveGiftPopup.setOnClickFollowGiveGiftListenerr(new FollowGiveGiftPopup.OnClickFollowGiveGiftListener() {
            @Override
            public void onClickGiveGift(int giftid, int giftMeberId) {
                //礼物赠送
                mPresenter.setHandleGiveGift(roomId, giftMeberId, giftid, 1, 0, 0);
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(false) //对于只使用一次的弹窗，建议设置为true
                .asCustom(followGiveGiftPopup)
                .show();
    }

    /**
     * 幸运抽奖
     */
    @Override
    public void showGameFlowerSuccess(GameFlowerBean gameFlowerBean) {
        // Draw data is passed to the popup opened by showLuckDrawView.
        mLuckDrawAPopup.setData(gameFlowerBean);
    }

    /**
     * 幸运抽奖
     */
    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean gameFlowerDrawBean) {
        // After a draw, the draw index is reloaded and the result shown.
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(gameFlowerDrawBean);
    }

    /**
     * 中奖列表
     */
    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> listWinning) {
        mLuckDrawAPopup.showGameFlowerListWinning(listWinning);
    }

    /**
     * 鲜花账户
     */
    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean gameFlowerAccountBean) {
        // Account data goes to the exchange popup from showExchangePopup.
        mFlowerExchangePopup.showGameFlowerAccountSuccess(gameFlowerAccountBean);
    }

    /**
     * 确认兑换
     */
    @Override
    public void showGameFlowerExchangeSuccess() {
        // After an exchange, the flower account is reloaded before the popup shows success.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    @Override
    public void muteSeatError(int errorCode, String s) {

    }

    @Override
    public void muteSeatSuccess() {

    }

    /**
     * 鲜花兑换
     */
    private void showExchangePopup() {
        // The exchange popup loads the flower account before showing and sends exchanges with the
        // count and type.
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int flowerNums, int exchangeType) {
                mPresenter.getGameFlowerExchange(flowerNums, exchangeType);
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
     * 漂浮幸运信息
     */
    private void showLotteryTips(View imgView) {
        // Tip attached to the prize icon, touch-through and shifted by -60 and -50. Tapping it
        // opens the luck draw.
        LotteryTipsAttachPopup mLotteryTipsPopup = new LotteryTipsAttachPopup(this);
        mLotteryTipsPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                showLuckDrawView();
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(imgView)
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false)
                .asCustom(mLotteryTipsPopup)
                .show();
    }

    @Override
    protected int getLayoutId() {
        // Layout shared with the voice-room main screen.
        return R.layout.activity_voice_chat_room_main;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * 拼手气红包
     */
    private void showSharingMoneyView() {
        // Attached to the share button, touch-through, and dismissed after 20 000 ms.
        SharingMoneyPopup sharingMoneyPopup = new SharingMoneyPopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView())
                .offsetY(5)
                .hasShadowBg(false)
                .asCustom(sharingMoneyPopup)
                .show()
                .delayDismiss(20000);
    }

    private void showNotification(String Msg, int index) {
        // With index 1, the seat is left when the user cancels and again when the popup closes
        // itself after 10 s. Index 0 only informs.
        ReminderBoxPopup mReminderBoxPopup = new ReminderBoxPopup(this, "系统通知", Msg, "", "", 1);
        mReminderBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQx() {
                if (index == 1) {
                    //拒绝上麦邀请
                    mPresenter.leaveSeat();
                }
            }

            @Override
            public void OnClickQr() {

            }
        });
        NotView = new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(mReminderBoxPopup)
                .show();
        NotView.delayDismissWith(10 * 1000, new Runnable() {
            @Override
            public void run() {
                if (index == 1) {
                    //拒绝上麦邀请
                    mPresenter.leaveSeat();
                }
            }
        });//延期关闭
    }

    //加载房间
    private void setLoadRoom() {
        // mInitial is set first, so the back key uses setIsFollow even on the failure path. With
        // room data present, the host profile (type 8), gift categories and room join are
        // requested. joinRoom leads to onJoinRoomSuccess or onJoinRoomError.
        mInitial = true;
        if (mVoiceBeginBean != null) {
            mPresenter.getUserProfile(mVoiceBeginBean.getUserId(), 8);
            mPresenter.getPropCategories();//礼物
            mPresenter.joinRoom("" + roomId);
            // The header garland comes from the host's garland in the begin data.
            mVoiceBeginBean.setGarlandSrc(mVoiceBeginBean.getUserGarland());
            mLiveAudienceTop.setVoiceData(mVoiceBeginBean);

            rp_id = mVoiceBeginBean.getRedPackage();
            if (mVoiceBeginBean.getRedPackage() > 0) {
                imgsEnvelopes.setVisibility(View.VISIBLE);
            } else {
                imgsEnvelopes.setVisibility(View.GONE);
            }

            if (isFloat) {
                //加入爱心动画
                for (int i = 0; i < 5; i++) {
                    flutteringLayout.addHeart();//直播间漂浮动画
                }
            }
            // The blurred entry background is hidden once the room is loading.
            ivBackground.setVisibility(View.GONE);
        } else {
            showToast("出现异常，退出重试");
            finish();
        }

    }
}
