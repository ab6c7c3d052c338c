package com.cn.ixtero.base.request;

import com.mirero.rpc.http.request.GsonRequestBuilder;

/**
 * Base of the app's request builders over the Gson request builder.
 */
public abstract class BaseHttpRequestBuilder<T> extends GsonRequestBuilder<T> {
}
