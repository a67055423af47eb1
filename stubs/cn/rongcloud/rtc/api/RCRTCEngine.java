// Stand-in for the RTC SDK's engine (cn.rongcloud.rtc.api.RCRTCEngine): the entry point that joins
// and leaves rooms of the in-process media server kept by RCRTCRoom, owns the default camera and
// microphone streams of the current user, and opens other rooms for PKs. It drives no device.
// Callbacks run on the main Looper, as the SDK's do. The one instance is RTCEngineImpl.
package cn.rongcloud.rtc.api;

import android.content.Context;
import android.text.TextUtils;

import cn.rongcloud.rtc.api.callback.IRCRTCEngineEventListener;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.engine.RTCEngineImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class RCRTCEngine {
    private Context context;
    private RCRTCConfig config;
    private RCRTCCameraOutputStream defaultVideoStream;
    private RCRTCMicOutputStream defaultAudioStream;
    private RCRTCRoom room;
    private final Map<String, RCRTCOtherRoom> otherRooms = new HashMap<>();
    private IRCRTCEngineEventListener eventListener;
    private IRCRTCStatusReportListener statusReportListener;
    private boolean speakerEnabled;

    public static RCRTCEngine getInstance() {
        return RTCEngineImpl.getInstance();
    }

    /**
     * The user the engine acts for: the IM stand-in's connected user unless set otherwise.
     */
    protected abstract String getCurrentUserId();

    public void init(Context context, RCRTCConfig config) {
        synchronized (RCRTCRoom.LOCK) {
            this.context = context == null ? null : context.getApplicationContext();
            this.config = config == null ? RCRTCConfig.Builder.create().build() : config;
        }
    }

    /**
     * Drops the configuration; joining needs init again. Rooms already joined stay joined (callers
     * re-initialise while on mic and then switch role in the same room), and the default streams
     * stay the ones those rooms publish.
     */
    public void unInit() {
        synchronized (RCRTCRoom.LOCK) {
            config = null;
            context = null;
        }
    }

    /**
     * The current user's camera stream, or null while no user is connected.
     */
    public RCRTCCameraOutputStream getDefaultVideoStream() {
        synchronized (RCRTCRoom.LOCK) {
            String userId = getCurrentUserId();
            if (TextUtils.isEmpty(userId)) {
                return null;
            }
            if (defaultVideoStream == null || !userId.equals(defaultVideoStream.getUserId())) {
                defaultVideoStream = new RCRTCCameraOutputStream(userId);
            }
            return defaultVideoStream;
        }
    }

    /**
     * The current user's microphone stream, or null while no user is connected.
     */
    public RCRTCMicOutputStream getDefaultAudioStream() {
        synchronized (RCRTCRoom.LOCK) {
            String userId = getCurrentUserId();
            if (TextUtils.isEmpty(userId)) {
                return null;
            }
            if (defaultAudioStream == null || !userId.equals(defaultAudioStream.getUserId())) {
                defaultAudioStream = new RCRTCMicOutputStream(userId);
            }
            return defaultAudioStream;
        }
    }

    /**
     * Joins a room as the current user, with the role of the config (a broadcaster by default).
     * A room the same user was in before is left first.
     */
    public void joinRoom(String roomId, RCRTCRoomConfig roomConfig, final IRCRTCResultDataCallback<RCRTCRoom> callback) {
        RTCErrorCode error = null;
        RCRTCRoom joined = null;
        synchronized (RCRTCRoom.LOCK) {
            String userId = getCurrentUserId();
            if (config == null) {
                error = RTCErrorCode.RongRTCCodeEngineNotInit;
            } else if (TextUtils.isEmpty(userId)) {
                error = RTCErrorCode.RongRTCCodeNotConnected;
            } else if (TextUtils.isEmpty(roomId)) {
                error = RTCErrorCode.RongRTCCodeParameterError;
            } else {
                if (roomConfig == null) {
                    roomConfig = RCRTCRoomConfig.Builder.create().build();
                }
                if (room != null && userId.equals(room.localUser.getUserId())) {
                    leaveAll();
                }
                joined = new RCRTCRoom(roomId, userId, roomConfig.getRoomType(), roomConfig.getLiveRole());
                joined.join();
                room = joined;
            }
        }
        final RTCErrorCode fError = error;
        final RCRTCRoom fRoom = joined;
        RTCEngineImpl.runOnMainThread(() -> {
            if (callback == null) {
                return;
            }
            if (fError == null) {
                callback.onSuccess(fRoom);
            } else {
                callback.onFailed(fError);
            }
        });
    }

    public void leaveRoom(IRCRTCResultCallback callback) {
        RTCErrorCode error = null;
        synchronized (RCRTCRoom.LOCK) {
            if (room == null) {
                error = RTCErrorCode.RongRTCCodeNotInRoom;
            } else {
                leaveAll();
            }
        }
        RCRTCRoom.answer(callback, error);
    }

    private void leaveAll() {
        for (RCRTCOtherRoom other : otherRooms.values()) {
            other.leave();
        }
        otherRooms.clear();
        if (room != null) {
            room.leave();
            room = null;
        }
    }

    public RCRTCRoom getRoom() {
        synchronized (RCRTCRoom.LOCK) {
            return room;
        }
    }

    /**
     * Opens another existing room (a PK host's) to see its members and streams.
     */
    public void joinOtherRoom(String roomId, final IRCRTCResultDataCallback<RCRTCOtherRoom> callback) {
        RTCErrorCode error = null;
        RCRTCOtherRoom other = null;
        synchronized (RCRTCRoom.LOCK) {
            if (room == null) {
                error = RTCErrorCode.RongRTCCodeNotInRoom;
            } else if (TextUtils.isEmpty(roomId) || roomId.equals(room.getRoomId())) {
                error = RTCErrorCode.RongRTCCodeParameterError;
            } else if (!RCRTCRoom.roomExists(roomId)) {
                error = RTCErrorCode.RongRTCCodeRoomNotExist;
            } else {
                other = otherRooms.get(roomId);
                if (other == null) {
                    other = new RCRTCOtherRoom(roomId, room.localUser.getUserId());
                    other.join();
                    otherRooms.put(roomId, other);
                }
            }
        }
        final RTCErrorCode fError = error;
        final RCRTCOtherRoom fOther = other;
        RTCEngineImpl.runOnMainThread(() -> {
            if (callback == null) {
                return;
            }
            if (fError == null) {
                callback.onSuccess(fOther);
            } else {
                callback.onFailed(fError);
            }
        });
    }

    /**
     * Closes another room; with notifyFinished its members hear that this user ended the PK.
     */
    public void leaveOtherRoom(String roomId, boolean notifyFinished, IRCRTCResultCallback callback) {
        RTCErrorCode error = null;
        synchronized (RCRTCRoom.LOCK) {
            RCRTCOtherRoom other = otherRooms.remove(roomId);
            if (other == null) {
                error = RTCErrorCode.RongRTCCodeNotInRoom;
            } else {
                other.leave();
                if (notifyFinished && room != null) {
                    final String myRoomId = room.getRoomId();
                    final String myUserId = room.localUser.getUserId();
                    for (RCRTCRoom member : RCRTCRoom.membersOf(roomId)) {
                        member.post(l -> l.onFinishOtherRoom(myRoomId, myUserId));
                    }
                }
            }
        }
        RCRTCRoom.answer(callback, error);
    }

    /**
     * Called when a local stream changes state (the microphone is disabled or enabled): the users
     * who receive it are told.
     */
    protected void onLocalStreamStateChanged(RCRTCOutputStream stream) {
        synchronized (RCRTCRoom.LOCK) {
            for (RCRTCRoom publisher : RCRTCRoom.publishersOf(stream)) {
                publisher.announceMute(stream);
            }
        }
    }

    /**
     * Playback through the loudspeaker (true) or the earpiece; there is no audio device to switch.
     */
    public void enableSpeaker(boolean enable) {
        this.speakerEnabled = enable;
    }

    public void registerEventListener(IRCRTCEngineEventListener listener) {
        this.eventListener = listener;
    }

    public void unregisterEventListener() {
        this.eventListener = null;
    }

    /**
     * Kept for statistics; the stand-in has no network or audio level to report.
     */
    public void registerStatusReportListener(IRCRTCStatusReportListener listener) {
        this.statusReportListener = listener;
    }

    public void unregisterStatusReportListener() {
        this.statusReportListener = null;
    }
}
