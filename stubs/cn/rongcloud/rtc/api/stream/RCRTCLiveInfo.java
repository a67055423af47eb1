// Stand-in for the RTC SDK's live publishing handle (cn.rongcloud.rtc.api.stream.RCRTCLiveInfo):
// given to a host who publishes live streams; keeps the room's mix layout and the CDN push URLs.
package cn.rongcloud.rtc.api.stream;

import android.text.TextUtils;

import cn.rongcloud.rtc.api.RCRTCMixConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.engine.RTCEngineImpl;

import java.util.ArrayList;
import java.util.List;

public class RCRTCLiveInfo {
    private final String roomId;
    private final String userId;
    private RCRTCMixConfig mixConfig;
    private final List<String> publishUrls = new ArrayList<>();

    public RCRTCLiveInfo(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setMixConfig(final RCRTCMixConfig config, final IRCRTCResultCallback callback) {
        if (config != null) {
            mixConfig = config;
        }
        RTCEngineImpl.runOnMainThread(() -> {
            if (callback == null) {
                return;
            }
            if (config != null) {
                callback.onSuccess();
            } else {
                callback.onFailed(RTCErrorCode.RongRTCCodeParameterError);
            }
        });
    }

    /**
     * Adds a CDN push URL and hands back all URLs now pushed to; an empty or repeated URL fails.
     */
    public void addPublishStreamUrl(String url, final IRCRTCResultDataCallback<String[]> callback) {
        final boolean ok;
        final String[] urls;
        synchronized (publishUrls) {
            ok = !TextUtils.isEmpty(url) && !publishUrls.contains(url);
            if (ok) {
                publishUrls.add(url);
            }
            urls = publishUrls.toArray(new String[0]);
        }
        answer(ok, urls, callback);
    }

    /**
     * Removes a CDN push URL and hands back the URLs left; an unknown URL fails.
     */
    public void removePublishStreamUrl(String url, final IRCRTCResultDataCallback<String[]> callback) {
        final boolean ok;
        final String[] urls;
        synchronized (publishUrls) {
            ok = publishUrls.remove(url);
            urls = publishUrls.toArray(new String[0]);
        }
        answer(ok, urls, callback);
    }

    private static void answer(final boolean ok, final String[] urls, final IRCRTCResultDataCallback<String[]> callback) {
        RTCEngineImpl.runOnMainThread(() -> {
            if (callback == null) {
                return;
            }
            if (ok) {
                callback.onSuccess(urls);
            } else {
                callback.onFailed(RTCErrorCode.RongRTCCodeParameterError);
            }
        });
    }
}
