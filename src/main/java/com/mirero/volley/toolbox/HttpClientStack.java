/*
 * Extends BaseHttpStack and implements HttpStack, so the cast in BasicNetwork succeeds. Every
 * request is sent by a com.android.volley HurlStack built with its default constructor. No URL
 * rewriter or custom socket factory applies to these requests.
 */
package com.mirero.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.mirero.base.http.HttpClientWrapper;

import java.io.IOException;
import java.util.Map;

/**
 * The stack for platforms before HttpURLConnection was usable. The Apache client is gone from the
 * platform, so requests go through the served Volley's HttpURLConnection stack.
 */
public class HttpClientStack extends BaseHttpStack implements HttpStack {

    private final HttpClientWrapper mClient;
    private final com.android.volley.toolbox.HurlStack mDelegate = new com.android.volley.toolbox.HurlStack();

    public HttpClientStack(HttpClientWrapper client) {
        mClient = client;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // The response, the headers and any IOException or AuthFailureError come straight from the
        // delegate.
        return mDelegate.executeRequest(request, additionalHeaders);
    }
}
