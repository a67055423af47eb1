/*
 * Renders a view into a bitmap at its laid-out size, inserts a PNG entry into MediaStore images,
 * writes the bitmap into it, and removes the entry if writing fails. It draws a view and shows
 * toasts, so call it from the main thread.
 */
package com.brilalia.crystalmarriage.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 把界面上的某个 View（如二维码卡片）截图保存到系统相册。
 */
public class ScreenshotUtil {

    private ScreenshotUtil() {
    }

    /**
     * 按 View 当前大小绘制成图片，以 PNG 存入相册的 Pictures 目录，并提示保存结果
     */
    public static void saveScreenshotFromView(View view, Context context) {
        // A view that has not been laid out yet has zero size, and createBitmap rejects zero
        // dimensions.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            Toast.makeText(context, "保存失败，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "screenshot_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH exists only from Android Q. Earlier versions store the file in the default
        // image location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        boolean saved = false;
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // PNG is lossless, so the quality value of 100 is ignored. A null stream counts as
                // a failure.
                saved = out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                LogHelper.e("保存截图失败：" + e);
            }
            if (!saved) {
                // Deletes the row inserted above so the gallery keeps no empty image.
                resolver.delete(uri, null, null);
            }
        }
        bitmap.recycle();
        Toast.makeText(context, saved ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
