/*
 * Builds tagged log entries and hands them to LogSplitUtil. Each public helper picks a source
 * prefix (A- app, L- lib), a kind suffix (-T task, -R result, -E error, -O operate, -S status) and
 * a level. It then calls report, which joins them as prefix + "Voice_" + tag + suffix, and write,
 * which forwards the format and parameters. Error helpers that take an RTCErrorCode go through
 * getCommonParams, which appends "code|desc" to the format and the code's value and reason to the
 * parameters. degradeLogLevel picks level 3 instead of 2 when a parameter matches an HTTP error
 * code.
 */
package cn.rongcloud.voiceroom.utils;

import android.text.TextUtils;
import android.util.Pair;

import cn.rongcloud.rtc.base.RTCErrorCode;

import io.rong.common.fwlog.LogSplitUtil;

import java.util.Arrays;

public class ReportUtil {

    /**
     * Pipe-separated key lists used as formats; the helpers line keys up with parameters in order,
     * as getCommonParams does by appending two keys and two values.
     */
    public static final String KEY_ROOMIDCODE = "roomId|code";
    public static final String KEY_CODE = "code";
    public static final String KEY_ROOMID = "roomId";

    private final static String PREFIX_VOICE = "Voice_";
    public final static String PREFIX_LIB = "L-";
    public final static String PREFIX_APP = "A-";
    public final static String PREFIX_PROTOCOL = "P-";
    public final static String SUFFIX_TASK = "-T";
    public final static String SUFFIX_RESULT = "-R";
    public final static String SUFFIX_ERROR = "-E";
    public final static String SUFFIX_OPERATE = "-O";
    public final static String SUFFIX_STATUS = "-S";
    public final static int CODE_SUCCESS = 0;


    public static void appTask(TAG tag, String message, Object... param) {
        report(PREFIX_APP, tag, SUFFIX_TASK, message, param);
    }

    public static void appTask(String tag, String message, Object... param) {
        report(PREFIX_APP, tag, SUFFIX_TASK, message, param);
    }

    /**
     * This overload treats msgFormat as the room id: it logs format "roomId|code" with parameters
     * (msgFormat, 0), so appRes(tag, "r1") gives ("r1", 0).
     */
    public static void appRes(TAG tag, String msgFormat) {
        appRes(tag,KEY_ROOMIDCODE,msgFormat,CODE_SUCCESS);
    }

    public static void appRes(TAG tag, String msgFormat, Object... param) {
        report(PREFIX_APP, tag, SUFFIX_RESULT, msgFormat, param);
    }

    public static void appRes(String tag, String msgFormat, Object... param) {
        report(PREFIX_APP, tag, SUFFIX_RESULT, msgFormat, param);
    }

    /**
     * The level comes from the code's own value, so HTTP timeout and HTTP error codes log at 3 and
     * all others at 2.
     */
    public static void appError(TAG tag, RTCErrorCode code, String msgFormat, Object... param) {
        Pair<String,Object[]> pair = getCommonParams(code,msgFormat,param);
        report(PREFIX_APP, tag, SUFFIX_ERROR, degradeLogLevel(code.getValue()), pair.first, pair.second);
    }

    /**
     * Uses the caller's level instead and resolves to appError(TAG, int, String, Object...) with
     * the extended format and parameters.
     */
    public static void appError(TAG tag, int level, RTCErrorCode code, String msgFormat, Object... param) {
        Pair<String,Object[]> pair = getCommonParams(code,msgFormat,param);
        appError(tag, level, pair.first, pair.second);
    }

    /**
     * Resolves to the (TAG, int, String) overload, which logs "code|desc" with the code's value
     * and reason at a level from degradeLogLevel.
     */
    public static void appError(TAG tag, RTCErrorCode code) {
        appError(tag, code.getValue(), code.getReason());
    }

    public static void appError(TAG tag, int level, RTCErrorCode code) {
        appError(tag, level, code.getValue(), code.getReason());
    }

    public static void appError(TAG tag, int code, String message) {
        report(PREFIX_APP, tag, SUFFIX_ERROR, degradeLogLevel(code), "code|desc", code, message);
    }

    public static void appError(TAG tag, int level, int code, String message) {
        report(PREFIX_APP, tag, SUFFIX_ERROR, level, "code|desc", code, message);
    }

    /**
     * The level is chosen by scanning the parameters for the HTTP error code values.
     */
    public static void appError(TAG tag, String message, Object... param) {
        report(PREFIX_APP, tag, SUFFIX_ERROR, degradeLogLevel(param),  message, param);
    }

    public static void appError(String tag, String message, Object... param) {
        report(PREFIX_APP, tag, SUFFIX_ERROR, degradeLogLevel(param),  message, param);
    }

    /**
     * With degrade false, the level falls back to report's default of 2 for errors; with true,
     * degradeLogLevel chooses it.
     */
    public static void appError(TAG tag,boolean degrade, String message, Object... param) {
        if(!degrade){
            report(PREFIX_APP, tag, SUFFIX_ERROR, message, param);
            return;
        }
        report(PREFIX_APP, tag, SUFFIX_ERROR, degradeLogLevel(param),  message, param);
    }

    /**
     * Compares each non-null parameter's string form with the decimal values of the two HTTP error
     * codes, so an Integer or a String holding the number both match. The first match returns 3;
     * otherwise, including for an empty array, it returns 2.
     */
    static private int degradeLogLevel(Object... params){
        for (Object param : params){
            if(param == null){
                continue;
            }
            String value = param.toString();
            if(value.equals(RTCErrorCode.RongRTCCodeHttpTimeoutError.getValue()+"") || value.equals(RTCErrorCode.RongRTCCodeHttpError.getValue()+"")){
                return 3;
            }
        }
        return 2;
    }

