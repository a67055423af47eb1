/*
 * Crops on a single background thread and delivers the outcome to the waiting fragment on the main
 * thread. onStartCrop queues the work. cropSquare decodes, rotates, crops, scales and writes the
 * JPEG. The result Intent is built either from the side length cropSquare returns or from the
 * exception it throws. The executor is static and single-threaded, so crops from all instances run
 * one at a time, in the order they were submitted.
 */
package com.brilalia.crystalmarriage.widget.glide;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * PictureSelector 的裁剪引擎（头像）：在后台把所选图片按 EXIF 方向摆正，居中裁成正方形，
 * 边长不超过 800 像素，以 JPEG 写到 PictureSelector 给出的目标地址，然后把结果交回选择器页面，
 * 结果的格式与 PictureSelector 读取裁剪结果的约定一致（输出地址、宽高、宽高比）。
 * 不提供手动调整裁剪框的界面。
 */
public class ImageFileCropEngine implements CropFileEngine {

    /**
     * Largest output side in pixels; also the threshold that decides the decode sample size.
     */
    private static final int MAX_SIZE = 800;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // requireContext throws if the fragment is already detached when the crop starts; the
        // background task keeps only the application context.
        Context context = fragment.requireContext().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Intent data = new Intent();
            int resultCode;
            try {
                int size = cropSquare(context.getContentResolver(), srcUri, destinationUri);
                data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, size);
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, size);
                data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
                resultCode = Activity.RESULT_OK;
            } catch (IOException | RuntimeException e) {
                data.putExtra(Crop.EXTRA_ERROR, e);
                resultCode = Crop.RESULT_CROP_ERROR;
            }
            // resultCode is copied into an effectively final local, because the lambda below can
            // capture only such variables.
            final int code = resultCode;
            main.post(() -> {
                // onActivityResult is called only on a fragment that is still attached; otherwise
                // the result is dropped.
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, code, data);
                }
            });
        });
    }

    /**
     * 裁剪并写出，返回正方形的边长
     */
    static int cropSquare(ContentResolver resolver, Uri src, Uri dest) throws IOException {
        // The first pass decodes only the bounds, so the sample size can be picked without
        // allocating the full bitmap.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(src)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // Non-positive bounds mean BitmapFactory could not read the image header, so the crop
        // fails before any full decode.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("无法识别的图片：" + src);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int shortSide = Math.min(bounds.outWidth, bounds.outHeight);
        // inSampleSize doubles while the next halving would still leave the short side at least
        // MAX_SIZE. A 3000 px short side stops at 2 (3000/4 = 750 < 800) and decodes at about 1500
        // px. A 1600 px side stops at 2 and decodes at 800. A 1000 px side stays at 1.
        while (shortSide / (options.inSampleSize * 2) >= MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        // The stream is opened again because the bounds pass used up the first one.
        try (InputStream in = resolver.openInputStream(src)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("图片解码失败：" + src);
        }
        int rotation = 0;
        // A third stream reads the EXIF orientation; mirrored or unknown orientations leave
        // rotation at 0.
        try (InputStream in = resolver.openInputStream(src)) {
            if (in != null) {
                int orientation = new ExifInterface(in).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    rotation = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    rotation = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    rotation = 270;
                }
            }
        }
        // The center square is cut from the unrotated bitmap. Rotating by a multiple of 90 degrees
        // keeps that square centered, so it picks the same region it would pick after rotation.
        int side = Math.min(decoded.getWidth(), decoded.getHeight());
        int target = Math.min(side, MAX_SIZE);
        Matrix matrix = new Matrix();
        // Scale, then rotate, all inside createBitmap. With side 1500 the scale is 800/1500, so
        // the output is 800 x 800. Sides under 800 keep scale 1, so nothing is enlarged.
        matrix.postScale(target / (float) side, target / (float) side);
        matrix.postRotate(rotation);
        Bitmap cropped = Bitmap.createBitmap(decoded,
                (decoded.getWidth() - side) / 2, (decoded.getHeight() - side) / 2, side, side, matrix, true);
        // The returned size is read from the result rather than from target, because createBitmap
        // rounds the float scale.
        int croppedSide = cropped.getWidth();
        try (OutputStream out = resolver.openOutputStream(dest)) {
            // A null stream and a failed compress both end as an IOException; the image is written
            // as a quality-90 JPEG.
            if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("无法写入裁剪结果：" + dest);
            }
        } finally {
            // createBitmap may return its source unchanged, so cropped is recycled only when it is
            // a separate object. This finally block also frees both bitmaps when writing fails.
            if (cropped != decoded) {
                cropped.recycle();
            }
            decoded.recycle();
        }
        return croppedSide;
    }
}
