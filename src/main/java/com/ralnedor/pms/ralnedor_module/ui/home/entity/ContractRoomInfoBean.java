/*
 * Holds one room record as plain string fields with matching getters and setters. No constructor
 * is declared, so every field starts as null. Setters store values as given, with no trimming or
 * checks.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.entity;

public class ContractRoomInfoBean {

    private String fangjianName;
    private String roomTypeName;
    /**
     * A single string, not a list, so only one picture reference fits per room.
     */
    private String pic;
    private String fangNo;
    /**
     * Kept as text, so callers must parse it before any arithmetic; a value like "1200" is never
     * checked here.
     */
    private String dijia;
    private String louNo;
    private String shi;
    private String chaoxiang;
    private String houseItemName;
    private String ting;
    /**
     * Like dijia and zujinMin, this is a string, so a value such as "2.5" must be parsed, and null
     * handled, before it is used in a calculation.
     */
    private String wyFeeStandard;
    private String zujinMin;
    /**
     * The room's own id, stored as text; houseItemId beside it is a separate string, and nothing
     * keeps the two consistent.
     */
    private String id;
    /**
     * Stored as a string with no unit or range check, so "0" or a negative value passes through
     * unchanged.
     */
    private String mianji;
    private String houseItemId;
    private String loucengA;

    public String getFangjianName() {
        return fangjianName;
    }

    public void setFangjianName(String fangjianName) {
        this.fangjianName = fangjianName;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getFangNo() {
        return fangNo;
    }

    public void setFangNo(String fangNo) {
        this.fangNo = fangNo;
    }

    public String getDijia() {
        return dijia;
    }

    public void setDijia(String dijia) {
        this.dijia = dijia;
    }

    public String getLouNo() {
        return louNo;
    }

    public void setLouNo(String louNo) {
        this.louNo = louNo;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public String getChaoxiang() {
        return chaoxiang;
    }

    public void setChaoxiang(String chaoxiang) {
        this.chaoxiang = chaoxiang;
    }

    public String getHouseItemName() {
        return houseItemName;
    }

    public void setHouseItemName(String houseItemName) {
        this.houseItemName = houseItemName;
    }

    public String getTing() {
        return ting;
    }

    public void setTing(String ting) {
        this.ting = ting;
    }

    public String getWyFeeStandard() {
        return wyFeeStandard;
    }

    public void setWyFeeStandard(String wyFeeStandard) {
        this.wyFeeStandard = wyFeeStandard;
    }

    public String getZujinMin() {
        return zujinMin;
    }

    public void setZujinMin(String zujinMin) {
        this.zujinMin = zujinMin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMianji() {
        return mianji;
    }

    public void setMianji(String mianji) {
        this.mianji = mianji;
    }

    public String getHouseItemId() {
        return houseItemId;
    }

    public void setHouseItemId(String houseItemId) {
        this.houseItemId = houseItemId;
    }
}
