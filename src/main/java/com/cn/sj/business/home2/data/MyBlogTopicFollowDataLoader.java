/*
 * Loads pages of TopicItemModel entries, reusing one lazily created request builder and numbering
 * pages from 1.
 */
package com.cn.sj.business.home2.data;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.MyBlogTopicFollowListModel;
import com.cn.sj.business.home2.model.TopicItemModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.MyBlogTopicFollowRequestBuilder;

import java.util.List;

/**
 * <li>Package:com.cn.sj.business.home2.data
 * <li>Description: 我的心得 话题跟随 数据加载类
 */
public class MyBlogTopicFollowDataLoader extends SimplePageDataLoader<TopicItemModel, MyBlogTopicFollowListModel> {


    @Override
    protected List<TopicItemModel> parseResponseModel(MyBlogTopicFollowListModel responseModel) {
        // The response's data is itself the item list, returned unchanged; the response must be
        // non-null.
        return responseModel.getData();
    }

    @Override
    public CnHttpRequestBuilder<MyBlogTopicFollowListModel> getRequestBuilder() {
        // Created on the first call and reused afterwards, so state set on it persists across
        // pages.
        if (mRequestBuilder == null) {
            mRequestBuilder = new MyBlogTopicFollowRequestBuilder();
        }
        return mRequestBuilder;
    }

    @Override
    protected int getPageStartIndex() {
        return 1;
    }
}
