/*
 * URLImageParser calls this on the main thread, with null after a failed load.
 */
package com.brilalia.crystalmarriage.widget.glide;

import android.graphics.Bitmap;

/**
 * 网络图片（聊天里的礼物图）加载完成后交回位图。
 */
public interface GitfHandlerListener {
    void showGitfBitmap(Bitmap bitmap);
}
