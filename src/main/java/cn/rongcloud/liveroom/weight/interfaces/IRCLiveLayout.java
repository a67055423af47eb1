/*
 * Layout strategy keyed by an int mixType: it supplies the canvas, the creator's seat index and
 * one RCRect per seat. onBindVideoView then pairs the seat list with wrapper views, attaching the
 * local output stream or an input stream from the room, keyed by a String.
 */
package cn.rongcloud.liveroom.weight.interfaces;

import cn.rongcloud.liveroom.api.RCRect;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.weight.RCLiveCanvas;
import cn.rongcloud.liveroom.weight.wrapper.RCLiveVideoWrapperView;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;

import java.util.List;
import java.util.Map;

/**
 * 混流布局：画布、座位位置、主播座位，以及把视频流绑定到座位视图
 */
public interface IRCLiveLayout {

    RCLiveCanvas configCanvas(int mixType);

    int createrIndex(int mixType);

    RCRect[] seatFrameRects(int mixType);

    void onBindVideoView(int currentUserIndex, String roomUserId, List<RCLiveSeatInfo> seatInfos,
                         List<RCLiveVideoWrapperView> videoViews, RCRTCVideoOutputStream myOutputStream,
                         Map<String, RCRTCVideoInputStream> roomInputStreams);
}
