/*
 * Declares the presenter side of payment: starting a payment with or without a card and a selected
 * PayType, fetching order strings for several order kinds keyed by a type string, and launching
 * the native or non-native payment.
 */
package com.ralnedor.pms.ralnedor_module.pay.in;

import com.cn.sj.business.home2.model.PayType;
import com.ralnedor.pms.ralnedor_module.bean.CommonResult;
import com.ralnedor.pms.ralnedor_module.bean.OrderInfo;

public interface IPayPresenter {
    /**
     * 开始支付
     */
    void goToPay(boolean isUseCard, PayType mSelectPayType);

    void getYuDingOrderStr(String type);

    void getNativeOrderStr(String type);

    void getNativeBillOrderStr(String type);

    void getNoNativeOrderStr(String type);

    void getNoNativeBillOrderStr(String type);

    void getBillOrderStr(String type);

    /**
     * Non-native launch: it takes an OrderInfo, while startUpNativePay takes a
     * CommonResult.ListBean.
     */
    void startUpNoNativePay(String zhifubao, OrderInfo shouJinOrderInfo);

    //这一个是原生的
    void startUpNativePay(String zhifubao, CommonResult.ListBean mListBean);


}
