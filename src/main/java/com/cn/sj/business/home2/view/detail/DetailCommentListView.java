/*
 * Comment section of a detail page that holds references to its children: the total-count text,
 * the RecyclerView of comments, a divider, and the empty-state group with its header image and
 * view-all text. It is built from comment_recycler_view through newInstance, and onFinishInflate
 * resolves each child by id. The getters hand the children to callers; nothing here fills the list
 * or switches between the list and the empty state.
 */
package com.cn.sj.business.home2.view.detail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class DetailCommentListView extends LinearLayout implements BaseView {

    private TextView mTvCommentCount;
    private RecyclerView mRecyclerView;  //评论列表
    private View mDivider;

    private LinearLayout mNoCommentLayout;
    private ImageView mNoCommentHeader;
    private TextView mTvAllComments;

    public DetailCommentListView(Context context) {
        super(context);
    }

    public DetailCommentListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailCommentListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DetailCommentListView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static DetailCommentListView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.comment_recycler_view);
    }

    public static DetailCommentListView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.comment_recycler_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvCommentCount = (TextView) findViewById(R.id.tv_total_comment);
        // The list is looked up under waterfall_recyclerview, the same id the feeds list view uses
        // in its own layout.
        mRecyclerView = (RecyclerView) findViewById(R.id.waterfall_recyclerview);
        mDivider = findViewById(R.id.comment_divider);

        mNoCommentLayout = (LinearLayout) findViewById(R.id.ll_view_no_comments);
        mNoCommentHeader = (ImageView) findViewById(R.id.no_comment_header);
        mTvAllComments = (TextView) findViewById(R.id.tv_view_all_comments);
    }

    /**
     * Getters return null until onFinishInflate has run, for example on an instance made with a
     * constructor instead of from XML.
     */
    public TextView getTvCommentCount() {
        return mTvCommentCount;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public View getDivider() {
        return mDivider;
    }

    public LinearLayout getNoCommentLayout() {
        return mNoCommentLayout;
    }

    public ImageView getNoCommentHeader() {
        return mNoCommentHeader;
    }

    public TextView getTvAllComments() {
        return mTvAllComments;
    }

    /**
     * BaseView contract: the view is its own content, so callers get this instance back.
     */
    @Override
    public View getView() {
        return this;
    }
}
