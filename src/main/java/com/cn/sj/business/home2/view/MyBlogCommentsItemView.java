/*
 * Row view with the same header children as MyBlogBePraisedItemView, looked up by the same ids,
 * plus a comment text, a reply text and a reply divider, on a RelativeLayout root. onFinishInflate
 * caches the children of the layout used by newInstance, and callers fill, show or hide them
 * through the getters.
 */
package com.cn.sj.business.home2.view;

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

public class MyBlogCommentsItemView extends RelativeLayout implements BaseView {
    private ImageView mImgUser;
    private ImageView mImgRight;
    private TextView mTvName;
    private ImageView mImgExpert;
    private View mRemind;
    private LinearLayout mLayoutName;
    private TextView mTvTimeAndAction;
    private TextView mTvCommentContent;
    private TextView mReplyTextView;
    private View mReplyDivider;

    public MyBlogCommentsItemView(Context context) {
        super(context);
    }

    public MyBlogCommentsItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBlogCommentsItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static MyBlogCommentsItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_my_blog_comments_item_view);
    }

    public static MyBlogCommentsItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_my_blog_comments_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initViews();
        setListeners();
    }

    /**
     * The casts follow the layout: mLayoutName must be a LinearLayout and the text fields
     * TextViews, or ClassCastException is thrown. mRemind and mReplyDivider accept any View.
     * Before onFinishInflate every getter returns null.
     */
    private void initViews() {
        mImgUser = (ImageView) findViewById(R.id.img_left);
        mImgRight = (ImageView) findViewById(R.id.img_right);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mImgExpert = (ImageView) findViewById(R.id.img_expert_user);
        mLayoutName = (LinearLayout) findViewById(R.id.ll_name);
        mRemind = findViewById(R.id.view_remind);
        mTvTimeAndAction = (TextView) findViewById(R.id.tv_time_and_action);
        mTvCommentContent = (TextView) findViewById(R.id.tv_comment_content);
        // The divider and the reply text are separate views with separate getters, so changing the
        // visibility of one leaves the other unchanged.
        mReplyDivider = findViewById(R.id.v_reply_divider);
        mReplyTextView = (TextView) findViewById(R.id.tv_reply_content);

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


    public View getRemind() {
        return mRemind;
    }

    public LinearLayout getLayoutName() {
        return mLayoutName;
    }

    public TextView getTvTimeAndAction() {
        return mTvTimeAndAction;
    }

    public TextView getTvCommentContent() {
        return mTvCommentContent;
    }

    public View getReplyDivider() {
        return mReplyDivider;
    }

    public TextView getReplyTextView() {
        return mReplyTextView;
    }

    private void setListeners() {

    }

    @Override
    public View getView() {
        return this;
    }
}
