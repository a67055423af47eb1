// Stand-in for the RTC SDK's subscribe state (cn.rongcloud.rtc.base.RCRTCSubscribeState).
package cn.rongcloud.rtc.base;

public enum RCRTCSubscribeState {
    INIT,
    SUBSCRIBED
}
