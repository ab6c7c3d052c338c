/*
 * Holds one money response. Its list field is a single ListBean object, not a collection, with
 * three text amounts and an optional discountCoupon whose moneyTitle is a public field. Because
 * the amounts stay text, any sum of them needs parsing by the caller.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

/**
 * Rent, property fee and first payment of a room, with the coupon that applies.
 */
public class MoneyInfoBean {
    /**
     * Starts null, and getList returns it exactly as stored.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private String dijia;
        private String wyFeeStandard;
        private String firstPayment;
        /**
         * Null when not set, so it must be guarded before its moneyTitle is read.
         */
        private DiscountCouponBean discountCoupon;

        public String getDijia() {
            return dijia;
        }

        public void setDijia(String dijia) {
            this.dijia = dijia;
        }

        public String getWyFeeStandard() {
            return wyFeeStandard;
        }

        public void setWyFeeStandard(String wyFeeStandard) {
            this.wyFeeStandard = wyFeeStandard;
        }

        public String getFirstPayment() {
            return firstPayment;
        }

        public void setFirstPayment(String firstPayment) {
            this.firstPayment = firstPayment;
        }

        public DiscountCouponBean getDiscountCoupon() {
            return discountCoupon;
        }

        public void setDiscountCoupon(DiscountCouponBean discountCoupon) {
            this.discountCoupon = discountCoupon;
        }

        /**
         * Has no accessors; moneyTitle is read and written directly as a public field.
         */
        public static class DiscountCouponBean {
            public String moneyTitle;
        }
    }
}
