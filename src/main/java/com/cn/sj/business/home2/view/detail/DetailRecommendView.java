/*
 * Recommendation section of a detail page that holds a title text and a content container. It is
 * built from view_sx_detail_recommend_view through newInstance, onFinishInflate resolves both by
 * id, and getTvRecommend and getLayout hand them to callers.
 */
package com.cn.sj.business.home2.view.detail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class DetailRecommendView extends LinearLayout implements BaseView {
    private TextView mTvRecommend;
    private LinearLayout mLayout;

    public DetailRecommendView(Context context) {
        super(context);
    }

    public DetailRecommendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailRecommendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DetailRecommendView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static DetailRecommendView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.view_sx_detail_recommend_view);
    }

    public static DetailRecommendView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.view_sx_detail_recommend_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvRecommend = (TextView) findViewById(R.id.tv_recommend);
        mLayout = (LinearLayout) findViewById(R.id.content_layout);
    }

    /**
     * Getters return null until onFinishInflate has run, for example on an instance made with a
     * constructor instead of from XML.
     */
    public TextView getTvRecommend() {
        return mTvRecommend;
    }

    /**
     * Returns the content_layout child, not the DetailRecommendView itself, even though both are
     * LinearLayouts.
     */
    public LinearLayout getLayout() {
        return mLayout;
    }

    /**
     * BaseView contract: callers get this instance back as the content view.
     */
    @Override
    public View getView() {
        return this;
    }
}
