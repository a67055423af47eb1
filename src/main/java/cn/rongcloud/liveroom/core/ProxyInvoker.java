/*
 * An InvocationHandler that forwards interface calls to a weakly held listener. getProxy stores
 * the listener and builds a java.lang.reflect.Proxy over the interfaces that getInterfaces finds;
 * invoke then routes each call. Void methods other than onOutputSampleBuffer are logged through
 * filterLog and posted to the main thread via Dispatcher. onOutputSampleBuffer and methods that
 * return a value run at once on the calling thread. release drops the reference, after which
 * invoke falls through to defaultValue.
 */
package cn.rongcloud.liveroom.core;

import android.text.TextUtils;

import cn.rongcloud.liveroom.core.wrapper.Wrapper;
import cn.rongcloud.liveroom.utils.ReportUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyInvoker<T> implements InvocationHandler {

    /**
     * Weak, so the proxy does not keep the listener alive; each getProxy call overwrites it,
     * retargeting proxies already handed out.
     */
    private WeakReference<T> listener;

    // 以下回调不上报日志
    private static final String EVENT_METHOD_SPEAK = "onSeatSpeak";
    private static final String EVENT_METHOD_NET = "onNetworkStatus";
    private static final String TAG = "RCLiveProxyInvoker";

    /**
     * Walks up the superclass chain until a class directly declares target, then returns that
     * class's whole declared interface list. For example, for an anonymous subclass of a class
     * that implements target, the anonymous class declares nothing, so its parent's list is used.
     * If no class in the chain declares target, the result is an empty array.
     */
    public static Class<?>[] getInterfaces(Class clazz, Class target) {
        boolean findTarget = false;
        for (Class cls : clazz.getInterfaces()) {
            if (cls == target) {
                findTarget = true;
                break;
            }
        }
        if (findTarget) {
            return clazz.getInterfaces();
        } else {
            Class supClass = clazz.getSuperclass();
            if (supClass != null) {
                return getInterfaces(clazz.getSuperclass(), target);
            }
            return new Class[]{};
        }
    }

    /**
     * Uses the listener's own class loader; a null listener throws NullPointerException at
     * getClass.
     */
    public T getProxy(T listener, Class<T> target) {
        this.listener = new WeakReference<>(listener);
        T proxy = (T) Proxy.newProxyInstance(listener.getClass().getClassLoader(),
                getInterfaces(listener.getClass(), target), this);
        return proxy;
    }

    public void release() {
        if (listener != null) {
            listener.clear();
            listener = null;
        }
    }

    @Override public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        // After release or garbage collection every call returns null, or the default value of a
        // primitive return type, without reaching the listener.
        if (listener != null && listener.get() != null) {
            // Only void calls can be posted, because a deferred call cannot supply a return value
            // to the caller.
            if (method.getReturnType().equals(void.class)) {
                // onOutputSampleBuffer 在当前线程直接执行，其余无返回值回调切到主线程
                if (method.getName().equals("onOutputSampleBuffer")) {
                    return method.invoke(listener.get(), args);
                } else {
                    // Logging happens on the calling thread, before the post.
                    filterLog(method, args);
                    Dispatcher.get().runOnMainThread(new Runnable() {
                        @Override public void run() {
                            try {
                                // The reference is re-read when the runnable runs, because release
                                // may clear it between posting and execution; in that case the
                                // call is skipped.
                                WeakReference<T> ref = listener;
                                T target = ref != null ? ref.get() : null;
                                if (target != null) {
                                    method.invoke(target, args);
                                }
                            } catch (IllegalAccessException | InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else {
                return method.invoke(listener.get(), args);
            }
        }
        return defaultValue(method.getReturnType());
    }

    public static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        return Array.get(Array.newInstance(type, 1), 0);
    }

    /**
     * Matches by name only, so every overload named onSeatSpeak or onNetworkStatus is also left
     * unreported.
     */
    private void filterLog(Method method, Object[] args) {
        String methodName = method.getName();
        if (!TextUtils.equals(methodName, EVENT_METHOD_SPEAK) &&
                !TextUtils.equals(methodName, EVENT_METHOD_NET)) {
            ReportUtil.libStatus(methodName, "parameters", Wrapper.getParametersString(method, args));
        }
    }
}
