package com.brilalia.crystalmarriage.ui.live.floatingwindow;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.floatingwindow.AudienceFloatingContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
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
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.MemberSettingPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.dialog.UserPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.floatingwindow.AudienceFloatingPresenter;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.DragImageView;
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
 * Audience-side live room screen. It receives presenter results through the contract view, room
 * events through LiveRoomListener, and payment results through PayResultListener.
 */
public class AudienceFloatingActivity extends BaseActivity<AudienceFloatingPresenter> implements AudienceFloatingContract.View, LiveRoomListener, PayResultListener {

    private String url = "";
    private UserProfileBean mUser;
    private int roomId = 0; //房间号
    private String StickerKey = "";
    private boolean isMyAdmin = false;
    private int mDumbExpireTime = 0;  //禁言时间
    private int index = -1;
    private int Myindex = -1;
    private int page = 1;
    private int PayDiamonds = 0;  //自定义充值钻石数量
    private int mCoins = 0;  //金币
    private int payType = 1; //支付方式
    private Disposable disposable;
    private Disposable disposable1;  //定时任务
    private int rp_id = 0;  //红包ID
    private NewUserPopup mNewUserPopup; //新人好礼弹框
    private boolean isMute = false;  //当前语音状态

    private UserPopup mUserPopup; //个人/他人信息弹框
    private String carSvga = "";  //守护座驾
    private int mIndex = 0;
    private String garlandSrc = "";  //花环ID
    private int mPages = 1;  //麦位页
    private int mPageList = 1;   //用户列表分页
    private boolean isFloat = false;   //是否花式送花
    private UserFabulousBean mUserFab = null; //送花对象
    private SendRedEnvelopesPopup sendRedView; //发红包弹框
    private Random mRandom = null;
    private GrabRedEnvelopePopup mGrabview; //抢红包弹框
    private int openNumber = 0;  //打开开箱子次数
    private PropBottomPopup mPropView; //礼物背包
    private RechargeBottomPopup mRechargeview; //充值弹框
    private BasePopupView popupView;
    private GiftBottomPopup giftBottomPopup;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    private Disposable drawDisposable;  //抽奖
    private ConsumptionListPopup mConsum;
    private BasePopupView NotView;
    private int isEmployee = 0; //   1：有音控权限
    private boolean isOperation = false;
    private int OperationId = 0;  //自己的麦位
    private int mAiPrice = 0;
    /**
     * Key is the user id and value is the uniId. The map is overwritten from preferences in
     * initEventAndData.
     */
    private Map<Integer, Integer> mKickOut = new HashMap<>();   //禁止进入房间的用户名单;key:userId，value：uniId
    private String micType = "voice";
    private boolean IsDumbExpire = false; //是否有禁言时间 true：有禁言时间 false：无
    private List<Integer> mEstoppel = new ArrayList<>(); //禁止私聊
    private boolean enable = true;
    private String mPassword = "";  //房间密码
    private int mBanExpireTime = 0;  //封禁时间
    private boolean mInitial = false;  //是否正常结束直播
    private int mIsAudience = 0; //是否是有效观众 0：否，1：是
    private int mLike = 0;  //是否喜欢
    private AudienceListBottomPopup mAudience; /*观众列表弹框*/

