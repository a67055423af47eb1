// Stand-in for the RTC SDK's joined room (cn.rongcloud.rtc.api.RCRTCRoom), and the in-process media
// server behind it.
//
// The server is one process-wide map: roomId -> the RCRTCRoom objects joined to that room, one per
// user (the user id is the engine's current user when joining: the IM stand-in's connected user,
// or the one set with RTCEngineImpl.setCurrentUserId), plus the RCRTCOtherRoom views that hosts in a
// PK open on it. Broadcasters are the room's members: every other room object of the same room
// sees a member as an RCRTCRemoteUser, with one input stream per stream the member publishes, and
// hears of joins, leaves, publishes, mutes and role switches through its listener. While a member
// publishes live streams the audience is offered the room's mixed (MCU) streams and its CDN stream.
// Listeners and callbacks run on the main Looper. The room, with its attributes, ends when its last
// user leaves.
package cn.rongcloud.rtc.api;

import android.text.TextUtils;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCCDNInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCResourceState;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.center.stream.RCVideoInputStreamImpl;
import cn.rongcloud.rtc.engine.RTCEngineImpl;

import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RCRTCRoom {
    static final Object LOCK = new Object();
    private static final Map<String, List<RCRTCRoom>> ROOMS = new HashMap<>();
    private static final Map<String, Map<String, String>> ATTRIBUTES = new HashMap<>();
    private static final String MCU_TAG = "RongCloudRTC_MCU";

    private final String roomId;
    private final RCRTCRoomType roomType;
    final RCRTCLocalUser localUser;
    RCRTCLiveRole role;
    private final Map<String, RCRTCRemoteUser> remoteUsers = new LinkedHashMap<>();
    private List<RCRTCInputStream> liveStreams = Collections.emptyList();
    private RCRTCCDNInputStream cdnStream;
    private IRCRTCRoomEventsListener listener;
    private boolean remoteAudioMuted;

    RCRTCRoom(String roomId, String userId, RCRTCRoomType roomType, RCRTCLiveRole role) {
        this.roomId = roomId;
        this.roomType = roomType;
        this.role = role;
        this.localUser = new RCRTCLocalUser(this, userId);
    }

    public String getRoomId() {
        return roomId;
    }

    public RCRTCLocalUser getLocalUser() {
        return localUser;
    }

    public List<RCRTCRemoteUser> getRemoteUsers() {
        synchronized (LOCK) {
            return new ArrayList<>(remoteUsers.values());
        }
    }

    public RCRTCRemoteUser getRemoteUser(String userId) {
        synchronized (LOCK) {
            return remoteUsers.get(userId);
        }
    }

    /**
     * The room's mixed streams, offered to the audience while a member publishes live; else empty.
     */
    public List<RCRTCInputStream> getLiveStreams() {
        synchronized (LOCK) {
            return new ArrayList<>(liveStreams);
        }
    }

    public RCRTCCDNInputStream getCDNStream() {
        synchronized (LOCK) {
            return cdnStream;
        }
    }

    public void registerRoomListener(IRCRTCRoomEventsListener listener) {
        this.listener = listener;
    }

    public void unregisterRoomListener() {
        this.listener = null;
    }

    /**
     * Silences (true) or restores the playback of every remote user; nothing is sent to the server.
     */
    public void muteAllRemoteAudio(boolean mute) {
        this.remoteAudioMuted = mute;
    }

    /**
     * Stores one room attribute on the server, where every user of the room reads it. The
     * message, which would announce the change, is not sent.
     */
    public void setRoomAttribute(String key, String value, MessageContent message, final IRCRTCResultCallback callback) {
        final boolean ok;
        synchronized (LOCK) {
            ok = !TextUtils.isEmpty(key) && isJoined();
            if (ok) {
                Map<String, String> attributes = ATTRIBUTES.get(roomId);
                if (attributes == null) {
                    attributes = new HashMap<>();
                    ATTRIBUTES.put(roomId, attributes);
                }
                attributes.put(key, value);
            }
        }
        answer(callback, ok ? null : (isJoined() ? RTCErrorCode.RongRTCCodeParameterError : RTCErrorCode.RongRTCCodeNotInRoom));
    }

    /**
     * Reads the given attributes, or all of them for a null or empty key list.
     */
    public void getRoomAttributes(List<String> keys, final IRCRTCResultDataCallback<Map<String, String>> callback) {
        final Map<String, String> result = new HashMap<>();
        final boolean joined;
        synchronized (LOCK) {
            joined = isJoined();
            Map<String, String> attributes = ATTRIBUTES.get(roomId);
            if (joined && attributes != null) {
                if (keys == null || keys.isEmpty()) {
                    result.putAll(attributes);
                } else {
                    for (String key : keys) {
                        if (attributes.containsKey(key)) {
                            result.put(key, attributes.get(key));
                        }
                    }
                }
            }
        }
        RTCEngineImpl.runOnMainThread(() -> {
            if (callback == null) {
                return;
            }
            if (joined) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
            }
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Media server (all under LOCK)

    /**
     * A broadcaster of a room it joined itself; other-room views are never members.
     */
    boolean isMember() {
        return role == RCRTCLiveRole.BROADCASTER;
    }

    boolean isJoined() {
        synchronized (LOCK) {
            List<RCRTCRoom> rooms = ROOMS.get(roomId);
            return rooms != null && rooms.contains(this);
        }
    }

    RCRTCRoomType getRoomType() {
        return roomType;
    }

    static boolean roomExists(String roomId) {
        synchronized (LOCK) {
            List<RCRTCRoom> rooms = ROOMS.get(roomId);
            return rooms != null && !rooms.isEmpty();
        }
    }

    /**
     * The room object of a user who joined roomId, or null.
     */
    static RCRTCRoom findUser(String roomId, String userId) {
        synchronized (LOCK) {
            List<RCRTCRoom> rooms = ROOMS.get(roomId);
            if (rooms != null) {
                for (RCRTCRoom room : rooms) {
                    if (!(room instanceof RCRTCOtherRoom) && TextUtils.equals(room.localUser.getUserId(), userId)) {
                        return room;
                    }
                }
            }
            return null;
        }
    }

    /**
     * The room objects of the members (broadcasters) of roomId.
     */
    static List<RCRTCRoom> membersOf(String roomId) {
        synchronized (LOCK) {
            List<RCRTCRoom> result = new ArrayList<>();
            List<RCRTCRoom> rooms = ROOMS.get(roomId);
            if (rooms != null) {
                for (RCRTCRoom room : rooms) {
                    if (room.isMember() && !(room instanceof RCRTCOtherRoom)) {
                        result.add(room);
                    }
                }
            }
            return result;
        }
    }

    /**
     * Puts this room object on the server: an earlier join of the same user ends, the members
     * already there become its remote users, and a member's arrival is announced to the others.
     */
    void join() {
        synchronized (LOCK) {
            if (!(this instanceof RCRTCOtherRoom)) {
                RCRTCRoom stale = findUser(roomId, localUser.getUserId());
                if (stale != null) {
                    stale.leave();
                }
            }
            List<RCRTCRoom> rooms = ROOMS.get(roomId);
            if (rooms == null) {
                rooms = new ArrayList<>();
                ROOMS.put(roomId, rooms);
            }
            for (RCRTCRoom other : rooms) {
                if (other.isMember() && !(other instanceof RCRTCOtherRoom)) {
                    RCRTCRemoteUser user = new RCRTCRemoteUser(other.localUser.getUserId());
                    user.streams.addAll(toInputStreams(other.localUser.published));
                    remoteUsers.put(user.getUserId(), user);
                }
            }
            rooms.add(this);
            if (isMember() && !(this instanceof RCRTCOtherRoom)) {
                announceJoin();
            }
            updateLive();
        }
    }

    /**
     * Takes this room object off the server; the others see the user leave.
     */
    void leave() {
        synchronized (LOCK) {
            List<RCRTCRoom> rooms = ROOMS.get(roomId);
            if (rooms == null || !rooms.remove(this)) {
                return;
            }
            if (isMember() && !(this instanceof RCRTCOtherRoom)) {
                localUser.published.clear();
                localUser.liveInfo = null;
                announceLeave();
            }
            remoteUsers.clear();
            liveStreams = Collections.emptyList();
            cdnStream = null;
            if (rooms.isEmpty()) {
                ROOMS.remove(roomId);
                ATTRIBUTES.remove(roomId);
            } else {
                updateLive();
            }
        }
    }

    private List<RCRTCRoom> others() {
        List<RCRTCRoom> rooms = ROOMS.get(roomId);
        List<RCRTCRoom> result = new ArrayList<>();
        if (rooms != null) {
            for (RCRTCRoom room : rooms) {
                if (room != this) {
                    result.add(room);
                }
            }
        }
        return result;
    }

    void announceJoin() {
        String userId = localUser.getUserId();
        for (RCRTCRoom other : others()) {
            RCRTCRemoteUser user = new RCRTCRemoteUser(userId);
            other.remoteUsers.put(userId, user);
            other.fireUserJoined(user);
        }
    }

    void announceLeave() {
        String userId = localUser.getUserId();
        for (RCRTCRoom other : others()) {
            RCRTCRemoteUser user = other.remoteUsers.remove(userId);
            if (user != null) {
                other.fireUserLeft(user);
            }
        }
    }

    void announceRole(RCRTCLiveRole newRole) {
        final String userId = localUser.getUserId();
        for (final RCRTCRoom other : others()) {
            if (!(other instanceof RCRTCOtherRoom)) {
                other.post(l -> l.onSwitchRole(userId, newRole));
            }
        }
    }

    void announcePublish(List<RCRTCOutputStream> streams) {
        String userId = localUser.getUserId();
        for (RCRTCRoom other : others()) {
            RCRTCRemoteUser user = other.remoteUsers.get(userId);
            if (user != null) {
                List<RCRTCInputStream> added = toInputStreams(streams);
                user.streams.addAll(added);
                other.firePublished(user, added);
            }
        }
        updateLive();
    }

    void announceUnpublish(List<RCRTCOutputStream> streams) {
        String userId = localUser.getUserId();
        for (RCRTCRoom other : others()) {
            RCRTCRemoteUser user = other.remoteUsers.get(userId);
            if (user == null) {
                continue;
            }
            List<RCRTCInputStream> removed = new ArrayList<>();
            for (RCRTCOutputStream out : streams) {
                RCRTCInputStream in = find(user, out);
                if (in != null) {
                    user.streams.remove(in);
                    removed.add(in);
                }
            }
            if (!removed.isEmpty()) {
                other.fireUnpublished(user, removed);
            }
        }
        updateLive();
    }

    void announceMute(RCRTCOutputStream stream) {
        String userId = localUser.getUserId();
        boolean mute = stream.getResourceState() == RCRTCResourceState.DISABLED;
        for (RCRTCRoom other : others()) {
            RCRTCRemoteUser user = other.remoteUsers.get(userId);
            RCRTCInputStream in = user == null ? null : find(user, stream);
            if (in != null) {
                in.setResourceState(stream.getResourceState());
                other.fireMute(user, in, mute);
            }
        }
    }

    private static RCRTCInputStream find(RCRTCRemoteUser user, RCRTCOutputStream out) {
        for (RCRTCInputStream in : user.streams) {
            if (in.getMediaType() == out.getMediaType() && TextUtils.equals(in.getTag(), out.getTag())) {
                return in;
            }
        }
        return null;
    }

    private static List<RCRTCInputStream> toInputStreams(List<RCRTCOutputStream> streams) {
        List<RCRTCInputStream> result = new ArrayList<>();
        for (RCRTCOutputStream out : streams) {
            RCRTCInputStream in = out.getMediaType() == RCRTCMediaType.VIDEO
                    ? new RCVideoInputStreamImpl(out.getUserId(), out.getTag())
                    : new RCRTCAudioInputStream(out.getUserId(), out.getTag());
            in.setResourceState(out.getResourceState());
            result.add(in);
        }
        return result;
    }

    /**
     * Offers or withdraws the room's mixed and CDN streams to the audience, following whether a
     * member publishes live.
     */
    void updateLive() {
        List<RCRTCRoom> rooms = ROOMS.get(roomId);
        if (rooms == null) {
            return;
        }
        RCRTCRoom host = null;
        for (RCRTCRoom room : rooms) {
            if (room.isMember() && !(room instanceof RCRTCOtherRoom) && room.localUser.liveInfo != null) {
                host = room;
                break;
            }
        }
        for (final RCRTCRoom room : rooms) {
            if (room instanceof RCRTCOtherRoom) {
                continue;
            }
            boolean offered = !room.liveStreams.isEmpty();
            boolean offer = host != null && !room.isMember();
            if (offer && !offered) {
                String hostId = host.localUser.getUserId();
                List<RCRTCInputStream> streams = new ArrayList<>();
                if (host.roomType != RCRTCRoomType.LIVE_AUDIO) {
                    streams.add(new RCVideoInputStreamImpl(hostId, MCU_TAG));
                }
                streams.add(new RCRTCAudioInputStream(hostId, MCU_TAG));
                room.liveStreams = streams;
                room.cdnStream = new RCRTCCDNInputStream(roomId);
                final List<RCRTCInputStream> published = new ArrayList<>(streams);
                final RCRTCCDNInputStream cdn = room.cdnStream;
                room.post(l -> {
                    l.onPublishLiveStreams(published);
                    l.onPublishCDNStream(cdn);
                });
            } else if (!offer && offered) {
                final List<RCRTCInputStream> removed = new ArrayList<>(room.liveStreams);
                final RCRTCCDNInputStream cdn = room.cdnStream;
                room.liveStreams = Collections.emptyList();
                room.cdnStream = null;
                if (room.isMember()) {
                    continue; // an audience member who became a broadcaster simply stops pulling them
                }
                room.post(l -> {
                    l.onUnpublishLiveStreams(removed);
                    l.onUnpublishCDNStream(cdn);
                });
            }
        }
    }

    /**
     * Whether the stream is still offered to some room object, that is, may be subscribed.
     */
    static boolean isOffered(RCRTCInputStream stream) {
        synchronized (LOCK) {
            for (List<RCRTCRoom> rooms : ROOMS.values()) {
                for (RCRTCRoom room : rooms) {
                    if (room.liveStreams.contains(stream) || room.cdnStream == stream) {
                        return true;
                    }
                    for (RCRTCRemoteUser user : room.remoteUsers.values()) {
                        if (user.streams.contains(stream)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * The room objects (not other-room views) whose user publishes this local stream.
     */
    static List<RCRTCRoom> publishersOf(RCRTCOutputStream stream) {
        synchronized (LOCK) {
            List<RCRTCRoom> result = new ArrayList<>();
            for (List<RCRTCRoom> rooms : ROOMS.values()) {
                for (RCRTCRoom room : rooms) {
                    if (!(room instanceof RCRTCOtherRoom) && room.localUser.published.contains(stream)) {
                        result.add(room);
                    }
                }
            }
            return result;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Event delivery (RCRTCOtherRoom sends these to its own listener)

    interface Event {
        void deliver(IRCRTCRoomEventsListener listener);
    }

    void post(final Event event) {
        RTCEngineImpl.runOnMainThread(() -> {
            IRCRTCRoomEventsListener l = listener;
            if (l != null) {
                event.deliver(l);
            }
        });
    }

    void fireUserJoined(RCRTCRemoteUser user) {
        post(l -> l.onUserJoined(user));
    }

    void fireUserLeft(RCRTCRemoteUser user) {
        post(l -> l.onUserLeft(user));
    }

    void firePublished(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {
        post(l -> l.onRemoteUserPublishResource(user, streams));
    }

    void fireUnpublished(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {
        post(l -> l.onRemoteUserUnpublishResource(user, streams));
    }

    void fireMute(RCRTCRemoteUser user, RCRTCInputStream stream, boolean mute) {
        if (stream.getMediaType() == RCRTCMediaType.AUDIO) {
            post(l -> l.onRemoteUserMuteAudio(user, stream, mute));
        } else {
            post(l -> l.onRemoteUserMuteVideo(user, stream, mute));
        }
    }

    static void answer(final IRCRTCResultCallback callback, final RTCErrorCode error) {
        RTCEngineImpl.runOnMainThread(() -> {
            if (callback == null) {
                return;
            }
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onFailed(error);
            }
        });
    }

    @Override
    public String toString() {
        return "RCRTCRoom{" + roomId + ", " + localUser.getUserId() + ", " + role + "}";
    }
}
