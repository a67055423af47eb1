// Stand-in for the IM cloud SDK's core client (io.rong.imlib.RongCoreClient): the connected user,
// message types, receive listeners and sending, all served by the in-process IM server
// (io.rong.imlib.stub.ImServer). Connecting goes through RongIMClient.connect.
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.stub.ImServer;

import java.util.List;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private static volatile String appKey;
    private static volatile Context context;

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /** 保存 appKey；连接前须先 init */
    public static void init(Context context, String appKey) {
        RongCoreClient.context = context == null ? null : context.getApplicationContext();
        RongCoreClient.appKey = appKey;
    }

    public static String getAppKey() {
        return appKey;
    }

    /** 当前连接的用户 id，未连接时为 null */
    public String getCurrentUserId() {
        return ImServer.get().currentUser();
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> messageContentList) {
        ImServer.get().registerTypes(messageContentList);
    }

    /** 登记收消息监听，归属当前连接的用户 */
    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        ImServer.get().addListener(OnReceiveMessageWrapperListener.class, listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        ImServer.get().removeListener(OnReceiveMessageWrapperListener.class, listener);
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCoreCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * pushContent and pushData are ignored here, while the IM SDK uses them as the text and extra
     * data of the remote push an offline receiver gets.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            final IRongCoreCallback.ISendMessageCallback callback) {
        ImServer.get().send(message, new ImServer.SendResult() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) {
                    callback.onAttached(m);
                }
            }

            @Override
            public void onSuccess(Message m) {
                if (callback != null) {
                    callback.onSuccess(m);
                }
            }

            @Override
            public void onError(Message m, IRongCoreEnum.CoreErrorCode code) {
                if (callback != null) {
                    callback.onError(m, code);
                }
            }
        });
    }
}
