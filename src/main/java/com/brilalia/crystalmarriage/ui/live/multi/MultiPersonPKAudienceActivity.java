package com.brilalia.crystalmarriage.ui.live.multi;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAudienceContract;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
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
import com.brilalia.crystalmarriage.dialog.PkVotesNumberPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.dialog.UserPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAudiencePresenter;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.DragImageView;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.MultipersonTopLayoutView;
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
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

/*
 * Audience screen of a multi-person PK live room.
 */
public class MultiPersonPKAudienceActivity extends BaseActivity<MultiPersonPKAudiencePresenter>
        implements MultiPersonPKAudienceContract.View, LiveRoomListener, PayResultListener {

    private List<String> lines;
    private SPUtils sp;
    private ApplyLianmaiBottomPopup mApply;
    private boolean isPrepare;
    private BasePopupView NotView;
    private int index = -1;//在线用户角标
    private int Myindex = -1;//我的身份在数据里面的角标

    private String carSvga = "";

    private int mPages = 1;
    private int mPageList = 1;

    private int isEmployee = 0;//是否为员工直播间 0不是 1是
    private UserFabulousBean mUserFab = null;
    private Map<Integer, Integer> mKickOut = new HashMap<>();
    private List<Integer> mEstoppel = new ArrayList<>();

    private boolean mInitial = false;
    private int mIsAudience = 0;

    private GiftBottomPopup giftBottomPopup;
    GiftSVGAView giftSvga;
    GiftSVGAView mountSvga;
    private boolean isClick;
    private boolean isSadmin;
    private AudienceListBottomPopup mAudience;
    private ChatRoomHotBean mChatRoomHotBean;
    private ConsumptionListPopup mConsum;
    private CustomBubbleAttachPopup mCustom;
    private EntranceInitBean mEntr;
    private FlowerExchangePopup mFlowerExchangePopup;
    private GflowersConfBean mGflowersConfBean;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    private GrabRedEnvelopePopup mGrabview;
    private HomePageBean mHomePageBean;
    private LuckDrawAPopup mLuckDrawAPopup;
    private MemberSettingPopup mMemberSetting;
    private NewUserPopup mNewUserPopup;
    private PkChatRoomBean mPkChatRoomBean;
    private PropBottomPopup mPropView;
    private RechargeIndexBean mRechargeIndexBean;
    private RechargeBottomPopup mRechargeview;
    private UpperHotDoorBottom mUpper;
    private UserProfileBean mUser;
    private UserPopup mUserPopup;
    private viewerDataBena mViewerDataBena;
    private int[] num;
    private int[] num1;
    private int[] num2;
    private PkVotesNumberPopup pkVotesNumberPopup;
    private BasePopupView popupView;
    private RawFileReader rawFileReader;
    private SendRedEnvelopesPopup sendRedView;
    private String url = "";
    private int roomId = 0;
    private String StickerKey = "";
    private boolean isMyAdmin = false;
    private int mDumbExpireTime = 0;
    private int page = 1;
    private int PayDiamonds = 0;
    private int mCoins = 0;
    private int payType = 1;
    private int rp_id = 0;
    private boolean isMute = false;
    private boolean isFloat = false;
    private int mIndex = 0;
    private String garlandSrc = "";
    private Gson mGson = null;
    private int mAiPrice = 0;
    private boolean IsDumbExpire = false;
    private int mGender = 0;
    private boolean isEffectiveAudience = false;
    private String mPassword = "";
    private int mBanExpireTime = 0;
    private int mEntranceFee = 0;

    @BindView(R.id.top_view)
    MultipersonTopLayoutView topView;
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.svga_identity)
    SVGAImageView svgaIdentity;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;

    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    @BindView(R.id.img_sieve)
    RotationRelativeLayout imgSieve;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.imgs_envelopes)
    DragImageView imgsEnvelopes;
    @BindView(R.id.fl_live_view)
    FrameLayout flLiveView;
    @BindView(R.id.tv_number_anim)
    TextView animNumberTv;
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;


    private boolean enable = true;

    private Disposable disposable, disposable1, drawDisposable;

    @Override
    protected void initEventAndData() {
        setTransparent();
        // The stored profile is dereferenced below when building mUserFab, so a UserProfileBean
        // row must already exist.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mPresenter.getAccountInfo();//用户账户

        mEntr = LitePal.findFirst(EntranceInitBean.class);

        rawFileReader = new RawFileReader(getResources());
        // The sensitive-word list is loaded once from a raw resource when the screen opens.
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);

        // mEntr must be non-null here. This line and the one-minute timer both read it, so an
        // EntranceInitBean row has to be stored before this screen opens.
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);


        sp = new SPUtils(this);
        // garlandSrc is read before mUserFab is built, because the current user's like entry
        // carries it.
        garlandSrc = sp.getString("garlandSrc");
        carSvga = sp.getString("carSvga");

        mPassword = getIntent().getStringExtra("password");
        liveEntryView.showhide(true);
        // This builds the current user's own like entry from the stored profile, with fabulous
        // already set to true.
        mUserFab = new UserFabulousBean();
        mUserFab.setAvatar(mUser.getAvatar());
        mUserFab.setNickname(mUser.getNickname());
        mUserFab.setUserId(mUser.getUser_id());
        mUserFab.setIsVip(mUser.getIs_vip());
        mUserFab.setFabulous(true);
        mUserFab.setGarlandSrc(garlandSrc);

        isSadmin = sp.getBoolean("isSadmin");
        String KickOut = sp.getString("KickOut");


        mGson = new Gson();
        // Gson returns null for a null or empty string, so if no "KickOut" JSON is stored,
        // mKickOut ends up null instead of the empty map from its initializer.
        mKickOut = mGson.fromJson(KickOut,
                new TypeToken<Map<Integer, Integer>>() {
                }.getType());

        // roomId defaults to 0 when the extra is absent. It is set before the bottom menu and the
        // room-config request below use it.
        roomId = getIntent().getIntExtra("room_id", 0);
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        url = getIntent().getStringExtra("url");
        liveButMenu.setRoomId(roomId);

        GlideLoader.setGildeBlur(this, url, playImgs);
        // This activity registers itself for payment results through PayResultListener.
        PayListenerUtils.getInstance(this).addListener(this);
        // The two SVGA views are looked up by id here rather than bound with @BindView.
        giftSvga = (GiftSVGAView) findViewById(R.id.gift_svga);
        mountSvga = (GiftSVGAView) findViewById(R.id.mount_svga);

        mPresenter.getRechargeIndex();//充值信息
        mPresenter.getChatRoomHot();//直播间热门
        mPresenter.getChatRoomQuery(roomId);//获取直播间配置


        iniClickEvent();


        topView.showRealPk();
        // after one minute in the room: count as audience and show the prompts
        disposable1 = Observable.timer(1000 * 60, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // TextUtils.isEmpty treats both a missing extra (null) and "" as no password. Only
                // rooms entered without a password count the viewer as an effective audience.
                if (TextUtils.isEmpty(mPassword)) {
                    isEffectiveAudience = true;
                    // The server is told about a new audience member only when there is no
                    // entrance fee and open_auto_audience is 1. mIsAudience is then set to 1.
                    if (mEntranceFee == 0) {
                        if (mEntr.getOpen_auto_audience() == 1) {
                            mPresenter.getAudienceIncreased(roomId);
                            mIsAudience = 1;
                        }
                    }
                }
                // These prompts run after the minute whether or not the password and fee checks
                // passed.
                showInvitingLianmaiView();
                showSharingMoneyView();
                //判断大转盘是否开启
                if (mGflowersConfBean.getStatus() != 0) {
                    // This timer starts inside the first one, so the lottery tip appears about two
                    // minutes after entry (60000 + 60000 ms). Its handle is kept in drawDisposable
                    // for cancelling.
                    drawDisposable = Observable.timer(1000 * 60, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showLotteryTips(imgsPrizes);
                        }
                    });
                }

            }
        });


    }

}
