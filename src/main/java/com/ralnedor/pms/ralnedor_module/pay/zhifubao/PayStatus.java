/*
 * Alipay result status strings that PayHelper compares against resultStatus.
 */
package com.ralnedor.pms.ralnedor_module.pay.zhifubao;

public interface PayStatus {
	/**
	 * 返回码9000：支付成功
	 */
	static final String PAY_SUCESS_STATUS_CODE = "9000";
	static final String PAY_CANCEL="6001";//支付取消
}
