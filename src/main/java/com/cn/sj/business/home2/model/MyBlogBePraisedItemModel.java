/*
 * Describes one entry in a list of praise received on a user's blog posts: who gave it, when, the
 * post's text, image, id, type code and tags, plus a link and a red-dot flag. Every field except
 * href has a getter and a setter. href has only a getter, so it is filled only by deserialization
 * or reflection.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

public class MyBlogBePraisedItemModel implements Serializable, BaseModel {
    private MyBlogUserModel user;

    private String time;

    private String content;

    private ImageInfoModel img;

    private String blogId;

    private int type;

    private List<String> tags;

    /**
     * Exposed as isRedDotShow() and setRedDotShow. Java serialization stores it under the field
     * name, so renaming the field changes the serialized form.
     */
    private boolean isRedDotShow;

    private String href;

    public MyBlogUserModel getUser() {
        return user;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public ImageInfoModel getImg() {
        return img;
    }

    public String getBlogId() {
        return blogId;
    }

    public int getType() {
        return type;
    }

    public List<String> getTags() {
        return tags;
    }

    public boolean isRedDotShow() {
        return isRedDotShow;
    }

    public void setRedDotShow(boolean redDotShow) {
        isRedDotShow = redDotShow;
    }

    public void setUser(MyBlogUserModel user) {
        this.user = user;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(ImageInfoModel img) {
        this.img = img;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getHref() {
        return href;
    }
}
