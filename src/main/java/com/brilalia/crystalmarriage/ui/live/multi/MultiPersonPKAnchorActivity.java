/*
 * Runs the host's side of a multi-seat live room with rounds of gift-income PK. It joins the chat
 * room, then either creates the live session (prepare, begin, custom mix layout) or rejoins it
 * after an abnormal exit, and renders every seat through the onBindView and inflaterSeatView
 * callbacks. Presenter results arrive in the show* methods and IM traffic arrives in
 * onReceiveEvent; both update shared state such as mPkChatRoomBean (null until
 * showChatRoomQuerySuccess), mUser, mEstoppel and the hidden per-seat income counters. Those
 * counters feed getPkQualifications, which gates the PK button. A PK round runs as ready, start
 * two seconds later, stop, then reset two seconds later, with each step broadcast as a live
 * notice, and showCloseSuccess does the full teardown once the server confirms the close.
 */
package com.brilalia.crystalmarriage.ui.live.multi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.rongcloud.liveroom.api.RCHolder;
import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.RCParamter;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.api.model.RCLivevideoFinishReason;
import cn.rongcloud.liveroom.manager.RCDataManager;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.weight.RCLiveView;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCMixConfig;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAnchorContract;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.Member;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.PkkeepAliveBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.RankingListBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StartPkbean;
import com.brilalia.crystalmarriage.core.bean.StickerGiftBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.dialog.AnchorApplyLianmaiBottom;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.DurationAwardPopup;
import com.brilalia.crystalmarriage.dialog.EmptySeatBottomPopup;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.LiveRoomCreatorSettingPopup;
import com.brilalia.crystalmarriage.dialog.LiveStatisticsPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.MemberSettingPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.dialog.PkEndPopup;
import com.brilalia.crystalmarriage.dialog.PkRecordPopup;
import com.brilalia.crystalmarriage.dialog.PkVotesNumberPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.SeatActionClickListener;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.dialog.UserPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.im.DiceAnimationMessage;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAnchorPresenter;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.PlayStickerUtils;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.ScreenUtil;
import com.brilalia.crystalmarriage.utils.SoundPlayer;
import com.brilalia.crystalmarriage.utils.StringUtil;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTask;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.view.CountTimerUtil;
import com.brilalia.crystalmarriage.view.DragImageView;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.WaveView;
import com.brilalia.crystalmarriage.view.live.FloatingBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.MultipersonTopLayoutView;
import com.brilalia.crystalmarriage.view.live.QuickCustomerLayout_G7;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;

import org.litepal.LitePal;

/**
 * 多人直播PK - 主持人
 */
public class MultiPersonPKAnchorActivity extends BaseActivity<MultiPersonPKAnchorPresenter> implements MultiPersonPKAnchorContract.View, LiveRoomListener, PayResultListener {

