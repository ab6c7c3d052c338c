/*
 * Generic bean around one list field named content, usable as DataObj's data; the list is null,
 * not empty, when the answer had none.
 */
package com.cn.melvomex.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A data block holding its items in "content" (e.g. banners).
 */
public class ContentList<T> implements Serializable {

    private List<T> content;

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }
}
