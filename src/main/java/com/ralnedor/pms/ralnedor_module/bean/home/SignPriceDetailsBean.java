/*
 * Carries eight string fields and implements Android's Parcelable so an instance can be flattened
 * into a Parcel and rebuilt. writeToParcel writes the fields in a fixed order. The protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * change together. Parcel string writes and reads accept null, so unset fields come back as null.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

public class SignPriceDetailsBean implements Parcelable {

    private String bqEndDate;
    private String bqBackPayDate;
    private String bqBeginDate;
    private String feiYongTypeId;
    private String feiYongTypeKey;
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

    @Override
    public int describeContents() {
        return 0;
    }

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
     * Builds an empty instance to be filled through the setters; all fields start null.
     */
    public SignPriceDetailsBean() {
    }

    /**
     * Rebuilds an instance by reading the strings one by one in the order writeToParcel wrote
     * them. Each readString consumes the next value, so the order of these statements is what maps
     * values to fields.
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
     * Android finds this public static CREATOR field by name when unparceling. createFromParcel
     * delegates to the Parcel constructor. newArray only allocates an array of the requested size
     * filled with nulls.
     */
    public static final Creator<SignPriceDetailsBean> CREATOR = new Creator<SignPriceDetailsBean>() {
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
