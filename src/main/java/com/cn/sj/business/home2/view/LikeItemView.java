/*
 * Row view for one user in a like list, showing an avatar, a name, a label icon, fan and like
 * counts, and an action button; it binds no data itself. The layout inflated by the newInstance
 * factories supplies the children, onFinishInflate caches them, and callers fill them through the
 * getters. getView lets BaseView consumers treat the row as a plain View.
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

/**
 * 点赞的人头像和名称
 */
public class LikeItemView extends RelativeLayout implements BaseView {
    private ImageView mImageView;
    private ImageView mSuperUserIcon;
    private TextView mTvName;
    private TextView mTvFansNum;
    private TextView mTvLikeNum;
    private TextView mBtn;

    public LikeItemView(Context context) {
        super(context);
    }

    public LikeItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static LikeItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.like_list_item_view);
    }

    public static LikeItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.like_list_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Each getter returns null until this has run, and the casts throw ClassCastException if
        // the layout's ids point to other widget types.
        mImageView = (ImageView) findViewById(R.id.img_user);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mSuperUserIcon = (ImageView) findViewById(R.id.iv_label);

        mTvFansNum = (TextView) findViewById(R.id.tv_fans_num);
        mTvLikeNum = (TextView) findViewById(R.id.tv_like_num);

        // The button is held as a TextView, so its layout element must be a TextView or a subclass
        // of it.
        mBtn = (TextView) findViewById(R.id.btn_go);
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

    public TextView getTvLikeNum() {
        return mTvLikeNum;
    }

    public TextView getBtn() {
        return mBtn;
    }


    public ImageView getSuperUserIcon() {
        return mSuperUserIcon;
    }


    @Override
    public View getView() {
        return this;
    }
}
