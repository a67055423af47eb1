/*
 * Builds tagged log entries and hands them to LogSplitUtil.write. Public methods pick a layer
 * prefix (app or lib) and a suffix for the kind of entry (task, result, error, operate or status),
 * then go through the report overloads. Those overloads join the pieces into a tag such as
 * A-Video_joinRtcRoom-E and choose a level: 2 for the error suffix, 4 otherwise, unless a level is
 * passed. Error variants that take an RTCErrorCode first append its value and reason to the
 * parameters through getCommonParams. Degrade variants lower the level to 3 for the two HTTP error
 * codes.
 */
package cn.rongcloud.liveroom.utils;

import android.text.TextUtils;
import android.util.Pair;

import cn.rongcloud.rtc.base.RTCErrorCode;

import io.rong.common.fwlog.LogSplitUtil;

import java.util.Arrays;

/**
 * 上报工具类
 */
public class ReportUtil {

    public static final String KEY_ROOMID = "roomId";
    /**
     * Desc strings name the params in order, joined by bars. The roomId shortcuts of appRes and
     * libRes pass this with the room id and CODE_SUCCESS.
     */
    public static final String KEY_ROOMIDCODE = "roomId|code";
    public static final String KEY_CODE = "code";
    /**
     * Prefixes and suffixes are concatenated around PREFIX_VOICE and the tag name in report. The
     * error suffix is also what selects level 2 there.
     */
    public static final String PREFIX_APP = "A-";
    public static final String PREFIX_LIB = "L-";
    public static final String PREFIX_PROTOCOL = "P-";
    public static final String SUFFIX_TASK = "-T";
    public static final String SUFFIX_RESULT = "-R";
    public static final String SUFFIX_ERROR = "-E";
    public static final String SUFFIX_OPERATE = "-O";
    public static final String SUFFIX_STATUS = "-S";
    private static final String PREFIX_VOICE = "Video_";
    public static final int CODE_SUCCESS = 0;

