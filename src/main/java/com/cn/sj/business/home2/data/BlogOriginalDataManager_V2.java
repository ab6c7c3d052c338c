/*
 * Loads pages of HomeFeedsItemModel items, creating a new request builder on each call and reading
 * the items from the response's feeds list.
 */
package com.cn.sj.business.home2.data;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.BlogOriginalDataModel_V2;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.BlogOriginalRequestBuilder_V2;

import java.util.List;

public class BlogOriginalDataManager_V2 extends SimplePageDataLoader<HomeFeedsItemModel, BlogOriginalDataModel_V2> {

    @Override
    protected List<HomeFeedsItemModel> parseResponseModel(BlogOriginalDataModel_V2 responseModel) {
        // A missing response or missing data yields a null page instead of an exception.
        if (responseModel != null && responseModel.getData() != null) {
            return responseModel.getData().getFeeds();
        }
        return null;
    }

    @Override
    public CnHttpRequestBuilder<BlogOriginalDataModel_V2> getRequestBuilder() {
        return new BlogOriginalRequestBuilder_V2();
    }
}
