/*
 * Groups a favourite entry type inside two outer classes that have no fields. FollowBean and
 * ResultBean only serve as the path to FollowResultEntity. Each entity is a flat record of text
 * fields plus two ints, read and written through plain getters and setters with no validation or
 * conversion. Text fields start null and the ints start at 0, so an unset int cannot be told apart
 * from a real zero.
 */
package com.ralnedor.pms.ralnedor_module.bean.mine;

/**
 * My favourites (community, room type or room).
 */
public class FollowBean {

    /**
     * Declares no fields. Its only role here is to enclose the entity, which is referred to as
     * FollowBean.ResultBean.FollowResultEntity.
     */
    public static class ResultBean {

        /**
         * One favourite. Its text values may each be null on their own; nothing here ties any
         * field to another.
         */
        public static class FollowResultEntity {
            private String collectId;
            /**
             * Holds the kind of favourite as a number with no range check. An entry whose type was
             * never set reads as 0, so code branching on it needs a default case.
             */
            private int type;
            /**
             * Text while type is an int, so comparing it needs string equality. Writing
             * "1".equals(status) also copes with a null status, where == would compare references.
             */
            private String status;
            private String houseItemId;
            private String houseItemName;
            private String houseItemNameEng;
            /**
             * Kept as text; formatting or comparing rents needs parsing first.
             */
            private String rentMoney;
            private String roomTypeName;
            private String louNo;
            private String fangNo;
            /**
             * shi, ting, orientation and area are separate text values, and nothing here combines
             * them into one description.
             */
            private String shi;
            private String ting;
            private String orientation;
            private String area;
            /**
             * picUrl and brandLogo are text that may be null, and nothing here checks their form,
             * so code loading images from them needs a fallback.
             */
            private String picUrl;
            private String brandLogo;
            private String renterAddress;
            /**
             * An int starting at 0, so a record without this value looks the same as one reporting
             * zero.
             */
            private int surplusHouseCount;

            public String getCollectId() {
                return collectId;
            }

            public void setCollectId(String collectId) {
                this.collectId = collectId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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

            public String getHouseItemNameEng() {
                return houseItemNameEng;
            }

            public void setHouseItemNameEng(String houseItemNameEng) {
                this.houseItemNameEng = houseItemNameEng;
            }

            public String getRentMoney() {
                return rentMoney;
            }

            public void setRentMoney(String rentMoney) {
                this.rentMoney = rentMoney;
            }

            public String getRoomTypeName() {
                return roomTypeName;
            }

            public void setRoomTypeName(String roomTypeName) {
                this.roomTypeName = roomTypeName;
            }

            public String getLouNo() {
                return louNo;
            }

            public void setLouNo(String louNo) {
                this.louNo = louNo;
            }

            public String getFangNo() {
                return fangNo;
            }

            public void setFangNo(String fangNo) {
                this.fangNo = fangNo;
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

            public String getOrientation() {
                return orientation;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getBrandLogo() {
                return brandLogo;
            }

            public void setBrandLogo(String brandLogo) {
                this.brandLogo = brandLogo;
            }

            public String getRenterAddress() {
                return renterAddress;
            }

            public void setRenterAddress(String renterAddress) {
                this.renterAddress = renterAddress;
            }

            public int getSurplusHouseCount() {
                return surplusHouseCount;
            }

            public void setSurplusHouseCount(int surplusHouseCount) {
                this.surplusHouseCount = surplusHouseCount;
            }
        }
    }
}
