/*
 * Stands in for the Alipay SDK (com.alipay.sdk, not served), a billing service: the Alipay app is not here, so every payment answers unpaid. payV2 answers resultStatus 6001 (the payment was not made).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * orderInfo and showLoading are ignored; the SDK starts the payment with them.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
