/*
 * Static helpers that hand a payData string to a payment SDK. WeChat and Alipay go through
 * UnifyPayPlugin with channel codes "01" and "02". Cloud quick pay calls UPPayAssistEx.startPay in
 * production mode "00", and only if payData is not empty.
 */
package com.ralnedor.pms.ralnedor_module.pay.util;

import android.content.Context;
import android.util.Log;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.unionpay.UPPayAssistEx;

public class PayUtils {

    //微信支付
    public static void payWX(Context mContext, String payData) {
        // Any exception from the plugin is only printed here, so the caller gets no sign that the
        // request failed.
        try {
            UnifyPayRequest msg = new UnifyPayRequest();
            msg.payChannel = "01";
            msg.payData = payData;
            UnifyPayPlugin.getInstance(mContext).sendPayRequest(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //支付宝支付
    public static void payAliPay(Context mContext, String payData) {
        // Unlike payWX this has no try block, so an exception from the plugin reaches the caller.
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = payData;
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(msg);
    }


    //云闪付支付
    public static void payCloudQuickPay(Context mContext, String payData) {
        // Null or empty payData never reaches the SDK; the user sees a toast instead.
        if (EmptyUtils.isNotEmpty(payData)){
            try {
                //注意环境 (00-生产环境；01-测试环境)
                UPPayAssistEx.startPay(mContext, null, null, payData, "00");
                // The log line is written only after startPay returns without throwing.
                Log.d("test", "云闪付支付 tn = " + payData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            ToastUtil.getInstance().toastCentent("未知错误");
        }
    }



}
