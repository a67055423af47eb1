// Stand-in for the RTC SDK's engine configuration (cn.rongcloud.rtc.api.RCRTCConfig). The stand-in
// keeps the settings; with no codec or audio device nothing else reads them.
package cn.rongcloud.rtc.api;

/**
 * A builder collects four settings, defaulting to auto-reconnect on, both hardware codecs off and
 * a 48000 sample rate, and build() copies them into an immutable config.
 */
public class RCRTCConfig {
    private final boolean hardwareDecoder;
    private final boolean hardwareEncoder;
    private final boolean autoReconnect;
    private final int audioSampleRate;

    private RCRTCConfig(Builder builder) {
        this.hardwareDecoder = builder.hardwareDecoder;
        this.hardwareEncoder = builder.hardwareEncoder;
        this.autoReconnect = builder.autoReconnect;
        this.audioSampleRate = builder.audioSampleRate;
    }

    public static class Builder {
        private boolean hardwareDecoder;
        private boolean hardwareEncoder;
        private boolean autoReconnect = true;
        private int audioSampleRate = 48000;

        public static Builder create() {
            return new Builder();
        }

        public Builder enableHardwareDecoder(boolean enable) {
            this.hardwareDecoder = enable;
            return this;
        }

        public Builder enableHardwareEncoder(boolean enable) {
            this.hardwareEncoder = enable;
            return this;
        }

        public Builder enableAutoReconnect(boolean enable) {
            this.autoReconnect = enable;
            return this;
        }

        public Builder setAudioSampleRate(int sampleRate) {
            this.audioSampleRate = sampleRate;
            return this;
        }

        public RCRTCConfig build() {
            return new RCRTCConfig(this);
        }
    }
}
