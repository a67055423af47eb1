/*
 * Holds a room's name and seat count as a mutable bean; toJson serializes it through JsonUtils,
 * and toString returns the same JSON.
 */
package cn.rongcloud.voiceroom.model;

import cn.rongcloud.liveroom.utils.JsonUtils;

/**
 * 房间信息，以 JSON 存在聊天室 KV 中
 */
public class RCVoiceRoomInfo implements Cloneable {
    private String roomName;
    private int seatCount;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    public String toJson() {
        return JsonUtils.toJson(this);
    }

    @Override
    public RCVoiceRoomInfo clone() {
        try {
            // A shallow copy is complete here because the fields are a String and an int, and the
            // catch cannot run since the class implements Cloneable.
            return (RCVoiceRoomInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return toJson();
    }
}
