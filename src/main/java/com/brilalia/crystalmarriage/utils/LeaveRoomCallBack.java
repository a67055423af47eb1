/*
 * Callback reporting the outcome of leaving a room: success, or an error code with message.
 */
package com.brilalia.crystalmarriage.utils;

/**
 * Describe: 离开房间结果回调
 */

public interface LeaveRoomCallBack {

    public void onSuccess();
    public void onError(int code, String errorMsg);

}
