/*
 * Wraps one private SharedPreferences file with typed put and get pairs. Every write opens its own
 * editor and uses apply, so readers see the value at once while the disk write happens in the
 * background.
 */
package com.brilalia.crystalmarriage.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储：所有键值保存在同一个 SharedPreferences 文件中，任何 Context 构建的实例读写同一份数据。
 * 未保存过的键读出默认值：字符串为 ""，数字为 0，布尔为 false。
 */
public class SPUtils {

    /**
     * SharedPreferences 文件名
     */
    public static final String FILE_NAME = "crystal_marriage_sp";

    private final SharedPreferences sp;

    public SPUtils(Context context) {
        // Uses the application context, so an instance that is kept around does not hold an
        // Activity.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * Reading a key that was stored under a different type throws ClassCastException, as
     * SharedPreferences does.
     */
    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * 清空全部存储（退出登录时使用）
     */
    public void clear() {
        // Removes every key in this file, not only the keys of one feature.
        sp.edit().clear().apply();
    }
}
