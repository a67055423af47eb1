/*
 * Builds RongCloud RTC mix configurations, which tell the server how to merge several streams into
 * one output. create_Custom_MixConfig is the detailed path: it stores the activity details and
 * member list, sets up a fixed 480x500 canvas and mixes every stream of both lists as audio. It
 * then places each stream of the first list in a tile chosen by the stream count and, for two or
 * three streams, by the stream user's position in the member list. Suspension and adaptive configs
 * need no per-stream layout. One shared instance holds the member list from the latest custom
 * call.
 */
package com.brilalia.crystalmarriage.utils;

import android.util.Log;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCMixConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCStream;

import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;

import java.util.ArrayList;
import java.util.List;

public class BlindDateRTCDearMixLayout {
    private static final String TAG = "RTCMixLayout";
    private static final int MARGIN = 10;
    private static boolean isCrop = true;
    /**
     * 混流区域的宽和高
     */
    private int width, height;

    /**
     * twoPeople and threePeople look up a stream's user ID here, and the matching index picks the
     * tile.
     */
    private List<MemberListBean> mdata;
    /**
     * 活动详情
     */
    private BeginBean mBeginBean;

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and JVM class
     * initialization runs that only once.
     */
    private static class holder {
        static BlindDateRTCDearMixLayout layout = new BlindDateRTCDearMixLayout();
    }

    private BlindDateRTCDearMixLayout() {
    }

    public static BlindDateRTCDearMixLayout getInstance() {
        return holder.layout;
    }

    /**
     * 创建自定义布局
     */
    public RCRTCMixConfig create_Custom_MixConfig(List<RCRTCStream> streams, List<RCRTCStream> stream2, BeginBean mBeginBean, List<MemberListBean> mdata) {
        // These must be stored before the layout loop, because the tile helpers read mdata.
        this.mBeginBean = mBeginBean;
        this.mdata = mdata;
        RCRTCMixConfig livePushCustomLayout = new RCRTCMixConfig();
        //自定义合流布局
        livePushCustomLayout.setLayoutMode(RCRTCMixConfig.MixLayoutMode.CUSTOM);

        canvasConfiguration(livePushCustomLayout, streams.size());

        //混流布局列表
        ArrayList<RCRTCMixConfig.CustomLayoutList.CustomLayout> layouts  = new ArrayList<>();
        //混流副音频源设置列表
        ArrayList<RCRTCMixConfig.CustomLayoutList.CustomMixAudio> audios = new ArrayList<>();


        // Both lists feed the audio mix, but only the first list gets video tiles below.
        for (int i = 0; i < streams.size(); i++) {
            RCRTCMixConfig.CustomLayoutList.CustomMixAudio   customMixAudio = new RCRTCMixConfig.CustomLayoutList.CustomMixAudio();
            customMixAudio.setAudioStream(streams.get(i));
            audios.add(customMixAudio);
        }

        for (int i = 0; i < stream2.size(); i++) {
            RCRTCMixConfig.CustomLayoutList.CustomMixAudio   customMixAudio = new RCRTCMixConfig.CustomLayoutList.CustomMixAudio();
            customMixAudio.setAudioStream(stream2.get(i));
            audios.add(customMixAudio);
        }

        RCRTCVideoStreamConfig videoConfig = RCRTCEngine.getInstance().getDefaultVideoStream().getVideoConfig();
        int width = videoConfig.getVideoResolution().getWidth();
        int height = videoConfig.getVideoResolution().getHeight();
        int number = streams.size();
        for (int i = 0; i < number; i++) {
            RCRTCMixConfig.CustomLayoutList.CustomLayout customLayout = new RCRTCMixConfig.CustomLayoutList.CustomLayout();
            customLayout.setVideoStream(streams.get(i));
            // One stream gets the top-center square. Two or three are placed by member position.
            // Any other count adds the stream with no position set.
            switch (number) {
                case 1:
                    single(customLayout, i, width, height);
                    break;
                case 2:
                    twoPeople(customLayout, i, width, height);
                    break;
                case 3:
                    threePeople(customLayout, i, width, height);
                    break;
                default:
                    break;
            }
            layouts.add(customLayout);
        }
        livePushCustomLayout.setMixInputFilterByStreams(layouts, audios);

        return livePushCustomLayout;
    }

