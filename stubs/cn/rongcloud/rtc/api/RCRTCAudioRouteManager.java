// Stand-in for the RTC SDK's audio route manager (cn.rongcloud.rtc.api.RCRTCAudioRouteManager).
// There are no headsets or speakers to switch between; it only tracks whether it was started.
package cn.rongcloud.rtc.api;

import android.content.Context;

public class RCRTCAudioRouteManager {
    private static final RCRTCAudioRouteManager INSTANCE = new RCRTCAudioRouteManager();
    private Context context;

    private RCRTCAudioRouteManager() {
    }

    public static RCRTCAudioRouteManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void unInit() {
        this.context = null;
    }
}
