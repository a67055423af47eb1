/*
 * Runs ConsumptionTask items one at a time through a queue and a current slot, which are changed
 * only inside runnables posted to the main-thread handler. addTask enqueues a task and starts it
 * when idle. exOk ends the current task and hands over the next one, or drops a task that is still
 * waiting. deletePlanNoAll removes the waiting tasks of one plan.
 */
package com.brilalia.crystalmarriage.utils.queue;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 任务排队：同一时间只执行一条任务，上一条 exOk 之后才把下一条交给 exNextTask，队列空了回调 noTask。
 * 全局单例，最后一次 setOnTaskListener 设置的监听生效。所有回调都在主线程发出。
 */
public class LineUpTaskHelp {

    /**
     * volatile ensures that other threads see a fully constructed instance under the
     * double-checked lock.
     */
    private static volatile LineUpTaskHelp instance;

    private final LinkedList<ConsumptionTask> queue = new LinkedList<>();
    /**
     * Posting every change through this handler keeps queue and current on the main thread, so
     * they need no locking.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 正在执行的任务，null 表示空闲
     */
    private ConsumptionTask current;
    private OnTaskListener onTaskListener;

    private LineUpTaskHelp() {
    }

    public static LineUpTaskHelp getInstance() {
        if (instance == null) {
            synchronized (LineUpTaskHelp.class) {
                if (instance == null) {
                    instance = new LineUpTaskHelp();
                }
            }
        }
        return instance;
    }

    public void setOnTaskListener(OnTaskListener onTaskListener) {
        this.onTaskListener = onTaskListener;
    }

    /**
     * 加入队尾；空闲时立即开始执行
     */
    public void addTask(final ConsumptionTask task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                queue.add(task);
                // Only an idle helper starts a task; otherwise the new task waits until exOk ends
                // the current one.
                if (current == null) {
                    next();
                }
            }
        });
    }

    /**
     * 开始任务的超时计时，到时仍无结果则回调 timeOut
     */
    public void setTimeOut(ConsumptionTask task) {
        // The timeout goes to whichever listener is set at the moment it fires.
        task.onTimeOutLinsenet = new ConsumptionTask.OnTimeOutListener() {
            @Override
            public void timeOut(ConsumptionTask t) {
                if (onTaskListener != null) {
                    onTaskListener.timeOut(t);
                }
            }
        };
        new TaskThread().setTask(task).run();
    }

    /**
     * 任务结束（完成或超时）：正在执行的任务结束后执行下一条；仍在排队的任务则直接移出队列
     */
    public void exOk(final ConsumptionTask task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Compared by identity. A second exOk for the same task finds it neither current
                // nor queued and does nothing.
                if (task == current) {
                    current = null;
                    next();
                } else {
                    queue.remove(task);
                }
            }
        });
    }

    /**
     * 取消同一计划编号下所有仍在排队的任务；编号为空时不取消任何任务
     */
    public void deletePlanNoAll(final String planNo) {
        if (TextUtils.isEmpty(planNo)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Iterator<ConsumptionTask> it = queue.iterator();
                while (it.hasNext()) {
                    // Tasks without a plan have a null planNo and never match. The running task is
                    // not in the queue, so it is not cancelled.
                    if (planNo.equals(it.next().planNo)) {
                        it.remove();
                    }
                }
            }
        });
    }

    private void next() {
        // current stays null here, so queued tasks wait until a later addTask calls next again;
        // setting a listener alone does not start them.
        if (onTaskListener == null) {
            // 没有执行方时任务留在队列里
            return;
        }
        current = queue.poll();
        if (current == null) {
            onTaskListener.noTask();
        } else {
            onTaskListener.exNextTask(current);
        }
    }

    public interface OnTaskListener {
        /**
         * 轮到该任务执行
         */
        void exNextTask(ConsumptionTask task);

        /**
         * 队列中的任务都已执行完
         */
        void noTask();

        /**
         * 任务超时
         */
        void timeOut(ConsumptionTask task);
    }
}
