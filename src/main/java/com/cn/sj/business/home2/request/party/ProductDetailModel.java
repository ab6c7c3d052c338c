/*
 * Holds the ticket detail answer with getters only: status and message at the top, and in data the
 * title, remark, picture, price and validity window.
 */
package com.cn.sj.business.home2.request.party;

import java.io.Serializable;

/**
 * 票券详情（GET URL_PARTY_DETAIL + productId）：status 200 为成功，价格单位为分，有效期为毫秒时间戳。
 */
public class ProductDetailModel implements Serializable {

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
        private String title;
        private String remark;
        private String picSrc;
        /**
         * In fen as a long: 9900 stands for 99.00 yuan, so divide by 100 for display.
         */
        private long price;
        /**
         * Millisecond values can go straight into new Date(validStartTime); an absent value reads
         * as 0, the epoch.
         */
        private long validStartTime;
        private long validEndTime;

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public String getPicSrc() {
            return picSrc;
        }

        public long getPrice() {
            return price;
        }

        public long getValidStartTime() {
            return validStartTime;
        }

        public long getValidEndTime() {
            return validEndTime;
        }
    }
}
