/*
 * Holds one recording's output file, size and bit rate; only toString reads them, producing log
 * text such as "1280x720 @4000000 to 'out.mp4'".
 */
package com.brilalia.crystalmarriage.widget.encoder;

import java.io.File;

/**
 * 录制参数：输出文件、视频宽高和码率
 */
public class EncoderConfig {
    private final File mOutputFile;
    private final int mWidth;
    private final int mHeight;
    private final int mBitRate;

    public EncoderConfig(File outputFile, int width, int height, int bitRate) {
        mOutputFile = outputFile;
        mWidth = width;
        mHeight = height;
        mBitRate = bitRate;
    }

    @Override
    public String toString() {
        return "EncoderConfig: " + mWidth + "x" + mHeight + " @" + mBitRate + " to '" + mOutputFile + "'";
    }
}
