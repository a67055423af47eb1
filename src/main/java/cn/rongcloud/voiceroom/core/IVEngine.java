/*
 * Extends the public engine interface with seat and room operations that report through callbacks.
 * RCVoicePlugin reaches these operations by casting the RCVoiceRoomEngine singleton to this type,
 * so the engine instance must implement it. Two switchSeatTo overloads exist: one takes the old
 * and new seat info, the other takes a target index and two flags.
 */
package cn.rongcloud.voiceroom.core;

import cn.rongcloud.voiceroom.api.IRCVoiceRoomEngine;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomResultCallback;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

import java.util.List;

public interface IVEngine extends IRCVoiceRoomEngine {

    void clearSeatState(RCVoiceRoomResultCallback<List<String>> callback);

    void enterSeat(int seatIndex, RCVoiceSeatInfo seatInfo, RCVoiceRoomCallback callback);

    void leaveRoom(boolean unpublish, boolean isKickedByServer, RCVoiceRoomCallback callback);

    void leaveSeat(boolean unpublish, boolean sync, RCVoiceRoomCallback callback);

    void switchSeatTo(
            int newSeatIndex, RCVoiceSeatInfo oldSeatInfo, RCVoiceSeatInfo newSeatInfo,
            RCVoiceRoomCallback callback);

    void switchSeatTo(int newSeatIndex, boolean forceSeated,
                      boolean assign, RCVoiceRoomCallback callback);

    void updateSeatInfo(int seatIndex, RCVoiceSeatInfo seatInfo, RCVoiceRoomCallback callback);
}
