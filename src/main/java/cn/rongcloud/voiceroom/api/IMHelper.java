/*
 * Voice-room view of IM: registers message content types, adds and removes receive listeners and a
 * KV status listener, sends private, chatroom or typed messages, and writes, deletes or reads
 * chatroom key-value entries. Asynchronous results come back through the nested
 * SendMessageCallback and IResultBack.
 */
package cn.rongcloud.voiceroom.api;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

/**
 * 语聊房使用的 IM 能力：消息收发和聊天室 KV
 */
public interface IMHelper {

    void registerMessageTypes(Class<? extends MessageContent>... messageTypes);

    void addMessageListener(IRongCoreListener.OnReceiveMessageListener listener);

    void removeMessageListener(IRongCoreListener.OnReceiveMessageListener listener);

    void addKVStatusListener(RongChatRoomClient.KVStatusListener kvStatusListener);

    void sendPrivateMessage(String targetId, MessageContent content, SendMessageCallback callback);

    void sendChatRoomMessage(String targetId, MessageContent content, SendMessageCallback callback);

    void sendMessage(Conversation.ConversationType conversationType, String targetId, MessageContent content, SendMessageCallback callback);

    /**
     * Both flags are chosen per call, and the outcome arrives as a CoreErrorCode through
     * resultBack.
     */
    void updateEntry(String chatRoomId, String k, String v, boolean autoDelete, boolean overwrite, IResultBack<IRongCoreEnum.CoreErrorCode> resultBack);

    void updateEntries(String roomId, Map<String, String> entries, boolean autoDelete, boolean overwrite, IResultBack<IRongCoreEnum.CoreErrorCode> resultBack);

    /**
     * Unlike the two writers, deletion takes a single flag, isForce, instead of autoDelete and
     * overwrite.
     */
    void deleteEntries(String roomId, List<String> keys, boolean isForce, IResultBack<IRongCoreEnum.CoreErrorCode> resultBack);

    void getAllEntries(String chatRoomId, IResultBack<Map<String, String>> resultBack);

    /**
     * Both outcomes carry the Message; onError adds the numeric code and the reason text.
     */
    interface SendMessageCallback {

        void onSuccess(Message message);

        void onError(Message message, int code, String reason);
    }

    /**
     * There is only one result method, so failure must be told apart through T itself, as with the
     * CoreErrorCode from the writers, or the null map from getAllEntries that the engine treats as
     * a failed read.
     */
    interface IResultBack<T> {

        void onResult(T result);
    }
}
