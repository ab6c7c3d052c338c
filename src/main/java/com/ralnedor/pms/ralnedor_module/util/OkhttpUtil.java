/*
 * Sends url-encoded form POSTs through one OkHttpClient, created with the class and shared by all
 * calls. post enqueues the call and returns at once; the caller's Callback receives the response
 * or the failure.
 */
package com.ralnedor.pms.ralnedor_module.util;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Plain OkHttp form posts; the callback runs on OkHttp's thread.
 */
public class OkhttpUtil {

    private static final OkhttpUtil INSTANCE = new OkhttpUtil();
    private final OkHttpClient mClient = new OkHttpClient();

    public static OkhttpUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Posts the params as form fields; a null value is sent as an empty field.
     */
    public void post(String url, Map<String, ?> params, Callback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // String.valueOf turns numbers and booleans into text, so an Integer 5 is sent as
                // "5". A null params map sends an empty form.
                builder.add(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        mClient.newCall(request).enqueue(callback);
    }
}
