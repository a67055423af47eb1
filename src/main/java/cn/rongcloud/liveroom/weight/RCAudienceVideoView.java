/*
 * Renders the audience side of a live room: one player view for the mixed video plus one
 * FrameLayout cell per seat laid over it. initRealSize fits the frame into the root view and picks
 * offsets. init then places the player view with matching gravity and margins and rebuilds the
 * seat cells through initFrame, so initRealSize has to run first. updateLayout waits through
 * AlignQueue until a positive size exists, then safeUpdateLayout subscribes the stream for the
 * live type and fills each seat cell. Mix-type changes rerun init on the main thread, and release
 * stops the third-party player and clears its start flag.
 */
package cn.rongcloud.liveroom.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.RCRect;
import cn.rongcloud.liveroom.api.interfaces.RCLiveEventListener;
import cn.rongcloud.liveroom.api.model.RCLiveInfo;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.core.Dispatcher;
import cn.rongcloud.liveroom.core.RCDataManagerImpl;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.utils.ReportUtil;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.liveroom.weight.interfaces.ICDNPlayer;
import cn.rongcloud.liveroom.weight.wrapper.AlignQueue;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCLocalUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.stream.RCRTCCDNInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.core.RendererCommon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The player is held as ICDNPlayer so the built-in RTC renderer and an external third-party player
 * share one field; each RTC-only path checks instanceof RCRTCAudienceVideoView before casting.
 */
public class RCAudienceVideoView extends RCLiveView<FrameLayout> {
    private RCLiveEventListener eventListener;
    private ICDNPlayer mCDNPlayer;

    /**
     * Set by initRealSize and read by init and initFrame: isWidthPad selects centered gravity, and
     * dex/dey are added to every seat cell offset so the cells follow the shifted video.
     */
    boolean isWidthPad = false;
    int dex = 0;
    int dey = 0;

    public RCAudienceVideoView(Context context) {
        super(context);
    }

