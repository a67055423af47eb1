/*
 * Shows a floating picture-in-picture window that plays a remote room's video. A single instance
 * keeps one inflated layout (a video frame plus a close icon) and one FloatView. startFloatWindow
 * joins an RTC room for types 1 and 2 or a live room for types 4 and 5. In the join callbacks it
 * puts the video view into the frame, adds the layout to the float window and sets mIsShowing.
 * stopFloatWindow leaves the same kind of room and detaches the views, and clicks are passed to
 * the registered OnClickListener.
 */
package com.brilalia.crystalmarriage.widget.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.weight.RCLiveView;
import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.center.stream.RCVideoInputStreamImpl;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.core.bean.ApplyFloatbean;
import com.brilalia.crystalmarriage.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示画中画View
 */
public class PIPManager {

    /**
     * Created lazily, so the keyboard height passed on the first getInstance call is the only one
     * ever used.
     */
    private static PIPManager instance = null;
    private FloatView mFloatView;//窗口
    private Activity context;
    /**
     * Inflated once from the application context, so the same layout and children serve every
     * session; stop must detach it from its parent before it can be added again.
     */
    private View view = View.inflate(MyApplication.getInstance(), R.layout.item_simple, null);
    private FrameLayout frame_simpe = view.findViewById(R.id.frame_simpe);
    private ImageView iv_close = view.findViewById(R.id.iv_close);

    /**
     * Set true only inside a join success callback after the window is added, and set false at the
     * end of stopFloatWindow; it guards both start and stop.
     */
    private boolean mIsShowing;
    /**
     * Room data of the current session; stopFloatWindow reads its type to choose which engine to
     * leave.
     */
    private ApplyFloatbean bean;

