/*
 * An image view that, when inflated from a layout with an android:src resource, hands that
 * resource to Glide so an animated GIF plays instead of staying on a still frame.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * 播放 GIF 的图片控件（PK 进度条上的动图）：布局里 android:src 指定的图片交给 Glide 加载，
 * GIF 会循环播放。
 */
public class GifView extends AppCompatImageView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The raw attribute set is read directly because only the resource id is needed; a missing
        // attribute, or a value that is not a resource reference, gives 0.
        int resId = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (resId != 0) {
            // Glide replaces whatever drawable the superclass set from the same src, so the GIF
            // loops. Views built in code with only a Context skip this step.
            Glide.with(context).load(resId).into(this);
        }
    }
}
