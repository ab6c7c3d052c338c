/*
 * Two callbacks, and HttpRequestManager calls at most one of them per request, on a background
 * thread.
 */
package com.ralnedor.pms.ralnedor_module.ui.live;

/**
 * Answer of a liveness server request: the body on HTTP 200, else the status (-1 when the server
 * was not reached) and the body or error text.
 */
public interface HttpRequestCallBack {

    void onSuccess(String result);

    void onFailure(int httpCode, byte[] responseBody);
}
