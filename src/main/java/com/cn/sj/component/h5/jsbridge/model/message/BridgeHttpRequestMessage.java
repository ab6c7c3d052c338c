/*
 * HTTP request description with read-only getters; isPost reads the type field and getDataMap
 * turns the form-style data string into a map.
 */
package com.cn.sj.component.h5.jsbridge.model.message;

import android.text.TextUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class BridgeHttpRequestMessage implements Serializable {

    private String url;

    private String type;

    private String data;

    private boolean cache;

    private boolean encrypt;

    private boolean https;

    private boolean cookie;

    private boolean devInfo;

    public boolean isCache() {
        return cache;
    }

    public boolean isCookie() {
        return cookie;
    }

    public String getData() {
        return data;
    }

    public boolean isDevInfo() {
        return devInfo;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public boolean isHttps() {
        return https;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Only the exact lowercase "post" counts; "POST", an empty type or a null type all mean not
     * POST.
     */
    public boolean isPost() {
        return !TextUtils.isEmpty(type) && type.equals("post");
    }

    /**
     * Splits on "&" and then "=": "a=1&b=x%20y" gives {a=1, b=x y}; a null or empty data string
     * gives an empty map.
     */
    public Map getDataMap() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(data)) {
            String kv[] = data.split("&");
            if (kv != null && kv.length > 0) {
                for (int i = 0; i < kv.length; i++) {
                    // Pairs that do not split into exactly two parts are dropped, such as "flag",
                    // "a=b=c", or "a=" (the trailing empty part is discarded).
                    String[] item = kv[i].split("=");
                    if (item != null && 2 == item.length) {
                        try {
                            // Each side is trimmed, then decoded as UTF-8, so "+" becomes a space;
                            // a repeated key keeps its last value.
                            map.put(URLDecoder.decode(item[0].trim(), "UTF-8"), URLDecoder.decode(item[1].trim(), "UTF-8"));
                        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return map;
    }
}
