/*
 * Holds a result whose list is a List of ListBean entries, reached through getResult().getList().
 * Either level may be null, so check both before looping.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

import java.util.List;

public class FangJianListBean {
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
        }
    }
}
