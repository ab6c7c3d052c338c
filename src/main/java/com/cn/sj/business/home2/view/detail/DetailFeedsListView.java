/*
 * Feeds list section of a detail page that wraps a single WaterfallRecycleView. It is built from
 * waterfall_recycler_view through newInstance, onFinishInflate looks the list up by id, and
 * getRecycleView hands it to callers.
 */
package com.cn.sj.business.home2.view.detail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn.sj.business.home2.view.WaterfallRecycleView;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class DetailFeedsListView extends LinearLayout implements BaseView {

    private WaterfallRecycleView mRecycleView;

    public DetailFeedsListView(Context context) {
        super(context);
    }

    public DetailFeedsListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailFeedsListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static DetailFeedsListView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.waterfall_recycler_view);
    }

    public static DetailFeedsListView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.waterfall_recycler_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The cast needs the layout's waterfall_recyclerview child to be a WaterfallRecycleView,
        // not a plain RecyclerView; otherwise inflation throws ClassCastException.
        mRecycleView = (WaterfallRecycleView) findViewById(R.id.waterfall_recyclerview);
    }

    /**
     * Returns null until onFinishInflate has run.
     */
    public WaterfallRecycleView getRecycleView() {
        return mRecycleView;
    }

    /**
     * BaseView contract: the view is its own content, so callers get this instance back.
     */
    @Override
    public View getView() {
        return this;
    }
}
