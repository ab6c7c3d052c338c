/*
 * Builds a row of equal-width text tabs from a title array and keeps one selected by toggling each
 * child's selected state, which drives both its text colour and its background. Clicks go through
 * setCurrentTab and then the listener; setCurrentTab called on its own notifies nobody.
 */
package com.cn.sj.widget.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.widget.tablayout.listener.OnTabSelectListener;

/**
 * 分段式标签：一排等宽文字标签，选中的一段高亮
 */
public class SegmentTabLayout extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#2489B5");

    private OnTabSelectListener mListener;
    /**
     * -1 means no tab is selected.
     */
    private int mCurrentTab = -1;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        // Nothing is selected after a rebuild until setCurrentTab is called.
        mCurrentTab = -1;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Selected tabs get white text; every other state gets the accent colour.
            tab.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{Color.WHITE, COLOR_SELECTED}));
            GradientDrawable selected = new GradientDrawable();
            selected.setColor(COLOR_SELECTED);
            selected.setCornerRadius(4 * density);
            // Only the selected state has a drawable, so unselected tabs show no background.
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_selected}, selected);
            tab.setBackground(background);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the current tab reports a reselect and changes nothing.
                    if (position == mCurrentTab) {
                        if (mListener != null) {
                            mListener.onTabReselect(position);
                        }
                    } else {
                        // The selection is updated before the listener runs, so the listener sees
                        // the new state.
                        setCurrentTab(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    }
                }
            });
            // Width 0 with weight 1 splits the row equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int position) {
        mCurrentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside the tabs, such as -1, leaves every tab unselected.
            getChildAt(i).setSelected(i == position);
        }
    }
}
