/*
 * Loads pages of blog feed items. Each getRequestBuilder call builds a fresh request builder from
 * the type, isMine flag and puid given to the constructor, and each page's items are read from the
 * response's data list.
 */
package com.cn.sj.business.home2.data;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.HomeFeedsListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.BlogFeedsRequestBuilder;

import java.util.List;

/**
 * 动态列表
 */

public class BlogFeedsLoadDataManager extends SimplePageDataLoader<HomeFeedsItemModel, HomeFeedsListModel> {
    private String type;
    private boolean isMine=false;
    private String puid;

    public BlogFeedsLoadDataManager(String type,boolean isMine,String puid) {
        this.type=type;
        this.isMine=isMine;
        this.puid=puid;
    }

    @Override
    public CnHttpRequestBuilder<HomeFeedsListModel> getRequestBuilder() {
        // A new builder on each call means nothing set on an earlier builder carries over.
        return new BlogFeedsRequestBuilder(type,isMine,puid);
    }

    @Override
    protected List<HomeFeedsItemModel> parseResponseModel(HomeFeedsListModel mBlogFeedsModel) {
        // Expects a non-null response with non-null data.
        return mBlogFeedsModel.getData().list;
    }

    /**
     * Pages hold 20 items and are numbered from 1.
     */
    @Override
    protected int getPageSize() {
        return 20;
    }

    @Override
    protected int getPageStartIndex() {
        return 1;
    }
}
