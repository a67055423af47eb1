package cn.rongcloud.liveroom.weight.interfaces;

import android.view.View;

/**
 * 观众端拉流播放器：内置的 RTC 播放视图，或第三方 CDN 播放器
 */
public interface ICDNPlayer {

    /** 播放器的显示视图 */
    View getView();

    /** 开始播放指定直播间的流 */
    void start(String roomId);

    void stop();
}
