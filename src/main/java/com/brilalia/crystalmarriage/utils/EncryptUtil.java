/*
 * Encrypts and decrypts UTF-8 strings with AES in ECB mode and PKCS5 padding, exchanging
 * ciphertext as standard Base64 text. Both directions build their key through keySpec, so text
 * round-trips only when the same key string is used.
 */
package com.brilalia.crystalmarriage.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 登录/改密请求体的 AES 加密。算法与密钥处理只在这里：
 * AES/ECB/PKCS5Padding，密钥取 UTF-8 字节，不足 16 字节时末尾补 0、超过时截取前 16 字节（AES-128），
 * 密文以标准 Base64（不换行）输出。服务端用同样的规则解密（见 decryptAES）。
 */
public class EncryptUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final int KEY_LENGTH = 16;

    private EncryptUtil() {
    }

    /**
     * 加密明文，返回 Base64 密文
     */
    public static String encryptAES(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(encrypted);
        } catch (GeneralSecurityException e) {
            // Checked crypto exceptions are rethrown unchecked, so callers need no try block; a
            // null data or key fails earlier with NullPointerException.
            throw new IllegalStateException("AES 加密失败", e);
        }
    }

    /**
     * 解密 encryptAES 的结果，返回明文
     */
    public static String decryptAES(String base64Data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
            // Malformed Base64 throws IllegalArgumentException from the decoder, outside the catch
            // below, while a wrong key usually surfaces as a padding failure that is wrapped.
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(base64Data));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES 解密失败", e);
        }
    }

    private static SecretKeySpec keySpec(String key) {
        // Arrays.copyOf pads with zero bytes or truncates to 16: the 5-byte key "abcde" gets 11
        // zero bytes appended, a 20-byte key keeps its first 16, and since length counts bytes, a
        // cut can split a multi-byte character.
        byte[] bytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), KEY_LENGTH);
        return new SecretKeySpec(bytes, "AES");
    }
}
