/*
 * Supplies empty implementations of the RTC other-room event callbacks, so a subclass overrides
 * only the events it cares about.
 */
package cn.rongcloud.liveroom.core;

import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.callback.IRCRTCOtherRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

import java.util.List;

/**
 * Every override here is a no-op, covering join, offline, leave, publish, unpublish, room leave
 * and mute. An event the subclass does not override is silently dropped.
 */
public abstract class RTCLiveOtherRoomEventListener extends IRCRTCOtherRoomEventsListener {
    private final static String TAG = "RTCLiveOtherRoomEventListener";

    @Override
    public void onUserJoined(RCRTCOtherRoom rtcOtherRoom, RCRTCRemoteUser remoteUser) {

    }

    @Override
    public void onUserOffline(RCRTCOtherRoom rtcOtherRoom, RCRTCRemoteUser remoteUser) {

    }

    @Override
    public void onUserLeft(RCRTCOtherRoom rtcOtherRoom, RCRTCRemoteUser remoteUser) {

    }

    @Override
    public void onRemoteUserPublishResource(RCRTCOtherRoom rtcOtherRoom, RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {

    }

    @Override
    public void onRemoteUserUnpublishResource(RCRTCOtherRoom rtcOtherRoom, RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {

    }

    @Override
    public void onLeaveRoom(RCRTCOtherRoom rtcOtherRoom, int i) {

    }

    @Override
    public void onRemoteUserMuteAudio(RCRTCOtherRoom rtcOtherRoom, RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {

    }

    @Override
    public void onRemoteUserMuteVideo(RCRTCOtherRoom rtcOtherRoom, RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {

    }

}
