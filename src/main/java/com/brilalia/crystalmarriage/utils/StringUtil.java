/*
 * Formats counts for display, switching to units of ten thousand from 10000.
 */
package com.brilalia.crystalmarriage.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串格式化。
 */
public class StringUtil {

    private StringUtil() {
    }

    /**
     * 数量转“万”：不足 10000 原样显示；10000 及以上除以 10000，保留一位小数（向下取，不多报），
     * 小数为 0 时省略。例：9999 → "9999"，10000 → "1万"，12345 → "1.2万"，19999 → "1.9万"。
     */
    public static String toWan3(long num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        // toPlainString keeps whole values readable: 100000 divides to 10.0, stripTrailingZeros
        // turns that into 1E+1, and it prints as "10万".
        BigDecimal wan = BigDecimal.valueOf(num)
                .divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN)
                .stripTrailingZeros();
        return wan.toPlainString() + "万";
    }
}
