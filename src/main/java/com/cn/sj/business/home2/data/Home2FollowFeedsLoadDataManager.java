/*
 * Loads pages of MixtureFeedsItemModel items. One request builder is created with the loader and
 * reused on every call, and pages are numbered from 1.
 */
package com.cn.sj.business.home2.data;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.Home2FollowDataModel;
import com.cn.sj.business.home2.model.MixtureFeedsItemModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.Home2FollowFeedsRequestBuilder;

import java.util.List;

/**
 * 关注 feeds流 数据管理
 */

public class Home2FollowFeedsLoadDataManager extends SimplePageDataLoader<MixtureFeedsItemModel, Home2FollowDataModel> {
    /**
     * Package-visible, so code in the same package can set parameters on the very builder used for
     * loading.
     */
    Home2FollowFeedsRequestBuilder builder = new Home2FollowFeedsRequestBuilder();

    @Override
    public CnHttpRequestBuilder<Home2FollowDataModel> getRequestBuilder() {
        return builder;
    }

    @Override
    protected List<MixtureFeedsItemModel> parseResponseModel(Home2FollowDataModel responseModel) {
        if (responseModel != null && responseModel.getData() != null) {
            // Items come from the moreFeeds list; a missing response or missing data yields null.
            return responseModel.getData().getMoreFeeds();
        }
        return null;
    }

    @Override
    protected int getPageStartIndex() {
        return 1; //关注页码从1开始
    }
}
