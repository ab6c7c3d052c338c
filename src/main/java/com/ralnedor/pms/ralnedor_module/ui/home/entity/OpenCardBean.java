/*
 * Holds nineteen public fields, seventeen strings and two ints, and moves them through an Android
 * Parcel so the object can pass between components, for example as an Intent extra. writeToParcel
 * writes every field in a fixed order. The Parcel constructor reads them back in that same order,
 * and CREATOR calls it to rebuild instances.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenCardBean implements Parcelable {

    public String contractStart;
    public String contractEnd;
    public String bankCard;
    public String emergencyContactName;
    public String cardZh;
    public String mobile;
    public String bankName;
    public String cardNo;
    public String loanAmt;
    public String loanReason;
    public String firstHk;
    /**
     * Primitive int, so an unset value is 0 rather than null, and 0 survives the parcel round trip
     * unchanged; education behaves the same way.
     */
    public int loanMany;
    public String customName;
    public String companyName;
    public int education;
    public String emergencyContactPhone;
    public String monthIncome;
    public String chengzuId;
    public String unitKind;

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel layout: chengzuId is written tenth, right after loanAmt, not in
     * declaration order. The constructor must read it at the same position, or every later field
     * shifts. Null strings are written as a null marker and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeInt(this.loanMany);
        dest.writeString(this.customName);
        dest.writeString(this.companyName);
        dest.writeInt(this.education);
        dest.writeString(this.emergencyContactPhone);
        dest.writeString(this.monthIncome);
        dest.writeString(this.unitKind);
    }

    /**
     * Must be declared explicitly because declaring the Parcel constructor removes the implicit
     * default one.
     */
    public OpenCardBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. The ints use readInt where writeInt was
     * used, so a mismatched read at any position would misalign every field after it.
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
     * Android reads this public static field to unparcel the class. createFromParcel delegates to
     * the Parcel constructor, and newArray returns a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<OpenCardBean> CREATOR = new Parcelable.Creator<OpenCardBean>() {
        @Override
        public OpenCardBean createFromParcel(Parcel source) {
            return new OpenCardBean(source);
        }

        @Override
        public OpenCardBean[] newArray(int size) {
            return new OpenCardBean[size];
        }
    };
}
