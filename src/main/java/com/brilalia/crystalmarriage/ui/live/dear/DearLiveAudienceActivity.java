package com.brilalia.crystalmarriage.ui.live.dear;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.brilalia.crystalmarriage.R;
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
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.adapter.BlindDateAadapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

import pl.droidsonroids.gif.GifImageView;

/**
 * Audience screen of a live room. It joins the chat room, then the RTC room, and also receives
 * payment results through PayResultListener.
 */
public class DearLiveAudienceActivity extends BaseActivity<DearLiveAudiencePresenter> implements DearLiveAudienceContract.View, PayResultListener {
    /**
     * Static and bound to the main looper, so every instance of this screen shares one handler and
     * its posts always run on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    @BindView(R.id.recy_guest)
    RecyclerView recyGuest;
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.img_sieve)
    GifImageView imgSieve;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_entry_view)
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
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;

    private ApplyLianmaiBottomPopup mApply;
    private Gson mGson;
    private UserProfileBean mUser;
    private viewerDataBena mViewerDataBena;
    private BlindDateAadapter mAdapter;
    private FURenderer mFURenderer;
    private FaceUnityDataFactory mFaceUnityDataFactory;
    private int roomId = 0;//直播间id
    private String url = "";//直播间封面
    private boolean IsLianMai = true;//主播是否允许连麦 默认能连麦
    private boolean isJoinRoom = false;//是否需要加入连麦房间
    private boolean isMicro = false;//是否可以连麦
    private boolean isPk = true;//是否可以pk
    private int type = 1;//判断跳转的连麦类型
    private RawFileReader rawFileReader;
    private List<String> lines;
    private int page = 1;
    private int REQUEST_CODE = 100;//连麦为关时，成员申请连麦请求码
    private PropBottomPopup mPropView;//道具弹框
    private UpperHotDoorBottom mUpper;//送礼排行榜
    private SendRedEnvelopesPopup sendRedView;//发送红包弹框
    private RechargeBottomPopup mRechargeview;//充值弹框
    private EventRewardsPopup mEventRewardsPopup;//活动领取弹框
    private GrabRedEnvelopePopup mGrabview;//抢红包弹框
    private UserPopup mUserPopup;//用户资料弹框
    private GiftBottomPopup giftBottomPopup;//礼物弹框
    private GiftRankingBottomPopup mGiftRankingBottomPopup;//排行榜弹窗
    private AudienceListBottomPopup mAudience;//观众列表
    private NewUserPopup mNewUserPopup;//新人福利弹窗
    private UserFabulousBean mUserFab = null;//点赞人的信息
    private int mLike = 0;//点赞
    private GflowersConfBean mGflowersConfBean;//转盘配置
    private LuckDrawAPopup mLuckDrawAPopup;//转盘弹窗
    private BasePopupView popupView;//转盘隐藏气泡
    private CustomBubbleAttachPopup mCustom;//中奖气泡弹筐
    private boolean isUserLianMai = false;//是否已经连麦
    GiftSVGAView giftSvga, mountSvga;
    OpenBoxSvgaView openBoxSvga;
    private String carSvga = "";
    private EntranceInitBean mEntr;
    private boolean isAdmin = false;//是不是管理员
    private boolean isAnchor = false;//是不是主播
    private boolean isSadmin;//是不是超级管理员
    private boolean isClosed = false;//是不是直播已经关闭了
    private int mDumbExpireTime = 0;//是否看已经被禁言
    private boolean IsDumbExpire = false;
    private int mIndex = 0;
    private String garlandSrc = "";//花环图片
    private Disposable mRemaining;
    private int mPages = 1;//列表
    private int mPageList = 1;
    private boolean isFloat = false;//礼物列表

    private ArrayList<String> mUserData;
    private boolean isMyAdmin = false;//是否是管理员
    private BasePopupView NotView;
    private int PayDiamonds = 0;
    private int mCoins = 0;
    private FlowerExchangePopup mFlowerExchangePopup;//花粉兑换弹窗
    private ConsumptionListPopup mConsum;//消费记录与活动中奖记录弹窗
    private int payType = 1;
    private int rp_id = 0;
    private String StickerKey = "";
    private long mRangeTime = 0;
    private int mStatus = 1;
    private RechargeIndexBean mRechargeIndexBean;
    private Random mRandom = null;
    private int openNumber = 0;
    private BeginBean mBeginBean;//主播信息
    private ChatRoomHotBean mChatRoomHotBean;
    private boolean isAtmosphere = false;//氛围
    private int mEntranceFee;//门票支付
    private Disposable drawDisposable;//转盘提示
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private LikesActivityBean mLikes = null;
    private Map<Integer, Integer> mLikesMap = new HashMap<>();
    private Map<Integer, Integer> mKickOut = new HashMap<>();
    private Disposable disposable;
    private Disposable disposable1;//进入1分钟后的处理
    private int GiftStatus = 0;
    private int giftIndex = 0;
    private String mPkRoomId = "";
    private boolean isPkStatus = false;
    private SPUtils sp;
    private int mGarlandPrice = 0;//花环价格
    private int mAiPrice = 0;
    private boolean isClose = false;//是否被管理员踢出直播间 true 已经踢出
    private List<Integer> mEstoppel = new ArrayList<>();
    private int MicNum = 0;
    private boolean isEffectiveAudience = false;//是否是有效观众
    private String mPassword = "";
    private int mBanExpireTime = 0;
    private int mPosition = 0;
    public List<MemberListBean> memberListBean;
    private boolean mInitial = false;
    private int mIsAudience = 0;//在进入直播间时是否已经+1了，1为已经+1
    private Disposable mInvitingDisposable;//邀请主播连麦的弹框
    private boolean isClick;
    private ArrayList<RCRTCVideoView> list;
    private ArrayList<RCRTCVideoView> pkList;
    private RCRTCLiveInfo mLiveInfo;
    private RCRTCOtherRoom mOtherRoom;
    private RCRTCRoom mRcrtcRoom;
    private int[] num;
    private int[] num1;
    private int[] num2;
    private int[] num3;
    private int isEmployee = 0;
    private int mMaxClicks = 0;
    private String status = "normal";

    /**
     * 数据初始化方法
     */
    @Override
    protected void initEventAndData() {
        setTransparent();
        sp = new SPUtils(this);
        // 0 is the missing-value default; the check further down closes the screen when no room id
        // was passed.
        roomId = getIntent().getIntExtra("room_id", 0);
        url = getIntent().getStringExtra("url");
        GlideLoader.setGildeBlur(this, url, playImgs);
        rawFileReader = new RawFileReader(getResources());
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);//敏感词
        mGson = new Gson();
        // Both LitePal rows are read without null checks, so a stored user profile and entrance
        // config must already exist. findFirst returns null on an empty table, and the
        // dereferences below would then throw.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mPresenter.getAccountInfo();//获取用户信息
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        liveEntryView.showhide(true);
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        mPassword = getIntent().getStringExtra("password");
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        isSadmin = sp.getBoolean("isSadmin");
        liveButMenu.setRoomId(roomId);
        carSvga = sp.getString("carSvga");
        garlandSrc = sp.getString("garlandSrc");
        // Gson returns null for a missing or empty JSON string, so with no stored "KickOut" entry
        // this replaces the empty map with null.
        mKickOut = mGson.fromJson(sp.getString("KickOut"), new TypeToken<Map<Integer, Integer>>() {
        }.getType());

