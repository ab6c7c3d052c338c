/*
 * Holds the extra info of an event order as nested plain beans. OrderEx carries the event's id,
 * picture, title, address and paySeqNo, plus a list of ProductInfosBean, each a ticket product
 * with a count, a price and a validity window. PartyOrderListModel's ResultsBean embeds one
 * OrderEx under extraInfoMode, so this is the shape of that part of every order in the list.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor;

import java.util.List;

/**
 * Extra info of an event order: title, address, payment number and the products (tickets) bought.
 */
public class OrderModel {

    /**
     * OrderEx is static so it can be created without an OrderModel instance. OrderModel itself has
     * no fields.
     */
    public static class OrderEx {
        private String activityId;
        private String activityPic;
        private String title;
        private String address;
        private String paySeqNo;
        /**
         * productInfos stays null when it is never set, so callers must check it before iterating.
         */
        private List<ProductInfosBean> productInfos;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityPic() {
            return activityPic;
        }

        public void setActivityPic(String activityPic) {
            this.activityPic = activityPic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPaySeqNo() {
            return paySeqNo;
        }

        public void setPaySeqNo(String paySeqNo) {
            this.paySeqNo = paySeqNo;
        }

        public List<ProductInfosBean> getProductInfos() {
            return productInfos;
        }

        public void setProductInfos(List<ProductInfosBean> productInfos) {
            this.productInfos = productInfos;
        }

        public static class ProductInfosBean {
            /**
             * count is a primitive int and reads 0 when it was never set.
             */
            private int count;
            private long price;
            /**
             * validStartTime and validEndTime are longs, the same types as the validity fields in
             * TicketModel's ProductBean, which also repeats price.
             */
            private long validStartTime;
            private long validEndTime;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public long getPrice() {
                return price;
            }

            public void setPrice(long price) {
                this.price = price;
            }

            public long getValidStartTime() {
                return validStartTime;
            }

            public void setValidStartTime(long validStartTime) {
                this.validStartTime = validStartTime;
            }

            public long getValidEndTime() {
                return validEndTime;
            }

            public void setValidEndTime(long validEndTime) {
                this.validEndTime = validEndTime;
            }
        }
    }
}
