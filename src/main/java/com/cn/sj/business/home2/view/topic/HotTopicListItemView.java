/*
 * A single recommended-topic cell with an image above a title, inflated from its own layout
 * through newInstance. onFinishInflate finds both children and sizes them, and the getters hand
 * them to adapters that fill them in during binding.
 */
package com.cn.sj.business.home2.view.topic;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.utils.Home2ViewUtils;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class HotTopicListItemView extends LinearLayout implements BaseView {
    private ImageView mImg;
    private TextView mTitle;

    public HotTopicListItemView(Context context) {
        super(context);
    }

    public HotTopicListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HotTopicListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static HotTopicListItemView newInstance(Context context) {
        return (HotTopicListItemView) ViewUtils.newInstance(context, R.layout.layout_hot_topic_list_item_view);
    }

    public static HotTopicListItemView newInstance(ViewGroup parent) {
        return (HotTopicListItemView) ViewUtils.newInstance(parent, R.layout.layout_hot_topic_list_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initViews();
    }

    private void initViews() {
        mImg = (ImageView) findViewById(R.id.iv_topic);
        mTitle = (TextView) findViewById(R.id.tv_title);

        // Both views share the 0.216 factor and differ only in the last argument: 1 for the image
        // and one third for the title. Sizing happens once here, so cells reused by an adapter
        // keep it.
        Home2ViewUtils.setViewSize(getContext(),mImg,0.216,1);
        Home2ViewUtils.setViewSize(getContext(),mTitle,0.216,1.0 / 3);
    }

    /**
     * Null until inflation has finished, since the lookup happens in onFinishInflate.
     */
    public ImageView getImg() {
        return mImg;
    }

    public TextView getTitle() {
        return mTitle;
    }

    @Override
    public View getView() {
        return this;
    }
}
