/*
 * Formats amounts as text with exactly two decimals.
 */
package com.brilalia.crystalmarriage.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 直播相关的小工具
 */
public class LiveUtils {

    /**
     * 金额保留两位小数，四舍五入，例如 1.0888 得到 "1.09"
     */
    public static String getFormatNumber(double number) {
        DecimalFormat format = new DecimalFormat("0.00");
        // DecimalFormat defaults to HALF_EVEN, so 0.125 would give "0.12"; HALF_UP gives "0.13".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }
}
