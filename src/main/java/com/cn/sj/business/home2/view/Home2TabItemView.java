/*
 * One tab title: a label plus an indicator view, both found after home2_tab_item_view is inflated.
 * Selection is shown through the overridden setSelected, which changes the label's size and the
 * indicator's visibility. The color setters style the two parts. newInstance is the way to build
 * it, because the constructors alone leave both child references null.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.utils.ViewUtils;

/**
 * 栏目title Item
 */
public class Home2TabItemView extends RelativeLayout {


    /**
     * tab标题
     */
    private TextView mName;

    /**
     * 选中标志
     */
    private View mIndicatorView;


    public Home2TabItemView(Context context) {
        this(context, null);
    }

    public Home2TabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Home2TabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static Home2TabItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_tab_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mName = (TextView) findViewById(R.id.tv_name);
        mIndicatorView = findViewById(R.id.indicator_view);
    }

    /**
     * Like the other setters, this needs onFinishInflate to have run, since there is no null
     * check.
     */
    public void setText(String name) {
        mName.setText(name);
    }

    public void setTextColor(int color){
        mName.setTextColor(color);
    }

    public void setBgIndicatorView(int color){
        mIndicatorView.setBackgroundColor(color);
    }

    /**
     * Applies the selected state only to the label and indicator; the label size comes in pixels
     * from dimen dp_22 when selected and dp_5 otherwise.
     */
    @Override
    public void setSelected(boolean selected) {
        mName.setSelected(selected);
        if (selected) {
            mName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_22));
            mIndicatorView.setVisibility(VISIBLE);
            // Each visibility change is also reported to VdsAgent, next to the real call.
            VdsAgent.onSetViewVisibility(mIndicatorView, VISIBLE);
        } else {
            mName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_5));
            // INVISIBLE keeps the indicator's space, so the tab keeps its height when deselected.
            mIndicatorView.setVisibility(INVISIBLE);
            VdsAgent.onSetViewVisibility(mIndicatorView, INVISIBLE);
        }
    }

    /**
     * Another styling: a fixed dp_3 text size and the indicator always in the selected color, with
     * only the text color and indicator visibility following the state.
     */
    private void setHome2Selected(boolean selected) {
        mName.setSelected(selected);
        mName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_3));
        mIndicatorView.setBackgroundColor(getResources().getColor(R.color.home2_blog_text_selected));
        if (selected) {
            mName.setTextColor(getResources().getColor(R.color.home2_blog_text_selected));
            mIndicatorView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mIndicatorView, VISIBLE);
        } else {
            mName.setTextColor(getResources().getColor(R.color.home2_blog_text_unselected));
            mIndicatorView.setVisibility(INVISIBLE);
            VdsAgent.onSetViewVisibility(mIndicatorView, INVISIBLE);
        }
    }
}
