/*
 * Holds one service item with the same scalar fields as SecondLevelInfo but no child list, and
 * supports Android parcelling. Each field is read and written by direct accessors. writeToParcel
 * and the Parcel constructor move the eight fields in one shared order, and CREATOR builds
 * instances from a parcel through that constructor.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ThreeLevelInfo implements Parcelable {


    /**
     * deleteFlag : false
     * isSelected : false
     * serviceType : 0
     * createTime : 1586189803000
     * id : 7289405a090f4d13bbc06dbe32311053
     * serviceName : 门
     * levels : 2
     * parentId : 71224588f8454220bd85967415876adf
     */


    private boolean deleteFlag;
    private boolean isSelected;
    /**
     * serviceType is a String, so it is carried with writeString rather than writeInt.
     */
    private String serviceType;
    /**
     * A long, parcelled with writeLong so no part of the 64-bit value is lost.
     */
    private long createTime;
    private String id;
    private String serviceName;
    private int levels;
    private String parentId;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getLevels() {
        return levels;
    }

    public void setLevels(int levels) {
        this.levels = levels;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public ThreeLevelInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isSelected is written before deleteFlag, each as byte 1 for true or 0 for false;
        // changing this order without changing the constructor makes the two flags swap on the way
        // back.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.deleteFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.serviceType);
        dest.writeLong(this.createTime);
        dest.writeString(this.id);
        dest.writeString(this.serviceName);
        dest.writeInt(this.levels);
        dest.writeString(this.parentId);
    }

    protected ThreeLevelInfo(Parcel in) {
        // Reads follow the write order field by field, and any nonzero byte becomes true. Nothing
        // follows parentId, so a new field has to be appended at the same position in both
        // methods.
        this.isSelected = in.readByte() != 0;
        this.deleteFlag = in.readByte() != 0;
        this.serviceType = in.readString();
        this.createTime = in.readLong();
        this.id = in.readString();
        this.serviceName = in.readString();
        this.levels = in.readInt();
        this.parentId = in.readString();
    }

    public static final Creator<ThreeLevelInfo> CREATOR = new Creator<ThreeLevelInfo>() {
        @Override
        public ThreeLevelInfo createFromParcel(Parcel source) {
            return new ThreeLevelInfo(source);
        }

        @Override
        public ThreeLevelInfo[] newArray(int size) {
            return new ThreeLevelInfo[size];
        }
    };
}
