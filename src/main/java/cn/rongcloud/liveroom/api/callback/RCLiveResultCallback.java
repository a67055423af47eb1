/*
 * Adds a typed success notice, onResult, to the shared onError failure path.
 */
package cn.rongcloud.liveroom.api.callback;

/**
 * 带返回数据的操作回调
 */
public interface RCLiveResultCallback<T> extends RCCallback {

    void onResult(T result);
}
