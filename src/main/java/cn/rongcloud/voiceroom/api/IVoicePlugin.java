/*
 * Extended voice-room operations: the same room and seat flows as IRCVoiceRoomEngine, with extra
 * switches for seat-state checks, publishing and syncing, plus queries for the live info and a
 * user's microphone state.
 */
package cn.rongcloud.voiceroom.api;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomResultCallback;
import cn.rongcloud.voiceroom.model.RCVoiceRoomInfo;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

import java.util.List;

/**
 * 语聊房的扩展能力：自定义上下麦、跳麦、离开房间的细节
 */
public interface IVoicePlugin {

    RCRTCLiveInfo getLiveInfo();

    /**
     * The seat-state switch is passed when entering, together with the RTC config, instead of
     * through a separate call.
     */
    void createAndJoinRoom(String roomId, RCVoiceRoomInfo roomInfo, RCRTCConfig config, boolean seatStateLocked, RCVoiceRoomCallback callback);

    void joinRoom(String roomId, RCRTCConfig config, boolean seatStateLocked, RCVoiceRoomCallback callback);

    /** 以指定的麦位信息上麦 */
    void enterSeat(int seatIndex, RCVoiceSeatInfo seatInfo, RCVoiceRoomCallback callback);

    /**
     * 下麦
     *
     * @param unpublish 是否停止发布麦克风
     * @param sync      是否把空麦位写回房间
     */
    void leaveSeat(boolean unpublish, boolean sync, RCVoiceRoomCallback callback);

    /**
     * The caller supplies both resulting seat records: what remains at the old index and what goes
     * to the new one.
     */
    void switchSeatTo(int newSeatIndex, RCVoiceSeatInfo oldSeatInfo, RCVoiceSeatInfo newSeatInfo, RCVoiceRoomCallback callback);

    /**
     * With both flags false this behaves like the plain switchSeatTo of IRCVoiceRoomEngine.
     */
    void switchSeatTo(int newSeatIndex, boolean forceSeated, boolean assign, RCVoiceRoomCallback callback);

    /**
     * Writes a whole seat record at the index, not only its extra field.
     */
    void updateSeatInfo(int seatIndex, RCVoiceSeatInfo seatInfo, RCVoiceRoomCallback callback);

    /**
     * 离开房间
     *
     * @param unpublish        是否先下麦
     * @param isKickedByServer 是否因被踢而离开
     */
    void leaveRoom(boolean unpublish, boolean isKickedByServer, RCVoiceRoomCallback callback);

    /** 上麦前先从房间读取麦位，确认目标麦位仍然空闲 */
    void enableSeatStateLocked(boolean enable);

    /** 清理房间中已不在房间的用户所占的麦位，返回被清理的用户 */
    void clearSeatState(RCVoiceRoomResultCallback<List<String>> callback);

    void enableDispatchPKUserState(boolean enable);

    /**
     * Synchronous query that returns a per-user boolean with no callback.
     */
    boolean isDisableAudioRecording(String userId);
}
