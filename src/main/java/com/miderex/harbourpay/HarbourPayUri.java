/*
 * Holds the backend address for the trade payment check, built from the configured API base URL.
 */
package com.miderex.harbourpay;

import com.cn.ixtero.config.constants.NetConstants;

public class HarbourPayUri {
    public static String REQ_PAY_RESULT_STATUS = NetConstants.getApiUrl() + "/pubtrade/v1/pubtrade/checkPaySuccess";
}
