/*
 * Declares the payment view: reset, close and set up its UI, start a payment of a given type, and
 * supply the PayInfo inputs.
 */
package com.ralnedor.pms.ralnedor_module.pay.in;

import com.ralnedor.pms.ralnedor_module.bean.OrderInfo;
import com.ralnedor.pms.ralnedor_module.pay.model.PayInfo;

/**
 * 支付的View
 *
 */
public interface IPayView {

    public void resetView();

    void closeView();

    public void setupView();

    public void startUpPay(String type, OrderInfo orderInfo);

    PayInfo getPayInfo();
}
