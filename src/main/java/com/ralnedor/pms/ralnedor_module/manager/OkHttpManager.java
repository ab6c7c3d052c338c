/*
 * Sends form POST requests and routes the outcome to an HttpResponseListener. The parameters, plus
 * the stored user id and a fixed gcid, go into a single data field. Callers use getInstance, then
 * post, which reaches passParameter; that rebuilds the shared okHttpClient field and hands off to
 * toRequest, which sends through OkGo. toRequest_ sends through okHttpClient instead and relies on
 * passParameter having set it. Both paths use JsonUtil.getResultCode to choose onSuccess or
 * onFailure, then call onFinish and close the loading dialog when isShow is true.
 */
package com.ralnedor.pms.ralnedor_module.manager;

import android.content.Context;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.interfaces.HttpResponseListener;
import com.ralnedor.pms.ralnedor_module.util.DialogUtil;
import com.ralnedor.pms.ralnedor_module.util.JsonUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Okhttp请求Util
 */

public class OkHttpManager {
    //请求实例
    private static OkHttpManager httpManager = null;

    /**
     * 获取一个单例模式
     */
    public static OkHttpManager getInstance() {
        // Lazily creates the single instance; the second null check inside the lock stops two
        // threads that both passed the first check from each creating one.
        if (httpManager == null) {
            synchronized (OkHttpManager.class) {
                if (httpManager == null) {
                    httpManager = new OkHttpManager();
                }
            }
        }
        return httpManager;
    }

    /**
     * 请求使用的OkHttpClient
     **/
    private OkHttpClient okHttpClient;


    /**
     * Shorthand for the overload below with sort 0.
     */
    public OkHttpManager post(Context mContext, String url, Map map, boolean isShow, final HttpResponseListener responseListener) {
        return post(mContext, 0, url, map, isShow, responseListener);
    }

    /**
     * Returns this at once; the request finishes later and reports through the listener.
     */
    public OkHttpManager post(Context mContext, int sort, String url, Map map, boolean isShow, final HttpResponseListener responseListener) {
        passParameter(mContext, sort, url, map, isShow, responseListener);
        return this;
    }

    /**
     * 传递参数
     */
    public void passParameter(final Context mContext, int sort, String url, Map map, final boolean isShow, final HttpResponseListener responseListener) {
        //创建OkHttpClient对象

        okHttpClient = new OkHttpClient();
        // Replaces the client with one whose connect, write and read timeouts are 60 seconds each,
        // so toRequest_ always uses the client from the latest passParameter call.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        // The actual send goes through toRequest and OkGo, not through the client built above.
        toRequest(mContext, url, map, isShow, responseListener);
    }

    /**
     * post请求，直接使用OkHttpClient发送，参数放在表单的data字段中
     */
    public void toRequest_(final Context mContext, String url, Map map, final boolean isShow, final HttpResponseListener responseListener) {
        String dataJson = putDataJSON(map).toString();
        //POST参数构造RequestBody对象
        FormBody body = new FormBody.Builder().add("data", dataJson).build();
        final Request request = new Request.Builder().url(url).post(body).build();
        // okHttpClient is only assigned in passParameter, so that must have run at least once
        // before this method; enqueue runs the call off the calling thread.
        okHttpClient.newCall(request).enqueue(new Callback() {//创建Call到远程来接收的响应
            @Override
            public void onFailure(Call call, final IOException e) {
                //在这里对报错进行统一处理
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (responseListener != null) {
                            // Network failures report the fixed MSG_NET_ERROR text rather than the
                            // exception message, then onFinish, on the UI thread.
                            responseListener.onFailure(mContext.getString(R.string.MSG_NET_ERROR));
                            responseListener.onFinish();
                        }
                        if (isShow) {
                            DialogUtil.cancelLoading();
                        }
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's callback thread so no network read happens on
                // the UI thread; only the resulting string is passed across.
                final String responseText = response.body().string();
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //局部变量responseText加final修饰
                        try {
                            // If the result code check passes but there is no listener, control
                            // falls into the else branch, which also does nothing without a
                            // listener.
                            if (JsonUtil.getResultCode(mContext, responseText, isShow) && responseListener != null) {
                                responseListener.onSuccess(responseText);
                                responseListener.onFinish();
                            } else {
                                if (responseListener != null) {
                                    // A rejected result passes the server's status.msg to
                                    // onFailure; if the body is not JSON or lacks that path, the
                                    // catch shows DATA_EXCEPTION and only onFinish is called.
                                    String msg = new JSONObject(responseText).getJSONObject("status").getString("msg");
                                    responseListener.onFailure(msg);
                                    responseListener.onFinish();
                                }
                            }
                        } catch (Exception e) {
                            if (responseListener != null) {
                                ToastUtil.getInstance().toastCentent(R.string.DATA_EXCEPTION);
                                responseListener.onFinish();
                            }
                        } finally {
                            // Closes the loading dialog on every outcome of this branch; nothing
                            // in this class opens one.
                            if (isShow) {
                                DialogUtil.cancelLoading();
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * 网络请求  参数在body
     */
    public void toRequest(final Context mContext, String url, Map map, final boolean isShow, final HttpResponseListener responseListener) {
        // The map, with userId and gcid added by putDataJSON, becomes one JSON string sent as the
        // single form field data, so a map holding only page is posted as one data field whose
        // JSON holds page, userId and gcid.
        String dataJson = ZJson.toJSONMap(putDataJSON(map));
        Map dataMap = new HashMap();
        dataMap.put("data", dataJson);

        // Tagging with the context lets OkGo cancel this request together with others carrying the
        // same tag.
        OkGo.<String>post(url).tag(mContext).params(dataMap).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    // OkGo's onSuccess means the exchange completed; JsonUtil.getResultCode then
                    // decides whether the payload counts as a success for the listener.
                    if (JsonUtil.getResultCode(mContext, response.body(), isShow) && responseListener != null) {
                        responseListener.onSuccess(response.body());
                        responseListener.onFinish();
                    } else {
                        if (responseListener != null) {
                            // Same status.msg lookup as in toRequest_; a parse failure goes to the
                            // catch, which shows DATA_EXCEPTION and calls only onFinish.
                            String msg = new JSONObject(response.body()).getJSONObject("status").getString("msg");
                            responseListener.onFailure(msg);
                            responseListener.onFinish();
                        }
                    }
                } catch (Exception e) {
                    if (responseListener != null) {
                        ToastUtil.getInstance().toastCentent(R.string.DATA_EXCEPTION);
                        responseListener.onFinish();
                    }
                } finally {
                    if (isShow) {
                        DialogUtil.cancelLoading();
                    }
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                // A failed request gives the listener the fixed network error text and then
                // onFinish, and closes the dialog when isShow is set.
                super.onError(response);
                if (responseListener != null) {
                    responseListener.onFailure(mContext.getString(R.string.MSG_NET_ERROR));
                    responseListener.onFinish();
                }
                if (isShow) {
                    DialogUtil.cancelLoading();
                }

            }

        });
    }

    /**
     * 封装请求参数
     */
    public static Map putDataJSON(Map map) {
        // A null map is replaced by a new HashMap; otherwise the caller's own map gains userId
        // from MySharedPreferences and the fixed gcid, overwriting any values already under those
        // keys.
        if (map == null)
            map = new HashMap();
        map.put("userId", MySharedPreferences.getInstance().getUserId());
        map.put("gcid", "021137");
        return map;
    }

}
