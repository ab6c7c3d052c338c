/*
 * Result status strings compared against the Alipay PayTask result.
 */
package com.ralnedor.pms.ralnedor_module.pay.constans;

public interface PayStatus {
    String PAY_CANCEL = "6001";
    String PAY_SUCESS_STATUS_CODE="9000";
}
