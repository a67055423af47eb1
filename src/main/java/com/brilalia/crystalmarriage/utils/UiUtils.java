/*
 * Throttles clicks to one accepted click per second.
 */
package com.brilalia.crystalmarriage.utils;

/**
 * 界面相关的小工具。
 */
public class UiUtils {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static and shared by all callers, so an accepted click anywhere blocks clicks everywhere
     * else for one second.
     */
    private static long lastClickTime;

    private UiUtils() {
    }

    /**
     * 返回 true 表示距上次被接受的点击已超过 1 秒，本次点击有效。
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
