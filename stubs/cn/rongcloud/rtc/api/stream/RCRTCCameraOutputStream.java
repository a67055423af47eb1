// Stand-in for the RTC SDK's default camera stream (cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream).
// There is no camera device: starting, stopping and switching only change the stream's state and
// call back on the main Looper; no frames are produced.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCVideoOutputFrameListener;
import cn.rongcloud.rtc.center.config.RCVideoConfigImpl;
import cn.rongcloud.rtc.core.CameraVideoCapturer;
import cn.rongcloud.rtc.engine.RTCEngineImpl;

public class RCRTCCameraOutputStream extends RCRTCVideoOutputStream {
    private boolean cameraStarted;
    private boolean frontCamera = true;
    private boolean previewMirror;
    private boolean encoderMirror;
    private boolean tinyStreamEnabled = true;
    private RCRTCVideoStreamConfig videoConfig = new RCVideoConfigImpl.Builder().build();
    private transient IRCRTCVideoOutputFrameListener frameListener;

    public RCRTCCameraOutputStream(String userId) {
        super(userId, "RongCloudRTC");
    }

    public void startCamera(final IRCRTCResultDataCallback<Boolean> callback) {
        cameraStarted = true;
        RTCEngineImpl.runOnMainThread(() -> {
            if (callback != null) {
                callback.onSuccess(frontCamera);
            }
        });
    }

    public void stopCamera() {
        cameraStarted = false;
    }

    /**
     * Toggles between the front and back camera; fails while the camera is stopped.
     */
    public void switchCamera(final CameraVideoCapturer.CameraSwitchHandler handler) {
        final boolean started = cameraStarted;
        if (started) {
            frontCamera = !frontCamera;
        }
        final boolean front = frontCamera;
        RTCEngineImpl.runOnMainThread(() -> {
            if (handler == null) {
                return;
            }
            if (started) {
                handler.onCameraSwitchDone(front);
            } else {
                handler.onCameraSwitchError("camera is not started");
            }
        });
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setPreviewMirror(boolean mirror) {
        this.previewMirror = mirror;
    }

    public void setEncoderMirror(boolean mirror) {
        this.encoderMirror = mirror;
    }

    public void enableTinyStream(boolean enable) {
        this.tinyStreamEnabled = enable;
    }

    public void setVideoConfig(RCRTCVideoStreamConfig config) {
        if (config != null) {
            this.videoConfig = config;
        }
    }

    public RCRTCVideoStreamConfig getVideoConfig() {
        return videoConfig;
    }

    /**
     * Kept for frames the camera would deliver; the stand-in has none.
     */
    public void setVideoFrameListener(IRCRTCVideoOutputFrameListener listener) {
        this.frameListener = listener;
    }
}
