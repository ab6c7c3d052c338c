/*
 * Identifies the target of a reply: its kind string, comment and reply indexes, and the replied-to
 * user. These sit on top of ShowSoftKeyBoardModel's inherited state.
 */
package com.cn.sj.business.home2.model;

public class ReplyObject extends ShowSoftKeyBoardModel{
    public String type;
    public int commentIndex;
    public int replyIndex;
    public final static String MAIN_REPLY = "MAIN_REPLY";
    public final static String CHILD_REPLY = "CHILD_REPLY";
    public Home2CommentListResponseModel.DataBean.UserBean user;

    public int getCommentIndex() {
        return commentIndex;
    }

    public int getReplyIndex() {
        return replyIndex;
    }

    public String getType() {
        return type;
    }

    public Home2CommentListResponseModel.DataBean.UserBean getUser() {
        return user;
    }

    /**
     * Returns flag, which is not declared here and so comes from ShowSoftKeyBoardModel.
     */
    public String getFlag() {
        return flag;
    }
}
