/*
 * Holds one selectable room entry: a display string, two ids and a selection flag, all behind
 * plain accessors.
 */
package com.ralnedor.pms.ralnedor_module.bean;

public class RoomBean {

    private boolean isSelected;
    private String houseInfo;
    private String chengzuId;
    private String houseId;


    public RoomBean() {
    }

    /**
     * Sets only the flag and houseInfo; chengzuId and houseId stay null until their setters are
     * called, just as after the no-argument constructor.
     */
    public RoomBean(   boolean isSelected,   String houseInfo) {
        this.isSelected = isSelected;
        this.houseInfo = houseInfo;
    }


    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getChengzuId() {
        return chengzuId;
    }

    public void setChengzuId(String chengzuId) {
        this.chengzuId = chengzuId;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


}
