/*
 * Item row for a store search result. It is built from the search_topic_store_item_view layout.
 * Once inflation ends it caches its image, type, name, rating bar, store type and county views,
 * and it exposes them through getters so a caller can bind data to them. The row binds no data of
 * its own.
 */
package com.cn.sj.business.home2.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class SearchStoreItemView extends RelativeLayout implements BaseView {
    private ImageView imageView;
    private TextView mTvType;
    private TextView mTvName;
    private RatingBar mRatingBar;
    private TextView mTvStoreTypeName;
    private TextView mTvCountyName;

    public SearchStoreItemView(Context context) {
        super(context);
    }

    public SearchStoreItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchStoreItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both factories pass the same layout to ViewUtils.newInstance. The view fields are filled
     * only when inflation calls onFinishInflate, so an instance made with a constructor alone
     * keeps them null.
     */
    public static SearchStoreItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.search_topic_store_item_view);
    }

    public static SearchStoreItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.search_topic_store_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after the children are attached, which is the earliest point where
        // findViewById can find them.
        initViews();
    }

    private void initViews() {
        imageView = (ImageView) findViewById(R.id.topic_item_pic);
        mTvType = (TextView) findViewById(R.id.tv_type);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mRatingBar = (RatingBar) findViewById(R.id.rating);
        mTvStoreTypeName = (TextView) findViewById(R.id.tv_store_type_name);
        mTvCountyName = (TextView) findViewById(R.id.tv_county_name);
    }

    public ImageView getImageView() {
        return imageView;
    }


    public TextView getTvType() {
        return mTvType;
    }

    public TextView getTvName() {
        return mTvName;
    }

    public RatingBar getRatingBar() {
        return mRatingBar;
    }

    public TextView getTvStoreTypeName() {
        return mTvStoreTypeName;
    }

    public TextView getTvCountyName() {
        return mTvCountyName;
    }

    /**
     * Returns the row itself, so BaseView callers get this row as the view to add.
     */
    @Override
    public View getView() {
        return this;
    }
}
