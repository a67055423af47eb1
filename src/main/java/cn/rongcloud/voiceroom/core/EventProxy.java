/*
 * Gives out event listener proxies that all share one lazily created ProxyInvoker. Each
 * getEventProxy call replaces the invoker's weakly held listener, so proxies returned earlier also
 * forward to the newest listener. release clears that listener but keeps the invoker for later
 * use.
 */
package cn.rongcloud.voiceroom.core;

import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomEventListener;

public abstract class EventProxy implements RCVoiceRoomEventListener {
    private static volatile ProxyInvoker<RCVoiceRoomEventListener> eventInvoker;

    public static RCVoiceRoomEventListener getEventProxy(RCVoiceRoomEventListener listener) {
        if (eventInvoker == null) {
            synchronized (EventProxy.class) {
                if (eventInvoker == null) {
                    eventInvoker = new ProxyInvoker<>();
                }
            }
        }
        return eventInvoker.getProxy(listener, RCVoiceRoomEventListener.class);
    }

    public static void release() {
        if (eventInvoker != null) {
            eventInvoker.release();
        }
    }
}
