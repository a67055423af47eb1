package cn.rongcloud.liveroom.api.interfaces;

/**
 * 连麦事件
 */
public interface RCLiveLinkListener {

    /** 上麦申请列表变化 */
    void onLiveVideoRequestChange();

    /** 自己的上麦申请被同意 */
    void onLiveVideoRequestAccepted();

    /** 自己的上麦申请被拒绝 */
    void onLiveVideoRequestRejected();

    /** 上麦申请被取消 */
    void onLiveVideoRequestCanceled();

    /** 收到主播的上麦邀请 */
    void onLiveVideoInvitationReceived(String userId, int seatIndex);

    /** 主播取消了上麦邀请 */
    void onLiveVideoInvitationCanceled();

    /** 上麦邀请被接受 */
    void onLiveVideoInvitationAccepted(String userId);

    /** 上麦邀请被拒绝 */
    void onLiveVideoInvitationRejected(String userId);
}
