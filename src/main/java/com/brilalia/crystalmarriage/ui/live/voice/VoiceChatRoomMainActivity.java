package com.brilalia.crystalmarriage.ui.live.voice;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomMainContract;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.LikeData;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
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
import com.brilalia.crystalmarriage.dialog.VoiceAnchorDataBottomPopup;
import com.brilalia.crystalmarriage.dialog.VoiceEmptySeatBottomPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomMainPresenter;
import com.brilalia.crystalmarriage.ui.adapter.live.VoiceChatRoomMainAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RTCNotificationService;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.queue.LineUpTaskHelp;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTask;
import com.brilalia.crystalmarriage.view.CountTimerUtil;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.WaveViews;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Voice chat room screen for both the host (type 0) and the audience (type 1). It runs the join
 * sequence step by step through presenter callbacks, and it also receives payment results as a
 * PayResultListener.
 */
public class VoiceChatRoomMainActivity extends BaseActivity<VoiceChatRoomMainPresenter> implements VoiceChatRoomMainContract.View, PayResultListener {
    @BindView(R.id.rv_seat_list)                    //座位
    RecyclerView rvSeatList;
    @BindView(R.id.imgs_prizes)                     //红包动画
    ImageView imgsPrizes;
    @BindView(R.id.imgs_envelopes)                  //发红包入口用于红包动画的显示与隐藏
    ImageView imgsEnvelopes;
    @BindView(R.id.imgs_payvip)                     // 主定义VIP
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.live_but_menu)                   //底部布局
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.iv_room_creator_portrait)        //头像
    ImageView ivRoomCreatorPortrait;
    @BindView(R.id.tv_room_creator_name)            //名字
    TextView tvRoomCreatorName;
    @BindView(R.id.iv_background)                   //背景图
    ImageView ivBackground;
    @BindView(R.id.flutteringLayout)                //点赞飘心布局
    FlutteringLayout flutteringLayout;
    @BindView(R.id.live_play_anchor_top)            //顶部头像
    LiveTopLayoutView livePlayAnchorTop;
    @BindView(R.id.live_entry_view)                 //进场礼物动画
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.livr_getinto)                    //进场礼物动画
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.listrview)                       //聊天布局
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_bulle)                      //气泡长显布局
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.live_giftfloating)               //礼物浮现布局
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.iv_is_mute)                      //显示静音标识
    ImageView ivIsMute;
    @BindView(R.id.tv_gift_count)                   //礼物值
    TextView tvGiftCount;
    @BindView(R.id.tv_number_anim)                  //房间在线人数
    TextView animNumberTv;
    @BindView(R.id.lin_pros)                        //视频连接动画
    LinearLayout linPros;
    @BindView(R.id.pros_top)                        //视频连接动画
    ProgressBar prosTop;
    @BindView(R.id.tv_pro_num)                      //视频连接动画文本
    TextView tvProNum;
    @BindView(R.id.rel_cc)                          //继续连接打开麦克风动画布局
    RelativeLayout relCc;
    @BindView(R.id.wv_creator_background)           //主播圆圈动画
    WaveViews wvCreatorBackground;
    @BindView(R.id.real_tou)                        //打招呼按钮隐藏布局
    RelativeLayout realTou;
    @BindView(R.id.real_voic)                       //打招呼动画布局
    RelativeLayout realVoic;

    OpenBoxSvgaView openBoxSvga;

    private BasePopupView popupView;

    private BasePopupView NotView;//提示弹窗

    private List<String> lines;

    private int roomId = 0;

    private int type = 0; //默认为0，主播0观众1

    private RawFileReader rawFileReader;

    private LineUpTaskHelp lineUpTaskHelp;

    private Disposable disposable;

    private Disposable disposable1;

    private Disposable disposable2;

    private Disposable drawDisposable;

    private VoiceChatRoomMainAdapter mAdapter;

    private List<RCVoiceSeatInfo> mData = new ArrayList<>();

    private RCVoiceSeatInfo mInfo;

    private GiftBottomPopup giftBottomPopup;

    private RechargeBottomPopup mRechargeview;

    private SendRedEnvelopesPopup sendRedView;

    private GrabRedEnvelopePopup mGrabview;

    private VoiceAnchorDataBottomPopup anchorPopup;

    private UpperHotDoorBottom mUpper;

    private NewUserPopup mNewUserPopup;

    private VoiceEmptySeatBottomPopup emptyPop;

    private ConsumptionListPopup mConsum;//在线礼物排名

    private AudienceListBottomPopup mAudience;//观众列表弹窗

    private GiftRankingBottomPopup mGiftRankingBottomPopup;//礼物排名弹窗

    private UserPopup mUserPopup;//操作弹窗

    private SimpleTimerTask timerTask;

    private VoiceBeginBean mVoiceBeginBean;//开播信息

    private List<RCVoiceSeatInfo> mRCVoice = new ArrayList<>();

    private int mLike = 0;

    private boolean isLike;

    private int mViewerCount = 0;

    private boolean Isnum = true;

    private int mPos = 0;

    private int PayDiamonds = 0;

    private int mCoins = 0;

    private int payType = 1;

    private int triggerTime = 100;//定时主动拉单的触发次数

    /**
     * Counts connected timer ticks and is compared against triggerTime.
     */
    private int startTime = 0;

    private int mIndex = 0;

    private String garlandSrc = "";//穿戴

    private int mPages = 1;

    private int mPageList = 1;

    private boolean isFloat = false;//判断是否发送心形飘动

    private int openNumber = 0;

    private SPUtils sp;
    private Gson mGson;
    private int rp_id = 0;

    private int isEmployee = 0;//是否为员工  1=是  0=否

    private LikesActivityBean mLikes = null;
    private int TotalLikes = 0;
    private int LogicalLikes = 0;

    private LikeData mLikeData = new LikeData();

    private int GiftStatus = 0;

    private RechargeIndexBean mRechargeIndexBean;

    private int giftIndex = 0;

    private GflowersConfBean mGflowersConfBean;

    private List<Integer> mEstoppel = new ArrayList<>();//禁言列表

    private boolean IsDumbExpire = false;//判断禁言是否到了过期

    private boolean isOpen = false;//判断房间是否关闭

    private UserProfileBean mUser;//用户信息

    private int mDeparturesNum = 1;//观众页数

    private List<Integer> mUsetId = new ArrayList<>();

    private GiftSVGAView mount_svga;
    private GiftSVGAView gift_svga;

    private SVGAImageView svgaImg;

    private FlowerExchangePopup mFlowerExchangePopup;//玫瑰花兑换的弹窗

    private String mPassword = "";//房间判断是否有密码

    private EntranceInitBean mEntr;

    private int index = 0;

    private int mEntranceFee = 0;

    private ChatRoomHotBean mChatRoomHotBean;

    private LuckDrawAPopup mLuckDrawAPopup;

    public int num = 0;


    @Override
    protected void initEventAndData() {
        setTransparent();//取消系统状态栏
        // Profile and entrance data come from the local LitePal store. The avatar, nickname and
        // the JSON configs parsed below all read from them.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        lineUpTaskHelp = LineUpTaskHelp.getInstance();
        rawFileReader = new RawFileReader(getResources());
        // The sensitive word list is read from a raw resource once per activity.
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        initListener();
        Gson gson = new Gson();
        // The flower configuration is stored as a JSON string inside the entrance data and is
        // parsed here.
        mGflowersConfBean = gson.fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        mPresenter.getAccountInfo();
        // Missing extras fall back to room 0, type 0 (host) and non-employee. getStringExtra
        // returns null when "password" is absent, which replaces the "" default.
        roomId = getIntent().getIntExtra("room_id", 0);
        type = getIntent().getIntExtra("type", 0);
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        mPassword = getIntent().getStringExtra("password");
        Constants.ROOMTYPE = 1;
        GlideLoader.setGildeBlur(VoiceChatRoomMainActivity.this, mUser.getAvatar(), ivBackground);
        mGson = new Gson();
        mLikes = mGson.fromJson(mEntr.getLikes_activity(), LikesActivityBean.class);
        sp = new SPUtils(VoiceChatRoomMainActivity.this);
        garlandSrc = sp.getString("garlandSrc");
        // A garland stored in preferences takes priority. The profile's garland is used only when
        // that value is empty.
        if (TextUtils.isEmpty(garlandSrc)) garlandSrc = mUser.getGarland();
        CountTimerUtil.start(animNumberTv);
        mount_svga = (GiftSVGAView) findViewById(R.id.mount_svga);
        gift_svga = (GiftSVGAView) findViewById(R.id.gift_svga);
        svgaImg = (SVGAImageView) findViewById(R.id.svgaimg_view);
        openBoxSvga = (OpenBoxSvgaView) findViewById(R.id.open_box_svga);
        liveEntryView.showhide(false);
        liveButMenu.showLm();
        // The seat adapter starts empty, and seats are filled later from the voice room.
        mAdapter = new VoiceChatRoomMainAdapter(new ArrayList<>());
        rvSeatList.setAdapter(mAdapter);
        // First step of the join chain. When the chat room join succeeds, onChatRoomSuccess joins
        // or creates the voice room. When that succeeds, onJoinRoomSuccess starts the broadcast or
        // queries it.
        mPresenter.joinChatRoom(roomId + "");
        mPresenter.getListDumbs(roomId);//查询房间禁言列表
        // Registers this screen so that payment results come back through PayResultListener.
        PayListenerUtils.getInstance(VoiceChatRoomMainActivity.this).addListener(VoiceChatRoomMainActivity.this);
        mPresenter.getRechargeIndex();
        mPresenter.getChatRoomHot();//房间热度
        // The period is 3 * 1000L = 3000 ms. Each tick syncs the like count and viewer count,
        // counts toward the one-time push, and adds floating hearts while isFloat is set.
        timerTask = new SimpleTimerTask(3 * 1000L) {
            @Override
            public void run() {
                if (CommonUtils.isNetworkConnected()) {
                    // The viewer count is read from the chat room on every tick so that the sync
                    // below always sends the latest value together with mLike.
                    mViewerCount = IMManager.getInstance().getChatRoomInfo(roomId + "");
                    mPresenter.VoiceDataSync(roomId, mLike, mViewerCount);
                    startTime = startTime + 1;
                    // startTime only grows on ticks that have a network, so this equality holds
                    // exactly once. With 3000 ms ticks and triggerTime 100, the push request fires
                    // after 100 connected ticks, about 300 seconds. Ticks without a network push
                    // it later.
                    if (startTime == triggerTime) {
                        mPresenter.setPushMessage(roomId);
                    }
                    if (isFloat) {
                        // Five hearts per tick, so about 100 hearts a minute while isFloat stays
                        // true.
                        for (int i = 0; i < 5; i++) {
                            flutteringLayout.addHeart();
                        }
                    }
                } else {
                    // Without a network the whole tick is skipped, including the sync and the
                    // startTime increment.
                    showNoNetworkToast();
                }
            }
        };
        //点击事件
        iniClickEvent();
        //通知服务
        startService(new Intent(VoiceChatRoomMainActivity.this, RTCNotificationService.class));
    }

    @Override
    public void onChatRoomSuccess() {
        // The view work, presenter calls and finish() are posted to the UI thread, whichever
        // thread delivers this callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室成功");
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // The audio mode is set to normal before the voice room is created or joined.
                audioManager.setMode(AudioManager.MODE_NORMAL);//正常
                // The host creates the voice room, while the audience only joins an existing one.
                // Both paths lead to onJoinRoomSuccess or onJoinRoomError.
                if (type == 0) {//0主播1观众
                    mPresenter.createAndJoinRoom(roomId + "");
                } else {
                    mPresenter.joinRoom(roomId + "");
                }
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
                // A failed chat room join ends the screen, so the voice room is never joined.
                finish();
            }
        });
    }

    @Override
    public void onJoinRoomSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入房间成功");
                // Audio routing is set up once the voice room is joined and before the host begins
                // or the audience queries the room.
                RCRTCAudioRouteManager.getInstance().init(VoiceChatRoomMainActivity.this);
                if (type == 0) {
                    // Only the host starts the broadcast. The audience below queries the running
                    // room and restores its cached state.
                    mPresenter.VoiceChatRoomBegin(roomId);
                } else {
                    mPresenter.VoiceChatQuery(roomId);
                    GiftStatus = sp.getInt("GiftStatus");
                    // Gson returns null when no likeData string is stored, so the null check below
                    // is needed.
                    mLikeData = mGson.fromJson(sp.getString("likeData"), LikeData.class);
                    // Cached likes are restored only while nothing has been counted yet, so a
                    // repeated join success cannot overwrite a live total with older stored
                    // values.
                    if (mLikeData != null && TotalLikes == 0) {
                        TotalLikes = mLikeData.getTotal_likes();
                        LogicalLikes = mLikeData.getLogical_likes();
                        livePlayAnchorTop.setLikes(VoiceChatRoomMainActivity.this, TotalLikes);
                    }
                }
                //绑定底部按钮参数
                liveButMenu.init();
            }
        });
    }

    @Override
    public void onJoinRoomError(int code, String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入房间失败");
                showToast("加入房间失败--->" + message + "--" + code);
                // A failed voice room join ends the screen, and the message and code are shown to
                // the user.
                finish();
            }
        });
    }

    @Override
    public void showonRoomKVReadySuccess() {
        //0--主播
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VoiceUserdata userdata = new VoiceUserdata();
                userdata.setUserNickname(mUser.getNickname());
                // 0 means the seat state is normal, as opposed to closed or muted.
                userdata.setIsDisplay(0);//麦位状态 0:正常   1:关闭  2:静音
                userdata.setUserAvatar(mUser.getAvatar());
                userdata.setStreamIncome("0");
                userdata.setGarlandSrc(garlandSrc);
                // The host always takes seat 0. The seat carries the host's profile as a JSON
                // VoiceUserdata, with the seat state normal and the income starting at "0".
                mPresenter.enterSeat(0, mGson.toJson(userdata));
                getHeight();
            }
        });
    }

}
