/*
 * Holds one list row for the map: the kezu count, the lowest price, and two nested objects.
 * PicBean has big and small picture links, and HouseItemBean has the community's id, name and
 * address. Unlike MapLookingForRoomBean, this class is not Serializable, so it cannot go through
 * Java serialization.
 */
package com.ralnedor.pms.ralnedor_module.bean;

/**
 * A community in the map's list.
 */
public class MapLookingForRoomItemBean {
    /**
     * An int, so a fresh instance holds 0, while roomTypeMinimumPrice stays a String.
     */
    private int kezu;
    private String roomTypeMinimumPrice;
    /**
     * Both nested objects are null until set, so reading their fields needs a check first.
     */
    private PicBean pic;
    private HouseItemBean houseItem;

    public int getKezu() {
        return kezu;
    }

    public void setKezu(int kezu) {
        this.kezu = kezu;
    }

    public String getRoomTypeMinimumPrice() {
        return roomTypeMinimumPrice;
    }

    public void setRoomTypeMinimumPrice(String roomTypeMinimumPrice) {
        this.roomTypeMinimumPrice = roomTypeMinimumPrice;
    }

    public PicBean getPic() {
        return pic;
    }

    public void setPic(PicBean pic) {
        this.pic = pic;
    }

    public HouseItemBean getHouseItem() {
        return houseItem;
    }

    public void setHouseItem(HouseItemBean houseItem) {
        this.houseItem = houseItem;
    }

    public static class PicBean {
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

    public static class HouseItemBean {
        /**
         * The community id lives here, since the outer class has no id of its own.
         */
        private String id;
        private String hiItemName;
        private String hiDetailedAddress;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHiItemName() {
            return hiItemName;
        }

        public void setHiItemName(String hiItemName) {
            this.hiItemName = hiItemName;
        }

        public String getHiDetailedAddress() {
            return hiDetailedAddress;
        }

        public void setHiDetailedAddress(String hiDetailedAddress) {
            this.hiDetailedAddress = hiDetailedAddress;
        }
    }
}
