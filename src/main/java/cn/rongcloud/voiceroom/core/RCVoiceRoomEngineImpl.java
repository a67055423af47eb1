/*
 * Singleton engine whose local seat list in SeatManager mirrors the chatroom KV: local operations
 * write the KV first and only then apply the change locally and notify, while updates from others
 * arrive through kvListener and go through the same applySeat diff. Create and join both end in
 * enterRoom, which loads the seats, joins the RTC room as audience and subscribes to the streams
 * already present; leaveRoom tears that state down in one place. Commands are parsed in
 * handleCommand on the handler thread, and received invitations are recorded so that only those
 * can be answered. Callback dispatch goes through RCHelper, and native errors are translated by
 * the two fail overloads.
 */
package cn.rongcloud.voiceroom.core;

import android.text.TextUtils;

import cn.rongcloud.liveroom.utils.JsonUtils;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleDataCallback;
import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.api.report.StatusReport;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.voiceroom.api.IMHelper;
import cn.rongcloud.voiceroom.api.RCIMHelper;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomBaseCallback;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomEventListener;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomResultCallback;
import cn.rongcloud.voiceroom.model.AudioQuality;
import cn.rongcloud.voiceroom.model.AudioScenario;
import cn.rongcloud.voiceroom.model.RCVoiceRoomInfo;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import cn.rongcloud.voiceroom.model.error.RCVoiceError;
import cn.rongcloud.voiceroom.model.error.VoiceCode;
import cn.rongcloud.voiceroom.utils.VMLog;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.ChatRoomMemberAction;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 语聊房引擎。房间信息和每个麦位以 JSON 存在同名聊天室的 KV 中，所有人通过 KV 变化同步麦位；
 * 抱上麦、抱下麦、踢出房间、通知和邀请以 CommandMessage 发送；音频走同名的 RTC 语音直播房间，
 * 上麦即切换为主播并发布麦克风，下麦切回观众。
 * <p>
 * 经 RCVoiceRoomEngine 的代理调用时，带回调的方法在 RCVoiceRoomEngineHandler 的线程上逐个执行，
 * 每个方法必须且只能回调一次，下一个方法才会开始。
 */
public class RCVoiceRoomEngineImpl implements IVEngine {
    private static final String TAG = "RCVoiceRoomEngineImpl";
    /**
     * Eager singleton; building it registers the IM message and KV listeners once for the whole
     * process.
     */
    private static final RCVoiceRoomEngineImpl instance = new RCVoiceRoomEngineImpl();

    /**
     * Chatroom key holding the room info JSON; each seat lives under KEY_SEAT_PRE plus its index.
     */
    static final String KEY_ROOM_INFO = "RC_VOICE_ROOM_INFO";
    static final String KEY_SEAT_PRE = "RC_VOICE_ROOM_SEAT_";
    /**
     * Every command name shares this prefix, which is how messageListener tells engine commands
     * apart from other CommandMessages.
     */
    private static final String CMD_PRE = "RCVoiceRoom:";
    private static final String CMD_PICK_SEAT = CMD_PRE + "PickSeat";
    private static final String CMD_KICK_SEAT = CMD_PRE + "KickSeat";
    private static final String CMD_KICK_ROOM = CMD_PRE + "KickRoom";
    private static final String CMD_NOTIFY = CMD_PRE + "Notify";
    private static final String CMD_INVITE = CMD_PRE + "Invite";
    private static final String CMD_INVITE_ACCEPT = CMD_PRE + "InviteAccept";
    private static final String CMD_INVITE_REJECT = CMD_PRE + "InviteReject";

    /**
     * Holds the EventProxy wrapper, not the raw listener that was passed in.
     */
    private RCVoiceRoomEventListener listener;
    /**
     * volatile because the IM listener callbacks read it to filter events by room; null means not
     * in a room, and most operations check it before doing anything.
     */
    private volatile String roomId;
    /**
     * Last room info accepted; applyEntries compares incoming info JSON with it so that unchanged
     * updates are skipped.
     */
    private RCVoiceRoomInfo roomInfo;
    /**
     * Set only after a successful RTC join and cleared on leave; role switches, subscriptions and
     * clearSeatState all depend on it.
     */
    private RCRTCRoom rtcRoom;
    /**
     * Live info from the last successful switch to broadcaster; set back to null on a switch to
     * audience and on leave.
     */
    private RCRTCLiveInfo liveInfo;
    /**
     * When true, enterSeat reloads every entry from the room before checking that the target seat
     * is empty.
     */
    private boolean seatStateLocked;
    private boolean dispatchPKUserState;
    /** 收到的、尚未处理的邀请：invitationId -> 邀请人 */
    private final Map<String, String> invitations = new HashMap<>();

    /**
     * These listeners are not removed anywhere in this class, so they also see traffic while no
     * room is joined; each of them therefore checks roomId itself.
     */
    private RCVoiceRoomEngineImpl() {
        RCIMHelper.get().addMessageListener(messageListener);
        RCIMHelper.get().addKVStatusListener(kvListener);
    }

    public static IVEngine getInstance() {
        return instance;
    }

    private static String currentUserId() {
        return RongCoreClient.getInstance().getCurrentUserId();
    }

    /**
     * Builds the KV key for a seat; for example, index 3 gives RC_VOICE_ROOM_SEAT_3.
     */
    private static String seatKey(int index) {
        return KEY_SEAT_PRE + index;
    }

    /**
     * All seat state lives in the SeatManager singleton, so clearing or resizing it here affects
     * every reader of the seat list.
     */
    private SeatManager seats() {
        return SeatManager.manager();
    }

    // ---------------------------------------------------------------------------------------------
    // 事件

    @Override
    public void setVoiceRoomEventListener(RCVoiceRoomEventListener listener) {
        // Every event in this class goes out through the wrapper stored here, never through the
        // listener object the caller passed.
        this.listener = EventProxy.getEventProxy(listener);
    }

    private RCVoiceRoomEventListener events() {
        return listener;
    }

    // ---------------------------------------------------------------------------------------------
    // 进出房间

    @Override
    public void createAndJoinRoom(String roomId, RCVoiceRoomInfo roomInfo, RCVoiceRoomCallback callback) {
        createAndJoinRoom(null, roomId, roomInfo, callback);
    }

