/*
 * Item row for a SuiXiang search result, built from the search_topic_suixiang_item_view layout.
 * Once inflation finishes it looks up its picture, type, name, content and date views and exposes
 * each through a getter for an outside binder.
 */
package com.cn.sj.business.home2.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class SearchSuiXiangItemView extends RelativeLayout implements BaseView {
    private ImageView imageView;
    private TextView mTvType;
    private TextView mTvName;
    private TextView mTvContent;
    private TextView mTvDate;

    public SearchSuiXiangItemView(Context context) {
        super(context);
    }

    public SearchSuiXiangItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchSuiXiangItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Each factory forwards to ViewUtils.newInstance with this row's layout. The child fields are
     * set only through onFinishInflate, so a view built by a constructor without inflation returns
     * null from every getter.
     */
    public static SearchSuiXiangItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.search_topic_suixiang_item_view);
    }

    public static SearchSuiXiangItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.search_topic_suixiang_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * The casts assume the layout holds an ImageView and TextViews under these ids. Any other
     * widget type under one of these ids throws ClassCastException here, when inflation finishes.
     */
    private void initViews() {
        imageView = (ImageView) findViewById(R.id.topic_item_pic);
        mTvType = (TextView) findViewById(R.id.tv_type);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvDate = (TextView) findViewById(R.id.tv_date);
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

    public TextView getTvContent() {
        return mTvContent;
    }

    public TextView getTvDate() {
        return mTvDate;
    }

    @Override
    public View getView() {
        return this;
    }
}
