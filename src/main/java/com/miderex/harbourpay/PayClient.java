/*
 * Shared single instance that wraps the WeChat SDK client and the payment status request. The
 * first getInstance call creates the WeChat API from the Activity it is given, and later calls
 * ignore their argument. wxPay sends the built PayReq when WeChat is installed. Otherwise it shows
 * a toast and reports the failure to the one stored PayCallback. getPayResultStatus builds and
 * submits a RequestPayResultBuilder, and the reply goes to the caller's DataCallback.
 */
package com.miderex.harbourpay;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.miderex.harbourpay.wx.WXPayRequestBuilder;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mirero.rpc.http.callback.DataCallback;

public class PayClient {

    private static PayClient client;

    public static PayClient getInstance(Activity context) {
        // The context is used only when the instance is first created.
        if (client == null) {
            client = new PayClient(context);
        }
        return client;
    }

    IWXAPI wxClient;

    private PayClient(Activity context) {
        initWX(context);
    }

    private void initWX(Activity context) {
        wxClient = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        // The app id is registered with WeChat at creation time, and only if WeChat is present
        // then.
        if (wxClient.isWXAppInstalled()) {
            wxClient.registerApp("YOUR_WX_APP_ID");
        }
    }

    /**
     * Holds one callback at a time; setPayCallback replaces it, and wxPay skips the call when it
     * is null.
     */
    PayCallback mCallBack;

    interface PayCallback {
        void onStart(WXPayRequestBuilder builder);

        void onSuccess();

        void onFinish();

        void onFailed(String message);
    }

    public void setPayCallback(PayCallback callback) {
        this.mCallBack = callback;
    }

    public void wxPay(WXPayRequestBuilder builder, Activity context) {
        if (wxClient.isWXAppInstalled()) {
            wxClient.sendReq(builder.build());
        } else {
            Toast toast = Toast.makeText(context, "尚未安装微信，不能支付", Toast.LENGTH_SHORT);
            toast.show();
            // Records the shown toast with the GrowingIO agent.
            VdsAgent.showToast(toast);
            if (mCallBack != null) {
                mCallBack.onFailed("尚未安装微信，不能支付");
            }
        }
    }

    public void getPayResultStatus(@Nullable String payType, @NonNull String tradeNo, DataCallback<String> callback) {
        RequestPayResultBuilder requestBuilder = new RequestPayResultBuilder();
        requestBuilder.setPaymentId(payType).setTradeNo(tradeNo).setDataCallback(callback);
        // The request runs through the base request builder, and its String result reaches the
        // given callback.
        requestBuilder.build().submit();
    }

}
