package cn.rongcloud.liveroom.core.wrapper;

/**
 * Serializes callback-based calls: one runs at a time, and later ones wait in the queue until
 * onComplete frees the thread.
 */
public interface IBlockThread extends OnCompleteListener{

    /**
     * method 加入队列，等待执行
     *
     * @param wrapper
     */
    void offer(IWrapper wrapper);

    /**
     * method 获取下一个method，出队列
     *
     * @return
     */
    IWrapper poll();

    /**
     * 队列是否为为空
     *
     * @return true 为空
     */
    boolean isQueueEmpty();

    /**
     * task 投递队列
     *
     * @param task
     * @param delay
     */
    void postRunnable(Wrapper.WrapperTask task, long delay);

    /**
     * 等待队列大小
     * @return size
     */
    int getMethodAndRunnableQueueSize();

    /**
     * 设置可用状态
     *
     * @param available 是否可用
     */
    void setAvailable(boolean available);

    /**
     * 当前是否可用状态
     *
     * @return
     */
    boolean isAvailable();

    /**
     * 执行 task
     *
     * @param runnable
     */
    public void invokeTask(Runnable runnable);

    /**
     * 重置 thread 无可以状态等待队列
     */
    void reset();

    /**
     * Listeners are keyed by engine name, and queued entries are routed by that name.
     */
    void addOnInvokeNextListener(String engineName, OnInvokeNextListener onInvokeNextListener);

    interface OnInvokeNextListener {
        void onInvokeNext(IWrapper wrapper);
    }

    /**
     * Takes one entry off the queue and hands it to its engine's listener.
     */
    void invokeNextFromQueue();
}
