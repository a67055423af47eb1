/*
 * Manages live-room seats. A change to a seat's lock, mute, audio or video flag is first set on
 * the seat object. The seat is then written as JSON through RCHelper.updateKv under a key built
 * from the seat index. Only after that write succeeds is the seat passed to SeatManager, reported
 * to the seat listener and then to the caller. The shared state is the lazily built single
 * instance, its listener and the seat objects handed out by SeatManager. Tiny-stream switching and
 * view refreshes are local only and write nothing. Seat updates arriving from elsewhere enter
 * through onHandleSeatUpdate, which applies the current user's mic and camera state and fires a
 * listener event for each flag that changed.
 */
package cn.rongcloud.liveroom.core;

import android.text.TextUtils;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.interfaces.ISeatManager;
import cn.rongcloud.liveroom.api.interfaces.RCLiveSeatListener;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.utils.ReportUtil;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCLocalUser;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import io.rong.imlib.RongCoreClient;

import java.util.Iterator;
import java.util.List;

/**
 * 麦位管理
 */
public class RCSeatManager implements ISeatManager {
    /**
     * Single instance, created on first call to get() and kept for the life of the process.
     */
    private static RCSeatManager _seatApi;

    /**
     * Holds the proxy built by EventProxy, not the object the caller passed. It is used both after
     * local writes succeed and for incoming seat updates, and it may be null, so every use checks
     * it.
     */
    private RCLiveSeatListener listener;

    private final static String TAG_2 = "RCLiveSeatManager";

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    protected static RCSeatManager get() {
        if (_seatApi == null) {
            synchronized (RCSeatManager.class) {
                if (_seatApi == null) _seatApi = new RCSeatManager();
            }
        }
        return _seatApi;
    }

    private RCSeatManager() {

    }

    @Override
    public List<RCLiveSeatInfo> getSeatInfos() {
        return SeatManager.get().getSeatList();
    }

    @Override
    public void setLiveSeatListener(RCLiveSeatListener listener) {
        // Every seat event goes through the wrapper that EventProxy returns for the given
        // listener.
        this.listener = EventProxy.getSeatProxy(listener);
    }

    protected RCLiveSeatListener getListener() {
        return this.listener;
    }


