/*
 * Static logging helpers writing to android.util.Log under one shared tag, except where e is given
 * its own tag.
 */
package com.brilalia.crystalmarriage.utils;

import android.util.Log;

/**
 * 日志输出，未指定 tag 时使用统一的 TAG。
 */
public class LogHelper {

    private static final String TAG = "LogHelper";

    private LogHelper() {
    }

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
