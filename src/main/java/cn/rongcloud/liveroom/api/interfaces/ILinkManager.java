/*
 * Declares the link-mic flow in two directions: an audience member requests a seat and the host
 * accepts or rejects that request by userId, or the host invites a userId to a seatIndex and that
 * user accepts or rejects. Each step reports through RCLiveCallback, while the list of pending
 * request ids comes back through RCLiveResultCallback.
 */
package cn.rongcloud.liveroom.api.interfaces;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;

import java.util.List;

/**
 * 连麦管理：观众申请上麦、主播邀请上麦
 */
public interface ILinkManager {

    void setLiveLinkListener(RCLiveLinkListener listener);

    void requestLiveVideo(int seatIndex, RCLiveCallback callback);

    void cancelRequest(RCLiveCallback callback);

    void acceptRequest(String userId, RCLiveCallback callback);

    void rejectRequest(String userId, RCLiveCallback callback);

    void getRequestLiveVideoIds(RCLiveResultCallback<List<String>> callback);

    void inviteLiveVideo(String userId, int seatIndex, RCLiveCallback callback);

    void cancelInvitation(String userId, RCLiveCallback callback);

    void acceptInvitation(String userId, int seatIndex, RCLiveCallback callback);

    void rejectInvitation(String userId, RCLiveCallback callback);
}
