// Stand-in for the RTC SDK's connection statistics (cn.rongcloud.rtc.api.report.StatusReport).
package cn.rongcloud.rtc.api.report;

import java.util.HashMap;
import java.util.Map;

public class StatusReport {
    public int rtt;
    public long packetsDiscardedOnSend;
    public Map<String, StatusBean> statusAudioSends = new HashMap<>();
    public Map<String, StatusBean> statusAudioRcvs = new HashMap<>();
    public Map<String, StatusBean> statusVideoSends = new HashMap<>();
    public Map<String, StatusBean> statusVideoRcvs = new HashMap<>();
}
