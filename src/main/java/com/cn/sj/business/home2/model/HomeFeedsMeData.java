/*
 * Feed content for the user's own page: a login flag and two feed lists, exposed through getters
 * only, with no setters.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

// 我的页面:发现中的内容.
public class HomeFeedsMeData implements Serializable, BaseModel {

    // 是否登录.
    private boolean isLogin;

    //`发现` 身份已验证的用户的内容,包括自己,可能为空,为空就tab不显示了
    private List<HomeFeedsItemModel> feeds;

    // `推荐`内容,不包括自己
    private List<HomeFeedsItemModel> recommendFeeds;

    public List<HomeFeedsItemModel> getFeeds() {
        return feeds;
    }

    public List<HomeFeedsItemModel> getRecommendFeeds() {
        return recommendFeeds;
    }

    /**
     * Reads false until filled, since the field is a primitive boolean.
     */
    public boolean isLogin() {
        return isLogin;
    }
}
