// Stand-in for the IM cloud SDK's client (io.rong.imlib.RongIMClient): init, connect with a token,
// send and receive, conversations and unread counts, chat rooms, blacklist and typing status, all
// served by the in-process IM server (io.rong.imlib.stub.ImServer). A connect succeeds only for a
// token the backend stand-in registered (io.rong.imlib.stub.TokenRegistry).
package io.rong.imlib;

import android.content.Context;
import android.text.TextUtils;

import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.stub.ImServer;
import io.rong.imlib.stub.TokenRegistry;
import io.rong.imlib.typingmessage.TypingStatus;

import java.util.Collection;
import java.util.List;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    /**
     * Holds only nine codes, while the SDK's enum has many more.
     */
    public enum ErrorCode {
        SUCCESS(0, "成功"),
        REJECTED_BY_BLACKLIST(405, "已被对方加入黑名单"),
        NOT_IN_GROUP(22406, "不在该群组中"),
        NOT_IN_CHATROOM(23406, "不在该聊天室中"),
        RC_CHATROOM_NOT_EXIST(23410, "聊天室不存在"),
        KV_KEY_EXIST(23427, "聊天室属性已存在"),
        RC_NOT_CONNECTED(30001, "未连接 IM 服务"),
        PARAMETER_ERROR(33003, "参数错误"),
        RC_MESSAGE_NOT_EXIST(34001, "消息不存在");

        public final int code;
        public final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }

        static ErrorCode of(IRongCoreEnum.CoreErrorCode code) {
            return valueOf(code.name());
        }
    }

    public enum ConnectionErrorCode {
        /** token 不是后端签发的 */
        RC_CONN_TOKEN_INCORRECT(31004),
        /** 连接前没有 init（或 appKey 为空） */
        RC_CONN_NOT_INIT(31010);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        /** @param userId 这个 token 所属的用户 */
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, CONN_USER_BLOCKED, SIGN_OUT, SUSPEND, TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    /** 收消息监听：left 为同批剩余条数，offline 表示是下线期间收到、上线后补发的 */
    public abstract static class OnReceiveMessageWrapperListener extends io.rong.imlib.listener.OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);

        @Override
        public void onReceivedMessage(Message message, ReceivedProfile profile) {
            onReceived(message, profile.getLeft(), profile.hasPackage(), profile.isOffline());
        }
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        RongCoreClient.init(context, appKey);
    }

    /** token 须是后端替身登记过的（TokenRegistry），连上的是该 token 所属的用户 */
    public static RongIMClient connect(String token, final ConnectCallback callback) {
        final ImServer server = ImServer.get();
        if (TextUtils.isEmpty(RongCoreClient.getAppKey())) {
            server.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(ConnectionErrorCode.RC_CONN_NOT_INIT);
                    }
                }
            });
            return INSTANCE;
        }
        final String userId = TokenRegistry.userIdOf(token);
        if (userId == null) {
            server.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                    }
                }
            });
            return INSTANCE;
        }
        server.login(userId);
        final List<ConnectionStatusListener> listeners = server.listenersOf(ConnectionStatusListener.class, userId);
        server.post(new Runnable() {
            @Override
            public void run() {
                for (ConnectionStatusListener l : listeners) {
                    l.onChanged(ConnectionStatusListener.ConnectionStatus.CONNECTING);
                    l.onChanged(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                }
                if (callback != null) {
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(userId);
                }
            }
        });
        return INSTANCE;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        ImServer.get().setListener(ConnectionStatusListener.class, listener);
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        ImServer.get().setListener(TypingStatusListener.class, listener);
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> messageContentList) {
        RongCoreClient.registerMessageType(messageContentList);
    }

    /** 退出登录：离开聊天室，不再接收消息 */
    public void logout() {
        ImServer server = ImServer.get();
        String user = server.currentUser();
        if (user == null) {
            return;
        }
        final List<ConnectionStatusListener> listeners = server.listenersOf(ConnectionStatusListener.class, user);
        server.logout();
        server.post(new Runnable() {
            @Override
            public void run() {
                for (ConnectionStatusListener l : listeners) {
                    l.onChanged(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
                }
            }
        });
    }

    /** 本机与服务器的时间差：服务器在本进程内，时钟相同 */
    public long getDeltaTime() {
        // The value is fixed at 0, while the IM SDK reports the measured gap between the device
        // clock and the server clock.
        return 0;
    }

    public void setMessageBlockListener(IRongCoreListener.MessageBlockListener listener) {
        ImServer.get().setListener(IRongCoreListener.MessageBlockListener.class, listener);
    }

    /**
     * pushContent and pushData are ignored, unlike the IM SDK, where they give the remote push
     * text and data for a receiver who is offline.
     */
    public void sendMessage(Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        ImServer.get().send(message, adapt(callback));
    }

    /** 发送媒体消息：先“上传”（本进程内，媒体地址即本地文件的 Uri），再发送 */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 final IRongCallback.ISendMediaMessageCallback callback) {
        // As in sendMessage, pushContent and pushData are ignored.
        MessageContent content = message.getContent();
        if (content instanceof MediaMessageContent) {
            MediaMessageContent media = (MediaMessageContent) content;
            if (media.getMediaUrl() == null) {
                media.setMediaUrl(media.getLocalPath());
            }
        }
        ImServer.get().send(message, adapt(callback));
    }

    private static ImServer.SendResult adapt(final IRongCallback.ISendMessageCallback callback) {
        return new ImServer.SendResult() {
            @Override
            public void onAttached(Message message) {
                if (callback != null) {
                    callback.onAttached(message);
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (callback instanceof IRongCallback.ISendMediaMessageCallback) {
                    ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(message, 100);
                }
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode code) {
                if (callback != null) {
                    callback.onError(message, ErrorCode.of(code));
                }
            }
        };
    }

    /** 告诉单聊对方“正在输入”某类消息（typingContentType 为其 @MessageTag 的 value） */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        ImServer.get().typing(type, targetId, typingContentType);
    }

    public void getMessageByUid(String uid, final ResultCallback<Message> callback) {
        final Message message = ImServer.get().findByUid(uid);
        ImServer.get().post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (message == null) {
                    callback.onError(ErrorCode.RC_MESSAGE_NOT_EXIST);
                } else {
                    callback.onSuccess(message);
                }
            }
        });
    }

    public void getConversationList(final ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        final List<Conversation> list = ImServer.get().conversations(types);
        ImServer.get().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(list);
                }
            }
        });
    }

    public void getTotalUnreadCount(final ResultCallback<Integer> callback) {
        final ImServer server = ImServer.get();
        final boolean connected = server.currentUser() != null;
        final int count = server.unreadCount();
        server.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (connected) {
                    callback.onSuccess(count);
                } else {
                    callback.onError(ErrorCode.RC_NOT_CONNECTED);
                }
            }
        });
    }

    /** 已读回执：对方那边到 timestamp 为止的已发消息变为已读 */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp,
                                       final IRongCallback.ISendMessageCallback callback) {
        ImServer.get().readReceipt(type, targetId, timestamp);
        final Message receipt = Message.obtain(targetId, type, null);
        receipt.setSentStatus(Message.SentStatus.SENT);
        ImServer.get().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAttached(receipt);
                    callback.onSuccess(receipt);
                }
            }
        });
    }

    /** 同步本会话已读到 timestamp 为止 */
    public void syncConversationReadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                           OperationCallback callback) {
        // Always reports success, while the IM SDK's call goes to the server and can end in
        // onError.
        ImServer.get().clearUnread(type, targetId, timestamp);
        succeed(callback);
    }

    public void joinChatRoom(String chatRoomId, int defMessageCount, final OperationCallback callback) {
        ImServer.get().joinRoom(chatRoomId, defMessageCount, false, operation(callback));
    }

    /** 进入已存在的聊天室；不存在时报 RC_CHATROOM_NOT_EXIST */
    public void joinExistChatRoom(String chatRoomId, int defMessageCount, final OperationCallback callback) {
        ImServer.get().joinRoom(chatRoomId, defMessageCount, true, operation(callback));
    }

    public void quitChatRoom(String chatRoomId, final OperationCallback callback) {
        ImServer.get().quitRoom(chatRoomId, operation(callback));
    }

    public void getChatRoomInfo(String chatRoomId, int defMemberCount, ChatRoomInfo.ChatRoomMemberOrder order,
                                final ResultCallback<ChatRoomInfo> callback) {
        // defMemberCount and order are ignored here, while the IM SDK uses them to choose how many
        // members the ChatRoomInfo lists and in which order.
        ImServer.get().roomInfo(chatRoomId, new ImServer.Result<ChatRoomInfo>() {
            @Override
            public void done(IRongCoreEnum.CoreErrorCode code, ChatRoomInfo value) {
                if (callback == null) {
                    return;
                }
                if (code == IRongCoreEnum.CoreErrorCode.SUCCESS) {
                    callback.onSuccess(value);
                } else {
                    callback.onError(ErrorCode.of(code));
                }
            }
        });
    }

    /** 拉黑：被拉黑的用户发来的单聊消息被拒收 */
    public void addToBlacklist(String userId, OperationCallback callback) {
        // Always reports success, while the IM SDK's call goes to the server and can end in
        // onError.
        ImServer.get().setBlocked(userId, true);
        succeed(callback);
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        // As with addToBlacklist, this always reports success.
        ImServer.get().setBlocked(userId, false);
        succeed(callback);
    }

    private static void succeed(final OperationCallback callback) {
        ImServer.get().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    private static ImServer.Result<Void> operation(final OperationCallback callback) {
        return new ImServer.Result<Void>() {
            @Override
            public void done(IRongCoreEnum.CoreErrorCode code, Void value) {
                if (callback == null) {
                    return;
                }
                if (code == IRongCoreEnum.CoreErrorCode.SUCCESS) {
                    callback.onSuccess();
                } else {
                    callback.onError(ErrorCode.of(code));
                }
            }
        };
    }
}
