/*
 * Shows one blog ranking list as a vertical list that supports pull-to-refresh and load-more. The
 * ranking type comes from the fragment arguments under KEY_RANKING_TYPE and is handed to both the
 * data loader and the adapter. onCreate reads the arguments before the superclass's onCreate runs,
 * so any hook called from there already sees the type.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn.sj.business.home2.adapter.BlogRankingListAdapter;
import com.cn.sj.business.home2.data.BlogRankingListDataLoader;
import com.cn.sj.business.home2.model.BlogRankingListItemModel;
import com.cn.sj.business.home2.model.BlogRankingListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.galvalio.sj.business.home2.R;

public class BlogRankingListItemFragment extends RefreshRecyclerViewFragment{

    /**
     * Argument key under which callers must put the ranking type string when creating this
     * fragment.
     */
    public static final String KEY_RANKING_TYPE = "ranking_type";

    /**
     * Stays null when the fragment has no arguments bundle; becomes an empty string when the
     * bundle lacks the key.
     */
    private String rankingType;
    private BlogRankingListDataLoader mDataLoader;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Must come before super.onCreate so rankingType is set before the base class can ask for
        // the loader or adapter.
        getArgumentDatas();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInflated(View rootView, Bundle savedInstanceState) {
        super.onInflated(rootView, savedInstanceState);
    }

    private void getArgumentDatas(){
        Bundle args = getArguments();
        if(args != null) {
            rankingType = args.getString(KEY_RANKING_TYPE,"");
        }
    }

    @Override
    protected boolean isSupportLoadMore() {
        return true;
    }

    @Override
    protected boolean isSupportRefresh() {
        return true;
    }

    @Override
    protected SimplePageDataLoader<BlogRankingListItemModel, BlogRankingListModel> getDataLoader() {
        // Created once and cached, so later calls reuse the same loader and its paging state; the
        // ranking type is fixed at creation.
        if (this.mDataLoader == null) {
            this.mDataLoader = new BlogRankingListDataLoader(this.rankingType);
        }

        return this.mDataLoader;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected BlogRankingListAdapter getRecyclerViewAdapter() {
        // The adapter starts with a null item list and is told the ranking type.
        return new BlogRankingListAdapter(null, this.rankingType);
    }

    @Override
    protected int getRefreshEmptyViewHint() {
        return R.string.empty_tip1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
