/*
 * Maps the hot search answer into nested serializable beans with getters only: data.hotSearch is a
 * list whose entries each carry one search word in key.
 */
package com.cn.sj.business.home2.request.party;

import java.io.Serializable;
import java.util.List;

/**
 * 活动热搜词（activity/HotSearch）：status 200 为成功。
 */
public class PartyHotSearchModel implements Serializable {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null until filled, so callers check it before iterating; an empty list means no words to
         * show.
         */
        private List<HotSearchBean> hotSearch;

        public List<HotSearchBean> getHotSearch() {
            return hotSearch;
        }

        public static class HotSearchBean implements Serializable {
            private String key;

            public String getKey() {
                return key;
            }
        }
    }
}