    private PIPManager(int keyboardHeight) {
        // The float window gets a fixed 600 by 700 size plus the keyboard height.
        mFloatView = new FloatView(MyApplication.getInstance(), 600, 700, keyboardHeight);
        frame_simpe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes back the current session's bean so the listener can return to that room.
                listener.onClickReturn(bean);
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickRemoveView();
                }
            }
        });
    }


    /**
     * The null check runs again inside the class lock, so two threads racing here build only one
     * instance.
     */
    public static PIPManager getInstance(int keyboardHeight) {
        if (instance == null) {
            synchronized (PIPManager.class) {
                if (instance == null) {
                    instance = new PIPManager(keyboardHeight);
                }
            }
        }
        return instance;
    }

    public void startFloatWindow(Activity context, ApplyFloatbean bean) {
        if (mIsShowing) {
            return;
        }
        this.bean = bean;
        this.context = context;
        // Types 1 and 2 use the RTC engine and types 4 and 5 use the live engine; any other type
        // does nothing and shows no window.
        int type = bean.getType();
        if (type == 1 || type == 2) {
            //语音/视频
            RCRTCConfig.Builder builder1 = RCRTCConfig.Builder.create();
            builder1.enableHardwareDecoder(true);
            builder1.enableHardwareEncoder(true);
            builder1.enableAutoReconnect(false);
            builder1.setAudioSampleRate(48000);
            // Route manager and engine are uninitialised first so the engine restarts with this
            // config (hardware codecs, no auto reconnect, 48000 Hz audio) whatever state it was
            // in.
            RCRTCAudioRouteManager.getInstance().unInit();
            RCRTCEngine.getInstance().unInit();
            RCRTCEngine.getInstance().init(context, builder1.build());
            RCRTCAudioRouteManager.getInstance().init(context);
            // Joining as audience in a live audio-video room means this side only receives
            // streams.
            RCRTCRoomConfig mRoomConfig = RCRTCRoomConfig.Builder.create()
                    .setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
                    .setLiveRole(RCRTCLiveRole.AUDIENCE) // 设置为观众角色
                    .build();
            RCRTCEngine.getInstance().joinRoom(String.valueOf(bean.getRoom_id()), mRoomConfig, new IRCRTCResultDataCallback<RCRTCRoom>() {
                @Override
                public void onSuccess(RCRTCRoom rcrtcRoom) {
                    // Video streams are set to NORMAL before subscribing and switched to TINY
                    // after the subscription succeeds.
                    List<RCRTCInputStream> inputStreams = rcrtcRoom.getLiveStreams();
                    for (int i = 0; i < inputStreams.size(); i++) {
                        if (inputStreams.get(i).getMediaType() == RCRTCMediaType.VIDEO) {
                            ((RCVideoInputStreamImpl) inputStreams.get(i)).setStreamType(RCRTCStreamType.NORMAL);
                        }
                    }
                    // With no local user there is nothing to subscribe with, so the room is left,
                    // the engine released and no window shown.
                    if (rcrtcRoom.getLocalUser() == null) {
                        releaseRtc();
                        return;
                    }
                    rcrtcRoom.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
                        @Override
                        public void onSuccess() {
                            // Views are built and attached on the activity's UI thread.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    List<RCRTCVideoInputStream> tinyInputStreams = new ArrayList<>();
                                    for (RCRTCInputStream stream : inputStreams) {
                                        if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                                            RCRTCVideoInputStream videoStream = (RCRTCVideoInputStream) stream;
                                            videoStream.setStreamType(RCRTCStreamType.TINY);
                                            tinyInputStreams.add(videoStream);
                                        }
                                    }
                                    // One RCRTCVideoView is made per video stream but only the
                                    // first goes into the frame; with two video streams, the
                                    // second renders into a view that is never shown.
                                    List<RCRTCVideoView> surfaceViews = new ArrayList<>();
                                    if (inputStreams != null) {
                                        for (RCRTCVideoInputStream stream : tinyInputStreams) {
                                            RCRTCVideoView surfaceView = new RCRTCVideoView(context);
                                            stream.setVideoView(surfaceView);
                                            surfaceViews.add(surfaceView);
                                        }
                                    }
                                    if (!surfaceViews.isEmpty()) {
                                        frame_simpe.addView(surfaceViews.get(0));
                                    }
                                    // The layout is shown even when no video view was attached, as
                                    // in a room that has only audio streams.
                                    mFloatView.addView(view);
                                    mFloatView.addToWindow();
                                    mIsShowing = true;
                                }
                            });
                        }

                        @Override
                        public void onFailed(RTCErrorCode rtcErrorCode) {
                            // The engine is released, and mIsShowing stays false, so no window
                            // appears.
                            releaseRtc();
                        }
                    });
                }

                @Override
                public void onFailed(RTCErrorCode rtcErrorCode) {
                    // mIsShowing is still false at this point, so this call returns immediately.
                    stopFloatWindow();
                }
            });
        } else if (type == 4 || type == 5) {
            RCLiveEngine.getInstance().joinRoom(String.valueOf(bean.getRoom_id()), new RCLiveCallback() {
                @Override
                public void onSuccess() {
                    // The preview view may still sit in an earlier parent, so that parent is
                    // emptied before the view is reused.
                    RCLiveView videoView = RCLiveEngine.getInstance().preview();
                    ViewParent parent = videoView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeAllViews();
                    }
                    // Type 4 gets a top offset of 0 and type 5 an offset of 100.
                    if (bean.getType() == 4) {
                        videoView.setDevTop(0);
                    } else {
                        videoView.setDevTop(100);
                    }
                    // Attaching waits for the frame's next global layout; the listener clears
                    // leftover children, removes itself so the attach happens only once, then
                    // attaches the preview.
                    frame_simpe.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            frame_simpe.removeAllViews();
                            frame_simpe.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            videoView.attachParent(frame_simpe, null);
                        }
                    });
                    mFloatView.addView(view);
                    mFloatView.addToWindow();
                    mIsShowing = true;
                }

                @Override
                public void onError(int code, RCLiveError error) {
                    stopFloatWindow();
                }
            });
        }


    }

    /**
     * Does nothing unless a window is showing; the leave callbacks are empty, so teardown goes on
     * without waiting for the result.
     */
    public void stopFloatWindow() {
        if (!mIsShowing) {
            return;
        }
        int type = bean.getType();
        if (type == 1 || type == 2) {
            releaseRtc();
        } else if (type == 4 || type == 5) {
            RCLiveEngine.getInstance().leaveRoom(new RCLiveCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int code, RCLiveError error) {

                }
            });
        }
        mFloatView.removeFromWindow();
        // Emptying the reused frame and detaching the layout lets the next session add them again.
        frame_simpe.removeAllViews();
        CommonUtils.removeViewFormParent(view);
        mIsShowing = false;
    }

    /**
     * Leaves the RTC room and then uninitialises route manager and engine; the leave result is
     * ignored.
     */
    private void releaseRtc() {
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
            }
        });
        RCRTCAudioRouteManager.getInstance().unInit();
        RCRTCEngine.getInstance().unInit();
    }

    /**
     * True only between a successful display and the next stop.
     */
    public boolean isStartFloatWindow() {
        return mIsShowing;
    }

    /**
     * Keeps one listener; a later call replaces the earlier one.
     */
    public void onClickListener(OnClickListener l) {
        listener = l;
    }

    public interface OnClickListener {
        void onClickRemoveView();

        void onClickReturn(ApplyFloatbean bean);
    }

    /**
     * Null until onClickListener is called; the close click skips the call when it is null.
     */
    private OnClickListener listener;

}
