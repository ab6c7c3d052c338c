/*
 * Holds a single value of any type T under the key list; T has no bound, so it need not be a
 * collection, and getList returns null until setList is called.
 */
package com.ralnedor.pms.ralnedor_module.bean.base;

import java.io.Serializable;

/**
 * A result that holds one "list" value, e.g. ListObjBean&lt;ArrayList&lt;CityInfo&gt;&gt;.
 */
public class ListObjBean<T> implements Serializable {

    private T list;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }
}
