/*
 * Hashes the UTF-8 bytes of a string with SHA-1 and hex-encodes the digest.
 */
package com.cn.sj.business.advertise.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 of a UTF-8 string as 40 lower-case hex digits (the ad request sign).
 */
public class Sha1Util {

    public static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0–255 and %02x pads it to two digits, so -1
                // gives "ff" and 10 gives "0a"; the 20 digest bytes make 40 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
