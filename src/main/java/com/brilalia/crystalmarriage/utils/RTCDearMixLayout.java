/*
 * Singleton that builds the matchmaking-room mix layout. It copies the video streams and sorts
 * every stream after the host by the guest's position in the member list. One cell per stream is
 * placed with RTCMixLayout's canvas and cell helpers, and every given audio stream is added to the
 * audio mix. The caller's stream list is not reordered.
 */
package com.brilalia.crystalmarriage.utils;

import cn.rongcloud.rtc.api.RCRTCMixConfig;
import cn.rongcloud.rtc.base.RCRTCStream;

import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 专属相亲房的合流布局，和房间里两人、三人、四人的画面一致：
 * 两人左右平分；三人时主播在上方居中，两位嘉宾在下方；四人为田字格。
 * 主播（第一路流）总在第一格，嘉宾按其在成员列表中的顺序排，不在列表里的按流的顺序排在后面。
 */
public class RTCDearMixLayout {

    private static class holder {
        static RTCDearMixLayout layout = new RTCDearMixLayout();
    }

    private RTCDearMixLayout() {
    }

    public static RTCDearMixLayout getInstance() {
        return holder.layout;
    }

    /**
     * 创建自定义布局
     *
     * @param streams    本地视频流在前，其后是已订阅的远端视频流
     * @param audios     参与合流的音频流
     * @param mBeginBean 活动详情
     * @param mdata      麦上成员，可以为 null
     */
    public RCRTCMixConfig create_Custom_MixConfig(List<RCRTCStream> streams, List<RCRTCStream> audios, BeginBean mBeginBean, List<MemberListBean> mdata) {
        // The canvas size comes from the local default video stream, through RTCMixLayout.
        RCRTCMixConfig config = RTCMixLayout.customConfig();
        int width = RTCMixLayout.canvasWidth(config);
        int height = RTCMixLayout.canvasHeight(config);

        // A copy, so the sort below does not touch the caller's list.
        List<RCRTCStream> ordered = new ArrayList<>(streams);
        // Sorting applies only with two or more guests; the host at index 0 always stays first.
        if (ordered.size() > 2) {
            List<RCRTCStream> guests = ordered.subList(1, ordered.size());
            // List.sort is stable, so guests missing from the list all get MAX_VALUE and keep
            // their stream order behind the listed ones; Integer.compare handles MAX_VALUE without
            // overflow.
            guests.sort((a, b) -> Integer.compare(memberIndex(a, mdata), memberIndex(b, mdata)));
        }

        int number = ordered.size();
        int halfW = width / 2;
        int halfH = height / 2;
        ArrayList<RCRTCMixConfig.CustomLayoutList.CustomLayout> layouts = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            RCRTCStream stream = ordered.get(i);
            if (number == 1) {
                layouts.add(RTCMixLayout.cell(stream, 0, 0, width, height));
            } else if (number == 2) {
                layouts.add(RTCMixLayout.cell(stream, i * halfW, 0, halfW, height));
            } else if (number == 3 && i == 0) {
                // The host is centred: on a 720x1280 canvas, halfW 360 and halfH 640 give a
                // 360x640 cell at x 180, y 0.
                layouts.add(RTCMixLayout.cell(stream, halfW / 2, 0, halfW, halfH));
            } else if (number == 3) {
                // With the same canvas, guests 1 and 2 are placed at (0, 640) and (360, 640).
                layouts.add(RTCMixLayout.cell(stream, (i - 1) * halfW, halfH, halfW, halfH));
            } else {
                // 四人及以上为两列，行高随行数平分
                int rows = (number + 1) / 2;
                // Four streams give 2 rows of 640; five give 3 rows of 426, with the fifth alone
                // in the left column of the last row.
                int h = height / rows;
                layouts.add(RTCMixLayout.cell(stream, (i % 2) * halfW, (i / 2) * h, halfW, h));
            }
        }

        ArrayList<RCRTCMixConfig.CustomLayoutList.CustomMixAudio> mixAudios = new ArrayList<>();
        for (RCRTCStream audio : audios) {
            RCRTCMixConfig.CustomLayoutList.CustomMixAudio customMixAudio = new RCRTCMixConfig.CustomLayoutList.CustomMixAudio();
            customMixAudio.setAudioStream(audio);
            mixAudios.add(customMixAudio);
        }
        // Video cells and the audio list are applied together; audio comes only from the audios
        // argument.
        config.setMixInputFilterByStreams(layouts, mixAudios);
        return config;
    }

    /**
     * 流的用户在成员列表中的位置；没有列表或不在列表里时排在最后
     */
    private int memberIndex(RCRTCStream stream, List<MemberListBean> mdata) {
        if (mdata != null) {
            for (int i = 0; i < mdata.size(); i++) {
                // The member's user id is turned into a string before the comparison, because the
                // stream's id is a string.
                if (String.valueOf(mdata.get(i).getUserId()).equals(stream.getUserId())) {
                    return i;
                }
            }
        }
        return Integer.MAX_VALUE;
    }
}
