/*
 * Holds an appointment list response. result wraps renterInfoList, whose rows carry a renterId, an
 * int renterType, house text values, a viewing time, a service phone and an int vacantCount. Every
 * field has a getter only, so values enter by reflective field access and stay null, or 0 for the
 * ints, when absent. The rows resemble ReserveListEntity's record, but the two types share no
 * code.
 */
package com.ralnedor.pms.ralnedor_module.bean.mine;

import java.util.List;

/**
 * My viewing appointments (MYYUYUEURL): result.renterInfoList, one row per booked viewing;
 * renterType 1 community, 2 room type, 3 room, renterId the booked one.
 */
public class YuYueBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Null when absent and empty when there are no rows, so check both before indexing.
         */
        private List<YuYueInfoBean> renterInfoList;

        public List<YuYueInfoBean> getRenterInfoList() {
            return renterInfoList;
        }

        public static class YuYueInfoBean {
            /**
             * Text id whose meaning follows renterType; nothing here checks that the pair fits
             * together.
             */
            private String renterId;
            /**
             * Any int is accepted here, including 0 from an absent value, not only the three
             * listed kinds, so branching code needs a default.
             */
            private int renterType;
            private String houseItemId;
            private String houseItemName;
            /**
             * A text amount; parse it before comparing, since as strings "1000" sorts before
             * "900".
             */
            private String rentMoney;
            private String shi;
            private String ting;
            private String orientation;
            private String area;
            /**
             * floor, louNo and houseNo are separate text values, and any of them may be null on
             * its own.
             */
            private String floor;
            private String louNo;
            private String houseNo;
            private String picUrl;
            /**
             * Text with no parsing here, so ordering rows by it depends on the format it arrives
             * in.
             */
            private String seeTime;
            private String serviceTel;
            /**
             * Reads 0 when the value is absent, so a row cannot tell a missing count from a count
             * of zero.
             */
            private int vacantCount;

            public String getRenterId() {
                return renterId;
            }

            public int getRenterType() {
                return renterType;
            }

            public String getHouseItemId() {
                return houseItemId;
            }

            public String getHouseItemName() {
                return houseItemName;
            }

            public String getRentMoney() {
                return rentMoney;
            }

            public String getShi() {
                return shi;
            }

            public String getTing() {
                return ting;
            }

            public String getOrientation() {
                return orientation;
            }

            public String getArea() {
                return area;
            }

            public String getFloor() {
                return floor;
            }

            public String getLouNo() {
                return louNo;
            }

            public String getHouseNo() {
                return houseNo;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getSeeTime() {
                return seeTime;
            }

            public String getServiceTel() {
                return serviceTel;
            }

            public int getVacantCount() {
                return vacantCount;
            }
        }
    }
}
