package com.ralnedor.pms.ralnedor_module.ui.home.entity;

import java.util.List;

/**
 * A room type in the quick room search list (LookingFromActivity) and in the filter page's count.
 */
public class QuickRoomBean {
    private String minPrice;
    private String roomTypeName;
    private String reservationCount;
    private String roomTypeArea;
    private String houseItemName;
    private HuxingBean huxing;
    private RoomTypeJsonBean roomTypeJson;

    public String getMinPrice() {
        return minPrice;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public String getReservationCount() {
        return reservationCount;
    }

    public String getRoomTypeArea() {
        return roomTypeArea;
    }

    public String getHouseItemName() {
        return houseItemName;
    }

    public HuxingBean getHuxing() {
        return huxing;
    }

    public RoomTypeJsonBean getRoomTypeJson() {
        return roomTypeJson;
    }

    public static class HuxingBean {
        private String key;

        public String getKey() {
            return key;
        }
    }

    public static class RoomTypeJsonBean {
        private String id;
        private List<TeseBean> tese;
        private List<PicsBean> pics;

        public String getId() {
            return id;
        }

        public List<TeseBean> getTese() {
            return tese;
        }

        public List<PicsBean> getPics() {
            return pics;
        }

        public static class TeseBean {
            private String key;

            public String getKey() {
                return key;
            }
        }

        public static class PicsBean {
            private String big;

            public String getBig() {
                return big;
            }
        }
    }
}
