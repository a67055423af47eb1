package com.brilalia.crystalmarriage.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.brilalia.crystalmarriage.widget.Camera.CameraController;
import com.brilalia.crystalmarriage.widget.encoder.EncoderConfig;
import com.brilalia.crystalmarriage.widget.encoder.TextureMovieEncoder;
import com.faceunity.nama.FURenderer;

/**
 * Stand-in for the go-live camera preview (a GLSurfaceView that draws camera frames through the
 * beauty renderer and feeds the recorder): a plain dark view. onResume opens the camera stand-in
 * and starts the recorder stand-in with the render's encoder config; onPause and stopRecording
 * stop it.
 * <p>
 * 开播页的摄像头预览
 */
public class CameraGLSurfaceView extends View {

    private final CameraRender mRender = new CameraRender();

    public CameraGLSurfaceView(Context context) {
        this(context, null);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public CameraRender getRender() {
        return mRender;
    }

    public void onResume() {
        CameraController.getInstance().open();
        mRender.startRecording();
    }

    public void onPause() {
        mRender.stopRecording();
    }

    /**
     * 预览的渲染设置：预览大小、录制参数和美颜
     */
    public static class CameraRender {
        private int mPreviewWidth;
        private int mPreviewHeight;
        private EncoderConfig mEncoderConfig;
        private FURenderer mBeautyManager;

        public void setPreviewSize(int width, int height) {
            mPreviewWidth = width;
            mPreviewHeight = height;
        }

        public void setEncoderConfig(EncoderConfig config) {
            mEncoderConfig = config;
        }

        public void setMHBeautyManager(FURenderer beautyManager) {
            mBeautyManager = beautyManager;
        }

        void startRecording() {
            if (mEncoderConfig != null) {
                TextureMovieEncoder.getInstance().startRecording(mEncoderConfig);
            }
        }

        public void stopRecording() {
            TextureMovieEncoder.getInstance().stopRecording();
        }
    }
}
