// Stand-in for the RTC SDK's role switch callback (cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleCallback).
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCSwitchRoleCallback {

    public abstract void onSuccess();

    /**
     * The user was removed from the room while switching. The stand-in's media server never kicks.
     */
    public abstract void onKicked();

    public abstract void onFailed(RTCErrorCode errorCode);
}
