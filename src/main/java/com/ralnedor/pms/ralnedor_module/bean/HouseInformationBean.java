/*
 * Keeps one room entry: its own id, the houseId it points at, a display text, and the
 * chengjiaoType, rentStatus, chinaumsType and unionUnion values, all stored without checks.
 */
package com.ralnedor.pms.ralnedor_module.bean;

/**
 * One rented room of the user (bill room switcher).
 */
public class HouseInformationBean {
    /**
     * id and houseId are separate fields that may differ, so the two are not interchangeable.
     */
    private String id;
    private String houseId;
    private String houseInfo;
    private String chengjiaoType;
    private String rentStatus;
    private String chinaumsType;
    /**
     * The only int field here, so a fresh instance holds 0 while the String fields start as null.
     */
    private int unionUnion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getChengjiaoType() {
        return chengjiaoType;
    }

    public void setChengjiaoType(String chengjiaoType) {
        this.chengjiaoType = chengjiaoType;
    }

    public String getRentStatus() {
        return rentStatus;
    }

    public void setRentStatus(String rentStatus) {
        this.rentStatus = rentStatus;
    }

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
}
