/*
 * Carries a card or loan application's applicant, contract, contact and income details between
 * Android components through a Parcel. writeToParcel writes every field in one fixed order, and
 * the protected Parcel constructor reads them back in exactly that order, so the two must change
 * together. CREATOR lets the framework rebuild instances and arrays from a Parcel.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenCardBean implements Parcelable {
    public String contractStart;//合同起始的时间
    public String contractEnd;//合同结束的时间
    public String bankCard;//工资卡卡号
    public String emergencyContactName;//应急联系人
    public String cardZh;//申请人卡号
    public String mobile;//手机号码
    public String bankName;//银行卡名称
    public String cardNo;//身份证号码
    public String loanAmt;//最高借款额度
    public String chengzuId;
    public String loanReason;//借款理由
    public String firstHk;//是否是首次还款
    /**
     * loanMany and education are ints, so they read 0 when never set, while every String field
     * stays null.
     */
    public int loanMany;//借款期数
    public String customName;
    public String companyName;//公司名称
    public int education;//教育程度
    public String emergencyContactPhone;//应急联系人手机号
    public String monthIncome;//月收入
    public String unitKind;//单位性质

    /**
     * Leaves all strings null and both ints 0; writeString and readString carry null through, so
     * nulls survive a round trip.
     */
    public OpenCardBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 17 strings and 2 ints in declaration order; any new field must be added at the
        // same position here and in the constructor, or every later read is misaligned.
        dest.writeString(this.contractStart);
        dest.writeString(this.contractEnd);
        dest.writeString(this.bankCard);
        dest.writeString(this.emergencyContactName);
        dest.writeString(this.cardZh);
        dest.writeString(this.mobile);
        dest.writeString(this.bankName);
        dest.writeString(this.cardNo);
        dest.writeString(this.loanAmt);
        dest.writeString(this.chengzuId);
        dest.writeString(this.loanReason);
        dest.writeString(this.firstHk);
        // The first int sits 13th in the sequence; reading it with readString instead would shift
        // all the values after it.
        dest.writeInt(this.loanMany);
        dest.writeString(this.customName);
        dest.writeString(this.companyName);
        dest.writeInt(this.education);
        dest.writeString(this.emergencyContactPhone);
        dest.writeString(this.monthIncome);
        dest.writeString(this.unitKind);
    }

    /**
     * Used only by CREATOR; it consumes the Parcel in the same order writeToParcel produced.
     */
    protected OpenCardBean(Parcel in) {
        this.contractStart = in.readString();
        this.contractEnd = in.readString();
        this.bankCard = in.readString();
        this.emergencyContactName = in.readString();
        this.cardZh = in.readString();
        this.mobile = in.readString();
        this.bankName = in.readString();
        this.cardNo = in.readString();
        this.loanAmt = in.readString();
        this.chengzuId = in.readString();
        this.loanReason = in.readString();
        this.firstHk = in.readString();
        this.loanMany = in.readInt();
        this.customName = in.readString();
        this.companyName = in.readString();
        this.education = in.readInt();
        this.emergencyContactPhone = in.readString();
        this.monthIncome = in.readString();
        this.unitKind = in.readString();
    }

    /**
     * The framework looks up this static field by the name CREATOR to build OpenCardBean instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<OpenCardBean> CREATOR = new Parcelable.Creator<OpenCardBean>() {
        @Override
        public OpenCardBean createFromParcel(Parcel source) {
            return new OpenCardBean(source);
        }

        @Override
        public OpenCardBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new OpenCardBean[size];
        }
    };
}
