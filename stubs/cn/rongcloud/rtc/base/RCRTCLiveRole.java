// Stand-in for the RTC SDK's live role (cn.rongcloud.rtc.base.RCRTCLiveRole).
package cn.rongcloud.rtc.base;

public enum RCRTCLiveRole {
    BROADCASTER(1),
    AUDIENCE(2);

    private final int type;

    RCRTCLiveRole(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