    public static void appError(TAG tag, int level, String message, Object... param) {
        report(PREFIX_APP, tag, SUFFIX_ERROR, level, message, param);
    }

    public static void appOperate(TAG tag, String message, Object... param) {
        report(PREFIX_APP, tag, SUFFIX_OPERATE, message, param);
    }

    public static void appStatus(TAG tag, String message, Object... param) {
        report(PREFIX_APP, tag, SUFFIX_STATUS, message, param);
    }
    public static void appStatus(String tag, String message, Object... param) {
        report(PREFIX_APP, tag, SUFFIX_STATUS, message, param);
    }

    /**
     * Logs key "code" with value 0, e.g. under "L-Voice_roomEventListener-T" for
     * VOICE_ROOM_EVENT_LISTENER.
     */
    public static void libTask(TAG tag) {
        report(PREFIX_LIB, tag, SUFFIX_TASK, KEY_CODE, CODE_SUCCESS);
    }

    public static void libTask(TAG tag, String message, Object... param) {
        report(PREFIX_LIB, tag, SUFFIX_TASK, message, param);
    }

    public static void libRes(TAG tag) {
        report(PREFIX_LIB, tag, SUFFIX_RESULT, KEY_CODE, CODE_SUCCESS);
    }

    /**
     * As in appRes, msgFormat is logged as the room id together with code 0.
     */
    public static void libRes(TAG tag, String msgFormat) {
        libRes(tag,KEY_ROOMIDCODE,msgFormat,CODE_SUCCESS);
    }

    public static void libRes(TAG tag, String msgFormat, Object... param) {
        report(PREFIX_LIB, tag, SUFFIX_RESULT, msgFormat, param);
    }

    /**
     * Fixed level 3, the same level degradeLogLevel picks for HTTP failures.
     */
    public static void libErrorW(TAG tag, RTCErrorCode error, String msgFormat, Object... param){
        Pair<String,Object[]> pair = getCommonParams(error,msgFormat,param);
        libError(tag,3,pair.first,pair.second);
    }

    public static void libError(TAG tag, RTCErrorCode error, String msgFormat, Object... param){
        Pair<String,Object[]> pair = getCommonParams(error,msgFormat,param);
        libError(tag,pair.first,pair.second);
    }

    public static void libError(TAG tag, String message, Object... param) {
        report(PREFIX_LIB, tag, SUFFIX_ERROR, message, param);
    }

    public static void libError(TAG tag, int level, String message, Object... param) {
        report(PREFIX_LIB, tag, SUFFIX_ERROR, level, message, param);
    }

    public static void libError(TAG tag,boolean degrade, String message, Object... param) {
       if(!degrade){
           libError(tag,message,param);
           return;
       }
        report(PREFIX_LIB, tag, SUFFIX_ERROR, degradeLogLevel(param), message, param);
    }

    public static void libStatus(TAG tag, String message, Object... param) {
        report(PREFIX_LIB, tag, SUFFIX_STATUS, message, param);
    }

    public static void libStatus(String tag, String message, Object... param) {
        report(PREFIX_LIB, tag, SUFFIX_STATUS, message, param);
    }

    /**
     * Without an explicit level, -E entries use 2 and every other kind uses 4.
     */
    public static void report(String library, TAG tag, String operate, String message, Object... param) {
        write(SUFFIX_ERROR.equals(operate) ? 2 : 4, library + PREFIX_VOICE + tag.getTag() + operate, message, param);
    }

    public static void report(String library, String tag, String operate, String message, Object... param) {
        write(SUFFIX_ERROR.equals(operate) ? 2 : 4, library + PREFIX_VOICE + tag + operate, message, param);
    }

    public static void report(String library, TAG tag, String operate, int level, String message, Object... param) {
        write(level, library + PREFIX_VOICE + tag.getTag() + operate, message, param);
    }

    public static void report(String library, String tag, String operate, int level, String message, Object... param) {
        write(level, library + PREFIX_VOICE + tag + operate, message, param);
    }

    /**
     * A null parameter array is replaced by a single empty string. An Exception thrown by the log
     * writer is printed and does not reach the caller.
     */
    private static void write(int level, String actionAndEvent, String message, Object... param) {
        try {
            if (param == null) {
                LogSplitUtil.write(level,actionAndEvent, message, "");
            } else {
                LogSplitUtil.write(level,actionAndEvent, message, param);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 把常用和rtcCode的参数添加进去
     */
    private static Pair<String,Object[]> getCommonParams(RTCErrorCode error, String msgFormat, Object... param){
        // "roomId" and "roomId|" both become "roomId|code|desc", and a null or empty format
        // becomes "code|desc".
        String msg = TextUtils.isEmpty(msgFormat)  ? "code|desc" : msgFormat+(msgFormat.endsWith("|")?"":"|")+"code|desc";
        Object[] args;
        if(param != null ){
            // Copies into an array two slots longer, so the code value and reason fill the last
            // two places: ("r1") becomes ("r1", value, reason).
            args = Arrays.copyOf(param,param.length+2);
        }else{
            args = new Object[2];
        }
        args[args.length-2] = error.getValue();
        args[args.length-1] = error.getReason();
        return Pair.create(msg,args);
    }

    /**
     * Each constant's string is the middle part of the log tag that report builds.
     */
    public enum TAG {

        VOICE_ROOM_EVENT_LISTENER("roomEventListener");

        private String tag;
        TAG(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }
}
