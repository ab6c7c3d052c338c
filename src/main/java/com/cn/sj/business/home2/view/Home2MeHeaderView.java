/*
 * Header view inflated from the home2_me_header_view layout; once inflated, its publish-blog text
 * gets a click handler, and getView returns the header itself to meet the BaseView contract.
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class Home2MeHeaderView extends LinearLayout implements BaseView {
    private TextView tvPublishBlog;

    public Home2MeHeaderView(Context context) {
        super(context);
    }

    public Home2MeHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Home2MeHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both factories inflate the same layout and differ only in whether a Context or a parent
     * ViewGroup is passed to ViewUtils.newInstance.
     */
    public static Home2MeHeaderView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_me_header_view);
    }

    public static Home2MeHeaderView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_me_header_view);
    }

    /**
     * Children exist only after inflation, so the lookup happens here, and initViews must run
     * before setListeners because the listener is attached to the view it finds.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initViews();
        setListeners();
    }

    private void initViews() {
        tvPublishBlog = (TextView) findViewById(R.id.tv_publish_blog);
    }

    private void setListeners() {
        tvPublishBlog.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The handler only passes the click to VdsAgent, so a tap has no other effect
                // here.
                VdsAgent.onClick(this, v);
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }
}
