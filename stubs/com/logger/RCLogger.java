// Stand-in for the com.logger logging library (com.logger.RCLogger): builds a record for each call,
// with the device line and the caller's stack as the detail level asks, formats it with the set
// formatter, and writes it to logcat at or above the level set in init.
package com.logger;

import android.util.Log;

import com.logger.domain.DeviceInfo;
import com.logger.domain.LogInfo;
import com.logger.domain.StackInfo;
import com.logger.enums.DetailLevel;
import com.logger.enums.LogLevel;
import com.logger.log.LogFormater;

import java.util.ArrayList;
import java.util.List;

public class RCLogger {
    private static LogLevel minLevel = LogLevel.d;
    private static DetailLevel defaultDetail = DetailLevel.msg;
    private static int stackOffset = 0;
    private static int stackCount = 10;
    private static String version = "";
    private static LogFormater<LogInfo> formater;

    private RCLogger() {
    }

    /**
     * @param stackOffset frames to skip, counted from the thread's top frame, to reach the caller
     * @param stackCount  how many caller frames a record keeps at most
     */
    public static void init(LogLevel level, DetailLevel detailLevel, int stackOffset, int stackCount) {
        RCLogger.minLevel = level == null ? LogLevel.d : level;
        RCLogger.defaultDetail = detailLevel == null ? DetailLevel.msg : detailLevel;
        RCLogger.stackOffset = Math.max(0, stackOffset);
        RCLogger.stackCount = Math.max(0, stackCount);
    }

    public static void setVersion(String version) {
        RCLogger.version = version == null ? "" : version;
    }

    public static void setLogFormat(LogFormater<LogInfo> formater) {
        RCLogger.formater = formater;
    }

    public static void log(LogLevel level, String tag, String msg, DetailLevel detail) {
        if (level == null || level.ordinal() < minLevel.ordinal()) {
            return;
        }
        if (detail == null) {
            detail = defaultDetail;
        }
        DeviceInfo device = detail == DetailLevel.detailed ? new DeviceInfo(version) : null;
        List<StackInfo> stacks = null;
        if (detail != DetailLevel.msg) {
            stacks = new ArrayList<>();
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            for (int i = stackOffset; i < trace.length && stacks.size() < stackCount; i++) {
                stacks.add(new StackInfo(trace[i]));
            }
        }
        LogInfo info = new LogInfo(msg, device, stacks);
        LogFormater<LogInfo> f = formater;
        String text = f == null ? msg : f.onFormat(info);
        Log.println(level == LogLevel.e ? Log.ERROR : Log.DEBUG, tag, text == null ? "" : text);
    }
}
