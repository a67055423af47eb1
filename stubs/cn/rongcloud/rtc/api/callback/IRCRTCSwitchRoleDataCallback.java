// Stand-in for the RTC SDK's role switch callback with data
// (cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleDataCallback).
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCSwitchRoleDataCallback<T> {

    public abstract void onSuccess(T data);

    /**
     * The user was removed from the room while switching. The stand-in's media server never kicks.
     */
    public abstract void onKicked();

    public abstract void onFailed(RTCErrorCode errorCode);
}
