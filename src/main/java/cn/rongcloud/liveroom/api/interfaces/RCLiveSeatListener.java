/*
 * Seat-state events: each callback carries the affected RCLiveSeatInfo together with the new flag
 * value, or the audio level for speaking.
 */
package cn.rongcloud.liveroom.api.interfaces;

import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;

/**
 * 麦位状态事件
 */
public interface RCLiveSeatListener {

    void onSeatLocked(RCLiveSeatInfo seatInfo, boolean locked);

    void onSeatMute(RCLiveSeatInfo seatInfo, boolean mute);

    void onSeatAudioEnable(RCLiveSeatInfo seatInfo, boolean enable);

    void onSeatVideoEnable(RCLiveSeatInfo seatInfo, boolean enable);

    /** 麦位上的用户正在说话，audioLevel 为音量 */
    void onSeatSpeak(RCLiveSeatInfo seatInfo, int audioLevel);
}
