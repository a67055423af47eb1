package com.brilalia.crystalmarriage.ui.live.floatingwindow;
import android.text.TextUtils;
import android.view.View;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import butterknife.BindView;
import butterknife.OnClick;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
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
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RCChatroomVoiceBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.VoiceMessageBean;
import com.brilalia.crystalmarriage.core.bean.SignOutBean;
import com.brilalia.crystalmarriage.core.bean.Member;
import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.DataSyncBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ApplyFloatbean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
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
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.ContinuousMicModePopup;
import com.brilalia.crystalmarriage.dialog.LiveRoomCreatorSettingPopup;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.dialog.KindReminderPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.FollowGiveGiftPopup;
import com.brilalia.crystalmarriage.dialog.FollowPopup;
import com.brilalia.crystalmarriage.dialog.InvitingLianmaiPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.floatingwindow.AudienceFloatingPresenter;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.MyClickListener;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.LeaveRoomCallBack;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.ScreenUtil;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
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
import com.brilalia.crystalmarriage.view.WaveView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAudienceLiveActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.im.DiceAnimationMessage;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.yqw.hotheart.minterface.OnDoubleClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.RongCoreClient;
import io.rong.message.HQVoiceMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.litepal.LitePal;

import cn.rongcloud.liveroom.api.RCHolder;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.api.model.RCLivevideoFinishReason;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.RCParamter;
import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.weight.RCLiveView;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCMixConfig;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;


/**
 * Audience-side live room screen. It receives presenter results through the contract view, room
 * events through LiveRoomListener, and payment results through PayResultListener.
 *
 * Audience screen of a live room. It opens the gift, red-package and hot popups, and handles the
 * presenter's results by updating the cached user, the chat views and the IM messages.
 *
 * 描述:悬浮窗口观众端
 *
 * Audience side of a live room. It handles presenter results for blind boxes, member cards, room
 * entry, muting and gift ranking, and it sends the preset quick replies.
 *
 * Audience-side live room screen. It receives presenter results for the flower game, flower
 * exchange, bans and mute lists, and registers itself as the live room listener; most room and
 * invitation callbacks are left empty.
 */
public class AudienceFloatingActivity extends BaseActivity<AudienceFloatingPresenter> implements AudienceFloatingContract.View, LiveRoomListener, PayResultListener {

    /**
     * Cover image URL from the "url" intent extra. initEventAndData blurs it into playImgs, which
     * stays on screen until showRCLiveVideoView hides it once the engine's video view is attached.
     */
    private String url = "";
    //个人数据
    private UserProfileBean mUser;                //用户个人资料
    //房间号
    //房间号码
    private int roomId = 0;//房间Id
    /**
     * Key of the prop last tapped in the prop popup; the popup's onClick callback overwrites it on
     * every pick, and nothing here clears it.
     */
    private String StickerKey = "";//道具key
    //是否是管理员
    //是不是管理员
    private boolean isMyAdmin = false;//是否为管理员
    /**
     * Copied from the join response in showViewerJoinSuccess. The same response field also sets
     * IsDumbExpire, which is true only when the field equals exactly 1.
     */
    private int mDumbExpireTime = 0;  //禁言时间
    /**
     * Seat index this viewer holds or was invited to, -1 before any is known. showInviteMai,
     * setLoadRoom (when the engine already lists this user on a seat), a successful seat switch
     * and showStreamJoinSuccess write it; the leave-seat handlers, onSeatMute and the
     * video-stopped timer read it to look up this user's seat in SeatManager.
     */
    private int index = -1; // 自己的麦位号
    /**
     * Seat the viewer tapped in requestSeat, -1 until a tap. When it is not -1,
     * showStreamJoinSuccess copies it into index before accepting, so a seat the viewer picked
     * takes precedence over the seat named in an invitation.
     */
    private int Myindex = -1;// 自己的麦位号
    /**
     * Page of the seat-application list. Load more adds 1 before requesting and
     * showApplicationListFailed subtracts 1, so the next load more asks for the same page again.
     */
    private int page = 1;
    /**
     * Diamonds of the recharge package being paid for, stored before setRechargeToPay.
     * onPaySuccess adds it to the cached balance; onPayError and onPayCancel reset it to 0 so
     * nothing is credited later.
     */
    private int PayDiamonds = 0;  //自定义充值钻石数量
    /**
     * Coins of the same pending recharge package, stored, credited and reset exactly like
     * PayDiamonds.
     */
    private int mCoins = 0;  //金币
    //支付方式
    private int payType = 1;//1充值 2热度
    /**
     * Ten-minute daily-task timer from setStartTask; stopTimer disposes it and sets it to null, so
     * calling stopTimer twice is harmless.
     */
    private Disposable disposable;
    /**
     * One-minute timer started in initEventAndData that marks the viewer as effective audience and
     * schedules the share and lottery tips; stop() disposes it on every teardown.
     */
    private Disposable disposable1;  //定时任务
    //红包id
    private int rp_id = 0;  //红包ID
    //房间成员
    private NewUserPopup mNewUserPopup; //新人好礼弹框
    /**
     * Whether this viewer's microphone is muted on the seat. It is handed to the self settings
     * popup and, after joining or switching seats, to setMicrophoneDisable on the RTC audio
     * stream.
     */
    private boolean isMute = false;  //当前语音状态

    private UserPopup mUserPopup; //个人/他人信息弹框
    //守护座驾
    private String carSvga = "";//进入房间播放svga动画
    /**
     * Gift source for the gift popup: 0 for a normal category, 10000 for the viewer's own gifts.
     * When it is not 0, setHandleGiveGift gets 1 as its fifth argument and
     * showHandleGiveGiftSuccess reduces the popup's balance by 0 instead of the gift price.
     */
    private int mIndex = 0;//0 礼物列表  10000 自己的礼物
    //花环ID
    //花环最终使用地址
    private String garlandSrc = "";//花圈图片 没有花圈 此值为空
    /**
     * Page of the viewer-list popup: refresh sets 1, load more adds 1, and a failed load subtracts
     * 1 so the same page is asked for next time.
     */
    private int mPages = 1;  //麦位页
    /**
     * Page of the spend-ranking popup, kept with the same refresh, load-more and rollback rules as
     * mPages.
     */
    private int mPageList = 1;   //用户列表分页
    //是否花式送花
    private boolean isFloat = false;              //是否展示点赞爱心
    /**
     * Like payload sent as JSON on each double tap. Its fabulous flag starts true and is cleared
     * after the first tap, so only the first like adds a chat row while every tap still sends a
     * like to the room.
     */
    private UserFabulousBean mUserFab = null; //送花对象
    //发红包弹框
    private SendRedEnvelopesPopup sendRedView;//发送红包pop
    /**
     * Source of dice values; onDice draws nextInt(6) + 1, which ranges from 1 to 6.
     */
    private Random mRandom = null;
    //抢红包弹框
    private GrabRedEnvelopePopup mGrabview;//抢红包pop
    //开盲盒次数
    private int openNumber = 0;  //打开开箱子次数
    /**
     * Prop popup. Both sticker-list callbacks write into it, so they rely on showPropView having
     * created it first.
     */
    private PropBottomPopup mPropView; //礼物背包
    /**
     * Recharge popup; kept so onPaySuccess can dismiss it when payType is 1.
     */
    private RechargeBottomPopup mRechargeview; //充值弹框
    /**
     * Holds the seat invitation popup and later the blind-box prize popup; each assignment
     * replaces the previous reference.
     */
    private BasePopupView popupView;
    //打赏pop
    private GiftBottomPopup giftBottomPopup;      //礼物面板弹框
    /**
     * Gift-ranking popup that showChatRoomAdmirersRankingRoomSuccess fills.
     */
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    /**
     * Timer that shows the lottery tip two minutes after entry; stopDraTimer disposes it, which
     * also happens when the lottery popup is opened before it fires.
     */
    private Disposable drawDisposable;  //抽奖
    /**
     * Spend-ranking popup filled by the spend-ranking success and failure callbacks.
     */
    private ConsumptionListPopup mConsum;
    /**
     * Ban notice popup from showNotification, kept so its ten-second timed dismissal can be
     * chained to it.
     */
    private BasePopupView NotView;
    /**
     * Value of the "is_employee" intent extra, 0 when the extra is missing.
     */
    private int isEmployee = 0; //   1：有音控权限
    /**
     * Set from chat notice 42, true only when its JSON is "1". Together with OperationId it makes
     * onClickLiveRoomSeatsByViewer refuse taps on an empty seat whose index equals OperationId
     * while the flag is true.
     */
    private boolean isOperation = false;          //操作状态
    //自己的麦位
    private int OperationId = 0;                  //被操作用户的id
    /**
     * Reset to 0 when the prop popup reports a cancel.
     */
    private int mAiPrice = 0;//AI加工费用
    /**
     * Rooms this user was kicked from, keyed by room id with value 1 and persisted as JSON under
     * "KickOut". initEventAndData re-reads it; when that parse yields null, onUserKickOut creates
     * a fresh map before adding the current room.
     */
    private Map<Integer, Integer> mKickOut = new HashMap<>();   //禁止进入房间的用户名单;key:userId，value：uniId
    /**
     * 连麦类型
     */
    private String micType = "voice";
    //禁言状态
    //判断是否被禁言
    private boolean IsDumbExpire = false; //是否有禁言时间 true：有禁言时间 false：无
    //禁止私聊
    //禁言人员
    private List<Integer> mEstoppel = new ArrayList<>();//禁言用户列表
    /**
     * Whether this viewer's seat video is on. It becomes false when a seat is joined in voice
     * mode, follows a successful video/audio switch, and goes back to true whenever the viewer
     * leaves the seat.
     */
    private boolean enable = true;
    /**
     * Room password from the intent. When it is non-empty, the one-minute timer does not mark the
     * viewer as effective audience and never asks the server to count them.
     */
    private String mPassword = "";  //房间密码
    //禁言的过期时间
    //封禁时间
    private int mBanExpireTime = 0;               //封禁过期时间
    /**
     * Set true by setLoadRoom. Before that the back key finishes the screen at once; afterwards it
     * goes through setIsFollow, which ends in a server quit call.
     */
    private boolean mInitial = false;  //是否正常结束直播
    //是否观众
    private int mIsAudience = 0; //是否是有效观众 0：否，1：是
    /**
     * Like count in the top bar. A double tap increments it locally and every data-sync event
     * overwrites it with the room's server value.
     */
    private int mLike = 0;  //是否喜欢
    /**
     * Viewer-list popup filled by the viewer-list success and failure callbacks.
     */
    private AudienceListBottomPopup mAudience; /*观众列表弹框*/

    /**
     * Preference store for the garland, mount resource, kick-out map, "SignOut", the daily-task
     * flags "lianmai" and "gift", the blind-box open count and the one-time reminder flag "warm".
     */
    private SPUtils sp;                           //持久化存储
    /**
     * Flower-game config parsed from the entry config. A status of 0 hides the prize button and
     * skips the lottery-tip timer.
     */
    private GflowersConfBean mGflowersConfBean;
    /**
     * Shared Gson for the like payload, the kick-out map, mute lists, ban data and homepage cards.
     */
    private Gson mGson;                           //Gson实例
    /**
     * Entry config loaded from LitePal. initEventAndData dereferences it without a check, so it
     * must already be stored when this screen opens.
     */
    private EntranceInitBean mEntr;
    /**
     * Hot-promotion popup; onPaySuccess dismisses it when payType is 2.
     */
    private UpperHotDoorBottom mUpper;//上热门pop
    /**
     * Member settings popup; most of its callbacks dismiss it after acting.
     */
    private MemberSettingPopup mMemberSetting;
    //主页数据
    private BeginBean mBeginBean;                 //进入房间的数据
    /**
     * Recharge packages; showRechargeView returns silently until showRechargeIndexSuccess has
     * stored them.
     */
    private RechargeIndexBean mRechargeIndexBean;
    /**
     * Flower-exchange popup; the flower account and exchange callbacks write into it, so it must
     * have been opened by showExchangePopup.
     */
    private FlowerExchangePopup mFlowerExchangePopup;
    /**
     * Thirty-second timer that offers the seat invitation popup; stopInvitingDraTimer disposes it.
     */
    private Disposable mInvitingDisposable;
    /**
     * Thirty-second timer started after following the anchor that offers the follow-gift popup;
     * onDestroy disposes it.
     */
    private Disposable followGiftDisposable;
    /**
     * Bubble menu of the bottom bar; its prop and beauty items dismiss it before opening their own
     * popups.
     */
    private CustomBubbleAttachPopup mCustom;
    /**
     * Container into which showRCLiveVideoView attaches the engine's RCLiveView; it is cleared of
     * old children first.
     */
    @BindView(R.id.fl_live_view)
    FrameLayout flLiveView;
    /**
     * First of four quick-reply texts; onBindClick sends the tapped text as a chat message and
     * hides the whole row.
     */
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;     //头部布局组件
    /**
     * Second-entry effect area. showViewerJoinSuccess makes it visible and feeds it this viewer's
     * entry; chat events feed it other users' entries.
     */
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;     //第二入口特效区域
    /**
     * Box that setHeight sizes to the space left below the video.
     */
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;            //弹幕区域
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;              //随机爱心点赞动画效果View
    @BindView(R.id.tv_2)
    public TextView tv_2;
    /**
     * Double-tap area; each double tap sends a like and adds a heart.
     */
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;
    /**
     * Blurred cover image shown until the video view is attached.
     */
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    /**
     * Dice button, shown while the viewer is on a seat and hidden on every path that leaves the
     * seat.
     */
    @BindView(R.id.img_sieve)
    RotationRelativeLayout imgSieve;
    /**
     * Quick-reply row. It is hidden after any reply is sent, two minutes after setLoadRoom, and
     * from the start for users without real-name verification while strict mode is on.
     */
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;   //礼物特效区域
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;              //聊天列表
    /**
     * Flower lottery button; visible only when the flower-game status is not 0.
     */
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;  //第一入口特效区域
    /**
     * Red package button; the data-sync handler shows it while the room's red package id is above
     * 0 and hides it otherwise.
     */
    @BindView(R.id.imgs_envelopes)
    DragImageView imgsEnvelopes;                  //红包按钮
    /**
     * Super-admin flag from preferences. It exempts this user from kick-outs and blocks, skips the
     * anchor homepage request and is sent as 1 with every chat message and chat row.
     */
    private boolean isSadmin;
    /**
     * Set after the first jump to another room from an entry notice, so later taps on such notices
     * start no second jump.
     */
    private boolean isClick;
    private LuckDrawAPopup mLuckDrawAPopup;
    /**
     * Set true by the one-minute timer when the room has no password.
     */
    private boolean isEffectiveAudience = false;  //是否是有效观众
    /**
     * Gender from the anchor homepage response, passed to the mini-program share in onClickFx.
     */
    private int mGender = 0; //性别

    /**
     * Sets up the screen from cached data and intent extras, starts the presenter requests and
     * arms the one-minute and thirty-second timers. The room query result drives the actual join,
     * so nothing here touches the live engine beyond taking the FURenderer instance. mUser and
     * mEntr are dereferenced immediately, so both must already be stored in LitePal.
     */
    @Override
    protected void initEventAndData() {
        setTransparent();
        // Cached profile. Later balance changes are written back with save(), keeping this object
        // and the stored row in step.
        mUser = LitePal.findFirst(UserProfileBean.class);
        // Its result, showAccountInfSuccess, overwrites the cached coin and diamond balances with
        // the server values.
        mPresenter.getAccountInfo();
        mRandom = new Random();
        rawFileReader = new RawFileReader(getResources());
        // Sensitive-word list, one entry per line, checked by containsString before every typed
        // chat or bullet message.
        lines = rawFileReader.readRawTextFile(R.raw.sensitive_words);

        mEntr = LitePal.findFirst(EntranceInitBean.class);
        // The entry config stores the flower-game settings as a JSON string, parsed once here and
        // read by the timers and showRCLiveVideoView.
        mGflowersConfBean = new Gson().fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        sp = new SPUtils(this);
        // A garland saved by an earlier enable wins; when the preference is empty the profile's
        // garland is used instead.
        garlandSrc = sp.getString("garlandSrc");  //花环
        carSvga = sp.getString("carSvga");  //获取守护资源
        // Null when the extra is missing; TextUtils.isEmpty in the timer treats null and "" the
        // same way.
        mPassword = getIntent().getStringExtra("password"); // 房间密码

        if (TextUtils.isEmpty(garlandSrc)) {
            garlandSrc = mUser.getGarland();
        }
        //Faceunity初始化设备
        mFURenderer = FURenderer.getInstance();
        //输入纹理方式
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);

        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();
        // Entry effects are shown while off seat; video start or a seat join hides them and
        // leaving a seat shows them again.
        liveEntryView.showhide(true);
        // Like payload built once from the cached profile, using the garland resolved just above.
        mUserFab = new UserFabulousBean();
        mUserFab.setAvatar(mUser.getAvatar());
        mUserFab.setNickname(mUser.getNickname());
        mUserFab.setUserId(mUser.getUser_id());
        mUserFab.setIsVip(mUser.getIs_vip());
        mUserFab.setFabulous(true);
        mUserFab.setGarlandSrc(garlandSrc);
        mGson = new Gson();
        // Restores the kick-out map; see the field for the null case.
        mKickOut = mGson.fromJson(sp.getString("KickOut"), new TypeToken<Map<Integer, Integer>>() {
        }.getType());
        // Defaults to room 0 and no audio-control permission when the extras are missing.
        roomId = getIntent().getIntExtra("room_id", 0);  //房间号
        isEmployee = getIntent().getIntExtra("is_employee", 0);  //有音控权限
        url = getIntent().getStringExtra("url"); //封面
        isSadmin = sp.getBoolean("isSadmin");
        liveButMenu.setRoomId(roomId);
        GlideLoader.setGildeBlur(this, url, playImgs);
        // Registers for payment results; onDestroy removes the same listener.
        PayListenerUtils.getInstance(this).addListener(this);
        // These three animation views are looked up by id rather than bound like the other views.
        giftSvga = (GiftSVGAView) findViewById(R.id.gift_svga);
        mountSvga = (GiftSVGAView) findViewById(R.id.mount_svga);
        openBoxSvga = (OpenBoxSvgaView) findViewById(R.id.open_box_svga);
        // Loads the recharge packages that showRechargeView needs.
        mPresenter.getRechargeIndex();
        // The hot-promotion data gates showUpperHotView.
        mPresenter.getChatRoomHot();
        // The mute list result replaces mEstoppel in showListDumbsSuccess.
        mPresenter.getListDumbs(roomId);
        // Its result, showChatRoomQuerySuccess, stores mBeginBean and starts the join.
        mPresenter.getChatRoomQuery(roomId);//查询房间用户
        iniClickEvent();

