// Stand-in for the RTC SDK's video configuration implementation
// (cn.rongcloud.rtc.center.config.RCVideoConfigImpl) and its builder.
package cn.rongcloud.rtc.center.config;

import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCParamsType;

public class RCVideoConfigImpl extends RCRTCVideoStreamConfig {

    public static class Builder extends RCRTCVideoStreamConfig.Builder {
        private final RCVideoConfigImpl config = new RCVideoConfigImpl();

        @Override
        public Builder setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution) {
            if (resolution != null) {
                config.videoResolution = resolution;
            }
            return this;
        }

        @Override
        public Builder setVideoFps(RCRTCParamsType.RCRTCVideoFps fps) {
            if (fps != null) {
                config.videoFps = fps;
            }
            return this;
        }

        @Override
        public Builder setMinRate(int minRate) {
            config.minRate = minRate;
            return this;
        }

        @Override
        public Builder setMaxRate(int maxRate) {
            config.maxRate = maxRate;
            return this;
        }

        @Override
        public RCVideoConfigImpl build() {
            RCVideoConfigImpl copy = new RCVideoConfigImpl();
            copy.videoResolution = config.videoResolution;
            copy.videoFps = config.videoFps;
            copy.minRate = config.minRate;
            copy.maxRate = config.maxRate;
            return copy;
        }
    }
}
