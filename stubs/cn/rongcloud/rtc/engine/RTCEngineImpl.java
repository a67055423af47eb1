// Stand-in for the RTC SDK's engine implementation (cn.rongcloud.rtc.engine.RTCEngineImpl): the one
// RCRTCEngine instance, and the main-Looper dispatch every stand-in callback goes through.
//
// The current user is the IM stand-in's connected user (RongCoreClient.getCurrentUserId()); a test
// that plays several users in one process may name the user with setCurrentUserId, and null
// returns to the connected user.
package cn.rongcloud.rtc.engine;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;

import io.rong.imlib.RongCoreClient;

public class RTCEngineImpl extends RCRTCEngine {
    private static final RTCEngineImpl INSTANCE = new RTCEngineImpl();
    private static volatile String currentUserId;
    private static Handler mainHandler;

    private RTCEngineImpl() {
    }

    public static RTCEngineImpl getInstance() {
        return INSTANCE;
    }

    public static void setCurrentUserId(String userId) {
        currentUserId = userId;
    }

    @Override
    protected String getCurrentUserId() {
        String userId = currentUserId;
        return userId != null ? userId : RongCoreClient.getInstance().getCurrentUserId();
    }

    /**
     * Stand-in internal: a default stream of this engine changed state.
     */
    @Override
    public void onLocalStreamStateChanged(RCRTCOutputStream stream) {
        super.onLocalStreamStateChanged(stream);
    }

    /**
     * Runs the callback on the main Looper, after whatever is already queued there.
     */
    public static void runOnMainThread(Runnable runnable) {
        synchronized (RTCEngineImpl.class) {
            if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }
}
