/*
 * Describes one service type entry with an optional list of SecondLevelInfo children, and can be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, the Parcel constructor reads them back in that same order, and CREATOR hands each parcel
 * to that constructor. The child list travels through SecondLevelInfo's own parcel code, so the
 * nested tree moves with this object.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RepairTypeInfo implements Parcelable {

    private boolean deleteFlag;
    /**
     * isSelected is parcelled along with the data fields, so a selection state survives when the
     * object is passed on.
     */
    private boolean isSelected;
    private int serviceType;
    private String id;
    private String serviceName;
    private int levels;
    private String parentId;
    private String pic;
    /**
     * getChildItemList returns and setChildItemList stores this same list reference, so changes
     * made through either holder are seen by both.
     */
    private List<SecondLevelInfo> childItemList;


    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean isDelete) {
        this.deleteFlag = isDelete;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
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

    public void setChildItemList(List<SecondLevelInfo> childItemList) {
        this.childItemList = childItemList;
    }

    public RepairTypeInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go in as one byte each, 1 for true and 0 for false; moving any write here
        // without the matching read below shifts every later field.
        dest.writeByte(this.deleteFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.serviceType);
        dest.writeString(this.id);
        dest.writeString(this.serviceName);
        dest.writeInt(this.levels);
        dest.writeString(this.parentId);
        dest.writeString(this.pic);
        dest.writeTypedList(this.childItemList);
    }

    protected RepairTypeInfo(Parcel in) {
        // Reads mirror the write order exactly; a nonzero byte becomes true, so a written 1 reads
        // back as true and 0 as false.
        this.deleteFlag = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
        this.serviceType = in.readInt();
        this.id = in.readString();
        this.serviceName = in.readString();
        this.levels = in.readInt();
        this.parentId = in.readString();
        this.pic = in.readString();
        // Uses SecondLevelInfo.CREATOR because the list was written with writeTypedList of
        // SecondLevelInfo elements.
        this.childItemList = in.createTypedArrayList(SecondLevelInfo.CREATOR);
    }

    public static final Creator<RepairTypeInfo> CREATOR = new Creator<RepairTypeInfo>() {
        @Override
        public RepairTypeInfo createFromParcel(Parcel source) {
            return new RepairTypeInfo(source);
        }

        @Override
        public RepairTypeInfo[] newArray(int size) {
            return new RepairTypeInfo[size];
        }
    };
}
