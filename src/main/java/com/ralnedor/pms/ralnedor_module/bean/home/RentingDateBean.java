/*
 * Describes one selectable period: a name, an int value, a list of LimitBean options, and the
 * public selectdIndex that records which option is picked. Only selectdIndex is state the client
 * changes directly. The other fields pass through their setters and getters unchanged.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

import java.util.List;

/**
 * A rental period (value in months) with its pay types (limit). selectdIndex remembers the pay
 * type chosen for this period.
 */
public class RentingDateBean {
    private String name;
    /**
     * Held as an int, unlike the text values elsewhere, and 0 on a new instance.
     */
    private int value;
    private List<LimitBean> limit;
    /**
     * Public and unchecked. It starts at 0 on a new instance, which as an index points at the
     * first limit entry. Nothing keeps it below limit's size, so with two entries only 0 or 1 is
     * safe to index with.
     */
    public int selectdIndex;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public List<LimitBean> getLimit() {
        return limit;
    }

    public void setLimit(List<LimitBean> limit) {
        this.limit = limit;
    }

    /**
     * One option with four text values; nothing here requires any of them to be set.
     */
    public static class LimitBean {
        private String id;
        private String key;
        private String desc;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
