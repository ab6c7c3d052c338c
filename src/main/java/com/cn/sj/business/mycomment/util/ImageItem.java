/*
 * Holds a picture path and a selection flag. The fields are public and the getters and setters
 * reach the same state, which AlbumHelper reads and writes directly.
 */
package com.cn.sj.business.mycomment.util;

import java.io.Serializable;

/**
 * A picture of the album or of a preview: its path and whether it is selected.
 */
public class ImageItem implements Serializable {

    public String imagePath;
    public boolean isSelected;

    public ImageItem() {
    }

    public ImageItem(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
