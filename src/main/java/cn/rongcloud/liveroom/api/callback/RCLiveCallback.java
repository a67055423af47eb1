/*
 * Adds a success notice with no data to the shared onError failure path.
 */
package cn.rongcloud.liveroom.api.callback;

/**
 * 无返回数据的操作回调
 */
public interface RCLiveCallback extends RCCallback {

    void onSuccess();
}
