/*
 * Mirrors a party payment answer as nested serializable beans: status and message at the top, and
 * data.payParam holding the values a mobile payment call is started with. All three classes have
 * getters only, so app code reads these values but has no way to set them.
 */
package com.cn.sj.business.home2.pay;

import java.io.Serializable;

/**
 * 活动订单支付（harbourpay/v1/pay/payment）的结果：payParam 为调起微信支付的参数。
 */
public class PartyPay implements Serializable {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private PayParamBean payParam;

        public PayParamBean getPayParam() {
            return payParam;
        }

        /**
         * timestamp is a String like the other parameters, not a number, so a caller that needs a
         * number must parse it.
         */
        public static class PayParamBean implements Serializable {
            private String nonce_str;
            private String mch_id;
            private String prepay_id;
            private String sign;
            private String timestamp;

            public String getNonce_str() {
                return nonce_str;
            }

            public String getMch_id() {
                return mch_id;
            }

            public String getPrepay_id() {
                return prepay_id;
            }

            public String getSign() {
                return sign;
            }

            public String getTimestamp() {
                return timestamp;
            }
        }
    }
}
