/*
 * Lazily builds one process-wide dynamic proxy each for the live engine and its link and seat
 * managers. Every call goes through RCInvokeHandler, so callback-style calls are serialized on
 * RCInvokeThread. Each getter uses double-checked locking over a volatile field. The engine's
 * handler is kept so that postRunnable can queue work under the engine's name.
 */
package cn.rongcloud.liveroom.core.wrapper;

import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.interfaces.ILinkManager;
import cn.rongcloud.liveroom.api.interfaces.IRCLiveEngine;
import cn.rongcloud.liveroom.api.interfaces.ISeatManager;
import cn.rongcloud.liveroom.core.RCLiveEngineImpl;

public class EngineProxy {

    private static volatile IRCLiveEngine liveEngine;

    private static volatile RCInvokeHandler<IRCLiveEngine> invokeHandler;

    private static volatile ILinkManager linkManager;

    private static volatile ISeatManager seatManager;

    public static IRCLiveEngine getLiveEngine() {

        if (liveEngine == null){
            // All three getters lock the same class object, so building one proxy waits for any
            // other.
            synchronized (RCLiveEngine.class) {
                if (liveEngine == null) {
                    RCLiveEngineImpl engine = RCLiveEngineImpl.getInstance();
                    invokeHandler = new RCInvokeHandler<>();
                    liveEngine = invokeHandler.getProxy(engine,IRCLiveEngine.class);
                }
            }
        }
        return liveEngine;
    }

    public static ILinkManager getLinkManager(ILinkManager manager) {

        if (linkManager == null){
            synchronized (RCLiveEngine.class) {
                if (linkManager == null) {
                    // The argument is read only on the first call; later calls return that proxy
                    // whatever is passed.
                    linkManager = new RCInvokeHandler<ILinkManager>().getProxy(manager,ILinkManager.class);
                }
            }
        }
        return linkManager;
    }

    public static ISeatManager getSeatManager(ISeatManager manager) {

        if (seatManager == null){
            synchronized (RCLiveEngine.class) {
                if (seatManager == null) {
                    seatManager = new RCInvokeHandler<ISeatManager>().getProxy(manager,ISeatManager.class);
                }
            }
        }
        return seatManager;
    }

    public static void postRunnable(String title, Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return;
        }
        // invokeHandler is assigned only in getLiveEngine, which must run first.
        invokeHandler.postRunnable(title, runnable, delayMillis);
    }
}
