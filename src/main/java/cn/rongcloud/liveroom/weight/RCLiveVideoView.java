/*
 * Shows one video cell per seat of a live room and places each cell with frames from the
 * superclass's seatFrames(). It also binds the local camera or a remote video stream into each
 * cell and builds the server-side mix layout. Construction picks an IRCLiveLayout. attachParent
 * queues opening the camera, and init rebuilds the cells when the seat count or the mix type
 * changes. updateLayout waits until the cells and the view size are ready, then adds frame views,
 * subscribes to remote streams and binds streams to cells. The methods share cellList, realWidth
 * and realHeight with the superclass, and state in the RCDataManagerImpl, SeatManager and
 * LayoutManager singletons. Steps that need the cells to exist are queued on AlignQueue, which
 * runs each listener's onAlign once its onChecked holds.
 */
package cn.rongcloud.liveroom.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.RCRect;
import cn.rongcloud.liveroom.api.interfaces.RCLiveEventListener;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.core.Dispatcher;
import cn.rongcloud.liveroom.core.RCDataManagerImpl;
import cn.rongcloud.liveroom.manager.LayoutManager;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.utils.JsonUtils;
import cn.rongcloud.liveroom.utils.ReportUtil;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.liveroom.weight.interfaces.IRCLiveLayout;
import cn.rongcloud.liveroom.weight.layout.RCLayout1v1;
import cn.rongcloud.liveroom.weight.layout.RCLiveDefaultLayout;
import cn.rongcloud.liveroom.weight.wrapper.AlignQueue;
import cn.rongcloud.liveroom.weight.wrapper.RCLiveVideoWrapperView;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCLocalUser;
import cn.rongcloud.rtc.api.RCRTCMixConfig;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCAudioOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCStream;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.core.CameraVideoCapturer;

