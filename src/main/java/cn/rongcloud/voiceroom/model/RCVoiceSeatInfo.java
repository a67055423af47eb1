/*
 * Describes one seat: its status, occupant, mute flag and extra text, plus a local speaking flag;
 * toJson and toString both give the JsonUtils form, and clone gives an independent copy.
 */
package cn.rongcloud.voiceroom.model;

import cn.rongcloud.liveroom.utils.JsonUtils;

/**
 * 麦位信息，以 JSON 存在聊天室 KV 中。speaking 只在本地记录说话状态，不写入 KV。
 */
public class RCVoiceSeatInfo implements Cloneable {
    /**
     * New seats start as empty rather than null, so getStatus returns null only after
     * setStatus(null).
     */
    private RCSeatStatus status = RCSeatStatus.RCSeatStatusEmpty;
    private String userId;
    private boolean mute;
    private String extra;
    /**
     * The transient modifier excludes this flag from Java serialization.
     */
    private transient boolean speaking;

    public enum RCSeatStatus {
        /** 空麦位 */
        RCSeatStatusEmpty,
        /** 有人 */
        RCSeatStatusUsing,
        /** 已锁定 */
        RCSeatStatusLocking
    }

    public RCSeatStatus getStatus() {
        return status;
    }

    public void setStatus(RCSeatStatus status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    public String toJson() {
        return JsonUtils.toJson(this);
    }

    @Override
    public RCVoiceSeatInfo clone() {
        try {
            // A shallow copy suffices because the enum, strings and booleans are immutable, so
            // changing the copy never touches the original.
            return (RCVoiceSeatInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return toJson();
    }
}
