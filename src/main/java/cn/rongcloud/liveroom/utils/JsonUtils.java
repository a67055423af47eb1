/*
 * Converts between objects and JSON through one shared Gson instance, printing and swallowing any
 * error it throws.
 */
package cn.rongcloud.liveroom.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        // Stays empty if Gson throws.
        String result = "";
        try {
            result = gson.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        // Null or empty input returns null, the same result as a failed parse, so callers cannot
        // tell the two apart.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        T result = null;
        try {
            result = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
