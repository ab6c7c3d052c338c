/*
 * Shows an image next to a name text as one header list item, inflated from its layout by either
 * newInstance factory. onFinishInflate caches both children for the getters.
 */
package com.cn.sj.business.home2.view.classify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class HeaderItemView extends LinearLayout implements BaseView {

    private ImageView mImageView;
    private TextView mTvName;

    public HeaderItemView(Context context) {
        super(context);
    }

    public HeaderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static HeaderItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_classify_header_list_item);
    }

    public static HeaderItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_classify_header_list_item);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mImageView = (ImageView) findViewById(R.id.img_user);
        mTvName = (TextView) findViewById(R.id.tv_name);
    }

    /**
     * Returns null for an instance created directly with a constructor, since only the inflation
     * callback assigns the fields.
     */
    public ImageView getImageView() {
        return mImageView;
    }

    public TextView getTvName() {
        return mTvName;
    }

    /**
     * Narrows BaseView's return type so callers get a HeaderItemView without casting.
     */
    @Override
    public HeaderItemView getView() {
        return this;
    }
}
