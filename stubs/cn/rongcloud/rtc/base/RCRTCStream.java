// Stand-in for the RTC SDK's stream base class (cn.rongcloud.rtc.base.RCRTCStream): a stream of
// one user, one media type and one tag in the in-process media server.
package cn.rongcloud.rtc.base;

public abstract class RCRTCStream {
    protected final String userId;
    protected final RCRTCMediaType mediaType;
    protected final String tag;
    protected RCRTCResourceState resourceState = RCRTCResourceState.NORMAL;

    protected RCRTCStream(String userId, RCRTCMediaType mediaType, String tag) {
        this.userId = userId;
        this.mediaType = mediaType;
        this.tag = tag;
    }

    public String getUserId() {
        return userId;
    }

    public RCRTCMediaType getMediaType() {
        return mediaType;
    }

    public String getTag() {
        return tag;
    }

    public String getStreamId() {
        return userId + "_" + tag + "_" + mediaType.getDescription();
    }

    public RCRTCResourceState getResourceState() {
        return resourceState;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + getStreamId() + ", " + resourceState + "}";
    }
}
