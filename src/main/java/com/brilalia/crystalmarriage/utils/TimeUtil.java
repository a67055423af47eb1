/*
 * Formats second counts as clock strings and Chinese-unit strings, builds a rich-text duration for
 * the myfont tag, compares times of day by parsing them onto the same default date, and formats
 * relative ages and countdown fields. getCurrentTime and getDateTime produce Dates that
 * isEffectiveDate can compare. The duration formatters are independent pure functions.
 */
package com.brilalia.crystalmarriage.utils;

import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时长与时间的格式化。时长参数的单位都是秒，除非另有说明。
 */
public class TimeUtil {

    /**
     * 每日活动时段比较用的格式：只保留时分秒，日期落在同一默认日
     */
    private static final String DAY_TIME_PATTERN = "HH:mm:ss";

    /**
     * 富文本时长里单位文字的样式，由 HtmlTagHandler("myfont") 解析
     */
    private static final String RW_UNIT_START = "<myfont color='#999999' size='30px'>";
    private static final String RW_UNIT_END = "</myfont>";

    private TimeUtil() {
    }

    /**
     * 时:分:秒，各两位，例：3725 → "01:02:05"。小时超过 99 时照常增长。
     */
    public static String formatSecond_HMS(long seconds) {
        // Hours are not reduced modulo 24, so 90000 gives "25:00:00".
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
    }

    /**
     * 中文时分秒，省去前面为 0 的单位，例：3725 → "1小时2分钟5秒"，65 → "1分钟5秒"，5 → "5秒"。
     */
    public static String formatSecond_ZH_HMS(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) {
            sb.append(h).append("小时");
        }
        // Once hours are shown, minutes always follow, so 3605 gives "1小时0分钟5秒". Seconds are
        // always appended, so 0 gives "0秒".
        if (h > 0 || m > 0) {
            sb.append(m).append("分钟");
        }
        sb.append(s).append("秒");
        return sb.toString();
    }

    /**
     * 中文时分，不显示秒，小时为 0 时省略，例：3725 → "1小时2分钟"，150 → "2分钟"。
     * 调用处对不足 60 秒的时长显示 "<1分钟"。
     */
    public static String formatSecond_BL_HMS(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        // Minutes always appear, so 59 gives "0分钟" and 3600 gives "1小时0分钟".
        return (h > 0 ? h + "小时" : "") + m + "分钟";
    }

    /**
     * 数据统计用的短格式时分，小时为 0 时省略，例：3725 → "1时2分"，150 → "2分"。
     */
    public static String formatSecond_Data(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        // Same rule as formatSecond_BL_HMS with short units, so 3600 gives "1时0分".
        return (h > 0 ? h + "时" : "") + m + "分";
    }

    /**
     * 数据统计用的短格式时分秒，省去前面为 0 的单位，例：3725 → "1时2分5秒"，65 → "1分5秒"。
     */
    public static String formatSecond_Data_HMS(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) {
            sb.append(h).append("时");
        }
        // As in formatSecond_ZH_HMS, 3605 gives "1时0分5秒".
        if (h > 0 || m > 0) {
            sb.append(m).append("分");
        }
        sb.append(s).append("秒");
        return sb.toString();
    }

    /**
     * 富文本时分：数字正常显示，单位放在 myfont 标签里以小号灰字显示，小时为 0 时省略。
     * 例：3725 → "1&lt;myfont ...&gt;小时&lt;/myfont&gt;2&lt;myfont ...&gt;分钟&lt;/myfont&gt;"。
     */
    public static String formatSecond_RW_HMS(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) {
            sb.append(h).append(RW_UNIT_START).append("小时").append(RW_UNIT_END);
        }
        // Minutes always appear, so 3600 produces a zero minutes part after the hour.
        sb.append(m).append(RW_UNIT_START).append("分钟").append(RW_UNIT_END);
        return sb.toString();
    }

    /**
     * 当前时刻的时分秒（日期部分被丢弃），与 getDateTime 的结果可直接比较
     */
    public static Date getCurrentTime() {
        SimpleDateFormat format = new SimpleDateFormat(DAY_TIME_PATTERN, Locale.CHINA);
        try {
            // Formatting and then parsing drops the date, so the result lies on the epoch date in
            // the default time zone, the same date getDateTime produces. The ParseException path
            // returns null.
            return format.parse(format.format(new Date()));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 把 "HH:mm:ss" 或 "HH:mm" 的活动时刻解析为同一默认日上的 Date；无法解析时返回 null
     */
    public static Date getDateTime(String time) {
        // The pattern is chosen by the number of colons: "08:30" uses HH:mm, "08:30:15" uses
        // HH:mm:ss, and any other count tries HH:mm:ss. time must not be null.
        String pattern = time.trim().split(":").length == 2 ? "HH:mm" : DAY_TIME_PATTERN;
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * nowTime 是否在 [startTime, endTime] 内，两端都算在内
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        if (nowTime == null || startTime == null || endTime == null) {
            return false;
        }
        long now = nowTime.getTime();
        // A window that crosses midnight, with start later than end, matches no time at all.
        return now >= startTime.getTime() && now <= endTime.getTime();
    }

    /**
     * 相对时间：1 分钟内 "刚刚"，1 小时内 "N分钟前"，1 天内 "N小时前"，30 天内 "N天前"，
     * 12 个月内 "N个月前"，再往前 "N年前"；未来的时间显示 "刚刚"。
     */
    public static String getTimeFormatText(Date date) {
        // date must not be null. A future date gives a negative diff and falls into "刚刚".
        long diff = System.currentTimeMillis() - date.getTime();
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        // A month is 30 days and a year is 12 such months, 360 days. So 45 days gives "1个月前" and
        // 400 days gives "1年前".
        long month = 30 * day;
        long year = 12 * month;
        if (diff < minute) {
            return "刚刚";
        }
        if (diff < hour) {
            return diff / minute + "分钟前";
        }
        if (diff < day) {
            return diff / hour + "小时前";
        }
        if (diff < month) {
            return diff / day + "天前";
        }
        if (diff < year) {
            return diff / month + "个月前";
        }
        return diff / year + "年前";
    }

    /**
     * 倒计时显示：diff 为剩余毫秒，分别写入天、时、分、秒（两位数字）
     */
    public static void liveDescCountTime(long diff, TextView tvDays, TextView tvHour, TextView tvMinutes, TextView tvSeconds) {
        // Truncates to whole seconds, unlike the rounding up in TimeCountDownTextView. 90061999 ms
        // gives 01 day, 01 hour, 01 minute and 01 second. Days may run past two digits.
        long totalSeconds = diff / 1000;
        long days = totalSeconds / (24 * 3600);
        long hours = totalSeconds % (24 * 3600) / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        tvDays.setText(String.format(Locale.CHINA, "%02d", days));
        tvHour.setText(String.format(Locale.CHINA, "%02d", hours));
        tvMinutes.setText(String.format(Locale.CHINA, "%02d", minutes));
        tvSeconds.setText(String.format(Locale.CHINA, "%02d", seconds));
    }
}
