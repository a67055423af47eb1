// Stand-in for the RTC SDK's listener of a joined other room (PK)
// (cn.rongcloud.rtc.api.callback.IRCRTCOtherRoomEventsListener). Called on the main Looper.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

import java.util.List;

public abstract class IRCRTCOtherRoomEventsListener {

    public void onUserJoined(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser) {
    }

    public void onUserLeft(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser) {
    }

    public void onUserOffline(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser) {
    }

    public void onRemoteUserPublishResource(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
    }

    public void onRemoteUserUnpublishResource(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
    }

    public void onRemoteUserMuteAudio(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {
    }

    public void onRemoteUserMuteVideo(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {
    }

    public void onLeaveRoom(RCRTCOtherRoom otherRoom, int reasonCode) {
    }
}
