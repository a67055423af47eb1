/*
 * Static video and audio settings for anchor and guest streams; every field is mutable, so any
 * code can change them at run time.
 */
package com.brilalia.crystalmarriage.app;

import cn.rongcloud.rtc.base.RCRTCParamsType;

/**
 * 主播/嘉宾推流的视频参数
 */
public class AnchorConfig {

    public static RCRTCParamsType.RCRTCVideoResolution resolution = RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280;

    public static RCRTCParamsType.RCRTCVideoFps fps = RCRTCParamsType.RCRTCVideoFps.Fps_15;

    /**
     * 最低码率
     */
    public static int mixRate = 250;

    /**
     * 最高码率
     */
    public static int maxRate = 2200;

    /**
     * 外放
     */
    public static boolean enableSpeaker = true;
}
