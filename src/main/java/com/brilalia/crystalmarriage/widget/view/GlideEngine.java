/*
 * Singleton ImageEngine that PictureSelector calls to show previews, album covers and grid
 * thumbnails with Glide, and to pause or resume requests. Each method first checks isValid, so
 * nothing is requested for a finishing or destroyed Activity or for a null context. Covers and
 * thumbnails use fixed pixel sizes instead of the view size.
 */
package com.brilalia.crystalmarriage.widget.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * PictureSelector 的图片加载引擎（Glide）。
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    /**
     * INSTANCE is created on the first createGlideEngine call, and class initialization makes that
     * creation happen only once across threads.
     */
    private static final class InstanceHolder {
        static final GlideEngine INSTANCE = new GlideEngine();
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 预览大图
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!isValid(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览图，限定最大尺寸
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!isValid(context)) {
            return;
        }
        // override makes Glide decode at no more than the maximum size PictureSelector passes in.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * 相册目录封面
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!isValid(context)) {
            return;
        }
        // An override of 180x180 together with sizeMultiplier 0.5 decodes a 90x90 bitmap; the
        // corner radius 8 is in pixels, with no dp conversion.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);
    }

    /**
     * 图片列表的缩略图
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!isValid(context)) {
            return;
        }
        // Decodes to 200x200 and center-crops to fill the grid cell.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (isValid(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (isValid(context)) {
            Glide.with(context).resumeRequests();
        }
    }

    /**
     * Same rule as GlideLoader.canLoad: an Activity passes only while it is neither finishing nor
     * destroyed, and any other context passes if it is not null.
     */
    private static boolean isValid(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return context != null;
    }
}
