/*
 * Wraps a list of images with tags in a Serializable holder, so the whole list can be passed as
 * one object.
 */
package com.cn.melvomex.entity;

import com.cn.sj.business.home2.model.ImageWithTagsModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageWithTagsModelList implements Serializable {
    /**
     * Package-private and null until setmImageLists is called; the getter returns this same list,
     * so changes made through it show here.
     */
    ArrayList<ImageWithTagsModel> mImageLists;

    public ArrayList<ImageWithTagsModel> getmImageLists() {
        return mImageLists;
    }

    public void setmImageLists(ArrayList<ImageWithTagsModel> mImageLists) {
        this.mImageLists = mImageLists;
    }
}
