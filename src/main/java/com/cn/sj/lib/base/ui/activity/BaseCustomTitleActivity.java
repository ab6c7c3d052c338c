/*
 * Base activity that hides the action bar and builds its own header inside the title panel.
 * customizeMyTitle inflates the header layout and sets the title text from getTitleText. It then
 * calls the buildHeadView and buildHeadTitleView hooks and adds the header at a fixed height.
 * Tapping the back area calls back(), which finishes the activity unless it is overridden. The
 * content frame is laid out full size with a 1dp top margin.
 */
package com.cn.sj.lib.base.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.lib.base.ui.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.DensityUtils;

public abstract class BaseCustomTitleActivity extends BaseAsyncActivity implements View.OnClickListener {

    private LinearLayout backView;

    private TextView titleView;

    private View HeadView;

    private LinearLayout rightLayout;

    @Override
    public boolean showActionBar() {
        return false;
    }

    @Override
    protected void customizeMyTitle(LinearLayout myTitlePanel) {
        super.customizeMyTitle(myTitlePanel);

        // Inflated with a null parent, so the layout params passed to addView below decide its
        // size.
        HeadView = View.inflate(this, R.layout.view_head_layout, null);

        backView = (LinearLayout) HeadView.findViewById(R.id.view_head_back);
        backView.setOnClickListener(this);
        titleView = (TextView) HeadView.findViewById(R.id.view_head_title);
        // The title is set before the hooks run, so buildHeadTitleView can read or replace it.
        titleView.setText(getTitleText());

        rightLayout = (LinearLayout) HeadView.findViewById(R.id.view_head_content);

        buildHeadView(HeadView);
        buildHeadTitleView(titleView);

        // Full width, with the height taken from the base_title_height dimension.
        myTitlePanel.addView(HeadView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.base_title_height)));
    }

    /**
     * 添加内容
     */
    public void buildHeadView(View HeadView) {

    }

    //是否显示topview
    @Override
    public boolean showTopSpace() {
        return true;
    }

    @Override
    public void changeLayout(FrameLayout content) {
        // These are RelativeLayout params, which only fit if the frame's parent is a
        // RelativeLayout.
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // 1dp converted to pixels; at density 2.0 this gives a 2px gap below the header.
        contentParams.topMargin = (int) DensityUtils.dp2px(1.0F);

        content.setLayoutParams(contentParams);
    }

    /**
     * 自行修改
     */
    public void buildHeadTitleView(TextView view) {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before it is handled.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.view_head_back) {
            back();
        }
    }

    /**
     * Override to change what the header's back button does; by default it finishes the activity.
     */
    public void back() {
        finish();
    }
}
