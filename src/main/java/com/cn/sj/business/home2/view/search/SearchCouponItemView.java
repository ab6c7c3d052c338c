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

/**
 * Holds the seven child views of a row layout: an image plus text for type, name, content, date,
 * coupon count and distance. A caller fills them through the getters. A static factory builds the
 * row from its layout resource. Android then calls onFinishInflate, which looks up every child by
 * id once and stores it. Later getter calls reuse those references rather than searching the view
 * tree again.
 */
public class SearchCouponItemView extends RelativeLayout implements BaseView {

    private ImageView imageView;
    private TextView mTvType;
    private TextView mTvName;
    private TextView mTvContent;
    private TextView mTvDate;
    private TextView mTvCouponCount;
    private TextView mTvDistance;

    public SearchCouponItemView(Context context) {
        super(context);
    }

    public SearchCouponItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchCouponItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both factories use the same layout resource; the parent-taking overload and the Context
     * overload differ only in what they hand to ViewUtils.
     */
    public static SearchCouponItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.search_topic_coupon_item_view);
    }

    public static SearchCouponItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.search_topic_coupon_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each cast requires the layout to declare that id with a matching widget type, or a
        // ClassCastException is thrown. A missing id leaves the field null, and the getter then
        // returns null.
        imageView = (ImageView) findViewById(R.id.topic_item_pic);
        mTvType = (TextView) findViewById(R.id.tv_type);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mTvCouponCount = (TextView) findViewById(R.id.tv_coupon_count);
        mTvDistance = (TextView) findViewById(R.id.tv_distance);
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

    /**
     * The count and distance views hold only text, so callers convert any numbers to strings
     * before setting them.
     */
    public TextView getTvCouponCount() {
        return mTvCouponCount;
    }

    public TextView getTvDistance() {
        return mTvDistance;
    }

    /**
     * The row itself serves as the BaseView's display view.
     */
    @Override
    public View getView() {
        return this;
    }
}
