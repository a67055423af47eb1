// Stand-in for the RTC SDK's subscribed stream size (cn.rongcloud.rtc.base.RCRTCStreamType).
package cn.rongcloud.rtc.base;

public enum RCRTCStreamType {
    NORMAL,
    TINY
}
