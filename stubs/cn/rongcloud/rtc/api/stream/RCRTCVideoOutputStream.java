// Stand-in for the RTC SDK's local video stream (cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream).
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public abstract class RCRTCVideoOutputStream extends RCRTCOutputStream {
    private transient RCRTCVideoView videoView;

    protected RCRTCVideoOutputStream(String userId, String tag) {
        super(userId, RCRTCMediaType.VIDEO, tag);
    }

    /**
     * Binds the local preview; null unbinds.
     */
    public void setVideoView(RCRTCVideoView view) {
        if (videoView != null && videoView != view && videoView.getStream() == this) {
            videoView.bindStream(null);
        }
        videoView = view;
        if (view != null) {
            view.bindStream(this);
        }
    }
}
