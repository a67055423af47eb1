/*
 * Wraps the RongCloud IM SDK as one app-wide singleton. It initialises the kit, registers the
 * app's custom message classes and conversation UI providers, installs the connection, block and
 * receive listeners, and sends chat room and private messages. Incoming messages reach mListener,
 * which switches on the message object name and casts the content to the matching custom class. It
 * then either shows an XPopup dialog on AppManager's current activity or posts an EventBusUtils
 * event carrying a bean built from the payload. Shared state is small: app is set by iniIM and
 * later used for intents, notifications and SPUtils; popupView is shared by the subscription and
 * system banners; ScreenInv holds the last video invitation popup. iniIM has to run before
 * anything that touches app, and registerMessageType before custom messages arrive, so that
 * mListener receives them as those classes.
 */
package com.brilalia.crystalmarriage.utils;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.voiceroom.utils.VMLog;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.DataSyncBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.PkkeepAliveBean;
import com.brilalia.crystalmarriage.core.bean.RoomHeartbeatBean;
import com.brilalia.crystalmarriage.core.bean.RoomListBean;
import com.brilalia.crystalmarriage.core.bean.StickerGiftBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.CustomFullScreenBeInvitedPopup;
import com.brilalia.crystalmarriage.dialog.SubscriptionMessagePopup;
import com.brilalia.crystalmarriage.dialog.SystemNotificationPopup;
import com.brilalia.crystalmarriage.dialog.UpgradationPupop;
import com.brilalia.crystalmarriage.im.CallSTerminateMessage;
import com.brilalia.crystalmarriage.im.CustomConversationProvider;
import com.brilalia.crystalmarriage.im.DiceAnimationMessage;
import com.brilalia.crystalmarriage.im.FullServiceRoomNoticeMessage;
import com.brilalia.crystalmarriage.im.LikeTextMessage;
import com.brilalia.crystalmarriage.im.LiveInvitationMessage;
import com.brilalia.crystalmarriage.im.LiveRoomDataMessage;
import com.brilalia.crystalmarriage.im.LiveRoomGiveGiftMessage;
import com.brilalia.crystalmarriage.im.LiveRoomNoticeMessage;
import com.brilalia.crystalmarriage.im.LiveStickerGiftMessage;
import com.brilalia.crystalmarriage.im.NewSystemMessages;
import com.brilalia.crystalmarriage.im.NewSystemMessagesItemProvider;
import com.brilalia.crystalmarriage.im.NewTextMessage;
import com.brilalia.crystalmarriage.im.RoomFloatingScreenMessage;
import com.brilalia.crystalmarriage.im.SendChatMessage;
import com.brilalia.crystalmarriage.im.SubscriptionMessage;
import com.brilalia.crystalmarriage.im.UpgradeLevelMessage;
import com.brilalia.crystalmarriage.im.VideoCallSucceededMessage;
import com.brilalia.crystalmarriage.im.VideoNotificationMessage;
import com.brilalia.crystalmarriage.ui.im.ConversationActivity;
import com.brilalia.crystalmarriage.ui.im.Plugin.CallEndMessageItemProvider;
import com.brilalia.crystalmarriage.ui.main.WelcomeActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.feature.forward.ForwardClickActions;
import io.rong.imkit.feature.quickreply.IQuickReplyProvider;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.notification.NotificationUtil;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * The SDK callbacks installed here are anonymous inner classes, so they read and write this single
 * instance's fields (app, popupView, ScreenInv, mTotalMemberCount) rather than keeping state of
 * their own.
 */
public class IMManager {

    /**
     * Shared as the request code for every PendingIntent.getActivity call and as the id passed to
     * NotificationUtil. With FLAG_UPDATE_CURRENT, the same request code and the same target
     * activity class update the existing PendingIntent rather than create another.
     */
    public static final int CALL_NOTIFICATION_ID = 4000;
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed object
     * to threads that skip the synchronized block.
     */
    private static volatile IMManager instance;
    /**
     * Stays null until iniIM runs. starLogin, showDialog's reconnect path and the call
     * notifications build Intents or SPUtils from it, so those paths depend on iniIM having been
     * called first.
     */
    private Application app;
    /**
     * Written only by the getChatRoomInfo success callback and read back by that method's return
     * statement.
     */
    private int mTotalMemberCount = 0;
    /**
     * Shared by showSubscriptionDialog and showSystemDialog. Each one dismisses whatever this
     * holds before storing its new popup, so one banner replaces the other instead of stacking.
     */
    private BasePopupView popupView;
    /**
     * One Gson instance, reused both for logging payloads and for parsing the JSON carried by
     * data-sync, like and list-remove messages.
     */
    private Gson gson = new Gson();
    /**
     * Holds the last video invitation popup built in showBeInvited. A type 1 VideoNotification
     * acts only when this is non-null. It is assigned only in showBeInvited, and nothing here sets
     * it back to null.
     */
    private BasePopupView ScreenInv;

    /**
     * Lazy singleton: the outer null check skips locking once the instance exists.
     */
    public static IMManager getInstance() {
        if (instance == null) {
            synchronized (IMManager.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the outer check and entering synchronized; without this second
                // check two instances could be built.
                if (instance == null) {
                    instance = new IMManager();
                }
            }
        }
        return instance;
    }

    /**
     * Expected to run with the Application before any other IM call. It stores app, installs the
     * quick reply phrases, initialises the kit, turns on voice-room logging and then removes the
     * forward action from the conversation page's more-click actions.
     */
    public void iniIM(Application app) {
        this.app = app;
        //快捷回复
        RongConfigCenter.featureConfig().enableQuickReply(new IQuickReplyProvider() {
            @Override
            public List<String> getPhraseList(Conversation.ConversationType conversationType) {
                List<String> list = new ArrayList<>();
                list.add("您好！");
                list.add("您太客气了！");
                list.add("您吃饭了吗？");
                return list;
            }
        });
        // Uses app as the context and reads the key from R.string.rongyun_app_key.
        RongIM.init(app, app.getString(R.string.rongyun_app_key));

        VMLog.setDebug(true);

        // getMoreClickActions is read again on each pass, so after a removal the loop bound
        // reflects the shorter list. An entry that is a ForwardClickActions is removed, which
        // takes the forward option out of the conversation page's more-click menu.
        for (int x = 0; x < RongConfigCenter.conversationConfig().getMoreClickActions().size(); x++) {
            if (RongConfigCenter.conversationConfig().getMoreClickActions().get(x) instanceof ForwardClickActions) {
                RongConfigCenter.conversationConfig().removeMoreClickAction(RongConfigCenter.conversationConfig().getMoreClickActions().get(x));
            }
        }
    }

