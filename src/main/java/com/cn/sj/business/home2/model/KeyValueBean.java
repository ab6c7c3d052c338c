/*
 * Describes one pick list entry as a key and value pair. Both are plain text and can be changed.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * One entry of a pick list: value is shown, key is sent.
 */
public class KeyValueBean implements Serializable, BaseModel {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
