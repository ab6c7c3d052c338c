/*
 * Item row for a topic search result, inflated from search_topic_item_view. After inflation it
 * caches the picture, type, name, content, join-count and fans views and exposes them through
 * getters, leaving all text and image binding to the caller.
 */
package com.cn.sj.business.home2.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class SearchTopicItemView extends RelativeLayout implements BaseView {
    private ImageView imageView;
    private TextView mTvType;
    private TextView mTvName;
    private TextView mTvContent;
    private TextView mTvJoinNum;
    private TextView mTvFansNum;

    public SearchTopicItemView(Context context) {
        super(context);
    }

    public SearchTopicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchTopicItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both overloads delegate to ViewUtils.newInstance with the same layout, so rows made from a
     * parent or from a bare context have the same children.
     */
    public static SearchTopicItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.search_topic_item_view);
    }

    public static SearchTopicItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.search_topic_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child lookup has to wait for onFinishInflate, because a constructor runs before the
        // children exist.
        initViews();
    }

    private void initViews() {
        imageView = (ImageView) findViewById(R.id.topic_item_pic);
        mTvType = (TextView) findViewById(R.id.tv_type);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvJoinNum = (TextView) findViewById(R.id.tv_join_num);
        // The fans count is looked up under id tv_fans, so renaming either the id or getTvFansNum
        // means keeping the layout and this lookup in step.
        mTvFansNum = (TextView) findViewById(R.id.tv_fans);
    }

    public ImageView getImageView() {
        return imageView;
    }


    public TextView getTvType() {
        return mTvType;
    }

    public TextView getTvName() {
        return mTvName;
    }

    public TextView getTvContent() {
        return mTvContent;
    }

    public TextView getTvJoinNum() {
        return mTvJoinNum;
    }

    public TextView getTvFansNum() {
        return mTvFansNum;
    }

    /**
     * Returns this row itself.
     */
    @Override
    public View getView() {
        return this;
    }
}
