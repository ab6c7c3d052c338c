/*
 * Holds a room list response: result wraps a list of rows, each with three text values. All of
 * them sit behind getters only, so the values arrive through reflective field access and calling
 * code cannot set them.
 */
package com.ralnedor.pms.ralnedor_module.bean.mine;

import java.util.List;

/**
 * The renter's rooms (ROOMLISTURL): result.list, one row per room.
 */
public class RoomListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One row. id, fangjianName and fangNo are independent text, and any of them may be null.
         */
        public static class ListBean {
            private String id;
            private String fangjianName;
            private String fangNo;

            public String getId() {
                return id;
            }

            public String getFangjianName() {
                return fangjianName;
            }

            public String getFangNo() {
                return fangNo;
            }
        }
    }
}
