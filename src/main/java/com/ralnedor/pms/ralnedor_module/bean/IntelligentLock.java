/*
 * Holds one lock's data as Strings: its ids and serial, its building, unit, floor and house
 * location, and sharing flags, each with a getter and setter. toString prints all twelve fields in
 * a fixed order, each in single quotes, so a null field appears as 'null'. No method converts or
 * checks a value.
 */
package com.ralnedor.pms.ralnedor_module.bean;

public class IntelligentLock
{

    /**
     * Reads fields declared further down. Java allows this inside methods, so field position does
     * not affect the output.
     */
    @Override
    public String toString()
    {
        return "IntelligentLock{" +
                "isshared='" + isshared + '\'' +
                ", middle='" + middle + '\'' +
                ", unitNo='" + unitNo + '\'' +
                ", houseId='" + houseId + '\'' +
                ", floorTotal='" + floorTotal + '\'' +
                ", lockId='" + lockId + '\'' +
                ", isjizhong='" + isjizhong + '\'' +
                ", houseItemName='" + houseItemName + '\'' +
                ", buildingNo='" + buildingNo + '\'' +
                ", houseNo='" + houseNo + '\'' +
                ", floorNo='" + floorNo + '\'' +
                ", sn='" + sn + '\'' +
                '}';
    }

    public String getIsshared() {
        return isshared;
    }

    public void setIsshared(String isshared) {
        this.isshared = isshared;
    }

    public String getMiddle() {
        return middle;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getFloorTotal() {
        return floorTotal;
    }

    public void setFloorTotal(String floorTotal) {
        this.floorTotal = floorTotal;
    }

    /**
     * lockId and sn are both kept as text with no format check, and either may be null.
     */
    private String lockId ;//  锁id

    /**
     * isjizhong and isshared are flags stored as Strings, so their true and false forms are
     * whatever text was set; compare them with equals.
     */
    private String isjizhong;

    private String isshared;

    private String middle   ;

    private String unitNo   ;

    private String houseId   ;

    /**
     * floorTotal is text too. Parsing it as a number fails on null or non-digit values.
     */
    private String floorTotal   ;//楼层数

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public String getIsjizhong() {
        return isjizhong;
    }

    public void setIsjizhong(String isjizhong) {
        this.isjizhong = isjizhong;
    }

    public String getHouseItemName()
    {
        return houseItemName;
    }

    public void setHouseItemName(String houseItemName)
    {
        this.houseItemName = houseItemName;
    }

    public String getBuildingNo()
    {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo)
    {
        this.buildingNo = buildingNo;
    }

    public String getHouseNo()
    {
        return houseNo;
    }

    public void setHouseNo(String houseNo)
    {
        this.houseNo = houseNo;
    }

    public String getFloorNo()
    {
        return floorNo;
    }

    public void setFloorNo(String floorNo)
    {
        this.floorNo = floorNo;
    }

    /**
     * houseItemName, buildingNo, houseNo and floorNo are declared here, below their accessors, and
     * read null until set.
     */
    private String houseItemName;
    private String buildingNo;
    private String houseNo;
    private String floorNo;

    public String getSn()
    {
        return sn;
    }

    public void setSn(String sn)
    {
        this.sn = sn;
    }

    private String sn;

}
