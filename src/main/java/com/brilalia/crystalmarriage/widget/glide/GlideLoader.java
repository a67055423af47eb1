/*
 * Static helpers that start Glide image requests into an ImageView, each with its own fixed
 * transformations: as is, circle, circle with border, center-crop plus blur, center-crop with all
 * or only the top corners rounded, and center-crop for the splash image. Every request is preceded
 * by canLoad, so nothing is requested for an Activity that is finishing or destroyed, or for a
 * null context. Lengths given in dp go through dp before they reach a transformation. No state is
 * shared between calls; each call builds its own request.
 */
package com.brilalia.crystalmarriage.widget.glide;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.ImageView;

import com.brilalia.crystalmarriage.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片加载（Glide）。model 可以是网络地址、本地路径、Uri、File 或图片资源 id；圆角半径与边框宽度的单位是 dp。
 * 所在 Activity 已销毁时不再加载。
 */
public class GlideLoader {

    /**
     * Private, so the helpers are used only through the class.
     */
    private GlideLoader() {
    }

    /**
     * 原样加载
     */
    public static void loader(Context context, Object model, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * 圆形头像，加载失败显示默认头像
     */
    public static void setCirclePicture(Context context, ImageView imageView, Object model) {
        if (!canLoad(context)) {
            return;
        }
        // CircleCrop cuts the largest centered circle from the image; if the load fails, the
        // default head icon is shown instead.
        Glide.with(context).load(model)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.icon_head))
                .into(imageView);
    }

    /**
     * 带边框的圆形头像
     *
     * @param borderWidth 边框宽度（dp）
     * @param borderColor 边框颜色，如 "#FFFFFF"
     */
    public static void setGlideCircle(Context context, ImageView imageView, Object model, int borderWidth, String borderColor) {
        if (!canLoad(context)) {
            return;
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // one without the leading '#', so a bad borderColor fails here before any request starts.
        Glide.with(context).load(model)
                .apply(RequestOptions.bitmapTransform(
                        new CropCircleWithBorderTransformation(dp(borderWidth), Color.parseColor(borderColor)))
                        .error(R.mipmap.icon_head))
                .into(imageView);
    }

    /**
     * 高斯模糊（用作房间、通话等背景）
     */
    public static void setGildeBlur(Context context, Object model, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // CenterCrop runs first, so the blur works on the view-sized image; BlurTransformation
        // gets radius 25 and sampling 3, which scales the image down by 3 before blurring.
        Glide.with(context).load(model)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(), new BlurTransformation(25, 3))))
                .into(imageView);
    }

    /**
     * 裁剪填满后四角圆角
     */
    public static void setPicture(Context context, ImageView imageView, Object model, int radius) {
        if (!canLoad(context)) {
            return;
        }
        // Rounding after CenterCrop puts the corners on the edges of the filled view; with radius
        // 8 on a density-3 screen the corners are 24 px.
        Glide.with(context).load(model)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(), new RoundedCorners(dp(radius)))))
                .into(imageView);
    }

    /**
     * 与 setPicture 相同的四角圆角，加载完成时淡入（列表封面）
     */
    public static void setNewPicture(Context context, ImageView imageView, Object model, int radius) {
        if (!canLoad(context)) {
            return;
        }
        // withCrossFade fades the finished image in instead of swapping it in at once.
        Glide.with(context).load(model)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(), new RoundedCorners(dp(radius)))))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 裁剪填满后只圆上方两角（卡片顶部的图片）
     */
    public static void setPictures(Context context, ImageView imageView, Object model, int radius) {
        if (!canLoad(context)) {
            return;
        }
        // Margin 0 with CornerType.TOP rounds only the top-left and top-right corners and leaves
        // the bottom edge square.
        Glide.with(context).load(model)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCornersTransformation(dp(radius), 0, RoundedCornersTransformation.CornerType.TOP))))
                .into(imageView);
    }

    /**
     * 图片资源，只圆上方两角（弹窗顶部的背景）
     */
    public static void setPicturesInt(Context context, ImageView imageView, int resId, int radius) {
        // The int is boxed to an Integer, which Glide loads as a drawable resource id.
        setPictures(context, imageView, resId, radius);
    }

    /**
     * 启动页广告图：本地缓存的图片或 gif，铺满显示
     */
    public static void welcome_oader(Context context, String path, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // This is a default drawable request, so a gif file still plays as an animation;
        // centerCrop fills the view and cuts off the longer side.
        Glide.with(context).load(path).centerCrop().into(imageView);
    }

    /**
     * Glide.with throws for a destroyed Activity, so an Activity context passes only while it is
     * neither finishing nor destroyed. Any other non-null context, such as the application,
     * passes.
     */
    static boolean canLoad(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return context != null;
    }

    /**
     * Uses the system display metrics rather than the context's and rounds to the nearest pixel:
     * 15 dp at density 2.75 is 41.25, which gives 41.
     */
    private static int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                Resources.getSystem().getDisplayMetrics()));
    }
}
