/*
 * Process-wide singleton that reads and rewrites PayConstants.PAY_MODE and launches payment SDK
 * calls. setPayType turns server flags into a mode, the isContains checks tell the dialog which
 * options that mode offers, and the start and native methods build requests for UnifyPayPlugin,
 * UPPayAssistEx, the WeChat IWXAPI or the Alipay PayTask. Native Alipay outcomes and a missing
 * WeChat app are reported as BusPayResult events on EventBus under PAY_RESULT_TAG; the other paths
 * hand control to their SDK and post nothing here.
 */
package com.ralnedor.pms.ralnedor_module.pay.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.cn.sj.business.home2.model.BusPayResult;
import com.cn.sj.business.home2.model.PayType;
import com.cn.sj.lib.share.Constants;
import com.ralnedor.pms.ralnedor_module.bean.CommonResult;
import com.ralnedor.pms.ralnedor_module.bean.OrderInfo;
import com.ralnedor.pms.ralnedor_module.pay.constans.PayConstants;
import com.ralnedor.pms.ralnedor_module.pay.constans.PayMode;
import com.ralnedor.pms.ralnedor_module.pay.constans.PayStatus;
import com.ralnedor.pms.ralnedor_module.pay.model.PayResult;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.oneway.log.LogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.simple.eventbus.EventBus;

public class PayHelper {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PayHelper instance;


    public static PayHelper getInstance() {
        if (instance == null) {
            instance = new PayHelper();
        }
        return instance;
    }

    private PayHelper() {
    }

    //判断当前模式是否为原生
    public boolean isNative() {
        // True for NATIVE_WXPAY (-2), NATIVE_ALIPAY (-1) and NATIVE (0); false for NO_INIT (999)
        // and every channel mode.
        return PayConstants.PAY_MODE.getType() <= PayMode.NATIVE.getType();
    }


    //切换支付模式
    public void switchPayMode() {
        // Cycles NATIVE → YL_ADN_YS → YS → NATIVE_ALIPAY → NATIVE_WXPAY → NATIVE. Any other mode,
        // such as YL_WX or NO_INIT, is left unchanged and the toast shows an empty title.
        String title = "";
        if (PayConstants.PAY_MODE.getType() == PayMode.NATIVE.getType()) {
            PayConstants.PAY_MODE = PayMode.YL_ADN_YS;
            title = "银联+银商";
        } else if (PayConstants.PAY_MODE.getType() == PayMode.YL_ADN_YS.getType()) {
            PayConstants.PAY_MODE = PayMode.YS;
            title = "银商";
        } else if (PayConstants.PAY_MODE.getType() == PayMode.YS.getType()) {
            PayConstants.PAY_MODE = PayMode.NATIVE_ALIPAY;
            title = "原生-支付宝";
        } else if (PayConstants.PAY_MODE.getType() == PayMode.NATIVE_ALIPAY.getType()) {
            PayConstants.PAY_MODE = PayMode.NATIVE_WXPAY;
            title = "原生-微信";
        } else if (PayConstants.PAY_MODE.getType() == PayMode.NATIVE_WXPAY.getType()) {
            PayConstants.PAY_MODE = PayMode.NATIVE;
            title = "原生-支付宝+微信";
        }
        ToastUtil.getInstance().toastCentent("切换到:  " + title);
        LogUtil.i("切换到: " + title);
    }


    //是否包含微信
    public boolean isContainsWx() {
        // True for six modes: NATIVE_WXPAY, NATIVE, YL_ADN_YS, YS, YS_WXPAY and YL_WX.
        int type = PayConstants.PAY_MODE.getType();
        return type == PayMode.NATIVE_WXPAY.getType() ||
                type == PayMode.NATIVE.getType() ||
                type == PayMode.YL_ADN_YS.getType() ||
                type == PayMode.YS.getType() ||
                type == PayMode.YS_WXPAY.getType() ||
                type == PayMode.YL_WX.getType();
    }

    //是否包含支付宝
    public boolean isContainsAlipay() {
        // True for six modes: NATIVE_ALIPAY, NATIVE, YL_ADN_YS, YS, YS_ALIPAY and YL_ALIPAY.
        int type = PayConstants.PAY_MODE.getType();
        return type == PayMode.NATIVE_ALIPAY.getType() ||
                type == PayMode.NATIVE.getType() ||
                type == PayMode.YL_ADN_YS.getType() ||
                type == PayMode.YS.getType() ||
                type == PayMode.YS_ALIPAY.getType() ||
                type == PayMode.YL_ALIPAY.getType();
    }

    //是否包含银联
    public boolean isContainsYl() {
        // True for four modes: YL_ADN_YS, YL_WX, YL_ALIPAY and YL.
        int type = PayConstants.PAY_MODE.getType();
        return type == PayMode.YL_ADN_YS.getType() ||
                type == PayMode.YL_WX.getType() ||
                type == PayMode.YL_ALIPAY.getType() ||
                type == PayMode.YL.getType();
    }

