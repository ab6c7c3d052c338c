/*
 * Loads pages of TopicModel.SummariesData entries from the response's summaries list, reusing one
 * lazily created request builder and numbering pages from 1.
 */
package com.cn.sj.business.home2.data;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.TopicModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.TopicRequestBuilder;

import java.util.List;

/**
 * <li>Package:com.cn.sj.business.home2.data
 */
public class TopicDataLoader extends SimplePageDataLoader<TopicModel.SummariesData, TopicModel> {
    /**
     * Holds 1, the same value getPageStartIndex returns.
     */
    private static final int INITIAL_PAGE = 1;



    @Override
    protected List<TopicModel.SummariesData> parseResponseModel(TopicModel responseModel) {
       // Expects a non-null response with non-null data.
       return responseModel.getData().getSummaries();
    }

    @Override
    public CnHttpRequestBuilder<TopicModel> getRequestBuilder() {
        // Created on the first call and reused afterwards.
        if (mRequestBuilder == null) {
            mRequestBuilder = new TopicRequestBuilder();
        }
        return mRequestBuilder;
    }

    @Override
    protected int getPageStartIndex() {
        return 1;
    }
}
