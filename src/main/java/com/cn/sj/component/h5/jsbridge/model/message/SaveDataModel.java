/*
 * Holds a key and its value with getters only; nothing here sets the fields, so any that are never
 * filled read as null.
 */
package com.cn.sj.component.h5.jsbridge.model.message;

import java.io.Serializable;

/**
 * page_save_data 保存的键值
 */
public class SaveDataModel implements Serializable {

    private String key;

    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
