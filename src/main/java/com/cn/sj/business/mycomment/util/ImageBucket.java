/*
 * Groups image paths under one folder name. addImageItem creates the list lazily and appends each
 * path as an already selected ImageItem, and the getters read it back with null and range checks.
 */
package com.cn.sj.business.mycomment.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级目录
 */
public class ImageBucket {

    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;

    public String getImagePath(int position) {
        if (imageList == null || position < 0 || position >= imageList.size()) {
            return null;
        }
        return imageList.get(position).getImagePath();
    }

    public int getImageCount() {
        // Counts from the list itself, so the public count field does not affect this result.
        return imageList == null ? 0 : imageList.size();
    }

    public String getFolderName() {
        return bucketName;
    }

    public List<ImageItem> getImageList() {
        return imageList;
    }

    public void addImageItem(String imagePath) {
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        ImageItem item = new ImageItem();
        item.imagePath = imagePath;
        item.isSelected = true;
        imageList.add(item);
    }
}
