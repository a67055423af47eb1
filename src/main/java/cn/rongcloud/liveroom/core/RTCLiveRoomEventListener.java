/*
 * Logs RTC room events and sends every event that changes the set of available streams into one
 * abstract onStreamsChange hook for the subclass. Those events are remote publish and unpublish,
 * CDN publish and unpublish, and live-stream publish and unpublish. Join, leave, offline, mute and
 * first-frame events are only logged and never reach the hook.
 */
package cn.rongcloud.liveroom.core;

import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCCDNInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;

import java.util.List;

public abstract class RTCLiveRoomEventListener extends IRCRTCRoomEventsListener {
    private final static String TAG = "RTCLiveRoomEventsListener";

    /**
     * 远端用户发布资源的回调
     */
    @Override
    public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
        VMLog.d(TAG, "onRemoteUserPublishResource : remoteUser = " + remoteUser + ",streams = " + streams);
        onStreamsChange();
    }

    @Override
    public void onPublishCDNStream(RCRTCCDNInputStream stream) {
        // The base handler runs before the hook, so the subclass reacts only after the superclass
        // has handled the CDN stream. The unpublish handler below keeps the same order.
        super.onPublishCDNStream(stream);
        onStreamsChange();
    }

    @Override
    public void onUnpublishCDNStream(RCRTCCDNInputStream stream) {
        super.onUnpublishCDNStream(stream);
        onStreamsChange();
    }

    @Override
    public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {
        // Mute changes on audio or video are logged only and do not call onStreamsChange.
        VMLog.d(TAG, "onRemoteUserMuteAudio : remoteUser = " + remoteUser + ",stream = " + stream + ",mute = " + mute);
    }

    @Override
    public void onRemoteUserMuteVideo(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {
        VMLog.d(TAG, "onRemoteUserMuteVideo : remoteUser = " + remoteUser + ",stream = " + stream + ",mute = " + mute);
    }

    /**
     * 远端用户取消发布资源的回调
     */
    @Override
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
        VMLog.d(TAG, "onRemoteUserUnpublishResource : remoteUser = " + remoteUser + ",streams = " + streams);
        onStreamsChange();
    }

    /**
     * 远端用户加入房间的回调
     */
    @Override
    public void onUserJoined(RCRTCRemoteUser remoteUser) {
        VMLog.d(TAG, "onUserJoined : remoteUser = " + remoteUser);
    }

    /**
     * 远端用户离开房间的回调
     */
    @Override
    public void onUserLeft(RCRTCRemoteUser remoteUser) {
        VMLog.d(TAG, "onUserLeft : remoteUser = " + remoteUser);
    }

    /**
     * 用户离线
     */
    @Override
    public void onUserOffline(RCRTCRemoteUser remoteUser) {
        // Unlike the other handlers, this log line calls getUserId on remoteUser, so a null user
        // would throw here.
        VMLog.d(TAG, "onUserOffline : remoteUser = " + remoteUser.getUserId());
    }

    /**
     * 已发布远端流的回调
     */
    @Override
    public void onPublishLiveStreams(List<RCRTCInputStream> streams) {
        VMLog.d(TAG, "onPublishLiveStreams : ");
        onStreamsChange();
    }

    /**
     * 远端流取消发布的回调
     */
    @Override
    public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {
        VMLog.d(TAG, "onUnpublishLiveStreams : ");
        onStreamsChange();
    }

    /**
     * 离开房间的回调
     */
    @Override
    public void onLeaveRoom(int reasonCode) {
        VMLog.d(TAG, "onLeaveRoom : reasonCode = " + reasonCode);
    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, String tagId) {
        super.onFirstRemoteVideoFrame(userId, tagId);
        VMLog.d(TAG, "onFirstRemoteVideoFrame");
    }

    @Override
    public void onReportFirstFrame(RCRTCInputStream stream, RCRTCMediaType type) {
        super.onReportFirstFrame(stream, type);
        VMLog.d(TAG, "onReportFirstFrame" + stream);
    }

    /**
     * Package-private, so only classes in this package can implement it. It gets no arguments
     * describing what changed, so the implementer must read the current streams itself each time
     * it is called.
     */
    abstract void onStreamsChange();
}
