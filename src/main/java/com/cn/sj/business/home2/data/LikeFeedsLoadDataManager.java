/*
 * Loads pages of users who liked the item whose id was given at construction, numbering pages from
 * 1.
 */
package com.cn.sj.business.home2.data;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.LikeListModel;
import com.cn.sj.business.home2.model.LikeUserModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.LikeListRequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞用户列表
 */

public class LikeFeedsLoadDataManager extends SimplePageDataLoader<LikeUserModel, LikeListModel> {
    private String mId;

    public LikeFeedsLoadDataManager(String id) {
        mId = id;
    }


    @Override
    protected List<LikeUserModel> parseResponseModel(LikeListModel responseModel) {
        // A null response gives an empty page; the data inside a non-null response is assumed
        // present.
        if (responseModel == null) {
            return new ArrayList<>();
        }
        return responseModel.getData().list;
    }

    @Override
    public CnHttpRequestBuilder<LikeListModel> getRequestBuilder() {
        // A new builder on each call, always stamped with the stored id.
        LikeListRequestBuilder builder = new LikeListRequestBuilder();
        builder.setId(mId);
        return builder;
    }

    @Override
    protected int getPageStartIndex() {
        return 1;
    }
}
