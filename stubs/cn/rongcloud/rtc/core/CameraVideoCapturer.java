// Stand-in for the RTC SDK's camera capturer (cn.rongcloud.rtc.core.CameraVideoCapturer): only its
// switch callback, which the stand-in camera stream calls on the main Looper.
package cn.rongcloud.rtc.core;

public interface CameraVideoCapturer {

    interface CameraSwitchHandler {

        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }
}
