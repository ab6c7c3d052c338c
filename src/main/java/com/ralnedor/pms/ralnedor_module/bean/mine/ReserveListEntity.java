/*
 * Nests an appointment record, ReserveEnity, inside two outer classes that declare no fields, so
 * ReserveListEntity.ResultBean.ReserveEnity is the whole path to it. The record is flat: mostly
 * text values plus three ints, each stored and returned as given by plain getters and setters. Its
 * fields largely match FollowBean's entity, but the two types are unrelated, so a value moving
 * between them has to be copied field by field.
 */
package com.ralnedor.pms.ralnedor_module.bean.mine;

/**
 * My viewing appointments.
 */
public class ReserveListEntity {

    /**
     * Declares no fields; it only encloses ReserveEnity.
     */
    public static class ResultBean {

        /**
         * One appointment. renterType, houseStatus and vacantCount start at 0, so an unset value
         * reads as zero, not null.
         */
        public static class ReserveEnity {
            private String renterId;
            /**
             * A numeric kind with no range check, so a switch over it needs a default branch.
             */
            private int renterType;
            /**
             * Any int is accepted, and 0 can mean either an unset value or a real one.
             */
            private int houseStatus;
            private String houseItemId;
            private String houseItemName;
            private String houseItemNameEng;
            /**
             * Kept as text, like every other amount in this record; parse it before any
             * arithmetic.
             */
            private String rentMoney;
            private String roomTypeName;
            private String louNo;
            /**
             * houseNo and louNo are separate text values, and either may be null on its own.
             */
            private String houseNo;
            private String shi;
            private String ting;
            private String orientation;
            private String area;
            /**
             * picUrl and brandLogo are unchecked text, so an image loader using them needs a
             * fallback for null.
             */
            private String picUrl;
            private String brandLogo;
            private String renterAddress;
            /**
             * Text in whatever form it arrived; nothing here parses it. Sorting appointments by
             * time needs a parse or a fixed-width format, since as strings "9:00" sorts after
             * "10:00".
             */
            private String seeTime;
            /**
             * Plain text that may be null or empty, so dialing with it needs both checks.
             */
            private String serviceTel;
            /**
             * An int count; a negative value is not rejected here.
             */
            private int vacantCount;

            public String getRenterId() {
                return renterId;
            }

            public void setRenterId(String renterId) {
                this.renterId = renterId;
            }

            public int getRenterType() {
                return renterType;
            }

            public void setRenterType(int renterType) {
                this.renterType = renterType;
            }

            public int getHouseStatus() {
                return houseStatus;
            }

            public void setHouseStatus(int houseStatus) {
                this.houseStatus = houseStatus;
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

            public String getHouseNo() {
                return houseNo;
            }

            public void setHouseNo(String houseNo) {
                this.houseNo = houseNo;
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

            public String getSeeTime() {
                return seeTime;
            }

            public void setSeeTime(String seeTime) {
                this.seeTime = seeTime;
            }

            public String getServiceTel() {
                return serviceTel;
            }

            public void setServiceTel(String serviceTel) {
                this.serviceTel = serviceTel;
            }

            public int getVacantCount() {
                return vacantCount;
            }

            public void setVacantCount(int vacantCount) {
                this.vacantCount = vacantCount;
            }
        }
    }
}
