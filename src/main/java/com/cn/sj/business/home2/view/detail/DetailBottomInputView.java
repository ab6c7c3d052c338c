/*
 * Bottom input bar of a detail page that holds references to its children: the bottom and function
 * rows, the comment text, the like and collect icons with their count texts, and the view under
 * detail_bottom_input_present. It is built from view_sx_detail_bottom_input through newInstance,
 * and onFinishInflate resolves each child by id. Callers reach the children through the getters;
 * no behavior or state lives here beyond those references.
 */
package com.cn.sj.business.home2.view.detail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class DetailBottomInputView extends RelativeLayout implements BaseView {

    private LinearLayout mLayoutBottom;
    private LinearLayout mLayoutFunction;

    private TextView mTvComment;
    private ImageView mImageLike;
    private ImageView mImageCollect;

    private TextView mTvLikeNum;
    private TextView mTvCollectNum;
    private View mViewInputPresent;

    public DetailBottomInputView(Context context) {
        super(context);
    }

    public DetailBottomInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailBottomInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DetailBottomInputView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static DetailBottomInputView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.view_sx_detail_bottom_input);
    }

    public static DetailBottomInputView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.view_sx_detail_bottom_input);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each cast assumes the layout declares the id with that widget type. A mismatch throws
        // ClassCastException during inflation, and a missing id leaves the field null.
        mLayoutBottom = (LinearLayout) findViewById(R.id.layout_bottom);
        mLayoutFunction = (LinearLayout) findViewById(R.id.ll_function);
        mTvComment = (TextView) findViewById(R.id.tv_comment);
        mImageLike = (ImageView) findViewById(R.id.home2_like_icon);
        mImageCollect = (ImageView) findViewById(R.id.detail_bottom_collect_iv);
        mTvLikeNum = (TextView) findViewById(R.id.tv_like_number);
        mTvCollectNum = (TextView) findViewById(R.id.tv_collect_num);
        // Kept as a plain View, so no cast is needed and any widget type under this id works.
        mViewInputPresent = findViewById(R.id.detail_bottom_input_present);
    }

    /**
     * Getters return null until onFinishInflate has run, for example on an instance made with a
     * constructor instead of from XML.
     */
    public LinearLayout getLayoutBottom() {
        return mLayoutBottom;
    }

    public LinearLayout getLayoutFunction() {
        return mLayoutFunction;
    }

    public TextView getTvComment() {
        return mTvComment;
    }

    public ImageView getImageLike() {
        return mImageLike;
    }

    public ImageView getImageCollect() {
        return mImageCollect;
    }

    public TextView getTvLikeNum() {
        return mTvLikeNum;
    }

    public TextView getTvCollectNum() {
        return mTvCollectNum;
    }

    public View getViewInputPresent() {
        return mViewInputPresent;
    }

    /**
     * BaseView contract: the view is its own content, so callers get this instance back.
     */
    @Override
    public View getView() {
        return this;
    }
}
