/*
 * Stores one activity's status, title, link, content reference and picture, with the picture name
 * in a nested PicBean. The class only keeps and returns these values and changes none of them.
 */
package com.ralnedor.pms.ralnedor_module.bean;

/**
 * An activity shown in a community's banner. Status 1 means it is shown; contentType "3" opens
 * the content page by contentId, any other type opens href.
 */
public class CommunityActivityEntity {
    /**
     * status is an int while contentType is a String, so one is compared as a number and the other
     * as text. A fresh instance has status 0.
     */
    private int status;
    private String title;
    private String href;
    private String contentId;
    private String contentType;
    /**
     * Null until set, so reading pic.getName() needs a null check first.
     */
    private PicBean pic;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public PicBean getPic() {
        return pic;
    }

    public void setPic(PicBean pic) {
        this.pic = pic;
    }

    public static class PicBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
