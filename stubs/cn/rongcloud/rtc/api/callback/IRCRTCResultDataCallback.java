// Stand-in for the RTC SDK's result-with-data callback
// (cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback). The stand-in calls it on the main Looper.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCResultDataCallback<T> {

    public abstract void onSuccess(T data);

    public abstract void onFailed(RTCErrorCode errorCode);
}
