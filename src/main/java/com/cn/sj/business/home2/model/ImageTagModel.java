/*
 * Describes one pin on a picture: where it sits and the list of TagItems drawn around it.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;
import java.util.List;

/**
 * A tag pin on an image: its point (x, y on a 0 to 1000 scale of the image's width and height)
 * and the tags shown around it.
 */
public class ImageTagModel implements Serializable {

    /**
     * For example, on a 600 pixel wide picture, x = 500 puts the pin at 300 pixels. The same scale
     * applies to y with the height.
     */
    private int x;
    private int y;
    private List<TagItems> items;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public List<TagItems> getItems() {
        return items;
    }

    public void setItems(List<TagItems> items) {
        this.items = items;
    }
}
