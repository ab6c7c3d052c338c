/*
 * Models a node in a service-item tree that can hold a list of further SecondLevelInfo nodes, and
 * supports Android parcelling. writeToParcel writes the scalar fields in a fixed order and then
 * the child list; the Parcel constructor reads them back in the same order, recursing into each
 * child through this class's own CREATOR. Children are exposed through getChildItemList, which
 * returns the stored list itself.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SecondLevelInfo implements Parcelable {


    /**
     * deleteFlag : false
     * isSelected : false
     * serviceType : 0
     * createTime : 1586189803000
     * id : 7289405a090f4d13bbc06dbe32311053
     * serviceName : 门
     * levels : 2
     * parentId : 71224588f8454220bd85967415876adf
     * childItemList : [{"deleteFlag":false,"serviceType":0,"createTime":1590991738000,"id":"658671af28eb483cb300b6d00c6fb96c","serviceName":"电路开关","isSelected":true,"levels":3,"parentId":"7289405a090f4d13bbc06dbe32311053","childItemList":[]},{"deleteFlag":false,"serviceType":0,"createTime":1590991738000,"id":"658671af28eb483cb300b6d00sdf6c","serviceName":"马桶","isSelected":false,"levels":3,"parentId":"7289405a090f4d13bbc06dbe32311053","childItemList":[]}]
     */


    private boolean deleteFlag;
    /**
     * serviceType is a String here, unlike the int in RepairTypeInfo, so it is parcelled with
     * writeString and readString.
     */
    private String serviceType;
    /**
     * A long, carried with writeLong and readLong so the full 64-bit value survives the parcel.
     */
    private long createTime;
    private String id;
    private String serviceName;
    private int levels;
    private String parentId;
    private List<SecondLevelInfo> childItemList;
    private boolean isSelected;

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

    public List<SecondLevelInfo> getChildItemList() {
        return childItemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is isSelected then deleteFlag; the Parcel constructor reads in the same
        // order, so swapping either side swaps the two flags on the way back.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.deleteFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.serviceType);
        dest.writeLong(this.createTime);
        dest.writeString(this.id);
        dest.writeString(this.serviceName);
        dest.writeInt(this.levels);
        dest.writeString(this.parentId);
        // Written last; each child is written by its own writeToParcel, which in turn writes its
        // own children, so depth is bounded only by the data. Example: a node with two children
        // whose lists are empty writes its eight scalar fields, then the list, which holds each
        // child's eight fields and its empty list.
        dest.writeTypedList(this.childItemList);
    }

    public SecondLevelInfo() {
    }

    protected SecondLevelInfo(Parcel in) {
        this.isSelected = in.readByte() != 0;
        this.deleteFlag = in.readByte() != 0;
        this.serviceType = in.readString();
        this.createTime = in.readLong();
        this.id = in.readString();
        this.serviceName = in.readString();
        this.levels = in.readInt();
        this.parentId = in.readString();
        // Passing this class's own CREATOR rebuilds each child with this same constructor,
        // mirroring the recursive write.
        this.childItemList = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<SecondLevelInfo> CREATOR = new Creator<SecondLevelInfo>() {
        @Override
        public SecondLevelInfo createFromParcel(Parcel source) {
            return new SecondLevelInfo(source);
        }

        @Override
        public SecondLevelInfo[] newArray(int size) {
            return new SecondLevelInfo[size];
        }
    };
}