    /**
     * 创建悬浮合流模式 RCRTCMixConfig
     *
     * @param hostStream 主播流
     * @return RCRTCMixConfig
     */
    public RCRTCMixConfig create_Suspension_MixConfig(RCRTCStream hostStream) {
        RCRTCMixConfig livePushCustomLayout = new RCRTCMixConfig();
        // With no host stream, the call logs an error and returns a config with no layout mode
        // set.
        if (hostStream == null) {
            Log.e(TAG, "create_Suspension_MixConfig . stream == null");
            return livePushCustomLayout;
        }

        livePushCustomLayout.setLayoutMode(RCRTCMixConfig.MixLayoutMode.SUSPENSION);
        livePushCustomLayout.setHostVideoStream(hostStream);
        return livePushCustomLayout;
    }


    /**
     * 创建自适应布局
     */
    public RCRTCMixConfig create_Adaptive_MixConfig() {
        RCRTCMixConfig livePushCustomLayout = new RCRTCMixConfig();
        livePushCustomLayout.setLayoutMode(RCRTCMixConfig.MixLayoutMode.ADAPTIVE);
        return livePushCustomLayout;
    }

    /**
     * 配置画布
     *
     * @param livePushCustomLayout
     * @param countIndex           流的数量
     * @return
     */
    private RCRTCMixConfig canvasConfiguration(RCRTCMixConfig livePushCustomLayout, int countIndex) {

        RCRTCMixConfig.MediaConfig mediaConfig = new RCRTCMixConfig.MediaConfig();
        livePushCustomLayout.setMediaConfig(mediaConfig);

        RCRTCMixConfig.MediaConfig.VideoConfig videoConfig = new RCRTCMixConfig.MediaConfig.VideoConfig();
        mediaConfig.setVideoConfig(videoConfig);

        RCRTCMixConfig.MediaConfig.VideoConfig.VideoLayout videoLayout = new RCRTCMixConfig.MediaConfig.VideoConfig.VideoLayout();
        videoConfig.setVideoLayout(videoLayout);


        videoConfig.setBackgroundColor(0x512BA1);
        //设置宽和高
        RCRTCVideoStreamConfig defaultStreamConfig = RCRTCEngine.getInstance().getDefaultVideoStream().getVideoConfig();
        // The mix uses the frame rate of the default local video stream.
        int fps = defaultStreamConfig.getVideoFps().getFps();

        // The helpers' tile coordinates assume this size. The top 240 square at x=120 leaves 120
        // pixels on each side (120+240+120=480). The lower tiles start at y=242 and are 258 high,
        // so they end at 500.
        width = 480;
        height =500;

        videoLayout.setWidth(480);
        videoLayout.setHeight(height);
        videoLayout.setFps(fps);

        //设置码率
        videoLayout.setBitrate(defaultStreamConfig.getMaxRate());
        //设置全局混流渲染方式为裁剪铺满
        videoConfig.setExtend(new RCRTCMixConfig.MediaConfig.VideoConfig.VideoExtend(RCRTCMixConfig.VideoRenderMode.CROP));


        return livePushCustomLayout;
    }

    /**
     * A centered 240x240 square at the top of the canvas.
     */
    private RCRTCMixConfig.CustomLayoutList.CustomLayout single(RCRTCMixConfig.CustomLayoutList.CustomLayout customLayout, int streamIndex, int width, int height) {
        customLayout.setX(120);
        customLayout.setY(0);
        customLayout.setWidth(240);
        customLayout.setHeight(240);
        return customLayout;
    }

