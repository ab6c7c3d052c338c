/*
 * Builds the text to be signed from a parameter map.
 */
package com.cn.sj.common.utils;

import android.text.TextUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 签名原文：参数按 key 升序排列，拼成 "k1=v1&k2=v2"，空值参数不参与签名
     */
    public static String getSighStr(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        // The TreeMap copy orders keys by natural String order, which is case-sensitive, so "B"
        // sorts before "a"; a null key makes the copy throw. Example: {b=2, a=1, c=""} yields
        // "a=1&b=2", and an empty map yields "".
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            // The separator goes only before a pair that is kept, so skipped empty values never
            // leave "&&" or a leading "&". Keys and values are appended as they are, without URL
            // encoding.
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }
}
