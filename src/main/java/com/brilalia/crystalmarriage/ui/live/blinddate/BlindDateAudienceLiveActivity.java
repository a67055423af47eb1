package com.brilalia.crystalmarriage.ui.live.blinddate;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.brilalia.crystalmarriage.R;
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
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAudienceLivePresenter;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

/**
 * Audience side of the blind-date live room.
 */
public class BlindDateAudienceLiveActivity extends BaseActivity<BlindDateAudienceLivePresenter> implements BlindDateAudienceLiveContract.View, PayResultListener {

    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;

    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;

    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;

    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;

    @BindView(R.id.play_imgs)
    ImageView playImgs;

    @BindView(R.id.rel_cc)
    RelativeLayout relCc;

    @BindView(R.id.lin_tj)
    LinearLayout linTj;

    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;

    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;

    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;

    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;

    @BindView(R.id.img_sieve)
    ImageView imgSieve;

    GiftSVGAView giftSvga;
    GiftSVGAView mountSvga;
    OpenBoxSvgaView openBoxSvga;
    @BindView(R.id.live_three)
    BlindDateThreeView liveThree;
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;
    private ArrayList<RCRTCVideoView> list;
    public List<MemberListBean> memberListBean;
    private int roomId = 0;
    private String url = "";
    private int rp_id = 0;
    private String StickerKey = "";
    private boolean isMyAdmin = false;
    private int mDumbExpireTime = 0;
    private boolean IsLianMai = true;
    private BasePopupView NotView;
    private boolean isUserLianMai = false;
    private boolean isAnchor = false;
    private BeginBean mBeginBean;
    private boolean isAdmin = false;
    private int payType = 1;
    private RechargeBottomPopup mRechargeview;
    private int PayDiamonds = 0;
    private int mCoins = 0;
    private int type = 1;
    private int page = 1;


    private List<String> lines;
    private RawFileReader rawFileReader;
    private boolean isJoinRoom = false;
    private boolean isPk = true;
    private RCRTCRoom mRcrtcRoom;
    private RCRTCLiveInfo mLiveInfo;

    private long mRangeTime = 0;
    private int mLike = 0;

    private AudienceListBottomPopup mAudience;
    private int mPosition = 0;
    private UserPopup mUserPopup;
    private boolean isSadmin;
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private PropBottomPopup mPropView;
    private GiftBottomPopup giftBottomPopup;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    private UpperHotDoorBottom mUpper;
    private CustomBubbleAttachPopup mCustom;
    private SendRedEnvelopesPopup sendRedView;
    private FURenderer mFURenderer;
    private FaceUnityDataFactory mFaceUnityDataFactory;
    private ArrayList<String> mUserData;
    private boolean isAtmosphere = false;
    private GrabRedEnvelopePopup mGrabview;

    private SPUtils sp;

    private LuckDrawAPopup mLuckDrawAPopup;
    private Map<Integer, Integer> mKickOut = new HashMap<>();
    private Gson mGson = null;
    private boolean isClosed = false;
    private String carSvga = "";
    private int mIndex = 0;
    private String garlandSrc = "";
    private int mPages = 1;
    private int mPageList = 1;
    private UserFabulousBean mUserFab = null;
    private boolean isFloat = false;
    private Random mRandom = null;
    private int openNumber = 0;
    private int isEmployee = 0;
    private EventRewardsPopup mEventRewardsPopup;
    private FlowerExchangePopup mFlowerExchangePopup;
    private NewUserPopup mNewUserPopup;
    private LikesActivityBean mLikes = null;
    private int mMaxClicks = 0;
    private Map<Integer, Integer> mLikesMap = new HashMap<>();
    private int GiftStatus = 0;
    private int giftIndex = 0;
    private UserProfileBean mUser;
    private int mGarlandPrice = 0;
    private int mAiPrice = 0;
    private ApplyLianmaiBottomPopup mApply;
    private boolean isClose = false;
    private RechargeIndexBean mRechargeIndexBean;
    private boolean IsDumbExpire = false;
    /**
     * Handle of the one-minute timer started in initEventAndData.
     */
    private Disposable Disposable1;
    private List<Integer> mEstoppel = new ArrayList<>();
    private RoomQueryBean mRoomQueryBean;
    private int mEntranceFee = 0;
    /**
     * Stays false until one minute has passed in a room without a password.
     */
    private boolean isEffectiveAudience = false;
    private String mPassword = "";
    private int mBanExpireTime = 0;
    private Disposable disposable;
    private BasePopupView popupView;
    private viewerDataBena mViewerDataBena;
    private int[] num;
    private int[] num1;
    private int[] num2;

    private EntranceInitBean mEntr;
    private GflowersConfBean mGflowersConfBean;
    private boolean mInitial = false;
    private ConsumptionListPopup mConsum;

