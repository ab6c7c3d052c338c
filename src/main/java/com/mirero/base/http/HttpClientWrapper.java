package com.mirero.base.http;

import android.net.http.AndroidHttpClient;

/**
 * Holds the platform's Apache HTTP client for the old-platform stack.
 */
public class HttpClientWrapper {

    private final AndroidHttpClient mClient;

    private HttpClientWrapper(AndroidHttpClient client) {
        mClient = client;
    }

    public static HttpClientWrapper newInstance(AndroidHttpClient client) {
        return new HttpClientWrapper(client);
    }
}
