package com.brilalia.crystalmarriage.ui.live.play;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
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
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.SoundPlayer;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTask;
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
import com.zhangyf.gift.RewardLayout;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.litepal.LitePal;

/**
 * Anchor side of a live room. Setup runs in a fixed chain: the chat room join, then the RTC room
 * join, then publishing and subscribing, and finally the begin or resume request.
 */
public class PlayLiveAnchorActivity extends BaseActivity<PlayLivePresenter> implements PlayLiveContract.View, PayResultListener {

    @BindView(R.id.rel_live)
    RelativeLayout relLive;
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;//直播间顶部信息
    @BindView(R.id.imgs_hang)
    ImageView imgsHang;//飞花令
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;//抽奖
    @BindView(R.id.imgs_pk)
    ImageView imgsPk;//直播pk
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;//弹幕
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;//礼物弹幕
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;//红包
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;//底部菜单栏
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    @BindView(R.id.frame_audience)
    FrameLayout frameAudience;
    @BindView(R.id.live_pk)
    LivePkLayoutView live_pk;
    @BindView(R.id.play_imgs)
    ImageView play_imgs;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;//点赞动画
    //数字动画
    @BindView(R.id.tv_number_anim)
    TextView animNumberTv;
    @BindView(R.id.user_closed)
    ImageView userClosed;

    private Disposable disposable;
    private BasePopupView NotView;
    private RCRTCRoom mRcrtcRoom;
    private RCRTCOtherRoom mOtherRoom;
    private RCRTCLiveInfo mLiveInfo;
    private RCRTCAudioInputStream audioInputStream;
    private BeginBean mBeginBean;
    private ChatRoomHotBean mChatRoomHotBean;
    private int roomId = 0;
    private boolean isJoinRoom = false;
    private FrameLayout pkFrame1;
    private FrameLayout pkFrame2;
    private int mLike = 0;
    private boolean isLike;
    private int mViewerCount = 0;
    private RCRTCVideoView OtherVideoView;
    private RCRTCVideoView mVideoView;
    private Disposable disposable1;
    private Disposable disposable2;
    private boolean isMicro = false;
    private int page = 1;
    private int mPage = 1;
    private int mTag = 1;
    private boolean IsLianMai = true;
    private boolean Isnum = true;

    private String mInviterRoomId = "";
    private String mInviterUserId = "";
    private int type = 0;
    private String mStartTime = "";
    private boolean isPk = false;
    private boolean isMute = false;
    private List<String> roomIds = new ArrayList<>();
    GiftSVGAView mount_svga;
    private SoundPlayer mSplayer = null;
    GiftSVGAView gift_svga;
    private boolean isUserLianMai = false;
    private boolean isAdmin = false;
    private boolean isAnchor = true;
    private List<Integer> mClosedWheat = new ArrayList<>();
    private boolean isClose = false;
    private int PayDiamonds = 0;
    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    private int mCoins = 0;
    private int payType = 1;
    private int rp_id = 0;
    private String StickerKey = "";
    /**
     * Number of connected timer ticks after which setPushMessage is sent for this room.
     */
    private int triggerTime = 100;
    OpenBoxSvgaView openBoxSvga;
    /**
     * Tick counter for timerTask, compared against triggerTime. It is not a clock value despite
     * the name.
     */
    private int startTime = 0;
    private int mIndex = 0;
    private boolean LianMai = false;
    private String garlandSrc = "";
    private SPUtils sp;
    private RawFileReader rawFileReader;

    private int mPages = 1;
    private int mPageList = 1;
    private List<String> lines;
    private GflowersConfBean mGflowersConfBean;
    private int openNumber = 0;
    private Random mRandom = null;
    private int isEmployee = 0;
    private LikesActivityBean mLikes = null;
    private int TotalLikes = 0;
    private int LogicalLikes = 0;

    private Disposable drawDisposable;
    private LikeData mLikeData = new LikeData();

    private RewardLayout rewardLayout;
    private RechargeIndexBean mRechargeIndexBean;
    private int GiftStatus = 0;
    private int giftIndex = 0;
    private FaceUnityDataFactory mFaceUnityDataFactory;
    private FURenderer mFURenderer;
    private int mAiPrice = 0;

    private List<Integer> mEstoppel = new ArrayList<>();

    private boolean IsDumbExpire = false;
    private Map<Integer, String> mWheatMic = new HashMap<>();
    protected LoadingPopupView loadingPopup;
    private RechargeBottomPopup mRechargeview;
    private Gson mGson = null;
    private SimpleTimerTask timerTask;
    private String mPassword = "";
    private boolean isOpen = false;
    private int mDeparturesNum = 1;
    private int mEntranceFee = 0;

    private BasePopupView popupView;
    private GiftBottomPopup giftBottomPopup;
    private AnchorApplyLianmaiBottom mApply;
    private AudienceListBottomPopup mAudience;
    private ConsumptionListPopup mConsum;
    private CustomBubbleAttachPopup mCustom;
    private FlowerExchangePopup mFlowerExchangePopup;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    private GrabRedEnvelopePopup mGrabview;
    private LuckDrawAPopup mLuckDrawAPopup;
    private NewUserPopup mNewUserPopup;
    private PlayInvitationPkBottomPopup mPk;
    private PropBottomPopup mPropView;
    private UpperHotDoorBottom mUpper;
    private UserPopup mUserPopup;
    private SendRedEnvelopesPopup sendRedView;

