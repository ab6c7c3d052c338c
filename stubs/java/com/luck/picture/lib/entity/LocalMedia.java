/*
 * Stands in for PictureSelector (com.luck.picture.lib, the app's fork; not served): a picked picture: its path, compressed and cropped copies, and (in this app) the URL it was uploaded to and whether it is the "add" tile.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private boolean compressed;
    /**
     * Nothing here sets cutPath or cut, so getCutPath always gives null and isCut false.
     */
    private String cutPath;
    private boolean cut;
    private String url;
    private String urlSmall;
    private boolean add;
    private boolean success;

    public LocalMedia() {
    }

    public LocalMedia(boolean add) {
        this.add = add;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return cut;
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

    public boolean isAdd() {
        return add;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
