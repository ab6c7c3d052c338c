/*
 * Loads pages of BlogRankingListItemModel entries for the ranking type fixed at construction,
 * reading the items from the response's data list.
 */
package com.cn.sj.business.home2.data;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.BlogRankingListItemModel;
import com.cn.sj.business.home2.model.BlogRankingListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.BlogRankingListRequestBuilder;

import java.util.List;

/**
 * <li>Package:com.cn.sj.business.home2.data
 * <li>Description: 亮丽心得排行榜 数据加载类
 */
public class BlogRankingListDataLoader extends SimplePageDataLoader<BlogRankingListItemModel, BlogRankingListModel> {
    private String rankingType;

    public BlogRankingListDataLoader(String rankingType) {
        this.rankingType = rankingType;
    }

    @Override
    protected List<BlogRankingListItemModel> parseResponseModel(BlogRankingListModel responseModel) {
        // Expects a non-null response with non-null data.
        return responseModel.getData().list;
    }

    @Override
    public CnHttpRequestBuilder<BlogRankingListModel> getRequestBuilder() {
        // The inherited builder is made on the first call and reused afterwards, so the ranking
        // type is bound once; a builder already in that field is returned as is.
        if (mRequestBuilder == null) {
            mRequestBuilder = new BlogRankingListRequestBuilder(rankingType);
        }
        return mRequestBuilder;
    }
}
