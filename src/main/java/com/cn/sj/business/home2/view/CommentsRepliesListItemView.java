/*
 * A list-item view that shows one reply line, built by inflating its layout through the static
 * factories. Once inflation finishes, the reply TextView is looked up and kept in a field, and
 * callers fill it through getTvReply; getView hands the view itself to BaseView consumers.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class CommentsRepliesListItemView extends LinearLayout implements BaseView {

    private TextView mTvReply;
    public CommentsRepliesListItemView(Context context) {
        super(context);
    }

    public CommentsRepliesListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentsRepliesListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    /**
     * Inflates home2_comments_replies_list_item_view through ViewUtils; the result is typed as
     * this class, so that layout's root is expected to be this view.
     */
    public static CommentsRepliesListItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_comments_replies_list_item_view);
    }

    public static CommentsRepliesListItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_comments_replies_list_item_view);
    }


    /**
     * Runs after the layout's children exist, so findViewById can resolve tv_reply here; a view
     * made only through a constructor never reaches this, and getTvReply then returns null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
        setListeners();
    }

    private void initViews() {
        mTvReply = (TextView) findViewById(R.id.tv_reply);
    }

    public TextView getTvReply() {
        return mTvReply;
    }

    private void setListeners() {
    }

    @Override
    public View getView() {
        return this;
    }
}
