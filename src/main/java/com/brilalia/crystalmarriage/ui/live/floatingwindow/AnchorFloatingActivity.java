/*
 * Runs the anchor's side of a multi-seat live video room. It joins the chat room, then either
 * prepares and begins a new session or rejoins an existing one, attaches the engine preview and
 * reacts to seat, presenter and event-bus callbacks until the room closes. Control starts in
 * initEventAndData, moves to onChatRoomSuccess, which picks the start path, and then to
 * showChatRoomQuerySuccess, which stores the room snapshot in mBeginBean and starts the periodic
 * data sync. User actions open XPopup dialogs whose listeners call the presenter, and the
 * presenter's show callbacks update the stored profile balances, the open dialogs and the chat
 * list. Fields such as mUser, mBeginBean, mEstoppel, isMute and the page counters are shared by
 * many callbacks, and many handlers expect the room query to have finished already.
 */
package com.brilalia.crystalmarriage.ui.live.floatingwindow;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.rongcloud.liveroom.api.RCHolder;
import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.RCParamter;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.api.model.RCLivevideoFinishReason;
import cn.rongcloud.liveroom.manager.RCDataManager;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.weight.RCLiveView;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCMixConfig;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.floatingwindow.AnchorFloatingContract;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.DataSyncBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.Member;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StickerGiftBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.dialog.AnchorApplyLianmaiBottom;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.DurationAwardPopup;
import com.brilalia.crystalmarriage.dialog.EmptySeatBottomPopup;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.LiveRoomCreatorSettingPopup;
import com.brilalia.crystalmarriage.dialog.LiveStatisticsPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.MemberSettingPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.SeatActionClickListener;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.dialog.UserPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.im.DiceAnimationMessage;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.floatingwindow.AnchorFloatingPresenter;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.PlayStickerUtils;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.ScreenUtil;
import com.brilalia.crystalmarriage.utils.SoundPlayer;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTask;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.view.CountTimerUtil;
import com.brilalia.crystalmarriage.view.DragImageView;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.WaveView;
import com.brilalia.crystalmarriage.view.live.FloatingBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;

import org.litepal.LitePal;

/**
 * 主播悬浮窗口
 */