import io.rong.imlib.RongCoreClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RCLiveVideoView extends RCLiveView<RCLiveVideoWrapperView> {

    /**
     * Read only in setMixLayout, where a non-null listener may replace the built mix config; while
     * it is null the built config is used as is.
     */
    private RCLiveEventListener eventListener;

    /**
     * Set by resetLayout and read by customerBindVideoView through getLayout, which may override
     * the default cell binding.
     */
    protected IRCLiveLayout layout;

    /**
     * Choosing the layout at construction lets customerBindVideoView find one before any mix type
     * is set; resetLayout reads rcLiveMixType from the superclass.
     */
    public RCLiveVideoView(Context context) {
        super(context);
        resetLayout();
    }

    /**
     * The custom-layout check comes first, so a custom layout registered for the current mix type
     * wins even over the one-to-one type. Any other type falls back to the default layout.
     */
    void resetLayout() {
        if (LayoutManager.get().isCustomerLayout(rcLiveMixType)) {
            layout = LayoutManager.get().getCustomerLayout();
        } else if (RCLiveMixType.RCMixTypeOneToOne.getValue() == rcLiveMixType) {
            layout = new RCLayout1v1();
        } else {
            layout = new RCLiveDefaultLayout();
        }
    }

    @Override
    public void attachParent(ViewGroup parent, ViewGroup.LayoutParams params) {
        super.attachParent(parent, params);
        // Opening the camera is queued only after the view joins a parent; prepare itself waits
        // until the cells exist.
        prepare();
    }

    @Override
    public void init() {
        // Cells are rebuilt only when their number differs from the seat count or the mix type
        // changed since the last one. Only the creator's cell is kept: it is taken from the
        // creator index of the old mix type and put at the creator index of the new one. For
        // example, with count 4, old creator index 0 and new creator index 1, the old cell 0
        // becomes cell 1 and the three other cells are new. After that, when there is a frame for
        // every seat, the children are replaced by the cells in seat order.
        int count = seatCount();
        VMLog.d(TAG_2, "init: count = " + count);
        ReportUtil.libStatus(
                ReportUtil.TAG.videoInit,
                "seatCount|cellList|mixType",
                count,
                cellList.size(),
                RCDataManagerImpl.get().getMixType());
        if (cellList.size() != count
                || RCDataManagerImpl.get().getMixType()
                        != RCDataManagerImpl.get().getLastMixType()) {
            RCLiveVideoWrapperView backView = null;
            // With no previous cells backView stays null, and the loop below creates a new cell at
            // the creator index too.
            if (!cellList.isEmpty()) {
                int lastIndex =
                        LayoutManager.get()
                                .getCreatorIndex(RCDataManagerImpl.get().getLastMixType());
                // lastIndex must be a valid index into the old cellList, so the old mix type's
                // creator index must fall inside the old seat count.
                backView = cellList.get(lastIndex);
            }
            cellList.clear();
            int index = LayoutManager.get().getCreatorIndex(RCDataManagerImpl.get().getMixType());
            VMLog.d(
                    TAG_2,
                    "lastIndex = "
                            + LayoutManager.get()
                                    .getCreatorIndex(RCDataManagerImpl.get().getLastMixType()));
            VMLog.d(
                    TAG_2,
                    "index = "
                            + LayoutManager.get()
                                    .getCreatorIndex(RCDataManagerImpl.get().getMixType()));
            for (int i = 0; i < count; i++) {
                if (index == i) {
                    // Reusing the old cell keeps the creator's video view rather than making a new
                    // one.
                    cellList.add(backView == null ? new RCLiveVideoWrapperView(context) : backView);
                } else {
                    cellList.add(new RCLiveVideoWrapperView(context));
                }
            }
        }
        RCRect[] rects = seatFrames();
        int length = rects == null ? 0 : rects.length;
        // With no seats, or a frame count that differs from the seat count, the children are left
        // alone even if cellList was just rebuilt. The next call to init lays them out again.
        if (count == 0 || count != length) {
            return;
        }
        // Removing every child first detaches the reused creator cell. Android's addView throws
        // when the view already has a parent.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            RCLiveVideoWrapperView child = cellList.get(i);
            RCRect rect = rects[i];
            VMLog.d(TAG_2, "addView");
            addView(
                    child,
                    WeightUtil.getLayoutParams(
                            rect,
                            realWidth,
                            realHeight,
                            RCDataManagerImpl.get().getDevX(),
                            RCDataManagerImpl.get().getDevY()));
        }
    }

    @Override
    public void updateTop() {
        RCRect[] frames = seatFrames();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            RCRect frame = frames[i];
            child.setLayoutParams(
                    WeightUtil.getLayoutParams(
                            frame,
                            realWidth,
                            realHeight,
                            RCDataManagerImpl.get().getDevX(),
                            RCDataManagerImpl.get().getDevY()));
        }
    }

    @Override
    public void setRCLiveEventListener(RCLiveEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void setMixType(RCLiveMixType mixType) {
        // The layout is switched at once, but init touches views, so it is posted to the main
        // thread.
        super.setMixType(mixType);
        resetLayout();
        Dispatcher.get()
                .runOnMainThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                init();
                            }
                        });
    }

    @Override
    public void setCustomerMixType(int customerMixType) {
        // Works like setMixType for a custom mix type: reset the layout now and rebuild the cells
        // on the main thread.
        super.setCustomerMixType(customerMixType);
        resetLayout();
        Dispatcher.get()
                .runOnMainThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                init();
                            }
                        });
    }

    @Override
    public void prepare() {
        AlignQueue.get()
                .align(
                        10002,
                        new AlignQueue.RCAliginListener() {
                            @Override
                            public boolean onChecked() {
                                VMLog.d(TAG_2, "align:prepare");
                                return cellList != null && cellList.size() == seatCount();
                            }

                            @Override
                            public void onAlign() {
                                openCamera();
                            }
                        });
    }

    @Override
    public void setVideoConfig(boolean unused) {
        if (unused) {
            return;
        }
        final RCRTCCameraOutputStream out = RCRTCEngine.getInstance().getDefaultVideoStream();
        RCRTCVideoStreamConfig config = RCDataManagerImpl.get().getVideoStreamConfig();
        if (out != null && config != null) {
            out.setVideoConfig(config);
        }
    }

    @Override
    public void switchCamera() {
        ReportUtil.libStatus(ReportUtil.TAG.switchCamera, "", "");
        final RCRTCCameraOutputStream out = RCRTCEngine.getInstance().getDefaultVideoStream();
        if (out == null) {
            VMLog.e(TAG_2, "RTC Engine Not Init ");
            return;
        }
        out.switchCamera(
                new CameraVideoCapturer.CameraSwitchHandler() {
                    @Override
                    public void onCameraSwitchDone(boolean isFrontCamera) {
                        VMLog.d(TAG_2, "onCameraSwitchDone: " + isFrontCamera);
                        RCRTCEngine.getInstance()
                                .getDefaultVideoStream()
                                .setEncoderMirror(isFrontCamera);
                        updateMirror(isFrontCamera);
                    }

                    @Override
                    public void onCameraSwitchError(String errorMessage) {
                        VMLog.e(TAG_2, "onCameraSwitchError: " + errorMessage);
                    }
                });
    }

    /**
     * Only the room owner's cell is mirrored. It is the cell at the owner's own seat when the room
     * user id is seated, or the creator index for the mix type when the lookup returns -1. For
     * example, an owner with no seat gets the creator cell mirrored.
     */
    private void updateMirror(boolean isFrontCamera) {
        int creatorIndex = LayoutManager.get().getCreatorIndex(RCDataManagerImpl.get().getMixType());
        int currentIndex = SeatManager.get().getIndexByUserId(RCDataManagerImpl.get().getRoomUserId());
        if (!RCDataManagerImpl.get().isRoomOwner()) {
            return;
        }
        VMLog.d(TAG_2, "createIndex--" + creatorIndex + "current" + currentIndex + "---" + isFrontCamera);
        // A seated owner uses their seat index, which must be below cellList's size.
        if (currentIndex == -1) {
            cellList.get(creatorIndex).getVideoView().setMirror(isFrontCamera);
        } else {
            cellList.get(currentIndex).getVideoView().setMirror(isFrontCamera);
        }
    }

    /**
     * Runs on the main thread after a delay of 500. The local preview is always mirrored. The
     * camera stream goes into the current user's seat cell, or into the creator cell when the user
     * has no seat, but only when this user is the room owner. For anyone else, the failed binding
     * is only reported. The camera is started in both cases.
     */
    void openCamera() {
        ReportUtil.libStatus(ReportUtil.TAG.openCamera, "", "");
        Dispatcher.get()
                .runOnMainThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                final RCRTCCameraOutputStream out =
                                        RCRTCEngine.getInstance().getDefaultVideoStream();
                                if (out == null) {
                                    VMLog.e(TAG_2, "openCamera：out is null ");
                                    return;
                                }

                                out.setPreviewMirror(true);
                                // Starts at the creator index for the mix type, and the current
                                // user's seat index replaces it when they hold a seat.
                                int index =
                                        LayoutManager.get()
                                                .getCreatorIndex(
                                                        RCDataManagerImpl.get().getMixType());
                                RCLiveSeatInfo seatInfo =
                                        SeatManager.get()
                                                .getSeatByUserId(
                                                        RongCoreClient.getInstance().getCurrentUserId());
                                if (seatInfo != null) {
                                    index = seatInfo.getIndex();
                                }
                                if (RCDataManagerImpl.get().isRoomOwner()) {
                                    cellList.get(index).setOutputStream(out);
                                }
                                 else {
                                    ReportUtil.libStatus(ReportUtil.TAG.openCamera, "msg|seatInfo|roomUserId", "setOutputStream Failed", seatInfo == null ? "null" : seatInfo.toJson(), RCDataManagerImpl.get().getRoomUserId());
                                }

                                out.startCamera(
                                        new IRCRTCResultDataCallback<Boolean>() {
                                            @Override
                                            public void onSuccess(Boolean aBoolean) {
                                                VMLog.d(TAG_2, "startCamera：onSuccess: ");
                                                boolean isFrontCamera = out.isFrontCamera();
                                                out.setEncoderMirror(isFrontCamera);
                                            }

                                            @Override
                                            public void onFailed(RTCErrorCode e) {
                                                VMLog.e(TAG_2, "startCamera：onFailed: ");
                                            }
                                        });
                            }
                        },
                        500);
    }

    @Override
    public boolean updateLayout(RCLiveSeatInfo seatInfo) {
        boolean updated = super.updateLayout(seatInfo);
        customerBindVideoView();
        if (!updated) {
            return false;
        }
        RCRTCRoom room = RCRTCEngine.getInstance().getRoom();
        if (room == null) {
            return false;
        }
        // 根据 index 更新对应窗口
        int index = seatInfo.getIndex();

        int count = cellList.size();
        // An index at or beyond the cell count yields no cell, and the call returns false.
        RCLiveVideoWrapperView cell = index < count ? cellList.get(index) : null;
        if (cell == null) {
            return false;
        } else {
            if (TextUtils.equals(
                    seatInfo.getUserId(),
                    RongCoreClient.getInstance().getCurrentUserId())) {
                // The current user's seat shows the local user's default video stream directly,
                // with no subscription.
                cell.setOutputStream(room.getLocalUser().getDefaultVideoStream());
            } else {
                List<RCRTCRemoteUser> users = room.getRemoteUsers();
                if (users == null) {
                    return false;
                }
                RCRTCRemoteUser user = null;
                // If several remote users share the seat's user id, the last one in the list is
                // used.
                for (RCRTCRemoteUser u : users) {
                    if (TextUtils.equals(seatInfo.getUserId(), u.getUserId())) {
                        user = u;
                    }
                }
                if (user == null) {
                    return false;
                }
                List<RCRTCInputStream> streamList = user.getStreams();
                if (streamList == null) {
                    return false;
                }
                // The cell gets the user's video stream only once the subscription succeeds. A
                // failure is logged.
                final RCRTCRemoteUser remoteUser = user;
                room.getLocalUser()
                        .subscribeStreams(
                                streamList,
                                new IRCRTCResultDataCallback<List<RCRTCInputStream>>() {
                                    @Override
                                    public void onSuccess(List<RCRTCInputStream> list) {
                                        Dispatcher.get()
                                                .runOnMainThread(
                                                        new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                cell.setInputStream(
                                                                        WeightUtil.getVideoStream(
                                                                                remoteUser));
                                                            }
                                                        });
                                    }

                                    @Override
                                    public void onFailed(RTCErrorCode e) {
                                        VMLog.e(TAG_2, "updateLayout:subscribeStreams:onFailed " + e);
                                    }
                                });
            }
        }
        return true;
    }

    @Override
    public void updateLayout() {
        ReportUtil.libStatus(
                ReportUtil.TAG.updateLayout,
                "view",
                "RCLiveVideoView");
        AlignQueue.get()
                .align(
                        10004,
                        new AlignQueue.RCAliginListener() {
                            @Override
                            public boolean onChecked() {
                                VMLog.d(
                                        TAG_2,
                                        "align:updateLayout: realWidth = "
                                                + realWidth
                                                + " realHeight = "
                                                + realHeight
                                                + " seat count = "
                                                + seatCount()
                                                + " cell size = "
                                                + (cellList == null ? 0 : cellList.size()));
                                return cellList != null
                                        && cellList.size() == seatCount()
                                        && realWidth > 0
                                        && realHeight > 0;
                            }

                            @Override
                            public void onAlign() {
                                safeUpdateLayout();
                            }
                        });
    }

    /**
     * Runs the three steps in order with no readiness check of its own: cells get their frames,
     * remote streams are subscribed, and then the binding pass is queued. Called directly, it
     * assumes what updateLayout's check would have ensured.
     */
    public void safeUpdateLayout() {
        // 处理逻辑
        // 1. 更新窗口
        VMLog.d(TAG_2, "safeUpdateLayout");
        addFrameView();
        // 2.订阅流信息
        subscribeStream();
        // 3.调用自定义布局绑定视图

        customerBindVideoView();
    }

    private void addFrameView() {
        // Without a provider no cell views are inflated.
        if (provider == null) {
            return;
        }
        int count = seatCount();
        RCRect[] rects = seatFrames();
        // Each seat index gets the frame at the same index. A missing or too-short frame array
        // passes a null frame to WeightUtil.getRCParamter.
        for (int i = 0; i < count; i++) {
            RCLiveSeatInfo seat = SeatManager.get().getSeatByIndex(i);
            RCRect frame = rects != null && i < rects.length ? rects[i] : null;
            boolean unused = inflateCellView(seat, WeightUtil.getRCParamter(frame, realWidth, realHeight));
            VMLog.d(TAG_2, "inflateCellView: " + unused);
        }
    }

    private void subscribeStream() {
        // A seat list whose size differs from the seat count stops the whole subscription. Before
        // subscribing, the seats' small-stream flags are adjusted for the mix type. The remote
        // users of the room and of the other room, if any, are gathered. Only users who hold a
        // seat contribute their streams, each video stream set to the small or normal size by that
        // seat's flag, and all of them are subscribed in one call.
        int count = seatCount();
        List<RCLiveSeatInfo> seatList = SeatManager.get().getSeatList();
        if (seatList == null || seatList.size() != count) {
            VMLog.d(
                    TAG_2,
                    "subscribeStream: seatcount is ill for seat is "
                            + (seatList == null ? 0 : seatList.size())
                            + " video count = "
                            + count);
            return;
        }

        // 分辨率将全部切为大流
        // 1V1 或者 六人房
        if (RCLiveMixType.RCMixTypeOneToOne.getValue() == RCDataManagerImpl.get().getMixType()
                || RCLiveMixType.RCMixTypeOneToSix.getValue() == RCDataManagerImpl.get().getMixType()) {
            // Only seat 0 is switched to the normal stream here; the other seats keep their stored
            // flag.
            if (!seatList.isEmpty()) {
                RCLiveSeatInfo seatInfo = seatList.get(0);
                seatInfo.setEnableTiny(false);
                SeatManager.get().update(0, seatInfo);
            }

        } else if (RCLiveMixType.RCMixTypeGridTwo.getValue()
                == RCDataManagerImpl.get().getMixType()) {
            // Grid types switch every seat to the normal stream; mix types not named here keep
            // each seat's flag unchanged.
            int size = seatList.size();
            for (int i = 0; i < size; i++) {
                RCLiveSeatInfo seatInfo = seatList.get(i);
                seatInfo.setEnableTiny(false);
                SeatManager.get().update(i, seatInfo);
            }
        } else if (RCLiveMixType.RCMixTypeGridThree.getValue()
                == RCDataManagerImpl.get().getMixType()) {
            int size = seatList.size();
            for (int i = 0; i < size; i++) {
                RCLiveSeatInfo seatInfo = seatList.get(i);
                seatInfo.setEnableTiny(false);
                SeatManager.get().update(i, seatInfo);
            }
        }

        RCRTCRoom room = RCRTCEngine.getInstance().getRoom();
        if (room == null) {
            VMLog.d(TAG_2, "subscribeStream: Not Join Room");
            return;
        }
        // The speaker is turned on once a room exists, before any remote streams are subscribed.
        RCRTCEngine.getInstance().enableSpeaker(true);
        List<RCRTCRemoteUser> remoteUserList = room.getRemoteUsers();
        RCRTCOtherRoom otherRoom = RCDataManagerImpl.get().getRcrtcOtherRoom();
        // Users of the other room are added to the same list, so their streams are subscribed by
        // this room's local user.
        if (otherRoom != null) {
            remoteUserList.addAll(otherRoom.getRemoteUsers());
        }
        VMLog.d(TAG_2, "subscribeStream :remoteUsers" + remoteUserList);
        List<RCRTCInputStream> streamList = new ArrayList<>();
        for (RCRTCRemoteUser user : remoteUserList) {
            List<RCRTCInputStream> streams = user.getStreams();
            if (streams == null || streams.isEmpty()) {
                continue;
            }
            // 校验当前流是否在麦位列表
            RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByUserId(user.getUserId());
            if (seatInfo == null) {
                continue;
            }
            // All of a seated user's streams are subscribed, audio included; only the video ones
            // get a stream size.
            streamList.addAll(streams);
            for (RCRTCInputStream item : streams) {
                if (item instanceof RCRTCVideoInputStream) {
                    ((RCRTCVideoInputStream) item)
                            .setStreamType(
                                    seatInfo.isEnableTiny()
                                            ? RCRTCStreamType.TINY
                                            : RCRTCStreamType.NORMAL);
                }
            }
            VMLog.d(
                    TAG_2,
                    "subscribeStream: index = "
                            + seatInfo.getIndex()
                            + " tiny = "
                            + seatInfo.isEnableTiny());
        }
        int size = streamList.size();
        VMLog.d(TAG_2, "subscribeStream: streamCount = " + size);
        // The room was checked for null above. An empty stream list still reaches
        // subscribeStreams.
        RCRTCEngine.getInstance()
                .getRoom()
                .getLocalUser()
                .subscribeStreams(
                        streamList,
                        new IRCRTCResultCallback() {
                            @Override
                            public void onSuccess() {
                                VMLog.d(TAG_2, "subscribeStreams:onSuccess");
                            }

                            @Override
                            public void onFailed(RTCErrorCode e) {
                                VMLog.d(TAG_2, "subscribeStreams:" + e);
                            }
                        });
    }

    @Override
    public void setMixLayout() {
        VMLog.d(TAG_2, "setMixLayout:");
        RCRTCRoom room = RCRTCEngine.getInstance().getRoom();
        if (liveInfo == null || room == null) {
            VMLog.d(TAG_2, "setMixLayout: Live Info Or Room Is Null");
            return;
        }
        List<RCLiveSeatInfo> seatList = SeatManager.get().getSeatList();
        RCRect[] rects = seatFrames();
        if (seatList == null || seatList.size() != rects.length) {
            VMLog.d(TAG_2, "setMixLayout:seat count is ill ");
            return;
        }
        RCLiveCanvas canvasConfig = canvasConfig();
        RCRTCMixConfig.MediaConfig.VideoConfig.VideoLayout output =
                new RCRTCMixConfig.MediaConfig.VideoConfig.VideoLayout();
        output.setHeight(canvasConfig.frameHeight);
        output.setWidth(canvasConfig.frameWidth);
        RCRTCMixConfig.MediaConfig.VideoConfig videoConfig = new RCRTCMixConfig.MediaConfig.VideoConfig();
        videoConfig.setVideoLayout(output);
        videoConfig.setBackgroundColor(0x00000000);
        videoConfig.setExtend(
                new RCRTCMixConfig.MediaConfig.VideoConfig.VideoExtend(RCRTCMixConfig.VideoRenderMode.CROP));

        RCRTCMixConfig.MediaConfig.AudioConfig audioConfig =
                new RCRTCMixConfig.MediaConfig.AudioConfig(); // 音频配置信息，bitrate(码率)为 64kbps
        audioConfig.setBitrate(64);

        RCRTCMixConfig.MediaConfig mediaConfig = new RCRTCMixConfig.MediaConfig();
        mediaConfig.setVideoConfig(videoConfig);
        mediaConfig.setAudioConfig(audioConfig);

        RCRTCMixConfig mixConfig = new RCRTCMixConfig();
        mixConfig.setCustomMode(true); // 这里使用自定义模式
        mixConfig.setLayoutMode(RCRTCMixConfig.MixLayoutMode.CUSTOM);
        mixConfig.setMediaConfig(mediaConfig);
        mixConfig.setCustomLayouts(new ArrayList<RCRTCMixConfig.CustomLayoutList.CustomLayout>());
        Map<String, RCRTCStream> videoStreams = new HashMap<>();
        // Streams are keyed by user id. The local user's first video output stream is stored under
        // their own id and replaces any remote entry with that id.
        videoStreams.putAll(WeightUtil.getAllRemoteVideoStream());
        ReportUtil.libStatus(
                ReportUtil.TAG.setMixLayout,
                "view|frameConfig|mixConfig",
                "RCLiveVideoView",
                canvasConfig.toString(),
                mixConfig);
        RCRTCLocalUser localUser = RCRTCEngine.getInstance().getRoom().getLocalUser();
        if (localUser != null) {
            List<RCRTCOutputStream> streamList = localUser.getStreams();
            for (RCRTCOutputStream stream : streamList) {
                if (stream instanceof RCRTCVideoOutputStream) {
                    videoStreams.put(localUser.getUserId(), stream);
                    break;
                }
            }
        }
        VMLog.d(TAG_2, "setMixLayout: streamCount = " + videoStreams.size());
        // Seats whose user has no stream, and empty seats, get no tile, so the mix can hold fewer
        // tiles than seats.
        for (int i = 0; i < seatCount(); i++) {
            RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByIndex(i);
            RCRTCStream videoStream = seatInfo == null ? null : videoStreams.get(seatInfo.getUserId());
            RCRect rect = rects[i];
            if (videoStream == null
                    || rect == null
                    || seatInfo == null
                    || TextUtils.isEmpty(seatInfo.getUserId())) {
                // 不是我们认可的流 不进入布局
                continue;
            }
            RCRTCMixConfig.CustomLayoutList.CustomLayout bitmap = new RCRTCMixConfig.CustomLayoutList.CustomLayout();
            bitmap.setVideoStream(videoStream);
            // Frames are fractions of the canvas, scaled and rounded to the nearest pixel by
            // adding 0.5 before truncation. For example, x 0.25 on a frame width of 750 gives
            // 187.5 + 0.5 = 188.
            bitmap.setX((int) (rect.getX() * canvasConfig.frameWidth + 0.5));
            bitmap.setY((int) (rect.getY() * canvasConfig.frameHeight + 0.5));
            bitmap.setWidth((int) (rect.getWidth() * canvasConfig.frameWidth + 0.5));

            bitmap.setHeight((int) (rect.getHeight() * canvasConfig.frameHeight + 0.5));
            VMLog.d(TAG_2, "layout" + JsonUtils.toJson(bitmap));
            mixConfig.getCustomLayouts().add(bitmap);
        }
        // Audio uses the same user-id lookup as video, with the local user's first audio output
        // stream added under their own id.
        Map<String, RCRTCStream> allRemoteAudioStream = new HashMap<>();
        allRemoteAudioStream.putAll(WeightUtil.getAllRemoteAudioStream());
        List<RCLiveSeatInfo> audiList = SeatManager.get().getSeatList();
        List<RCRTCMixConfig.CustomLayoutList.CustomMixAudio> mixAudios = new ArrayList<>();
        if (localUser != null) {
            List<RCRTCOutputStream> streamList = localUser.getStreams();
            for (RCRTCOutputStream stream : streamList) {
                if (stream instanceof RCRTCAudioOutputStream) {
                    allRemoteAudioStream.put(localUser.getUserId(), stream);
                    break;
                }
            }
        }
        // Only seats that are unmuted, occupied and backed by a known audio stream reach the audio
        // mix.
        for (RCLiveSeatInfo seatInfo : audiList) {
            // 静音或空麦位的不添加
            if (seatInfo.isMute() || TextUtils.isEmpty(seatInfo.getUserId())) {
                continue;
            }
            RCRTCStream audioStream = allRemoteAudioStream.get(seatInfo.getUserId());
            if (audioStream == null) {
                continue;
            }
            RCRTCMixConfig.CustomLayoutList.CustomMixAudio audio = new RCRTCMixConfig.CustomLayoutList.CustomMixAudio();
            audio.setAudioStream(audioStream);
            mixAudios.add(audio);
        }
        mixConfig.setCustomMixAudio(mixAudios);
        // A null result from the listener keeps the built config.
        if (null != eventListener) {
            RCRTCMixConfig eventMixConfig = eventListener.onInitMixConfig(mixConfig);
            mixConfig = eventMixConfig == null ? mixConfig : eventMixConfig;
        }
        liveInfo.setMixConfig(
                mixConfig,
                new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {
                        VMLog.d(TAG_2, "setMixLayout:onSuccess");
                    }

                    @Override
                    public void onFailed(RTCErrorCode e) {
                        VMLog.d(TAG_2, "setMixLayout:onFailed" + e);
                    }
                });
    }

    /**
     * Creates the layout on first use if none has been set, so callers get the same choice
     * resetLayout would make.
     */
    IRCLiveLayout getLayout() {
        if (layout == null) {
            resetLayout();
        }
        return layout;
    }

    public void customerBindVideoView() {
        // Called from both updateLayout methods, so any seat change or full layout pass ends with
        // a rebinding queued.
        ReportUtil.libStatus(
                ReportUtil.TAG.customerBindVideoView,
                "layout",
                getLayout());

        if (getLayout() != null) {
            // Binding is deferred until there is a cell for every seat and seats and remote
            // streams name the same users. Then every cell is unbound, the default binding is
            // applied, and finally the layout's onBindVideoView may rebind cells over the defaults.
            AlignQueue.get()
                    .align(
                            10001,
                            new AlignQueue.RCAliginListener() {
                                @Override
                                public boolean onChecked() {
                                    VMLog.d(TAG_2, "onBindVideoView");
                                    // Binding waits until the cells match the seats and the seated
                                    // users agree with the users who have remote streams.
                                    return cellList != null && cellList.size() == seatCount() && checkStreamAndSeat();
                                }

                                @Override
                                public void onAlign() {
                                    // Cells are cleared first so that streams of users who left a
                                    // seat do not stay on screen. Then defaults are applied, and
                                    // the layout may override them.
                                    unbindVideoView();
                                    defaultBindVideoView();
                                    if (getLayout() == null) {
                                        return;
                                    }
                                    getLayout()
                                            .onBindVideoView(
                                                    rcLiveMixType,
                                                    RCDataManagerImpl.get().getRoomUserId(),
                                                    SeatManager.get().getSeatList(),
                                                    cellList,
                                                    RCRTCEngine.getInstance().getDefaultVideoStream(),
                                                    WeightUtil.getAllRemoteVideoStream());
                                }
                            });
        } else {
            VMLog.d(TAG_2, "layout is null");
        }
    }

    /**
     * True when the seated users other than the current user and the remote stream users form the
     * same set of ids; counts and duplicates are ignored. For example, seats {A, me, B} and
     * streams {B, A} match, while seats {A} and streams {A, C} do not.
     */
    boolean checkStreamAndSeat() {
        ArrayList<String> streamUserIds = WeightUtil.getRemoteUserId();
        List<String> seatUserId = SeatManager.get().getInSeatUserIds();
        seatUserId.remove(RongCoreClient.getInstance().getCurrentUserId());
        VMLog.d(TAG_2, "seat   count =  " + seatUserId.size());
        VMLog.d(TAG_2, "stream count =  " + streamUserIds.size());
        // 订阅流与麦位信息的用户需一致
        return seatUserId.containsAll(streamUserIds) && streamUserIds.containsAll(seatUserId);
    }

    void unbindVideoView() {
        // A null cellList counts as zero cells, so nothing is unbound.
        int count = cellList == null ? 0 : cellList.size();
        ReportUtil.libStatus(
                ReportUtil.TAG.unbindVideoView,
                "unbindCount",
                count);
        for (int i = 0; i < count; i++) {
            cellList.get(i).unbindStream();
        }
    }

    /**
     * Seat i is bound to cell i, so cellList needs at least as many cells as the seat list has
     * seats. Null or empty seats are skipped and stay unbound. The current user's seat gets the
     * camera stream with mirroring on, and any other user gets their remote video stream when one
     * exists.
     */
    public void defaultBindVideoView() {
        RCRTCCameraOutputStream cameraOutputStream = RCRTCEngine.getInstance().getDefaultVideoStream();
        List<RCLiveSeatInfo> dataList = SeatManager.get().getSeatList();
        Map<String, RCRTCVideoInputStream> allRemoteVideoStream =
                WeightUtil.getAllRemoteVideoStream();
        int size = dataList.size();
        ReportUtil.libStatus(
                ReportUtil.TAG.defaultBindVideoView,
                "seatSize",
                size);
        for (int i = 0; i < size; i++) {
            RCLiveSeatInfo seatInfo = dataList.get(i);
            if (seatInfo == null) {
                continue;
            }
            String userId = seatInfo.getUserId();
            if (TextUtils.isEmpty(userId)) {
                continue;
            }
            if (TextUtils.equals(userId, RongCoreClient.getInstance().getCurrentUserId())) {
                cellList.get(i).setOutputStream(cameraOutputStream);
                cellList.get(i).getVideoView().setMirror(true);
            } else {

                RCRTCVideoInputStream inputStream = allRemoteVideoStream.get(userId);
                // A seated remote user without a video stream leaves their cell unbound until a
                // later pass.
                if (inputStream != null) {
                    cellList.get(i).setInputStream(inputStream);
                }
            }
        }
    }
}
