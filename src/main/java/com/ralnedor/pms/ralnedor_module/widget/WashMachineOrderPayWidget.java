/*
 * Handles payment and cancellation of a washing-machine order for an Activity. showPayPop opens a
 * SelectPayMethodDialog, whose submit callback calls sendLoadPayOrderParamsRequest. The server
 * reply is parsed and, by the chosen type, goes to WeChat through IWXAPI or to Alipay on a worker
 * thread. mHandler is shared state set by showPayPop or the cancel request. Results reach the
 * caller as messages: 1006 carries the Alipay result map, and 1005 follows a successful cancel.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.cn.sj.business.home2.model.PayType;
import com.cn.sj.lib.share.Constants;
import com.ralnedor.pms.ralnedor_module.bean.OrderInfo;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.taidi.PayOrderRequestBean;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class WashMachineOrderPayWidget {
    private Activity mActivity;
    private SelectPayMethodDialog selectPayMethodDialog;

    /**
     * Created once with the WeChat app id; wxPay registers that id again before each request.
     */
    private IWXAPI mIWXAPI;

    /**
     * Replaced on each showPayPop or sendCancelWashMachineOrderRequest call; the Alipay thread and
     * the cancel reply post to whichever handler was set last.
     */
    private Handler mHandler;

    public WashMachineOrderPayWidget(Activity activity) {
        this.mActivity = activity;
        mIWXAPI = WXAPIFactory.createWXAPI(mActivity, Constants.getWxAppId(mActivity));
    }

    /**
     * Once the reference is cleared, setIsPlay does nothing until the next showPayPop.
     */
    public void closePayDialog() {
        if (selectPayMethodDialog != null) {
            selectPayMethodDialog.dismiss();
            selectPayMethodDialog = null;
        }
    }

    /**
     * Called with true after a server error or when WeChat is missing, so the user can submit
     * again.
     */
    public void setIsPlay(boolean flag) {
        if (selectPayMethodDialog != null) {
            selectPayMethodDialog.setSubmitEnable(flag);
        }
    }


    public void showPayPop(Handler mHandler, final PayOrderRequestBean requestBean) {
        this.mHandler = mHandler;
        selectPayMethodDialog = new SelectPayMethodDialog(mActivity, mHandler, requestBean);
        // The dialog's submit reaches sendLoadPayOrderParamsRequest through payOrderCallback.
        selectPayMethodDialog.setPayOrderCallback(payOrderCallback);
        selectPayMethodDialog.show();
        VdsAgent.showDialog((Dialog) selectPayMethodDialog);
    }


    public void sendLoadPayOrderParamsRequest(final PayOrderRequestBean payOrderRequestBean) {
        // Without a network nothing is sent, and no message or toast follows.
        if (NetUtil.isNetworkConnected(mActivity)) {
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", payOrderRequestBean.getId());
            map.put("money", payOrderRequestBean.getMoney());

            String value = "";
            // Maps the pay type to the server code: WX becomes "2", ZFB "1", and any other type
            // "". getType() must not be null.
            if (payOrderRequestBean.getType().equals(PayType.WX.getType())) {
                value = "2";
            } else if (payOrderRequestBean.getType().equals(PayType.ZFB.getType())) {
                value = "1";
            }
            map.put("type", value);

            // Only onSuccess is handled; the original type is passed on so the reply takes the
            // same branch.
            HarbourApiAsyncTask.loadPayOrderParams(mActivity, map, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    doLoadPayOrderParamsResponse(response, payOrderRequestBean.getType());
                }
            });
        }
    }

    private void doLoadPayOrderParamsResponse(Response<String> response, String type) {
        // An empty body is ignored. A non-empty err_code_des means the server refused: its text is
        // shown and submit is enabled again instead of paying.
        if (EmptyUtils.isNotEmpty(response.body())) {
            OrderInfo.AppPayRequestBean appPayRequestBean = JSONObject.parseObject(response.body(), OrderInfo.AppPayRequestBean.class);
            if(!TextUtils.isEmpty(appPayRequestBean.getErr_code_des())){
                ToastUtil.getInstance().toastCentent(appPayRequestBean.getErr_code_des(), mActivity);
                setIsPlay(true);
                return;
            }
            if (type.equals(PayType.WX.getType())) {
                wxPay(appPayRequestBean);
            } else if (type.equals(PayType.ZFB.getType())) {
                alipay(appPayRequestBean);
            }
        }
    }

    private void alipay(final OrderInfo.AppPayRequestBean payRequestBean) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread; true asks
                // the SDK to show its loading UI.
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(payRequestBean.getQrCode(), true);
                Message msg = new Message();
                msg.what = 1006;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void wxPay(OrderInfo.AppPayRequestBean payRequestBean) {
        // Without the WeChat app nothing is sent; the user gets a toast and submit is enabled
        // again.
        if (mIWXAPI.isWXAppInstalled()) {
            String appid = Constants.getWxAppId(mActivity);
            mIWXAPI.registerApp(appid);
            // Every field comes from the server reply. sendReq hands the request to WeChat, and
            // this class gets no result back.
            PayReq payReq = new PayReq();
            payReq.appId = payRequestBean.getAppid();
            payReq.partnerId = payRequestBean.getMch_id();
            payReq.nonceStr = payRequestBean.getNonce_str();
            payReq.packageValue = payRequestBean.getPackageValue();
            payReq.prepayId = payRequestBean.getPrepay_id();
            payReq.sign = payRequestBean.getSign();
            payReq.timeStamp = payRequestBean.getTimestamp();
            mIWXAPI.sendReq(payReq);
        } else {
            ToastUtil.getInstance().toastCentent("尚未安装微信，不能支付", mActivity);
            setIsPlay(true);
        }
    }

    /**
     * The dialog passes the request bean with the chosen pay type to this callback.
     */
    private SelectPayMethodDialog.PayOrderCallback payOrderCallback = new SelectPayMethodDialog.PayOrderCallback() {
        @Override
        public void payOrder(PayOrderRequestBean requestBean) {
            sendLoadPayOrderParamsRequest(requestBean);
        }
    };


    /**
     * 取消洗衣机订单请求
     */
    public void sendCancelWashMachineOrderRequest(String OrderId,Handler mHandler) {
        // The handler is stored only when online, so an offline call keeps the previous handler.
        if (NetUtil.isNetworkConnected(mActivity)) {
            this.mHandler=mHandler;
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", OrderId);

            HarbourApiAsyncTask.cancelWashMachineOrder(mActivity, map, new DialogCallback<ResultObj<String>>() {
                @Override
                public void onSuccess(Response<ResultObj<String>> response) {
                    doCancelWashMachineOrderResponse(response);
                }
            });
        }
    }

    private void doCancelWashMachineOrderResponse(Response<ResultObj<String>> response) {
        ResultObj<String> resultObj = response.body();
        if (EmptyUtils.isNotEmpty(resultObj)) {
            // Success is the status code string "200", after which message 1005 is sent with no
            // payload. Any other code shows the server's message as a toast.
            if ("200".equals(resultObj.getStatus().getCode())) {
                Message mesage = new Message();
                mesage.what=1005;
                mHandler.sendMessage(mesage);
            } else {
                ToastUtil.getInstance().toastCentent(resultObj.getStatus().getMsg());
            }
        }
    }
}
