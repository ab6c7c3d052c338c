/*
 * Models a contract's payment price details as an int flag, a first-month amount and a list of
 * ListBean entries, each carrying one period's or fee's amount, bill id, due date and fee type.
 * Every value sits in a plain field behind a getter and setter with no checks, so amounts and
 * dates stay Strings and any parsing or formatting is up to callers.
 */
package com.ralnedor.pms.ralnedor_module.bean.mine;

import java.util.List;

public class ContractPayPriceDetailsBean {


    /**
     * bqMonthMoney:"本期月租金"
     * tableBalanceId:"账单id"
     * bqBackPayDate:"应还款时间"
     * feiYongTypeKey:"费用类型Key"
     * feiYongTypeId:"费用类型"
     * feiYongDesc:"费用类型使用范围描述"
     * type  1  租金  2.费用组合
     */
    private int unionUnion;
    private String firstMonthMoney;
    /**
     * Null until setList is called; getList hands back the stored list itself, so changes made
     * through it change this bean.
     */
    private List<ListBean> list;

    public int getUnionUnion() {
        return unionUnion;
    }

    public void setUnionUnion(int unionUnion) {
        this.unionUnion = unionUnion;
    }

    public String getFirstMonthMoney() {
        return firstMonthMoney;
    }

    public void setFirstMonthMoney(String firstMonthMoney) {
        this.firstMonthMoney = firstMonthMoney;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be created without an enclosing ContractPayPriceDetailsBean
     * instance.
     */
    public static class ListBean {

        private String bqMonthMoney;
        private String tableBalanceId;
        private String bqBackPayDate;
        private String feiYongTypeKey;
        private String feiYongTypeId;
        private String feiYongDesc;
        /**
         * discountMoney is not among the field notes above; like the other amounts it is kept as a
         * String.
         */
        private String discountMoney;
        /**
         * Holds the type codes from the notes above as text, so a check has to compare with "1" or
         * "2" rather than ints.
         */
        private String type;

        public String getTableBalanceId() {
            return tableBalanceId;
        }

        public void setTableBalanceId(String tableBalanceId) {
            this.tableBalanceId = tableBalanceId;
        }

        public String getBqBackPayDate() {
            return bqBackPayDate;
        }

        public void setBqBackPayDate(String bqBackPayDate) {
            this.bqBackPayDate = bqBackPayDate;
        }

        public String getFeiYongTypeId() {
            return feiYongTypeId;
        }

        public void setFeiYongTypeId(String feiYongTypeId) {
            this.feiYongTypeId = feiYongTypeId;
        }

        public String getFeiYongTypeKey() {
            return feiYongTypeKey;
        }

        public void setFeiYongTypeKey(String feiYongTypeKey) {
            this.feiYongTypeKey = feiYongTypeKey;
        }

        public String getBqMonthMoney() {
            return bqMonthMoney;
        }

        public void setBqMonthMoney(String bqMonthMoney) {
            this.bqMonthMoney = bqMonthMoney;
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
    }
}