    // 按该流用户在成员列表中的位置确定画面区域
    private RCRTCMixConfig.CustomLayoutList.CustomLayout twoPeople(RCRTCMixConfig.CustomLayoutList.CustomLayout customLayout, int streamIndex, int width, int height) {
        // Members with user ID 0 are skipped, so empty entries never match. The first member whose
        // ID, as a string, equals the stream's user ID decides the tile, and the loop stops there.
        for (int memberIndex = 0; memberIndex < mdata.size(); memberIndex++) {
            if (mdata.get(memberIndex).getUserId() != 0) {
                if (customLayout.getUserId().equals(String.valueOf(mdata.get(memberIndex).getUserId()))) {
                    switch (memberIndex) {
                        // Index 0 takes the top square. Indexes 1 and 2 take the lower tiles at x
                        // 0..238 and 240..478, leaving 2-pixel gaps. A match at index 3 or later
                        // sets no position.
                        case 0:
                            customLayout.setX(120);
                            customLayout.setY(0);
                            customLayout.setWidth(240);
                            customLayout.setHeight(240);
                            break;
                        case 1:
                            customLayout.setX(0);
                            customLayout.setY(240 + 2);
                            customLayout.setWidth(238);
                            customLayout.setHeight(258);
                            break;
                        case 2:
                            customLayout.setX(240);
                            customLayout.setY(240 + 2);
                            customLayout.setWidth(238);
                            customLayout.setHeight(258);
                            break;
                    }
                    break;
                }
            }
        }
        return customLayout;
    }

    /**
     * Places streams exactly as twoPeople does, and also logs the member list size.
     */
    private RCRTCMixConfig.CustomLayoutList.CustomLayout threePeople(RCRTCMixConfig.CustomLayoutList.CustomLayout customLayout, int streamIndex, int width, int height) {
        LogHelper.e("合流数据----" + mdata.size());
        for (int memberIndex = 0; memberIndex < mdata.size(); memberIndex++) {
            if (mdata.get(memberIndex).getUserId() != 0) {
                if (customLayout.getUserId().equals(String.valueOf(mdata.get(memberIndex).getUserId()))) {
                    switch (memberIndex) {
                        case 0:
                            customLayout.setX(120);
                            customLayout.setY(0);
                            customLayout.setWidth(240);
                            customLayout.setHeight(240);
                            break;
                        case 1:
                            customLayout.setX(0);
                            customLayout.setY(240 + 2);
                            customLayout.setWidth(238);
                            customLayout.setHeight(258);
                            break;
                        case 2:
                            customLayout.setX(240);
                            customLayout.setY(240 + 2);
                            customLayout.setWidth(238);
                            customLayout.setHeight(258);
                            break;
                    }
                    break;
                }
            }
        }
        return customLayout;
    }

    /**
     * A two-by-two grid of 240 squares at x 0 or 240 and y 140 or 380, chosen by member index.
     * Unlike the helpers above, it does not skip user ID 0.
     */
    private RCRTCMixConfig.CustomLayoutList.CustomLayout fourPeople(RCRTCMixConfig.CustomLayoutList.CustomLayout customLayout, int streamIndex, int width, int height) {
        for (int j = 0; j < mdata.size(); j++) {
            if (customLayout.getUserId().equals(String.valueOf(mdata.get(j).getUserId()))) {
                switch (j) {
                    case 0:
                        customLayout.setX(0);
                        customLayout.setY(140);
                        customLayout.setWidth(240);
                        customLayout.setHeight(240);
                        break;
                    case 1:
                        customLayout.setX(240);
                        customLayout.setY(140);
                        customLayout.setWidth(240);
                        customLayout.setHeight(240);
                        break;
                    case 2:
                        customLayout.setX(0);
                        customLayout.setY(380);
                        customLayout.setWidth(240);
                        customLayout.setHeight(240);
                        break;
                    case 3:
                        customLayout.setX(240);
                        customLayout.setY(380);
                        customLayout.setWidth(240);
                        customLayout.setHeight(240);
                        break;
                }
                break;
            }

        }
        return customLayout;
    }

}
