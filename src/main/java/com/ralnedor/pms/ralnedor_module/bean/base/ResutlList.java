/*
 * Carries one page of a list answer: the entries plus three paging counters. All four are set from
 * the answer, and none is computed or checked against the others here.
 */
package com.ralnedor.pms.ralnedor_module.bean.base;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list answer.
 */
public class ResutlList<T> implements Serializable {

    private List<T> list;
    /**
     * The int counters read 0 when they are never set, which looks the same as a real zero.
     */
    private int totalPage;
    private int currentPage;
    private int totalCount;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
