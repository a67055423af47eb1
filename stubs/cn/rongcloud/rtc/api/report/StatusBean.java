// Stand-in for the RTC SDK's per-track statistics (cn.rongcloud.rtc.api.report.StatusBean).
package cn.rongcloud.rtc.api.report;

public class StatusBean {
    public String uid;
    public String mediaType;
    public int audioLevel;
    public int frameWidth;
    public int frameHeight;
    public int frameRate;
    public long bitRate;
    public long packetLostRate;
}
