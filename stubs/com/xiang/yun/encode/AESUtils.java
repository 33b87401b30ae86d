package com.xiang.yun.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Stand-in for the ad SDK's AES helper: AES over a key of its own, Base64 out. */
public class AESUtils {

    static byte[] aes(String text, String keySeed) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(keySeed.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"));
        return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String encrypt(String text) throws Exception {
        return Base64.encodeToString(aes(text, "AESUtils"), Base64.NO_WRAP);
    }
}
