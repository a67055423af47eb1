/*
 * Compresses the images PictureSelector hands over with Luban and reports a result for each one
 * through the given callback. The whole source list goes to Luban in one launch. Luban then calls
 * onSuccess or onError for each image, and both pass on the original source key so PictureSelector
 * can match each result to its item.
 */
package com.brilalia.crystalmarriage.widget.glide;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * PictureSelector 的图片压缩引擎（Luban）：100KB 以下的图片不压缩；每张图回调原地址与压缩后的路径，
 * 压缩失败时压缩路径为 null，PictureSelector 则沿用原图。
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    /**
     * Threshold in kilobytes, passed to Luban's ignoreBy.
     */
    private static final int IGNORE_SIZE_KB = 100;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Luban.with(context)
                .load(source)
                .ignoreBy(IGNORE_SIZE_KB)
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // With no callback, the result is simply dropped.
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call != null) {
                            call.onCallback(source, null);
                        }
                    }
                })
                .launch();
    }
}
