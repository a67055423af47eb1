/*
 * Acts as the InvocationHandler behind each engine proxy. Void methods whose last parameter is
 * declared as RCLiveCallback or RCLiveResultCallback get their callback wrapped and run one at a
 * time on RCInvokeThread. Such a call starts only when the thread is free, and the wrapper's
 * completion frees it and pulls the next queued entry. Other methods run at once on the caller's
 * thread. Queued methods come back through onInvokeNext, keyed by the engine's simple class name.
 */
package cn.rongcloud.liveroom.core.wrapper;

import android.text.TextUtils;

import cn.rongcloud.liveroom.core.ProxyInvoker;
import cn.rongcloud.liveroom.utils.ReportUtil;
import cn.rongcloud.liveroom.utils.VMLog;

import com.logger.enums.DetailLevel;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class RCInvokeHandler<T> implements InvocationHandler, IBlockThread.OnInvokeNextListener {

    /**
     * Any call of this name clears the shared queue and marks the thread free before running, so
     * pending calls of every engine are dropped.
     */
    private static final String SET_EVENT_LISTENER = "setLiveEventListener";
    private String TAG = "RCInvokeHandler";
    private T       engine;
    private String engineName;

    public T getProxy(T engine, Class<T> tClass) {
        this.engine = engine;
        engineName = engine.getClass().getSimpleName();
        TAG = TAG + "_" + engineName;
        // The thread keeps the first handler registered per simple class name, so queued calls for
        // that name are always dispatched to that first handler.
        RCInvokeThread.get().addOnInvokeNextListener(engineName, this);
        ClassLoader classLoader = engine.getClass().getClassLoader();
        Class[] interfaces = ProxyInvoker.getInterfaces(engine.getClass(), tClass);
        return (T) Proxy.newProxyInstance(classLoader, interfaces,RCInvokeHandler.this);
    }

    public void postRunnable(String title, Runnable runnable, long time) {
        Wrapper.WrapperTask task = new Wrapper.WrapperTask(this.engineName, title, runnable, RCInvokeThread.get());
        RCInvokeThread.get().postRunnable(task, time);
    }

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        if (SET_EVENT_LISTENER.equals(method.getName())) {
            RCInvokeThread.get().reset();
        }
        return invoke(method, args, false);
    }

    public void invokeMethod(Method method, Object[] args) {
        final String methodName = method.getName();
        new InvokeRecord(methodName,System.nanoTime(),args);
        RCInvokeThread.get().invokeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    VMLog.d(TAG, "invoke: " + methodName + " id = " + Wrapper.getIdByArgs(args));
                    // Stamps the wrapper's start time so its wait and run durations can be
                    // reported on completion.
                    Wrapper.invokeByArgs(args);
                    method.invoke(engine, args);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                    // A failed reflective call never reaches the wrapped callback, so the thread
                    // is freed and the next entry started here instead.
                    RCInvokeThread.get().setAvailable(true);
                    RCInvokeThread.get().invokeNextFromQueue();
                }
            }
        });
    }

    private Object invoke(Method method, Object[] args, boolean fromQueue) throws Throwable {
        // The lock is on the class, so handlers of all engines share it; onInvokeNext re-enters it
        // on the same thread.
        synchronized (RCInvokeHandler.class) {
        VMLog.d(TAG,method.getName() + ": from " +(fromQueue?"queue":"api")+
                "  available: " + RCInvokeThread.get().isAvailable());
        // wrapperCallback also replaces the last argument with its wrapper, so the queued or
        // posted args already carry it.
        if (method.getReturnType().equals(void.class) && Wrapper.wrapperCallback(method, args, RCInvokeThread.get())) {
            ReportUtil.appTask(method.getName(),"fromQueue|available|queueSize|methodId|parameters",fromQueue, RCInvokeThread.get().isAvailable(), RCInvokeThread.get().getMethodAndRunnableQueueSize(), Wrapper.getIdByArgs(args),Wrapper.getParametersString(method,args));
            if (RCInvokeThread.get().isAvailable()) {
                // Entries are waiting, so this call goes to the tail and the head runs instead,
                // keeping first-in first-out order.
                if (!fromQueue && !RCInvokeThread.get().isQueueEmpty()) {
                    Wrapper.WrapperMethod queueMethod = new Wrapper.WrapperMethod(engineName, method, args);
                    RCInvokeThread.get().offer(queueMethod);
                    VMLog.e(TAG, "queue offer: " + method.getName() + " id = " + queueMethod.getId() + " and invoke next ", DetailLevel.msg);
                    RCInvokeThread.get().invokeNextFromQueue();
                } else {
                    // Marked busy before posting, so calls arriving before the posted run starts
                    // are queued.
                    RCInvokeThread.get().setAvailable(false);
                    invokeMethod(method,args);
                }
            } else {
                // Busy: the call waits until a completion frees the thread.
                Wrapper.WrapperMethod queueMethod = new Wrapper.WrapperMethod(engineName, method, args);
                VMLog.e(TAG, "queue offer: " + method.getName() + " id = " + queueMethod.getId(), DetailLevel.msg);
                RCInvokeThread.get().offer(queueMethod);
            }
        } else {
            ReportUtil.appTask(method.getName(),"fromQueue|available|queueSize|methodId|parameters",fromQueue, RCInvokeThread.get().isAvailable(), RCInvokeThread.get().getMethodAndRunnableQueueSize(), Wrapper.getIdByArgs(args),Wrapper.getParametersString(method,args));
            VMLog.d(TAG, "syn invoke: " + method.getName());
            // Synchronous path: the engine's exception is unwrapped and rethrown to the caller.
            Object arg;
            try {
                arg = method.invoke(engine, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A synchronous call doesn't occupy the thread, so if it is free a waiting entry is
            // started.
            if (RCInvokeThread.get().isAvailable()) {
                RCInvokeThread.get().invokeNextFromQueue();
            }
            return arg;
        }
        // Queued or posted calls return null, which matches their void return type.
        return null;
        }
    }

    @Override
    public void onInvokeNext(final IWrapper wrapper) {
        if (wrapper == null) {
            return;
        }
        if (wrapper instanceof Wrapper.WrapperMethod) {
            Wrapper.WrapperMethod wrapperMethod = (Wrapper.WrapperMethod) wrapper;
            VMLog.e(TAG, "invokeNextFromQueue: method engine is " + wrapperMethod.engineName + " current is " + engineName, DetailLevel.msg);
            // An entry whose engine name differs from this handler's is dropped without running.
            if (TextUtils.equals(wrapperMethod.engineName, engineName)) {
                VMLog.d(TAG, "invokeNextFromQueue: " + wrapperMethod.method.getName());
                try {
                    invoke(wrapperMethod.method, wrapperMethod.args, true);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        } else if (wrapper instanceof Wrapper.WrapperTask ){
            Wrapper.WrapperTask task = (Wrapper.WrapperTask) wrapper;
            // Marked busy and stamped before posting, as a task run at once is.
            ((RCInvokeThread) RCInvokeThread.get()).invokeRunnable(task);
        } else {
            VMLog.e(TAG, "invokeNextFromQueue: no support type ", DetailLevel.msg);
            ReportUtil.appError("invokeNextFromQueue","invokeNextFromQueue","no");
        }
    }

}
