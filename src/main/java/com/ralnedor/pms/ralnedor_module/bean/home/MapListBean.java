/*
 * Holds a map search response as nested plain holders. result wraps a list whose entries each
 * carry a kezu value, a minimum price, one pic and one houseItem with position and address text.
 * Data flows in through the setters and out through getters that hand back the stored references
 * unchanged, with no checking or conversion. Every reference starts null, so each step from result
 * down to houseItem needs a null check.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

import java.util.List;

/**
 * The communities of the map search.
 */
public class MapListBean {
    /**
     * Null until setResult runs; getResult returns the same object that was set.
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
         * One list entry. pic and houseItem are separate objects, and either can be null while the
         * other is set.
         */
        public static class ListBean {
            private String kezu;
            /**
             * Text, not a number, so comparing two entries' prices needs parsing first. As
             * strings, "1000" would sort before "900" because '1' comes before '9'.
             */
            private String roomTypeMinimumPrice;
            private PicBean pic;
            private HouseItemBean houseItem;

            public String getKezu() {
                return kezu;
            }

            public void setKezu(String kezu) {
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

            /**
             * Wraps a single big text value. Nothing here checks its form.
             */
            public static class PicBean {
                private String big;

                public String getBig() {
                    return big;
                }

                public void setBig(String big) {
                    this.big = big;
                }
            }

            /**
             * Position and naming details of the entry's house item, all held as text.
             */
            public static class HouseItemBean {
                /**
                 * Text with no uniqueness check across entries; two entries may carry the same id.
                 */
                private String id;
                /**
                 * lat and lng are both kept as text. Placing a point needs each parsed to a
                 * double, for example "31.2" to 31.2. A null value would throw
                 * NullPointerException in Double.parseDouble and an empty one
                 * NumberFormatException, in that parse rather than here.
                 */
                private String lat;
                private String lng;
                private String hiItemName;
                private String hiDetailedAddress;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLat() {
                    return lat;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public String getLng() {
                    return lng;
                }

                public void setLng(String lng) {
                    this.lng = lng;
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
    }
}
