/*
 * Models one response of the event-order list. It holds a status int and a DataBean with a count
 * and a list of ResultsBean orders. Each order holds a bill number, a status, a paid amount, a
 * mobile number and an OrderModel.OrderEx with the event details.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of event orders.
 */
public class PartyOrderListModel {
    @SerializedName("status")
    private int statusX;
    @SerializedName("data")
    private DataBean dataX;

    public int getStatusX() {
        return statusX;
    }

    public void setStatusX(int statusX) {
        this.statusX = statusX;
    }

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    public static class DataBean {
        /**
         * count and results are separate fields. Nothing here ties count to results.size(), and
         * results stays null when it is never set.
         */
        private int count;
        private List<ResultsBean> results;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        public static class ResultsBean {
            private String billNo;
            /**
             * This status is a String, while the top-level status is an int, so the same key maps
             * to different types at the two levels.
             */
            @SerializedName("status")
            private String statusX;
            private long paiedAmount;
            private String mobileNo;
            /**
             * A nested bean from OrderModel. It is null when the order carries no extra info, so
             * check it before reading the title or products.
             */
            private OrderModel.OrderEx extraInfoMode;

            public String getBillNo() {
                return billNo;
            }

            public void setBillNo(String billNo) {
                this.billNo = billNo;
            }

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public long getPaiedAmount() {
                return paiedAmount;
            }

            public void setPaiedAmount(long paiedAmount) {
                this.paiedAmount = paiedAmount;
            }

            public String getMobileNo() {
                return mobileNo;
            }

            public void setMobileNo(String mobileNo) {
                this.mobileNo = mobileNo;
            }

            public OrderModel.OrderEx getExtraInfoMode() {
                return extraInfoMode;
            }

            public void setExtraInfoMode(OrderModel.OrderEx extraInfoMode) {
                this.extraInfoMode = extraInfoMode;
            }
        }
    }
}
