// Stand-in for the RTC SDK's engine event listener (cn.rongcloud.rtc.api.callback.IRCRTCEngineEventListener).
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RCRTCParamsType;

public abstract class IRCRTCEngineEventListener {

    /**
     * The engine was removed from a room. The stand-in's media server never kicks anyone.
     */
    public void onKicked(String roomId, RCRTCParamsType.RCRTCKickedReason reason) {
    }
}
