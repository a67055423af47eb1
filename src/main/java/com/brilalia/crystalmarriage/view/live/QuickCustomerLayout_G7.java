/*
 * Supplies a fixed seven-seat video layout to the live-room SDK through IRCLiveLayout. Every seat
 * index gets the same 720x800 canvas, the host is always seat 0, and seatFrameRects returns the
 * grid7Frames set whatever index is asked for. onBindVideoView does nothing.
 */
package com.brilalia.crystalmarriage.view.live;

import cn.rongcloud.liveroom.api.RCRect;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.weight.RCLiveCanvas;
import cn.rongcloud.liveroom.weight.interfaces.IRCLiveLayout;
import cn.rongcloud.liveroom.weight.wrapper.RCLiveVideoWrapperView;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;

import java.util.List;
import java.util.Map;

/**
 * 自定义布局架构
 */
public class QuickCustomerLayout_G7 implements IRCLiveLayout {
    /**
     * Canvas size in pixels, shared by every seat index in configCanvas.
     */
    private static final int width = 720;
    private static final int height = 800;
    //自定义类型
    public static final int CUSTOMER_G7 = 8;

    @Override
    public RCLiveCanvas configCanvas(int seatIndex) {
        return new RCLiveCanvas(width, height);
    }

    // 主播所在座位的下标
    @Override
    public int createrIndex(int seatSize) {
        // The host is seat 0 whatever the seat count, which places the host in the small first
        // frame.
        return 0;
    }

    @Override
    public RCRect[] seatFrameRects(int canvasViewIndex) {
        return grid7Frames();
    }

    // 左上角一个小窗，下方两行各三个座位
    static RCRect[] grid7Frames() {
        // Frames are fractions of the canvas: one small window near the top left, then two rows of
        // three equal cells, each a third of the width, so 240 px on the 720-wide canvas, with
        // rows starting at 0.295 and 0.629 of the height.
        return new RCRect[]{
                new RCRect(0.01f, 0.02f, 0.29761904f, 0.26881722f),
                new RCRect(0f, 0.29498526f, 0.33333334f, 0.33333334f),
                new RCRect(0.33333334f, 0.29498526f, 0.33333334f, 0.33333334f),
                new RCRect(0.6666667f, 0.29498526f, 0.33333334f, 0.33333334f),

                new RCRect(0f, 0.62893087f, 0.33333334f, 0.33333334f),
                new RCRect(0.33333334f, 0.62893087f, 0.33333334f, 0.33333334f),
                new RCRect(0.6666667f, 0.62893087f, 0.33333334f, 0.33333334f)
        };
    }

    /**
     * Left empty, so no stream is attached to any container here.
     */
    @Override
    public void onBindVideoView(int seatIndex, String userId, List<RCLiveSeatInfo> seatViewData,
                                List<RCLiveVideoWrapperView> streamContainer, RCRTCVideoOutputStream localVideo,
                                Map<String, RCRTCVideoInputStream> subscribedVideo) {
    }
}
