package com.brilalia.crystalmarriage.ui.live.play;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.brilalia.crystalmarriage.R;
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
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLiveAudiencePresenter;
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
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.PIPManager;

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

/**
 * Audience activity for a live room.
 */
public class PlayLiveAudienceActivity extends BaseActivity<PlayLiveAudiencePresenter> implements PlayLiveAudienceContract.View, PayResultListener {


    private RCRTCLiveInfo mLiveInfo;

    @BindView(R.id.frame_audience)
    FrameLayout frameAudience;
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    OpenBoxSvgaView openBoxSvga;

    private RCRTCRoom mRcrtcRoom;
    private RCRTCVideoView mVideoView;

    private SPUtils sp;

    private PIPManager mPIPManager;   //悬浮窗

    @BindView(R.id.play_imgs)
    ImageView play_imgs;

    /**
     * Stays 0 when the intent has no "room_id", which makes the activity close on entry.
     */
    private int roomId = 0;

    private int REQUEST_CODE = 100;

    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;                  //弹幕

    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;        //底部菜单

    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;         //用户进入直播间动画效果

    @BindView(R.id.live_pk)
    LivePkLayoutView livePk;                             //pk动画效果

    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;         //礼物连送效果

    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;            //直播间头部

    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;

    /**
     * Starts true.
     */
    private boolean IsLianMai = true;               //来判断连麦是否挂断

    GiftSVGAView giftSvga;
    GiftSVGAView mountSvga;

    private int mLike = 0;                        //直播点赞次数；

    private boolean isJoinRoom = false;

    private boolean isMicro = false;            //是否有连麦

    private boolean isPk = false;        //是否有pk。

    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;                    //点火爱心

    @BindView(R.id.lin_tj)
    LinearLayout linTj;

    private GiftBottomPopup giftBottomPopup;             //礼物栏目
    private BasePopupView popupView; //送礼

    private LoadingPopupView loadingPopup;

    private int type = 1;
    private int page = 1;

    private String url = "";

    private boolean isUserLianMai = false;

    private boolean isAdmin = false;            //是否有管理员

    private boolean isAnchor = false;           //是否主播

    private boolean isClosed = false;


    private int mDumbExpireTime = 0;

    private boolean isMyAdmin = false;

    private int PayDiamonds = 0;

    private int mCoins = 0;


    private int payType = 1;

    private int rp_id = 0;

    private BasePopupView NotView;

    private UserProfileBean mUser;

    private EntranceInitBean mEntr;

    private Gson mGson = null;

    private String StickerKey = "";

    private String carSvga = "";

    private BeginBean mBeginBean;

    private NewUserPopup mNewUserPopup;

    private int mIndex = 0;

    private GflowersConfBean mGflowersConfBean;

    private String garlandSrc = "";


    private Disposable disposable;

    private Disposable disposable1;


    @BindView(R.id.user_closed)
    ImageView userClosed;

    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;

    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;


    private LianMaiBubbleAttachPopup lianmai;

    private CustomBubbleAttachPopup mCustom;

    private viewerDataBena mViewerDataBena;

    private int mPages = 1;

    private int mPageList = 1;

    private ChatRoomHotBean mChatRoomHotBean;        //房间热度；

    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;

    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;

    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;

    private GrabRedEnvelopePopup mGrabview; //抢红包弹

    private RechargeBottomPopup mRechargeview;      //支付页面

    private LuckDrawAPopup mLuckDrawAPopup;         //抽奖弹

    private SendRedEnvelopesPopup sendRedView;      //发红包页面

    private ApplyLianmaiBottomPopup mApply;

    private PropBottomPopup mPropView;

    private RechargeIndexBean mRechargeIndexBean;

    private AudienceListBottomPopup mAudience;    //观众列表

    private UpperHotDoorBottom mUpper;           //热度栏

    private UserPopup mUserPopup;               //个人信息

    private ConsumptionListPopup mConsum;

    private FlowerExchangePopup mFlowerExchangePopup;

    private FaceUnityDataFactory mFaceUnityDataFactory;

    /**
     * faceunity 相关
     */
    private FURenderer mFURenderer;

    private Disposable drawDisposable;

    private Disposable mInvitingDisposable;


    private GiftRankingBottomPopup mGiftRankingBottomPopup;        //礼物排行

    private int mAiPrice = 0;

    private RawFileReader rawFileReader;
    private List<String> lines;

