/*
 * Holds eight string fields, the bq date and money values and the feiYong type and description
 * values, behind plain getters and setters. It is Parcelable, so instances can travel in a Bundle
 * or Intent. writeToParcel and the Parcel constructor share a single field order, and CREATOR
 * calls that constructor when Android rebuilds an instance.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SignPriceDetailsBean implements Parcelable {

    /**
     * Dates are plain strings with no format or ordering check, so an end date earlier than
     * bqBeginDate is stored without error.
     */
    private String bqEndDate;
    private String bqBackPayDate;
    private String bqBeginDate;
    private String feiYongTypeId;
    private String feiYongTypeKey;
    /**
     * Kept as text, so totals need parsing first: adding "1500.00" and "200.00" as strings gives
     * "1500.00200.00", not 1700.00.
     */
    private String bqMonthMoney;
    private String type;
    private String feiYongDesc;

    public String getBqEndDate() {
        return bqEndDate;
    }

    public void setBqEndDate(String bqEndDate) {
        this.bqEndDate = bqEndDate;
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

    /**
     * Returns 0 because only strings are written, so the contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eight fields in declaration order with writeString. A null field is written as a
     * null marker and read back as null rather than an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bqEndDate);
        dest.writeString(this.bqBackPayDate);
        dest.writeString(this.bqBeginDate);
        dest.writeString(this.feiYongTypeId);
        dest.writeString(this.feiYongTypeKey);
        dest.writeString(this.bqMonthMoney);
        dest.writeString(this.type);
        dest.writeString(this.feiYongDesc);
    }

    /**
     * Must be declared explicitly because declaring the Parcel constructor removes the implicit
     * default one.
     */
    public SignPriceDetailsBean() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Swapping any two reads, for
     * example bqEndDate and bqBeginDate, would silently exchange their values.
     */
    protected SignPriceDetailsBean(Parcel in) {
        this.bqEndDate = in.readString();
        this.bqBackPayDate = in.readString();
        this.bqBeginDate = in.readString();
        this.feiYongTypeId = in.readString();
        this.feiYongTypeKey = in.readString();
        this.bqMonthMoney = in.readString();
        this.type = in.readString();
        this.feiYongDesc = in.readString();
    }

    /**
     * Android reads this public static field when unparcelling. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size whose entries are
     * all null.
     */
    public static final Parcelable.Creator<SignPriceDetailsBean> CREATOR = new Parcelable.Creator<SignPriceDetailsBean>() {
        @Override
        public SignPriceDetailsBean createFromParcel(Parcel source) {
            return new SignPriceDetailsBean(source);
        }

        @Override
        public SignPriceDetailsBean[] newArray(int size) {
            return new SignPriceDetailsBean[size];
        }
    };
}