public class AnchorFloatingActivity extends BaseActivity<AnchorFloatingPresenter>
        implements AnchorFloatingContract.View, LiveRoomListener, PayResultListener {
    /**
     * Holds the live engine's preview view. showRCLiveVideoView clears it, attaches the preview
     * while the container is invisible, and reveals it 400 ms later together with the room
     * overlays.
     */
    @BindView(R.id.fl_live_view)
    FrameLayout flLiveView;
    /**
     * Tapping anywhere on this layout adds one heart to flutteringLayout. The other sources of
     * hearts are like events and the periodic sync task.
     */
    @BindView(R.id.rel_live)
    RelativeLayout relLive;
    /**
     * Top bar that receives the room snapshot through setBeginData and the like count through
     * setLikes. Its callbacks open the guard list, the audience list, the hot-room purchase, the
     * consumption list and the operations popup.
     */
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    /**
     * Chat message list. Chat, gift, like and friend lines are all appended through
     * setChatListData, and changeMessageContainerHeight resizes it so it fits below the video
     * area.
     */
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    /**
     * Bottom menu of the anchor screen. showRCLiveVideoView calls init on it,
     * changeMessageContainerHeight sets its spacing from the video height, and showRedDot marks
     * pending mic-link requests until the application list is loaded.
     */
    @BindView(R.id.live_but_menu)
    FloatingBottomMenuLayoutView liveButMenu;
    /**
     * Each gift shown here is given a stay of 3000, both for gifts from others and for the
     * anchor's own gifts.
     */
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;//礼物飘屏
    /**
     * Bullet-chat layer. It receives chat events of item type 4 and the anchor's own bullets once
     * showBulletSuccess confirms them.
     */
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    /**
     * Hidden at start through showhide(false). It receives the raw JSON of every room notice
     * except type 1006, and tapping a notice of type 1007 opens the petal lottery.
     */
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;//进场特效
    /**
     * Plays at most one identity effect per incoming chat line. onReceiveEvent chooses which one.
     */
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;//等级，身份，守护特效
    /**
     * Container sized by setHeight from the height left under the video. The same computation
     * decides whether the periodic task floats hearts.
     */
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    /**
     * CountTimerUtil starts it in initEventAndData, and onDestroy clears its animation while the
     * view is still bound.
     */
    @BindView(R.id.tv_number_anim)
    TextView animNumberTv;//数字递增的动画
    /**
     * Gets hearts from taps on relLive, from like events, and five at a time from each sync run
     * while isFloat is true.
     */
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;//爱心动画
    /**
     * Dice control. initEventAndData marks it shown, its onDice callback rolls for the anchor's
     * own seat, and it becomes visible with the other overlays in the delayed reveal.
     */
    @BindView(R.id.img_sieve)
    RotationRelativeLayout imgSieve;//骰子动画
    /**
     * Shown only while the room snapshot reports a red package above zero. Visibility is refreshed
     * on the room query and on every data sync.
     */
    @BindView(R.id.imgs_envelopes)
    DragImageView imgsEnvelopes;//红包
    /**
     * Shown only when the petal lottery configuration has a non-zero status. Tapping it opens the
     * lottery popup without an automatic draw.
     */
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;//花房
    /**
     * Blurred avatar shown until the live view is attached. It is hidden in the delayed block of
     * showRCLiveVideoView.
     */
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    /**
     * Animation views looked up with findViewById rather than bound. mount_svga plays entry, mount
     * and friend animations, gift_svga plays gift effects, openBoxSvga plays the blind box, and
     * onDestroy stops all three.
     */
    GiftSVGAView mount_svga, gift_svga;
    OpenBoxSvgaView openBoxSvga;
    /**
     * Beauty renderer singleton. It is handed to the presenter when joining the chat room and
     * released in onDestroy.
     */
    private FURenderer mFURenderer;//美颜
    private FaceUnityDataFactory mFaceUnityDataFactory;//美颜
    private StickerGiftBean mStickerGift;//贴纸礼物
    /**
     * Room snapshot from showChatRoomQuerySuccess, then patched field by field on each data sync.
     * It is null until the first query returns, so handlers that read it either return early or
     * expect that query to have finished.
     */
    private BeginBean mBeginBean;//返回数据
    /**
     * Values from the launch intent. type defaults to 3 and selects the mix layout in
     * onChatRoomSuccess. abnormal other than 0 makes onChatRoomSuccess rejoin an existing room
     * instead of preparing and beginning a new one.
     */
    private int roomId = 0, type = 0, abnormal = 0, isEmployee = 0;
    private SPUtils sp;//本地存储
    /**
     * Anchor's own microphone mute state. It is restored from the seat on the rejoin path, set by
     * the settings and more-actions popups, reset to false after a seat switch, and copied into
     * mBeginBean on each data sync.
     */
    private boolean isMute = false;//静音
    /**
     * Sensitive word list, read once from a raw resource. showInputPopup checks chat text against
     * it with rawFileReader.containsString before sending.
     */
    private List<String> lines;//敏感词
    /**
     * garlandSrc is attached to every chat message the anchor sends. It comes from shared
     * preferences, falls back to the stored profile, and is replaced and persisted by
     * showChatRoomEnableGarlandSuccess.
     */
    private String StickerKey = "", garlandSrc = "";
    /**
     * Periodic sync task. It is created in initEventAndData but handed to SimpleTimerTaskHandler
     * only in showChatRoomQuerySuccess, so it never runs before mBeginBean exists. onDestroy and
     * showCloseSuccess cancel the handler.
     */
    private SimpleTimerTask timerTask;
    /**
     * PayDiamonds and mCoins hold the amounts of the pending recharge so onPaySuccess can add them
     * locally. payType records which payment is pending: 1 for a recharge, 2 for the hot-room
     * purchase. page is the mic-link application list page.
     */
    private int PayDiamonds = 0, mCoins = 0, payType = 1, page = 1;//钻石数量
    /**
     * startTime counts sync runs. The invite push fires only on the run where startTime equals
     * triggerTime, so with 100 it is sent once, on the hundredth run.
     */
    private int triggerTime = 100, startTime = 0;//数据同步,邀请
    /**
     * mIndex is 10000 while the gift popup shows the owned-gift package and 0 otherwise, and it
     * decides whether a sent gift is charged. mPages and mPageList are the audience and
     * consumption list pages. rp_id is the last red package the anchor tried to grab.
     */
    private int mIndex = 0, mPages = 1, mPageList = 1, rp_id = 0;//礼物包裹
    private SoundPlayer mSplayer = null;//聊天音效
    /**
     * Refreshed from the IM chat room info on each sync run, then overwritten by the synced
     * snapshot's viewer count.
     */
    private int mViewerCount = 0;
    /**
     * Set to true by setHeight when more than 100 pixels remain under the video. From then on each
     * sync run adds five hearts.
     */
    private boolean isFloat = false;//气泡
    private ChatRoomHotBean mChatRoomHotBean;//直播间热门
    /**
     * Recharge configuration cached by showRechargeIndexSuccess. showRechargeView opens nothing
     * until it is set.
     */
    private RechargeIndexBean mRechargeIndexBean;//充值
    private Random mRandom = null;//骰子动画
    /**
     * Blind box open count, taken from shared preferences before each box request.
     * showChatRoomSurpriseBoxSuccess stores it plus one.
     */
    private int openNumber = 0;//盲盒次数
    /**
     * Seat index the anchor is taken to occupy. switchToSeat uses it to check and clear the mute
     * of the seat being left. It starts at 0 and is updated after each successful switch.
     */
    private int index = 0;
    private int mAiPrice = 0;// ai用户价格
    /**
     * True when the user whose settings or card is open is in mEstoppel. It is passed to the
     * member settings and user card popups.
     */
    private boolean IsDumbExpire = false;//禁言到期
    private EntranceInitBean mEntr;
    /**
     * Sizes measured by setHeight and changeMessageContainerHeight. Index 1 of each array is the
     * height that enters the remaining-space calculation.
     */
    private int[] videoSize, topBarSize, menuSize;
    /**
     * Petal lottery configuration parsed from the stored entrance data. A status of 0 disables the
     * prize button, the timestamp request and the lottery tip timer.
     */
    private GflowersConfBean mGflowersConfBean;//花瓣抽奖配置
    /**
     * Ids of users muted in chat. showListDumbsSuccess replaces the list, type 10 notices and the
     * member settings toggle entries, and showBeQuietSuccess appends. Lookups compare Integer
     * values with equals, so string ids are parsed to int before comparing.
     */
    private List<Integer> mEstoppel = new ArrayList<>();//禁言
    /**
     * System notification popup. It closes the room when its cancel button is used or after 10
     * seconds.
     */
    private BasePopupView NotView;//进行退场
    /**
     * Camera state passed to the creator settings popup. It changes only when a switch between
     * video and audio succeeds.
     */
    private boolean enable = true;//判断开关摄像头
    private boolean isOpen = false;
    private int mDeparturesNum = 1;
    /**
     * Locally stored profile. Balances are changed in memory and saved back. It is reloaded from
     * the database in onResume and onPaySuccess and replaced by showUserData.
     */
    private UserProfileBean mUser;
    /**
     * Popups are kept in fields so that later presenter callbacks can push data into them or
     * dismiss them. Each show method builds a new instance and overwrites the field.
     */
    private UpperHotDoorBottom mUpper;//热门
    private RechargeBottomPopup mRechargeview;//充值
    private GiftBottomPopup giftBottomPopup;//礼物
    private PropBottomPopup mPropView;
    private MemberSettingPopup mMemberSetting;
    private AudienceListBottomPopup mAudience;
    private ConsumptionListPopup mConsum;
    private NewUserPopup mNewUserPopup;
    private UserPopup mUserPopup;
    private SendRedEnvelopesPopup sendRedView;//红包
    private GrabRedEnvelopePopup mGrabview;
    private AnchorApplyLianmaiBottom mApply;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    private LuckDrawAPopup mLuckDrawAPopup;
    /**
     * Room password from the intent. An empty or missing password is one of the three conditions
     * for the automatic audience increase.
     */
    private String mPassword = "";
    /**
     * Entrance fee of the room, set from the snapshot and from type 49 notices. A non-zero value
     * stops the automatic audience increase.
     */
    private int mEntranceFee = 0;
    private CustomBubbleAttachPopup mCustom;
    private FlowerExchangePopup mFlowerExchangePopup;
    /**
     * disposable is the live task reward timer, disposable1 the 60 second prompt timer and
     * drawDisposable the 240 second lottery tip timer. stopTimer, stop and stopDraTimer dispose
     * these fields and reset them to null.
     */
    private Disposable disposable, disposable1, disposable2, drawDisposable;
    private BasePopupView popupView;
    /**
     * Like count shown in the top bar. It is reset from the server value on each query and sync,
     * incremented per like event, and sent back with each sync run.
     */
    private int TotalLikes = 0;
    /**
     * Reads raw text resources, and also checks chat text against the loaded word list.
     */
    private RawFileReader rawFileReader;

    @Override
    protected void initEventAndData() {
        // The profile, entrance data and intent extras are read before the first presenter calls
        // and before joining the chat room, because the join callbacks use roomId, type, abnormal
        // and mUser. mUser and mEntr come from LitePal.findFirst and are dereferenced right away,
        // so a stored profile and entrance record must exist before this screen opens.
        setTransparent();
        sp = new SPUtils(this);
        // A garland saved by an earlier enable call takes priority. Only when none is saved does
        // the profile's garland apply.
        garlandSrc = sp.getString("garlandSrc");
        mPassword = getIntent().getStringExtra("password");
        // The password is also given to the presenter. It may be null when the extra is missing,
        // and later checks with TextUtils.isEmpty treat null like an empty password.
        mPresenter.setPassWord(mPassword);
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (TextUtils.isEmpty(garlandSrc))
            garlandSrc = mUser.getGarland();
        // The renderer is told to expect a common texture input before it is passed to
        // joinChatRoom.
        mFURenderer = FURenderer.getInstance();
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();
        // Marks the dice control as shown. It stays hidden until the delayed reveal.
        imgSieve.setShow(true);
        rawFileReader = new RawFileReader(getResources());
        // The word list is loaded once here and used by every chat input.
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        // Marks that a live room is open. showCloseSuccess sets it back to 0.
        Constants.ROOMTYPE = 1;
        mPresenter.getAccountInfo();
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        // The lottery configuration is stored as a JSON string inside the entrance record and is
        // parsed with Gson here.
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        roomId = getIntent().getIntExtra("room_id", 0);
        // Missing extras fall back to type 3, abnormal 0 and is_employee 0.
        type = getIntent().getIntExtra("type", 3);
        abnormal = getIntent().getIntExtra("abnormal", 0);
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        mount_svga = findViewById(R.id.mount_svga);
        gift_svga = findViewById(R.id.gift_svga);
        openBoxSvga = findViewById(R.id.open_box_svga);
        // Recharge, hot-room and mute list data are fetched up front. Their callbacks cache the
        // results for the popups and checks that need them later.
        mPresenter.getRechargeIndex();
        mPresenter.getChatRoomHot();
        mPresenter.getListDumbs(roomId);
        mRandom = new Random();
        // Room listeners are registered before joinChatRoom, so seat callbacks can reach this
        // activity once the room is live.
        mPresenter.addLiveRoomListeners(this);//互动视频的Listener
        //直播状态显示
        GlideLoader.setGildeBlur(this, mUser.getAvatar(), playImgs);
        // Registers for payment results. onDestroy removes the listener.
        PayListenerUtils.getInstance(this).addListener(this);
        PlayStickerUtils.getInstance().create(this);
        CountTimerUtil.start(animNumberTv);
        // Joining the chat room starts the start-up chain. Success and failure come back in
        // onChatRoomSuccess and onChatRoomFailed.
        mPresenter.joinChatRoom(roomId + "", mFURenderer);
        liveEntryView.showhide(false);
        mSplayer = new SoundPlayer(this);
        iniClickEvent();
        timerTask = new SimpleTimerTask(3000) {
            @Override
            public void run() {
                try {
                    // Each run needs a network connection. Without one it only shows a toast and
                    // skips both the sync and the heart bubbles.
                    if (CommonUtils.isNetworkConnected()) {
                        // The viewer count is fetched from the IM chat room info on each run and
                        // sent together with the local like count, so the server receives the
                        // latest local totals.
                        mViewerCount = IMManager.getInstance().getChatRoomInfo(roomId + "");
                        //数据同步
                        mPresenter.getDataSync(roomId, TotalLikes, mViewerCount);
                        startTime++;
                        // startTime keeps counting after the trigger, and the equality check makes
                        // the invite push a one-off.
                        if (startTime == triggerTime)
                            mPresenter.setPushMessage(roomId);//邀请
                        // Five hearts per run, but only after setHeight has found room for the
                        // heart area.
                        if (isFloat)
                            //气泡
                            for (int i = 0; i < 5; i++)
                                flutteringLayout.addHeart();
                    } else {
                        showNoNetworkToast();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        };
        // The server timestamp is requested only when the petal lottery is enabled.
        if (mGflowersConfBean.getStatus() != 0)
            mPresenter.getTimestamp(roomId);
    }

    private void iniClickEvent() {
        // Called once from initEventAndData. Each handler opens a popup, starts an activity or
        // calls the presenter.
        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean mNoticeBean) {
                // Only entry notices of type 1007 open the petal lottery. Clicks on other notices
                // do nothing.
                if (mNoticeBean.getNoticeType() == 1007)
                    showLuckDrawView(0);
            }
        });
        imgsPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLuckDrawView(0);
            }
        });
        relLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //气泡
                flutteringLayout.addHeart();
            }
        });
        livePlayAnchorTop.onClickListener(new LiveTopLayoutView.OnConListener() {
            @Override
            public void onClick(View view) {//分享，信息，关播
                showHorizontalOperation(view);
            }

            @Override
            public void onClickGuard(int mType) {//守护排行
                // The guardian list opens only when isFastDoubleClick returns true and the room
                // snapshot is loaded. It is keyed by the anchor's user id from the snapshot.
                if (CommonUtils.isFastDoubleClick()) {
                    if (mBeginBean == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", mBeginBean.getUserId());
                    startActivity(GuardianListActivity.class, bundle);
                }
            }

            @Override
            public void onClickAudienceList(int mViewerCount) {//点击观众列表
                showAudienceListView();
            }

            @Override
            public void onClickHot(int mViewerCount) {//热门
                showUpperHotView();
            }

            @Override
            public void onClickOptimum(int mViewerCount) {//小时榜/贡献榜

                showToast("最佳排行");
            }

            @Override
            public void onClicAudience(int mViewerCount) {//点击观众列表头像
                // getUserProfile only needs a user id, so a bare seat info carries the tapped id,
                // which arrives in the int argument. The profile comes back in
                // showUserProfileSuccess.
                RCLiveSeatInfo rcLiveSeatInfo = new RCLiveSeatInfo();
                rcLiveSeatInfo.setUserId(mViewerCount + "");
                mPresenter.getUserProfile(rcLiveSeatInfo);
            }

            @Override
            public void onClickConsumption() {//点击消费列表
                showConsumptionListView();
            }

            @Override
            public void onClickAnchor(int mViewerCount) {//点击主播头像
            }
        });
        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickUserData(int mViewerCount) {//获取用户信息
                RCLiveSeatInfo rcLiveSeatInfo = new RCLiveSeatInfo();
                rcLiveSeatInfo.setUserId(mViewerCount + "");
                //判断是不是自己(比较id)
                if (TextUtils.equals(rcLiveSeatInfo.getUserId(), String.valueOf(mUser.getUser_id())))
                    // 自己：弹出设置弹窗
                    showCreatorSettingFragment(rcLiveSeatInfo);
                else
                    //不是自己：弹出成员设置弹窗
                    mPresenter.getUserProfile(rcLiveSeatInfo);
            }

            @Override
            public void onClickApplyLianmai() {//申请连麦

            }

            @Override
            public void onClickSayHello(int mViewerCount) {//点击头像取消打招呼

            }

            @Override
            public void onClickGuard() {//守护

            }
        });
        liveButMenu.onClickListener(new LiveBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickCheat() {//发言
                if (CommonUtils.isFastDoubleClick())
                    showInputPopup("");
            }

            @Override
            public void onClickLm() {//连麦
                if (CommonUtils.isFastDoubleClick())
                    showButBubbleApply();
            }

            @Override
            public void onClickLw() {//礼物
                // The gift popup targets the anchor from the snapshot, so nothing opens before the
                // room query has returned.
                if (mBeginBean == null) return;
                showGiftView(mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), mBeginBean.getUserId());
            }

            @Override
            public void onClickFx() {//分享
                if (mEntr == null) return;
                if (mEntr == null) return;
                // A miniprogram_share value of 1 selects the live share, which also carries the
                // gender, room id and user id. Any other value selects the plain share. Both links
                // append ?ic= and the anchor's user id to the web register address.
                if (mEntr.getMiniprogram_share() == 1)
                    CommonUtils.setLiveOpenShare(AnchorFloatingActivity.this, "和我一起聊天吧",
                            mUser.getNickname() + "正在直播中，邀请您来围观哦！",
                            mUser.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(),
                            mUser.getGender(), roomId, mUser.getUser_id());
                else
                    CommonUtils.setOpenShare("和我一起聊天吧",
                            mUser.getNickname() + "正在直播中，邀请您来围观哦！",
                            mUser.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
            }

            @Override
            public void onClickGd(View view) {//更多
                // Opens the more-actions bubble anchored to the tapped menu view.
                showButBubbleAttach(view);
            }

            @Override
            public void onClickCart() {

            }
        });
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.isFastDoubleClick()) {
                    // The grab popup opens only when isFastDoubleClick allows it.
                    // shouwGrabRedEnvelopePopup also returns when the snapshot has no red package.
                    shouwGrabRedEnvelopePopup();
                }
            }
        });
        imgSieve.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDice() {

                // The dice rolls only when the anchor holds a seat that has a bound holder view.
                // Otherwise the tap does nothing.
                RCLiveSeatInfo rcLiveSeatInfo = SeatManager.get().getSeatByUserId(String.valueOf(mUser.getUser_id()));
                if (rcLiveSeatInfo != null) {
                    if (mPresenter == null) return;
                    RCHolder holder = mPresenter.getHold(rcLiveSeatInfo.getIndex());
                    if (holder != null) {
                        View view = holder.rootView();
                        if (view != null) {
                            ImageView mDice = view.findViewById(R.id.imageDice);
                            // nextInt(6) yields 0 to 5, so the roll is 1 to 6. The same number is
                            // sent to the room first and then animated locally, so viewers and
                            // anchor show one result.
                            int mRandomNum = mRandom.nextInt(6) + 1;
                            IMManager.getInstance().senDiceAnimationNotification(roomId + "", mUser.getUser_id(), mRandomNum);
                            CommonUtils.SieveAnimation(AnchorFloatingActivity.this, mDice, mRandomNum, roomId, listrview, mUser, garlandSrc);
                        }
                    }
                }
            }

            @Override
            public void onDraw() {

            }
        });
    }

    @Override
    public void onChatRoomSuccess() {//加入聊天室成功后设置连麦的id
        // Two start paths follow. With abnormal 0 the room is prepared and begun, then the preview
        // is shown and the mix layout is set from type. Otherwise the anchor rejoins the existing
        // room. A failure in prepare or begin shows the server message and finishes the screen.
        mPresenter.register("-1", type);
        // Also joins a second, fixed chat room id next to the live room. The same id receives the
        // notices sent in showChatRoomQuerySuccess and showCloseSuccess.
        RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
        if (abnormal == 0) {//生成房间成功
            mPresenter.prepare(new ClickCallback<Boolean>() {
                @Override
                public void onResult(Boolean aBoolean, String data) {
                    if (aBoolean) {//开播
                        mPresenter.begin(String.valueOf(roomId), new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean aBoolean, String data) {
                                if (aBoolean) {
                                    // setManyBegin gets 1 only for type 4 and 0 for every other
                                    // type.
                                    mPresenter.setManyBegin(roomId, type == 4 ? 1 : 0);
                                    // 设置页面
                                    showRCLiveVideoView(RCLiveEngine.getInstance().preview());

                                    // Mix layouts by type: 3 is the grid of seven, 4 is one to
                                    // six, 5 is the grid of nine. Any other type sets no mix type,
                                    // so the message area is not resized on this path. The area is
                                    // resized only after the engine confirms the change, because
                                    // it reads the preview's real size. Errors are ignored.
                                    switch (type) {
                                        case 3:
                                            RCLiveEngine.getInstance().setMixType(RCLiveMixType.RCMixTypeGridSeven, new RCLiveCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    changeMessageContainerHeight(RCLiveEngine.getInstance().preview());
                                                }

                                                @Override
                                                public void onError(int code, RCLiveError error) {

                                                }
                                            });
                                            break;
                                        case 4:
                                            RCLiveEngine.getInstance().setMixType(RCLiveMixType.RCMixTypeOneToSix, new RCLiveCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    changeMessageContainerHeight(RCLiveEngine.getInstance().preview());
                                                }

                                                @Override
                                                public void onError(int code, RCLiveError error) {

                                                }
                                            });
                                            break;
                                        case 5:
                                            RCLiveEngine.getInstance().setMixType(RCLiveMixType.RCMixTypeGridNine, new RCLiveCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    changeMessageContainerHeight(RCLiveEngine.getInstance().preview());
                                                }

                                                @Override
                                                public void onError(int code, RCLiveError error) {

                                                }
                                            });
                                            break;
                                    }
                                } else {
                                    showToast(data);
                                    finish();
                                }
                            }
                        });
                    } else {
                        showToast(data);
                        finish();
                    }
                }
            });
        } else {//异常
            mPresenter.joinRoom(roomId, new ClickCallback<Boolean>() {
                @Override
                public void onResult(Boolean aBoolean, String data) {
                    // The rejoin result is not checked. The anchor's seat mute is restored from
                    // the seat manager, the room snapshot is queried again, and the preview is
                    // shown and resized at once, because no mix change is made on this path.
                    RCLiveSeatInfo rcLiveSeatInfo = SeatManager.get().getSeatByUserId(String.valueOf(mUser.getUser_id()));
                    if (rcLiveSeatInfo != null) {
                        isMute = rcLiveSeatInfo.isMute();
                        mPresenter.clickMuteSelf(0, isMute, null);
                    }
                    mPresenter.getChatRoomQuery(roomId);
                    showRCLiveVideoView(RCLiveEngine.getInstance().preview());
                    changeMessageContainerHeight(RCLiveEngine.getInstance().preview());
                    // Sends live notice 42 with index 0 and "0", the same form the empty-seat
                    // popup sends when it closes.
                    IMManager.getInstance().sendLiveNotice(roomId, 42, 0, "0");
                }
            });
        }
    }

    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode errorCode) {
        // The failure is handled on the UI thread because it shows a toast and finishes the
        // activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室失败");
                showToast("网络不稳定，请稍后再试");
                finish();
            }
        });
    }

    //显示SDK画面
    public void showRCLiveVideoView(RCLiveView RCLiveView) {
        // Attaches the engine preview to flLiveView, reveals the overlays after 400 ms, and starts
        // the 60 second prompt timer. Both start paths call it once the live session is ready.
        flLiveView.removeAllViews();
        RCLiveView.setDevTop(20);
        // The container stays invisible while the preview attaches. The delayed block reveals it
        // together with the top bar, menu, bullet layer, chat list and dice, and hides the
        // placeholder avatar.
        flLiveView.setVisibility(View.INVISIBLE);
        RCLiveView.attachParent(flLiveView, null);
        liveButMenu.init();
        flLiveView.postDelayed(() -> {
            flLiveView.setVisibility(View.VISIBLE);
            livePlayAnchorTop.setVisibility(View.VISIBLE);
            playImgs.setVisibility(View.GONE);
            liveButMenu.setVisibility(View.VISIBLE);
            liveBulle.setVisibility(View.VISIBLE);
            listrview.setVisibility(View.VISIBLE);
            imgSieve.setVisibility(View.VISIBLE);
            imgsPrizes.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
        }, 400);
        // Timer chain from here. At 60 s the sharing prompt shows and audience may be added. With
        // the lottery enabled, a 240 s timer follows that shows the lottery tip at 300 s and then
        // starts the 25 minute task timer, so the reward request comes at 30 minutes. With the
        // lottery off, the 30 minute task timer starts at 60 s, so the request comes at 31
        // minutes. Task timers start only while the "begin" preference is 1.
        disposable1 = Observable.timer(60000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        showSharingMoneyView();
                        //加人
                        if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1)
                            mPresenter.getAudienceIncreased(roomId);
                        if (mGflowersConfBean.getStatus() != 0) {
                            drawDisposable = Observable.timer(240000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).
                                    observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            showLotteryTips(imgsPrizes);
                                            if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1)
                                                mPresenter.getAudienceIncreased(roomId);
                                            if (sp.getInt("begin") == 1)
                                                setStartTask(2);
                                        }
                                    });
                        } else {
                            if (sp.getInt("begin") == 1)
                                setStartTask(1);
                        }
                    }
                });
    }

    /**
     * 返回键
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A back-key release opens the close confirmation and is consumed, so the back key never
        // finishes the room directly. Other keys and other actions go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                showCloseDialog();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    private void showCloseDialog() {
        // The confirmation can't be dismissed by touching outside it, and its cancel button has no
        // listener.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "是否确认关闭直播间？",
                        "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Only asks the server to close the room. The local teardown
                                // (leaving the room after the close notice) waits for showCloseSuccess.
                                mPresenter.setClose(roomId);
                            }
                        }, null, false)
                .show();
    }

    @Override
    protected void onDestroy() {
        // Teardown on destroy stops payment callbacks and audio, releases the beauty renderer,
        // cancels the timer handler, stops the animations, and disposes every RxJava timer held in
        // a field.
        super.onDestroy();
        PayListenerUtils.getInstance(this).removeListener(this);
        RCAudioPlayManager.getInstance().stopPlay();
        mFURenderer.release();
        if (animNumberTv != null)
            animNumberTv.clearAnimation();
        // Cancel is called on the shared handler instance, which is where the periodic sync task
        // was sent.
        SimpleTimerTaskHandler.getInstance().Cancel();
        mount_svga.setRelease();
        mount_svga.stopSVGAView();
        gift_svga.setRelease();
        gift_svga.stopSVGAView();
        openBoxSvga.stopSVGAView();
        stop();
        stopTimer();
        stopDraTimer();
    }

/*****************************************界面事件及数据相关*******************************************/

    /**
     * 创建座位麦位视图
     */
    @Override
    public View inflaterSeatView(RCLiveSeatInfo seatInfo, RCParamter paramter) {
        // A seat with an empty user id gets the offline layout and any other seat gets the online
        // one. Both are sized from the engine parameters.
        return !TextUtils.isEmpty(seatInfo.getUserId())
                ? createMicLayout(paramter) : createEmptyMicLayout(paramter);
    }

    /**
     * 对麦位视图进行数据绑定
     */
    @Override
    public void onBindView(RCHolder holder, RCLiveSeatInfo seatInfo, RCParamter paramter) {
        // Empty seats show their number, a mute badge and their lock state. Occupied seats get a
        // background, an income label and a profile request that fills in name and avatar. Every
        // bound view gets the seat click listener at the end.
        if (holder == null) {
            return;
        }
        View view = holder.rootView();
        if (TextUtils.isEmpty(seatInfo.getUserId()) && view != null) {
            TextView memberNameTv = view.findViewById(R.id.tv_member_name);
            // The label is the seat index followed by "号麦位", so seat 3 shows "3号麦位".
            memberNameTv.setText((seatInfo.getIndex()) + "号麦位");
            ImageView isMuteIv = view.findViewById(R.id.iv_is_mute);
            if (seatInfo.isMute()) {
                isMuteIv.setVisibility(View.VISIBLE);
            } else {
                isMuteIv.setVisibility(View.GONE);
            }
            ImageView statusIv = view.findViewById(R.id.iv_seat_status);
            // A locked seat hides its label and shows the locked icon. An unlocked seat shows the
            // label and the enter icon.
            if (seatInfo.isLock()) {
                memberNameTv.setVisibility(View.GONE);
                statusIv.setImageResource(R.mipmap.ic_seat_status_locked);
            } else {
                memberNameTv.setVisibility(View.VISIBLE);
                statusIv.setImageResource(R.mipmap.ic_seat_status_enter);
            }
        } else if (!TextUtils.isEmpty(seatInfo.getUserId()) && view != null) {
            TextView memberNameTv = view.findViewById(R.id.tv_member_name);
            // One-to-one mix leaves the seat without a background. Every other mix uses the online
            // seat shape.
            view.setBackground(paramter.getMixType() == RCLiveMixType.RCMixTypeOneToOne.getValue() ? null :
                    this.getDrawable(R.drawable.shape_live_seat_online_bg));
            //麦位音频数值显示控件
            RelativeLayout rlMicAudioContainer = view.findViewById(R.id.rl_mic_audio_value);
            ImageView portraitIv = view.findViewById(R.id.iv_room_creator_portrait);
            ImageView vision_imageView = view.findViewById(R.id.iv_background);
            TextView nickName_tvnickIndex = view.findViewById(R.id.tv_gift_count);
            memberNameTv.setText("");//判断是不是自己
            // The anchor's own name label is hidden in one-to-six mode. Other seats show "0"
            // income until the next data sync (event EVENT_CHAT_DATA_SYNC) fills it in.
            if (TextUtils.equals(seatInfo.getUserId(), String.valueOf(mUser.getUser_id()))) {
                nickName_tvnickIndex.setVisibility(View.VISIBLE);
                memberNameTv.setVisibility(paramter.getMixType() == RCLiveMixType.RCMixTypeOneToSix.getValue() ? View.GONE : View.VISIBLE);
            } else {
                nickName_tvnickIndex.setVisibility(View.VISIBLE);
                memberNameTv.setVisibility(View.VISIBLE);
                nickName_tvnickIndex.setText("0");
            }
            ImageView isMuteIv = view.findViewById(R.id.iv_is_mute);
            // Tapping the income label opens the gift ranking for that seat's user. The user id
            // must parse as an int.
            nickName_tvnickIndex.setOnClickListener(v -> {
                showRankingByRoom(Integer.parseInt(seatInfo.getUserId()));
            });
            if (seatInfo.isMute()) {
                isMuteIv.setVisibility(View.VISIBLE);
            } else {
                isMuteIv.setVisibility(View.GONE);
            }
            //直播间渲染数据显示
            mPresenter.getNewUserProfile(seatInfo, memberNameTv, portraitIv, rlMicAudioContainer, vision_imageView);
        }

        // Every bound view gets a click listener, whether its seat is empty or occupied.
        if (view != null)
            setClickSeatListener(view, seatInfo);
    }

    @Override
    public void onLiveVideoInvitationAccepted(String s) {
        // Dismisses the waiting popup at once when the invited user accepts. Nothing happens if no
        // invite popup was ever created.
        if (loadingPopup == null) return;
        loadingPopup.delayDismissWith(0, new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void onLiveVideoInvitationRejected(String s) {
        // On a rejection the toast shows first, then the waiting popup is dismissed if one exists.
        showToast("对方拒绝您的连麦邀请");
        if (loadingPopup == null) return;
        loadingPopup.delayDismissWith(0, new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void onSeatSpeak(RCLiveSeatInfo seatInfo, int audioLevel) {//创建发言中的动画
        // Starts the speaking wave on the seat view while audioLevel is above zero and the seat
        // isn't muted, and stops it otherwise. Seats without a bound holder or wave view are
        // skipped.
        if (mPresenter == null) return;
        RCHolder rcHolder = mPresenter.getHold(seatInfo.getIndex());
        if (rcHolder != null) {
            WaveView creatorBackgroundIv = (WaveView) rcHolder.getView(R.id.wv_creator_background);
            if (creatorBackgroundIv != null) {
                if (audioLevel > 0 && !seatInfo.isMute()) {
                    creatorBackgroundIv.start();
                } else {
                    creatorBackgroundIv.stop();
                }
            }
        }
    }

/*****************************************基础服务*******************************************/

    @Override
    public void showCloseSuccess(CloseBean mBean) {
        // Local teardown of the room in a fixed order: clear the room flag, detach listeners,
        // finish and stop the session, dispose timers and audio, and send the close bean as notice
        // 1 to the room and notice 15 to the fixed chat room. Then cancel the sync task, open the
        // summary screen with the bean and type 0, quit the IM chat room, and finish.
        Constants.ROOMTYPE = 0;
        mPresenter.removeLiveRoomListeners();
        mPresenter.finishRoom(null);
        mPresenter.stop();
        stopTimer();
        stopDraTimer();
        stop();
        RCAudioPlayManager.getInstance().stopPlay();
        IMManager.getInstance().sendLiveNotice(roomId, 1, 0, new Gson().toJson(mBean));
        IMManager.getInstance().sendLiveNotice(10010, 15, 0, new Gson().toJson(mBean));
        SimpleTimerTaskHandler.getInstance().Cancel();
        Bundle bundle = new Bundle();
        // The summary screen gets the close bean as a Serializable extra under "json".
        bundle.putSerializable("json", mBean);
        bundle.putInt("type", 0);
        startActivity(CloseBroadcastActivity.class, bundle);
        IMManager.getInstance().quitRomm(roomId + "");
        finish();
    }

    @Override
    public void showBeginSuccess() {
        mPresenter.getChatRoomQuery(roomId);
    }

    @Override
    public void onResume() {
        // Each resume rejoins the chat room, restarts the camera when the anchor's seat has video
        // enabled, and reloads mUser so balance changes saved elsewhere show up here.
        super.onResume();
        if (RongIMClient.getInstance() != null) {
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        }
        RCLiveSeatInfo rcLiveSeatInfo = SeatManager.get().getSeatByUserId(String.valueOf(mUser.getUser_id()));
        if (rcLiveSeatInfo != null) {
            if (rcLiveSeatInfo.isEnableVideo()) {
                RCRTCCameraOutputStream cameraInputStream = RCRTCEngine.getInstance().getDefaultVideoStream();
                if (cameraInputStream != null) {
                    cameraInputStream.startCamera(null);
                }
            }
        }
        mUser = LitePal.findFirst(UserProfileBean.class);
    }

    /**
     * 创建空麦位
     */
    private View createEmptyMicLayout(RCParamter paramter) {
        // The view is inflated without a parent, so its size comes from the engine parameter and
        // is set explicitly as ConstraintLayout params.
        int height = paramter.getHeight();
        int width = paramter.getWidth();
        View view = LayoutInflater.from(this).inflate(R.layout.item_live_seat_offline_layout, null);
        view.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
        return view;
    }

    /**
     * 创建有人麦位（无论对方是否有音视频）
     */
    private View createMicLayout(RCParamter paramter) {
        int height = paramter.getHeight();
        int width = paramter.getWidth();
        View view = LayoutInflater.from(this).inflate(R.layout.item_live_seat_online_layout, null);
        view.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));

        ImageView imageView = view.findViewById(R.id.iv_room_creator_portrait);
        WaveView creatorBackgroundIv = view.findViewById(R.id.wv_creator_background);
        //设置宽高比为1:1
        int mAvatarWidth = width * 2 / 5;
        if (mAvatarWidth > ScreenUtil.getScreemWidth() / 6)
            mAvatarWidth = ScreenUtil.getScreemWidth() / 6;
        setViewLayoutParams(imageView, mAvatarWidth, mAvatarWidth);
        // The speaking wave fills the whole seat.
        setViewLayoutParams(creatorBackgroundIv, width, height);
        return view;
    }

    /**
     * 设置宽高
     */
    public static void setViewLayoutParams(View view, int width, int height) {
        // Layout params are rewritten only when either dimension differs, which avoids an extra
        // layout request. The view must already have layout params.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams.height != height || layoutParams.width != width) {
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置麦位点击事件
     */
    @SuppressLint("CheckResult")
    private void setClickSeatListener(View view, RCLiveSeatInfo seatInfo) {
        // Seat taps pass through throttleFirst, so further taps within one second of the first are
        // dropped. The subscription result is not kept.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        onClickLiveRoomSeatsByOwner(seatInfo);
                    }
                });
    }

    //点击座位
    private void onClickLiveRoomSeatsByOwner(RCLiveSeatInfo seatInfo) {
        // Taps on an empty seat open the seat popup. Taps on the anchor's own seat open the
        // creator settings, and taps on any other occupied seat request that member's profile.
        if (TextUtils.isEmpty(seatInfo.getUserId())) {//点击空麦位
            // The popup takes the lock state as an int: 1 for locked, 0 otherwise.
            int lock = 0;
            if (seatInfo.isLock()) {
                lock = 1;
            }
            EmptySeatBottomPopup EmpPopup = new EmptySeatBottomPopup(this, seatInfo.getIndex(), lock, seatInfo.isMute(), true);
            SimpleCallback callback = new SimpleCallback() {
                @Override
                public void beforeShow(BasePopupView popupView) {
                    super.beforeShow(popupView);
                    // Live notice 42 carries the seat index with "1" before the popup shows and
                    // with "0" when it closes, so the two messages pair up for each popup.
                    IMManager.getInstance().sendLiveNotice(roomId, 42, seatInfo.getIndex(), "1");
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    IMManager.getInstance().sendLiveNotice(roomId, 42, seatInfo.getIndex(), "0");
                }
            };
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .setPopupCallback(callback)
                    .asCustom(EmpPopup)
                    .show();
            EmpPopup.setSeatActionClickListener(new SeatActionClickListener() {
                @Override
                public void clickInviteSeat(User user, int index) {
                    // Inviting from an empty seat opens the mic-link application list instead of
                    // inviting a specific user.
                    showButBubbleApply();
                    EmpPopup.dismiss();
                }

                @Override
                public void clickKickSeat(User user, boolean mute, ClickCallback<Boolean> resultCallback) {
                }

                @Override
                public void clickMuteSeat(int index, boolean mute) {
                    mPresenter.muteSeat(index, mute, new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean, String data) {
                            showToast(data);
                            if (aBoolean) {
                                EmpPopup.dismiss();
                            }
                        }
                    });
                }

                @Override
                public void clickCloseSeat(int index, boolean lock) {
                    mPresenter.lockSeat(index, lock, new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean, String data) {
                            showToast(data);
                            if (aBoolean) {
                                EmpPopup.dismiss();
                            }
                        }
                    });
                }


                @Override
                public void switchToSeat(int index) {
                    if (seatInfo != null) {
                        // A locked seat can't be switched to. The check uses the tapped seat's
                        // info as it was when the popup opened.
                        if (seatInfo.isLock()) {//麦位已上锁
                            showToast("麦位已上锁！");
                            return;
                        }
                    }
                    mPresenter.switchToSeat(index, new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean, String data) {
                            if (aBoolean) {//更换麦位成功后，判断自己当前麦位是否静音
                                // After a successful switch, the mute of the seat at the old index
                                // field is checked and cleared first if set. In both branches the
                                // index field moves to the tapped seat and the microphone is
                                // enabled, because isMute is set to false before
                                // setMicrophoneDisable.
                                if (SeatManager.get().getSeatByIndex(AnchorFloatingActivity.this.index).isMute()) {//取消静音
                                    mPresenter.muteSeat(AnchorFloatingActivity.this.index, false, new ClickCallback<Boolean>() {
                                        @Override
                                        public void onResult(Boolean aBoolean, String data) {
                                            isMute = false;
                                            AnchorFloatingActivity.this.index = seatInfo.getIndex();
                                            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isMute);
                                        }
                                    });
                                } else {//如果开麦，直接开麦
                                    isMute = false;
                                    AnchorFloatingActivity.this.index = seatInfo.getIndex();
                                    RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isMute);
                                }
                                EmpPopup.dismiss();
                            } else if (data.equals("80504")) {
                                showToast("麦位使用中");
                                EmpPopup.dismiss();
                            }
                        }
                    });


                }

                @Override
                public void acceptRequestSeat(String userId, ClickCallback<Boolean> resultCallback) {

                }

                @Override
                public void rejectRequestSeat(String userId, ClickCallback<Boolean> resultCallback) {

                }

                @Override
                public void cancelInvitation(String userId, ClickCallback<Boolean> resultCallback) {

                }

                @Override
                public void cancelRequestSeat(ClickCallback<Boolean> resultCallback) {
                }
            });
        } else {//点击有人麦位
            if (TextUtils.equals(seatInfo.getUserId(), String.valueOf(mUser.getUser_id())))
                showCreatorSettingFragment(seatInfo);
            else
                mPresenter.getUserProfile(seatInfo);
        }

    }

    /**
     * 请求Profile成功 (踢人 禁麦 闭麦 设置/取消管理 禁言 封号 警告)
     */
    @Override
    public void showUserProfileSuccess(UserProfile userProfile, RCLiveSeatInfo info) {
        // Builds the member settings popup for a tapped user from the admin list in the snapshot
        // and the seat manager. It returns at once if the room snapshot hasn't arrived.
        if (mBeginBean == null) return;
        IsDumbExpire = false;
        boolean isAdmin = false;
        // Admin status: the user id string is parsed and compared with each Integer in the admin
        // list.
        for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
            if (mBeginBean.getAdminList().get(i).equals(Integer.parseInt(info.getUserId()))) {
                isAdmin = true;
                break;
            }
        }
        // Defaults for users without a seat are index 1, muted, and not seated. A found seat with
        // an index above -1 counts as seated and supplies its own index and mute.
        int index = 1;
        boolean mute = true, isSeat = false;
        RCLiveSeatInfo rcLiveSeatInfo = SeatManager.get().getSeatByUserId(info.getUserId());
        if (rcLiveSeatInfo != null) {
            if (rcLiveSeatInfo.getIndex() > -1)
                isSeat = true;
            index = rcLiveSeatInfo.getIndex();
            mute = rcLiveSeatInfo.isMute();
        }
        Member member = new Member();
        member.setUserId(String.valueOf(userProfile.getUserId()));
        member.setUserName(userProfile.getNickname());
        member.setPortrait(userProfile.getAvatar());
        member.setGarland(userProfile.getGarland());
        member.setIs_follow(userProfile.getIsFollow());
        member.setIs_friend(userProfile.getIsFriend());
        member.setIsSadmin(userProfile.getIsSadmin());
        // IsDumbExpire is reset at the top and set only when this user is in mEstoppel, so it
        // reflects the current user alone.
        for (Integer list : mEstoppel) {
            if (list.equals(Integer.parseInt(info.getUserId()))) {
                IsDumbExpire = true;
                break;
            }
        }
        // Effectively final copies for the listener callbacks below.
        int finalIndex = index;
        boolean finalIsSeat = isSeat;
        mMemberSetting = new MemberSettingPopup(this, isAdmin, true, 0, mute, index, isSeat, member, String.valueOf(mBeginBean.getUserId()), IsDumbExpire,
                new MemberSettingPopup.OnMemberSettingClickListener() {
                    @Override
                    public void clickSettingAdmin(User user, boolean isAdmin, ClickCallback<Boolean> resultCallback) {
                        if (TextUtils.isEmpty(user.getUserId())) return;
                        int mIsSadmin;
                        // The local admin list is updated first so the popup reflects the change
                        // at once. The server call and live notice 12 follow, carrying 2 for
                        // removing the role and 1 for granting it.
                        if (isAdmin) {//设置管理成功,设为取消
                            mIsSadmin = 2;//取消管理员
                            for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
                                if (mBeginBean.getAdminList().get(i).equals(Integer.parseInt(user.getUserId()))) {
                                    mBeginBean.getAdminList().remove(i);
                                    break;
                                }
                            }
                        } else {
                            mIsSadmin = 1;//设为管理员
                            mBeginBean.getAdminList().add(Integer.parseInt(user.getUserId()));
                        }
                        mPresenter.setRoomAdmin(Integer.parseInt(user.getUserId()), mIsSadmin);
                        IMManager.getInstance().sendLiveNotice(roomId, 12, Integer.parseInt(user.getUserId()), String.valueOf(mIsSadmin));
                        mMemberSetting.dismiss();
                    }

                    @Override
                    public void clickKickRoom(User user, ClickCallback<Boolean> resultCallback) {
                        mPresenter.kickUserFromRoom(user, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean aBoolean, String data) {
                                // setKickOut is called whatever the kick result was. The timer
                                // below runs only when the user was seated.
                                mPresenter.setKickOut(roomId, Integer.parseInt(user.getUserId()));
                                // Three seconds after a seated user is kicked, the seat they held
                                // is unmuted if it is still muted.
                                if (finalIsSeat)
                                Observable.timer(3000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).
                                        observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Long>() {
                                            @Override
                                            public void accept(Long aLong) throws Exception {
                                                if (SeatManager.get().getSeatByIndex(finalIndex).isMute())
                                                    mPresenter.muteSeat(finalIndex, false, null);
                                            }
                                        });
                                mMemberSetting.dismiss();
                                showToast(data);
                            }
                        });
                    }

                    @Override
                    public void clickSendGift(User user) {
                        // Opens the gift popup with the tapped user as recipient. The user id must
                        // parse as an int.
                        showGiftView(user.getPortraitUrl(), user.getUserName(), Integer.parseInt(user.getUserId()));
                    }

                    @Override
                    public void clickPrivateChat(User user) {
                        IMManager.getInstance().JumpConversationActivity(AnchorFloatingActivity.this, user.getUserId(), user.getUserName(), user.getPortraitUrl(), 0);
                        mMemberSetting.dismiss();
                    }

                    @Override
                    public void clickHomepage(User user) {
                        showUserCard(Integer.parseInt(user.getUserId()));
                    }

                    @Override
                    public void clickTa(User user) {
                        showInputPopup("@" + user.getUserName());
                    }

                    @Override
                    public void onClickIsFollow(User user) {
                        mPresenter.setUserFollow(Integer.parseInt(user.getUserId()));
                    }

                    @Override
                    public void onClickIsFriends(User user) {
                        // Sends gift id 10049 with the fixed arguments 1, 0 and 0. The user card
                        // and showUserIsFriendsSuccess make the same call.
                        mPresenter.setHandleGiveGift(roomId, 10049, Integer.parseInt(user.getUserId()), 1, 0, 0);
                    }

                    @Override
                    public void onClickBlock(int user_id) {//封号
                        new XPopup.Builder(AnchorFloatingActivity.this).isDestroyOnDismiss(true)
                                .asConfirm("提示", "是否拉黑对方？",
                                        "取消", "确定",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // After confirmation the user is blacklisted with
                                                // flag 1, and live notice 9 is sent with their id.
                                                mPresenter.setBlacklist(user_id, 1);
                                                IMManager.getInstance().sendLiveNotice(roomId, 9, user_id, "");
                                            }
                                        }, null, false)
                                .show();
                    }

                    @Override
                    public void onClickSystemBlacklist(int userId, String content, String summary) {

                    }

                    @Override
                    public void onClickWarn(int user_id) {//警告

                    }

                    @Override
                    public void onClickBeloworSystemBlacklist(int userId, String content, String summary) {

                    }

                    @Override
                    public void clickInviteSeat(User user, int index) {//邀请上麦
                        // Seat index -1 is passed when inviting. On success a waiting popup
                        // appears; it is created once and reused. It dismisses itself after 15
                        // seconds with a no-response toast unless an accept or reject callback
                        // dismisses it sooner.
                        mPresenter.pickUserToSeat(user.getUserId(), -1, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean aBoolean, String data) {
                                if (aBoolean) {
                                    mMemberSetting.dismiss();
                                    if (loadingPopup == null) {
                                        loadingPopup = (LoadingPopupView) new XPopup.Builder(AnchorFloatingActivity.this)
                                                .isDarkTheme(true)
                                                .dismissOnBackPressed(false)
                                                .dismissOnTouchOutside(false)
                                                .hasShadowBg(false)
                                                .asLoading("等待连麦中...")
                                                .show();
                                    } else {//XPopup复用同一个弹窗可以通过下面的代码更新弹窗内标题内容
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
                                    showToast(data);
                                }
                            }
                        });
                    }

                    @Override
                    public void clickKickSeat(User user, boolean kickSeat, ClickCallback<Boolean> resultCallback) {
                        // kickSeat true removes the user from their seat. false toggles their chat
                        // mute instead.
                        if (kickSeat) {//true 是踢下麦,false是禁言
                            mPresenter.kickUserFromSeat(user, new ClickCallback<Boolean>() {
                                @Override
                                public void onResult(Boolean aBoolean, String data) {
                                    if (aBoolean) {
                                        mMemberSetting.dismiss();
                                        showToast(data);
                                    } else {
                                        showToast(data);
                                    }
                                }
                            });
                        } else {
                            // A muted id is removed and unmuted on the server with flag 2. An
                            // unmuted id is added and muted with flag 1. In both cases notice 10
                            // with the id is sent.
                            if (mEstoppel.contains(Integer.parseInt(user.getUserId()))) {
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(Integer.parseInt(user.getUserId()))) {
                                        mEstoppel.remove(i);
                                        mPresenter.setBeQuiet(roomId, Integer.parseInt(user.getUserId()), 2);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(Integer.parseInt(user.getUserId()));
                                mPresenter.setBeQuiet(roomId, Integer.parseInt(user.getUserId()), 1);
                            }
                            IMManager.getInstance().sendLiveNotice(roomId, 10, Integer.parseInt(user.getUserId()), "");
                            mMemberSetting.dismiss();
                        }
                    }

                    @Override
                    public void clickMuteSeat(int index, boolean mute) {

                        mPresenter.muteSeat(index, mute, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean aBoolean, String data) {
                                mMemberSetting.dismiss();
                                showToast(data);
                            }
                        });
                    }

                    @Override
                    public void clickCloseSeat(int index, boolean lock) {
                        // Seats can't be closed in one-to-one mix. The check uses the mix type
                        // held by the data manager.
                        if (RCDataManager.get().getMixType() == RCLiveMixType.RCMixTypeOneToOne.getValue()) {
                            showToast("默认模式不支持关闭座位");
                            return;
                        }
                        mPresenter.lockSeat(index, lock, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean aBoolean, String data) {
                                mMemberSetting.dismiss();
                                showToast(data);
                            }
                        });
                    }

                    @Override
                    public void acceptRequestSeat(String userId, ClickCallback<Boolean> resultCallback) {

                    }

                    @Override
                    public void rejectRequestSeat(String userId, ClickCallback<Boolean> resultCallback) {

                    }

                    @Override
                    public void cancelInvitation(String userId, ClickCallback<Boolean> resultCallback) {

                    }

                    @Override
                    public void cancelRequestSeat(ClickCallback<Boolean> resultCallback) {

                    }

                    @Override
                    public void switchToSeat(int index) {
                    }
                });
        // The popup is built fresh on every profile result and destroyed when dismissed.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(mMemberSetting)
                .show();
    }

    /**
     * 请求新用户信息 (昵称等)
     *
     * @param userInfo 用户信息(control)
     */
    @Override
    public void showNewUserProfileSuccess(UserProfile userInfo, RCLiveSeatInfo seatInfo, TextView memberNameTv,
                                          ImageView userPortrait, RelativeLayout rlMicAudioContainer,
                                          ImageView vision_imageView) {
        // Fills the seat views that onBindView passed through the presenter.
        memberNameTv.setText(userInfo.getNickname());

        GlideLoader.setCirclePicture(this, userPortrait,
                userInfo.getAvatar());
        // With video on, the audio indicator and blurred background are hidden so the video shows.
        // With video off, the avatar is loaded into the background through a blur transformation
        // with radius 1 and sampling 25.
        if (seatInfo.isEnableVideo()) {
            rlMicAudioContainer.setVisibility(View.GONE);
            vision_imageView.setVisibility(View.GONE);
        } else {
            rlMicAudioContainer.setVisibility(View.VISIBLE);
            vision_imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(userInfo.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(1, 25)))
                    .into(vision_imageView);
        }

    }

    /**
     * 充值首页数据
     */
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean rechargeIndexBean) {
        // Cached here. showRechargeView opens nothing until this has arrived.
        mRechargeIndexBean = rechargeIndexBean;
    }

    //充值
    @Override
    public void showToPaySuccess(VipToPayBean mBean) {
        // payType 1 marks the pending payment as a recharge for onPaySuccess. Payment type
        // "alipay" goes through pay with 2 and the signed params. Every other type goes through
        // pay with 1 and the wx params.
        payType = 1;
        if ("alipay".equals(mBean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, mBean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "", mBean.getWxPayParams());
        }
    }

    //直播间热门
    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean mBean) {
        // Cached here. showUpperHotView returns early until this has arrived.
        mChatRoomHotBean = mBean;
    }

    //上热门支付
    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean mBean) {
        // payType 2 marks the hot-room purchase, so onPaySuccess only dismisses the hot popup
        // instead of adding balance.
        payType = 2;
        if ("alipay".equals(mBean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, mBean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", mBean.getWxPayParams());
        }
    }

    /**
     * 显示控制界面
     *
     * @param seatInfo 麦位信息
     */
    public void showCreatorSettingFragment(RCLiveSeatInfo seatInfo) {
        // Creator settings for the anchor's own seat, seeded with the current isMute and enable
        // values. Changes come back through its listener.
        LiveRoomCreatorSettingPopup creatorSetting =
                new LiveRoomCreatorSettingPopup(this, seatInfo.getIndex(), isMute, enable, mUser, new LiveRoomCreatorSettingPopup.OnCreatorSettingClickListener() {

                    @Override
                    public void clickSwitchLinkStatus(int userId, boolean isVideo) {
                        mPresenter.switchVideoOrAudio(userId, isVideo, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean aBoolean, String data) {
                                showToast(data);
                                if (aBoolean) {
                                    // enable follows isVideo only after the switch succeeds.
                                    enable = isVideo;
                                }
                            }
                        });
                    }

                    @Override
                    public void clickMuteSelf(int index, boolean mute) {
                        // isMute takes the new value before the server calls. The seat is muted
                        // first, then clickMuteSelf runs whatever the seat result was, and only
                        // its message is shown.
                        isMute = mute;
                        mPresenter.muteSeat(index, mute, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean aBoolean, String data) {
                                mPresenter.clickMuteSelf(index, mute, new ClickCallback<Boolean>() {
                                    @Override
                                    public void onResult(Boolean aBoolean, String data) {
                                        showToast(data);
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void disConnect(int index) {
                        // Leaving the seat only shows the result message.
                        mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean aBoolean, String data) {
                                showToast(data);
                            }
                        });
                    }

                    @Override
                    public void clickGift() {
                        showGiftView(mUser.getAvatar(), mUser.getNickname(), mUser.getUser_id());
                    }
                }, true);
        XPopup.Builder builder = new XPopup.Builder(this).isDestroyOnDismiss(true);
        builder.asCustom(creatorSetting).show();
    }


    /**************************************以下是SDK通信返回的数据************************************************/
    @Override
    public void onFirstRemoteVideoFrame(String roomId, String userId) {

    }

    @Override
    public RCRTCMixConfig onInitMixConfig(RCRTCMixConfig config) {
        return null;
    }

    @Override
    public RCRTCConfig.Builder onInitRCRTCConfig(RCRTCConfig.Builder builder) {
        return null;
    }

    @Override
    public void onInvitateLiveVideoIds(List<User> userList) {

    }

    @Override
    public void onLiveVideoInvitationCanceled() {

    }

    @Override
    public void onLiveVideoInvitationReceived(String userId, int index) {

    }

    @Override
    public void onLiveVideoRequestAccepted() {

    }

    @Override
    public void onLiveVideoRequestCanceled() {

    }

    @Override
    public void onLiveVideoRequestChange() {

    }

    @Override
    public void onLiveVideoRequestRejected() {

    }

    @Override
    public void onLiveVideoStarted() {

    }

    @Override
    public void onLiveVideoStopped(RCLivevideoFinishReason reason) {

    }

    @Override
    public void onLiveVideoUpdate(List<String> userIds) {

    }

    @Override
    public void onRequestLiveVideoIds(List<String> userList) {

    }

    @Override
    public void onSeatLocked(RCLiveSeatInfo seatInfo, boolean locked) {

    }

    @Override
    public void onSeatMute(RCLiveSeatInfo seatInfo, boolean mute) {

    }

    @Override
    public void onSeatVideoEnable(RCLiveSeatInfo seatInfo, boolean enable) {

    }

    @Override
    public void onSeatAudioEnable(RCLiveSeatInfo seatInfo, boolean enable) {

    }

    @Override
    public void onRoomInfoReady() {

    }

    @Override
    public void onRoomDestroy() {

    }

    @Override
    public void onRoomMixTypeChange(RCLiveMixType type, int realWidth) {

    }

    @Override
    public void onRoomInfoUpdate(String key, String value) {

    }

    @Override
    public void onUserEnter(String userId, int count) {
        //人数增加通过im下推信息更新
    }

    @Override
    public void onUserExit(String userId, int count) {
        //人数减少通过im下推信息更新
    }

    @Override
    public void onUserUpdate(List<String> list, List<String> userIds) {

    }

    @Override
    public void onUserKickOut(String createId, String kickId) {

    }

    @Override
    public void onReceiveMessage(Message message) {

    }

    @Override
    public void onNetworkStatus(long bandwidth) {

    }


    @Override
    public void onReportFirstFrame(RCRTCInputStream stream, RCRTCMediaType type) {


    }

    @Override
    public void onOutputSampleBuffer(RCRTCVideoFrame frame) {

    }

    /*****************************************红包相关**********************************/
    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean mBean, int RpId) {
        // mGrabview is created in shouwGrabRedEnvelopePopup before the info request, so the info
        // lands in the popup shown at that moment.
        mGrabview.setData(mBean, RpId);
    }

    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean mBean) {
        // On success, the detail screen for rp_id opens. If the grab popup exists, it closes and
        // the won amount is added to the diamond balance and saved. On failure the popup shows its
        // failure view.
        if (mBean.getIsSuccessful()) {
            statReceiveRedEnvelope();
            if (mGrabview != null) {
                mGrabview.dismiss();
                mUser.setBal_diamond(mUser.getBal_diamond() + mBean.getAmount());
                mUser.save();
                if (giftBottomPopup != null)
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
            }
        } else {
            mGrabview.showfailView();
        }
    }

    @Override
    public void showBeQuietSuccess(int beUserId, BeQuietBean mData) {
        // The muted id is recorded locally, and the server result is broadcast as JSON in notice
        // 10.
        mEstoppel.add(beUserId);
        IMManager.getInstance().sendLiveNotice(roomId, 10, beUserId, new Gson().toJson(mData));
    }

    /**
     * EventBus 接收消息
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        // Event-bus dispatch for chat, notices, data sync, likes, gifts, profile refresh,
        // reconnects, room notices, dice and diamond top-ups. Each case casts the event data to
        // the type it expects.
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case EventCode.EVENT_CHAT_MESSAGE://发送聊天信息
                ChatListLayoutBean mDatas = (ChatListLayoutBean) event.getData();
                // Item type 4 goes to the bullet layer. Type 1 goes to the chat list with identity
                // effects. Type 3 goes to the chat list after its gift icon loads. Every other
                // type goes straight to the chat list.
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {
                    listrview.setChatListData(mDatas);
                    // Only one identity effect plays per line, in priority order: honey member,
                    // then level above 18, then vip type 2. A level 20 user who isn't a honey
                    // member gets the level effect even if they are vip type 2.
                    if (mDatas.getIs_honey() == 1) {
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else if (mDatas.getLevel() > 18) {
                        livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                    } else if (mDatas.getVip_type() == 2) {
                        livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                    }
                    // Lines of type 3 also play the mount animation with both nicknames and the
                    // show image.
                    if (mDatas.getType() == 3) {
                        mount_svga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(),
                                mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }
                } else if (mDatas.getItemType() == 3) {
                    // Gift lines are added only after their icon loads as a 50x50 bitmap. If the
                    // load fails or is cleared, the line is added without it.
                    Glide.with(this)
                            .asBitmap()
                            .load(mDatas.getShow_image())
                            .into(new CustomTarget<Bitmap>(50, 50
                            ) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    mDatas.setmResource(resource);
                                    listrview.setChatListData(mDatas);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    listrview.setChatListData(mDatas);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    listrview.setChatListData(mDatas);
                                }
                            });
                } else
                    listrview.setChatListData(mDatas);
                break;
            case EventCode.EVENT_CHAT_NOTICE://发送通知
                ChatNoticeMsgbean mDatass = (ChatNoticeMsgbean) event.getData();
                // Notice types not listed here are ignored.
                switch (mDatass.getType()) {
                    case 5://聊天音效
                        mSplayer.play(R.raw.chat, false);
                        // The menu red dot is passed the notice JSON as well.
                        liveButMenu.showRedDot(true, mDatass.getJson());
                        break;
                    case 10://禁言
                        // Type 10 toggles the entry: an id already muted is removed once, any
                        // other id is added.
                        if (mEstoppel.contains(mDatass.getUser_id())) {
                            for (int i = 0; i < mEstoppel.size(); i++) {
                                if (mEstoppel.get(i).equals(mDatass.getUser_id())) {
                                    mEstoppel.remove(i);
                                    break;
                                }
                            }
                        } else {
                            mEstoppel.add(mDatass.getUser_id());
                        }
                        break;
                    case 13://仅守护上麦
                        showToast("房间当前仅支持守护上麦");
                        loadingPopup.dismiss();
                        break;
                    case 14://关播
                        // Type 14 closes the room. A JSON value of "1" first records a warning of
                        // kind 2 with the forced-close text.
                        if (mDatass.getJson().equals("1")) {
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 2, "强制关播");
                        }
                        mPresenter.setClose(roomId);
                        break;
                    case 18:
                        // Only notices addressed to the anchor's own id show this warning. The
                        // JSON is parsed as an int, 8 selects a different title, and the content
                        // comes from CommonUtils.getWarningContent. The same content is reported
                        // as a warning of kind 1.
                        if (mUser.getUser_id().equals(mDatass.getUser_id())) {
                            int mVios = Integer.parseInt(mDatass.getJson());
                            new XPopup.Builder(this).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .asConfirm(mVios == 8 ? "主播与账号信息不符警告" : "警告提示", CommonUtils.getWarningContent(mVios),
                                            null,
                                            "我知道了"
                                            , null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(mVios));
                        }
                        break;
                    case 25:
                        MountBean mMountBean = new Gson().fromJson(mDatass.getJson(), MountBean.class);
                        // Plays the mount resource with the prop name followed by "进入房间" as its
                        // text.
                        mount_svga.playAnimator(new SvgaUrlDataBean(0, mMountBean.getResource()), mMountBean.getPropName() + "进入房间");
                        break;
                    case 47:
                        if (mUser.getUser_id().equals(mDatass.getUser_id())) {
                            // The restriction text is built around the ban bean's content and
                            // shown in the notification popup, which closes the room on cancel or
                            // after 10 seconds.
                            showNotification(("您的行为已严重" + new Gson().fromJson(mDatass.getJson(), BanUserbean.class).getContent() + "现予以部分直播功能受限处罚，直播间即将关闭"), 0);
                        }
                        break;
                    case 49:
                        RoomChargeBean mCharge = new Gson().fromJson(mDatass.getJson(), RoomChargeBean.class);
                        ReminderBoxPopup mBoxs = new ReminderBoxPopup(this, mCharge.getPopupTitle(),
                                mCharge.getPopupContent(), "返回", "我知道了", 1);
                        // The charge status becomes the entrance fee, so a non-zero status stops
                        // the automatic audience increase. The popup can't be dismissed by the
                        // back key or by outside taps.
                        mEntranceFee = mCharge.getChargeStatus();
                        new XPopup.Builder(this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(mBoxs)
                                .show();
                        break;
                }
                break;
            case EventCode.EVENT_CHAT_DATA_SYNC://数据同步
                DataSyncBean mSync = (DataSyncBean) event.getData();
                // Sync copies each listed server field into the existing snapshot, so mBeginBean
                // must be set before the first sync event. Fields not listed here keep their
                // values from the query.
                mBeginBean.setMemberList(mSync.getMemberList());
                mBeginBean.setMemberRankList(mSync.getMemberRankList());
                mBeginBean.setPkAmount(mSync.getPkAmount());
                mBeginBean.setPkEndTime(mSync.getPkEndTime());
                mBeginBean.setVisitors(mSync.getVisitors());
                mBeginBean.setHoneyCount(mSync.getHoneyCount());
                mBeginBean.setAmount(mSync.getAmount());
                mBeginBean.setLike(mSync.getLike());
                mBeginBean.setPkStatus(mSync.getPkStatus());
                mBeginBean.setPkRoomId(mSync.getPkRoomId());
                mBeginBean.setPkUserId(mSync.getPkUserId());
                mBeginBean.setUserGarland(mSync.getUserGarland());
                mBeginBean.setIsJoin(mSync.getIsJoin());
                mBeginBean.setPkLeftTime(mSync.getPkLeftTime());
                mBeginBean.setPkUserAmount(mSync.getPkUserAmount());
                mBeginBean.setRedPackage(mSync.getRedPackage());
                mBeginBean.setAdminList(mSync.getAdminList());
                mBeginBean.setRankList(mSync.getRankList());
                mBeginBean.setViewerList(mSync.getViewerList());
                mBeginBean.setViewerCount(mSync.getViewerCount());
                mBeginBean.setGarlandList(mSync.getGarlandList());
                livePlayAnchorTop.setBeginData(mBeginBean, 0);
                mViewerCount = mBeginBean.getViewerCount();
                // TotalLikes is reset to the server count, so likes counted locally since the last
                // sync are replaced by the server total.
                TotalLikes = mBeginBean.getLike();
                livePlayAnchorTop.setLikes(this, mBeginBean.getLike());
                mBeginBean.setIsMute(isMute);
                livePlayAnchorTop.showRanKing();
                if (mBeginBean.getRedPackage() > 0) {
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                } else {
                    imgsEnvelopes.setVisibility(View.GONE);
                }
                // Each seated member's income label is filled from the sync, and an empty income
                // shows "0". Members without a seat are skipped. If the presenter is gone, the
                // whole handler returns.
                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                    RCLiveSeatInfo seat = SeatManager.get().getSeatByUserId(String.valueOf(mBeginBean.getMemberList().get(i).getUserId()));
                    if (seat != null) {
                        if (mPresenter == null) return;
                        RCHolder rcHolder = mPresenter.getHold(seat.getIndex());
                        View view;
                        if (rcHolder != null) {
                            view = rcHolder.rootView();
                            if (view != null) {
                                TextView nickNameTv = view.findViewById(R.id.tv_gift_count);
                                String income = mBeginBean.getMemberList().get(i).getIncome();
                                if (TextUtils.isEmpty(income)) income = "0";
                                nickNameTv.setText(income);
                            }
                        }
                    }
                }
                break;
            case EventCode.EVENT_CHAT_LIKE://点赞
                // Each like event adds one to the local count and one heart. A chat line appears
                // only when isFabulous is true.
                TotalLikes++;
                UserFabulousBean liab = (UserFabulousBean) event.getData();
                flutteringLayout.addHeart();
                if (liab.isFabulous()) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(liab.getUserId()), 1, liab.getAvatar(), liab.getNickname(), "", "为您点赞", liab.getIsVip(), 0, "", 0, 0, 0, 0, "", 2, 0, null, liab.getGarlandSrc()));
                }
                livePlayAnchorTop.setLikes(this, TotalLikes);
                break;
            case EventCode.EVENT_GIVE_GIFT://礼物直播间
                HandleGiveGiftBean GifData = (HandleGiveGiftBean) event.getData();
                gift_svga.playAnimator(new SvgaUrlDataBean(0, GifData.getResource()), "");
                // A type 3 gift sent to this anchor enables that gift as the room garland, but
                // only while no garland is set yet.
                if (GifData.getType() == 3 && GifData.getStreamerId().equals(mUser.getUser_id()) && TextUtils.isEmpty(garlandSrc)) {
                    mPresenter.setChatRoomEnableGarland(roomId, GifData.getId(), GifData.getResource());
                }
                SendGiftBean BeanData = new SendGiftBean();
                BeanData.setUserName(GifData.getGiftGiver());
                BeanData.setAvatar(GifData.getGiftGiverHead());
                BeanData.setGiftName(GifData.getName());
                BeanData.setGiftImg(GifData.getImage());
                BeanData.setTheGiftId(GifData.getId());
                BeanData.setIs_vip(GifData.getIsVip());
                BeanData.setTheGiftStay(3000);
                liveGiftfloating.addBean(BeanData);
                break;
            case EventCode.EVENT_USER_DATA:
                mPresenter.getProfile();
                break;
            case EventCode.EVENT_IM_RECONNECTED://重连
                // After an IM reconnect the live chat room is joined again.
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case EventCode.EVENT_U://通知
                String json = (String) event.getData();
                RoomNoticeBean jsonBean = new Gson().fromJson(json, RoomNoticeBean.class);

                // Notice type 1006 addressed to receiver 0 shows a warning popup that can't be
                // dismissed by the back key or by outside taps. Every other room notice goes to
                // the entry effects view as raw JSON.
                if (jsonBean.getNoticeType() == 1006) {
                    if (jsonBean.getReceiver().equals(0)) {
                        String msg = jsonBean.getMessage();
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(this, msg))
                                .show();
                    }
                } else {
                    liveEntryView.setData(json);
                }
                break;
            case EventCode.EVENT_DICE_ANIMATION://骰子动画
                DiceAnimationMessage diceAnimationMessage = (DiceAnimationMessage) event.getData();
                // Dice from other members: the sender's seat view animates the received number,
                // and nothing is sent back.
                RCLiveSeatInfo info = SeatManager.get().getSeatByUserId(String.valueOf(diceAnimationMessage.getUser_id()));
                if (info != null) {
                    if (mPresenter == null) return;
                    RCHolder rcHolder = mPresenter.getHold(info.getIndex());
                    if (rcHolder != null) {
                        View view = rcHolder.rootView();
                        if (view != null)
                            CommonUtils.passiveSieveAnimation(this, (ImageView) view.findViewById(R.id.imageDice), diceAnimationMessage.getRandom_int());
                    }
                }
                break;
            case EventCode.EVENT_REFRESH_DIAMOND://余额充值
                // The top-up amount arrives as an int and is added to the stored diamond balance.
                int mDaimond = (int) event.getData();
                mUser.setBal_diamond(mUser.getBal_diamond() + mDaimond);
                mUser.save();
                if (giftBottomPopup != null) giftBottomPopup.setMoney(mUser.getBal_diamond());
                break;
        }
    }

    @Override
    public void showGameFlowerSuccess(GameFlowerBean mBean) {
        // The lottery popup must already exist. showLuckDrawView creates it before requesting this
        // data.
        mLuckDrawAPopup.setData(mBean);
    }

    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean mBean) {
        // After a draw the lottery index is requested again, then the draw result is shown in the
        // popup.
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(mBean);
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> mBean) {
        // Winning list for the open lottery popup, requested before it shows.
        mLuckDrawAPopup.showGameFlowerListWinning(mBean);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean mBean) {
        // Account data for the exchange popup, requested before it shows and again after each
        // exchange.
        mFlowerExchangePopup.showGameFlowerAccountSuccess(mBean);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        mPresenter.getGameFlowerAccount();//先重新获取账户信息
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    @Override
    public void showGameFlowerStreamerRewardSuccess() {
        // If a lottery popup exists, its data is refreshed. The award popup's raffle button
        // reopens that popup, or creates a new one with an automatic draw when none exists yet.
        if (mLuckDrawAPopup != null) {
            mPresenter.getGameFlowerIndex();
        }
        DurationAwardPopup durationAwardPopup = new DurationAwardPopup(this);
        durationAwardPopup.setOnClickPopListener(new DurationAwardPopup.OnClickPopListener() {
            @Override
            public void onClickRaffle() {
                if (mLuckDrawAPopup != null) {
                    new XPopup.Builder(AnchorFloatingActivity.this).asCustom(mLuckDrawAPopup).show();
                    mLuckDrawAPopup.setBeginData();
                } else {
                    showLuckDrawView(1);    //第一次进入时调用一次
                }
            }
        });
        new XPopup.Builder(this).asCustom(durationAwardPopup).show();
    }

    @Override
    public void showListDumbsSuccess(List<Integer> mDumbs) {
        // Replaces the local mute list with the server list.
        mEstoppel.clear();
        mEstoppel.addAll(mDumbs);
    }

    @Override
    public void showUserData(UserProfileBean mBean) {
        mUser = mBean;
    }

    @Override
    public void showAccountInfSuccess(AccountInfoBean mBean1) {
        // Server balances overwrite both local balances and are saved.
        mUser.setBal_diamond(mBean1.getBal_diamond());
        mUser.setBal_coin(mBean1.getBal_coin());
        mUser.save();
    }

    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean mBean) {
        // A new friendship is announced: the friend animation plays, a chat message of kind 1 with
        // item type 3 goes to the room, the same line is added locally, and a private text goes to
        // the new friend.
        mount_svga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(),
                mUser.getNickname(), mBean.getTargetAvatar(), mBean.getTargetNickname()), "");
        IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(),
                mUser.getLevel(), mUser.getNickname(), "我和" + mBean.getTargetNickname() + "成为好友", mBean.getTargetNickname(), 0, 0, 0, mUser.getGender(), mBean.getTargetAvatar(), 3, 0, garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "我和" + mBean.getTargetNickname() + "成为好友", mUser.getIs_vip(),
                mUser.getLevel(), "", 0, 0, 0, mUser.getGender(), mBean.getTargetAvatar(),
                3, 0, null, garlandSrc));
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦🌹", String.valueOf(mBean.getTargetId()));
    }

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean mBean, int mUser_id) {
        // An IsFriends value of 0 sends the same 10049 gift as the member settings. Any other
        // value only shows a toast.
        if (mBean.getIsFriends() == 0)
            mPresenter.setHandleGiveGift(roomId, 10049, mUser_id, 1, 0, 0);
        else
            showToast("你们已经是好友喽");
    }

    private void showUserCard(int userId) {
        // The card opens in showUserProfileCardSuccess once the profile arrives.
        mPresenter.getUserProfileCard(userId);
    }

    @Override
    public void showUserProfileCardSuccess(UserProfile userProfile) {
        // The card is built with its management flags false and reuses IsDumbExpire from the last
        // member lookup. Only the follow and friend actions do anything.
        mNewUserPopup = new NewUserPopup(this, userProfile, false, false, false, false, false, 0, IsDumbExpire, 2);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickForbidden(int user_id) { //禁言

            }

            @Override
            public void onClickWarning(int user_id) {    //警告

            }

            @Override
            public void onClickInvitation(UserProfile userProfile) { //邀请

            }

            @Override
            public void onClickKick(int user_id) {  //踢人


            }

            @Override
            public void onClickChat(int user_id, String nickname) { //@

            }

            @Override
            public void onClickIsFollow(UserProfile userProfile) {
                mPresenter.setUserFollow(userProfile.getUserId());
            }

            @Override
            public void onClickIsFriends(UserProfile userProfile) {
                mPresenter.setHandleGiveGift(roomId, 10049, userProfile.getUserId(), 1, 0, 0);
            }

            @Override
            public void onClickGift(String avatar, String nickname, int user_id) {  //送礼

            }

            @Override
            public void onClickGls(int user_id, boolean garland) {

            }

            @Override
            public void onClickBlock(int user_id) { //封号

            }

            @Override
            public void onClickLower(int user_id) { //下麦

            }

            @Override
            public void onClickSystemBlacklist(int userId, String content, String summary) {

            }

            @Override
            public void onClickBeloworSystemBlacklist(int userId, String content, String summary) {

            }

            @Override
            public void onClickBm(int user_id) {

            }
        });
        // isDestroyOnDismiss false keeps the popup instance after it closes. beforeShow configures
        // it each time it shows.
        new XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mNewUserPopup.setShow();
                        mNewUserPopup.ShowMultiplePeople();
                    }
                })
                .asCustom(mNewUserPopup)
                .show();
    }

    @Override
    public void showChatRoomEnableGarlandSuccess(String mStrings) {
        // The garland is persisted, and initEventAndData reads it first on the next start.
        sp.putString("garlandSrc", mStrings);
        garlandSrc = mStrings;
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> mData) {
        // The popup gets the page number so it can tell a refresh from an appended page.
        mAudience.setData(mPages, mData);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        // A failed page is undone: if loading page 3 fails, the counter returns to 2, so the next
        // load-more asks for page 3 again.
        mPages -= 1;
        mAudience.setfinish();
    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> mData) {
        // Same paging contract as the audience list, on mPageList.
        mConsum.setData(mPageList, mData);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        mPageList -= 1;
        mConsum.setfinish();
    }

    @Override
    public void showChatRoomQuerySuccess(BeginBean mBeginBeans) {
        // The snapshot arrives here after begin or rejoin. It sets the entrance fee, sends notice
        // 35 to the fixed chat room, loads gift categories, fills the top bar, starts the periodic
        // sync task, shows or hides the red package button, and sets the like baseline.
        mBeginBean = mBeginBeans;
        mEntranceFee = mBeginBean.getEntranceFee();
        IMManager.getInstance().sendLiveNotice(Integer.parseInt("10010"), 35, 0, "");
        mPresenter.getPropCategories();
        livePlayAnchorTop.setBeginData(mBeginBean, 0);
        SimpleTimerTaskHandler.getInstance().sendTask(1, timerTask);
        if (mBeginBean.getRedPackage() > 0)
            imgsEnvelopes.setVisibility(View.VISIBLE);
        else
            imgsEnvelopes.setVisibility(View.GONE);
        TotalLikes = mBeginBeans.getLike();
        livePlayAnchorTop.setLikes(this, TotalLikes);
    }

    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> mBean) {
        // Categories are reduced to id and name and stored in the snapshot, where the gift popup
        // reads them. This replaces any categories the snapshot held.
        List<BeginBean.PropCategoriesDTO> mDto = new ArrayList<>();
        for (int i = 0; i < mBean.size(); i++) {
            BeginBean.PropCategoriesDTO mDupId = new BeginBean.PropCategoriesDTO();
            mDupId.setId(mBean.get(i).getId());
            mDupId.setName(mBean.get(i).getName());
            mDto.add(mDupId);
        }
        mBeginBean.setPropCategories(mDto);
    }

/************************************以下是View事件****************************************/

    /**
     * 打开礼物弹窗界面
     *
     * @param avatar   用户头像
     * @param nickname 用户昵称
     */
    private void showGiftView(String avatar, String nickname, int UserId) {
        // Every new gift popup starts with mIndex 0, so gifts are charged unless the package tab
        // is picked.
        mIndex = 0;
        giftBottomPopup = new GiftBottomPopup(this, mBeginBean, avatar, nickname, UserId, null);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            @Override
            public void onClickData(int user_id) {
                showUserCard(user_id);
            }

            @Override
            public void onClickAdd(int user_id) { //判断是否好亲密度权限
                mPresenter.getUserIsFriends(user_id);
            }

            @Override
            public void onClickRecharge() {//进行充值
                showRechargeView();
            }

            @Override
            public void onClickByCategory(int position) {
                // Category id 10000 is the owned-gift package. It loads owned gifts and sets
                // mIndex, so sends from it pass 1 as the package flag and aren't charged locally.
                if (mBeginBean.getPropCategories().get(position).getId() == 10000) {
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    mPresenter.getListByCategory(mBeginBean.getPropCategories().get(position).getId());
                }
            }

            @Override
            public void onConfirmGift(int it, int userIds, int mgiftId, String mGiftName, String mGiftImg, String mGiftPrice, String mResource) {//满麦赠送
                // it equal to 1 sends to every mic member. The balance check multiplies the price
                // by the member count: a price of 10 with 6 members needs 60 diamonds. Sends are
                // scheduled one second apart on one thread, at 0 s, 1 s, 2 s and so on.
                if (it == 1) {
                    ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                    if (mBeginBean.getMemberList().size() == 0) {
                        showToast("连麦列表为空");
                        return;
                    }
                    if (mUser.getBal_diamond() < Integer.parseInt(mGiftPrice) * mBeginBean.getMemberList().size()) {
                        showToast("余额不足，请充值");
                        showRechargeView();
                        return;
                    }
                    for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                        int finalI = i;
                        scheduledExecutor.schedule(new Runnable() {
                            @Override
                            public void run() {
                                //判断该礼物是否为盲盒
                                if (mgiftId == Constants.BLINDBOX) {
                                    // Each blind box send reads the open count from preferences
                                    // again.
                                    openNumber = sp.getInt("open_number");
                                    System.out.println("开盲盒：" + openNumber + "次--" + mGiftPrice);
                                    mPresenter.setChatRoomSurpriseBox(openNumber, mGiftPrice, mBeginBean.getMemberList().get(finalI).getUserId());
                                } else {
                                    mPresenter.setHandleGiveGift(roomId, mgiftId, mBeginBean.getMemberList().get(finalI).getUserId(),
                                            1, mIndex == 0 ? 0 : 1, 0);
                                }
                            }
                        }, i, TimeUnit.SECONDS);
                    }
                    // shutdown stops new tasks, but the sends already scheduled still run.
                    scheduledExecutor.shutdown();
                } else {
                    //判断该礼物是否为盲盒
                    if (mgiftId == Constants.BLINDBOX) {
                        if (mUser.getBal_diamond() < Integer.parseInt(mGiftPrice)) {
                            showToast("余额不足，请充值");
                            showRechargeView();
                            return;
                        }
                        openNumber = sp.getInt("open_number");
                        System.out.println("开盲盒：" + openNumber + "次--" + mGiftPrice);
                        mPresenter.setChatRoomSurpriseBox(openNumber, mGiftPrice, userIds);
                    } else {
                        mPresenter.setHandleGiveGift(roomId, mgiftId, userIds, 1, mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }

            @Override
            public void onClickRedEnvelopes() {//红包按钮
                if (CommonUtils.isFastDoubleClick()) {
                    showRedEnvelopesView();
                }
            }
        });
        XPopup.Builder builder = new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false);
        builder.setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                // Before showing, the first category is loaded, so at least one category must
                // exist. The room type is set to 2 and the mic list passed in. The add-friend
                // button appears only when the recipient isn't the anchor.
                mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId());
                giftBottomPopup.setRoomType(roomId, 2);
                giftBottomPopup.setMicList(mBeginBean.getMemberList());
                if (!mUser.getUser_id().equals(UserId)) {
                    giftBottomPopup.showAddFriends(true);
                }
            }
        });
        builder.asCustom(giftBottomPopup).show();
    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> mData) {
        // Lists are applied only while a gift popup exists.
        if (giftBottomPopup != null)
            giftBottomPopup.addData(mData);
    }

    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mData, int mType) {
        // Daily gift task 5 is reported while the "gift" preference is 1. Its success clears that
        // flag.
        if (sp.getInt("gift") == 1)
            mPresenter.setTaskHandleDailyTask(5);
        if (gift_svga != null) {
            SendGiftBean BeanData = new SendGiftBean();
            BeanData.setUserName(mUser.getNickname());
            BeanData.setAvatar(mUser.getAvatar());
            BeanData.setGiftName(mData.getName());
            BeanData.setGiftImg(mData.getImage());
            BeanData.setTheGiftId(mData.getId());
            BeanData.setIs_vip(mUser.getIs_vip());
            BeanData.setTheGiftStay(3000);
            liveGiftfloating.addBean(BeanData);
            // mType 0 charges the sender. With the popup open, the popup reduces its shown money
            // by the price, or by 0 for a package gift, and updates the package. Without the
            // popup, the price comes off the stored balance.
            if (mType == 0) {
                if (giftBottomPopup != null) {
                    giftBottomPopup.setReduceMoney(mIndex == 0 ? mData.getPrice() : 0);
                    giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mData.getId());
                } else {
                    mUser.setBal_diamond(mUser.getBal_diamond() - mData.getPrice());
                    mUser.save();
                }
            }
            int mVip = mUser.getIs_vip();
            // Only gift types 1 and 3 are broadcast as live gifts and played here. Other types
            // still get the banner, the chat message and the chat line.
            switch (mData.getType()) {
                case 1:
                case 3:
                    IMManager.getInstance().sendLiveGift(roomId, mData.getId(), mData.getPrice(), mData.getName(), mData.getImage(), mData.getResource(), mUser.getNickname(), mUser.getAvatar(), mVip, mData.getType(), mData.getStreamerId());
                    gift_svga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");
                    break;
            }

            IMManager.getInstance().sendChatRoomNews(roomId + "", 3, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(),
                    mUser.getLevel(), mUser.getNickname(), mData.getName(), mData.getImage(), 0, 0, 0,
                    mUser.getGender(), mData.getStreamerNickname(), mType, mData.getPrice(), garlandSrc);

            // The chat line waits for the gift icon as a 50 by 50 bitmap. A failed load falls
            // through to the cleared branch, which adds the line without a bitmap.
            Glide.with(this)
                    .asBitmap()
                    .load(mData.getImage())
                    .into(new CustomTarget<Bitmap>(50, 50
                    ) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),
                                    3, mUser.getAvatar(), mUser.getNickname(), "",
                                    mData.getName(), mUser.getIs_vip(), mUser.getLevel(),
                                    mData.getImage(), 0, 0, 0, mUser.getGender(),
                                    mData.getStreamerNickname(), mType, mData.getPrice(), resource, garlandSrc));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),
                                    3, mUser.getAvatar(), mUser.getNickname(), "",
                                    mData.getName(), mUser.getIs_vip(), mUser.getLevel(),
                                    mData.getImage(), 0, 0, 0, mUser.getGender(),
                                    mData.getStreamerNickname(), mType, mData.getPrice(), null, garlandSrc));
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            onLoadCleared(errorDrawable);
                        }
                    });
        }
        // Gifts priced 99 or more to someone other than the anchor also request a friendship with
        // that recipient.
        if (!mData.getStreamerId().equals(mUser.getUser_id()) && mData.getPrice() >= 99) {
            mPresenter.setUserAddFriends(mData.getStreamerId());
        }
        // Three seconds later the mic list from the snapshot is pushed to the gift popup again.
        Observable.timer(3000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (giftBottomPopup != null)
                            giftBottomPopup.setMicList(mBeginBean.getMemberList());
                    }
                });
    }

    /**
     * 充值
     */
    private void showRechargeView() {
        // Without the recharge index nothing opens.
        if (mRechargeIndexBean == null) return;
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        XPopup.Builder builder = new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false);
        builder.asCustom(mRechargeview).show();
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int AccountId, int pyType, int PayDiamond, int PayCoins) {
                if (CommonUtils.isNetworkConnected()) {
                    // The chosen diamonds and coins are remembered for onPaySuccess before the
                    // payment request. Without a network the request isn't sent.
                    PayDiamonds = PayDiamond;
                    mCoins = PayCoins;
                    mPresenter.setRechargeToPay(AccountId, pyType);
                } else {
                    showNoNetworkToast();
                }

            }
        });
    }

    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For a recharge the profile is reloaded and the pending amounts are added: a
                // balance of 50 diamonds plus a 100 diamond purchase saves 150. A hot-room
                // purchase only closes its popup.
                switch (payType) {
                    case 1://充值
                        if (mRechargeview != null)
                            mRechargeview.dismiss();
                        mUser = LitePal.findFirst(UserProfileBean.class);
                        mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                        mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                        mUser.save();
                        if (giftBottomPopup != null)
                            giftBottomPopup.setMoney(mUser.getBal_diamond());
                        break;
                    case 2://上热门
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
        // A failed payment clears the pending amounts, so a later success can't add them.
        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    public void onPayCancel() {
        showToast("支付失败");
        // A cancelled payment clears the pending amounts the same way.
        PayDiamonds = 0;
        mCoins = 0;
    }

    //上热门
    private void showUpperHotView() {
        // Needs both the hot-room configuration and the snapshot. The current like count is passed
        // to the popup.
        if (mChatRoomHotBean == null) return;
        if (mBeginBean == null) return;
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mBeginBean.getLike());
        XPopup.Builder builder = new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false);
        builder.asCustom(mUpper).show();
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int Position, int pyType) {
                if (CommonUtils.isNetworkConnected()) {
                    // The chosen position and pay type go to the server. The payment parameters
                    // come back in showChatRoomToHeatPaySuccess.
                    mPresenter.setChatRoomToHeatPay(Position, pyType, roomId);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }


    /**
     * 听众列表
     */
    private void showAudienceListView() {
        // Each opening starts from page 1 in beforeShow. Refresh resets to 1, load-more increments
        // before requesting, and the failure callback undoes that increment.
        mAudience = new AudienceListBottomPopup(this);
        SimpleCallback callback = new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPages = 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }
        };
        new XPopup.Builder(this).hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(callback)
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
                RCLiveSeatInfo rcLiveSeatInfo = new RCLiveSeatInfo();
                rcLiveSeatInfo.setUserId(userId + "");
                mPresenter.getUserProfile(rcLiveSeatInfo);
            }
        });
    }

    /**
     * 消费列表
     */
    private void showConsumptionListView() {
        // Same paging as the audience list, on mPageList. It reuses the audience list's listener
        // interface.
        mConsum = new ConsumptionListPopup(this);
        SimpleCallback callback = new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPageList = 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }
        };
        new XPopup.Builder(this).hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(callback)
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
                RCLiveSeatInfo rcLiveSeatInfo = new RCLiveSeatInfo();
                rcLiveSeatInfo.setUserId(userId + "");
                mPresenter.getUserProfile(rcLiveSeatInfo);
            }
        });
    }

    /**
     * 发言输入框
     */
    private void showInputPopup(String mAt) {
        LiveInputBottomPopup inputBottom = new LiveInputBottomPopup(this, mAt, new LiveInputBottomPopup.OnInputfirmListener() {
            @Override
            public void onInputfirm(String chat, int am) {
                // The sensitive check runs first. Normal chat (am 0) is still shown and sent,
                // flagged "1" when a sensitive word is found. Bullet chat (am 1) is refused.
                boolean isContains = rawFileReader.containsString(lines, chat);
                if (am == 0) {
                    listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 2, mUser.getAvatar(),
                            mUser.getNickname(), isContains ? "1" : "0", chat, mUser.getIs_vip(), mUser.getLevel(),
                            "", 0, 0, 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                    IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(),
                            mUser.getLevel(), mUser.getNickname(), chat, "", 0, 0, 0, mUser.getGender(),
                            "", 0, 0, garlandSrc);
                } else if (am == 1) {//发送弹幕
                    if (isContains) {
                        showToast("消息内容包含敏感词，请重新编辑！");
                        return;
                    }
                    if (CommonUtils.isNetworkConnected()) {
                        //余额不足时提醒充值钻石
                        if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                            showToast("余额不足，请充值");
                            showRechargeView();
                            return;
                        }
                        mPresenter.setBullet(chat);
                    } else {
                        showNoNetworkToast();
                    }
                }
            }
        });
        SimpleCallback callback = new SimpleCallback() {
            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                super.onKeyBoardStateChanged(popupView, height);
            }

            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
            }
        };
        new XPopup.Builder(this).hasShadowBg(false)
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .setPopupCallback(callback)
                .asCustom(inputBottom)
                .show();

    }

    @Override
    public void showBulletSuccess(String chat, BrowseDeductionBean body) {
        // The server's remaining balances replace the local ones before the bullet is broadcast
        // and shown.
        mUser.setBal_diamond(body.getUserDiamonds());
        mUser.setBal_coin(body.getUserCoins());
        mUser.save();
        IMManager.getInstance().sendChatRoomNews(roomId + "", 4, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(),
                mUser.getLevel(), mUser.getNickname(), chat, "", 0, 0, 0, mUser.getGender(),
                "", 0, 0, garlandSrc);
        liveBulle.addDM(mUser.getNickname(), chat, mUser.getAvatar());
    }

    /**
     * 红包
     */
    private void showRedEnvelopesView() {
        // Sending needs at least the amount in diamonds. The balance is reduced only when
        // showChatRoomCreateRedPackageSuccess confirms.
        sendRedView = new SendRedEnvelopesPopup(this);
        XPopup.Builder builder = new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(true);
        builder.asCustom(sendRedView).show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int Money, int Remain) {
                if (mUser.getBal_diamond() < Money) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                    return;
                }
                mPresenter.setChatRoomCreateRedPackage(roomId, Money, Remain);
            }
        });
    }

    @Override
    public void showChatRoomCreateRedPackageSuccess(int Money) {
        // On confirmation the popup closes and the amount comes off the stored balance.
        if (sendRedView != null)
            sendRedView.dismiss();
        mUser.setBal_diamond(mUser.getBal_diamond() - Money);
        mUser.save();
        if (giftBottomPopup != null)
            giftBottomPopup.setMoney(mUser.getBal_diamond());
    }

    /**
     * 抓取红包
     */
    private void shouwGrabRedEnvelopePopup() {
        // Returns when the snapshot holds no red package. The package value is then sent as the id
        // of the info request.
        if (mBeginBean.getRedPackage() == 0) return;
        mGrabview = new GrabRedEnvelopePopup(this);
        SimpleCallback callback = new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                if (mBeginBean != null) {
                    mPresenter.getChatRoomGetRedPackageInfo(mBeginBean.getRedPackage());
                    mGrabview.showTvDeleteView(true);
                }
            }
        };

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .setPopupCallback(callback)
                .asCustom(mGrabview)
                .show();
        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int RpId) {
                // The grabbed id is remembered so the detail screen can open after a successful
                // grab.
                rp_id = RpId;
                mPresenter.setChatRoomReceiveRedPackage(RpId);
            }

            @Override
            public void onClickDelete(int RpId) {
                mPresenter.setChatRoomRemoveRedPackage(roomId, RpId);
            }

            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }


        });
    }

    private void statReceiveRedEnvelope() {
        LogHelper.e("红包id--" + rp_id);
        // The detail screen opens only for a package id above 0, that is after a grab was
        // attempted.
        if (rp_id > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("rp_id", rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class, bundle);
        }
    }

    public void changeMessageContainerHeight(RCLiveView view) {
        // Resizes the overlays once the video size is known. setHeight always runs, but the chat
        // list is resized only when the video is under 1300 pixels high.
        int heigth = view.getRealHeight();//控件高度
        int width = view.getRealWidth();//控件宽度
        //更换高度
        setHeight(width, heigth);
        LogHelper.d("控件高度1--->" + heigth);
        liveButMenu.setSpacing(heigth);
        //更换消息列表高度（自适应一个屏幕）
        if (heigth < 1300) {
            videoSize = new int[]{width, heigth};
            topBarSize = CommonUtils.measureView(livePlayAnchorTop);
            menuSize = CommonUtils.measureView(liveButMenu);
            // Remaining height is the screen height minus the video, top bar and menu heights.
            // With 2340, 1000, 150 and 120 that is 1070, so the list gets 890 (1070 - 180). With
            // only 400 left it gets 320 (400 - 180 + 100).
            int heights = CommonUtils.getScreenHeight(this) - (videoSize[1] + topBarSize[1] + menuSize[1]);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listrview.getLayoutParams();
            //设置listview在屏幕中的高
            if (heights < 500) {
                params.height = heights - 180 + 100;
                listrview.setLayoutParams(params);
            } else {
                params.height = heights - 180;
                listrview.setLayoutParams(params);
            }
        }
    }

    /**
     * Sizes the heart area from the same remaining height. Above 100 it gets that value minus 100
     * and isFloat turns on; otherwise it gets the full remainder. Width is half the screen minus
     * 100, so 440 on a 1080 pixel screen. isFloat is never set back to false here.
     */
    public void setHeight(int width, int height) {
        videoSize = new int[]{width, height};
        topBarSize = CommonUtils.measureView(livePlayAnchorTop);
        menuSize = CommonUtils.measureView(liveButMenu);
        int heights = CommonUtils.getScreenHeight(this) - (videoSize[1] + topBarSize[1] + menuSize[1]);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        int widths = CommonUtils.getScreenWidth(this) / 2;
        //设置控件在屏幕中的宽和高
        if (heights > 100) {
            params.height = heights - 100;
        } else {
            params.height = heights;
        }
        params.width = widths - 100;
        relCc.setLayoutParams(params);
        if (heights > 100)
            isFloat = true;
    }

    /**
     * 水平列表显示
     */
    public void showHorizontalOperation(View view) {
        // Operations popup under the top bar. Only feedback and close act.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .atView(view)
                .hasShadowBg(false)
                .offsetY(30)
                .asCustom(new CustomHorizontalOperationPopup(
                        AnchorFloatingActivity.this, 0, false,
                        new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                            @Override
                            public void onClickzh() {

                            }

                            @Override
                            public void onClickCg() {//场管

                            }

                            @Override
                            public void onClickSmallWindow() {//小窗播放

                            }

                            @Override
                            public void onClickfeedback() {//意见反馈
                                startActivity(FeedbackActivity.class);
                            }

                            @Override
                            public void onClickclose() {//关闭直播间
                                showCloseDialog();
                            }
                        }))
                .show();
    }

    /**
     * 连麦界面显示
     */
    private void showButBubbleApply() {
        // Mic-link applications. Each opening and each refresh loads page 1, and load-more
        // advances page. Picking an applicant invites them with seat -1 and shows the same
        // reusable waiting popup as the member invite.
        mApply = new AnchorApplyLianmaiBottom(this,
                new AnchorApplyLianmaiBottom.OnConfirmListener() {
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
                        mPresenter.pickUserToSeat(String.valueOf(bean.getUserId()), -1, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean aBoolean, String data) {
                                if (aBoolean) {
                                    if (loadingPopup == null) {
                                        loadingPopup = (LoadingPopupView) new XPopup.Builder(AnchorFloatingActivity.this)
                                                .isDarkTheme(true)
                                                .dismissOnBackPressed(false)
                                                .dismissOnTouchOutside(false)
                                                .hasShadowBg(false)
                                                .asLoading("等待连麦中...")
                                                .show();
                                    } else {//XPopup复用同一个弹窗可以通过下面的代码更新弹窗内标题内容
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
                                    showToast(data);
                                }
                            }
                        });
                    }
                }
        );
        SimpleCallback callback = new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                page = 1;
                mPresenter.getApplicationList(roomId, page);
            }
        };
        new XPopup.Builder(this).hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(callback)
                .asCustom(mApply)
                .show();
    }

    /**
     * 申请连麦返回
     */
    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> mData) {
        // Loading the list clears the menu red dot set by notice type 5.
        liveButMenu.showRedDot(false, "");
        mApply.setData(page, mData);
    }

    @Override
    public void showApplicationListFailed() {
        // Undoes the page advance, so the next load-more asks for the same page again.
        page -= 1;
        mApply.setfinish();
    }


    /**
     * 更多功能气泡
     */
    private void showButBubbleAttach(View view) {
        // Needs the snapshot. The anchor's seat is looked up by the snapshot's user id, and the
        // microphone toggle uses that seat's index, so the anchor must be seated for the toggle.
        if (mBeginBean == null) return;
        RCLiveSeatInfo rcLiveSeatInfo = SeatManager.get().getSeatByUserId(String.valueOf(mBeginBean.getUserId()));
        mCustom = new CustomBubbleAttachPopup(this, true, 0, isMute,
                false, 4, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickBeauty() {//美颜
                mCustom.dismiss();
                if (mFaceUnityDataFactory != null) {
                    new XPopup.Builder(AnchorFloatingActivity.this)
                            .hasShadowBg(false)                //暗淡背景
                            .asCustom(new BeautyViewBottomPopup(AnchorFloatingActivity.this, mFaceUnityDataFactory))
                            .show();
                }
            }

            @Override
            public void onClickCamera() {//摄像头
                RCLiveEngine.getInstance().switchCamera(null);
            }

            @Override
            public void onClickProp() {//道具
                mCustom.dismiss();
                showPropView();
            }

            @Override
            public void onClickWheat() {//麦克风
                // The toggle passes !isMute to both the seat mute and clickMuteSelf, and flips
                // isMute only after the second call returns. Both calls read isMute before the
                // flip, so they agree.
                mPresenter.muteSeat(rcLiveSeatInfo.getIndex(), !isMute, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean, String data) {
                        mPresenter.clickMuteSelf(rcLiveSeatInfo.getIndex(), !isMute, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean aBoolean, String data) {
                                showToast(data);
                                isMute = !isMute;
                                mCustom.dismiss();
                            }
                        });
                    }
                });
            }

            @Override
            public void onClickMarriage() {//相亲
                if (CommonUtils.isFastDoubleClick()) {
                    startActivity(MyMarriageSeekingActivity.class);
                }
            }

            @Override
            public void onClickPk() {//PK
                new XPopup.Builder(AnchorFloatingActivity.this).asCustom(new LiveStatisticsPopup(AnchorFloatingActivity.this, roomId))
                        .show();
            }

            @Override
            public void onClickCart() {//购物车
                new XPopup.Builder(AnchorFloatingActivity.this)
                        .shadowBgColor(Color.parseColor("#80000000"))
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(new ShoppingListPopup(AnchorFloatingActivity.this, mBeginBean.getUserId()))
                        .show();
            }

            @Override
            public void onClickStatistics() {//统计信息
                new XPopup.Builder(AnchorFloatingActivity.this).asCustom(new LiveStatisticsPopup(AnchorFloatingActivity.this, roomId))
                        .show();
            }

        });
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false)
                .asCustom(mCustom).show();
    }

