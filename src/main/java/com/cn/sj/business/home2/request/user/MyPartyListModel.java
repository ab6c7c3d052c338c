/*
 * Holds one page of the user's joined party orders; it extends BaseErrorModel and adds only data,
 * which carries a total count and a list of order beans with getters only.
 */
package com.cn.sj.business.home2.request.user;

import com.mirero.base.http.model.BaseErrorModel;

import java.io.Serializable;
import java.util.List;

/**
 * 我参加的活动（activityOrdersWithQrcode）：count 为总数（字符串），results 为订单。
 */
public class MyPartyListModel extends BaseErrorModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * A String, so it needs Integer.parseInt before any arithmetic, for example comparing "12"
         * with 10 loaded results.
         */
        private String count;
        /**
         * Null until filled, so check it before iterating.
         */
        private List<ResultsBean> results;

        public String getCount() {
            return count;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        public static class ResultsBean implements Serializable {
            private String billNo;
            private String title;
            private String activityPic;
            private int discountAmount;
            private int paiedAmount;
            /**
             * 未验证的二维码数量
             */
            private int totalQrcodeNot;

            public String getBillNo() {
                return billNo;
            }

            public String getTitle() {
                return title;
            }

            public String getActivityPic() {
                return activityPic;
            }

            public int getDiscountAmount() {
                return discountAmount;
            }

            public int getPaiedAmount() {
                return paiedAmount;
            }

            public int getTotalQrcodeNot() {
                return totalQrcodeNot;
            }
        }
    }
}
