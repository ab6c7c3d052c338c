/*
 * Loads pages of MyBlogFansItemModel entries, reusing one lazily created request builder and
 * numbering pages from 1.
 */
package com.cn.sj.business.home2.data;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.MyBlogFansItemModel;
import com.cn.sj.business.home2.model.MyBlogFansListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.MyBlogFansRequestBuilder;

import java.util.List;

/**
 * <li>Package:com.cn.sj.business.home2.data
 * <li>Description: 我的心得 粉丝
 */
public class MyBlogFansDataLoader extends SimplePageDataLoader<MyBlogFansItemModel, MyBlogFansListModel> {


    @Override
    protected List<MyBlogFansItemModel> parseResponseModel(MyBlogFansListModel responseModel) {
        // Returns the response's data list unchanged; the response and its data must be non-null.
        return responseModel.getData().list;
    }

    @Override
    public CnHttpRequestBuilder<MyBlogFansListModel> getRequestBuilder() {
        // Created on the first call and reused afterwards; a builder already in the inherited
        // field is returned as is.
        if (mRequestBuilder == null) {
            mRequestBuilder = new MyBlogFansRequestBuilder();
        }
        return mRequestBuilder;
    }

    @Override
    protected int getPageStartIndex() {
        return 1;
    }
}
