// Stand-in for the IM cloud SDK's full-link log writer (io.rong.common.fwlog.LogSplitUtil): the
// cloud log upload can't be had, so each record goes to android.util.Log.
package io.rong.common.fwlog;

import android.util.Log;

import java.util.Arrays;

public class LogSplitUtil {

    /**
     * @param level 日志级别：1 错误，2 警告，3 信息，其余为调试
     */
    public static void write(int level, String tag, String desc, Object... params) {
        String text = desc + (params == null || params.length == 0 ? "" : " " + Arrays.toString(params));
        switch (level) {
            case 1:
                Log.e(tag, text);
                break;
            case 2:
                Log.w(tag, text);
                break;
            case 3:
                Log.i(tag, text);
                break;
            default:
                Log.d(tag, text);
                break;
        }
    }
}
