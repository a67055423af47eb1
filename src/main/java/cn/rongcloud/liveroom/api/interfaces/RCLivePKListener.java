package cn.rongcloud.liveroom.api.interfaces;

import cn.rongcloud.liveroom.api.model.RCLiveVideoPK;

/**
 * PK 事件
 */
public interface RCLivePKListener {

    /** 收到其他房间主播的 PK 邀请 */
    void onReceivePKInvitation(String inviterRoomId, String inviterUserId);

    /** 对方取消了 PK 邀请 */
    void onPKInvitationCanceled(String inviterRoomId, String inviterUserId);

    /** 对方接受了自己发出的 PK 邀请 */
    void onAcceptPKInvitationFromRoom(String inviteeRoomId, String inviteeUserId);

    /** 对方拒绝了自己发出的 PK 邀请 */
    void onRejectPKInvitationFromRoom(String inviteeRoomId, String inviteeUserId, String reason);

    /** PK 开始 */
    void onPKBegin(RCLiveVideoPK videoPK);

    /** PK 结束 */
    void onPKFinish();
}
