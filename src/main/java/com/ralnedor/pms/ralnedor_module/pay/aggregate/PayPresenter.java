/*
 * Runs the payment request behind the dialog. goToPay disables the submit button, checks the
 * PayInfo taken from the view, and picks one of four ApiServer calls according to bill versus
 * booking and PayHelper.isNative(). Native responses carry a CommonResult list that becomes an
 * Alipay sign or a WeChat request. H5 responses carry an OrderInfo that starts WeChat, Alipay or
 * UnionPay cloud quick pay. Each success path, error path and validation failure calls resetView
 * first, and errors are mapped from the response exception to a toast or a tip dialog.
 */
package com.ralnedor.pms.ralnedor_module.pay.aggregate;

import android.app.Activity;
import android.util.Log;

import com.cn.sj.business.home2.model.PayType;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.CommonResult;
import com.ralnedor.pms.ralnedor_module.bean.OrderInfo;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.pay.helper.PayHelper;
import com.ralnedor.pms.ralnedor_module.pay.in.IPayPresenter;
import com.ralnedor.pms.ralnedor_module.pay.in.IPayView;
import com.ralnedor.pms.ralnedor_module.pay.model.PayInfo;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipMsgDialog;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * @Description ----------真正的支付业务逻辑类-------------
 */

public class PayPresenter implements IPayPresenter {

    private Activity mContext;
    private IPayView mIPayView;

    /**
     * Holds the Activity for network calls and payment SDKs, and the view for reading data and
     * toggling the UI.
     */
    public PayPresenter(Activity context, IPayView view) {
        this.mContext = context;
        this.mIPayView = view;
    }

    /**
     * Drops both references; the presenter must not be used after this.
     */
    public void onDestroy() {
        mContext = null;
        mIPayView = null;
    }



    /**
     * description:调起支付(一站式支付)
     */
    @Override
    public void goToPay(boolean isBill, PayType payType) {
        // The button is disabled before the request branch, and every later outcome re-enables it
        // through resetView.
        mIPayView.setupView();
        if(isBill){//账单
            getBillOrderStr(payType.getType());
        }else{//预定
            getYuDingOrderStr(payType.getType());
        }
    }

    /**
     * description:获取预定plus版订单字符串
     */
    @Override
    public void getYuDingOrderStr(String payType) {
        // Booking needs house id, tenant name and phone; a missing one gives a toast and an
        // immediate reset with no network call.
        PayInfo payInfo=mIPayView.getPayInfo();
        if (payInfo == null || EmptyUtils.isEmpty(payInfo.getHouseId()) || EmptyUtils.isEmpty(payInfo.getZukeName()) || EmptyUtils.isEmpty(payInfo.getZukePhone())) {
            ToastUtil.getInstance().toastCentent("支付错误");
            mIPayView.resetView();
            return;
        }
        // PayHelper decides between a native SDK order and an H5 (OrderInfo) order; both variants
        // send the same booking fields.
        if (PayHelper.getInstance().isNative()) {//原生支付
            getNativeOrderStr(payType);
        } else {//h5支付
            getNoNativeOrderStr(payType);
        }

    }

    /**
     * description:获取账单1.0,2.0订单字符串
     */
    @Override
    public void getBillOrderStr(String payType) {

        PayInfo payInfo=mIPayView.getPayInfo();
        // Bill payments validate only the tenant name and the balance id string.
        if (payInfo== null || EmptyUtils.isEmpty(payInfo.getZukeName()) || EmptyUtils.isEmpty(payInfo.getTableBalanceIds())) {
            ToastUtil.getInstance().toastCentent("支付错误");
            mIPayView.resetView();
            return;
        }

        if (PayHelper.getInstance().isNative()) {//原生支付
            getNativeBillOrderStr(payType);
        } else {//h5支付
            getNoNativeBillOrderStr(payType);
        }
    }

