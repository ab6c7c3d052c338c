/*
 * Describes a single tag edit as a type and a point, with mutable fields.
 */
package com.cn.sj.business.home2.model;

/**
 * A tag edit on "tag_edit_pick_rxbus": type 1 asks for a new tag at (x, y), 2 removes the tag at
 * (x, y), 3 adds the picked topic. x and y are in thousandths of the picture's width and height.
 */
public class TagEditCallbackModel {
    private int type;
    /**
     * For example, x = 250 on a picture 800 pixels wide means 200 pixels from the left edge.
     */
    private int x;
    private int y;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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
}
