// Stand-in for the RTC SDK's result callback (cn.rongcloud.rtc.api.callback.IRCRTCResultCallback).
// The stand-in calls it on the main Looper.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCResultCallback {

    public abstract void onSuccess();

    public abstract void onFailed(RTCErrorCode errorCode);
}