    @Override
    protected void initEventAndData() {
        setTransparent();
        rawFileReader = new RawFileReader(getResources());
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        mUser = LitePal.findFirst(UserProfileBean.class);
        mPresenter.getAccountInfo();
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        Gson gson = new Gson();
        mGflowersConfBean = gson.fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        roomId = getIntent().getIntExtra("room_id", 0);
        mPassword = getIntent().getStringExtra("password");
        mPresenter.setPassWord(mPassword);
        // This is a global flag shared across screens; this activity sets it to 1.
        Constants.ROOMTYPE = 1;
        type = getIntent().getIntExtra("type", 0);
        GlideLoader.setGildeBlur(this, mUser.getAvatar(), play_imgs);
        PayListenerUtils.getInstance(this).addListener(this);
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        sp = new SPUtils(this);
        mRandom = new Random();
        imgsPayVip.setShow(true);
        garlandSrc = sp.getString("garlandSrc");
        mPresenter.getListDumbs(roomId);
        // The garland saved in preferences takes precedence; the profile's garland is used only
        // when nothing is stored.
        if (TextUtils.isEmpty(garlandSrc)) {
            garlandSrc = mUser.getGarland();
        }
        mLikes = gson.fromJson(mEntr.getLikes_activity(), LikesActivityBean.class);
        mFURenderer = FURenderer.getInstance();
        // The renderer's input texture type is set before the renderer is handed to joinChatRoom.
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();
        // The list starts with this anchor's own room id as a string.
        roomIds.add("" + roomId);
        CountTimerUtil.start(animNumberTv);
        // finish() does not return from this method, so the steps after it still run with room 0.
        if (roomId == 0) {
            showToast("创建失败，请重新创建");
            finish();
        }
        mGson = new Gson();
        mPresenter.joinChatRoom("" + roomId, mFURenderer);
        iniClickEvent();
        mount_svga = findViewById(R.id.mount_svga);
        gift_svga = findViewById(R.id.gift_svga);
        openBoxSvga = findViewById(R.id.open_box_svga);
        pkFrame1 = live_pk.getPkview1();
        pkFrame2 = live_pk.getPkview2();
        mSplayer = new SoundPlayer(this);
        rewardLayout = liveGiftfloating.getRewardLayout();
        liveEntryView.showhide(false);
        mPresenter.getRechargeIndex();
        mPresenter.getChatRoomHot();
        // The task is built here but not started in this method. Each tick syncs likes and viewer
        // count while a network connection is available.
        timerTask = new SimpleTimerTask(3000) {
            public void run() {
                if (CommonUtils.isNetworkConnected()) {
                    // The viewer count is read from the IM chat room each tick and sent along with
                    // the current like total.
                    mViewerCount = IMManager.getInstance().getChatRoomInfo("" + roomId);
                    mPresenter.getDataSync(roomId, mLike, mViewerCount);
                    // This counts connected timer ticks, not elapsed time, so network outages push
                    // the trigger back.
                    startTime = startTime + 1;
                    // The push message fires exactly once, on the tick where the counter equals
                    // triggerTime (100). Later ticks pass it, and ticks without a network
                    // connection do not count.
                    if (startTime == triggerTime) {
                        mPresenter.setPushMessage(roomId);
                    }

                    // Five hearts are added to the like animation on every connected tick.
                    for (int i = 0; i < 5; i++) {
                        flutteringLayout.addHeart();
                    }

                } else {
                    showNoNetworkToast();
                }


            }
        };
        // Any non-zero status in the flower config requests the server timestamp for this room.
        if (mGflowersConfBean.getStatus() != 0) {
            mPresenter.getTimestamp(roomId);
        }
    }

    @Override
    public void onChatRoomSuccess() {
        // SDK callbacks may arrive off the main thread, so all view and state changes are posted
        // to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室成功");
                // The RTC room is joined only after the chat room join has succeeded; on failure
                // the activity closes instead.
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                mPresenter.config(PlayLiveAnchorActivity.this);
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // The audio mode is reset to normal before joining the RTC room.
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
                // config runs on failure as well as on success, before the activity closes.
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
                // The room must be stored before publishing and subscribing, because
                // onPublishSuccess and onSubscribeSuccess read mRcrtcRoom rather than the room
                // passed in here.
                mRcrtcRoom = room;
                mPresenter.publishDefaultAVStream(room);
                mPresenter.subscribeAVStream(room);
                // This is set after publish and subscribe have been requested, not after they
                // complete.
                isJoinRoom = true;
                // The bottom menu is initialised only once the RTC room exists.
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
                // Kept so that onSubscribeSuccess can rebuild the mix layout with the same live
                // info when other streams arrive later.
                mLiveInfo = liveInfo;
                ArrayList<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                // The two empty lists are filled by the presenter and then handed to
                // updateVideoView.
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);
                mPresenter.setVideoFrameListener();
                mPresenter.setMixLayout(mRcrtcRoom, liveInfo);
                // Type 0 starts a new broadcast on the server. Any other type resumes an existing
                // room, so its chat room state and room attributes are fetched instead.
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
        // Logging happens on the calling thread; only the toast and finish are posted to the UI
        // thread.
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
                // Reuses the live info stored in onPublishSuccess, so the mixed output includes
                // newly subscribed anchors.
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
            }
        });

    }

    @Override
    public void onSubscribeFailed() {
        // A failed subscription is only logged; the anchor keeps broadcasting their own stream.
        LogHelper.d("主播--->订阅房间内其他主播的资源失败");
    }

}
