/*
 * Holds a list of facility entries under result.list, each keeping only one key string. Callers
 * walk getResult().getList() and check result and the list for null, since neither is set until
 * the answer is read.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

import java.util.List;

/**
 * The facilities of a room or room type.
 */
public class FangXingSheShi {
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

        public static class ListBean {
            private String key;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }
    }
}