    @Override
    public void createAndJoinRoom(final RCRTCConfig config, final String roomId, final RCVoiceRoomInfo roomInfo,
                                  final RCVoiceRoomCallback callback) {
        // Room info is validated before the user, so a bad room id reports
        // RCVoiceRoomInfoNotCorrect even when no user is logged in.
        if (!checkRoomInfo(roomId, roomInfo, callback) || !checkUser(callback)) {
            return;
        }
        // Works on a clone, so later edits to the caller's object change neither what is written
        // to the room nor what is kept locally.
        final RCVoiceRoomInfo info = roomInfo.clone();
        // Creation goes through joinChatRoom, while joinRoom uses joinExistChatRoom instead.
        RongChatRoomClient.getInstance().joinChatRoom(roomId, -1, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                // Seats 0 to seatCount minus one are all written fresh and empty, overwriting any
                // seat entries left under those keys; with seatCount 8 this map holds 9 entries,
                // one for the room info and 8 for seats.
                Map<String, String> entries = new HashMap<>();
                entries.put(KEY_ROOM_INFO, info.toJson());
                for (int i = 0; i < info.getSeatCount(); i++) {
                    entries.put(seatKey(i), new RCVoiceSeatInfo().toJson());
                }
                // enterRoom is reached only when the batch write reports SUCCESS; any other code
                // reports RCVoiceRoomCreateRoomFailed with the native code.
                RCIMHelper.get().updateEntries(roomId, entries, false, true, code -> {
                    if (code != IRongCoreEnum.CoreErrorCode.SUCCESS) {
                        fail(callback, VoiceCode.RCVoiceRoomCreateRoomFailed, code);
                        return;
                    }
                    // The map just written is handed to enterRoom, so the local seats are built
                    // from it without reading the room back.
                    enterRoom(config, roomId, info, entries, callback, VoiceCode.RCVoiceRoomCreateRoomFailed);
                });
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode code) {
                fail(callback, VoiceCode.RCVoiceRoomCreateRoomFailed, code);
            }
        });
    }

    @Override
    public void joinRoom(String roomId, RCVoiceRoomCallback callback) {
        joinRoom(null, roomId, callback);
    }

    @Override
    public void joinRoom(final RCRTCConfig config, final String roomId, final RCVoiceRoomCallback callback) {
        // Only emptiness is checked here; the room info is validated later from what the room
        // actually stores.
        if (TextUtils.isEmpty(roomId)) {
            RCHelper.dispatchErrorWithInfo(callback, VoiceCode.RCVoiceRoomInfoNotCorrect, "roomId", "empty");
            return;
        }
        if (!checkUser(callback)) {
            return;
        }
        RongChatRoomClient.getInstance().joinExistChatRoom(roomId, -1, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                // All entries are read in one call; a null map means the read failed, while a map
                // without valid room info means the room was never created.
                RCIMHelper.get().getAllEntries(roomId, entries -> {
                    RCVoiceRoomInfo info = entries == null ? null
                            : JsonUtils.fromJson(entries.get(KEY_ROOM_INFO), RCVoiceRoomInfo.class);
                    // A room info with seatCount 0 or less is rejected the same way as a missing
                    // one.
                    if (info == null || info.getSeatCount() <= 0) {
                        RCHelper.dispatchErrorWithInfo(callback, VoiceCode.RCVoiceRoomJoinRoomFailed, "roomId",
                                entries == null ? "room entries can not be read" : "room was not created");
                        return;
                    }
                    enterRoom(config, roomId, info, entries, callback, VoiceCode.RCVoiceRoomJoinRoomFailed);
                });
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode code) {
                fail(callback, VoiceCode.RCVoiceRoomJoinRoomFailed, code);
            }
        });
    }

    /**
     * 载入房间信息和麦位，以观众身份加入 RTC 房间，然后通知房间和麦位已就绪
     */
    private void enterRoom(RCRTCConfig config, final String roomId, final RCVoiceRoomInfo info,
                           Map<String, String> entries, final RCVoiceRoomCallback callback, final VoiceCode failCode) {
        // Room state is set before the RTC join, so KV updates that arrive during the join already
        // match roomId and are applied to the new seat list.
        this.roomId = roomId;
        this.roomInfo = info;
        // Invitations and seats from any earlier room are dropped before the new list is sized to
        // seatCount.
        invitations.clear();
        seats().clear();
        seats().initSeatInfoListByCount(info.getSeatCount());
        // Seats absent from the entries or not parsable keep whatever initSeatInfoListByCount put
        // there.
        for (int i = 0; i < info.getSeatCount(); i++) {
            RCVoiceSeatInfo seat = JsonUtils.fromJson(entries.get(seatKey(i)), RCVoiceSeatInfo.class);
            if (seat != null) {
                seats().update(i, seat);
            }
        }
        // Registered on every entry; the listener filters by roomId itself, so events from other
        // chatrooms are ignored.
        RongChatRoomClient.setChatRoomMemberListener(memberListener);
        RCRTCEngine engine = RCRTCEngine.getInstance();
        // init runs on each entry, with the caller's config or a default built one; UiKit supplies
        // the application context.
        engine.init(UiKit.getApplication(), config != null ? config : RCRTCConfig.Builder.create().build());
        engine.registerStatusReportListener(statusListener);
        // Everyone joins the LIVE_AUDIO room as audience; taking a seat later switches the role to
        // broadcaster.
        RCRTCRoomConfig roomConfig = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.LIVE_AUDIO).setLiveRole(RCRTCLiveRole.AUDIENCE).build();
        engine.joinRoom(roomId, roomConfig, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom room) {
                rtcRoom = room;
                room.registerRoomListener(rtcListener);
                // The streams to subscribe are the room's live streams plus every stream of each
                // remote user already present; later publishes are picked up by rtcListener.
                List<RCRTCInputStream> streams = new ArrayList<>(room.getLiveStreams());
                for (RCRTCRemoteUser user : room.getRemoteUsers()) {
                    streams.addAll(user.getStreams());
                }
                subscribe(streams);
                // Events fire in a fixed order, KV ready, room info, then seats, and only after
                // them does the join callback report success.
                RCVoiceRoomEventListener l = events();
                if (l != null) {
                    l.onRoomKVReady();
                    l.onRoomInfoUpdate(info.clone());
                    l.onSeatInfoUpdate(seats().getSeatList());
                }
                RCHelper.dispatchSuccess(callback);
            }

            @Override
            public void onFailed(RTCErrorCode code) {
                // On RTC failure the state set at the start is rolled back and the chatroom is
                // quit with no callback, so the caller sees only the failCode error.
                RCRTCEngine.getInstance().unregisterStatusReportListener();
                RCVoiceRoomEngineImpl.this.roomId = null;
                RCVoiceRoomEngineImpl.this.roomInfo = null;
                invitations.clear();
                seats().clear();
                RongChatRoomClient.getInstance().quitChatRoom(roomId, null);
                fail(callback, failCode, code);
            }
        });
    }

    @Override
    public void leaveRoom(RCVoiceRoomCallback callback) {
        leaveRoom(true, false, callback);
    }

    /**
     * @param unpublish        先下麦：空出自己的麦位并停止发布
     * @param isKickedByServer 被服务端移出时麦位已由他人处理，不再写房间 KV
     */
    @Override
    public void leaveRoom(boolean unpublish, boolean isKickedByServer, final RCVoiceRoomCallback callback) {
        // Captured first because quit sets the roomId field to null but still needs the id to quit
        // the chatroom.
        final String leavingRoomId = roomId;
        if (leavingRoomId == null) {
            RCHelper.dispatchErrorWithInfo(callback, VoiceCode.RCVoiceRoomLeaveRoomFailed, "roomId", "not in room");
            return;
        }
        // The seat lookup happens now, before quit clears SeatManager.
        int index = seats().getSeatIndexByUserId(currentUserId());
        // Teardown order: RTC listeners off, leave RTC, clear the local state, then quit the
        // chatroom, whose result alone decides whether the leave succeeds or fails.
        Runnable quit = () -> {
            if (rtcRoom != null) {
                rtcRoom.unregisterRoomListener();
            }
            RCRTCEngine.getInstance().unregisterStatusReportListener();
            RCRTCEngine.getInstance().leaveRoom(null);
            rtcRoom = null;
            liveInfo = null;
            roomId = null;
            roomInfo = null;
            invitations.clear();
            seats().clear();
            RongChatRoomClient.getInstance().quitChatRoom(leavingRoomId, new IRongCoreCallback.OperationCallback() {
                @Override
                public void onSuccess() {
                    RCHelper.dispatchSuccess(callback);
                }

                @Override
                public void onError(IRongCoreEnum.CoreErrorCode code) {
                    fail(callback, VoiceCode.RCVoiceRoomLeaveRoomFailed, code);
                }
            });
        };
        // The seat is freed only when unpublish is asked, the user was not removed by the server,
        // and the user holds a seat; for example, a user at seat 2 removed by the server skips the
        // write and quits at once.
        if (unpublish && !isKickedByServer && index >= 0) {
            RCVoiceSeatInfo empty = emptied(seats().getByIndex(index));
            // 空出麦位失败也照样离开房间，别人会在 clearSeatState 时清掉这个麦位
            RCIMHelper.get().updateEntry(leavingRoomId, seatKey(index), empty.toJson(), false, true, code -> quit.run());
        } else {
            quit.run();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // 麦位

    @Override
    public void enterSeat(final int seatIndex, RCVoiceSeatInfo seatInfo, final RCVoiceRoomCallback callback) {
        final String me = currentUserId();
        if (!checkSeatIndex(seatIndex, callback)) {
            return;
        }
        // The already-on-seat check uses the local seats, before any reload.
        if (seats().isInSeat(me)) {
            RCHelper.dispatchError(callback, RCVoiceError.fromCode(VoiceCode.RCVoiceRoomUserAlreadyOnSeat));
            return;
        }
        // The caller's seat info is cloned and then given this user's id and the using status, so
        // a passed-in seat cannot carry another user's id.
        final RCVoiceSeatInfo seat = seatInfo == null ? new RCVoiceSeatInfo() : seatInfo.clone();
        seat.setUserId(me);
        seat.setStatus(RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusUsing);
        // Runs either at once or after reloadSeats, so the emptiness check sees fresh room state
        // only in seatStateLocked mode.
        Runnable write = () -> {
            RCVoiceSeatInfo target = seats().getByIndex(seatIndex);
            // Locked and taken seats both fail here; only a seat in RCSeatStatusEmpty can be
            // entered.
            if (target == null || target.getStatus() != RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusEmpty) {
                RCHelper.dispatchError(callback, RCVoiceError.fromCode(VoiceCode.RCVoiceRoomSeatNotEmpty));
                return;
            }
            // 房主静音的麦位，换了人也保持静音
            seat.setMute(target.isMute());
            // Order: write the KV, apply locally and notify, then switch to broadcaster with the
            // microphone already set to the seat's mute; the callback's result comes from the role
            // switch.
            writeSeats(single(seatIndex, seat), callback, () -> switchToBroadcaster(seat.isMute(), callback));
        };
        if (seatStateLocked) {
            reloadSeats(callback, write);
        } else {
            write.run();
        }
    }

    @Override
    public void leaveSeat(final boolean unpublish, boolean sync, final RCVoiceRoomCallback callback) {
        // The index comes from the local seat list, not from a fresh read of the room.
        final int index = seats().getSeatIndexByUserId(currentUserId());
        if (index < 0) {
            RCHelper.dispatchError(callback, RCVoiceError.fromCode(VoiceCode.RCVoiceRoomUserNotOnSeat));
            return;
        }
        // With unpublish the callback result comes from switchToAudience; otherwise leaving
        // succeeds without any role change.
        Runnable afterWrite = () -> {
            if (unpublish) {
                switchToAudience(callback);
            } else {
                RCHelper.dispatchSuccess(callback);
            }
        };
        RCVoiceSeatInfo empty = emptied(seats().getByIndex(index));
        // With sync false only the local list changes and no room write is made; applySeat then
        // runs with remote false, so the automatic switch to audience is skipped.
        if (sync) {
            writeSeats(single(index, empty), callback, afterWrite);
        } else {
            applySeat(index, empty, false);
            afterWrite.run();
        }
    }

    @Override
    public void switchSeatTo(int seatIndex, RCVoiceRoomCallback callback) {
        switchSeatTo(seatIndex, false, false, callback);
    }

    /**
     * @param forceSeated 不在麦上时直接上目标麦位
     * @param assign      把原麦位的静音和扩展信息一起带到新麦位
     */
    @Override
    public void switchSeatTo(int newSeatIndex, boolean forceSeated, boolean assign, RCVoiceRoomCallback callback) {
        if (!checkSeatIndex(newSeatIndex, callback)) {
            return;
        }
        // A user not on any seat either enters the target seat with default seat info, when
        // forceSeated is set, or gets RCVoiceRoomUserNotOnSeat.
        int oldIndex = seats().getSeatIndexByUserId(currentUserId());
        if (oldIndex < 0) {
            if (forceSeated) {
                enterSeat(newSeatIndex, null, callback);
            } else {
                RCHelper.dispatchError(callback, RCVoiceError.fromCode(VoiceCode.RCVoiceRoomUserNotOnSeat));
            }
            return;
        }
        RCVoiceSeatInfo oldSeat = seats().getByIndex(oldIndex);
        RCVoiceSeatInfo newSeat = seats().getByIndex(newSeatIndex);
        // With assign the target takes the old seat's mute and extra; for example, moving from a
        // muted seat 1 to seat 4 keeps the user muted on seat 4.
        if (assign) {
            newSeat.setMute(oldSeat.isMute());
            newSeat.setExtra(oldSeat.getExtra());
        }
        // The old seat is emptied, which keeps its mute and locking status but drops userId and
        // extra.
        switchSeatTo(newSeatIndex, emptied(oldSeat), newSeat, callback);
    }

    @Override
    public void switchSeatTo(int newSeatIndex, RCVoiceSeatInfo oldSeatInfo, RCVoiceSeatInfo newSeatInfo,
                             final RCVoiceRoomCallback callback) {
        if (!checkSeatIndex(newSeatIndex, callback)) {
            return;
        }
        String me = currentUserId();
        int oldIndex = seats().getSeatIndexByUserId(me);
        if (oldIndex < 0) {
            RCHelper.dispatchError(callback, RCVoiceError.fromCode(VoiceCode.RCVoiceRoomUserNotOnSeat));
            return;
        }
        // Moving to the same index is rejected instead of writing a change that alters nothing.
        if (oldIndex == newSeatIndex) {
            RCHelper.dispatchError(callback, RCVoiceError.fromCode(VoiceCode.RCVoiceRoomJumpIndexEqual));
            return;
        }
        // The target must be empty in the local state; no reload comes before this check, even in
        // seatStateLocked mode.
        if (seats().getByIndex(newSeatIndex).getStatus() != RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusEmpty) {
            RCHelper.dispatchError(callback, RCVoiceError.fromCode(VoiceCode.RCVoiceRoomSeatNotEmpty));
            return;
        }
        if (oldSeatInfo == null || newSeatInfo == null) {
            RCHelper.dispatchErrorWithInfo(callback, VoiceCode.RCVoiceRoomSyncSeatInfoFailed, "seatInfo", "null");
            return;
        }
        // The caller's old record is stored as given apart from cloning, but the new record is
        // always given this user's id and the using status.
        RCVoiceSeatInfo newSeat = newSeatInfo.clone();
        newSeat.setUserId(me);
        newSeat.setStatus(RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusUsing);
        Map<Integer, RCVoiceSeatInfo> changes = new HashMap<>();
        changes.put(oldIndex, oldSeatInfo.clone());
        changes.put(newSeatIndex, newSeat);
        // Both seats go in one updateEntries batch, and no RTC role change is made.
        writeSeats(changes, callback, () -> RCHelper.dispatchSuccess(callback));
    }

    @Override
    public void updateSeatInfo(int seatIndex, String extra, RCVoiceRoomCallback callback) {
        if (!checkSeatIndex(seatIndex, callback)) {
            return;
        }
        RCVoiceSeatInfo seat = seats().getByIndex(seatIndex);
        // Only extra changes; the rest of the seat, including its userId, is written back as it
        // stands locally.
        seat.setExtra(extra);
        writeSeats(single(seatIndex, seat), callback, () -> RCHelper.dispatchSuccess(callback));
    }

    @Override
    public void updateSeatInfo(int seatIndex, RCVoiceSeatInfo seatInfo, RCVoiceRoomCallback callback) {
        if (!checkSeatIndex(seatIndex, callback)) {
            return;
        }
        if (seatInfo == null) {
            RCHelper.dispatchErrorWithInfo(callback, VoiceCode.RCVoiceRoomSyncSeatInfoFailed, "seatInfo", "null");
            return;
        }
        // Writes the caller's whole record, so its userId and status replace whatever the seat
        // held.
        writeSeats(single(seatIndex, seatInfo.clone()), callback, () -> RCHelper.dispatchSuccess(callback));
    }

    @Override
    public void muteSeat(int seatIndex, boolean isMute, RCVoiceRoomCallback callback) {
        if (!checkSeatIndex(seatIndex, callback)) {
            return;
        }
        // The mute flag is written whoever sits there; when the seat is the current user's own,
        // applySeat also turns the microphone off or on after the write.
        RCVoiceSeatInfo seat = seats().getByIndex(seatIndex);
        seat.setMute(isMute);
        writeSeats(single(seatIndex, seat), callback, () -> RCHelper.dispatchSuccess(callback));
    }

    /**
     * 锁定时麦上的人被移下麦位
     */
    @Override
    public void lockSeat(int seatIndex, boolean isLock, RCVoiceRoomCallback callback) {
        if (!checkSeatIndex(seatIndex, callback)) {
            return;
        }
        RCVoiceSeatInfo seat = seats().getByIndex(seatIndex);
        // Locking empties the seat first and then sets the locking status; for example, user A on
        // seat 2 is removed, and A's client, seeing the change from the room, switches to
        // audience.
        if (isLock) {
            seat = emptied(seat);
            seat.setStatus(RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusLocking);
        } else if (seat.getStatus() == RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusLocking) {
            seat.setStatus(RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusEmpty);
        }
        writeSeats(single(seatIndex, seat), callback, () -> RCHelper.dispatchSuccess(callback));
    }

    @Override
    public void pickUserToSeat(String userId, final RCVoiceRoomCallback callback) {
        // The only checks are picking oneself and a user already seated; the command goes as a
        // private message, and the target gets onPickSeatReceivedFrom with the operator id.
        if (TextUtils.equals(userId, currentUserId())) {
            RCHelper.dispatchError(callback, RCVoiceError.fromCode(VoiceCode.RCVoiceRoomPickSelfToSeat));
            return;
        }
        if (seats().isInSeat(userId)) {
            RCHelper.dispatchError(callback, RCVoiceError.fromCode(VoiceCode.RCVoiceRoomUserAlreadyOnSeat));
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("roomId", roomId);
        data.put("operator", currentUserId());
        send(Conversation.ConversationType.PRIVATE, userId, CMD_PICK_SEAT, data, callback,
                VoiceCode.RCVoiceRoomPickUserFailed, () -> RCHelper.dispatchSuccess(callback));
    }

    @Override
    public void kickUserFromSeat(final String userId, final RCVoiceRoomCallback callback) {
        if (TextUtils.equals(userId, currentUserId())) {
            RCHelper.dispatchError(callback, RCVoiceError.fromCode(VoiceCode.RCVoiceRoomUserKickSelfFromSeat));
            return;
        }
        final int index = seats().getSeatIndexByUserId(userId);
        if (index < 0) {
            RCHelper.dispatchError(callback, RCVoiceError.fromCode(VoiceCode.RCVoiceRoomUserNotOnSeat));
            return;
        }
        // The seat is freed in the KV first, so the removed user's client also learns of it
        // through the KV update, where applySeat switches that user to audience.
        writeSeats(single(index, emptied(seats().getByIndex(index))), callback, () -> {
            Map<String, String> data = new HashMap<>();
            data.put("roomId", roomId);
            data.put("index", String.valueOf(index));
            // 麦位已空出，通知本人失败不影响结果
            send(Conversation.ConversationType.PRIVATE, userId, CMD_KICK_SEAT, data, null, null, null);
            RCHelper.dispatchSuccess(callback);
        });
    }

    /**
     * 在麦上的先空出麦位，再通知房间内所有人
     */
    @Override
    public void kickUserFromRoom(final String userId, final RCVoiceRoomCallback callback) {
        // The notice goes to the whole chatroom, so each member, the target included, gets
        // onUserReceiveKickOutRoom; this engine only raises that event when it arrives and does
        // not leave the room itself.
        Runnable notifyRoom = () -> {
            Map<String, String> data = new HashMap<>();
            data.put("target", userId);
            data.put("operator", currentUserId());
            send(Conversation.ConversationType.CHATROOM, roomId, CMD_KICK_ROOM, data, callback,
                    VoiceCode.RCVoiceRoomSendMessageFailed, () -> RCHelper.dispatchSuccess(callback));
        };
        // Removing oneself skips the seat write and only sends the room notice.
        int index = seats().getSeatIndexByUserId(userId);
        if (index >= 0 && !TextUtils.equals(userId, currentUserId())) {
            writeSeats(single(index, emptied(seats().getByIndex(index))), callback, notifyRoom);
        } else {
            notifyRoom.run();
        }
    }

    /**
     * 清掉已不在 RTC 房间的用户所占的麦位，返回这些用户
     */
    @Override
    public void clearSeatState(final RCVoiceRoomResultCallback<List<String>> callback) {
        if (rtcRoom == null) {
            RCHelper.dispatchErrorWithInfo(callback, VoiceCode.RCVoiceRoomSyncSeatInfoFailed, "roomId", "not in room");
            return;
        }
        // Presence is taken from the RTC remote users, so a user who is in the chatroom but not in
        // the RTC room counts as gone.
        List<String> present = new ArrayList<>();
        for (RCRTCRemoteUser user : rtcRoom.getRemoteUsers()) {
            present.add(user.getUserId());
        }
        final List<String> cleared = new ArrayList<>();
        Map<Integer, RCVoiceSeatInfo> changes = new HashMap<>();
        List<RCVoiceSeatInfo> list = seats().getSeatList();
        for (int i = 0; i < list.size(); i++) {
            String userId = list.get(i).getUserId();
            // The current user is excluded explicitly, since they never appear in the remote user
            // list and would otherwise always be cleared.
            if (!TextUtils.isEmpty(userId) && !userId.equals(currentUserId()) && !present.contains(userId)) {
                cleared.add(userId);
                changes.put(i, emptied(list.get(i)));
            }
        }
        // With nothing to clear, success is reported with an empty list and no KV write.
        if (changes.isEmpty()) {
            RCHelper.dispatchSuccess(callback, cleared);
            return;
        }
        writeSeats(changes, callback, () -> RCHelper.dispatchSuccess(callback, cleared));
    }

    // ---------------------------------------------------------------------------------------------
    // 房间信息、通知、邀请

    /**
     * 麦位数变化时保留自己的麦位（超出新麦位数时移到最后一个），其余麦位清空
     */
    @Override
    public void setRoomInfo(RCVoiceRoomInfo roomInfo, final RCVoiceRoomCallback callback) {
        // Checking with the current roomId also fails when not in a room, because roomId is then
        // null.
        if (!checkRoomInfo(roomId, roomInfo, callback)) {
            return;
        }
        final RCVoiceRoomInfo info = roomInfo.clone();
        final int oldCount = seats().getCount();
        // The seats are cloned before resizing so they can be put back if the write fails.
        final List<RCVoiceSeatInfo> oldSeats = new ArrayList<>();
        for (RCVoiceSeatInfo seat : seats().getSeatList()) {
            oldSeats.add(seat.clone());
        }
        Map<String, String> entries = new HashMap<>();
        entries.put(KEY_ROOM_INFO, info.toJson());
        // Seat entries are written only when the count changes; a change of name alone writes just
        // the room info.
        if (oldCount != info.getSeatCount()) {
            // The resize happens locally before the write, so the resized list is what gets sent.
            seats().resetListExceptOwnerSeat(info.getSeatCount());
            List<RCVoiceSeatInfo> list = seats().getSeatList();
            for (int i = 0; i < list.size(); i++) {
                entries.put(seatKey(i), list.get(i).toJson());
            }
        }
        RCIMHelper.get().updateEntries(roomId, entries, false, true, code -> {
            if (code != IRongCoreEnum.CoreErrorCode.SUCCESS) {
                // The rollback rebuilds the old list from the clones; for example, 8 seats are
                // restored after a failed change to 4.
                if (oldCount != info.getSeatCount()) {
                    seats().clear();
                    seats().initSeatInfoListByCount(oldCount);
                    for (int i = 0; i < oldSeats.size(); i++) {
                        seats().update(i, oldSeats.get(i));
                    }
                }
                fail(callback, VoiceCode.RCVoiceRoomSyncRoomInfoFailed, code);
                return;
            }
            List<String> removed = new ArrayList<>();
            // Keys past the new count are removed; for example, going from 8 to 6 seats deletes
            // seats 6 and 7, while growing leaves this list empty.
            for (int i = info.getSeatCount(); i < oldCount; i++) {
                removed.add(seatKey(i));
            }
            // The delete result is not awaited, so success is reported whatever happens to the
            // removal.
            RCIMHelper.get().deleteEntries(roomId, removed, true, null);
            this.roomInfo = info;
            RCVoiceRoomEventListener l = events();
            if (l != null) {
                l.onRoomInfoUpdate(info.clone());
                if (oldCount != info.getSeatCount()) {
                    l.onSeatInfoUpdate(seats().getSeatList());
                }
            }
            RCHelper.dispatchSuccess(callback);
        });
    }

    @Override
    public void notifyVoiceRoom(String name, String content, final RCVoiceRoomCallback callback) {
        // Sent to the chatroom as a command; receivers get onRoomNotificationReceived through
        // handleCommand.
        Map<String, String> data = new HashMap<>();
        data.put("name", name);
        data.put("content", content);
        send(Conversation.ConversationType.CHATROOM, roomId, CMD_NOTIFY, data, callback,
                VoiceCode.RCVoiceRoomSendMessageFailed, () -> RCHelper.dispatchSuccess(callback));
    }

    @Override
    public void sendInvitation(String content, final RCVoiceRoomResultCallback<String> callback) {
        // A random UUID identifies the invitation; it travels in the command and is also the
        // success result, so both sides refer to the same id.
        final String invitationId = UUID.randomUUID().toString();
        Map<String, String> data = new HashMap<>();
        data.put("id", invitationId);
        data.put("inviter", currentUserId());
        data.put("content", content);
        send(Conversation.ConversationType.CHATROOM, roomId, CMD_INVITE, data, callback,
                VoiceCode.RCVoiceRoomSendInvitationSeatFailed, () -> RCHelper.dispatchSuccess(callback, invitationId));
    }

    @Override
    public void acceptInvitation(String invitationId, RCVoiceRoomCallback callback) {
        answerInvitation(invitationId, CMD_INVITE_ACCEPT, VoiceCode.RCVoiceRoomAcceptInvitationFailed, callback);
    }

    @Override
    public void rejectInvitation(String invitationId, RCVoiceRoomCallback callback) {
        answerInvitation(invitationId, CMD_INVITE_REJECT, VoiceCode.RCVoiceRoomRejectInvitationFailed, callback);
    }

    private void answerInvitation(final String invitationId, String command, VoiceCode failCode,
                                  final RCVoiceRoomCallback callback) {
        // Only ids recorded from a received CMD_INVITE can be answered; a second answer to the
        // same id fails because the id is removed on success.
        if (!invitations.containsKey(invitationId)) {
            RCHelper.dispatchErrorWithInfo(callback, failCode, "invitationId", "no such invitation");
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("id", invitationId);
        // The answer goes to the whole chatroom, not only to the inviter; each receiver drops the
        // id and gets the accepted or rejected event.
        send(Conversation.ConversationType.CHATROOM, roomId, command, data, callback, failCode, () -> {
            invitations.remove(invitationId);
            RCHelper.dispatchSuccess(callback);
        });
    }

    @Override
    public void setAudioQuality(AudioQuality audioQuality, AudioScenario audioScenario) {
        RCRTCMicOutputStream mic = RCRTCEngine.getInstance().getDefaultAudioStream();
        if (mic != null && audioQuality != null && audioScenario != null) {
            // The mapping goes by enum name, so each AudioQuality and AudioScenario constant needs
            // an RTC constant of the same name, or valueOf throws IllegalArgumentException.
            mic.setAudioQuality(RCRTCParamsType.AudioQuality.valueOf(audioQuality.name()),
                    RCRTCParamsType.AudioScenario.valueOf(audioScenario.name()));
        }
    }

    // 由 RCVoicePlugin 直接调用

    public RCRTCLiveInfo getRCRTCLiveInfo() {
        return liveInfo;
    }

    public void enableSeatStateLocked(boolean enable) {
        this.seatStateLocked = enable;
    }

    public void enableDispatchPKUserState(boolean enable) {
        this.dispatchPKUserState = enable;
    }

    // ---------------------------------------------------------------------------------------------
    // 内部步骤

    private boolean checkUser(RCVoiceRoomBaseCallback callback) {
        if (TextUtils.isEmpty(currentUserId())) {
            RCHelper.dispatchError(callback, RCVoiceError.fromCode(VoiceCode.RCVoiceRoomUserIdIsEmpty));
            return false;
        }
        return true;
    }

    private boolean checkRoomInfo(String roomId, RCVoiceRoomInfo info, RCVoiceRoomBaseCallback callback) {
        // The first problem found wins, in the order roomId, roomInfo, roomName, seatCount; for
        // example, a null info with an empty roomId reports roomId.
        String problem = TextUtils.isEmpty(roomId) ? "roomId"
                : info == null ? "roomInfo"
                : TextUtils.isEmpty(info.getRoomName()) ? "roomName"
                : info.getSeatCount() <= 0 ? "seatCount" : null;
        if (problem != null) {
            RCHelper.dispatchErrorWithInfo(callback, VoiceCode.RCVoiceRoomInfoNotCorrect, problem, "invalid");
            return false;
        }
        return true;
    }

    private boolean checkSeatIndex(int seatIndex, RCVoiceRoomBaseCallback callback) {
        // Not being in a room is reported as an out-of-range index, with a message giving the
        // index and the current count, such as 5 of 4.
        if (roomId == null || !seats().seatIndexInRange(seatIndex)) {
            RCHelper.dispatchErrorWithInfo(callback, VoiceCode.RCVoiceRoomSeatIndexOutOfRange, "seatIndex",
                    seatIndex + " of " + seats().getCount());
            return false;
        }
        return true;
    }

    private static RCVoiceSeatInfo emptied(RCVoiceSeatInfo seat) {
        // Works on a copy, so the source seat stays unchanged; userId and extra are cleared, mute
        // and a locking status survive, and only the using status becomes empty.
        RCVoiceSeatInfo empty = seat == null ? new RCVoiceSeatInfo() : seat.clone();
        empty.setUserId(null);
        empty.setExtra(null);
        if (empty.getStatus() == RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusUsing) {
            empty.setStatus(RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusEmpty);
        }
        return empty;
    }

    private static Map<Integer, RCVoiceSeatInfo> single(int index, RCVoiceSeatInfo seat) {
        Map<Integer, RCVoiceSeatInfo> map = new HashMap<>();
        map.put(index, seat);
        return map;
    }

    /**
     * 把麦位写入房间 KV，成功后在本地生效并通知，再执行 then；失败时回调同步麦位失败
     */
    private void writeSeats(final Map<Integer, RCVoiceSeatInfo> changes, final RCVoiceRoomBaseCallback callback,
                            final Runnable then) {
        Map<String, String> entries = new HashMap<>();
        for (Map.Entry<Integer, RCVoiceSeatInfo> e : changes.entrySet()) {
            entries.put(seatKey(e.getKey()), e.getValue().toJson());
        }
        // Nothing changes locally until the room accepts the write, so after a failure the local
        // seats still show the old state.
        RCIMHelper.get().updateEntries(roomId, entries, false, true, code -> {
            if (code != IRongCoreEnum.CoreErrorCode.SUCCESS) {
                fail(callback, VoiceCode.RCVoiceRoomSyncSeatInfoFailed, code);
                return;
            }
            // Applied with remote false: the writer's own changes never trigger the automatic
            // switch to audience.
            for (Map.Entry<Integer, RCVoiceSeatInfo> e : changes.entrySet()) {
                applySeat(e.getKey(), e.getValue(), false);
            }
            RCVoiceRoomEventListener l = events();
            if (l != null) {
                // onSeatInfoUpdate fires after every successful write, even when applySeat found
                // no difference.
                l.onSeatInfoUpdate(seats().getSeatList());
            }
            if (then != null) {
                then.run();
            }
        });
    }

    /**
     * 先从房间读取最新麦位，再执行 then
     */
    private void reloadSeats(final RCVoiceRoomBaseCallback callback, final Runnable then) {
        RCIMHelper.get().getAllEntries(roomId, entries -> {
            if (entries == null) {
                RCHelper.dispatchError(callback, RCVoiceError.fromCode(VoiceCode.RCVoiceRoomGetLastestSeatInfoFailed));
                return;
            }
            // Applied as remote, so a change found here can move this user off a seat and switch
            // them to audience, and room info changes are applied too.
            applyEntries(entries, true);
            then.run();
        });
    }

    /**
     * 更新一个麦位并通知变化，返回麦位是否有变化。remote 为 true 表示别人改了麦位：自己被移下麦时
     * 停止发布。自己的麦位静音变化时同步麦克风。
     */
    private boolean applySeat(int index, RCVoiceSeatInfo seat, boolean remote) {
        RCVoiceSeatInfo old = seats().getByIndex(index);
        // Equality is judged by JSON, so a seat whose JSON matches the current one causes no
        // update and no events.
        if (old == null || seat == null || TextUtils.equals(old.toJson(), seat.toJson())) {
            return false;
        }
        seats().update(index, seat);
        String me = currentUserId();
        RCVoiceRoomEventListener l = events();
        // On a change of user the leave event comes first and then the enter event; a swap from A
        // to B fires both.
        if (!TextUtils.equals(old.getUserId(), seat.getUserId())) {
            if (l != null && !TextUtils.isEmpty(old.getUserId())) {
                l.onUserLeaveSeat(index, old.getUserId());
            }
            if (l != null && !TextUtils.isEmpty(seat.getUserId())) {
                l.onUserEnterSeat(index, seat.getUserId());
            }
            // Only when someone else removed this user and the user holds no other seat; the
            // isInSeat check keeps a seat move, where the new seat may already be applied, from
            // dropping the role.
            if (remote && TextUtils.equals(old.getUserId(), me) && !seats().isInSeat(me)) {
                switchToAudience(null);
            }
        }
        // The lock event fires only on entering or leaving the locking status, not on changes
        // between empty and using.
        boolean wasLocked = old.getStatus() == RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusLocking;
        boolean locked = seat.getStatus() == RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusLocking;
        if (l != null && wasLocked != locked) {
            l.onSeatLock(index, locked);
        }
        if (old.isMute() != seat.isMute()) {
            if (l != null) {
                l.onSeatMute(index, seat.isMute());
            }
            // The microphone follows the mute of the seat this user holds after the change.
            if (TextUtils.equals(seat.getUserId(), me)) {
                disableMicrophone(seat.isMute());
            }
        }
        return true;
    }

    /**
     * 处理房间 KV 的变化：房间信息和麦位
     */
    private void applyEntries(Map<String, String> entries, boolean remote) {
        RCVoiceRoomEventListener l = events();
        RCVoiceRoomInfo info = JsonUtils.fromJson(entries.get(KEY_ROOM_INFO), RCVoiceRoomInfo.class);
        // Room info identical by JSON to the stored one is ignored, so echoes of this client's own
        // writes raise no room event.
        if (info != null && roomInfo != null && TextUtils.equals(info.toJson(), roomInfo.toJson())) {
            info = null;
        }
        boolean seatChanged = false;
        if (info != null) {
            // A new seat count resizes the local list, keeping the owner's seat; a seatCount of 0
            // or less is stored as room info but causes no resize.
            if (info.getSeatCount() > 0 && info.getSeatCount() != seats().getCount()) {
                seats().resetListExceptOwnerSeat(info.getSeatCount());
                seatChanged = true;
            }
            roomInfo = info;
            if (l != null) {
                l.onRoomInfoUpdate(info.clone());
            }
        }
        // Loops over the possibly resized count; seats whose keys are absent from this map are
        // left untouched.
        for (int i = 0; i < seats().getCount(); i++) {
            RCVoiceSeatInfo seat = JsonUtils.fromJson(entries.get(seatKey(i)), RCVoiceSeatInfo.class);
            if (seat != null && applySeat(i, seat, remote)) {
                seatChanged = true;
            }
        }
        // One onSeatInfoUpdate per batch, after every seat in it has been applied.
        if (l != null && seatChanged) {
            l.onSeatInfoUpdate(seats().getSeatList());
        }
    }

    private void disableMicrophone(boolean disable) {
        RCRTCMicOutputStream mic = RCRTCEngine.getInstance().getDefaultAudioStream();
        if (mic != null) {
            mic.setMicrophoneDisable(disable);
        }
    }

    private void switchToBroadcaster(final boolean mute, final RCVoiceRoomCallback callback) {
        if (rtcRoom == null) {
            RCHelper.dispatchErrorWithInfo(callback, VoiceCode.RCVoiceRoomSwitchRoleFailed, "rtcRoom", "not joined");
            return;
        }
        // Mute is applied before publishing, so a muted seat starts publishing with the microphone
        // already off.
        disableMicrophone(mute);
        List<RCRTCMicOutputStream> streams = new ArrayList<>();
        // Only the default microphone stream is published.
        streams.add(RCRTCEngine.getInstance().getDefaultAudioStream());
        rtcRoom.getLocalUser().switchToBroadcaster(streams, new IRCRTCSwitchRoleDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo info) {
                liveInfo = info;
                RCHelper.dispatchSuccess(callback);
            }

            @Override
            public void onKicked() {
                // Being kicked during the switch is reported as a role-switch failure carrying
                // extra info.
                RCHelper.dispatchErrorWithInfo(callback, VoiceCode.RCVoiceRoomSwitchRoleFailed, "rtcRoom", "kicked");
            }

            @Override
            public void onFailed(RTCErrorCode code) {
                fail(callback, VoiceCode.RCVoiceRoomSwitchRoleFailed, code);
            }
        });
    }

    private void switchToAudience(final RCVoiceRoomCallback callback) {
        // Called with a null callback from the remote removal paths in applySeat and
        // handleCommand.
        if (rtcRoom == null) {
            RCHelper.dispatchErrorWithInfo(callback, VoiceCode.RCVoiceRoomSwitchRoleFailed, "rtcRoom", "not joined");
            return;
        }
        rtcRoom.getLocalUser().switchToAudience(new IRCRTCSwitchRoleCallback() {
            @Override
            public void onSuccess() {
                liveInfo = null;
                RCHelper.dispatchSuccess(callback);
            }

            @Override
            public void onKicked() {
                RCHelper.dispatchErrorWithInfo(callback, VoiceCode.RCVoiceRoomSwitchRoleFailed, "rtcRoom", "kicked");
            }

            @Override
            public void onFailed(RTCErrorCode code) {
                fail(callback, VoiceCode.RCVoiceRoomSwitchRoleFailed, code);
            }
        });
    }

    private void subscribe(List<RCRTCInputStream> streams) {
        // Empty lists are skipped, and subscription failures are only logged, with no event to the
        // app.
        if (rtcRoom != null && streams != null && !streams.isEmpty()) {
            rtcRoom.getLocalUser().subscribeStreams(streams, new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailed(RTCErrorCode code) {
                    VMLog.e(TAG, "subscribeStreams", code);
                }
            });
        }
    }

    /**
     * 发送命令消息；成功后执行 then，失败时以 failCode 回调。callback 为空时不回调。
     */
    private void send(Conversation.ConversationType type, String targetId, String name, Map<String, String> data,
                      final RCVoiceRoomBaseCallback callback, final VoiceCode failCode, final Runnable then) {
        // Both the room and the target must be set; when callback is null any failure goes
        // unreported.
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(targetId)) {
            if (callback != null) {
                RCHelper.dispatchErrorWithInfo(callback, failCode, "roomId", "not in room");
            }
            return;
        }
        // The payload is the data map as JSON inside a CommandMessage named after the command.
        CommandMessage message = CommandMessage.obtain(name, JsonUtils.toJson(data));
        RCIMHelper.get().sendMessage(type, targetId, message, new IMHelper.SendMessageCallback() {
            @Override
            public void onSuccess(Message m) {
                if (then != null) {
                    then.run();
                }
            }

            @Override
            public void onError(Message m, int code, String reason) {
                if (callback != null) {
                    RCHelper.dispatchError(callback,
                            RCVoiceError.fromCode(failCode).setNativeError("[" + code + "] " + reason));
                }
            }
        });
    }

    /**
     * The native error text is the code in brackets followed by its message, or null when no code
     * is given.
     */
    private static void fail(RCVoiceRoomBaseCallback callback, VoiceCode voiceCode, IRongCoreEnum.CoreErrorCode code) {
        RCHelper.dispatchError(callback, RCVoiceError.fromCode(voiceCode)
                .setNativeError(code == null ? null : "[" + code.code + "] " + code.getMessage()));
    }

    private static void fail(RCVoiceRoomBaseCallback callback, VoiceCode voiceCode, RTCErrorCode code) {
        RCHelper.dispatchError(callback, RCVoiceError.fromCode(voiceCode)
                .setNativeError(code == null ? null : "[" + code.getValue() + "] " + code.getReason()));
    }

    // ---------------------------------------------------------------------------------------------
    // 监听：KV 和消息在引擎线程上按顺序处理

    private void post(String name, Runnable runnable) {
        // Queues the work on the engine handler under the given name, so KV and command handling
        // run in order with the queued engine calls.
        RCVoiceRoomEngineHandler.getInstance().postRunnable(name, runnable);
    }

    private final RongChatRoomClient.KVStatusListener kvListener = new RongChatRoomClient.KVStatusListener() {
        @Override
        public void onChatRoomKVSync(String chatRoomId) {
        }

        @Override
        public void onChatRoomKVUpdate(final String chatRoomId, Map<String, String> entries) {
            // Checked here and again inside the task, since roomId can change between receipt and
            // the task running, for example after leaveRoom.
            if (entries == null || !TextUtils.equals(chatRoomId, roomId)) {
                return;
            }
            // Copied so the queued task works on a snapshot of the entries as they were received.
            final Map<String, String> copy = new HashMap<>(entries);
            post("onChatRoomKVUpdate", () -> {
                if (TextUtils.equals(chatRoomId, roomId)) {
                    applyEntries(copy, true);
                }
            });
        }

        @Override
        public void onChatRoomKVRemove(String chatRoomId, Map<String, String> entries) {
        }
    };

    private final IRongCoreListener.OnReceiveMessageListener messageListener = new IRongCoreListener.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(final Message message, int left) {
            if (message == null || roomId == null) {
                return false;
            }
            // Engine commands are recognised by the name prefix and queued; other chatroom
            // messages for this room go straight to onMessageReceived on the calling thread.
            if (message.getContent() instanceof CommandMessage
                    && ((CommandMessage) message.getContent()).getName() != null
                    && ((CommandMessage) message.getContent()).getName().startsWith(CMD_PRE)) {
                post("onCommand", () -> handleCommand(message));
            } else if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                    && TextUtils.equals(message.getTargetId(), roomId)) {
                RCVoiceRoomEventListener l = events();
                if (l != null) {
                    l.onMessageReceived(message);
                }
            }
            // false is returned in every branch, so this listener never claims a message as
            // handled.
            return false;
        }
    };

    private void handleCommand(Message message) {
        CommandMessage command = (CommandMessage) message.getContent();
        // The data is parsed as a raw Map; a null or unparsable payload ends handling silently.
        Map<String, String> data = JsonUtils.fromJson(command.getData(), Map.class);
        RCVoiceRoomEventListener l = events();
        if (data == null || roomId == null) {
            return;
        }
        // Chatroom commands must target this room; private commands, the seat pick and seat kick,
        // carry the roomId inside their data instead.
        boolean inRoom = message.getConversationType() == Conversation.ConversationType.CHATROOM
                ? TextUtils.equals(message.getTargetId(), roomId)
                : TextUtils.equals(data.get("roomId"), roomId);
        if (!inRoom || l == null) {
            return;
        }
        switch (command.getName()) {
            case CMD_PICK_SEAT:
                l.onPickSeatReceivedFrom(data.get("operator"));
                break;
            case CMD_KICK_SEAT:
                // The role switch happens only if the local seats no longer list this user, which
                // depends on the KV update having been applied first.
                if (!seats().isInSeat(currentUserId())) {
                    switchToAudience(null);
                }
                // A bad index is logged and the event skipped, while the role switch above has
                // already happened.
                try {
                    l.onKickSeatReceived(Integer.parseInt(data.get("index")));
                } catch (NumberFormatException e) {
                    VMLog.e(TAG, "handleCommand: invalid seat index " + data.get("index"));
                }
                break;
            case CMD_KICK_ROOM:
                l.onUserReceiveKickOutRoom(data.get("target"), data.get("operator"));
                break;
            case CMD_NOTIFY:
                l.onRoomNotificationReceived(data.get("name"), data.get("content"));
                break;
            case CMD_INVITE:
                // Recorded so that acceptInvitation and rejectInvitation can check the id later.
                invitations.put(data.get("id"), data.get("inviter"));
                l.onInvitationReceived(data.get("id"), data.get("inviter"), data.get("content"));
                break;
            case CMD_INVITE_ACCEPT:
                invitations.remove(data.get("id"));
                l.onInvitationAccepted(data.get("id"));
                break;
            case CMD_INVITE_REJECT:
                invitations.remove(data.get("id"));
                l.onInvitationRejected(data.get("id"));
                break;
            default:
                break;
        }
    }

    private final RongChatRoomClient.ChatRoomMemberActionListener memberListener = new RongChatRoomClient.ChatRoomMemberActionListener() {
        @Override
        public void onMemberChange(List<ChatRoomMemberAction> actions, String chatRoomId) {
            RCVoiceRoomEventListener l = events();
            if (actions == null || l == null || !TextUtils.equals(chatRoomId, roomId)) {
                return;
            }
            for (ChatRoomMemberAction action : actions) {
                // Join and quit actions map to enter and exit events; other action types are
                // ignored.
                if (action.getChatRoomMemberAction() == ChatRoomMemberAction.ChatRoomMemberActionType.CHAT_ROOM_MEMBER_JOIN) {
                    l.onAudienceEnter(action.getUserId());
                } else if (action.getChatRoomMemberAction() == ChatRoomMemberAction.ChatRoomMemberActionType.CHAT_ROOM_MEMBER_QUIT) {
                    l.onAudienceExit(action.getUserId());
                }
            }
        }
    };

    /**
     * 订阅新发布的流；麦上用户开关麦克风时通知
     */
    private final IRCRTCRoomEventsListener rtcListener = new IRCRTCRoomEventsListener() {
        @Override
        public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
            subscribe(streams);
        }

        @Override
        public void onPublishLiveStreams(List<RCRTCInputStream> streams) {
            subscribe(streams);
        }

        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {
            // The seat index is passed as a String, and users not on a seat produce no event.
            int index = seats().getSeatIndexByUserId(remoteUser.getUserId());
            RCVoiceRoomEventListener l = events();
            if (index >= 0 && l != null) {
                l.onUserAudioRecordingDisable(String.valueOf(index), remoteUser.getUserId(), mute);
            }
        }
    };

    /**
     * 把各用户的音量换成麦位的说话状态
     */
    private final IRCRTCStatusReportListener statusListener = new IRCRTCStatusReportListener() {
        @Override
        public void onConnectionStats(StatusReport statusReport) {
            RCVoiceRoomEventListener l = events();
            if (l != null && statusReport != null) {
                // The rtt of each connection report is forwarded as is.
                l.onNetworkStatus(statusReport.rtt);
            }
        }

        @Override
        public void reportLiveAudioStates(List<RCRTCLiveAudioState> states) {
            RCVoiceRoomEventListener l = events();
            if (l == null || states == null) {
                return;
            }
            for (RCRTCLiveAudioState state : states) {
                // Users not on a seat are skipped; for example, a state for the user on seat 3
                // with level 5 fires onSpeakingStateChanged(3, 5).
                int index = seats().getSeatIndexByUserId(state.userId);
                if (index >= 0) {
                    l.onSpeakingStateChanged(index, state.audioLevel);
                }
            }
        }
    };
}
