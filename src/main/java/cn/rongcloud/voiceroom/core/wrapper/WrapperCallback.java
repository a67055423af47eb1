/*
 * Wraps an RCVoiceRoomCallback to time a call and report it to an OnCompleteListener before
 * passing each result on. id is the creation time from nanoTime and invoke() records when
 * execution began. On completion the listener gets the wait as invoke minus id and the run time as
 * now minus invoke, so invoke() must come before the result.
 */
package cn.rongcloud.voiceroom.core.wrapper;

import cn.rongcloud.voiceroom.api.callback.IError;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;

public class WrapperCallback implements RCVoiceRoomCallback, IWrapper {

    private final String name;
    private final long id;
    private final RCVoiceRoomCallback callback;
    private final OnCompleteListener listener;
    private long invoke = 0;

    public WrapperCallback(String name, RCVoiceRoomCallback callback, OnCompleteListener listener) {
        this.name = name;
        this.callback = callback;
        this.listener = listener;
        this.id = System.nanoTime();
    }

    @Override
    public void onSuccess() {
        if (listener != null) {
            listener.onComplete(name, id, invoke - id, System.nanoTime() - invoke, null);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            // This overload has no IError, so the listener gets null.
            listener.onComplete(name, id, invoke - id, System.nanoTime() - invoke, null);
        }
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    @Override
    public void onError(int state, IError error) {
        if (listener != null) {
            listener.onComplete(name, id, invoke - id, System.nanoTime() - invoke, error);
        }
        if (callback != null) {
            // Both error overloads of the wrapped callback are called. The second gets the error's
            // code and JSON, or the state and "" when error is null.
            callback.onError(state, error);
            callback.onError(error == null ? state : error.getCode(), error == null ? "" : error.toJson());
        }
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public void invoke() {
        this.invoke = System.nanoTime();
    }
}
