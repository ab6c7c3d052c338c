/*
 * Like section of a detail page built on SlidingLinearLayout, holding the like icon, the like
 * count, a RecyclerView and a more icon. It is built from view_sx_detail_like_layout through
 * newInstance. onFinishInflate switches sliding off and resolves each child by id, and the getters
 * hand those children to callers.
 */
package com.cn.sj.business.home2.view.detail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.business.home2.widget.SlidingLinearLayout;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class DetailLikeView extends SlidingLinearLayout implements BaseView {

    private ImageView mImageLike;
    private TextView mTvLikeNum;
    private RecyclerView mRecyclerView;
    private ImageView mImageMore;

    public DetailLikeView(Context context) {
        super(context);
    }

    public DetailLikeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailLikeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static DetailLikeView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.view_sx_detail_like_layout);
    }

    public static DetailLikeView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.view_sx_detail_like_layout);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Called after super.onFinishInflate so the parent class's own inflation step runs first;
        // every inflated instance therefore starts non-slideable.
        setSlideable(false);
        mImageLike = (ImageView) findViewById(R.id.like_icon);
        mTvLikeNum = (TextView) findViewById(R.id.tv_like_num);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mImageMore = (ImageView) findViewById(R.id.img_more);
    }

    /**
     * Getters return null until onFinishInflate has run, for example on an instance made with a
     * constructor instead of from XML.
     */
    public ImageView getImageLike() {
        return mImageLike;
    }

    public TextView getTvLikeNum() {
        return mTvLikeNum;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public ImageView getImageMore() {
        return mImageMore;
    }

    /**
     * BaseView contract: callers get this instance back as the content view.
     */
    @Override
    public View getView() {
        return this;
    }
}
