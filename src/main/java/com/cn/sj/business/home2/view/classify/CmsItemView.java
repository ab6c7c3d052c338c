/*
 * Displays a content entry as one picture plus three text views, inflated from a shared layout by
 * either newInstance factory. onFinishInflate caches the four children so that whatever binds the
 * data can fill them through the getters without repeating the lookups.
 */
package com.cn.sj.business.home2.view.classify;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class CmsItemView extends LinearLayout implements BaseView {
    private ImageView mImageView;
    private TextView mTvShowText;
    private TextView mTvDate;
    private TextView mTvReadNum;

    public CmsItemView(Context context) {
        super(context);
    }

    public CmsItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static CmsItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.classify_only_pic_item_view);
    }

    public static CmsItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.classify_only_pic_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mImageView = (ImageView) findViewById(R.id.item_pic);
        mTvShowText = (TextView) findViewById(R.id.tv_name);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mTvReadNum = (TextView) findViewById(R.id.tv_read_num);
    }

    /**
     * Like the other getters, this returns null when the view was built with a constructor instead
     * of being inflated, because only onFinishInflate sets the fields.
     */
    public TextView getTvShowText() {
        return mTvShowText;
    }

    public TextView getTvDate() {
        return mTvDate;
    }

    public TextView getTvReadNum() {
        return mTvReadNum;
    }

    public ImageView getImageView() {
        return mImageView;
    }

    /**
     * Narrows BaseView's return type so callers get a CmsItemView without casting.
     */
    @Override
    public CmsItemView getView() {
        return this;
    }
}
