/*
 * Copies the five public fields of a com.android.volley.NetworkResponse into this package's own
 * response type. Parsers and errors here then read status, body, headers and timing without
 * touching the library type.
 */
package com.mirero.volley;

import java.util.Map;

/**
 * Data and headers returned from the network, as the served Volley read them.
 */
public class NetworkResponse {

    public final int statusCode;

    public final byte[] data;

    public final Map<String, String> headers;

    public final boolean notModified;

    public final long networkTimeMs;

    public NetworkResponse(com.android.volley.NetworkResponse response) {
        statusCode = response.statusCode;
        data = response.data;
        headers = response.headers;
        notModified = response.notModified;
        networkTimeMs = response.networkTimeMs;
    }
}
