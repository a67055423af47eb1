// Stand-in for the RTC SDK's audio level of one live user (cn.rongcloud.rtc.api.report.RCRTCLiveAudioState).
package cn.rongcloud.rtc.api.report;

public class RCRTCLiveAudioState {
    public String userId;
    public int audioLevel;
}
