/*
 * Shared payment result codes, the EventBus tags used to deliver results, and the mutable global
 * payment mode.
 */
package com.ralnedor.pms.ralnedor_module.pay.constans;

public class PayConstants {
    public static final String PAY_RESULT_TAG = "pay_result_tag"; //接收支付返回结果
    public static final String BILL_PAY_REFRESH_TAG = "bill_pay_refresh_tag";
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_CANCEL = 1;
    public static final int PAY_FAIL = 2;
    public static final int PAY_FAIL_NO_INSTALL = 3;
    /**
     * Not final: PayHelper rewrites it and the dialog reads it; it starts as YL_ADN_YS.
     */
    public static  PayMode PAY_MODE = PayMode.YL_ADN_YS;
}
