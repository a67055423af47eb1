/*
 * Serializes calls into the voice room engine on its own HandlerThread. Calls arrive through
 * invoke, as a proxy handler, or through postRunnable. Void calls that Wrapper.wrapperCallback
 * wraps are run one at a time on the handler thread. The available flag acts as a single-slot
 * lock: a call takes it, and onComplete releases it, then starts the next item from the queue.
 * While the slot is busy, calls are queued as WrapperMethod items and runnables as WrapperTask
 * items. Tasks are moved ahead of queued methods. start(engine) must run before any call, because
 * it creates the queue. Calls that arrive before the looper is ready wait in the queue until
 * onLooperPrepared.
 */
package cn.rongcloud.voiceroom.core;

import android.os.Handler;
import android.os.HandlerThread;

import cn.rongcloud.voiceroom.api.IRCVoiceRoomEngine;
import cn.rongcloud.voiceroom.api.callback.IError;
import cn.rongcloud.voiceroom.core.wrapper.IWrapper;
import cn.rongcloud.voiceroom.core.wrapper.OnCompleteListener;
import cn.rongcloud.voiceroom.core.wrapper.Wrapper;
import cn.rongcloud.voiceroom.core.wrapper.WrapperMethod;
import cn.rongcloud.voiceroom.core.wrapper.WrapperTask;
import cn.rongcloud.voiceroom.utils.ReportUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RCVoiceRoomEngineHandler extends HandlerThread implements InvocationHandler, OnCompleteListener {

    private final static String TAG = "RCVoiceRoomEngineHandler";

    private Handler mHandler;
    /**
     * A HandlerThread can be started only once, so calling start(engine) a second time on this
     * singleton throws IllegalThreadStateException.
     */
    private static volatile RCVoiceRoomEngineHandler INSTANCE = null;
    private IRCVoiceRoomEngine mRcVoiceRoomEngine;
    private Queue<IWrapper> methodAndRunnableQueue;
    /**
     * Stays false until the looper exists. After that, true means no wrapped call or task is in
     * progress. It is read and written only while holding this instance's monitor.
     */
    private boolean available = false;

    private RCVoiceRoomEngineHandler() {
        super("RCVoiceRoomEngineHandler");
    }

    public void start(IRCVoiceRoomEngine roomEngine) {
        mRcVoiceRoomEngine = roomEngine;
        methodAndRunnableQueue = new ConcurrentLinkedQueue<>();
        // Starting the thread leads to onLooperPrepared running on the new thread.
        start();
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        // Locking makes the handler and the flag appear together to postTask and invoke, which
        // lock the same monitor.
        synchronized (this) {
            mHandler = new Handler(getLooper());
            available = true;
            // Only the first queued item is started here. The rest follow one by one as each
            // completes.
            invokeNextFromQueue();
        }
    }

    synchronized private void refreshState(boolean readyForInvoke) {
        available = readyForInvoke;
    }

    public static RCVoiceRoomEngineHandler getInstance() {
        if (INSTANCE == null) {
            synchronized (RCVoiceRoomEngineHandler.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RCVoiceRoomEngineHandler();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 延迟发送runnable到handle线程
     */

    protected void postRunnable(final String methodName, final Runnable runnable, long delay) {
        // Before the looper is ready, mHandler is null, so the runnable is dropped rather than
        // queued.
        if (runnable != null
                && mHandler != null
                && mHandler.getLooper() != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After the delay the runnable enters the same serialized path as an immediate
                    // postRunnable.
                    postRunnable(methodName, runnable);
                }
            }, delay);
        }
    }


    protected void postRunnable(String methodName, final Runnable runnable) {
        // The task gets this handler as its completion listener, so finishing it calls onComplete,
        // which frees the slot.
        final WrapperTask wrapperTask = new WrapperTask(methodName, runnable, this);
        postTask(wrapperTask, false);
    }

    synchronized private void postTask(WrapperTask wrapperTask, boolean fromQueue) {
        try {
            // 打印
            ReportUtil.appTask(wrapperTask.methodName,
                    "fromQueue|available|methodId|queueSize",
                    fromQueue, available, wrapperTask.getId(),
                    methodAndRunnableQueue.size());
            // When the slot is free, the task takes it and runs now.
            if (available) {
                refreshState(false);
                invokeRunnable(wrapperTask);
            } else {
                // When the slot is busy, the task goes after earlier tasks but before all queued
                // methods. For example, the queue [M1, T1, M2] plus T2 becomes [T1, T2, M1, M2].
                if (methodAndRunnableQueue.isEmpty()) {
                    methodAndRunnableQueue.offer(wrapperTask);
                } else {
                    // 在API之前
                    List<WrapperTask> wrapperTasks = new ArrayList<>();
                    List<WrapperMethod> wrapperMethods = new ArrayList<>();
                    for (IWrapper wrap : methodAndRunnableQueue) {
                        if (wrap instanceof WrapperTask) {
                            wrapperTasks.add((WrapperTask) wrap);
                        } else if (wrap instanceof WrapperMethod) {
                            wrapperMethods.add((WrapperMethod) wrap);
                        }
                    }
                    methodAndRunnableQueue.clear();
                    for (int i = 0, imax = wrapperTasks.size(); i < imax; i++) {
                        methodAndRunnableQueue.offer(wrapperTasks.get(i));
                    }
                    methodAndRunnableQueue.offer(wrapperTask);
                    for (int i = 0, imax = wrapperMethods.size(); i < imax; i++) {
                        methodAndRunnableQueue.offer(wrapperMethods.get(i));
                    }
                    ReportUtil.appTask(wrapperTask.methodName, " taskId|queueSize|taskSize|desc",
                            wrapperTask.getId(), methodAndRunnableQueue.size(), wrapperTasks.size(), " and move to first");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void invokeRunnable(WrapperTask wrapperTask) {
        if (wrapperTask != null
                && mHandler != null
                && mHandler.getLooper() != null) {
            // invoke is called on the calling thread, and then the task itself is posted to run on
            // the handler thread.
            wrapperTask.invoke();
            mHandler.post(wrapperTask);
        }
    }

    private void invokeMethod(final Method method, final Object[] args) {
        if (mHandler != null
                && mHandler.getLooper() != null
                && method != null) {
            // The engine call runs on the handler thread, and the slot stays taken until
            // onComplete is called.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Wrapper.invokeByArgs(args);
                        method.invoke(mRcVoiceRoomEngine, args);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        e.printStackTrace();
                        synchronized (RCVoiceRoomEngineHandler.this) {
                            refreshState(true);
                            invokeNextFromQueue();
                        }
                    }
                }
            });
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // External calls pass fromQueue as false, so they cannot overtake items that are already
        // queued.
        return invoke(method, args, false);
    }

    synchronized private Object invoke(Method method, Object[] args, boolean fromQueue) {
        try {
            // 对无返回值的方法做特殊处理
            final boolean voidReturn = method.getReturnType().equals(void.class)
                    && Wrapper.wrapperCallback(method, args, this);
            if (!voidReturn) {
                // 打印
                ReportUtil.appTask(method.getName(),
                        "fromQueue|available|queueSize|methodId|parameters",
                        fromQueue, available, methodAndRunnableQueue.size(),
                        Wrapper.getIdByArgs(args), Wrapper.getParametersString(method, args));
                // Direct calls run synchronously on the caller's thread and are never queued. If
                // the slot is free, they also start one queued item.
                Object result = method.invoke(mRcVoiceRoomEngine, args);
                if (available) invokeNextFromQueue();
                return result;
            } else {
                ReportUtil.appTask(method.getName(),
                        "fromQueue|available|queueSize|methodId|parameters",
                        fromQueue, available, methodAndRunnableQueue.size(),
                        Wrapper.getIdByArgs(args), Wrapper.getParametersString(method, args));
                if (available) {
                    // The slot is free but older calls are waiting, so the new call joins the tail
                    // and the head of the queue runs first, which keeps calls in order.
                    if (!methodAndRunnableQueue.isEmpty() && !fromQueue) {
                        WrapperMethod wrapperMethod = new WrapperMethod(method, args);
                        methodAndRunnableQueue.offer(wrapperMethod);
                        invokeNextFromQueue();// 保持全局顺序一致
                    } else {
                        // The slot is taken before posting, so calls that arrive in the meantime
                        // are queued.
                        refreshState(false);
                        invokeMethod(method, args);
                    }
                } else {
                    WrapperMethod wrapperMethod = new WrapperMethod(method, args);
                    methodAndRunnableQueue.offer(wrapperMethod);
                }
            }
        } catch (InvocationTargetException e) {
            // The target's own exception is rethrown, so a direct call fails just as the engine
            // method did. Checked causes are wrapped in UndeclaredThrowableException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new UndeclaredThrowableException(cause);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onComplete(String methodName, long id, long startTimeMS,
                           long endTimeMS, IError error) {
        // Both times are divided by 1,000,000 before reporting. For example, 5,000,000 becomes 5.
        ReportUtil.appRes(methodName, "id|wait|invoke|status",
                id, startTimeMS / 1000000, endTimeMS / 1000000,
                error == null ? "success" : error.toJson());
        // Releases the slot and starts at most one queued item, which keeps execution one item at
        // a time.
        synchronized (this) {
            refreshState(true);
            invokeNextFromQueue();
        }
    }

    private void invokeNextFromQueue() {
        // Takes one item per call. Items passed back with fromQueue true skip the reordering in
        // invoke, and a method polled while the slot is busy is added to the tail again.
        IWrapper poll = methodAndRunnableQueue.poll();
        if (poll != null) {
            if (poll instanceof WrapperMethod) {
                WrapperMethod method = (WrapperMethod) poll;
                try {
                    invoke(method.method, method.args, true);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            } else if (poll instanceof WrapperTask) {
                postTask((WrapperTask) poll, true);
            } else {
                ReportUtil.appError("invokeNextFromQueue", "invokeNextFromQueue", "no");
            }
        }
    }
}
