/*
 * Supplies the two hooks of a paged data loader for category details: getRequestBuilder builds a
 * request tagged with the category and puid given at construction, and parseResponseModel turns
 * the returned CategoryModel into the item list. Both strings stay fixed for the life of the
 * instance.
 */
package com.cn.sj.business.home2.data.classify;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.classify.CategoryItemModel;
import com.cn.sj.business.home2.model.classify.CategoryModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.classify.CategoryRequestBuilder;

import java.util.List;

/**
 * 分类详情的接口数据管理类
 */

public class CategoryDataManger extends SimplePageDataLoader<CategoryItemModel, CategoryModel> {

    private CategoryRequestBuilder mBuilder;
    private String category;
    private String  puid;

    public CategoryDataManger(String category, String puid) {
        this.category = category;
        this.puid = puid;
    }

    @Override
    protected List<CategoryItemModel> parseResponseModel(CategoryModel responseModel) {
        // A null response, or one without data, yields null rather than an empty list, so callers
        // must treat null as no items; otherwise CategoryModel.mergeData builds the list.
        if (responseModel != null && responseModel.getData() != null) {
            return CategoryModel.mergeData(responseModel);
        }
        return null;
    }

    @Override
    public CnHttpRequestBuilder<CategoryModel> getRequestBuilder() {
        // A fresh builder is made on each call, so values set on an earlier request are not
        // carried over; mBuilder only keeps the latest one.
        mBuilder = new CategoryRequestBuilder();
        mBuilder.setCategory(this.category);
        mBuilder.setPuid(this.puid);
        return mBuilder;
    }
}
