/*
 * Wraps the inflated header layout so callers can reach its RecyclerView: the newInstance
 * factories inflate the layout, onFinishInflate then looks up the list, and getView hands this
 * same view to BaseView users.
 */
package com.cn.sj.business.home2.view.classify;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

/**
 * The menu row at the top of the discovery page (topics, rankings, specials ...), inflated from
 * home2_classify_header_view.
 */
public class HeaderView extends LinearLayout implements BaseView {

    private RecyclerView mRecyclerView;

    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static HeaderView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_classify_header_view);
    }

    public static HeaderView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_classify_header_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the layout's children exist; before that, or if the layout has no
        // recycler_view, getRecyclerView returns null.
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public HeaderView getView() {
        return this;
    }
}
