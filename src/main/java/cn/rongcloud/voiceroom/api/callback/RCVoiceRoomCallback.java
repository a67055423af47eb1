/*
 * Adds a success notice with no data to the failure path inherited from RCVoiceRoomBaseCallback.
 */
package cn.rongcloud.voiceroom.api.callback;

public interface RCVoiceRoomCallback extends RCVoiceRoomBaseCallback {

    void onSuccess();
}
