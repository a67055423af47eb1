// Stand-in for the RTC SDK's local (publishable) stream (cn.rongcloud.rtc.api.stream.RCRTCOutputStream).
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStream;

public abstract class RCRTCOutputStream extends RCRTCStream {

    protected RCRTCOutputStream(String userId, RCRTCMediaType mediaType, String tag) {
        super(userId, mediaType, tag);
    }
}
