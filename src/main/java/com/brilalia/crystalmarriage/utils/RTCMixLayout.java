/*
 * Builds RTC mix configs in custom layout mode. customConfig creates the config and sizes the
 * canvas from the local default video stream. canvasWidth and canvasHeight read that size back,
 * and cell places one stream at a pixel rectangle. create_Custom_MixConfig, sideBySide and the
 * other layout classes each call customConfig first. They lay out their cells from the canvas size
 * and finish with setMixInputFilterByStreams. The singleton holds no state, so the result depends
 * only on the arguments and the engine's current stream settings.
 */
package com.brilalia.crystalmarriage.utils;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCMixConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCStream;

import java.util.ArrayList;
import java.util.List;

/**
 * 娱乐直播间（主播 + 连麦观众）的合流布局：第一路流（主播本地流）铺满画布，连麦观众的流按顺序
 * 以小窗口从右下角往上排列。画布的宽高、帧率和码率取本地默认视频流的配置。
 * <p>
 * 另外几个合流布局（连线、PK、相亲）共用这里的画布和单元格方法。
 */
public class RTCMixLayout {
    /**
     * Gap in canvas pixels between small windows and from the right and bottom edges.
     */
    static final int MARGIN = 10;

    private static class holder {
        static RTCMixLayout layout = new RTCMixLayout();
    }

    private RTCMixLayout() {
    }

    public static RTCMixLayout getInstance() {
        return holder.layout;
    }

    /**
     * 创建自定义布局
     *
     * @param streams 本地流在前，其后是已订阅的连麦观众视频流
     */
    public RCRTCMixConfig create_Custom_MixConfig(List<RCRTCStream> streams) {
        RCRTCMixConfig config = customConfig();
        int width = canvasWidth(config);
        int height = canvasHeight(config);
        // 小窗口为画布的四分之一大小，保持画布比例
        int w = width / 4;
        // On a 720x1280 canvas each window is 180x320.
        int h = height / 4;
        ArrayList<RCRTCMixConfig.CustomLayoutList.CustomLayout> layouts = new ArrayList<>();
        for (int i = 0; i < streams.size(); i++) {
            if (i == 0) {
                layouts.add(cell(streams.get(i), 0, 0, width, height));
            } else {
                // On that canvas x is 720-180-10 = 530; the first guest's y is 1280-330 = 950, the
                // second's 620, each one a window height plus margin higher.
                layouts.add(cell(streams.get(i), width - w - MARGIN, height - i * (h + MARGIN), w, h));
            }
        }
        // An empty audio list sets no audio filter, as described for sideBySide.
        config.setMixInputFilterByStreams(layouts, new ArrayList<>());
        return config;
    }

    /**
     * 自定义布局模式的合流配置：画布大小、帧率和码率取本地默认视频流，渲染方式为裁剪铺满
     */
    static RCRTCMixConfig customConfig() {
        // The nested objects are attached before they are filled, so the setters below fill the
        // config itself.
        RCRTCMixConfig config = new RCRTCMixConfig();
        config.setLayoutMode(RCRTCMixConfig.MixLayoutMode.CUSTOM);
        RCRTCMixConfig.MediaConfig mediaConfig = new RCRTCMixConfig.MediaConfig();
        config.setMediaConfig(mediaConfig);
        RCRTCMixConfig.MediaConfig.VideoConfig videoConfig = new RCRTCMixConfig.MediaConfig.VideoConfig();
        mediaConfig.setVideoConfig(videoConfig);
        RCRTCMixConfig.MediaConfig.VideoConfig.VideoLayout videoLayout = new RCRTCMixConfig.MediaConfig.VideoConfig.VideoLayout();
        videoConfig.setVideoLayout(videoLayout);

        // Reads the local default video stream, so the canvas follows whatever resolution, frame
        // rate and bitrate are set there when this runs.
        RCRTCVideoStreamConfig streamConfig = RCRTCEngine.getInstance().getDefaultVideoStream().getVideoConfig();
        videoLayout.setWidth(streamConfig.getVideoResolution().getWidth());
        videoLayout.setHeight(streamConfig.getVideoResolution().getHeight());
        videoLayout.setFps(streamConfig.getVideoFps().getFps());
        videoLayout.setBitrate(streamConfig.getMaxRate());
        // CROP fills each cell and trims whatever does not fit its aspect ratio.
        videoConfig.setExtend(new RCRTCMixConfig.MediaConfig.VideoConfig.VideoExtend(RCRTCMixConfig.VideoRenderMode.CROP));
        return config;
    }

    /**
     * Reads back the width that customConfig set; only valid on a config built there.
     */
    static int canvasWidth(RCRTCMixConfig config) {
        return config.getMediaConfig().getVideoConfig().getVideoLayout().getWidth();
    }

    static int canvasHeight(RCRTCMixConfig config) {
        return config.getMediaConfig().getVideoConfig().getVideoLayout().getHeight();
    }

    /**
     * x and y are the top-left corner in canvas pixels.
     */
    static RCRTCMixConfig.CustomLayoutList.CustomLayout cell(RCRTCStream stream, int x, int y, int width, int height) {
        RCRTCMixConfig.CustomLayoutList.CustomLayout customLayout = new RCRTCMixConfig.CustomLayoutList.CustomLayout();
        customLayout.setVideoStream(stream);
        customLayout.setX(x);
        customLayout.setY(y);
        customLayout.setWidth(width);
        customLayout.setHeight(height);
        return customLayout;
    }

    /**
     * 两个主播左右各占半个画布（连线和 PK 共用）。第一路是本地主播，其余的流在右半边上下平分。
     * 连线时两边占满画布高度；PK 时两边为 3:4 的画面，从画布八分之一高处开始，下方留给 PK 进度。
     * isMute 为 true（已关闭对方的声音）时只混本地主播的音频，否则不设音频筛选，混入全部音频。
     */
    static RCRTCMixConfig sideBySide(List<RCRTCStream> streams, boolean isMute, boolean isPk) {
        RCRTCMixConfig config = customConfig();
        int half = canvasWidth(config) / 2;
        int top = isPk ? canvasHeight(config) / 8 : 0;
        // On a 720x1280 canvas, half is 360, a PK cell is 360*4/3 = 480 high, and the top offset
        // is 1280/8 = 160.
        int cellHeight = isPk ? half * 4 / 3 : canvasHeight(config);
        ArrayList<RCRTCMixConfig.CustomLayoutList.CustomLayout> layouts = new ArrayList<>();
        // Number of streams sharing the right half; with only the local stream it is 0, but the
        // loop then never reaches the division.
        int others = streams.size() - 1;
        for (int i = 0; i < streams.size(); i++) {
            if (i == 0) {
                layouts.add(cell(streams.get(i), 0, top, half, cellHeight));
            } else {
                // For example, two remote streams in a 480-high PK cell get 240 each, stacked from
                // the top offset.
                int h = cellHeight / others;
                layouts.add(cell(streams.get(i), half, top + (i - 1) * h, half, h));
            }
        }
        ArrayList<RCRTCMixConfig.CustomLayoutList.CustomMixAudio> audios = new ArrayList<>();
        if (isMute) {
            RCRTCMixConfig.CustomLayoutList.CustomMixAudio audio = new RCRTCMixConfig.CustomLayoutList.CustomMixAudio();
            // Only the local default audio stream is mixed, so the other host is silent in the
            // mixed output.
            audio.setAudioStream(RCRTCEngine.getInstance().getDefaultAudioStream());
            audios.add(audio);
        }
        config.setMixInputFilterByStreams(layouts, audios);
        return config;
    }
}