    @Override
    public void attachParent(ViewGroup parent, ViewGroup.LayoutParams params) {
        super.attachParent(parent, params);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Copies the fitted frame size into the RTC player view on every draw pass, so it tracks
        // the latest values from initRealSize.
        if (mCDNPlayer != null && mCDNPlayer instanceof RCRTCAudienceVideoView) {
            ((RCRTCAudienceVideoView) mCDNPlayer.getView()).realWidth = realWidth;
            ((RCRTCAudienceVideoView) mCDNPlayer.getView()).realHeight = realHeight;
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void initRealSize(View rootView) {

        // Space available inside the root view's padding; the locals keep this space while the
        // fields below take the fitted frame.
        int realWidth = rootView.getMeasuredWidth() - rootView.getPaddingRight() - rootView.getPaddingLeft();
        int realHeight = rootView.getMeasuredHeight() - rootView.getPaddingTop() - rootView.getPaddingBottom();

        // WeightUtil turns the available space into a canvas; its frame size becomes this view's
        // realWidth and realHeight.
        RCLiveCanvas rcLiveCanvas = WeightUtil.measureAudienceCanvas(realWidth, realHeight);
        this.realWidth = rcLiveCanvas.frameWidth;
        this.realHeight = rcLiveCanvas.frameHeight;

        // Offsets are reset on each call so a mix-type change does not keep padding from the
        // previous layout.
        dex = 0;
        dey = 0;
        isWidthPad = false;
        // One-to-one mix puts the frame at the right edge, centered vertically; e.g. a 1080x1920
        // space with a 720x1280 frame gives dex 360 and dey (1920-1280)/2 = 320.
        if (RCDataManagerImpl.get().getMixType() == RCLiveMixType.RCMixTypeOneToOne.getValue()) {
            dex = realWidth - this.realWidth;
            dey = (realHeight - this.realHeight) / 2;

        } else {
            // Other mix types pad only horizontally and keep dey at 0, so the frame sits at the
            // top; e.g. 1080 wide with a 720 frame gives dex 180.
            isWidthPad = realWidth > this.realWidth;
            if (isWidthPad) {
                // 宽度有富余，水平居中
                dex = (realWidth - this.realWidth) / 2;
            }
        }

        VMLog.d(TAG_2, "initRealSize: w = " + this.realWidth + " h:" + this.realHeight + " devLeft:" + dex + " devTop:" + dey);
    }

    /**
     * Stops repeated layout updates from starting the third-party player more than once; release
     * clears it.
     */
    private boolean isThirdCDNStart = false;

    @Override
    public void init() {

        // The player view takes the fitted frame size, and its gravity mirrors the offsets from
        // initRealSize so the video and the seat cells share one origin.
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(realWidth, realHeight);
        if (RCDataManagerImpl.get().getMixType() == RCLiveMixType.RCMixTypeOneToOne.getValue()) {
            videoParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        } else {
            if (isWidthPad){
                videoParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            }else {
                videoParams.gravity = Gravity.TOP | Gravity.LEFT;
            }

            // The data manager's dev offsets become margins only outside one-to-one mode;
            // initFrame adds the same values to every cell.
            videoParams.setMargins(
                    RCDataManagerImpl.get().getDevX(),
                    RCDataManagerImpl.get().getDevY(),
                    0, 0);
        }
        RCLiveInfo.RCLiveType liveType = RCDataManagerImpl.get().getLiveInfo().getLiveType();
        VMLog.d(TAG_2, "init live type : " + liveType);
        ReportUtil.libStatus(ReportUtil.TAG.videoInit, "gravity|liveType", videoParams.gravity, liveType);
        // Any live type except THIRD_CDN uses the built-in RTC renderer. It is created once and
        // reused, and later calls only replace its layout params, so init can run again on
        // mix-type changes without adding a second player view.
        switch (liveType) {
            default:
                if (mCDNPlayer == null || !(mCDNPlayer instanceof RCRTCAudienceVideoView)) {
                    mCDNPlayer = new RCRTCAudienceVideoView(context);
                    ((RCRTCAudienceVideoView) mCDNPlayer.getView()).setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                    addView(mCDNPlayer.getView(), videoParams);
                } else {
                    mCDNPlayer.getView().setLayoutParams(videoParams);
                }
                break;
            case THIRD_CDN: {
                // THIRD_CDN takes the external player from the live info and detaches its view
                // from any earlier parent first, because ViewGroup.addView throws if the child
                // still has a parent.
                mCDNPlayer = RCDataManagerImpl.get().getLiveInfo().getThirdCDNPlayer();
                if (mCDNPlayer != null && mCDNPlayer.getView() != null) {
                    ViewParent videoParent = mCDNPlayer.getView().getParent();
                    if (videoParent instanceof ViewGroup) {
                        ((ViewGroup) videoParent).removeView(mCDNPlayer.getView());
                    }
                    addView(mCDNPlayer.getView(), videoParams);
                }
            }
            break;
        }

        // Cells are rebuilt after the player view is added, so they stack above it in child order.
        initFrame();
    }

    /**
     * Rebuilds the seat cells: old cells leave the layout, then one empty FrameLayout is created
     * per seat. The cells are attached only when seatFrames returns exactly seatCount rects. With
     * zero seats or a count mismatch they stay in cellList but are never added to the view. Each
     * rect is mapped to layout params against the frame size, with the dev offset plus dex/dey as
     * origin.
     */
    private void initFrame() {
        int seatCount = seatCount();

        if (cellList == null) {
            cellList = new ArrayList<>();
        }

        for (ViewGroup v : cellList) {
            removeView(v);
        }
        cellList.clear();

        for (int i = 0; i < seatCount; i++) {
            cellList.add(new FrameLayout(context));
        }

        RCRect[] rcRects = seatFrames();
        int seatLen = rcRects == null ? 0 : rcRects.length;
        if (seatCount != 0 && seatCount == seatLen) {
            for (int i = 0; i < seatCount; i++) {
                RCRect rcRect = rcRects[i];
                addView(cellList.get(i),
                        WeightUtil.getLayoutParams(rcRect
                                , realWidth, realHeight
                                , RCDataManagerImpl.get().getDevX() + dex
                                , RCDataManagerImpl.get().getDevY() + dey));

            }
        }

    }


    @Override
    public void onSeatUpdate(RCLiveSeatInfo rcLiveSeatInfo) {
        super.onSeatUpdate(rcLiveSeatInfo);
        // After a seat change only the RTC renderer is told the current frame size; third-party
        // players are left as they are.
        if (mCDNPlayer != null && mCDNPlayer instanceof RCRTCAudienceVideoView) {
            ((RCRTCAudienceVideoView) mCDNPlayer.getView()).invalidate(realWidth, realHeight);
        }
    }

    @Override
    public void setRCLiveEventListener(RCLiveEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void setMixType(RCLiveMixType mixType) {
        super.setMixType(mixType);
        // init touches views, so it is posted to the main thread after super has stored the new
        // mix type that init reads.
        Dispatcher.get().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });
    }

    @Override
    public void setCustomerMixType(int mixType) {
        super.setCustomerMixType(mixType);
        Dispatcher.get().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });
    }

    @Override
    public boolean updateLayout(RCLiveSeatInfo rcLiveSeatInfo) {
        return super.updateLayout(rcLiveSeatInfo);
    }

    @Override
    public void setMixLayout() {
    }

    @Override
    public void updateLayout() {
        ReportUtil.libStatus(ReportUtil.TAG.updateLayout, "view", "RCAudienceVideoView");
        // Layout work is queued until initRealSize has produced a positive width and height,
        // because seat params are derived from those sizes.
        AlignQueue.get().align(10003, new AlignQueue.RCAliginListener() {
            @Override
            public boolean onChecked() {
                return realHeight > 0 && realWidth > 0;
            }

            @Override
            public void onAlign() {
                safeUpdateLayout();
            }
        });
    }

    /**
     * Needs a joined RTC room with a local user; if either is missing it logs and returns, without
     * subscribing or filling cells.
     */
    public void safeUpdateLayout() {
        RCRTCRoom rcrtcRoom = RCRTCEngine.getInstance().getRoom();
        if (rcrtcRoom == null) {
            VMLog.d(TAG_2, "Room Is Null");
            return;
        }
        RCRTCLocalUser localUser = rcrtcRoom.getLocalUser();
        if (localUser == null) {
            VMLog.d(TAG_2, "LocalUser Is Null");
            return;
        }
        //开启扬声器
        RCRTCEngine.getInstance().enableSpeaker(true);
        RCLiveInfo.RCLiveType liveType = RCDataManagerImpl.get().getLiveInfo().getLiveType();
        // Live types not listed here subscribe nothing, but their seat cells are still filled
        // below.
        switch (liveType) {
            case MCU:  //云端混流
                subscribeStream(rcrtcRoom);
                break;
            case THIRD_CDN:
                subscribeThirdCDNStream(rcrtcRoom);
                break;
            case INNER_CDN:  //内置CDN
                subscribeCDNStream(rcrtcRoom);
                break;
        }
        if (provider != null) {
            int seatCount = seatCount();
            RCRect[] rcRects = seatFrames();
            // A missing or short rect array passes a null rect for that seat instead of failing,
            // so inflateCellView still runs for each seat index below seatCount.
            for (int i = 0; i < seatCount; i++) {
                RCRect rcRect = rcRects != null && i < rcRects.length ? rcRects[i] : null;
                boolean isInflate = inflateCellView(SeatManager.get().getSeatByIndex(i),
                        WeightUtil.getRCParamter(rcRect, realWidth, realHeight));
                VMLog.d(TAG_2, "inflateCellView: " + isInflate);
            }
        } else {
            VMLog.d(TAG_2, "provider is null ");
        }
    }

    @Override
    public void setVideoConfig(boolean isDebug) {
        if (!isDebug) return;
        setVideoConfig(null);
    }

    /**
     * Acts only when inner CDN is enabled and the room has a CDN stream. An unset resolution or
     * fps falls back to the stream's current value and is then capped by the stream's highest
     * value. The resolution cap applies only when that highest height is positive; e.g. a
     * requested height of 1080 against a highest height of 720 uses the highest resolution.
     */
    private void setVideoConfig(IRCRTCResultCallback callback) {
        RCRTCRoom rcrtcRoom = RCRTCEngine.getInstance().getRoom();
        if (rcrtcRoom == null) {
            return;
        }


        if (RCDataManagerImpl.get().isInnerCdnEnable()) {
            RCRTCCDNInputStream cdnStream = rcrtcRoom.getCDNStream();
            if (cdnStream == null) return;
            RCRTCParamsType.RCRTCVideoResolution videoResolution = RCDataManagerImpl.get().getCDNResolution();
            VMLog.d(TAG_2, "SETCDNResolution=" + videoResolution + "  OriginResolution=" + cdnStream.getVideoResolution());
            if (videoResolution == null)
                videoResolution = cdnStream.getVideoResolution();
            VMLog.d(TAG_2, "getHighestResolution= " + cdnStream.getHighestResolution());
            if (cdnStream.getHighestResolution().getHeight() > 0) {
                if (videoResolution.getHeight() > cdnStream.getHighestResolution().getHeight()) {
                    videoResolution = cdnStream.getHighestResolution();
                }
            }
            RCRTCParamsType.RCRTCVideoFps fps = RCDataManagerImpl.get().getCDNFps();
            VMLog.d(TAG_2, "SETFPS=" + fps + "  OriginFPS=" + cdnStream.getVideoFps());
            if (fps == null)
                fps = cdnStream.getVideoFps();

            if (fps.getFps() > cdnStream.getHighestFPS().getFps()) {
                fps = cdnStream.getHighestFPS();
            }

            // Reference comparison: the stream is reconfigured only when the resolution or fps
            // object differs, otherwise the callback succeeds at once.
            if (videoResolution != cdnStream.getVideoResolution() || fps != cdnStream.getVideoFps()) {
                VMLog.d(TAG_2, "subscribeStream s = " + videoResolution);
                VMLog.d(TAG_2, "subscribeStream fps = " + fps);
                cdnStream.setVideoConfig(videoResolution, fps, new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        VMLog.d(TAG_2, "setVideoConfig onSuccess");
                    }


                    @Override
                    public void onFailed(RTCErrorCode code) {
                        if (callback != null) {
                            callback.onFailed(code);
                        }
                        VMLog.e(TAG_2, "setVideoConfig onFailed", code);
                    }
                });
            } else {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

        }
    }

    void subscribeCDNStream(RCRTCRoom rcrtcRoom) {
        // Waits in AlignQueue until the room exposes its CDN stream, then binds the stream to the
        // RTC player view and subscribes it; the resolution and fps settings are applied only
        // after the subscribe succeeds.
        AlignQueue.get().align(10005, new AlignQueue.RCAliginListener() {
            @Override
            public boolean onChecked() {
                return rcrtcRoom.getCDNStream() != null;
            }

            @Override
            public void onAlign() {
                RCRTCCDNInputStream rtcOutputStream = rcrtcRoom.getCDNStream();
                // Checked again inside onAlign before the stream is used.
                if (rtcOutputStream == null) {
                    VMLog.d(TAG_2, "CdnStream Is Null");
                    return;
                }

                if (mCDNPlayer != null && mCDNPlayer instanceof RCRTCAudienceVideoView) {
                    rtcOutputStream.setVideoView(((RCRTCAudienceVideoView) mCDNPlayer).getView());
                }

                VMLog.d(TAG_2, "CdnStream subscribeStreams ");
                rcrtcRoom.getLocalUser().subscribeStreams(Arrays.asList(rtcOutputStream), new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {
                        VMLog.d(TAG_2, "CdnStream onSuccess");
                        setVideoConfig(null);
                    }

                    @Override
                    public void onFailed(RTCErrorCode rtcErrorCode) {
                        VMLog.e(TAG_2, "CdnStream onFailed", rtcErrorCode);
                    }
                });
            }
        });
    }

    /**
     * MCU path: binds every video stream in the room's live list to the RTC player view, then
     * subscribes the whole list in one call. A null or empty list is logged and skipped, and the
     * result is only logged.
     */
    void subscribeStream(RCRTCRoom rcrtcRoom) {
        VMLog.d(TAG_2, "subscribeStream");
        List<RCRTCInputStream> cdnStream = rcrtcRoom.getLiveStreams();
        if (cdnStream == null || cdnStream.isEmpty()) {
            VMLog.d(TAG_2, "LiveStream Is Null");
            return;
        }
        VMLog.d(TAG_2, "MCUStream subscribeStreams ");

        for (RCRTCInputStream stream : cdnStream) {
            if (stream instanceof RCRTCVideoInputStream && mCDNPlayer != null && mCDNPlayer instanceof RCRTCAudienceVideoView) {
                ((RCRTCVideoInputStream) stream).setVideoView(((RCRTCAudienceVideoView) mCDNPlayer).getView());
            }
        }

        rcrtcRoom.getLocalUser().subscribeStreams(cdnStream, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                VMLog.d(TAG_2, "LiveStream onSuccess");
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                VMLog.e(TAG_2, "LiveStream onFailed", rtcErrorCode);
            }
        });
    }

    /**
     * Starts the external player with the room id once per session, and on every call asks its
     * view to redraw; postInvalidate may be called off the main thread.
     */
    void subscribeThirdCDNStream(RCRTCRoom rcrtcRoom) {
        if (RCDataManagerImpl.get().getLiveInfo() == null
                || RCDataManagerImpl.get().getLiveInfo().getThirdCDNPlayer() == null) {
            VMLog.d(TAG_2, "subscribe ThirdCDNPlayer Is Null");
            return;
        }
        VMLog.d(TAG_2, "ThirdCDNStream subscribeStreams isStart: " + isThirdCDNStart);
        if (!isThirdCDNStart) {
            isThirdCDNStart = true;
            RCDataManagerImpl.get().getLiveInfo().getThirdCDNPlayer().start(rcrtcRoom.getRoomId());
        }

        // 发送view 更新命令
        View view = RCDataManagerImpl.get().getLiveInfo().getThirdCDNPlayer().getView();
        if (view != null) {
            view.postInvalidate();
        }
    }

    @Override
    public void updateTop() {
    }


    @Override
    public void release() {
        VMLog.d(TAG_2, "release");
        super.release();
        // The flag is cleared before the null check, so the next session starts the external
        // player again even when none is set now.
        isThirdCDNStart = false;

        if (RCDataManagerImpl.get().getLiveInfo() == null
                || RCDataManagerImpl.get().getLiveInfo().getThirdCDNPlayer() == null) {
            VMLog.d(TAG_2, "ThirdCDNPlayer Is Null");
            return;
        }
        RCDataManagerImpl.get().getLiveInfo().getThirdCDNPlayer().stop();

    }
}
