/*
 * Binds one image and four text views (type, name, content and date) from a row layout, so a
 * caller can set them without its own lookups. A static factory creates the row from the layout
 * resource. Android then calls onFinishInflate, which resolves each child by id, and the getters
 * expose them. Nothing here writes text; all content comes from the caller.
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

public class SearchActivityItemView extends RelativeLayout implements BaseView {

    private ImageView imageView;
    private TextView mTvType;
    private TextView mTvName;
    private TextView mTvContent;
    private TextView mTvDate;

    public SearchActivityItemView(Context context) {
        super(context);
    }

    public SearchActivityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchActivityItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both factories use the same layout, so rows look alike whether built with a parent or with a
     * plain Context.
     */
    public static SearchActivityItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.search_topic_activity_item_view);
    }

    public static SearchActivityItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.search_topic_activity_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookup happens once per instance, so the getters return cached references; if an id
        // is absent, the matching getter returns null.
        imageView = (ImageView) findViewById(R.id.topic_item_pic);
        mTvType = (TextView) findViewById(R.id.tv_type);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvDate = (TextView) findViewById(R.id.tv_date);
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

    /**
     * Like the other getters, this returns null before inflation finishes.
     */
    public TextView getTvDate() {
        return mTvDate;
    }




    /**
     * BaseView callers get the row itself as the view to show.
     */
    @Override
    public View getView() {
        return this;
    }
}
