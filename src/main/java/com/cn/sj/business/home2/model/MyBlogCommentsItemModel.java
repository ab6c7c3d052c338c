/*
 * Describes one comment or reply on a user's blog posts. It combines the commenter, the post
 * image, id, time, text and tags with the replied-to text, comment and reply ids, a notice, a
 * link, a feed type and a red-dot flag. Because it extends ShowSoftKeyBoardModel, it also carries
 * that class's inherited state. The fields from repliedContent down to feedType have getters only,
 * so they are filled by deserialization or reflection, while the rest can also be set in code.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

public class MyBlogCommentsItemModel extends ShowSoftKeyBoardModel implements Serializable, BaseModel {
    private MyBlogUserModel user;

    private ImageInfoModel img;

    private String blogId;

    private String time;

    private String content;

    private int type;

    private List<String> tags;

    /**
     * Text of the comment being replied to; this field and the ones after it up to feedType are
     * read-only here.
     */
    private String repliedContent;

    private String commentId;

    private String toReplyId;

    private String notice;
    private String href;
    private String feedType;
    /**
     * The only field after the read-only group that can be changed in code, through setRedDotShow.
     */
    private boolean isRedDotShow;

    public MyBlogUserModel getUser() {
        return user;
    }

    public ImageInfoModel getImg() {
        return img;
    }

    public String getBlogId() {
        return blogId;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public boolean isRedDotShow() {
        return isRedDotShow;
    }

    public void setRedDotShow(boolean redDotShow) {
        isRedDotShow = redDotShow;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setUser(MyBlogUserModel user) {
        this.user = user;
    }

    public void setImg(ImageInfoModel img) {
        this.img = img;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getRepliedContent() {
        return repliedContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getToReplyId() {
        return toReplyId;
    }

    public String getNotice() {
        return notice;
    }

    public String getHref() {
        return href;
    }

    public String getFeedType() {
        return feedType;
    }

}
