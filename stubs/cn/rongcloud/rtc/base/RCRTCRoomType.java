// Stand-in for the RTC SDK's room type (cn.rongcloud.rtc.base.RCRTCRoomType).
package cn.rongcloud.rtc.base;

public enum RCRTCRoomType {
    LIVE_AUDIO,
    LIVE_AUDIO_VIDEO
}
