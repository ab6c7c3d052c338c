/*
 * Describes a single picture as its name plus its width and height in pixels. All of them can be
 * changed through plain setters.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;

/**
 * An image: its path or URL and its size in pixels.
 */
public class Img implements Serializable {

    private String name;
    private int width;
    private int height;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
