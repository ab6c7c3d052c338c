/*
 * Tags section of a detail page that wraps one LinearLayout container, detail_tags_container. It
 * is built from view_sx_detail_tags_view through newInstance, onFinishInflate looks the container
 * up by id, and getTagsLayout hands it out; this class adds no tag views itself.
 */
package com.cn.sj.business.home2.view.detail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class DetailTagsView extends LinearLayout implements BaseView {
    private LinearLayout mTagsLayout;
    public DetailTagsView(Context context) {
        super(context);
    }

    public DetailTagsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailTagsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static DetailTagsView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.view_sx_detail_tags_view);
    }

    public static DetailTagsView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.view_sx_detail_tags_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The field is null if the layout lacks this id, and the cast requires a LinearLayout.
        mTagsLayout = (LinearLayout) findViewById(R.id.detail_tags_container);

    }

    public LinearLayout getTagsLayout() {
        return mTagsLayout;
    }

    /**
     * BaseView contract: callers get this instance back as the content view.
     */
    @Override
    public View getView() {
        return this;
    }
}
