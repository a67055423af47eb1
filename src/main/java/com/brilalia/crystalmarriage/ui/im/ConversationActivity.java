/*
 * A chat screen that hosts the IM kit's conversation fragment for one target and layers app rules
 * over it: message charging, a real-name strict mode, canned auto-replies in customer-service
 * chats, video-call invitations, a typing indicator in the title, and routing of the kit's
 * permission requests. initEventAndData reads the cached config and profile through LitePal, works
 * out whether the target and the current user are service accounts, installs the kit-wide hooks,
 * and asks the presenter for friend status. The presenter reports back through the show...Success
 * methods, which update isFriends, the balance and the pending outgoing message. onDestroy clears
 * three of the kit-wide hooks that initEventAndData installs.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.ryim.ConversationContract;
import com.brilalia.crystalmarriage.core.bean.DynamicNotification;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.MessageChat;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.CustomFullScreenInvitationPopup;
import com.brilalia.crystalmarriage.dialog.PermissionsMsgPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.im.VideoCallSucceededMessage;
import com.brilalia.crystalmarriage.presenter.ryim.ConversationPresenter;
import com.brilalia.crystalmarriage.ui.im.Plugin.DeleteVideoPlugin;
import com.brilalia.crystalmarriage.ui.im.Plugin.MyExtensionConfig;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.video.VideoCallSubActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.ui.plaza.DynamicDetailActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

/**
 * Implements the presenter's view contract. The presenter runs friend lookup, message charging,
 * the video room check and the daily task, and each result comes back to one of the show...Success
 * methods below.
 */
public class ConversationActivity extends BaseActivity<ConversationPresenter> implements ConversationContract.View {

