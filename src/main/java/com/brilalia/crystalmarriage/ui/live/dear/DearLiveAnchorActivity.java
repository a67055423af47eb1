package com.brilalia.crystalmarriage.ui.live.dear;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.LikeData;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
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
import com.brilalia.crystalmarriage.dialog.PlayInvitationPkBottomPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.dialog.UserPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLivePresenter;
import com.brilalia.crystalmarriage.ui.adapter.BlindDateAadapter;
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
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveThreeLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;
import com.brilalia.crystalmarriage.view.live.LivveFourLayoutView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

/*
 * The anchor's live room screen: sets up the chat room, the RTC room and
 * the timed sync task.
 */
public class DearLiveAnchorActivity extends BaseActivity<DearLivePresenter> implements DearLiveContract.View, PayResultListener {

    private Disposable disposable,StartDisposable,Disposable1,drawDisposable;
    private BeginBean mBeginBean;
    private EventRewardsPopup mEventRewardsPopup;
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    private int roomId = 0;
    private int type = 0;

    @BindView(R.id.live_pk)
    LivePkLayoutView live_pk;
    private int mViewerCount = 0;
    private SendRedEnvelopesPopup sendRedView;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    private boolean isMicro = false;
    private boolean isPk = false;
    private BlindDateAadapter mAdapter;
    private GiftBottomPopup giftBottomPopup;
    private ConsumptionListPopup mConsum;
    private CustomBubbleAttachPopup mCustom;
    private RechargeBottomPopup mRechargeview;
    private GiftSVGAView gift_svga;
    private GiftSVGAView mount_svga;
    private BasePopupView NotView;
    private boolean islianxian = false;
    private SPUtils sp;
    private OpenBoxSvgaView openBoxSvga;
    private List<String> lines;
    private RawFileReader rawFileReader;
    private ArrayList<String> mUserData;
    private boolean Isnum = true;
    private boolean isJoinRoom = false;
    private boolean IsLianMai = true;
    private GrabRedEnvelopePopup mGrabview;
    private int page = 1, mPages = 1;
    private int mPageList = 1;
    private ReminderBoxPopup mReminderBoxPopup;
    private int mTag = 1;
    private RCRTCAudioInputStream audioInputStream;
    private String mInviterRoomId = "";
    private String mInviterUserId = "";
    public List<MemberListBean> memberListBean;
    private UserPopup mUserPopup;
    private NewUserPopup mNewUserPopup;
    private RechargeIndexBean mRechargeIndexBean;
    private RCRTCOtherRoom mOtherRoom;
    private RCRTCRoom mRcrtcRoom;
    private List<String> roomIds = new ArrayList<>();
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.live_two)
    LiveTwoLayoutView liveTwo;
    @BindView(R.id.live_three)
    LiveThreeLayoutView liveThree;
    @BindView(R.id.live_four)
    LivveFourLayoutView liveFour;
    private boolean isMute = false;
    private PlayInvitationPkBottomPopup mPk;
    private AudienceListBottomPopup mAudience;
    private AnchorApplyLianmaiBottom mApply;
    private HandleGiveGiftBean mHanData;
    private SoundPlayer mSplayer = null;
    @BindView(R.id.img_sieve)
    ImageView imgSieve;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    private boolean isUserLianMai = false;
    private RCRTCLiveInfo mLiveInfo;
    @BindView(R.id.rel_live)
    RelativeLayout relLive;
    private boolean isAdmin = false;
    private boolean isAnchor = true;
    private boolean isClose = false;
    private int PayDiamonds = 0;
    private int mCoins = 0;
    private int payType = 1;
    @BindView(R.id.recy_guest)
    RecyclerView recyGuest;
    private int rp_id = 0;
    private String StickerKey = "";
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    /**
     * This is the number of 3 s timer ticks before the one-time push message, which comes to 100 ×
     * 3000 ms = 300 s.
     */
    private int triggerTime = 100;
    private int startTime = 0;
    private int isTimer = 0;
    private long mRangeTime = 0L;
    private int mStatus = 1;
    private int mGuestUserId = 0;
    private boolean ismTimer = true;
    /**
     * With distination_total, this gives a 1-minute span at 1 s steps, which is 60 steps of 1000
     * ms.
     */
    private long timer_unit = 1000;//时间间隔
    /**
     * 1000 × 60 × 1 = 60,000 ms, which is one minute.
     */
    private long distination_total = 1000 * 60 * 1;
    private int mIndex = 0;
    private boolean isPkStatus = false;
    private String mStartTime = "";
    private boolean LianMai = false;
    private String garlandSrc = "";
    private long timer_couting;
    private boolean isFloat = false;
    private int[] num, num1, num2, num3;
    private Timer timer;
    private SimpleTimerTask timerTask;
    private TimerTask timerTasks;
    private Random mRandom = null;
    private boolean isDisplay = false;
    private boolean isCharge = false;
    private int openNumber = 0;
    private PropBottomPopup mPropView;
    private RCRTCVideoView OtherVideoView;
    private FlowerExchangePopup mFlowerExchangePopup;
    //主持人信息
    private UserProfileBean mUser;
    private BasePopupView popupView;
    //LIVE_pk
    private FrameLayout pkFrame1,pkFrame2;
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    @BindView(R.id.tv_number_anim)
    TextView animNumberTv;

    private GflowersConfBean mGflowersConfBean;
    private int isEmployee = 0;
    private Gson mGson = null;
    private StickerGiftBean mStickerGift;
    //当前麦位
    private Map<Integer,String> mWheatMic = new HashMap<>();
    private LikesActivityBean mLikes = null;
    private int TotalLikes = 0;
    private int LogicalLikes = 0;
    private LikeData  mLikeData = new LikeData();
    private int GiftStatus = 0;
    private int giftIndex = 0;
    private boolean IsDumbExpire = false;
    private int mGarlandPrice = 0,mAiPrice = 0;
    private List<Integer> mEstoppel = new ArrayList<>();
    private FaceUnityDataFactory mFaceUnityDataFactory;
    private FURenderer mFURenderer;
    private boolean isOpen = false;
    private ArrayList<RCRTCVideoView> list;
    private boolean isLike;
    private ChatRoomHotBean mChatRoomHotBean;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    private LuckDrawAPopup mLuckDrawAPopup;

    private int mDeparturesNum = 1;
    private String mPassword = "" ;
    private int mEntranceFee = 0;
    private UpperHotDoorBottom mUpper;
    private String status = "normal";
    private EntranceInitBean mEntr;

    /**
     * This handler is static, so it is shared by every instance of this screen and is tied to the
     * main thread's looper.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    @BindView(R.id.rela_exclusive)
    RelativeLayout relaExclusive;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.imgs_pk)
    ImageView imgsPk;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    @BindView(R.id.imgs_git)
    ImageView imgsGit;
    @BindView(R.id.imgs_exclusive)
    ImageView imgsExclusive;


    /**
     * This handler is created during field setup, so it runs on the thread that builds the
     * activity. It only logs the formatted countdown for message 1 and ignores all other message
     * codes.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    LogHelper.d("倒计时---" + CommonUtils.formateTimer(timer_couting));
                    break;
            }
        }
    };

    @Override
    protected void initEventAndData() {
        setTransparent();
        if (!CommonUtils.isNetworkConnected()) {
            showNoNetworkToast();
        }
        // This is a process-wide static, so it stays 1 after this screen closes until other code
        // changes it.
        Constants.ROOMTYPE = 1;
        sp = new SPUtils(this);
        rawFileReader = new RawFileReader(getResources());
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        garlandSrc = sp.getString("garlandSrc");
        mPassword = getIntent().getStringExtra("password") ;
        // The password extra may be missing, in which case null is passed. mStatus is still its
        // initial value of 1 here.
        mPresenter.setPassWord(mPassword,mStatus);
        mUser = LitePal.findFirst(UserProfileBean.class);
        // The garland saved in preferences takes priority. The profile's garland is used only when
        // the stored value is null or empty.
        if (TextUtils.isEmpty(garlandSrc)) {
            garlandSrc = mUser.getGarland();
        }
        mPresenter.getAccountInfo();
        // Both the likes and flower settings are parsed from this stored entry, so it must already
        // exist in LitePal when the screen opens.
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        // The flower config's status decides at the end of this method whether a timestamp request
        // is made. A status of 0 skips it.
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(),GflowersConfBean.class);
        roomId = getIntent().getIntExtra("room_id", 0);
        type = getIntent().getIntExtra("type", 0);
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        mount_svga = (GiftSVGAView) findViewById(R.id.mount_svga);
        gift_svga = (GiftSVGAView) findViewById(R.id.gift_svga);
        openBoxSvga = (OpenBoxSvgaView) findViewById(R.id.open_box_svga);
        mSplayer = new SoundPlayer(this);
        liveEntryView.showhide(false);
        pkFrame1 =  live_pk.getPkview1();
        pkFrame2 = live_pk.getPkview2();
        mRandom = new Random();
        mGson = new Gson();
        imgsPayVip.setShow(true);
        mLikes = mGson.fromJson(mEntr.getLikes_activity(), LikesActivityBean.class);
        if (mUser == null) {
            showToast("创建失败，请重新创建");
            finish();
        }

        mFURenderer = FURenderer.getInstance();
        // The input texture type is set on the shared renderer instance before the presenter
        // receives it in onChatRoomSuccess.
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);

        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();

        GlideLoader.setGildeBlur(this,mUser.getAvatar(),playImgs);
        // This screen registers itself as a pay-result listener on a shared instance, which keeps
        // a reference to the activity.
        PayListenerUtils.getInstance(this).addListener(this);
        PlayStickerUtils.getInstance().create(DearLiveAnchorActivity.this);

        mPresenter.getRechargeIndex();
        mPresenter.getChatRoomHot();
        mPresenter.getListDumbs(roomId);
        if (roomId == 0) {
            showToast("创建失败，请重新创建");
            finish();
        }
        CountTimerUtil.start(animNumberTv);

        // Joining the chat room is the first network step. Its callbacks, onChatRoomSuccess and
        // onChatRoomFailed, decide whether the RTC room is joined or the screen closes.
        mPresenter.joinChatRoom(roomId + "");

        // Every 3 s: sync viewer count and likes, send the push message once, float hearts
         timerTask = new SimpleTimerTask(3000) {
            public void run() {
                if (CommonUtils.isNetworkConnected()) {
                    // The viewer count is read fresh on every tick, before the sync call, so
                    // getDataSync always sends this tick's count together with the running
                    // TotalLikes.
                    mViewerCount = IMManager.getInstance().getChatRoomInfo(roomId + "");
                    LogHelper.d("定时任务--->执行了" + mViewerCount);
                    mPresenter.getDataSync(roomId, TotalLikes, mViewerCount);

                    // startTime counts ticks and is never reset here, so the equality holds
                    // exactly once. With a 3000 ms period and triggerTime 100, the push message
                    // goes out about 300 s after the task starts, and later ticks pass over it.
                    startTime++;
                    if (startTime == triggerTime) {
                        mPresenter.setPushMessage(roomId);
                    }

                    if (isFloat) {
                        // Each tick while isFloat is set adds 5 hearts, so a 3 s period gives
                        // about 100 hearts a minute.
                        for (int i = 0; i < 5; i++) {
                            flutteringLayout.addHeart();
                        }
                    }
                } else {
                    // On a tick with no network, no sync happens and startTime does not advance,
                    // so the push message is pushed back by each offline tick.
                    showNoNetworkToast();
                }
            }

        };

        iniClickEvent();
        if(mGflowersConfBean.getStatus() !=0){
            mPresenter.getTimestamp(roomId);
        }
    }


    @Override
    public void onChatRoomSuccess() {
        // Both chat room callbacks switch to the UI thread before touching views, showing toasts
        // or finishing the activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室成功");

                // This joins a second, fixed chat room beside the live room. The null callback
                // means its result is never checked, so a failure here does not stop the RTC join
                // below.
                RongIMClient.getInstance().joinExistChatRoom("10010", -1,null);;

                // The beauty renderer is handed to the presenter and the audio mode is reset
                // before joinRoom. This way the streams published after the join use this
                // configuration.
                mPresenter.config(DearLiveAnchorActivity.this, mFURenderer);
                ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_NORMAL);
                // The RTC room is joined only after the chat room join succeeds. A chat failure
                // therefore ends the screen before any RTC room is opened.
                mPresenter.joinRoom(roomId + "", DearLiveAnchorActivity.this);

            }
        });
    }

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

    //RTC================================================
    @Override
    public void onJoinRoomSuccess(RCRTCRoom rcrtcRoom) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->创建/加入房间成功");
                // The room is stored before publishing and subscribing, so later handlers that
                // read mRcrtcRoom see the same room these calls used.
                mRcrtcRoom = rcrtcRoom;
                mPresenter.publishDefaultAVStream(rcrtcRoom);

                mPresenter.subscribeAVStream(rcrtcRoom);
                // isJoinRoom becomes true only after publish and subscribe have been started. The
                // bottom menu is set up only once the RTC room exists.
                isJoinRoom = true;
                liveButMenu.init();
            }
        });
    }



    @Override
    public void onJoinRoomFailed(RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->创建/加入房间失败" + String.valueOf(rtcErrorCode));
                showToast("网络不稳定，请稍后再试");
                // The chat room was joined before the RTC join was tried, so it is left here
                // before finishing. Otherwise the anchor would stay in the chat room.
                IMManager.getInstance().quitRomm(String.valueOf(roomId));
                finish();
            }
        });
    }


}
