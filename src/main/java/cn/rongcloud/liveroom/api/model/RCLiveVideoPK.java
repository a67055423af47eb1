/*
 * Records one PK session as the inviter's and the invitee's user and room ids, together with the
 * mix type and two offsets saved before the PK began. The opponent lookups compare the stored ids
 * against the room and local user that the RTC engine holds at call time. This means the same
 * object gives the other side's ids from either host's point of view. toString lists only the four
 * ids, while toJson delegates serialization to JsonUtils.
 */
package cn.rongcloud.liveroom.api.model;

import android.text.TextUtils;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.utils.JsonUtils;
import cn.rongcloud.rtc.api.RCRTCEngine;

public class RCLiveVideoPK {

    private String inviterUserId;
    private String inviterRoomId;
    private String inviteeUserId;
    private String inviteeRoomId;

    // Save the pre-PK mixing state
    public int pKBeforeMixType = RCLiveMixType.RCMixTypeOneToOne.getValue();
    /**
     * Together with pKBeforeMixType, these offsets are stored by setOnPKBefore. Until that call
     * they stay 0, and the mix type stays one-to-one.
     */
    public int pKLastDevY = 0;
    public int pKLastDevX = 0;

    public RCLiveVideoPK(String inviterUserId, String inviterRoomId, String inviteeUserId, String inviteeRoomId) {
        this.inviterUserId = inviterUserId;
        this.inviterRoomId = inviterRoomId;
        this.inviteeUserId = inviteeUserId;
        this.inviteeRoomId = inviteeRoomId;
    }

    /**
     * The arguments come in the order Y then X, the reverse of the field declaration order.
     */
    public void setOnPKBefore(int mixType, int lastdevY, int lastdevX) {
        pKBeforeMixType = mixType;
        pKLastDevY = lastdevY;
        pKLastDevX = lastdevX;
    }

    /**
     * getter#PK发起方UserId
     *
     * @return
     */
    public String getInviterUserId() {
        return inviterUserId;
    }

    /**
     * setter#PK发起方UserId
     *
     * @param userID
     */
    public void setInviterUserId(String userID) {
        this.inviterUserId = userID;
    }

    /**
     * getter#PK发起方RoomId
     *
     * @return
     */
    public String getInviterRoomId() {
        return inviterRoomId;
    }

    /**
     * setter#PK发起方RoomId
     *
     * @param roomId
     */
    public void setInviterRoomId(String roomId) {
        this.inviterRoomId = roomId;
    }

    /**
     * getter#PK响应方UserId
     *
     * @return
     */
    public String getInviteeUserId() {
        return inviteeUserId;
    }

    /**
     * setter#PK响应方UserId
     *
     * @param userId
     */
    public void setInviteeUserId(String userId) {
        this.inviteeUserId = userId;
    }


    /**
     * getter#PK响应方RoomId
     *
     * @return
     */
    public String getInviteeRoomId() {
        return inviteeRoomId;
    }

    /**
     * setter#PK响应方RoomId
     *
     * @param roomId
     */
    public void setInviteeRoomId(String roomId) {
        this.inviteeRoomId = roomId;
    }

    /**
     * These helpers read the engine's current room on every call, so the engine must have a room
     * when the opponent lookups run.
     */
    private String getRoomId() {
        return RCRTCEngine.getInstance().getRoom().getRoomId();
    }

    private String getRoomUserId() {
        return RCRTCEngine.getInstance().getRoom().getLocalUser().getUserId();
    }

    /**
     * 获取PK对面主播的房间号码
     *
     * @return
     */
    public String getOtherRoomId() {
        // If the current room is the invitee's, the inviter's room is returned; any other case
        // returns the invitee's room. For example, with inviter R1 and invitee R2, a host in R2
        // gets R1 and a host in R1 gets R2. A host in neither room also gets R2.
        if (TextUtils.equals(inviteeRoomId, getRoomId())) {
            return inviterRoomId;
        } else {
            return inviteeRoomId;
        }
    }

    /**
     * 获取PK对面主播的用户账号
     *
     * @return
     */
    public String getOtherRoomUserId() {
        // The same rule applies to users: the inviter's id is returned only when the local user is
        // the invitee. TextUtils.equals counts two nulls as equal.
        if (TextUtils.equals(inviteeUserId, getRoomUserId())) {
            return inviterUserId;
        } else {
            return inviteeUserId;
        }
    }

    @Override
    public String toString() {
        return "RCLiveVideoPK{" +
                "inviterUserId='" + inviterUserId + '\'' +
                ", inviterRoomId='" + inviterRoomId + '\'' +
                ", inviteeUserId='" + inviteeUserId + '\'' +
                ", inviteeRoomId='" + inviteeRoomId + '\'' +
                '}';
    }

    /**
     * Unlike toString, the JSON output depends on how JsonUtils serializes this object.
     */
    public String toJson() {
        return JsonUtils.toJson(this);
    }
}