    private boolean isClick;
    private boolean isSadmin;
    private UserFabulousBean mUserFab = null;
    private int openNumber = 0;
    private Random mRandom = null;
    private int isEmployee = 0;
    private LikesActivityBean mLikes = null;
    private int mMaxClicks = 0;
    /**
     * Room id to saved max click count, kept in preferences under "LikesMap" so it outlasts the
     * activity.
     */
    private Map<Integer, Integer> mLikesMap = new HashMap<>();
    private int GiftStatus = 0;
    private int giftIndex = 0;
    /**
     * Replaced in initEventAndData by the map stored under "KickOut".
     */
    private Map<Integer, Integer> mKickOut = new HashMap<>();
    private List<Integer> mEstoppel = new ArrayList<>();
    private boolean IsDumbExpire = false;
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private boolean isClose = false;
    private boolean isEffectiveAudience = false;
    private int mBanExpireTime = 0;
    private int mEntranceFee = 0;
    private boolean mInitial = false;
    private int mIsAudience = 0;

    @Override
    protected void initEventAndData() {
        super.setTransparent();
        //设置用户信息
        mUser = LitePal.findFirst(UserProfileBean.class);
        rawFileReader = new RawFileReader(getResources());
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        mRandom = new Random();
        mPresenter.getAccountInfo();
        sp = new SPUtils(this);
        mGson = new Gson();
        garlandSrc = sp.getString("garlandSrc");
        // getStringExtra returns null when the extra is absent. That replaces the "" default of
        // the field.
        mPassword = getIntent().getStringExtra("password");
        isSadmin = sp.getBoolean("isSadmin");
        url = getIntent().getStringExtra("url");
        GlideLoader.setGildeBlur(this, url, play_imgs);
        // If no garland is stored in preferences, the one from the saved user profile is used.
        if (TextUtils.isEmpty(garlandSrc)) {
            garlandSrc = mUser.getGarland();
        }
        mFURenderer = FURenderer.getInstance();
        // The input texture type is set right after getting the renderer instance.
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();
        liveEntryView.showhide(true);                    //进入房间效果
        mUserFab = new UserFabulousBean();
        mUserFab.setAvatar(mUser.getAvatar());
        mUserFab.setNickname(mUser.getNickname());
        mUserFab.setUserId(mUser.getUser_id());
        mUserFab.setIsVip(mUser.getIs_vip());
        mUserFab.setGarlandSrc(garlandSrc);
        mUserFab.setFabulous(true);

        mEntr = LitePal.findFirst(EntranceInitBean.class);
        // gflowers_conf is a JSON string in the stored init bean, parsed into GflowersConfBean.
        // Its status is read later, when the 60 s timer fires.
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        roomId = getIntent().getIntExtra("room_id", 0);
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        // The menu gets the room id before the check that closes the activity on a missing id.
        // getIntExtra yields 0 when the extra is absent.
        liveButMenu.setRoomId(roomId);
        sp = new SPUtils(this);
        carSvga = sp.getString("carSvga");
        PayListenerUtils.getInstance(this).addListener(this);           //支付结果
        giftSvga = findViewById(R.id.gift_svga);
        mountSvga = findViewById(R.id.mount_svga);          //座驾
        openBoxSvga = findViewById(R.id.open_box_svga);          //开箱子
        if (roomId == 0) {
            showToast("\u76f4\u64ad\u95f4ID\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u65b0\u52a0\u5165");
            finish();
        }
        // likes_activity is stored as a JSON string on the same init bean.
        mLikes = mGson.fromJson(mEntr.getLikes_activity(), LikesActivityBean.class);
        mPresenter.getChatRoomQuery(roomId);       //房间初始化
        iniClickEvent();
        livePk.setHide();      //隐藏pk 控件
        String currentProcName = CommonUtils.getProcessNames(this, android.os.Process.myPid());   //获取当前进程名
        mPresenter.getRechargeIndex();    //获取充值列表
        mPresenter.getChatRoomHot();      //主播热度值
        mPresenter.getListDumbs(roomId);   //查看禁言列表
        // The kick-out map is read from preferences, replacing the empty map the field starts
        // with.
        mKickOut = mGson.fromJson(sp.getString("KickOut"), new TypeToken<Map<Integer, Integer>>() {
        }.getType());
        // Everything below runs only in the main app process. In any other process the method
        // stops here, so no likes map is restored and none of the entry timers start.
        if (!TextUtils.equals(currentProcName, "com.brilalia.crystalmarriage")) {
            return;
        }

        // On first use, an empty map is saved so later reads always find JSON. Otherwise the
        // stored map is restored and mMaxClicks is taken for this room.
        if (TextUtils.isEmpty(sp.getString("LikesMap"))) {
            sp.putString("LikesMap", mGson.toJson(mLikesMap));
        } else {
            mLikesMap = mGson.fromJson(sp.getString("LikesMap"), new TypeToken<Map<Integer, Integer>>() {
            }.getType());
            // A missing room key gives null, and unboxing it into mMaxClicks would throw, so the
            // map value is read only when present.
            if (mLikesMap.get(roomId)!=null) {
                mMaxClicks = mLikesMap.get(roomId);
            }

        }

        //进入直播间一分钟后标记为有效观众，并显示分享与抽奖提示
        disposable1 = Observable.timer(60000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Only a viewer who entered without an invite password counts as an effective
                // audience. mPassword can be null when the intent lacks the extra, and
                // TextUtils.isEmpty treats null like "".
                if (TextUtils.isEmpty(mPassword)) {
                    isEffectiveAudience = true;
                    //进入费用为0且开启了自动计入观众时，上报一次
                    if (mEntranceFee==0&&mEntr.getOpen_auto_audience()==1) {
                        mPresenter.getAudienceIncreased(roomId);
                        mIsAudience = 1;
                    }

                }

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
            @Override
            public void accept(Long aLong) throws Exception {
                showInvitingLianmaiView();
            }
        });
    }

    /**
     * Invite password from the intent. Empty or null means the viewer entered without one, which
     * is what makes them eligible as an effective audience.
     */
    private String mPassword = "";                     //邀请密码

    //直播间相关的数据准备
    @Override
    public void onChatRoomSuccess() {
        // The callback body is posted to the main thread, so the presenter calls and audio setup
        // run there whatever thread delivers the callback.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("\u89c2\u4f17--->\u52a0\u5165\u804a\u5929\u5ba4\u6210\u529f");
                // A second chat room with the fixed id "10010" is joined besides the live room. No
                // callback is passed, so a failure here is not seen.
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                mPresenter.Audienceconfig(PlayLiveAudienceActivity.this);
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // This sets normal audio mode, not a call mode, because the audience only plays
                // the stream.
                audioManager.setMode(AudioManager.MODE_NORMAL);
                // The presenter takes the room id as a String.
                mPresenter.AudiencejoinRoom(roomId + "", PlayLiveAudienceActivity.this);
                // Entering the room is reported only after the chat room join succeeds.
                mPresenter.setViewerJoin(roomId);       //上报进入房间
            }
        });
    }

    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode errorCode) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("\u7f51\u7edc\u4e0d\u7a33\u5b9a\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                // config is called before leaving when the chat room join fails.
                mPresenter.config(PlayLiveAudienceActivity.this);
                setFinish();
            }
        });
    }


    @Override
    public void onAudienceJoinRoomSuccess(RCRTCRoom room) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("\u89c2\u4f17--->\u52a0\u5165\u623f\u95f4\u6210\u529f");
                // The room must be stored before subscribing, because onPublishLiveStreams later
                // resubscribes through mRcrtcRoom.
                PlayLiveAudienceActivity.this.mRcrtcRoom = room;
                mPresenter.subscribeAVStream(mRcrtcRoom);
                // setLoadRoom runs only while mInitial is false, so a later join success still
                // resubscribes but does not reload room data.
                if (!mInitial) {
                    setLoadRoom();                //首次加入时加载房间数据
                }

            }
        });
    }

    @Override
    public void onAudienceJoinRoomFailed(RTCErrorCode code) {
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
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("\u4e0a\u9ea6---\u5408\u6d41");
                // The stream set changed, so subscribing again picks up the new streams. This
                // relies on mRcrtcRoom already being set by the join callback.
                mPresenter.subscribeAVStream(mRcrtcRoom);
            }
        });
    }

    @Override
    public void onSubscribeSuccess(List<RCRTCInputStream> inputStreamList) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<RCRTCVideoInputStream> videolist = new ArrayList<>();
                //只取第一路视频流
                for (RCRTCInputStream item : inputStreamList) {
                    if (item.getMediaType() == RCRTCMediaType.VIDEO) {
                        // The cast is safe because the media type was checked to be VIDEO just
                        // above.
                        videolist.add((RCRTCVideoInputStream) item);
                        break;
                    }

                }
                // The audience publishes nothing here, so there are no local streams to render.
                updateVideoView(null, videolist);
            }
        });
    }

    @Override
    public void onSubscribeFailed() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("\u4e3b\u64ad\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                setFinish();
            }
        });
    }

    /**
     * Builds one new RCRTCVideoView per stream and binds it to that stream, local streams first
     * and then remote ones, in list order. A null list is skipped, and the views go to
     * UpdateAudienceView in that order.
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


}
