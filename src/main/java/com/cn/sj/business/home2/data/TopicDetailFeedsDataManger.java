/*
 * Loads pages of topic feed items for a topic id and order type given at construction. Each
 * getRequestBuilder call makes a new builder from the stored fields and keeps it in mBuilder, and
 * upRequestParams edits only that last builder.
 */
package com.cn.sj.business.home2.data;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.HomeFeedsListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.TopicRecommendListRequestBuilder;

import java.util.List;

/**
 * <li>Package：com.cn.sj.business.home2.data
 * <li>Description:话题详情的推荐推荐管理类
 */

public class TopicDetailFeedsDataManger extends SimplePageDataLoader<HomeFeedsItemModel, HomeFeedsListModel> {
    private String topicId;
    private String orderType;
    /**
     * Only the most recently built builder; it is null until getRequestBuilder has run.
     */
    private TopicRecommendListRequestBuilder mBuilder;

    public TopicDetailFeedsDataManger(String topicId, String orderType) {
        this.topicId = topicId;
        this.orderType = orderType;
    }

    @Override
    protected List<HomeFeedsItemModel> parseResponseModel(HomeFeedsListModel responseModel) {
        // A missing response or missing data yields a null page.
        if (responseModel != null && responseModel.getData() != null) {
            return responseModel.getData().list;
        }
        return null;
    }

    @Override
    public CnHttpRequestBuilder<HomeFeedsListModel> getRequestBuilder() {
        // Always rebuilt from the constructor's topicId and orderType, so values from
        // upRequestParams do not survive into the next builder.
        mBuilder = new TopicRecommendListRequestBuilder();
        mBuilder.setTopicId(topicId);
        mBuilder.setOrderType(orderType);
        return mBuilder;
    }

    /**
     * Does nothing before the first getRequestBuilder call, and leaves the stored fields
     * unchanged.
     */
    public void upRequestParams(String topicId, String orderType) {
        if (mBuilder != null) {
            mBuilder.setTopicId(topicId);
            mBuilder.setOrderType(orderType);
        }
    }
}
