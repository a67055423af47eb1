/*
 * Three independent one-second tap throttles, each using its own static timestamp, so a tap
 * accepted by one method does not block the other two.
 */
package com.brilalia.crystalmarriage.utils;

/**
 * 防重复点击。三个方法各自计时，返回 true 表示距上次被接受的点击已超过间隔，本次点击有效；
 * 返回 false 的点击不会重新开始计时。
 */
public class ClickUtils {

    /**
     * 两次有效点击的最小间隔（毫秒）
     */
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Starts at 0, so the first call is accepted. Example: a tap at 5 000 ms is accepted, one at 5
     * 600 ms is rejected, and one at 6 100 ms is accepted because the rejected tap did not reset
     * the time.
     */
    private static long lastClickTime;
    /**
     * Each of these timestamps is shared by every screen that calls the matching method.
     */
    private static long lastClickTimes;
    private static long lastClickTimec;

    private ClickUtils() {
    }

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean isFastClicks() {
        long now = System.currentTimeMillis();
        if (now - lastClickTimes < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTimes = now;
        return true;
    }

    public static boolean isFastClickc() {
        long now = System.currentTimeMillis();
        if (now - lastClickTimec < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTimec = now;
        return true;
    }
}