/*****************************************盲盒与花瓣相关*******************************************/

    //开盲盒结束随机赠送一个到麦上
    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mOpenBox, String money, int user_id) {
        //开盲盒次数 +1
        sp.putInt("open_number", openNumber + 1);
        // The stored box count is openNumber plus one, read before the request. The gift popup
        // closes, the price comes off the balance and the box animation plays. When the animation
        // finishes, the prize image shows for 3 seconds, then the prize is sent to the chosen user
        // with flags 1, 1 and 1.
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口：" + sp.getInt("open_number") + "次");
        //更新本地余额 减
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(money));
        mUser.save();
        openBoxSvga.startSVGAView();
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {
                popupView = new XPopup.Builder(AnchorFloatingActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(new OpenBoxPopup(AnchorFloatingActivity.this, mOpenBox.getProp().getImage()))
                        .show();
                popupView.delayDismissWith(3000, new Runnable() {
                    @Override
                    public void run() {
                        //盲盒礼物财富值会涨
                        mPresenter.setHandleGiveGift(roomId, mOpenBox.getProp().getId(), user_id, 1
                                , 1, 1);
                    }
                });
            }
        });
    }

    /**
     * 礼物排行
     */
    private void showRankingByRoom(int userId) {
        // Ranking popup for one seat user. Tapping an entry requests that user's profile and opens
        // their member settings.
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int clickUserId) {
                RCLiveSeatInfo rcLiveSeatInfo = new RCLiveSeatInfo();
                rcLiveSeatInfo.setUserId(clickUserId + "");
                mPresenter.getUserProfile(rcLiveSeatInfo);
            }
        });
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getChatRoomAdmirersRankingRoom(roomId, userId);
                    }
                })
                .asCustom(mGiftRankingBottomPopup)
                .show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> mData) {
        // Ranking data for the popup opened by showRankingByRoom.
        mGiftRankingBottomPopup.setData(mData);
    }

    /**
     * 选择禁言时间
     */
    private void showForbiddenWords(int user_id) {
        // Each label maps to a minute count sent with flag 1; for example "2小时" gives 120.
        new XPopup.Builder(this).isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间",
                        new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                int minutes = 0;
                                switch (text) {
                                    case "15分钟":
                                        minutes = 15;
                                        break;
                                    case "30分钟":
                                        minutes = 30;
                                        break;
                                    case "1小时":
                                        minutes = 60;
                                        break;
                                    case "2小时":
                                        minutes = 120;
                                        break;
                                    case "3小时":
                                        minutes = 180;
                                        break;
                                    case "永久":
                                        minutes = 1;
                                        break;
                                }
                                mPresenter.setBeQuiet(roomId, user_id, 1, minutes);
                            }
                        })
                .show();
    }

    /**
     * 抽奖提示
     */
    private void showLotteryTips(View view) {
        // The tip attaches to the prize button, shifted up and left, and lets touches pass
        // through, so the room stays usable while it shows.
        LotteryTipsAttachPopup lotteryTipsAttachPopup = new LotteryTipsAttachPopup(this);
        lotteryTipsAttachPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                showLuckDrawView(0);
            }
        });

        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(view)
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false)
                .asCustom(lotteryTipsAttachPopup).show();
    }

    /**
     * 花瓣抽奖
     */
    private void showLuckDrawView(int IsState) {
        // A new lottery popup is built on each opening, and its data is requested before it shows.
        // Showing it stops the lottery tip timer, and IsState 1 starts an automatic draw.
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int number) {
                // Any non-zero draw count is sent as 1, and 0 stays 0.
                number = number == 0 ? 0 : 1;
                mPresenter.getGameFlowerDraw(number);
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
                        if (IsState == 1) {
                            mLuckDrawAPopup.setAutomaticLottery();
                        }
                    }
                })
                .asCustom(mLuckDrawAPopup)
                .show();
    }

    /**
     * 花瓣兑换
     */
    private void showExchangePopup() {
        // Account data is loaded before the popup shows. An exchange sends the diamond and
        // integral amounts, and its success reloads the account.
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int diamond, int integral) {
                mPresenter.getGameFlowerExchange(diamond, integral);
            }
        });
        new XPopup.Builder(this).autoFocusEditText(false)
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

