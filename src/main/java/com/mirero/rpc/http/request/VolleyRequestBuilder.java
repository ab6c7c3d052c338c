/*
 * A single-method contract for anything that produces an ApiRequest.
 */
package com.mirero.rpc.http.request;

import com.mirero.rpc.http.volley.ApiRequest;

/**
 * volley的请求构建器
 */

public interface VolleyRequestBuilder {

    public ApiRequest build();
}
