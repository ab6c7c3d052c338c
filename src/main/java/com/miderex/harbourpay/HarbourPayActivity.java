/*
 * Base activity for payment screens, leaving subclasses only the two result hooks. On create it
 * makes itself the callback of the shared PayClient and registers on the EventBus, and it
 * unregisters on destroy. payByWX packs the order fields from the server into a
 * WXPayRequestBuilder and passes it to PayClient, which either opens WeChat or reports back
 * through onFailed. onFailed reposts that failure as an event. getPayResultStatus asks the backend
 * whether a trade was paid and turns the reply into a call to paySuccess or payFailed.
 */
package com.miderex.harbourpay;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.miderex.harbourpay.wx.WXPayRequestBuilder;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.rpc.http.callback.DataCallback;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Base for pay screens. Subclasses only supply paySuccess and payFailed. Of the PayCallback
 * methods only onFailed (WeChat not installed) is handed on, as PAY_FAIL_NO_INSTALL on
 * PAY_RESULT_TAG.
 */
public abstract class HarbourPayActivity extends Activity implements PayClient.PayCallback {

    /**
     * Result codes sent as the EventBus payload under PAY_RESULT_TAG, so the subscriber can tell
     * success, cancel and failure apart.
     */
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_CANCEL = 1;
    public static final int PAY_FAIL = 2;
    /**
     * 无法调起支付
     */
    public static final int PAY_FAIL_NO_INSTALL = 3;
    public static final String PAY_RESULT_TAG = "pay_result_tag";
    public static final String BILL_PAY_REFRESH_TAG = "bill_pay_refresh_tag";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PayClient is a single shared instance holding one callback, so the most recently created
        // pay activity is the one that receives onFailed.
        PayClient.getInstance(this).setPayCallback(this);
        // WXPayEntryActivity posts the WeChat result on PAY_RESULT_TAG to the subclass's @Subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void payByWX(String noncestr, String partnerId, String prepayId, String sign, String timeStamp) {
        WXPayRequestBuilder builder = new WXPayRequestBuilder();
        builder.setNonceStr(noncestr)
                .setPartnerId(partnerId)
                .setPrepayId(prepayId)
                .setSign(sign)
                .setTimeStamp(timeStamp);
        PayClient.getInstance(this).wxPay(builder, this);
    }

    /**
     * Public entry point; the backend reply is delivered later on the callback below, not returned
     * from this call.
     */
    public void getPayResultStatus(String payType, String tradeNo) {
        payResultStatus(payType, tradeNo);
    }

    private void payResultStatus(String payType, String tradeNo) {
        PayClient.getInstance(this).getPayResultStatus(payType, tradeNo, new DataCallback<String>() {
            @Override
            public void onDataCallback(String data) {
                // Only a non-empty body holding an int "status" of 200 counts as paid: for
                // example, {"status":200} gives paySuccess, while {"status":500}, a body without
                // "status", bad JSON, an empty body and a request error all end in payFailed with
                // the same message.
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int status = jsonObject.getInt("status");
                        if (status == 200) {
                            paySuccess();
                        } else {
                            payFailed("服务器数据错误");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        payFailed("服务器数据错误");
                    }
                } else {
                    payFailed("服务器数据错误");
                }

            }

            @Override
            public void onFailCallback(BaseErrorCode error) {
                // The base DataCallback handling runs first, before the subclass is told of the
                // failure.
                super.onFailCallback(error);
                payFailed("服务器数据错误");
            }
        });
    }

    /**
     * Empty on purpose: of the PayCallback methods, PayClient is shown calling only onFailed.
     */
    @Override
    public void onStart(WXPayRequestBuilder builder) {

    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailed(String message) {
        // The message text is dropped; only the int code travels on the bus.
        EventBus.getDefault().post(PAY_FAIL_NO_INSTALL, PAY_RESULT_TAG);
    }

    /**
     * 支付成功
     */
    public abstract void paySuccess();

    /**
     * 支付失败
     */
    public abstract void payFailed(String message);

}
