/*
 * Stands in for the UnionPay plug-in (com.unionpay, not served), a billing service: the UnionPay app is not here, so no payment starts and none is ever paid. startPay answers -1 (the payment app is missing) and reports nothing.
 */
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return -1;
    }
}
