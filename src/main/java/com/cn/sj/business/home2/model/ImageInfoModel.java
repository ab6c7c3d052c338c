/*
 * Describes a picture through public fields. The two constructors let it be filled by a parser or
 * built directly from album data.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * An image: a local picture of the album (path, name, time taken) or, in received likes and
 * comments, the note's picture (name holds its URL).
 */
public class ImageInfoModel implements Serializable, BaseModel {

    public String path;
    public String name;
    /**
     * The time the picture was taken, as a long.
     */
    public long time;
    public int width;
    public int height;

    /**
     * An empty constructor, needed when the object is filled field by field.
     */
    public ImageInfoModel() {
    }

    public ImageInfoModel(String path, String name, long time, int width, int height) {
        this.path = path;
        this.name = name;
        this.time = time;
        this.width = width;
        this.height = height;
    }
}