    // app task 表示应用层任务调度
    public static void appTask(TAG tag, String desc, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_TASK, desc, params);
    }

    public static void appTask(String tag, String desc, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_TASK, desc, params);
    }

    // app result 表示应用层任务调度结果，正常情况
    public static void appRes(TAG tag, String roomId) {
        // Resolves to the varargs appRes, logging desc roomId|code with the room id and 0 at level
        // 4, since the suffix is -R.
        appRes(tag, KEY_ROOMIDCODE, roomId, CODE_SUCCESS);
    }

    // app result 表示应用层任务调度结果，正常情况
    public static void appRes(TAG tag, String desc, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_RESULT, desc, params);
    }

    // app result 表示应用层任务调度结果，正常情况
    public static void appRes(String tag, String desc, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_RESULT, desc, params);
    }

    public static void appError(TAG tag, RTCErrorCode code, String desc, Object... params) {
        // The level comes from the code alone, because degradeLogLevel gets only its value as a
        // string: RongRTCCodeHttpTimeoutError or RongRTCCodeHttpError give 3, and any other code
        // gives 2. The logged params are the caller's plus the code's value and reason.
        Pair<String, Object[]> args = getCommonParams(code, desc, params);
        report(
                PREFIX_APP,
                tag,
                SUFFIX_ERROR,
                degradeLogLevel(code.getValue() + ""),
                args.first,
                args.second);
    }

    public static void appError(TAG tag, int level, RTCErrorCode code, String desc, Object... params) {
        Pair<String, Object[]> args = getCommonParams(code, desc, params);
        // Resolves to the int-level varargs overload, so the given level is used as is and not
        // degraded.
        appError(tag, level, args.first, args.second);
    }

    public static void appError(TAG tag, RTCErrorCode code) {
        // getValue returns an int, so this resolves to appError(tag, int, String), where that int
        // both decides the degraded level and is logged as the code.
        appError(tag, code.getValue(), code.getReason());
    }

    public static void appError(TAG tag, int level, RTCErrorCode code) {
        // An int code and a String after the level match the (TAG, int, int, String) overload, so
        // the level is kept and the code is logged separately.
        appError(tag, level, code.getValue(), code.getReason());
    }

    public static void appError(TAG tag, int level, String codeDesc) {
        // The int parameter is converted to a string for degradeLogLevel and also logged under
        // code. Passing the HTTP timeout code's value therefore yields level 3, and any other
        // value yields 2.
        report(PREFIX_APP, tag, SUFFIX_ERROR, degradeLogLevel(level + ""), KEY_CODE + "|desc", level, codeDesc);
    }

    public static void appError(TAG tag, int level, int code, String codeDesc) {
        report(PREFIX_APP, tag, SUFFIX_ERROR, level, KEY_CODE + "|desc", code, codeDesc);
    }

    public static void appError(TAG tag, String desc, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_ERROR, degradeLogLevel(params), desc, params);
    }


    public static void appError(String tag, String desc, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_ERROR, degradeLogLevel(params), desc, params);
    }

    /*
     * degrade 为 true 时按参数中的错误码决定日志级别。
     */
    public static void appError(TAG tag, boolean degrade, String desc, Object... params) {
        // Without degrade, the plain report overload is used, which picks level 2 from the -E
        // suffix.
        if (!degrade) {
            report(PREFIX_APP, tag, SUFFIX_ERROR, desc, params);
            return;
        }
        report(PREFIX_APP, tag, SUFFIX_ERROR, degradeLogLevel(params), desc, params);
    }

    /*
     * 若网络层，回调失败错误码为http error 及 http 超时错误，上报警告级别Log；其他错误上报error级别Log
     */
    private static int degradeLogLevel(Object... params) {
        // Checks each param, skipping nulls, and compares its toString with the two codes' values
        // as decimal strings, so an Integer and a String of the same number both match. The first
        // match returns 3 (warn); no match returns 2 (error).
        for (Object param : params) {
            if (param == null) {
                continue;
            }
            String codeStr = param.toString();
            if (codeStr.equals(RTCErrorCode.RongRTCCodeHttpTimeoutError.getValue() + "")
                    || codeStr.equals(RTCErrorCode.RongRTCCodeHttpError.getValue() + "")) {
                return 3;
            }
        }
        return 2;
    }

    /**
     * @param level 自定义日志级别：
     *              2=error、3=warn、4=info、5=debug
     */
    public static void appError(TAG tag, int level, String desc, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_ERROR, level, desc, params);
    }

    // app operate 表示开发者在调用接口时的参数
    public static void appOperate(TAG tag, String desc, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_OPERATE, desc, params);
    }

    //  app status 表示状态信息，用户操作或错误码
    public static void appStatus(TAG tag, String desc, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_STATUS, desc, params);
    }

    // app status 表示状态信息，用户操作或错误码
    public static void appStatus(String tag, String desc, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_STATUS, desc, params);
    }

    // 任务
    public static void libTask(TAG tag) {
        // The String after the suffix matches the desc overload, so this logs desc code with param
        // 0 at level 4.
        report(PREFIX_LIB, tag, SUFFIX_TASK, KEY_CODE, CODE_SUCCESS);
    }

    // 任务
    public static void libTask(TAG tag, String desc, Object... params) {
        report(PREFIX_LIB, tag, SUFFIX_TASK, desc, params);
    }

    // 结果
    public static void libRes(TAG tag) {
        report(PREFIX_LIB, tag, SUFFIX_RESULT, KEY_CODE, CODE_SUCCESS);
    }

    // 结果
    public static void libRes(TAG tag, String roomId) {
        // Same success shortcut as appRes, but with the lib prefix.
        libRes(tag, KEY_ROOMIDCODE, roomId, CODE_SUCCESS);
    }

    // 结果
    public static void libRes(TAG tag, String desc, Object... params) {
        report(PREFIX_LIB, tag, SUFFIX_RESULT, desc, params);
    }

    // rtc 错误
    public static void libErrorW(TAG tag, RTCErrorCode code, String desc, Object... params) {
        Pair<String, Object[]> args = getCommonParams(code, desc, params);
        // Fixed level 3 (warn) whatever the code, with the code's value and reason appended to the
        // params.
        libError(tag, 3, args.first, args.second);
    }


    // rtc 错误
    public static void libError(TAG tag, RTCErrorCode code, String desc, Object... params) {
        Pair<String, Object[]> args = getCommonParams(code, desc, params);
        // Goes through libError(TAG, String, Object...), so the level is 2 from the -E suffix.
        libError(tag, args.first, args.second);
    }

    // rtc 错误
    public static void libError(TAG tag, String desc, Object... params) {
        report(PREFIX_LIB, tag, SUFFIX_ERROR, desc, params);
    }

    /**
     * @param level 自定义日志级别：
     *              2=error、3=warn、4=info、5=debug
     */
    public static void libError(TAG tag, int level, String desc, Object... params) {
        report(PREFIX_LIB, tag, SUFFIX_ERROR, level, desc, params);
    }

    /*
     * degrade 为 true 时按参数中的错误码决定日志级别。
     */
    public static void libError(TAG tag, boolean degrade, String desc, Object... params) {
        if (!degrade) {
            libError(tag, desc, params);
            return;
        }
        // Same degrade rule as appError: 3 if any param matches an HTTP error code value,
        // otherwise 2.
        report(PREFIX_LIB, tag, SUFFIX_ERROR, degradeLogLevel(params), desc, params);
    }

    // 状态
    public static void libStatus(TAG tag, String desc, Object... params) {
        report(PREFIX_LIB, tag, SUFFIX_STATUS, desc, params);
    }

    // 状态
    public static void libStatus(String tag, String desc, Object... params) {
        report(PREFIX_LIB, tag, SUFFIX_STATUS, desc, params);
    }

    public static void report(
            String type, TAG tag, String suffix, String desc, Object... params) {
        // Exact string compare with the error suffix: -E gives 2 and every other suffix gives 4.
        // For PREFIX_LIB, tag beginPK and SUFFIX_RESULT, the composed tag is L-Video_beginPK-R.
        report("-E".equals(suffix) ? 2 : 4, type + PREFIX_VOICE + tag.getTag() + suffix, desc, params);
    }

    public static void report(
            String type, String tag, String suffix, String desc, Object... params) {
        report("-E".equals(suffix) ? 2 : 4, type + PREFIX_VOICE + tag + suffix, desc, params);
    }

    /**
     * @param level  自定义日志级别：
     *               2=error、3=warn、4=info、5=debug
     */
    public static void report(
            String type,
            TAG tag,
            String suffix,
            int level,
            String desc,
            Object... params) {
        // An explicit level replaces the suffix-based choice; the tag is composed the same way.
        report(level, type + PREFIX_VOICE + tag.getTag() + suffix, desc, params);
    }

    public static void report(
            String type,
            String tag,
            String suffix,
            int level,
            String desc,
            Object... params) {
        report(level, type + PREFIX_VOICE + tag + suffix, desc, params);
    }

    private static void report(int level, String tag, String desc, Object... params) {
        try {
            // A null params array, as when a single null is passed as the varargs, is replaced by
            // one empty-string argument.
            if (params == null) {
                LogSplitUtil.write(level, tag, desc, "");
            } else {
                LogSplitUtil.write(level, tag, desc, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加错误信息的公共参数<br/>
     * 在第一个参数添加 code|desc 信息<br/>
     * 在第二个参数可变参数添加 返回错误码和错误信息
     */
    private static Pair<String, Object[]> getCommonParams(RTCErrorCode code, String desc, Object... oldParams) {
        StringBuilder sb = new StringBuilder();
        // Desc join becomes join|code|desc, join| also becomes join|code|desc, and null or empty
        // becomes code|desc. This keeps one bar-separated name per param, with the two appended
        // values last.
        if (TextUtils.isEmpty(desc)) {
            sb.append("code|desc");
        } else {
            sb.append(desc);
            if (!desc.endsWith("|")) {
                sb.append("|code|desc");
            } else {
                sb.append("code|desc");
            }
        }
        String codeDesc = sb.toString();
        Object[] param;
        if (oldParams == null) {
            param = new Object[2];
        } else {
            // The new array is two slots longer and the caller's array is left unchanged. For
            // example, [roomId] becomes [roomId, code value, code reason], and a null array gives
            // just the two code entries.
            param = Arrays.copyOf(oldParams, oldParams.length + 2);
        }
        param[param.length - 2] = code.getValue();
        param[param.length - 1] = code.getReason();
        return Pair.create(codeDesc, param);
    }

    /**
     * Names placed in the middle of the composed tag by getTag; each constant's string equals its
     * own name.
     */
    public enum TAG {

        initRCRTCEngine("initRCRTCEngine"),
        reloadVideoView("reloadVideoView"),

        joinRtcRoom("joinRtcRoom"),
        handleBeginOrResumeLiveVideo("handleBeginOrResumeLiveVideo"),
        beginLiveVideo("beginLiveVideo"),
        resumeLiveVideo("resumeLiveVideo"),
        handleRoomInfoUpdate("handleRoomInfoUpdate"),
        loadKVAndJoinRtcRoom("loadKVAndJoinRtcRoom"),
        parseMixType("parseMixType"),
        onBroadcastJoined("onBroadcastJoined"),
        onAudienceJoined("onAudienceJoined"),
        unPrepare("unPrepare"),
        updateKv("updateKv"),
        beginPK("beginPK"),
        setMixType("setMixType"),
        quitPKWithNotify("quitPKWithNotify"),
        handleCommandMessage("handleCommandMessage"),
        handleSeatUpdate("handleSeatUpdate"),
        leaveLiveVideoIfNeeded("leaveLiveVideoIfNeeded"),
        synEnterSeat("synEnterSeat"),
        handleSeatInfoRemove("handleSeatInfoRemove"),

        releasePK("releasePK"),
        handleKVRemoveForPK("handleKVRemoveForPK"),

        customerBindVideoView("customerBindVideoView"),


        updateLayout("updateLayout"),
        setMixLayout("setMixLayout"),
        openCamera("openCamera"),

        attachParent("attachParent"),
        initRealSize("initRealSize"),
        videoInit("videoInit"),
        inflateCellView("inflateCellView"),
        unbindVideoView("unbindVideoView"),
        defaultBindVideoView("defaultBindVideoView"),
        switchCamera("switchCamera"),
        enableAudioIfNeed("enableAudioIfNeed"),
        enableVideoIfNeed("enableVideoIfNeed");

        private String tag;

        TAG(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }
}
