/*
 * Static helpers wrap the chat-room key/value store, private and chat-room message sending, and
 * callback delivery for the live-room layer. Each operation checks its room id first, reporting an
 * empty one as a not-joined error, then calls the IM SDK and turns its outcome into an RCLiveError
 * or success. Every result goes through the onSuccessWithCheck or onErrorWithCheck overloads.
 * These skip a null callback and, when main-thread delivery is asked for from another thread, hand
 * the call to the Dispatcher. Nothing here keeps state between calls; the current room comes from
 * the RTC engine each time.
 */
package cn.rongcloud.liveroom.core;

import android.os.Looper;
import android.text.TextUtils;

import cn.rongcloud.liveroom.api.RCIMHelper;
import cn.rongcloud.liveroom.api.callback.RCCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.interfaces.IMHelper;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.engine.RTCEngineImpl;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.Map;

public class RCHelper {

  private static final String TAG = "RCHelper";

  /**
   * Reads the id straight from the core client on every call, with no caching here.
   */
  public static String getCurrentUserId() {
    return RongCoreClient.getInstance().getCurrentUserId();
  }


  /**
   * 获取指定直播间信息
   *
   * @param roomId   直播间ID
   * @param callback 回调
   */
  public static void getAllEntries(String roomId, RCLiveResultCallback<Map<String, String>> callback) {
    // Delivery defaults to the main thread.
    getAllEntries(roomId, callback, true);
  }

