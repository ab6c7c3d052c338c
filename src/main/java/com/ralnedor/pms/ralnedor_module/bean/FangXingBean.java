/*
 * Describes a room type entry with an outer id, follow flag, price and reservation count. A nested
 * RoomTypeJsonBean carries its own id, price, name and a list of big and small picture links. The
 * outer and nested values are stored separately, and nothing keeps them in step.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.util.List;

/**
 * A room type of the community chosen on the map. isAttention 1 means the user follows it.
 */
public class FangXingBean {
    private String id;
    /**
     * An int, so a fresh instance holds 0, which is not the following value.
     */
    private int isAttention;
    /**
     * A String, so comparing or sorting prices needs parsing first. RoomTypeJsonBean.minPrice is a
     * second, independent value.
     */
    private String minPrice;
    /**
     * Kept as a String, so any arithmetic on it needs parsing first.
     */
    private String reservationCount;
    private RoomTypeJsonBean roomTypeJson;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getReservationCount() {
        return reservationCount;
    }

    public void setReservationCount(String reservationCount) {
        this.reservationCount = reservationCount;
    }

    public RoomTypeJsonBean getRoomTypeJson() {
        return roomTypeJson;
    }

    public void setRoomTypeJson(RoomTypeJsonBean roomTypeJson) {
        this.roomTypeJson = roomTypeJson;
    }

    public static class RoomTypeJsonBean {
        private String id;
        private String minPrice;
        private String roomTypeName;
        /**
         * Null until set. The getter returns this same list, so changes a caller makes to it show
         * up in this object.
         */
        private List<PicsBean> pics;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
        }

        public List<PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        public static class PicsBean {
            private String big;
            private String small;

            public String getBig() {
                return big;
            }

            public void setBig(String big) {
                this.big = big;
            }

            public String getSmall() {
                return small;
            }

            public void setSmall(String small) {
                this.small = small;
            }
        }
    }
}
