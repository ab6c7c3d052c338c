/*
 * Holds one page of a contract's bill data as plain fields: totalPage with the page count, list
 * with the bills, each carrying its own charge entries, and tableBalanceSheetList with charge
 * entries kept at the top level. Every field starts at its Java default (0, false or null) and
 * changes only through its setter, with no checks or copies, so callers must handle null lists and
 * strings. Amounts and times are kept as strings and are not parsed here.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.util.List;

/**
 * Bills of one contract: the page of bills (list) and the prepaid / withheld entries (tableBalanceSheetList).
 */
public class BillBean {
    /**
     * Stays 0 until setTotalPage is called; nothing here checks it against the size of list.
     */
    private int totalPage;
    /**
     * Null until set, not an empty list, so callers iterating it need a null check.
     */
    private List<ListBean> list;
    /**
     * Top-level entries use TableBalanceSheetListBean, while entries inside a bill use
     * TableBalanceSheetListBeanX; the two types have the same fields but cannot be mixed in one
     * list.
     */
    private List<TableBalanceSheetListBean> tableBalanceSheetList;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<TableBalanceSheetListBean> getTableBalanceSheetList() {
        return tableBalanceSheetList;
    }

    public void setTableBalanceSheetList(List<TableBalanceSheetListBean> tableBalanceSheetList) {
        this.tableBalanceSheetList = tableBalanceSheetList;
    }

    /**
     * One bill: its own renter text, total, retire flag, withhold mark and payment status,
     * followed by the entries that make it up.
     */
    public static class ListBean {
        private String renterDesc;
        /**
         * A string, so any sum or comparison needs parsing first; nothing here checks that it
         * matches the entries' money.
         */
        private String totalAccount;
        /**
         * An int flag whose values are not interpreted here; it starts at 0.
         */
        private int isRetire;
        private String withholdMark;
        /**
         * The bill carries its own status next to each entry's paymentStatus; the two are set
         * independently and not kept in step.
         */
        private String paymentStatus;
        /**
         * openState and checked start false and change only through their setters.
         */
        private boolean openState;
        private boolean checked;
        /**
         * Null until set; each entry also has its own checked flag, separate from the bill's.
         */
        private List<TableBalanceSheetListBeanX> tableBalanceSheetList;

        public String getRenterDesc() {
            return renterDesc;
        }

        public void setRenterDesc(String renterDesc) {
            this.renterDesc = renterDesc;
        }

        public String getTotalAccount() {
            return totalAccount;
        }

        public void setTotalAccount(String totalAccount) {
            this.totalAccount = totalAccount;
        }

        public int getIsRetire() {
            return isRetire;
        }

        public void setIsRetire(int isRetire) {
            this.isRetire = isRetire;
        }

        public String getWithholdMark() {
            return withholdMark;
        }

        public void setWithholdMark(String withholdMark) {
            this.withholdMark = withholdMark;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public boolean isOpenState() {
            return openState;
        }

        public void setOpenState(boolean openState) {
            this.openState = openState;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Returns the live list, not a copy.
         */
        public List<TableBalanceSheetListBeanX> getTableBalanceSheetList() {
            return tableBalanceSheetList;
        }

        public void setTableBalanceSheetList(List<TableBalanceSheetListBeanX> tableBalanceSheetList) {
            this.tableBalanceSheetList = tableBalanceSheetList;
        }

        /**
         * One charge of a bill. Money, original price and deduction are separate strings with no
         * rule here tying them together, and isDeduction is a string too, not a boolean.
         */
        public static class TableBalanceSheetListBeanX {
            private String id;
            private String chargeTypeId;
            private String chargeType;
            /**
             * Null until set; parse it before doing arithmetic.
             */
            private String money;
            /**
             * predictTime, beginTime and endTime are stored as given, with no format or order
             * check.
             */
            private String predictTime;
            private String beginTime;
            private String endTime;
            /**
             * A string flag; compare it with equals, since == on strings tests identity.
             */
            private String isDeduction;
            private String originalPrice;
            private String deduction;
            private String withholdMark;
            private String paymentStatus;
            private String renterDesc;
            /**
             * The only non-string field, false until setChecked is called.
             */
            private boolean checked;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getChargeTypeId() {
                return chargeTypeId;
            }

            public void setChargeTypeId(String chargeTypeId) {
                this.chargeTypeId = chargeTypeId;
            }

            public String getChargeType() {
                return chargeType;
            }

            public void setChargeType(String chargeType) {
                this.chargeType = chargeType;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getPredictTime() {
                return predictTime;
            }

            public void setPredictTime(String predictTime) {
                this.predictTime = predictTime;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getIsDeduction() {
                return isDeduction;
            }

            public void setIsDeduction(String isDeduction) {
                this.isDeduction = isDeduction;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getDeduction() {
                return deduction;
            }

            public void setDeduction(String deduction) {
                this.deduction = deduction;
            }

            public String getWithholdMark() {
                return withholdMark;
            }

            public void setWithholdMark(String withholdMark) {
                this.withholdMark = withholdMark;
            }

            public String getPaymentStatus() {
                return paymentStatus;
            }

            public void setPaymentStatus(String paymentStatus) {
                this.paymentStatus = paymentStatus;
            }

            public String getRenterDesc() {
                return renterDesc;
            }

            public void setRenterDesc(String renterDesc) {
                this.renterDesc = renterDesc;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }

    /**
     * A top-level charge entry with exactly the fields of TableBalanceSheetListBeanX; a change to
     * one class's fields does not carry over to the other.
     */
    public static class TableBalanceSheetListBean {
        private String id;
        private String chargeTypeId;
        private String chargeType;
        /**
         * Kept as a string like every amount here, null until set.
         */
        private String money;
        private String predictTime;
        private String beginTime;
        private String endTime;
        /**
         * A string, so a flag check uses equals and has to allow for null.
         */
        private String isDeduction;
        private String originalPrice;
        private String deduction;
        private String withholdMark;
        private String paymentStatus;
        private String renterDesc;
        /**
         * False until set; it is independent of the checked flags on the bills in list.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChargeTypeId() {
            return chargeTypeId;
        }

        public void setChargeTypeId(String chargeTypeId) {
            this.chargeTypeId = chargeTypeId;
        }

        public String getChargeType() {
            return chargeType;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPredictTime() {
            return predictTime;
        }

        public void setPredictTime(String predictTime) {
            this.predictTime = predictTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getIsDeduction() {
            return isDeduction;
        }

        public void setIsDeduction(String isDeduction) {
            this.isDeduction = isDeduction;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getDeduction() {
            return deduction;
        }

        public void setDeduction(String deduction) {
            this.deduction = deduction;
        }

        public String getWithholdMark() {
            return withholdMark;
        }

        public void setWithholdMark(String withholdMark) {
            this.withholdMark = withholdMark;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public String getRenterDesc() {
            return renterDesc;
        }

        public void setRenterDesc(String renterDesc) {
            this.renterDesc = renterDesc;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
