/*
 * Events the engine reports about the room: KV readiness, room and seat changes, speaking levels,
 * notifications and messages, seat picks and kicks, invitations, network round trip, audience
 * arrivals and departures, and PK invitations and progress.
 */
package cn.rongcloud.voiceroom.api.callback;

import cn.rongcloud.voiceroom.model.RCPKInfo;
import cn.rongcloud.voiceroom.model.RCVoiceRoomInfo;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

import io.rong.imlib.model.Message;

import java.util.List;

/**
 * 语聊房事件，均在主线程回调
 */
public interface RCVoiceRoomEventListener {

    /** 房间 KV 同步完成 */
    void onRoomKVReady();

    /** 房间被销毁 */
    void onRoomDestroy();

    /** 房间信息变化 */
    void onRoomInfoUpdate(RCVoiceRoomInfo roomInfo);

    /** 麦位信息变化，参数为全部麦位 */
    void onSeatInfoUpdate(List<RCVoiceSeatInfo> seatInfos);

    /**
     * The engine fires these two when a seat's userId changes: leave for the previous non-empty
     * user, then enter for the new one.
     */
    void onUserEnterSeat(int seatIndex, String userId);

    void onUserLeaveSeat(int seatIndex, String userId);

    /**
     * Fires when a seat's mute flag flips; for the user's own seat the engine also turns the
     * microphone off or on.
     */
    void onSeatMute(int seatIndex, boolean isMute);

    /**
     * isLocked is true when the seat moves into the locking status and false when it leaves that
     * status.
     */
    void onSeatLock(int seatIndex, boolean isLocked);

    /** 麦位说话状态变化，status 为音量，0 表示未说话 */
    void onSpeakingStateChanged(int seatIndex, int status);

    /** 麦位上的用户关闭或打开了麦克风 */
    void onUserAudioRecordingDisable(String seatIndex, String userId, boolean isDisable);

    /** 房间通知，由 notifyVoiceRoom 发出 */
    void onRoomNotificationReceived(String name, String content);

    /** 收到房间内的其他消息 */
    void onMessageReceived(Message message);

    /** 收到抱上麦的邀请 */
    void onPickSeatReceivedFrom(String userId);

    /** 被抱下麦 */
    void onKickSeatReceived(int seatIndex);

    void onRequestSeatAccepted();

    void onRequestSeatRejected();

    void onRequestSeatListChanged();

    /** 有用户被踢出房间 */
    void onUserReceiveKickOutRoom(String targetId, String operatorId);

    /** 收到邀请 */
    void onInvitationReceived(String invitationId, String inviterId, String content);

    /**
     * The id matches the one sendInvitation returned to the inviter, so both sides can pair the
     * answer with the invitation.
     */
    void onInvitationAccepted(String invitationId);

    void onInvitationRejected(String invitationId);

    void onInvitationCancelled(String invitationId);

    /** 与 RTC 的网络延迟（毫秒） */
    void onNetworkStatus(int rtt);

    /**
     * Driven by chatroom join and quit member actions, with one call for each user in a batch.
     */
    void onAudienceEnter(String userId);

    void onAudienceExit(String userId);

    void onReceivePKInvitation(String inviterRoomId, String inviterUserId);

    void onPKInvitationRejected(String inviteeRoomId, String inviteeUserId);

    void onPKInvitationCanceled(String inviterRoomId, String inviterUserId);

    void onPKInvitationIgnored(String inviteeRoomId, String inviteeUserId);

    void onPKGoing(RCPKInfo pkInfo);

    void onPKFinish();
}
