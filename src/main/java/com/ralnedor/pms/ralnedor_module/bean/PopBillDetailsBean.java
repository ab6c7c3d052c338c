/*
 * Holds a bill summary: one totalMoney string plus a list of ListBean line entries. All values,
 * including amounts and dates, are strings stored as given. Nothing here adds up the entries,
 * applies discounts or checks that the list agrees with totalMoney. Each accessor is a plain get
 * or set.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.util.List;

public class PopBillDetailsBean {

    /**
     * Starts as "", so a fresh instance returns an empty string rather than null.
     * setTotalMoney(null) still stores null, so readers cannot rely on a non-null value.
     */
    private String totalMoney = "";
    /**
     * Has no initializer and is null until setList is called. getList hands back the stored list
     * itself, so changes made through it are seen here.
     */
    private List<ListBean> list;

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be built without an enclosing PopBillDetailsBean. Its fields
     * come in pairs, such as type/typeNew and feiYongDesc/feiYongDescNew, that are stored
     * separately, so filling one leaves the other null.
     */
    public static class ListBean {

        /**
         * discountMoney, depositDiscountMoney, couponMoney, rentFreeDiscountMoney and
         * firstDiscountMoney are separate strings. Any total of them must be parsed and summed by
         * the caller: parsing "10.50" and "2.25" gives 12.75, while joining the strings would give
         * "10.502.25".
         */
        private String discountMoney;
        private String feiYongDesc;
        private String depositDiscountMoney;
        private String type;
        private String couponMoney;
        private String feiYongDescNew;
        private String feiYongTypeId;
        private String bfMonthMoney;
        /**
         * bqBeginDate, bqEndDate and bqBackPayDate are unparsed strings, so no check is made that
         * the begin date comes before the end date.
         */
        private String bqEndDate;
        private String rentFreeDiscountMoney;
        private String bqBeginDate;
        private String bqBackPayDate;
        private String feiYongTypeKey;
        private String typeNew;
        private String firstDiscountMoney;

        /**
         * bqMonthMoney and bfMonthMoney are independent. Neither is computed from the other or
         * from totalMoney.
         */
        private String bqMonthMoney;

        public String getFirstDiscountMoney() {
            return firstDiscountMoney;
        }

        public void setFirstDiscountMoney(String firstDiscountMoney) {
            this.firstDiscountMoney = firstDiscountMoney;
        }

        public String getTypeNew() {
            return typeNew;
        }

        public void setTypeNew(String typeNew) {
            this.typeNew = typeNew;
        }

        public String getBqEndDate() {
            return bqEndDate;
        }

        public void setBqEndDate(String bqEndDate) {
            this.bqEndDate = bqEndDate;
        }

        public String getDepositDiscountMoney() {
            return depositDiscountMoney;
        }

        public void setDepositDiscountMoney(String depositDiscountMoney) {
            this.depositDiscountMoney = depositDiscountMoney;
        }

        public String getBfMonthMoney() {
            return bfMonthMoney;
        }

        public void setBfMonthMoney(String bfMonthMoney) {
            this.bfMonthMoney = bfMonthMoney;
        }

        public String getBqBeginDate() {
            return bqBeginDate;
        }

        public void setBqBeginDate(String bqBeginDate) {
            this.bqBeginDate = bqBeginDate;
        }

        public String getFeiYongTypeKey() {
            return feiYongTypeKey;
        }

        public void setFeiYongTypeKey(String feiYongTypeKey) {
            this.feiYongTypeKey = feiYongTypeKey;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(String discountMoney) {
            this.discountMoney = discountMoney;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFeiYongDesc() {
            return feiYongDesc;
        }

        public void setFeiYongDesc(String feiYongDesc) {
            this.feiYongDesc = feiYongDesc;
        }

        public String getRentFreeDiscountMoney() {
            return rentFreeDiscountMoney;
        }

        public void setRentFreeDiscountMoney(String rentFreeDiscountMoney) {
            this.rentFreeDiscountMoney = rentFreeDiscountMoney;
        }

        public String getBqBackPayDate() {
            return bqBackPayDate;
        }

        public void setBqBackPayDate(String bqBackPayDate) {
            this.bqBackPayDate = bqBackPayDate;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getBqMonthMoney() {
            return bqMonthMoney;
        }

        public void setBqMonthMoney(String bqMonthMoney) {
            this.bqMonthMoney = bqMonthMoney;
        }

        public String getFeiYongDescNew() {
            return feiYongDescNew;
        }

        public void setFeiYongDescNew(String feiYongDescNew) {
            this.feiYongDescNew = feiYongDescNew;
        }

        public String getFeiYongTypeId() {
            return feiYongTypeId;
        }

        public void setFeiYongTypeId(String feiYongTypeId) {
            this.feiYongTypeId = feiYongTypeId;
        }
    }
}
