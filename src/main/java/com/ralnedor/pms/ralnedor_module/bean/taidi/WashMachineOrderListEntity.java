/*
 * One page of the laundry order list: pageNo is a plain int that defaults to 0, and list holds the
 * rows, stored as given and null until set.
 */
package com.ralnedor.pms.ralnedor_module.bean.taidi;

import java.util.List;

/**
 * A page of laundry orders.
 */
public class WashMachineOrderListEntity {
    private int pageNo;
    private List<WashMachineOrderEntity> list;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public List<WashMachineOrderEntity> getList() {
        return list;
    }

    public void setList(List<WashMachineOrderEntity> list) {
        this.list = list;
    }
}
