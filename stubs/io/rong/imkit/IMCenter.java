// Stand-in for the IM kit's center (io.rong.imkit.IMCenter): the kit's way to the IM client. Sends
// and local inserts pass the app's MessageInterceptor first; receive listeners added here are skipped
// for a message the interceptor takes. While NotificationConfig asks for it, a counted message for
// a conversation that is not on screen raises a system notification that opens that conversation.
package io.rong.imkit;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.notification.NotificationConfig;
import io.rong.imkit.notification.NotificationUtil;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.stub.ImServer;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private static volatile Context context;
    private volatile MessageInterceptor interceptor;
    private final Map<RongIMClient.OnReceiveMessageWrapperListener, OnReceiveMessageWrapperListener> wrappers = new ConcurrentHashMap<>();
    private final OnReceiveMessageWrapperListener notifier = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(Message message, ReceivedProfile profile) {
            notifyIfAway(message);
        }
    };

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void init(Context appContext, String appKey) {
        context = appContext.getApplicationContext();
        RongIMClient.init(appContext, appKey);
        RongCoreClient.addOnReceiveMessageListener(INSTANCE.notifier);
    }

    public void setMessageInterceptor(MessageInterceptor messageInterceptor) {
        this.interceptor = messageInterceptor;
    }

    public void addOnReceiveMessageListener(final RongIMClient.OnReceiveMessageWrapperListener listener) {
        if (listener == null) {
            return;
        }
        OnReceiveMessageWrapperListener wrapper = wrappers.get(listener);
        if (wrapper == null) {
            wrapper = new OnReceiveMessageWrapperListener() {
                @Override
                public void onReceivedMessage(Message message, ReceivedProfile profile) {
                    MessageInterceptor i = interceptor;
                    if (i != null && i.interceptReceivedMessage(message, profile.getLeft(), profile.hasPackage(), profile.isOffline())) {
                        return;
                    }
                    listener.onReceivedMessage(message, profile);
                }
            };
            wrappers.put(listener, wrapper);
        }
        RongCoreClient.addOnReceiveMessageListener(wrapper);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        OnReceiveMessageWrapperListener wrapper = listener == null ? null : wrappers.remove(listener);
        if (wrapper != null) {
            RongCoreClient.removeOnReceiveMessageListener(wrapper);
        }
    }

    /** 发送；拦截器的 interceptOnSendMessage 返回 true 时不发，也不回调 */
    public void sendMessage(Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        final MessageInterceptor i = interceptor;
        if (i != null && i.interceptOnSendMessage(message)) {
            return;
        }
        IRongCallback.ISendMediaMessageCallback wrapped = new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message m, int progress) {
                if (callback instanceof IRongCallback.ISendMediaMessageCallback) {
                    ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(m, progress);
                }
            }

            @Override
            public void onCanceled(Message m) {
                if (callback instanceof IRongCallback.ISendMediaMessageCallback) {
                    ((IRongCallback.ISendMediaMessageCallback) callback).onCanceled(m);
                }
            }

            @Override
            public void onAttached(Message m) {
                if (callback != null) {
                    callback.onAttached(m);
                }
            }

            @Override
            public void onSuccess(Message m) {
                if (i != null) {
                    i.interceptOnSentMessage(m);
                }
                if (callback != null) {
                    callback.onSuccess(m);
                }
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(m, errorCode);
                }
            }
        };
        if (message.getContent() instanceof MediaMessageContent) {
            RongIMClient.getInstance().sendMediaMessage(message, pushContent, pushData, wrapped);
        } else {
            RongIMClient.getInstance().sendMessage(message, pushContent, pushData, wrapped);
        }
    }

    /** 改本地所存消息的发送状态 */
    public void setMessageSentStatus(Message message, final RongIMClient.ResultCallback<Boolean> callback) {
        final boolean updated = ImServer.get().updateSentStatus(message);
        ImServer.get().post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (updated) {
                    callback.onSuccess(true);
                } else {
                    callback.onError(RongIMClient.ErrorCode.RC_MESSAGE_NOT_EXIST);
                }
            }
        });
    }

    /** 在本地插入一条“我发出的”消息（不发送） */
    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        MessageInterceptor i = interceptor;
        if (i != null && i.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, sentTime)) {
            return;
        }
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(ImServer.get().currentUser());
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(sentStatus);
        message.setSentTime(sentTime);
        insert(message, callback);
    }

    /** 在本地插入一条“收到的”消息（不发送） */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      RongIMClient.ResultCallback<Message> callback) {
        MessageInterceptor i = interceptor;
        if (i != null && i.interceptOnInsertIncomingMessage(type, targetId, senderId, receivedStatus, content, sentTime)) {
            return;
        }
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(senderId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setReceivedStatus(receivedStatus == null ? new Message.ReceivedStatus(0) : receivedStatus);
        message.setSentTime(sentTime);
        message.setReceivedTime(System.currentTimeMillis());
        insert(message, callback);
    }

    private void insert(Message message, final RongIMClient.ResultCallback<Message> callback) {
        final Message stored = message.getContent() == null ? null : ImServer.get().insertLocal(message);
        ImServer.get().post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (stored != null) {
                    callback.onSuccess(stored);
                } else {
                    callback.onError(RongIMClient.ErrorCode.RC_NOT_CONNECTED);
                }
            }
        });
    }

    /** 会话中的收到消息全部标为已读 */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          final RongIMClient.ResultCallback<Boolean> callback) {
        ImServer.get().clearUnread(type, targetId, Long.MAX_VALUE);
        ImServer.get().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }
        });
    }

    private void notifyIfAway(Message message) {
        Context c = context;
        MessageContent content = message.getContent();
        if (c == null || content == null || message.getConversationType() == Conversation.ConversationType.CHATROOM
                || RongConfigCenter.notificationConfig().getForegroundOtherPageAction()
                != NotificationConfig.ForegroundOtherPageAction.Notification) {
            return;
        }
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        if (tag == null || (tag.flag() & MessageTag.ISCOUNTED) == 0) {
            return;
        }
        String key = message.getConversationType() + ":" + message.getTargetId();
        if (key.equals(ConversationFragment.getOpenConversation())) {
            return;
        }
        Class<? extends Activity> activity = RouteUtils.getActivity(RouteUtils.RongActivityType.ConversationActivity);
        Intent intent;
        if (activity != null) {
            intent = new Intent(c, activity);
            intent.putExtra("ConversationType", message.getConversationType().getName().toLowerCase(Locale.US));
            intent.putExtra("targetId", message.getTargetId());
        } else {
            intent = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
            if (intent == null) {
                return;
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(c, key.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        Spannable summary = RongConfigCenter.conversationConfig().getMessageSummary(c, content);
        NotificationUtil.getInstance().showNotification(c, sender == null ? message.getSenderUserId() : sender.getName(),
                summary == null ? "" : summary.toString(), pending, key.hashCode());
    }
}
