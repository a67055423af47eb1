/*
 * Singleton bridge between the voice-room code and the RongCloud IM and chatroom SDKs. It
 * registers itself as a receive-message listener. Pull messages go to RCUploader, and every other
 * message is fanned out to its own listener list. The send methods wrap the SDK send call and
 * translate its callback into SendMessageCallback. The entry methods wrap chatroom key-value
 * storage and report results through IResultBack, and every callback may be null. updateEntries
 * retries once before reporting a failure.
 */
package cn.rongcloud.voiceroom.api;

import android.text.TextUtils;

import cn.rongcloud.voiceroom.model.messagemodel.RCPullMessage;
import cn.rongcloud.liveroom.utils.JsonUtils;
import cn.rongcloud.voiceroom.utils.VMLog;
import cn.rongcloud.voiceroom.utils.upload.RCUploader;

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
import java.util.List;
import java.util.Map;

public class RCIMHelper extends OnReceiveMessageWrapperListener implements IMHelper {
    private final String TAG = RCIMHelper.class.getSimpleName();
    /**
     * Created eagerly when the class loads, so the SDK listener is registered the first time the
     * class is used.
     */
    private static final RCIMHelper helper = new RCIMHelper();
    /**
     * Holds the listeners that receive every non-pull message. addMessageListener keeps it free of
     * duplicates.
     */
    private ArrayList<IRongCoreListener.OnReceiveMessageListener> msgListeners;

    private RCIMHelper() {
        RongCoreClient.addOnReceiveMessageListener(this);
        msgListeners = new ArrayList<>(4);
    }

    public static IMHelper get() {
        return helper;
    }

    @Override
    public void onReceivedMessage(Message message, ReceivedProfile profile) {
        String objectName = null;
        if (message == null) {
            // A null message gets an empty object name. That cannot match the pull type, so
            // listeners receive the null message itself.
            objectName = ""; // 无效消息
        } else {
            objectName = message.getObjectName();
        }
        VMLog.d(TAG, "onReceived: objectName = " + objectName);
        // Defaults to 0 when no profile is supplied, and that 0 is what listeners receive.
        int left = 0;
        if (profile != null) {
            left = profile.getLeft();
        }
        // Pull messages are consumed here and never reach the registered listeners.
        if (TextUtils.equals(objectName, RCPullMessage.ObjectName)) {
            RCUploader.get().onHandlePullMessage(message);
        } else {
            // Listeners are called in the order they were registered, on the thread that delivered
            // the message.
            for (IRongCoreListener.OnReceiveMessageListener listener : msgListeners) {
                listener.onReceived(message, left);
            }
        }
    }

    @Override
    public void registerMessageTypes(Class<? extends MessageContent>... msgs) {
        // The varargs become a fixed-size list, which is registered with the SDK in one call.
        List<Class<? extends MessageContent>> list = Arrays.asList(msgs);
        RongCoreClient.registerMessageType(list);
    }

    /**
     * 添加监听
     */
    @Override
    public void addMessageListener(IRongCoreListener.OnReceiveMessageListener listener) {
        // Null listeners and ones already present are skipped, so each listener gets a given
        // message once.
        if (listener != null && !msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
        // Every add re-registers this helper with the SDK, removing it first and then adding it
        // again.
        RongCoreClient.removeOnReceiveMessageListener(this);
        RongCoreClient.addOnReceiveMessageListener(this);
    }

    /**
     * 删除监听
     */
    @Override
    public void removeMessageListener(IRongCoreListener.OnReceiveMessageListener listener) {
        // Null is ignored. Removing a listener that is not in the list changes nothing.
        if (listener != null) {
            msgListeners.remove(listener);
        }
    }

    @Override
    public void addKVStatusListener(RongChatRoomClient.KVStatusListener kvStatusListener) {
        if (kvStatusListener != null) {
            // A non-null listener is removed from the chatroom client before being added again.
            RongChatRoomClient.getInstance().removeKVStatusListener(kvStatusListener);
            RongChatRoomClient.getInstance().addKVStatusListener(kvStatusListener);
        }
    }

    @Override
    public void sendPrivateMessage(
            String targetId, MessageContent content, SendMessageCallback callback) {
        // Both public send helpers only fix the conversation type and then delegate to
        // sendMessage.
        sendMessage(Conversation.ConversationType.PRIVATE, targetId, content, callback);
    }

    @Override
    public void sendChatRoomMessage(
            String targetId, MessageContent content, SendMessageCallback callback) {
        sendMessage(Conversation.ConversationType.CHATROOM, targetId, content, callback);
    }

    @Override
    public void sendMessage(
            Conversation.ConversationType conversationType,
            String targetId,
            MessageContent content,
            SendMessageCallback callback) {
        VMLog.d(TAG,
                "sendMessage: conversationType = "
                        + conversationType
                        + " targetId = "
                        + targetId
                        + " currentUserId = "
                        + RongCoreClient.getInstance().getCurrentUserId());
        // Empty strings are passed for the two string arguments.
        RongCoreClient.getInstance()
                .sendMessage(
                        conversationType,
                        targetId,
                        content,
                        "",
                        "",
                        new IRongCoreCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {
                                // onAttached is only logged. The caller's callback hears only
                                // success or error.
                                VMLog.d(TAG, "onAttached:");
                            }

                            @Override
                            public void onSuccess(Message message) {
                                if (callback != null) {
                                    callback.onSuccess(message);
                                }
                            }

                            @Override
                            public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {
                                VMLog.e(TAG, "sendMessage#onError:", errorCode);
                                if (callback != null) {
                                    // The SDK error enum is flattened into its numeric value and
                                    // message for the caller.
                                    callback.onError(message, errorCode.getValue(), errorCode.getMessage());
                                }
                            }
                        });
    }

