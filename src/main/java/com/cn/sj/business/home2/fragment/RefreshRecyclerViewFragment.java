/*
 * Generic pull-to-refresh list fragment that replaces the list content with either an "empty" view
 * or a "no network" view. Both views come from the same layout with different images and hints.
 * They are inflated anew on each call and handed to a single RecyclerViewEmptyAdapter, which is
 * attached to the main adapter. A click on either view forces a refresh. Subclasses change the
 * hint text by overriding the two hint methods.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.business.home2.adapter.RecyclerViewEmptyAdapter;
import com.cn.sj.business.home2.fragment.base.BaseRefreshRecyclerViewFragment;
import com.cn.sj.business.home2.type.TabType;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Refresh list fragment with empty and network-disconnect views
 *
 */
public class RefreshRecyclerViewFragment<M, Res> extends BaseRefreshRecyclerViewFragment<M, Res> implements View.OnClickListener {

    /**
     * Created lazily by whichever show method runs first, then reused. setEmptyView swaps which
     * state view it holds.
     */
    private RecyclerViewEmptyAdapter mEmptyAdapter;
    private int mHomeTabIndex;
    private Runnable cityChangedListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        super.onInflated(contentView, savedInstanceState);
        initTitleBar();
    }

    @Override
    public void showEmptyView() {
        View emptyView = getRefreshEmptyView();
        if (emptyView != null) {
            // MATCH_PARENT RecyclerView params let the state view fill the list area in place of
            // the rows.
            emptyView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            if (mEmptyAdapter == null) {
                mEmptyAdapter = new RecyclerViewEmptyAdapter();
                mAdapter.setEmptyAdapter(mEmptyAdapter);
            }
            mEmptyAdapter.setEmptyView(emptyView);
            // showEmptyState is called only after the adapter holds the new view, so the correct
            // state is displayed.
            mAdapter.showEmptyState();
        }
    }

    @Override
    public void showNetworkDisconnectView() {
        View networkDisconnectView = getNetworkDisconnectView();
        if (networkDisconnectView != null) {
            networkDisconnectView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            if (mEmptyAdapter == null) {
                mEmptyAdapter = new RecyclerViewEmptyAdapter();
                mAdapter.setEmptyAdapter(mEmptyAdapter);
            }
            mEmptyAdapter.setEmptyView(networkDisconnectView);
            mAdapter.showEmptyState();
        }
    }

    private void initTitleBar() {
        Bundle data = getArguments();
        if (data != null) {
            // Reads the tab index from the arguments, or 0 if that key is missing.
            mHomeTabIndex = data.getInt(TabType.TAB_INDEX.getValue());
        }
    }

    @Override
    public View getRefreshEmptyView() {
        // The view is inflated against mRecyclerView without being attached, so its layout params
        // resolve but the list does not gain a child. The context comes from mActivityHolder.
        View refreshEmptyView = LayoutInflater.from(mActivityHolder.get()).inflate(R.layout.home2_base_empty_view, mRecyclerView, false);
        ImageView imageview = (ImageView) refreshEmptyView.findViewById(R.id.iv_hint);
        imageview.setImageResource(R.drawable.home2_base_empty);
        // A hint of 0, the default, keeps the layout's own text. Subclasses return a string
        // resource to replace it.
        if (getRefreshEmptyViewHint() != 0) {
            TextView textView = (TextView) refreshEmptyView.findViewById(R.id.tv_hint);
            textView.setText(getRefreshEmptyViewHint());
        }
        // The id is what onClick uses to recognise this view.
        refreshEmptyView.setId(R.id.id1);
        refreshEmptyView.setOnClickListener(this);
        return refreshEmptyView;
    }

    protected int getRefreshEmptyViewHint() {
        return 0;
    }

    @Override
    public View getNetworkDisconnectView() {
        View networkDisconnectView = LayoutInflater.from(mActivityHolder.get()).inflate(R.layout.home2_base_empty_view, mRecyclerView, false);
        ImageView imageview = (ImageView) networkDisconnectView.findViewById(R.id.iv_hint);
        imageview.setImageResource(R.drawable.home2_base_nonetwork);
        TextView textView = (TextView) networkDisconnectView.findViewById(R.id.tv_hint);
        // Unlike the empty view, the hint is always set, using the default no-network string
        // unless a subclass overrides it.
        textView.setText(getNetworkDisconnectViewHint());
        networkDisconnectView.setId(R.id.id2);
        networkDisconnectView.setOnClickListener(this);
        return networkDisconnectView;
    }

    public int getNetworkDisconnectViewHint() {
        return R.string.home2_no_network_view_default_hint;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int viewId = v.getId();
        // Both state views trigger the same forced refresh.
        if (viewId == R.id.id1) {
            forceToRefreshData(true);
        } else if (viewId == R.id.id2) {
            forceToRefreshData(true);
        }
    }

    /**
     * Returns null here, and nothing in this class calls it or reads cityChangedListener.
     */
    protected Runnable getCityChangedListener() {
        return null;
    }
}
