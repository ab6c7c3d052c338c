/*
 * Holds one hot room type: text fields at the top level and, under roomTypeJson, an id plus lists
 * of tese entries and pictures. Callers reach the pictures through getRoomTypeJson().getPics() and
 * must check both levels for null. Unlike FangXingBean's room types, it does not implement
 * Serializable.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

import java.util.List;

/**
 * A hot room type.
 */
public class HotHousingBean {
    private String roomTypeName;
    private String roomTypeIntro;
    /**
     * A string, so ordering or arithmetic needs parsing first; a text compare puts "1000" before
     * "900".
     */
    private String minPrice;
    private String shi;
    private String wei;
    private String roomTypeArea;
    private RoomTypeJsonBean roomTypeJson;

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public String getRoomTypeIntro() {
        return roomTypeIntro;
    }

    public void setRoomTypeIntro(String roomTypeIntro) {
        this.roomTypeIntro = roomTypeIntro;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public String getWei() {
        return wei;
    }

    public void setWei(String wei) {
        this.wei = wei;
    }

    public String getRoomTypeArea() {
        return roomTypeArea;
    }

    public void setRoomTypeArea(String roomTypeArea) {
        this.roomTypeArea = roomTypeArea;
    }

    public RoomTypeJsonBean getRoomTypeJson() {
        return roomTypeJson;
    }

    public void setRoomTypeJson(RoomTypeJsonBean roomTypeJson) {
        this.roomTypeJson = roomTypeJson;
    }

    public static class RoomTypeJsonBean {
        /**
         * This id sits inside roomTypeJson, not beside roomTypeName, so code that needs it reads
         * getRoomTypeJson().getId().
         */
        private String id;
        private List<TeseBean> tese;
        private List<PicsBean> pics;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<TeseBean> getTese() {
            return tese;
        }

        public void setTese(List<TeseBean> tese) {
            this.tese = tese;
        }

        public List<PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        public static class TeseBean {
            private String key;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }

        /**
         * big has a getter but no setter, while small has both. big can be filled only by code
         * that writes the field directly, such as a reflection-based parser, so a PicsBean built
         * by hand always returns null from getBig().
         */
        public static class PicsBean {
            private String small;
            private String big;

            public String getBig() {
                return big;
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
