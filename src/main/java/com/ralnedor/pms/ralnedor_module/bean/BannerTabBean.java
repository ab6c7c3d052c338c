/*
 * Pairs a tab key with its picture list, both null until set.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One tab of a community banner (key = tab name) with its pictures.
 */
public class BannerTabBean implements Serializable {

    private String key;
    /**
     * Declared as ArrayList rather than List, so setPicList accepts only an ArrayList and the
     * field type itself is Serializable.
     */
    private ArrayList<PicListBean> picList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ArrayList<PicListBean> getPicList() {
        return picList;
    }

    public void setPicList(ArrayList<PicListBean> picList) {
        this.picList = picList;
    }

}
