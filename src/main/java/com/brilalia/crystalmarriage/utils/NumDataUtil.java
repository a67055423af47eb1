/*
 * Formats numeric strings for display, scaling values of at least 10,000 by 万 (10^4) or 亿 (10^8)
 * to two decimals. formatNumberWithUnit rounds half-up and appends the unit,
 * newFormatNumberWithUnit truncates and omits it, and getGreaterWan only reports whether scaling
 * applies. Both formatters pass the scaled value through showAmountHandle.
 */
package com.brilalia.crystalmarriage.utils;

import android.text.TextUtils;

import anet.channel.util.StringUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * 解析数字转换成 万、亿
 */

public class NumDataUtil {


    /**
     * Values below 10,000 come back as parsed; larger ones are divided, rounded half-up to two
     * places and suffixed, e.g. "123456" gives 12.3456, then 12.35, shown as "12.35万", and "10000"
     * gives 1.00, shown as "1万".
     */
    public static String formatNumberWithUnit(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0";
        }

        StringBuffer sb = new StringBuffer();
        BigDecimal wBigDecimal = new BigDecimal("10000");
        BigDecimal yBigDecimal = new BigDecimal("100000000");
        // Non-numeric text makes this constructor throw NumberFormatException; negatives fall into
        // the first branch and are returned unscaled.
        BigDecimal intB = new BigDecimal(number);

        String resultBigDecimal = "";
        String resultBigType = "";
        if (intB.compareTo(wBigDecimal) == -1) {
            sb.append(intB.toString());
        } else if ((intB.compareTo(wBigDecimal) == 0 || intB.compareTo(wBigDecimal) == 1)
                && intB.compareTo(yBigDecimal) == -1) {
            BigDecimal b = intB.divide(wBigDecimal);
            resultBigDecimal = b.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            resultBigType = "万";
        } else if (intB.compareTo(yBigDecimal) == 0 || intB.compareTo(yBigDecimal) == 1) {
            BigDecimal b = intB.divide(yBigDecimal);
            resultBigDecimal = b.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            resultBigType = "亿";
        }
        // Only the scaled branches set resultBigDecimal, so values below 10,000 skip this and keep
        // the echoed text.
        if (StringUtils.isNotBlank(resultBigDecimal)) {
            sb.append(showAmountHandle(resultBigDecimal)).append(resultBigType);
        }
        if (sb.length() == 0) {
            return "0";
        }
        return sb.toString();
    }


    /**
     * Same tiers as formatNumberWithUnit, but truncates toward zero and adds no unit, e.g.
     * "123456" gives 12.3456, cut to 12.34, shown as "12.34".
     */
    public static String newFormatNumberWithUnit(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0";
        }

        StringBuffer sb = new StringBuffer();
        BigDecimal wBigDecimal = new BigDecimal("10000");
        BigDecimal yBigDecimal = new BigDecimal("100000000");
        BigDecimal intB = new BigDecimal(number);

        String resultBigDecimal = "";
        if (intB.compareTo(wBigDecimal) == -1) {
            sb.append(intB.toString());
        } else if ((intB.compareTo(wBigDecimal) == 0 || intB.compareTo(wBigDecimal) == 1)
                && intB.compareTo(yBigDecimal) == -1) {
            BigDecimal b = intB.divide(wBigDecimal);
            resultBigDecimal = b.setScale(2, BigDecimal.ROUND_DOWN).toString();
        } else if (intB.compareTo(yBigDecimal) == 0 || intB.compareTo(yBigDecimal) == 1) {
            BigDecimal b = intB.divide(yBigDecimal);
            resultBigDecimal = b.setScale(2, BigDecimal.ROUND_DOWN).toString();
        }
        if (StringUtils.isNotBlank(resultBigDecimal)) {
            sb.append(showAmountHandle(resultBigDecimal)).append("");
        }
        if (sb.length() == 0) {
            return "0";
        }
        return sb.toString();
    }


    /**
     * True when the value is at least 10,000, in either tier; empty input and smaller values,
     * including negatives, give false.
     */
    public static  boolean getGreaterWan(String number){
        if (TextUtils.isEmpty(number)) {
            return false;
        }

        StringBuffer sb = new StringBuffer();
        BigDecimal wBigDecimal = new BigDecimal("10000");
        BigDecimal yBigDecimal = new BigDecimal("100000000");
        BigDecimal intB = new BigDecimal(number);

        String resultBigDecimal = "";
        if (intB.compareTo(wBigDecimal) == -1) {
            sb.append(intB.toString());
        } else if ((intB.compareTo(wBigDecimal) == 0 || intB.compareTo(wBigDecimal) == 1)
                && intB.compareTo(yBigDecimal) == -1) {
            BigDecimal b = intB.divide(wBigDecimal);
            resultBigDecimal = b.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            return true;
        } else if (intB.compareTo(yBigDecimal) == 0 || intB.compareTo(yBigDecimal) == 1) {
            BigDecimal b = intB.divide(yBigDecimal);
            resultBigDecimal = b.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            return true;
        }

        if (sb.length() == 0) {
            return false;
        }
        return false;


    }


    /**
     * Blank input yields "0". Otherwise the value goes through a double into the default locale's
     * NumberFormat without grouping, so trailing zeros drop ("1.00" becomes "1", "12.50" becomes
     * "12.5") and the decimal separator follows that locale.
     */
    public static String showAmountHandle(String amount) {
        if (StringUtils.isBlank(amount)) {
            return BigDecimal.ZERO.toString();
        }
        final NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return String.valueOf(nf.format(new BigDecimal(amount).doubleValue()));
    }




}
