package com.brilalia.crystalmarriage.widget.encoder;

import android.content.Context;

import com.brilalia.crystalmarriage.utils.LogHelper;

/**
 * Stand-in for the camera preview recorder (a hardware video encoder fed from a GL texture): it
 * records nothing and writes no file, it only keeps the recording state, so the go-live screen can
 * start and stop "recording" as it does on a device.
 * <p>
 * 预览录制：开播页的预览开始时开始录制，离开时停止。
 */
public class TextureMovieEncoder {

    private static final TextureMovieEncoder INSTANCE = new TextureMovieEncoder();
    private EncoderConfig mConfig;

    private TextureMovieEncoder() {
    }

    /**
     * 应用启动时调用一次；替身没有编码器要准备
     */
    public static void initialize(Context context) {
    }

    public static TextureMovieEncoder getInstance() {
        return INSTANCE;
    }

    public void startRecording(EncoderConfig config) {
        mConfig = config;
        LogHelper.d("开始录制 " + config);
    }

    public void stopRecording() {
        if (mConfig != null) {
            LogHelper.d("停止录制 " + mConfig);
            mConfig = null;
        }
    }
}
