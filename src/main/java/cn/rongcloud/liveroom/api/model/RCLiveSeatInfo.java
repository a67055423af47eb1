/*
 * Mutable seat record with plain getters and setters; toJson and toString both produce its JSON
 * through JsonUtils, and clone returns a field-by-field copy. Since every field is a primitive or
 * a String, changes made to a clone never reach the original, which lets callers edit a seat
 * without touching the stored one.
 */
package cn.rongcloud.liveroom.api.model;

import cn.rongcloud.liveroom.utils.JsonUtils;

/**
 * 麦位信息，以 JSON 存在聊天室 KV（LIVE_VIDEO_SEAT_INFO_PRE_ + 位置）中。
 * 空麦位的 userId 为空；新麦位可音频、可视频，未锁定、未静音。
 */
public class RCLiveSeatInfo implements Cloneable {
    private int index;
    /**
     * Starts as an empty string rather than null, so getUserId on a fresh seat returns a non-null
     * value unless setUserId stores null.
     */
    private String userId = "";
    private boolean lock;
    private boolean mute;
    private boolean enableAudio = true;
    private boolean enableVideo = true;
    private boolean enableTiny;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isEnableAudio() {
        return enableAudio;
    }

    public void setEnableAudio(boolean enableAudio) {
        this.enableAudio = enableAudio;
    }

    public boolean isEnableVideo() {
        return enableVideo;
    }

    public void setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
    }

    public boolean isEnableTiny() {
        return enableTiny;
    }

    public void setEnableTiny(boolean enableTiny) {
        this.enableTiny = enableTiny;
    }

    public String toJson() {
        return JsonUtils.toJson(this);
    }

    /**
     * super.clone cannot fail here because the class implements Cloneable, so the catch is
     * unreachable and turns the checked exception into an AssertionError instead of declaring it.
     */
    @Override
    public RCLiveSeatInfo clone() {
        try {
            return (RCLiveSeatInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the same string as toJson, so logging a seat prints its JSON form.
     */
    @Override
    public String toString() {
        return toJson();
    }
}
