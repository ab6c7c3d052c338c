/*
 * Receives a request's outcome: a parsed response on success, or a Volley error on failure.
 */
package com.cn.sj.base.http;

import com.mirero.volley.VolleyError;

public interface Callback<T> {

    void success(T response);

    void failure(VolleyError error);

}
