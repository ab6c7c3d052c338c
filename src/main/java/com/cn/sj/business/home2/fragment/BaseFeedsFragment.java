/*
 * Base for feed screens that show a two-column staggered grid with both pull-to-refresh and
 * load-more turned on. onInflated adds a spacing decoration, a scroll listener and the Glide
 * scroll hook to the list the parent builds. getLayoutManager keeps its manager in a field so that
 * the scroll listener can reach it. Subclasses change behaviour through hasHeaderDevider and
 * getHomeItemEventListener, and a city change forces a refresh.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.cn.sj.business.home2.adapter.HomeFeedsAdapter;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.DisplayUtil;

import java.util.ArrayList;

public class BaseFeedsFragment<I, M> extends RefreshRecyclerViewFragment<I, M> {

    protected StaggeredGridLayoutManager staggeredGridLayoutManager;
    protected FeedsItemDecoration itemDecoration;

    @Override
    protected void onInflated(View view, Bundle savedInstanceState) {
        super.onInflated(view, savedInstanceState);
        // 5 dp, converted to pixels for the screen density, is used twice: as the decoration's
        // spacing, and with its sign flipped as the list's left and right padding.
        int padding = DisplayUtil.dip2px(5f, getContext());
        itemDecoration = new FeedsItemDecoration(padding, hasHeaderDevider());
        mRecyclerView.setPadding(-padding, 0, -padding, 0);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The field stays null until getLayoutManager has run, hence the check.
                // Invalidating span assignments on every scroll-state change makes the staggered
                // layout work out again which column each item goes in.
                if (staggeredGridLayoutManager != null) {
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        GlideUtils.addRecyclerScrollListener(mRecyclerView,getActivity());
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        int spanCount = 2;
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        this.staggeredGridLayoutManager = layoutManager;
        return layoutManager;
    }

    @Override
    protected BaseRecyclerViewAdapter getRecyclerViewAdapter() {
        // The adapter starts with no data and takes its event listener from the hook, which
        // returns null unless a subclass overrides it.
        HomeFeedsAdapter adapter = new HomeFeedsAdapter(null);
        adapter.setEventListener(getHomeItemEventListener());
        return adapter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home2_selection;
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        if (mRecyclerView != null) {
            mRecyclerView.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    protected Runnable getCityChangedListener() {

        return new Runnable() {
            @Override
            public void run() {
                // Reloads the feed after a city change by passing false to the parent's
                // forceToRefreshData.
                forceToRefreshData(false);
            }
        };
    }

    @Override
    protected int getRefreshEmptyViewHint() {
        return R.string.home2_no_more_data_hint;
    }

    protected boolean hasHeaderDevider() {
        return true;
    }

    protected HomeFeedsAdapter.HomeItemEventListener getHomeItemEventListener() {
        return null;
    }

    protected void removeHeaderView(View header) {
        // The header is taken out of both the list's child views and the adapter's header list; no
        // adapter notification is sent here.
        ArrayList<View> headers = mAdapter.getHeaderView();
        mRecyclerView.removeView(header);
        headers.remove(header);
    }

    @Override
    protected boolean isSupportRefresh() {
        return true;
    }

    @Override
    protected boolean isSupportLoadMore() {
        return true;
    }
}
