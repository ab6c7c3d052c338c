/*
 * Holds the stock answer as nested serializable beans with getters only: status and message at the
 * top, and a results list whose entries each pair a productId with its available count and its
 * per-person limit.
 */
package com.cn.sj.business.home2.request.party;

import java.io.Serializable;
import java.util.List;

/**
 * 票券库存（equity/stocklevel/stocklevels）：results 中第一项为该产品的剩余数量与每人限购数（"0" 为不限）。
 */
public class ProductCountModel implements Serializable {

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
        private List<ResultsBean> results;

        public List<ResultsBean> getResults() {
            return results;
        }

        public static class ResultsBean implements Serializable {
            private String productId;
            /**
             * An int, so an absent value reads as 0, the same as none left.
             */
            private int available;
            /**
             * A String, so parse it before comparing it with a count: "2" becomes 2.
             */
            private String prePeople;

            public String getProductId() {
                return productId;
            }

            public int getAvailable() {
                return available;
            }

            public String getPrePeople() {
                return prePeople;
            }
        }
    }
}
