/*
 * Reports the display width in pixels from system resources, so callers need no Context.
 */
package com.brilalia.crystalmarriage.utils;

import android.content.res.Resources;

/**
 * 屏幕尺寸。
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreemWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
