/*
 * Response whose data is a list of bank card entries, each a Data record of card, bank and member
 * details plus limit amounts and their text forms. Fields are public and also exposed through
 * getters, with setters for only some of them. getBankCardCount gives the list size and treats a
 * missing list as zero cards.
 */
package com.cn.sj.common.model;

import com.cn.sj.base.http.Response;
import com.cn.sj.common.config.BankCardType;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

public class MyBankListExModel extends Response<List<MyBankListExModel.Data>>{

    /**
     * Declared as an inner (non-static) class, so each Data instance is tied to an enclosing
     * MyBankListExModel and can only be built through one.
     */
    public class Data implements BaseModel, Serializable {
        public String memberId;// 用户id
        public String cardId; // 银行卡id
        public int bankId;// 银行id
        public String bankName; // 银行名称
        public String imgUrl; // 银行卡图片Url
        public String memberName; // 用户名称
        public String bankCardNo; // 银行卡码
        public BankCardType type;                  // 银行卡图标类型

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public BankCardType getType() {
            return type;
        }

        public void setType(BankCardType type) {
            this.type = type;
        }

        public int defaultFlag; // 是否默认银行卡
        public String imageCode; // 预留银行卡图片Code
        /**
         * The three limit amounts are plain longs with no unit or conversion applied here; the
         * order and day Desc strings beside them are separate values, not derived from these
         * numbers.
         */
        public long amountOrder;
        public long amountDay;
        public long amountMonth;
        public String amountOrderDesc;
        public String amountDayDesc;
        public String phone;
        public String remark;
        public long createTime;
        /**
         * Int card type kept apart from the BankCardType icon type above; nothing in this class
         * keeps the two in step.
         */
        public int cardType;

        public void setDefaultFlag(int defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public String getCardId() {
            return cardId;
        }


        public int getDefaultFlag() {
            return defaultFlag;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getBankName() {
            return bankName;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public int getCardType() {
            return cardType;
        }

        public int getBankId() {
            return bankId;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getPhone() {
            return phone;
        }

        public long getAmountOrder() {
            return amountOrder;
        }

        public long getAmountDay() {
            return amountDay;
        }

        public long getAmountMonth() {
            return amountMonth;
        }

        public String getRemark() {
            return remark;
        }

        public String getImageCode() {
            return imageCode;
        }

        public String getAmountOrderDesc() {
            return amountOrderDesc;
        }

        public String getAmountDayDesc() {
            return amountDayDesc;
        }
    }

    /**
     * Counts the entries in the data list, for example 3 for a three-card list, and returns 0
     * instead of throwing when data is null.
     */
    public int getBankCardCount(){
        if (getData()!=null){
            return getData().size();
        }
        return 0;
    }
}
