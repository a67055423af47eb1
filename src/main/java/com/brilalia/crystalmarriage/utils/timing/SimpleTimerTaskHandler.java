/*
 * Runs repeating jobs on the main thread, each stored under an int key. sendTask wraps the job in
 * a runnable that reposts itself, stores it in the shared map and posts it one period ahead.
 * Cancel removes every stored runnable from the handler queue and then empties the map.
 */
package com.brilalia.crystalmarriage.utils.timing;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

/**
 * 全局定时器：sendTask 以编号登记一个周期任务，首次在一个周期之后执行，之后每个周期执行一次；
 * 同一编号再次登记会替换原任务。Cancel 取消全部任务。任务在主线程执行。
 */
public class SimpleTimerTaskHandler {

    /**
     * The volatile field and the second null check inside the lock together mean two threads
     * racing in getInstance still create only one instance.
     */
    private static volatile SimpleTimerTaskHandler instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps each key to the wrapper runnable posted for it, because removeCallbacks needs that
     * exact object to take it off the queue.
     */
    private final SparseArray<Runnable> running = new SparseArray<>();

    private SimpleTimerTaskHandler() {
    }

    public static SimpleTimerTaskHandler getInstance() {
        if (instance == null) {
            synchronized (SimpleTimerTaskHandler.class) {
                if (instance == null) {
                    instance = new SimpleTimerTaskHandler();
                }
            }
        }
        return instance;
    }

    /**
     * The next run is posted before task.run is called. So if the task itself calls sendTask with
     * the same key, or calls Cancel, the run already queued is removed too. With a period of 1000
     * ms, runs start at about 1000, 2000 and 3000 ms, whatever run takes.
     */
    public synchronized void sendTask(int what, final SimpleTimerTask task) {
        Runnable old = running.get(what);
        if (old != null) {
            handler.removeCallbacks(old);
        }
        Runnable loop = new Runnable() {
            @Override
            public void run() {
                // 先排好下一次，再执行本次
                handler.postDelayed(this, task.getPeriod());
                task.run();
            }
        };
        running.put(what, loop);
        handler.postDelayed(loop, task.getPeriod());
    }

    /**
     * 取消所有已登记的任务
     */
    public synchronized void Cancel() {
        for (int i = 0; i < running.size(); i++) {
            handler.removeCallbacks(running.valueAt(i));
        }
        running.clear();
    }
}
