// Stand-in for the RTC SDK's built-in CDN stream of a live room
// (cn.rongcloud.rtc.api.stream.RCRTCCDNInputStream): offered to the audience while the room's
// host publishes live streams; its resolution and frame rate can be lowered to its highest.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.engine.RTCEngineImpl;

public class RCRTCCDNInputStream extends RCRTCVideoInputStream {
    private final RCRTCParamsType.RCRTCVideoResolution highestResolution = RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280;
    private final RCRTCParamsType.RCRTCVideoFps highestFps = RCRTCParamsType.RCRTCVideoFps.Fps_15;
    private RCRTCParamsType.RCRTCVideoResolution videoResolution = highestResolution;
    private RCRTCParamsType.RCRTCVideoFps videoFps = highestFps;

    public RCRTCCDNInputStream(String roomId) {
        super(roomId, "RongCloudRTC_CDN");
    }

    public RCRTCParamsType.RCRTCVideoResolution getVideoResolution() {
        return videoResolution;
    }

    public RCRTCParamsType.RCRTCVideoFps getVideoFps() {
        return videoFps;
    }

    public RCRTCParamsType.RCRTCVideoResolution getHighestResolution() {
        return highestResolution;
    }

    public RCRTCParamsType.RCRTCVideoFps getHighestFPS() {
        return highestFps;
    }

    /**
     * Fails with a parameter error for a null value or one above the stream's highest.
     */
    public void setVideoConfig(RCRTCParamsType.RCRTCVideoResolution resolution, RCRTCParamsType.RCRTCVideoFps fps,
                               final IRCRTCResultCallback callback) {
        final boolean valid = resolution != null && fps != null
                && resolution.getHeight() <= highestResolution.getHeight() && fps.getFps() <= highestFps.getFps();
        if (valid) {
            videoResolution = resolution;
            videoFps = fps;
        }
        RTCEngineImpl.runOnMainThread(() -> {
            if (callback == null) {
                return;
            }
            if (valid) {
                callback.onSuccess();
            } else {
                callback.onFailed(RTCErrorCode.RongRTCCodeParameterError);
            }
        });
    }
}
