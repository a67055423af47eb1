/*
 * Base layout for the live room. It gets the canvas and seat rectangles from LayoutManager by seat
 * count, puts the room creator at seat index 0, and does nothing when views are bound. Subclasses
 * such as RCLayout1v1 override onBindVideoView, call super, and then arrange the views.
 */
package cn.rongcloud.liveroom.weight.layout;

import cn.rongcloud.liveroom.api.RCRect;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.LayoutManager;
import cn.rongcloud.liveroom.weight.RCLiveCanvas;
import cn.rongcloud.liveroom.weight.interfaces.IRCLiveLayout;
import cn.rongcloud.liveroom.weight.wrapper.RCLiveVideoWrapperView;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;

import io.rong.imlib.RongCoreClient;

import java.util.List;
import java.util.Map;

public class RCLiveDefaultLayout implements IRCLiveLayout {
  /**
   * Taken from the runtime class, so a subclass logs under its own simple name, for example
   * "RCLayout1v1".
   */
  public final String TAG = getClass().getSimpleName();

  /**
   * Read from the IM client on every call rather than cached, so it always reflects the user
   * logged in at that moment.
   */
  public String getCurrentUserId() {
    return RongCoreClient.getInstance().getCurrentUserId();
  }

  @Override
  public RCLiveCanvas configCanvas(int count) {
    return LayoutManager.get().getCanvas(count);
  }

  @Override
  public RCRect[] seatFrameRects(int seatCount) {
    return LayoutManager.get().getFrames(seatCount);
  }

  @Override
  public int createrIndex(int seatCount) {
    // The creator is placed at index 0 whatever the seat count.
    return 0;
  }

  /**
   * Does nothing here. Subclasses put their view arrangement after their super call.
   */
  @Override
  public void onBindVideoView(
      int currentUserIndex,
      String roomUserId,
      List<RCLiveSeatInfo> seatInfos,
      List<RCLiveVideoWrapperView> videoViews,
      RCRTCVideoOutputStream myOutputStream,
      Map<String, RCRTCVideoInputStream> roomInputStreams) {}
}
