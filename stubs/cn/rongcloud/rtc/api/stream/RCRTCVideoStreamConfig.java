// Stand-in for the RTC SDK's video encoding configuration
// (cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig).
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.center.config.RCVideoConfigImpl;

public abstract class RCRTCVideoStreamConfig {
    protected RCRTCParamsType.RCRTCVideoResolution videoResolution = RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280;
    protected RCRTCParamsType.RCRTCVideoFps videoFps = RCRTCParamsType.RCRTCVideoFps.Fps_15;
    protected int minRate;
    protected int maxRate;

    public RCRTCParamsType.RCRTCVideoResolution getVideoResolution() {
        return videoResolution;
    }

    public RCRTCParamsType.RCRTCVideoFps getVideoFps() {
        return videoFps;
    }

    public int getMinRate() {
        return minRate;
    }

    public int getMaxRate() {
        return maxRate;
    }

    public abstract static class Builder {

        public static Builder create() {
            return new RCVideoConfigImpl.Builder();
        }

        public abstract Builder setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution);

        public abstract Builder setVideoFps(RCRTCParamsType.RCRTCVideoFps fps);

        public abstract Builder setMinRate(int minRate);

        public abstract Builder setMaxRate(int maxRate);

        public abstract RCRTCVideoStreamConfig build();
    }
}
