/*
 * Sends each image URL to Glide as a bitmap request on the main thread and passes the result to
 * the caller's listener from the target's callbacks, with null on failure. The single shared
 * instance owns the main-thread Handler that moves each request onto that thread.
 */
package com.brilalia.crystalmarriage.view.span;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.widget.glide.GitfHandlerListener;

/**
 * 网络图片转 Bitmap（聊天列表里的礼物小图，50x50）：加载完成后在主线程回调
 * GitfHandlerListener.showGitfBitmap；加载失败时回调 null，列表照常添加这条消息。
 */
public class URLImageParser {
    private static final int GIFT_IMAGE_SIZE = 50;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile URLImageParser instance;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private URLImageParser() {
    }

    public static URLImageParser getInstance() {
        if (instance == null) {
            synchronized (URLImageParser.class) {
                if (instance == null) {
                    instance = new URLImageParser();
                }
            }
        }
        return instance;
    }

    public void getGitfImagview(final String url, final GitfHandlerListener listener) {
        // Glide 只能在主线程发起请求，融云消息回调可能在子线程
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Using the application object ties the request to the app's lifetime rather than
                // to an activity, so closing a screen does not cancel it.
                Glide.with(MyApplication.getInstance())
                        .asBitmap()
                        .load(url)
                        .into(new CustomTarget<Bitmap>(GIFT_IMAGE_SIZE, GIFT_IMAGE_SIZE) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                listener.showGitfBitmap(resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                listener.showGitfBitmap(null);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }
        });
    }
}
