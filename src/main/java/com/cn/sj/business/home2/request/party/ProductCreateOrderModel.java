/*
 * Holds the answer of placing an order with getters only: status and message at the top, and in
 * data the bill number, the payment references and the amount to pay.
 */
package com.cn.sj.business.home2.request.party;

import java.io.Serializable;

/**
 * 下单结果（appservice/buyNow）：paiedAmount（分）大于 0 时需要用 paymentId/tradeNo 去支付。
 */
public class ProductCreateOrderModel implements Serializable {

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
        private String billNo;
        private String paymentId;
        private String tradeNo;
        /**
         * An int in fen: 1990 stands for 19.90 yuan, and 0 means there is nothing to pay.
         */
        private int paiedAmount;

        public String getBillNo() {
            return billNo;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public int getPaiedAmount() {
            return paiedAmount;
        }
    }
}
