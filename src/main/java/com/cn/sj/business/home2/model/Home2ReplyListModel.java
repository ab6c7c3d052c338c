/*
 * Holds the full reply list of one comment. Its items reuse Home2CommentListResponseModel's
 * ReplyBean, so they can be merged straight into a comment's replyList.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 更多回复: every reply of one comment, at data.list.
 */
public class Home2ReplyListModel extends BaseErrorModel implements Serializable, BaseModel {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable, BaseModel {
        /**
         * This is a public field with no accessor, and it is null when the answer carries no list.
         */
        public List<Home2CommentListResponseModel.DataBean.ReplyBean> list;
    }
}
