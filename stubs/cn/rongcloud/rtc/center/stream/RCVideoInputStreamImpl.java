// Stand-in for the RTC SDK's remote video stream implementation
// (cn.rongcloud.rtc.center.stream.RCVideoInputStreamImpl): every remote video stream the stand-in
// hands out is one of these, so callers may cast to read the subscribe state.
package cn.rongcloud.rtc.center.stream;

import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.base.RCRTCSubscribeState;

public class RCVideoInputStreamImpl extends RCRTCVideoInputStream {

    public RCVideoInputStreamImpl(String userId, String tag) {
        super(userId, tag);
    }

    public RCRTCSubscribeState getSubscribeState() {
        return subscribeState;
    }
}
