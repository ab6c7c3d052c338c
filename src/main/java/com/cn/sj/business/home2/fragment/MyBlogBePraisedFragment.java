/*
 * Shows the list of likes the current user has received by giving its base refresh-list fragment a
 * MyBlogBePraisedDataLoader, an adapter, hint string resources and a custom empty view. Loading,
 * paging and display rely on the base class calling these hooks.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.view.View;

import com.cn.sj.business.home2.adapter.MyBlogBePraisedAdapter;
import com.cn.sj.business.home2.data.MyBlogBePraisedDataLoader;
import com.cn.sj.business.home2.model.MyBlogBePraisedItemModel;
import com.cn.sj.business.home2.model.MyBlogBePraisedListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.widget.NoLoadUserDataView;
import com.galvalio.sj.business.home2.R;

/**
 * Des：我收到的赞的列表
 */

public class MyBlogBePraisedFragment extends RefreshRecyclerViewFragment {

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        super.onInflated(contentView, savedInstanceState);
    }

    @Override
    protected SimplePageDataLoader<MyBlogBePraisedItemModel, MyBlogBePraisedListModel> getDataLoader() {
        return new MyBlogBePraisedDataLoader();
    }

    @Override
    protected MyBlogBePraisedAdapter getRecyclerViewAdapter() {
        // The adapter is created with null as its initial data, so it holds nothing until the base
        // class supplies loaded items.
        return new MyBlogBePraisedAdapter(null);
    }

    @Override
    protected int getRefreshEmptyViewHint() {
        return R.string.empty_tip8;
    }

    @Override
    protected int getFooterViewHint() {
        return R.string.home2_blog_no_more_bz;
    }

    @Override
    public View getRefreshEmptyView() {
        // A new empty view is built on each call, with its own title and icon and its bottom
        // section hidden.
        NoLoadUserDataView noLoadUserDataView = new NoLoadUserDataView(getContext());
        noLoadUserDataView.setNoDataTiTle("赞你的人一定都很美");
        noLoadUserDataView.setNoDataIconIv(R.drawable.no_receive_like_data_icon);
        noLoadUserDataView.setNoDataBottomVisibility(View.GONE);
        return noLoadUserDataView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