/*****************************************美颜道具相关*******************************************/

    /**
     * 显示道具
     */
    private void showPropView() {
        // System stickers load before the popup shows. Types 1 and 2 switch between system and own
        // stickers. Choosing a sticker only stores its key in StickerKey.
        mPropView = new PropBottomPopup(this);
        SimpleCallback callback = new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPresenter.getStickerListBySystem();
            }

            @Override
            public void onShow(BasePopupView popupView) {
                super.onShow(popupView);
            }
        };
        new XPopup.Builder(this)
                .setPopupCallback(callback)
                .dismissOnTouchOutside(true)    //是否点击外面取消
                .hasShadowBg(false)    //设置暗淡背景样式
                .asCustom(mPropView)
                .show();
        mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {
            @Override
            public void onClickCancelProp() {
                mAiPrice = 0;
            }

            @Override
            public void onClick(String mStrings) {//贴纸道具
                StickerKey = mStrings;//Key值
            }

            @Override
            public void onClickType(int mIndex) {
                switch (mIndex) {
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

    //道具
    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> mData) {
        // Both sticker sources fill the same popup list.
        mPropView.setData(mData);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> mData) {
        mPropView.setData(mData);

    }

/*****************************************定时相关*******************************************/

    /**
     * 定时任务，时间到后领取开播任务奖励
     */
    private void setStartTask(int mInt) {
        // Mode 1 waits 1,800,000 ms (30 minutes) and any other mode 1,500,000 ms (25 minutes). The
        // timer then reports live task 1 and may add audience under the same three conditions as
        // the 60 second timer.
        disposable = Observable.timer(mInt == 1 ? 1800000 : 1500000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mPresenter.setTaskHandleDailyTask(1);
                        //加人
                        if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1)
                            mPresenter.getAudienceIncreased(roomId);
                    }
                });
    }


    /**
     * 停止定时定额定时器
     */
    protected void stopTimer() {
        // Disposal plus nulling makes repeated calls do nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 销毁
     */
    public void stop() {
        // Stops the 60 second prompt timer and disposable2.
        if (disposable1 != null) {
            disposable1.dispose();
            disposable1 = null;
        }
        if (disposable2 != null) {
            disposable2.dispose();
            disposable2 = null;
        }
    }


    /**
     * 停止花瓣定时器
     */
    private void stopDraTimer() {
        // Stops the lottery tip timer. It is also called whenever the lottery popup shows.
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

    /**
     * 定时定额任务领取金币
     */
    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean mBean, int Type) {
        // Type 1 clears the "begin" flag and any other type clears the "gift" flag, so the task
        // timer and the gift task aren't started again. The reward amount is added to the coin
        // balance.
        if (Type == 1)
            sp.putInt("begin", 0);
        else
            sp.putInt("gift", 0);
        stopTimer();
        //更新本地余额 加
        mUser.setBal_coin(mUser.getBal_coin() + mBean.getAmount());
        mUser.save();
        showToast("+" + mBean.getAmount() + "金币");
    }

    /**
     * 分享赚钱
     */
    private void showSharingMoneyView() {
        // The sharing prompt points at the share button, lets touches pass through, and dismisses
        // itself after 20000 ms.
        XPopup.Builder builder = new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView())
                .offsetY(5)
                .hasShadowBg(false);
        builder.asCustom(new SharingMoneyPopup(this)).show().delayDismiss(20000);
    }

    /*****************************************其他方法*******************************************/
    private void showNotification(String content, int type) {
        // Both buttons have empty labels. Cancel, or the 10 second timeout, asks the server to
        // close the room.
        ReminderBoxPopup mBoxs = new ReminderBoxPopup(this, "系统通知", content, "", "", 1);
        mBoxs.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQx() {
                mPresenter.setClose(roomId);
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
                .asCustom(mBoxs)
                .show();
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
    protected int getLayoutId() {
        // Layout of the anchor screen that holds the bound views above.
        return R.layout.act_anchor_floating;
    }

    @Override
    protected View initToolbar() {
        // No toolbar for this screen.
        return null;
    }


}
