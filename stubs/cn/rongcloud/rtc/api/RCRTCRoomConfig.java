// Stand-in for the RTC SDK's room configuration (cn.rongcloud.rtc.api.RCRTCRoomConfig): the room
// type and the role the user joins with (a broadcaster unless set otherwise).
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCRoomType;

public class RCRTCRoomConfig {
    private final RCRTCRoomType roomType;
    private final RCRTCLiveRole liveRole;

    private RCRTCRoomConfig(Builder builder) {
        this.roomType = builder.roomType;
        this.liveRole = builder.liveRole;
    }

    public RCRTCRoomType getRoomType() {
        return roomType;
    }

    public RCRTCLiveRole getLiveRole() {
        return liveRole;
    }

    public static class Builder {
        private RCRTCRoomType roomType = RCRTCRoomType.LIVE_AUDIO_VIDEO;
        private RCRTCLiveRole liveRole = RCRTCLiveRole.BROADCASTER;

        public static Builder create() {
            return new Builder();
        }

        public Builder setRoomType(RCRTCRoomType roomType) {
            if (roomType != null) {
                this.roomType = roomType;
            }
            return this;
        }

        public Builder setLiveRole(RCRTCLiveRole liveRole) {
            if (liveRole != null) {
                this.liveRole = liveRole;
            }
            return this;
        }

        public RCRTCRoomConfig build() {
            return new RCRTCRoomConfig(this);
        }
    }
}
