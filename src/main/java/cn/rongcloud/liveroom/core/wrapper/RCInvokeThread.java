/*
 * Runs one background HandlerThread shared by all engines and keeps a busy flag plus a FIFO of
 * queued method calls and tasks. A caller marks it busy before posting work to its Handler. When
 * that work ends, a wrapper calls onComplete, which clears the flag and hands the next queue entry
 * to the listener registered under the entry's engine name. Tasks that must wait are put ahead of
 * queued methods.
 */
package cn.rongcloud.liveroom.core.wrapper;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.utils.ReportUtil;
import cn.rongcloud.liveroom.utils.VMLog;

import com.logger.enums.DetailLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RCInvokeThread extends HandlerThread implements IBlockThread {

    public static final String TAG = "RCInvokeThread";
    /**
     * Created on the first get() with double-checked locking; every caller shares this thread and
     * queue.
     */
    private volatile static IBlockThread INSTANCE;

    private final Queue<IWrapper> methodAndRunnableQueue = new ConcurrentLinkedQueue<>();
    /**
     * True while no posted call or task is awaiting completion.
     */
    private volatile boolean available = true;
    private final Handler mHandler;
    /**
     * Plain HashMap keyed by engine simple class name; the first listener for a name is kept.
     */
    private final Map<String, OnInvokeNextListener>    listeners     = new HashMap<>();


    private RCInvokeThread() {
        super(TAG);
        // The thread must be started before getLooper, which waits for the looper to exist.
        start();
        mHandler = new Handler(getLooper());
    }

    public static IBlockThread get() {
        if (INSTANCE == null) {
            synchronized (RCInvokeThread.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RCInvokeThread();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public int getMethodAndRunnableQueueSize() {
        if (methodAndRunnableQueue != null) {
            return methodAndRunnableQueue.size();
        } else {
            return 0;
        }
    }

    @Override
    public void addOnInvokeNextListener(String engineName, OnInvokeNextListener onInvokeNextListener) {
        if (listeners != null && !listeners.containsKey(engineName)) {
            listeners.put(engineName,onInvokeNextListener);
        }
    }

    /**
     * Drops every queued entry without running or completing it.
     */
    public void reset() {
        available = true;
        methodAndRunnableQueue.clear();
    }


    @Override
    public void setAvailable(boolean available) {
        this.available = available;
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public void invokeTask(Runnable runnable) {

        if (runnable == null || mHandler == null) {
            return;
        }
        mHandler.post(runnable);
    }

    @Override
    public synchronized void offer(IWrapper method) {
        if (methodAndRunnableQueue != null) {
            methodAndRunnableQueue.offer(method);
        }
    }

    @Override
    public synchronized IWrapper poll() {
        if (methodAndRunnableQueue != null) {
            return methodAndRunnableQueue.poll();
        }
        return null;
    }


    @Override
    public synchronized boolean isQueueEmpty() {
        return methodAndRunnableQueue.isEmpty();
    }

    @Override
    public synchronized void postRunnable(final Wrapper.WrapperTask task, long time) {

        // Zero or negative delays take the immediate path.
        if (time < 1) {
            postRunnable(task);
            return;
        }
        if (task == null || mHandler == null) {
            return;
        }
        // After the delay the task is scheduled on this thread, and is then run or queued by the
        // current busy state.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                postRunnable(task);
            }
        }, time);

    }

    private synchronized void postRunnable(Wrapper.WrapperTask task) {
        ReportUtil.appTask(task.methodName, "available|methodId|queueSize", available, task.getId(), methodAndRunnableQueue.size());
        // Free: the task runs at once and marks the thread busy.
        if (isAvailable()) {
            invokeRunnable(task);
        } else if (isQueueEmpty()) {
            offer(task);
            VMLog.e(TAG, "queue offer: runnable " + task.methodName + " id = " + task.getId(), DetailLevel.msg);
        } else {
            // Queued tasks go first, then this task, then the queued methods
            List<Wrapper.WrapperTask> wrapperTasks = new ArrayList<>();
            List<Wrapper.WrapperMethod> wrapperMethods = new ArrayList<>();
            for (IWrapper wrapper : methodAndRunnableQueue) {
                if (wrapper instanceof Wrapper.WrapperTask) {
                    wrapperTasks.add((Wrapper.WrapperTask) wrapper);
                } else if (wrapper instanceof Wrapper.WrapperMethod) {
                    wrapperMethods.add(((Wrapper.WrapperMethod) wrapper));
                }
            }
            // Example: queue [M1, T1, M2] plus new task T2 becomes [T1, T2, M1, M2]; order within
            // each kind is kept.
            methodAndRunnableQueue.clear();

            for (int i = 0, size = wrapperTasks.size(); i < size; i++) {
                methodAndRunnableQueue.offer(wrapperTasks.get(i));
            }
            methodAndRunnableQueue.offer(task);
            for (int i = 0, size = wrapperMethods.size(); i < size; i++) {
                methodAndRunnableQueue.offer(wrapperMethods.get(i));
            }
            ReportUtil.appTask(task.methodName, " taskId|queueSize|taskSize|desc", task.getId(), methodAndRunnableQueue.size(), wrapperTasks.size(), " and move to first");
            VMLog.e(TAG, "queue offer: runnable " + task.methodName + " id = " + task.getId() + " and move to first", DetailLevel.msg);
        }
    }

    /**
     * Marks busy, stamps the start time, then posts; the task's own run reports completion through
     * its listener.
     */
    public void invokeRunnable(Wrapper.WrapperTask task) {
        setAvailable(false);
        task.invoke();
        invokeTask(task);
    }

    @Override
    public void onComplete(String methodName, long id, long wait, long invoke, RCLiveError error) {
        // Durations arrive in nanoseconds and are logged in milliseconds, e.g. 7,000,000 ns as 7.
        ReportUtil.appRes(methodName, "id|wait|invoke|status", id, wait/1000000, invoke/1000000, error == null ? "success" : error.toString());
        VMLog.d(TAG, "onComplete: id = " + id + " wait: " + (wait/1000000) + " invoke: " + (invoke/1000000));
        get().setAvailable(true);
        invokeNextFromQueue();
    }

    @Override
    public void invokeNextFromQueue() {
        // Doesn't check the busy flag; every caller invokes it only once the thread is free.
        IWrapper wrapperTask = poll();
        if(wrapperTask == null){
            return;
        }
        String engineName = "";
        if (wrapperTask instanceof Wrapper.WrapperTask) {
            engineName = ((Wrapper.WrapperTask) wrapperTask).engineName;
        } else if (wrapperTask instanceof  Wrapper.WrapperMethod){
            engineName =  ((Wrapper.WrapperMethod) wrapperTask).engineName;
        }

        OnInvokeNextListener onInvokeNextListener = null;
        if (!TextUtils.isEmpty(engineName)) {
            onInvokeNextListener = listeners.get(engineName);
        }
        // An entry with no engine name or no registered listener is removed without running,
        // leaving the flag as it is.
        if (onInvokeNextListener != null) {
            onInvokeNextListener.onInvokeNext(wrapperTask);
        } else {
            VMLog.e(TAG, "no support engine type ", DetailLevel.msg);
        }
    }

}
