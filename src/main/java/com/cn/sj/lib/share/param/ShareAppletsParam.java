/*
 * Plain holder for a mini program share. Everything except the constructor's content is set
 * through setters, and the WeChat handler copies the fields straight into its mini program object.
 */
package com.cn.sj.lib.share.param;

import android.graphics.Bitmap;

/**
 * WeChat mini program share: the program's user name, page path and version type, with a title,
 * description and thumbnail.
 */
public class ShareAppletsParam extends BaseShareParam {

    /**
     * Page path inside the mini program. The WeChat handler writes it to both path and webpageUrl.
     */
    private String path;
    private String userName;
    private String title;
    private String description;
    /**
     * Passed unchanged as the mini program type; it stays 0 when never set.
     */
    private int envType;
    /** Bitmaps are not serializable; the thumbnail only goes straight to a handler. */
    private transient Bitmap thumb;

    /**
     * The content goes to the base class; the mini program share code shown does not read it.
     */
    public ShareAppletsParam(String content) {
        super(content);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getEnvType() {
        return envType;
    }

    public void setEnvType(int envType) {
        this.envType = envType;
    }

    public Bitmap getThumb() {
        return thumb;
    }

    public void setThumb(Bitmap thumb) {
        this.thumb = thumb;
    }
}