    /**
     * 强制性，单 Key 存储
     *
     * @param chatRoomId 聊天室 Id
     * @param k 要存储的 key 值
     * @param v 要存储的 value 值
     * @param autoDelete 存储的键值对是否跟随用户状态自动删除， true 为跟随自动删除，false
     *     为不跟随自动删除。
     * @param overwrite 如果指定的 Key 值在应用的聊天室中已经存在键值内容，是否进行内容覆盖。 true 为覆盖已有 key ， false
     *     为不覆盖已有 key 且返回 KV_KEY_EXIST。
     */
    @Override
    public void updateEntry(String chatRoomId, String k, String v, boolean autoDelete, boolean overwrite, IResultBack<IRongCoreEnum.CoreErrorCode> resultBack) {
        VMLog.d(TAG, "updateEntry: roomId " + chatRoomId + " k = " + k + " v = " + v);
        // Success is reported as CoreErrorCode.SUCCESS, so callers check one code type for both
        // outcomes.
        RongChatRoomClient.getInstance().forceSetChatRoomEntry(chatRoomId, k, v, autoDelete, overwrite, "", new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (resultBack != null) {
                    resultBack.onResult(IRongCoreEnum.CoreErrorCode.SUCCESS);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                VMLog.e(TAG, "updateEntry#forceSetChatRoomEntry", coreErrorCode);
                if (resultBack != null) {
                    resultBack.onResult(coreErrorCode);
                }
            }
        });
    }

    @Override
    public void updateEntries(String roomId, Map<String, String> entries, boolean autoDelete, boolean overwrite, IResultBack<IRongCoreEnum.CoreErrorCode> resultBack) {
        VMLog.d(TAG, "updateEntries roomId = " + roomId + " entries = " + JsonUtils.toJson(entries));
        // On the first failure, the same map is sent once more with the same flags. A failure
        // followed by success reports SUCCESS. Two failures report only the second error code, and
        // the first error reaches only the log.
        RongChatRoomClient.getInstance().setChatRoomEntries(roomId, entries, autoDelete, overwrite, new IRongCoreCallback.SetChatRoomKVCallback() {
            @Override
            public void onSuccess() {
                if (resultBack != null) {
                    resultBack.onResult(IRongCoreEnum.CoreErrorCode.SUCCESS);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode, Map<String, IRongCoreEnum.CoreErrorCode> errorKeys) {
                VMLog.d(TAG, "updateEntries#onError:" + JsonUtils.toJson(errorKeys));
                VMLog.d(TAG, "updateEntries#onError: try again");
                RongChatRoomClient.getInstance().setChatRoomEntries(roomId, entries, autoDelete, overwrite, new IRongCoreCallback.SetChatRoomKVCallback() {
                    @Override
                    public void onSuccess() {
                        if (resultBack != null) {
                            resultBack.onResult(IRongCoreEnum.CoreErrorCode.SUCCESS);
                        }
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode errorCode, Map<String, IRongCoreEnum.CoreErrorCode> errorKeys) {
                        VMLog.d(TAG, "updateEntries#setChatRoomEntries:【" + errorCode.code + "】" + (TextUtils.isEmpty(errorCode.message) ? errorCode.name() : errorCode.message)
                                + " map = " + JsonUtils.toJson(errorKeys));
                        if (resultBack != null) {
                            resultBack.onResult(errorCode);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void deleteEntries(String roomId, List<String> keys, boolean isForce, IResultBack<IRongCoreEnum.CoreErrorCode> resultBack) {
        VMLog.d(TAG, "deleteEntries roomId = " + roomId + " force = " + isForce + " keys = " + JsonUtils.toJson(keys));
        // A null or empty key list reports SUCCESS at once without calling the SDK.
        if (keys == null || keys.isEmpty()) {
            if (resultBack != null) {
                resultBack.onResult(IRongCoreEnum.CoreErrorCode.SUCCESS);
            }
            return;
        }
        RongChatRoomClient.getInstance().deleteChatRoomEntries(roomId, keys, isForce, new IRongCoreCallback.SetChatRoomKVCallback() {
            @Override
            public void onSuccess() {
                if (resultBack != null) {
                    resultBack.onResult(IRongCoreEnum.CoreErrorCode.SUCCESS);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode, Map<String, IRongCoreEnum.CoreErrorCode> errorKeys) {
                VMLog.e(TAG, "deleteEntries#forceSetChatRoomEntry:【" + coreErrorCode.code + "】" + (TextUtils.isEmpty(coreErrorCode.message) ? coreErrorCode.name() : coreErrorCode.message)
                        + " map = " + JsonUtils.toJson(errorKeys));
                if (resultBack != null) {
                    resultBack.onResult(coreErrorCode);
                }
            }
        });
    }

    @Override
    public void getAllEntries(String chatRoomId, IResultBack<Map<String, String>> resultBack) {
        // The chatroom's key-value map is handed over as the SDK returns it.
        RongChatRoomClient.getInstance().getAllChatRoomEntries(chatRoomId, new IRongCoreCallback.ResultCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                if (resultBack != null) {
                    resultBack.onResult(map);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                VMLog.e(TAG, "getAllEntry#onError", coreErrorCode);
                if (resultBack != null) {
                    // On failure the result is null rather than an empty map, so callers can tell
                    // an error apart from a room with no entries.
                    resultBack.onResult(null);
                }
            }
        });
    }
}
