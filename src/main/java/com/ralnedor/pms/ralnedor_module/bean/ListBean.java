/*
 * Wraps a list of any item type. Java serialization succeeds only if the list and its items are
 * serializable.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A result holding a list of items.
 */
public class ListBean<T> implements Serializable {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
