// Stand-in for the RTC SDK's statistics listener (cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener).
// The stand-in has no network or audio device, so it reports nothing.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.api.report.StatusReport;

import java.util.List;

public abstract class IRCRTCStatusReportListener {

    public void onConnectionStats(StatusReport statusReport) {
    }

    public void reportLiveAudioStates(List<RCRTCLiveAudioState> states) {
    }
}
