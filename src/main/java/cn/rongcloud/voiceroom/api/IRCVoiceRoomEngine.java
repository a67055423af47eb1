/*
 * Public voice-room contract: a listener is set, then a room is created or joined, seats are
 * taken, switched, muted, locked or edited, users are picked, kicked or invited, and the room is
 * left at the end. Each operation with a callback reports through RCVoiceRoomCallback or
 * RCVoiceRoomResultCallback; setAudioQuality has none.
 */
package cn.rongcloud.voiceroom.api;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomEventListener;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomResultCallback;
import cn.rongcloud.voiceroom.model.AudioQuality;
import cn.rongcloud.voiceroom.model.AudioScenario;
import cn.rongcloud.voiceroom.model.RCVoiceRoomInfo;

/**
 * 语聊房接口。带回调的操作按调用顺序逐个执行，回调在主线程。
 */
public interface IRCVoiceRoomEngine {

    void setVoiceRoomEventListener(RCVoiceRoomEventListener listener);

    /** 创建房间并加入，房主调用 */
    void createAndJoinRoom(String roomId, RCVoiceRoomInfo roomInfo, RCVoiceRoomCallback callback);

    /**
     * Overload that takes an RCRTCConfig for the RTC engine; the shorter form passes null, and the
     * implementation then builds a default configuration.
     */
    void createAndJoinRoom(RCRTCConfig config, String roomId, RCVoiceRoomInfo roomInfo, RCVoiceRoomCallback callback);

    /** 加入已存在的房间 */
    void joinRoom(String roomId, RCVoiceRoomCallback callback);

    void joinRoom(RCRTCConfig config, String roomId, RCVoiceRoomCallback callback);

    /**
     * Leaving also frees the caller's own seat in the room when they hold one.
     */
    void leaveRoom(RCVoiceRoomCallback callback);

    /** 从当前麦位跳到新麦位 */
    void switchSeatTo(int seatIndex, RCVoiceRoomCallback callback);

    /** 更新麦位的扩展信息 */
    void updateSeatInfo(int seatIndex, String extra, RCVoiceRoomCallback callback);

    /**
     * The mute flag is stored on the seat, so it stays with the seat rather than with the user who
     * sits there.
     */
    void muteSeat(int seatIndex, boolean isMute, RCVoiceRoomCallback callback);

    /**
     * Locking a taken seat empties it; unlocking only clears a locked status and leaves other
     * seats unchanged.
     */
    void lockSeat(int seatIndex, boolean isLock, RCVoiceRoomCallback callback);

    /** 邀请用户上麦，对方收到 onPickSeatReceivedFrom */
    void pickUserToSeat(String userId, RCVoiceRoomCallback callback);

    /** 把用户抱下麦，对方收到 onKickSeatReceived */
    void kickUserFromSeat(String userId, RCVoiceRoomCallback callback);

    /** 把用户踢出房间，房间内所有人收到 onUserReceiveKickOutRoom */
    void kickUserFromRoom(String userId, RCVoiceRoomCallback callback);

    void setRoomInfo(RCVoiceRoomInfo roomInfo, RCVoiceRoomCallback callback);

    /** 向房间内其他人发送通知，对方收到 onRoomNotificationReceived */
    void notifyVoiceRoom(String name, String content, RCVoiceRoomCallback callback);

    /** 向房间内其他人发送邀请，成功时返回邀请 id */
    void sendInvitation(String content, RCVoiceRoomResultCallback<String> callback);

    /**
     * Only an invitation id this user has received can be answered; an unknown id fails without
     * sending anything.
     */
    void acceptInvitation(String invitationId, RCVoiceRoomCallback callback);

    void rejectInvitation(String invitationId, RCVoiceRoomCallback callback);

    /**
     * Both values are mapped by enum name onto the RTC audio settings, and nothing happens when
     * either is null or the microphone stream is missing.
     */
    void setAudioQuality(AudioQuality audioQuality, AudioScenario audioScenario);
}
