/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters, or an empty
 * string if MD5 is unavailable.
 */
package com.brilalia.crystalmarriage.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Md5 算法工具类  32位
 */
public class Md5Utils {

    /**
     * md5算法
     * @param str 要加密的字符串
     * @return 加密成功后的字符串
     */
    public static String md5(String str){
        try {
            MessageDigest digest = MessageDigest.getInstance("md5");
            // Bytes come from the platform default charset, so the hash of non-ASCII text depends
            // on that charset.
            byte[] bytes = digest.digest(str.getBytes());
            StringBuffer sb = new StringBuffer();

            for (byte b : bytes) {
                String s = Integer.toHexString(b & 0xff);
                // Pads single-digit hex so every byte yields two characters, e.g. 0x0a gives "a",
                // padded to "0a".
                if (s.length() == 1){
                    sb.append("0");
                }
                sb.append(s);
            }

            return sb.toString();

        }catch (NoSuchAlgorithmException e){
            e.printStackTrace();
            return "";
        }
    }
}
