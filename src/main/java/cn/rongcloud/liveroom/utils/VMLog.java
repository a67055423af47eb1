/*
 * Wraps RCLogger for this module: every tag gets the LMLog_ prefix, and the debug flag, on by
 * default, gates all output. A static initializer configures RCLogger once at class load with
 * debug level, the detail level current at that time, and a custom formatter. d logs at debug
 * level with the adjustable detail level. The e overloads log at error level with a fixed or
 * caller-chosen detail level, appending details taken from the several error types they accept.
 */
package cn.rongcloud.liveroom.utils;

import android.text.TextUtils;

import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.logger.RCLogger;
import com.logger.domain.LogInfo;
import com.logger.domain.StackInfo;
import com.logger.enums.DetailLevel;
import com.logger.enums.LogLevel;
import com.logger.log.LogFormater;

import io.rong.imlib.IRongCoreEnum;

public class VMLog {

    private static final String ZIP_FILE = "mapping.zip";
    private static final String TAG_PRE = "LMLog_";
    private static boolean debug = true;
    /**
     * Read on every d call, and setDetailLevel maps null back to msg. The static block passes only
     * the value held at class load to RCLogger.init.
     */
    private static DetailLevel detailLevel = DetailLevel.msg;

    static {
        RCLogger.init(LogLevel.d, detailLevel, 6, 10);
        RCLogger.setVersion("2.1.3");
        // Output is the message, a newline, device info plus a newline when present, then each
        // stack frame prefixed by three spaces.
        RCLogger.setLogFormat(new LogFormater<LogInfo>() {
            @Override
            public String onFormat(LogInfo logInfo) {
                StringBuilder builder = new StringBuilder();
                builder.append("");
                builder.append(logInfo.getMsg());
                builder.append("\n");
                if (logInfo.getDevice() != null) {
                    builder.append(logInfo.getDevice().toLog());
                    builder.append("\n");
                }
                if (logInfo.getStacks() != null) {
                    for (StackInfo s : logInfo.getStacks()) {
                        builder.append("   ");
                        builder.append(s.toLog());
                    }
                }
                return builder.toString();
            }
        });
    }

    public static void setDebug(boolean debug) {
        // When false, every d and e call returns without logging.
        VMLog.debug = debug;
    }

    public static void setDetailLevel(DetailLevel detailLevel) {
        VMLog.detailLevel = detailLevel == null ? DetailLevel.msg : detailLevel;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            RCLogger.log(LogLevel.d, TAG_PRE + tag, msg, detailLevel);
        }
    }

    public static void e(String tag, String msg, RCLiveError e) {
        if (debug) {
            // The error is serialized with JsonUtils; if that fails, the text after the colon is
            // empty.
            RCLogger.log(LogLevel.e, TAG_PRE + tag, msg + ": " + JsonUtils.toJson(e), DetailLevel.detailed);
        }
    }

    public static void e(String tag, String msg) {
        if (debug) {
            // This overload logs the tag with the LMLog_ prefix.
            RCLogger.log(LogLevel.e, TAG_PRE + tag, msg, DetailLevel.detailed);
        }
    }

    public static void e(String tag, String msg, DetailLevel level) {
        if (debug) {
            RCLogger.log(LogLevel.e, TAG_PRE + tag, msg, level);
        }
    }

    public static void e(String tag, String msg, RTCErrorCode e) {
        if (debug) {
            // Appends the code's value and reason and uses the strack detail level instead of
            // detailed.
            RCLogger.log(LogLevel.e, TAG_PRE + tag, msg + ": 【code】" + e.getValue() + " reason ：" + e.getReason(), DetailLevel.strack);
        }
    }

    public static void e(String tag, String msg, IRongCoreEnum.CoreErrorCode errorCode) {
        if (debug) {
            // Falls back to the enum constant's name when the message is null or empty.
            RCLogger.log(LogLevel.e, TAG_PRE + tag, msg + ": 【code】" + errorCode.code + " reason ："
                    + (TextUtils.isEmpty(errorCode.getMessage()) ? errorCode.name() : errorCode.getMessage()), DetailLevel.strack);
        }
    }

}
