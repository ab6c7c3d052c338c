/*
 * Stands in for the qiniu PLDroid short-video SDK (com.qiniu.pili.droid.shortvideo, not served): told how an upload ended; a success carries the storage answer (with its "key").
 */
package com.qiniu.pili.droid.shortvideo;

import org.json.JSONObject;

public interface PLUploadResultListener {

    void onUploadVideoSuccess(JSONObject response);

    void onUploadVideoFailed(int statusCode, String error);
}
