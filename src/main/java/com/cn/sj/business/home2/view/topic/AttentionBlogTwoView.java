/*
 * Section that shows at most two followed-blog feed items in a WrapListView. After inflation it
 * binds an adapter to an internal list. setData refills that list from the caller's data, trims it
 * to MAX_SIZE and refreshes the adapter, and it hides the whole section when there is nothing to
 * show.
 */
package com.cn.sj.business.home2.view.topic;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn.sj.business.home2.adapter.MyAttentionBlogListAdapter;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.view.WrapListView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

import java.util.ArrayList;
import java.util.List;

public class AttentionBlogTwoView extends LinearLayout implements BaseView {
    private static final int MAX_SIZE = 2;
    private MyAttentionBlogListAdapter mAdapter;
    private WrapListView mListView;
    /**
     * Backing list handed to the adapter in initViews and refilled in place by setData, so it
     * never holds more than MAX_SIZE items.
     */
    private List<HomeFeedsItemModel> mList = new ArrayList<HomeFeedsItemModel>();

    public AttentionBlogTwoView(Context context) {
        super(context);
    }

    public AttentionBlogTwoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AttentionBlogTwoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static AttentionBlogTwoView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.layout_blog_home_attention_blog_two_view);
    }

    public static AttentionBlogTwoView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.layout_blog_home_attention_blog_two_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        mListView = (WrapListView) findViewById(R.id.list_view);
        mAdapter = new MyAttentionBlogListAdapter();
        mAdapter.setData(mList);
        mListView.setAdapter(mAdapter);
    }

    public void setData(List<HomeFeedsItemModel> list) {
        // Null or empty input hides the section and returns before mList is touched, so the items
        // shown before stay in the list while the section is hidden.
        if (list == null || list.isEmpty()) {
            View view = getView();
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
            return;
        }

        mList.clear();
        if (!list.isEmpty()) {
            // Example: with five items only indexes 0 and 1 are copied, while a list of one or two
            // items is added as it is.
            if (list.size() > MAX_SIZE) {
                for (int i = 0; i < MAX_SIZE; i++) {
                    mList.add(list.get(i));
                }
            } else {
                mList.addAll(list);
            }

            mAdapter.setData(mList);
            mAdapter.notifyDataSetChanged();
        }
        // Every non-empty call sets visibility back to VISIBLE, undoing an earlier GONE. VdsAgent
        // is told of each change right after it is made.
        View view = getView();
        view.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);
    }

    @Override
    public View getView() {
        return this;
    }
}