        //是否是有效观众
        disposable1 = Observable.timer(60 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (TextUtils.isEmpty(mPassword)) {
                            isEffectiveAudience = true;
                            if (mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) { //是免费房 & 后台是否开启有效观众免费入口
                                mPresenter.getAudienceIncreased(roomId); // 增加有效观众/首次进入房间后1分钟
                                mIsAudience = 1;
                            }
                        }

                        showSharingMoneyView();  //开启分享视图
                        // The tip timer starts only when this outer timer fires, so the tip
                        // appears about two minutes after entry, unless the lottery popup opened
                        // first and stopped it.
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

    //全场座驾动画
    GiftSVGAView giftSvga, mountSvga;
    /**
     * Blind-box opening animation played by showChatRoomSurpriseBoxSuccess.
     */
    OpenBoxSvgaView openBoxSvga;//打开盲盒动画SVGA

    /**
     * Width and height of the video view as last measured; changeMessageContainerHeight and
     * setHeight refresh it.
     */
    private int[] videoSize;
    /**
     * Measured size of the top bar; its second entry is the height used in the blank-space sums.
     */
    private int[] topBarSize;
    /**
     * Measured size of the bottom menu, used the same way as topBarSize.
     */
    private int[] menuSize;
    /**
     * Lines of the sensitive-word file read in initEventAndData.
     */
    private List<String> lines;// 读取文本
    private RawFileReader rawFileReader;
    //房间数据/热度/贡献总和
    //查询用户属性
    private viewerDataBena mViewerDataBena;       //观众布局数据集合
    /**
     * Hot-promotion data; showUpperHotView returns until it arrives.
     */
    private ChatRoomHotBean mChatRoomHotBean;//上热门
    private FURenderer mFURenderer;
    private FaceUnityDataFactory mFaceUnityDataFactory;
    /**
     * Entry fee from the room query; chat notice 49 later replaces it with the room's charge
     * status, which the effective-audience timer compares with 0.
     */
    private int mEntranceFee = 0;  //入场费

    //点击事件注册
    private void iniClickEvent() {
        // The prize button opens the flower lottery.
        imgsPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLuckDrawView();
            }
        });

        /// 双击监听
        flLiveView.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void onDoubleClick() {
            }

            @Override
            public void onSimpleClick() {
            }
        }));


        //双击飘心动画
        hearReal.setOnDoubleClickListener(new OnDoubleClickListener() {

            @Override
            public void onDoubleClick(View v) {
                // Every double tap sends a like with the payload JSON; the local count is
                // pre-incremented, so a count of 5 shows as 6.
                IMManager.getInstance().sendLiveLike(roomId, mGson.toJson(mUserFab));
                flutteringLayout.addHeart();
                liveAudienceTop.setLikes(AudienceFloatingActivity.this, ++mLike);
                // Only the first like adds the "为您点赞" row, because the flag is cleared right after
                // adding it.
                if (mUserFab.isFabulous()) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUserFab.getUserId()), 1, mUserFab.getAvatar(), mUserFab.getNickname(), "", "为您点赞", mUserFab.getIsVip(), 0, "", 0, 0, isSadmin ? 1 : 0, 0, "", 2, 0, null, garlandSrc));
                    mUserFab.setFabulous(false);
                }
            }
        });

        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean liveEntryViews) {
                // Proceeds only when CommonUtils.isFastDoubleClick returns true, the guard used
                // around most taps on this screen.
                if (CommonUtils.isFastDoubleClick()) {
                    showEntryView(liveEntryViews);
                }
            }
        });
        //抢红包
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick()) {
                    shouwGrabRedEnvelopePopup();
                }

            }
        });
        //点击事件
        liveAudienceTop.onClickListener(new LiveAudienceTopLayoutView.OnConListener() {
            @Override
            public void onClickAnchor(int userId) {
                // Tapping yourself opens nothing. A seat info holding only the user id is enough
                // for getUserProfile, whose result opens the member settings popup.
                if (!mUser.getUser_id().equals(userId)) {
                    RCLiveSeatInfo rcLiveSeatInfo1 = new RCLiveSeatInfo();
                    rcLiveSeatInfo1.setUserId(String.valueOf(userId));
                    mPresenter.getUserProfile(rcLiveSeatInfo1);
                }
            }

            @Override
            public void onClick(View v) {
                showHorizontalOperation(v);
            }

            @Override
            public void onClickGuard(int userId) {
                // Room data is needed for the anchor id passed to the guardian list.
                if (mBeginBean == null) {
                    return;
                }
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle extras = new Bundle();
                    extras.putInt("target_id", mBeginBean.getUserId());
                    startActivity(GuardianListActivity.class, extras);
                }
            }

            // Left empty, so the optimum entry in the top bar does nothing here.
            @Override
            public void onClickOptimum(int userId) {

            }

            @Override
            public void onClickAudienceList(int userId) {
                showAudienceListView();
            }

            @Override
            public void onClickHot(int userId) {
                showUpperHotView();
            }

            @Override
            public void onClicAudience(int userId) {
                if (!mUser.getUser_id().equals(userId)) {
                    RCLiveSeatInfo rcLiveSeatInfo1 = new RCLiveSeatInfo();
                    rcLiveSeatInfo1.setUserId(String.valueOf(userId));
                    mPresenter.getUserProfile(rcLiveSeatInfo1);
                }
            }

            @Override
            public void onClicFollow(int followingId) {
                // Follows the anchor. The last argument is false here, while the follow-or-leave
                // popup in setIsFollow passes true.
                mPresenter.setUserFollow(mBeginBean.getUserId(), 1, false);
            }

            @Override
            public void onClickClose() {
                // Closing goes through setIsFollow, which may offer to follow before leaving.
                setIsFollow();
            }

            @Override
            public void onClickConsumption() {
                showConsumptionListView();
            }
        });


        liveButMenu.onClickListener(new LiveAudienceBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickLm(View view) {//连麦
                if (CommonUtils.isFastDoubleClick()) {
                    //禁止上麦
                    if (mBanExpireTime == 0) {
                        showButBubbleAttach(view);
                    } else {
                        // A stored seat ban is checked against server time. Example: expiry 1000
                        // and server time 1200 give 1000 < 1200, so the ban is cleared and the
                        // seat menu opens; with server time 900 the toast appears instead. A
                        // failed request does nothing at all.
                        new OKHttpUpdateHttpService()
                                .asyncGet("http://api.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                                    @Override
                                    public void onSuccess(String s) {
                                        NetworkTimesBean bean = new Gson().fromJson(s, NetworkTimesBean.class);
                                        if (mBanExpireTime < Integer.parseInt(bean.getData().getT())) {
                                            mBanExpireTime = 0;
                                            showButBubbleAttach(view);
                                        } else {
                                            showToast("此房间内您已被禁止上麦");
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                    }
                                });
                    }
                }
            }

            // Type 0 opens the marriage-seeking page; any other type opens the bubble menu
            // anchored to the tapped view.
            @Override
            public void onClickZh(View view, int type) {
                if (CommonUtils.isFastDoubleClick()) {
                    if (type == 0) {
                        Bundle extras = new Bundle();
                        startActivity(MyMarriageSeekingActivity.class, extras);
                    } else {
                        showButBubbleAttachs(view);
                    }
                }
            }

            // Room data, profile and config are all needed to build the share text and link.
            @Override
            public void onClickFx() {
                if (mEntr == null) {
                    return;
                }
                if (mUser == null) {
                    return;
                }
                if (mBeginBean == null) {
                    return;
                }

                // When mini-program sharing is on, the room id, this user's id and the anchor's
                // gender go along; in both cases the link is the register URL plus "?ic=" and this
                // user's id.
                if (mEntr.getMiniprogram_share() == 1) {
                    CommonUtils.setLiveOpenShare(AudienceFloatingActivity.this, "和我一起聊天吧", mBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！", mBeginBean.getUserAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), mGender, roomId, mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧", mBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！", mBeginBean.getUserAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }
            }

            @Override
            public void onClickCheat() {
                if (CommonUtils.isFastDoubleClick()) {
                    // Muted viewers cannot open the input at all.
                    if (IsDumbExpire) {
                        showToast("您已被禁言");
                    } else {
                        showInputPopup("");
                    }
                }
            }

            @Override
            public void onClickCart() {
                // Opens the anchor's shopping list; it reads mBeginBean directly, so room data
                // must be loaded.
                new XPopup.Builder(AudienceFloatingActivity.this).shadowBgColor(Color.parseColor("#80000000")).isDestroyOnDismiss(true).asCustom(new ShoppingListPopup(AudienceFloatingActivity.this, mBeginBean.getUserId())).show();
            }

            @Override
            public void onClickLw() {
            }

            // Voice message already sent by the bottom bar. Balances come from the charge result
            // and are saved first. The bean is serialized with the remote media URL for the room,
            // then its path is replaced with the local file for the own chat row; the order
            // matters because the room JSON is built before the overwrite.
            @Override
            public void onSendVoiceMessage(Message message, VoiceMessageBean voiceMessageBean) {
                mUser.setBal_diamond(voiceMessageBean.getResult().getUserDiamonds());
                mUser.setBal_coin(voiceMessageBean.getResult().getUserCoins());
                mUser.save();
                HQVoiceMessage messageContent = (HQVoiceMessage) message.getContent();
                RCChatroomVoiceBean rcChatroomVoice = new RCChatroomVoiceBean();
                rcChatroomVoice.setDuration(String.valueOf(messageContent.getDuration()));
                rcChatroomVoice.setPath(messageContent.getMediaUrl().toString());
                IMManager.getInstance().sendChatRoomNews(roomId + "", 8, mUser.getAvatar(), String.valueOf(mUser.getUser_id()), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), mGson.toJson(rcChatroomVoice), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                rcChatroomVoice.setPath(messageContent.getLocalPath().toString());
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 8, mUser.getAvatar(), mUser.getNickname(), "", mGson.toJson(rcChatroomVoice), mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
            }

            @Override
            public void onSendVoiceMessageonError(Message message, RongIMClient.ErrorCode errorCode) {
                // Only a toast; the balances are not touched on failure.
                showToast("语音发送失败，请重试");
            }
        });

        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickUserData(int userId) {
                if (!mUser.getUser_id().equals(userId)) {
                    RCLiveSeatInfo rcLiveSeatInfo1 = new RCLiveSeatInfo();
                    rcLiveSeatInfo1.setUserId(String.valueOf(userId));
                    mPresenter.getUserProfile(rcLiveSeatInfo1);
                }
            }

            @Override
            public void onClickSayHello(int userId) {
                // In strict mode only real-name users may post public messages.
                if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                    return;
                }
                //和主播打招呼
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", "主播你好", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                // The row is added locally first, then the same greeting goes to the room as chat
                // type 2.
                IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), String.valueOf(mUser.getUser_id()), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "主播你好", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
            }

            // Maps the seat status to an action: waiting gives 2 (cancel), on seat gives 3
            // (leave), anything else 1 (apply). The dialog text is chosen from the same code.
            @Override
            public void onClickApplyLianmai() {
                // With no ban stored the dialog opens at once; otherwise the server time decides
                // first, in the branch below.
                if (mBanExpireTime == 0) {
                    final CurrentStatusType currentStatus = mPresenter.getCurrentStatus();
                    int type = 3;

                    switch (currentStatus) {
                        case STATUS_WAIT_FOR_SEAT:
                            type = 2;
                            break;
                        case STATUS_ON_SEAT:
                            type = 3;
                            break;
                        default:
                            type = 1;
                            break;
                    }

                    // Copied into a final local so the confirm listener can read it.
                    final int finalType = type;
                    String content = finalType == 1 ? "是否确认申请连麦？" : (finalType == 2 ? "是否确认取消连麦申请？" : "是否确认结束连麦？");

                    new XPopup.Builder(AudienceFloatingActivity.this).isDestroyOnDismiss(true).asConfirm("提示", content, "取消", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Leaving: on success the dice is hidden, video mode and mic type
                            // reset, and if the seat just left is still muted it is unmuted by
                            // passing the inverted flag.
                            if (finalType == 3) {
                                mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                                    @Override
                                    public void onResult(Boolean flag, String info) {
                                        if (flag) {
                                            imgSieve.setShow(false);
                                            enable = true;
                                            micType = "voice";
                                            RCLiveSeatInfo rcLiveSeatInfo = SeatManager.get().getSeatByIndex(index);
                                            // 如果用户麦位被禁用
                                            if (rcLiveSeatInfo.isMute()) {
                                                mPresenter.muteSeat(index, !rcLiveSeatInfo.isMute(), null);
                                            }
                                        } else {
                                            showToast(info);
                                        }
                                    }
                                });
                            } else {
                                // Status NOT_ON_SEAT sends 1 and WAIT_FOR_SEAT sends 2 to
                                // setHandleApplication; the result arrives in
                                // showHandleApplicationSuccess, which flips the status.
                                switch (currentStatus) {
                                    case STATUS_NOT_ON_SEAT:
                                        mPresenter.setHandleApplication(roomId, 1);
                                        break;
                                    case STATUS_WAIT_FOR_SEAT:
                                        mPresenter.setHandleApplication(roomId, 2);

                                        break;
                                }
                            }

                        }
                    }, null, false).show();
                } else {
                    // Here the ban holds while expiry > server time; equal times count as expired
                    // and clear the stored ban. Example: expiry 1500 and server time 1200 show the
                    // toast.
                    new OKHttpUpdateHttpService()
                            .asyncGet("http://api.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                                @Override
                                public void onSuccess(String s) {
                                    NetworkTimesBean bean = new Gson().fromJson(s, NetworkTimesBean.class);
                                    if (mBanExpireTime > Integer.parseInt(bean.getData().getT())) {
                                        showToast("此房间内您已被禁止上麦");
                                    } else {
                                        mBanExpireTime = 0;
                                        final CurrentStatusType currentStatus = mPresenter.getCurrentStatus();
                                        int type = 3;

                                        switch (currentStatus) {
                                            case STATUS_WAIT_FOR_SEAT:
                                                type = 2;
                                                break;
                                            case STATUS_ON_SEAT:
                                                type = 3;
                                                break;
                                            default:
                                                type = 1;
                                                break;
                                        }

                                        final int finalType = type;
                                        String content = finalType == 1 ? "是否确认申请连麦？" : (finalType == 2 ? "是否确认取消连麦申请？" : "是否确认结束连麦？");

                                        new XPopup.Builder(AudienceFloatingActivity.this).isDestroyOnDismiss(true).asConfirm("提示", content, "取消", "确定", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                if (finalType == 3) {
                                                    mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                                                        @Override
                                                        public void onResult(Boolean flag, String info) {
                                                            if (flag) {
                                                                imgSieve.setShow(false);
                                                                enable = true;
                                                                micType = "voice";
                                                                RCLiveSeatInfo rcLiveSeatInfo = SeatManager.get().getSeatByIndex(index);
                                                                // 如果用户麦位被禁用
                                                                if (rcLiveSeatInfo.isMute()) {
                                                                    mPresenter.muteSeat(index, !rcLiveSeatInfo.isMute(), null);
                                                                }
                                                            } else {
                                                                showToast(info);
                                                            }
                                                        }
                                                    });
                                                } else {
                                                    switch (currentStatus) {
                                                        case STATUS_NOT_ON_SEAT:
                                                            mPresenter.setHandleApplication(roomId, 1);
                                                            break;
                                                        case STATUS_WAIT_FOR_SEAT:
                                                            mPresenter.setHandleApplication(roomId, 2);

                                                            break;
                                                    }
                                                }

                                            }
                                        }, null, false).show();
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                }
                            });
                }
            }

            // Opens the guardian list for the anchor id in mBeginBean.
            @Override
            public void onClickGuard() {//公屏-守护
                Bundle extras = new Bundle();
                extras.putInt("target_id", mBeginBean.getUserId());
                startActivity(GuardianListActivity.class, extras);
            }
        });


        // Dice button. Only a viewer holding a seat with a bound seat view can roll.
        imgSieve.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDraw() {

            }

            @Override
            public void onDice() {
                RCLiveSeatInfo seatByUserId = SeatManager.get().getSeatByUserId(String.valueOf(mUser.getUser_id()));
                if (seatByUserId != null) {
                    if (mPresenter == null) {
                        return;
                    }
                    RCHolder hold = mPresenter.getHold(seatByUserId.getIndex());
                    if (hold != null) {
                        View rootView = hold.rootView();
                        if (rootView != null) {
                            ImageView imageDice = rootView.findViewById(R.id.imageDice);
                            // Values run 1 to 6; nextInt returning 5 gives 6.
                            int i = mRandom.nextInt(6) + 1;
                            // The value is broadcast first and the same value animated locally, so
                            // every client shows the same face; other clients animate it in the
                            // EVENT_DICE_ANIMATION handler.
                            IMManager.getInstance().senDiceAnimationNotification(String.valueOf(roomId), mUser.getUser_id(), i);
                            CommonUtils.SieveAnimation(AudienceFloatingActivity.this, imageDice, i, roomId, listrview, mUser, garlandSrc);
                        }
                    }
                }
            }
        });

    }

    /**
     * The back key is consumed here. Before setLoadRoom it just finishes; afterwards it goes
     * through setIsFollow so the server quit runs.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (!mInitial) {
                finish();
            } else {
                setIsFollow();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Confirms exit, then leaves the seat; the server is told only when leaveSeat succeeds. The
     * status is read after leaveSeat reports, so setStreamerDown or setViewerQuit is picked from
     * whatever status the presenter holds at that moment.
     */
    private void showCloseDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "是否确认退出直播间？", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean success, String msg) {
                                if (success) {
                                    if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                                        mPresenter.setStreamerDown(roomId, 1, mIsAudience);
                                    } else {
                                        mPresenter.setViewerQuit(roomId, mIsAudience);
                                    }
                                } else {
                                    showToast(msg);
                                }
                            }
                        });
                    }
                }, null, false).show();
    }

    /**
     * The work is posted to the UI thread. Besides this room, the fixed chat room "10010" is
     * joined with message count -1, then setViewerJoin asks the server to register the viewer,
     * answered in showViewerJoinSuccess.
     */
    @Override
    public void onChatRoomSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入聊天室成功");
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                mPresenter.setViewerJoin(roomId);
            }
        });
    }

    /**
     * Without the chat room nothing else on the screen can work, so it shows a toast and closes.
     */
    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室失败");
                showToast("网络不稳定，请稍后再试");
                finish();
            }
        });
    }

    /**
     * Stores the viewer flags and finishes the join on screen. "SignOut" is set to this room with
     * type 1, and every teardown here clears it. The second-entry effect takes the first match:
     * honey, then level above 18, then vip type 2; a level-20 non-honey user gets the level
     * effect, a level-10 plain user none.
     */
    @Override
    public void showViewerJoinSuccess(viewerDataBena bena) {
        mViewerDataBena = bena;
        IsDumbExpire = bena.getDumbExpireTime() == 1;
        if (bena.getIsAdmin() == 1) {
            isMyAdmin = true;
        }
        IMManager.getInstance().getChatRoomInfo(roomId + "");
        liveAudienceTop.setViewerJoinData(mBeginBean, bena.getIsFollow(), 0);
        liveAudienceTop.showRanKing(1);
        SignOutBean bean = new SignOutBean();
        bean.setRoomId(roomId);
        bean.setType(1);
        sp.putString("SignOut", mGson.toJson(bean));
        livrGetinto.setVisibility(View.VISIBLE);
        if (!isSadmin) {
            // Super admins skip the homepage request, so showHomePageSuccess, with its entry
            // messages and mount animation, never runs for them.
            mPresenter.getHomePage(mBeginBean.getUserId());
        }
        mDumbExpireTime = bena.getDumbExpireTime();
        mBanExpireTime = bena.getBanExpireTime();
        if (bena.getIsHoney() == 1) {
            livrGetinto.setData(mUser.getNickname(), 0, 0, bena.getIsHoney());
        } else if (mUser.getLevel() > 18) {
            livrGetinto.setData(mUser.getNickname(), mUser.getLevel(), 0, 0);
        } else if (mUser.getVip_type() == 2) {
            livrGetinto.setData(mUser.getNickname(), 0, mUser.getVip_type(), 0);
        }
    }

    /**
     * Stores room data and joins. A paid room asks non-VIP, non-super-admin viewers to confirm in
     * a popup that ignores back and outside taps. Example: balance 50 and fee 30 leave 20, saved
     * locally before joining; balance 20 with fee 30 shows a toast and closes.
     */
    @Override
    public void showChatRoomQuerySuccess(BeginBean bean) {
        mBeginBean = bean;
        mEntranceFee = bean.getEntranceFee();
        if (bean.getEntranceFee() > 0 && !isSadmin && mUser.getIs_vip() == 0) {
            ReminderBoxPopup popup = new ReminderBoxPopup(this, "扣费提示", "直播间已开启收费模式，观众进场需扣费" + mEntranceFee + "钻/次，是否继续？", "返回", "扣费进入", 0);
            popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                @Override
                public void OnClickQr() {
                    if (mUser.getBal_diamond() < mEntranceFee) {
                        showToast("余额不足，请充值");
                        finish();
                        return;
                    }
                    mUser.setBal_diamond(mUser.getBal_diamond() - mEntranceFee);
                    mUser.save();
                    mPresenter.joinChatRoom(roomId + "", mFURenderer);
                    setLoadRoom();
                }

                @Override
                public void OnClickQx() {
                    finish();
                }
            });
            new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show();
        } else {
            mPresenter.joinChatRoom(roomId + "", mFURenderer);
            setLoadRoom();
        }
    }

    /**
     * Leaves the IM room joined earlier and closes.
     */
    @Override
    public void showViewerJoinFailed() {
        showToast("加入房间失败");
        IMManager.getInstance().quitRomm(roomId + "");
        finish();
    }

    /**
     * Final teardown after the server quit. leaveRoom's success disposes timers, clears "SignOut",
     * resets ROOMTYPE, leaves IM, removes the listeners and returns to MainActivity; its error
     * leaves the screen as it is. If leaveRoom throws NullPointerException, the same teardown runs
     * directly and leaveRoom is called again with no callback.
     */
    @Override
    public void showViewerQuitSuccess() {
        try {
            mPresenter.leaveRoom(new LeaveRoomCallBack() {
                @Override
                public void onSuccess() {
                    stopTimer();
                    stopInvitingDraTimer();
                    stop();
                    sp.putString("SignOut", "");
                    Constants.ROOMTYPE = 0;
                    IMManager.getInstance().quitRomm(roomId + "");
                    mPresenter.removeLiveRoomListeners();
                    startActivity(MainActivity.class);
                    finish();
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        } catch (NullPointerException e) {
            stopTimer();
            stopInvitingDraTimer();
            stop();
            sp.putString("SignOut", "");
            Constants.ROOMTYPE = 0;
            mPresenter.leaveRoom(null);
            IMManager.getInstance().quitRomm(roomId + "");
            startActivity(MainActivity.class);
            finish();
        }
    }

    /**
     * Leaves this room and opens the room from the notice by its type: 1 dear, 2 play, 3 voice, 4
     * and 5 this screen again, 6 blind date, 7 multi-person PK. Any other type opens nothing, but
     * this screen still finishes.
     */
    @Override
    public void showJumpViewerQuitSuccess(RoomNoticeBean noticeBean) {
        stopTimer();
        stopInvitingDraTimer();
        stop();
        listrview.stopPlay();
        sp.putString("SignOut", "");
        Constants.ROOMTYPE = 0;
        IMManager.getInstance().quitRomm(roomId + "");
        mPresenter.removeLiveRoomListeners();
        Bundle bundle = new Bundle();
        bundle.putInt("room_id", noticeBean.getRoomId());
        bundle.putString("url", noticeBean.getRoomImage());
        switch (noticeBean.getRoomType()) {
            case 1:
                startActivity(DearLiveAudienceActivity.class, bundle);
                break;
            case 2:
                startActivity(PlayLiveAudienceActivity.class, bundle);
                break;
            case 3:
                startActivity(VoiceChatRoomAudienceActivity.class, bundle);
                break;
            case 4:
            case 5:
                startActivity(AudienceFloatingActivity.class, bundle);
                break;
            case 6:
                startActivity(BlindDateAudienceLiveActivity.class, bundle);
                break;
            case 7:
                startActivity(MultiPersonPKAudienceActivity.class, bundle);
                break;
            default:
                break;
        }
        finish();
    }

    /**
     * Swaps the cover for the live view. The container stays INVISIBLE while the view attaches and
     * is shown 400 ms later with all overlays, after which the chat list is sized. The catch
     * covers only the synchronous part, not the delayed block.
     */
    public void showRCLiveVideoView(RCLiveView rcLiveView) {
        try {
            playImgs.setVisibility(View.GONE);
            flLiveView.removeAllViews();
            rcLiveView.setDevTop(20);

            flLiveView.setVisibility(View.INVISIBLE);
            rcLiveView.attachParent(flLiveView, null);
            flLiveView.postDelayed(() -> {
                flLiveView.setVisibility(View.VISIBLE);
                liveAudienceTop.setVisibility(View.VISIBLE);
                liveButMenu.setVisibility(View.VISIBLE);

                // In strict mode quick replies appear only for real-name users; otherwise for
                // everyone.
                if (mEntr.getOpen_chatroom_strict_mode() == 1) {
                    if (mUser.getIs_real() == 0)
                        linTj.setVisibility(View.GONE);
                    else linTj.setVisibility(View.VISIBLE);
                } else {
                    linTj.setVisibility(View.VISIBLE);
                }
                liveBulle.setVisibility(View.VISIBLE);
                listrview.setVisibility(View.VISIBLE);
                // The prize button follows the flower-game status: 0 hides it.
                imgsPrizes.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
                imgSieve.setVisibility(View.VISIBLE);
                changeMessageContainerHeight(rcLiveView);
            }, 400);
        } catch (NullPointerException e) {
            showToast("异常，请重新进入");
            finish();
        }
    }

    /**
     * Sizes the chat list to the space below the video when the video is shorter than 1300 px.
     * blank = screen height - (video + top bar + menu); under 500 the list gets blank - 80,
     * otherwise blank - 180. Example: screen 2340, video 1200, bar 150, menu 120 give blank 870
     * and a list of 690; blank 400 gives 320.
     */
    public void changeMessageContainerHeight(RCLiveView masterView) {
        int height = masterView.getRealHeight();
        int width = masterView.getRealWidth();
        setHeight(width, height);
        // The menu is told the video height on every call, even when the list is left alone.
        liveButMenu.setSpacing(height);
        if (height < 1300) {
            videoSize = new int[]{width, height};
            topBarSize = CommonUtils.measureView(liveAudienceTop);
            menuSize = CommonUtils.measureView(liveButMenu);
            int blankHeight = CommonUtils.getScreenHeight(this) - (videoSize[1] + topBarSize[1] + menuSize[1]);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listrview.getLayoutParams();
            if (blankHeight < 500) {
                blankHeight = blankHeight + 100;
                layoutParams.height = blankHeight - 180;
                listrview.setLayoutParams(layoutParams);
            } else {
                blankHeight = blankHeight - 180;
                layoutParams.height = blankHeight;
                listrview.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Sizes relCc from the same blank height: blank - 100 when above 100, otherwise blank as it
     * is; the width is half the screen minus 100, so a 1080 px screen gives 440. A blank above 100
     * also sets isFloat, which enables five hearts per data sync; nothing here sets it back to
     * false.
     */
    public void setHeight(int width, int height) {
        videoSize = new int[]{width, height};
        topBarSize = CommonUtils.measureView(liveAudienceTop);
        menuSize = CommonUtils.measureView(liveButMenu);
        int blankHeight = CommonUtils.getScreenHeight(this) - (videoSize[1] + topBarSize[1] + menuSize[1]);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        int halfScreenWidth = CommonUtils.getScreenWidth(this) / 2;
        if (blankHeight > 100) {
            layoutParams.height = blankHeight - 100;
        } else {
            layoutParams.height = blankHeight;
        }
        layoutParams.width = halfScreenWidth - 100;
        relCc.setLayoutParams(layoutParams);
        if (blankHeight > 100) isFloat = true;
    }

    /**
     * Occupied seats get the online layout, empty seats the offline one.
     */
    @Override
    public View inflaterSeatView(RCLiveSeatInfo rcLiveSeatInfo, RCParamter paramter) {
        if (!TextUtils.isEmpty(rcLiveSeatInfo.getUserId())) {
            return createMicLayout(paramter);
        }
        return createEmptyMicLayout(paramter);
    }

    /**
     * Fills a seat view. Empty seats show "N号麦位", the mute icon and, when locked, the locked icon
     * with the name hidden. Occupied seats drop the background in one-to-one mix, reset the gift
     * count to "0" and the name to "", then showUpDataView fills name and avatar from the member
     * list; income arrives with the next data sync. Every bound view gets a throttled click
     * listener.
     */
    @Override
    public void onBindView(RCHolder rcHolder, RCLiveSeatInfo rcLiveSeatInfo, RCParamter paramter) {
        if (rcHolder != null) {
            View contantView = rcHolder.rootView();
            if (TextUtils.isEmpty(rcLiveSeatInfo.getUserId()) && contantView != null) {
                TextView tvMemberName = contantView.findViewById(R.id.tv_member_name);
                tvMemberName.setText(rcLiveSeatInfo.getIndex() + "号麦位");
                ImageView ivMicStatus = contantView.findViewById(R.id.iv_is_mute);
                if (rcLiveSeatInfo.isMute()) {
                    ivMicStatus.setVisibility(View.VISIBLE);
                } else {
                    ivMicStatus.setVisibility(View.GONE);
                }
                ImageView ivSeatStatus = contantView.findViewById(R.id.iv_seat_status);
                if (rcLiveSeatInfo.isLock()) {
                    tvMemberName.setVisibility(View.GONE);
                    ivSeatStatus.setImageResource(R.mipmap.ic_seat_status_locked);
                } else {
                    tvMemberName.setVisibility(View.VISIBLE);
                    ivSeatStatus.setImageResource(R.mipmap.ic_seat_status_enter);
                }
            } else if (!TextUtils.isEmpty(rcLiveSeatInfo.getUserId()) && contantView != null) {
                TextView tvMemberName = contantView.findViewById(R.id.tv_member_name);
                contantView.setBackground(paramter.getMixType() == RCLiveMixType.RCMixTypeOneToOne.getValue() ? null : getDrawable(R.drawable.shape_live_seat_online_bg));
                RelativeLayout ivVoiceLevelLayout = contantView.findViewById(R.id.rl_mic_audio_value);
                ImageView portrait = (ImageView) contantView.findViewById(R.id.iv_room_creator_portrait);
                ImageView mCornorMarker = (ImageView) contantView.findViewById(R.id.iv_background);
                TextView tvGiftCount = contantView.findViewById(R.id.tv_gift_count);
                tvGiftCount.setVisibility(View.VISIBLE);
                tvMemberName.setVisibility(View.VISIBLE);
                tvGiftCount.setText("0");
                tvMemberName.setText("");
                ImageView ivMicStatus = contantView.findViewById(R.id.iv_is_mute);
                if (rcLiveSeatInfo.isMute()) {
                    ivMicStatus.setVisibility(View.VISIBLE);
                } else {
                    ivMicStatus.setVisibility(View.GONE);
                }
                tvGiftCount.setOnClickListener(v -> {
                    // Tapping the gift count opens the gift ranking for that seat's user.
                    showRankingByRoom(Integer.parseInt(rcLiveSeatInfo.getUserId()));
                });
                showUpDataView(rcLiveSeatInfo, tvMemberName, portrait, ivVoiceLevelLayout, mCornorMarker);
            }
            if (contantView != null)
                setClickSeatListener(contantView, rcLiveSeatInfo);
        }
    }

    /**
     * Only kicks aimed at this user matter, and super admins are exempt. The room is added to the
     * persisted kick-out map before the quit call.
     */
    @Override
    public void onUserKickOut(String userId, String reason) {
        LogHelper.e("踢出房间---" + userId);
        if (mUser == null) return;
        if (isSadmin) return;
        if (userId.equals(Integer.toString(mUser.getUser_id()))) {
            if (mKickOut == null) {
                mKickOut = new HashMap<>();
            }
            mKickOut.put(roomId, 1);
            sp.putString("KickOut", mGson.toJson(mKickOut));
            showToast("您被踢出房间");
            if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                mPresenter.setStreamerDown(roomId, 1, mIsAudience);
            } else {
                mPresenter.setViewerQuit(roomId, mIsAudience);
            }
        }
    }

    /**
     * Video link started: entry effects hidden, menu switched to on-seat mode, frame listener set.
     */
    @Override
    public void onLiveVideoStarted() {
        liveEntryView.showhide(false);
        liveButMenu.setType(1);
        mPresenter.setVideoFrameListener();

    }

    /**
     * Link ended by the engine: timers stopped, status reset and the server told with 0 as second
     * argument, where the exit paths pass 1. Two seconds later the seat at index is unmuted if it
     * is still muted.
     */
    @Override
    public void onLiveVideoStopped(RCLivevideoFinishReason reason) {
        showToast("连麦结束");
        stopTimer();
        stopInvitingDraTimer();
        mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
        mPresenter.setStreamerDown(roomId,0,mIsAudience);
        isMute = false;
        Constants.ROOMTYPE = 0;
        imgSieve.setShow(false);
        liveEntryView.showhide(true);
        liveButMenu.setType(0);
        liveButMenu.showVoice(true);
        Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (SeatManager.get().getSeatByIndex(index).isMute()) {
                    mPresenter.muteSeat(index, false, null);
                }
            }
        });
    }//连麦结束

    @Override
    public void onRoomMixTypeChange(RCLiveMixType mixType, int videoSeatCount) {
        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                mixType.ordinal();
            }
        });
    }//切换布局

    /**
     * A seat invitation from the anchor opens the accept prompt for that seat.
     */
    @Override
    public void onLiveVideoInvitationReceived(String inviteUserId, int seatIndex) {
        showInviteMai(inviteUserId, seatIndex);
    }//接受邀请视频连麦

    /**
     * Runs on the UI thread. Only a change to this viewer's own seat is applied: the flag is
     * stored and clickMuteSelf brings the local microphone in line; its result is ignored.
     */
    @Override
    public void onSeatMute(RCLiveSeatInfo seatInfo, boolean isMute) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AudienceFloatingActivity.this.index == seatInfo.getIndex()) {
                    AudienceFloatingActivity.this.isMute = isMute;
                    mPresenter.clickMuteSelf(AudienceFloatingActivity.this.index, isMute, new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean, String msg) {

                        }
                    });
                }
            }
        });

    }//麦位被静音回调

    /**
     * The wave animates only while volume is above 0 and the seat is not muted; any other report
     * stops it.
     */
    @Override
    public void onSeatSpeak(RCLiveSeatInfo seatInfo, int volume) {
        if (mPresenter == null) {
            return;
        }
        RCHolder holder = mPresenter.getHold(seatInfo.getIndex());

        if (holder != null) {
            WaveView wave = (WaveView) holder.getView(R.id.wv_creator_background);
            if (wave != null) {
                if (volume > 0 && !seatInfo.isMute()) {
                    wave.start();
                } else {
                    wave.stop();
                }
            }
        }
    }//麦位音量变化回调

    /**
     * throttleFirst passes the first tap and drops the rest for one second. The RxJava 3 Consumer
     * is needed because RxView from rxbinding4 emits on RxJava 3, while the timers in this class
     * use RxJava 2.
     */
    private void setClickSeatListener(View layout, RCLiveSeatInfo seatInfo) {
        RxView.clicks(layout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if (seatInfo != null) {
                            onClickLiveRoomSeatsByViewer(seatInfo);
                        }
                    }
                });
    }

    /**
     * 连麦麦位视图
     */
    private View createMicLayout(RCParamter param) {
        // The avatar side is 2/5 of the cell width, capped at 1/6 of the screen width. Example:
        // cell 540 on a 1080 screen gives 216, capped to 180. The wave view fills the whole cell.
        View out = null;
        int height = param.getHeight();
        int width = param.getWidth();
        out = LayoutInflater.from(this).inflate(R.layout.item_live_seat_online_layout, null);
        ConstraintLayout.LayoutParams outParam = new ConstraintLayout.LayoutParams(width, height);
        out.setLayoutParams(outParam);
        ImageView imageView = out.findViewById(R.id.iv_room_creator_portrait);
        WaveView wv = out.findViewById(R.id.wv_creator_background);
        int w = 2 * width / 5;
        // 头像最大为屏幕宽度的六分之一
        if (w > ScreenUtil.getScreemWidth() / 6) {
            w = ScreenUtil.getScreemWidth() / 6;
        }
        setViewLayoutParams(imageView, w, w);
        setViewLayoutParams(wv, width, height);
        return out;
    }

    /**
     * Applies the size only when it differs from the current one. The view must already have
     * layout params, as views inflated from the seat layouts do.
     */
    public static void setViewLayoutParams(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params.height != height || params.width != width) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * 空麦位视图布局
     */
    private View createEmptyMicLayout(RCParamter param) {
        // Empty seat cell sized to the width and height the engine passes in.
        View out = null;
        int height = param.getHeight();
        int width = param.getWidth();
        out = LayoutInflater.from(this).inflate(R.layout.item_live_seat_offline_layout, null);
        ConstraintLayout.LayoutParams outParam = new ConstraintLayout.LayoutParams(width, height);
        out.setLayoutParams(outParam);
        return out;
    }

    /**
     * Opens the member settings popup for the fetched profile. Admin status comes from the room's
     * admin list; when the user holds no seat the defaults are index 1, not on seat and muted. The
     * mute flag is set when the user is in mEstoppel.
     */
    @Override
    public void showUserProfileSuccess(UserProfile userProfile, RCLiveSeatInfo rcLiveSeatInfo) {
        if (mBeginBean == null) {
            return;
        }
        boolean isAdmin = false;
        for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
            if (mBeginBean.getAdminList().get(i).equals(Integer.parseInt(rcLiveSeatInfo.getUserId()))) {
                isAdmin = true;
                break;
            }
        }//判断是否管理员

        int index = 1;
        boolean isOnSeat = false;
        boolean seatMute = true;
        RCLiveSeatInfo seatByuserid = SeatManager.get().getSeatByUserId(rcLiveSeatInfo.getUserId());
        if (seatByuserid != null) {
            isOnSeat = seatByuserid.getIndex() > -1 ? true : false;
            index = seatByuserid.getIndex();
            seatMute = seatByuserid.isMute();
        }
        Member member = new Member();
        member.setUserId(String.valueOf(userProfile.getUserId()));
        member.setUserName(userProfile.getNickname());
        member.setPortrait(userProfile.getAvatar());
        member.setGarland(userProfile.getGarland());
        member.setIs_follow(userProfile.getIsFollow());
        member.setIs_friend(userProfile.getIsFriend());
        member.setIsSadmin(userProfile.getIsSadmin());
        boolean isEstoppel = false;
        for (Integer integer : mEstoppel) {
            if (integer.equals(Integer.parseInt(rcLiveSeatInfo.getUserId()))) {
                isEstoppel = true;
                break;
            }
        }
        // The popup gets the target's admin status, this viewer's admin status and the anchor id;
        // its callbacks below make the kick, mute and ban calls.
        mMemberSetting = new MemberSettingPopup(this, isAdmin, isMyAdmin, 1, seatMute, index, isOnSeat, member, String.valueOf(mBeginBean.getUserId()), isEstoppel, new MemberSettingPopup.OnMemberSettingClickListener() {
            @Override
            public void clickSettingAdmin(User user, boolean isAdmin, ClickCallback<Boolean> callback) {

            }

            @Override
            public void clickKickRoom(User user, ClickCallback<Boolean> callback) {
                // The popup closes and the message shows whatever the result.
                mPresenter.kickUserFromRoom(user, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean, String msg) {
                        mMemberSetting.dismiss();
                        showToast(msg);

                    }
                });
            }

            @Override
            public void clickKickSeat(User user, boolean isKickOffLine, ClickCallback<Boolean> callback) {
                // The popup closes only when the seat kick succeeds; a failure only shows the
                // message.
                mPresenter.kickUserFromSeat(user, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean, String msg) {
                        if (aBoolean) {

                            mMemberSetting.dismiss();
                            showToast(msg);
                        } else {
                            AudienceFloatingActivity.this.showToast(msg);
                        }
                    }
                });
            }

            @Override
            public void clickCloseSeat(int seatIndex, boolean isClose) {

            }

            @Override
            public void clickMuteSeat(int index, boolean mute) {
                // Mutes or unmutes the target seat, then closes the popup and shows the message.
                mPresenter.muteSeat(index, mute, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean, String msg) {
                        mMemberSetting.dismiss();
                        showToast(msg);

                    }
                });
            }

            @Override
            public void clickSendGift(User user) {
                // Opens the gift panel aimed at this user.
                showGiftView(user.getPortraitUrl(), user.getUserName(), Integer.parseInt(user.getUserId()));
            }

            @Override
            public void clickPrivateChat(User user) {
                IMManager.getInstance().JumpConversationActivity(AudienceFloatingActivity.this, user.getUserId(), user.getUserName(), user.getPortraitUrl(), 0);
            }

            @Override
            public void clickHomepage(User user) {
                showUserCard(Integer.parseInt(user.getUserId()));
            }

            @Override
            public void clickTa(User user) {
                if (IsDumbExpire) {
                    showToast("您已被禁言");
                } else {
                    showInputPopup("@" + user.getUserName());
                }

            }

            // Toggles the user in the chat mute list: removal sends setBeQuiet with 2, adding
            // sends 1, and notice 10 is broadcast either way.
            @Override
            public void clickInviteSeat(User user, int seatIndex) {
                if (mEstoppel.contains(Integer.parseInt(user.getUserId()))) {
                    // remove(i) removes by position, and so would remove called with the user id
                    // as an int, so the matching position is found first.
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(Integer.parseInt(user.getUserId()))) {
                            mEstoppel.remove(i);
                            mPresenter.setBeQuiet(roomId, Integer.parseInt(user.getUserId()), 2);
                            break;
                        }
                    }
                } else {
                    mEstoppel.add(Integer.parseInt(user.getUserId()));
                    mPresenter.setBeQuiet(roomId, Integer.parseInt(user.getUserId()), 1);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 10, Integer.parseInt(user.getUserId()), "");
                mMemberSetting.dismiss();

            }

            @Override
            public void onClickIsFollow(User user) {
                // Follows the user; the result arrives in showUserFollowSuccess.
                mPresenter.setUserFollow(Integer.parseInt(user.getUserId()), false);
            }

            @Override
            public void onClickIsFriends(User user) {
                // Sends prop 10049 to the user, the same call showUserIsFriendsSuccess makes when
                // the two are not friends yet.
                mPresenter.setHandleGiveGift(roomId, 10049, Integer.parseInt(user.getUserId()), 1, 0, 0);
            }

            @Override
            public void onClickSystemBlacklist(int userId, String portrait, String userName) {
                // Ban with status 1; showBanUserSuccess then broadcasts notice 47 to the room.
                mPresenter.setBanUser(userId, portrait, userName, 1);
                mMemberSetting.dismiss();
            }

            @Override
            public void onClickBlock(int userId) {

            }

            @Override
            public void onClickBeloworSystemBlacklist(int userId, String portrait, String userName) {
                // Ban with status 2, broadcast the same way as status 1.
                mPresenter.setBanUser(userId, portrait, userName, 2);
                mMemberSetting.dismiss();
            }

            @Override
            public void onClickWarn(int userId) {
                // Opens the warning-word picker for this user.
                CommonUtils.showWarningWords(AudienceFloatingActivity.this, roomId, userId);
                mMemberSetting.dismiss();
            }

            @Override
            public void acceptRequestSeat(String userId, ClickCallback<Boolean> clickCallback) {

            }

            @Override
            public void cancelRequestSeat(ClickCallback<Boolean> clickCallback) {

            }

            @Override
            public void rejectRequestSeat(String userId, ClickCallback<Boolean> clickCallback) {
            }

            @Override
            public void cancelInvitation(String userId, ClickCallback<Boolean> clickCallback) {
            }

            @Override
            public void switchToSeat(int index) {

            }


        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(mMemberSetting).show();


    }

    /**
     * Same avatar and blur handling as showUpDataView, but driven by a fetched profile.
     */
    @Override
    public void showNewUserProfileSuccess(UserProfile userProfile, RCLiveSeatInfo rcLiveSeatInfo, TextView username, ImageView icon, RelativeLayout mute_layout, ImageView bluricon) {
        GlideLoader.setCirclePicture(this, icon, userProfile.getAvatar());
        if (rcLiveSeatInfo.isEnableVideo()) {
            mute_layout.setVisibility(View.GONE);
            bluricon.setVisibility(View.GONE);
        } else {
            mute_layout.setVisibility(View.VISIBLE);
            bluricon.setVisibility(View.VISIBLE);
            // BlurTransformation(1, 25) means radius 1 and sampling 25.
            Glide.with(this).load(userProfile.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(1, 25))).into(bluricon);
        }

    }

    /**
     * Finds the seat user in the member list by string id; when absent the view keeps the blank
     * name set by onBindView. Video on hides the mute layer; video off shows a blurred avatar
     * behind it.
     */
    private void showUpDataView(RCLiveSeatInfo rcLiveSeatInfo, TextView username, ImageView icon, RelativeLayout mute_layout, ImageView bluricon) {
        BeginBean.MemberListDTO dataBean = null;
        for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
            if (String.valueOf(mBeginBean.getMemberList().get(i).getUserId()).equals(rcLiveSeatInfo.getUserId())) {
                dataBean = mBeginBean.getMemberList().get(i);
                break;
            }
        }
        if (dataBean == null) {
            return;
        }
        GlideLoader.setCirclePicture(this, icon, dataBean.getAvatar());
        username.setText(dataBean.getNickname());
        if (rcLiveSeatInfo.isEnableVideo()) {
            mute_layout.setVisibility(View.GONE);
            bluricon.setVisibility(View.GONE);
        } else {
            mute_layout.setVisibility(View.VISIBLE);
            bluricon.setVisibility(View.VISIBLE);
            Glide.with(this).load(dataBean.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(1, 25))).into(bluricon);
        }

    }

    /**
     * Handles a tap on a seat: empty seats lead to applying, jumping or switching, occupied seats
     * to a settings popup.
     */
    private void onClickLiveRoomSeatsByViewer(final RCLiveSeatInfo rcLiveSeatInfo) {
        if (TextUtils.isEmpty(rcLiveSeatInfo.getUserId())) {
            if (rcLiveSeatInfo.isLock()) {
                showToast("该座位已锁定");
                return;
            }
            // A seat marked as under operation by notice 42 is refused.
            if (OperationId == rcLiveSeatInfo.getIndex() && isOperation) {
                showToast("麦位操作中，请稍后重试");
                return;
            }

            // Not seated: requestSeat, after a server-time ban check when a ban is stored. Already
            // seated: switch to the tapped seat.
            if (mPresenter.getCurrentStatus() != CurrentStatusType.STATUS_ON_SEAT) {
                if (mBanExpireTime != 0){
                    // 以服务器时间判断上麦禁令是否已过期
                    new OKHttpUpdateHttpService().asyncGet("http://api.example/app/Robot/getTimestamp", new HashMap<String, Object>(), new IUpdateHttpService.Callback() {
                        @Override
                        public void onSuccess(String response) {
                            NetworkTimesBean networkTimesBean = new Gson().fromJson(response,NetworkTimesBean.class);
                            if (mBanExpireTime > Integer.parseInt(networkTimesBean.getData().getT())){
                                showToast("此房间内您已被禁止上麦");
                            }else {
                                requestSeat(rcLiveSeatInfo.getIndex());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                }else {
                    requestSeat(rcLiveSeatInfo.getIndex());
                }
            } else {
                mPresenter.swichToSeat(rcLiveSeatInfo.getIndex(), new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean, String msg) {
                        if (!aBoolean) {
                            showToast(msg);
                        } else {
                            // index still names the old seat here; it is unmuted when needed, then
                            // index moves to the tapped seat and the microphone is turned on. In
                            // the muted case index changes only inside the unmute callback.
                            if (SeatManager.get().getSeatByIndex(index).isMute()) {
                                mPresenter.muteSeat(index, false, new ClickCallback<Boolean>() {
                                    @Override
                                    public void onResult(Boolean aBoolean, String msg) {
                                        isMute = false;
                                        index = rcLiveSeatInfo.getIndex();
                                        RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(false);
                                    }
                                });
                            } else {
                                isMute = false;
                                index = rcLiveSeatInfo.getIndex();
                                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(false);
                            }

                        }
                    }
                });
            }

        } else {
            // Own seat opens the self settings popup; anyone else's seat fetches their profile for
            // the member popup.
            if (TextUtils.equals(rcLiveSeatInfo.getUserId(), RongCoreClient.getInstance().getCurrentUserId())) {
                showCreatorSettingFragment(rcLiveSeatInfo);
            } else {
                showMemberSettingFragment(rcLiveSeatInfo);
            }
        }
    }

    private void showMemberSettingFragment(RCLiveSeatInfo rcLiveSeatInfo) {
        if (rcLiveSeatInfo != null) {
            mPresenter.getUserProfile(rcLiveSeatInfo);
        }

    }

    // 打开房主管理弹窗
    private void showCreatorSettingFragment(RCLiveSeatInfo seatInfo) {
        // Self settings for the seat: video/audio switch, self mute, leaving and sending a gift to
        // oneself. The current isMute and enable values are passed in.
        LiveRoomCreatorSettingPopup popup = new LiveRoomCreatorSettingPopup(this,
                seatInfo.getIndex(), isMute, enable, mUser, new LiveRoomCreatorSettingPopup.OnCreatorSettingClickListener() {

            @Override
            public void clickSwitchLinkStatus(int index, boolean isVideo) {
                // enable and micType change only when the switch succeeds; the message shows
                // either way.
                mPresenter.switchVideoOrAudio(index, isVideo, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isSuccess, String msg) {
                        showToast(msg);
                        if (isSuccess) {
                            enable = isVideo;
                            micType = enable ? "video" : "voice";
                        }
                    }
                });
            }

            @Override
            public void clickMuteSelf(int index, boolean isMute) {
                // The flag is set before any result; the seat mute goes first, then the local
                // microphone follows in its callback.
                AudienceFloatingActivity.this.isMute = isMute;
                mPresenter.muteSeat(index, isMute, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isSuccess, String msg) {
                        mPresenter.clickMuteSelf(index, isMute, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean isSuccess, String msg) {
                                showToast(msg);
                            }
                        });
                    }
                });
            }

            @Override
            public void disConnect(int index) {
                // Resets dice, video flag and mic type once the leave reports, after showing its
                // message.
                mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isSuccess, String msg) {
                        showToast(msg);
                        imgSieve.setShow(false);
                        enable = true;
                        micType = "voice";
                    }
                });
            }

            @Override
            public void clickGift() {
                // Gift to oneself uses the own avatar, nickname and id.
                showGiftView(mUser.getAvatar(), mUser.getNickname(), mUser.getUser_id());
            }
        }, false);

        new XPopup.Builder(AudienceFloatingActivity.this)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                    }
                })
                .asCustom(popup)
                .show();
    }

    // 麦位点击
    public void requestSeat(int i) {
        // Remembers the tapped seat for showStreamJoinSuccess.
        Myindex=i;
        CurrentStatusType type = mPresenter.getCurrentStatus();
        // Honey users jump straight to an empty seat: after confirming and choosing a mode,
        // setStreamJoin starts the stream and showStreamJoinSuccess takes the seat. get(i) treats
        // the engine's seat list as indexed by seat number.
        if (mViewerDataBena.getIsHoney() > 0) {
            List<RCLiveSeatInfo> roomSeatInfoList = RCLiveEngine.getInstance().getSeatManager().getSeatInfos();
            RCLiveSeatInfo seatInfo = roomSeatInfoList.get(i);
            String userId = seatInfo.getUserId();
            if (TextUtils.isEmpty(userId)) {
                String conten = "是否确认跳麦？";
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", conten, "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ContinuousMicModePopup popup = new ContinuousMicModePopup(AudienceFloatingActivity.this, micType);
                                popup.setOnClickMicModeListener(new ContinuousMicModePopup.OnClickMicModeListener() {
                                    @Override
                                    public void onClickComment(String mode) {
                                        micType = mode;
                                        mPresenter.setStreamJoin(roomId, 0, mode);
                                    }
                                });
                                new XPopup.Builder(AudienceFloatingActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(popup).show();
                            }
                        }, null, false)
                        .show();
            } else {
                showToast("该麦位有人");
            }
        } else {

            // Other viewers go through the application flow; the prompt follows the status, and
            // confirming while seated does nothing.
            String conten = "";
            switch (type) {
                case STATUS_NOT_ON_SEAT:
                    conten = "是否确认申请连麦？";
                    break;
                case STATUS_WAIT_FOR_SEAT:
                    conten = "是否确认取消连麦申请？";
                    break;
                case STATUS_ON_SEAT:
                    conten = "是否确认结束连麦？";
                    break;
            }

            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("提示", conten, "取消", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            switch (type) {
                                case STATUS_NOT_ON_SEAT:
                                    mPresenter.setHandleApplication(roomId, 1);
                                    break;
                                case STATUS_WAIT_FOR_SEAT:
                                    mPresenter.setHandleApplication(roomId, 2);
                                    break;
                                case STATUS_ON_SEAT:

                                    break;
                            }

                        }
                    }, null, false)
                    .show();

        }

    }

    /**
     * Flips the application status: from not seated it becomes waiting and notice 5 carries the
     * avatar; from any other status it becomes not seated with a cancel toast.
     */
    @Override
    public void showHandleApplicationSuccess() {
        if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_NOT_ON_SEAT) {
            showToast("申请成功,等待主播邀请");
            IMManager.getInstance().sendLiveNotice(roomId, 5, 0, mUser.getAvatar());
            mPresenter.setCurrentStatus(CurrentStatusType.STATUS_WAIT_FOR_SEAT);
        } else {
            mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
            showToast("取消成功");
        }
    }

    /**
     * Records the invited seat before showing the prompt. The popup ignores back and outside taps
     * and closes itself after 10 s; the runnable given to that timer is empty. Rejecting resets
     * the status and rejects through the link manager.
     */
    private void showInviteMai(String targetId, int mPosition) {
        this.index = mPosition;
        popupView = new XPopup.Builder(AudienceFloatingActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "主播邀请您上麦", "拒绝", "同意", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (CommonUtils.isFastDoubleClick()) {
                                    if (mEntr == null) {
                                        showToast("缓存数据异常，请退出应用重新进入");
                                        return;
                                    }
                                    // A stored ban is checked against server time first; the mode
                                    // popup then leads to setStreamJoin.
                                    if (mBanExpireTime != 0) {
                                        OKHttpUpdateHttpService update = new OKHttpUpdateHttpService();
                                        update.asyncGet("http://dev.api.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                                            @Override
                                            public void onSuccess(String response) {
                                                NetworkTimesBean networkTimesBean = new Gson().fromJson(response, NetworkTimesBean.class);
                                                if (mBanExpireTime > Integer.parseInt(networkTimesBean.getData().getT())) {
                                                    showToast("此房间内您已被禁止上麦");
                                                    return;
                                                } else {
                                                    mBanExpireTime = 0;
                                                    ContinuousMicModePopup popup = new ContinuousMicModePopup(AudienceFloatingActivity.this, micType);
                                                    popup.setOnClickMicModeListener(new ContinuousMicModePopup.OnClickMicModeListener() {
                                                        @Override
                                                        public void onClickComment(String mode) {
                                                            micType = mode;
                                                            mPresenter.setStreamJoin(roomId, 0, mode);
                                                        }
                                                    });
                                                    new XPopup.Builder(AudienceFloatingActivity.this)
                                                            .isDestroyOnDismiss(true)
                                                            .asCustom(popup).show();
                                                }

                                            }

                                            @Override
                                            public void onError(Throwable t) {

                                            }
                                        });
                                    } else {
                                        ContinuousMicModePopup popup = new ContinuousMicModePopup(AudienceFloatingActivity.this, micType);
                                        popup.setOnClickMicModeListener(new ContinuousMicModePopup.OnClickMicModeListener() {
                                            @Override
                                            public void onClickComment(String mode) {
                                                micType = mode;
                                                mPresenter.setStreamJoin(roomId, 0, mode);
                                            }
                                        });
                                        new XPopup.Builder(AudienceFloatingActivity.this)
                                                .isDestroyOnDismiss(true)
                                                .asCustom(popup).show();
                                    }
                                }
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
                                RCLiveEngine.getInstance().getLinkManager().rejectInvitation(targetId, null);
                            }
                        }, false);

        popupView.show();
        popupView.delayDismissWith(10000L, new Runnable() {
            @Override
            public void run() {
            }
        });


    }

    /**
     * Stream joined. Status becomes on-seat, Myindex overrides the invited index, and the
     * invitation is accepted for that seat. On success the daily-task timer restarts when
     * "lianmai" is 1, the microphone is unmuted and voice mode turns video off. On failure the
     * server is told, the seat left and the screen put back in off-seat mode.
     */
    @Override
    public void showStreamJoinSuccess(String mode) {
        mPresenter.getAccountInfo();
        liveEntryView.showhide(false);
        liveButMenu.setType(1);
        liveButMenu.showVoice(false);
        //视频流加入成功,在发送加入视频流成功飞请求邀请麦位
        mPresenter.setCurrentStatus(CurrentStatusType.STATUS_ON_SEAT);
        mPresenter.setVideoFrameListener();
        imgSieve.setShow(true);
        if (Myindex != -1) {
            index = Myindex;
        }
        mPresenter.acceptInvitation(String.valueOf(mBeginBean.getUserId()), index, new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean isSuccess, String msg) {

                            if (isSuccess) {
                                if (sp.getInt("lianmai") == 1) {
                                    stopTimer();
                                    setStartTask();
                                }
                                Constants.ROOMTYPE = 1;

                                isMute = false;
                                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isMute);
                                if (mode.equals("voice")) {
                                    enable = false;
                                    System.out.println("切换模式：" + mode);
                                    // Voice mode switches video off 500 ms later and again 1 s and
                                    // 2 s after that, three attempts in all. shutdown() still lets
                                    // the scheduled tasks run, since a scheduled executor keeps
                                    // delayed tasks after shutdown by default.
                                    Observable.timer(500, TimeUnit.MILLISECONDS)
                                            .subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<Long>() {
                                                @Override
                                                public void accept(Long aLong) throws Exception {
                                                    mPresenter.switchVideoOrAudio(index, enable, new ClickCallback<Boolean>() {
                                                        @Override
                                                        public void onResult(Boolean isSuccess, String msg) {
                                                            System.out.println("切换模式：" + mode + "==" + msg + "---" + enable);
                                                        }
                                                    });

                                                    final ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                                                    for (int i = 1; i < 3; i++) {
                                                        service.schedule(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                mPresenter.switchVideoOrAudio(index, enable, new ClickCallback<Boolean>() {
                                                                    @Override
                                                                    public void onResult(Boolean isSuccess, String msg) {
                                                                        System.out.println("切换模式2：" + mode + "==" + msg + "---" + enable);
                                                                    }
                                                                });
                                                            }
                                                        }, i, TimeUnit.SECONDS);
                                                    }
                                                    service.shutdown();
                                                }
                                            });

                                }
                            } else {
                                stopTimer();
                                mPresenter.setStreamerJoinFailed(roomId);
                                mPresenter.leaveSeat(null);
                                mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);

                                isMute = false;
                                imgSieve.setShow(false);
                                liveEntryView.showhide(true);
                                liveButMenu.setType(0);
                                showToast(msg);
                            }

                        }
                    });

    }

    /**
     * Opens the seat-application sheet. The status is read once, and the sheet's actions use that
     * value even if it changes while open. Mode 1 applies, 2 cancels, 3 leaves; opening resets the
     * list to page 1.
     */
    private void showButBubbleAttach(View view) {
        if (mBeginBean==null) return;
        CurrentStatusType types = mPresenter.getCurrentStatus();
        int i = 1;
        switch (types) {
            case STATUS_WAIT_FOR_SEAT: //已经申请连麦 (这件状态下能取消申请)
                i = 2;
                break;
            case STATUS_ON_SEAT: //在麦位上（这种状态下能下麦）
                i = 3;
                break;

        }
        mApply = new ApplyLianmaiBottomPopup(AudienceFloatingActivity.this,
                mViewerDataBena.getIsHoney(),
                i,
                1,
                new ApplyLianmaiBottomPopup.OnConfirmListener() {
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
                    public void onRelaApply() {
                        switch (types) {
                            case STATUS_NOT_ON_SEAT:
                                mPresenter.setHandleApplication(roomId, 1);
                                break;
                            case STATUS_WAIT_FOR_SEAT:
                                mPresenter.setHandleApplication(roomId, 2);
                                break;
                            case STATUS_ON_SEAT:

                                break;
                        }
                        mApply.dismiss();
                    }

                    @Override
                    public void onLowerWheat() {
                        mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean isSuccess, String msg) {
                                if (isSuccess) {
                                    imgSieve.setShow(false);
                                    Constants.ROOMTYPE = 0;
                                    enable = true;
                                    micType = "voice";
                                    RCLiveSeatInfo mine = SeatManager.get().getSeatByIndex(index);
                                    if (mine.isMute()) {
                                        //取消静音
                                        mPresenter.muteSeat(index, !mine.isMute(), null);
                                    }
                                } else
                                    showToast(msg);
                            }
                        });
                        mApply.dismiss();
                    }

                    @Override
                    public void onRealGuard(int key) {

                    }
                });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);
                    }
                })
                .asCustom(mApply)
                .show();

    }

    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> data) {
        // The page goes with the data, so the sheet knows which page arrived.
        mApply.setData(page,data);
    }

    @Override
    public void showApplicationListFailed() {
        // Rolls back the page. Example: load more from 2 asks for 3; a failure returns to 2. A
        // failed page 1 leaves 0, so the next load more asks for 1 again.
        page -= 1;
        mApply.setfinish();
    }

    //自定义气泡选项
    private void showButBubbleAttachs(View view) {
        // Bubble menu with marriage, prop, beauty and camera entries; showWheat is called just
        // before it appears.
        mCustom = new CustomBubbleAttachPopup(this, false, 0, false, false, 3, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickWheat() {

            }

            @Override
            public void onClickMarriage() {
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();                    
                    startActivity(MyMarriageSeekingActivity.class, bundle);
                }
            }

            @Override
            public void onClickProp() {
                mCustom.dismiss();
                showPropView();
            }

            @Override
            public void onClickBeauty() {
                mCustom.dismiss();
                // The beauty panel opens only when the data factory exists.
                if(mFaceUnityDataFactory != null)new XPopup.Builder(AudienceFloatingActivity.this)
                        .hasShadowBg(false)
                        .asCustom(new BeautyViewBottomPopup(AudienceFloatingActivity.this, mFaceUnityDataFactory))
                        .show();
            }

            @Override
            public void onClickStatistics() {

            }

            @Override
            public void onClickPk() {

            }

            @Override
            public void onClickCamera() {
                //切换摄像头
                RCLiveEngine.getInstance().switchCamera(null);
            }

            @Override
            public void onClickCart() {

            }
        });

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mCustom.showWheat();
                    }
                })
                .asCustom(mCustom)
                .show();
    }

    //道具
    private void showPropView() {
        // The popup is created first so its listener can be attached after show; opening requests
        // the system props.
        mPropView = new PropBottomPopup(this);

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getStickerListBySystem();//默认请求系统道具
                    }
                })
                .asCustom(mPropView)
                .show();

        mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {
            @Override
            public void onClickType(int showType) {

                // 1 loads system props, 2 the user's own props; other values do nothing.
                switch (showType) {
                    case 1:
                        mPresenter.getStickerListBySystem();//系统道具
                        break;
                    case 2:
                        mPresenter.getStickerListBySelf();//自有道具
                        break;
                }
            }

            @Override
            public void onClickCancelProp() {
                mAiPrice = 0;
            }

            @Override
            public void onClick(String key) {
                StickerKey = key;
            }
        });
    }

    /**
     * 获取系统列表
     */
    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> mStickerList) {
        // System and own lists fill the same popup; whichever response arrives last is shown.
        mPropView.setData(mStickerList);
    }

    /**
     * 我的道具
     */
    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> mStickerList) {
        mPropView.setData(mStickerList);
    }

    //弹出输入框
    private void showInputPopup(String promptWord) {
        // Input is gated three ways: strict mode needs real name; users without real name see a
        // one-time reminder, stored as "warm", instead of the input on their first try; a stored
        // ban is checked against server time.
        if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
            CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
            return;
        }
        if (TextUtils.isEmpty(sp.getString("warm")) && mUser.getIs_real() == 0) {//未实名用户显示此文段
            new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(new KindReminderPopup(this)).show();
            sp.putString("warm", "1");
            return;
        }
        //被禁言状态下
        if (mBanExpireTime != 0) {

            // Expiry below server time clears the ban and opens the input; otherwise only a toast.
            new OKHttpUpdateHttpService().asyncGet("http://dev.service.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                //判断禁言时间
                @Override
                public void onSuccess(String json) {
                    NetworkTimesBean mNetworktimesBean = new Gson().fromJson(json, NetworkTimesBean.class);
                    if (mBanExpireTime < Integer.parseInt(mNetworktimesBean.getData().getT())) {//已解除禁言
                        mBanExpireTime = 0;
                        //禁言已过期，正常发送
                        final LiveInputBottomPopup mInput = new LiveInputBottomPopup(AudienceFloatingActivity.this, promptWord, new LiveInputBottomPopup.OnInputfirmListener() {
                            @Override
                            public void onInputfirm(String message, int chatType) {//0代表本地 1代表网络
                                // chatType 0 posts locally and to the room, passing "1" or "0" as
                                // the sensitive flag; chatType 1 is a paid bullet that is refused
                                // when it contains a listed word.
                                boolean isSensitiveWord = rawFileReader.containsString(lines, message);
                                switch (chatType) {
                                    case 0:
                                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), isSensitiveWord ? "1" : "0", message,
                                                mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(),
                                                mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0,
                                                mUser.getGender(), "", 0, 0, null, garlandSrc));
                                        IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), message, "", mViewerDataBena.getIsHoney(),
                                                mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0,
                                                mUser.getGender(), "", 0, 0, garlandSrc);
                                        break;
                                    case 1:
                                        //网络消息检测敏感词汇
                                        if (isSensitiveWord) {
                                            showToast("消息内容包含敏感词，请重新编辑！");
                                            return;
                                        }
                                        if (CommonUtils.isNetworkConnected()) {
                                            // With the config missing it is reloaded and the
                                            // message dropped; the user has to send again.
                                            if (mEntr == null) {
                                                mEntr = LitePal.findFirst(EntranceInitBean.class);
                                                return;
                                            }
                                            if (mEntr.getFee_bullet_msg() == null) return;
                                            // Refused only when both balances are below the fee.
                                            // Example fee 10: 5 coins and 20 diamonds pass; 5
                                            // coins and 8 diamonds open the recharge popup.
                                            if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                                                showToast("余额不足，请充值");
                                                showRechargeView();
                                                return;
                                            }
                                            // showBulletSuccess posts the bullet once the charge
                                            // succeeds.
                                            mPresenter.setBullet(message);
                                        } else {
                                            showNoNetworkToast();
                                        }
                                        break;
                                }
                            }
                        });

                        new XPopup.Builder(AudienceFloatingActivity.this)
                                .hasShadowBg(false)
                                .autoFocusEditText(true)
                                .autoOpenSoftInput(true)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                                        super.onKeyBoardStateChanged(popupView, height);
                                    }

                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                })
                                .asCustom(mInput)
                                .show();
                    } else {
                        showToast("此房间内您已被禁言");
                    }

                }

                @Override
                public void onError(Throwable t) {

                }
            });
        } else {
            final LiveInputBottomPopup mInput = new LiveInputBottomPopup(AudienceFloatingActivity.this, promptWord, new LiveInputBottomPopup.OnInputfirmListener() {
                @Override
                public void onInputfirm(String message, int chatType) {//0代表本地 1代表网络
                    boolean isSensitiveWord = rawFileReader.containsString(lines, message);
                    switch (chatType) {
                        case 0:
                            // In this branch super admins send 0 for the honey and admin flags.
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), isSensitiveWord ? "1" : "0", message,
                                    mUser.getIs_vip(), mUser.getLevel(), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                                    isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0,
                                    mUser.getGender(), "", 0, 0, null, garlandSrc));
                            IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), message, "", isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                                    isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0,
                                    mUser.getGender(), "", 0, 0, garlandSrc);
                            break;
                        case 1:
                            //网络消息检测敏感词汇
                            if (isSensitiveWord) {
                                showToast("消息内容包含敏感词，请重新编辑！");
                                return;
                            }
                            if (CommonUtils.isNetworkConnected()) {
                                if (mEntr == null) {
                                    mEntr = LitePal.findFirst(EntranceInitBean.class);
                                    return;
                                }
                                if (mEntr.getFee_bullet_msg() == null) return;
                                if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                                    showToast("余额不足，请充值");
                                    showRechargeView();
                                    return;
                                }
                                mPresenter.setBullet(message);
                            } else {
                                showNoNetworkToast();
                            }
                            break;
                    }
                }
            });

            new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .autoFocusEditText(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                            super.onKeyBoardStateChanged(popupView, height);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                        }
                    })
                    .asCustom(mInput)
                    .show();

        }


    }

    //充值
    private void showRechargeView() {
        // Packages must be loaded before the popup can open.
        if (mRechargeIndexBean == null) return;
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mRechargeview)
                .show();
        // The package amounts are stored before the pay request so onPaySuccess can credit them.
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int type, int myId, int payDiamonds, int coins) {
                if (CommonUtils.isNetworkConnected()) {
                    PayDiamonds = payDiamonds;
                    mCoins = coins;
                    mPresenter.setRechargeToPay(type, myId);
                } else {
                    showNoNetworkToast();
                }
            }
        });

    }

    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean mRechargeIndexBean) {
        this.mRechargeIndexBean = mRechargeIndexBean;
    }

    /**
     * Recharge order ready: payType 1 tells onPaySuccess to credit the balance. Alipay uses mode 2
     * with the order string; other types use mode 1 with the wx parameter object.
     */
    @Override
    public void showToPaySuccess(VipToPayBean mRechargeResultBean) {
        payType = 1;
        if ("alipay".equals(mRechargeResultBean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, mRechargeResultBean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", mRechargeResultBean.getWxPayParams());
        }
    }

    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean mChatRoomHotBean) {
        this.mChatRoomHotBean = mChatRoomHotBean;
    }

    /**
     * Heat order ready: payType 2 makes onPaySuccess only dismiss the hot popup.
     */
    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean mRechargeResultBean) {
        payType = 2;
        if ("alipay".equals(mRechargeResultBean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, mRechargeResultBean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", mRechargeResultBean.getWxPayParams());
        }
    }

    /**
     * The work is posted to the UI thread. For a recharge the profile is reloaded before
     * crediting: 100 diamonds plus PayDiamonds 60 give 160, saved and pushed to the gift popup.
     */
    @Override
    public void onPaySuccess() {
        showToast("支付成功");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                switch (payType) {
                    case 1:
                        if (mRechargeview != null) mRechargeview.dismiss();
                        mUser = LitePal.findFirst(UserProfileBean.class);
                        mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                        mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                        mUser.save();

                        //打赏弹窗
                        if (giftBottomPopup != null) {
                            giftBottomPopup.setMoney(mUser.getBal_diamond());
                        }

                        break;
                    case 2:
                        if (mUpper != null) mUpper.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public void onPayError() {
        // Clears the pending amounts so a later success credits nothing.
        showToast("支付失败");

        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    public void onPayCancel() {
        // Same reset as onPayError.
        showToast("支付失败");

        PayDiamonds = 0;
        mCoins = 0;
    }

    /**
     * Releases the renderer and animations, disposes the daily-task, invitation,
     * effective-audience, lottery and follow-gift timers, and removes the payment listener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        mFURenderer.release();

        mountSvga.setRelease();
        mountSvga.stopSVGAView();

        giftSvga.stopSVGAView();
        giftSvga.setRelease();

        openBoxSvga.stopSVGAView();
        stopTimer();
        stopInvitingDraTimer();
        stop();
        stopDraTimer();
        if (followGiftDisposable != null) {
            followGiftDisposable.dispose();
        }

        PayListenerUtils.getInstance(this).removeListener(this);

    }

    /**
     * Pauses bullet comments when the screen stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LogHelper.d("界面---> Pause");
        liveBulle.setPause();
    }

    /**
     * 送礼的布局
     */
    private void showGiftView(String MyCoins, String MyDiamonds, int isVip) {
        mIndex = 0;
        giftBottomPopup = new GiftBottomPopup(this, mBeginBean, MyCoins, MyDiamonds, isVip, null);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            @Override
            public void onClickData(int i) {
                showUserCard(i);
            }

            @Override
            public void onClickAdd(int userId) {
                mPresenter.getUserIsFriends(userId);
            }

            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            //点击切换礼物苞包
            @Override
            public void onClickByCategory(int mCategoryId) {
                // The popup reports a position; the category there with id 10000 switches to own
                // gifts, any other loads that category.
                if (mBeginBean.getPropCategories().get(mCategoryId).getId() == 10000) {
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    mPresenter.getListByCategory(mBeginBean.getPropCategories().get(mCategoryId).getId());
                }
            }

            @Override
            public void onConfirmGift(int mChoiceUserOptenId, int mChoiceUserId, int mgiftIds, String mGiftName, String mGiftImage, String mGift, String mGiftType) {
                // Option 1 sends to every seated member. The cost check multiplies: 3 members at
                // 20 need 60 diamonds. Requests are spaced one second apart, member j at j
                // seconds, and shutdown still runs the queued tasks.
                if (mChoiceUserOptenId == 1) { //一键送麦
                    ScheduledExecutorService pool = Executors.newSingleThreadScheduledExecutor();
                    if (mBeginBean.getMemberList().size() == 0) {
                        showToast("连麦列表为空");
                        return;
                    }
                    if (mUser.getBal_diamond() < (mBeginBean.getMemberList().size() * Integer.parseInt(mGift))) {
                        showToast("余额不足，请充值");
                        showRechargeView();
                        return;
                    }
                    for (int j = 0; j < mBeginBean.getMemberList().size(); j++) {
                        int finalJ = j;
                        pool.schedule(new Runnable() {
                            @Override
                            public void run() {
                                if (mgiftIds == Constants.BLINDBOX) { //盲盒
                                    // Blind boxes re-read the open count for each member.
                                    openNumber = sp.getInt("open_number");
                                    System.out.println("开盲盒：" + openNumber + "次--" + mGift);
                                    mPresenter.setChatRoomSurpriseBox(openNumber, mGift, mBeginBean.getMemberList().get(finalJ).getUserId());
                                } else {
                                    mPresenter.setHandleGiveGift(roomId, mgiftIds, mBeginBean.getMemberList().get(finalJ).getUserId(), 1, mIndex == 0 ? 0 : 1, 0);
                                }
                            }
                        }, j, TimeUnit.SECONDS);

                    }
                    pool.shutdown();
                } else {
                    // Single target: only blind boxes are checked against the balance here.
                    if (mgiftIds == Constants.BLINDBOX) { //盲盒
                        if (mUser.getBal_diamond() < Integer.parseInt(mGift)) {
                            showToast("余额不足，请充值");
                            showRechargeView();
                            return;
                        }
                        openNumber = sp.getInt("open_number");
                        System.out.println("开盲盒：" + openNumber + "次--" + mGift);
                        mPresenter.setChatRoomSurpriseBox(openNumber, mGift, mChoiceUserId);
                    } else {
                        // The fifth argument is 1 when the gift comes from own gifts.
                        mPresenter.setHandleGiveGift(roomId, mgiftIds, mChoiceUserId, 1, mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }

            @Override
            public void onClickRedEnvelopes() { //发送红包
                showRedEnvelopesView();
            }
        });
        // Opening loads the first category and sets room type 2 and the mic list.
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {   //弹窗的生命周期
                        super.beforeShow(popupView);
                        mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId());
                        giftBottomPopup.showAddFriends(true);
                        giftBottomPopup.setRoomType(roomId, 2);
                        giftBottomPopup.setMicList(mBeginBean.getMemberList());

                    }
                })
                .asCustom(giftBottomPopup)
                .show();
    }

    //发送红包弹窗
    private void showRedEnvelopesView() {
        sendRedView = new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(true)
                .asCustom(sendRedView)
                .show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int mOffer, int mPrecedence) {
                // The red package amount must be covered by diamonds.
                if (mUser.getBal_diamond() < mOffer) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                    return;
                }
                mPresenter.setChatRoomCreateRedPackage(roomId, mOffer, mPrecedence);
            }
        });
    }

    /**
     * The server-reported cost is deducted from the cached balance and shown in the gift popup.
     */
    @Override
    public void showChatRoomCreateRedPackageSuccess(int mDiamonds) {
        if (sendRedView != null) {
            sendRedView.dismiss();
        }
        mUser.setBal_diamond(mUser.getBal_diamond() - mDiamonds);
        mUser.save();
        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    //抢红包弹窗
    private void shouwGrabRedEnvelopePopup() {
        // No red package id means no popup.
        if (mBeginBean.getRedPackage() == 0) {
            return;
        }
        mGrabview = new GrabRedEnvelopePopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {   //弹窗的生命周期
                        super.beforeShow(popupView);
                        if (mBeginBean != null) {
                            mPresenter.getChatRoomGetRedPackageInfo(mBeginBean.getRedPackage());
                        }
                    }
                })
                .asCustom(mGrabview)
                .show();
        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int mID) {
                // Remembers the package for the detail page.
                rp_id = mID;
                mPresenter.setChatRoomReceiveRedPackage(mID);
            }

            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }

            @Override
            public void onClickDelete(int Send) {

            }
        });
    }

    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean mRedPackageInfoBean, int type) {
        mGrabview.setData(mRedPackageInfoBean, type);
    }

    /**
     * Success credits the amount, opens the detail page and closes the popup; failure shows the
     * fail view.
     */
    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean mData) {
        if (mData.getIsSuccessful()) {
            mUser.setBal_diamond(mUser.getBal_diamond() + mData.getAmount());
            mUser.save();
            statReceiveRedEnvelope();
            if (mGrabview != null) {
                mGrabview.dismiss();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
            }
        } else {
            mGrabview.showfailView();
        }
    }

    //跳转到红包领取页面
    private void statReceiveRedEnvelope() {
        LogHelper.e("红包id--" + rp_id);
        // Only a known package id opens the detail page.
        if (rp_id > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("rp_id", rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class, bundle);
        }
    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> mByCategoryList) {
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(mByCategoryList);
        }
    }

    /**
     * Gift sent. Daily task 5 is reported when "gift" is 1. The own gift shows in the floating
     * strip. For a single gift (type 0) the popup deducts the price unless it came from own gifts;
     * with no popup the price comes off the cached balance. Gift types 1 and 3 are broadcast and
     * animated.
     */
    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mData, int type) {

        if (sp.getInt("gift") == 1) {
            mPresenter.setTaskHandleDailyTask(5);
        }
        if (giftSvga != null) {
            SendGiftBean join = new SendGiftBean();
            join.setUserName(mUser.getNickname());
            join.setAvatar(mUser.getAvatar());
            join.setGiftName(mData.getName());
            join.setGiftImg(mData.getImage());
            join.setTheGiftId(mData.getId());
            join.setIs_vip(mUser.getIs_vip());
            join.setTheGiftStay(3000L);
            liveGiftfloating.addBean(join);
            if (type == 0) {//单独送礼
                if (giftBottomPopup != null) {
                    giftBottomPopup.setReduceMoney(mIndex == 0 ? mData.getPrice() : 0);
                    giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mData.getId());
                } else {
                    mUser.setBal_diamond(mUser.getBal_diamond() - mData.getPrice());
                    mUser.save();
                }
            }
            int vip = mUser.getIs_vip();
            int what = mData.getType();
            if (what == 1 || what == 3) {
                IMManager.getInstance().sendLiveGift(roomId, mData.getId(), mData.getPrice(), mData.getName(),
                        mData.getImage(), mData.getResource(), mUser.getNickname(),
                        mUser.getAvatar(), vip, mData.getType(), mData.getStreamerId());
                giftSvga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");
            }
            IMManager.getInstance().sendChatRoomNews("" + roomId, 3, mUser.getAvatar(),
                    "" + mUser.getUser_id(), mUser.getIs_vip(),
                    mUser.getLevel(), mUser.getNickname(), mData.getName(),
                    mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),
                    (isSadmin ? 1 : 0), mUser.getGender(), mData.getStreamerNickname(),
                    type, mData.getPrice(), garlandSrc);
            // The chat row is added once the gift icon has loaded as a 50x50 bitmap. If the load
            // fails or the target is cleared, the row is added without the bitmap.
            Glide.with(this)
                    .asBitmap()
                    .load(mData.getImage())
                    .into(new CustomTarget<Bitmap>(50, 50) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            listrview.setChatListData(new ChatListLayoutBean("" + mUser.getUser_id(),
                                    3, mUser.getAvatar(), mUser.getNickname(), "",
                                    mData.getName(), mUser.getIs_vip(), mUser.getLevel(),
                                    mData.getImage(), mViewerDataBena.getIsHoney(),
                                    mViewerDataBena.getIsAdmin(), (isSadmin ? 1 : 0),
                                    mUser.getGender(), mData.getStreamerNickname(), type, mData.getPrice(), resource, garlandSrc));
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            listrview.setChatListData(new ChatListLayoutBean("" + mUser.getUser_id(),
                                    3, mUser.getAvatar(), mUser.getNickname(), "",
                                    mData.getName(), mUser.getIs_vip(), mUser.getLevel(),
                                    mData.getImage(), mViewerDataBena.getIsHoney(),
                                    mViewerDataBena.getIsAdmin(), (isSadmin ? 1 : 0),
                                    mUser.getGender(), mData.getStreamerNickname(), type, mData.getPrice(), null, garlandSrc));
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            onLoadCleared(errorDrawable);
                        }
                    });

        }
        //打赏主播加好友
        if (!mData.getStreamerId().equals(mUser.getUser_id())) { //不能自己接受
            if (mData.getStreamerId().equals(mBeginBean.getUserId())) { //给房主送
                if (mViewerDataBena.getIsFriends() == 0) {//不是好友
                    if (mData.getPrice() >= 99) {
                        mPresenter.setUserAddFriends(mData.getStreamerId());//添加好友
                    }
                }
            } else {
                if (mData.getPrice() >= 99) {
                    mPresenter.setUserAddFriends(mData.getStreamerId());//添加好友
                }
            }
        }
        // Three seconds later the popup's mic list is refreshed from room data.
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (giftBottomPopup != null) {
                            giftBottomPopup.setMicList(mBeginBean.getMemberList());//刷新连麦列表
                        }
                    }
                });
    }

    /**
     * 弹幕发送成功
     */
    @Override
    public void showBulletSuccess(String mContent, BrowseDeductionBean mBean) {
        mUser.setBal_coin(mBean.getUserCoins());
        mUser.setBal_diamond(mBean.getUserDiamonds());
        mUser.save();
        IMManager.getInstance().sendChatRoomNews("" + roomId, 4,
                mUser.getAvatar(), "" + mUser.getUser_id(),
                mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), mContent,
                "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),
                (isSadmin ? 1 : 0), mUser.getGender(), "", 0, 0, garlandSrc);
        liveBulle.addDM(mUser.getNickname(), mContent, mUser.getAvatar());
    }

    /**
     * 上热门
     */
    private void showUpperHotView() {
        // Opens hot promotion with the room's like count.
        if (mChatRoomHotBean == null) {
            return;
        }
        if (mBeginBean == null) {
            return;
        }
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mBeginBean.getLike());
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mUpper)
                .show();
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int type, int desired) {
                if (CommonUtils.isNetworkConnected()) {
                    mPresenter.setChatRoomToHeatPay(type, desired, roomId);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    /**
     * Handles bus events from the IM layer and other screens.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

        switch (event.getCode()) {
            case EventCode.EVENT_REFRESH_DIAMOND://余额变化
                // Adds the delta to the cached balance: 120 plus 30 gives 150.
                int baldiamond = (int) event.getData();
                mUser.setBal_diamond(mUser.getBal_diamond() + baldiamond);
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;
            case EventCode.EVENT_DICE_ANIMATION://骰子动画
                // Another user's roll is animated on their seat with the value they sent.
                DiceAnimationMessage diceAnimation = (DiceAnimationMessage) event.getData();
                RCLiveSeatInfo diceSeat = SeatManager.get().getSeatByUserId(String.valueOf(diceAnimation.getUser_id()));
                if (diceSeat != null) {
                    RCHolder diceHolder = mPresenter.getHold(diceSeat.getIndex());
                    if (diceHolder != null) {
                        View diceRoot = diceHolder.rootView();
                        if (diceRoot != null) {
                            CommonUtils.passiveSieveAnimation(this, (ImageView) diceRoot.findViewById(R.id.imageDice), diceAnimation.getRandom_int());
                        }
                    }
                }
                break;
            case EventCode.EVENT_U://房间飘屏通知
                String json = (String) event.getData();

                RoomNoticeBean noticeBean = new Gson().fromJson(json, RoomNoticeBean.class);
                // Notice 1006 aimed at this user shows a warning that back and outside taps cannot
                // close; other notices feed the entry effects as JSON.
                if (noticeBean.getNoticeType() == 1006) {
                    if (noticeBean.getReceiver().equals(mUser.getUser_id())) {
                        String broadcast = noticeBean.getMessage();
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(this, broadcast))
                                .show();
                    }
                } else {
                    liveEntryView.setData(json);
                }

                break;
            case EventCode.EVENT_GUARD_OPENED://开通蜜友后发送飘屏
                // Only for this room's anchor: the viewer becomes honey locally and notice 2001 is
                // broadcast for 10 s.
                if (mBeginBean != null && mBeginBean.getUserId().equals((int) event.getData())) {
                    mViewerDataBena.setIsHoney(1);
                    RoomNoticeBean honeyNotice = new RoomNoticeBean();
                    honeyNotice.setNoticeType(2001);
                    honeyNotice.setShowSeconds(10);
                    honeyNotice.setSender(mUser.getUser_id());
                    honeyNotice.setSenderName(mUser.getNickname());
                    IMManager.getInstance().sendRoomFloatingScreen(roomId, new Gson().toJson(honeyNotice));
                }
                break;
            case EventCode.EVENT_IM_RECONNECTED://重新加入聊天室
                // Rejoins this room's chat after reconnecting.
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case EventCode.EVENT_USER_DATA://刷新个人资料
                // The result replaces mUser in showUserData.
                mPresenter.getProfile();
                break;
            case EventCode.EVENT_CHAT_MESSAGE:
                //聊天消息
                ChatListLayoutBean mDatas = (ChatListLayoutBean) event.getData();
                // Type 4 goes to bullets; type 1 also drives the second-entry effect with the same
                // priority as in showViewerJoinSuccess, and a type 3 entry plays the mount; type 3
                // items wait for their image; others go straight in.
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {
                    //设置数据
                    listrview.setChatListData(mDatas);
                    //第二入口领取
                    if (mDatas.getIs_honey() == 1) {
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else if (mDatas.getLevel() > 18) {
                        livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                    } else if (mDatas.getVip_type() == 2) {
                        livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                    }

                    if (mDatas.getType() == 3) {
                        mountSvga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }
                } else if (mDatas.getItemType() == 3) {
                    // Type 3 items are added to the list only after the 50 by 50 image loads, or
                    // when the load fails or its target is cleared.
                    Glide.with(this).asBitmap().load(mDatas.getShow_image()).into(new CustomTarget<Bitmap>(50, 50) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            mDatas.setmResource(resource);
                            listrview.setChatListData(mDatas);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            listrview.setChatListData(mDatas);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            listrview.setChatListData(mDatas);
                        }
                    });
                } else {
                    listrview.setChatListData(mDatas);
                }
                break;
            case EventCode.EVENT_CHAT_NOTICE://消息通知
                ChatNoticeMsgbean chatNoticeMsgbean = (ChatNoticeMsgbean) event.getData();
                switch (chatNoticeMsgbean.getType()) {
                    case 9://被拉黑
                        // Notice 9 aimed at this user makes them quit unless super admin.
                        if (!isSadmin && mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            mPresenter.setViewerQuit(roomId, mIsAudience);
                            showToast("您已被拉黑");
                        }
                        break;
                    case 25://座驾进场特效
                        MountBean mMountBean = new Gson().fromJson(chatNoticeMsgbean.getJson(), MountBean.class);
                        mountSvga.playAnimator(new SvgaUrlDataBean(0, mMountBean.getResource()), "" + mMountBean.getPropName() + "进入房间");

                        break;
                    // The JSON holds the warning type as text; the content is shown and reported
                    // back.
                    case 18://直播间警告
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            int warningType = Integer.parseInt(chatNoticeMsgbean.getJson());
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("警告提示", CommonUtils.getWarningContent(warningType), null, "我知道了", null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(warningType));
                        }
                        break;
                    case 1://关闭直播间
                        // Room closed: teardown without a server quit, then the close page gets
                        // the close data, follow flag and anchor id.
                        if (CommonUtils.isFastDoubleClick()) {
                            stopTimer();
                            stopInvitingDraTimer();
                            stop();
                            sp.putString("SignOut", "");
                            Constants.ROOMTYPE = 0;
                            mPresenter.leaveRoom(null);
                            //退出融云聊天室
                            IMManager.getInstance().quitRomm(roomId + "");

                            CloseBean closeBean = new Gson().fromJson(chatNoticeMsgbean.getJson(), CloseBean.class);
                            Bundle bundle2 = new Bundle();
                            bundle2.putSerializable("json", closeBean);
                            bundle2.putInt("type", 1);
                            bundle2.putInt("follow", mViewerDataBena.getIsFollow());
                            bundle2.putInt("user_id", mBeginBean.getUserId());
                            startActivity(CloseBroadcastActivity.class, bundle2);
                            finish();
                        }
                        break;
                    case 12://是否是管理员
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {

                            // "1" grants admin, anything else revokes it.
                            if (chatNoticeMsgbean.getJson().equals("1")) {
                                showToast("您已被设置为管理");
                                mViewerDataBena.setIsAdmin(1);
                                isMyAdmin = true;
                            } else {
                                showToast("您已被取消管理");
                                mViewerDataBena.setIsAdmin(0);
                                isMyAdmin = false;
                            }

                        }
                        break;
                    case 10://禁言与解除禁言
                        // Each notice 10 aimed at this user flips the muted flag. Super admins and
                        // admins also toggle the target in mEstoppel.
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            if (IsDumbExpire) {
                                showToast("您已被解除禁言");
                                IsDumbExpire = false;
                            } else {
                                IsDumbExpire = true;
                                showToast("您已被禁言");
                            }
                        }
                        if (isSadmin) {
                            if (mEstoppel.contains(chatNoticeMsgbean.getUser_id())) {
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(chatNoticeMsgbean.getUser_id())) {
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(Integer.valueOf(chatNoticeMsgbean.getUser_id()));
                            }
                        } else if (isMyAdmin) {
                            if (mEstoppel.contains(chatNoticeMsgbean.getUser_id())) {
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(chatNoticeMsgbean.getUser_id())) {
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(Integer.valueOf(chatNoticeMsgbean.getUser_id()));
                            }
                        }
                        break;
                    case 42:
                        // Marks a seat operation in progress; see onClickLiveRoomSeatsByViewer.
                        isOperation = chatNoticeMsgbean.getJson().equals("1");
                        OperationId = chatNoticeMsgbean.getUser_id();
                        break;
                    case 43://禁言用户列表
                        // The list is replaced by the JSON list, and containing this user mutes
                        // them.
                        mEstoppel.clear();
                        mEstoppel = mGson.fromJson(chatNoticeMsgbean.getJson(), new TypeToken<List<Integer>>() {
                        }.getType());
                        if (mEstoppel.contains(mUser.getUser_id())) {
                            IsDumbExpire = true;
                        }
                        break;
                    case 47://直播间封禁
                        // The expiry is stored. Status 0 on a seat, or any status other than 0 and
                        // 1, uses type 1, which leaves the seat; status 1, or 0 off seat, only
                        // informs.
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            BanUserbean mBanUserbean = mGson.fromJson(chatNoticeMsgbean.getJson(), BanUserbean.class);
                            mBanExpireTime = mBanUserbean.getExpireTime();
                            if (mBanUserbean.getStatus() == 0) {
                                if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                                    showNotification("您的行为已严重" + mBanUserbean.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                                } else {
                                    showNotification("您的行为已严重" + mBanUserbean.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);
                                }
                            } else if (mBanUserbean.getStatus() == 1) {
                                showNotification("您的行为已严重" + mBanUserbean.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);
                            } else {
                                showNotification("您的行为已严重" + mBanUserbean.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                            }
                        }
                        break;
                    case 48://解除直播间封禁
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            // Ban lifted: stored expiry cleared.
                            mBanExpireTime = 0;
                            showToast("直播间功能权限已恢复");
                        }
                        break;
                    case 49://房间收费状态
                        RoomChargeBean roomChargeBean = mGson.fromJson(chatNoticeMsgbean.getJson(), RoomChargeBean.class);
                        // The timer's free-room check reads this value.
                        mEntranceFee = roomChargeBean.getChargeStatus();
                        break;
                }

                break;
            case EventCode.EVENT_CHAT_DATA_SYNC://数据同步
                // Copies the room snapshot into mBeginBean, then refreshes likes, hearts, top bar,
                // red package button and seat incomes.
                DataSyncBean mDataSyncBean = (DataSyncBean) event.getData();

                LogHelper.e("同步数据---" + new Gson().toJson(mDataSyncBean));

                mBeginBean.setMemberList(mDataSyncBean.getMemberList());
                mBeginBean.setMemberRankList(mDataSyncBean.getMemberRankList());
                mBeginBean.setPkAmount(mDataSyncBean.getPkAmount());
                mBeginBean.setPkEndTime(mDataSyncBean.getPkEndTime());
                mBeginBean.setVisitors(mDataSyncBean.getVisitors());
                mBeginBean.setHoneyCount(mDataSyncBean.getHoneyCount());
                mBeginBean.setUserGarland(mDataSyncBean.getUserGarland());
                mBeginBean.setAmount(mDataSyncBean.getAmount());
                mBeginBean.setLike(mDataSyncBean.getLike());
                mBeginBean.setPkStatus(mDataSyncBean.getPkStatus());
                mBeginBean.setPkRoomId(mDataSyncBean.getPkRoomId());
                mBeginBean.setPkUserId(mDataSyncBean.getPkUserId());
                mBeginBean.setIsJoin(mDataSyncBean.getIsJoin());
                mBeginBean.setPkLeftTime(mDataSyncBean.getPkLeftTime());
                mBeginBean.setPkUserAmount(mDataSyncBean.getPkUserAmount());
                mBeginBean.setRedPackage(mDataSyncBean.getRedPackage());
                mBeginBean.setAdminList(mDataSyncBean.getAdminList());
                mBeginBean.setRankList(mDataSyncBean.getRankList());
                mBeginBean.setViewerList(mDataSyncBean.getViewerList());
                mBeginBean.setViewerCount(mDataSyncBean.getViewerCount());
                mBeginBean.setGarlandList(mDataSyncBean.getGarlandList());

                mLike = mDataSyncBean.getLike();
                if (isFloat) {
                    // Five hearts per sync, only when setHeight found room.
                    for (int i = 0; i < 5; i++) {    //随机生成爱心点赞
                        flutteringLayout.addHeart();
                    }
                }

                if (liveAudienceTop == null) return;
                liveAudienceTop.showRanKing(1);
                liveAudienceTop.setViewerJoinData(mBeginBean, mViewerDataBena.getIsFollow(), 0);
                liveAudienceTop.setLikes(this, mLike);

                rp_id = mBeginBean.getRedPackage();//刷新红包状态
                // Button shown for a positive package id.
                if (mBeginBean.getRedPackage().intValue() > 0) {
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                } else {
                    imgsEnvelopes.setVisibility(View.GONE);
                }

                // Each member's income goes to the gift count on their seat; empty shows "0";
                // members without seat or view are skipped.
                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {//刷新座位上的收益
                    RCLiveSeatInfo seat = SeatManager.get().getSeatByUserId(String.valueOf(mBeginBean.getMemberList().get(i).getUserId()));
                    if (seat == null) continue;
                    RCHolder holder = mPresenter.getHold(seat.getIndex());
                    if (holder == null) continue;
                    View root = holder.rootView();
                    if (root == null) continue;

                    TextView give = root.findViewById(R.id.tv_gift_count);
                    String income = mBeginBean.getMemberList().get(i).getIncome();
                    if (TextUtils.isEmpty(income)) {
                        income = "0";
                    }
                    give.setText(income);
                }
                break;
            case EventCode.EVENT_CHAT_LIKE://点赞刷新并收到点赞消息用户展示在列表中
                // Others' likes add a heart each time and a chat row when the flag is set.
                UserFabulousBean mUserFabulousBean = (UserFabulousBean) event.getData();
                flutteringLayout.addHeart();
                if (mUserFabulousBean.isFabulous()) {
                    ChatListLayoutBean listBena = new ChatListLayoutBean(String.valueOf(mUserFabulousBean.getUserId()), 1, mUserFabulousBean.getAvatar(), mUserFabulousBean.getNickname(), "", "为您点赞", mUserFabulousBean.getIsVip(), 0, "", 0, 0,
                            isSadmin ? 1 : 0, 0, "", 2, 0, null, mUserFabulousBean.getGarlandSrc());
                    listrview.setChatListData(listBena);
                }
                break;
            case EventCode.EVENT_GIVE_GIFT://赠送礼物
                HandleGiveGiftBean giveGift = (HandleGiveGiftBean) event.getData();
                giftSvga.playAnimator(new SvgaUrlDataBean(0, giveGift.getResource()), "");
                //收到花环且未使用花环时启用
                if (giveGift.getType() == 3 && giveGift.getStreamerId().equals(mUser.getUser_id()) && TextUtils.isEmpty(garlandSrc)) {
                    if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                        mPresenter.setChatRoomEnableGarland(roomId, giveGift.getId(), giveGift.getResource());
                    } else {
                        mPresenter.setUserPropsEnableGarland(giveGift.getId(), giveGift.getResource());
                    }
                }
                // The gift also appears in the floating strip for 3 s.
                SendGiftBean giftBean = new SendGiftBean();
                giftBean.setUserName(giveGift.getGiftGiver());
                giftBean.setAvatar(giveGift.getGiftGiverHead());
                giftBean.setGiftName(giveGift.getName());
                giftBean.setGiftImg(giveGift.getImage());
                giftBean.setTheGiftId(giveGift.getId());
                giftBean.setIs_vip(giveGift.getIsVip());
                giftBean.setTheGiftStay(3000L);
                liveGiftfloating.addBean(giftBean);
                break;
        }
    }

    private void showEntryView(RoomNoticeBean bean) {
        // Entry notice taps: 1001, 1003, 1004 open another room once, never this one; 1002 the
        // sender's homepage; 1005 a web page, or a class named in the notice without a target;
        // 1007 the lottery.
        switch (bean.getNoticeType()) {
            case 1001:
            case 1003:
            case 1004:
                if (bean.getRoomId().equals(roomId)) {//排除自已同房间的通知
                    return;
                }
                if (!isClick) {
                    startActivity(bean);
                    isClick = true;
                }
                break;
            case 1002:
                Intent intent1 = new Intent(this, NewUserHomePageActivity.class);
                intent1.putExtra("userId", bean.getSender());
                intent1.putExtra("jump", 1);
                startActivity(intent1);
                break;
            case 1005:
                if (TextUtils.isEmpty(bean.getTarget())) {
                    if (TextUtils.isEmpty(bean.getClassPath())) {
                        return;
                    }
                    Intent intent2 = new Intent();
                    intent2.setClassName(this, bean.getClassPath());
                    startActivity(intent2);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "活动通知");
                    bundle.putString("url", bean.getTarget());
                    startActivity(WebViewActivity.class, bundle);
                }
                break;
            case 1007:
                showLuckDrawView();
                break;
            default:
                break;
        }
    }

    /**
     * Ends this room via the presenter; showJumpViewerQuitSuccess opens the new room.
     */
    private void startActivity(RoomNoticeBean bean) {
        //终止本房间连接
        mPresenter.setJumpViewerQuit(roomId, bean, mIsAudience);
    }

    /**
     * A true status leaves the room. False marks the anchor followed, posts the follow messages,
     * and 30 s later offers a follow gift.
     */
    @Override
    public void showUserFollowSuccess(boolean status) {
        if (status) {
            if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {//是否在麦上
                mPresenter.setStreamerDown(roomId, 1, mIsAudience);
            } else {
                mPresenter.setViewerQuit(roomId, mIsAudience);
            }
        } else {
            mViewerDataBena.setIsFollow(1);
            liveAudienceTop.showFollow();
            IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "关注了主播", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, garlandSrc);
            listrview.setChatListData(new ChatListLayoutBean("", 11, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, null, garlandSrc));
            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, null, garlandSrc));
            followGiftDisposable = Observable.timer(30 * 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    setGiveGift();
                }
            });
        }
    }

    /**
     * Server balances replace the cached ones.
     */
    @Override
    public void showAccountInfSuccess(AccountInfoBean data) {
        mUser.setBal_diamond(data.getBal_diamond());
        mUser.setBal_coin(data.getBal_coin());
        mUser.save();
    }

    /**
     * The more menu sits 130 px below its anchor when off seat and 30 px when seated.
     */
    public void showHorizontalOperation(View view) {
        boolean isCenter = mPresenter.getCurrentStatus() != CurrentStatusType.STATUS_ON_SEAT;
        int offset = 30;
        if (isCenter) {
            offset = 130;
        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false)
                .offsetY(offset)
                .asCustom(new CustomHorizontalOperationPopup(this, 1, isCenter, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                    @Override
                    public void onClickfeedback() {
                        Bundle bundle = new Bundle();
                        startActivity(FeedbackActivity.class, bundle);
                    }

                    @Override
                    public void onClickzh() {

                    }

                    @Override
                    public void onClickclose() {
                        setIsFollow();
                    }

                    @Override
                    public void onClickSmallWindow() {
                        ApplyFloatViewPower();
                    }

                    @Override
                    public void onClickCg() {
                        IMManager.getInstance().sendLiveNotice(roomId, 14, mBeginBean.getUserId(), "1");
                    }
                })).show();
    }

    /**
     * Rejoins chat, restarts the camera when this user holds a video seat, and reloads the profile
     * so balances saved elsewhere are used.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 界面可见时重新加入聊天室
        if (RongIMClient.getInstance() != null) {
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        }
        /* 非常重要：
         * 如果观众申请上麦通过，观众应该发布输出流。
         */
        RCLiveSeatInfo currentModel = SeatManager.get().getSeatByUserId(String.valueOf(mUser.getUser_id()));
        if (currentModel != null && currentModel.isEnableVideo()) {
            RCRTCCameraOutputStream cameraOutputStream = RCRTCEngine.getInstance().getDefaultVideoStream();
            if (cameraOutputStream != null) {
                cameraOutputStream.startCamera(null);
            }
        }
        mUser = LitePal.findFirst(UserProfileBean.class);
    }

    /**
     * 申请悬浮窗权限
     */
    private void ApplyFloatViewPower() {
        // Small window needs overlay permission. With it, listeners and seat provider are dropped,
        // IM and server quit, the room left and the engine unprepared; then the screen finishes
        // and room id, type and anchor avatar are posted for the floating window. Without it the
        // overlay settings page opens.
        if (CommonUtils.checkDrawOverlaysPermission(this, false)) {
            mPresenter.removeLiveRoomListeners();
            RCLiveEngine.getInstance().setSeatViewProvider(null);//不再对底层，设置麦位容器
            //退出当前房间
            IMManager.getInstance().quitRomm("" + roomId);
            mPresenter.setViewerQuits(roomId, mIsAudience);
            mPresenter.leaveRoom(new LeaveRoomCallBack() {
                @Override
                public void onSuccess() {
                    RCLiveEngine.getInstance().unPrepare(new RCLiveCallback() {
                        @Override
                        public void onSuccess() {
                            IMManager.getInstance().quitRomm("" + roomId);
                            finish();
                            ApplyFloatbean data = new ApplyFloatbean();
                            data.setRoom_id(roomId);
                            data.setType(mBeginBean.getType());
                            data.setUrl(mBeginBean.getUserAvatar());
                            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_SHOW_FLOAT_WINDOW, data));
                        }

                        @Override
                        public void onError(int i, RCLiveError rcLiveError) {
                            System.out.println("错误信息----" + new Gson().toJson(rcLiveError));
                        }
                    });
                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        } else {
            showToast("请打开悬浮窗权限，才能小窗口播放哦");
            // 申请悬浮窗权限
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * 开启10分钟定时任务
     */
    private void setStartTask() {
        // Daily task 2 ten minutes after joining a seat.
        disposable = Observable.timer(10 * 60 * 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                mPresenter.setTaskHandleDailyTask(2);
            }
        });
    }

    protected void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Task done: the matching flag is cleared, then the reward added, e.g. 20 gives "+20金币".
     */
    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean bean, int type) {
        if (type == 2) {
            sp.putInt("lianmai", 0);
        } else {
            sp.putInt("gift", 0);
        }
        stopTimer();
        mUser.setBal_coin(mUser.getBal_coin() + bean.getAmount());
        mUser.save();
        showToast("+" + bean.getAmount() + "金币");
    }

    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> data) {
        // Replaces the gift categories; the gift popup indexes them by position.
        List<BeginBean.PropCategoriesDTO> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BeginBean.PropCategoriesDTO propCategoriesDTO = new BeginBean.PropCategoriesDTO();
            propCategoriesDTO.setId(data.get(i).getId());
            propCategoriesDTO.setName(data.get(i).getName());
            list.add(propCategoriesDTO);
        }
        mBeginBean.setPropCategories(list);
    }

    /**
     * 观众列表
     */
    private void showAudienceListView() {
        // Opening resets the viewer list to page 1.
        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPages = 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }
        }).asCustom(mAudience).show();

        mAudience.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            @Override
            public void onRefresh() {
                mPages = 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onLoadMore() {
                mPages++;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onClickItem(int id) {
                if (!mUser.getUser_id().equals(id)) {
                    RCLiveSeatInfo seatInfo = new RCLiveSeatInfo();
                    seatInfo.setUserId(String.valueOf(id));
                    mPresenter.getUserProfile(seatInfo);
                }
            }
        });
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> data) {
        mAudience.setData(mPages, data);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        mPages--;
        mAudience.setfinish();
    }

    @Override
    public void showChatRoomEnableGarlandSuccess(String src) {
        // Persisted so the next entry uses it.
        sp.putString("garlandSrc", src);
        garlandSrc = src;
    }

    private void showConsumptionListView() {
        mConsum = new ConsumptionListPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPageList = 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }
        }).asCustom(mConsum).show();

        mConsum.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            @Override
            public void onRefresh() {
                mPageList = 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            @Override
            public void onLoadMore() {
                mPageList++;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            @Override
            public void onClickItem(int id) {
                if (!mUser.getUser_id().equals(id)) {
                    RCLiveSeatInfo seatInfo = new RCLiveSeatInfo();
                    seatInfo.setUserId(String.valueOf(id));
                    mPresenter.getUserProfile(seatInfo);
                }
            }
        });
    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> data) {
        mConsum.setData(mPageList, data);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        mPageList--;
        mConsum.setfinish();
    }

    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean data) {
        // Flags the anchor as friend, posts the news and sends a private text.
        if (mBeginBean.getUserId().equals(data.getTargetId())) {
            mViewerDataBena.setIsFriends(1);
        }
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + data.getTargetNickname() + "成为好友", data.getTargetNickname(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), data.getTargetAvatar(), 3, 0, garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "我和" + data.getTargetNickname() + "成为好友", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), data.getTargetAvatar(), 3, 0, null, garlandSrc));
        mountSvga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(), data.getTargetAvatar(), data.getTargetNickname()), "");
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦🌹", String.valueOf(data.getTargetId()));
    }

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean bean, int userId) {
        // Non-friends get prop 10049 sent; friends only a toast.
        if (bean.getIsFriends() == 0) {
            mPresenter.setHandleGiveGift(roomId, 10049, userId, 1, 0, 0);
        } else {
            showToast("你们已经是好友喽");
        }
    }

    /**
     * 鲜花抽奖
     */
    private void showLuckDrawView() {
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int categoryId) {
                // Category 0 draws type 0, any other type 1. Opening cancels the pending tip and
                // loads index and winners.
                int i = (categoryId == 0) ? 0 : 1;
                mPresenter.getGameFlowerDraw(i);
            }

            @Override
            public void onShowRecharge() {
                showRechargeView();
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
                stopDraTimer();
                mPresenter.getGameFlowerIndex();
                mPresenter.getGameFlowerListWinningList();
            }
        }).asCustom(mLuckDrawAPopup).show();
    }

    private void stopDraTimer() {
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

    private void stopInvitingDraTimer() {
        if (mInvitingDisposable != null) {
            mInvitingDisposable.dispose();
            mInvitingDisposable = null;
        }
    }

    //打开盲盒
    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String price, int user_id) {
        // The count saved is the one read before the request plus 1; the price is deducted, and 3
        // s after the prize shows it is given to the chosen user as an own gift.
        sp.putInt("open_number", openNumber + 1);
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口："+sp.getInt("open_number")+"次");
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(price));
        mUser.save();
        openBoxSvga.startSVGAView();
        openBoxSvga.OnClickListener(() -> {
            popupView = new XPopup.Builder(AudienceFloatingActivity.this)
                    .shadowBgColor(Color.parseColor("#CC000000"))
                    .isDestroyOnDismiss(true)
                    .asCustom(new OpenBoxPopup(AudienceFloatingActivity.this, mSurpriseBoxBean.getProp().getImage()));
            popupView.show();
            //popup dismiss 后, 执行剩下的代码
            popupView.delayDismissWith(3000, new Runnable() {
                @Override
                public void run() {
                    mPresenter.setHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(), user_id, 1, 1, 1);
                }
            });
        });
    }

    //房间成员
    private void showUserCard(int user_id) {
        // Result opens NewUserPopup.
        mPresenter.getUserProfileCard(user_id);
    }

    @Override
    public void showUserProfileCardSuccess(UserProfile userProfileCard) {
        // Builds the card with admin, seat, mute and owner flags.
        if (mBeginBean == null) {
            return;
        }
        boolean IsAdmin = false;//判断是否是管理员
        for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
            if (mBeginBean.getAdminList().get(i).equals(userProfileCard.getUserId())) {
                IsAdmin = true;
                break;
            }
        }
        RCLiveSeatInfo mRCSeatInfo = SeatManager.get().getSeatByUserId(String.valueOf(userProfileCard.getUserId()));
        boolean isUp = false;//是否上麦
        boolean muteAllSeat = true;
        if (mRCSeatInfo != null) {
              isUp = mRCSeatInfo.getIndex() > -1;//上麦
              muteAllSeat = mRCSeatInfo.isMute();//禁言
        }
        //user_id是不是在禁言列表
        boolean isHasExistMute=false;//成员卡片是否禁言
       for (Integer integer:mEstoppel){
            if (integer.equals(userProfileCard.getUserId())){
                isHasExistMute=true;
                break;
            }
        }
        int isIsOwner = mBeginBean.getUserId().equals(userProfileCard.getUserId()) ? 1 : 0;//是不是房主
        mNewUserPopup = new NewUserPopup(this,userProfileCard, false, isMyAdmin, isUp, IsAdmin, muteAllSeat, isIsOwner,isHasExistMute,1);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickLower(int userId) {
                // A local User shadows the field of the same name.
                User mUser = new User();
                mUser.setUserId(String.valueOf(userId));
                mPresenter.kickUserFromSeat(mUser, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean success, String erro) {
                        if (success) {
                            mNewUserPopup.dismiss();
                            showToast(erro);
                        } else {
                            showToast(erro);
                        }
                    }
                });
            }

            @Override
            public void onClickForbidden(int user_id) {
                if (mEstoppel.contains(user_id)){
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(user_id)){
                            mEstoppel.remove(i);
                            mPresenter.setBeQuiet(roomId,user_id,2);
                            break;
                        }
                    }
                }else {
                    mEstoppel.add(user_id);
                    mPresenter.setBeQuiet(roomId,user_id,1);
                }
                IMManager.getInstance().sendLiveNotice(roomId,10,user_id,"");
            }

            @Override
            public void onClickWarning(int user_id) {
                CommonUtils.showWarningWords(AudienceFloatingActivity.this, roomId, user_id);
            }

            @Override
            public void onClickKick(int user_id) {
                new XPopup.Builder(AudienceFloatingActivity.this).isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否踢出房间？", "取消", "确定",
                                new OnConfirmListener() {
                                    public void onConfirm() {
                                        // Kicks both on the server and from the engine room.
                                        mPresenter.setKickOut(roomId, user_id);
                                        User mUser = new User();
                                        mUser.setUserId(String.valueOf(user_id));
                                        mPresenter.kickUserFromRoom(mUser, new ClickCallback<Boolean>() {
                                            @Override
                                            public void onResult(Boolean success, String erro) {
                                                showToast(erro);
                                            }
                                        });
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickBlock(int user_id) {
                new XPopup.Builder(AudienceFloatingActivity.this).isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否把对方加入黑名单？", "取消", "确定",
                                new OnConfirmListener() {
                                    public void onConfirm() {
                                        // Notice 9 makes the target quit.
                                        mPresenter.setBlacklist(user_id, 1);
                                       IMManager.getInstance().sendLiveNotice(roomId,9,user_id,"");
                                    }
                                }, null, false)
                        .show();
            }
            @Override
            public void onClickChat(int userId, String nickName) {

            }

            @Override
            public void onClickInvitation(UserProfile userProfileCard) {

            }

            @Override
            public void onClickIsFollow(UserProfile userProfileCard) {
                mPresenter.setUserFollow(userProfileCard.getUserId(),false);
            }

            @Override
            public void onClickIsFriends(UserProfile userProfileCard) {
                mPresenter.setHandleGiveGift(roomId,10049,userProfileCard.getUserId(),1,0,0);
            }

            @Override
            public void onClickGift(String avatarUrl, String nickName, int userId) {
                showGiftView(avatarUrl, nickName, userId);
            }

            @Override
            public void onClickSystemBlacklist(int mUserId, String mNickName, String mAvatarUrl) {
                mPresenter.setBanUser(mUserId,mNickName,mAvatarUrl,1);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int mUserId, String mNickName, String mAvatarUrl) {
                mPresenter.setBanUser(mUserId,mNickName,mAvatarUrl,2);
            }

            @Override
            public void onClickGls(int id, boolean isWantedToSetting) {

            }

            @Override
            public void onClickBm(int id) {

            }




        });
        new XPopup.Builder(AudienceFloatingActivity.this)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mNewUserPopup.setShow2();
                        mNewUserPopup.ShowMultiplePeople();
                    }
                })
                .asCustom(mNewUserPopup)
                .show();
    }

    //进入房间：写入聊天列表、发送进房消息，有座驾时播放座驾动画
    @Override
    public void showHomePageSuccess(HomePageBean mHomePageBena) {
        // Anchor homepage card as row 9, own entry message broadcast and shown, then the mount
        // animation.
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mHomePageBena.getUserId()), 9, mHomePageBena.getAvatar(), mHomePageBena.getNickname(), "", mGson.toJson(mHomePageBena), mHomePageBena.getIsVip(), mHomePageBena.getLevel(), "", 0, 0, isSadmin ? 1 : 0, mHomePageBena.getGender(), "", 0,0,null,mBeginBean.getGarlandList()));
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "进入房间", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0,0,garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "进入房间", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0,0,null,garlandSrc));
        mGender=mHomePageBena.getGender();//用户性别
        // Mount: notice 25 is broadcast and the animation played locally after 1 s.
        if (!TextUtils.isEmpty(carSvga)) {
            MountBean mMountBean = new MountBean();
            mMountBean.setPropName(mUser.getNickname());
            mMountBean.setResource(carSvga);
            IMManager.getInstance().sendLiveNotice(roomId, 25, 0, new Gson().toJson(mMountBean));
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long l) throws Exception {
                            mountSvga.playAnimator(new SvgaUrlDataBean(0, carSvga), mUser.getNickname() + "进入房间");
                        }
                    });
        }
        // Status checked now, not when the timer fires: 10 s later a row 10 card is added.
        if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_NOT_ON_SEAT) {
            Observable.timer(10000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long l) throws Exception {
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mHomePageBena.getUserId()), 10, mHomePageBena.getAvatar(), mHomePageBena.getNickname(), "", mGson.toJson(mHomePageBena), mHomePageBena.getIsVip(), mHomePageBena.getLevel(), "", 0, 0, isSadmin ? 1 : 0, mHomePageBena.getGender(), "", 0,0,null,mBeginBean.getGarlandList()));
                        }
                    });

        }
    }

    /**
     * 禁言分钟
     */
    private void showForbiddenWords(int user_id) {
        // Label to slot to minutes: 15, 30, 60, 120, 180; "永久" sends 1. Example "2小时" gives slot 3
        // and 120. An unknown label gives 0.
        new XPopup.Builder(this).isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String report) {
                                int minute = -1;
                                switch (report) {
                                    case "15分钟":
                                        minute = 0;
                                        break;
                                    case "30分钟":
                                        minute = 1;
                                        break;
                                    case "1小时":
                                        minute = 2;
                                        break;
                                    case "2小时":
                                        minute = 3;
                                        break;
                                    case "3小时":
                                        minute = 4;
                                        break;
                                    case "永久":
                                        minute = 5;
                                        break;
                                }
                                switch (minute) {
                                    case 0:
                                        minute = 15;
                                        break;
                                    case 1:
                                        minute = 30;
                                        break;
                                    case 2:
                                        minute = 60;
                                        break;
                                    case 3:
                                        minute = 120;
                                        break;
                                    case 4:
                                        minute = 180;
                                        break;
                                    case 5:
                                        minute = 1;
                                        break;
                                    default:
                                        minute = 0;
                                        break;
                                }
                                //minute 1.为永久禁言 1到180分钟
                                mPresenter.setBeQuiet(roomId, user_id, 1,minute);
                            }
                        })
                .show();
    }

    //禁言
    @Override
    public void showBeQuietSuccess(int user_id, BeQuietBean mQuietBean) {
       // Broadcasts notice 10 with the server's mute data.
       IMManager.getInstance().sendLiveNotice(roomId,10,user_id,new Gson().toJson(mQuietBean));
    }

    //礼物排行榜
    private void showRankingByRoom(int user_id) {
        // Tapping a ranked user opens their settings.
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int userId) {
                RCLiveSeatInfo mRCSeatInfo = new RCLiveSeatInfo();
                mRCSeatInfo.setUserId(String.valueOf(userId));
                mPresenter.getUserProfile(mRCSeatInfo);
            }
        });
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getChatRoomAdmirersRankingRoom(roomId,user_id);
                    }
                })
                .asCustom(mGiftRankingBottomPopup)
                .show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> mRankingByRoomBena) {
        mGiftRankingBottomPopup.setData(mRankingByRoomBena);
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})

    public void onBindClick(View view) {
        // Each reply sends its own text and hides the row.
        switch (view.getId()) {
            case R.id.tv_1:
                SendRecommendationIm(tv_1.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
            case R.id.tv_2:
                SendRecommendationIm(tv_2.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
            case R.id.tv_3:
                SendRecommendationIm(tv_3.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
            case R.id.tv_4:
                SendRecommendationIm(tv_4.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
        }
    }

    private void SendRecommendationIm(String title) {
        // Muted viewers cannot send.
        if (IsDumbExpire){
            showToast("您已被禁言");
            return;
        }
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", title, mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0,0,null,garlandSrc));
        IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), title, "", mViewerDataBena.getIsHoney(),
                mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0,0,garlandSrc);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_audience_floating;

    }

    /**
     * Exit path: without viewer data leave at once; not following shows the follow-or-leave popup;
     * following asks to confirm.
     */
    private void setIsFollow() {
        if (mViewerDataBena == null) {
            if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                mPresenter.setStreamerDown(roomId, 1, mIsAudience);
            } else {
                mPresenter.setViewerQuit(roomId, mIsAudience);
            }
            return;
        }
        if (mViewerDataBena.getIsFollow() == 0) {
            FollowPopup mFollowPopup = new FollowPopup(this, mBeginBean);
            mFollowPopup.setOnClickFollowListener(new FollowPopup.OnClickFollowListener() {
                @Override
                public void onClickGz() {
                    mPresenter.setUserFollow(mBeginBean.getUserId(), 1, true);
                }

                @Override
                public void onClickLk() {
                    if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                        mPresenter.setStreamerDown(roomId, 1, mIsAudience);
                    } else {
                        mPresenter.setViewerQuit(roomId, mIsAudience);
                    }
                }
            });
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(mFollowPopup)
                    .show();

        } else {

            if (CommonUtils.isFastDoubleClick()) {
                showCloseDialog();
            }
        }

    }

    private void setGiveGift() {
        // Follow-gift popup; a pick passes its values to setHandleGiveGift.
        FollowGiveGiftPopup mFollowPopup = new FollowGiveGiftPopup(this, mBeginBean);
        mFollowPopup.setOnClickFollowGiveGiftListenerr(new FollowGiveGiftPopup.OnClickFollowGiveGiftListener() {
            @Override
            public void onClickGiveGift(int propId, int userId) {
                mPresenter.setHandleGiveGift(roomId, userId, propId, 1, 0, 0);
            }

        });
        new XPopup.Builder(this).isDestroyOnDismiss(false).asCustom(mFollowPopup).show();
    }

    private void showLotteryTips(View view) {
        // Tip attached above-left of the prize button; touches pass through it.
        LotteryTipsAttachPopup tipsAttachPopup = new LotteryTipsAttachPopup(this);

        tipsAttachPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                showLuckDrawView();
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(view)
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false)
                .asCustom(tipsAttachPopup).show();
    }

    @Override
    public void showGameFlowerSuccess(GameFlowerBean bean) {
        // Lottery data goes into the open popup.
        mLuckDrawAPopup.setData(bean);
    }

    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean bean) {
        // After a draw the index is reloaded.
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(bean);
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> data) {
        mLuckDrawAPopup.showGameFlowerListWinning(data);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean bean) {
        mFlowerExchangePopup.showGameFlowerAccountSuccess(bean);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        // After an exchange the account reloads.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    @Override
    public void showBanUserSuccess(BanUserbean userBean, String value, int status, int type) {
        // Adds content and status, then broadcasts notice 47, which receivers handle as a ban.
        userBean.setContent(value);
        userBean.setStatus(status);
        IMManager.getInstance().sendLiveNotice(roomId, 47, type, mGson.toJson(userBean));

    }

    @Override
    public void showListDumbsSuccess(List<Integer> data) {
        // Server mute list replaces the local one.
        mEstoppel.clear();
        mEstoppel.addAll(data);
    }

    @Override
    public void showUserData(UserProfileBean result) {
        this.mUser = result;
    }

    /**
     * 打开兑换弹窗
     */
    private void showExchangePopup() {
        // Opening loads the flower account.
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int number, int fid) {
                mPresenter.getGameFlowerExchange(number, fid);
            }
        });
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getGameFlowerAccount();
                    }
                })
                .asCustom(mFlowerExchangePopup).show();
    }

    /**
     * 分享 赚呗
     */
    private void showSharingMoneyView() {
        // Share tip anchored to the share button, closing after 20 s.
        SharingMoneyPopup sharingMoneyPopup = new SharingMoneyPopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true)

                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView())
                .offsetY(5)
                .hasShadowBg(false)
                .asCustom(sharingMoneyPopup).show().delayDismiss(20000);
    }

    /**
     * 展示开始邀请连麦
     */
    private void showInvitingLianmaiView() {
        // Shown only with room data, at most one member on mic, and no pending application.
        if (mBeginBean == null) {
            return;
        }
        if (mBeginBean.getMemberList().size() > 1) {
            return;
        }

        if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_WAIT_FOR_SEAT) {
            return;
        }
        InvitingLianmaiPopup invitingLianmaiPopup = new InvitingLianmaiPopup(this, mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), new InvitingLianmaiPopup.OnClickPopListener() {
            @Override
            public void onClick() {
                if (CommonUtils.isFastDoubleClick()) {
                    mPresenter.setHandleApplication(roomId, 1);
                }
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(invitingLianmaiPopup)
                .show();

    }

    private void stop() {
        if (disposable1 != null) {
            disposable1.dispose();
            disposable1 = null;
        }
    }

    private void showNotification(String content, int type) {
        // Type 1 leaves the seat on the button or after the 10 s auto-dismiss.
        ReminderBoxPopup remindBoxPopup = new ReminderBoxPopup(this, "系统通知", content, "", "", 1);

        remindBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQx() {
                if (type == 1) {
                    mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean value, String msg) {
                            if (value) {
                                imgSieve.setShow(false);
                                Constants.ROOMTYPE = 0;
                                enable = true;
                                micType = "voice";
                                RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByIndex(index);
                                if (seatInfo.isMute()) {
                                    mPresenter.muteSeat(index, !seatInfo.isMute(), null);
                                }
                            } else {
                                showToast(msg);
                            }
                        }
                    });
                }
            }

            @Override
            public void OnClickQr() {

            }
        });

        NotView = new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(remindBoxPopup)
                .show();

        NotView.delayDismissWith(10000, new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean value, String msg) {
                            if (value) {
                                imgSieve.setShow(false);
                                enable = true;
                                micType = "voice";
                                Constants.ROOMTYPE = 0;
                                RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByIndex(index);
                                if (seatInfo.isMute()) {
                                    mPresenter.muteSeat(index, !seatInfo.isMute(), null);
                                }
                            } else {
                                showToast(msg);
                            }
                        }
                    });
                }
            }
        });


    }

    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * Joins the live room. Listeners go on before joinRoom. On success a seat already held is
     * restored, then the preview attached; failure closes. Quick replies hide after two minutes.
     */
    private void setLoadRoom() {
        mInitial = true;
        mPresenter.getPropCategories();
        //加入房间
        mPresenter.addLiveRoomListeners(this);
        mPresenter.joinRoom(String.valueOf(roomId), new ClickCallback<Boolean>() {
            @Override
            public void onResult(Boolean value, String msg) {
                if (value) {

                    RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByUserId(String.valueOf(mUser.getUser_id()));
                    if (seatInfo != null) {
                        index = seatInfo.getIndex();
                        // isMute is set to the seat's current mute flag, and clickMuteSelf
                        // receives that flag; index and STATUS_ON_SEAT are set only when a seat
                        // is found.
                        isMute = seatInfo.isMute();
                        mPresenter.clickMuteSelf(index, isMute, null);
                        mPresenter.setCurrentStatus(CurrentStatusType.STATUS_ON_SEAT);


                    }

                    showRCLiveVideoView(RCLiveEngine.getInstance().preview());
                    return;
                }
                showToast("因网络波动，设备与服务器连接中断，请您关闭并重新打开App");
                finish();

            }
        });


        //两分钟后隐藏
        Observable.timer(120000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long atomicInteger) throws Exception {
                        linTj.setVisibility(View.GONE);

                    }
                });


    }

    /**
     * The callbacks from here down have empty bodies, apart from two returning null.
     */
    @Override
    public void onUserEnter(String userId, int i) {

    }

    @Override
    public void onUserExit(String userId, int i) {

    }

    @Override
    public void onRoomDestroy() {

    }

    @Override
    public void onSeatVideoEnable(RCLiveSeatInfo rcLiveSeatInfo, boolean enabled) {

    }

    @Override
    public void onSeatAudioEnable(RCLiveSeatInfo rcLiveSeatInfo, boolean enabled) {

    }

    @Override
    public void onSeatLocked(RCLiveSeatInfo seatInfo, boolean locked) {

    }

    @Override
    public void onUserUpdate(List<String> list, List<String> list1) {

    }

    @Override
    public void onRoomInfoUpdate(String key, String value) {

    }

    @Override
    public void onRoomInfoReady() {

    }

    @Override
    public void onNetworkStatus(long l) {

    }

    @Override
    public RCRTCConfig.Builder onInitRCRTCConfig(RCRTCConfig.Builder builder) {
        return null;
    }

    @Override
    public void onOutputSampleBuffer(RCRTCVideoFrame frame) {

    }

    @Override
    public RCRTCMixConfig onInitMixConfig(RCRTCMixConfig rcRTCMixConfig) {
        return null;
    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, String tag) {

    }

    @Override
    public void onReportFirstFrame(RCRTCInputStream stream, RCRTCMediaType mediaType) {

    }

    @Override
    public void onReceiveMessage(Message message) {

    }

    @Override
    public void onInvitateLiveVideoIds(List<User> userIds) {

    }

    @Override
    public void onLiveVideoInvitationCanceled() {

    }

    @Override
    public void onLiveVideoInvitationAccepted(String targetId) {

    }

    @Override
    public void onLiveVideoInvitationRejected(String targetId) {

    }

    @Override
    public void onRequestLiveVideoIds(List<String> userIds) {

    }

    @Override
    public void onLiveVideoRequestCanceled() {

    }

    @Override
    public void onLiveVideoUpdate(List<String> userIds) {

    }

    @Override
    public void onLiveVideoRequestAccepted() {

    }

    @Override
    public void onLiveVideoRequestRejected() {

    }

    @Override
    public void onLiveVideoRequestChange() {

    }
}
