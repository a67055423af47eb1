// Stand-in for the RTC SDK's view of another host's room during a PK (cn.rongcloud.rtc.api.RCRTCOtherRoom):
// it sees that room's members and their streams like a room of its own, without being seen, and
// tells its own listener (not the room listener) of their joins, leaves, publishes and mutes.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCOtherRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.engine.RTCEngineImpl;

import java.util.List;

public class RCRTCOtherRoom extends RCRTCRoom {
    private IRCRTCOtherRoomEventsListener otherListener;

    RCRTCOtherRoom(String roomId, String userId) {
        super(roomId, userId, RCRTCRoomType.LIVE_AUDIO_VIDEO, RCRTCLiveRole.AUDIENCE);
    }

    public void registerOtherRoomEventsListener(IRCRTCOtherRoomEventsListener listener) {
        this.otherListener = listener;
    }

    public void unregisterOtherRoomEventsListener() {
        this.otherListener = null;
    }

    private interface OtherEvent {
        void deliver(IRCRTCOtherRoomEventsListener listener);
    }

    private void postOther(final OtherEvent event) {
        RTCEngineImpl.runOnMainThread(() -> {
            IRCRTCOtherRoomEventsListener l = otherListener;
            if (l != null) {
                event.deliver(l);
            }
        });
    }

    @Override
    void fireUserJoined(RCRTCRemoteUser user) {
        postOther(l -> l.onUserJoined(this, user));
    }

    @Override
    void fireUserLeft(RCRTCRemoteUser user) {
        postOther(l -> l.onUserLeft(this, user));
    }

    @Override
    void firePublished(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {
        postOther(l -> l.onRemoteUserPublishResource(this, user, streams));
    }

    @Override
    void fireUnpublished(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {
        postOther(l -> l.onRemoteUserUnpublishResource(this, user, streams));
    }

    @Override
    void fireMute(RCRTCRemoteUser user, RCRTCInputStream stream, boolean mute) {
        if (stream.getMediaType() == RCRTCMediaType.AUDIO) {
            postOther(l -> l.onRemoteUserMuteAudio(this, user, stream, mute));
        } else {
            postOther(l -> l.onRemoteUserMuteVideo(this, user, stream, mute));
        }
    }
}
