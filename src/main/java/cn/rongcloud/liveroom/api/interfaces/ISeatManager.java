/*
 * Seat-control contract: getSeatInfos returns the current seat list, each action method targets
 * one seat by index with a boolean that applies or undoes the change, and updateSeatView refreshes
 * that seat's view. Every action reports through RCLiveCallback.
 */
package cn.rongcloud.liveroom.api.interfaces;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;

import java.util.List;

/**
 * 麦位管理：锁麦、静音、开关音视频、大小流
 */
public interface ISeatManager {

    List<RCLiveSeatInfo> getSeatInfos();

    void setLiveSeatListener(RCLiveSeatListener listener);

    void lock(int index, boolean lock, RCLiveCallback callback);

    void mute(int index, boolean mute, RCLiveCallback callback);

    void enableAudio(int index, boolean enable, RCLiveCallback callback);

    void enableVideo(int index, boolean enable, RCLiveCallback callback);

    void enableTiny(int index, boolean enable, RCLiveCallback callback);

    void updateSeatView(int index, RCLiveCallback callback);
}
