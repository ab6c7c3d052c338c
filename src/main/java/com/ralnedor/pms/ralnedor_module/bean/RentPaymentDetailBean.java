/*
 * Holds the data for a rent payment: firstMonthMoney and totalMoney, the unionUnion, yiSheng and
 * chinaumsType values, a list of tbsIds, a name, and a list of RentPaymentItem entries. All
 * accessors are plain gets and sets with no checks or computation, so totalMoney is not derived
 * from the items.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.util.List;

public class RentPaymentDetailBean {
    private String firstMonthMoney;
    private String totalMoney;
    
    /**
     * unionUnion is an int that reads 0 when unset, while yiSheng and chinaumsType are Strings
     * that read null. Code checking all three must test each in its own way.
     */
    private int unionUnion; //中信
    private String yiSheng; //易生
    private String chinaumsType; //银联

    /**
     * tbsIds and list are null until set, and their getters return the stored lists themselves, so
     * a caller that adds to them changes this bean.
     */
    private List<String> tbsIds;
    private String zukeName;
    private List<RentPaymentItem> list;

    public String getChinaumsType() {
        return chinaumsType;
    }

    public void setChinaumsType(String chinaumsType) {
        this.chinaumsType = chinaumsType;
    }

    public int getUnionUnion() {
        return unionUnion;
    }

    public void setUnionUnion(int unionUnion) {
        this.unionUnion = unionUnion;
    }


    public String getYiSheng() {
        return yiSheng;
    }

    public void setYiSheng(String yiSheng) {
        this.yiSheng = yiSheng;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public List<RentPaymentItem> getList() {
        return list;
    }

    public void setList(List<RentPaymentItem> list) {
        this.list = list;
    }

    public String getFirstMonthMoney() {
        return firstMonthMoney;
    }

    public void setFirstMonthMoney(String firstMonthMoney) {
        this.firstMonthMoney = firstMonthMoney;
    }


    public List<String> getTbsIds() {
        return tbsIds;
    }

    public void setTbsIds(List<String> tbsIds) {
        this.tbsIds = tbsIds;
    }

    public String getZukeName() {
        return zukeName;
    }

    public void setZukeName(String zukeName) {
        this.zukeName = zukeName;
    }

    /**
     * Static nested and separate from PopBillDetailsBean.ListBean, although many field names
     * match. Neither extends the other, so moving data between them needs field-by-field copying.
     */
    public static class RentPaymentItem {
        private String desc;
        /**
         * money is a String. Summing items such as "100" and "50.5" needs parsing first to get
         * 150.5, since joining the strings would give "10050.5".
         */
        private String money;
        private String type;
        /**
         * type/typeNew and desc/feiYongDescNew are independent fields, and setting one never fills
         * its counterpart.
         */
        private String typeNew;
        private String feiYongTypeId;
        private String bfMonthMoney;
        /**
         * bqBeginDate, bqEndDate and bqBackPayDate are unparsed strings, with no order check
         * between them.
         */
        private String bqEndDate;
        private String bqBeginDate;
        private String bqBackPayDate;
        private String feiYongTypeKey;
        private String feiYongDescNew;

        public String getBfMonthMoney() {
            return bfMonthMoney;
        }

        public void setBfMonthMoney(String bfMonthMoney) {
            this.bfMonthMoney = bfMonthMoney;
        }

        public String getBqBackPayDate() {
            return bqBackPayDate;
        }

        public void setBqBackPayDate(String bqBackPayDate) {
            this.bqBackPayDate = bqBackPayDate;
        }

        public String getBqBeginDate() {
            return bqBeginDate;
        }

        public void setBqBeginDate(String bqBeginDate) {
            this.bqBeginDate = bqBeginDate;
        }

        public String getBqEndDate() {
            return bqEndDate;
        }

        public void setBqEndDate(String bqEndDate) {
            this.bqEndDate = bqEndDate;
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

        public String getFeiYongTypeKey() {
            return feiYongTypeKey;
        }

        public void setFeiYongTypeKey(String feiYongTypeKey) {
            this.feiYongTypeKey = feiYongTypeKey;
        }

        public String getTypeNew() {
            return typeNew;
        }

        public void setTypeNew(String typeNew) {
            this.typeNew = typeNew;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
