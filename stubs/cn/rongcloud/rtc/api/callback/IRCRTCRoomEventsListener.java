// Stand-in for the RTC SDK's room event listener (cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener).
// The in-process media server calls it on the main Looper when other users of the room join,
// leave, publish, mute, switch role, or invite this user to a PK.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.stream.RCRTCCDNInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;

import io.rong.imlib.model.Message;

import java.util.List;

public abstract class IRCRTCRoomEventsListener {

    public void onUserJoined(RCRTCRemoteUser remoteUser) {
    }

    public void onUserLeft(RCRTCRemoteUser remoteUser) {
    }

    public void onUserOffline(RCRTCRemoteUser remoteUser) {
    }

    public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
    }

    public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
    }

    public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {
    }

    public void onRemoteUserMuteVideo(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {
    }

    /**
     * The room's mixed live streams appeared; sent to audience members.
     */
    public void onPublishLiveStreams(List<RCRTCInputStream> streams) {
    }

    public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {
    }

    public void onPublishCDNStream(RCRTCCDNInputStream stream) {
    }

    public void onUnpublishCDNStream(RCRTCCDNInputStream stream) {
    }

    public void onSwitchRole(String userId, RCRTCLiveRole role) {
    }

    /**
     * The stand-in renders no frames; nothing calls these two.
     */
    public void onFirstRemoteVideoFrame(String userId, String tag) {
    }

    public void onReportFirstFrame(RCRTCInputStream stream, RCRTCMediaType mediaType) {
    }

    public void onLeaveRoom(int reasonCode) {
    }

    public void onKickedByServer() {
    }

    public void onReceiveMessage(Message message) {
    }

    public void onRequestJoinOtherRoom(String inviterRoomId, String inviterUserId, String extra) {
    }

    public void onCancelRequestOtherRoom(String inviterRoomId, String inviterUserId, String extra) {
    }

    public void onResponseJoinOtherRoom(String inviterRoomId, String inviterUserId, String inviteeRoomId,
                                        String inviteeUserId, boolean agree, String extra) {
    }

    /**
     * The user of another room that was in a PK with this one left it.
     */
    public void onFinishOtherRoom(String roomId, String userId) {
    }

    public void onOtherRoomConnectionError(String roomId) {
    }
}