    /**
     * description:获取账单1.0,2.0订单字符串
     */
    @Override
    public void getNativeBillOrderStr(String payType) {
        PayInfo payInfo=mIPayView.getPayInfo();
        // Native bill order; success and error go through the same handlers as the native booking
        // order.
        ApiServer.getZhangDan(mContext, payInfo.getZukeName(), payInfo.getTableBalanceIds(), payType, new DialogCallback<ResultObj<CommonResult>>() {

            @Override
            public void onSuccess(Response<ResultObj<CommonResult>> response) {
                parseNativeCallBack(payType, response);
            }

            @Override
            public void onError(Response<ResultObj<CommonResult>> response) {
                showTipsInfo(response);
            }
        });
    }
    /**
     * description:获取账单1.0,2.0订单字符串(h5)
     */
    @Override
    public void getNoNativeBillOrderStr(String payType) {
        PayInfo payInfo=mIPayView.getPayInfo();
        // H5 bill order; only the response body is handed to parseNoNativeCallBack.
        ApiServer.getNewZhangDan(mContext, payInfo.getZukeName(), payInfo.getTableBalanceIds(), payType, new DialogCallback<ResultObj<ListObjBean<OrderInfo>>>(mContext) {

            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<OrderInfo>>> response) {
                parseNoNativeCallBack(payType, response.body());
            }

            @Override
            public void onError(Response<ResultObj<ListObjBean<OrderInfo>>> response) {
                showTipsInfo(response);
            }
        });
    }

    /**
     * description:获取订单(原生支付)
     */
    @Override
    public void getNativeOrderStr(String payType) {
        PayInfo payInfo=mIPayView.getPayInfo();
        ApiServer.getPaymentOrder(mContext, payInfo.getHouseId(), payInfo.getZukeName(), payInfo.getZukePhone(),
                payInfo.getTime(), payInfo.getHouseShouDingId(), payType, new DialogCallback<ResultObj<CommonResult>>() {

                    @Override
                    public void onSuccess(Response<ResultObj<CommonResult>> response) {
                        parseNativeCallBack(payType, response);
                    }

                    @Override
                    public void onError(Response<ResultObj<CommonResult>> response) {
                        showTipsInfo(response);
                    }
                });
    }

    /**
     * description:获取订单(h5支付)
     */
    @Override
    public void getNoNativeOrderStr(String payType) {
        PayInfo payInfo=mIPayView.getPayInfo();
        ApiServer.getNewOrderString(mContext, payInfo.getHouseId(), payInfo.getZukeName(), payInfo.getZukePhone(), payInfo.getTime(), payInfo.getHouseShouDingId(), payType, new DialogCallback<ResultObj<ListObjBean<OrderInfo>>>(mContext) {

            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<OrderInfo>>> response) {
                parseNoNativeCallBack(payType, response.body());
            }

            @Override
            public void onError(Response<ResultObj<ListObjBean<OrderInfo>>> response) {
                showTipsInfo(response);
            }
        });
    }


    /**
     * description：错误信息提示
     */
    public void showTipsInfo(Response response) {
        // Re-enables submit before the message is chosen, so a failed request can be retried.
        mIPayView.resetView();
        Throwable e = response.getException();
        if (response != null) {
            e.printStackTrace();
        }
        // The exception type selects the message: connection failures, timeout, HTTP errors, JSON
        // parse errors, and a catch-all for everything else.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            ToastUtil.getInstance().toastCentent("网络链接失败,请链接网络!");
        } else if (e instanceof SocketTimeoutException) {
            ToastUtil.getInstance().toastCentent("网络链接超时!");
        } else if (e instanceof HttpException) {
            ToastUtil.getInstance().toastCentent("404!找不到服务器!");
        } else if (e instanceof IllegalStateException) {

            // An IllegalStateException message is shown as is. The two listed server messages (an
            // unpaid booking already pending, and online payment unsupported for the community)
            // get a confirm dialog instead of a toast.
            String tipsInfo = e.getMessage();
            if (!("您当前已预定一套房源尚未支付，支付完成后可预定其他房源，或20分钟后再预定其他房源".equals(tipsInfo)
                    || "当前社区不支持线上支付，请联系管家进行线下支付".equals(tipsInfo))) {
                ToastUtil.getInstance().toastCentent("" + tipsInfo);
            } else {
                TipMsgDialog tipMsgDialog = new TipMsgDialog(mContext, true);
                tipMsgDialog.setBtnName("确定").
                        setTipMsg(tipsInfo).showDialog();
            }

        } else if (e instanceof JsonSyntaxException) {
            ToastUtil.getInstance().toastCentent("解析错误!");
        } else {
            ToastUtil.getInstance().toastCentent("未知错误,请联系管理员!");
        }

    }

    /**
     * description：（api返回错误code做的处理）
     */
    private void parseNativeCallBack(String payType, Response<ResultObj<CommonResult>> response) {
        // The whole chain body, result, list is evaluated inside the try, so a null anywhere ends
        // in the generic pay_error toast.
        mIPayView.resetView();
        try {
            startUpNativePay(payType, response.body().getResult().getList());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.getInstance().toastCentent(R.string.pay_error);
        }
    }

    /**
     * description：（api返回错误code做的处理）
     */
    private void parseNoNativeCallBack(String payType, ResultObj<ListObjBean<OrderInfo>> body) {
        mIPayView.resetView();
        // Each level (body, result, list) is checked in turn; if any is empty, the button is
        // re-enabled and nothing else happens.
        if (EmptyUtils.isNotEmpty(body)) {
            ListObjBean<OrderInfo> zukeListBeanListObjBean = body.getResult();
            if (EmptyUtils.isNotEmpty(zukeListBeanListObjBean)) {
                OrderInfo orderInfo = zukeListBeanListObjBean.getList();
                if (EmptyUtils.isNotEmpty(orderInfo)) {
                    startUpNoNativePay(payType, orderInfo);
                }
            }
        }
    }


    /**
     * description：调起原生支付
     */
    @Override
    public void startUpNativePay(String payType, CommonResult.ListBean listBean) {
        // An empty list item means the order has no payment data, so nothing is launched and the
        // dialog stays open.
        if (EmptyUtils.isEmpty(listBean)) {
            ToastUtil.getInstance().toastCentent(R.string.pay_error);
            return;
        }
        // Only ZFB is matched here; every other type code, UnionPay included, goes to the WeChat
        // branch.
        if (payType.equals(PayType.ZFB.getType())) {
            if (EmptyUtils.isNotEmpty(listBean.zhifubao_sign)) {
                String sign = listBean.zhifubao_sign;
                PayHelper.getInstance().nativeAliPay(mContext, sign);
                mIPayView.closeView();
            } else {
                ToastUtil.getInstance().toastCentent(R.string.pay_error);
            }
        } else {
            // A failure inside the WeChat launch is caught and toasted, and closeView below still
            // runs, so the dialog closes either way.
            try {
                PayHelper.getInstance().nativeWxPay(mContext, listBean);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.getInstance().toastCentent(R.string.pay_error);
            }
            mIPayView.closeView();
        }
    }

    /**
     * description：调起H5支付
     */
    @Override
    public void startUpNoNativePay(String payType, OrderInfo orderInfo) {
        // The view is notified before the null check below, so the listener also receives a null
        // OrderInfo.
        mIPayView.startUpPay(payType, orderInfo);
        if (orderInfo == null) {
            ToastUtil.getInstance().toastCentent("数据错误");
            return;
        }

        // WeChat and Alipay need appPayRequest; if it is null, no payment app is started and no
        // message is shown.
        if (PayType.WX.getType().equals(payType)) {
            if (orderInfo.getAppPayRequest() != null) {
                PayHelper.getInstance().startWxpay(mContext, orderInfo.getAppPayRequest());
            }
        } else if (PayType.ZFB.getType().equals(payType)) {
            if (orderInfo.getAppPayRequest() != null) {
                // For Alipay, only the qrCode field of appPayRequest is passed to PayHelper.
                PayHelper.getInstance().startAliPay(mContext, orderInfo.getAppPayRequest().getQrCode());
            }
        } else if (PayType.YL.getType().equals(payType)) {
            Log.e("eeee222", "" + orderInfo.getTn());
            // UnionPay uses the order's tn value instead of appPayRequest. Unlike the native path,
            // the H5 path never calls closeView.
            PayHelper.getInstance().startCloudQuickPay(mContext, orderInfo.getTn());
        }

    }

}
