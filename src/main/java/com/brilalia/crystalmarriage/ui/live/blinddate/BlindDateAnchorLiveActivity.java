package com.brilalia.crystalmarriage.ui.live.blinddate;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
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
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAnchorLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.PlayStickerUtils;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.SoundPlayer;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTask;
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
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

import pl.droidsonroids.gif.GifImageView;

/**
 * Anchor side of the blind-date live room. It also receives payment results, because it registers
 * itself with PayListenerUtils while starting up.
 */
public class BlindDateAnchorLiveActivity extends BaseActivity<BlindDateAnchorLivePresenter> implements BlindDateAnchorLiveContract.View, PayResultListener {


    @BindView(R.id.img_sieve)
    GifImageView imgSieve;//筛选
    @BindView(R.id.live_three)
    BlindDateThreeView liveThree;
    @BindView(R.id.iv_mission)
    public ImageView mIvMission;
    @BindView(R.id.tv_number_anim)
    TextView animNumberTv; //蒙层UV与点赞
    private SendRedEnvelopesPopup sendRedView;
    private BasePopupView popupView;
    private PropBottomPopup mPropView;
    private GiftBottomPopup giftBottomPopup;
    private AudienceListBottomPopup mAudience;
    private FlowerExchangePopup mFlowerExchangePopup;
    private LuckDrawAPopup mLuckDrawAPopup;
    private RechargeBottomPopup mRechargeview;
    private GrabRedEnvelopePopup mGrabview;
    private UserPopup mUserPopup;
    private ConsumptionListPopup mConsum;
    private EventRewardsPopup mEventRewardsPopup;
    private NewUserPopup mNewUserPopup;
    private UpperHotDoorBottom mUpper;
    private AnchorApplyLianmaiBottom mApply;
    private CustomBubbleAttachPopup mCustom;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;//聊天显示
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;//聊天显示
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;//头部
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;//弹幕
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;//飘屏
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.rel_live)
    RelativeLayout relLive;
    @BindView(R.id.rela_exclusive)
    RelativeLayout relaExclusive;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    @BindView(R.id.imgs_exclusive)
    ImageView imgsExclusive;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    private Disposable drawDisposable;
    private long timer_couting;

    private int roomId = 0;
    private int type = 0;
    private ArrayList<RCRTCVideoView> list;//存窗口视图
    private boolean isJoinRoom = false;
    private SPUtils sp;
    public List<MemberListBean> memberListBean;
    private int mViewerCount = 0;
    private boolean IsLianMai = false;
    private int mStatus = 1;//0公开  1私密
    private int mGuestUserId = 0;
    private String StickerKey = "";
    private int PayDiamonds = 0;
    private int mCoins = 0;
    private int payType = 1;
    private int rp_id = 0;
    private int isTimer = 0;
    private long mRangeTime = 0;
    private boolean ismTimer = true;//隐藏倒计时
    private long timer_unit = 1000L;
    /**
     * One minute in milliseconds, counted in timer_unit steps of 1000 ms: 1000 * 60 * 1 = 60000.
     */
    private long distination_total = 1000 * 60 * 1;  //默认分钟;
    private Disposable Disposable1, Disposable2, Disposable3;
    private boolean isUserLianMai = false;//连麦状态
    private boolean isAdmin = false; //管理员
    private boolean isAnchor = true;//主播
    private RCRTCRoom mRcrtcRoom;
    private RCRTCLiveInfo mLiveInfo;
    private boolean isClose = false;//离开直播间
    private UserProfileBean mUser;
    private ArrayList<String> mUserData;
    private BeginBean mBeginBean;
    private int page = 1;//两分钟轮播更新数据
    private SoundPlayer mSplayer = null; //声音播放
    private boolean isMicro = false;//是否关麦

    private RawFileReader rawFileReader;
    private List<String> lines;
    /**
     * Each network-connected timer run adds one to startTime. The push message goes out only on
     * the run where the count equals this value.
     */
    private int triggerTime = 100;
    private int startTime = 0;
    private ChatRoomHotBean mChatRoomHotBean;
    private RechargeIndexBean mRechargeIndexBean;
    private Map<Integer, String> mWheatMic = new HashMap<>();//麦位编号
    private Gson mGson = null;
    private RoomQueryBean mRoomQueryBean;
    private Timer timer;
    private int mIndex = 0;//回收礼物
    private String garlandSrc = "";
    private GiftSVGAView mount_svga;//座驾、坐骑
    private GiftSVGAView gift_svga;//礼物
    OpenBoxSvgaView openBoxSvga;//礼物
    private int mPages = 1;//举报页
    private StickerGiftBean mStickerGift;
    private int mPageList = 1;//列表页
    private boolean isFloat = false;
    private Random mRandom = null;
    private int openNumber = 0;
    private int isEmployee = 0;
    private LikesActivityBean mLikes = null;
    private int[] num;
    private int[] num1;
    private int[] num2;

    private int TotalLikes = 0;//本地点赞次数
    private int LogicalLikes = 0;//接口点赞次数
    private boolean isLike;
    private LikeData mLikeData = new LikeData();

    private GflowersConfBean mGflowersConfBean;//兑换公式
    private EntranceInitBean mEntr;//兑换公式
    private int GiftStatus = 0;//开关状态
    private int giftIndex = 0;//礼物默认选择第一个
    private int mGarlandPrice = 0;//花环
    private int mAiPrice = 0;//表白座驾
    private boolean IsDumbExpire = false;//禁言过期状态
    private List<Integer> mEstoppel = new ArrayList<>();//禁言id数组
    private boolean isOpen = false;//拉流标注
    private int mDeparturesNum = 1;
    private String mPassword = "";
    private int mEntranceFee = 0;//入场费
    private String status = "normal";
    private BasePopupView NotView;
    private FURenderer mFURenderer;
    private FaceUnityDataFactory mFaceUnityDataFactory;

    @Override
    protected void initEventAndData() {
        setTransparent();
        mUser = LitePal.findFirst(UserProfileBean.class);
        mPresenter.getAccountInfo();
        sp = new SPUtils(this);
        // This global room type is set to 1 before any presenter call. Shared code that reads
        // Constants.ROOMTYPE sees this room's type from here on.
        Constants.ROOMTYPE = 1;
        rawFileReader = new RawFileReader(getResources());
        // Sensitive words are loaded once from the raw resource and kept in lines for the life of
        // the screen.
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        garlandSrc = sp.getString("garlandSrc");
        mPassword = getIntent().getStringExtra("password");
        // mStatus is still 1 (private) here, so the password is always sent with the private
        // status at startup.
        mPresenter.setPassWord(mPassword, mStatus);
        // The garland source from shared preferences takes priority. The user profile's garland is
        // used only when the stored value is empty.
        if (TextUtils.isEmpty(garlandSrc)) {
            garlandSrc = mUser.getGarland();
        }
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        // gflowers_conf is a JSON string inside the entrance config. Its status decides, at the
        // end of this method, whether the timestamp is fetched.
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        // A missing room_id extra yields 0, which is the value rejected below.
        roomId = getIntent().getIntExtra("room_id", 0);
        type = getIntent().getIntExtra("type", 0);
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        mRandom = new Random();
        imgsPayVip.setShow(true);
        // A missing local profile or a room id of 0 shows a toast and closes the screen.
        if (mUser == null) {
            showToast("创建失败，请重新创建");
            finish();
        }
        if (roomId == 0) {
            showToast("创建失败，请重新创建");
            finish();
        }
        mount_svga = findViewById(R.id.mount_svga);
        gift_svga = findViewById(R.id.gift_svga);
        openBoxSvga = findViewById(R.id.open_box_svga);
        mSplayer = new SoundPlayer(this);
        mGson = new Gson();
        CountTimerUtil.start(animNumberTv);
        // The listener is added to a shared singleton, so it stays registered until it is removed.
        PayListenerUtils.getInstance(this).addListener(this);//支付回调
        PlayStickerUtils.getInstance().create(this);//商汤插件
        mFURenderer = FURenderer.getInstance();
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();
        liveEntryView.showhide(false);
        mLikes = mGson.fromJson(mEntr.getLikes_activity(), LikesActivityBean.class);
        GlideLoader.setGildeBlur(this, mUser.getAvatar(), playImgs);
        // Only type 1 loads the recharge index, the hot chat rooms and the prop categories.
        if (type == 1) {
            mPresenter.getRechargeIndex();
            mPresenter.getChatRoomHot();
            mPresenter.getPropCategories();
        }
        mPresenter.getListDumbs(roomId);//全体禁言完毕
        // The chat room API takes the room id as a string, so it is converted here.
        mPresenter.joinChatRoom(roomId + ""); //加入聊天室
        iniClickEvent();
        // On each run the viewer count is read from the chat room and passed to the data sync.
        // Nothing runs until the task is started elsewhere.
        timerTask = new SimpleTimerTask(3000) {
            @Override
            public void run() {
                if (CommonUtils.isNetworkConnected()) {
                    mViewerCount = IMManager.getInstance().getChatRoomInfo(roomId + "");//查询观看人数
                    LogHelper.d("定时任务--->执行了" + mViewerCount);
                    mPresenter.getDataSync(roomId, mViewerCount);
                    startTime++;
                    // The equality check fires the push only once. startTime keeps growing after
                    // 100 and never matches again.
                    if (startTime == triggerTime) {
                        mPresenter.setPushMessage(roomId);
                    }
                    // While floating is on, every run adds five hearts to the fluttering layout.
                    if (isFloat)
                        for (int i = 0; i < 5; i++) {
                            flutteringLayout.addHeart();
                        }
                } else {
                    // When offline, the sync is skipped and startTime does not advance, so offline
                    // runs do not count toward the push trigger.
                    showNoNetworkToast();
                }
            }
        };
        // A flowers status of 0 means the timestamp is never requested for this room.
        if (mGflowersConfBean.getStatus() != 0) mPresenter.getTimestamp(roomId);
    }

    private SimpleTimerTask timerTask;
    private TimerTask timerTasks;
    private Disposable disposable;

    /**
     * Only messages with what == 1 are handled, and they only log the elapsed time held in
     * timer_couting. The no-argument Handler binds to the looper of the thread that creates the
     * activity.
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


}
