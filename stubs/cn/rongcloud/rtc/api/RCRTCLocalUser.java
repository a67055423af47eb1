// Stand-in for the RTC SDK's local user of a joined room (cn.rongcloud.rtc.api.RCRTCLocalUser):
// publishes the engine's default camera and microphone streams, subscribes offered streams,
// switches live role and sends PK invitations, all through the in-process media server of
// RCRTCRoom. Callbacks run on the main Looper.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RCRTCSubscribeState;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.engine.RTCEngineImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public operation checks the room and changes published, liveInfo or the room's role while
 * holding RCRTCRoom.LOCK, then answers its callback after the lock is released, so callbacks run
 * later on the main Looper and never under the lock. A non-null liveInfo marks the user as live:
 * publishLive succeeds at once while it is set, and unpublishAll clears it together with
 * published. switchToBroadcaster announces the join before the role change and the publish, while
 * switchToAudience unpublishes and announces the leave before the role change, so the other
 * members hear events in that order. Subscribing only marks streams SUBSCRIBED or INIT, and no
 * media is received.
 */
public class RCRTCLocalUser {
    private final RCRTCRoom room;
    private final String userId;
    final List<RCRTCOutputStream> published = new ArrayList<>();
    RCRTCLiveInfo liveInfo;

    RCRTCLocalUser(RCRTCRoom room, String userId) {
        this.room = room;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The streams this user publishes now.
     */
    public List<RCRTCOutputStream> getStreams() {
        synchronized (RCRTCRoom.LOCK) {
            return new ArrayList<>(published);
        }
    }

    public RCRTCCameraOutputStream getDefaultVideoStream() {
        return RCRTCEngine.getInstance().getDefaultVideoStream();
    }

    /**
     * Publishes the default streams as live streams; the audience is then offered the room's
     * mixed and CDN streams.
     */
    public void publishDefaultLiveStreams(final IRCRTCResultDataCallback<RCRTCLiveInfo> callback) {
        RTCErrorCode error;
        RCRTCLiveInfo info = null;
        synchronized (RCRTCRoom.LOCK) {
            error = publishLive(defaultStreams());
            info = liveInfo;
        }
        final RTCErrorCode fError = error;
        final RCRTCLiveInfo fInfo = info;
        RTCEngineImpl.runOnMainThread(() -> {
            if (callback == null) {
                return;
            }
            if (fError == null) {
                callback.onSuccess(fInfo);
            } else {
                callback.onFailed(fError);
            }
        });
    }

    /**
     * The default microphone stream, and the camera stream unless the room is audio only.
     */
    private List<RCRTCOutputStream> defaultStreams() {
        List<RCRTCOutputStream> streams = new ArrayList<>();
        if (room.getRoomType() != RCRTCRoomType.LIVE_AUDIO) {
            streams.add(RCRTCEngine.getInstance().getDefaultVideoStream());
        }
        streams.add(RCRTCEngine.getInstance().getDefaultAudioStream());
        return streams;
    }

    private RTCErrorCode publishLive(List<? extends RCRTCOutputStream> requested) {
        if (!room.isJoined()) {
            return RTCErrorCode.RongRTCCodeNotInRoom;
        }
        if (room.role != RCRTCLiveRole.BROADCASTER) {
            return RTCErrorCode.RongRTCCodeRoleError;
        }
        if (liveInfo != null) {
            return null;
        }
        List<RCRTCOutputStream> streams = new ArrayList<>();
        for (RCRTCOutputStream stream : requested) {
            // A null stream, which is what the engine's default stream getters give while no user
            // is connected, fails the whole call with NotConnected before anything is added to
            // published.
            if (stream == null) {
                return RTCErrorCode.RongRTCCodeNotConnected;
            }
            streams.add(stream);
        }
        if (streams.isEmpty()) {
            return RTCErrorCode.RongRTCCodeParameterError;
        }
        published.addAll(streams);
        liveInfo = new RCRTCLiveInfo(room.getRoomId(), userId);
        room.announcePublish(streams);
        return null;
    }

    public void unpublishDefaultLiveStreams(IRCRTCResultCallback callback) {
        RTCErrorCode error = null;
        synchronized (RCRTCRoom.LOCK) {
            if (!room.isJoined()) {
                error = RTCErrorCode.RongRTCCodeNotInRoom;
            } else {
                unpublishAll();
            }
        }
        RCRTCRoom.answer(callback, error);
    }

    private void unpublishAll() {
        List<RCRTCOutputStream> streams = new ArrayList<>(published);
        published.clear();
        liveInfo = null;
        if (!streams.isEmpty()) {
            room.announceUnpublish(streams);
        }
    }

    /**
     * Succeeds when every stream is still offered to this user (by this room or a joined other
     * room); the streams are then marked subscribed.
     */
    public void subscribeStreams(List<? extends RCRTCInputStream> streams, IRCRTCResultCallback callback) {
        RTCErrorCode error = null;
        synchronized (RCRTCRoom.LOCK) {
            if (!room.isJoined()) {
                error = RTCErrorCode.RongRTCCodeNotInRoom;
            } else if (streams == null) {
                error = RTCErrorCode.RongRTCCodeParameterError;
            } else {
                for (RCRTCInputStream stream : streams) {
                    if (stream == null || !RCRTCRoom.isOffered(stream)) {
                        error = RTCErrorCode.RongRTCCodeResourceNotExist;
                        break;
                    }
                }
                if (error == null) {
                    for (RCRTCInputStream stream : streams) {
                        stream.setSubscribeState(RCRTCSubscribeState.SUBSCRIBED);
                    }
                }
            }
        }
        RCRTCRoom.answer(callback, error);
    }

    /**
     * As above, handing back the subscribed streams.
     */
    public void subscribeStreams(final List<? extends RCRTCInputStream> streams,
                                 final IRCRTCResultDataCallback<List<RCRTCInputStream>> callback) {
        subscribeStreams(streams, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(new ArrayList<RCRTCInputStream>(streams));
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    public void subscribeStream(RCRTCInputStream stream, IRCRTCResultCallback callback) {
        subscribeStreams(Collections.singletonList(stream), callback);
    }

    public void unsubscribeStreams(List<? extends RCRTCInputStream> streams, IRCRTCResultCallback callback) {
        RTCErrorCode error = null;
        synchronized (RCRTCRoom.LOCK) {
            if (!room.isJoined()) {
                error = RTCErrorCode.RongRTCCodeNotInRoom;
            } else if (streams == null) {
                error = RTCErrorCode.RongRTCCodeParameterError;
            } else {
                for (RCRTCInputStream stream : streams) {
                    if (stream != null) {
                        stream.setSubscribeState(RCRTCSubscribeState.INIT);
                    }
                }
            }
        }
        RCRTCRoom.answer(callback, error);
    }

    public void unsubscribeStream(RCRTCInputStream stream, IRCRTCResultCallback callback) {
        unsubscribeStreams(Collections.singletonList(stream), callback);
    }

    /**
     * An audience member becomes a member of the room and publishes the given local streams as
     * live streams; the live handle is handed back.
     */
    public void switchToBroadcaster(List<? extends RCRTCOutputStream> streams,
                                    final IRCRTCSwitchRoleDataCallback<RCRTCLiveInfo> callback) {
        RTCErrorCode error = null;
        RCRTCLiveInfo info;
        synchronized (RCRTCRoom.LOCK) {
            if (!room.isJoined()) {
                error = RTCErrorCode.RongRTCCodeNotInRoom;
            } else {
                if (room.role != RCRTCLiveRole.BROADCASTER) {
                    room.role = RCRTCLiveRole.BROADCASTER;
                    room.updateLive();
                    room.announceJoin();
                    room.announceRole(RCRTCLiveRole.BROADCASTER);
                }
                error = streams == null ? RTCErrorCode.RongRTCCodeParameterError : publishLive(streams);
            }
            info = liveInfo;
        }
        final RTCErrorCode fError = error;
        final RCRTCLiveInfo fInfo = info;
        RTCEngineImpl.runOnMainThread(() -> {
            if (callback == null) {
                return;
            }
            if (fError == null) {
                callback.onSuccess(fInfo);
            } else {
                callback.onFailed(fError);
            }
        });
    }

    /**
     * A member stops publishing and becomes audience again: the others see the user leave.
     */
    public void switchToAudience(final IRCRTCSwitchRoleCallback callback) {
        RTCErrorCode error = null;
        synchronized (RCRTCRoom.LOCK) {
            if (!room.isJoined()) {
                error = RTCErrorCode.RongRTCCodeNotInRoom;
            } else if (room.role != RCRTCLiveRole.AUDIENCE) {
                unpublishAll();
                room.announceLeave();
                room.role = RCRTCLiveRole.AUDIENCE;
                room.announceRole(RCRTCLiveRole.AUDIENCE);
                room.updateLive();
            }
        }
        final RTCErrorCode fError = error;
        RTCEngineImpl.runOnMainThread(() -> {
            if (callback == null) {
                return;
            }
            if (fError == null) {
                callback.onSuccess();
            } else {
                callback.onFailed(fError);
            }
        });
    }

    /**
     * Invites the host of another room to a PK; the invitee's room listener hears of it.
     */
    public void requestJoinOtherRoom(String inviteeRoomId, String inviteeUserId, boolean autoMix, final String extra,
                                     IRCRTCResultCallback callback) {
        final String roomId = room.getRoomId();
        RTCErrorCode error = toOtherRoom(inviteeRoomId, inviteeUserId,
                l -> l.onRequestJoinOtherRoom(roomId, userId, extra));
        RCRTCRoom.answer(callback, error);
    }

    public void cancelRequestJoinOtherRoom(String inviteeRoomId, String inviteeUserId, final String extra,
                                           IRCRTCResultCallback callback) {
        final String roomId = room.getRoomId();
        RTCErrorCode error = toOtherRoom(inviteeRoomId, inviteeUserId,
                l -> l.onCancelRequestOtherRoom(roomId, userId, extra));
        RCRTCRoom.answer(callback, error);
    }

    /**
     * Answers a PK invitation; the inviter's room listener hears the answer.
     */
    public void responseJoinOtherRoom(final String inviterRoomId, final String inviterUserId, final boolean agree,
                                      boolean autoMix, final String extra, IRCRTCResultCallback callback) {
        final String roomId = room.getRoomId();
        RTCErrorCode error = toOtherRoom(inviterRoomId, inviterUserId,
                l -> l.onResponseJoinOtherRoom(inviterRoomId, inviterUserId, roomId, userId, agree, extra));
        RCRTCRoom.answer(callback, error);
    }

    private RTCErrorCode toOtherRoom(String otherRoomId, String otherUserId, RCRTCRoom.Event event) {
        synchronized (RCRTCRoom.LOCK) {
            if (!room.isJoined()) {
                return RTCErrorCode.RongRTCCodeNotInRoom;
            }
            if (!RCRTCRoom.roomExists(otherRoomId)) {
                return RTCErrorCode.RongRTCCodeRoomNotExist;
            }
            RCRTCRoom other = RCRTCRoom.findUser(otherRoomId, otherUserId);
            if (other == null) {
                return RTCErrorCode.RongRTCCodeUserNotInRoom;
            }
            other.post(event);
            return null;
        }
    }
}
