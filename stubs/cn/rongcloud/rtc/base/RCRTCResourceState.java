// Stand-in for the RTC SDK's stream resource state (cn.rongcloud.rtc.base.RCRTCResourceState).
package cn.rongcloud.rtc.base;

public enum RCRTCResourceState {
    NORMAL,
    DISABLED
}
