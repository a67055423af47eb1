package com.brilalia.crystalmarriage.ui.live.voice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomAudienceContract;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.SignOutBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.VoiceRefreshAmount;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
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
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomAudiencePresenter;
import com.brilalia.crystalmarriage.ui.adapter.live.VoiceChatRoomMainAdapter;
import com.brilalia.crystalmarriage.utils.RCAudioRecordManager;
import com.brilalia.crystalmarriage.utils.RTCNotificationService;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.WaveViews;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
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
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imkit.utils.RongUtils;
import io.rong.imlib.IMLibExtensionModuleManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HardwareResource;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

/**
 * Audience screen of a voice chat room.
 */
public class VoiceChatRoomAudienceActivity extends BaseActivity<VoiceChatRoomAudiencePresenter>
        implements VoiceChatRoomAudienceContract.View, PayResultListener {

    protected static final Object obj = new Object();

    private EntranceInitBean mEntr;
    private ChatRoomHotBean mChatRoomHotBean;
    private BasePopupView popupView;

    /**
     * 房间ID
     */
    private int roomId = 0;

    private int mPos = 0;

    private int mOriginal = 0;

    private List<RCVoiceSeatInfo> mData = new ArrayList<>();

    /**
     * 观众数量
     */
    private int mViewerCount = 0;



    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    @BindView(R.id.tv_number_anim)
    TextView tvNumberAnim;
    @BindView(R.id.svgaimg_view)
    SVGAImageView svgaImg;
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    @BindView(R.id.real_voic)
    RelativeLayout realVoic;

    /**
     * 座位adapter
     */
    private VoiceChatRoomMainAdapter mAdapter;
    @BindView(R.id.rv_seat_list)
    RecyclerView rvSeatList;
    @BindView(R.id.tv_room_creator_name)
    TextView tvRoomCreatorName;
    @BindView(R.id.iv_room_creator_portrait)
    ImageView ivRoomCreatorPortrait;
    @BindView(R.id.wv_creator_background)
    WaveViews wvCreatorBackground;
    @BindView(R.id.iv_is_mute)
    ImageView ivIsMute;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.real_tou)
    RelativeLayout realTou;


    private boolean isClick = false;
    private int mIsAudience = 0;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;

    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    private boolean isSadmin;
    private boolean isPrompt;
    private String url;
    @BindView(R.id.live_audience_top)
    public LiveAudienceTopLayoutView mLiveAudienceTop;
    @BindView(R.id.iv_send_voice_message_id)
    ImageView mSendVoice;

    private BasePopupView NotView;
    private RCAudioRecordManager audioRecordManager;
    private Disposable disposable;
    private Disposable disposable1;
    private Disposable drawDisposable;
    private GiftBottomPopup giftBottomPopup;
    private GiftSVGAView gift_svga;
    private List<String> lines;
    private AudienceListBottomPopup mAudience;
    private ConsumptionListPopup mConsum;
    private FlowerExchangePopup mFlowerExchangePopup;
    private GflowersConfBean mGflowersConfBean;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    private GrabRedEnvelopePopup mGrabview;
    private Gson mGson;
    private RCVoiceSeatInfo mInfo;
    private LuckDrawAPopup mLuckDrawAPopup;
    private NewUserPopup mNewUserPopup;
    private RechargeIndexBean mRechargeIndexBean;
    private RechargeBottomPopup mRechargeview;
    private UpperHotDoorBottom mUpper;
    private UserProfileBean mUser;
    private UserPopup mUserPopup;
    private viewerDataBena mViewerDataBena;
    private VoiceBeginBean mVoiceBeginBean;
    private VoiceRefreshAmount mVoiceRefreshAmount;
    private GiftSVGAView mount_svga;
    private OpenBoxSvgaView openBoxSvga;
    private RelativeLayout.LayoutParams para1;
    private RawFileReader rawFileReader;
    private SendRedEnvelopesPopup sendRedView;
    private SPUtils sp;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;
    private String mInvitationId = "";
    private int PayDiamonds = 0;
    private int mCoins = 0;
    private int payType = 1;
    private List<RCVoiceSeatInfo> mRCVoice = new ArrayList<>();
    private String carSvga = "";
    private int mIndex = 0;
    private String garlandSrc = "";
    private int mPages = 1;
    private boolean IsLianMai = true;
    private int mPageList = 1;
    private UserFabulousBean mUserFab = null;
    private boolean isFloat = false;
    private int openNumber = 0;
    private List<Integer> mUsetId = new ArrayList<>();
    private boolean isMyAdmin = false;
    private int mDumbExpireTime = 0;
    private int rp_id = 0;
    private int isEmployee = 0;
    private LikesActivityBean mLikes = null;
    private int mMaxClicks = 0;
    /**
     * Maps a room id to its saved click count, persisted as JSON under "LikesMap".
     */
    private Map<Integer, Integer> mLikesMap = new HashMap<>();
    private int GiftStatus = 0;
    private int giftIndex = 0;
    private String mAnchorHeadFrame = "";
    private int isWalk = 0;
    private Map<Integer, Integer> mKickOut = new HashMap<>();
    private boolean IsDumbExpire = false;
    private List<Integer> mEstoppel = new ArrayList<>();
    private int mGender = 0;
    private int mUserId = 0;
    private boolean isEffectiveAudience = false;
    private String mPassword = "";
    private int mBanExpireTime = 0;
    private int mEntranceFee = 0;
    private boolean mInitial = false;

    /**
     * 按住录制公屏语音消息,松开发送,移出按钮范围取消
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            String[] permissions = {"android.permission.RECORD_AUDIO"};
            // Without audio permission, only a press triggers the request (code 100) and is
            // consumed. Other events fall through to the checks below.
            if (!PermissionCheckUtil.checkPermissions(view.getContext(), permissions)
                    && event.getAction() == MotionEvent.ACTION_DOWN) {
                PermissionCheckUtil.requestPermissions((FragmentActivity) view.getContext(), permissions, 100);
                return true;
            }
            // The first press that gets past the permission check only shows the
            // 10-diamonds-per-message notice and is consumed, so recording starts on a later
            // press. The flag lives on this instance, so the notice shows once each time the
            // screen is opened.
            if (!isPrompt) {
                new XPopup.Builder(VoiceChatRoomAudienceActivity.this).isDestroyOnDismiss(true)
                        .asConfirm("提示", "发送公屏语音消息10钻/条",
                                null, "我知道了", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                    }
                                }, null, true).show();
                isPrompt = true;
                return true;
            }
            // Screen position of the send button, used as the bounds for the move check below.
            int[] location = new int[2];
            mSendVoice.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Stops parent views from intercepting the gesture while the button is held, so
                // moves and the release reach this listener. It is undone on up or cancel.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Stops any voice message that is playing so it does not overlap the new
                // recording.
                if (AudioPlayManager.getInstance().isPlaying()) {
                    AudioPlayManager.getInstance().stopPlay();
                }
                // If the phone is in a call or either hardware check returns true, the press is
                // consumed and nothing is recorded.
                if (RongUtils.phoneIsInUse(view.getContext())
                        || IMLibExtensionModuleManager.getInstance()
                        .onRequestHardwareResource(HardwareResource.ResourceType.VIDEO)
                        || IMLibExtensionModuleManager.getInstance()
                        .onRequestHardwareResource(HardwareResource.ResourceType.AUDIO)) {
                    return true;
                }
                // Audio from the other room participants is muted before recording starts.
                RCRTCEngine.getInstance().getRoom().muteAllRemoteAudio(true);
                // The message is recorded for the chat room whose target id is the room id as
                // text.
                audioRecordManager.startRecord(view.getRootView(),
                        Conversation.ConversationType.CHATROOM, String.valueOf(roomId));
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // The finger counts as outside when it is at or left of screen x 0, right of the
                // button's right edge, or above its top. Below the button still counts as inside.
                // For a button at x=100 with width 80, a rawX of 181 marks the recording for
                // cancel and 180 keeps it. Moving back inside resumes the recording.
                if (!(event.getRawX() <= 0.0F) && !(event.getRawX() > x + view.getWidth()) && !(event.getRawY() < y)) {
                    audioRecordManager.continueRecord();
                } else {
                    audioRecordManager.willCancelRecord();
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                // Release or cancel always ends the recording, whether or not it was marked for
                // cancel.
                audioRecordManager.stopRecord();
            }
            // Every event is consumed, so the view's own touch handling never sees this gesture.
            return true;
        }
    };

    /**
     * Sets up the audience screen from the cached profile, the entrance config, intent extras and
     * saved preferences, then starts the room queries and the one- and two-minute timers. The
     * cached profile and entrance config must already be stored in LitePal, since both are used
     * without a null check.
     */
    @Override
    protected void initEventAndData() {
        setTransparent();
        mUser = LitePal.findFirst(UserProfileBean.class);
        mPresenter.getAccountInfo();
        rawFileReader = new RawFileReader(getResources());
        // The sensitive word list is read once per screen from a raw resource.
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        livePlayAnchorTop.setVisibility(View.GONE);
        mLiveAudienceTop.setVisibility(View.VISIBLE);
        Gson g = new Gson();
        // The flower config parsed here is read again by the one-minute timer.
        mGflowersConfBean = g.fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        // Missing extras fall back to room 0 and user 0.
        roomId = getIntent().getIntExtra("room_id", 0);
        mUserId = getIntent().getIntExtra("user_id", 0);
        mount_svga = (GiftSVGAView) findViewById(R.id.mount_svga);
        gift_svga = (GiftSVGAView) findViewById(R.id.gift_svga);
        openBoxSvga = (OpenBoxSvgaView) findViewById(R.id.open_box_svga);
        carSvga = new SPUtils(this).getString("carSvga");

        isEmployee = getIntent().getIntExtra("is_employee", 0);
        mPassword = getIntent().getStringExtra("password");

        mGson = new Gson();
        liveEntryView.showhide(true);
        sp = new SPUtils(this);
        String kick = sp.getString("KickOut");
        // A TypeToken keeps the Map<Integer, Integer> type that erasure would otherwise lose, so
        // Gson yields Integer keys and values.
        Type type = new TypeToken<Map<Integer, Integer>>() {
        }.getType();
        mKickOut = mGson.fromJson(kick, type);
        garlandSrc = sp.getString("garlandSrc");
        isSadmin = sp.getBoolean("isSadmin");
        // A saved garland takes precedence. The profile's garland is used only when none is saved.
        if (TextUtils.isEmpty(garlandSrc)) {
            garlandSrc = mUser.getGarland();
        }
        mLikes = mGson.fromJson(mEntr.getLikes_activity(), LikesActivityBean.class);
        // Like entry for this user, built from the cached profile and marked as liked.
        mUserFab = new UserFabulousBean();
        mUserFab.setAvatar(mUser.getAvatar());
        mUserFab.setNickname(mUser.getNickname());
        mUserFab.setUserId(mUser.getUser_id());
        mUserFab.setIsVip(mUser.getIs_vip());
        mUserFab.setFabulous(true);
        mUserFab.setGarlandSrc(garlandSrc);

        url = getIntent().getStringExtra("url");
        GlideLoader.setGildeBlur(this, url, ivBackground);
        // The seat list starts empty.
        mAdapter = new VoiceChatRoomMainAdapter(new ArrayList<>());
        rvSeatList.setAdapter(mAdapter);
        SignOutBean bean = new SignOutBean();
        bean.setRoomId(roomId);
        bean.setType(2);
        // Writes the current room id with type 2 under "SignOut".
        sp.putString("SignOut", mGson.toJson(bean));
        liveButMenu.showLm();
        liveButMenu.showYx();
        iniClickEvent();

        mPresenter.VoiceChatQuery(roomId);

        // This screen is added as a pay result listener.
        PayListenerUtils.getInstance(this).addListener(this);
        //充值首页数据
        mPresenter.getRechargeIndex();
        mPresenter.getChatRoomHot();
        mPresenter.getListDumbs(roomId);

        startService(new Intent(this, RTCNotificationService.class));
        String mapS = sp.getString("LikesMap");
        // The first run stores an empty map. Later runs restore the saved click count for this
        // room.
        if (TextUtils.isEmpty(mapS)) sp.putString("LikesMap", mGson.toJson(mLikesMap));
        else {
            Type likesType = new TypeToken<Map<Integer, Integer>>() {
            }.getType();
            mLikesMap = mGson.fromJson(sp.getString("LikesMap"), likesType);
            // The null check leaves mMaxClicks at 0 for a room with no entry and avoids unboxing a
            // null Integer.
            if (mLikesMap.get(roomId) != null) mMaxClicks = mLikesMap.get(roomId);
        }
        // Fires once, 60000 ms after setup, and is delivered on the main thread because it updates
        // views.
        disposable1 = Observable.timer(60000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Only rooms entered without a password mark the user as an effective audience
                // after one minute.
                if (TextUtils.isEmpty(mPassword))
                    isEffectiveAudience = true;//大于一分钟的参会人,可选参与的用户
                showSharingMoneyView();

                // With a nonzero flower status, the lottery tip follows another 60000 ms later,
                // which is two minutes after setup in total.
                if (mGflowersConfBean.getStatus() != 0) {
                    drawDisposable = Observable.timer(60000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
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
