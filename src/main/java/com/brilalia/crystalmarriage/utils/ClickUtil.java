/*
 * Debounces clicks for all callers: canClick returns true at most once per 500 ms, and refused
 * clicks keep the old timestamp.
 */
package com.brilalia.crystalmarriage.utils;

public class ClickUtil {

    private static long sLastClickTime;

    public static boolean canClick() {
        long nowTime = System.currentTimeMillis();
        if (nowTime - sLastClickTime < 500) {
            return false;
        }
        sLastClickTime = nowTime;
        return true;
    }

}
