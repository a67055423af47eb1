/*
 * Singleton that builds the mix layout for host PK in the entertainment live room. The layout is
 * the same side-by-side PK arrangement from RTCMixLayout.
 */
package com.brilalia.crystalmarriage.utils;

import cn.rongcloud.rtc.api.RCRTCMixConfig;
import cn.rongcloud.rtc.base.RCRTCStream;

import java.util.List;

/**
 * 娱乐直播间主播 PK 的合流布局：本地主播在左，PK 对方在右，两边为 3:4 的画面，下方留出 PK 进度的位置。
 */
public class PlayPkRTCMixLayout {

    private static class holder {
        static PlayPkRTCMixLayout layout = new PlayPkRTCMixLayout();
    }

    private PlayPkRTCMixLayout() {
    }

    public static PlayPkRTCMixLayout getInstance() {
        return holder.layout;
    }

    /**
     * @param streams 本地流在前，其后是本房间和对方房间已订阅的视频流
     * @param isMute  是否已关闭对方主播的声音；关闭时合流里只有本地主播的音频
     */
    public RCRTCMixConfig create_Custom_MixConfig(List<RCRTCStream> streams, boolean isMute) {
        // Same call as PkRTCMixLayout, so the two PK layouts are always identical.
        return RTCMixLayout.sideBySide(streams, isMute, true);
    }
}
