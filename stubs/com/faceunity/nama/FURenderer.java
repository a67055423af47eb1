// Stand-in for the Faceunity wrapper's FURenderer (com.faceunity.nama), part of a beauty renderer
// SDK no registry here serves. Plain stand-in: frames pass through unchanged (the texture handed in
// is the texture handed back); the renderer keeps the beauty values the panel gives it, reports
// prepare, frame rate and release to its listener, and never reads or checks the authpack licence.
package com.faceunity.nama;

import android.content.Context;
import android.os.SystemClock;

import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.nama.facebeauty.FUDiskFaceBeautyUtils;
import com.faceunity.nama.listener.FURendererListener;

public class FURenderer {
    /** 每多少帧报一次帧率 */
    private static final int FPS_FRAMES = 10;
    private static final FURenderer sInstance = new FURenderer();

    private volatile FURendererListener mListener;
    private volatile FaceBeauty mFaceBeauty;
    private int mFrameCount;
    private long mFpsStartTime;

    private FURenderer() {
    }

    public static FURenderer getInstance() {
        return sInstance;
    }

    /**
     * 读回上次保存的美颜设置
     */
    public void setup(Context context) {
        FUDiskFaceBeautyUtils.init(context.getApplicationContext());
    }

    /**
     * 替身不处理画面，纹理类型用不上
     */
    public void setInputTextureType(FUInputTextureEnum textureType) {
    }

    /**
     * 替身不做人脸跟踪，画面方向用不上
     */
    public void setInputOrientation(int orientation) {
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
        mFaceBeauty = faceBeauty.copy();
    }

    public FaceBeauty getFaceBeauty() {
        return mFaceBeauty;
    }

    public void prepareRenderer(FURendererListener listener) {
        mListener = listener;
        mFrameCount = 0;
        mFpsStartTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onPrepare();
        }
    }

    /**
     * @return 原样返回输入的纹理
     */
    public int onDrawFrameDualInput(byte[] img, int texId, int width, int height) {
        if (++mFrameCount == FPS_FRAMES) {
            long now = SystemClock.elapsedRealtime();
            long elapsed = Math.max(1, now - mFpsStartTime);
            FURendererListener listener = mListener;
            if (listener != null) {
                // 不处理画面，每帧耗时记为 0
                listener.onFpsChanged(FPS_FRAMES * 1000.0 / elapsed, 0);
            }
            mFrameCount = 0;
            mFpsStartTime = now;
        }
        return texId;
    }

    public void release() {
        FURendererListener listener = mListener;
        mListener = null;
        if (listener != null) {
            listener.onRelease();
        }
    }
}
