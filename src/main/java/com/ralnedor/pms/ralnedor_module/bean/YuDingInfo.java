/*
 * Records one reservation: its id, money, endtime and oldTime, the oneline, zukePayType, zukeName
 * and zukePhone values, a houseItemPhone, the chinaumsType and unionUnion pair, a picture in
 * PicObjBean and the room in HouseBean. All values are stored and returned as given. The class
 * parses, checks and combines nothing.
 */
package com.ralnedor.pms.ralnedor_module.bean;

/**
 * One room reservation (deposit) of the user.
 */
public class YuDingInfo {
    /**
     * HouseBean carries its own id and houseItemId. These three are separate values and must not
     * be mixed.
     */
    private String id;
    /**
     * A String, so any arithmetic or numeric formatting needs parsing first, and null or
     * non-numeric text makes that parse fail.
     */
    private String money;
    /**
     * endtime and oldTime are Strings too. Nothing here parses them as times or checks that one
     * comes before the other.
     */
    private String endtime;
    private String oldTime;
    private String oneline;
    private String zukePayType;
    private String zukeName;
    private String zukePhone;
    private String houseItemPhone;
    /**
     * The same chinaumsType and unionUnion pair appears on HouseInformationBean with the same
     * types, a String and an int. unionUnion starts at 0 on a fresh instance.
     */
    private String chinaumsType;
    private int unionUnion;
    /**
     * picObj and house are null until set, so reading their fields needs a check first.
     */
    private PicObjBean picObj;
    private HouseBean house;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getOldTime() {
        return oldTime;
    }

    public void setOldTime(String oldTime) {
        this.oldTime = oldTime;
    }

    public String getOneline() {
        return oneline;
    }

    public void setOneline(String oneline) {
        this.oneline = oneline;
    }

    public String getZukePayType() {
        return zukePayType;
    }

    public void setZukePayType(String zukePayType) {
        this.zukePayType = zukePayType;
    }

    public String getZukeName() {
        return zukeName;
    }

    public void setZukeName(String zukeName) {
        this.zukeName = zukeName;
    }

    public String getZukePhone() {
        return zukePhone;
    }

    public void setZukePhone(String zukePhone) {
        this.zukePhone = zukePhone;
    }

    public String getHouseItemPhone() {
        return houseItemPhone;
    }

    public void setHouseItemPhone(String houseItemPhone) {
        this.houseItemPhone = houseItemPhone;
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

    public PicObjBean getPicObj() {
        return picObj;
    }

    public void setPicObj(PicObjBean picObj) {
        this.picObj = picObj;
    }

    public HouseBean getHouse() {
        return house;
    }

    public void setHouse(HouseBean house) {
        this.house = house;
    }

    /**
     * Keeps only a big link, unlike the other picture beans here, which also carry a small one.
     */
    public static class PicObjBean {
        private String big;

        public String getBig() {
            return big;
        }

        public void setBig(String big) {
            this.big = big;
        }
    }

    /**
     * Holds the room: id, houseItemId and houseItemName, then fangjianName, fangNo, loucengA, shi,
     * ting, chaoxiang, mianji, zujin and quyuCName, every one a String.
     */
    public static class HouseBean {
        private String id;
        private String houseItemId;
        private String houseItemName;
        private String fangjianName;
        private String fangNo;
        private String loucengA;
        /**
         * shi and ting are Strings, so any count or sum built from them needs parsing first.
         */
        private String shi;
        private String ting;
        private String chaoxiang;
        /**
         * mianji and zujin are Strings as well, so a caller that sorts, sums or compares them must
         * parse them itself.
         */
        private String mianji;
        private String zujin;
        private String quyuCName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHouseItemId() {
            return houseItemId;
        }

        public void setHouseItemId(String houseItemId) {
            this.houseItemId = houseItemId;
        }

        public String getHouseItemName() {
            return houseItemName;
        }

        public void setHouseItemName(String houseItemName) {
            this.houseItemName = houseItemName;
        }

        public String getFangjianName() {
            return fangjianName;
        }

        public void setFangjianName(String fangjianName) {
            this.fangjianName = fangjianName;
        }

        public String getFangNo() {
            return fangNo;
        }

        public void setFangNo(String fangNo) {
            this.fangNo = fangNo;
        }

        public String getLoucengA() {
            return loucengA;
        }

        public void setLoucengA(String loucengA) {
            this.loucengA = loucengA;
        }

        public String getShi() {
            return shi;
        }

        public void setShi(String shi) {
            this.shi = shi;
        }

        public String getTing() {
            return ting;
        }

        public void setTing(String ting) {
            this.ting = ting;
        }

        public String getChaoxiang() {
            return chaoxiang;
        }

        public void setChaoxiang(String chaoxiang) {
            this.chaoxiang = chaoxiang;
        }

        public String getMianji() {
            return mianji;
        }

        public void setMianji(String mianji) {
            this.mianji = mianji;
        }

        public String getZujin() {
            return zujin;
        }

        public void setZujin(String zujin) {
            this.zujin = zujin;
        }

        public String getQuyuCName() {
            return quyuCName;
        }

        public void setQuyuCName(String quyuCName) {
            this.quyuCName = quyuCName;
        }
    }
}