    /**
     * Setup for the audience room. It reads the cached profile and entrance config from LitePal
     * and the room extras, then starts the room queries and three delayed timers. Later steps read
     * mUser, mEntr and mGflowersConfBean, so those are loaded first.
     */
    @Override
    protected void initEventAndData() {
        setTransparent();
        mUser = LitePal.findFirst(UserProfileBean.class);
        rawFileReader = new RawFileReader(getResources());
        // The sensitive-word list is read once from the raw resource and kept in lines for the
        // life of the activity.
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        mPresenter.getAccountInfo();
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        // The gflowers config arrives as a JSON string inside EntranceInitBean. Its status decides
        // later whether the lottery tip timer is started.
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        roomId = getIntent().getIntExtra("room_id", 0);
        url = getIntent().getStringExtra("url");
        // Shows a blurred copy of the passed image in playImgs.
        GlideLoader.setGildeBlur(this , url , playImgs);
        sp = new SPUtils(this);
      garlandSrc =   sp.getString("garlandSrc");
        carSvga = sp.getString("carSvga");

        mPassword = getIntent().getStringExtra("password");
        isSadmin = sp.getBoolean("isSadmin");
        isEmployee = getIntent().getIntExtra("is_employee", 0);

        // The garland saved in preferences wins; the profile's garland is used only when none is
        // saved.
        if(TextUtils.isEmpty(garlandSrc)){
            garlandSrc = mUser.getGarland();
        }

        mFURenderer = FURenderer.getInstance();
        // The input texture type is set on the shared FURenderer instance here, before any frames
        // are rendered.
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();
        mPresenter.getListDumbs(roomId);

        liveEntryView.showhide(true);

        liveButMenu.setRoomId(roomId);

        // Like entry for the current user, built once from the cached profile with fabulous
        // already true and the resolved garland.
        mUserFab = new UserFabulousBean();
        mUserFab.setAvatar(mUser.getAvatar());
        mUserFab.setNickname(mUser.getNickname());
        mUserFab.setUserId(mUser.getUser_id());
        mUserFab.setIsVip(mUser.getIs_vip());
        mUserFab.setFabulous(true);
        mUserFab.setGarlandSrc(garlandSrc);
        // Registers this activity to receive pay results through PayResultListener.
        PayListenerUtils.getInstance(this).addListener(this);

        giftSvga = findViewById(R.id.gift_svga);
        mountSvga = findViewById(R.id.mount_svga);
        openBoxSvga = findViewById(R.id.open_box_svga);
        mGson = new Gson();
        liveButMenu.setType(1);
        mKickOut = mGson.fromJson(sp.getString("KickOut"), new TypeToken<Map<Integer, Integer>>() {
        }.getType());
        mRandom = new Random();

        mLikes = mGson.fromJson(mEntr.getLikes_activity(), LikesActivityBean.class);

        // getIntExtra returns the default 0 when "room_id" was not passed, so 0 means no room was
        // given.
        if (roomId != 0) {

        } else {
            showToast("直播间ID为空，请重新加入");
            finish();
        }
        //先查询直播间信息
        mPresenter.getChatRoomQuery(roomId);

        mPresenter.getRechargeIndex();
        mPresenter.getChatRoomHot();

        mPresenter.getPropCategories();

        iniClickEvent();
        if (mUser == null) {
            finish();
        }

        // A user with user_status 1 and gender 1 does not get the lian-mai button in the bottom
        // menu.
        if (mUser.getUser_status() == 1 && mUser.getGender() == 1) {
            liveButMenu.showLm(false);
        }

        // LikesMap is stored in preferences as JSON, keyed by room id. mMaxClicks stays 0 for a
        // room with no entry. The null check avoids unboxing a missing value.
        if (!TextUtils.isEmpty(sp.getString("LikesMap"))) {
            mLikesMap = mGson.fromJson(sp.getString("LikesMap"), new TypeToken<Map<Integer, Integer>>() {
            }.getType());
            if (mLikesMap.get(roomId) != null) {
                mMaxClicks = mLikesMap.get(roomId);

            }
        } else {
            // When nothing is saved yet, the empty map is written so the next read finds valid
            // JSON.
            sp.putString("LikesMap", mGson.toJson(mLikesMap));

        }

        // After one minute in the room: count as effective audience, then schedule the lottery tip
        Disposable1 = Observable.timer(60 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    // Runs on the main thread because of observeOn, so UI calls and field writes
                    // here need no locking.
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Only rooms without a password make the viewer an effective audience. The
                        // audience-increase request is sent only while mStatus is 1, the room has
                        // no entrance fee, and open_auto_audience is 1. mIsAudience then becomes
                        // 1.
                        if (TextUtils.isEmpty(mPassword)) {
                            isEffectiveAudience = true;
                            if (mStatus == 1 && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                                mPresenter.getAudienceIncreased(roomId);
                                mIsAudience = 1;
                            }
                        }
                        // Shown after one minute whether or not the room has a password.
                        showSharingMoneyView();
                        // This second 60 000 ms timer starts only when the first one fires. The
                        // lottery tip therefore appears about 120 s after entering, and only when
                        // the gflowers status is not 0.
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
        // For users with user_status 0, the lian-mai invitation is shown 30 s after entering. This
        // runs independently of the one-minute timers.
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
     * Handle of the lottery-tip timer. It is null until the one-minute timer fires with a nonzero
     * gflowers status.
     */
    private Disposable drawDisposable;

    private boolean isClick;

    /**
     * Starts at 1, so the one-minute audience check passes unless the status is changed first.
     */
    private int mStatus = 1;
    private String status = "normal";
    private ChatRoomHotBean mChatRoomHotBean;
    private Disposable mRemaining;
    /**
     * 0 until the automatic audience-increase request has been sent from the one-minute timer.
     */
    private int mIsAudience = 0;
    /**
     * Handle of the 30 s invitation timer. It is null for users whose user_status is not 0.
     */
    private Disposable mInvitingDisposable;

}
