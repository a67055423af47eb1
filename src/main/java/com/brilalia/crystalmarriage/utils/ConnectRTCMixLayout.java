/*
 * A single shared instance builds the mix config for an anchor connection by handing the stream
 * list and mute flag straight to RTCMixLayout.sideBySide, always with false as the third argument.
 */
package com.brilalia.crystalmarriage.utils;

import cn.rongcloud.rtc.api.RCRTCMixConfig;
import cn.rongcloud.rtc.base.RCRTCStream;

import java.util.List;

/**
 * 主播连线的合流布局：本地主播在左，连线对方在右，各占半个画布的整个高度。
 */
public class ConnectRTCMixLayout {

    /**
     * The JVM loads this nested class only on the first getInstance call, so the instance is
     * created lazily and exactly once without explicit locking.
     */
    private static class holder {
        static ConnectRTCMixLayout layout = new ConnectRTCMixLayout();
    }

    private ConnectRTCMixLayout() {
    }

    public static ConnectRTCMixLayout getInstance() {
        return holder.layout;
    }

    /**
     * @param streams 本地流在前，其后是本房间和对方房间已订阅的视频流
     * @param isMute  是否已关闭对方主播的声音；关闭时合流里只有本地主播的音频
     */
    public RCRTCMixConfig create_Custom_MixConfig(List<RCRTCStream> streams, boolean isMute) {
        return RTCMixLayout.sideBySide(streams, isMute, false);
    }
}
