/*
 * Loads pages of comment entries, reusing one lazily created request builder and returning the
 * response's data list directly as the page items.
 */
package com.cn.sj.business.home2.data;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.Home2CommentListResponseModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.Home2CommentListRequestBuilder;

import java.util.List;

/**
 * <li>Package:com.cn.sj.business.home2.data
 * <li>Description:评论列表
 */
public class Home2CommentListDataLoader extends SimplePageDataLoader<Home2CommentListResponseModel.DataBean, Home2CommentListResponseModel> {



    @Override
    public CnHttpRequestBuilder<Home2CommentListResponseModel> getRequestBuilder() {
        // Built on first use and then reused, so values set on this builder stay in place between
        // pages.
        if (mRequestBuilder == null) {
            mRequestBuilder = new Home2CommentListRequestBuilder();
        }
        return mRequestBuilder;
    }

    @Override
    protected List<Home2CommentListResponseModel.DataBean> parseResponseModel(Home2CommentListResponseModel responseModel) {
        // A null response or null data gives a null page instead of an exception.
        if (responseModel != null && responseModel.getData() != null) {
            return responseModel.getData();
        }
        return null;

    }
}
