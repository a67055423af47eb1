/*
 * A FrameLayout around one RTC video view that fills it and stays at child index 0. A stream is
 * attached by handing it this video view: setOutputStream binds the local camera and
 * setInputStream binds a remote stream. unbindStream detaches both. removeAllViews is overridden
 * so overlay children can be cleared without losing the video view.
 */
package cn.rongcloud.liveroom.weight.wrapper;

import android.content.Context;
import android.widget.FrameLayout;

import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.core.RendererCommon;

public class RCLiveVideoWrapperView extends FrameLayout {
  private static final String TAG = "RCLiveVideoWrapperView";
  private RCRTCCameraOutputStream outputStream;
  private RCRTCVideoInputStream inputStream;
  /**
   * MATCH_PARENT both ways, so the video view fills the wrapper.
   */
  private FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
  private RCRTCVideoView videoView;

  public RCLiveVideoWrapperView(Context context) {
    super(context);
    videoView = new RCRTCVideoView(context);
    // Aspect-fill scaling crops the frame to cover the whole wrapper instead of letterboxing it.
    videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
    // Added at index 0 so later children draw over the video, and so the override of
    // removeAllViews can keep it.
    addView(videoView, 0, layoutParams);
  }

  public RCRTCVideoView getVideoView() {
    return videoView;
  }

  public void setOutputStream(RCRTCCameraOutputStream outputStream) {
    // A null stream is ignored, which leaves any earlier binding in place.
    if (outputStream == null || videoView == null) {
      return;
    }
    this.outputStream = outputStream;
    this.outputStream.setVideoView(videoView);
    VMLog.d(TAG, "mirror--" + outputStream.isFrontCamera());
  }

  public void setInputStream(RCRTCVideoInputStream inputStream) {
    if (inputStream == null || videoView == null) {
      return;
    }
    this.inputStream = inputStream;
    this.inputStream.setVideoView(videoView);
    // Remote video is always shown unmirrored.
    videoView.setMirror(false);
  }

  /** 置顶显示 */
  public void setOnTop() {
    // Both flags are set so this surface is ordered above other surfaces in the window.
    videoView.setZOrderOnTop(true);
    videoView.setZOrderMediaOverlay(true);
  }

  /**
   * 只保留根view
   */
  @Override
  public void removeAllViews() {
    final int count = getChildCount();
    // Walks backwards down to index 1, skipping the video view at 0. Going backwards means a
    // removal never shifts indexes that are still to be visited.
    for (int i = count - 1; i >= 1; i--) {
      removeViewAt(i);
    }
  }

  /**
   * 解绑流
   */
  public void unbindStream() {
    // The stream fields are kept after detaching, so a later call detaches them again.
    if (inputStream != null) {
      inputStream.setVideoView(null);
    }
    if (outputStream != null) {
      outputStream.setVideoView(null);
    }
  }
}
