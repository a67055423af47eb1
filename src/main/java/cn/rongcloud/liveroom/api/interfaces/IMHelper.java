/*
 * Wraps IM messaging and chatroom key-value storage behind one interface: message content types
 * are registered, receive and KV listeners are added, messages go to a private, chatroom or typed
 * conversation, and chatroom entries are written, deleted or read in bulk. Results return through
 * the two nested single-method callbacks rather than through separate success and error methods.
 */
package cn.rongcloud.liveroom.api.interfaces;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

/**
 * IM 消息收发与聊天室 KV 的封装
 */
public interface IMHelper {

    void registerMessageTypes(Class<? extends MessageContent>... messageTypes);

    void addMessageListener(IRongCoreListener.OnReceiveMessageListener listener);

    void removeMessageListener(IRongCoreListener.OnReceiveMessageListener listener);

    void addKVStatusListener(RongChatRoomClient.KVStatusListener listener);

    void sendPrivateMessage(String targetId, MessageContent content, SendMessageCallback callback);

    void sendChatRoomMessage(String roomId, MessageContent content, SendMessageCallback callback);

    void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, SendMessageCallback callback);

    /**
     * The autoDelete and notify flags are chosen per call, and the outcome arrives as a
     * CoreErrorCode through resultBack.
     */
    void updateEntry(String roomId, String key, String value, boolean autoDelete, boolean notify, IResultBack<IRongCoreEnum.CoreErrorCode> resultBack);

    void updateEntries(String roomId, Map<String, String> entries, boolean autoDelete, boolean notify, IResultBack<IRongCoreEnum.CoreErrorCode> resultBack);

    void deleteEntries(String roomId, List<String> keys, boolean autoDelete, boolean notify, IResultBack<IRongCoreEnum.CoreErrorCode> resultBack);

    void getAllEntries(String roomId, IResultBack<Map<String, String>> resultBack);

    /**
     * Both branches receive the Message object, so a caller can inspect it on failure as well as
     * on success.
     */
    interface SendMessageCallback {

        void onSuccess(Message message);

        void onError(Message message, int code, String reason);
    }

    /**
     * Only one result method exists, so failure has to be carried inside T itself, such as the
     * CoreErrorCode passed to the entry writers.
     */
    interface IResultBack<T> {

        void onResult(T result);
    }
}