        // A locally stored garland wins; the profile's garland is only a fallback when none was
        // stored.
        if (TextUtils.isEmpty(garlandSrc)) {
            garlandSrc = mUser.getGarland();
        }
        liveButMenu.setType(1);
        // Local like bean built from the current user, so likes sent from this device show the
        // viewer's own avatar, name, VIP flag and garland.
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
        PayListenerUtils.getInstance(this).addListener(this);
        // finish() only schedules the close. The rest of this method still runs even when the room
        // id is 0.
        if (roomId == 0) {
            showToast("直播间ID为空，请重新加入");
            finish();
        }
        mFURenderer = FURenderer.getInstance();
        // The texture type is set before the renderer is handed to Audienceconfig after the chat
        // room join succeeds.
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();
        mPresenter.getChatRoomQuery(roomId);//获取聊天相关信息
        mPresenter.getRechargeIndex();//获取充值配置
        mPresenter.getChatRoomHot();//获取聊天室热度信息
        mPresenter.getListDumbs(roomId);//获取禁言列表
        iniClickEvent();//各种监听
        // The requests and listeners above run in every process. Everything after the process
        // check runs only in the main app process.
        String processNames = CommonUtils.getProcessNames(this, android.os.Process.myPid());
        liveAudienceTop.showRanKing(1);
        //只在主进程中继续初始化
        if (!TextUtils.equals(processNames, "com.brilalia.crystalmarriage")) {
            return;
        }
        livePk.setHide();
        liveTwo.setConnect();
        getHeight(2);


        // On first use an empty map is saved, so later reads always find valid JSON. The key is
        // the room id and the value is the stored click count. mMaxClicks stays 0 when this room
        // has no entry.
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
                    if (mStatus == 1 && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                        mPresenter.getAudienceIncreased(roomId);//设置是有有效观众   并且如果门票价格为0
                        mIsAudience = 1;
                    }
                }
                showSharingMoneyView();//抢金币

                // Nested one-minute timer, so the turntable hint appears two minutes after entry.
                // It only runs when the turntable config status is non-zero, and super admins
                // never see it.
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
        // Chat room callbacks are not guaranteed to arrive on the main thread, so all view and
        // presenter work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //加入聊天室成功
                LogHelper.d("观众--->加入聊天室成功");
                // Fixed chat room joined with a null callback, so its result is not observed here.
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                // Beauty setup waits until the chat room join has succeeded. The failure path
                // below also calls it before closing.
                mPresenter.Audienceconfig(DearLiveAudienceActivity.this, mFURenderer);//加入聊天室成功了才初始化美化
                AudioManager audioManager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
                // Audio mode is reset to normal before the RTC room is joined.
                audioManager.setMode(AudioManager.MODE_NORMAL);
                // Order matters: join the RTC room first, then report the viewer join so the
                // room's viewer count is shown.
                mPresenter.AudiencejoinRoom("" + roomId, DearLiveAudienceActivity.this);//在融云这边加入房间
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
                // Runs the same setup as the success path, then closes the screen.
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
        // RTC callbacks are marshalled to the UI thread before touching fields or views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入房间成功");
                // Stored before validation, so mRcrtcRoom may hold null when the join result is
                // unusable.
                mRcrtcRoom = room;
                // Streams are subscribed only when the room, the presenter and the remote-user
                // list are all present. Anything else closes the screen.
                if (room != null && mPresenter != null && mRcrtcRoom.getRemoteUsers() != null) {
                    mPresenter.subscribeAVStream(room);
                    // setLoadRoom only runs while mInitial is false, so a repeated join callback
                    // does not redo the room load once that flag is set.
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

}
