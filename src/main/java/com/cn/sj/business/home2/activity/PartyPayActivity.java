/*
 * Runs the payment for a party order on top of HarbourPayActivity. onCreate validates the order
 * extras, then loadData submits a pay request and passes the returned parameters to payByWX. The
 * outcome comes back as an int, either in a new intent's "wx" extra or through the
 * "pay_result_tag" event, and updateUserWithTag turns it into a toast plus either a status check
 * or close. The caller gets RESULT_OK from paySuccess and RESULT_CANCELED from close.
 */
package com.cn.sj.business.home2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.cn.sj.business.home2.pay.PartyPay;
import com.cn.sj.business.home2.request.party.PartyOrderPayRequestBuild;
import com.cn.sj.business.home2.utils.GsonUtil;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.miderex.harbourpay.HarbourPayActivity;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.base.utils.ToastUtils;
import com.mirero.rpc.http.callback.DataCallback;

import org.simple.eventbus.Subscriber;

public class PartyPayActivity extends HarbourPayActivity {
    String payNo;
    String tradeNo;
    String tradeCode;
    int payMoney;
    /**
     * The "wx" extra at launch, or -1 when it is absent; it only decides whether a failed
     * validation shows a toast.
     */
    private int payStatus;
    int type = 2; //2 = 微信支付

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, so it runs ahead of the extras
        // check and the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        payNo = getIntent().getStringExtra("payNo");
        payStatus = getIntent().getIntExtra("wx", -1);
        tradeCode = getIntent().getStringExtra("tradeCode");
        tradeNo = getIntent().getStringExtra("tradeNo");
        payMoney = getIntent().getIntExtra("payMoney", -1);
        // Example: a missing payMoney extra reads as -1 and fails the check, so the activity
        // finishes without ever setting a layout. The toast appears only when the intent carried
        // no "wx" extra.
        if (TextUtils.isEmpty(payNo) || TextUtils.isEmpty(tradeCode) || payMoney <= 0) {
            if (payStatus == -1) ToastUtils.showToast("支付參數不正确");
            finish();
            return;
        }
        setContentView(R.layout.activity_party_pay);
        loadData();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // A relaunch that carries the payment outcome goes through the same handler as the event
        // bus. A relaunch without a "wx" extra reads as -1 and closes the screen.
        updateUserWithTag(intent.getIntExtra("wx", -1));
    }

    @Override
    public void paySuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void payFailed(String message) {
        close();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Puts the window back to full opacity every time the screen starts.
        params.alpha = 1.0f;
        window.setAttributes(params);
    }

    @Subscriber(tag = "pay_result_tag")
    private void updateUserWithTag(int pay) {


        // Code 0 is success, 1 is cancel, 3 and -1 close without a toast here, and any other value
        // is a failure. Every branch except 0 ends in close.
        switch (pay) {
            case 0:
                ToastUtils.showToast("支付成功");
                loadPayStatus();
                break;
            case 3:
                // PayClient has already shown the toast.
                close();
                break;
            case -1:
                close();
                break;
            case 1:
                ToastUtils.showToast("支付取消");
                close();
                break;
            default:
                ToastUtils.showToast("支付失败");
                close();
                break;
        }
    }

    /**
     * On code 0 the screen stays open and asks the inherited getPayResultStatus about this order,
     * using payNo and tradeNo.
     */
    private void loadPayStatus() {
        getPayResultStatus(payNo, tradeNo);
    }

    /**
     * RESULT_CANCELED tells the caller the payment did not complete; payFailed and every failing
     * branch in this class end here.
     */
    private void close() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        PartyOrderPayRequestBuild build;
        build = new PartyOrderPayRequestBuild();
        // The amount is sent as a decimal string, so payMoney 1500 becomes "1500"; type picks the
        // payment method.
        build.setPayMethod(type)
                .setPayMoney(String.valueOf(payMoney))
                .setPayNo(payNo)
                .setThirdCode(tradeCode).setDataCallback(new DataCallback<String>() {

            @Override
            public void onDataCallback(String s) {
                if (!TextUtils.isEmpty(s)) {
                    PartyPay partyPay = GsonUtil.fromGson(PartyPay.class, s);
                    // The pay parameters are used only when the status is 200 and both data and
                    // payParam are present. Any other response, an empty body or a failed request
                    // shows the failure toast and closes.
                    if (partyPay.getStatus() == 200 && partyPay.getData() != null && partyPay.getData().getPayParam() != null) {
                        PartyPay.DataBean.PayParamBean paramBean = partyPay.getData().getPayParam();
                        PartyPayActivity.this.payByWX(paramBean.getNonce_str(), paramBean.getMch_id(), paramBean.getPrepay_id(), paramBean.getSign(), paramBean.getTimestamp());
                    } else {
                        ToastUtils.showToast("支付失败");
                        PartyPayActivity.this.close();
                    }

                } else {
                    ToastUtils.showToast("支付失败");
                    PartyPayActivity.this.close();
                }
            }

            @Override
            public void onFailCallback(BaseErrorCode code) {
                super.onFailCallback(code);
                ToastUtils.showToast("支付失败");
                PartyPayActivity.this.close();
            }
        }).build().submit();
    }


    Handler mHandler = new Handler();

}