    /**
     * Rejects an unknown index, and rejects a seat held by the current user. Otherwise it sets the
     * lock flag, empties the user id and turns audio and video back on, whether locking or
     * unlocking. Example: lock(2, true, cb) on a seat held by another user writes key
     * LIVE_VIDEO_SEAT_INFO_PRE_2. On success it fires onSeatLocked(seat, true) and then
     * cb.onSuccess().
     */
    @Override
    public void lock(final int index, final boolean lock, final RCLiveCallback callback) {
        final RCLiveSeatInfo seat = SeatManager.get().getSeatByIndex(index);
        if (seat == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid, "Seat Index is Invalid"));
        } else if (TextUtils.equals(RCHelper.getCurrentUserId(), seat.getUserId())) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid, "You Can Not Lock Yourself，But Leave Seat By Api leaveSeat"));
        } else {
            seat.setLock(lock);
            // 锁麦或者解锁麦 清空麦位uid
            seat.setUserId("");
            // 锁麦或者解锁麦 麦位设置为可音频可视频
            seat.setEnableAudio(true);
            seat.setEnableVideo(true);
            RCHelper.updateKv("LIVE_VIDEO_SEAT_INFO_PRE_" + index, seat.toJson(), false, new RCLiveCallback() {
                @Override
                public void onSuccess() {
                    // The seat list and listener are updated only inside the success branch. On a
                    // failed write only the callback hears of it.
                    SeatManager.get().update(index, seat, true);
                    if (listener != null) listener.onSeatLocked(seat, lock);
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, RCLiveError e) {
                    if (callback != null) callback.onError(code, e);
                }
            });
        }
    }

    /**
     * Unlike lock, this accepts any valid seat, including the caller's own. It stores only the
     * mute flag and does not touch the local microphone here; enableAudioIfNeed reads mute when a
     * later update applies it.
     */
    @Override
    public void mute(final int index, final boolean mute, final RCLiveCallback callback) {
        final RCLiveSeatInfo seat = SeatManager.get().getSeatByIndex(index);
        if (seat == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid, "Seat Index is Invalid"));
        } else {
            seat.setMute(mute);
            RCHelper.updateKv("LIVE_VIDEO_SEAT_INFO_PRE_" + index, seat.toJson(), false, new RCLiveCallback() {
                @Override
                public void onSuccess() {
                    SeatManager.get().update(index, seat, true);
                    if (listener != null) listener.onSeatMute(seat, mute);
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, RCLiveError e) {
                    if (callback != null) callback.onError(code, e);
                }
            });
        }
    }

    /**
     * Same write-then-apply order as lock. The new audio flag reaches the local microphone only if
     * the seat belongs to the current user.
     */
    @Override
    public void enableAudio(final int index, final boolean enable, final RCLiveCallback callback) {
        final RCLiveSeatInfo seat = SeatManager.get().getSeatByIndex(index);
        if (seat == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid, "Seat Index is Invalid"));
        } else {
            seat.setEnableAudio(enable);
            RCHelper.updateKv("LIVE_VIDEO_SEAT_INFO_PRE_" + index, seat.toJson(), false, new RCLiveCallback() {
                @Override
                public void onSuccess() {
                    // Runs before the seat list update and listener event, so the current user's
                    // mic already matches the stored seat when observers are told.
                    enableAudioIfNeed(seat);
                    SeatManager.get().update(index, seat, true);
                    if (listener != null) {
                        listener.onSeatAudioEnable(seat, enable);
                    }
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, RCLiveError e) {
                    if (callback != null) callback.onError(code, e);
                }
            });
        }
    }

    /**
     * Mirrors enableAudio for the camera. enableVideoIfNeed starts or stops the local camera only
     * for the current user's own seat.
     */
    @Override
    public void enableVideo(final int index, final boolean enable, final RCLiveCallback callback) {
        final RCLiveSeatInfo seat = SeatManager.get().getSeatByIndex(index);
        if (seat == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid, "Seat Index is Invalid"));
        } else {
            seat.setEnableVideo(enable);
            RCHelper.updateKv("LIVE_VIDEO_SEAT_INFO_PRE_" + index, seat.toJson(), false, new RCLiveCallback() {
                @Override
                public void onSuccess() {
                    enableVideoIfNeed(seat);
                    SeatManager.get().update(index, seat, true);
                    if (listener != null) {
                        listener.onSeatVideoEnable(seat, enable);
                    }
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, RCLiveError e) {
                    if (callback != null) callback.onError(code, e);
                }
            });
        }
    }

    /**
     * Purely local: nothing is written to the store. It changes which video stream quality this
     * client receives for the seat's user.
     */
    @Override
    public void enableTiny(int index, boolean enable, RCLiveCallback callback) {
        RCLiveSeatInfo seat = SeatManager.get().getSeatByIndex(index);
        if (seat == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid, "Seat Index is Invalid"));
            return;
        }
        seat.setEnableTiny(enable);
        SeatManager.get().update(index, seat);

        // An empty seat has no stream to switch. The flag is still saved and success is still
        // reported.
        if (!TextUtils.isEmpty(seat.getUserId())) {
            RCRTCRoom rtcRoom = RCRTCEngine.getInstance().getRoom();
            if (rtcRoom != null) {
                List<RCRTCRemoteUser> userList = rtcRoom.getRemoteUsers();
                if (userList != null) {
                    RCRTCRemoteUser seatUser = null;
                    for (RCRTCRemoteUser remoteUser : userList) {
                        if (seat.getUserId().equals(remoteUser.getUserId())) {
                            seatUser = remoteUser;
                            break;
                        }
                    }
                    if (seatUser != null) {
                        RCRTCVideoInputStream seatStream = null;
                        // Only the first video input stream found on the user is switched; any
                        // later video streams keep their type.
                        for (RCRTCInputStream inputStream : seatUser.getStreams()) {
                            if (inputStream instanceof RCRTCVideoInputStream) {
                                seatStream = (RCRTCVideoInputStream) inputStream;
                                break;
                            }
                        }
                        if (seatStream != null) {
                            seatStream.setStreamType(seat.isEnableTiny() ? RCRTCStreamType.TINY : RCRTCStreamType.NORMAL);
                        }
                        // 重新订阅使大小流切换生效
                        RCRTCLocalUser localUser = rtcRoom.getLocalUser();
                        // Both calls pass null callbacks and are not awaited. Their outcome does
                        // not affect the success reported below.
                        if (localUser != null && seatStream != null) {
                            localUser.unsubscribeStream(seatStream, null);
                            localUser.subscribeStream(seatStream, null);
                        }
                    }

                }
            }
        }

        // Reached on every path past the index check, including when no room, user or video stream
        // was found.
        RCHelper.onSuccessWithCheck(callback);
    }

    /**
     * Hands the unchanged seat back to SeatManager.update with no store write, so whatever
     * SeatManager does on update runs again for that index.
     */
    @Override
    public void updateSeatView(int index, RCLiveCallback callback) {
        RCLiveSeatInfo seat = SeatManager.get().getSeatByIndex(index);
        if (seat == null) {
            RCHelper.onErrorWithCheck(callback, new RCLiveError(RCError.RCLiveVideoSeatInvalid, "Seat Index is Invalid"));
        } else {
            SeatManager.get().update(index, seat);
            RCHelper.onSuccessWithCheck(callback);
        }

    }

    /**
     * Acts only when the seat's user id equals the current user id; a null seat, an empty seat or
     * another user's seat returns at once. Mute overrides enableAudio. Example: mute=false,
     * enableAudio=false gives setMicrophoneDisable(true); mute=true disables the mic whatever
     * enableAudio is.
     */
    void enableAudioIfNeed(RCLiveSeatInfo seatInfo) {
        if (seatInfo == null) return;
        if (TextUtils.isEmpty(seatInfo.getUserId())) return;
        String curId = RongCoreClient.getInstance().getCurrentUserId();
        if (!TextUtils.equals(curId, seatInfo.getUserId())) return;
        ReportUtil.libStatus(ReportUtil.TAG.enableAudioIfNeed, "isMute", seatInfo.isMute());
        RCRTCMicOutputStream audioStream = RCRTCEngine.getInstance().getDefaultAudioStream();
        if (audioStream == null) return;
        if (seatInfo.isMute()) {
            audioStream.setMicrophoneDisable(true);
        } else {
            audioStream.setMicrophoneDisable(!seatInfo.isEnableAudio());
        }
    }

    /**
     * Same ownership checks as enableAudioIfNeed. Starts the camera when video is enabled and
     * stops it otherwise; a failed start is ignored.
     */
    void enableVideoIfNeed(RCLiveSeatInfo seatInfo) {
        if (seatInfo == null) return;
        if (TextUtils.isEmpty(seatInfo.getUserId())) return;
        String curId = RongCoreClient.getInstance().getCurrentUserId();
        if (!TextUtils.equals(curId, seatInfo.getUserId())) return;
        RCRTCCameraOutputStream videoStream = RCRTCEngine.getInstance().getDefaultVideoStream();
        if (videoStream == null) return;
        ReportUtil.libStatus(ReportUtil.TAG.enableVideoIfNeed, "isEnableVideo", seatInfo.isEnableVideo());
        if (seatInfo.isEnableVideo()) {
            videoStream.startCamera(new IRCRTCResultDataCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    // After the camera starts, the encoder mirror is set to match whether the
                    // front camera is active. The default stream is fetched again here rather than
                    // reusing videoStream.
                    boolean front = RCRTCEngine.getInstance().getDefaultVideoStream().isFrontCamera();
                    RCRTCEngine.getInstance().getDefaultVideoStream().setEncoderMirror(front);
                }

                @Override
                public void onFailed(RTCErrorCode rtcErrorCode) {

                }
            });
        } else {
            videoStream.stopCamera();
        }
    }

    /**
     * newInfo must not be null once a listener is set, because its flags are read directly. A null
     * oldInfo counts as all flags false. Example: oldInfo null, newInfo with lock=false,
     * mute=false, audio=true, video=true fires only onSeatAudioEnable and onSeatVideoEnable, both
     * with true.
     */
    public void onHandleSeatUpdate(RCLiveSeatInfo oldInfo, RCLiveSeatInfo newInfo) {
        enableAudioIfNeed(newInfo);
        enableVideoIfNeed(newInfo);
        if (listener != null) {
            boolean _locked = oldInfo != null && oldInfo.isLock();
            if (_locked != newInfo.isLock()) {
                listener.onSeatLocked(newInfo, newInfo.isLock());
            }
            boolean _muted = oldInfo != null && oldInfo.isMute();
            if (_muted != newInfo.isMute()) {
                listener.onSeatMute(newInfo, newInfo.isMute());
            }
            boolean _audio = oldInfo != null && oldInfo.isEnableAudio();
            if (_audio != newInfo.isEnableAudio()) {
                listener.onSeatAudioEnable(newInfo, newInfo.isEnableAudio());
            }
            boolean _video = oldInfo != null && oldInfo.isEnableVideo();
            if (_video != newInfo.isEnableVideo()) {
                listener.onSeatVideoEnable(newInfo, newInfo.isEnableVideo());
            }
        }
    }
}
