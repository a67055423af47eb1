/*
 * Runs the link-mic flow of a live video room: audience requests to take a seat, the host
 * accepting or rejecting them, and the host inviting users onto seats. Each request is stored as a
 * room key-value entry keyed "LIVE_VIDEO_REQUEST_PRE_" plus the user id, and its value carries the
 * wanted seat index. Accepts, rejects and invitations travel as private command messages. Seat
 * state is read from SeatManager, and the request and invitation id sets in RCDataManagerImpl are
 * changed both by outgoing calls and by the incoming KV and command handlers. The request-side
 * calls need a joined RTC room; the invitation calls do not check for one.
 */
package cn.rongcloud.liveroom.core;

import android.text.TextUtils;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.interfaces.ILinkManager;
import cn.rongcloud.liveroom.api.interfaces.RCLiveEventListener;
import cn.rongcloud.liveroom.api.interfaces.RCLiveLinkListener;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.engine.RTCEngineImpl;

import io.rong.message.CommandMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * There is one instance, reached through get(). The listener set by setLiveLinkListener is shared
 * by every incoming-event handler below.
 */
public class RCLinkManager implements ILinkManager {

    private static final String TAG = "RCLiveLinkManager";

    /**
     * Created lazily by get().
     */
    private static RCLinkManager _linkApi;
    /**
     * Null until setLiveLinkListener is called. Every handler checks it, so events that arrive
     * before then are not forwarded.
     */
    private RCLiveLinkListener linkListener;

