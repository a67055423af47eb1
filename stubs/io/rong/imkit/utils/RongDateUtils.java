// Stand-in for the IM kit's time labels (io.rong.imkit.utils.RongDateUtils).
package io.rong.imkit.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RongDateUtils {

    /** 今天 "HH:mm"，昨天 "昨天 HH:mm"，今年 "MM-dd HH:mm"，更早 "yyyy-MM-dd" */
    public static String getConversationFormatDate(long time, Context context) {
        // The context is ignored and the label text is fixed Chinese, where the IM kit reads its
        // words from string resources.
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        Date date = new Date(time);
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        }
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        String clock = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        if (days == 0) {
            return clock;
        }
        if (days == 1) {
            return "昨天 " + clock;
        }
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date) + " " + clock;
    }
}