    /*
    * 消息拦截
    * */
    public void setOnMessageBlock() {
        // Registers the block listener with the SDK. Only a BLOCK_CUSTOM block in a PRIVATE
        // conversation is acted on: the blocked message is looked up by its UID and its local sent
        // status is set to FAILED.
        RongIMClient.getInstance().setMessageBlockListener(new IRongCoreListener.MessageBlockListener() {
            @Override
            public void onMessageBlock(BlockedMessageInfo info) {
                // Every block event, whatever its type, is first printed to stdout as JSON.
                System.out.println("消息拦截：" + gson.toJson(info));
                // BLOCK_CUSTOM is the only case handled, so other block types only get the print
                // above.
                switch (info.getType()) {
                    case BLOCK_CUSTOM:
                        // Custom blocks in chat room, group or system conversations skip the
                        // lookup and reach the outer break.
                        if (info.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {

                            // The lookup is asynchronous, so the status change happens later,
                            // inside its onSuccess.
                            RongIMClient.getInstance().getMessageByUid(info.getBlockMsgUId(), new RongIMClient.ResultCallback<Message>() {
                                @Override
                                public void onSuccess(Message message) {

                                    // Setting the field only changes this Message object. The
                                    // IMCenter call below stores the FAILED status, and its
                                    // callback only prints whether that worked.
                                    message.setSentStatus(Message.SentStatus.FAILED);


                                    IMCenter.getInstance().setMessageSentStatus(message, new RongIMClient.ResultCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean success) {
                                            System.out.println("消息拦截：" + success);
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {
                                            System.out.println("消息拦截：" + errorCode.getMessage());
                                        }
                                    });

                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                }
                            });
                            break;

                        }
                        break;
                }
            }
        });
    }

