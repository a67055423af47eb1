// Stand-in for the RTC SDK's remote video stream (cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream).
// Binding a view makes the placeholder view name the stream's user.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStreamType;

public abstract class RCRTCVideoInputStream extends RCRTCInputStream {
    private transient RCRTCVideoView videoView;
    private RCRTCStreamType streamType = RCRTCStreamType.NORMAL;

    protected RCRTCVideoInputStream(String userId, String tag) {
        super(userId, RCRTCMediaType.VIDEO, tag);
    }

    public void setVideoView(RCRTCVideoView view) {
        if (videoView != null && videoView != view && videoView.getStream() == this) {
            videoView.bindStream(null);
        }
        videoView = view;
        if (view != null) {
            view.bindStream(this);
        }
    }

    public RCRTCVideoView getVideoView() {
        return videoView;
    }

    public void setStreamType(RCRTCStreamType streamType) {
        this.streamType = streamType;
    }
}
