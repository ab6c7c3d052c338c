package com.cn.sj.business.home2.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

/**
 * Exposes the single text view of a row layout so a caller can set its message. The factory builds
 * the row from the layout resource, and onFinishInflate delegates the lookup to initViews.
 */
public class SearchEmptyItemView extends RelativeLayout implements BaseView {

    private TextView mContentText;

    public SearchEmptyItemView(Context context) {
        super(context);
    }

    public SearchEmptyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEmptyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both overloads name the same layout resource.
     */
    public static SearchEmptyItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.search_topic_empty_item_view);
    }

    public static SearchEmptyItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.search_topic_empty_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookup sits in initViews, but it still runs only after inflation, so a
        // constructor-built instance keeps mContentText null.
        initViews();
    }

    private void initViews() {
        // This is null if content_text is absent from the layout.
        mContentText = (TextView) findViewById(R.id.content_text);
    }

    public TextView getContentText() {
        return mContentText;
    }

    /**
     * BaseView users display this row directly.
     */
    @Override
    public View getView() {
        return this;
    }
}
