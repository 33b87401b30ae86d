package com.xiang.yun.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Stand-in for the ad SDK's encoders: web-safe AES of an id and a SHA-256 signature of a request body. */
public class EncodeUtils {

    public static String encryptAesWeb(String text) throws Exception {
        return Base64.encodeToString(AESUtils.aes(text, "EncodeUtils"), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static String signRequestBody(String content) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