    /**
     * Container that receives the engine's RCLiveView in showRCLiveVideoView; it is emptied before
     * each attach, so only one live view is ever hosted.
     */
    @BindView(R.id.fl_live_view)
    FrameLayout flLiveView;
    /**
     * Top bar that owns the PK button, countdown, PK record entry, viewer count and room notice
     * text; most PK state changes are reflected here.
     */
    @BindView(R.id.top_view)
    MultipersonTopLayoutView topView;
    @BindView(R.id.imgs_envelopes)
    DragImageView imgsEnvelopes;
    @BindView(R.id.tv_number_anim)
    TextView animNumberTv;
    /**
     * Blurred copy of the host avatar shown as a backdrop while the session starts;
     * showRCLiveVideoView hides it once the live view is revealed.
     */
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    @BindView(R.id.img_sieve)
    RotationRelativeLayout imgSieve;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    /**
     * Receives heart animations from taps on relLive, from like events, and five per timer tick
     * while isFloat is true.
     */
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    /**
     * Public chat list whose height changeMessageContainerHeight derives from the screen height
     * minus the video and bottom menu heights.
     */
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_but_menu)
    FloatingBottomMenuLayoutView liveButMenu;
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.rel_live)
    RelativeLayout relLive;
    /**
     * Room id from the "room_id" extra (0 when absent); used as a number by presenter calls and as
     * a string for chat-room calls.
     */
    private int roomId = 0;
    //0,创建房间，1：异常退出
    private int abnormal = 0;
    //自己的麦位是否静音
    private boolean isMute = false;
    /**
     * Both flags become true in showMultiChatRoomReadyPkSuccess and false in
     * showMultiChatRoomResetSuccess. isPkType decides whether the PK button starts a round and
     * whether a guest drop stops it; isPrepare blocks inviting users to seats during a round.
     */
    private boolean isPkType, isPrepare;
    /**
     * Dark loading dialog shown both while a PK is being prepared and while it is being settled;
     * dismissed by the start and reset success callbacks.
     */
    protected LoadingPopupView PkloadingPopup;

    GiftSVGAView mount_svga;
    GiftSVGAView gift_svga;
    private UserPopup mUserPopup;
    /**
     * Key of the last sticker tapped in the prop popup; stored here only.
     */
    private String StickerKey = "";
    private RawFileReader rawFileReader;
    /**
     * Sensitive-word list read from a raw resource at startup; showInputPopup checks every chat or
     * bullet message against it.
     */
    private List<String> lines;
    /**
     * Diamonds and coins of the recharge package picked in showRechargeView; added to the stored
     * balance in onPaySuccess when payType is 1, and zeroed on pay error or cancel.
     */
    private int PayDiamonds = 0;
    private int mCoins = 0;
    /**
     * Set to 1 by showToPaySuccess (recharge) and to 2 by showChatRoomToHeatPaySuccess;
     * onPaySuccess credits balances only for 1.
     */
    private int payType = 1;

    /**
     * Held so the data-sync event can push fresh income and PK income into the votes popup while
     * it is open.
     */
    private PkVotesNumberPopup pkVotesNumberPopup;
    private SPUtils sp;
    /**
     * Current page of the seat-application list; reset to 1 on open or refresh, incremented on
     * load-more and stepped back by one when a load fails.
     */
    private int page = 1;
    private FlowerExchangePopup mFlowerExchangePopup;
    /**
     * Id of the red packet the host last tried to grab; statReceiveRedEnvelope opens the receipt
     * screen only when it is above 0.
     */
    private int rp_id = 0;
    private GrabRedEnvelopePopup mGrabview;
    private SoundPlayer mSplayer = null;
    private SendRedEnvelopesPopup sendRedView;
    private int mViewerCount = 0;
    /**
     * Number of timer runs after which the push-message request fires; compared with startTime by
     * equality, so it fires once, on the 100th run.
     */
    private int triggerTime = 100;
    private int startTime = 0;
    private CustomBubbleAttachPopup mCustom;
    /**
     * 10000 while the gift popup shows the owned-gift category and 0 otherwise; it picks the flag
     * sent with a gift and whether diamonds are deducted afterwards.
     */
    private int mIndex = 0;
    /**
     * Garland resource loaded from preferences and replaced by showChatRoomEnableGarlandSuccess;
     * attached to every outgoing chat message. While empty, a type 3 gift to the host requests a
     * garland.
     */
    private String garlandSrc = "";
    private PropBottomPopup mPropView;
    /**
     * Page counters for the viewer list and the spend ranking popups; same reset, increment and
     * roll-back rules as page.
     */
    private int mPages = 1, mPageList = 1;
    private Random mRandom = null;
    /**
     * disposable holds the streaming-duration task timer, disposable1 the 60-second timer started
     * when the live view appears, and drawDisposable the 240-second lottery-tip timer; stop,
     * stopTimer and stopDraTimer dispose them.
     */
    private Disposable disposable, disposable1, disposable2, drawDisposable;
    /**
     * Set true by setHeight when more than 100 px remain below the video and menu; the timer then
     * adds five hearts on each run. Nothing shown here sets it back to false.
     */
    private boolean isFloat = false;
    private int isEmployee = 0;
    private RechargeBottomPopup mRechargeview;
    private StickerGiftBean mStickerGift;
    private SimpleTimerTask timerTask;
    private EntranceInitBean mEntr;
    private UserProfileBean mUser;
    /**
     * Online user ids with the host removed, rebuilt on every onLiveVideoUpdate; its size and the
     * guests' income decide PK eligibility.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Count of finished PK rounds. The first reset shows the record entry, the second hides it,
     * and from then on showPkView no longer changes the PK icon.
     */
    private int mFrequency = 0;
    private BasePopupView NotView;
    private LuckDrawAPopup mLuckDrawAPopup;
    /**
     * PK length in minutes chosen from the bottom list (40 by default); sent to
     * setMultiChatRoomStartPk two seconds after the ready call succeeds.
     */
    private int minutes = 40;
    private RechargeIndexBean mRechargeIndexBean;
    /**
     * Room state from showChatRoomQuerySuccess, later patched by each data-sync event; many
     * handlers return early or would dereference it, so it must be loaded before gift, PK and
     * red-packet actions.
     */
    private PkChatRoomBean mPkChatRoomBean;
    private ChatRoomHotBean mChatRoomHotBean;
    private int mAiPrice = 0;
    private GflowersConfBean mGflowersConfBean;
    private MemberSettingPopup mMemberSetting;
    private AudienceListBottomPopup mAudience;
    /**
     * True when the user whose card or settings popup is being built is in mEstoppel; passed to
     * MemberSettingPopup and NewUserPopup.
     */
    private boolean IsDumbExpire = false;
    /**
     * Ids of users barred from chatting; filled by showListDumbsSuccess and toggled by local
     * actions and by type 10 notices.
     */
    private List<Integer> mEstoppel = new ArrayList<>();
    private ConsumptionListPopup mConsum;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    private NewUserPopup mNewUserPopup;
    /**
     * Video-on state handed to the creator settings popup; changed only after switchVideoOrAudio
     * reports success.
     */
    private boolean enable = true;
    private boolean isOpen = false;
    private int mDeparturesNum = 1;
    /**
     * Room password from the intent; a non-empty value stops every automatic audience-increase
     * request.
     */
    private String mPassword = "";
    private GiftBottomPopup giftBottomPopup;
    /**
     * Entrance fee from the room query, overwritten by the charge status of a type 49 notice; any
     * non-zero value also stops automatic audience increases.
     */
    private int mEntranceFee = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_multiperson_pk_anchor;
    }

    @Override
    protected void initEventAndData() {
        // Reads the launching intent, loads the local user and entry configuration, wires
        // listeners and joins the chat room; the rest of startup continues in onChatRoomSuccess.
        setTransparent();
        // Preferences holding "garlandSrc", plus the "begin" and "gift" flags that decide whether
        // the duration and gift daily tasks are still pending.
        sp = new SPUtils(this);
        garlandSrc = sp.getString("garlandSrc");
        rawFileReader = new RawFileReader(getResources());
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);
        mPassword = getIntent().getStringExtra("password");
        // The presenter gets the room password before any room call is made.
        mPresenter.setPassWord(mPassword);
        // First stored user profile; later code dereferences mUser without null checks, so a
        // stored profile is needed here.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mPresenter.getAccountInfo();
        // Marks the app as inside a live room; showCloseSuccess sets it back to 0.
        Constants.ROOMTYPE = 1;
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        // The flower-game settings are stored as a JSON string inside the entrance bean; a status
        // of 0 hides the prize icon and skips the timestamp request and the lottery-tip timer.
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        roomId = getIntent().getIntExtra("room_id", 0);
        // Picks the branch in onChatRoomSuccess: 0 creates a fresh session, any other value
        // rejoins the existing one and restores the previous mute state.
        abnormal = getIntent().getIntExtra("abnormal", 0);

        mount_svga = findViewById(R.id.mount_svga);
        gift_svga = findViewById(R.id.gift_svga);
        mPresenter.getRechargeIndex();
        mPresenter.getChatRoomHot();
        // Registers this activity as the LiveRoomListener so seat binding, speaking and
        // online-user callbacks reach it.
        mPresenter.addLiveRoomListeners(this);
        GlideLoader.setGildeBlur(this, mUser.getAvatar(), playImgs);
        isEmployee = getIntent().getIntExtra("is_employee", 0);
        PayListenerUtils.getInstance(this).addListener(this);
        PlayStickerUtils.getInstance().create(this);
        CountTimerUtil.start(animNumberTv);
        // Starts the startup chain; onChatRoomSuccess or onChatRoomFailed carries on from here.
        mPresenter.joinChatRoom(roomId + "");
        liveEntryView.showhide(false);
        mSplayer = new SoundPlayer(this);
        iniClickEvent();
        mRandom = new Random();
        // Defined here but only submitted by showChatRoomQuerySuccess. Each run, when online, it
        // reads the chat-room viewer count, sends the data sync, counts the run, fires the push
        // message on run 100 and adds hearts when isFloat is set. Offline runs only show a toast
        // and do not count.
        timerTask = new SimpleTimerTask(3000) {
            @Override
            public void run() {
                try {
                    if (CommonUtils.isNetworkConnected()) {
                        mViewerCount = IMManager.getInstance().getChatRoomInfo(roomId + "");
                        mPresenter.getDataSync(roomId, 0, mViewerCount);
                        startTime += 1;
                        if (startTime == triggerTime) {
                            mPresenter.setPushMessage(roomId);
                        }
                        if (isFloat) {
                            for (int i = 0; i < 5; i++) {
                                flutteringLayout.addHeart();
                            }
                        }
                    } else {
                        showNoNetworkToast();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        };
        // Placeholder until the host edits the notice through onClickTextContent.
        topView.setTextContent("点击编辑房间公告~");

        // Fetches the server timestamp only when the flower game is enabled.
        if (mGflowersConfBean.getStatus() != 0) {
            mPresenter.getTimestamp(roomId);
        }
    }

    private void iniClickEvent() {
        // Both dice and draw callbacks are empty in this activity, so the dice view shows no
        // action on click.
        imgSieve.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDraw() {

            }

            @Override
            public void onDice() {

            }
        });

        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean mN) {
                // Only notice type 1007 in the entry banner opens the lottery; taps on other
                // notices do nothing.
                if (mN.getNoticeType() == 1007) {
                    showLuckDrawView(0);
                }
            }
        });

        imgsPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLuckDrawView(0);
            }
        });
        relLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flutteringLayout.addHeart();
            }
        });
        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {


            // Builds a throwaway seat info that carries only the user id; state 0 makes
            // showUserProfileSuccess show the send-gift button and send that button to the user's
            // home page.
            @Override
            public void onClickUserData(int user_id) {
                RCLiveSeatInfo rcLiveSeatInfo = new RCLiveSeatInfo();
                rcLiveSeatInfo.setUserId(String.valueOf(user_id));
                mPresenter.getUserProfile(rcLiveSeatInfo, 0);
            }

            @Override
            public void onClickGuard() {

            }

            @Override
            public void onClickApplyLianmai() {

            }

            @Override
            public void onClickSayHello(int to_user_id) {

            }
        });
        liveButMenu.onClickListener(new LiveBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickCheat() {
                // The input popup opens only when CommonUtils.isFastDoubleClick() returns true,
                // which throttles repeated taps.
                if (CommonUtils.isFastDoubleClick())
                    showInputPopup("");
            }

            @Override
            public void onClickCart() {

            }

            @Override
            public void onClickLm() {
                if (CommonUtils.isFastDoubleClick()) {
                    showButBubbleApply();
                }
            }

            @Override
            public void onClickFx() {
                // Sharing needs both the user and the entry config; when either is missing the tap
                // does nothing.
                if (mUser == null) return;
                if (mEntr == null) return;
                // Both share variants use a registration link built as the configured URL plus
                // "?ic=" and the host's user id; the mini-program variant also passes gender, room
                // id and user id.
                if (mEntr.getMiniprogram_share() == 1) {
                    //开启
                    CommonUtils.setLiveOpenShare(MultiPersonPKAnchorActivity.this,
                            "和我一起聊天吧",
                            mUser.getNickname() + "正在直播中，邀请您来围观哦！",
                            mUser.getAvatar(),
                            mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), mUser.getGender(),
                            roomId, mUser.getUser_id());
                } else {
                    //关闭
                    CommonUtils.setOpenShare("和我一起聊天吧",
                            mUser.getNickname() + "正在直播中，邀请您来围观哦！",
                            mUser.getAvatar(),
                            mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }
            }

            @Override
            public void onClickLw() {
                if (mPkChatRoomBean == null) {
                }
            }

            @Override
            public void onClickGd(View view) {
                // Opens the host's tool bubble (beauty, camera, props, mute and so on) anchored to
                // the tapped view.
                showButBubbleAttach(view);
            }
        });

        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the grab popup only when the fast-click guard returns true; the popup
                // itself returns early when no red packet exists.
                if (CommonUtils.isFastDoubleClick())
                    shouwGrabRedEnvelopePopup();
            }
        });

        topView.onClickListener(new MultipersonTopLayoutView.OnConListener() {

            @Override
            public void onClick(View view) {
                showHorizontalOperation(view);
            }

            // Starting a round requires no round in progress, at least 4 guests in mList (host
            // excluded) and every guest with a seat view having a hidden income of at least 300.
            // The chosen row maps to minutes, e.g. position 2 gives 90, and then the ready request
            // goes out.
            @Override
            public void onClickPk() {
                if (!isPkType) {
                    if (mList.size() < 4) {
                        showToast("亲，至少需要4名嘉宾才能开始PK哟");
                        return;
                    }
                    if (getPkQualifications(mList) == 0) {
                        showToast("亲，有嘉宾的预热收益未达标哟");
                        return;
                    }
                    new XPopup.Builder(MultiPersonPKAnchorActivity.this).asBottomList("请选择本轮PK时长", new String[]{"40分钟", "60分钟", "90分钟", "120分钟"},
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    switch (position) {
                                        case 0:
                                            minutes = 40;
                                            break;
                                        case 1:
                                            minutes = 60;
                                            break;
                                        case 2:
                                            minutes = 90;
                                            break;
                                        case 3:
                                            minutes = 120;
                                            break;
                                    }
                                    // Only the ready request is sent here; the start request
                                    // follows two seconds after showMultiChatRoomReadyPkSuccess.
                                    mPresenter.setMultiChatRoomReadyPk(roomId);
                                }
                            })
                            .show()
                    ;
                } else {
                    showToast("没有什么是一场PK解决不了的，如果有，那就两场");
                }
            }

            @Override
            public void onClickFinish() {
                //强制结束PK
                mPresenter.setMultiChatRoomStopPk(roomId);
            }

            @Override
            public void onClickGuard(int user_id) {
                if (CommonUtils.isFastDoubleClick()) {
                    if (mPkChatRoomBean == null) return;
                    Bundle bundle = new Bundle();
                    // The guardian list always targets the room owner from the room bean,
                    // whichever user id the top bar reports.
                    bundle.putInt("target_id", mPkChatRoomBean.getUserId());
                    startActivity(GuardianListActivity.class, bundle);
                }
            }

            @Override
            public void onClicAudience(int user_id) {
                RCLiveSeatInfo rcLiveSeatInfo = new RCLiveSeatInfo();
                rcLiveSeatInfo.setUserId(String.valueOf(user_id));
                mPresenter.getUserProfile(rcLiveSeatInfo, 0);
            }

            @Override
            public void onClickAudienceList(int user_id) {
                showAudienceListView();
            }

            @Override
            public void onClickRecord() {
                if (mPkChatRoomBean == null) return;
                // The record popup opens only when the server has sent at least one past round.
                if (mPkChatRoomBean.getHistory().size() > 0) {
                    new XPopup.Builder(MultiPersonPKAnchorActivity.this)
                            .moveUpToKeyboard(false)
                            .asCustom(new PkRecordPopup(MultiPersonPKAnchorActivity.this, mPkChatRoomBean.getHistory())).show();

                }
            }

            @Override
            public void onClickVotes(View view) {
                if (mPkChatRoomBean == null) return;
                // Kept in the field so later data syncs can update its income figures while it is
                // shown.
                pkVotesNumberPopup = new PkVotesNumberPopup(MultiPersonPKAnchorActivity.this, mPkChatRoomBean);
                new XPopup.Builder(MultiPersonPKAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .atView(view)
                        .hasShadowBg(false)
                        .asCustom(pkVotesNumberPopup).show();
            }

            @Override
            public void onClickTextContent() {
                //编辑房间公告
                new XPopup.Builder(MultiPersonPKAnchorActivity.this)
                        .hasStatusBarShadow(false)
                        .isDestroyOnDismiss(true)
                        .autoOpenSoftInput(true)
                        .asInputConfirm(
                                "请填写房间通知",
                                null,
                                "请输入房间通知最多30个字哦~",
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        // Notices of 30 characters or fewer are shown locally and
                                        // broadcast as live notice type 41 with receiver 0; longer
                                        // text only gets a toast.
                                        if (text.length() <= 30) {
                                            topView.setTextContent(text);

                                            IMManager.getInstance().sendLiveNotice(roomId, 41, 0, text);
                                        } else {

                                            showToast("输入超过30个字！");
                                        }
                                    }
                                })
                        .show();
            }
        });
    }

    @Override
    public void onChatRoomSuccess() {
        //加入聊天室成功
        RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
        // After joining the fixed chat room "10010", the presenter registers with "-1" before
        // either branch below runs.
        mPresenter.register("-1");
        // Fresh session: prepare, then begin, then setManyBegin with the room id, preview, custom
        // layout and mix type 8. A failure at prepare or begin shows the server message and
        // finishes the activity.
        if (abnormal == 0) {
            mPresenter.prepare(new ClickCallback<Boolean>() {
                @Override
                public void onResult(Boolean success, String message) {
                    if (success) {
                        mPresenter.begin(String.valueOf(roomId), new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean success, String message) {
                                if (success) {
                                    mPresenter.setManyBegin(roomId, 0);
                                    // The preview is shown right away, but the chat area is sized
                                    // only in the mix-type success callback; a mix error leaves
                                    // the chat list height as it was.
                                    showRCLiveVideoView(RCLiveEngine.getInstance().preview());
                                    RCLiveEngine.getInstance().setCustomerLayout(new QuickCustomerLayout_G7());
                                    RCLiveEngine.getInstance().setCustomerMixType(8, new RCLiveCallback() {
                                        @Override
                                        public void onSuccess() {
                                            changeMessageContainerHeight(RCLiveEngine.getInstance().preview());
                                        }

                                        @Override
                                        public void onError(int code, RCLiveError error) {

                                        }
                                    });
                                } else {

                                    showToast(message);
                                    finish();
                                }
                            }
                        });
                    } else {
                        showToast(message);
                        finish();
                    }
                }
            });
        } else {
            //异常退出，重新加入房间
            RCLiveEngine.getInstance().setCustomerLayout(new QuickCustomerLayout_G7());
            // The rejoin path sets the custom layout before joinRoom, and its callback runs the
            // same steps whatever success value it receives.
            mPresenter.joinRoom(roomId, new ClickCallback<Boolean>() {
                @Override
                public void onResult(Boolean success, String message) {
                    //恢复异常退出前的静音状态
                    RCLiveSeatInfo seatByUserId = SeatManager.get().getSeatByUserId(String.valueOf(mUser.getUser_id()));
                    // When the host still holds a seat, its mute flag is copied into isMute and
                    // applied locally at index 0 with no callback.
                    if (seatByUserId != null) {
                        isMute = seatByUserId.isMute();
                        mPresenter.clickMuteSelf(0, isMute, null);
                    }
                    // Unlike the fresh path, which requests the room query from showBeginSuccess,
                    // the rejoin path requests it here directly.
                    mPresenter.getChatRoomQuery(roomId);
                    showRCLiveVideoView(RCLiveEngine.getInstance().preview());
                    changeMessageContainerHeight(RCLiveEngine.getInstance().preview());
                }
            });
        }

    }

    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode errorCode) {
        // This callback may come off the main thread, so the toast and finish are posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室失败");
                showToast("网络不稳定，请稍后再试");
                finish();
            }
        });
    }

    @Override
    public void showCloseSuccess(CloseBean bean) {
        // Listeners are removed first so no seat callbacks arrive while the engine and room are
        // torn down.
        mPresenter.removeLiveRoomListeners();
        Constants.ROOMTYPE = 0;
        mPresenter.stop();
        mPresenter.finishRoom(null);
        // Close notices carry the serialized close bean: type 1 to this room and type 15 to room
        // 10010.
        IMManager.getInstance().sendLiveNotice(roomId, 1, 0, new Gson().toJson(bean));
        IMManager.getInstance().sendLiveNotice(10010, 15, 0, new Gson().toJson(bean));
        // Cancels the periodic tasks held by the shared handler, including the data-sync task
        // submitted in showChatRoomQuerySuccess.
        SimpleTimerTaskHandler.getInstance().Cancel();
        Bundle bundle = new Bundle();
        bundle.putSerializable("json", bean);
        bundle.putInt("type", 0);
        // The summary screen gets the close bean and type 0 before the IM room is left and the
        // timers are disposed.
        startActivity(CloseBroadcastActivity.class, bundle);
        IMManager.getInstance().quitRomm(roomId + "");
        stop();
        stopDraTimer();
        stopTimer();
        finish();
    }

    public void showRCLiveVideoView(RCLiveView view) {
        // Any previous live view is removed so repeated calls never stack two views in the
        // container.
        flLiveView.removeAllViews();
        //更改麦位高度
        view.setDevTop(20);
        // The view is attached while invisible and revealed 400 ms later together with the overlay
        // widgets, hiding the blurred backdrop.
        flLiveView.setVisibility(View.INVISIBLE);
        view.attachParent(flLiveView, null);
        liveButMenu.init();
        flLiveView.postDelayed(() -> {
            flLiveView.setVisibility(View.VISIBLE);
            playImgs.setVisibility(View.GONE);
            topView.setVisibility(View.VISIBLE);
            liveButMenu.setVisibility(View.VISIBLE);
            liveBulle.setVisibility(View.VISIBLE);
            listrview.setVisibility(View.VISIBLE);
            imgSieve.setVisibility(View.VISIBLE);

            // The prize icon follows the flower-game status: hidden for 0, visible otherwise.
            imgsPrizes.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);

        }, 400);
        // Sixty seconds after the live view appears, the share tip is shown and, for a public free
        // room with auto audience enabled, an audience increase is requested. With the flower game
        // on, a second 240-second timer shows the lottery tip and may start the duration task with
        // 2; otherwise the task starts at once with 1.
        disposable1 = Observable.timer(60000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        showSharingMoneyView();
                        if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                            mPresenter.getAudienceIncreased(roomId);
                        }

                        if (mGflowersConfBean.getStatus() != 0) {
                            drawDisposable = Observable.timer(240000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            showLotteryTips(imgsPrizes);

                                            if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                                                mPresenter.getAudienceIncreased(roomId);
                                            }

                                            // Worked timing: with the game on, the 25-minute task
                                            // starts at 300 s and fires at 1800 s after the view
                                            // appeared; with the game off, the 30-minute task
                                            // starts at 60 s and fires at 1860 s.
                                            if (sp.getInt("begin") == 1) {
                                                setStartTask(2);
                                            }
                                        }
                                    });
                        } else {
                            if (sp.getInt("begin") == 1) {
                                setStartTask(1);
                            }
                        }

                    }
                });

    }

    @Override
    public void onBindView(RCHolder holder, RCLiveSeatInfo seatInfo, RCParamter parameter) {
        // The engine may bind without a holder; nothing can be drawn then.
        if (holder == null) {
            return;
        }
        View rootView = holder.rootView();
        //麦位view赋值
        if (TextUtils.isEmpty(seatInfo.getUserId()) && rootView != null) {
            //为空
            TextView tvOffline = rootView.findViewById(R.id.tv_member_name);
            tvOffline.setText(seatInfo.getIndex() + "号麦位");
            //首先判断该位置麦位是否禁麦
            ImageView iv_mute_mic = rootView.findViewById(R.id.iv_is_mute);
            if (seatInfo.isMute()) {
                iv_mute_mic.setVisibility(View.VISIBLE);
            } else {
                iv_mute_mic.setVisibility(View.GONE);
            }
            //查看是否为锁麦
            ImageView iv_seat_status = rootView.findViewById(R.id.iv_seat_status);
            if (seatInfo.isLock()) {
                tvOffline.setVisibility(View.GONE);
                iv_seat_status.setImageResource(R.mipmap.ic_seat_status_locked);
            } else {
                tvOffline.setVisibility(View.VISIBLE);
                iv_seat_status.setImageResource(R.mipmap.ic_seat_status_enter);
            }
        } else if (!TextUtils.isEmpty(seatInfo.getUserId()) && rootView != null) {
            TextView tv_member_name = rootView.findViewById(R.id.tv_member_name);
            TextView anchor_ticket = rootView.findViewById(R.id.anchor_ticket);
            TextView tv_anchor_name = rootView.findViewById(R.id.tv_anchor_name);
            RelativeLayout rel_anchor = rootView.findViewById(R.id.rel_anchor);
            // In one-to-one mix mode an occupied seat has no background; in other modes it gets
            // the online background, which the host seat then replaces with the white one.
            rootView.setBackground(parameter.getMixType() == RCLiveMixType.RCMixTypeOneToOne.getValue()
                    ? null
                    : getDrawable(R.drawable.shape_live_seat_online_bg));
            RelativeLayout rl_mic_audio_value = rootView.findViewById(R.id.rl_mic_audio_value);
            RelativeLayout rel_pos = rootView.findViewById(R.id.rel_pos);
            ImageView iv_room_creator_portrait = rootView.findViewById(R.id.iv_room_creator_portrait);
            ImageView imgs_pk_head = rootView.findViewById(R.id.imgs_pk_head);
            //背景
            ImageView iv_background = rootView.findViewById(R.id.iv_background);
            //礼物次数
            TextView tv_gift_count = rootView.findViewById(R.id.tv_gift_count);
            TextView tv_pos = rootView.findViewById(R.id.tv_pos);
            LinearLayout lin_audience = rootView.findViewById(R.id.lin_audience);
            TextView tv_pk_money = rootView.findViewById(R.id.tv_pk_money);
            TextView tv_pk_name = rootView.findViewById(R.id.tv_pk_name);
            //判断当前id是否为主播
            if (TextUtils.equals(seatInfo.getUserId(), String.valueOf(mUser.getUser_id()))) {
                rootView.setBackground(getDrawable(R.drawable.shape_live_seat_online_white_bg));
                tv_gift_count.setVisibility(View.GONE);
                tv_member_name.setVisibility(View.GONE);
                rel_anchor.setVisibility(View.VISIBLE);
                anchor_ticket.setText("0");
            } else {
                tv_pk_money.setVisibility(View.VISIBLE);
                lin_audience.setVisibility(View.VISIBLE);
                tv_member_name.setVisibility(View.GONE);
                rel_pos.setVisibility(View.VISIBLE);
                rel_anchor.setVisibility(View.GONE);
                tv_pk_money.setText("0");
                tv_pos.setText(String.valueOf(seatInfo.getIndex()));
            }
            //点击查看贡献榜
            lin_audience.setOnClickListener(v -> showRankingByRoom(Integer.parseInt(seatInfo.getUserId())));
            rel_anchor.setOnClickListener(v -> showRankingByRoom(Integer.parseInt(seatInfo.getUserId())));

            //首先判断该位置麦位是否禁麦
            ImageView iv_mute_mic = rootView.findViewById(R.id.iv_is_mute);
            // Occupied seats show the mute icon from the seat's own mute flag, the same rule as
            // empty seats.
            System.out.println("关闭麦克风：" + seatInfo.isMute() + "-刷新view-");
            if (seatInfo.isMute()) {
                iv_mute_mic.setVisibility(View.VISIBLE);
            } else {
                iv_mute_mic.setVisibility(View.GONE);
            }

            //根据用户id获取用户详细信息显示到麦位
            mPresenter.getNewUserProfile(seatInfo,
                    TextUtils.equals(seatInfo.getUserId(), String.valueOf(mUser.getUser_id())) ? tv_anchor_name : tv_pk_name
                    , iv_room_creator_portrait,
                    rl_mic_audio_value, iv_background, imgs_pk_head);
        }
        // Every bound seat, empty or occupied, gets the throttled click handler.
        if (rootView != null) {
            setClickSeatListener(rootView, seatInfo);
        }
    }

    @Override
    public View inflaterSeatView(RCLiveSeatInfo seatInfo, RCParamter parameter) {
        // Occupied seats get the online layout with the avatar and wave views; empty seats get the
        // offline layout.
        return !TextUtils.isEmpty(seatInfo.getUserId()) ? createMicLayout(parameter) : createEmptyMicLayout(parameter);
    }

    @Override
    public void onLiveVideoUpdate(List<String> onLineUserIds) {
        // mList is rebuilt from scratch and the host's id removed. During a round, three or fewer
        // guests stop the PK; e.g. 4 online ids including the host leave 3 guests and trigger the
        // stop request. Outside a round only the PK icon is refreshed.
        mList.clear();
        mList.addAll(onLineUserIds);
        mList.remove(String.valueOf(mUser.getUser_id()));
        if (isPkType) {
            if (mList.size() <= 3) {
                mPresenter.setMultiChatRoomStopPk(roomId);
            }
        } else {
            //调整pk按钮
            showPkView();
        }
    }

    @Override
    public void onLiveVideoInvitationCanceled() {

    }

    @Override
    public void onLiveVideoRequestCanceled() {

    }

    @Override
    public void onLiveVideoInvitationAccepted(String operatorId) {
        // An accepted invitation closes the waiting popup at once; with no popup created yet,
        // nothing happens.
        if (loadingPopup == null) return;
        loadingPopup.delayDismissWith(0, new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void onLiveVideoStarted() {

    }

    @Override
    public void onSeatSpeak(RCLiveSeatInfo rcLiveSeatInfo, int audioLevel) {
        //有可能是麦位上的人说话，可能是观众说话
        //根据RCLiveSeatInfo的INDEX获取对应的view，有可能为空
        RCHolder hold = mPresenter.getHold(rcLiveSeatInfo.getIndex());
        if (hold != null) {
            WaveView mVoice = hold.getView(R.id.wv_creator_background);
            if (mVoice != null) {
                // The wave animates only while there is sound and the seat is not muted; every
                // other case stops it.
                if (audioLevel > 0 && !rcLiveSeatInfo.isMute()) {
                    mVoice.start();
                } else {
                    mVoice.stop();
                }
            }
        }
    }

    @Override
    public void onLiveVideoInvitationRejected(String operatorId) {
        // The toast shows even when no waiting popup exists; the popup, if present, closes at
        // once.
        showToast("对方拒绝您的连麦邀请");
        if (loadingPopup == null) return;
        loadingPopup.delayDismissWith(0, new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void onLiveVideoRequestAccepted() {

    }

    @Override
    public void onLiveVideoRequestRejected() {

    }

    private View createEmptyMicLayout(RCParamter parameter) {
        // Empty seats take exactly the size the engine computed for the seat.
        int height = parameter.getHeight();
        int width = parameter.getWidth();
        View rootView = LayoutInflater.from(this)
                .inflate(R.layout.item_live_seat_offline_layout, null);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);
        rootView.setLayoutParams(layoutParams);
        return rootView;
    }

    private View createMicLayout(RCParamter parameter) {
        int height = parameter.getHeight();
        int width = parameter.getWidth();
        View rootView = LayoutInflater.from(this)
                .inflate(R.layout.item_live_seat_online_layout, null);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);
        rootView.setLayoutParams(layoutParams);
        ImageView ivLiveSeatOnlineLayout = rootView.findViewById(R.id.iv_room_creator_portrait);
        WaveView mView = rootView.findViewById(R.id.wv_creator_background);
        // Avatar side is two fifths of the seat width, capped at one sixth of the screen width.
        // E.g. a 300 px seat gives 120, below the 180 cap on a 1080 px screen; a 540 px seat would
        // give 216 and is capped to 180. The wave view fills the whole seat.
        int avatarLength = width * 2 / 5;
        int w = ScreenUtil.getScreemWidth() / 6;
        if (avatarLength > w) {
            avatarLength = w;
        }
        setViewLayoutParams(ivLiveSeatOnlineLayout, avatarLength, avatarLength);
        setViewLayoutParams(mView, width, height);
        return rootView;
    }

    public static void setViewLayoutParams(View view, int width, int height) {
        // Only applies new params when the size differs, so an unchanged size triggers no
        // relayout; the view must already have layout params, which inflated views carry.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams.height != height || layoutParams.width != width) {
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }


    private void setClickSeatListener(View itemView, RCLiveSeatInfo seatInfo) {
        // throttleFirst lets through only the first tap in each one-second window, so rapid taps
        // open one seat popup.
        RxView.clicks(itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new io.reactivex.rxjava3.functions.Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                onClickLiveRoomSeatsByOwner(seatInfo);
            }
        });
    }

    /**
     * 主播点击麦位操作
     *
     * @param seatInfo
     */
    private void onClickLiveRoomSeatsByOwner(RCLiveSeatInfo seatInfo) {
        // Three branches: an empty seat opens the empty-seat popup with lock state 0 or 1; the
        // host's own seat opens the creator settings; any other occupied seat fetches that user's
        // profile in host mode (state 1).
        if (TextUtils.isEmpty(seatInfo.getUserId())) {
            //该麦位为空
            //查看是否为锁麦状态
            int lockState = 0;
            if (seatInfo.isLock()) {
                lockState = 1;
            }//0为未锁麦，1为锁麦

            // The last argument and the seat's mute flag go to the popup; its listener is attached
            // after show(), so callbacks run against this popup instance.
            EmptySeatBottomPopup emptySeatBottomPopup = new EmptySeatBottomPopup(this, seatInfo.getIndex(), lockState, seatInfo.isMute(), false);
            new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(emptySeatBottomPopup).show();
            //监听事件回调
            emptySeatBottomPopup.setSeatActionClickListener(new SeatActionClickListener() {
                @Override
                public void clickKickSeat(User user, boolean isKickedSeat, ClickCallback<Boolean> clickCallback) {

                }

                @Override
                public void clickInviteSeat(User user, int position) {
                    //邀请麦位
                    showButBubbleApply();
                    // Inviting from an empty seat opens the application list rather than targeting
                    // that seat.
                    emptySeatBottomPopup.dismiss();
                }

                @Override
                public void clickMuteSeat(int position, boolean isMute) {
                    //禁麦逻辑
                    mPresenter.muteSeat(position, isMute, new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean success, String message) {
                            showToast(message);
                            if (success) {
                                emptySeatBottomPopup.dismiss();
                            }
                        }
                    });
                }

                @Override
                public void clickCloseSeat(int position, boolean isClose) {
                    //关闭按钮--锁麦
                    mPresenter.lockSeat(position, isClose, new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean success, String message) {
                            showToast(message);
                            if (success) {
                                emptySeatBottomPopup.dismiss();
                            }

                        }
                    });
                }

                @Override
                public void switchToSeat(int position) {
                    //切换麦位
                    RCLiveSeatInfo rcLiveSeatInfo = RCLiveEngine.getInstance().getSeatManager().getSeatInfos().get(position);
                    if (rcLiveSeatInfo != null) {
                        if (rcLiveSeatInfo.isLock()) {
                            showToast("麦位已上锁！");
                            return;
                        }
                    }
                    mPresenter.switchToSeat(position, new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean success, String message) {
                            showToast(message);
                            if (success) {
                                emptySeatBottomPopup.dismiss();
                            }
                        }
                    });
                }

                @Override
                public void cancelInvitation(String userId, ClickCallback<Boolean> clickCallback) {

                }

                @Override
                public void acceptRequestSeat(String userId, ClickCallback<Boolean> clickCallback) {

                }

                @Override
                public void rejectRequestSeat(String userId, ClickCallback<Boolean> clickCallback) {

                }

                @Override
                public void cancelRequestSeat(ClickCallback<Boolean> clickCallback) {

                }
            });

        } else if (TextUtils.equals(seatInfo.getUserId(), String.valueOf(mUser.getUser_id()))) {
            showCreatorSettingFragment(seatInfo);

        } else {
            //查看麦上用户的信息 0为普通观众 1为主播操作
            mPresenter.getUserProfile(seatInfo, 1);
        }
    }

    @Override
    public void showUserProfileSuccess(UserProfile profile, RCLiveSeatInfo seatInfo, int state) {
        // The popup needs the room bean for the admin list and owner id, so nothing is shown
        // before the room query has returned.
        if (mPkChatRoomBean == null) return;
        IsDumbExpire = false;
        boolean isGls = false;
        // Marks the user as admin when their int id is in the room's admin list; the list holds
        // Integer values, so equals compares values.
        for (int i = 0; i < mPkChatRoomBean.getAdminList().size(); i++) {
            if (mPkChatRoomBean.getAdminList().get(i).equals(Integer.parseInt(seatInfo.getUserId()))) {
                isGls = true;
                break;
            }
        }

        boolean isMn = false;
        int index = 1;
        boolean isMic = true;
        // Defaults for a user with no seat: not on mic, index 1 and muted true. With a seat, isMn
        // is true for any index above -1.
        RCLiveSeatInfo seatByUserId = SeatManager.get().getSeatByUserId(seatInfo.getUserId());
        if (seatByUserId != null) {
            isMn = seatByUserId.getIndex() > -1;
            index = seatByUserId.getIndex();
            isMic = seatByUserId.isMute();

        }

        //创建最终的member对象
        Member finalMember = new Member();
        finalMember.setUserId(String.valueOf(profile.getUserId()));
        finalMember.setUserName(profile.getNickname());
        finalMember.setPortrait(profile.getAvatar());
        finalMember.setGarland(profile.getGarland());
        finalMember.setIs_follow(profile.getIsFollow());
        finalMember.setIs_friend(profile.getIsFriend());
        finalMember.setIsSadmin(profile.getIsSadmin());
        //是否已被禁言
        for (int i : mEstoppel) {
            if (i == Integer.parseInt(seatInfo.getUserId())) {
                IsDumbExpire = true;
                //true为禁言
                break;
            }
        }
        // Seat index captured for the delayed unmute checks that run two seconds after a kick or a
        // lock.
        int finalSeatPosition = index;
        mMemberSetting = new MemberSettingPopup(this, isGls, true, 0,
                isMic, index, isMn, finalMember,
                String.valueOf(mPkChatRoomBean.getUserId()),
                IsDumbExpire, new MemberSettingPopup.OnMemberSettingClickListener() {

            @Override
            public void clickSettingAdmin(User user, boolean isGls, ClickCallback<Boolean> clickCallback) {
                //设为管理
                if (TextUtils.isEmpty(user.getUserId())) return;
                // Toggles admin rights: an existing admin is removed locally and sent state 2,
                // otherwise added and sent state 1; the same state goes out as notice type 12 to
                // the user.
                int state = 0;
                if (isGls) {
                    state = 2;
                    //取消管理
                    for (int i = 0; i < mPkChatRoomBean.getAdminList().size(); i++) {
                        if (mPkChatRoomBean.getAdminList().get(i).equals(Integer.parseInt(user.getUserId()))) {
                            mPkChatRoomBean.getAdminList().remove(i);
                            break;
                        }
                    }
                } else {
                    mPkChatRoomBean.getAdminList().add(Integer.parseInt(user.getUserId()));
                    state = 1;
                }
                mPresenter.setRoomAdmin(Integer.parseInt(user.getUserId()), state);
                IMManager.getInstance().sendLiveNotice(roomId, 12, Integer.parseInt(user.getUserId()), String.valueOf(state));
                mMemberSetting.dismiss();
            }

            @Override
            public void clickKickRoom(User user, ClickCallback<Boolean> clickCallback) {
                mPresenter.kickUserFromRoom(user, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean success, String message) { //踢出房间后，若该麦位被禁麦则解除
                        // Two seconds after the kick result, the seat the user held is unmuted if
                        // it is still muted, so the next occupant does not inherit the mute.
                        Observable.timer(2000, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        if (SeatManager.get().getSeatByIndex(finalSeatPosition).isMute()) {
                                            mPresenter.muteSeat(finalSeatPosition, false, null);
                                        }
                                    }
                                });
                        mMemberSetting.dismiss();
                        showToast(message);
                    }
                });
            }

            @Override
            public void clickSendGift(User user) {
                // state is the value given to showUserProfileSuccess: 0 (opened from chat, lists
                // or rankings) goes to the home page, 1 (a seat tap) opens the gift popup for that
                // user.
                if (state == 0) {
                    //跳转到个人信息
                    Intent intent = new Intent(MultiPersonPKAnchorActivity.this, NewUserHomePageActivity.class);
                    intent.putExtra("userId", Integer.parseInt(user.getUserId()));
                    intent.putExtra("jump", 1);
                    startActivity(intent);
                } else {
                    //弹出礼物弹窗
                    showGiftView(user.getPortraitUrl(), user.getUserName(), Integer.parseInt(user.getUserId()));
                }

            }

            @Override
            public void clickPrivateChat(User user) {
                IMManager.getInstance().JumpConversationActivity(MultiPersonPKAnchorActivity.this, user.getUserId(), user.getUserName(), user.getPortraitUrl(), 0);
                mMemberSetting.dismiss();
            }

            @Override
            public void clickHomepage(User user) {
                showUserCard(Integer.parseInt(user.getUserId()));
            }

            @Override
            public void clickTa(User user) {
                //艾特ta
                showInputPopup("@" + user.getUserName());
            }

            @Override
            public void onClickIsFollow(User user) {
                //关注
                mPresenter.setUserFollow(Integer.parseInt(user.getUserId()));
            }

            @Override
            public void onClickIsFriends(User user) {
                //添加好友
                mPresenter.setHandleGiveGift(roomId, 10049, Integer.parseInt(user.getUserId()), 0);
            }

            @Override
            public void onClickWarn(int user_id) {

            }

            @Override
            public void onClickBlock(int user_id) {
                //拉黑
                new XPopup.Builder(MultiPersonPKAnchorActivity.this).isDestroyOnDismiss(true)//销毁解引用
                        .asConfirm("提示", "是否拉黑对方？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Blacklisting is sent to the server with value 1 and
                                        // announced to the room as notice type 9 for that user.
                                        mPresenter.setBlacklist(user_id, 1);
                                        IMManager.getInstance().sendLiveNotice(roomId, 9, user_id, "");
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickSystemBlacklist(int UserId, String panName, String nickname) {

            }

            @Override
            public void onClickBeloworSystemBlacklist(int UserId, String panName, String nickname) {

            }

            @Override
            public void clickInviteSeat(User user, int position) {

                //邀请麦位
                if (isPrepare) {
                    showToast("PK中不可操作");
                    return;
                }
                // Seat -1 is passed to the invite call. On success a waiting popup is created or
                // reused and closes itself after 15 s with a "no response" toast unless an accept
                // or reject callback closes it first.
                mPresenter.pickUserToSeat(user.getUserId(), -1, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean success, String message) {
                        if (success) {
                            mMemberSetting.dismiss();
                            if (loadingPopup == null) {
                                loadingPopup = (LoadingPopupView) new XPopup.Builder(MultiPersonPKAnchorActivity.this)
                                        // 官方LoadingView
                                        .isDarkTheme(true) //是否是黑暗主题，false是白色主题，true是黑色主题
                                        .dismissOnBackPressed(false) //按返回键是否关闭弹窗，默认为true
                                        .dismissOnTouchOutside(false) //点击外部是否关闭弹窗，默认为true
                                        .hasShadowBg(false) //是否有半透明的阴影背景，默认为true
                                        .asLoading("等待连麦中...")
                                        .show();
                            } else {
                                loadingPopup.setTitle("等待连麦中...");
                                loadingPopup.show();
                            }
                            loadingPopup.delayDismissWith(15000, new Runnable() {
                                @Override
                                public void run() {
                                    //等待结束后回调
                                    showToast("对方无响应");
                                }
                            });
                        } else {
                            showToast(message);
                        }
                    }
                });
            }

            @Override
            public void clickKickSeat(User user, boolean isKickedSeat, ClickCallback<Boolean> clickCallback) {
                // When isKickedSeat is false this toggles the chat ban instead: a banned user is
                // removed from mEstoppel and sent value 2, otherwise added and sent 1; both cases
                // announce notice type 10.
                if (isKickedSeat) {
                    mPresenter.kickUserFromSeat(user, new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean success, String message) {
                            if (success) {
                                //接口成功后再隐藏自己
                                mMemberSetting.dismiss();
                                showToast(message);
                            } else {
                                showToast(message);
                            }
                        }
                    });
                } else {
                    //删除已禁言用户
                    if (mEstoppel.contains(Integer.parseInt(user.getUserId()))) {
                        for (int i = 0; i < mEstoppel.size(); i++) {
                            if (mEstoppel.get(i).equals(Integer.parseInt(user.getUserId()))) {
                                mEstoppel.remove(i);
                                mPresenter.setBeQuiet(roomId, Integer.parseInt(user.getUserId()), 2);
                                break;
                            }
                        }
                    } else {
                        //添加禁言用户
                        mEstoppel.add(Integer.parseInt(user.getUserId()));
                        mPresenter.setBeQuiet(roomId, Integer.parseInt(user.getUserId()), 1);
                    }
                    IMManager.getInstance().sendLiveNotice(roomId, 10, Integer.parseInt(user.getUserId()), "");
                    mMemberSetting.dismiss();
                }
            }

            @Override
            public void clickMuteSeat(int position, boolean isMute) {
                // The popup closes and the message shows whatever the mute result.
                mPresenter.muteSeat(position, isMute, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean success, String message) {
                        mMemberSetting.dismiss();
                        showToast(message);
                    }
                });
            }

            @Override
            public void clickCloseSeat(int position, boolean isClose) {
                // Locking a seat is refused in one-to-one mix mode; otherwise the lock is followed
                // by the same two-second unmute check used after a kick.
                if (RCDataManager.get().getMixType() == RCLiveMixType.RCMixTypeOneToOne.getValue()) {
                    showToast("默认模式不支持关闭座位");
                } else {
                    mPresenter.lockSeat(position, isClose, new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean success, String message) {

                            Observable.timer(2000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            if (SeatManager.get().getSeatByIndex(finalSeatPosition).isMute()) {
                                                mPresenter.muteSeat(finalSeatPosition, false, null);
                                            }
                                        }
                                    });

                            mMemberSetting.dismiss();
                            showToast(message);
                        }
                    });
                }
            }

            @Override
            public void acceptRequestSeat(String userId, ClickCallback<Boolean> clickCallback) {

            }

            @Override
            public void rejectRequestSeat(String userId, ClickCallback<Boolean> clickCallback) {

            }

            @Override
            public void cancelRequestSeat(ClickCallback<Boolean> clickCallback) {

            }

            @Override
            public void switchToSeat(int position) {

            }

            @Override
            public void cancelInvitation(String userId, ClickCallback<Boolean> clickCallback) {

            }
        });

        //点击观众时显示送礼按钮
        new XPopup.Builder(MultiPersonPKAnchorActivity.this).isDestroyOnDismiss(true)//销毁解引用
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The send-gift button is shown only in viewer mode (state 0), before the
                        // popup becomes visible.
                        if (state == 0) {
                            mMemberSetting.showBtnSendGift();
                        }
                    }
                })
                .asCustom(mMemberSetting).show();
    }

    @Override
    public void showNewUserProfileSuccess(UserProfile profile, RCLiveSeatInfo seatInfo, TextView tvname, ImageView ivBg, RelativeLayout rlMicAudioValue, ImageView ivBackground, ImageView pk_head) {
        // The name view is whichever one onBindView chose; both avatar views get the same circular
        // image.
        tvname.setText(profile.getNickname());
        GlideLoader.setCirclePicture(this, ivBg, profile.getAvatar());
        GlideLoader.setCirclePicture(this, pk_head, profile.getAvatar());
        //判断是否需要高斯模糊
        if (seatInfo.isEnableVideo()) {
            rlMicAudioValue.setVisibility(View.GONE);
            ivBackground.setVisibility(View.GONE);
        } else {
            rlMicAudioValue.setVisibility(View.VISIBLE);
            ivBackground.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(profile.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(1, 25))).into(ivBackground);
        }
    }


    @Override
    public void onReportFirstFrame(RCRTCInputStream rcrtcInputStream, RCRTCMediaType rcrtcMediaType) {

    }

    @Override
    public void onFirstRemoteVideoFrame(String width, String height) {

    }

    @Override
    public RCRTCMixConfig onInitMixConfig(RCRTCMixConfig defaultMixConfig) {
        return null;
    }

    @Override
    public RCRTCConfig.Builder onInitRCRTCConfig(RCRTCConfig.Builder builder) {
        return null;
    }

    @Override
    public void onInvitateLiveVideoIds(List<User> userList) {

    }

    @Override
    public void onLiveVideoRequestChange() {

    }

    @Override
    public void onLiveVideoStopped(RCLivevideoFinishReason reason) {

    }

    @Override
    public void onLiveVideoInvitationReceived(String messageID, int time) {

    }

    @Override
    public void onNetworkStatus(long value) {

    }

    @Override
    public void onOutputSampleBuffer(RCRTCVideoFrame output) {

    }

    @Override
    public void onUserEnter(String userIds, int count) {

    }

    @Override
    public void onUserUpdate(List<String> userAdd, List<String> userDelete) {
    }

    @Override
    public void onUserExit(String userIds, int count) {

    }

    @Override
    public void onRoomInfoUpdate(String key, String value) {

    }

    @Override
    public void onRoomDestroy() {

    }

    @Override
    public void onUserKickOut(String message, String tagert) {

    }

    @Override
    public void onRoomInfoReady() {

    }

    @Override
    public void onRoomMixTypeChange(RCLiveMixType mixType, int messageTime) {

    }

    @Override
    public void onRequestLiveVideoIds(List<String> userIdList) {

    }

    @Override
    public void onReceiveMessage(Message message) {
    }

    @Override
    public void onSeatAudioEnable(RCLiveSeatInfo seatInfo, boolean isOpen) {

    }

    @Override
    public void onSeatVideoEnable(RCLiveSeatInfo seatInfo, boolean isOpen) {

    }

    @Override
    public void onSeatMute(RCLiveSeatInfo seatInfo, boolean isMute) {

    }

    @Override
    public void onSeatLocked(RCLiveSeatInfo seatInfo, boolean isLock) {

    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复核心sdk内部摄像头采集
        RCLiveSeatInfo rcLiveSeatInfo = SeatManager.get().getSeatByUserId(String.valueOf(mUser.getUser_id()));
        if (rcLiveSeatInfo != null && rcLiveSeatInfo.isEnableVideo()) {
            RCRTCCameraOutputStream videoStream = RCRTCEngine.getInstance().getDefaultVideoStream();
            if (videoStream != null) {
                videoStream.startCamera(null);
            }
        }
        // Reloads the stored user so balance changes saved while the activity was in the
        // background are picked up.
        mUser = LitePal.findFirst(UserProfileBean.class);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pay listener added at startup and releases both SVGA players before disposing
        // the three timers.
        PayListenerUtils.getInstance(this).removeListener(this);
        if (animNumberTv != null)
            animNumberTv.clearAnimation();
        mount_svga.setRelease();
        mount_svga.stopSVGAView();
        gift_svga.setRelease();
        gift_svga.stopSVGAView();
        stop();
        stopDraTimer();
        stopTimer();
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key never finishes the activity directly; it asks for confirmation and the
        // close then goes through the server.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            showCloseDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 关闭对话框
     */
    private void showCloseDialog() {
        // Touching outside does not dismiss this dialog, so closing needs an explicit choice.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "是否确认关闭直播间？", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Only asks the server to close the room. The local teardown
                                // (leaving the room after the close notice) waits for showCloseSuccess.
                                mPresenter.setClose(roomId);
                            }
                        }, null, false)
                .show();
    }

    @Override
    public void showBeginSuccess() {
        //开始直播回调
        mPresenter.getChatRoomQuery(roomId);
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean mRechargeIndexBean) {
        this.mRechargeIndexBean = mRechargeIndexBean;
    }

    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        // Records a recharge so onPaySuccess credits PayDiamonds and mCoins; "alipay" uses the
        // channel-2 pay call with its params string, anything else channel 1 with the WeChat
        // params.
        payType = 1;
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "", bean.getWxPayParams());
        }
    }

    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean mChatRoomHotBean) {
        this.mChatRoomHotBean = mChatRoomHotBean;
    }

    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean bean) {
        // Marks the payment as a heat purchase, so onPaySuccess shows its toast but changes no
        // balance.
        payType = 2;
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段",
                    bean.getWxPayParams());
        }
    }

    /**
     * 操作自己的设置窗口
     *
     * @param seatInfo
     */
    public void showCreatorSettingFragment(RCLiveSeatInfo seatInfo) {
        // The popup gets the current isMute and enable values; its callbacks update them, so
        // reopening reflects the last action.
        LiveRoomCreatorSettingPopup Mlive = new LiveRoomCreatorSettingPopup(
                this,
                seatInfo.getIndex(),
                isMute,
                enable,
                mUser,
                new LiveRoomCreatorSettingPopup.OnCreatorSettingClickListener() {
                    @Override
                    public void clickSwitchLinkStatus(int position, boolean isCheck) {
                        //切换视频或音频
                        mPresenter.switchVideoOrAudio(position, isCheck, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean success, String message) {
                                showToast(message);
                                if (success) {
                                    // enable follows the requested state only after the server
                                    // reports success.
                                    enable = isCheck;
                                }
                            }
                        });
                    }

                    @Override
                    public void clickMuteSelf(int index, boolean mute) {

                        //是否打开麦位
                        isMute = mute;
                        System.out.println("闭麦状态：" + mute + "");
                        mPresenter.muteSeat(index, mute, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean success, String message) {
                                mPresenter.clickMuteSelf(index, mute, new ClickCallback<Boolean>() {
                                    @Override
                                    public void onResult(Boolean success, String message) {
                                        showToast(message);
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void disConnect(int position) {
                        //连接断开
                        mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean success, String message) {
                                showToast(message);
                            }
                        });
                    }

                    @Override
                    public void clickGift() {
                        // The gift popup targets the host's own user id.
                        showGiftView(mUser.getAvatar(), mUser.getNickname(), mUser.getUser_id());

                    }
                },
                true);
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(Mlive).show();
    }

    public void changeMessageContainerHeight(RCLiveView rcLiveView) {
        // Resizes the side overlay first, then the chat list. E.g. a real height of 800 on a 2340
        // px screen with a 200 px menu gives 2340 - (800 + 200) + 100 = 1440 px for the list.
        // Heights of 1300 or more leave the list height unchanged.
        int height = rcLiveView.getRealHeight();
        int width = rcLiveView.getRealWidth();
        setHeight(width, height);
        LogHelper.d("控件高度1--->" + height);
        System.out.println("控件高度1--->" + height);
        liveButMenu.setSpacing(height);
        if (height == 800) {
            videoSize = new int[]{width, height};

            menuSize = CommonUtils.measureView(liveButMenu);
            int dh = CommonUtils.getScreenHeight(this) - (videoSize[1] + menuSize[1]);
            listrview.setHeight(dh + 100);
            //获取这段距离，多余的放在公屏上+100
        } else {
            //确定公屏高度
            if (height < 1300) {
                videoSize = new int[]{width, height};

                menuSize = CommonUtils.measureView(liveButMenu);
                int dh = CommonUtils.getScreenHeight(this) - (videoSize[1] + menuSize[1]);
                listrview.setHeight(dh + 100);
                //获取这段距离，多余的放在公屏上+100

            }
        }
    }

    /**
     * Last measured video size and bottom-menu size; both are recomputed on every call to
     * setHeight and changeMessageContainerHeight.
     */
    private int[] videoSize, menuSize;

    public void setHeight(int width, int height) {
        int dh;
        // relCc gets the space left under the video and menu, less 100 px when more than 100
        // remain, and half the screen width less 100. E.g. screen 2340 x 1080, video 1200, menu
        // 200: 940 left, height 840, width 440, and isFloat turns true.
        videoSize = new int[]{width, height};

        menuSize = CommonUtils.measureView(liveButMenu);
        dh = CommonUtils.getScreenHeight(this) - (videoSize[1] + menuSize[1]);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        int m = CommonUtils.getScreenWidth(this) / 2;
        if (dh > 100) {
            linearParams.height = dh - 100;
        } else {
            linearParams.height = dh;
        }
        linearParams.width = m - 100;
        relCc.setLayoutParams(linearParams);
        if (dh > 100) {
            isFloat = true;
        }
    }


    @Override
    public void onReceiveEvent(EventMessage msg) {
        super.onReceiveEvent(msg);
        switch (msg.getCode()) {
            case EventCode.EVENT_GIVE_GIFT:
                //礼物回调
                HandleGiveGiftBean mData = (HandleGiveGiftBean) msg.getData();
                gift_svga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");
                if (mData.getType() == 3) {
                    if (mData.getStreamerId().equals(mUser.getUser_id()) && TextUtils.isEmpty(garlandSrc)) {
                        mPresenter.setChatRoomEnableGarland(roomId, mData.getId(), mData.getResource());
                    }
                }
                //队列
                SendGiftBean mBean = new SendGiftBean();
                mBean.setUserName(mData.getGiftGiver());
                mBean.setAvatar(mData.getGiftGiverHead());
                mBean.setGiftName(mData.getName());
                mBean.setGiftImg(mData.getImage());
                mBean.setTheGiftId(mData.getId());
                mBean.setIs_vip(mData.getIsVip());
                //3秒结束
                mBean.setTheGiftStay(3000);
                liveGiftfloating.addBean(mBean);
                RCLiveSeatInfo seatByUserId = SeatManager.get().getSeatByUserId(String.valueOf(mData.getStreamerId()));
                if (seatByUserId != null) {
                    RCHolder hold = mPresenter.getHold(seatByUserId.getIndex());
                    if (hold != null) {
                        View rootView = hold.rootView();
                        if (rootView != null) {
                            if (TextUtils.equals(String.valueOf(mData.getStreamerId()), String.valueOf(mUser.getUser_id()))) {
                                TextView anchor_ticket = rootView.findViewById(R.id.anchor_ticket);
                                TextView anchor_ticket_hide = rootView.findViewById(R.id.anchor_ticket_hide);
                                // The hidden TextView holds the raw running total as a decimal
                                // string: parse, add the price, write back. E.g. "250" plus a 52
                                // gift gives "302", which passes the 300 bar in
                                // getPkQualifications.
                                long mMynumber = Long.parseLong(anchor_ticket_hide.getText().toString());
                                mMynumber += mData.getPrice();
                                anchor_ticket_hide.setText(String.valueOf(mMynumber));
                                System.out.println("主播金额：" + mMynumber);
                            } else {
                                TextView tv_pk_money = rootView.findViewById(R.id.tv_pk_money);
                                TextView pk_ticket_hide = rootView.findViewById(R.id.pk_ticket_hide);
                                //赋值
                                //记录数字方便叠加

                                long mynumber = Long.parseLong(pk_ticket_hide.getText().toString());
                                mynumber += mData.getPrice();
                                // Guests also get the visible figure, formatted by
                                // StringUtil.toWan3; the host's visible total is not updated here.
                                String string = StringUtil.toWan3(Long.valueOf(mynumber));
                                tv_pk_money.setText(string);
                                pk_ticket_hide.setText(String.valueOf(mynumber));
                                System.out.println("观众金额：" + string);
                            }
                            // Outside a round, every gift can change eligibility, so the PK icon
                            // is recomputed.
                            if (!isPkType) {
                                //调整pk按钮
                                showPkView();
                            }
                        }
                    }
                }
                break;
            case EventCode.EVENT_CHAT_LIKE:
                //点赞回调
                UserFabulousBean mDat = (UserFabulousBean) msg.getData();
                flutteringLayout.addHeart();
                if (mDat.isFabulous()) {
                    listrview.setChatListData(new ChatListLayoutBean(
                            String.valueOf(mDat.getUserId()),
                            1,
                            mDat.getAvatar(),
                            mDat.getNickname(),
                            "",
                            "为您点赞",
                            mDat.getIsVip(),
                            0,
                            "",
                            0,
                            0,
                            0,
                            0,
                            "",
                            2,
                            0,
                            null,
                            mDat.getGarlandSrc()
                    ));
                }
                break;
            case EventCode.EVENT_CHAT_MESSAGE:
                // Item type 4 goes to the bullet layer. Type 1 joins the chat list and may trigger
                // the identity banner, checked in order: honey, level above 18, VIP type 2. Type 3
                // waits for a 50 x 50 bitmap of the gift image; all others go straight to the
                // list.
                ChatListLayoutBean mDatas = (ChatListLayoutBean) msg.getData();
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else {
                    if (mDatas.getItemType() == 1) {
                        listrview.setChatListData(mDatas);
                        if (mDatas.getIs_honey() == 1) {
                            livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                        } else if (mDatas.getLevel() > 18) {
                            livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(),
                                    0, 0);
                        } else if (mDatas.getVip_type() == 2) {
                            livrGetinto.setData(mDatas.getNickname(), 0,
                                    mDatas.getVip_type(), 0);
                        }

                        // Entry messages of type 3 also play the mount animation built from the
                        // sender and the shown image.
                        if (mDatas.getType() == 3) {
                            mount_svga.playAnimator(new SvgaUrlDataBean(1,
                                            mDatas.getUser_avatar(),
                                            mDatas.getNickname(),
                                            mDatas.getStreamer_nickname(),
                                            mDatas.getShow_image()),
                                    "");
                        }
                    } else {
                        if (mDatas.getItemType() == 3) {
                            // The list is updated in both the ready and the cleared callback, so a
                            // failed or cleared load still shows the line, without the image.
                            Glide.with(this)
                                    .asBitmap()
                                    .load(mDatas.getShow_image())
                                    .into(new CustomTarget<Bitmap>(50, 50) {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            mDatas.setmResource(resource);
                                            listrview.setChatListData(mDatas);
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {
                                            listrview.setChatListData(mDatas);
                                        }
                                    });
                        } else {
                            listrview.setChatListData(mDatas);
                        }
                    }
                }

                break;
            case EventCode.EVENT_CHAT_NOTICE:
                ChatNoticeMsgbean mData1 = (ChatNoticeMsgbean) msg.getData();
                switch (mData1.getType()) {
                    // Type 5 plays the apply sound and lights the red dot on the mic menu with the
                    // notice JSON.
                    case 5:
                        //连麦申请提醒
                        mSplayer.play(R.raw.chat, false);
                        liveButMenu.showRedDot(true, mData1.getJson());
                        break;
                    case 18://警告
                        // Warnings apply only to the host; the JSON holds a warning code as an
                        // int, code 7 picks a different title, and the same text is reported back
                        // with value 1.
                        if (mUser.getUser_id().equals(mData1.getUser_id())) {
                            int js = Integer.parseInt(mData1.getJson());
                            new XPopup.Builder(MultiPersonPKAnchorActivity.this).isDestroyOnDismiss(true)//销毁解引用
                                    .asConfirm(js == 7 ? "主播与账号信息不符警告" : "警告提示", CommonUtils.getWarningContent(js), null, "我知道了",
                                            null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(js));

                        }
                        break;
                    case 10://禁言
                        // Another client's chat-ban change is mirrored by toggling the id in
                        // mEstoppel.
                        if (mEstoppel.contains(mData1.getUser_id())) {
                            for (int i = 0; i < mEstoppel.size(); i++) {
                                if (mEstoppel.get(i).equals(mData1.getUser_id())) {
                                    mEstoppel.remove(i);
                                    break;
                                }
                            }
                        } else {
                            mEstoppel.add(mData1.getUser_id());
                        }
                        break;
                    case 25://坐骑
                        MountBean mount = new Gson().fromJson(mData1.getJson(), MountBean.class);
                        mount_svga.playAnimator(new SvgaUrlDataBean(0, mount.getResource()),
                                mount.getPropName() + "进入房间");
                        break;
                    case 14://强制关播
                        // A JSON of "1" also bans the streamer and records a warning with value 2;
                        // in every case the room close is requested.
                        if (mData1.getJson().equals("1")) {
                            mPresenter.setBanStreamer();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 2, "强制关播");
                        }
                        mPresenter.setClose(roomId);
                        break;
                    case 47://主播权限通知
                        // Applies only to the host; the text is built from the notice content and
                        // showNotification closes the room within 10 s.
                        if (mUser.getUser_id().equals(mData1.getUser_id())) {
                            BanUserbean mDatas2 = new Gson().fromJson(mData1.getJson(), BanUserbean.class);
                            String content = "您的行为已严重" + mDatas2.getContent() + "现予以部分直播功能受限处罚，直播间即将关闭";
                            showNotification(content, 0);
                        }

                        break;
                    case 13://仅可守护上麦
                        showToast("房间当前仅支持守护上麦");
                        // Closes the waiting popup after the toast; this step dereferences
                        // loadingPopup without a null check.
                        loadingPopup.dismiss();
                        break;
                    case 49://收费房开播提醒
                        RoomChargeBean chargeBean = new Gson().fromJson(mData1.getJson(), RoomChargeBean.class);
                        ReminderBoxPopup popup = new ReminderBoxPopup(this, chargeBean.getPopupTitle(), chargeBean.getPopupContent(), "返回", "我知道了", 1);
                        // The charge status replaces mEntranceFee, which stops later automatic
                        // audience increases when non-zero.
                        mEntranceFee = chargeBean.getChargeStatus();
                        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show();

                        break;
                    default:
                        break;
                }
                break;
            case EventCode.EVENT_CHAT_DATA_SYNC:
                //PK数据同步
                PkkeepAliveBean keepAlive = (PkkeepAliveBean) msg.getData();
                // Copies each synced field into the room bean; this assumes the room query has
                // already filled mPkChatRoomBean.
                mPkChatRoomBean.setMemberList(keepAlive.getMemberList());
                mPkChatRoomBean.setIncome(keepAlive.getIncome());
                mPkChatRoomBean.setStatus(keepAlive.getStatus());
                mPkChatRoomBean.setHoneyCount(keepAlive.getHoneyCount());
                mPkChatRoomBean.setPkStatus(keepAlive.getPkStatus());
                mPkChatRoomBean.setPkIncome(keepAlive.getPkIncome());
                mPkChatRoomBean.setPkLeftSeconds(keepAlive.getPkLeftSeconds());
                mPkChatRoomBean.setRedPackage(keepAlive.getRedPackage());
                mPkChatRoomBean.setTotalHoneys(keepAlive.getTotalHoneys());
                mPkChatRoomBean.setTotalViewers(keepAlive.getTotalViewers());
                mPkChatRoomBean.setViewerList(keepAlive.getViewerList());
                mPkChatRoomBean.setHistory(keepAlive.getHistory());
                topView.setPkBeginData(mPkChatRoomBean);
                mViewerCount = mPkChatRoomBean.getTotalViewers();
                topView.setTotalMemberCount(mViewerCount);
                // The host's local mute state is written into the room bean on every sync.
                mPkChatRoomBean.setIsMute(isMute);
                if (mPkChatRoomBean.getHistory().size() > 0) {
                    topView.showPkRecordView();
                }
                if (mPkChatRoomBean.getRedPackage() > 0) {
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                } else {
                    imgsEnvelopes.setVisibility(View.GONE);
                }
                if (pkVotesNumberPopup != null) {
                    pkVotesNumberPopup.setIncome(mPkChatRoomBean.getIncome(), mPkChatRoomBean.getPkIncome());
                }
                // While the server reports PK status 2 and the member list has fewer than five
                // entries, a stop request is sent on each sync.
                if (mPkChatRoomBean.getPkStatus() == 2 && mPkChatRoomBean.getMemberList().size() < 5) {
                    mPresenter.setMultiChatRoomStopPk(roomId);
                }
                // The server income replaces each seat's hidden counter, correcting local gift
                // additions; the visible figures are left as they were.
                for (int i = 0; i < mPkChatRoomBean.getMemberList().size(); i++) {
                    PkChatRoomBean.MemberListDTO member = mPkChatRoomBean.getMemberList().get(i);
                    RCLiveSeatInfo memberSeat = SeatManager.get().getSeatByUserId(String.valueOf(member.getUserId()));
                    if (memberSeat != null) {
                        RCHolder memberHold = mPresenter.getHold(memberSeat.getIndex());
                        if (memberHold != null) {
                            View memberView = memberHold.rootView();
                            if (memberView != null) {
                                if (TextUtils.equals(String.valueOf(member.getUserId()), String.valueOf(mUser.getUser_id()))) {
                                    TextView anchor_ticket_hide = memberView.findViewById(R.id.anchor_ticket_hide);
                                    System.out.println("主播同步金额：" + member.getIncome());
                                    anchor_ticket_hide.setText(String.valueOf(member.getIncome()));
                                } else {
                                    TextView pk_ticket_hide = memberView.findViewById(R.id.pk_ticket_hide);
                                    System.out.println("观众同步金额：" + member.getIncome());
                                    pk_ticket_hide.setText(String.valueOf(member.getIncome()));
                                }
                            }
                        }
                    }
                }
                break;
            case EventCode.EVENT_U:
                //设置房间通知
                String notificationInformation = (String) msg.getData();
                RoomNoticeBean mN = new Gson().fromJson(notificationInformation, RoomNoticeBean.class);
                // Notice type 1006 with receiver 0 shows a warning popup that neither back nor
                // outside taps can close; every other notice goes to the entry banner view.
                if (mN.getNoticeType() == 1006) {
                    if (mN.getReceiver().equals(0)) {
                        new XPopup.Builder(this).isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(this, mN.getMessage())).show();
                    }
                } else {
                    liveEntryView.setData(notificationInformation);
                }
                break;
            case EventCode.EVENT_DICE_ANIMATION:
                //骰子动画
                DiceAnimationMessage dice = (DiceAnimationMessage) msg.getData();
                RCLiveSeatInfo diceSeat = SeatManager.get().getSeatByUserId(String.valueOf(dice.getUser_id()));
                if (diceSeat != null) {
                    RCHolder diceHold = mPresenter.getHold(diceSeat.getIndex());
                    if (diceHold != null) {
                        View diceView = diceHold.rootView();
                        if (diceView != null) {
                            // The dice animation runs on the sender's seat view with the random
                            // value from the message; users without a seat view are ignored.
                            CommonUtils.passiveSieveAnimation(this, (ImageView) diceView.findViewById(R.id.imageDice), dice.getRandom_int());
                        }
                    }
                }
                break;
            case EventCode.EVENT_REFRESH_DIAMOND:
                //充值回调
                int values = (int) msg.getData();
                // The recharged amount is added to the stored diamond balance, saved, and pushed
                // to an open gift popup.
                mUser.setBal_diamond(mUser.getBal_diamond() + values);
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;
            case EventCode.EVENT_IM_RECONNECTED:
                // After an IM reconnect the room's chat room is joined again with -1.
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case EventCode.EVENT_USER_DATA:
                //网络恢复
                mPresenter.getProfile();
                break;
        }
    }


    //更多操作菜单
    public void showHorizontalOperation(View view) {
        // The operation menu wires only feedback and close; close goes through the same
        // confirmation as the back key.
        new XPopup.Builder(this).isDestroyOnDismiss(true)//销毁解引用
                .atView(view)
                .hasShadowBg(false)
                .offsetY(30)
                .asCustom(new CustomHorizontalOperationPopup(this, 0, false, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                    @Override
                    public void onClickCg() {

                    }

                    @Override
                    public void onClickSmallWindow() {
                    }

                    @Override
                    public void onClickfeedback() {
                        startActivity(FeedbackActivity.class);
                    }

                    @Override
                    public void onClickzh() {

                    }

                    @Override
                    public void onClickclose() {
                        //关闭直播间
                        showCloseDialog();
                    }
                }))
                .show();
    }

    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        // Balance updates run on the UI thread. For a recharge the user is reloaded from storage
        // before adding the pending diamonds and coins, so values saved elsewhere are kept.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (payType == 1) {
                    if (mRechargeview != null) {
                        mRechargeview.dismiss();
                    }
                    mUser = LitePal.findFirst(UserProfileBean.class);
                    mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                    mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                    mUser.save();
                    if (giftBottomPopup != null) {
                        giftBottomPopup.setMoney(mUser.getBal_diamond());
                    }
                }
            }
        });

    }

    @Override
    public void onPayError() {
        showToast("支付失败");
        // A failed or cancelled payment clears the pending amounts so a later success cannot
        // credit them.
        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    public void onPayCancel() {
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

    //打开键盘
    private void showInputPopup(String name) {
        LiveInputBottomPopup popup = new LiveInputBottomPopup(this, name,
                new LiveInputBottomPopup.OnInputfirmListener() {
                    @Override
                    public void onInputfirm(String text, int tip) {
                        // The sensitive-word check runs before the branch. Plain chat (tip 0) is
                        // still sent and shown, with the result passed as "1" or "0"; a bullet
                        // message (tip 1) is refused.
                        boolean hasSensitiveWord = rawFileReader.containsString(lines, text);
                        switch (tip) {
                            case 0:
                                listrview.setChatListData(new ChatListLayoutBean(
                                        String.valueOf(mUser.getUser_id()),
                                        2,
                                        mUser.getAvatar(),
                                        mUser.getNickname(),
                                        hasSensitiveWord ? "1" : "0",
                                        text,
                                        mUser.getIs_vip(),
                                        mUser.getLevel(),
                                        "",
                                        0,
                                        0,
                                        0,
                                        mUser.getGender(),
                                        "", 0, 0, null, garlandSrc));
                                IMManager.getInstance().sendChatRoomNews(roomId + "",
                                        2,
                                        mUser.getAvatar(),
                                        mUser.getUser_id() + "",
                                        mUser.getIs_vip(),
                                        mUser.getLevel(),
                                        mUser.getNickname(),
                                        text,
                                        "", 0, 0, 0, mUser.getGender(), "", 0, 0, garlandSrc);
                                break;
                            case 1:
                                if (hasSensitiveWord) {
                                    showToast("消息内容包含敏感词，请重新编辑！");
                                    return;
                                }
                                if (CommonUtils.isNetworkConnected()) {
                                    // A bullet is refused only when both coins and diamonds are
                                    // below the fee. E.g. fee 10, coins 5, diamonds 20 passes;
                                    // coins 5, diamonds 8 opens recharge.
                                    if (mUser.getBal_coin() < mEntr.getFee_bullet_msg()) {
                                        if (mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                                            showToast("余额不足，请充值");
                                            showRechargeView();
                                            return;
                                        }
                                    }
                                    // Balances and the bullet broadcast are handled in
                                    // showBulletSuccess once the server charges the message.
                                    mPresenter.setBullet(text);
                                } else {
                                    showNoNetworkToast();
                                }
                                break;
                        }

                    }
                });
        new XPopup.Builder(this).hasShadowBg(false).autoFocusEditText(true)
                .autoOpenSoftInput(true).setPopupCallback(new SimpleCallback() {
            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                super.onKeyBoardStateChanged(popupView, height);
            }

            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
            }
        }).asCustom(popup).show();
    }

    private void showRechargeView() {
        // Recharge options come from the startup request; until they arrive the popup cannot open.
        if (mRechargeIndexBean == null) return;
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(false)
                .asCustom(mRechargeview).show();
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int index, int id, int mb, int coin) {
                if (CommonUtils.isNetworkConnected()) {
                    // Pending amounts are stored before the pay request so onPaySuccess can credit
                    // them.
                    PayDiamonds = mb;
                    mCoins = coin;
                    mPresenter.setRechargeToPay(index, id);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    @Override
    public void showBulletSuccess(String content, BrowseDeductionBean bean) {
        // Balances are replaced with the server's figures, not adjusted locally, before the bullet
        // goes out as message type 4 and is shown locally.
        mUser.setBal_diamond(bean.getUserDiamonds());
        mUser.setBal_coin(bean.getUserCoins());
        mUser.save();
        IMManager.getInstance().sendChatRoomNews(roomId + "",
                4,
                mUser.getAvatar(),
                mUser.getUser_id() + "",
                mUser.getIs_vip(),
                mUser.getLevel(),
                mUser.getNickname(),
                content,
                "",
                0,
                0,
                0,
                mUser.getGender(), "", 0, 0, garlandSrc);
        liveBulle.addDM(mUser.getNickname(), content, mUser.getAvatar());
    }

    private AnchorApplyLianmaiBottom mApply;

    private void showButBubbleApply() {
        // Applicants are paged through page; picking one goes through the same PK check and
        // 15-second waiting popup as inviting from a member popup.
        mApply = new AnchorApplyLianmaiBottom(this, new AnchorApplyLianmaiBottom.OnConfirmListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onLoadMore() {
                page += 1;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onItemChild(ApplicationListBean bean) {
                if (isPrepare) {
                    showToast("PK中不可操作");
                    return;
                }
                mPresenter.pickUserToSeat(String.valueOf(bean.getUserId()), -1, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean success, String message) {
                        if (success) {
                            if (loadingPopup == null) {
                                loadingPopup = (LoadingPopupView) new XPopup.Builder(MultiPersonPKAnchorActivity.this)
                                        // 官方LoadingView
                                        .isDarkTheme(true) //是否是黑暗主题，false是白色主题，true是黑色主题
                                        .dismissOnBackPressed(false) //按返回键是否关闭弹窗，默认为true
                                        .dismissOnTouchOutside(false) //点击外部是否关闭弹窗，默认为true
                                        .hasShadowBg(false) //是否有半透明的阴影背景，默认为true
                                        .asLoading("等待连麦中...")
                                        .show();
                            } else {
                                loadingPopup.setTitle("等待连麦中...");
                                loadingPopup.show();
                            }

                            loadingPopup.delayDismissWith(15000, new Runnable() {
                                @Override
                                public void run() {
                                    //等待结束后回调
                                    showToast("对方无响应");
                                }
                            });
                        } else {
                            showToast(message);
                        }
                    }
                });
            }
        });
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Each opening starts again from page 1 before the popup is visible.
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);
                    }
                }).asCustom(mApply).show();
    }

    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> list) {
        // A successful load clears the mic-menu red dot; the popup gets the page so it can tell a
        // refresh from an append.
        liveButMenu.showRedDot(false, "");
        mApply.setData(page, list);
    }

    @Override
    public void showApplicationListFailed() {
        // A failed load rolls page back so the next load-more asks for the same page again.
        page -= 1;
        mApply.setfinish();
    }

    private void showGiftView(String avatar, String nickname, int user_id) {
        // Resets to the paid category; the popup uses the categories loaded by
        // showPropCategoriesSuccess, so it needs the room bean.
        mIndex = 0;
        BeginBean bean = new BeginBean();
        bean.setPropCategories(mPkChatRoomBean.getPropCategories());
        giftBottomPopup = new GiftBottomPopup(this, bean, avatar, nickname, user_id, null);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            @Override
            public void onClickData(int uid) {
                RCLiveSeatInfo rcLiveSeatInfo = new RCLiveSeatInfo();
                rcLiveSeatInfo.setUserId(String.valueOf(user_id));
                mPresenter.getUserProfile(rcLiveSeatInfo, 0);
            }

            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            @Override
            public void onClickByCategory(int ind) {
                // Category id 10000 lists owned gifts and sets mIndex so the give request carries
                // flag 1 and no diamonds are deducted.
                if (mPkChatRoomBean.getPropCategories().get(ind).getId() == 10000) {
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    mPresenter.getListByCategory(mPkChatRoomBean.getPropCategories().get(ind).getId());
                }
            }

            @Override
            public void onClickAdd(int price) {

            }

            @Override
            public void onConfirmGift(int gift_id, int quantity, int proportion, String gid, String image, String content, String num) {
                mPresenter.setHandleGiveGift(roomId, proportion, quantity, mIndex == 0 ? 0 : 1);
            }

            @Override
            public void onClickRedEnvelopes() {
                if (CommonUtils.isFastDoubleClick())
                    showRedEnvelopesView();
            }
        });
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The first category's items are requested before the popup appears.
                        mPresenter.getListByCategory(mPkChatRoomBean.getPropCategories().get(0).getId());
                    }
                }).asCustom(giftBottomPopup).show();
    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> propList) {
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(propList);
        }
    }

    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mData) {
        //礼物回调
        if (sp.getInt("gift") == 1) {
            mPresenter.setTaskHandleDailyTask(5);
        }
        if (gift_svga != null) {
            //队列
            SendGiftBean mBean = new SendGiftBean();
            mBean.setUserName(mUser.getNickname());
            mBean.setAvatar(mUser.getAvatar());
            mBean.setGiftName(mData.getName());
            mBean.setGiftImg(mData.getImage());
            mBean.setTheGiftId(mData.getId());
            mBean.setIs_vip(mUser.getIs_vip());
            mBean.setTheGiftStay(3000);
            liveGiftfloating.addBean(mBean);

            //更新账户
            if (giftBottomPopup != null) {
                // With the popup open, it deducts the price only for paid gifts and otherwise
                // marks the owned gift as used; with no popup, the price is taken from the stored
                // balance.
                giftBottomPopup.setReduceMoney(mIndex == 0 ? mData.getPrice() : 0);
                giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mData.getId());
            } else {
                mUser.setBal_diamond(mUser.getBal_diamond() - mData.getPrice());
                mUser.save();
            }
            int isVip = mUser.getIs_vip();
            //发送IM
            if (mData.getType() == 1 || mData.getType() == 3) {
                IMManager.getInstance().sendLiveGift(roomId,
                        mData.getId(),
                        mData.getPrice(),
                        mData.getName(),
                        mData.getImage(),
                        mData.getResource(),
                        mUser.getNickname(),
                        mUser.getAvatar(),
                        isVip,
                        mData.getType(),
                        mData.getStreamerId());
                gift_svga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");
            }
            IMManager.getInstance().sendChatRoomNews(roomId + "",
                    3,
                    mUser.getAvatar(),
                    mUser.getUser_id() + "",
                    mUser.getIs_vip(),
                    mUser.getLevel(),
                    mUser.getNickname(),
                    mData.getName(),
                    mData.getImage(),
                    0,
                    0,
                    0,
                    mUser.getGender(), mData.getStreamerNickname(), 0, 0, garlandSrc);
            Glide.with(this)
                    .asBitmap()
                    .load(mData.getImage())
                    .into(new CustomTarget<Bitmap>(50, 50) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            listrview.setChatListData(new ChatListLayoutBean(
                                    String.valueOf(mUser.getUser_id()),
                                    3,
                                    mUser.getAvatar(),
                                    mUser.getNickname(),
                                    "",
                                    mData.getName(),
                                    mUser.getIs_vip(),
                                    mUser.getLevel(),
                                    mData.getImage(),
                                    0,
                                    0,
                                    0,
                                    mUser.getGender(),
                                    mData.getStreamerNickname(),
                                    0,
                                    mData.getPrice(),
                                    resource, garlandSrc));

                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            listrview.setChatListData(new ChatListLayoutBean(
                                    String.valueOf(mUser.getUser_id()),
                                    3,
                                    mUser.getAvatar(),
                                    mUser.getNickname(),
                                    "",
                                    mData.getName(),
                                    mUser.getIs_vip(),
                                    mUser.getLevel(),
                                    mData.getImage(),
                                    0,
                                    0,
                                    0,
                                    mUser.getGender(),
                                    mData.getStreamerNickname(),
                                    0,
                                    mData.getPrice(),
                                    null, garlandSrc));
                        }
                    });
        }
        //调用添加好友
        if (!mData.getStreamerId().equals(mUser.getUser_id())) {
            if (mData.getPrice() >= 99) {
                mPresenter.setUserAddFriends(mData.getStreamerId());
            }
        }


        // Updates the recipient's hidden income in the same way as the gift event, so the host's
        // own gifts count toward PK eligibility.
        RCLiveSeatInfo seatByUserId = SeatManager.get().getSeatByUserId(String.valueOf(mData.getStreamerId()));
        if (seatByUserId != null) {
            RCHolder hold = mPresenter.getHold(seatByUserId.getIndex());
            if (hold != null) {
                View rootView = hold.rootView();
                if (rootView != null) {
                    if (TextUtils.equals(String.valueOf(mData.getStreamerId()), String.valueOf(mUser.getUser_id()))) {
                        TextView anchor_ticket = rootView.findViewById(R.id.anchor_ticket);
                        TextView anchor_ticket_hide = rootView.findViewById(R.id.anchor_ticket_hide);
                        long mMynumber = Long.parseLong(anchor_ticket_hide.getText().toString());
                        mMynumber += mData.getPrice();
                        anchor_ticket_hide.setText(String.valueOf(mMynumber));
                        System.out.println("主播金额：" + mMynumber);
                    } else {
                        TextView tv_pk_money = rootView.findViewById(R.id.tv_pk_money);
                        TextView pk_ticket_hide = rootView.findViewById(R.id.pk_ticket_hide);
                        //赋值
                        //记录数字方便叠加

                        long mynumber = Long.parseLong(pk_ticket_hide.getText().toString());
                        mynumber += mData.getPrice();
                        tv_pk_money.setText(StringUtil.toWan3(Long.valueOf(mynumber)));
                        pk_ticket_hide.setText(String.valueOf(mynumber));
                    }
                    if (!isPkType) {
                        //调整pk按钮
                        showPkView();
                    }
                }
            }
        }

    }

    private void showRedEnvelopesView() {
        sendRedView = new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this).hasShadowBg(false)
                .moveUpToKeyboard(true)
                .asCustom(sendRedView).show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int money, int count) {
                // The diamond balance must cover the total amount before the create request is
                // sent.
                if (mUser.getBal_diamond() < money) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                    return;
                }
                mPresenter.setChatRoomCreateRedPackage(roomId, money, count);
            }
        });
    }

    @Override
    public void showChatRoomCreateRedPackageSuccess(int amount) {
        if (sendRedView != null) {
            sendRedView.dismiss();
        }
        // The confirmed amount is subtracted from the stored diamond balance and pushed to an open
        // gift popup.
        mUser.setBal_diamond(mUser.getBal_diamond() - amount);
        mUser.save();
        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    private void shouwGrabRedEnvelopePopup() {
        // A red-packet id of 0 means none is active, so the popup does not open.
        if (mPkChatRoomBean.getRedPackage() == 0) return;
        mGrabview = new GrabRedEnvelopePopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true)//销毁解引用
                .dismissOnTouchOutside(false).hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Info for the active packet is requested as the popup opens, and the host
                        // also gets the delete option.
                        if (mPkChatRoomBean != null) {
                            mPresenter.getChatRoomGetRedPackageInfo(mPkChatRoomBean.getRedPackage());
                            mGrabview.showTvDeleteView(true);
                        }
                    }
                })
                .asCustom(mGrabview).show();
        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int rp_id) {
                // The id is stored before the request so the receipt screen can be opened on
                // success.
                MultiPersonPKAnchorActivity.this.rp_id = rp_id;
                mPresenter.setChatRoomReceiveRedPackage(rp_id);
            }

            @Override
            public void onClickDelete(int rp_id) {
                mPresenter.setChatRoomRemoveRedPackage(roomId, rp_id);
            }

            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }
        });
    }

    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean bean, int mTotalAmount) {
        mGrabview.setData(bean, mTotalAmount);
    }

    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean bean) {
        // On success the receipt screen opens and the won amount is added to the balance;
        // otherwise the grab popup switches to its failure view.
        if (bean.getIsSuccessful()) {
            statReceiveRedEnvelope();
            if (mGrabview != null) {
                mGrabview.dismiss();
                mUser.setBal_diamond(mUser.getBal_diamond() + bean.getAmount());
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
            }
        } else {
            mGrabview.showfailView();
        }
    }

    private void statReceiveRedEnvelope() {
        LogHelper.e("红包id--" + rp_id);
        // Opens the receipt screen only after a grab has recorded a packet id.
        if (rp_id > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("rp_id", rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class, bundle);
        }
    }

    private void showButBubbleAttach(View view) {
        // Finds the host's seat through the room owner id; the mute toggle below uses this seat's
        // index.
        RCLiveSeatInfo rcLiveSeat = SeatManager.get().getSeatByUserId(String.valueOf(mPkChatRoomBean.getUserId()));
        mCustom = new CustomBubbleAttachPopup(this, false, 0, isMute, false, 4, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickCart() {

            }

            @Override
            public void onClickBeauty() {
                //美颜
                mCustom.dismiss();
            }

            @Override
            public void onClickCamera() {
                //切换镜头
                RCLiveEngine.getInstance().switchCamera(null);
            }

            @Override
            public void onClickProp() {
                //道具
                mCustom.dismiss();
                showPropView();
            }

            @Override
            public void onClickWheat() {
                //禁麦
                mPresenter.muteSeat(rcLiveSeat.getIndex(), !isMute, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean success, String message) {
                        mPresenter.clickMuteSelf(rcLiveSeat.getIndex(), !isMute, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean success, String message) {
                                showToast(message);
                                isMute = !isMute;
                                mCustom.dismiss();
                            }
                        });
                    }
                });
            }

            @Override
            public void onClickMarriage() {
                //婚恋
                if (CommonUtils.isFastDoubleClick())
                    startActivity(MyMarriageSeekingActivity.class);
            }

            @Override
            public void onClickPk() {
                new XPopup.Builder(MultiPersonPKAnchorActivity.this).asConfirm("连麦次数", "您本场的有效连麦次数:", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                }).show();
            }

            @Override
            public void onClickStatistics() {
                // Opens the statistics popup for this room id.
                new XPopup.Builder(MultiPersonPKAnchorActivity.this).asCustom(new LiveStatisticsPopup(MultiPersonPKAnchorActivity.this, roomId)).show();
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true)//销毁解引用
                .atView(view)
                .hasShadowBg(false)
                .asCustom(mCustom).show();
    }

    private void showPropView() {
        mPropView = new PropBottomPopup(this);
        new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                // The system sticker list loads before the popup is shown; tab 1 reloads system
                // stickers and tab 2 the host's own.
                mPresenter.getStickerListBySystem();
            }

            @Override
            public void onShow(BasePopupView popupView) {
                super.onShow(popupView);

            }
        }).dismissOnTouchOutside(true).hasShadowBg(false).asCustom(mPropView).show();
        mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {
            @Override
            public void onClickCancelProp() {
                // Cancelling a prop resets the AI price to 0.
                mAiPrice = 0;
            }

            @Override
            public void onClick(String key) {
                StickerKey = key;
            }

            @Override
            public void onClickType(int index) {
                switch (index) {
                    case 1:
                        mPresenter.getStickerListBySystem();
                        break;
                    case 2:
                        mPresenter.getStickerListBySelf();
                        break;
                }
            }
        });
    }

    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> list) {
        // Both sticker results fill the same popup, so the last result to arrive is the one shown.
        mPropView.setData(list);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> list) {
        mPropView.setData(list);
    }

    @Override
    public void showChatRoomQuerySuccess(PkChatRoomBean mPkChatRoomBean) {
        // Stores the room state and its entrance fee, notifies room 10010 with type 35, loads gift
        // categories and submits the timer task under handler id 1.
        this.mPkChatRoomBean = mPkChatRoomBean;
        mEntranceFee = mPkChatRoomBean.getEntranceFee();
        IMManager.getInstance().sendLiveNotice(Integer.parseInt("10010"), 35, 0, "");
        mPresenter.getPropCategories();
        topView.setPkBeginData(mPkChatRoomBean);
        //开启定时器
        SimpleTimerTaskHandler.getInstance().sendTask(1, timerTask);
        // The red-packet icon follows the packet id: shown above 0, hidden otherwise.
        if (mPkChatRoomBean.getRedPackage() > 0) {
            imgsEnvelopes.setVisibility(View.VISIBLE);
        } else {
            imgsEnvelopes.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAccountInfSuccess(AccountInfoBean bean) {
        // Server balances replace the stored ones.
        mUser.setBal_diamond(bean.getBal_diamond());
        mUser.setBal_coin(bean.getBal_coin());
        mUser.save();
    }

    //开播时长任务计时
    private void setStartTask(int price) {
        // Type 1 waits 1,800,000 ms (30 min) and any other type 1,500,000 ms (25 min). When the
        // timer fires it reports daily task 1 and, for a public free room with auto audience
        // enabled, requests an audience increase.
        long time = 1800000;
        if (price != 1) {
            time = 1500000;
        }
        disposable = Observable.timer(time, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())//在新开子线程执行倒计时
                .observeOn(AndroidSchedulers.mainThread())//在主线程中更新ui
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mPresenter.setTaskHandleDailyTask(1);
                        if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                            mPresenter.getAudienceIncreased(roomId);
                        }
                    }
                });
    }

    //销毁timer
    protected void stopTimer() {
        // Only the duration-task timer is disposed here; stop and stopDraTimer handle the others.
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Type 1 clears the duration-task flag and disposes the duration timer, and any other type
     * clears the gift flag. Both cases add the returned coin amount to the stored balance.
     */
    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean bean, int type) {
        if (type == 1) {
            sp.putInt("begin", 0);
            stopTimer();
        } else {
            sp.putInt("gift", 0);
        }
        mUser.setBal_coin(mUser.getBal_coin() + bean.getAmount());
        mUser.save();
        showToast("+" + bean.getAmount() + "金币");
    }

    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> list) {
        // Converts the category list to gift-popup DTOs with id and name only and stores them in
        // the room bean; this runs after the room query has set it.
        List<BeginBean.PropCategoriesDTO> mList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BeginBean.PropCategoriesDTO dto = new BeginBean.PropCategoriesDTO();
            dto.setId(list.get(i).getId());
            dto.setName(list.get(i).getName());
            mList.add(dto);
        }
        mPkChatRoomBean.setPropCategories(mList);
    }

    private void showAudienceListView() {
        // Same paging pattern as the application list: page 1 on open or refresh, +1 on load-more,
        // -1 when a load fails.
        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPages = 1;
                        mPresenter.getChatRoomViewerList(roomId, mPages);
                    }
                }).asCustom(mAudience).show();
        mAudience.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            @Override
            public void onClickItem(int user_id) {
                RCLiveSeatInfo rcLiveSeatInfo = new RCLiveSeatInfo();
                rcLiveSeatInfo.setUserId(String.valueOf(user_id));
                // Tapping a viewer opens their profile in viewer mode.
                mPresenter.getUserProfile(rcLiveSeatInfo, 0);
            }

            @Override
            public void onRefresh() {
                mPages = 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onLoadMore() {
                mPages += 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

        });
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> list) {
        mAudience.setData(mPages, list);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        mPages -= 1;
        mAudience.setfinish();
    }

    @Override
    public void showChatRoomEnableGarlandSuccess(String message) {
        // The garland is persisted, so later type 3 gifts to the host no longer request one.
        sp.putString("garlandSrc", message);
        garlandSrc = message;
    }

    private void showConsumptionListView() {
        // Spend ranking popup with the same paging rules, using mPageList.
        mConsum = new ConsumptionListPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPageList = 1;
                        mPresenter.getChatRoomSpendRanking(roomId, mPageList);
                    }
                }).asCustom(mConsum).show();
        mConsum.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            @Override
            public void onClickItem(int user_id) {
                RCLiveSeatInfo rcLiveSeatInfo = new RCLiveSeatInfo();
                rcLiveSeatInfo.setUserId(String.valueOf(user_id));
                mPresenter.getUserProfile(rcLiveSeatInfo, 0);
            }

            @Override
            public void onRefresh() {
                mPageList = 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            @Override
            public void onLoadMore() {
                mPageList += 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

        });
    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> list) {
        mConsum.setData(mPageList, list);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        mPageList -= 1;
        mConsum.setfinish();
    }

    /**
     * Loads a profile card; showUserProfileCardSuccess builds the popup.
     */
    private void showUserCard(int id) {
        mPresenter.getUserProfileCard(id);

    }

    @Override
    public void showUserProfileCardSuccess(UserProfile profile) {
        // The card is built with every action flag false; only follow and add-friend are handled
        // here.
        mNewUserPopup = new NewUserPopup(this, profile, false, false, false, false, false, 0, IsDumbExpire, 2);
        //设置监听
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickIsFollow(UserProfile userProfile) {
                //关注
                mPresenter.setUserFollow(userProfile.getUserId());
            }

            @Override
            public void onClickIsFriends(UserProfile userProfile) {
                //添加好友
                mPresenter.setHandleGiveGift(roomId, 10049, userProfile.getUserId(), 0);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int UserId, String id, String nickname) {

            }

            @Override
            public void onClickLower(int mic_position) {
            }

            @Override
            public void onClickInvitation(UserProfile userProfile) {
            }

            @Override
            public void onClickGls(int userId, boolean isGls) {
            }

            @Override
            public void onClickKick(int user_id) {
            }

            @Override
            public void onClickBlock(int user_id) {
            }

            @Override
            public void onClickForbidden(int user_id) {
            }

            @Override
            public void onClickWarning(int user_id) {
            }

            @Override
            public void onClickBm(int user_id) {
            }

            @Override
            public void onClickSystemBlacklist(int userId, String name, String nickname) {
            }

            @Override
            public void onClickGift(String icon, String nickname, int user_id) {
            }

            @Override
            public void onClickChat(int user_id, String nickname) {
            }

        });
        // Kept after dismissal; the multi-person layout is switched on before it appears.
        new XPopup.Builder(this).isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mNewUserPopup.setShow();
                        mNewUserPopup.ShowMultiplePeople();
                    }
                }).asCustom(mNewUserPopup).show();
    }

    private void showForbiddenWords(int user_id) {
        new XPopup.Builder(this).isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The label is first mapped to a type and then to minutes: 15, 30,
                                // 60, 120 and 180; "永久" ends with time 1. E.g. "2小时" gives type 3
                                // and 120.
                                int type = -1;
                                switch (text) {
                                    case "15分钟":
                                        type = 0;
                                        break;
                                    case "30分钟":
                                        type = 1;
                                        break;
                                    case "1小时":
                                        type = 2;
                                        break;
                                    case "2小时":
                                        type = 3;
                                        break;
                                    case "3小时":
                                        type = 4;
                                        break;
                                    case "永久":
                                        type = 5;
                                        break;

                                }
                                int time = 0;
                                switch (type) {
                                    case 0:
                                        time = 15;
                                        break;
                                    case 1:
                                        time = 30;
                                        break;
                                    case 2:
                                        time = 60;
                                        break;
                                    case 3:
                                        time = 120;
                                        break;
                                    case 4:
                                        time = 180;
                                        break;
                                    case 5:
                                        time = 1;
                                        break;
                                }
                                mPresenter.setBeQuiet(roomId, user_id, 1, time);
                            }
                        })
                .show();
    }

    @Override
    public void showBeQuietSuccess(int user_id, BeQuietBean bean) {
        // The user is added to mEstoppel and the ban announced as notice type 10 with the
        // serialized result.
        mEstoppel.add(user_id);
        IMManager.getInstance().sendLiveNotice(roomId, 10, user_id, new Gson().toJson(bean));
    }

    private void showRankingByRoom(int user_id) {
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        // The ranking for the given user loads before the popup appears; tapping an entry opens
        // that user's profile in viewer mode.
        new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPresenter.getChatRoomAdmirersRankingRoom(roomId, user_id);
            }
        }).asCustom(mGiftRankingBottomPopup).show();
        //点击跳转，弹出个人信息
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int userId) {
                //点击跳转
                RCLiveSeatInfo rcLiveSeatInfo = new RCLiveSeatInfo();
                rcLiveSeatInfo.setUserId(String.valueOf(userId));
                mPresenter.getUserProfile(rcLiveSeatInfo, 0);
            }
        });
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> list) {
        mGiftRankingBottomPopup.setData(list);
    }

    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean bean) {
        //添加好友
        //播放特效
        mount_svga.playAnimator(new SvgaUrlDataBean(1,
                mUser.getAvatar(),
                mUser.getNickname(),
                bean.getTargetAvatar(),
                bean.getTargetNickname()), "");
        //发送消息
        IMManager.getInstance().sendChatRoomNews(roomId + "",
                1,
                mUser.getAvatar(),
                mUser.getUser_id() + "",
                mUser.getIs_vip(),
                mUser.getLevel(),
                mUser.getNickname(),
                "我和" + bean.getTargetNickname() + "成为好友", bean.getTargetNickname(), 0, 0, 0, mUser.getGender(), bean.getTargetAvatar(), 3, 0, garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(
                String.valueOf(mUser.getUser_id()),
                1,
                mUser.getAvatar(),
                mUser.getNickname(),
                "",
                "我和" + bean.getTargetNickname() + "成为好友",
                mUser.getIs_vip(),
                mUser.getLevel(),
                "",
                0,
                0,
                0,
                mUser.getGender(),
                bean.getTargetAvatar(),
                3,
                0,
                null, garlandSrc));
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦\uD83C\uDF39",
                String.valueOf(bean.getTargetId()));

    }

    @Override
    public void showMultiChatRoomReadyPkSuccess() {
        // Both flags are set before any request is sent, so PK-blocked actions are refused from
        // this point. Notice type 37 is announced, and after 2 s the start request carries the
        // chosen minutes.
        isPrepare = true;
        isPkType = true;
        //通讯
        IMManager.getInstance().sendLiveNotice(roomId, 37, 0, "");
        PkloadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                // 官方LoadingView
                .isDarkTheme(true) //是否是黑暗主题，false是白色主题，true是黑色主题
                .dismissOnBackPressed(false) //按返回键是否关闭弹窗，默认为true
                .dismissOnTouchOutside(false) //点击外部是否关闭弹窗，默认为true
                .shadowBgColor(Color.parseColor("#CC000000")) //设置透明度
                .asLoading("PK准备中...", R.layout.new_xpopup_center_impl_loading)
                .show();

        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mPresenter.setMultiChatRoomStartPk(roomId, minutes);
                    }
                });
    }

    @Override
    public void showMultiChatRoomStartPkSuccess(StartPkbean bean) {
        // Notice type 38 carries the round length in seconds; the loading dialog closes, the
        // number animation restarts, the countdown begins and the PK icon switches to the end
        // image.
        IMManager.getInstance().sendLiveNotice(roomId, 38, bean.getSeconds(), "");
        if (PkloadingPopup != null)
            PkloadingPopup.dismiss();
        CountTimerUtil.start(animNumberTv);
        //更换状态
        topView.setPkLeftSeconds(bean.getSeconds());
        GlideLoader.loader(this, R.drawable.pk_end, topView.getPkView());
    }

    @Override
    public void showMultiChatRoomStopPkSuccess() {
        // Settlement shows the loading dialog, announces notice type 39, hides the countdown and
        // requests the reset 2 s later.
        PkloadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                // 官方LoadingView
                .isDarkTheme(true) //是否是黑暗主题，false是白色主题，true是黑色主题
                .dismissOnBackPressed(false) //按返回键是否关闭弹窗，默认为true
                .dismissOnTouchOutside(false) //点击外部是否关闭弹窗，默认为true
                .shadowBgColor(Color.parseColor("#CC000000")) //设置透明度
                .asLoading("PK结算中...", R.layout.new_xpopup_center_impl_loading)
                .show();

        IMManager.getInstance().sendLiveNotice(roomId, 39, 0, "");

        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mPresenter.setMultiChatRoomReset(roomId);
                    }
                });

        topView.setHidePkLeftSeconds();
    }

    @Override
    public void showMultiChatRoomResetSuccess(RankingListBean bean) {
        //结算结束
        if (PkloadingPopup != null)
            PkloadingPopup.dismiss();
        // The reset clears both flags and announces the ranking as notice type 40.
        topView.getPkView().setImageResource(R.mipmap.pk_start_ash);
        isPrepare = false;
        isPkType = false;
        IMManager.getInstance().sendLiveNotice(roomId, 40, 0, new Gson().toJson(bean));
        // 记录PK场次
        mFrequency += 1;
        // First finished round shows the record entry, the second hides it; later rounds change
        // neither.
        switch (mFrequency) {
            case 1:
                topView.showPkRecordView();
                break;
            case 2:
                topView.getPkReView().setVisibility(View.GONE);
                break;
        }
        // Visible and hidden incomes of ranked users are set to "0", so the next round's
        // eligibility counts only new gifts.
        for (int i = 0; i < bean.getRankingList().size(); i++) {
            RCLiveSeatInfo seatByUserId = SeatManager.get().getSeatByUserId(String.valueOf(bean.getRankingList().get(i).getUserId()));
            if (seatByUserId != null) {
                RCHolder hold = mPresenter.getHold(seatByUserId.getIndex());
                if (hold != null) {
                    View rootView = hold.rootView();
                    if (rootView != null) {
                        TextView tv_pk_money = rootView.findViewById(R.id.tv_pk_money);
                        TextView pk_ticket_hide = rootView.findViewById(R.id.pk_ticket_hide);
                        tv_pk_money.setText("0");
                        pk_ticket_hide.setText("0");
                    }
                }
            }
        }
        // The PK icon is recomputed from the cleared counters before the end-of-round popup is
        // shown.
        showPkView();
        new XPopup.Builder(this).moveUpToKeyboard(false).asCustom(new PkEndPopup(this, bean)).show();
    }

    //根据开PK资格刷新PK按钮
    private void showPkView() {
        // After the second round the icon is no longer changed here.
        if (mFrequency == 2) return;
        switch (getPkQualifications(mList)) {
            case 0:
                topView.getPkView().setImageResource(R.mipmap.pk_start_ash);
                break;
            case 1:
                topView.getPkView().setImageResource(R.mipmap.pk_start);
                break;
        }
    }

    private int getPkQualifications(List<String> mList) {
        // Returns 0 below four guests. Otherwise any guest whose seat view exists and whose hidden
        // income is below 300 returns 0, and guests without a seat or view are skipped. E.g. 300,
        // 450, 310 and 299 gives 0; raise the last to 300 and it gives 1.
        if (mList.size() < 4) return 0;

        for (int i = 0; i < mList.size(); i++) {
            RCLiveSeatInfo seatByUserId = SeatManager.get().getSeatByUserId(mList.get(i));
            if (seatByUserId != null) {
                RCHolder hold = mPresenter.getHold(seatByUserId.getIndex());
                if (hold != null) {
                    View rootView = hold.rootView();
                    if (rootView != null) {
                        TextView pk_ticket_hide = rootView.findViewById(R.id.pk_ticket_hide);
                        System.out.println("收益金额：" + pk_ticket_hide.getText().toString());
                        int mm = Integer.parseInt(pk_ticket_hide.getText().toString());
                        if (mm < 300) {
                            return 0;
                        }
                    }
                }
            }
        }
        return 1;
    }

    @Override
    public void showGameFlowerSuccess(GameFlowerBean bean) {
        // The lottery result handlers write into mLuckDrawAPopup, which only showLuckDrawView
        // creates.
        mLuckDrawAPopup.setData(bean);
    }

    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean bean) {
        // A draw refreshes the lottery index before its result is displayed.
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(bean);
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> list) {
        mLuckDrawAPopup.showGameFlowerListWinning(list);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean bean) {
        mFlowerExchangePopup.showGameFlowerAccountSuccess(bean);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        // After an exchange the account is reloaded so the popup shows the new totals.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    private void showExchangePopup() {
        // The account loads before the exchange popup becomes visible; confirming sends the chosen
        // id and quantity.
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int id, int quantity) {
                mPresenter.getGameFlowerExchange(id, quantity);
            }
        });
        new XPopup.Builder(this).autoFocusEditText(false).dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPresenter.getGameFlowerAccount();
            }
        }).asCustom(mFlowerExchangePopup).show();
    }

    private void showLotteryTips(View view) {
        // Tip anchored to the prize icon in view mode with touch-through, so the room stays usable
        // while it is shown; tapping it opens the lottery.
        LotteryTipsAttachPopup lotteryTipsAttachPopup = new LotteryTipsAttachPopup(this);
        lotteryTipsAttachPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                showLuckDrawView(0);
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(view)
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false).asCustom(lotteryTipsAttachPopup).show();
    }

    private void showLuckDrawView(int type) {
        // A new popup is built each time; the index and winner list load before it appears.
        // Showing it disposes the lottery-tip timer, and type 1 starts an automatic draw.
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onShowRecharge() {
                showRechargeView();
            }

            @Override
            public void onDrawStop(int drawNum) {
                // A draw count of 0 is sent as 0 and any other count as 1.
                mPresenter.getGameFlowerDraw(drawNum == 0 ? 0 : 1);
            }

            @Override
            public void onShowExchange() {
                showExchangePopup();
            }
        });
        new XPopup.Builder(this).dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPresenter.getGameFlowerIndex();
                mPresenter.getGameFlowerListWinningList();
            }

            @Override
            public void onShow(BasePopupView popupView) {
                super.onShow(popupView);
                stopDraTimer();
                if (type == 1) {
                    mLuckDrawAPopup.setAutomaticLottery();
                }
            }
        }).asCustom(mLuckDrawAPopup).show();
    }

    private void stopDraTimer() {
        //停止定时器
        if (null != drawDisposable) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

    @Override
    public void showGameFlowerStreamerRewardSuccess() {
        //更新界面
        if (mLuckDrawAPopup != null) {
            mPresenter.getGameFlowerIndex();
        }
        DurationAwardPopup durationAwardPopup = new DurationAwardPopup(this);
        durationAwardPopup.setOnClickPopListener(new DurationAwardPopup.OnClickPopListener() {
            @Override
            public void onClickRaffle() {
                // An existing lottery popup is shown again with setBeginData; otherwise a new one
                // opens in automatic mode (type 1).
                if (mLuckDrawAPopup != null) {
                    new XPopup.Builder(MultiPersonPKAnchorActivity.this).asCustom(mLuckDrawAPopup).show();
                    mLuckDrawAPopup.setBeginData();
                } else {
                    showLuckDrawView(1);
                }
            }

        });
        //弹出时长奖励弹窗
        new XPopup.Builder(this).asCustom(durationAwardPopup).show();

    }

    @Override
    public void showListDumbsSuccess(List<Integer> list) {
        // The server list replaces the local chat-ban set.
        mEstoppel.clear();
        mEstoppel.addAll(list);
    }

    @Override
    public void showUserData(UserProfileBean mUserProfileBean) {
        // Replaces the in-memory user, so later balance updates apply to this object.
        this.mUser = mUserProfileBean;
    }

    private void showSharingMoneyView() {
        // Share tip anchored to the share button in the bottom menu, removed after 20 s.
        SharingMoneyPopup sm = new SharingMoneyPopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true)//销毁解引用
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView())
                .offsetY(5)
                .hasShadowBg(false).asCustom(sm).show()
                .delayDismiss(20000);
    }

    public void stop() {
        // Disposes the 60-second reveal timer and disposable2; the duration and lottery timers
        // have their own stop methods.
        if (disposable1 != null) {
            disposable1.dispose();
            disposable1 = null;
        }
        if (disposable2 != null) {
            disposable2.dispose();
            disposable2 = null;
        }
    }

    private void startDepartureTimedTask() {
    }

    private void showNotification(String content, int type) {
        // Shows a system notice that neither back nor outside taps can close; the cancel button,
        // or the 10-second auto dismissal, requests the room close.
        ReminderBoxPopup popup = new ReminderBoxPopup(this, "系统通知", content, "", "", 1);
        popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQr() {
            }

            @Override
            public void OnClickQx() {
                mPresenter.setClose(roomId);
            }
        });
        NotView = new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
        NotView.delayDismissWith(10000, new Runnable() {
            @Override
            public void run() {
                mPresenter.setClose(roomId);
            }
        });
    }
}
