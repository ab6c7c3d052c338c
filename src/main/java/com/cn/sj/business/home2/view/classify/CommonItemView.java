/*
 * Holds the child views of a classified feed entry: several image views including three picture
 * slots, text views, a like control and the layout groups around them, all resolved once from a
 * single layout. The view sets no content itself; a binder fills the children through the getters
 * and sets their visibility. isSingleImage then reads that visibility back to decide whether only
 * the first picture is showing.
 */
package com.cn.sj.business.home2.view.classify;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class CommonItemView extends LinearLayout implements BaseView {
    private ImageView mImageView;
    private ImageView mImageView1;
    private ImageView mImageView2;
    private ImageView mImageView3;
    private TextView mTvName;
    private TextView mTvFansNum;
    private TextView mTvBlogNum;
    private TextView mTvShowText;
    private TextView mBtnLike;
    private ImageView mImageMark;
    private ImageView mExpertUser;
    private LinearLayout mContainer;
    private LinearLayout mCenterContainer;
    private RelativeLayout mLayout2;
    private RelativeLayout mLayout3;

    public CommonItemView(Context context) {
        super(context);
    }

    public CommonItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This LinearLayout constructor exists only from API level 21, so this overload must not be
     * reached on older devices.
     */
    public CommonItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static CommonItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.classify_common_item_view);
    }

    public static CommonItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.classify_common_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each lookup is cast to the type the field declares, so a layout whose id points at a
        // different widget type fails here with ClassCastException during inflation.
        mImageView = (ImageView) findViewById(R.id.img_user);
        mImageView1 = (ImageView) findViewById(R.id.item_pic1);
        mImageView2 = (ImageView) findViewById(R.id.item_pic2);
        mImageView3 = (ImageView) findViewById(R.id.item_pic3);
        mExpertUser = (ImageView) findViewById(R.id.im_expert_user);
        mImageMark = (ImageView) findViewById(R.id.img_mark);
        mTvName = (TextView) findViewById(R.id.home2_name);
        mTvFansNum = (TextView) findViewById(R.id.tv_fans_num);
        mTvBlogNum = (TextView) findViewById(R.id.tv_blog_num);
        mTvShowText = (TextView) findViewById(R.id.tv_show_textview);
        mBtnLike = (TextView) findViewById(R.id.home2_like);
        mContainer = (LinearLayout) findViewById(R.id.container);
        mCenterContainer = (LinearLayout) findViewById(R.id.center_layout);
        // layout2 and layout3 are the groups whose visibility isSingleImage checks alongside the
        // first picture's.
        mLayout2 = (RelativeLayout) findViewById(R.id.layout2);
        mLayout3 = (RelativeLayout) findViewById(R.id.layout3);

    }

    public ImageView getImageView() {
        return mImageView;
    }

    public TextView getTvName() {
        return mTvName;
    }

    public TextView getTvFansNum() {
        return mTvFansNum;
    }

    public TextView getTvBlogNum() {
        return mTvBlogNum;
    }

    public TextView getTvShowText() {
        return mTvShowText;
    }

    public TextView getBtnLike() {
        return mBtnLike;
    }

    public ImageView getImageView1() {
        return mImageView1;
    }

    public ImageView getImageView2() {
        return mImageView2;
    }

    public ImageView getImageView3() {
        return mImageView3;
    }

    public ImageView getImageMark() {
        return mImageMark;
    }

    public ImageView getExpertUser() {
        return mExpertUser;
    }

    public LinearLayout getContainer() {
        return mContainer;
    }

    public LinearLayout getCenterContainer() {
        return mCenterContainer;
    }

    public RelativeLayout getLayout2() {
        return mLayout2;
    }

    public RelativeLayout getLayout3() {
        return mLayout3;
    }

    /**
     * True only when item_pic1 is VISIBLE and both layouts are GONE; INVISIBLE does not count as
     * gone. For example, pic1 VISIBLE, layout2 GONE and layout3 INVISIBLE gives false. Calling
     * this before inflation throws NullPointerException, because the fields are still null.
     */
    public boolean isSingleImage() {
        return mImageView1.getVisibility() == VISIBLE && mLayout2.getVisibility() == GONE &&
            mLayout3.getVisibility() == GONE;
    }

    /**
     * Narrows the return type to CommonItemView so binders need no cast.
     */
    @Override
    public CommonItemView getView() {
        return this;
    }
}
