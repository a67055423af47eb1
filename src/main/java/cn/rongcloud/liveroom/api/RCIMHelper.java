/*
 * A process-wide singleton that connects the live-room code to the IM and chat-room client
 * libraries. On creation it registers itself as the single receive listener on RongCoreClient and
 * fans each incoming message out to its own list of listeners. It also forwards sends and
 * chat-room key/value writes, deletes and reads, and turns the library callbacks into the IMHelper
 * callback types. Every callback argument may be null; the result is then dropped.
 */
package cn.rongcloud.liveroom.api;

import cn.rongcloud.liveroom.api.interfaces.IMHelper;
import cn.rongcloud.liveroom.utils.VMLog;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RCIMHelper extends OnReceiveMessageWrapperListener implements IMHelper {
    /**
     * Created eagerly when the class loads, so the client listener is registered as soon as get()
     * is first reached.
     */
    private static final RCIMHelper helper = new RCIMHelper();
    private final String TAG = "RCIMHelper";
    /**
     * Listeners are called in the order they were added. The list is a plain ArrayList with no
     * locking.
     */
    private ArrayList<IRongCoreListener.OnReceiveMessageListener> msgListeners;

    public static IMHelper get() {
        return helper;
    }

    private RCIMHelper() {
        RongCoreClient.addOnReceiveMessageListener(this);
        this.msgListeners = new ArrayList<>(4);
    }

    @Override // io.rong.imlib.listener.OnReceiveMessageWrapperListener
    public void onReceivedMessage(Message message, ReceivedProfile profile) {
        VMLog.d("RCIMHelper", "onReceived: objectName = " + (message != null ? message.getObjectName() : ""));
        // left comes from the receive profile and falls back to 0 when no profile is given. It is
        // passed through unchanged as the second argument of each listener's onReceived.
        int left = 0;
        if (profile != null) {
            left = profile.getLeft();
        }
        Iterator<IRongCoreListener.OnReceiveMessageListener> it = this.msgListeners.iterator();
        while (it.hasNext()) {
            IRongCoreListener.OnReceiveMessageListener listener = it.next();
            listener.onReceived(message, left);
        }
    }

    @Override // cn.rongcloud.liveroom.api.interfaces.IMHelper
    public void registerMessageTypes(Class<? extends MessageContent>... clzz) {
        RongCoreClient.registerMessageType(Arrays.asList(clzz));
    }

    @Override // cn.rongcloud.liveroom.api.interfaces.IMHelper
    public void addMessageListener(IRongCoreListener.OnReceiveMessageListener msgListener) {
        // Null and already-present listeners are ignored, so adding the same listener twice still
        // delivers each message to it once.
        if (msgListener != null && !this.msgListeners.contains(msgListener)) {
            this.msgListeners.add(msgListener);
        }
    }

    @Override // cn.rongcloud.liveroom.api.interfaces.IMHelper
    public void removeMessageListener(IRongCoreListener.OnReceiveMessageListener msgListener) {
        if (msgListener != null) {
            this.msgListeners.remove(msgListener);
        }
    }

    @Override // cn.rongcloud.liveroom.api.interfaces.IMHelper
    public void addKVStatusListener(RongChatRoomClient.KVStatusListener kvListener) {
        // Removing before adding keeps the chat-room client from holding the same listener twice
        // when this is called repeatedly.
        RongChatRoomClient.getInstance().removeKVStatusListener(kvListener);
        if (kvListener != null) {
            RongChatRoomClient.getInstance().addKVStatusListener(kvListener);
        }
    }

    @Override // cn.rongcloud.liveroom.api.interfaces.IMHelper
    public void sendPrivateMessage(String roomId, MessageContent content, final IMHelper.SendMessageCallback callback) {
        // roomId is used as the target id of a PRIVATE conversation; the chat-room variant below
        // uses it as the room id.
        sendMessage(Conversation.ConversationType.PRIVATE, roomId, content, callback);
    }

    @Override // cn.rongcloud.liveroom.api.interfaces.IMHelper
    public void sendChatRoomMessage(String roomId, MessageContent content, final IMHelper.SendMessageCallback callback) {
        sendMessage(Conversation.ConversationType.CHATROOM, roomId, content, callback);
    }

    @Override // cn.rongcloud.liveroom.api.interfaces.IMHelper
    public void sendMessage(Conversation.ConversationType type, String roomId, MessageContent content, final IMHelper.SendMessageCallback callback) {
        // The message is sent with two empty string arguments after the content, and the send
        // result is routed to the caller's callback.
        RongCoreClient.getInstance().sendMessage(type, roomId, content, "", "", new IRongCoreCallback.ISendMessageCallback() {
            @Override // io.rong.imlib.IRongCoreCallback.ISendMessageCallback
            public void onAttached(Message message) {
                VMLog.d("RCIMHelper", "onAttached:");
            }

            @Override // io.rong.imlib.IRongCoreCallback.ISendMessageCallback
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override // io.rong.imlib.IRongCoreCallback.ISendMessageCallback
            public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {
                if (callback != null) {
                    // The library error enum is split into its numeric value and message text, so
                    // callers never see the enum type.
                    callback.onError(message, errorCode.getValue(), errorCode.getMessage());
                }
            }
        });
    }

    @Override // cn.rongcloud.liveroom.api.interfaces.IMHelper
    public void updateEntry(String roomId, String key, String value, boolean isAutoDelete, boolean objectName, final IMHelper.IResultBack<IRongCoreEnum.CoreErrorCode> resultBack) {
        VMLog.d("RCIMHelper", "updateKV: roomId " + roomId + " k = " + key + " v = " + value);
        // On success the caller gets CoreErrorCode.SUCCESS rather than a separate flag, so callers
        // test the returned code against SUCCESS.
        RongChatRoomClient.getInstance().forceSetChatRoomEntry(roomId, key, value, isAutoDelete, objectName, "", new IRongCoreCallback.OperationCallback() {
            @Override // io.rong.imlib.IRongCoreCallback.OperationCallback
            public void onSuccess() {
                if (resultBack != null) {
                    resultBack.onResult(IRongCoreEnum.CoreErrorCode.SUCCESS);
                }
            }

            @Override // io.rong.imlib.IRongCoreCallback.OperationCallback
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                VMLog.e("RCIMHelper", "updateKv#forceSetChatRoomEntry", errorCode);
                if (resultBack != null) {
                    resultBack.onResult(errorCode);
                }
            }
        });
    }

    @Override // cn.rongcloud.liveroom.api.interfaces.IMHelper
    public void updateEntries(String roomId, Map<String, String> kvItems, boolean autoDelete, boolean notifyInfo, final IMHelper.IResultBack<IRongCoreEnum.CoreErrorCode> resultBack) {
        RongChatRoomClient.getInstance().setChatRoomEntries(roomId, kvItems, autoDelete, notifyInfo, new IRongCoreCallback.SetChatRoomKVCallback() {
            @Override // io.rong.imlib.IRongCoreCallback.SetChatRoomKVCallback
            public void onSuccess() {
                if (resultBack != null) {
                    resultBack.onResult(IRongCoreEnum.CoreErrorCode.SUCCESS);
                }
            }

            @Override // io.rong.imlib.IRongCoreCallback.SetChatRoomKVCallback
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode, Map<String, IRongCoreEnum.CoreErrorCode> errors) {
                if (resultBack != null) {
                    resultBack.onResult(coreErrorCode);
                }
            }
        });
    }

    @Override // cn.rongcloud.liveroom.api.interfaces.IMHelper
    public void deleteEntries(String roomId, List<String> keys, boolean autoDelete, boolean notifyInfo, final IMHelper.IResultBack<IRongCoreEnum.CoreErrorCode> resultBack) {
        // The autoDelete argument is not passed on here; only roomId, keys and notifyInfo reach
        // the chat-room client.
        RongChatRoomClient.getInstance().deleteChatRoomEntries(roomId, keys, notifyInfo, new IRongCoreCallback.SetChatRoomKVCallback() {
            @Override // io.rong.imlib.IRongCoreCallback.SetChatRoomKVCallback
            public void onSuccess() {
                if (resultBack != null) {
                    resultBack.onResult(IRongCoreEnum.CoreErrorCode.SUCCESS);
                }
            }

            @Override // io.rong.imlib.IRongCoreCallback.SetChatRoomKVCallback
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode, Map<String, IRongCoreEnum.CoreErrorCode> errors) {
                VMLog.e("RCIMHelper", "updateKv#forceSetChatRoomEntry", coreErrorCode);
                if (resultBack != null) {
                    resultBack.onResult(coreErrorCode);
                }
            }
        });
    }

    @Override // cn.rongcloud.liveroom.api.interfaces.IMHelper
    public void getAllEntries(String roomId, final IMHelper.IResultBack<Map<String, String>> callback) {
        RongChatRoomClient.getInstance().getAllChatRoomEntries(roomId, new IRongCoreCallback.ResultCallback<Map<String, String>>() {
            @Override // io.rong.imlib.IRongCoreCallback.ResultCallback
            public void onSuccess(Map<String, String> stringStringMap) {
                if (callback != null) {
                    callback.onResult(stringStringMap);
                }
            }

            @Override // io.rong.imlib.IRongCoreCallback.ResultCallback
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                VMLog.e("RCIMHelper", "getAllEntry#onError", e);
                if (callback != null) {
                    // Failure is reported as a null map and success as the library's map, so
                    // callers must treat null, and not an empty map, as the error case.
                    callback.onResult(null);
                }
            }
        });
    }
}
