/*
 * Adds a success notice with a typed result to the failure path inherited from
 * RCVoiceRoomBaseCallback.
 */
package cn.rongcloud.voiceroom.api.callback;

public interface RCVoiceRoomResultCallback<T> extends RCVoiceRoomBaseCallback {

    void onSuccess(T result);
}
