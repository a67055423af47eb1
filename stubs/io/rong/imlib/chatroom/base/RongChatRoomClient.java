// Stand-in for the IM cloud SDK's chat room client (io.rong.imlib.chatroom.base.RongChatRoomClient):
// joining and leaving chat rooms, member join/quit events and the room's key-value attributes, all
// kept by the in-process IM server (io.rong.imlib.stub.ImServer). Attribute changes reach the
// KVStatusListeners of every member of the room, the one who made them included.
package io.rong.imlib.chatroom.base;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.ChatRoomMemberAction;
import io.rong.imlib.model.JoinChatRoomResponse;
import io.rong.imlib.stub.ImServer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RongChatRoomClient {
    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();

    public interface KVStatusListener {
        /** 进入聊天室后属性已同步完 */
        void onChatRoomKVSync(String roomId);

        void onChatRoomKVUpdate(String roomId, Map<String, String> chatRoomKvMap);

        void onChatRoomKVRemove(String roomId, Map<String, String> chatRoomKvMap);
    }

    public interface ChatRoomMemberActionListener {
        /** 聊天室里其他成员的进出 */
        void onMemberChange(List<ChatRoomMemberAction> chatRoomMemberActions, String roomId);
    }

    public interface ChatRoomAdvancedActionListener {
        void onJoining(String roomId);

        void onJoined(String roomId);

        default void onJoined(String roomId, JoinChatRoomResponse response) {
        }

        void onReset(String roomId);

        void onQuited(String roomId);

        void onError(String roomId, IRongCoreEnum.CoreErrorCode code);

        void onDestroyed(String roomId, IRongCoreEnum.ChatRoomDestroyType type);
    }

    public static RongChatRoomClient getInstance() {
        return INSTANCE;
    }

    public static void setChatRoomAdvancedActionListener(ChatRoomAdvancedActionListener listener) {
        ImServer.get().setListener(ChatRoomAdvancedActionListener.class, listener);
    }

    public static void setChatRoomMemberListener(ChatRoomMemberActionListener listener) {
        ImServer.get().setListener(ChatRoomMemberActionListener.class, listener);
    }

    public void addKVStatusListener(KVStatusListener listener) {
        ImServer.get().addListener(KVStatusListener.class, listener);
    }

    public void removeKVStatusListener(KVStatusListener listener) {
        ImServer.get().removeListener(KVStatusListener.class, listener);
    }

    public void joinChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        ImServer.get().joinRoom(roomId, defMessageCount, false, operation(callback));
    }

    /** 进入已存在的聊天室；不存在时报 RC_CHATROOM_NOT_EXIST */
    public void joinExistChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        ImServer.get().joinRoom(roomId, defMessageCount, true, operation(callback));
    }

    public void quitChatRoom(String roomId, IRongCoreCallback.OperationCallback callback) {
        ImServer.get().quitRoom(roomId, operation(callback));
    }

    /**
     * 强制设置一个属性（已有则覆盖）。autoDelete 为 true 时，设置者离开聊天室时删除它。
     * sendNotification / notificationExtra：本替身不另发属性通知消息，变化经 KVStatusListener 送达。
     */
    public void forceSetChatRoomEntry(String roomId, String key, String value, boolean sendNotification, boolean autoDelete,
                                      String notificationExtra, IRongCoreCallback.OperationCallback callback) {
        ImServer.get().setEntries(roomId, Collections.singletonMap(key, value), autoDelete, true, true, single(callback));
    }

    /**
     * sendNotification and notificationExtra are ignored here, so no attribute notification
     * message is sent. The SDK sends one when sendNotification is true.
     */
    public void forceRemoveChatRoomEntry(String roomId, String key, boolean sendNotification, String notificationExtra,
                                         IRongCoreCallback.OperationCallback callback) {
        ImServer.get().removeEntries(roomId, Collections.singletonList(key), single(callback));
    }

    /**
     * This makes the same ImServer.removeEntries call as forceRemoveChatRoomEntry, so forced and
     * unforced removal behave alike in this stub. In the SDK, only the forced call may delete a
     * key that another user set.
     */
    public void removeChatRoomEntry(String roomId, String key, boolean sendNotification, String notificationExtra,
                                    IRongCoreCallback.OperationCallback callback) {
        ImServer.get().removeEntries(roomId, Collections.singletonList(key), single(callback));
    }

    /** 批量设置；overwrite 为 false 时已有的 key 不改，报 KV_KEY_EXIST */
    public void setChatRoomEntries(String roomId, Map<String, String> entries, boolean autoDelete, boolean overwrite,
                                   IRongCoreCallback.SetChatRoomKVCallback callback) {
        ImServer.get().setEntries(roomId, entries, autoDelete, overwrite, false, batch(callback));
    }

    /**
     * force is not passed on, so it changes nothing here. In the SDK, true lets the call delete
     * keys that other users set.
     */
    public void deleteChatRoomEntries(String roomId, List<String> keys, boolean force,
                                      IRongCoreCallback.SetChatRoomKVCallback callback) {
        ImServer.get().removeEntries(roomId, keys, batch(callback));
    }

    public void getAllChatRoomEntries(String roomId, final IRongCoreCallback.ResultCallback<Map<String, String>> callback) {
        ImServer.get().allEntries(roomId, new ImServer.Result<Map<String, String>>() {
            @Override
            public void done(IRongCoreEnum.CoreErrorCode code, Map<String, String> value) {
                if (callback == null) {
                    return;
                }
                if (code == IRongCoreEnum.CoreErrorCode.SUCCESS) {
                    callback.onSuccess(value);
                } else {
                    callback.onError(code);
                }
            }
        });
    }

    private static ImServer.Result<Void> operation(final IRongCoreCallback.OperationCallback callback) {
        return new ImServer.Result<Void>() {
            @Override
            public void done(IRongCoreEnum.CoreErrorCode code, Void value) {
                report(callback, code);
            }
        };
    }

    private static ImServer.Result<Map<String, IRongCoreEnum.CoreErrorCode>> single(final IRongCoreCallback.OperationCallback callback) {
        return new ImServer.Result<Map<String, IRongCoreEnum.CoreErrorCode>>() {
            @Override
            public void done(IRongCoreEnum.CoreErrorCode code, Map<String, IRongCoreEnum.CoreErrorCode> errors) {
                report(callback, code);
            }
        };
    }

    private static void report(IRongCoreCallback.OperationCallback callback, IRongCoreEnum.CoreErrorCode code) {
        if (callback == null) {
            return;
        }
        if (code == IRongCoreEnum.CoreErrorCode.SUCCESS) {
            callback.onSuccess();
        } else {
            callback.onError(code);
        }
    }

    private static ImServer.Result<Map<String, IRongCoreEnum.CoreErrorCode>> batch(final IRongCoreCallback.SetChatRoomKVCallback callback) {
        return new ImServer.Result<Map<String, IRongCoreEnum.CoreErrorCode>>() {
            @Override
            public void done(IRongCoreEnum.CoreErrorCode code, Map<String, IRongCoreEnum.CoreErrorCode> errors) {
                if (callback == null) {
                    return;
                }
                if (code == IRongCoreEnum.CoreErrorCode.SUCCESS) {
                    callback.onSuccess();
                } else {
                    callback.onError(code, errors);
                }
            }
        };
    }
}
