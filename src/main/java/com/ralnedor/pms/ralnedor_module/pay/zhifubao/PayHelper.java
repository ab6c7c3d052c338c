/*
 * Runs a native Alipay payment from a server-issued order string and reports the outcome through a
 * PayListener. pay wraps the order in an RxJava chain. The blocking SDK call runs on the IO
 * scheduler and its result map becomes a PayResult. The status check and the listener call then
 * happen on the main thread. getInstance hands out one lazily created shared instance, and h5Pay
 * only opens a test web page activity.
 */
package com.ralnedor.pms.ralnedor_module.pay.zhifubao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.oneway.log.LogUtil;
import com.ralnedor.pms.ralnedor_module.pay.model.PayResult;
import com.ralnedor.pms.ralnedor_module.ui.ac.H5TestActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PayHelper {

    private static PayHelper PayHelper;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static PayHelper getInstance() {
        if (PayHelper == null) {
            PayHelper = new PayHelper();
        }
        return PayHelper;
    }

    private PayHelper() {}

    /**
     * 当我们使用支付宝原生方式付款的时候，需要请求后台，然后返回订单信息信息供我们传入调用支付宝的sdk来进行付款，本界面的orderInfo就是后台请求回的订单信息。
     * 微信同理
     *
     * @param ac        上下文
     * @param orderInfo 从服务器获取订单信息，客户端向支付宝发起请求，将支付宝返回数据发送给自己的服务器，自己的服务器才可以知道订单状态，千万不需要夹带身份信息和价格
     */
    public void pay(final Activity ac, String orderInfo, final PayListener l) {

        // Because observeOn comes before map, the map body, including the blocking payV2 call,
        // runs on an IO thread rather than the caller's.
        Observable.just(orderInfo)
                .observeOn(Schedulers.io()).map(new Function<String, PayResult>() {
            @Override
            public PayResult apply(String orderInfo) throws Exception {
                //&amp;改为&， wanliu20180506变为&timestamp
                orderInfo = orderInfo.replace("&amp;", "&").replace("wanliu20180506","&timestamp");
                LogUtil.i("orderInfo==>" + orderInfo);
                /**
                 * 步骤1：创建PayTask对象
                 */
                Map<String, String> result = null;
                // If creating the task or paying throws, the error is only printed and result
                // stays null. A PayResult is still built from it, and the chain carries on to the
                // status check.
                try {
                    PayTask alipay = new PayTask(ac);
                    /**
                     * 步骤2：发起支付
                     */
                    result = alipay.payV2(orderInfo, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                /**
                 * 步骤3：处理结果
                 */
                return new PayResult(result);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<PayResult>() {
                            @Override
                            public void accept(PayResult payResult) throws Exception {
                                // The status string picks the callback: 9000 goes to onPaySucceed,
                                // 6001 to onPayCancel, and any other value, including a null
                                // status, to onPayFail. Each callback is skipped when l is null.
                                String resultStatus = payResult.getResultStatus();
                                if (payResult == null) {
                                    if (l != null) {
                                        l.onPayFail();
                                    }
                                } else if (PayStatus.PAY_SUCESS_STATUS_CODE.equals(resultStatus)) {
                                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                                    if (l != null) {
                                        l.onPaySucceed(payResult);
                                    }
                                } else if (PayStatus.PAY_CANCEL.equals(resultStatus)) {// 支付取消
                                    if (l != null) {
                                        l.onPayCancel();
                                    }
                                } else {// 支付失败
                                    if (l != null) {
                                        l.onPayFail();
                                    }
                                }
                            }
                        }
                );
    }

    /**
     * demo  app的h5测试页
     */
    public void h5Pay(Activity ac) {
        // Opens H5TestActivity with a fixed page address under the extra key url.
        Intent intent = new Intent(ac, H5TestActivity.class);
        Bundle extras = new Bundle();
        String url = "http://m.taobao.com";
        extras.putString("url", url);
        intent.putExtras(extras);
        ac.startActivity(intent);
    }

    /**
     * Receives the outcome of pay, called on the main thread.
     */
    public interface PayListener {
        void onPayCancel();

        void onPaySucceed(PayResult payResult);

        void onPayFail();
    }

}
