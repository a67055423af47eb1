/*
 * Entry point that hands out the live engine instance obtained from EngineProxy.
 */
package cn.rongcloud.liveroom.api;

import cn.rongcloud.liveroom.api.interfaces.IRCLiveEngine;
import cn.rongcloud.liveroom.core.wrapper.EngineProxy;

public class RCLiveEngine {
    public static IRCLiveEngine getInstance() {
        return EngineProxy.getLiveEngine();
    }
}