    private SPUtils sp;
    private GflowersConfBean mGflowersConfBean;
    private Gson mGson;
    private EntranceInitBean mEntr;
    private UpperHotDoorBottom mUpper;
    private MemberSettingPopup mMemberSetting;
    private BeginBean mBeginBean;
    private RechargeIndexBean mRechargeIndexBean;
    private FlowerExchangePopup mFlowerExchangePopup;
    private Disposable mInvitingDisposable;
    private CustomBubbleAttachPopup mCustom;
    @BindView(R.id.fl_live_view)
    FrameLayout flLiveView;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    @BindView(R.id.img_sieve)
    RotationRelativeLayout imgSieve;
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.imgs_envelopes)
    DragImageView imgsEnvelopes;
    private boolean isSadmin;
    private boolean isClick;
    private LuckDrawAPopup mLuckDrawAPopup;
    private boolean isEffectiveAudience = false;  //是否是有效观众
    private int mGender = 0; //性别

    @Override
    protected void initEventAndData() {
        setTransparent();
        // The current user's profile is read from the local database. The garland fallback and the
        // mUserFab setup below depend on it being present.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mPresenter.getAccountInfo();
        mRandom = new Random();
        // Sensitive words are read from a raw resource once per room entry and kept in lines.
        rawFileReader = new RawFileReader(getResources());
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);

        mEntr = LitePal.findFirst(EntranceInitBean.class);
        // Assumes an EntranceInitBean row is already stored. LitePal's findFirst returns null when
        // the table is empty, and the getters here and in the one-minute timer would then throw.
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        sp = new SPUtils(this);
        garlandSrc = sp.getString("garlandSrc");  //花环
        carSvga = sp.getString("carSvga");  //获取守护资源
        // The password extra may be absent. A null or empty value is treated as a room without a
        // password by TextUtils.isEmpty in the timer.
        mPassword = getIntent().getStringExtra("password"); // 房间密码

        // A garland stored in preferences takes priority. The profile's garland is used only when
        // the stored value is empty.
        if (TextUtils.isEmpty(garlandSrc)) {
            garlandSrc = mUser.getGarland();
        }
        //Faceunity初始化设备
        mFURenderer = FURenderer.getInstance();
        //输入纹理方式
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);

        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();
        liveEntryView.showhide(true);
        // The default flower target is the current user, marked as fabulous, with the garland
        // chosen above.
        mUserFab = new UserFabulousBean();
        mUserFab.setAvatar(mUser.getAvatar());
        mUserFab.setNickname(mUser.getNickname());
        mUserFab.setUserId(mUser.getUser_id());
        mUserFab.setIsVip(mUser.getIs_vip());
        mUserFab.setFabulous(true);
        mUserFab.setGarlandSrc(garlandSrc);
        mGson = new Gson();
        // This replaces the empty map from the declaration. If the stored "KickOut" string is
        // empty, Gson returns null, so mKickOut ends up null rather than empty.
        mKickOut = mGson.fromJson(sp.getString("KickOut"), new TypeToken<Map<Integer, Integer>>() {
        }.getType());
        // Defaults to 0 when the extra is missing, and that 0 is then passed to the menu and the
        // room queries below.
        roomId = getIntent().getIntExtra("room_id", 0);  //房间号
        isEmployee = getIntent().getIntExtra("is_employee", 0);  //有音控权限
        url = getIntent().getStringExtra("url"); //封面
        isSadmin = sp.getBoolean("isSadmin");
        liveButMenu.setRoomId(roomId);
        GlideLoader.setGildeBlur(this, url, playImgs);
        // Registers this activity so that payment results started from the recharge popup come
        // back here.
        PayListenerUtils.getInstance(this).addListener(this);
        // These views are looked up by id instead of being bound with @BindView like the fields
        // above.
        giftSvga = (GiftSVGAView) findViewById(R.id.gift_svga);
        mountSvga = (GiftSVGAView) findViewById(R.id.mount_svga);
        openBoxSvga = (OpenBoxSvgaView) findViewById(R.id.open_box_svga);
        // Initial loads: recharge options, room heat, muted users and the room's user list. All of
        // them use roomId, which is read above.
        mPresenter.getRechargeIndex();
        mPresenter.getChatRoomHot();
        mPresenter.getListDumbs(roomId);
        mPresenter.getChatRoomQuery(roomId);//查询房间用户
        iniClickEvent();

        //是否是有效观众
        disposable1 = Observable.timer(60 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Only rooms without a password count the viewer as effective.
                        if (TextUtils.isEmpty(mPassword)) {
                            isEffectiveAudience = true;
                            // mEntranceFee is read when the timer fires, not when it starts. The
                            // increase request is sent only if the fee is 0 at that moment and the
                            // entrance config enables automatic audience.
                            if (mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) { //是免费房 & 后台是否开启有效观众免费入口
                                mPresenter.getAudienceIncreased(roomId); // 增加有效观众/首次进入房间后1分钟
                                // mIsAudience becomes 1 only when the increase request was sent.
                                // isEffectiveAudience above is set for every passwordless room.
                                mIsAudience = 1;
                            }
                        }

                        showSharingMoneyView();  //开启分享视图
                        // A nested timer, so the lottery bubble appears two minutes after opening
                        // (60 s + 60 s), and only when the flower config status is non-zero.
                        // drawDisposable stays null until the outer timer has fired.
                        if (mGflowersConfBean.getStatus() != 0) {
                            drawDisposable = Observable.timer(60 * 1000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            showLotteryTips(imgsPrizes); //分享抽奖气泡消息
                                        }
                                    });
                        }
                    }
                });

        //多久以后开启邀请连麦视图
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

    //申请连麦弹框
    private ApplyLianmaiBottomPopup mApply;

    GiftSVGAView giftSvga, mountSvga;
    OpenBoxSvgaView openBoxSvga;

    private int[] num;
    private int[] num1;
    private int[] num2;
    private List<String> lines;
    private RawFileReader rawFileReader;
    //房间数据/热度/贡献总和
    private viewerDataBena mViewerDataBena;
    private ChatRoomHotBean mChatRoomHotBean;
    private FURenderer mFURenderer;
    private FaceUnityDataFactory mFaceUnityDataFactory;
    private int mEntranceFee = 0;  //入场费
}
