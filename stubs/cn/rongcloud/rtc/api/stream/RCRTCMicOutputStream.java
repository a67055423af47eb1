// Stand-in for the RTC SDK's default microphone stream (cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream).
// Disabling the microphone marks the stream DISABLED; once published, the users who receive it
// are told through their room listeners.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCResourceState;
import cn.rongcloud.rtc.engine.RTCEngineImpl;

public class RCRTCMicOutputStream extends RCRTCAudioOutputStream {
    private RCRTCParamsType.AudioQuality audioQuality;
    private RCRTCParamsType.AudioScenario audioScenario;

    public RCRTCMicOutputStream(String userId) {
        super(userId, "RongCloudRTC");
    }

    public void setMicrophoneDisable(boolean disable) {
        RCRTCResourceState state = disable ? RCRTCResourceState.DISABLED : RCRTCResourceState.NORMAL;
        if (state != resourceState) {
            resourceState = state;
            RTCEngineImpl.getInstance().onLocalStreamStateChanged(this);
        }
    }

    public boolean isMicrophoneDisable() {
        return resourceState == RCRTCResourceState.DISABLED;
    }

    public void setAudioQuality(RCRTCParamsType.AudioQuality quality, RCRTCParamsType.AudioScenario scenario) {
        this.audioQuality = quality;
        this.audioScenario = scenario;
    }
}
