/*
 * Process-wide singleton that posts Runnables to the Android main looper through one lazily
 * created Handler, either at once or after a delay; null runnables are dropped without error.
 */
package cn.rongcloud.liveroom.core;

import android.os.Handler;
import android.os.Looper;

/**
 * 把任务切到主线程执行
 */
public class Dispatcher {
    private static final Dispatcher dispatcher = new Dispatcher();
    private Handler mainHandler;

    private Dispatcher() {
    }

    public static Dispatcher get() {
        return dispatcher;
    }

    /**
     * 投递到主线程，排在已投递的任务之后执行
     */
    public void runOnMainThread(Runnable runnable) {
        if (runnable != null) {
            handler().post(runnable);
        }
    }

    /**
     * 延迟 delayMillis 毫秒后在主线程执行
     */
    public void runOnMainThread(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            handler().postDelayed(runnable, delayMillis);
        }
    }

    private synchronized Handler handler() {
        // The handler is built on first use and rebuilt if it is ever bound to a looper other than
        // the main one; synchronized keeps two threads from both creating it at the same time.
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
