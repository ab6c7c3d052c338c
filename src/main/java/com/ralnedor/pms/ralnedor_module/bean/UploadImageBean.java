/*
 * Carries the upload outcome: a success flag and two links. success is a boolean that defaults to
 * false, so an unset answer reads as failed.
 */
package com.ralnedor.pms.ralnedor_module.bean;

/**
 * Answer of the image upload.
 */
public class UploadImageBean {
    private boolean success;
    private String url;
    private String urlSmall;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlSmall() {
        return urlSmall;
    }

    public void setUrlSmall(String urlSmall) {
        this.urlSmall = urlSmall;
    }
}
