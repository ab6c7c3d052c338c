/*
 * Row view holding an avatar, a name line with an expert badge, a reminder marker, a
 * time-and-action text and a right-hand image. It keeps no data: onFinishInflate caches the
 * children of the layout used by newInstance, and callers fill them through the getters.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class MyBlogBePraisedItemView extends LinearLayout implements BaseView {
    private ImageView mImgUser;
    private ImageView mImgRight;
    private TextView mTvName;
    private ImageView mImgExpert;
    private LinearLayout mLayoutName;
    private View mRemind;
    private TextView mTvTimeAndAction;

    public MyBlogBePraisedItemView(Context context) {
        super(context);
    }

    public MyBlogBePraisedItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBlogBePraisedItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static MyBlogBePraisedItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_my_blog_be_praised_item_view);
    }

    public static MyBlogBePraisedItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_my_blog_be_praised_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initViews();
        setListeners();
    }

    private void initViews() {
        // The avatar field reads the img_left id and mImgRight reads img_right.
        // MyBlogCommentsItemView looks up the same ids in its own layout.
        mImgUser = (ImageView) findViewById(R.id.img_left);
        mImgRight = (ImageView) findViewById(R.id.img_right);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mImgExpert = (ImageView) findViewById(R.id.img_expert_user);
        mLayoutName = (LinearLayout) findViewById(R.id.ll_name);
        // The reminder is kept as a plain View, so any widget type works for view_remind. Callers
        // alone decide what it shows, by changing it through getRemind.
        mRemind = findViewById(R.id.view_remind);
        mTvTimeAndAction = (TextView) findViewById(R.id.tv_time_and_action);

    }

    public ImageView getImgUser() {
        return mImgUser;
    }

    public ImageView getImgRight() {
        return mImgRight;
    }

    public TextView getTvName() {
        return mTvName;
    }

    public ImageView getImgExpert() {
        return mImgExpert;
    }

    public LinearLayout getLayoutName() {
        return mLayoutName;
    }

    public View getRemind() {
        return mRemind;
    }

    public TextView getTvTimeAndAction() {
        return mTvTimeAndAction;
    }

    private void setListeners() {

    }

    @Override
    public View getView() {
        return this;
    }
}
