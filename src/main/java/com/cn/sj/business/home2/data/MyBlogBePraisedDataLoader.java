/*
 * Loads pages of MyBlogBePraisedItemModel entries, creating a new request builder on each call and
 * numbering pages from 1.
 */
package com.cn.sj.business.home2.data;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.MyBlogBePraisedItemModel;
import com.cn.sj.business.home2.model.MyBlogBePraisedListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.MyBlogBePraisedRequestBuilder;

import java.util.List;

/**
 * <li>Package:com.cn.sj.business.home2.data
 * <li>Description: 我的心得 被赞 数据加载类
 */
public class MyBlogBePraisedDataLoader extends SimplePageDataLoader<MyBlogBePraisedItemModel, MyBlogBePraisedListModel> {


    @Override
    protected List<MyBlogBePraisedItemModel> parseResponseModel(MyBlogBePraisedListModel responseModel) {
        // Returns the response's data list unchanged; the response and its data must be non-null.
        return responseModel.getData().list;
    }

    @Override
    public CnHttpRequestBuilder<MyBlogBePraisedListModel> getRequestBuilder() {
        // A fresh builder per call, so no state carries over between requests.
        return new MyBlogBePraisedRequestBuilder();
    }

    @Override
    protected int getPageStartIndex() {
        return 1;
    }
}
