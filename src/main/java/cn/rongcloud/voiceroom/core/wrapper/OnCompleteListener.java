package cn.rongcloud.voiceroom.core.wrapper;

import cn.rongcloud.voiceroom.api.callback.IError;

/**
 * All values come from System.nanoTime. waitTime is negative if invoke() was never marked.
 */
public interface OnCompleteListener {

    /**
     *
     * @param methodName 方法名
     * @param applyTime 申请调用方法的时间 （nanoTime）
     * @param waitTime 等待调用时间 （纳秒）
     * @param invokeTime 方法执行花费时间(纳秒)
     * @param error 错误信息
     */
    void onComplete(String methodName, long applyTime, long waitTime, long invokeTime, IError error);

}
