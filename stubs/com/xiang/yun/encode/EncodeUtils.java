package com.xiang.yun.encode;

import android.util.Base64;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

/** Stand-in for the ad SDK's encoders: web-safe AES of an id and a SHA-256 signature of a request body. */
public class EncodeUtils {

    public static String encryptAesWeb(String text) throws Exception {
        return Base64.encodeToString(AESUtils.aes(text, "EncodeUtils"), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static String signRequestBody(String content) {
        return Hashing.sha256().hashString(content, StandardCharsets.UTF_8).toString();
    }
}
