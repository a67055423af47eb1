/*
 * An RCRTCVideoView that also serves as its own ICDNPlayer: getView returns this view, and start
 * and stop do nothing.
 */
package cn.rongcloud.liveroom.weight;

import android.content.Context;

import cn.rongcloud.liveroom.weight.interfaces.ICDNPlayer;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

/**
 * 观众端内置播放器：渲染订阅到的合流或 CDN 流。流由 RCAudienceVideoView 在订阅时绑定，
 * 所以 start/stop 不做额外的事；realWidth/realHeight 记录画布大小。
 */
public class RCRTCAudienceVideoView extends RCRTCVideoView implements ICDNPlayer {
    int realWidth;
    int realHeight;

    public RCRTCAudienceVideoView(Context context) {
        super(context);
    }

    @Override
    public RCRTCAudienceVideoView getView() {
        return this;
    }

    @Override
    public void start(String roomId) {
    }

    @Override
    public void stop() {
    }

    /**
     * 画布大小变化后重绘
     */
    public void invalidate(int width, int height) {
        // Stores the new canvas size in the package-visible fields before asking for a redraw;
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        realWidth = width;
        realHeight = height;
        postInvalidate();
    }
}
