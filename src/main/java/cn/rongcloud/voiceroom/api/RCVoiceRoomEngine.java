/*
 * Lazily builds the process-wide voice-room engine and plugin with double-checked locking. The
 * engine handed out is a dynamic proxy. Its calls go through RCVoiceRoomEngineHandler, which is
 * started with the RCVoiceRoomEngineImpl singleton. The proxy implements the interfaces that
 * ProxyInvoker.getInterfaces picks for the impl class and IVEngine. The plugin is created
 * independently and does not need the engine.
 */
package cn.rongcloud.voiceroom.api;

import cn.rongcloud.voiceroom.core.IVEngine;
import cn.rongcloud.voiceroom.core.RCVoicePlugin;
import cn.rongcloud.voiceroom.core.RCVoiceRoomEngineHandler;
import cn.rongcloud.voiceroom.core.RCVoiceRoomEngineImpl;
import cn.rongcloud.liveroom.core.ProxyInvoker;
import cn.rongcloud.voiceroom.utils.VMLog;

import java.lang.reflect.Proxy;

public class RCVoiceRoomEngine {
    /**
     * Both fields are volatile so double-checked locking publishes fully constructed objects to
     * other threads.
     */
    private static volatile IVoicePlugin _plugin = null;
    private static volatile IRCVoiceRoomEngine _engine;

    private RCVoiceRoomEngine() {
    }

    /**
     * 获取房间对象
     */
    public static IRCVoiceRoomEngine getInstance() {
        if (_engine == null) {
            synchronized (RCVoiceRoomEngine.class) {
                if (_engine == null) {
                    long time = System.currentTimeMillis();
                    IRCVoiceRoomEngine impl = RCVoiceRoomEngineImpl.getInstance();
                    RCVoiceRoomEngineHandler proxy = RCVoiceRoomEngineHandler.getInstance();
                    // The handler receives the impl before the proxy is published, because every
                    // proxy call goes through it.
                    proxy.start(impl);
                    Class<?> inf = impl.getClass();
                    // The cast succeeds only if the interface list from ProxyInvoker includes
                    // IVEngine.
                    _engine = (IVEngine) Proxy.newProxyInstance(impl.getClass().getClassLoader(), ProxyInvoker.getInterfaces(inf, IVEngine.class), proxy);
                    // 测试时延
                    time = System.currentTimeMillis() - time;
                    VMLog.d("RCVoiceRoomEngine", "getInstance: current dv = " + time + "ms, normal dv is 10ms");
                }
            }
        }
        return _engine;
    }

    /**
     * 获取插件功能
     */
    public static IVoicePlugin getPlugin() {
        if (_plugin == null) {
            synchronized (RCVoiceRoomEngine.class) {
                if (_plugin == null) {
                    _plugin = new RCVoicePlugin();
                }
            }
        }
        return _plugin;
    }
}