  /**
   * 获取指定直播间信息
   *
   * @param roomId       直播间ID
   * @param callback     回调
   * @param callbackUiTh 成功或失败回调是否在UI线程
   */
  public static void getAllEntries(String roomId, RCLiveResultCallback<Map<String, String>> callback,
      boolean callbackUiTh) {
    // An empty or null room id fails at once through the two-argument overload, so this error is
    // posted to the main thread even when callbackUiTh is false.
    if (TextUtils.isEmpty(roomId)) {
      onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
      return;
    }
    RongChatRoomClient.getInstance().getAllChatRoomEntries(roomId,
        new IRongCoreCallback.ResultCallback<Map<String, String>>() {
          @Override
          public void onSuccess(Map<String, String> value) {
            // A null map is logged as size 0 but still reaches the callback as null.
            VMLog.d(TAG, "getAllEntries#onSuccess: size = " + (value == null ? 0 : value.size()));
            onSuccessWithCheck(callback, value, callbackUiTh);
          }

          @Override
          public void onError(IRongCoreEnum.CoreErrorCode e) {
            VMLog.e(TAG, "getAllEntries#onError: ", e);
            // The SDK error code travels inside the RCLiveError as a KV-get failure, honouring the
            // caller's thread choice.
            onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoKVGetError, e), callbackUiTh);
          }
        });
  }

  /**
   * 在当前所在的直播间内，移除指定的直播间信息
   *
   * @param key      直播间信息的Key
   * @param callback 回调
   */
  public static void removeKv(String key, RCLiveCallback callback) {
    // The room is looked up in the RTC engine, so this overload only works while an RTC room is
    // active. Without one the caller gets the not-joined error and no SDK call is made.
    RCRTCRoom room = RTCEngineImpl.getInstance().getRoom();
    if (RTCEngineImpl.getInstance().getRoom() == null) {
      onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
      return;
    }
    removeKv(room.getRoomId(), key, callback);
  }

  /**
   * 移除指定直播间内指定的直播间信息
   *
   * @param roomId   指定直播间ID
   * @param key      直播间信息的Key
   * @param callback 回调
   */
  public static void removeKv(String roomId, String key, RCLiveCallback callback) {
    // Same empty-id guard as the other room operations. The key itself is not checked here.
    if (TextUtils.isEmpty(roomId)) {
      onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
      return;
    }
    RongChatRoomClient.getInstance().forceRemoveChatRoomEntry(roomId, key, false, "",
        new IRongCoreCallback.OperationCallback() {
          @Override
          public void onSuccess() {
            onSuccessWithCheck(callback);
          }

          @Override
          public void onError(IRongCoreEnum.CoreErrorCode e) {
            // Removal failures use the same update-error code as writes, so callers cannot tell a
            // failed remove from a failed set by code alone.
            onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoKVUpdateError, e));
          }
        });
  }

  /**
   * 在当前所在直播间，设置或更新直播间信息
   *
   * @param key      直播间信息的Key
   * @param value    直播间信息的Value
   * @param notify   是否通知直播间人员
   * @param callback 回调
   */
  public static void updateKv(String key, String value, boolean notify, RCLiveCallback callback) {
    // Like removeKv, this resolves the id of the current RTC room and then delegates to the
    // explicit-room overload.
    RCRTCRoom room = RTCEngineImpl.getInstance().getRoom();
    if (RTCEngineImpl.getInstance().getRoom() == null) {
      onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
      return;
    }
    updateKv(room.getRoomId(), key, value, notify, callback);
  }


  /**
   * 在指定直播间内，设置或更新直播间信息
   *
   * @param roomId   指定直播间ID
   * @param key      直播间信息的Key
   * @param value    直播间信息的Value
   * @param notify   是否通知直播间人员
   * @param callback 回调
   */
  public static void updateKv(String roomId, String key, String value, boolean notify, RCLiveCallback callback) {
    // Rejecting an empty id here also protects the delegating overload, whose room id could be
    // empty.
    if (TextUtils.isEmpty(roomId)) {
      onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
      return;
    }
    // Key and value are logged on separate lines at debug level.
    VMLog.d(TAG, "updateKv:   key = " + key);
    VMLog.d(TAG, "updateKv: value = " + value);
    // The notify flag is passed straight to the SDK. Success and failure both arrive on the main
    // thread through the default overloads.
    RongChatRoomClient.getInstance().forceSetChatRoomEntry(roomId, key, value, false, notify, "",
        new IRongCoreCallback.OperationCallback() {
          @Override
          public void onSuccess() {
            onSuccessWithCheck(callback);
          }

          @Override
          public void onError(IRongCoreEnum.CoreErrorCode e) {
            onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoKVUpdateError, e));
          }
        });
  }

  /**
   * 向指定用户发送单聊消息
   *
   * @param userID      接收消息用户ID
   * @param messageCont 消息内容
   * @param callback    回调
   */
  public static void sendPrivateMessage(String userID, MessageContent messageCont, RCLiveCallback callback) {
    // The user id is passed on unchecked, unlike the room id in sendChatRoomMessage. An empty id
    // fails only through the IM helper's own error path.
    RCIMHelper.get().sendMessage(Conversation.ConversationType.PRIVATE, userID, messageCont,
        new IMHelper.SendMessageCallback() {
          @Override
          public void onSuccess(Message message) {
            onSuccessWithCheck(callback);
          }

          @Override
          public void onError(Message message, int code, String errorMessage) {
            // The integer code and text are folded into one message; for example, code 405 with
            // text "blocked" becomes "[405] msg:blocked".
            onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoMessageSendError,
                "[" + code + "] msg:" + errorMessage));
          }
        });
  }

  /**
   * 向指定直播间发送聊天室消息
   *
   * @param roomId      直播间ID
   * @param messageCont 消息内容
   * @param callback    回调
   */
  public static void sendChatRoomMessage(String roomId, MessageContent messageCont, RCLiveCallback callback) {
    if (TextUtils.isEmpty(roomId)) {
      onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
      return;
    }

    // The sent Message object is dropped; callers learn only success or the formatted failure.
    RCIMHelper.get().sendChatRoomMessage(roomId, messageCont, new IMHelper.SendMessageCallback() {
      @Override
      public void onSuccess(Message message) {
        onSuccessWithCheck(callback);
      }

      @Override
      public void onError(Message message, int code, String errorMessage) {
        onErrorWithCheck(callback, new RCLiveError(
            RCError.RCLiveVideoMessageSendError, "[" + code + "] msg:" + errorMessage));
      }
    });
  }

  /**
   * 检查数据回调
   *
   * @param callback 回调
   * @param data     回调数据
   */
  public static <T> void onSuccessWithCheck(RCLiveResultCallback<T> callback, T data) {
    // Defaults to main-thread delivery.
    onSuccessWithCheck(callback, data, true);
  }

  /**
   * 检查数据回调
   *
   * @param callback     回调
   * @param data         回调数据
   * @param callbackUiTh 回调是否在UI线程
   */
  public static <T> void onSuccessWithCheck(RCLiveResultCallback<T> callback, T data, boolean callbackUiTh) {
    // Main-thread delivery is asked for and the caller is on another thread. This includes threads
    // with no looper, whose myLooper() is null, so the result is posted. Otherwise it runs at once
    // on the current thread.
    if (callbackUiTh && Looper.myLooper() != Looper.getMainLooper()) {
      // A null callback makes the whole call a no-op in both branches.
      if (callback != null) {
        Dispatcher.get().runOnMainThread(new Runnable() {
          @Override
          public void run() {
            // The data reference is captured as given and read when the posted task runs.
            callback.onResult(data);
          }
        });
      }
    } else {
      if (callback != null) {
        callback.onResult(data);
      }
    }
  }

  /**
   * 成功回调
   *
   * @param callback 回调
   */
  public static void onSuccessWithCheck(RCLiveCallback callback) {
    onSuccessWithCheck(callback, true);
  }

  /**
   * 成功回调
   *
   * @param callback     回调
   * @param callbackUiTh 回调是否在UI线程
   */
  public static void onSuccessWithCheck(RCLiveCallback callback, boolean callbackUiTh) {
    // Same thread rule as the result variant, but there is no payload.
    if (callbackUiTh && Looper.myLooper() != Looper.getMainLooper()) {
      if (callback != null) {
        Dispatcher.get().runOnMainThread(new Runnable() {
          @Override
          public void run() {
            callback.onSuccess();
          }
        });
      }
    } else {
      if (callback != null) {
        callback.onSuccess();
      }
    }
  }

  /**
   * 错误回调
   *
   * @param callback  回调
   * @param errorCode 错误信息
   */
  public static void onErrorWithCheck(RCCallback callback, RCLiveError errorCode) {
    // Defaults to main-thread delivery. Most guard failures in this class use this overload.
    onErrorWithCheck(callback, errorCode, true);
  }

  /**
   * 错误回调
   *
   * @param callback     回调
   * @param errorCode    错误信息
   * @param callbackUiTh 回调是否在UI线程
   */
  public static void onErrorWithCheck(RCCallback callback, RCLiveError errorCode, boolean callbackUiTh) {
    // The error must be non-null, because getCode() is read when the callback runs. On the posted
    // path a null would throw on the main thread instead of in the caller.
    if (callbackUiTh && Looper.myLooper() != Looper.getMainLooper()) {
      if (callback != null) {
        Dispatcher.get().runOnMainThread(new Runnable() {
          @Override
          public void run() {
            // The numeric code and the full error object are both passed, so listeners can switch
            // on the code and still read the message.
            callback.onError(errorCode.getCode(), errorCode);
          }
        });
      }
    } else {
      if (callback != null) {
        callback.onError(errorCode.getCode(), errorCode);
      }
    }
  }

}