    private RCLinkManager() {

    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from creating two instances.
     */
    protected static RCLinkManager get() {
        if (_linkApi == null) {
            synchronized (RCLinkManager.class) {
                if (_linkApi == null) {
                    _linkApi = new RCLinkManager();
                }
            }
        }
        return _linkApi;
    }

    @Override
    public void setLiveLinkListener(RCLiveLinkListener listener) {
        // The wrapper returned by EventProxy.getLinkProxy is stored instead of the given listener,
        // so every callback below goes through that wrapper.
        this.linkListener = EventProxy.getLinkProxy(listener);
    }

    @Override
    public void requestLiveVideo(int seatIndex, final RCLiveCallback callback) {
        // The room id names the KV store the request is written to. Without a joined room there is
        // no id, so the call fails at once with RCLiveVideoNotJoinRoom.
        RCRTCRoom room = RTCEngineImpl.getInstance().getRoom();
        if (room == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        final String roomId = room.getRoomId();
        // These final copies let the anonymous callback read the arguments.
        final int index = seatIndex;
        final RCLiveCallback tmpCallback = callback;
        /** check request count */
        RCHelper.getAllEntries(roomId, new RCLiveResultCallback<Map<String, String>>() {
            @Override
            public void onResult(Map<String, String> result) {
                // Counts every pending request in the room by key prefix, including one this user
                // already has. With 10 stored requests the count is 10, which meets the limit and
                // fails with RCLiveVideoLinkMicReqeustFull.
                int startWithCount = startWithCount(result.keySet(), "LIVE_VIDEO_REQUEST_PRE_");
                VMLog.d(TAG, "requestLiveVideo#onSuccess: count = " + startWithCount);
                if (startWithCount >= 10) {
                    RCHelper.onErrorWithCheck(tmpCallback, new RCLiveError(RCError.RCLiveVideoLinkMicReqeustFull));
                    return;
                } else {
                    // The request is refused only when a seat is returned and it already has a
                    // user. When no seat comes back, the request goes on.
                    RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByIndex(index);
                    if (seatInfo != null && !TextUtils.isEmpty(seatInfo.getUserId())) {
                        RCHelper.onErrorWithCheck(tmpCallback, new RCLiveError(RCError.RCLiveVideoSeatUserExist));
                        return;
                    }
                    String userId = RCHelper.getCurrentUserId();
                    // The key is per user, so a second request from the same user overwrites the
                    // first instead of adding another. The value carries the index: index 2 gives
                    // "LIVE_VIDEO_REQUEST_NORMAL2" and -1 gives "LIVE_VIDEO_REQUEST_NORMAL-1",
                    // which acceptRequest parses back.
                    final String key = "LIVE_VIDEO_REQUEST_PRE_" + userId;
                    String value = "LIVE_VIDEO_REQUEST_NORMAL" + index;
                    /** update kv */
                    RCHelper.updateKv(roomId, key, value, true, tmpCallback);
                }
            }

            @Override
            public void onError(int errorCode, RCLiveError error) {
                // An error from reading the entries goes straight to the caller.
                RCHelper.onErrorWithCheck(tmpCallback, error);
            }
        });

    }

    @Override
    public void cancelRequest(RCLiveCallback callback) {
        RCRTCRoom room = RTCEngineImpl.getInstance().getRoom();
        if(room == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        String roomId = room.getRoomId();
        String userId = RCHelper.getCurrentUserId();
        String key = "LIVE_VIDEO_REQUEST_PRE_" + userId;
        // The key comes from the current user, so this removes only the caller's own request.
        RCHelper.removeKv(roomId, key, callback);
    }

    @Override
    public void acceptRequest(String userId, final RCLiveCallback callback) {
        RCRTCRoom room = RTCEngineImpl.getInstance().getRoom();
        if(room == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        final String roomId = room.getRoomId();
        // Host side: builds the key of the requester being accepted.
        final String requestKey = "LIVE_VIDEO_REQUEST_PRE_" + userId;
        /** get request seat index */
        RCHelper.getAllEntries(roomId, new RCLiveResultCallback<Map<String, String>>() {
            @Override
            public void onResult(Map<String, String> result) {
                // A null map or a missing key leaves indexStr empty. The index then stays -1 and
                // the call fails below as RCLiveVideoSeatIsFull.
                String indexStr = result == null?"":result.get(requestKey);
                VMLog.d(TAG, "indexStr = " + indexStr);
                int index = -1;
                if(!TextUtils.isEmpty(indexStr)) {
                    // Strips the prefix and parses the rest. For example,
                    // "LIVE_VIDEO_REQUEST_NORMAL-1" becomes -1 and is replaced by the first free
                    // unlocked seat, and stays -1 if there is none.
                    indexStr = indexStr.replace("LIVE_VIDEO_REQUEST_NORMAL", "");
                    /** -1 表示自动取第一个可用 */
                    index = Integer.valueOf(indexStr);
                    if(-1 == index) {
                        index = getFirstEnableSeatIndex();
                    }
                }
                VMLog.d(TAG, "index = " + index);

                // A negative index covers both a missing request and no free seat, and both are
                // reported as RCLiveVideoSeatIsFull.
                if(index < 0) {
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatIsFull));
                    return;
                }

                final RCLiveSeatInfo seat = SeatManager.get().getSeatByIndex(index);
                // The seat is checked again at accept time, because it may have been taken or
                // locked after the request was made.
                if(seat == null || seat.isLock() || !TextUtils.isEmpty(seat.getUserId())) {
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid));
                    return;
                }

                /** remove request kv */
                RCHelper.removeKv(roomId, requestKey, null);

                /** send message */
                RCHelper.sendPrivateMessage(userId, CommandMessage.obtain("ROOM_COMMAND_REQUEST", "LIVE_VIDEO_REQUEST_ACCEPT"), null);

                /** update seat info */
                if(seat != null) {
                    // The request removal and the accept message above both pass null callbacks,
                    // so neither is awaited. The seat is then given the requester's id and written
                    // as JSON under "LIVE_VIDEO_SEAT_INFO_PRE_" plus the index.
                    seat.setUserId(userId);
                    /** update kv */
                    String key = "LIVE_VIDEO_SEAT_INFO_PRE_" + index;
                    // Only when this write succeeds is the seat committed locally, the engine
                    // listener notified and success reported. A failure goes to the caller's
                    // callback.
                    RCHelper.updateKv(key, seat.toJson(), false, new RCLiveCallback() {
                        @Override
                        public void onSuccess() {
                            // SeatManager is updated first so that getInSeatUserIds below already
                            // includes the new user.
                            SeatManager.get().update(seat.getIndex(), seat, true);
                            RCLiveEngineImpl liveVideo = RCLiveEngineImpl.getInstance();
                            RCLiveEventListener liveListener = liveVideo.getListener();
                            if(liveListener != null) {
                                liveListener.onLiveVideoUpdate(SeatManager.get().getInSeatUserIds());
                            }
                            RCHelper.onSuccessWithCheck(callback);
                        }

                        @Override
                        public void onError(int errorCode, RCLiveError error) {
                            RCHelper.onErrorWithCheck(callback, error);
                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, RCLiveError error) {
                // Errors are passed through with a plain null check instead of
                // RCHelper.onErrorWithCheck.
                if(callback != null) {
                    callback.onError(errorCode, error);
                }
            }
        });
    }

    @Override
    public void rejectRequest(String userId, RCLiveCallback callback) {
        RCRTCRoom room = RTCEngineImpl.getInstance().getRoom();
        if(RTCEngineImpl.getInstance().getRoom() == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        // The request entry is removed without waiting, then the reject command is sent. Only the
        // message's outcome reaches the callback.
        String roomId = room.getRoomId();
        /** remove request kv */
        RCHelper.removeKv(roomId, "LIVE_VIDEO_REQUEST_PRE_" + userId, null);
        /** send message */
        RCHelper.sendPrivateMessage(userId, CommandMessage.obtain("ROOM_COMMAND_REQUEST", "LIVE_VIDEO_REQUEST_REJECT"), callback);
    }

    @Override
    public void getRequestLiveVideoIds(final RCLiveResultCallback<List<String>> callback) {
        RCRTCRoom room = RTCEngineImpl.getInstance().getRoom();
        if(RTCEngineImpl.getInstance().getRoom() == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        String roomId = room.getRoomId();
        RCHelper.getAllEntries(roomId, new RCLiveResultCallback<Map<String, String>>() {
            @Override
            public void onResult(Map<String, String> map) {
                // Collects user ids by stripping the request prefix, so
                // "LIVE_VIDEO_REQUEST_PRE_u1" gives "u1". Keys with any other prefix are ignored.
                List<String> ids = new ArrayList<String>();
                Set<String> keys = map.keySet();
                for(String key : keys) {
                    if(!TextUtils.isEmpty(key) && key.startsWith("LIVE_VIDEO_REQUEST_PRE_")) {
                        ids.add(key.replace("LIVE_VIDEO_REQUEST_PRE_", ""));
                    }
                }
                if(callback != null) {
                    callback.onResult(ids);
                }
            }

            @Override
            public void onError(int errorCode, RCLiveError error) {
                if(callback != null) {
                    callback.onError(errorCode, error);
                }
            }
        });

    }

    /**
     * Returns how many keys start with the given prefix, skipping null or empty keys. An empty set
     * gives 0.
     */
    int startWithCount(Set<String> keys, final String key) {
        int count = 0;
        for(String realKey : keys) {
            if(!TextUtils.isEmpty(realKey) && realKey.startsWith(key)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void inviteLiveVideo(String userId, int index, RCLiveCallback callback) {
        // Valid indexes run from -1 to seatSize - 1, where -1 means pick automatically. With 8
        // seats the range is -1 to 7.
        int seatSize = SeatManager.get().getSeatList().size();
        if(index < -1 || index >= seatSize) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid, "Seat Index Invalid"));
            return;
        }
        // Checks that any free seat exists before looking at the given index. When every seat is
        // taken or locked, even a specific index fails with RCLiveVideoSeatIsFull.
        int emptySeatIndex = getFirstEnableSeatIndex();
        if(emptySeatIndex == -1) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatIsFull));
            return;
        }
        /** -1 表示自动取第一个可用 */
        if(index == -1) {
            // The free seat is looked up again here rather than reusing emptySeatIndex; the check
            // below handles a -1 result.
            index = getFirstEnableSeatIndex();
        }
        if(index == -1) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatIsFull));
            return;
        }

        RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByIndex(index);
        // The chosen seat must exist, be unlocked and have no user.
        if(seatInfo == null || seatInfo.isLock() || !TextUtils.isEmpty(seatInfo.getUserId())) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid));
            return;
        }

        /** send private message */
        String invitationAction = "LIVE_VIDEO_INVITATION_NORMAL" + RCHelper.getCurrentUserId() + "__RCLV__" + index;
        // The action joins the inviter's id and the seat index with "__RCLV__". For example,
        // inviter "h1" and index 3 give "LIVE_VIDEO_INVITATION_NORMALh1__RCLV__3", which
        // onLinkCommandInvitation splits back. The invitee is added to the tracked invitations
        // once the send has started, not in its callback.
        RCHelper.sendPrivateMessage(userId, CommandMessage.obtain("ROOM_COMMAND_INVITATION", invitationAction), callback);
        RCDataManagerImpl.get().getInvitateIds().add(userId);
    }

    @Override
    public void cancelInvitation(String userId, RCLiveCallback callback) {
        RCHelper.sendPrivateMessage(userId, CommandMessage.obtain("ROOM_COMMAND_INVITATION", "LIVE_VIDEO_INVITATION_CANCEL"), callback);
        // Stops tracking the invitation once the cancel message has been started.
        RCDataManagerImpl.get().getInvitateIds().remove(userId);
    }

    @Override
    public void acceptInvitation(String userId, int index, RCLiveCallback callback) {
        // Applies the same index and seat checks as inviteLiveVideo, against the invitee's own
        // view of the seats.
        int seatSize = SeatManager.get().getSeatList().size();
        if(index < -1 || index >= seatSize) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid, "Seat Index Invalid"));
            return;
        }
        int emptySeatIndex = getFirstEnableSeatIndex();
        if(emptySeatIndex == -1) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatIsFull));
            return;
        }
        /** -1 表示自动取第一个可用 */
        if(index == -1) {
            index = getFirstEnableSeatIndex();
        }
        if(index == -1) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatIsFull));
            return;
        }

        RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByIndex(index);
        if(seatInfo == null || seatInfo.isLock() || !TextUtils.isEmpty(seatInfo.getUserId())) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid));
            return;
        }
        /** send private message */
        String invitationAction = "LIVE_VIDEO_INVITATION_ACCEPT" + RCHelper.getCurrentUserId();
        // The accept message has no callback. The caller's callback goes to enterSeat, so the
        // reported result is whether the seat was taken.
        RCHelper.sendPrivateMessage(userId, CommandMessage.obtain("ROOM_COMMAND_INVITATION", invitationAction), null);
        RCLiveEngineImpl.getInstance().enterSeat(index, callback);
    }

    @Override
    public void rejectInvitation(String userId, RCLiveCallback callback) {
        // The action carries the current user's id so the inviter knows who refused.
        String invitationAction = "LIVE_VIDEO_INVITATION_REJECT" + RCHelper.getCurrentUserId();
        RCHelper.sendPrivateMessage(userId, CommandMessage.obtain("ROOM_COMMAND_INVITATION", invitationAction), callback);
    }

    /**
     * Scans the seats in order and returns the first one that is non-null, has no user and is not
     * locked. A null or empty list, or no such seat, gives -1. For example, seats [taken, locked,
     * empty] give 2.
     */
    int getFirstEnableSeatIndex() {
        List<RCLiveSeatInfo> seatList = SeatManager.get().getSeatList();
        int size = seatList == null?0:seatList.size();
        for(int i=0; i<size; i++) {
            RCLiveSeatInfo seatInfo = seatList.get(i);
            if(seatInfo != null && TextUtils.isEmpty(seatInfo.getUserId()) && !seatInfo.isLock()) {
                VMLog.d(TAG, "getFirstEnableSeatIndex: auto first enable seat： = " + i);
                return i;
            }
        }
        return -1;
    }

    /**
     * Dispatches invitation commands by action prefix. With no listener nothing runs, including
     * the removal of the id on a reject.
     */
    protected void onLinkCommandInvitation(CommandMessage message) {
        if(message == null) {
            return;
        }
        String action = message.getData();
        if(!TextUtils.isEmpty(action)) {
            if(linkListener != null) {
                if(action.startsWith("LIVE_VIDEO_INVITATION_NORMAL")) {
                    String content = message.getData().replace("LIVE_VIDEO_INVITATION_NORMAL", "");
                    if(TextUtils.isEmpty(content)) {
                        return;
                    }
                    // The text after the prefix must split into exactly an inviter id and a seat
                    // index; anything else is dropped.
                    String[] tmpArray = content.split("__RCLV__");
                    if(tmpArray == null || tmpArray.length != 2) {
                        return;
                    }
                    String userId = tmpArray[0];
                    int index = Integer.valueOf(tmpArray[1]);
                    linkListener.onLiveVideoInvitationReceived(userId, index);
                } else if(action.startsWith("LIVE_VIDEO_INVITATION_ACCEPT")) {
                    // For accept and reject, the text after the prefix is the sender's id.
                    String userId = action.replace("LIVE_VIDEO_INVITATION_ACCEPT", "");
                    linkListener.onLiveVideoInvitationAccepted(userId);
                } else if(action.startsWith("LIVE_VIDEO_INVITATION_REJECT")) {
                    String userId = action.replace("LIVE_VIDEO_INVITATION_REJECT", "");
                    linkListener.onLiveVideoInvitationRejected(userId);
                    RCDataManagerImpl.get().getInvitateIds().remove(userId);
                } else if(action.startsWith("LIVE_VIDEO_INVITATION_CANCEL")) {
                    // A cancel carries no id, so the listener is only told that an invitation was
                    // canceled.
                    linkListener.onLiveVideoInvitationCanceled();
                }
            }
        }
    }

    /**
     * Requester side: handles the host's answer, drops the current user from the request set and
     * notifies. Nothing happens without a listener.
     */
    protected void onLinkCommandRequest(CommandMessage message) {
        if(message == null) {
            return;
        }
        String data = message.getData();
        if(!TextUtils.isEmpty(data) && linkListener != null) {
            if(data.startsWith("LIVE_VIDEO_REQUEST_REJECT")) {
                RCDataManagerImpl.get().getRequestIds().remove(RCHelper.getCurrentUserId());
                linkListener.onLiveVideoRequestRejected();
            } else if(data.startsWith("LIVE_VIDEO_REQUEST_ACCEPT")) {
                RCDataManagerImpl.get().getRequestIds().remove(RCHelper.getCurrentUserId());
                linkListener.onLiveVideoRequestAccepted();
            }
        }
    }

    /**
     * seat KV update
     */
    protected void onLinkKVUpdate(Map<String, String> map) {
        // Only request keys are acted on; other keys in the map are ignored.
        VMLog.d(TAG, "onLinkKVUpdate:");
        handleSeatRequestUpdate(map);
    }

    /**
     * Handles removed request entries through handleSeatRequestRemove.
     */
    protected void onLinkKVRemove(Map<String, String> map, RCLiveEventListener listener) {
        handleSeatRequestRemove(map);
    }

    /**
     * handle seat request update
     */
    void handleSeatRequestUpdate(Map<String, String> map) {
        // For each request key whose value starts with "LIVE_VIDEO_REQUEST_NORMAL", records the
        // user id and fires onLiveVideoRequestChange once per matching key. The id is recorded
        // even when there is no listener.
        Set<String> keys = map.keySet();
        for(String key : keys) {
            if(!TextUtils.isEmpty(key) && key.startsWith("LIVE_VIDEO_REQUEST_PRE_")) {
                String userId = key.replace("LIVE_VIDEO_REQUEST_PRE_", "");
                String value = map.get(key);
                VMLog.d(TAG, "handleSeatRequestUpdate: userId = " + userId + " value = " + value);
                if(!TextUtils.isEmpty(value) && value.startsWith("LIVE_VIDEO_REQUEST_NORMAL")) {
                    RCDataManagerImpl.get().getRequestIds().add(userId);
                    if (linkListener != null) {
                        linkListener.onLiveVideoRequestChange();
                    } else {
                        VMLog.d(TAG, "handleSeatRequestUpdate: linkListener = null");
                    }
                }
            }
        }
    }

    /**
     * handle seat request remove
     */
    void handleSeatRequestRemove(Map<String, String> map) {
        // Drops the user id for each removed request key whatever its value, and notifies once per
        // key.
        Set<String> keys = map.keySet();
        for(String key : keys) {
            if(!TextUtils.isEmpty(key) && key.startsWith("LIVE_VIDEO_REQUEST_PRE_")) {
                String userId = key.replace("LIVE_VIDEO_REQUEST_PRE_", "");
                RCDataManagerImpl.get().getRequestIds().remove(userId);
                if(linkListener != null) {
                    linkListener.onLiveVideoRequestChange();
                }
            }
        }
    }

}
