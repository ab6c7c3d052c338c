/*
 * Adds this package's requests to the com.android.volley queue by passing their forwarding
 * wrapper. add returns the original request so the caller can keep it and cancel it.
 */
package com.mirero.volley;

import com.android.volley.Cache;
import com.android.volley.Network;

/**
 * The served Volley's request queue, taking this fork's requests as well.
 */
public class RequestQueue extends com.android.volley.RequestQueue {

    public RequestQueue(Cache cache, Network network, int threadPoolSize) {
        super(cache, network, threadPoolSize);
    }

    public <T> Request<T> add(Request<T> request) {
        add(request.forward());
        return request;
    }
}
