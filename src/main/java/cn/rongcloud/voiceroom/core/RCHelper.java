/*
 * Static helpers that deliver success and error results to voice room callbacks. By default
 * delivery is posted to the main thread through Dispatcher, and an overload with mainThread false
 * calls the callback directly on the current thread. A null callback is ignored everywhere, and
 * the result is dropped. Error helpers build an RCVoiceError from a VoiceCode and can attach field
 * information before delivery.
 */
package cn.rongcloud.voiceroom.core;

import cn.rongcloud.liveroom.core.Dispatcher;
import cn.rongcloud.voiceroom.api.callback.IError;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomBaseCallback;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomResultCallback;
import cn.rongcloud.voiceroom.model.error.RCVoiceError;
import cn.rongcloud.voiceroom.model.error.VoiceCode;
import cn.rongcloud.voiceroom.utils.VMLog;

/**
 * 辅助类
 *
 */
public class RCHelper {
    private static final String TAG = "RCHelper";

    /**
     * Lets subclasses implement only onSuccess, because errors are silently ignored.
     */
    protected abstract static class RCBaseCallback implements RCVoiceRoomCallback {
        @Override
        public void onError(int code, String message) {
        }
    }

    /**
     * Result-callback counterpart of RCBaseCallback, where onError also does nothing.
     */
    protected abstract static class RCBaseResultCallback<T>
            implements RCVoiceRoomResultCallback<T> {
        @Override
        public void onError(int code, String message) {
        }
    }

    //  SUCCESS
    //----------------------------------------------------------------------------------------------

    /**
     * 默认在主线程分发
     */
    protected static void dispatchSuccess(final RCVoiceRoomCallback callback) {
        dispatchSuccess(callback, true);
    }

    /**
     * With mainThread true the callback runs later on the main thread. With false it runs before
     * this method returns.
     */
    protected static void dispatchSuccess(final RCVoiceRoomCallback callback, boolean mainThread) {
        if (callback != null) {
            if (mainThread) {//切换主线程分发
                Dispatcher.get().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
            } else {
                callback.onSuccess();
            }
        }
    }

    protected static <T> void dispatchSuccess(final RCVoiceRoomResultCallback<T> callback, T data) {
        dispatchSuccess(callback, data, true);
    }

    /**
     * data is captured by the posted runnable, so it is read when the callback runs, not copied at
     * dispatch time.
     */
    protected static <T> void dispatchSuccess(
            final RCVoiceRoomResultCallback<T> callback, final T data, boolean mainThread) {
        if (callback != null) {
            if (mainThread) {//切换主线程分发
                Dispatcher.get().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }
                });
            } else {
                callback.onSuccess(data);
            }
        }
    }

    //  ERROR
    //----------------------------------------------------------------------------------------------

    protected static void dispatchErrorWithInfo(
            RCVoiceRoomBaseCallback callback, VoiceCode code, String field, String info) {
        dispatchErrorWithInfo(callback, code, field, info, true);
    }

    /**
     * For example, dispatchErrorWithInfo(cb, code, "seatIndex", "-1") creates the error for code,
     * records the field "seatIndex" with info "-1", and posts onError to the main thread.
     */
    protected static void dispatchErrorWithInfo(
            RCVoiceRoomBaseCallback callback, VoiceCode code, String field, String info, boolean mainThread) {
        RCVoiceError error = RCVoiceError.fromCode(code);
        error.setParamInfo(field, info);
        dispatchError(callback, error, mainThread);
    }

    protected static void dispatchError(final RCVoiceRoomBaseCallback callback, final IError error) {
        dispatchError(callback, error, true);
    }

    /**
     * error must not be null when mainThread is true, because it is logged before the callback is
     * checked. When mainThread is false the error is not logged. The callback receives both the
     * numeric code and the error object.
     */
    protected static void dispatchError(final RCVoiceRoomBaseCallback callback, final IError error, boolean mainThread) {
        if (mainThread) {
            VMLog.d(TAG, "dispatchError:\n" + error.toLog());
        }
        if (callback != null) {
            if (!mainThread) {
                callback.onError(error.getCode(), error);
            } else {//切换主线程分发
                Dispatcher.get().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onError(error.getCode(), error);
                        }
                    }
                });
            }
        }
    }

}
