/*
 * Demo of PayHelper.pay: it sends the fixed testOrder string and reports the outcome through an
 * anonymous PayListener. That listener toasts and logs one of three results: success with its
 * PayResult, cancel, or failure.
 */
package com.ralnedor.pms.ralnedor_module.pay.zhifubao;

import android.app.Activity;

import com.ralnedor.pms.ralnedor_module.pay.model.PayResult;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.oneway.log.LogUtil;

public class TestPay {
    /**
     * Prebuilt order string that goToPay sends as it stands; nothing in this class builds or
     * alters it.
     */
    public static String testOrder = "charset=utf-8&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.01%22%2C%22subject%22%3A%22%E6%88%BF%E5%AD%90%E9%A2%84%E5%AE%9A%22%2C%22body%22%3A%22%E6%95%B4%E7%A7%9F-%E9%A2%84%E5%AE%9A%E8%B4%B9%E7%94%A8-0.01%E5%85%83-%E5%BC%A0%E4%B8%89%3A13800000000%22%2C%22out_trade_no%22%3A%22041525744269209%22%2C%22notify_url%22%3A%22http%3A%2F%2Ftest.pms.example%2Fv2%2Fali%2FaliPay%2FgetPayNotify%22%7D&method=alipay.trade.app.nativeAliPay&app_id=YOUR_APP_ID&sign_type=RSA2&version=1.0wanliu20180506=2018-05-08+09%3A51%3A09&sign=CZozn6PsnNkkydfRPV21SmjSa1BlmGk9ItUk1p0TeyAGYI5VEDlEw%2Fs9xIdq1WmTblMv%2F6OduKZlU2WfFWr06DNmEnywjahq7iwQSL6O9UviJBeCSzdFDCfqHitAzi0FNWt4gWT1rFLLfxfYUaNYdUTaoL8ti824rZ2E5bTbaJCd3a57U%2Bqey2PX1uJonoc10DjZttvIep2RjToJg7GlhOU8pZkMHhd035v%2BbuEC7JYBP4bArOLF%2BU1KTPovgR4HnNTNe2KDEVy%2BD7f8R3RZqRo%2FfcC%2B5AcMiPeb5990VvgrucJKA%2FxZWr5oIkk29ftPWpPbhz9eu2PX2PPZB0QE3A%3D%3D";


    public static void goToPay(Activity activity, String orderStr) {
        // A new listener is created for each call, so every payment gets its own callbacks.
        PayHelper.getInstance().pay(activity, testOrder, new PayHelper.PayListener() {
            @Override
            public void onPaySucceed(PayResult payResult) {
                UiUtil.Toast("支付成功");
                // Only the success callback receives a result object; its toString is written to
                // the log.
                LogUtil.i("onPaySucceed==>" + payResult.toString());
            }

            @Override
            public void onPayCancel() {
                UiUtil.Toast("支付取消");
                LogUtil.i("onPayCancel==>");
            }

            @Override
            public void onPayFail() {
                UiUtil.Toast("支付失败");
                LogUtil.i("onPayFail==>");
            }
        });
    }

}
