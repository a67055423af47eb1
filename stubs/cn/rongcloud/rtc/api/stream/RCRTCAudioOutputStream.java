// Stand-in for the RTC SDK's local audio stream (cn.rongcloud.rtc.api.stream.RCRTCAudioOutputStream).
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public abstract class RCRTCAudioOutputStream extends RCRTCOutputStream {

    protected RCRTCAudioOutputStream(String userId, String tag) {
        super(userId, RCRTCMediaType.AUDIO, tag);
    }
}
