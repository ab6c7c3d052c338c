/*
 * Holds the details of one contract's room as a flat set of String properties, each reached
 * through a plain getter and setter. No method validates, parses or derives anything, so amounts,
 * areas and times stay as the text supplied and callers must parse them before doing arithmetic or
 * comparisons. Fields keep null until their setter is called, and setters store whatever reference
 * they are given, null or empty included.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

public class ContractRoomInfoBean {

    /**
     * id is kept apart from houseItemId; both are opaque strings, and nothing here checks their
     * format or ties one to the other.
     */
    private String id;
    private String houseItemId;
    private String houseItemName;
    private String houseItemNameEng;
    /**
     * startTime is free-form text; no date parsing happens here, so its format depends entirely on
     * whoever fills it.
     */
    private String startTime;
    private String loucengA;
    private String fangjianName;
    private String roomTypeName;
    /**
     * pic holds a single string rather than a list, so a room carries at most one picture
     * reference in this bean.
     */
    private String pic;
    private String fangNo;
    private String dijia;
    private String louNo;
    private String shi;
    private String chaoxiang;
    private String ting;
    /**
     * mianji is a String like every other field here, so "12.5" and "12.50" count as different
     * values unless the caller parses them.
     */
    private String mianji;
    /**
     * 房间金额
     */
    private String zujin;
    /**
     * 低价
     */
    private String zujinMin;
    /**
     * 物业费标准
     */
    private String wyFeeStandard;


    /**
     * The English name is stored separately from houseItemName, and nothing keeps the two in step.
     */
    public String getHouseItemNameEng() {
        return houseItemNameEng;
    }

    public void setHouseItemNameEng(String houseItemNameEng) {
        this.houseItemNameEng = houseItemNameEng;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getLoucengA() {
        return loucengA;
    }

    public void setLoucengA(String loucengA) {
        this.loucengA = loucengA;
    }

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

    /**
     * Returns the raw stored string; nothing compares it with zujin, so a minimum above the main
     * amount is not rejected here.
     */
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

    /**
     * Returns the amount exactly as it was set, with no rounding or currency formatting applied.
     */
    public String getZujin() {
        return zujin;
    }

    public void setZujin(String zujin) {
        this.zujin = zujin;
    }
}