    //原生跳起支付宝
    public void nativeAliPay(Activity activity, String orderInfo) {

        // The map step runs on the io scheduler, so the PayTask call runs off the calling thread,
        // and the result is handled on the Android main thread.
        Observable.just(orderInfo)
                .observeOn(Schedulers.io())
                .map(new Function<String, PayResult>() {
                    @Override
                    public PayResult apply(String orderInfo) throws Exception {
                        // Turns HTML-escaped ampersands back into plain "&" before the string is
                        // sent to PayTask.
                        orderInfo = orderInfo.replace("&amp;", "&");
                        orderInfo = orderInfo.replace("wanliu20180506", "&timestamp");
                        LogUtil.i("orderInfo==>" + orderInfo);
                        // If payV2 throws, a PAY_FAIL event is posted here and a PayResult is
                        // still built from the null map.
                        Map<String, String> result = null;
                        try {
                            PayTask payTask = new PayTask(activity);
                            result = payTask.payV2(orderInfo, true);
                        } catch (Exception e) {
                            EventBus.getDefault().post(new BusPayResult(PayConstants.PAY_FAIL, PayType.WX), PayConstants.PAY_RESULT_TAG);
                            e.printStackTrace();
                        }
                        return new PayResult(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PayResult>() {
                    @Override
                    public void accept(PayResult payResult) throws Exception {
                        // Maps the status to an event: "9000" posts PAY_SUCCESS, "6001" posts
                        // PAY_CANCEL, and any other value posts PAY_FAIL, all under
                        // PAY_RESULT_TAG.
                        String resultStatus = payResult.getResultStatus();
                        if (payResult == null) {
                            EventBus.getDefault().post(new BusPayResult(PayConstants.PAY_FAIL, PayType.WX), PayConstants.PAY_RESULT_TAG);
                        } else if (PayStatus.PAY_SUCESS_STATUS_CODE.equals(resultStatus)) {
                            EventBus.getDefault().post(new BusPayResult(PayConstants.PAY_SUCCESS, PayType.WX), PayConstants.PAY_RESULT_TAG);
                        } else if (PayStatus.PAY_CANCEL.equals(resultStatus)) {
                            EventBus.getDefault().post(new BusPayResult(PayConstants.PAY_CANCEL, PayType.WX), PayConstants.PAY_RESULT_TAG);
                        } else {
                            EventBus.getDefault().post(new BusPayResult(PayConstants.PAY_FAIL, PayType.WX), PayConstants.PAY_RESULT_TAG);
                        }
                    }
                });


    }

    //原生跳起微信
    public void nativeWxPay(Context mContext, CommonResult.ListBean wxData) {
        // Uses the app's own WeChat id from Constants; the request fields come from the
        // server-side wxData.
        String wxAppId = Constants.getWxAppId(mContext);
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, wxAppId);
        if (api.isWXAppInstalled()) {
            api.registerApp(wxAppId);
            PayReq request = new PayReq();
            request.appId = wxData.appid;
            request.partnerId = wxData.mch_id;
            request.nonceStr = wxData.nonce_str;
            request.packageValue = "Sign=WXPay";
            request.prepayId = wxData.prepay_id;
            request.sign = wxData.sign;
            request.timeStamp = wxData.timestamp;
            api.sendReq(request); // 向微信发送请求
        } else {
            // Without the WeChat app no request is sent; subscribers get PAY_FAIL_NO_INSTALL.
            EventBus.getDefault().post(new BusPayResult(PayConstants.PAY_FAIL_NO_INSTALL, PayType.WX), PayConstants.PAY_RESULT_TAG);
        }
    }


    //银商 微信接口
    public void ylWXpay(Context mContext, String json) {
        // Sends the JSON on channel "01"; any exception while building or sending is printed and
        // swallowed.
        try {
            UnifyPayRequest msg = new UnifyPayRequest();
            msg.payChannel = "01";
            msg.payData = json;
            UnifyPayPlugin.getInstance(mContext).sendPayRequest(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //银商 支付宝接口
    public void ylAliPaypay(Context mContext, String json) {
        // Sends on channel "02"; unlike ylWXpay, exceptions reach the caller.
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = json;
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(msg);
    }


    //云闪付
    public void startCloudQuickPay(Context mContext, String tn) {
        // This toast appears before the tn check, so an empty tn produces it followed by a second
        // "未知错误" toast.
        ToastUtil.getInstance().toastCentent("正在调起银联支付...");
        if (EmptyUtils.isNotEmpty(tn)) {
            try {
                String mMode = "00";
                // Exceptions from UPPayAssistEx.startPay are printed and swallowed.
                UPPayAssistEx.startPay(mContext, null, null, tn, mMode);
                Log.d("test", "云闪付支付" + " tn = " + tn);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.getInstance().toastCentent("未知错误");
        }
    }


    //银商支付宝
    public void startAliPay(Context mContext, String qrCode) {
        if (EmptyUtils.isNotEmpty(qrCode)) {
            ToastUtil.getInstance().toastCentent("正在调起支付宝...");
            // Example: qrCode "abc" becomes {"qrCode":"abc"} by plain string concatenation.
            String json = "{\"qrCode\":\"" + qrCode + "\"}";
            ylAliPaypay(mContext, json);
        } else {
            ToastUtil.getInstance().toastCentent("未知错误");
        }

    }

    //银商微信支付
    public void startWxpay(Context mContext, OrderInfo.AppPayRequestBean data) {
        if (EmptyUtils.isNotEmpty(data)) {
            // Concatenates seven keys (package, appid, sign, partnerid, prepayid, noncestr,
            // timestamp) from the bean into a JSON string.
            String json = "{\"package\": \"" + data.getPackageX() + "\"," +
                    "\"appid\": \"" + data.getAppid() + "\"," +
                    "\"sign\": \"" + data.getSign() + "\"," +
                    "\"partnerid\": \"" + data.getPartnerid() + "\"," +
                    "\"prepayid\":\"" + data.getPrepayid() + "\"," +
                    "\"noncestr\": \"" + data.getNoncestr() + "\"," +
                    "\"timestamp\": \"" + data.getTimestamp() + "\"}";
            ylWXpay(mContext, json);
        } else {
            ToastUtil.getInstance().toastCentent("未知错误");
        }
    }

    //解析银联类型
    private void checkChinaumsType(String[] arr, int count) {
        // arr positions 0, 1 and 2 act as flags. With one flag set, they give YS_ALIPAY, YS_WXPAY
        // or YL in that order; with two set, YS, YL_ALIPAY or YL_WX; with three set, YL_ADN_YS.
        // Example: "1,0,1" gives count 2, and arr[0] and arr[2] match, so YL_ALIPAY. A count of 0
        // leaves the mode untouched.
        if (count == 1) {
            if (arr[0].equals("1")) {
                PayConstants.PAY_MODE = PayMode.YS_ALIPAY;
            } else if (arr[1].equals("1")) {
                PayConstants.PAY_MODE = PayMode.YS_WXPAY;
            } else if (arr[2].equals("1")) {
                PayConstants.PAY_MODE = PayMode.YL;
            }
        } else if (count == 2) {
            if (arr[0].equals("1") && arr[1].equals("1")) {
                PayConstants.PAY_MODE = PayMode.YS;
            } else if (arr[0].equals("1") && arr[2].equals("1")) {
                PayConstants.PAY_MODE = PayMode.YL_ALIPAY;
            } else if (arr[1].equals("1") && arr[2].equals("1")) {
                PayConstants.PAY_MODE = PayMode.YL_WX;
            }
        } else if (count == 3) {
            PayConstants.PAY_MODE = PayMode.YL_ADN_YS;
        }
    }

    //设置支付类型
    public void setPayType(int payType, String payChannelTypes) {
        // Resets to NO_INIT first, so payType 0 with an empty channel string, or an unknown
        // payType, leaves NO_INIT, which the dialog rejects.
        PayConstants.PAY_MODE = PayMode.NO_INIT;
        if (payType == 0) {
            if (!TextUtils.isEmpty(payChannelTypes)) {
                // Entries must equal "1" exactly to be counted; " 1" with a space is not.
                String[] arr = payChannelTypes.split(",");
                int count = 0;
                for (String i : arr) {
                    if (i.equals("1")) {
                        ++count;
                    }
                }
                checkChinaumsType(arr, count);
            }

        } else if (payType == 1) {
            PayConstants.PAY_MODE = PayMode.NATIVE_ALIPAY;
        } else if (payType == 2) {
            PayConstants.PAY_MODE = PayMode.NATIVE_WXPAY;
        } else if (payType == 3) {
            PayConstants.PAY_MODE = PayMode.NATIVE;
        }
    }


    //设置支付类型
    public void setPayType(int type) {
        // Same mapping as the two-argument overload, except that type 0 goes straight to YL_ADN_YS
        // without reading channel flags.
        PayConstants.PAY_MODE = PayMode.NO_INIT;
        if (type == 0) {
            PayConstants.PAY_MODE = PayMode.YL_ADN_YS;
        } else if (type == 1) {
            PayConstants.PAY_MODE = PayMode.NATIVE_ALIPAY;
        } else if (type == 2) {
            PayConstants.PAY_MODE = PayMode.NATIVE_WXPAY;
        } else if (type == 3) {
            PayConstants.PAY_MODE = PayMode.NATIVE;
        }
    }

}
