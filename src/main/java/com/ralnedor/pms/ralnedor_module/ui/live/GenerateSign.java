/*
 * Builds a new signature string on every call from the key, the secret and two times. A fresh
 * random number makes each result differ, even for equal inputs.
 */
package com.ralnedor.pms.ralnedor_module.ui.live;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signature of the liveness server: raw = "a=apiKey&b=expireTime&c=currentTime&d=random",
 * sign = Base64(HmacSHA1(secret, raw) + raw).
 */
public class GenerateSign {

    /**
     * The arguments come as current then expire, but raw puts expireTime under b and currentTime
     * under c. Any failure, such as a missing algorithm, is only printed, and an empty string is
     * returned.
     */
    public static String appSign(String apiKey, String secret, long currentTime, long expireTime) {
        try {
            String raw = "a=" + apiKey + "&b=" + expireTime + "&c=" + currentTime + "&d=" + Math.abs(new Random().nextInt());
            Charset utf8 = Charset.forName("UTF-8");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(utf8), "HmacSHA1"));
            byte[] digest = mac.doFinal(raw.getBytes(utf8));
            byte[] rawBytes = raw.getBytes(utf8);
            // The 20-byte SHA-1 digest comes first, then raw. For example, raw
            // "a=k&b=200&c=100&d=7" is 19 bytes, which gives 39 bytes, and NO_WRAP Base64 turns
            // those into 52 characters on one line.
            byte[] signBytes = new byte[digest.length + rawBytes.length];
            System.arraycopy(digest, 0, signBytes, 0, digest.length);
            System.arraycopy(rawBytes, 0, signBytes, digest.length, rawBytes.length);
            return Base64.encodeToString(signBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
