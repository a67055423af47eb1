/*
 * Sets up the two-seat (1v1) video layout. The default binding runs first. Then, if there are
 * exactly two seats and two views, the second view is raised above the first and hidden while its
 * seat has no user. Canvas, seat frames and creator index all come unchanged from
 * RCLiveDefaultLayout.
 */
package cn.rongcloud.liveroom.weight.layout;

import android.text.TextUtils;
import android.view.View;

import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.liveroom.weight.wrapper.RCLiveVideoWrapperView;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;

import java.util.List;
import java.util.Map;

/** 1v1 布局界面控制 */
public class RCLayout1v1 extends RCLiveDefaultLayout {
  /**
   * The layout only adjusts views when both the view list and the seat list have exactly this many
   * entries.
   */
  private static final int SEAT_COUNT = 2;

  @Override
  public void onBindVideoView(
      int currentUserIndex,
      String roomUserId,
      List<RCLiveSeatInfo> seatInfos,
      List<RCLiveVideoWrapperView> videoViews,
      RCRTCVideoOutputStream myOutputStream,
      Map<String, RCRTCVideoInputStream> roomInputStreams) {
    VMLog.d(TAG, "roomOwnerId = " + roomUserId);
    VMLog.d(TAG, "currentId = " + getCurrentUserId());
    VMLog.d(TAG, "videoList = " + videoViews.size());
    VMLog.d(TAG, "seatInfos = " + seatInfos.size());
    // The base implementation runs first, so this class only adds adjustments on top of whatever
    // the base bound.
    super.onBindVideoView(
        currentUserIndex,
        roomUserId,
        seatInfos,
        videoViews,
        myOutputStream,
        roomInputStreams);
    // Any other count, for example three seats or one view, leaves the views exactly as the base
    // call left them.
    if (videoViews == null || SEAT_COUNT != videoViews.size() || seatInfos.size() != SEAT_COUNT) {
      return;
    }
    // Only the second seat's view (index 1) is changed. The first seat's view keeps its default
    // stacking and visibility.
    RCLiveVideoWrapperView videoView = videoViews.get(1);
    // Puts this view's video surface in front of the first seat's surface.
    videoView.setOnTop();
    // The wrapper and its inner video view both follow seat 1's user id. A null or empty id hides
    // them with GONE, and any other id shows them.
    videoView.setVisibility(TextUtils.isEmpty(seatInfos.get(1).getUserId()) ? View.GONE : View.VISIBLE);
    videoView.getVideoView().setVisibility(!TextUtils.isEmpty(seatInfos.get(1).getUserId()) ? View.VISIBLE : View.GONE);
  }
}
