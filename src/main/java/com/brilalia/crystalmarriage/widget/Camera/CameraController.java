package com.brilalia.crystalmarriage.widget.Camera;

/**
 * Stand-in for the camera device controller (android.hardware.Camera behind the go-live preview):
 * opening and releasing only track whether the camera is held; no device is touched and no frame
 * is captured.
 * <p>
 * 开播页预览用的摄像头，全应用一个。
 */
public class CameraController {

    private static final CameraController INSTANCE = new CameraController();
    private boolean isOpened;

    private CameraController() {
    }

    public static CameraController getInstance() {
        return INSTANCE;
    }

    public void open() {
        isOpened = true;
    }

    /**
     * 释放摄像头，可以重复调用
     */
    public void release() {
        isOpened = false;
    }
}
