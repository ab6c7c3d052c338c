/*
 * Author profile row of a detail page that holds the avatar image, an expert-user badge image, the
 * name text and a like button. It is built from home2_detail_profile through newInstance, and
 * onFinishInflate resolves each child by id. The getters hand the children out; nothing here loads
 * images or handles clicks.
 */
package com.cn.sj.business.home2.view.detail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class DetailProfileView extends LinearLayout implements BaseView {

    private ImageView mImageView;
    private ImageView mExpertUser;
    private TextView mTvRrofileName;
    private Button mBtnRrofileLike;

    public DetailProfileView(Context context) {
        super(context);
    }

    public DetailProfileView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailProfileView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DetailProfileView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static DetailProfileView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_detail_profile);
    }

    public static DetailProfileView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_detail_profile);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each cast assumes the layout declares the id with that widget type, including a Button
        // for home2_profile_like. A mismatch throws ClassCastException during inflation.
        mImageView = (ImageView) findViewById(R.id.home2_profile_image);
        mExpertUser = (ImageView) findViewById(R.id.im_expert_user);
        mTvRrofileName = (TextView) findViewById(R.id.home2_profile_name);
        mBtnRrofileLike = (Button) findViewById(R.id.home2_profile_like);
    }

    /**
     * Getters return null until onFinishInflate has run, for example on an instance made with a
     * constructor instead of from XML.
     */
    public ImageView getImageView() {
        return mImageView;
    }

    public ImageView getExpertUser() {
        return mExpertUser;
    }

    public TextView getTvRrofileName() {
        return mTvRrofileName;
    }

    public Button getBtnRrofileLike() {
        return mBtnRrofileLike;
    }

    /**
     * BaseView contract: callers get this instance back as the content view.
     */
    @Override
    public View getView() {
        return this;
    }
}
