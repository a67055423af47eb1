/*
 * Shared failure method of the live-room callbacks, taking an int code and an RCLiveError.
 */
package cn.rongcloud.liveroom.api.callback;

import cn.rongcloud.liveroom.api.error.RCLiveError;

/**
 * 所有回调的公共失败通知
 */
public interface RCCallback {

    void onError(int code, RCLiveError error);
}
