/*
 * Loads pages of MyBlogUserFollowItemModel entries, reusing one lazily created request builder and
 * numbering pages from 1. It also holds a sort helper keyed on each entry's user nickname and a
 * slot for a listener that receives items together with a sorted string list.
 */
package com.cn.sj.business.home2.data;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.helper.SortHelper;
import com.cn.sj.business.home2.model.MyBlogUserFollowItemModel;
import com.cn.sj.business.home2.model.MyBlogUserFollowListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.MyBlogUserFollowRequestBuilder;

import java.util.List;

/**
 * <li>Package:com.cn.sj.business.home2.data
 * <li>Description: 我的心得 用户跟随 数据加载类
 */
public class MyBlogUserFollowDataLoader extends SimplePageDataLoader<MyBlogUserFollowItemModel, MyBlogUserFollowListModel> {
    /**
     * Sort key for an entry is its user's nickname; an entry that is null, or whose user is null,
     * yields a null key.
     */
    SortHelper<MyBlogUserFollowItemModel> sortHelper = new SortHelper<MyBlogUserFollowItemModel>() {

        @Override
        public String sortField(MyBlogUserFollowItemModel model) {
            return model == null || model.getUser()==null ? null : model.getUser().getNickName();
        }
    };

    @Override
    protected List<MyBlogUserFollowItemModel> parseResponseModel(MyBlogUserFollowListModel responseModel) {
        // The response's data is itself the item list, returned unchanged; the response must be
        // non-null.
        return responseModel.getData();
    }

    @Override
    public CnHttpRequestBuilder<MyBlogUserFollowListModel> getRequestBuilder() {
        if (mRequestBuilder == null) {
            // Created on the first call and reused afterwards.
            mRequestBuilder = new MyBlogUserFollowRequestBuilder();
        }
        return mRequestBuilder;
    }

    @Override
    protected int getPageStartIndex() {
        return 1;
    }
    /**
     * Replaced on each setDataLoadListener call; null is accepted.
     */
    private OnDataLoadListener mDataLoadListener;
    public void setDataLoadListener(OnDataLoadListener listener){
        mDataLoadListener = listener;
    }

    public interface OnDataLoadListener{
        /**
         * Receives the item models alongside a list of strings in sorted order.
         */
        void onDataLoaded(List<MyBlogUserFollowItemModel> itemModels, List<String> sortedList);
    }

}
