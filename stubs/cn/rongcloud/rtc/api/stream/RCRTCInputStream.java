// Stand-in for the RTC SDK's remote (subscribable) stream (cn.rongcloud.rtc.api.stream.RCRTCInputStream).
// Instances are made by the stand-in's media server, one per receiving room.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCResourceState;
import cn.rongcloud.rtc.base.RCRTCStream;
import cn.rongcloud.rtc.base.RCRTCSubscribeState;

public abstract class RCRTCInputStream extends RCRTCStream {
    protected RCRTCSubscribeState subscribeState = RCRTCSubscribeState.INIT;

    protected RCRTCInputStream(String userId, RCRTCMediaType mediaType, String tag) {
        super(userId, mediaType, tag);
    }

    /**
     * Set by the stand-in's media server when the publisher mutes or unmutes.
     */
    public void setResourceState(RCRTCResourceState state) {
        this.resourceState = state;
    }

    /**
     * Set by the stand-in's media server on subscribe and unsubscribe.
     */
    public void setSubscribeState(RCRTCSubscribeState state) {
        this.subscribeState = state;
    }
}
