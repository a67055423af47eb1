// Stand-in for the RTC SDK's remote audio stream (cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream).
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCAudioInputStream extends RCRTCInputStream {
    private boolean muted;

    public RCRTCAudioInputStream(String userId, String tag) {
        super(userId, RCRTCMediaType.AUDIO, tag);
    }

    /**
     * Stops (true) or resumes playing this stream here; the publisher and other users are not affected.
     */
    public void mute(boolean mute) {
        this.muted = mute;
    }
}
