/*
 * Describes a video item. It is an uploaded video's URL plus a Cover with the cover picture's name
 * and pixel size, and every field has a setter.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * The "video" media item of a published note: the uploaded video's URL and its cover (URL and
 * pixel size).
 */
public class UploadVideoModel implements BaseModel, Serializable {
    private String url;
    /**
     * This is null until setCover is called.
     */
    private Cover cover;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Cover getCover() {
        return cover;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    /**
     * This has the same fields as Img but is a separate type, so the two cannot be passed in place
     * of each other.
     */
    public static class Cover implements Serializable {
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
}
