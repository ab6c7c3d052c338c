/*
 * Grid cell for one recommended user, made of an avatar, a name, two extra text lines and an
 * action icon. The children are looked up once after inflation and handed out through getters for
 * an adapter to fill. getView returns the cell itself to satisfy BaseView.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class RecommendGroupGridItemView extends RelativeLayout implements BaseView {
    public RecommendGroupGridItemView(Context context) {
        super(context);
    }

    public RecommendGroupGridItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendGroupGridItemView(Context context, @Nullable AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ImageView mAvator;

    private TextView mName;

    private TextView mWithInfo;

    private TextView mRecommendReason;

    private ImageView mAction;

    /**
     * Inflates from recommend_group_grid_item_view; the ViewGroup overload inflates against a
     * parent instead of a bare Context.
     */
    public static RecommendGroupGridItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.recommend_group_grid_item_view);
    }

    public static RecommendGroupGridItemView newInstance(ViewGroup viewGroup) {
        return ViewUtils.newInstance(viewGroup, R.layout.recommend_group_grid_item_view);
    }

    @Override
    protected void onFinishInflate() {

        // Resolves the child views from the inflated layout; every getter returns null until this
        // has run.
        initViews();
        super.onFinishInflate();
    }


    private void initViews() {
        mAction = (ImageView) findViewById(R.id.iv_action);
        mAvator = (ImageView) findViewById(R.id.avator);
        mName = (TextView) findViewById(R.id.tv_name);
        mWithInfo = (TextView) findViewById(R.id.tv_with_info);
        mRecommendReason = (TextView) findViewById(R.id.tv_recommend_reason);
    }

    public ImageView getAvator() {
        return mAvator;
    }

    public TextView getName() {
        return mName;
    }

    public TextView getWithInfo() {
        return mWithInfo;
    }

    public TextView getRecommendReason() {
        return mRecommendReason;
    }

    public ImageView getAction() {
        return mAction;
    }

    @Override
    public View getView() {
        return this;
    }
}
