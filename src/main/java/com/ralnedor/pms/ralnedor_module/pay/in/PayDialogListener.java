/*
 * Callbacks from the payment dialog: closing it, or starting payment with a type and OrderInfo.
 */
package com.ralnedor.pms.ralnedor_module.pay.in;

import com.ralnedor.pms.ralnedor_module.bean.OrderInfo;

/**
 * 支付的dialog
 */
public interface PayDialogListener {
    void rightClose();

    void payStart(String type, OrderInfo orderInfo);
}
