/*
 * Holds one room-type listing response as nested plain holders. result wraps a list, and each
 * entry pairs list-level figures with a roomTypeJson object, which in turn carries a pics list of
 * picture entries. Every value goes in through a setter and comes out through a getter that stores
 * or returns the very reference given, so a list handed in or taken out is shared, not copied.
 * Nothing is filled by default: every reference starts null, so each level must be checked before
 * the next is read.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

import java.util.List;

/**
 * The room types of the community picked on the map.
 */
public class MapFangXingBean {
    /**
     * Stays null until setResult runs, so reaching entries as getResult().getList() needs a null
     * check on both steps, and an empty list is a valid answer with no entries.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list. Its three fields are independent, and no method here relates them
         * or requires any of them to be set.
         */
        public static class ListBean {
            /**
             * Kept as text. Sorting or doing arithmetic on it needs the caller to parse it, and an
             * empty or non-numeric value would fail in that parse, not here.
             */
            private String minPrice;
            /**
             * Also text rather than an int, so a count of 12 arrives as the string "12" and must
             * be parsed before any comparison.
             */
            private String reservationCount;
            private RoomTypeJsonBean roomTypeJson;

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

            /**
             * Nested room-type details. It declares its own minPrice beside the entry's minPrice,
             * and nothing here keeps the two equal, so code showing a price has to pick one
             * source.
             */
            public static class RoomTypeJsonBean {
                private String id;
                private String minPrice;
                private String roomTypeName;
                private String houseItemAddress;
                /**
                 * May be null or empty. A caller taking the first picture, as
                 * pics.get(0).getSmall(), needs both a null check and a size check first.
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

                public String getHouseItemAddress() {
                    return houseItemAddress;
                }

                public void setHouseItemAddress(String houseItemAddress) {
                    this.houseItemAddress = houseItemAddress;
                }

                public List<PicsBean> getPics() {
                    return pics;
                }

                public void setPics(List<PicsBean> pics) {
                    this.pics = pics;
                }

                /**
                 * One picture entry with a single small text value, which may itself be null.
                 */
                public static class PicsBean {
                    private String small;

                    public String getSmall() {
                        return small;
                    }

                    public void setSmall(String small) {
                        this.small = small;
                    }
                }
            }
        }
    }
}