    /**
     * 融云状态监听
     */
    public void addRongImStatusListener() {
        // Installs the connection status listener. Each status is logged through Timber. showToast
        // has an empty body, so calls to it show nothing. Only TIMEOUT, TOKEN_INCORRECT,
        // CONN_USER_BLOCKED and KICKED_OFFLINE_BY_OTHER_CLIENT lead to any further action.
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                switch (connectionStatus) {
                    case SUSPEND:
                        Timber.i("连接暂时挂起（多是由于网络问题导致），SDK 会在合适时机进行自动重连");
                        showToast("连接暂时挂起（多是由于网络问题导致），SDK 会在合适时机进行自动重连");
                        break;
                    // After a timeout the SDK stops reconnecting. Event EVENT_IM_CONNECT_TIMEOUT lets a subscriber
                    // start a new connect.
                    case TIMEOUT:
                        Timber.i("自动连接超时，SDK 将不会继续连接，用户需要做超时处理，再自行调用 connectWithToken 接口进行连接");
                        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_IM_CONNECT_TIMEOUT, 0));
                        showToast("自动连接超时，SDK 将不会继续连接");
                        break;
                    case SIGN_OUT:
                        Timber.i("用户主动调用 disconnect 或 logout 接口断开连接");
                        showToast("用户主动调用 disconnect 或 logout 接口断开连接");
                        break;
                    case CONNECTED:
                        Timber.i("连接成功");
                        break;
                    case CONNECTING:
                        Timber.i("连接中");
                        break;
                    case UNCONNECTED:
                        Timber.i("未连接");
                        break;
                    case TOKEN_INCORRECT:
                        Timber.i("Token 不正确");
                        // CommonUtils.showMessage is the visible path here, because the showToast
                        // call after it does nothing.
                        CommonUtils.showMessage(MyApplication.getInstance(), "Token 不正确");
                        showToast("Token 不正确");
                        break;
                    case CONN_USER_BLOCKED:
                        Timber.i("用户被开发者后台封禁");
                        // Both the blocked and the kicked-offline cases go through showDialog. It
                        // offers either reconnecting with the stored token or wiping local login
                        // data.
                        showDialog("你的帐号已被封禁,详情请联系客服");
                        break;
                    // Network loss is only logged.
                    case NETWORK_UNAVAILABLE:
                        Timber.i("网络不可用");
                        break;
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:
                        Timber.i("用户账户在其他设备登录，本机会被踢掉线");
                        showDialog("你的帐号在另一台手机上登录");
                        break;
                }

            }
        });
    }


    /**
     * 消息监听
     */
    public void addRongImMessageListener() {
        // Adds the single mListener field instance, so removeListener can later unregister the
        // same object.
        RongIM.addOnReceiveMessageListener(mListener);
    }

    public void removeListener() {
        // Called from starLogin during logout, so received messages stop reaching this class.
        RongIM.removeOnReceiveMessageListener(mListener);
    }


    /**
     * Receive listener for every incoming message. The switch routes known custom object names to
     * popups or EventBus events. The step after it posts a generic event by conversation type for
     * every message, including plain text. Object names that are not listed simply pass through
     * the switch.
     */
    RongIMClient.OnReceiveMessageWrapperListener mListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            // Each case casts getContent() to the class it expects for that object name, relying
            // on registerMessageType having registered that class.
            switch (message.getObjectName()) {
                //订阅
                case "520:SubscriptionMsg":
                    SubscriptionMessage mSubscriptionMessage = (SubscriptionMessage) message.getContent();
                    // The banner appears a second later on the main thread; see
                    // showSubscriptionDialog.
                    showSubscriptionDialog(mSubscriptionMessage);
                    break;
                //系统通知
                case "520:SystemMsg":
                    NewSystemMessages mNewSystemMessages = (NewSystemMessages) message.getContent();
                    // The two checks are independent. Event 3 asks subscribers to refresh user
                    // data and popup 1 shows the banner. A message with both values does both, and
                    // other values do neither.
                    if (mNewSystemMessages.getEvent() == 3) {
                        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_USER_DATA, ""));
                    }
                    if (mNewSystemMessages.getPopup() == 1) {
                        showSystemDialog(mNewSystemMessages);
                    }
                    break;
                //升级
                case "520:UpgradeLevel":
                    UpgradeLevelMessage ul = (UpgradeLevelMessage) message.getContent();
                    // The level-up popup opens at once on the current activity, without the
                    // one-second delay the subscription and system banners use.
                    showUpgradeLevel(ul);
                    break;
                //直播间公屏
                case "520:chatMsg":
                    SendChatMessage mSendChatMessage = (SendChatMessage) message.getContent();
                    Timber.i("直播间公屏接收消息---" + gson.toJson(mSendChatMessage));
                    // Flattens the chat payload into a ChatListLayoutBean. The numeric user id
                    // becomes a string by concatenation, so 1024 becomes "1024". The fifth
                    // argument is an empty string and the seventeenth is null.
                    EventBusUtils.post(new EventMessage<>(EventCode.EVENT_CHAT_MESSAGE, new ChatListLayoutBean((mSendChatMessage.getUser_id() + ""), mSendChatMessage.getFieldType(), mSendChatMessage.getUser_avatar(), mSendChatMessage.getNickname(), "", mSendChatMessage.getContent(), mSendChatMessage.getVip_type(), mSendChatMessage.getLevel(), mSendChatMessage.getGift_url(), mSendChatMessage.getIs_honey(), mSendChatMessage.getIs_admin(), mSendChatMessage.getIs_super(), mSendChatMessage.getGender(), mSendChatMessage.getStreamer_nickname(), mSendChatMessage.getType(), mSendChatMessage.getUser_status(),null,mSendChatMessage.getUser_garland())));
                    break;
                //通知
                case "520:chatNoticeMsg":
                    LiveRoomNoticeMessage mLiveRoomNoticeMessage = (LiveRoomNoticeMessage) message.getContent();
                    Timber.i("直播间通知---" + gson.toJson(mLiveRoomNoticeMessage));
                    // Copies type, user id and the raw json into a ChatNoticeMsgbean. The json is
                    // not parsed here, so each subscriber decodes it itself.
                    ChatNoticeMsgbean mChatNoticeMsgbean = new ChatNoticeMsgbean();
                    mChatNoticeMsgbean.setType(mLiveRoomNoticeMessage.getType());
                    mChatNoticeMsgbean.setUser_id(mLiveRoomNoticeMessage.getUser_id());
                    mChatNoticeMsgbean.setJson(mLiveRoomNoticeMessage.getJson());
                    EventBusUtils.post(new EventMessage<>(EventCode.EVENT_CHAT_NOTICE, mChatNoticeMsgbean));
                    break;
                //数据同步
                case "520:chatDataMsg":
                    LiveRoomDataMessage mLiveRoomDataMessage = (LiveRoomDataMessage) message.getContent();
                    // The room data JSON is decoded according to dataType: 6 becomes a
                    // RoomHeartbeatBean, 7 a PkkeepAliveBean, and anything else (say 2) a
                    // DataSyncBean. All three are posted under EVENT_CHAT_DATA_SYNC, so
                    // subscribers must tell them apart by the payload's class.
                    if (mLiveRoomDataMessage.getDataType() == 6) {

                        RoomHeartbeatBean mDataSyncBean = gson.fromJson(mLiveRoomDataMessage.getRoomData(), RoomHeartbeatBean.class);
                        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_CHAT_DATA_SYNC, mDataSyncBean));
                    } else if (mLiveRoomDataMessage.getDataType() == 7) {

                        PkkeepAliveBean mDataSyncBean = gson.fromJson(mLiveRoomDataMessage.getRoomData(), PkkeepAliveBean.class);
                        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_CHAT_DATA_SYNC, mDataSyncBean));
                    } else {

                        DataSyncBean mDataSyncBean = gson.fromJson(mLiveRoomDataMessage.getRoomData(), DataSyncBean.class);
                        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_CHAT_DATA_SYNC, mDataSyncBean));
                    }
                    break;
                //点赞
                case "520:chatLikeMsg":
                    LikeTextMessage mLikeTextMessage = (LikeTextMessage) message.getContent();
                    // The like payload is JSON text, decoded into a UserFabulousBean before
                    // posting.
                    UserFabulousBean mUserFabulousBean = gson.fromJson(mLikeTextMessage.getJson(), UserFabulousBean.class);
                    EventBusUtils.post(new EventMessage<>(EventCode.EVENT_CHAT_LIKE, mUserFabulousBean));
                    break;
                //送礼物
                case "520:GiveGiftMsg":
                    LiveRoomGiveGiftMessage mLiveRoomGiveGiftMessage = (LiveRoomGiveGiftMessage) message.getContent();
                    // Copies the gift fields into a HandleGiveGiftBean. file_path maps to resource
                    // and show_image maps to image, so subscribers read those names rather than
                    // the message's.
                    HandleGiveGiftBean mRongGiveGiftBean = new HandleGiveGiftBean();
                    mRongGiveGiftBean.setResource(mLiveRoomGiveGiftMessage.getFile_path());
                    mRongGiveGiftBean.setName(mLiveRoomGiveGiftMessage.getName());
                    mRongGiveGiftBean.setId(mLiveRoomGiveGiftMessage.getId());
                    mRongGiveGiftBean.setGiftGiver(mLiveRoomGiveGiftMessage.getGift_giver());
                    mRongGiveGiftBean.setImage(mLiveRoomGiveGiftMessage.getShow_image());
                    mRongGiveGiftBean.setGiftGiverHead(mLiveRoomGiveGiftMessage.getGift_giver_head());
                    mRongGiveGiftBean.setPrice(mLiveRoomGiveGiftMessage.getPrice());
                    mRongGiveGiftBean.setIsVip(mLiveRoomGiveGiftMessage.getIs_vip());
                    mRongGiveGiftBean.setType(mLiveRoomGiveGiftMessage.getType());
                    mRongGiveGiftBean.setStreamerId(mLiveRoomGiveGiftMessage.getStreamer_id());
                    EventBusUtils.post(new EventMessage<>(EventCode.EVENT_GIVE_GIFT, mRongGiveGiftBean));
                    break;
                //送贴纸礼物
                case "520:GiveStickerGiftMsg":
                    LiveStickerGiftMessage mLiveStickerGiftMessage = (LiveStickerGiftMessage) message.getContent();
                    StickerGiftBean mStickerGiftBean = new StickerGiftBean();
                    mStickerGiftBean.setId(mLiveStickerGiftMessage.getId());
                    mStickerGiftBean.setSticker_name(mLiveStickerGiftMessage.getSticker_name());
                    mStickerGiftBean.setSticker_key(mLiveStickerGiftMessage.getSticker_key());
                    mStickerGiftBean.setResource(mLiveStickerGiftMessage.getResource());
                    mStickerGiftBean.setSend_gift(mLiveStickerGiftMessage.getSend_gift());
                    mStickerGiftBean.setPrice(mLiveStickerGiftMessage.getPrice());
                    EventBusUtils.post(new EventMessage<>(EventCode.EVENT_GIVE_STICKER_GIFT, mStickerGiftBean));
                    break;

                case "520:DiceAnimation":
                    DiceAnimationMessage diceAnimationMessage = (DiceAnimationMessage) message.getContent();
                    // Unlike the gift cases, the message object itself is posted, not a copied
                    // bean.
                    EventBusUtils.post(new EventMessage<>(EventCode.EVENT_DICE_ANIMATION, diceAnimationMessage));
                    break;
                //视频通话消息
                case "520:VideoMsg":
                    LiveInvitationMessage mLiveInvitationMessage = (LiveInvitationMessage) message.getContent();
                    // The invitation popup is built on whatever activity AppManager reports as
                    // current when the message arrives. showBeInvited also stores the popup in
                    // ScreenInv.
                    showBeInvited(AppManager.getAppManager().currentActivity(), mLiveInvitationMessage);
                    break;
                case "520:VideoCall":
                    VideoCallSucceededMessage mVideoCallSucceededMessage = (VideoCallSucceededMessage) message.getContent();
                    //视频通话
                    EventBusUtils.post(new EventMessage<>(EventCode.EVENT_VIDEO_CALL_CONNECTED, mVideoCallSucceededMessage));
                    break;
                case "520:VideoNotification":
                    VideoNotificationMessage videoNoti = (VideoNotificationMessage) message.getContent();
                    // Types 1, 2 and 3 each show an end-of-call notification unless a
                    // ConversationActivity is in front. Other type values do nothing here.
                    switch (videoNoti.getType()) {
                        case 1:
                            // Type 1 acts only after an invitation popup has been shown in this
                            // process. The popup is dismissed with zero delay, and the
                            // notification and call record are created in the dismissal runnable,
                            // so they happen after the popup is gone.
                            if (ScreenInv != null) {
                                ScreenInv.delayDismissWith(0, new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!AppManager.getAppManager().currentActivity().getClass().equals(ConversationActivity.class)) {
                                            // The notification's tap target is the class of the
                                            // current activity, so tapping it returns to that same
                                            // screen.
                                            Intent intent = new Intent(app, AppManager.getAppManager().currentActivity().getClass());
                                            PendingIntent pendingIntent = PendingIntent.getActivity(app, CALL_NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                            NotificationUtil.getInstance().showNotification(app, "520婚恋", "[结束通话]", pendingIntent, CALL_NOTIFICATION_ID);
                                        }
                                        // Records an incoming call entry with result 1. The
                                        // sender's user id becomes the private conversation the
                                        // record goes into, and the message's targetId fills the
                                        // duration parameter.
                                        insertIncomingMessage(1, videoNoti.getSenderUserId(), videoNoti.getTargetId(), "");
                                    }
                                });
                            }
                            break;
                        case 2:
                            // Type 2 does the same without needing ScreenInv: a notification, then
                            // an incoming record with result 2.
                            if (!AppManager.getAppManager().currentActivity().getClass().equals(ConversationActivity.class)) {
                                Intent intent = new Intent(app, AppManager.getAppManager().currentActivity().getClass());
                                PendingIntent pendingIntent = PendingIntent.getActivity(app, CALL_NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                NotificationUtil.getInstance().showNotification(app, "520婚恋", "[结束通话]", pendingIntent, CALL_NOTIFICATION_ID);
                            }
                            insertIncomingMessage(2, videoNoti.getSenderUserId(), videoNoti.getTargetId(), "");
                            break;
                        // Type 3 also posts EVENT_VIDEO_CALL_ENDED and records the call as
                        // outgoing, with result 3, in the sender's conversation. Types 1 and 2
                        // record incoming entries instead.
                        case 3:
                            //结束通话
                            if (!AppManager.getAppManager().currentActivity().getClass().equals(ConversationActivity.class)) {
                                Intent intent = new Intent(app, AppManager.getAppManager().currentActivity().getClass());
                                PendingIntent pendingIntent = PendingIntent.getActivity(app, CALL_NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                NotificationUtil.getInstance().showNotification(app, "520婚恋", "[结束通话]", pendingIntent, CALL_NOTIFICATION_ID);
                            }
                            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_VIDEO_CALL_ENDED, ""));
                            insertOutgoingMessage(3, videoNoti.getSenderUserId(), "");
                            break;
                    }
                    break;
                //房间公告
                case "520:room-notice":
                    // The notice text is posted as a plain String, so the event carries no other
                    // field of the message.
                    FullServiceRoomNoticeMessage roomNoticeMessage = (FullServiceRoomNoticeMessage) message.getContent();
                    String notice = roomNoticeMessage.getNotice();
                    System.out.println("飘屏---" + notice);
                    EventBusUtils.post(new EventMessage<>(EventCode.EVENT_U, notice));
                    break;
                case "520:room-floating":
                    RoomFloatingScreenMessage mRoomFloatingScreenMessage = (RoomFloatingScreenMessage) message.getContent();
                    String mNotice = mRoomFloatingScreenMessage.getNotice();
                    EventBusUtils.post(new EventMessage<>(EventCode.EVENT_U, mNotice));
                    break;
                case "520:list-remove":
                    // The list-remove payload is a NewTextMessage whose text is JSON, decoded into
                    // a RoomListBean.
                    NewTextMessage mTextMessage = (NewTextMessage) message.getContent();
                    RoomListBean mListBean = gson.fromJson(mTextMessage.getContent(), RoomListBean.class);
                    Timber.i("接收消息---" + mTextMessage.getContent());
                    EventBusUtils.post(new EventMessage<>(EventCode.EVENT_REMOVE_ROOM_FROM_LIST, mListBean));
                    break;
            }

            // Runs after the switch for every message. PRIVATE and SYSTEM messages post
            // EVENT_PRIVATE_MESSAGE_RECEIVED, and GROUP messages post
            // EVENT_GROUP_MESSAGE_RECEIVED. CHATROOM traffic posts neither, so a 520:chatMsg in a
            // room yields only EVENT_CHAT_MESSAGE, while a private 520:VideoMsg yields both the
            // invitation popup and the private event.
            if (Conversation.ConversationType.PRIVATE == message.getConversationType() || Conversation.ConversationType.SYSTEM == message.getConversationType()) {
                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PRIVATE_MESSAGE_RECEIVED, "EventData"));
                Timber.i("接收消息---" + message.getContent());
            } else if (Conversation.ConversationType.GROUP == message.getConversationType()) {
                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_GROUP_MESSAGE_RECEIVED, "0"));
            }
            // Returns false for every message, whatever was handled above.
            return false;
        }
    };


    /**
     * 注册自定义消息类型及会话界面
     */
    public void registerMessageType() {
        // Registers the seventeen custom content classes in one SDK call. It then routes the kit's
        // conversation screen to the app's ConversationActivity, adds item providers for call-end
        // records and system messages, and swaps the private conversation list provider. It is
        // meant to run after iniIM and before messages of these types are received.
        List<Class<? extends MessageContent>> messageContentList = new ArrayList<>();
        messageContentList.add(NewTextMessage.class);
        messageContentList.add(SendChatMessage.class);
        messageContentList.add(LiveRoomNoticeMessage.class);
        messageContentList.add(LiveRoomDataMessage.class);
        messageContentList.add(LikeTextMessage.class);
        messageContentList.add(LiveRoomGiveGiftMessage.class);
        messageContentList.add(LiveInvitationMessage.class);
        messageContentList.add(CallSTerminateMessage.class);
        messageContentList.add(VideoNotificationMessage.class);
        messageContentList.add(VideoCallSucceededMessage.class);
        messageContentList.add(FullServiceRoomNoticeMessage.class);
        messageContentList.add(RoomFloatingScreenMessage.class);
        messageContentList.add(LiveStickerGiftMessage.class);
        messageContentList.add(DiceAnimationMessage.class);
        messageContentList.add(NewSystemMessages.class);
        messageContentList.add(UpgradeLevelMessage.class);
        messageContentList.add(SubscriptionMessage.class);
        RongIMClient.registerMessageType(messageContentList);
        // After this, RouteUtils.routeToConversationActivity, as used by JumpConversationActivity,
        // opens the app's ConversationActivity instead of the kit's own.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity.class);
        RongConfigCenter.conversationConfig().addMessageProvider(new CallEndMessageItemProvider());
        // Replaces the kit's PrivateConversationProvider with a CustomConversationProvider
        // instance for private rows in the conversation list.
        RongConfigCenter.conversationListConfig().getProviderManager().replaceProvider(PrivateConversationProvider.class, new CustomConversationProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new NewSystemMessagesItemProvider());
    }

    /**
     * 会话列表数据处理
     */
    public void setDataProcessor() {
        // Installs a list data processor for private conversations only. It drops those whose
        // target id is "0" and asks the kit to gather system conversations.
        RongConfigCenter.conversationListConfig().setDataProcessor(new DataProcessor<Conversation>() {
            @Override
            public Conversation.ConversationType[] supportedTypes() {
                return new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE};
            }

            @Override
            public List<Conversation> filtered(List<Conversation> conversations) {
                //移除目标ID为 "0" 的私聊会话
                Iterator<Conversation> iterator = conversations.iterator();
                // Removal goes through the iterator, so the list can change while it is walked
                // without a ConcurrentModificationException. The same list is modified in place
                // and then returned.
                while (iterator.hasNext()) {
                    Conversation conversation = iterator.next();
                    // A private conversation with target id "0" is removed; for example, targets
                    // ["0", "17"] come back as ["17"].
                    if (conversation.getConversationType().equals(Conversation.ConversationType.PRIVATE)
                            && conversation.getTargetId().equals("0")) {
                        iterator.remove();
                    }
                }
                return conversations;
            }

            @Override
            public boolean isGathered(Conversation.ConversationType type) {
                // Only SYSTEM conversations are gathered into one combined list entry; every other
                // type returns false.
                if (type.equals(Conversation.ConversationType.SYSTEM)) {
                    return true;
                }
                return false;
            }
        });
    }

    /*
    * unReadMessageCountChangedObserver  未读消息数
    * state  会话类型
    * */
    public void addUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver unReadMessageCountChangedObserver, Conversation.ConversationType state[]) {
        // Passes the array of conversation types and the observer straight to the kit's
        // UnReadMessageManager, which calls the observer when the unread count for those types
        // changes.
        UnReadMessageManager.getInstance().addObserver(state, unReadMessageCountChangedObserver);
    }


    /*
     * unReadMessageCountChangedObserver  删除消息数
     * */
    public void removeUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver unReadMessageCountChangedObserver) {
        // Must receive the same observer object that was added, otherwise that observer stays
        // registered.
        UnReadMessageManager.getInstance().removeObserver(unReadMessageCountChangedObserver);
    }

    /**
     * 清除指定会话类型的未读状态
     * param conversationTypes
     */
    public void clearMessageUnreadStatus(Conversation.ConversationType[] conversationTypes) {

        // Fetches the conversations of the given types. For each one it clears the local unread
        // state, sends a read receipt for PRIVATE and ENCRYPTED conversations, and syncs read
        // status up to that conversation's sent time. A null or empty result, or a failed fetch,
        // does nothing. The per-conversation calls have empty or null callbacks, so their failures
        // are ignored.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (conversations != null && conversations.size() > 0) {
                    for (Conversation conversation : conversations) {
                        IMCenter.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(), null);
                        // Read receipts go only to one-to-one conversation types. The
                        // conversation's sentTime marks how far each receipt reaches.
                        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE || conversation.getConversationType() == Conversation.ConversationType.ENCRYPTED) {
                            RongIMClient.getInstance().sendReadReceiptMessage(conversation.getConversationType(), conversation.getTargetId(), conversation.getSentTime(), new IRongCallback.ISendMessageCallback() {
                                @Override
                                public void onAttached(Message message) {

                                }

                                @Override
                                public void onSuccess(Message message) {

                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                }
                            });
                        }

                        // Runs for every conversation type, not just the one-to-one types, so read
                        // status up to sentTime is synced for each of them.
                        RongIMClient.getInstance().syncConversationReadStatus(conversation.getConversationType(), conversation.getTargetId(), conversation.getSentTime(), null);

                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        }, conversationTypes);
    }


    /*
     * connect im
     */
    public void connectIM(final String RongyunToken, ResultCallback<String> callback) {
        //connect rongyun im server
        RongIM.connect(RongyunToken, new RongIMClient.ConnectCallback() {

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                // Only an incorrect token reaches callback.onFail. Other error codes are only
                // logged and do not call the callback.
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    callback.onFail();
                } else {
                    //无法连接 IM 服务器，请根据相应的错误码作出对应处理
                    Timber.i("无法连接 IM 服务器，请根据相应的错误码作出对应处理");
                }
            }

            /**
             * 连接融云成功
             * @param userId 当前 token 对应的用户 id
             */
            @Override
            public void onSuccess(String userId) {
                // Hands the user id bound to the token to the caller, then logs.
                callback.onSuccess(userId);
                Timber.i("融云连接成功");
            }

            /**
             * @param code 当前数据库打开的状态
             */
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {

            }
        });
    }

    /**
     * 获取未读会话数
     * @param callback
     */
    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        // Asks the SDK for the total unread count and forwards it, or calls onFail with no error
        // detail when the query fails.
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer unreadCount) {
                Timber.i("未读数--" + unreadCount);
                callback.onSuccess(unreadCount);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Timber.i("未读数失败-" + errorCode);
                callback.onFail();
            }
        });
    }


    /**
     * 退出房间
     */
    public void quitRomm(String tid) {
        // A null or empty id is replaced with "" before quitting. The quit result is ignored in
        // both callbacks.
        if (TextUtils.isEmpty(tid)) {
            tid = "";
        }
        RongIMClient.getInstance().quitChatRoom(tid, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }


    /*
     * show dialog
     * param msg
     */
    private void showDialog(String msg) {
        // With no current activity there is nothing to host the dialog, so the message is shown
        // through CommonUtils and the whole app exits.
        if (AppManager.getAppManager().currentActivity() == null) {
            CommonUtils.showMessage(MyApplication.getInstance(), msg);
            AppManager.getAppManager().AppExit(MyApplication.getInstance());
            return;
        }

        // Confirm dialog on the current activity. XPopup's asConfirm takes the cancel label before
        // the confirm label, so "退出" (exit) runs starLogin and "重新登录" (log in again) reconnects.
        // Touching outside does not dismiss it. Back does dismiss it, and then neither action
        // runs. The final false keeps the cancel button visible.
        new XPopup.Builder(AppManager.getAppManager().currentActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .customAnimator(new RotateAnimator())
                .asConfirm("提示", msg, "退出", "重新登录",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Reuses the token saved under "rongyunToken". A successful
                                // reconnect is only logged, and a failure is ignored.
                                String RongyunToken = new SPUtils(app).getString("rongyunToken");

                                connectIM(RongyunToken, new ResultCallback<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        Timber.i("Rongyun---" + result);
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        starLogin();
                    }
                }, false).show();
    }

    /**
     * Resets the app to a logged-out state. It clears SPUtils, deletes the stored UserProfileBean
     * and EntranceInitBean rows, releases the RTC engine and audio routing, logs out of IM,
     * finishes all tracked activities and detaches mListener. The welcome screen is started last,
     * after the other activities are finished.
     */
    private void starLogin() {
        new SPUtils(app).clear();
        LitePal.deleteAll(UserProfileBean.class);
        LitePal.deleteAll(EntranceInitBean.class);
        RCRTCEngine.getInstance().unInit();
        RCRTCAudioRouteManager.getInstance().unInit();
        RongIMClient.getInstance().logout();
        AppManager.getAppManager().finishAllActivity();
        removeListener();
        Intent intent = new Intent(app, WelcomeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the Application context
        // rather than an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }


    /**
     * 发送公屏消息
     */
    public void sendChatRoomNews(String toID, int userId, String userAvatar, String nickname, int vip_type, int level, String gift_url, String streamer_nickname, String content, int is_honey, int is_admin, int is_super, int gender, String type, int fieldType, int user_status,String user_garland) {
        //直播消息 类型
        Conversation.ConversationType chatType = Conversation.ConversationType.CHATROOM;
        // The two strings given to sendMessage are the push content and push data. The message
        // goes to chat room toID and comes back to receivers as event EVENT_CHAT_MESSAGE.
        SendChatMessage messageContent = SendChatMessage.obtain(userId, userAvatar, nickname, vip_type, level, gift_url, streamer_nickname, content, is_honey, is_admin, is_super, gender, type, fieldType, user_status,user_garland);

        // The whole SendChatMessage is printed to stdout as JSON before sending. The send result
        // is only logged, and a failure is not retried.
        System.out.println("消息：" + gson.toJson(messageContent));
        //创建消息实体
        Message message = Message.obtain(toID, chatType, messageContent);
        //发送消息
        RongIMClient.getInstance().sendMessage(message, "直播间聊天室", "自定义消息", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                LogHelper.d("直播间公屏消息" + "---" + "发送成功" + message.getTargetId());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogHelper.d("直播间公屏消息" + "---" + "发送失败" + errorCode.getMessage());
            }
        });
    }

    /**
     * 发送直播通知
     *
     * @param roomId    直播房间Id
     * @param noticeTyp 消息类型
     * @param userId    用户ID
     * @param json      消息内容
     */
    public void sendLiveNotice(int roomId, int noticeTyp, int userId, String json) {
        //直播消息 类型
        Conversation.ConversationType chatType = Conversation.ConversationType.CHATROOM;

        // Receivers get this as event EVENT_CHAT_NOTICE, with the type, user id and json copied into a
        // ChatNoticeMsgbean.
        LiveRoomNoticeMessage messageContent = LiveRoomNoticeMessage.obtain(noticeTyp, userId, json);

        //创建消息实体
        Message message = Message.obtain(roomId + "", chatType, messageContent);
        //发送消息
        RongIMClient.getInstance().sendMessage(message, "直播间聊天室通知", "自定义消息通知", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                // Success logs the content with a new Gson under the same label sendChatRoomNews
                // uses. The chat room id comes from roomId as a decimal string, so 305 becomes
                // "305".
                LogHelper.d("直播间公屏消息" + "---" + "发送成功" + ":" + new Gson().toJson(messageContent));
            }

            // Send errors are dropped without logging here.
            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * 获取房间人数
     */
    public int getChatRoomInfo(String id) {
        // Requests room info with a member count of 0, so no member list comes back, only the
        // totals. The query completes asynchronously, and its callback stores the total into
        // mTotalMemberCount.
        RongIMClient.getInstance().getChatRoomInfo(id, 0, ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_ASC, new RongIMClient.ResultCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo chatRoomInfo) {
                mTotalMemberCount = chatRoomInfo.getTotalMemberCount();
                LogHelper.d("聊天室人数--->" + mTotalMemberCount);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        // Returns the field as it stands when this method exits. It holds 0 until some query's
        // callback has stored a count.
        return mTotalMemberCount;
    }

    /**
     * 发送直播点赞消息
     *
     * @param roomId 直播房间Id
     * @param json   json串
     */
    public void sendLiveLike(int roomId, String json) {
        Conversation.ConversationType chatType = Conversation.ConversationType.CHATROOM;

        // The like payload is sent as raw JSON text. Receivers decode it into a UserFabulousBean
        // and post EVENT_CHAT_LIKE.
        LikeTextMessage mLikeTextMessage = LikeTextMessage.obtain(json);


        // The int room id becomes the chat room target through string concatenation.
        Message message = Message.obtain(roomId + "", chatType, mLikeTextMessage);
        //发送消息
        RongIMClient.getInstance().sendMessage(message, "直播点赞", "自定义点赞消息", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                LogHelper.d("直播间点赞同步" + "---" + "发送成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogHelper.d("直播间点赞同步" + "---" + "发送失败" + errorCode.getMessage());
            }
        });
    }

    /**
     * 发送直播礼物消息
     *
     * @param roomId        直播房间	Id
     * @param id            礼物ID
     * @param streamerId    直播Id
     * @param giftName      礼物名称
     * @param giftImage     礼物图片
     * @param giftGiver     送礼人昵称
     * @param giftGiverHead 送礼人头像
     * @param path          礼物下载地址
     * @param price         礼物钻石价格
     */
    public void sendLiveGift(int roomId, int id, int streamerId, String giftName, String giftImage, String giftGiver, String giftGiverHead, String path, int price, int isVip, int score) {
        Conversation.ConversationType chatType = Conversation.ConversationType.CHATROOM;

        // Packs all ten arguments into the gift message. Receivers turn it into a
        // HandleGiveGiftBean posted as EVENT_GIVE_GIFT.
        LiveRoomGiveGiftMessage mLiveRoomGiveGiftMessage = LiveRoomGiveGiftMessage.obtain(id, streamerId, giftName, giftImage, giftGiver, giftGiverHead, path, price, isVip, score);
        Message message = Message.obtain(roomId + "", chatType, mLiveRoomGiveGiftMessage);
        //发送消息
        RongIMClient.getInstance().sendMessage(message, "直播送礼物", "自定义礼物消息", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                LogHelper.d("直播间礼物" + "---" + "发送成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogHelper.d("直播间礼物" + "---" + "发送失败" + errorCode.getMessage());
            }
        });
    }

    /**
     * 骰子动画通知
     *
     * @param targetId
     * @param type
     * @param value
     */
    public void senDiceAnimationNotification(String targetId, int type, int value) {

        //创建消息实体
        Message message = Message.obtain(targetId, Conversation.ConversationType.CHATROOM, DiceAnimationMessage.obtain(type, value));
        //发送消息
        RongIMClient.getInstance().sendMessage(message, "直播骰子", "自定义骰子消息", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            // Sent to the chat room targetId. Receivers post the DiceAnimationMessage itself as
            // EVENT_DICE_ANIMATION. Both log lines reuse the gift label.
            @Override
            public void onSuccess(Message message) {
                LogHelper.d("直播间礼物" + "---" + "发送成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogHelper.d("直播间礼物" + "---" + "发送失败" + errorCode.getMessage());
            }
        });
    }

    /**
     * 打开私聊会话页面
     *
     * @param context
     */
    public void JumpConversationActivity(Context context, String targetId, String title, String list, int jump) {
        // Opens a PRIVATE conversation with targetId through the route registered in
        // registerMessageType.
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        Bundle bundle = new Bundle();
        // The bundle carries a title key only when title is non-empty, so the conversation screen
        // finds no title otherwise.
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        RouteUtils.routeToConversationActivity(context, conversationType, targetId, bundle);
    }

    /**
     * 发送私聊普通消息
     *
     * @param content  文本内容
     * @param targetId 对方ID
     */
    public void SendPrivateChat(String content, String targetId) {
        // Sends plain text to a private conversation through RongIM, with null push content and
        // push data. Every send callback is empty, so the outcome is not observed.
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(content));
        RongIM.getInstance().sendMessage(message, null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {

                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });
    }


    /**
     * 本地插入消息
     *
     * @param content  消息内容
     * @param targetId 对方Id
     */
    public void insertChatMessage(String content, String targetId) {
        // Writes a text message into the local store only, as if received from targetId, which is
        // both sender and target, at the current local time. Nothing is sent over the network, and
        // the result callbacks do nothing.
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, targetId,
                targetId, new Message.ReceivedStatus(1), TextMessage.obtain(content), System.currentTimeMillis(),
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message insertedMessage) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }

    /**
     * 发送视频通话邀请
     *
     * @param targetId 对方Id
     * @param roomId   直播Id
     * @param avatar   头像
     * @param nickname 昵称
     */
    public void SendVideoInvitation(String targetId, String roomId, String avatar, String nickname, int IsMatching) {
        // Sends the invitation as a private custom message. On the receiving side mListener
        // handles LiveInvitationMessage content under 520:VideoMsg and opens the invitation popup.
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, LiveInvitationMessage.obtain(roomId, avatar, nickname, IsMatching));
        RongIM.getInstance().sendMessage(message, null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {

                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    /*
     * be invited dialog
     */
    private void showBeInvited(Activity act, LiveInvitationMessage mMessage) {
        // Builds the full-screen popup on the given activity and keeps it in ScreenInv, so a later
        // type 1 VideoNotification can dismiss it.
        ScreenInv = new XPopup.Builder(act)
                .hasStatusBar(false)
                .hasStatusBarShadow(false)
                .asCustom(new CustomFullScreenBeInvitedPopup(act, mMessage)).show();


        // The popup dismisses itself after 15000 ms (15 s), followed by an empty runnable.
        ScreenInv.delayDismissWith(15000, new Runnable() {
            @Override
            public void run() {
            }
        });
        // As with the end-of-call notices, the system notification is skipped when
        // ConversationActivity is in front. This one uses act as the context, while its
        // PendingIntent is built from app.
        if (!AppManager.getAppManager().currentActivity().getClass().equals(ConversationActivity.class)) {
            Intent intent = new Intent(app, AppManager.getAppManager().currentActivity().getClass());
            PendingIntent pendingIntent = PendingIntent.getActivity(app, CALL_NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationUtil.getInstance().showNotification(act, "520婚恋", "520婚恋邀请您进行视频通话", pendingIntent, CALL_NOTIFICATION_ID);
        }
    }


    /**
     * 发送视频通话消息 开始  接听  挂断 取消
     *
     * @param targetId
     * @param type
     */
    public void SendVideoNotification(String targetId, int type, String SenderUserId) {
        // Carries type together with both ids. The receiver's switch records 1 and 2 as incoming
        // calls and treats 3 as a call end.
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, VideoNotificationMessage.obtain(type, targetId, SenderUserId));
        RongIM.getInstance().sendMessage(message, null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                        LogHelper.d("视频通话" + "---" + "发送成功" + message.getTargetId());
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        LogHelper.d("视频通话" + "---" + "发送失败" + errorCode.getMessage());
                    }
                });
    }

    //插入发出通话记录
    public void insertOutgoingMessage(int result, String targetId, String name) {
        // Aligns the timestamp with the server: a local clock of 10,500 ms and a delta of 500 ms
        // give 10,000.
        long currentTime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();//deltaTime:当前客户端与服务器的时间差。
        CallSTerminateMessage messageContent = CallSTerminateMessage.obtain(result, "MO", name);//MO 主叫 MT（被叫）
        // Stored locally as an already SENT outgoing message in the private conversation with
        // targetId, with a null callback; nothing reaches the peer.
        IMCenter.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, targetId, Message.SentStatus.SENT, messageContent, currentTime, null);
    }

    //插入接收通话记录
    public void insertIncomingMessage(int result, String targetId, String duration, String name) {
        // Same timestamp adjustment as insertOutgoingMessage.
        long currentTime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();//deltaTime:当前客户端与服务器的时间差。
        CallSTerminateMessage messageContent = CallSTerminateMessage.obtain(result, "MT", name);//MO 主叫 MT（被叫）
        // Inserted locally as an incoming message, with targetId as both the conversation and the
        // sender, and a null callback.
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, targetId, targetId, new Message.ReceivedStatus(8), messageContent,
                currentTime, null);
    }

    /**
     * 发送短视频聊天直播间Id
     *
     * @param targetId
     * @param roomId
     */
    public void SendVideoCallSucceeded(String targetId, String roomId, String streamerId) {
        // Receivers post this message unchanged as event EVENT_VIDEO_CALL_CONNECTED.
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, VideoCallSucceededMessage.obtain(roomId, streamerId));
        // Sent through RongIM with null push content and push data. Success and failure are only
        // logged.
        RongIM.getInstance().sendMessage(message, null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                        LogHelper.d("视频通话" + "---" + "发送成功" + message.getTargetId());
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        LogHelper.d("视频通话" + "---" + "发送失败" + errorCode.getMessage());
                    }
                });
    }

    //直播房间的视频通话通知
    public void sendLiveVideoCall(String roomId, int type) {
        // Reuses the chat room notice message with user id 0 and empty json, so receivers see it
        // as event EVENT_CHAT_NOTICE carrying only the type.
        Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, LiveRoomNoticeMessage.obtain(type, 0, ""));
        // Push content and push data are both the same fixed label. The result is logged, with the
        // type, only on success.
        RongIMClient.getInstance().sendMessage(message, "视频通话", "视频通话", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                LogHelper.d("直播间公屏消息" + "---" + "发送成功" + type);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * 发送消息
     *
     * @param content  文字内容
     * @param targetId 发送对象id
     */
    public void sendTextMessage(String content, String targetId) {
        // Like SendPrivateChat: a plain TextMessage with null push fields, and the outcome is
        // ignored.
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(content));
        RongIM.getInstance().sendMessage(message, null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    /**
     * 发送特殊消息
     *
     * @param message 消息
     */
    public void sendPrivateMessage(Message message) {
        // Sends a caller-built Message as it is, so its conversation type and target are whatever
        // the caller set. The outcome is ignored.
        RongIM.getInstance().sendMessage(message, null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    }
                });
    }


    /**
     * 发送直播礼物消息
     *
     * @param roomId        直播房间	Id
     * @param id            礼物ID
     * @param streamerId    直播Id
     * @param giftName      礼物名称
     * @param giftImage     礼物图片
     * @param giftGiver     送礼人昵称
     * @param giftGiverHead 送礼人头像
     * @param path          礼物下载地址
     * @param price         礼物钻石价格
     */
    public void sendLiveGift(String roomId, int id, int streamerId, String giftName, String giftImage, String giftGiver, String giftGiverHead, String path, int price) {


        // String room id overload. The last two arguments, named isVip and score in the int
        // overload, are fixed at 0.
        Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, LiveRoomGiveGiftMessage.obtain(id, streamerId, giftName, giftImage, giftGiver, giftGiverHead, path, price, 0, 0));
        RongIMClient.getInstance().sendMessage(message, "直播送礼物", "自定义礼物消息", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                LogHelper.d("直播间礼物" + "---" + "发送成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogHelper.d("直播间礼物" + "---" + "发送失败" + errorCode.getMessage());
            }
        });
    }


    /**
     * 发送直播间飘屏消息
     *
     * @param roomId  房间
     * @param content 内容
     */
    public void sendRoomFloatingScreen(int roomId, String content) {
        // The chat room target is roomId as a decimal string. The send result is ignored in both
        // callbacks.
        Conversation.ConversationType chatType = Conversation.ConversationType.CHATROOM;

        RoomFloatingScreenMessage mRoomFloatingScreenMessage = RoomFloatingScreenMessage.obtain(content);
        // Receivers post the notice text as event EVENT_U, the same code the room notice message
        // uses.
        Message message = Message.obtain(roomId + "", chatType, mRoomFloatingScreenMessage);
        //发送消息
        RongIMClient.getInstance().sendMessage(message, "直播守护", "购买守护飘屏", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * 发送直播贴纸礼物消息
     *
     * @param roomId      直播房间	Id
     * @param id          礼物ID
     * @param stickerName 贴纸名称
     * @param stickerKey  贴纸KEY
     * @param resource    贴纸播放地址
     * @param sendGift    赠送礼物对象
     * @param price       礼物价格
     */
    public void sendLiveStickerGift(int roomId, int id, String stickerName, String stickerKey, String resource, String sendGift, int price) {
        Conversation.ConversationType chatType = Conversation.ConversationType.CHATROOM;

        // Receivers rebuild this as a StickerGiftBean and post it as event EVENT_GIVE_STICKER_GIFT.
        LiveStickerGiftMessage mLiveStickerGiftMessage = LiveStickerGiftMessage.obtain(id, stickerName, stickerKey, resource, sendGift, price);
        // Sent to roomId's chat room. Success and failure are logged under the gift label.
        Message message = Message.obtain(roomId + "", chatType, mLiveStickerGiftMessage);
        //发送消息
        RongIMClient.getInstance().sendMessage(message, "直播送贴纸礼物", "自定义礼物消息", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                LogHelper.d("直播间礼物" + "---" + "发送成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogHelper.d("直播间礼物" + "---" + "发送失败" + errorCode.getMessage());
            }
        });
    }


    /**
     * 发送系统消息
     *
     * @param id
     */
    public void sendSystemMessages(String id) {

        // Sends a NewSystemMessages with a fixed title and fixed body text to the private
        // conversation id, rather than caller-supplied content. The log lines reuse the gift
        // label.
        Message message = Message.obtain(id, Conversation.ConversationType.PRIVATE, NewSystemMessages.obtain(1, "系统通知", "分享用户xxx充值消费分享用户xxx充值消费分享用户xxx充值消费分享用户xxx充值消费", ""));
        RongIMClient.getInstance().sendMessage(message, "系统消息", "自定义系统消息", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                LogHelper.d("直播间礼物" + "---" + "发送成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogHelper.d("直播间礼物" + "---" + "发送失败" + errorCode.getMessage());
            }
        });
    }

    /**
     * 带原句的文字发送
     *
     * @param tId          消息ID
     * @param textMessage  内容
     * @param conversation 私聊的Id
     */
    public void sendTextMessage(String tId, String textMessage, String conversation) {
        Conversation.ConversationType chatType = Conversation.ConversationType.PRIVATE;
        TextMessage messageContent = TextMessage.obtain(textMessage);
        // setExtra stores tId in the TextMessage's extra field, so it travels with the text to the
        // private conversation named by the conversation argument.
        messageContent.setExtra(tId);
        Message message = Message.obtain(conversation, chatType, messageContent);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /*
     * sub   dialog
     */
    private void showSubscriptionDialog(SubscriptionMessage mSubscriptionMessage) {
        // Waits 1000 ms on a new thread, then builds the popup on the Android main thread, where
        // views must be touched. Any previous subscription or system banner is dismissed first and
        // popupView is replaced. The banner slides in from the top, has no dimmed background and
        // lets touches pass through to the screen below.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (popupView != null) popupView.dismiss();

                        // The current activity is read when the timer fires, a second after the
                        // message arrived, so the banner lands on whatever screen is in front at
                        // that moment.
                        popupView = new XPopup.Builder(AppManager.getAppManager().currentActivity())
                                .isDestroyOnDismiss(true) // 对于只使用一次的弹窗，推荐设置这个
                                .hasShadowBg(false) // 去掉半透明背景
                                .isClickThrough(true)
                                .popupAnimation(PopupAnimation.TranslateFromTop)
                                .asCustom(new SubscriptionMessagePopup(AppManager.getAppManager().currentActivity(), mSubscriptionMessage))
                                .show();
                        // Closes this banner after 10 s unless a newer banner dismisses it first.
                        popupView.delayDismiss(10000);
                    }
                });
    }

    /*
     * system notification dialog
     */
    private void showSystemDialog(NewSystemMessages mNewSystemMessages) {
        // Same one-second delayed, main-thread flow as showSubscriptionDialog, sharing popupView
        // with it, but using SystemNotificationPopup.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        if (popupView != null) popupView.dismiss();
                        popupView =
                                new XPopup.Builder(AppManager.getAppManager().currentActivity())
                                        .isDestroyOnDismiss(true) // 对于只使用一次的弹窗，推荐设置这个
                                        .hasShadowBg(false) // 去掉半透明背景
                                        .isClickThrough(true)
                                        .popupAnimation(PopupAnimation.TranslateFromTop)
                                        .asCustom(new SystemNotificationPopup(AppManager.getAppManager().currentActivity(), mNewSystemMessages)).show();
                        // The system banner closes itself after 5 s, half the subscription
                        // banner's time.
                        popupView.delayDismiss(5000);
                    }
                });
    }

    /**
     * upgradation Popup
     */
    private void showUpgradeLevel(UpgradeLevelMessage ul) {
        // Shown at once on the current activity, with a blurred, darkened background and no status
        // bar. It is not stored in popupView, so the banner dialogs do not dismiss it.
        new XPopup.Builder(AppManager.getAppManager().currentActivity())
                .shadowBgColor(Color.parseColor("#CC000000"))
                .hasStatusBar(false)
                .hasBlurBg(true)
                .hasStatusBarShadow(false)
                .asCustom(new UpgradationPupop(AppManager.getAppManager().currentActivity(), ul.getLevel()))
                .show();
    }

    /**
     * Has an empty body, so every showToast call in this class, such as those for connection
     * status changes, displays nothing.
     */
    public void showToast(String text) {
    }
}
