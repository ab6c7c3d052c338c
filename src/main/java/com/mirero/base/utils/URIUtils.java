package com.mirero.base.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

public class URIUtils {

    /**
     * Adds the params to the url's query; a key already in the url gets the new value.
     */
    public static String putParamsToURL(String url, Map<String, ?> params) {
        return putParams(url, params, true);
    }

    /**
     * Adds the params to the url's query; a key already in the url keeps its value.
     */
    public static String putParamsToURLWithNoReplace(String url, Map<String, ?> params) {
        return putParams(url, params, false);
    }

    private static String putParams(String url, Map<String, ?> params, boolean replace) {
        if (TextUtils.isEmpty(url) || params == null || params.isEmpty()) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (replace && params.containsKey(name) && params.get(name) != null) {
                continue;
            }
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            if (!replace && uri.getQueryParameter(entry.getKey()) != null) {
                continue;
            }
            builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build().toString();
    }
}
