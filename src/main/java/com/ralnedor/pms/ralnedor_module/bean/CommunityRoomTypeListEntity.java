/*
 * Holds room-type listing data in two groups of fields. One is a community header (picture, name,
 * address, minimum price, remaining count) with its SelectRoomTypeEntity list. The other is a
 * floor row (floor label, item view height and FloorHouseEntity list). The class links neither
 * group to the other and checks nothing, so any mix of them may be set. Getters return stored
 * references directly.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import com.ralnedor.pms.ralnedor_module.bean.home.FangXingBean.ResultBean.ListBean.FloorHouseEntity;

import java.util.List;

public class CommunityRoomTypeListEntity
{
    private String pic;
    private String houseItemName;
    private String houseItemAddr;

    /**
     * Holds the nested SelectRoomTypeEntity items; null until setRoomTypeList runs.
     */
    private List<SelectRoomTypeEntity> roomTypeList;
    private String roomTypeMinimumPrice;
    /**
     * roomTypeMinimumPrice and surplusCount are Strings, so prices and counts are kept as text and
     * are not checked for numeric form.
     */
    private String surplusCount;



    private String floor;
    /**
     * A plain int that reads 0 until setFloorItemViewHeight is called; the class does no measuring
     * itself.
     */
    private int floorItemViewHeight;
    /**
     * Elements are FloorHouseEntity, nested in FangXingBean.ResultBean.ListBean in the home
     * package, so changes to that class change this list's element type.
     */
    private List<FloorHouseEntity> houseList;

    public int getFloorItemViewHeight() {
        return floorItemViewHeight;
    }

    public void setFloorItemViewHeight(int floorItemViewHeight) {
        this.floorItemViewHeight = floorItemViewHeight;
    }

    public String getRoomTypeMinimumPrice() {
        return roomTypeMinimumPrice;
    }

    public void setRoomTypeMinimumPrice(String roomTypeMinimumPrice) {
        this.roomTypeMinimumPrice = roomTypeMinimumPrice;
    }

    public String getSurplusCount() {
        return surplusCount;
    }

    public void setSurplusCount(String surplusCount) {
        this.surplusCount = surplusCount;
    }

    public String getPic()
    {
        return pic;
    }

    public void setPic(String pic)
    {
        this.pic = pic;
    }

    public String getHouseItemName()
    {
        return houseItemName;
    }

    public void setHouseItemName(String houseItemName)
    {
        this.houseItemName = houseItemName;
    }

    public String getHouseItemAddr()
    {
        return houseItemAddr;
    }

    public void setHouseItemAddr(String houseItemAddr)
    {
        this.houseItemAddr = houseItemAddr;
    }

    public List<SelectRoomTypeEntity> getRoomTypeList() {
        return roomTypeList;
    }

    public void setRoomTypeList(List<SelectRoomTypeEntity> roomTypeList) {
        this.roomTypeList = roomTypeList;
    }

    public List<FloorHouseEntity> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<FloorHouseEntity> houseList) {
        this.houseList = houseList;
    }




    /**
     * Static nested class describing one room type together with its community id; it needs no
     * outer instance.
     */
    public static class SelectRoomTypeEntity {
        private String houseItemId;
        /**
         * Kept as a String here, while CommunityInfo keeps its reservationCount as an int, so the
         * two values cannot be swapped without conversion.
         */
        private String reservationCount;
        private String roomTypeId;
        private String picUrl;
        private String quanNianFuJia;
        private String rentMoney;
        private String roomTypeName;
        /**
         * status is the only int field and reads 0 until set; this class gives its values no
         * meaning.
         */
        private int status;


        public String getPicUrl() {
            return picUrl;
        }

        public String getQuanNianFuJia() {
            return quanNianFuJia;
        }

        public void setQuanNianFuJia(String quanNianFuJia) {
            this.quanNianFuJia = quanNianFuJia;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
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

        public String getHouseItemId() {
            return houseItemId;
        }

        public void setHouseItemId(String houseItemId) {
            this.houseItemId = houseItemId;
        }

        public String getReservationCount() {
            return reservationCount;
        }

        public void setReservationCount(String reservationCount) {
            this.reservationCount = reservationCount;
        }

        public String getRoomTypeId() {
            return roomTypeId;
        }

        public void setRoomTypeId(String roomTypeId) {
            this.roomTypeId = roomTypeId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Accessors for floor, the label of the floor group that also holds floorItemViewHeight and
     * houseList.
     */
    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }
}
