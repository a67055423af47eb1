// Stand-in for the RTC SDK's renderer helpers (cn.rongcloud.rtc.core.RendererCommon): only the
// scaling types the callers pass to a video view.
package cn.rongcloud.rtc.core;

public class RendererCommon {

    public enum ScalingType {
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }
}
