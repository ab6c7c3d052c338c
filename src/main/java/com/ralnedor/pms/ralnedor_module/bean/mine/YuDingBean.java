/*
 * Holds a reservation list response: result wraps a list of rows that extend YuDingInfo and add a
 * houseJson object holding one id. Every field here has a getter only, so values come in by
 * reflective field access.
 */
package com.ralnedor.pms.ralnedor_module.bean.mine;

import com.ralnedor.pms.ralnedor_module.bean.YuDingInfo;

import java.util.List;

/**
 * My reservations (MYYUDINGURL): result.list, one row per reserved room; zukePayType "1" once the
 * deposit is paid.
 */
public class YuDingBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** A reserved room: the fields of a reservation (YuDingInfo) and the reserved house's id. */
        public static class ListBean extends YuDingInfo {
            /**
             * A nested object rather than a bare id, so the id is reached as
             * getHouseJson().getId(), and houseJson itself may be null.
             */
            private HouseJsonBean houseJson;

            public HouseJsonBean getHouseJson() {
                return houseJson;
            }

            public static class HouseJsonBean {
                private String id;

                public String getId() {
                    return id;
                }
            }
        }
    }
}
