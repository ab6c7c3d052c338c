/*
 * Configures the parent refreshing list fragment for classify lists. It sets a vertical linear
 * layout, enables both pull-to-refresh and load-more, and supplies a no-more-data footer view and
 * hint strings. It installs no city-change listener. Subclasses must read their arguments in
 * parseArgs, which is called from onAttach, so the parsed fields are set before the fragment
 * creates its view.
 */
package com.cn.sj.business.home2.fragment.classify;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn.sj.business.home2.fragment.RefreshRecyclerViewFragment;
import com.cn.sj.lib.base.view.widget.CommonNoMoreTipsView;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.StringUtil;

/**
 * @Desc recyclerView 的fragment
 */
public abstract class RecyclerViewFragment<I, M> extends RefreshRecyclerViewFragment<I, M> {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        parseArgs(getArguments());
    }

    protected abstract void parseArgs(Bundle bundle);

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // ClassifyFragment's centre-item search requires a LinearLayoutManager and returns nothing
        // for any other kind.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    @Override
    protected View getCustomNoMoreDataView() {
        CommonNoMoreTipsView noMoreTipsView = CommonNoMoreTipsView.newInstance(getContext());
        // The footer text is the same string that getFooterViewHint returns.
        noMoreTipsView.setText(StringUtil.getString(R.string.text_no_data_tips));
        return noMoreTipsView;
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
    protected int getRefreshEmptyViewHint() {
        return R.string.home2_blog_no_content;
    }

    @Override
    protected int getFooterViewHint() {
        return R.string.text_no_data_tips;
    }

    @Override
    protected Runnable getCityChangedListener() {
        // Returning null means these lists do not react to city changes.
        return null;
    }
}
