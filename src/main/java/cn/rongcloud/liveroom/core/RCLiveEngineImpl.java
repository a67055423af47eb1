package cn.rongcloud.liveroom.core;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.rongcloud.liveroom.api.RCIMHelper;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.SeatViewProvider;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.interfaces.ILinkManager;
import cn.rongcloud.liveroom.api.interfaces.IMHelper;
import cn.rongcloud.liveroom.api.interfaces.IRCLiveEngine;
import cn.rongcloud.liveroom.api.interfaces.ISeatManager;
import cn.rongcloud.liveroom.api.interfaces.RCLiveEventListener;
import cn.rongcloud.liveroom.api.interfaces.RCLivePKListener;
import cn.rongcloud.liveroom.api.interfaces.RCLiveSeatListener;
import cn.rongcloud.liveroom.api.model.RCLiveInfo;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.api.model.RCLiveVideoPK;
import cn.rongcloud.liveroom.api.model.RCLivevideoFinishReason;
import cn.rongcloud.liveroom.core.wrapper.EngineProxy;
import cn.rongcloud.liveroom.manager.LayoutManager;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.utils.JsonUtils;
import cn.rongcloud.liveroom.utils.ReportUtil;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.liveroom.weight.RCAudienceVideoView;
import cn.rongcloud.liveroom.weight.RCLiveVideoView;
import cn.rongcloud.liveroom.weight.RCLiveView;
import cn.rongcloud.liveroom.weight.interfaces.IRCLiveLayout;
import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCLocalUser;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCVideoOutputFrameListener;
import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.api.report.StatusBean;
import cn.rongcloud.rtc.api.report.StatusReport;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.voiceroom.core.UiKit;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.ChatRoomMemberAction;
import io.rong.imlib.model.JoinChatRoomResponse;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class RCLiveEngineImpl implements IRCLiveEngine, IRongCoreListener.OnReceiveMessageListener, RongChatRoomClient.KVStatusListener, RongChatRoomClient.ChatRoomMemberActionListener, RongChatRoomClient.ChatRoomAdvancedActionListener {
    private static final String PKTAG = "LiveRoomPK";
    private static final String TAG = "RCLiveEngineImpl";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile RCLiveEngineImpl instance;
    /**
     * Always the EventProxy wrapper, never the raw listener; clearAll sets it to null, so every
     * use below checks for null first.
     */
    private RCLiveEventListener eventListener;
    /**
     * Created lazily by postAudioMode on the first calling thread that has a Looper, and then
     * bound to that thread's queue.
     */
    private Handler handler;
    /**
     * Makes initRCRTCEngine run once per session; unInitRCRTCEngine resets it so the next RTC join
     * initializes again.
     */
    private boolean isInitRTC;
    /**
     * Live info returned by publishDefaultLiveStreams or switchToBroadcaster; CDN add and remove
     * need it, and it is handed to each view built by reloadVideoView.
     */
    private RCRTCLiveInfo mRcrtcLiveInfo;
    /**
     * Set only when joinRtcRoom succeeds and cleared by unInitRCRTCEngine; null means "not in a
     * room", and most public methods check it first and fail with RCLiveVideoNotJoinRoom.
     */
    private RCRTCRoom mRoom;
    private RCLivePKListener rcLivePKListener;
    /**
     * The preview handed out by preview(); reloadVideoView replaces it with a view of the class
     * that matches currentRole.
     */
    private RCLiveView videoView;
    private SeatViewProvider viewProvider;
    /**
     * Starts as AUDIENCE; joinRtcRoom, prepare, enterSeat, onBroadcastJoined and onAudienceJoined
     * set it, and reloadVideoView, leaveSeat, switchTo and leaveRoom branch on it.
     */
    private RCRTCLiveRole currentRole = RCRTCLiveRole.AUDIENCE;
    /**
     * When true, joining and leaving send ROOM_COMMAND_USER_ENTER and ROOM_COMMAND_USER_EXIT
     * commands carrying the online count; clearAll sets it back to false.
     */
    private boolean _enableMessageSynEvent = false;
    /**
     * Registered in initRCRTCEngine; turns RTC statistics into a network RTT event and into
     * per-seat speaking levels for the seat listener.
     */
    IRCRTCStatusReportListener statusReportListener = new IRCRTCStatusReportListener() {
        @Override
        public void onConnectionStats(StatusReport statusReport) {
            // The round-trip time from each connection report goes to the event listener whether
            // or not a seat listener is set.
            if (RCLiveEngineImpl.this.eventListener != null) {
                RCLiveEngineImpl.this.eventListener.onNetworkStatus(statusReport.rtt);
            }
            RCLiveSeatListener seatListener = RCSeatManager.get().getListener();
            if (seatListener != null) {
                // Both sent and received audio statistics go through the same mapping: only
                // entries whose mediaType matches the audio description, and only users who hold a
                // seat, produce onSeatSpeak.
                for (StatusBean statusBean : statusReport.statusAudioSends.values()) {
                    if (TextUtils.equals(statusBean.mediaType, RCRTCMediaType.AUDIO.getDescription())) {
                        RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByUserId(statusBean.uid);
                        if (seatInfo != null) {
                            seatListener.onSeatSpeak(seatInfo, statusBean.audioLevel);
                        }
                    }
                }
                for (StatusBean statusBean : statusReport.statusAudioRcvs.values()) {
                    if (TextUtils.equals(statusBean.mediaType, RCRTCMediaType.AUDIO.getDescription())) {
                        RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByUserId(statusBean.uid);
                        if (seatInfo != null) {
                            seatListener.onSeatSpeak(seatInfo, statusBean.audioLevel);
                        }
                    }
                }
            }
        }

        @Override
        public void reportLiveAudioStates(List<RCRTCLiveAudioState> list) {
            // Live audio states carry no media type, so every state whose user holds a seat is
            // reported with its audio level.
            RCLiveSeatListener seatListener = RCSeatManager.get().getListener();
            if (seatListener != null) {
                for (RCRTCLiveAudioState state : list) {
                    RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByUserId(state.userId);
                    if (seatInfo != null) {
                        seatListener.onSeatSpeak(seatInfo, state.audioLevel);
                    }
                }
            }
        }
    };
    /**
     * Room listener registered on mRoom after joinRtcRoom and again after enterSeat; it turns
     * stream changes into a view rebuild and PK invitation traffic into RCLivePKListener events.
     */
    IRCRTCRoomEventsListener _listener = new RTCLiveRoomEventListener() {
        @Override
        void onStreamsChange() {
            // Any change to the remote streams rebuilds or refreshes the view, so seats show the
            // streams that now exist.
            RCLiveEngineImpl.this.reloadVideoView();
        }

        @Override
        public void onRequestJoinOtherRoom(String inviterRoomId, String inUserId, String extra) {
            // Runs on the invitee: an incoming PK request only notifies; nothing changes until
            // acceptPKInvitation or rejectPKInvitation is called.
            if (RCLiveEngineImpl.this.rcLivePKListener != null) {
                RCLiveEngineImpl.this.rcLivePKListener.onReceivePKInvitation(inviterRoomId, inUserId);
            }
            super.onRequestJoinOtherRoom(inviterRoomId, inUserId, extra);
        }

        @Override
        public void onCancelRequestOtherRoom(String inviterRoomId, String inUserId, String extra) {
            if (RCLiveEngineImpl.this.rcLivePKListener != null) {
                RCLiveEngineImpl.this.rcLivePKListener.onPKInvitationCanceled(inviterRoomId, inUserId);
            }
            super.onCancelRequestOtherRoom(inviterRoomId, inUserId, extra);
        }

        @Override
        public void onResponseJoinOtherRoom(String inviterRoomId, String inviterUserId, String inviteeRoomId, String inviteeUserId, boolean agree, String extra) {
            VMLog.d("LiveRoomPK", "onResponseJoinOtherRoom======inviterRoomId:" + inviterRoomId + "|inviterUserId:" + inviterUserId + "|inviteeRoomId:" + inviteeRoomId + "|inviteeUserId:" + inviteeUserId + "|agree:" + agree);
            // Runs on the inviter: an agree answer starts the PK here, while the invitee starts
            // its own side in acceptPKInvitation.
            if (agree) {
                if (RCLiveEngineImpl.this.rcLivePKListener != null) {
                    RCLiveEngineImpl.this.rcLivePKListener.onAcceptPKInvitationFromRoom(inviteeRoomId, inviteeUserId);
                }
                // The record lists the inviter first and then the invitee, the same order
                // acceptPKInvitation uses, so both sides build matching records.
                RCLiveVideoPK rcLiveVideoPK = new RCLiveVideoPK(inviterUserId, inviterRoomId, inviteeUserId, inviteeRoomId);
                // Saves the current mix type and offsets (Y before X) in the record so
                // quitPKWithNotify can restore the layout once the PK ends.
                rcLiveVideoPK.setOnPKBefore(RCDataManagerImpl.get().getMixType(), RCDataManagerImpl.get().getDevY(), RCDataManagerImpl.get().getDevX());
                // No callback is passed because no caller is waiting here; the outcome reaches the
                // app through onPKBegin.
                RCLiveEngineImpl.this.beginPK(rcLiveVideoPK, null);
            } else if (RCLiveEngineImpl.this.rcLivePKListener != null) {
                RCLiveEngineImpl.this.rcLivePKListener.onRejectPKInvitationFromRoom(inviteeRoomId, inviteeUserId, extra);
            }
            super.onResponseJoinOtherRoom(inviterRoomId, inviterUserId, inviteeRoomId, inviteeUserId, agree, extra);
        }

        @Override
        public void onFinishOtherRoom(String inviterRoomId, String inviterUserId) {
            // The other side ended the PK, so leaving passes notify=false and tells no one back;
            // layout restore and PK cleanup still run.
            RCLiveEngineImpl.this.quitPKWithNotify(false, null);
            super.onFinishOtherRoom(inviterRoomId, inviterUserId);
        }

        @Override
        public void onUserJoined(RCRTCRemoteUser remoteUser) {
            super.onUserJoined(remoteUser);
        }

        @Override
        public void onSwitchRole(String userId, RCRTCLiveRole role) {
            super.onSwitchRole(userId, role);
        }

        @Override
        public void onFirstRemoteVideoFrame(String userId, String tinyId) {
            // The superclass runs first, then the app listener gets the first remote video frame
            // event.
            super.onFirstRemoteVideoFrame(userId, tinyId);
            if (RCLiveEngineImpl.this.eventListener != null) {
                RCLiveEngineImpl.this.eventListener.onFirstRemoteVideoFrame(userId, tinyId);
            }
        }

        @Override
        public void onReportFirstFrame(RCRTCInputStream rcrtcInputStream, RCRTCMediaType mediaType) {
            super.onReportFirstFrame(rcrtcInputStream, mediaType);
            if (RCLiveEngineImpl.this.eventListener != null) {
                RCLiveEngineImpl.this.eventListener.onReportFirstFrame(rcrtcInputStream, mediaType);
            }
        }
    };

    private RCLiveEngineImpl() {
    }

    /**
     * Double-checked locking: the unsynchronized read handles the common case, and the second
     * check inside the lock stops two threads from both creating an instance.
     */
    public static RCLiveEngineImpl getInstance() {
        if (instance == null) {
            synchronized (RCLiveEngineImpl.class) {
                if (instance == null) {
                    instance = new RCLiveEngineImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public ILinkManager getLinkManager() {
        // Returns the shared link manager wrapped by EngineProxy rather than the raw singleton.
        return EngineProxy.getLinkManager(RCLinkManager.get());
    }

    @Override
    public ISeatManager getSeatManager() {
        return EngineProxy.getSeatManager(RCSeatManager.get());
    }

    /**
     * Internal accessor returning the wrapped listener that the rest of the engine uses.
     */
    protected RCLiveEventListener getListener() {
        return this.eventListener;
    }

    @Override
    public void setLiveEventListener(RCLiveEventListener liveListener) {
        // The listener is wrapped with EventProxy; passing null still stores whatever the proxy
        // returns for null.
        this.eventListener = EventProxy.getEventProxy(liveListener);
    }

    @Override
    public void enableInOutRoomEvent(boolean enable) {
        // Only records the flag; it takes effect when joinRoom and leaveRoom next send their enter
        // and exit commands.
        this._enableMessageSynEvent = enable;
    }

    @Override
    public boolean isEnableInOutRoomEvent() {
        return this._enableMessageSynEvent;
    }

    @Override
    public void setLivePKEventListener(RCLivePKListener liveListener) {
        // Wrapped by EventProxy, like the live event listener.
        this.rcLivePKListener = EventProxy.getEventProxy(liveListener);
    }

    @Override
    public void setSeatViewProvider(SeatViewProvider provider) {
        // Stored so every view that reloadVideoView builds later gets the provider, and also
        // applied to the current view right away.
        this.viewProvider = provider;
        RCLiveView rCLiveView = this.videoView;
        if (rCLiveView != null) {
            rCLiveView.setSeatViewProvider(provider);
        }
    }

    @Override
    public RCLiveView preview() {
        return this.videoView;
    }

    @Override
    public void sendPKInvitation(String inviteeRoomId, String inviteeUserId, final RCLiveCallback callback) {
        // Each PK call needs a joined room with a local user; otherwise the callback fails at once
        // with RCLiveVideoNotJoinRoom.
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom == null || rCRTCRoom.getLocalUser() == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
        } else {
            // Success only means the invitation was sent; the PK starts when the invitee answers
            // and onResponseJoinOtherRoom sees agree.
            this.mRoom.getLocalUser().requestJoinOtherRoom(inviteeRoomId, inviteeUserId, true, "", new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    VMLog.d(RCLiveEngineImpl.TAG, "sendPKInvitation: onSuccess");
                    RCHelper.onSuccessWithCheck(callback);
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    VMLog.d(RCLiveEngineImpl.TAG, "sendPKInvitation:" + errorCode.toString());
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKSendError, errorCode));
                }
            });
        }
    }

    @Override
    public void cancelPKInvitation(String inviteeRoomId, String userId, final RCLiveCallback callback) {
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom == null || rCRTCRoom.getLocalUser() == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
        } else {
            // Withdraws an invitation sent earlier; the invitee is told through
            // onPKInvitationCanceled.
            this.mRoom.getLocalUser().cancelRequestJoinOtherRoom(inviteeRoomId, userId, "", new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    VMLog.d(RCLiveEngineImpl.TAG, "cancelPKInvitation: onSuccess");
                    RCHelper.onSuccessWithCheck(callback);
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    VMLog.d(RCLiveEngineImpl.TAG, "cancelPKInvitation:" + errorCode.toString());
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKCancelError, errorCode));
                }
            });
        }
    }

    @Override
    public void acceptPKInvitation(final String inviterRoomId, final String inviterUserId, final RCLiveCallback callback) {
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom == null || rCRTCRoom.getLocalUser() == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
        } else {
            // Answers the invitation with agree=true; success is reported to the caller before
            // beginPK runs, so the callback does not mean the PK has started.
            this.mRoom.getLocalUser().responseJoinOtherRoom(inviterRoomId, inviterUserId, true, true, "", new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    RCHelper.onSuccessWithCheck(callback);
                    VMLog.d(RCLiveEngineImpl.TAG, "acceptPKInvitation: onSuccess");
                    // This side is the invitee: the inviter comes first, then the current user and
                    // this room, matching the record the inviter builds.
                    RCLiveVideoPK rcLiveVideoPK = new RCLiveVideoPK(inviterUserId, inviterRoomId, RCLiveEngineImpl.this.getCurrentUserId(), RCLiveEngineImpl.this.mRoom.getRoomId());
                    rcLiveVideoPK.setOnPKBefore(RCDataManagerImpl.get().getMixType(), RCDataManagerImpl.get().getDevY(), RCDataManagerImpl.get().getDevX());
                    // beginPK gets no callback; failures in joining the other room or writing
                    // PK_INFO are not reported back to the acceptor.
                    RCLiveEngineImpl.this.beginPK(rcLiveVideoPK, null);
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    VMLog.d(RCLiveEngineImpl.TAG, "acceptPKInvitation: onFail" + errorCode.toString());
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKResponseError, errorCode));
                }
            });
        }
    }

    @Override
    public void rejectPKInvitation(String inviterRoomId, String inviterUserId, String extra, final RCLiveCallback callback) {
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom == null || rCRTCRoom.getLocalUser() == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
        } else {
            // agree=false, and extra is passed through so the inviter receives it in
            // onRejectPKInvitationFromRoom.
            this.mRoom.getLocalUser().responseJoinOtherRoom(inviterRoomId, inviterUserId, false, true, extra, new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    RCHelper.onSuccessWithCheck(callback);
                    VMLog.d(RCLiveEngineImpl.TAG, "rejectPKInvitation: onSuccess");
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    VMLog.d(RCLiveEngineImpl.TAG, "rejectPKInvitation:" + errorCode.toString());
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKResponseError, errorCode));
                }
            });
        }
    }

    @Override
    public void mutePKUser(final boolean isMute, final RCLiveCallback callback) {
        // Muting needs an active PK record and the joined other room, both kept by
        // RCDataManagerImpl during beginPK.
        if (RCDataManagerImpl.get().getRcLiveVideoPK() == null || RCDataManagerImpl.get().getRcrtcOtherRoom() == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKStateError));
            return;
        }
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        RCRTCLocalUser localUser = rCRTCRoom.getLocalUser();
        if (localUser == null) {
            // A missing local user is reported as a mute failure rather than as not joined.
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKMuteOtherRoomError));
            return;
        }
        // The opponent has to be seated locally; beginPK seats them through setMixType with
        // isBeginPK=true.
        String otherRoomUserdId = RCDataManagerImpl.get().getRcLiveVideoPK().getOtherRoomUserId();
        final RCLiveSeatInfo inSeat = SeatManager.get().getSeatByUserId(otherRoomUserdId);
        if (inSeat == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKStateError));
            return;
        }
        // Gathers every audio input stream of every remote user in the other room, so all of that
        // room's audio is muted or unmuted together.
        final List<RCRTCAudioInputStream> audioInputStreamList = new ArrayList<>();
        for (RCRTCRemoteUser remoteUser : RCDataManagerImpl.get().getRcrtcOtherRoom().getRemoteUsers()) {
            for (RCRTCInputStream inputStream : remoteUser.getStreams()) {
                if (inputStream instanceof RCRTCAudioInputStream) {
                    audioInputStreamList.add((RCRTCAudioInputStream) inputStream);
                }
            }
        }
        // Muting unsubscribes the audio and then marks the opponent's seat muted; unmuting
        // subscribes again and then unmarks it. In both cases the callback succeeds only after
        // both steps.
        if (isMute) {
            localUser.unsubscribeStreams(audioInputStreamList, new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    RCSeatManager.get().mute(inSeat.getIndex(), isMute, new RCLiveCallback() {
                        @Override
                        public void onSuccess() {
                            RCHelper.onSuccessWithCheck(callback);
                            // The mixed layout is redrawn so the seat's muted state appears in the
                            // view.
                            RCLiveEngineImpl.this.videoView.setMixLayout();
                            VMLog.d(RCLiveEngineImpl.TAG, "mutePKUser:unsubscribeStreams:onSuccess");
                        }

                        @Override
                        public void onError(int errorCode, RCLiveError liveError) {
                            // A failure from the seat step is wrapped as a mute error that keeps
                            // the native cause.
                            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKMuteOtherRoomError, liveError.getNativeError()));
                        }
                    });
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKMuteOtherRoomError, errorCode));
                    VMLog.d(RCLiveEngineImpl.TAG, "mutePKUser:unsubscribeStreams:" + errorCode.toString());
                }
            });
        } else {
            localUser.subscribeStreams(audioInputStreamList, new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    RCSeatManager.get().mute(inSeat.getIndex(), isMute, new RCLiveCallback() {
                        @Override
                        public void onSuccess() {
                            RCLiveEngineImpl.this.videoView.setMixLayout();
                            RCHelper.onSuccessWithCheck(callback);
                            VMLog.d(RCLiveEngineImpl.TAG, "mutePKUser:subscribeStreams:onSuccess");
                        }

                        @Override
                        public void onError(int errorCode, RCLiveError liveError) {
                            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKMuteOtherRoomError, liveError.getNativeError()));
                        }
                    });
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKMuteOtherRoomError, errorCode));
                    VMLog.d(RCLiveEngineImpl.TAG, "mutePKUser:subscribeStreams:" + errorCode.toString());
                }
            });
        }
    }

    @Override
    public void quitPK(RCLiveCallback callback) {
        // Leaving on the user's request passes notify=true, so the other room is told; the path
        // from onFinishOtherRoom passes false.
        quitPKWithNotify(true, callback);
    }

    @Override
    public void resumePk(RCLiveCallback callback) {
        // Restarts the PK from the stored record, for example one restored from PK_INFO by
        // handlePKUpdated, by running beginPK again.
        RCLiveVideoPK rcLiveVideoPK = RCDataManagerImpl.get().getRcLiveVideoPK();
        if (rcLiveVideoPK == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKStateError));
        } else {
            beginPK(rcLiveVideoPK, callback);
        }
    }

    @Override
    public void addCDNPublishStream(String cdnPath, final RCLiveCallback callback) {
        if (TextUtils.isEmpty(cdnPath)) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoParamterCheckError, "CDN path is empty"));
        } else if (this.mRcrtcLiveInfo == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoCDNStreamConfigError));
        } else {
            this.mRcrtcLiveInfo.addPublishStreamUrl(cdnPath, new IRCRTCResultDataCallback<String[]>() {
                @Override
                public void onSuccess(String[] data) {
                    VMLog.d(RCLiveEngineImpl.TAG, "add publish stream url success");
                    RCLiveEngineImpl.this.updateThirdCDN(data);
                    RCHelper.onSuccessWithCheck(callback);
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    VMLog.d(RCLiveEngineImpl.TAG, "add publish stream url fail" + errorCode.toString());
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoCDNStreamConfigError, errorCode));
                }
            });
        }
    }

    @Override
    public void removeCDNPublishStream(String cdnPath, final RCLiveCallback callback) {
        // Same checks as addCDNPublishStream; the remaining URL list from the result replaces the
        // stored list.
        if (TextUtils.isEmpty(cdnPath)) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoParamterCheckError, "CDN path is empty"));
        } else if (this.mRcrtcLiveInfo == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoCDNStreamConfigError));
        } else {
            this.mRcrtcLiveInfo.removePublishStreamUrl(cdnPath, new IRCRTCResultDataCallback<String[]>() {
                @Override
                public void onSuccess(String[] data) {
                    VMLog.d(RCLiveEngineImpl.TAG, "remove publish stream url success");
                    RCLiveEngineImpl.this.updateThirdCDN(data);
                    RCHelper.onSuccessWithCheck(callback);
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    VMLog.d(RCLiveEngineImpl.TAG, "remove publish stream url fail" + errorCode.toString());
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoCDNStreamConfigError, errorCode));
                }
            });
        }
    }

    /**
     * Keeps the CDN list in RCDataManagerImpl and in the CDN_THIRD_STREAMS entry. For example,
     * ["a","b"] is stored as "a,b", while an empty or null list clears the path and removes the
     * entry.
     */
    private void updateThirdCDN(String[] urls) {
        if (this.mRoom == null) {
            return;
        }
        if (urls == null || urls.length == 0) {
            RCDataManagerImpl.get().setThirdCDNPublishPath(null);
            // Both removal callbacks are empty, so a failed removal goes unseen and the local path
            // is still cleared.
            RongChatRoomClient.getInstance().removeChatRoomEntry(this.mRoom.getRoomId(), "CDN_THIRD_STREAMS", false, "", new IRongCoreCallback.OperationCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(IRongCoreEnum.CoreErrorCode e) {
                }
            });
            return;
        }
        String pathStr = TextUtils.join(",", urls);
        RCDataManagerImpl.get().setThirdCDNPublishPath(pathStr);
        // Written with autoDelete=false and no callback, so the entry stays in place and write
        // errors are not reported.
        updateKv("CDN_THIRD_STREAMS", pathStr, false, null);
    }

    /**
     * Deletes PK_INFO first; other clients then get onChatRoomKVRemove and run releasePK. It then
     * leaves the other room and, whether that succeeds or fails, restores the old layout and
     * releases local PK state.
     */
    private void quitPKWithNotify(final boolean notify, final RCLiveCallback callback) {
        // Records the notify flag through ReportUtil before any checks.
        ReportUtil.libStatus(ReportUtil.TAG.quitPKWithNotify, "isNotify", Boolean.valueOf(notify));
        final RCLiveVideoPK rcLiveVideoPK = RCDataManagerImpl.get().getRcLiveVideoPK();
        if (rcLiveVideoPK == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKStateError));
            return;
        }
        List<String> keyList = new ArrayList<>();
        keyList.add("PK_INFO");
        // The delete is fired without a callback and not awaited; leaving the other room goes
        // ahead whatever its result.
        RongChatRoomClient.getInstance().deleteChatRoomEntries(this.mRoom.getRoomId(), keyList, true, null);
        // notify decides whether the other side is told of the exit.
        RCRTCEngine.getInstance().leaveOtherRoom(rcLiveVideoPK.getOtherRoomId(), notify, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                // Cleanup runs before the caller's callback in both branches, so PK state is torn
                // down even when leaving fails.
                onAfter();
                RCHelper.onSuccessWithCheck(callback);
                VMLog.d(RCLiveEngineImpl.TAG, "leaveOtherRoom:onSuccess");
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                onAfter();
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKResponseError, errorCode));
                VMLog.d(RCLiveEngineImpl.TAG, "leaveOtherRoom:onFailed" + errorCode);
            }

            // Restores the layout saved before the PK started
            public void onAfter() {
                // Posted to the main thread because the steps below change videoView.
                Dispatcher.get().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Restores the mix type and offsets that setOnPKBefore saved when the PK
                        // started, then pushes the offsets into the view.
                        RCDataManagerImpl.get().setMixType(RCLiveMixType.valueOf(rcLiveVideoPK.pKBeforeMixType));
                        RCDataManagerImpl.get().setDevY(rcLiveVideoPK.pKLastDevY);
                        RCDataManagerImpl.get().setDevX(rcLiveVideoPK.pKLastDevX);
                        RCLiveEngineImpl.this.videoView.setDevTop(RCDataManagerImpl.get().getDevY());
                        RCLiveEngineImpl.this.videoView.setDevLeft(RCDataManagerImpl.get().getDevX());
                        VMLog.d(RCLiveEngineImpl.TAG, "quitPKWithNotify:onAfter :lastDevY:" + RCDataManagerImpl.get().getDevY() + " lastDevX:" + RCDataManagerImpl.get().getDevX() + " lastMixType:" + RCDataManagerImpl.get().getMixType());
                        // Writes the restored mix type back to KV. releasePK runs on success and
                        // on error, so PK state is cleared even if the layout cannot be restored,
                        // for instance when the type equals the current one.
                        RCLiveEngineImpl.this.setMixType(RCLiveMixType.valueOf(RCDataManagerImpl.get().getMixType()), new RCLiveCallback() {
                            @Override
                            public void onSuccess() {
                                RCLiveEngineImpl.this.releasePK();
                            }

                            @Override
                            public void onError(int errorCode, RCLiveError liveError) {
                                VMLog.e(RCLiveEngineImpl.TAG, "quitPKWithNotify:onAfter:setMixType:onError", liveError);
                                RCLiveEngineImpl.this.releasePK();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Clears PK data and fires onPKFinish; it is reached both from the local quit path and from
     * removal of PK_INFO in KV.
     */
    private void releasePK() {
        ReportUtil.libStatus(ReportUtil.TAG.releasePK, "", "");
        RCDataManagerImpl.get().releasePKData();
        RCLivePKListener rCLivePKListener = this.rcLivePKListener;
        if (rCLivePKListener != null) {
            rCLivePKListener.onPKFinish();
        }
    }

    /**
     * Steps: join the other room, listen for the opponent leaving, store the record, switch to the
     * grid-two layout with both hosts seated, write PK_INFO, then fire onPKBegin, call back and
     * reload the view.
     */
    private void beginPK(final RCLiveVideoPK rcLiveVideoPK, final RCLiveCallback callback) {
        String roomId = rcLiveVideoPK.getOtherRoomId();
        VMLog.d(TAG, "beginPK :" + rcLiveVideoPK.toJson());
        ReportUtil.libStatus(ReportUtil.TAG.beginPK, "RCLiveVideoPK", rcLiveVideoPK.toJson());
        RCRTCEngine.getInstance().joinOtherRoom(roomId, new IRCRTCResultDataCallback<RCRTCOtherRoom>() {
            @Override
            public void onSuccess(RCRTCOtherRoom rcrtcOtherRoom) {
                VMLog.d(RCLiveEngineImpl.TAG, "beginPK : joinOtherRoom :onSuccess");
                // A successful join that returns no room is treated as a join error.
                if (rcrtcOtherRoom == null) {
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError));
                    return;
                }
                // Listens only for the opponent from the record: going offline or leaving ends the
                // PK without notifying, and (re)joining refreshes the layout.
                rcrtcOtherRoom.registerOtherRoomEventsListener(new RTCLiveOtherRoomEventListener() {
                    @Override
                    public void onUserOffline(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser) {
                        RCLiveVideoPK pk = RCDataManagerImpl.get().getRcLiveVideoPK();
                        if (pk != null && TextUtils.equals(remoteUser.getUserId(), pk.getOtherRoomUserId())) {
                            RCLiveEngineImpl.this.quitPKWithNotify(false, null);
                        }
                    }

                    @Override
                    public void onUserLeft(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser) {
                        RCLiveVideoPK pk = RCDataManagerImpl.get().getRcLiveVideoPK();
                        if (pk != null && TextUtils.equals(remoteUser.getUserId(), pk.getOtherRoomUserId())) {
                            RCLiveEngineImpl.this.quitPKWithNotify(false, null);
                        }
                    }

                    @Override
                    public void onUserJoined(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser) {
                        super.onUserJoined(otherRoom, remoteUser);
                        RCLiveVideoPK pk = RCDataManagerImpl.get().getRcLiveVideoPK();
                        if (pk != null && TextUtils.equals(otherRoom.getRoomId(), pk.getOtherRoomId()) && TextUtils.equals(remoteUser.getUserId(), pk.getOtherRoomUserId()) && RCLiveEngineImpl.this.videoView != null) {
                            RCLiveEngineImpl.this.videoView.updateLayout();
                        }
                    }
                });
                // Both are stored before setMixType because its isBeginPK branch reads the
                // opponent's user id from the record, and an existing record also lets the
                // same-type check pass.
                RCDataManagerImpl.get().setOtherRoom(rcrtcOtherRoom);
                RCDataManagerImpl.get().setRCLiveVideoPK(rcLiveVideoPK);
                // isCustomerLayout=false and isBeginPK=true: the mix type KV is written and the
                // seats are filled with the host and the opponent.
                RCLiveEngineImpl.this.setMixType(RCLiveMixType.RCMixTypeGridTwo.getValue(), false, true, new RCLiveCallback() {
                    @Override
                    public void onSuccess() {
                        Map<String, String> status = new HashMap<>();
                        status.put("PK_INFO", rcLiveVideoPK.toJson());
                        // PK_INFO holds the record as JSON; other clients in this room read it
                        // back in handlePKUpdated.
                        RongChatRoomClient.getInstance().setChatRoomEntries(RCLiveEngineImpl.this.mRoom.getRoomId(), status, false, true, new IRongCoreCallback.SetChatRoomKVCallback() {
                            @Override
                            public void onSuccess() {
                                if (RCLiveEngineImpl.this.rcLivePKListener != null) {
                                    RCLiveEngineImpl.this.rcLivePKListener.onPKBegin(rcLiveVideoPK);
                                }
                                RCHelper.onSuccessWithCheck(callback);
                                // The view reload comes last, after the caller is told, so the
                                // opponent's stream is picked up in the new layout.
                                RCLiveEngineImpl.this.reloadVideoView();
                            }

                            @Override
                            public void onError(IRongCoreEnum.CoreErrorCode errorCode, Map<String, IRongCoreEnum.CoreErrorCode> map) {
                                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKBeginError, errorCode));
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, RCLiveError liveError) {
                        // A layout failure becomes a PK begin error carrying the native cause;
                        // PK_INFO is not written in that case.
                        RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPKBeginError, liveError.getNativeError()));
                    }
                });
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError, errorCode));
            }
        });
    }

    boolean isInMainThread() {
        // Compares the current thread's Looper with the main Looper; a thread with no Looper gets
        // null and counts as not main.
        Looper myLooper = Looper.myLooper();
        boolean isMainThread = myLooper == Looper.getMainLooper();
        VMLog.d(TAG, "isInMainThread: " + isMainThread);
        return isMainThread;
    }

    /**
     * Picks the view class from currentRole: BROADCASTER needs RCLiveVideoView and AUDIENCE needs
     * RCAudienceVideoView. A new view is built only when none exists or the current one is the
     * other class; otherwise the current view is refreshed.
     */
    private void reloadVideoView() {
        RCLiveView newVideoView;
        VMLog.d(TAG, "reloadVideoView: " + this.videoView + " currentRole: " + this.currentRole);
        if (RCRTCLiveRole.BROADCASTER == this.currentRole) {
            RCLiveView rCLiveView = this.videoView;
            // For example, an audience member holding RCAudienceVideoView who enters a seat is now
            // BROADCASTER, so a new RCLiveVideoView is built and swapped in.
            if (rCLiveView == null || (rCLiveView instanceof RCAudienceVideoView)) {
                newVideoView = new RCLiveVideoView(UiKit.getApplication());
            } else {
                newVideoView = null;
            }
        } else if (RCRTCLiveRole.AUDIENCE != this.currentRole) {
            newVideoView = null;
        } else {
            RCLiveView rCLiveView = this.videoView;
            if (rCLiveView == null || (rCLiveView instanceof RCLiveVideoView)) {
                newVideoView = new RCAudienceVideoView(UiKit.getApplication());
            } else {
                newVideoView = null;
            }
        }
        // Logs the old view, the candidate view and the role through ReportUtil before any thread
        // switch.
        ReportUtil.libStatus(ReportUtil.TAG.reloadVideoView, "videoView|newVideoView|currentRole", this.videoView, newVideoView, this.currentRole);
        // Off the main thread, the view work is posted to it and awaited for up to two seconds
        CountDownLatch latch = isInMainThread() ? null : new CountDownLatch(1);
        // A new view gets the provider, listener and live info before it is laid out, so its first
        // layout pass already has them.
        if (newVideoView != null) {
            final RCLiveView capturedView = newVideoView;
            final CountDownLatch finalLatch = latch;
            newVideoView.setSeatViewProvider(this.viewProvider);
            newVideoView.setRCLiveEventListener(this.eventListener);
            newVideoView.setLiveInfo(this.mRcrtcLiveInfo);
            // The first view has no container to replace: it is laid out and stored on the calling
            // thread with no latch wait.
            if (this.videoView == null) {
                VMLog.d(TAG, "reloadVideoView:  first");
                newVideoView.updateLayout();
                newVideoView.setMixLayout();
                this.videoView = newVideoView;
                return;
            }
            VMLog.d(TAG, "reloadVideoView: replace contain " + Thread.currentThread());
            // Swaps the views: takes the old view's layout params, removes every child of its
            // parent (not only the old view), attaches the new view with those params and releases
            // the old one.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    VMLog.d(RCLiveEngineImpl.TAG, "reloadVideoView: replace contain " + capturedView);
                    if (RCLiveEngineImpl.this.videoView != null) {
                        ViewParent parent = RCLiveEngineImpl.this.videoView.getParent();
                        if (parent != null && (parent instanceof ViewGroup)) {
                            ViewGroup contain = (ViewGroup) parent;
                            VMLog.d(RCLiveEngineImpl.TAG, "reloadVideoView: contain: " + contain.getClass().getName());
                            ViewGroup.LayoutParams params = RCLiveEngineImpl.this.videoView.getLayoutParams();
                            contain.removeAllViews();
                            capturedView.attachParent(contain, params);
                        }
                        // The old view is released even when it had no ViewGroup parent, so an
                        // unattached preview is released as well.
                        RCLiveEngineImpl.this.videoView.release();
                    }
                    capturedView.updateLayout();
                    capturedView.setMixLayout();
                    RCLiveEngineImpl.this.videoView = capturedView;
                    CountDownLatch countDownLatch = finalLatch;
                    if (countDownLatch != null) {
                        // Releases the caller that waits off the main thread once the swap is
                        // done.
                        countDownLatch.countDown();
                    }
                }
            };
            // On the main thread the latch is null, so the swap runs at once and nothing waits.
            if (latch == null) {
                runnable.run();
                return;
            }
            Dispatcher.get().runOnMainThread(runnable);
            try {
                // Waits up to two seconds; on timeout the method returns anyway and the posted
                // swap may still run later and replace videoView.
                latch.await(2L, TimeUnit.SECONDS);
                return;
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
        } else if (this.videoView == null) {
            return;
        } else {
            // Same view class: the current view gets the latest provider, listener and live info
            // again and is laid out anew.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    VMLog.d(RCLiveEngineImpl.TAG, "reloadVideoView: none newVideoView");
                    RCLiveEngineImpl.this.videoView.setSeatViewProvider(RCLiveEngineImpl.this.viewProvider);
                    RCLiveEngineImpl.this.videoView.setRCLiveEventListener(RCLiveEngineImpl.this.eventListener);
                    RCLiveEngineImpl.this.videoView.setLiveInfo(RCLiveEngineImpl.this.mRcrtcLiveInfo);
                    RCLiveEngineImpl.this.videoView.updateLayout();
                    RCLiveEngineImpl.this.videoView.setMixLayout();
                    if (latch != null) {
                        latch.countDown();
                    }
                }
            };
            if (latch == null) {
                runnable.run();
                return;
            }
            Dispatcher.get().runOnMainThread(runnable);
            try {
                latch.await(2L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs once per isInitRTC cycle. The event listener may replace the config builder through
     * onInitRCRTCConfig, and a null return keeps the default builder with hardware encode and
     * decode turned on.
     */
    private void initRCRTCEngine() {
        ReportUtil.libStatus(ReportUtil.TAG.initRCRTCEngine, "isInitRTC", Boolean.valueOf(this.isInitRTC));
        if (this.isInitRTC) {
            return;
        }
        // The flag is set before the work, so a second call returns at once even while the first
        // is still running.
        this.isInitRTC = true;
        // Uninitializes first so the engine starts fresh with this config.
        RCRTCEngine.getInstance().unInit();
        RCRTCConfig.Builder configBuilder = RCRTCConfig.Builder.create().enableHardwareDecoder(true).enableHardwareEncoder(true);
        RCLiveEventListener rCLiveEventListener = this.eventListener;
        if (rCLiveEventListener != null) {
            RCRTCConfig.Builder lastBuilder = rCLiveEventListener.onInitRCRTCConfig(configBuilder);
            if (lastBuilder != null) {
                configBuilder = lastBuilder;
            }
        }
        RCRTCConfig rtcConfig = configBuilder.build();
        RCRTCEngine.getInstance().init(UiKit.getApplication(), rtcConfig);
        // The status listener is registered before the stream check, so network and speaking
        // reports work even when the default streams are missing.
        RCRTCEngine.getInstance().registerStatusReportListener(this.statusReportListener);
        // With no default streams the frame listener and audio quality setup are skipped, but the
        // flag stays set.
        if (checkDefaultStreamIsNull()) {
            return;
        }
        // Each camera frame goes to onOutputSampleBuffer and is returned unchanged to the RTC
        // pipeline.
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(new IRCRTCVideoOutputFrameListener() {
            @Override
            public RCRTCVideoFrame processVideoFrame(RCRTCVideoFrame rcrtcVideoFrame) {
                if (RCLiveEngineImpl.this.eventListener != null) {
                    RCLiveEngineImpl.this.eventListener.onOutputSampleBuffer(rcrtcVideoFrame);
                }
                return rcrtcVideoFrame;
            }
        });
        // Default audio is set to music quality in the music chat room scenario.
        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);
        RCRTCAudioRouteManager.getInstance().init(UiKit.getApplication());
    }

    /**
     * Tears down in order: stops room events and drops the room, uninitializes audio routing,
     * posts audio mode 0 (AudioManager.MODE_NORMAL), uninitializes the RTC engine, drops the
     * status listener, detaches the advanced action and message listeners, and clears the init
     * flag.
     */
    void unInitRCRTCEngine() {
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom != null) {
            rCRTCRoom.unregisterRoomListener();
            this.mRoom = null;
        }
        RCRTCAudioRouteManager.getInstance().unInit();
        postAudioMode(0);
        RCRTCEngine.getInstance().unInit();
        RCRTCEngine.getInstance().unregisterStatusReportListener();
        RongChatRoomClient.setChatRoomAdvancedActionListener(null);
        RCIMHelper.get().removeMessageListener(this);
        this.isInitRTC = false;
    }

    void postAudioMode(final int audioMode) {
        // The handler is created on the first call made from a thread with a Looper and then bound
        // to that thread; if there is none and no handler yet, the mode change is skipped.
        if (this.handler == null && Looper.myLooper() != null) {
            this.handler = new Handler();
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // "audio" is the value of Context.AUDIO_SERVICE.
                    AudioManager audioManager = (AudioManager) UiKit.getApplication().getSystemService("audio");
                    audioManager.setMode(audioMode);
                }
            });
        }
    }

    /**
     * Releases and drops the view on the main thread, waiting up to two seconds when called from
     * another thread, then resets the in/out event flag, the listener, seats, shared data and
     * EventProxy.
     */
    private void clearAll() {
        if (this.videoView != null) {
            // The latch exists only off the main thread, matching the second isInMainThread check
            // below, which decides whether to run inline or post.
            final CountDownLatch finalLatch = !isInMainThread() ? new CountDownLatch(1) : null;
            Runnable runnable = () -> {
                this.videoView.release();
                this.videoView = null;
                if (finalLatch != null) {
                    finalLatch.countDown();
                }
            };
            if (isInMainThread()) {
                runnable.run();
            } else {
                Dispatcher.get().runOnMainThread(runnable);
                try {
                    finalLatch.await(2L, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        this._enableMessageSynEvent = false;
        // Dropping the listener means the app must call setLiveEventListener again before the next
        // session.
        this.eventListener = null;
        SeatManager.get().clear();
        RCDataManagerImpl.get().clear();
        EventProxy.clear();
    }

    public String getCurrentUserId() {
        // The current IM user id; many checks compare it with seat user ids and the room owner id.
        return RongCoreClient.getInstance().getCurrentUserId();
    }

    void leaveRtcRoom(final RCLiveCallback callback) {
        // A successful leave runs unPrepare before the callback, so the engine, view, seats and
        // listeners are all cleared by the time the caller hears of success; on failure nothing is
        // cleared.
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                VMLog.d(RCLiveEngineImpl.TAG, "leaveRtcRoom#onSuccess: ");
                RCLiveEngineImpl.this.unPrepare(null);
                RCHelper.onSuccessWithCheck(callback);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                // The log tag reads joinRtcRoom though this is the leave path.
                VMLog.e(RCLiveEngineImpl.TAG, "joinRtcRoom#onFailed", errorCode);
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoLeaveRoomError, errorCode));
            }
        });
    }

    /**
     * Makes sure the engine is initialized, then joins a live audio-video room in the given role;
     * on success it stores the room, registers the room listener and records the role.
     */
    void joinRtcRoom(final String roomId, final RCRTCLiveRole role, final RCLiveCallback callback) {
        ReportUtil.libStatus(ReportUtil.TAG.joinRtcRoom, "roomId|role", roomId, role);
        initRCRTCEngine();
        RCRTCRoomConfig config = RCRTCRoomConfig.Builder.create().setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO).setLiveRole(role).build();
        RCRTCEngine.getInstance().joinRoom(roomId, config, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom rcrtcRoom) {
                VMLog.d(RCLiveEngineImpl.TAG, "joinRtcRoom#onSuccess: ");
                RCLiveEngineImpl.this.mRoom = rcrtcRoom;
                RCLiveEngineImpl.this.mRoom.registerRoomListener(RCLiveEngineImpl.this._listener);
                // The role is recorded only on success, so a failed join keeps the previous
                // currentRole.
                RCLiveEngineImpl.this.currentRole = role;
                RCHelper.onSuccessWithCheck(callback);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                VMLog.e(RCLiveEngineImpl.TAG, "joinRtcRoom#onFailed", errorCode);
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError, errorCode));
            }
        });
    }

    @Override
    public void prepare(RCLiveCallback callback) {
        VMLog.d(TAG, "prepare");
        this.currentRole = RCRTCLiveRole.BROADCASTER;
        initRCRTCEngine();
        reloadVideoView();
        RCHelper.onSuccessWithCheck(callback);
    }

    boolean checkDefaultStreamIsNull() {
        // True when either default stream is missing; the logged message asks to check the IM
        // connection and whether RCRTCEngine.init succeeded.
        RCRTCCameraOutputStream defaultVideoStream = RCRTCEngine.getInstance().getDefaultVideoStream();
        RCRTCMicOutputStream defaultAudioStream = RCRTCEngine.getInstance().getDefaultAudioStream();
        if (defaultVideoStream == null || defaultAudioStream == null) {
            VMLog.e(TAG, "默认视频流为空，请检查IM是否连接成功和RCRTCEngine.init是否调用成功");
            return true;
        }
        return false;
    }

    @Override
    public void unPrepare(RCLiveCallback callback) {
        try {
            ReportUtil.libStatus(ReportUtil.TAG.unPrepare, "", "");
            VMLog.d(TAG, "unPrepare");
            clearAll();
            unInitRCRTCEngine();
            RCHelper.onSuccessWithCheck(callback);
        } catch (Exception e) {
            VMLog.e(TAG, "unPrepare:error" + e);
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.Unknown_Error));
        }
    }

    @Override
    public void switchCamera(RCLiveCallback callback) {
        // Only broadcasters can switch; for anyone else the method returns without calling the
        // callback.
        if (this.currentRole != RCRTCLiveRole.BROADCASTER) {
            return;
        }
        RCLiveView rCLiveView = this.videoView;
        if (rCLiveView != null) {
            rCLiveView.switchCamera();
        }
        RCHelper.onSuccessWithCheck(callback);
    }

    @Override
    public void begin(String roomId, RCLiveCallback callback) {
        begin(roomId, null, callback);
    }

    @Override
    public void begin(final String roomId, final String publishURL, final RCLiveCallback callback) {
        // Seats are cleared and listeners registered before joining, so KV events that arrive
        // during the join are applied to an empty seat list.
        SeatManager.get().clear();
        registerListener();
        RongChatRoomClient.getInstance().joinChatRoom(roomId, -1, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                VMLog.d(RCLiveEngineImpl.TAG, "begin#joinChatRoom#onSuccess: ");
                // Sent before the RTC join and not awaited; receivers handle this command by
                // reloading their views.
                RCHelper.sendChatRoomMessage(roomId, CommandMessage.obtain("LIVE_VIDEO_ROOM_BROADCAST_ENTER", ""), null);
                RCLiveEngineImpl.this.joinRtcRoom(roomId, RCRTCLiveRole.BROADCASTER, new RCLiveCallback() {
                    @Override
                    public void onSuccess() {
                        RCRTCCameraOutputStream outputStream = RCRTCEngine.getInstance().getDefaultVideoStream();
                        if (outputStream != null) {
                            // The encoder is mirrored before publishing, so the published camera
                            // stream carries the mirrored image.
                            outputStream.setEncoderMirror(true);
                        }
                        RCLiveEngineImpl.this.mRoom.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
                            @Override
                            public void onSuccess(RCRTCLiveInfo rcrtcLiveInfo) {
                                VMLog.d(RCLiveEngineImpl.TAG, "begin#publishDefaultLiveStreams#onSuccess: ");
                                RCLiveEngineImpl.this.mRcrtcLiveInfo = rcrtcLiveInfo;
                                // The publisher becomes the room owner locally, which setMixType
                                // later needs for its owner check.
                                RCDataManagerImpl.get().setRoomUserId(RCLiveEngineImpl.this.getCurrentUserId());
                                if (RCLiveEngineImpl.this.videoView != null) {
                                    RCLiveEngineImpl.this.videoView.setLiveInfo(RCLiveEngineImpl.this.mRcrtcLiveInfo);
                                }
                                if (!TextUtils.isEmpty(publishURL)) {
                                    RCLiveEngineImpl.this.mRcrtcLiveInfo.addPublishStreamUrl(publishURL, new IRCRTCResultDataCallback<String[]>() {
                                        @Override
                                        public void onSuccess(String[] data) {
                                            VMLog.d(RCLiveEngineImpl.TAG, "add publish stream url success");
                                            // Only the data manager is updated here;
                                            // beginLiveVideo copies a non-empty path into
                                            // CDN_THIRD_STREAMS when it writes the room KV.
                                            RCDataManagerImpl.get().setThirdCDNPublishPath(publishURL);
                                            RCLiveEngineImpl.this.handleBeginOrResumeLiveVideo(callback);
                                        }

                                        @Override
                                        public void onFailed(RTCErrorCode errorCode) {
                                            VMLog.d(RCLiveEngineImpl.TAG, "add publish stream url fail" + errorCode.toString());
                                            // If the CDN URL cannot be added, the begin fails even
                                            // though streams are already published.
                                            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoCDNStreamConfigError, errorCode));
                                        }
                                    });
                                } else {
                                    RCLiveEngineImpl.this.handleBeginOrResumeLiveVideo(callback);
                                }
                            }

                            @Override
                            public void onFailed(RTCErrorCode errorCode) {
                                VMLog.e(RCLiveEngineImpl.TAG, "publishDefaultStreams", errorCode);
                                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError, errorCode));
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, RCLiveError liveError) {
                        VMLog.e(RCLiveEngineImpl.TAG, "begin#joinRtcRoom#onFailed: ", liveError);
                        RCHelper.onErrorWithCheck(callback, liveError);
                    }
                });
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                VMLog.e(RCLiveEngineImpl.TAG, "begin#joinChatRoom#onFailed: ", errorCode);
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError, errorCode));
            }
        });
    }

    /**
     * Parses the mix type number. A custom layout keeps the raw number and reports
     * RCMixTypeDefault with it; a built-in type is mapped with strValueOf and reported with -1.
     * The number is returned either way.
     */
    int parseMixType(String value) {
        VMLog.d(TAG, "parseMixType: value = " + value);
        ReportUtil.libStatus(ReportUtil.TAG.parseMixType, "value", value);
        int mixType = Integer.valueOf(value).intValue();
        if (LayoutManager.get().isCustomerLayout(mixType)) {
            RCLiveEventListener rCLiveEventListener = this.eventListener;
            if (rCLiveEventListener != null) {
                rCLiveEventListener.onRoomMixTypeChange(RCLiveMixType.RCMixTypeDefault, mixType);
            }
            // Setting the mix type in RCDataManagerImpl decides the LayoutManager seat count that
            // callers read next.
            RCDataManagerImpl.get().setCustomerMixType(mixType);
        } else {
            RCLiveMixType liveMixType = RCLiveMixType.strValueOf(value);
            RCLiveEventListener rCLiveEventListener = this.eventListener;
            if (rCLiveEventListener != null) {
                rCLiveEventListener.onRoomMixTypeChange(liveMixType, -1);
            }
            RCDataManagerImpl.get().setMixType(liveMixType);
        }
        return mixType;
    }

    /**
     * Host rejoining a room whose KV already names an owner: restores the mix type, CDN path and
     * seats from KV instead of overwriting them.
     */
    void resumeLiveVideo(Map<String, String> kvMap, RCLiveCallback callback) {
        String mixType = kvMap.get("LIVE_VIDEO_ROOM_MIX_TYPE");
        VMLog.d(TAG, "resumeLiveVideo: mixType = " + mixType);
        ReportUtil.libStatus(ReportUtil.TAG.resumeLiveVideo, "mixType", mixType);
        if (!TextUtils.isEmpty(mixType)) {
            parseMixType(mixType);
        }
        String thirdCDNPublishPath = kvMap.get("CDN_THIRD_STREAMS");
        // Stored even when absent, so a null clears a path left from an earlier session.
        RCDataManagerImpl.get().setThirdCDNPublishPath(thirdCDNPublishPath);
        int seatCount = LayoutManager.get().getCount();
        VMLog.d(TAG, "resumeLiveVideo:seatCount = " + seatCount);
        // Seats are reset after parseMixType, so the list is sized for the restored layout before
        // the KV seat entries fill it.
        SeatManager.get().reSetSeatInfo();
        for (int i = 0; i < seatCount; i++) {
            // Seat keys run from 0 to seatCount-1; for example, four seats read the _PRE_0 to
            // _PRE_3 entries.
            String seatInfo = kvMap.get("LIVE_VIDEO_SEAT_INFO_PRE_" + i);
            if (!TextUtils.isEmpty(seatInfo)) {
                RCLiveSeatInfo rcLiveSeatInfo = JsonUtils.fromJson(seatInfo, RCLiveSeatInfo.class);
                if (rcLiveSeatInfo != null) {
                    SeatManager.get().update(i, rcLiveSeatInfo);
                }
            }
        }
        reloadVideoView();
        RCHelper.onSuccessWithCheck(callback);
    }

    /**
     * First-time setup of the room KV: pick the layout, seat the host at index 0, and write the
     * owner id, mix type, optional CDN path and every seat.
     */
    void beginLiveVideo(RCLiveCallback callback) {
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom == null) {
            return;
        }
        SeatManager.get().reSetSeatInfo();
        int mixType = RCDataManagerImpl.get().getMixType();
        VMLog.d(TAG, "beginLiveVideo:mixType = " + mixType + " lastMixType = " + RCDataManagerImpl.get().getLastMixType());
        ReportUtil.libStatus(ReportUtil.TAG.beginLiveVideo, "mixType|lastMixType", Integer.valueOf(mixType), RCDataManagerImpl.get().getLastMixType());
        // A previous mix type other than Default is kept (custom or built-in); otherwise the room
        // starts one-to-one.
        if (RCLiveMixType.RCMixTypeDefault.getValue() != RCDataManagerImpl.get().getLastMixType()) {
            if (LayoutManager.get().isCustomerLayout(mixType)) {
                RCDataManagerImpl.get().setCustomerMixType(mixType);
            } else {
                RCDataManagerImpl.get().setMixType(RCLiveMixType.valueOf(mixType));
            }
        } else {
            RCDataManagerImpl.get().setMixType(RCLiveMixType.RCMixTypeOneToOne);
        }
        int seatCount = LayoutManager.get().getCount();
        Map<String, String> userIdMap = new HashMap<>();
        userIdMap.put("LIVE_VIDEO_ROOM_USER_ID", getCurrentUserId());
        // The number read before the branch is written, so when the room falls back to one-to-one
        // this entry still holds the earlier value.
        userIdMap.put("LIVE_VIDEO_ROOM_MIX_TYPE", "" + mixType);
        if (!TextUtils.isEmpty(RCDataManagerImpl.get().getThirdCDNPublishPath())) {
            userIdMap.put("CDN_THIRD_STREAMS", RCDataManagerImpl.get().getThirdCDNPublishPath());
        }
        // Seat 0 is the host's seat.
        RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByIndex(0);
        if (seatInfo != null) {
            seatInfo.setUserId(getCurrentUserId());
            SeatManager.get().update(0, seatInfo);
        }
        Map<String, String> kvMap = new HashMap<>();
        for (int i = 0; i < seatCount; i++) {
            RCLiveSeatInfo seat = SeatManager.get().getSeatByIndex(i);
            kvMap.put("LIVE_VIDEO_SEAT_INFO_PRE_" + i, seat.toJson());
        }
        // The view is reloaded before the KV writes, so the local layout shows at once whether or
        // not the writes succeed.
        reloadVideoView();
        // For example, 9 seats plus 3 room entries make 12, which goes out in two writes; 4 seats
        // plus 2 entries make 6, which goes out in one.
        int totalSize = kvMap.size() + userIdMap.size();
        VMLog.d(TAG, "beginLiveVideo:upadate kv size = " + totalSize);
        // More than 10 entries are written in two batches: room info first, then seats
        if (totalSize > 10) {
            RongChatRoomClient.getInstance().setChatRoomEntries(this.mRoom.getRoomId(), userIdMap, false, true, new IRongCoreCallback.SetChatRoomKVCallback() {
                @Override
                public void onSuccess() {
                    VMLog.d(RCLiveEngineImpl.TAG, "beginLiveVideo#updateInfos#onSuccess:");
                    // The seat batch is sent only after the room batch succeeds, so a failed first
                    // write leaves no seat entries.
                    RongChatRoomClient.getInstance().setChatRoomEntries(RCLiveEngineImpl.this.mRoom.getRoomId(), kvMap, false, true, new IRongCoreCallback.SetChatRoomKVCallback() {
                        @Override
                        public void onSuccess() {
                            VMLog.d(RCLiveEngineImpl.TAG, "beginLiveVideo#updateSeatInfos#onSuccess:");
                            RCHelper.onSuccessWithCheck(callback);
                        }

                        @Override
                        public void onError(IRongCoreEnum.CoreErrorCode errorCode, Map<String, IRongCoreEnum.CoreErrorCode> map) {
                            VMLog.e(RCLiveEngineImpl.TAG, "beginLiveVideo#setChatRoomEntries#onError:" + errorCode);
                            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError, errorCode));
                        }
                    });
                }

                @Override
                public void onError(IRongCoreEnum.CoreErrorCode errorCode, Map<String, IRongCoreEnum.CoreErrorCode> map) {
                    VMLog.e(RCLiveEngineImpl.TAG, "beginLiveVideo#setChatRoomEntries#onError:" + errorCode);
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError, errorCode));
                }
            });
            return;
        }
        Map<String, String> kvStatus = new HashMap<>();
        // Under the limit, room and seat entries merge into one map and are written together.
        kvStatus.putAll(userIdMap);
        kvStatus.putAll(kvMap);
        RongChatRoomClient.getInstance().setChatRoomEntries(this.mRoom.getRoomId(), kvStatus, false, true, new IRongCoreCallback.SetChatRoomKVCallback() {
            @Override
            public void onSuccess() {
                VMLog.d(RCLiveEngineImpl.TAG, "beginLiveVideo#setChatRoomEntries#onSuccess:");
                RCHelper.onSuccessWithCheck(callback);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode, Map<String, IRongCoreEnum.CoreErrorCode> map) {
                VMLog.e(RCLiveEngineImpl.TAG, "beginLiveVideo#setChatRoomEntries#onError:" + errorCode);
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError, errorCode));
            }
        });
    }

    /**
     * Loads the full KV; no owner id means a new room (beginLiveVideo) and an owner id means a
     * resumed one (resumeLiveVideo). Room info updates are then emitted for every ROOM_INFO_PRE_
     * entry.
     */
    void handleBeginOrResumeLiveVideo(final RCLiveCallback callback) {
        ReportUtil.libStatus(ReportUtil.TAG.handleBeginOrResumeLiveVideo, "room", this.mRoom);
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom == null) {
            return;
        }
        // The trailing false is an option of RCHelper.getAllEntries whose meaning is not shown
        // here.
        RCHelper.getAllEntries(rCRTCRoom.getRoomId(), new RCLiveResultCallback<Map<String, String>>() {
            @Override
            public void onResult(Map<String, String> kvMap) {
                int size = kvMap == null ? 0 : kvMap.size();
                VMLog.d(RCLiveEngineImpl.TAG, "handleBeginOrResumeLiveVideo#onSuccess: size = " + size);
                String userId = kvMap.get("LIVE_VIDEO_ROOM_USER_ID");
                if (TextUtils.isEmpty(userId)) {
                    RCLiveEngineImpl.this.beginLiveVideo(callback);
                } else {
                    RCDataManagerImpl.get().setRoomUserId(userId);
                    RCLiveEngineImpl.this.resumeLiveVideo(kvMap, callback);
                }
                // Runs after the begin or resume call returns, so the app gets its stored room
                // info right away; the KV writes of a fresh begin may still be in flight.
                RCLiveEngineImpl.this.handleRoomInfoUpdate(kvMap);
            }

            @Override
            public void onError(int errorCode, RCLiveError liveError) {
                VMLog.e(RCLiveEngineImpl.TAG, "handleBeginOrResumeLiveVideo#getAllChatRoomEntries#onError:" + liveError);
                RCHelper.onErrorWithCheck(callback, liveError);
            }
        }, false);
    }

    @Override
    public void finish(final RCLiveCallback callback) {
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        final String roomId = rCRTCRoom.getRoomId();
        leaveRtcRoom(new RCLiveCallback() {
            @Override
            public void onSuccess() {
                VMLog.d(RCLiveEngineImpl.TAG, "finish#leaveRtcRoom#onSuccess");
                RongChatRoomClient.getInstance().quitChatRoom(roomId, new IRongCoreCallback.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        VMLog.d(RCLiveEngineImpl.TAG, "finish#quitChatRoom#onSuccess");
                        RCHelper.onSuccessWithCheck(callback);
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                        VMLog.d(RCLiveEngineImpl.TAG, "finish#quitChatRoom#onError" + errorCode);
                        RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoLeaveRoomError, errorCode));
                    }
                });
            }

            @Override
            public void onError(int errorCode, RCLiveError liveError) {
                VMLog.e(RCLiveEngineImpl.TAG, "finish#leaveRtcRoom#onError", liveError);
                RCHelper.onErrorWithCheck(callback, liveError);
            }
        });
    }

    @Override
    public void joinRoom(String roomId, RCLiveCallback callback) {
        joinRoom(roomId, null, callback);
    }

    @Override
    public void joinRoom(final String roomId, RCLiveInfo liveInfo, final RCLiveCallback callback) {
        if (liveInfo == null) {
            liveInfo = RCLiveInfo.Builder.create(RCLiveInfo.RCLiveType.MCU).build();
        }
        RCDataManagerImpl.get().setLiveInfo(liveInfo);
        SeatManager.get().clear();
        registerListener();
        // Unlike begin, this joins through joinExistChatRoom, and loadKVAndJoinRtcRoom then
        // rejects a room whose KV lacks an owner or mix type.
        RongChatRoomClient.getInstance().joinExistChatRoom(roomId, -1, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                VMLog.d(RCLiveEngineImpl.TAG, "joinRoom#joinExistChatRoom#onSuccess");
                RCLiveEngineImpl.this.loadKVAndJoinRtcRoom(roomId, callback);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                VMLog.e(RCLiveEngineImpl.TAG, "joinRoom#joinExistChatRoom#onError" + errorCode);
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError, errorCode));
            }
        });
    }

    @Override
    public void onMemberChange(List<ChatRoomMemberAction> list, String chatRoomId) {
        if (this.mRoom == null || !TextUtils.equals(chatRoomId, this.mRoom.getRoomId())) {
            return;
        }
        List<String> updateUserList = new ArrayList<>();
        List<String> exitUserList = new ArrayList<>();
        int size = list == null ? 0 : list.size();
        for (int i = 0; i < size; i++) {
            ChatRoomMemberAction action = list.get(i);
            if (ChatRoomMemberAction.ChatRoomMemberActionType.CHAT_ROOM_MEMBER_JOIN == action.getChatRoomMemberAction()) {
                updateUserList.add(action.getUserId());
            } else if (ChatRoomMemberAction.ChatRoomMemberActionType.CHAT_ROOM_MEMBER_QUIT == action.getChatRoomMemberAction()) {
                exitUserList.add(action.getUserId());
            }
        }
        RCLiveEventListener rCLiveEventListener = this.eventListener;
        if (rCLiveEventListener != null) {
            rCLiveEventListener.onUserUpdate(updateUserList, exitUserList);
        }
    }

    /**
     * Called by begin and joinRoom; hooks messages, KV status, chat room lifecycle and member
     * changes to this engine.
     */
    void registerListener() {
        RCIMHelper.get().addMessageListener(this);
        RCIMHelper.get().addKVStatusListener(this);
        RongChatRoomClient.setChatRoomAdvancedActionListener(this);
        RongChatRoomClient.setChatRoomMemberListener(this);
    }

    @Override
    public void joinCDNRoom(String roomId, RCLiveCallback callback) {
        joinCDNRoom(roomId, null, null, callback);
    }

    @Override
    public void joinCDNRoom(String roomId, RCRTCParamsType.RCRTCVideoResolution resolution, RCRTCParamsType.RCRTCVideoFps fps, RCLiveCallback callback) {
        joinRoom(roomId, RCLiveInfo.Builder.create(RCLiveInfo.RCLiveType.INNER_CDN).setInnerCDNResolution(resolution).setInnerCDNFPS(fps).build(), callback);
    }

    @Override
    public void leaveRoom(final RCLiveCallback callback) {
        if (this.mRoom == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        if (RCRTCLiveRole.AUDIENCE != this.currentRole) {
            List<RCLiveSeatInfo> seatInfoList = SeatManager.get().getSeatList();
            int size = seatInfoList == null ? 0 : seatInfoList.size();
            for (int i = 0; i < size; i++) {
                RCLiveSeatInfo info = seatInfoList.get(i);
                // Each seat held by the current user is cleared locally and in KV, and the layout
                // is redrawn.
                if (getCurrentUserId().equals(info.getUserId())) {
                    info.setUserId("");
                    String key = "LIVE_VIDEO_SEAT_INFO_PRE_" + i;
                    SeatManager.get().update(i, info);
                    // These KV writes are not awaited; the leave goes on at once.
                    RCIMHelper.get().updateEntry(this.mRoom.getRoomId(), key, info.toJson(), false, false, null);
                    RCLiveView rCLiveView = this.videoView;
                    if (rCLiveView != null) {
                        rCLiveView.setMixLayout();
                    }
                }
            }
        }
        final String roomId = this.mRoom.getRoomId();
        RCRTCLocalUser localUser = this.mRoom.getLocalUser();
        if (localUser != null) {
            // Unpublishing has no callback and is not awaited.
            localUser.unpublishDefaultLiveStreams(null);
        }
        getOnLineUserCount(roomId, new RCLiveResultCallback<Integer>() {
            // The shared tail runs whether or not the count request succeeds, so leaving is never
            // blocked by it.
            public void onAfter() {
                RCLiveEngineImpl.this.leaveRtcRoom(new RCLiveCallback() {
                    @Override
                    public void onSuccess() {
                        RongChatRoomClient.getInstance().quitChatRoom(roomId, new IRongCoreCallback.OperationCallback() {
                            @Override
                            public void onSuccess() {
                                RCHelper.onSuccessWithCheck(callback);
                            }

                            @Override
                            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoLeaveRoomError, errorCode));
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, RCLiveError liveError) {
                        RCHelper.onErrorWithCheck(callback, liveError);
                    }
                });
            }

            @Override
            public void onResult(Integer count) {
                if (RCLiveEngineImpl.this._enableMessageSynEvent) {
                    // The count still includes this user, hence the minus one: with 10 members the
                    // data reads "userId__RCLV__9".
                    RCLiveEngineImpl.this.sendCommand("ROOM_COMMAND_USER_EXIT", RCLiveEngineImpl.this.getCurrentUserId() + "__RCLV__" + (count.intValue() - 1), null);
                }
                onAfter();
            }

            @Override
            public void onError(int errorCode, RCLiveError liveError) {
                onAfter();
            }
        });
    }

    protected void sendCommand(String name, String data, RCLiveCallback callback) {
        // Wraps the name and data in a CommandMessage and sends it through sendMessage, so it
        // needs a joined room.
        CommandMessage cmdMessage = CommandMessage.obtain(name, data);
        sendMessage(cmdMessage, callback);
    }

    /**
     * Viewer join path: validate the KV, apply the mix type, fill the seats, pick the role from
     * seat ownership, join RTC, send the enter command, then publish or stay audience.
     */
    void loadKVAndJoinRtcRoom(final String roomId, final RCLiveCallback callback) {
        ReportUtil.libStatus(ReportUtil.TAG.loadKVAndJoinRtcRoom, "roomId", roomId);
        RCHelper.getAllEntries(roomId, new RCLiveResultCallback<Map<String, String>>() {
            @Override
            public void onError(int errorCode, RCLiveError liveError) {
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoRoomInfoGetError, liveError.getNativeError()));
            }

            @Override
            public void onResult(Map<String, String> kvMap) {
                int size = kvMap == null ? 0 : kvMap.size();
                VMLog.d(RCLiveEngineImpl.TAG, "loadKVAndJoinRtcRoom#getAllChatRoomEntries#onSuccess: size = " + size);
                // An empty or missing KV map means no room state at all and is reported as
                // Unknown_Error.
                if (kvMap == null || kvMap.isEmpty()) {
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.Unknown_Error));
                    return;
                }
                String userId = kvMap.get("LIVE_VIDEO_ROOM_USER_ID");
                String mixType = kvMap.get("LIVE_VIDEO_ROOM_MIX_TYPE");
                VMLog.d(RCLiveEngineImpl.TAG, "loadKVAndJoinRtcRoom: roomUserId = " + userId + " mixTypeValue = " + mixType);
                // Both an owner id and a mix type are needed; without them the room is treated as
                // nonexistent.
                if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(mixType)) {
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoRoomNotExsit));
                    return;
                }
                RCLiveEngineImpl.this.parseMixType(mixType);
                // Seats are reset after parseMixType so the list matches the new layout before
                // filling.
                SeatManager.get().reSetSeatInfo();
                RCDataManagerImpl.get().setRoomUserId(userId);
                RCDataManagerImpl.get().setThirdCDNPublishPath(kvMap.get("CDN_THIRD_STREAMS"));
                int seatCount = LayoutManager.get().getCount();
                VMLog.d(RCLiveEngineImpl.TAG, "loadKVAndJoinRtcRoom: seatCount = " + seatCount);
                for (int i = 0; i < seatCount; i++) {
                    String seatInfo = kvMap.get("LIVE_VIDEO_SEAT_INFO_PRE_" + i);
                    if (!TextUtils.isEmpty(seatInfo)) {
                        RCLiveSeatInfo rcLiveSeatInfo = JsonUtils.fromJson(seatInfo, RCLiveSeatInfo.class);
                        SeatManager.get().update(i, rcLiveSeatInfo);
                    }
                }
                // Joins as broadcaster when the current user already holds a seat
                RCRTCLiveRole role = RCRTCLiveRole.AUDIENCE;
                // For example, if the current user's id is stored in seat 2, the user rejoins as a
                // broadcaster and republishes.
                for (RCLiveSeatInfo info : SeatManager.get().getSeatList()) {
                    if (RCLiveEngineImpl.this.getCurrentUserId().equals(info.getUserId())) {
                        role = RCRTCLiveRole.BROADCASTER;
                        break;
                    }
                }
                final RCRTCLiveRole resultRole = role;
                RCLiveEngineImpl.this.joinRtcRoom(roomId, role, new RCLiveCallback() {
                    @Override
                    public void onSuccess() {
                        // The count request is fired and not awaited; the role handling below runs
                        // at once.
                        RCLiveEngineImpl.this.getOnLineUserCount(roomId, new RCLiveResultCallback<Integer>() {
                            @Override
                            public void onResult(Integer count) {
                                if (RCLiveEngineImpl.this._enableMessageSynEvent) {
                                    // The count is sent as is, since the new member is already
                                    // counted, for example "userId__RCLV__10".
                                    RCLiveEngineImpl.this.sendCommand("ROOM_COMMAND_USER_ENTER", RCLiveEngineImpl.this.getCurrentUserId() + "__RCLV__" + count, null);
                                }
                            }

                            @Override
                            public void onError(int errorCode, RCLiveError liveError) {
                            }
                        });
                        VMLog.d(RCLiveEngineImpl.TAG, "loadKVAndJoinRtcRoom#joinRtcRoom#onSuccess: role = " + resultRole);
                        if (RCRTCLiveRole.BROADCASTER == resultRole) {
                            RCLiveEngineImpl.this.onBroadcastJoined(callback);
                        } else {
                            RCLiveEngineImpl.this.onAudienceJoined(callback);
                        }
                    }

                    @Override
                    public void onError(int errorCode, RCLiveError liveError) {
                        VMLog.e(RCLiveEngineImpl.TAG, "loadKVAndJoinRtcRoom#joinRtcRoom#onError:", liveError);
                        RCHelper.onErrorWithCheck(callback, liveError);
                    }
                });
            }
        });
    }

    /**
     * Sets the broadcaster role, fires onLiveVideoStarted before publishing, then publishes the
     * default streams and rebuilds the view once the live info arrives.
     */
    void onBroadcastJoined(final RCLiveCallback callback) {
        this.currentRole = RCRTCLiveRole.BROADCASTER;
        ReportUtil.libStatus(ReportUtil.TAG.onBroadcastJoined, "role", this.currentRole);
        RCLiveEventListener rCLiveEventListener = this.eventListener;
        if (rCLiveEventListener != null) {
            rCLiveEventListener.onLiveVideoStarted();
        }
        RCRTCRoom rCRTCRoom = this.mRoom;
        // Without a room the method returns and the callback is never called.
        if (rCRTCRoom == null) {
            return;
        }
        RCRTCCameraOutputStream outputStream = RCRTCEngine.getInstance().getDefaultVideoStream();
        if (outputStream != null) {
            outputStream.setEncoderMirror(true);
        }
        rCRTCRoom.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo liveInfo) {
                VMLog.d(RCLiveEngineImpl.TAG, "onBroadcastJoined#publishDefaultLiveStreams#onSuccess:");
                RCLiveEngineImpl.this.mRcrtcLiveInfo = liveInfo;
                RCLiveEngineImpl.this.reloadVideoView();
                RCHelper.onSuccessWithCheck(callback);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                VMLog.e(RCLiveEngineImpl.TAG, "onBroadcastJoined:", errorCode);
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPublishStreamError, errorCode));
            }
        });
    }

    void onAudienceJoined(RCLiveCallback callback) {
        // Sets the audience role and reloads, which swaps in an RCAudienceVideoView if a
        // broadcaster view was showing.
        this.currentRole = RCRTCLiveRole.AUDIENCE;
        ReportUtil.libStatus(ReportUtil.TAG.onAudienceJoined, "role", this.currentRole);
        reloadVideoView();
        RCHelper.onSuccessWithCheck(callback);
    }

    @Override
    public void enterSeat(int index, RCLiveCallback callback) {
        enterSeat(index, true, callback);
    }

    /**
     * Becomes a broadcaster on the default audio and video streams. With mIsUpdateSeatInfo=true
     * the seat is claimed in KV; synEnterSeat passes false because KV already names this user
     * there.
     */
    public void enterSeat(final int index, final boolean mIsUpdateSeatInfo, final RCLiveCallback callback) {
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom == null || rCRTCRoom.getLocalUser() == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        VMLog.d(TAG, "enterSeat: ");
        List<RCRTCOutputStream> streams = new ArrayList<>();
        streams.add(RCRTCEngine.getInstance().getDefaultAudioStream());
        streams.add(RCRTCEngine.getInstance().getDefaultVideoStream());
        this.mRoom.getLocalUser().switchToBroadcaster(streams, new IRCRTCSwitchRoleDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo rcrtcLiveInfo) {
                VMLog.d(RCLiveEngineImpl.TAG, "enterSeat#onSuccess:");
                if (RCLiveEngineImpl.this.mRoom != null) {
                    // The room listener is registered again after the role switch.
                    RCLiveEngineImpl.this.mRoom.registerRoomListener(RCLiveEngineImpl.this._listener);
                }
                RCLiveEngineImpl.this.mRcrtcLiveInfo = rcrtcLiveInfo;
                RCLiveEngineImpl.this.currentRole = RCRTCLiveRole.BROADCASTER;
                if (mIsUpdateSeatInfo) {
                    RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByIndex(index);
                    if (seatInfo != null) {
                        seatInfo.setIndex(index);
                        seatInfo.setUserId(RCLiveEngineImpl.this.getCurrentUserId());
                        SeatManager.get().update(index, seatInfo);
                        String key = "LIVE_VIDEO_SEAT_INFO_PRE_" + index;
                        // The callback completes when the seat KV write finishes; the event,
                        // reload and prepare below run without waiting for it.
                        RCLiveEngineImpl.this.updateKv(key, seatInfo.toJson(), false, callback);
                    } else {
                        // A missing seat fails the callback, but the role switch has already
                        // happened and the view is still rebuilt below.
                        RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatStateError));
                    }
                } else {
                    RCHelper.onSuccessWithCheck(callback);
                }
                if (RCLiveEngineImpl.this.eventListener != null) {
                    RCLiveEngineImpl.this.eventListener.onLiveVideoStarted();
                }
                RCLiveEngineImpl.this.reloadVideoView();
                // prepare is called on whatever view reloadVideoView left in place, which for a
                // broadcaster is an RCLiveVideoView.
                RCLiveEngineImpl.this.videoView.prepare();
            }

            @Override
            public void onKicked() {
                VMLog.d(RCLiveEngineImpl.TAG, "enterSeat#onKicked:");
                // Being kicked during the switch is reported as a link-mic join error.
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoLinkMicJoinError, "SwitchTo Broadcaster by Kicked"));
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                VMLog.e(RCLiveEngineImpl.TAG, "enterSeat#onFailed", errorCode);
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoLinkMicJoinError, errorCode));
            }
        });
    }

    @Override
    public void leaveSeat(RCLiveCallback callback) {
        leaveSeat(true, callback);
    }

    /**
     * An audience caller succeeds at once with no change. Otherwise the role switches, the view is
     * rebuilt, the user's seat is optionally emptied with audio and video reset to enabled, and
     * onLiveVideoStopped fires with the Leave reason.
     */
    public void leaveSeat(boolean mIsUpdateSeatInfo, final RCLiveCallback callback) {
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom == null || rCRTCRoom.getLocalUser() == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
        } else if (RCRTCLiveRole.AUDIENCE == this.currentRole) {
            RCHelper.onSuccessWithCheck(callback);
        } else {
            final boolean isUpdateSeatInfo = mIsUpdateSeatInfo;
            this.mRoom.getLocalUser().switchToAudience(new IRCRTCSwitchRoleCallback() {
                @Override
                public void onSuccess() {
                    RCLiveEngineImpl.this.currentRole = RCRTCLiveRole.AUDIENCE;
                    RCLiveEngineImpl.this.onAudienceJoined(null);
                    if (isUpdateSeatInfo) {
                        RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByUserId(RCLiveEngineImpl.this.getCurrentUserId());
                        if (seatInfo != null) {
                            seatInfo.setUserId("");
                            seatInfo.setEnableAudio(true);
                            seatInfo.setEnableVideo(true);
                            String key = "LIVE_VIDEO_SEAT_INFO_PRE_" + seatInfo.getIndex();
                            SeatManager.get().update(seatInfo.getIndex(), seatInfo, true);
                            // The seat KV write is not awaited; the callback succeeds whatever
                            // that write returns.
                            RCLiveEngineImpl.this.updateKv(key, seatInfo.toJson(), false, null);
                        }
                    }
                    if (RCLiveEngineImpl.this.eventListener != null) {
                        RCLiveEngineImpl.this.eventListener.onLiveVideoStopped(RCLivevideoFinishReason.RCLivevideoFinishReasonLeave);
                    }
                    RCHelper.onSuccessWithCheck(callback);
                }

                @Override
                public void onKicked() {
                    // Both a kick and a failure of the switch are reported as
                    // RCLiveVideoNotJoinRoom.
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom, "RTC Is Kicked"));
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom, errorCode));
                }
            });
        }
    }

    @Override
    public void switchTo(int newIndex, RCLiveCallback callback) {
        if (this.mRoom == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
        } else if (RCRTCLiveRole.AUDIENCE == this.currentRole) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPermissionError, "You Need Enter Seat Before SwitchTo "));
        } else {
            final RCLiveSeatInfo fromInfo = SeatManager.get().getSeatByUserId(getCurrentUserId());
            if (fromInfo == null) {
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
                return;
            }
            final RCLiveSeatInfo toInfo = SeatManager.get().getSeatByIndex(newIndex);
            // A target seat that already has a user fails with RCLiveVideoSeatUserExist.
            if (!TextUtils.isEmpty(toInfo.getUserId())) {
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatUserExist));
                return;
            }
            toInfo.setUserId(getCurrentUserId());
            toInfo.setEnableAudio(fromInfo.isEnableAudio());
            toInfo.setEnableVideo(fromInfo.isEnableVideo());
            fromInfo.setUserId("");
            fromInfo.setEnableAudio(true);
            fromInfo.setEnableVideo(true);
            Map<String, String> kvStatus = new HashMap<>();
            kvStatus.put("LIVE_VIDEO_SEAT_INFO_PRE_" + fromInfo.getIndex(), fromInfo.toJson());
            kvStatus.put("LIVE_VIDEO_SEAT_INFO_PRE_" + toInfo.getIndex(), toInfo.toJson());
            // Both seats are written in a single KV call; the local seat list is updated only
            // after the write succeeds.
            RongChatRoomClient.getInstance().setChatRoomEntries(this.mRoom.getRoomId(), kvStatus, false, true, new IRongCoreCallback.SetChatRoomKVCallback() {
                @Override
                public void onSuccess() {
                    SeatManager.get().update(fromInfo.getIndex(), fromInfo, true);
                    SeatManager.get().update(toInfo.getIndex(), toInfo, true);
                    if (RCLiveEngineImpl.this.videoView != null) {
                        RCLiveEngineImpl.this.videoView.setMixLayout();
                    }
                    if (RCLiveEngineImpl.this.eventListener != null) {
                        RCLiveEngineImpl.this.eventListener.onLiveVideoUpdate(SeatManager.get().getInSeatUserIds());
                    }
                    RCHelper.onSuccessWithCheck(callback);
                }

                @Override
                public void onError(IRongCoreEnum.CoreErrorCode errorCode, Map<String, IRongCoreEnum.CoreErrorCode> map) {
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoRoomInfoSetError, errorCode));
                }
            });
        }
    }

    @Override
    public void kickOutSeat(String userId, final RCLiveCallback callback) {
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
        } else if (TextUtils.equals(userId, getCurrentUserId())) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoPermissionError, "You Can Not Kick Yourself"));
        } else {
            final RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByUserId(userId);
            if (seatInfo == null) {
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatStateError, "Target User Not Link Mic"));
                return;
            }
            seatInfo.setUserId("");
            seatInfo.setEnableVideo(true);
            seatInfo.setEnableAudio(true);
            // Goes through RCHelper.updateKv on this room id; the seat becomes empty with audio
            // and video enabled.
            RCHelper.updateKv(rCRTCRoom.getRoomId(), "LIVE_VIDEO_SEAT_INFO_PRE_" + seatInfo.getIndex(), seatInfo.toJson(), false, new RCLiveCallback() {
                @Override
                public void onSuccess() {
                    SeatManager.get().update(seatInfo.getIndex(), seatInfo, true);
                    if (RCLiveEngineImpl.this.eventListener != null) {
                        RCLiveEngineImpl.this.eventListener.onLiveVideoUpdate(SeatManager.get().getInSeatUserIds());
                    }
                    RCHelper.onSuccessWithCheck(callback);
                }

                @Override
                public void onError(int errorCode, RCLiveError liveError) {
                    if (callback != null) {
                        callback.onError(errorCode, liveError);
                    }
                }
            });
        }
    }

    @Override
    public boolean onReceived(Message message, int i) {
        MessageContent content = message.getContent();
        if (content != null) {
            boolean needCallback = true;
            if (content instanceof CommandMessage) {
                needCallback = handleCommandMessage((CommandMessage) content);
            }
            if (this.eventListener != null && needCallback) {
                this.eventListener.onReceiveMessage(message);
            }
        }
        return false;
    }

    /**
     * Returns false for the command names handled here and true for any other name, so unknown
     * commands still reach the app as plain messages.
     */
    boolean handleCommandMessage(CommandMessage commandMessage) {
        ReportUtil.libStatus(ReportUtil.TAG.handleCommandMessage, "name", commandMessage.getName());
        if ("ROOM_COMMAND_USER_ENTER".equals(commandMessage.getName())) {
            if (!TextUtils.isEmpty(commandMessage.getData()) && this.eventListener != null) {
                // The data is "userId__RCLV__count"; for example "u1__RCLV__12" calls
                // onUserEnter("u1", 12), and data that does not split into exactly two parts is
                // ignored.
                String[] userIds = commandMessage.getData().split("__RCLV__");
                if (userIds.length == 2) {
                    try {
                        this.eventListener.onUserEnter(userIds[0], Integer.parseInt(userIds[1]));
                    } catch (NumberFormatException e) {
                        VMLog.e(TAG, "handleCommandMessage: invalid enter count " + userIds[1]);
                    }
                }
            }
        } else if ("ROOM_COMMAND_USER_EXIT".equals(commandMessage.getName())) {
            if (!TextUtils.isEmpty(commandMessage.getData()) && this.eventListener != null) {
                String[] userIds = commandMessage.getData().split("__RCLV__");
                if (userIds.length == 2) {
                    try {
                        this.eventListener.onUserExit(userIds[0], Integer.parseInt(userIds[1]));
                    } catch (NumberFormatException e) {
                        VMLog.e(TAG, "handleCommandMessage: invalid exit count " + userIds[1]);
                    }
                }
            }
        } else if ("ROOM_COMMAND_USER_KICK_OUT_ROOM".equals(commandMessage.getName())) {
            // The data is the kicked user followed by the operator, the order kickOutRoom uses.
            String data = commandMessage.getData();
            if (!TextUtils.isEmpty(data)) {
                String[] userIds = data.split("__RCLV__");
                if (2 == userIds.length && this.eventListener != null) {
                    this.eventListener.onUserKickOut(userIds[0], userIds[1]);
                }
            }
        } else if ("ROOM_COMMAND_INVITATION".equals(commandMessage.getName())) {
            // Invitation and request commands are handed to the link manager and are not forwarded
            // as messages.
            RCLinkManager.get().onLinkCommandInvitation(commandMessage);
        } else if ("ROOM_COMMAND_REQUEST".equals(commandMessage.getName())) {
            RCLinkManager.get().onLinkCommandRequest(commandMessage);
        } else if ("LIVE_VIDEO_ROOM_BROADCAST_ENTER".equals(commandMessage.getName())) {
            // A host announcing entry makes this client rebuild its view so the new broadcaster
            // stream shows.
            reloadVideoView();
        } else {
            return true;
        }
        return false;
    }

    void getOnLineUserCount(String roomId, final RCLiveResultCallback<Integer> callback) {
        // Asks for room info with zero member entries in ascending order, since only the total
        // member count is used; a null result counts as 0.
        RongIMClient.getInstance().getChatRoomInfo(roomId, 0, ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_ASC, new RongIMClient.ResultCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo chatRoomInfo) {
                int onlineCount = chatRoomInfo == null ? 0 : chatRoomInfo.getTotalMemberCount();
                VMLog.d(RCLiveEngineImpl.TAG, "getOnLineUserCount#onSuccess: onlineCount = " + onlineCount);
                if (callback != null) {
                    callback.onResult(Integer.valueOf(onlineCount));
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                VMLog.e(RCLiveEngineImpl.TAG, "getOnLineUserCount#onError" + errorCode);
                if (callback != null) {
                    // The IM error code and an RCLiveVideoRoomInfoGetError wrapper are both handed
                    // to the callback.
                    callback.onError(errorCode.code, new RCLiveError(RCError.RCLiveVideoRoomInfoGetError, errorCode));
                }
            }
        });
    }

    /**
     * Force-writes one entry in the current room; the false argument is the library's notification
     * flag and autoDelete is passed straight through. Without a room it fails with
     * RCLiveVideoNotJoinRoom.
     */
    void updateKv(String key, String value, boolean autoDelete, final RCLiveCallback callback) {
        ReportUtil.libStatus(ReportUtil.TAG.updateKv, "key|value", key, value);
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
            return;
        }
        VMLog.d(TAG, "updateKv:   key = " + key);
        VMLog.d(TAG, "updateKv: value = " + value);
        RongChatRoomClient.getInstance().forceSetChatRoomEntry(rCRTCRoom.getRoomId(), key, value, false, autoDelete, "", new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                RCHelper.onSuccessWithCheck(callback);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoRoomInfoSetError, errorCode));
            }
        });
    }

    @Override
    public void getRoomInfo(final String key, final RCLiveResultCallback<String> callback) {
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
        } else if (TextUtils.isEmpty(key)) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoParamterCheckError, "Room Info Key Can Not Empty"));
        } else {
            RCHelper.getAllEntries(rCRTCRoom.getRoomId(), new RCLiveResultCallback<Map<String, String>>() {
                @Override
                public void onResult(Map<String, String> data) {
                    int size = data == null ? 0 : data.size();
                    VMLog.d(RCLiveEngineImpl.TAG, "getRoomInfo#onSuccess: size = " + size);
                    if (size == 0) {
                        RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoRoomInfoGetError, "Get KV Entry is Empty"));
                        return;
                    }
                    String inKey = "ROOM_INFO_PRE_" + key;
                    RCHelper.onSuccessWithCheck(callback, data.get(inKey));
                }

                @Override
                public void onError(int errorCode, RCLiveError liveError) {
                    RCHelper.onErrorWithCheck(callback, liveError);
                }
            });
        }
    }

    @Override
    public void getRoomInfos(final List<String> keyList, final RCLiveResultCallback<Map<String, String>> callback) {
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
        } else {
            RCHelper.getAllEntries(rCRTCRoom.getRoomId(), new RCLiveResultCallback<Map<String, String>>() {
                @Override
                public void onResult(Map<String, String> data) {
                    int size = data == null ? 0 : data.size();
                    VMLog.d(RCLiveEngineImpl.TAG, "getRoomInfo#onSuccess: size = " + size);
                    if (size == 0) {
                        RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoRoomInfoGetError, "Get KV Entry is Empty"));
                        return;
                    }
                    Map<String, String> ret = new HashMap<>();
                    if (keyList != null && !keyList.isEmpty()) {
                        for (String key : keyList) {
                            String inKey = "ROOM_INFO_PRE_" + key;
                            ret.put(key, data.get(inKey));
                        }
                    } else {
                        for (Map.Entry<String, String> entry : data.entrySet()) {
                            String k = entry.getKey();
                            String v = entry.getValue();
                            if (k.startsWith("ROOM_INFO_PRE_")) {
                                // replace removes every occurrence of the prefix, not only the
                                // leading one.
                                ret.put(k.replace("ROOM_INFO_PRE_", ""), v);
                            }
                        }
                    }
                    RCHelper.onSuccessWithCheck(callback, ret);
                }

                @Override
                public void onError(int errorCode, RCLiveError liveError) {
                    RCHelper.onErrorWithCheck(callback, liveError);
                }
            });
        }
    }

    @Override
    public void setRoomInfo(Map<String, String> kvMap, RCLiveCallback callback) {
        RCRTCRoom rCRTCRoom = this.mRoom;
        if (rCRTCRoom == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
        } else if (kvMap == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoParamterCheckError));
        } else {
            Map<String, String> kvStatus = new HashMap<>();
            for (Map.Entry<String, String> entry : kvMap.entrySet()) {
                String key = "ROOM_INFO_PRE_" + entry.getKey();
                String value = entry.getValue();
                kvStatus.put(key, value);
            }
            RongChatRoomClient.getInstance().setChatRoomEntries(rCRTCRoom.getRoomId(), kvStatus, false, true, new IRongCoreCallback.SetChatRoomKVCallback() {
                @Override
                public void onSuccess() {
                    RCHelper.onSuccessWithCheck(callback);
                }

                @Override
                public void onError(IRongCoreEnum.CoreErrorCode errorCode, Map<String, IRongCoreEnum.CoreErrorCode> map) {
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoRoomInfoSetError, errorCode));
                }
            });
        }
    }

    @Override
    public void kickOutRoom(String userId, RCLiveCallback callback) {
        String data = userId + "__RCLV__" + getCurrentUserId();
        kickOutSeat(userId, null);
        sendCommand("ROOM_COMMAND_USER_KICK_OUT_ROOM", data, callback);
    }

    @Override
    public void sendMessage(MessageContent content, final RCLiveCallback callback) {
        if (this.mRoom == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
        } else {
            RCIMHelper.get().sendChatRoomMessage(this.mRoom.getRoomId(), content, new IMHelper.SendMessageCallback() {
                @Override
                public void onSuccess(Message message) {
                    RCHelper.onSuccessWithCheck(callback);
                }

                @Override
                public void onError(Message message, int errorCode, String errString) {
                    // The error text combines the IM code and message, for example "[20604]
                    // msg:..." for code 20604.
                    RCLiveError liveError = new RCLiveError(RCError.RCLiveVideoMessageSendError, "[" + errorCode + "] msg:" + errString);
                    RCHelper.onErrorWithCheck(callback, liveError);
                }
            });
        }
    }

    @Override
    public void setCustomerMixType(int customerMixType, RCLiveCallback callback) {
        setMixType(customerMixType, true, false, callback);
        reloadVideoView();
    }

    @Override
    public void setMixType(RCLiveMixType mixType, RCLiveCallback callback) {
        // Built-in types pass isCustomerLayout=false; the view is reloaded right away without
        // waiting for the KV result.
        setMixType(mixType.getValue(), false, false, callback);
        reloadVideoView();
    }

    @Override
    public void setCustomerLayout(IRCLiveLayout layout) {
        // Registers the layout that custom mix types need; setMixType refuses a custom type until
        // one is set.
        LayoutManager.get().setCustomerLayout(layout);
    }

    /**
     * Only the room owner may change the layout, and the same type is refused unless a PK is
     * active. The new layout's seats are written to KV, and seats the new layout no longer has are
     * deleted.
     */
    void setMixType(final int mixType, boolean isCustomerLayout, final boolean isBeginPK, final RCLiveCallback callback) {
        ReportUtil.libStatus(ReportUtil.TAG.setMixType, "mixType|customer|isBeginPk", Integer.valueOf(mixType), Boolean.valueOf(isCustomerLayout), Boolean.valueOf(isBeginPK));
        if (isCustomerLayout) {
            if (!LayoutManager.get().isCustomerLayout(mixType)) {
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoMixTypeInvalid, "MixType Is Not Customer"));
                return;
            } else if (LayoutManager.get().getCustomerLayout() == null) {
                RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoMixTypeInvalid, "Must Set CustomerLayout Before setCustomerMixType"));
                return;
            }
        }
        if (this.mRoom == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
        } else if (!TextUtils.equals(RCDataManagerImpl.get().getRoomUserId(), getCurrentUserId())) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.Unknown_Error));
        } else if (RCDataManagerImpl.get().getRcLiveVideoPK() == null && RCDataManagerImpl.get().getMixType() == mixType) {
            RCLiveError error = new RCLiveError(RCError.Unknown_Error);
            error.setMessage(" set mixType is same!");
            RCHelper.onErrorWithCheck(callback, error);
        } else {
            // The count is read before the type changes and again after it, since LayoutManager
            // takes its count from the current type.
            final int oldCount = LayoutManager.get().getCount();
            if (isCustomerLayout) {
                boolean ret = RCDataManagerImpl.get().setCustomerMixType(mixType);
                VMLog.d(TAG, "setMixType: customer s = " + ret);
            } else {
                RCDataManagerImpl.get().setMixType(RCLiveMixType.valueOf(mixType));
            }
            final int newCount = LayoutManager.get().getCount();
            // Seats are reset to the new count before the owner's seat is looked up again.
            SeatManager.get().reSetSeatInfo();
            RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByUserId(RCDataManagerImpl.get().getRoomUserId());
            if (seatInfo != null) {
                // The owner's video state is re-applied on the reset seat list.
                RCSeatManager.get().enableVideo(seatInfo.getIndex(), seatInfo.isEnableVideo(), null);
            }
            VMLog.d(TAG, "setMixType: mixType = " + mixType);
            VMLog.d(TAG, "setMixType: oldCount = " + oldCount + " newCount = " + newCount);
            Map<String, String> mixTypeMap = new HashMap<>();
            mixTypeMap.put("LIVE_VIDEO_ROOM_MIX_TYPE", "" + mixType);
            // Writes the mix type, then the seats of the new layout, then deletes seats the layout no longer has
            RongChatRoomClient.getInstance().setChatRoomEntries(this.mRoom.getRoomId(), mixTypeMap, false, true, new IRongCoreCallback.SetChatRoomKVCallback() {
                @Override
                public void onSuccess() {
                    VMLog.d(RCLiveEngineImpl.TAG, "setMixType#updateMixType#onSuccess:");
                    if (isBeginPK) {
                        // During PK, seat 0 gets the host and every other seat gets the opponent;
                        // with grid-two that means seat 0 and seat 1.
                        for (int i = 0; i < SeatManager.get().getSeatList().size(); i++) {
                            RCLiveSeatInfo seatInfo2 = SeatManager.get().getSeatByIndex(i);
                            RCDataManagerImpl rCDataManagerImpl = RCDataManagerImpl.get();
                            seatInfo2.setUserId(i == 0 ? rCDataManagerImpl.getRoomUserId() : rCDataManagerImpl.getRcLiveVideoPK().getOtherRoomUserId());
                            SeatManager.get().update(i, seatInfo2);
                        }
                    }
                    Map<String, String> kvMap = new HashMap<>();
                    List<RCLiveSeatInfo> seatSet = SeatManager.get().getSeatList();
                    // Seats 0 to newCount-1 are written, each as JSON.
                    for (int i = 0; i < newCount; i++) {
                        kvMap.put("LIVE_VIDEO_SEAT_INFO_PRE_" + i, seatSet.get(i).toJson());
                    }
                    VMLog.d(RCLiveEngineImpl.TAG, "setMixType: update kvMap = " + JsonUtils.toJson(kvMap));
                    RongChatRoomClient.getInstance().setChatRoomEntries(RCLiveEngineImpl.this.mRoom.getRoomId(), kvMap, false, true, new IRongCoreCallback.SetChatRoomKVCallback() {
                        @Override
                        public void onSuccess() {
                            VMLog.d(RCLiveEngineImpl.TAG, "setMixType#updateSeatInfos#onSuccess:");
                            List<String> keyList = new ArrayList<>();
                            // For example, old 4 and new 2 delete _PRE_2 and _PRE_3; old 2 and new
                            // 4 delete nothing and succeed at once.
                            for (int i = newCount; i < oldCount; i++) {
                                keyList.add("LIVE_VIDEO_SEAT_INFO_PRE_" + i);
                            }
                            VMLog.d(RCLiveEngineImpl.TAG, "setMixType: delete keys = " + JsonUtils.toJson(keyList));
                            if (keyList.isEmpty()) {
                                RCHelper.onSuccessWithCheck(callback);
                            } else {
                                RongChatRoomClient.getInstance().deleteChatRoomEntries(RCLiveEngineImpl.this.mRoom.getRoomId(), keyList, true, new IRongCoreCallback.SetChatRoomKVCallback() {
                                    @Override
                                    public void onSuccess() {
                                        VMLog.d(RCLiveEngineImpl.TAG, "setMixType#removeSeatInfos#onSuccess:");
                                        RCHelper.onSuccessWithCheck(callback);
                                    }

                                    @Override
                                    public void onError(IRongCoreEnum.CoreErrorCode errorCode, Map<String, IRongCoreEnum.CoreErrorCode> map) {
                                        VMLog.d(RCLiveEngineImpl.TAG, "setMixType#removeSeatInfos#onError: " + errorCode + " map = " + JsonUtils.toJson(map));
                                        RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoMixTypeFail, errorCode));
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(IRongCoreEnum.CoreErrorCode errorCode, Map<String, IRongCoreEnum.CoreErrorCode> map) {
                            VMLog.d(RCLiveEngineImpl.TAG, "setMixType#updateSeatInfos#onError:" + errorCode + " map = " + JsonUtils.toJson(map));
                            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoMixTypeFail, errorCode));
                        }
                    });
                }

                @Override
                public void onError(IRongCoreEnum.CoreErrorCode errorCode, Map<String, IRongCoreEnum.CoreErrorCode> map) {
                    VMLog.d(RCLiveEngineImpl.TAG, "setMixType#updateMixType#onError:" + errorCode);
                    // A failure of the first write leaves the local type already changed and
                    // reports RCLiveVideoKVUpdateError.
                    RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoKVUpdateError, errorCode));
                }
            });
        }
    }

    @Override
    public void setVideoFps(RCRTCParamsType.RCRTCVideoFps fps, RCLiveCallback callback) {
        // Only stored in RCDataManagerImpl; the current stream is not touched here.
        if (fps == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoParamterCheckError, "Fps Is Null"));
            return;
        }
        RCDataManagerImpl.get().setVideoFps(fps);
        RCHelper.onSuccessWithCheck(callback);
    }

    @Override
    public void setVideoConfig(RCRTCVideoStreamConfig videoStreamConfig, RCLiveCallback callback) {
        // Only stored; a null config is rejected.
        if (videoStreamConfig == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoParamterCheckError, "RCRTCVideoStreamConfig Is Null"));
            return;
        }
        RCDataManagerImpl.get().setVideoStreamConfig(videoStreamConfig);
        RCHelper.onSuccessWithCheck(callback);
    }

    @Override
    public void setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution, RCLiveCallback callback) {
        // Only stored; a null resolution is rejected.
        if (resolution == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoParamterCheckError, "Resolution Is Null"));
            return;
        }
        RCDataManagerImpl.get().setVideoResolution(resolution);
        RCHelper.onSuccessWithCheck(callback);
    }

    @Override
    public void onChatRoomKVSync(String chatRoomId) {
        RCLiveEventListener rCLiveEventListener = this.eventListener;
        if (rCLiveEventListener != null) {
            rCLiveEventListener.onRoomInfoReady();
        }
    }

    @Override
    public void onChatRoomKVUpdate(String roomId, Map<String, String> entry) {
        VMLog.d(TAG, "onChatRoomKVUpdate:roomId = " + roomId + " size = " + (entry == null ? 0 : entry.size()));
        // Updates that are empty or for another room are dropped.
        if (entry == null || entry.isEmpty() || this.mRoom == null || !TextUtils.equals(roomId, this.mRoom.getRoomId())) {
            return;
        }
        // The entries are copied into a new HashMap so the posted task is not tied to the caller's
        // map; EngineProxy.postRunnable runs it with no delay.
        final Map<String, String> kvMap = new HashMap<>(entry);
        EngineProxy.postRunnable("onChatRoomKVUpdate", new Runnable() {
            @Override
            public void run() {
                RCLiveEngineImpl.this.handleChatRoomKVUpdate(kvMap);
            }
        }, 0L);
    }

    private void handleChatRoomKVUpdate(Map<String, String> kvMap) {
        VMLog.d(TAG, "handleChatRoomKVUpdate: " + kvMap);
        if (kvMap == null || kvMap.isEmpty()) {
            return;
        }
        // Seats are handled first, since a mix type change resets the seat list, then room info,
        // then PK, then link-mic state.
        handleSeatUpdate(kvMap, true);
        handleRoomInfoUpdate(kvMap);
        handlePKUpdated(kvMap);
        RCLinkManager.get().onLinkKVUpdate(kvMap);
    }

    private void handlePKUpdated(Map<String, String> entry) {
        if (!entry.containsKey("PK_INFO")) {
            return;
        }
        // A PK_INFO value that cannot be parsed is ignored; a valid one is stored so resumePk and
        // mutePKUser can use it.
        RCLiveVideoPK rcliveVideoPK = JsonUtils.fromJson(entry.get("PK_INFO"), RCLiveVideoPK.class);
        if (rcliveVideoPK == null) {
            return;
        }
        RCDataManagerImpl.get().setRCLiveVideoPK(rcliveVideoPK);
    }

    @Override
    public void onChatRoomKVRemove(String roomId, Map<String, String> entry) {
        if (entry == null || entry.isEmpty()) {
            return;
        }
        handleSeatInfoRemove(entry);
        handleKVRemoveForPK(entry);
        RCLinkManager.get().onLinkKVRemove(entry, this.eventListener);
    }

    private void handleKVRemoveForPK(Map<String, String> entry) {
        ReportUtil.libStatus(ReportUtil.TAG.handleKVRemoveForPK, "map", entry);
        // Removing PK_INFO fires onPKFinish through releasePK.
        if (entry.containsKey("PK_INFO")) {
            releasePK();
        }
    }

    /**
     * Blocks the calling thread for up to five seconds while switching to audience. Only success
     * fires onLiveVideoStopped, with the Mix reason for layout changes and Kick otherwise, and
     * rebuilds the view.
     */
    void leaveLiveVideoIfNeeded(final boolean isMixChange) {
        ReportUtil.libStatus(ReportUtil.TAG.leaveLiveVideoIfNeeded, "mixChange", Boolean.valueOf(isMixChange));
        // Audience members, or callers with no room or local user, return at once without
        // blocking.
        if (RCRTCLiveRole.AUDIENCE == this.currentRole || this.mRoom == null || this.mRoom.getLocalUser() == null) {
            return;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        this.mRoom.getLocalUser().switchToAudience(new IRCRTCSwitchRoleCallback() {
            @Override
            public void onSuccess() {
                if (RCLiveEngineImpl.this.eventListener != null) {
                    RCLiveEngineImpl.this.eventListener.onLiveVideoStopped(isMixChange ? RCLivevideoFinishReason.RCLivevideoFinishReasonMix : RCLivevideoFinishReason.RCLivevideoFinishReasonKick);
                }
                RCLiveEngineImpl.this.onAudienceJoined(null);
                latch.countDown();
            }

            @Override
            public void onKicked() {
                // A kick or a failure only releases the latch, so no stop event fires and the role
                // is left as it was.
                latch.countDown();
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                latch.countDown();
            }
        });
        try {
            latch.await(5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * After a 2000 ms delay, reads the full KV again and runs handleSeatUpdate with isKv=false, so
     * a partial KV update that moved this user's seat is checked against the complete state.
     */
    private void postFixSeatState() {
        VMLog.d(TAG, "postFixSeatState:");
        EngineProxy.postRunnable("postFixSeatState", new Runnable() {
            @Override
            public void run() {
                if (RCLiveEngineImpl.this.mRoom != null) {
                    RCHelper.getAllEntries(RCLiveEngineImpl.this.mRoom.getRoomId(), new RCLiveResultCallback<Map<String, String>>() {
                        @Override
                        public void onResult(Map<String, String> data) {
                            VMLog.d(RCLiveEngineImpl.TAG, "postFixSeatState#onResult:");
                            RCLiveEngineImpl.this.handleSeatUpdate(data, false);
                        }

                        @Override
                        public void onError(int errorCode, RCLiveError liveError) {
                            VMLog.e(RCLiveEngineImpl.TAG, "postFixSeatState#onError:" + liveError);
                        }
                    });
                }
            }
        }, 2000L);
    }

    /**
     * Snapshots this user's seat, applies any new mix type, parses each seat entry for the current
     * layout, and switches role by comparing this user's seat before and after. It then notifies,
     * reloads, and schedules a recheck when needed.
     */
    void handleSeatUpdate(Map<String, String> kvMap, boolean isKv) {
        String mixType = kvMap.get("LIVE_VIDEO_ROOM_MIX_TYPE");
        // The seat held before the update; compared with the seat after it to decide the role
        // change.
        RCLiveSeatInfo lastSeatInfo = SeatManager.get().getSeatByUserId(getCurrentUserId());
        List<RCLiveSeatInfo> oldSeatList = SeatManager.get().getSeatList();
        boolean isMixTypeChange = false;
        boolean needFix = false;
        if (!TextUtils.isEmpty(mixType)) {
            // A mix type in the update fires onRoomMixTypeChange every time, but the stored type
            // changes only when it differs.
            int mixValue = Integer.valueOf(mixType).intValue();
            if (LayoutManager.get().isCustomerLayout(mixValue)) {
                RCLiveEventListener rCLiveEventListener = this.eventListener;
                if (rCLiveEventListener != null) {
                    rCLiveEventListener.onRoomMixTypeChange(RCLiveMixType.RCMixTypeDefault, mixValue);
                }
                if (RCDataManagerImpl.get().getMixType() != mixValue) {
                    RCDataManagerImpl.get().setCustomerMixType(mixValue);
                }
            } else {
                RCLiveMixType liveMixType = RCLiveMixType.valueOf(mixValue);
                RCLiveEventListener rCLiveEventListener = this.eventListener;
                if (rCLiveEventListener != null) {
                    rCLiveEventListener.onRoomMixTypeChange(liveMixType, -1);
                }
                if (RCDataManagerImpl.get().getMixType() != liveMixType.getValue()) {
                    RCDataManagerImpl.get().setMixType(liveMixType);
                }
            }
            // Seats are reset for the new layout before this update's seat entries are applied.
            SeatManager.get().reSetSeatInfo();
            isMixTypeChange = true;
        }
        int seatCount = LayoutManager.get().getCount();
        boolean isSeatInfoChange = false;
        for (int i = 0; i < seatCount; i++) {
            // Indexes run from 0 to the new seat count minus one; an index whose parse gives null
            // keeps its current seat.
            RCLiveSeatInfo seatInfo = JsonUtils.fromJson(kvMap.get("LIVE_VIDEO_SEAT_INFO_PRE_" + i), RCLiveSeatInfo.class);
            if (seatInfo != null) {
                SeatManager.get().update(i, seatInfo, true);
                RCLiveSeatInfo old = null;
                // The old list may be shorter after a layout change; higher indexes then have no
                // old seat.
                if (i < oldSeatList.size()) {
                    old = oldSeatList.get(i);
                }
                RCSeatManager.get().onHandleSeatUpdate(old, seatInfo);
                // Any parsed seat marks the seats as changed. needFix is set only for updates from
                // KV that replace one user with another in a seat where the current user is the
                // old or the new occupant.
                if (TextUtils.isEmpty(seatInfo.getUserId()) || old == null || TextUtils.isEmpty(old.getUserId())) {
                    isSeatInfoChange = true;
                } else {
                    String oldUserId = old.getUserId();
                    String newUserId = seatInfo.getUserId();
                    // A seat move involving the current user from KV is re-checked later against the full KV set
                    if (isKv && (TextUtils.equals(oldUserId, getCurrentUserId()) || TextUtils.equals(newUserId, getCurrentUserId()))) {
                        isSeatInfoChange = true;
                        needFix = true;
                    } else {
                        isSeatInfoChange = true;
                    }
                }
            }
        }
        RCLiveSeatInfo currentSeatInfo = SeatManager.get().getSeatByUserId(getCurrentUserId());
        ReportUtil.libStatus(ReportUtil.TAG.handleSeatUpdate, "fromKV|currentSeatInfo|current|seatChange|needFixSeatSeat|mixChange", Boolean.valueOf(isKv), lastSeatInfo, currentSeatInfo, Boolean.valueOf(isSeatInfoChange), Boolean.valueOf(needFix), Boolean.valueOf(isMixTypeChange));
        // Had a seat and now none: step down. Had none and now one: enter without rewriting KV.
        // Both, during the recheck (isKv=false), while not a broadcaster: enter again.
        if (lastSeatInfo != null && currentSeatInfo == null) {
            VMLog.d(TAG, "switch target role = " + RCRTCLiveRole.AUDIENCE);
            leaveLiveVideoIfNeeded(isMixTypeChange);
        } else if (lastSeatInfo == null && currentSeatInfo != null) {
            VMLog.d(TAG, "switch target role = " + RCRTCLiveRole.BROADCASTER);
            synEnterSeat(currentSeatInfo);
        } else if (lastSeatInfo != null && currentSeatInfo != null) {
            VMLog.d(TAG, "fix switch target role = " + RCRTCLiveRole.BROADCASTER);
            if (!isKv && this.currentRole != RCRTCLiveRole.BROADCASTER) {
                synEnterSeat(currentSeatInfo);
            }
        }
        RCLiveEventListener rCLiveEventListener = this.eventListener;
        if (rCLiveEventListener != null) {
            rCLiveEventListener.onLiveVideoUpdate(SeatManager.get().getInSeatUserIds());
        }
        // The view is reloaded only when the layout or a seat changed.
        if (!TextUtils.isEmpty(mixType) || isSeatInfoChange) {
            reloadVideoView();
        }
        if (needFix) {
            postFixSeatState();
        }
    }

    /**
     * Blocks up to five seconds on enterSeat with mIsUpdateSeatInfo=false, because KV already
     * places this user in that seat.
     */
    void synEnterSeat(RCLiveSeatInfo currentSeatInfo) {
        ReportUtil.libStatus(ReportUtil.TAG.synEnterSeat, "seatInfo", currentSeatInfo);
        final CountDownLatch latch = new CountDownLatch(1);
        enterSeat(currentSeatInfo.getIndex(), false, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                latch.countDown();
            }

            @Override
            public void onError(int errorCode, RCLiveError liveError) {
                latch.countDown();
            }
        });
        try {
            latch.await(5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each ROOM_INFO_PRE_ key is reported without the prefix; for example "ROOM_INFO_PRE_notice"
     * arrives as "notice".
     */
    void handleRoomInfoUpdate(Map<String, String> kv) {
        ReportUtil.libStatus(ReportUtil.TAG.handleRoomInfoUpdate, "kv", kv);
        for (String key : kv.keySet()) {
            if (!TextUtils.isEmpty(key) && key.startsWith("ROOM_INFO_PRE_")) {
                String infoKey = key.replace("ROOM_INFO_PRE_", "");
                RCLiveEventListener rCLiveEventListener = this.eventListener;
                if (rCLiveEventListener != null) {
                    rCLiveEventListener.onRoomInfoUpdate(infoKey, kv.get(key));
                }
            }
        }
    }

    /**
     * A removed seat entry whose local seat holds the current user makes that user step down with
     * the Mix reason. For example, setMixType shrinking from 4 to 2 removes _PRE_3, which steps
     * down a user seated at index 3.
     */
    void handleSeatInfoRemove(Map<String, String> map) {
        ReportUtil.libStatus(ReportUtil.TAG.handleSeatInfoRemove, "map", map);
        for (String key : map.keySet()) {
            if (!TextUtils.isEmpty(key) && key.startsWith("LIVE_VIDEO_SEAT_INFO_PRE_")) {
                if (!TextUtils.isEmpty(key)) {
                    String indexStr = key.replace("LIVE_VIDEO_SEAT_INFO_PRE_", "");
                    if (!TextUtils.isEmpty(indexStr)) {
                        // Keys without a number after the prefix are skipped; the rest are parsed
                        // as the seat index.
                        int index = Integer.valueOf(indexStr).intValue();
                        RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByIndex(index);
                        if (seatInfo != null) {
                            if (TextUtils.equals(seatInfo.getUserId(), getCurrentUserId())) {
                                leaveLiveVideoIfNeeded(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chat room lifecycle callbacks have empty bodies here; only errors are logged and destruction
     * of the current room is forwarded.
     */
    @Override
    public void onJoining(String roomId) {
    }

    @Override
    public void onJoined(String roomId) {
    }

    @Override
    public void onJoined(String roomId, JoinChatRoomResponse data) {
    }

    @Override
    public void onReset(String roomId) {
    }

    @Override
    public void onQuited(String roomId) {
    }

    @Override
    public void onError(String roomId, IRongCoreEnum.CoreErrorCode errorCode) {
        // Chat room errors are only logged; no listener is called.
        VMLog.d(TAG, errorCode.getMessage());
    }

    @Override
    public void onDestroyed(String roomId, IRongCoreEnum.ChatRoomDestroyType destroyType) {
        // Destruction of any other chat room is ignored; for the current room the app gets
        // onRoomDestroy.
        if (this.mRoom != null && TextUtils.equals(roomId, this.mRoom.getRoomId())) {
            if (this.eventListener != null) {
                this.eventListener.onRoomDestroy();
            }
        }
    }
}
