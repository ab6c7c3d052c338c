/*
 * Loads pages of MyBlogCommentsItemModel entries, creating a new request builder on each call and
 * numbering pages from 1.
 */
package com.cn.sj.business.home2.data;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.MyBlogCommentsItemModel;
import com.cn.sj.business.home2.model.MyBlogCommentsListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.MyBlogCommentsRequestBuilder;

import java.util.List;

/**
 * <li>Package:com.cn.sj.business.home2.data
 * <li>Description: 我的心得 评论
 */
public class MyBlogCommentsDataLoader extends SimplePageDataLoader<MyBlogCommentsItemModel, MyBlogCommentsListModel> {


    @Override
    protected List<MyBlogCommentsItemModel> parseResponseModel(MyBlogCommentsListModel responseModel) {
        // Returns the response's data list unchanged; the response and its data must be non-null.
        return responseModel.getData().list;
    }

    @Override
    public CnHttpRequestBuilder<MyBlogCommentsListModel> getRequestBuilder() {
        // A fresh builder per call, so no state carries over between requests.
        return new MyBlogCommentsRequestBuilder();
    }

    @Override
    protected int getPageStartIndex() {
        return 1;
    }
}
