/*
 * A lazily created singleton holds one OkHttpClient, so all requests share its connection and
 * thread pools. getBizToken and verify each build a multipart form and hand it to post. post
 * enqueues the form and turns the outcome into a single HttpRequestCallBack call: onSuccess with
 * the UTF-8 body on status 200, onFailure otherwise. Nothing is retried or cached, and callers
 * must switch back to the main thread before touching views.
 */
package com.ralnedor.pms.ralnedor_module.ui.live;

import android.content.Context;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The two form posts of the liveness flow: get a biz token for a detection, then verify the data
 * the detection produced. Answers come back on OkHttp's thread.
 */
public class HttpRequestManager {

    private static HttpRequestManager instance;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Synchronized so that two threads calling at the same time still get the same instance.
     */
    public static synchronized HttpRequestManager getInstance() {
        if (instance == null) {
            instance = new HttpRequestManager();
        }
        return instance;
    }

    /**
     * comparisonType 1 compares with the named ID card, 0 with imageRef (sent when not null).
     */
    public void getBizToken(Context context, String url, String sign, String signVersion, String livenessType,
                            int comparisonType, String idcardName, String idcardNum, String uuid, byte[] imageRef,
                            HttpRequestCallBack callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sign", sign)
                .addFormDataPart("sign_version", signVersion)
                .addFormDataPart("liveness_type", livenessType)
                .addFormDataPart("comparison_type", String.valueOf(comparisonType))
                .addFormDataPart("idcard_name", idcardName)
                .addFormDataPart("idcard_number", idcardNum)
                .addFormDataPart("uuid", uuid);
        // Added as a binary file part named image_ref1; when imageRef is null the form carries
        // only the text fields.
        if (imageRef != null) {
            body.addFormDataPart("image_ref1", "image_ref1",
                    RequestBody.create(MediaType.parse("application/octet-stream"), imageRef));
        }
        post(url, body.build(), callBack);
    }

    public void verify(Context context, String url, String sign, String signVersion, String bizToken, byte[] megliveData,
                       HttpRequestCallBack callBack) {
        // megliveData goes as a binary file part named meglive_data, next to the biz_token that an
        // earlier getBizToken answer supplied.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sign", sign)
                .addFormDataPart("sign_version", signVersion)
                .addFormDataPart("biz_token", bizToken)
                .addFormDataPart("meglive_data", "meglive_data",
                        RequestBody.create(MediaType.parse("application/octet-stream"), megliveData))
                .build();
        post(url, body, callBack);
    }

    private void post(String url, RequestBody body, final HttpRequestCallBack callBack) {
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No HTTP status exists here, so -1 marks the failure. String.valueOf turns a null
                // message into "null", and getBytes uses the platform charset.
                callBack.onFailure(-1, String.valueOf(e.getMessage()).getBytes());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read into memory. A missing body becomes an empty array, so
                // both branches receive non-null bytes.
                byte[] bytes = response.body() == null ? new byte[0] : response.body().bytes();
                // Only exactly 200 counts as success; any other status, other 2xx codes included,
                // goes to onFailure with the raw body.
                if (response.code() == 200) {
                    callBack.onSuccess(new String(bytes, "UTF-8"));
                } else {
                    callBack.onFailure(response.code(), bytes);
                }
            }
        });
    }
}
