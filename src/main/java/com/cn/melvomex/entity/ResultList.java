/*
 * A generic page of results: the page's items in list and the total page count in pages, which
 * stay null and 0 until the setters fill them.
 */
package com.cn.melvomex.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of items: list, with the number of pages.
 */
public class ResultList<T> implements Serializable {

    private List<T> list;
    private int pages;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
