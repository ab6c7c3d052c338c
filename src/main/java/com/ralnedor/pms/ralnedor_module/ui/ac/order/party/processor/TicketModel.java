/*
 * Models one response of the ticket list as nested beans. It holds a status and a DataBean, whose
 * total and list of ListBean tickets each give a code, status, expired text, operatorId and a
 * ProductBean with title, remark, picture, price and validity window. Unlike PartyOrderListModel,
 * it keeps the plain names status and data with no annotations.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor;

import java.util.List;

/**
 * A page of event tickets.
 */
public class TicketModel {
    /**
     * status is a primitive int and reads 0 when it is not set.
     */
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int total;
        /**
         * total and list are set independently. Nothing here ties total to list.size(), and list
         * stays null when it is unset.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * code is a boxed Long, so it can be null, unlike the primitive status beside it.
             * Unboxing a null code into a long throws NullPointerException.
             */
            private Long code;
            private int status;
            /**
             * expired is kept as a String, while the product's validity bounds are longs.
             */
            private String expired;
            private String operatorId;
            /**
             * product stays null when it is not set, so check it before reading its title or
             * price.
             */
            private ProductBean product;

            public Long getCode() {
                return code;
            }

            public void setCode(Long code) {
                this.code = code;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getExpired() {
                return expired;
            }

            public void setExpired(String expired) {
                this.expired = expired;
            }

            public String getOperatorId() {
                return operatorId;
            }

            public void setOperatorId(String operatorId) {
                this.operatorId = operatorId;
            }

            public ProductBean getProduct() {
                return product;
            }

            public void setProduct(ProductBean product) {
                this.product = product;
            }

            /**
             * ProductBean repeats price, validStartTime and validEndTime with the same types as
             * OrderModel's ProductInfosBean, and adds title, remark and picSrc.
             */
            public static class ProductBean {
                private String title;
                private String remark;
                private String picSrc;
                private long price;
                private long validStartTime;
                private long validEndTime;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getPicSrc() {
                    return picSrc;
                }

                public void setPicSrc(String picSrc) {
                    this.picSrc = picSrc;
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
}
