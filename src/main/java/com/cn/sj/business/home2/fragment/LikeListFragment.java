/*
 * Shows a two-column staggered grid of LikeUserModel items for the id passed in the "ID" argument,
 * with pull-to-refresh and paged load-more. The parent RefreshRecyclerViewFragment drives loading
 * through the hooks overridden here: layout manager, data loader, adapter, empty hint and a
 * city-change callback. Spacing and padding are added to the recycler once it is inflated, and
 * span assignments are re-evaluated whenever the scroll state changes.
 */
package com.cn.sj.business.home2.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.cn.sj.business.home2.adapter.LikeFeedsAdapter;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.data.LikeFeedsLoadDataManager;
import com.cn.sj.business.home2.model.LikeListModel;
import com.cn.sj.business.home2.model.LikeUserModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.DisplayUtil;

public class LikeListFragment extends RefreshRecyclerViewFragment<LikeUserModel, LikeListModel> {



    /**
     * Set by getLayoutManager and read by the scroll listener, which checks it for null before
     * use.
     */
    protected StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Read in onAttach, so it is set before the parent asks getDataLoader for a loader; it stays
     * null if the arguments are absent.
     */
    private String mId;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (getArguments() != null) {
            mId = getArguments().getString("ID");
        }
    }



    @Override
    protected boolean isSupportRefresh() {
        return true;
    }

    @Override
    protected boolean isSupportLoadMore() {
        return true;
    }

    protected FeedsItemDecoration itemDecoration;

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        super.onInflated(contentView, savedInstanceState);
        // 10dp between items and 7dp horizontal padding on the recycler, both converted to pixels
        // for the current screen density.
        int space = DisplayUtil.dip2px(10, getContext());
        int mRecyclerViewPadding = DisplayUtil.dip2px(7, getContext());
        itemDecoration = new FeedsItemDecoration(space, true);
        mRecyclerView.setPadding(mRecyclerViewPadding, 0, mRecyclerViewPadding, 0);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (staggeredGridLayoutManager != null) {
                    // With gap handling turned off, asking for span reassignment on every
                    // scroll-state change lets the grid rebalance its columns after a scroll.
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }

            }
        });
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns; the manager is kept in a field so the scroll listener can reach
        // it.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return staggeredGridLayoutManager;
    }

    @Override
    protected SimplePageDataLoader<LikeUserModel, LikeListModel> getDataLoader() {
        // The loader is built with the id captured in onAttach.
        return new LikeFeedsLoadDataManager(mId);
    }

    @Override
    protected BaseRecyclerViewAdapter getRecyclerViewAdapter() {
        return new LikeFeedsAdapter();
    }

    @Override
    protected int getRefreshEmptyViewHint() {
        return R.string.home2_no_more_data_hint;
    }

    @Override
    protected Runnable getCityChangedListener() {
        return new Runnable() {
            @Override
            public void run() {
                // When the city changes, the list is forced to reload with the flag set to false.
                forceToRefreshData(false);
            }
        };
    }
}
