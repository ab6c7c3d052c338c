/*
 * Search title bar holding a cancel TextView and a search EditText. Both are looked up after
 * search_topic_title_bar is inflated and are handed out through getters, so the owning screen can
 * attach cancel and text handling.
 */
package com.cn.sj.business.home2.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class SearchTopicTitleBarView extends RelativeLayout implements BaseView {
    private TextView mTvCancel;
    private EditText mEtSearchText;

    public SearchTopicTitleBarView(Context context) {
        super(context);
    }

    public SearchTopicTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchTopicTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Unlike the row views, these factories are called on an existing instance. Each returns a
     * fresh view from ViewUtils.newInstance, not this one.
     */
    public SearchTopicTitleBarView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.search_topic_title_bar);
    }

    public SearchTopicTitleBarView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.search_topic_title_bar);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * Both fields stay null unless the view came from layout inflation, since only onFinishInflate
     * fills them.
     */
    private void initViews() {
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mEtSearchText = (EditText) findViewById(R.id.search_text);
    }

    public TextView getTvCancel() {
        return mTvCancel;
    }

    public EditText getSearchText() {
        return mEtSearchText;
    }

    @Override
    public View getView() {
        return this;
    }
}