    @BindView(R.id.common_tv_title)
    TextView commonTvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.common_img_left)
    ImageView commonImgLeft;
    @BindView(R.id.common_tv_right)
    RelativeLayout commonTvRight;
    @BindView(R.id.tv_bc)
    TextView tvBc;

    /**
     * Created anew on each initEventAndData and placed into the container with replace, so it
     * takes the place of any fragment already there.
     */
    private NewConversationFragment conversationFragment;
    /**
     * Holds only the latest permission subscription. Each new request overwrites it.
     */
    private Disposable disposable;
    /**
     * Starts as the kit's cached info for mTargetId, which can be null, in which case titles fall
     * back to the raw id. EVENT_START_VIDEO_CALL replaces it with the callee, and
     * showMsgChatRoomCheckSuccess relies on that value.
     */
    private UserInfo userInfo;
    /**
     * Taken from the "targetId" extra. The friend lookup parses it as an int, and typing events
     * are matched against it by exact equality.
     */
    private String mTargetId = "";
    /**
     * Conversation type name from the intent. The typing listener compares it to the event type
     * name without regard to case.
     */
    private String mConversationType = "";
    /**
     * ScreenInv is the full-screen invitation shown while an outgoing video call waits. xPopup is
     * the permission explanation popup that setDismiss closes.
     */
    private BasePopupView ScreenInv, xPopup;
    private String title = "";
    /**
     * Chooses which live-room screen the back action reopens: 1, 2 or 3 as mapped in
     * startActivity(). Any other value only finishes.
     */
    private int jump = 0;
    /**
     * Also forced to 1 when the target id appears in service_uids. It chooses the extension config
     * and keeps the send interceptor out of the charging branch.
     */
    private int custmoer = 0;//是否是客服会话
    /**
     * When this is false in a service chat, each send can trigger one of the two canned
     * auto-replies.
     */
    private boolean custmoers = false;//当前用户是否是客服
    private RxPermissions rxPermissions;
    /**
     * Stays 0 until showUserIsFriendsSuccess runs, so messages sent before the lookup answers are
     * treated as coming from a non-friend.
     */
    private int isFriends = 0;
    /**
     * All four are requested as one combined group before a video call may start.
     */
    private String[] permsStrings = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
            "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Requested when the kit's permission list starts with RECORD_AUDIO.
     */
    private String[] perms = {"android.permission.RECORD_AUDIO"};
    /**
     * Requested for every other permission list the kit routes here.
     */
    private String[] perms1 = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    private SPUtils sp;
    /**
     * The last outgoing message the send interceptor saw. showMessageChatSuccess marks it and, for
     * blocked content types, resends it once the charge succeeds.
     */
    private Message message;
    /**
     * Reloaded in onResume. It is saved locally after a charge or a task reward so the cached
     * balances stay current.
     */
    private UserProfileBean mUser;
    /**
     * A null value makes the screen show a toast and finish before anything else is set up.
     */
    private EntranceInitBean mEntr;//缓存的配置信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Created during setup and reused by the kit permission listener, which may fire at any
        // time while this screen is alive.
        rxPermissions = new RxPermissions(this);
        // Both beans come from the local LitePal database. Only mEntr is null-checked before use.
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        mUser = LitePal.findFirst(UserProfileBean.class);
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        // These extras decide the title, the back target and whether this is a service chat before
        // the service-list checks run.
        mTargetId = getIntent().getStringExtra("targetId");
        jump = getIntent().getIntExtra("jump", 0);
        custmoer = getIntent().getIntExtra("custmoer", 0);
        title = getIntent().getStringExtra("title");
        sp = new SPUtils(this);
        // The early return stops every listener and the fragment from being set up when the config
        // cache is empty.
        if (mEntr == null) {
            showToast("缓存数据异常，请退出应用重新进入");
            finish();
            return;
        }
        // service_uids is split on commas and compared exactly. For example, "7,19" against target
        // "19" sets custmoer to 1, while target "9" matches nothing.
        String[] ss = mEntr.getService_uids().split(",");
        for (String s : ss) {
            if (s.equals(mTargetId)) {
                custmoer = 1;
                break;
            }
        }
        // The same list is checked against the current user's id, converted to a string for the
        // comparison.
        for (String s : ss) {
            if (s.equals(String.valueOf(mUser.getUser_id()))) {
                custmoers = true;
                break;
            }
        }

        // This listener is set on PermissionCheckUtil and applies to every request from the IM
        // kit until onDestroy clears it. It routes only on the first permission in the list: a list starting with
        // RECORD_AUDIO asks for audio, and anything else asks for storage.
        PermissionCheckUtil.setRequestPermissionListListener(new PermissionCheckUtil.IRequestPermissionListListener() {
            @Override
            public void onRequestPermissionList(Context context, List<String> permissionList, PermissionCheckUtil.IPermissionEventCallback iPermissionEvnetCallback) {
                // Routing looks only at the first entry of the list.
                if (permissionList.get(0).contains("RECORD_AUDIO")) {
                    // requestEachCombined emits one Permission for the whole group, and granted is
                    // true only when every permission in it is granted.
                    disposable = rxPermissions.requestEachCombined(perms)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    // The marker is written on the first answer, so the
                                    // explanation popup below appears only before the user has
                                    // ever answered this request.
                                    sp.putString("Permissions20","20");
                                    if (permission.granted) {
                                        // Every branch closes the explanation popup. Only a grant
                                        // calls confirmed(), which lets the kit carry on with its
                                        // action; a denial leaves it unconfirmed.
                                        setDismiss();
                                        iPermissionEvnetCallback.confirmed();
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        setDismiss();
                                        showToast("主人,不开启此权限app将无法获取相册，发送语音功能哦");
                                    } else {
                                        setDismiss();
                                        showToast("您的手机权限已被禁用，为保证应用正常使用，请前往设置");
                                    }
                                }
                            });
                    // The check runs right after subscribing. The answer arrives later, so the
                    // marker is still empty on first use and the popup shows alongside the system
                    // dialog.
                    if (TextUtils.isEmpty(sp.getString("Permissions20"))) {
                        xPopup = new XPopup.Builder(ConversationActivity.this)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .hasShadowBg(false)
                                .popupAnimation(PopupAnimation.TranslateFromTop)
                                .asCustom(new PermissionsMsgPopup(ConversationActivity.this, 6)).show();
                    }
                } else {
                    // The storage route follows the same pattern with its own marker key, so each
                    // route explains itself once.
                    disposable = rxPermissions.requestEachCombined(perms1)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    sp.putString("Permissions21","21");
                                    if (permission.granted) {
                                        setDismiss();
                                        iPermissionEvnetCallback.confirmed();
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        setDismiss();
                                        showToast("主人,不开启此权限app将无法获取相册，发送语音功能哦");
                                    } else {
                                        setDismiss();
                                        showToast("您的手机权限已被禁用，为保证应用正常使用，请前往设置");
                                    }
                                }
                            });
                    if (TextUtils.isEmpty(sp.getString("Permissions21"))) {
                        xPopup = new XPopup.Builder(ConversationActivity.this)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .hasShadowBg(false)
                                .popupAnimation(PopupAnimation.TranslateFromTop)
                                .asCustom(new PermissionsMsgPopup(ConversationActivity.this, 7)).show();
                    }
                }
            }
        });

        // The fee notice appears only for ordinary chats: not the fixed literal target, not a
        // service chat, not the one fixed user id, and not in baby mode. The "Private_chat" marker
        // is set only on confirm, so other dismissals show it again next time.
        if (!mTargetId.equals("520hunlian") && custmoer == 0 && !mUser.getUser_id().equals(10002442)) {
            if (mEntr.getBaby_mode() != 1) {
                if (TextUtils.isEmpty(sp.getString("Private_chat"))) {
                    // The text joins the fee and the currency alias, so fee 10 with alias "X"
                    // reads "10X/条".
                    String s = "私信聊天功能，仅针对VIP用户及好友之间免费使用，其他用户将按照 " + mEntr.getFee_chat_msg() + mEntr.getAlias_diamonds() + "/条进行扣费";
                    new XPopup.Builder(this).isDestroyOnDismiss(true).asConfirm("提示",
                            s
                            , null, "我知道了", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    sp.putString("Private_chat", "1");
                                }
                            }, null, true).show();
                }
            }
        }
        // Used only by the typing listener to match incoming events.
        mConversationType = getIntent().getStringExtra("ConversationType");
        if (!TextUtils.isEmpty(mTargetId)) {
            // The code treats a null result as an unknown user and falls back to the raw id
            // wherever a name is shown.
            userInfo = RongUserInfoManager.getInstance().getUserInfo(mTargetId);
            // The fixed literal target uses the given title, hides the report button and skips the
            // friend lookup.
            if (mTargetId.equals("520hunlian")) {
                commonTvTitle.setText(title);
                tvBc.setVisibility(View.GONE);
            } else {
                tvBc.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(title)) {
                    commonTvTitle.setText(userInfo == null ? mTargetId : userInfo.getName());
                } else {
                    commonTvTitle.setText(title);
                }
                showLoading("对话加载中…");
                // mTargetId must be a decimal integer here, because it is parsed before the
                // lookup.
                mPresenter.getUserIsFriends(Integer.parseInt(mTargetId));
            }
        }
        StatusListener();//监听对方的输入内容状态
        // The input extension config is picked before the fragment is created: ordinary chats get
        // MyExtensionConfig and service chats get DeleteVideoPlugin.
        if (custmoer == 0) {
            RongExtensionManager.getInstance().setExtensionConfig(new MyExtensionConfig());
        } else {
            RongExtensionManager.getInstance().setExtensionConfig(new DeleteVideoPlugin());
        }
        conversationFragment = new NewConversationFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps out whatever fragment the container holds, and commit schedules the change
        // rather than running it at once.
        transaction.replace(R.id.container, conversationFragment);
        transaction.commit();
        ConversationClickListener();
        // The left header area runs the same exit path as the back key.
        findViewById(R.id.left_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity();
            }
        });
        // Installed kit-wide. Only sends are intercepted: returning true stops the message, and
        // false lets it go through.
        RongIM.getInstance().setMessageInterceptor(new MessageInterceptor() {
            @Override
            public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String s, Message.SentStatus sentStatus, MessageContent messageContent, long l) {
                return false;
            }

            @Override
            public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType conversationType, String s, String s1, Message.ReceivedStatus receivedStatus, MessageContent messageContent, long l) {
                return false;
            }

            @Override
            public boolean interceptOnSendMessage(Message message) {//发送消息监听
                // Stored before any check so showMessageChatSuccess can later mark and resend this
                // message.
                ConversationActivity.this.message = message;
                // Checks run in order: strict mode for unverified users blocks the send, then VIP,
                // friend and baby mode send free, then ordinary chats are charged, then service
                // chats may auto-reply.
                if (mEntr.getOpen_chat_strict_mode() == 1 && mUser.getIs_real() == 0) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "很抱歉，私信功能暂时仅支持实名用户使用");
                    return true;
                } else if (mUser.getIs_vip() > 0) {//VIP接口判断
                    // A "chat" value of 1 means the daily chat task is pending.
                    // showTaskHandleDailyTaskSuccess resets it to 0, so later sends skip this
                    // call.
                    if (sp.getInt("chat") == 1) {
                        mPresenter.setTaskHandleDailyTask();
                    }
                    return false;
                } else {
                    if (isFriends == 1) {//好友
                        if (sp.getInt("chat") == 1) {
                            mPresenter.setTaskHandleDailyTask();
                        }
                        return false;
                    }else if (mEntr.getBaby_mode()==1) {//青少年模式
                        return false;
                    } else if (custmoer == 0) {//判断是否是客服消息
                        // A sender whose id matches the configured service account is never
                        // charged.
                        if (mUser.getUser_id().equals(mEntr.getCustomer_service())) {//客服
                            return false;//客服消息直接发送
                        }
                        // "success" is set by showMessageChatSuccess before it resends, so the
                        // resent copy passes here without being charged twice.
                        if ("success".equals(message.getExtra())) {
                            return false;
                        }
                        // Compares against the locally cached balance. For example, a balance of 5
                        // with a fee of 10 opens recharge and blocks the send.
                        if (mUser.getBal_diamond() < mEntr.getFee_chat_msg()) {//余额不足
                            CommonUtils.showRecharge(ConversationActivity.this);
                            return true;
                        }
                        // Image and voice messages are charged and sent at once. Other content is
                        // blocked until the charge succeeds and showMessageChatSuccess resends it.
                        // An empty target id falls through to the final return false.
                        if (!TextUtils.isEmpty(message.getTargetId())) {
                            if (message.getContent() instanceof ImageMessage ||
                                    message.getContent() instanceof HQVoiceMessage) {
                                mPresenter.setMessageChat(Integer.parseInt(message.getTargetId()));//分别是语音和图片消息
                                return false;
                            } else {
                                mPresenter.setMessageChat(Integer.parseInt(message.getTargetId()));
                                return true;
                            }
                        }
                    }else if (!custmoers){//当前用户不是客服
                        //自动回复
                        switch (sp.getInt("service")) {
                            case 0:
                                // The timer runs off the main thread and delivers on the main
                                // thread, so the insert and the counter update happen on the UI
                                // thread.
                                Observable.timer(2, TimeUnit.SECONDS)
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Long>() {
                                            @Override
                                            public void accept(Long aLong) throws Exception {
                                                IMManager.getInstance().insertChatMessage("感谢您使用520婚恋App，请问您有什么疑问需要咨询呢？", mTargetId);
                                                sp.putInt("service", 1);
                                            }
                                        });
                                break;
                            case 1:
                                Observable.timer(2, TimeUnit.SECONDS)
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Long>() {
                                            @Override
                                            public void accept(Long aLong) throws Exception {
                                                IMManager.getInstance().insertChatMessage("好的，请您稍候片刻", mTargetId);
                                                sp.putInt("service", 2);
                                            }
                                        });
                                break;
                        }
                    }
                    return false;
                }
            }

            @Override
            public boolean interceptReceivedMessage(Message message, int i, boolean b, boolean b1) {
                return false;
            }

            @Override
            public boolean interceptOnSentMessage(Message message) {
                return false;
            }
        });
        // An empty report only shows a prompt toast. Non-empty text shows the success toast.
        tvBc.setText("举报");
        tvBc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(ConversationActivity.this)
                        .hasStatusBarShadow(false)
                        .isDestroyOnDismiss(true)
                        .autoOpenSoftInput(true)
                        .asInputConfirm("请填写举报内容", null, "请输入", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                if (!TextUtils.isEmpty(text)) {
                                    showToast("举报成功");
                                } else {
                                    showToast("请填写举报内容");
                                }
                            }
                        })

                        .show();
            }
        });
    }

    /**
     * Registered on the kit's shared conversation config, so it handles clicks in this screen's
     * fragment. Returning true consumes the click, and false leaves it to the kit's default
     * behaviour.
     */
    private void ConversationClickListener() {
        RongConfigCenter.conversationConfig().setConversationClickListener(new ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(final Context context, Conversation.ConversationType conversationType, final UserInfo user, String targetId) {
                // Portrait clicks open the profile using the user id parsed as an int. In the
                // fixed literal chat nothing opens, but the click is still consumed.
                if (!mTargetId.equals("520hunlian")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", Integer.parseInt(user.getUserId()));
                    startActivity(NewUserHomePageActivity.class, bundle);
                }
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
                return false;
            }

            @Override
            public boolean onMessageClick(final Context context, View view, Message message) {
                // A non-empty extra of "group" opens the fan group. Any other non-empty extra is
                // parsed as a DynamicNotification JSON, and its id and pos go to the detail
                // screen. An empty extra returns false.
                if (!TextUtils.isEmpty(message.getContent().getExtra())) {
                    if (message.getContent().getExtra().equals("group")) {
                        startActivity(FanGroupActivity.class);
                    } else {
                        Gson gson = new Gson();
                        DynamicNotification dynamicBean = gson.fromJson(message.getContent().getExtra(), DynamicNotification.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", dynamicBean.getId());
                        bundle.putInt("pos", dynamicBean.getPos());
                        startActivity(DynamicDetailActivity.class, bundle);
                    }
                    return true;
                }
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {
                return false;
            }
        });
    }



    /**
     * Only events whose type name matches mConversationType without regard to case, and whose
     * target equals mTargetId, change the title. Only the first status in the collection is read.
     */
    private void StatusListener() {
        RongIMClient.setTypingStatusListener(new RongIMClient.TypingStatusListener() {
            @Override
            public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatus) {
                //当输入状态的会话类型和targetID与当前会话一致时，才需要显示
                if (type.getName().equalsIgnoreCase(mConversationType) && targetId.equals(mTargetId)) {
                    int count = typingStatus.size();
                    if (count > 0) {
                        Iterator iterator = typingStatus.iterator();
                        TypingStatus status = (TypingStatus) iterator.next();
                        String objectName = status.getTypingContentType();

                        // The content type is compared with the MessageTag values declared on
                        // TextMessage and VoiceMessage. Other types leave the title unchanged.
                        MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                        MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                        //匹配对方正在输入的是文本消息还是语音消息
                        if (objectName.equals(textTag.value())) {
                            //显示“对方正在输入”
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (commonTvTitle != null)
                                        commonTvTitle.setText("对方正在输入...");
                                }
                            });
                        } else if (objectName.equals(voiceTag.value())) {
                            //显示“对方正在讲话...”
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (commonTvTitle != null)
                                        commonTvTitle.setText("对方正在讲话...");
                                }
                            });
                        }
                    } else {
                        //当前会话没有用户输入,需要显示
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (commonTvTitle != null)
                                    commonTvTitle.setText(userInfo == null ? mTargetId : userInfo.getName());
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * EVENT_VIDEO_CALL_ENDED sets VideoType to 1 so the pending 15 s timeout in
     * showMsgChatRoomCheckSuccess sends nothing, then closes the invitation at once.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        switch (message.getCode()) {
            case EventCode.EVENT_VIDEO_CALL_ENDED:
                Constants.VideoType = 1;
                if (ScreenInv != null)
                    ScreenInv.delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                break;
            // EVENT_START_VIDEO_CALL starts a video call to the user in the event data, which replaces userInfo.
            // Checks run in order: real name, then balance against the video fee, then all four
            // permissions combined, then network. Only after all pass is the room check requested.
            case EventCode.EVENT_START_VIDEO_CALL:
                // The event data must be a UserInfo. It becomes the callee used by
                // showMsgChatRoomCheckSuccess.
                userInfo = (UserInfo) message.getData();
                if (mUser.getIs_real() == 0) {
                    new XPopup.Builder(ConversationActivity.this)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .dismissOnTouchOutside(false)
                            .asCustom(new RealNameAuthenticationPopup(ConversationActivity.this))
                            .show();
                } else if (mUser.getBal_diamond() < mEntr.getFee_chat_video()) {
                    CommonUtils.showRecharge(ConversationActivity.this);
                } else {
                    disposable = new RxPermissions(this).requestEachCombined(permsStrings)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    if (permission.granted) {
                                        if (CommonUtils.isNetworkConnected()) {
                                            // The callee id is parsed as an int for the room
                                            // check, whose result arrives in
                                            // showMsgChatRoomCheckSuccess.
                                            mPresenter.MsgChatRoomCheck(Integer.parseInt(userInfo.getUserId()));
                                        } else {
                                            showNoNetworkToast();
                                        }
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        showToast("您好，不开启权限不能1V1");
                                    } else {
                                        showToast("您好，禁止权限影响1v1，快去设置权限设置那把我打开哟");
                                    }
                                }
                            });
                }
                break;
            case EventCode.EVENT_VIDEO_CALL_CONNECTED:
                // The event data must be a VideoCallSucceededMessage. Its user and room ids open
                // the call screen.
                VideoCallSucceededMessage videoCallSucceededMessage = (VideoCallSucceededMessage) message.getData();
                Intent intent = new Intent(this, VideoCallSubActivity.class);
                intent.putExtra("user_id", videoCallSucceededMessage.getUser_id());
                intent.putExtra("roomId", videoCallSucceededMessage.getRoom_id());
                startActivity(intent);
                // VideoType is set to 1 only when an invitation popup exists, which stops its
                // timeout from sending the code-2 notice.
                if (ScreenInv != null) {
                    Constants.VideoType = 1;
                    ScreenInv.delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
                break;
        }
    }

    /**
     * VideoType 0 marks a call as waiting. The invitation carries the caller's id, nickname,
     * avatar and VIP value. If a connect or end event sets VideoType to 1 first, for example at 8
     * s, the 15 s runnable sends nothing. Otherwise it sends notification code 2 and inserts
     * outgoing message 2.
     */
    @Override
    public void showMsgChatRoomCheckSuccess() {
        Constants.VideoType = 0;
        IMManager.getInstance().SendVideoInvitation(userInfo.getUserId(), mUser.getUser_id() + "", mUser.getNickname(), mUser.getAvatar(), mUser.getIs_vip());
        ScreenInv = new XPopup.Builder(this)
                .hasStatusBar(false)
                .hasStatusBarShadow(false)
                .asCustom(new CustomFullScreenInvitationPopup(this, userInfo)).show();
        ScreenInv.delayDismissWith(15000, new Runnable() {
            @Override
            public void run() {
                if (Constants.VideoType == 0) {
                    IMManager.getInstance().SendVideoNotification(userInfo.getUserId(), 2, mUser.getUser_id() + "");
                    IMManager.getInstance().insertOutgoingMessage(2, userInfo.getUserId(), "");
                }
            }
        });
    }

    /**
     * Marking the stored message "success" lets the interceptor pass it. Only non-image, non-voice
     * content is resent, because image and voice already went out when charged. The server balance
     * then replaces the cached one, so 100 with a reply of 90 saves 90.
     */
    @Override
    public void showMessageChatSuccess(MessageChat info) {
        message.setExtra("success");
        if (!(message.getContent() instanceof ImageMessage) &&
                !(message.getContent() instanceof HQVoiceMessage)) {
            IMManager.getInstance().sendPrivateMessage(message);
        }
        if (sp.getInt("chat") == 1) {
            mPresenter.setTaskHandleDailyTask();
        }
        mUser.setBal_diamond(info.getBalDiamonds());//钻石余额
        mUser.save();
    }

    /**
     * The back action: jump 3, 2 or 1 opens the matching live-room screen, and every value ends
     * with finish(). For example, jump 2 opens PlayLiveAudienceActivity and closes this screen,
     * while jump 0 only closes it.
     */
    private void startActivity() {
        switch (jump) {
            case 3://语音直播间
                startActivity(VoiceChatRoomAudienceActivity.class);
                break;
            case 2://播播直播间
                startActivity(PlayLiveAudienceActivity.class);
                break;
            case 1://Dear直播间
                startActivity(DearLiveAudienceActivity.class);
                break;
        }
        finish();
    }

    /**
     * Returning true consumes the back key release, so the default back handling does not run
     * after startActivity().
     */
    @Override//后退键退出当前会话
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            startActivity();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Clears the kit-wide interceptor, permission listener and typing listener that
     * initEventAndData set, so they no longer call into this finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RongIM.getInstance().setMessageInterceptor(null);
        PermissionCheckUtil.setRequestPermissionListListener(null);
        RongIMClient.setTypingStatusListener(null);

    }

    /**
     * Reloads the profile so checks in the send interceptor and the video call use balance, VIP
     * and real-name values saved while this screen was paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mUser = LitePal.findFirst(UserProfileBean.class);
    }

    /**
     * Resets the pending-task flag and adds the reward to the cached coins. For example, 50 coins
     * with an amount of 5 saves 55 and shows "+5金币".
     */
    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean info) {
        sp.putInt("chat", 0);
        mUser.setBal_coin(mUser.getBal_coin() + info.getAmount());
        mUser.save();
        showToast("+" + info.getAmount() + "金币");
    }

    /**
     * A value of 1 adds the friend marker to the title, or to the name or raw id when no title was
     * given. Any other value leaves the title as it is.
     */
    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean info) {
        isFriends = info.getIsFriends();
        if (isFriends == 1) {
            if (TextUtils.isEmpty(title)) {
                commonTvTitle.setText((userInfo == null ? mTargetId : userInfo.getName()) + "【❤好友】");
            } else {
                commonTvTitle.setText(title + "【❤好友】");
            }
        }
        showError();
    }

    /**
     * xPopup stays null until the first explanation popup is built, so the null check covers
     * requests made after the markers are set.
     */
    private void setDismiss() {
        if (xPopup != null) {
            xPopup.dismiss();
        }
    }
}
