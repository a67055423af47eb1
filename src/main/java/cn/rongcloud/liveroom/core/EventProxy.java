/*
 * Hands out proxy listeners for four listener interfaces, each backed by one lazily created,
 * shared ProxyInvoker per interface type. Each getter builds its invoker once with double-checked
 * locking on the class object, then asks it for a proxy that wraps the given listener. Because an
 * invoker keeps only one listener, a later call for the same interface also retargets every
 * earlier proxy of that kind. clear releases each existing invoker's listener but keeps the
 * invoker objects for reuse.
 */
package cn.rongcloud.liveroom.core;

import cn.rongcloud.liveroom.api.interfaces.RCLiveEventListener;
import cn.rongcloud.liveroom.api.interfaces.RCLiveLinkListener;
import cn.rongcloud.liveroom.api.interfaces.RCLivePKListener;
import cn.rongcloud.liveroom.api.interfaces.RCLiveSeatListener;

public class EventProxy {

    /**
     * volatile is needed for the double-checked locking below, so another thread never sees a
     * partly built invoker.
     */
    private static volatile ProxyInvoker<RCLiveEventListener> eventInvoker;
    private static volatile ProxyInvoker<RCLivePKListener> pkInvoker;
    private static volatile ProxyInvoker<RCLiveSeatListener> seatInvoker;
    private static volatile ProxyInvoker<RCLiveLinkListener> linkInvoker;

    public static RCLiveEventListener getEventProxy(RCLiveEventListener listener){
        if(eventInvoker == null){
            synchronized (EventProxy.class){
                if(eventInvoker == null){
                    eventInvoker = new ProxyInvoker<RCLiveEventListener>();
                }
            }
        }
        return eventInvoker.getProxy(listener, RCLiveEventListener.class);
    }

    /**
     * Overload of getEventProxy chosen by the argument's static type; it uses the PK invoker, not
     * eventInvoker.
     */
    public static RCLivePKListener getEventProxy(RCLivePKListener listener){
        if(pkInvoker == null){
            synchronized (EventProxy.class){
                if(pkInvoker == null){
                    pkInvoker = new ProxyInvoker<RCLivePKListener>();
                }
            }
        }
        return pkInvoker.getProxy(listener, RCLivePKListener.class);
    }

    public static RCLiveSeatListener getSeatProxy(RCLiveSeatListener listener){
        if(seatInvoker == null){
            synchronized (EventProxy.class){
                if(seatInvoker == null){
                    seatInvoker = new ProxyInvoker<RCLiveSeatListener>();
                }
            }
        }
        return seatInvoker.getProxy(listener, RCLiveSeatListener.class);
    }

    public static RCLiveLinkListener getLinkProxy(RCLiveLinkListener listener){
        if(linkInvoker == null){
            synchronized (EventProxy.class){
                if(linkInvoker == null){
                    linkInvoker = new ProxyInvoker<RCLiveLinkListener>();
                }
            }
        }
        return linkInvoker.getProxy(listener, RCLiveLinkListener.class);
    }

    /**
     * Earlier proxies stay usable after this, but they return null or zero defaults until a getter
     * installs a new listener.
     */
    public static void clear() {
        if (linkInvoker != null) {
            linkInvoker.release();
        }
        if (seatInvoker != null) {
            seatInvoker.release();
        }
        if (eventInvoker != null) {
            eventInvoker.release();
        }
        if (pkInvoker != null) {
            pkInvoker.release();
        }
    }
}
