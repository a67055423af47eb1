package cn.rongcloud.liveroom.core.wrapper;

import cn.rongcloud.liveroom.api.error.RCLiveError;

/**
 * wait and invoke are in nanoseconds. RCInvokeThread divides them by 1,000,000 for logging.
 */
public interface OnCompleteListener {

    /**
     * 上个method执行完成回调
     * @param methodName 方法名称
     * @param id 队列id
     * @param wait 等待时常
     * @param invoke 执行时常
     * @param error null 表示成功， 否者为失败
     */
    void onComplete(String methodName, long id,long wait,long invoke, RCLiveError error);
}
