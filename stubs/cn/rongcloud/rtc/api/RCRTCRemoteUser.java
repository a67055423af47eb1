// Stand-in for the RTC SDK's remote user (cn.rongcloud.rtc.api.RCRTCRemoteUser): another user of a
// room, as one receiving room sees it, with the streams that user publishes.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

import java.util.ArrayList;
import java.util.List;

public class RCRTCRemoteUser {
    private final String userId;
    final List<RCRTCInputStream> streams = new ArrayList<>();

    RCRTCRemoteUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public List<RCRTCInputStream> getStreams() {
        synchronized (RCRTCRoom.LOCK) {
            return new ArrayList<>(streams);
        }
    }

    @Override
    public String toString() {
        return "RCRTCRemoteUser{" + userId + ", " + streams + "}";
    }
}
