/*
 * Writes to Android's Log under a configurable tag prefix while debug is on, and forwards
 * log-upload setup and pull requests to the RCUploader singleton. debug starts true and tagPre
 * starts as "VMLog_", so d("Room", ...) logs under "VMLog_Room". Both are static, so setDebug and
 * setCustomerPreTag affect every caller.
 */
package cn.rongcloud.voiceroom.utils;

import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.voiceroom.utils.upload.IUpload;
import cn.rongcloud.voiceroom.utils.upload.RCUploader;

import io.rong.imlib.IRongCoreEnum;

/**
 * 日志工具类
 */
public class VMLog {
    private static final String TAG = "VMLog";
    private static final String VM_NAME = "vm.txt";
    private static final int ST = 6;
    private static final int SC = 10;
    private static boolean debug = true;
    private static String tagPre = "VMLog_";

    public static void setDebug(boolean debug) {
        VMLog.debug = debug;
    }

    public static void setCustomerPreTag(String preTag) {
        tagPre = preTag;
    }

    public static void d(String tag, String content) {
        if (debug) {
            Log.d(tagPre + tag, content);
        }
    }

    public static void e(String tag, String content) {
        if (debug) {
            Log.e(tagPre + tag, content);
        }
    }

    /**
     * Appends the numeric code in 【】 brackets, followed by its reason, after the content.
     */
    public static void e(String tag, String content, RTCErrorCode rtcErrorCode) {
        if (debug) {
            String msg = content + ":【" + rtcErrorCode.getValue() + "】" + rtcErrorCode.getReason();
            Log.e(tagPre + tag, msg);
        }
    }

    /**
     * Falls back to the enum constant's name when the error has no message.
     */
    public static void e(String tag, String content, IRongCoreEnum.CoreErrorCode coreErrorCode) {
        if (debug) {
            String msg = content + ":【" + coreErrorCode.code + "】" + (TextUtils.isEmpty(coreErrorCode.message) ? coreErrorCode.name() : coreErrorCode.message);
            Log.e(tagPre + tag, msg);
        }
    }


    /**
     * Calling RCUploader.get() loads RCUploader, whose single instance registers RCPullMessage
     * with the IM helper when it is created.
     */
    public static void setOnUploadListener(IUpload.OnUploadListener listener) {
        RCUploader.get().setOnUploadListener(listener);
    }

    public static void pullLog(String toUserId, int year, int month, int day, int hour, IUpload.RCLogCallback logCallback) {
        RCUploader.get().pull(toUserId, year, month, day, hour, logCallback);
    }
}
