/*
 * Implements a dynamic proxy handler that forwards listener calls to one weakly held listener.
 * getProxy stores the listener and builds a proxy for it. invoke then runs calls that return a
 * value directly on the caller's thread. Void calls go to the main thread when onApiInvoke returns
 * true. Most calls are also reported with their parameters through ReportUtil. release drops the
 * listener, after which calls do nothing.
 */
package cn.rongcloud.voiceroom.core;

import android.text.TextUtils;

import cn.rongcloud.liveroom.core.Dispatcher;
import cn.rongcloud.voiceroom.api.IProxy;
import cn.rongcloud.voiceroom.core.wrapper.Wrapper;
import cn.rongcloud.voiceroom.utils.ReportUtil;
import cn.rongcloud.voiceroom.utils.VMLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 代理接口，将对监听器的方法调用转发给弱引用持有的监听器。
 * 如果业务需要可以通过onApiInvoke判断是否需要代理到主线程，不需要时直接执行method.invoke
 */

public class ProxyInvoker<T> implements InvocationHandler, IProxy<T> {

    private static final String EVENT_METHOD_NET = "onNetworkStatus";
    private static final String EVENT_METHOD_SPEAK = "onSpeakingStateChanged";
    private static final String EVENT_METHOD_USER_SPEAK = "onUserSpeakingStateChanged";
    private final static String TAG = "ProxyInvoker";
    /**
     * Only one listener is held at a time. Each getProxy call overwrites it, and every proxy built
     * by this instance shares it.
     */
    private WeakReference<T> listener;

    @Override
    public T getProxy(T object, Class<T> clazz) {
        if (object == null) {
            return null;
        }
        // A weak reference lets the listener be garbage collected while proxies to it are still
        // alive.
        this.listener = new WeakReference<>(object);
        return (T) Proxy.newProxyInstance(
                object.getClass().getClassLoader(),
                cn.rongcloud.liveroom.core.ProxyInvoker.getInterfaces(object.getClass(), clazz),
                this);
    }

    @Override
    public void release() {
        if (listener != null) {
            listener.clear();
            listener = null;
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // In this class onApiInvoke always returns true, so void calls are always posted to the
        // main thread unless a subclass overrides it.
        final boolean runCallbackOnMainThread = onApiInvoke(proxy, method, args);
        // After release() or collection of the listener, calls are logged and dropped, returning
        // null, or the default value of a primitive return type.
        if (listener != null && listener.get() != null) {
            // 需要返回值的直接调用
            if (!method.getReturnType().equals(void.class)) {
                // Calls that return a value must run synchronously on the caller's thread so that
                // their result can be handed back.
                return method.invoke(listener.get(), args);
            } else {
                // 没返回值的通过线程分发到主线程执行
                if (!runCallbackOnMainThread) {
                    return method.invoke(listener.get(), args);
                } else {
                    // The post returns at once, and the proxy call then falls through to return
                    // the default value for void.
                    Dispatcher.get().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The listener is read again when the runnable runs, because
                                // release or garbage collection may have happened after the post.
                                WeakReference<T> ref = listener;
                                T target = ref != null ? ref.get() : null;
                                if (target != null) {
                                    method.invoke(target, args);
                                }
                            } catch (IllegalAccessException | InvocationTargetException e) {
                                // Exceptions thrown by the listener on the main thread are printed
                                // and do not reach the code that made the call.
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        } else {
            VMLog.d("Dispatcher", "invoke: listener is null ");
        }
        // Reached after a void call is posted, and when there is no listener. Primitive return
        // types get their default value, not null.
        return cn.rongcloud.liveroom.core.ProxyInvoker.defaultValue(method.getReturnType());
    }

    /**
     * @return true 表示是主线程回调
     */
    public boolean onApiInvoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        // These three frequent status events are not reported, which keeps the parameter report
        // out of their hot path.
        if (TextUtils.equals(name, EVENT_METHOD_SPEAK)
                || TextUtils.equals(name, EVENT_METHOD_USER_SPEAK)
                || TextUtils.equals(name, EVENT_METHOD_NET)
        ) {
        } else {
            String status = Wrapper.getParametersString(method, args);
            ReportUtil.libStatus(name, "parameters", status);
        }
        return true;
    }
}
