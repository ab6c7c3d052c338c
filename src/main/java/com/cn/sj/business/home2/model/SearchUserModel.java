/*
 * Response wrapper for user search, where data.feeds lists UserBean entries from the comment-list
 * model. The list field is package-private and has only a getter.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;

import java.io.Serializable;
import java.util.List;

public class SearchUserModel extends BaseErrorModel {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        List<Home2CommentListResponseModel.DataBean.UserBean> feeds;

        public List<Home2CommentListResponseModel.DataBean.UserBean> getFeeds() {
            return feeds;
        }
    }
}
