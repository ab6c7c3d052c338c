/*
 * A horizontally scrolling row of text tabs built from an array of titles, with one tab marked as
 * selected by its color and selected state. setTitles rebuilds the row. A tap goes through
 * setSelectTab, which recolors the tabs and scrolls the chosen one to the middle, and then tells
 * the OnItemClickListener.
 */
package com.ralnedor.pms.ralnedor_module.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrollable row of text tabs. Tapping a tab selects it and reports its position; setSelectTab
 * selects one from code without reporting it.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = 0xFF2489B5;
    private static final int NORMAL_COLOR = 0xFF838383;

    /**
     * Holds only the TextView tabs added by setTitles; updateTabs relies on that when it casts.
     */
    private final LinearLayout tabsContainer;
    private OnItemClickListener itemClickListener;
    private int selectIndex;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // WRAP_CONTENT width lets the row grow wider than this view, which is what makes it
        // scroll.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Replaces the tabs with one per title; the first one is selected. A null array leaves no tab.
     */
    public void setTitles(String[] titles) {
        tabsContainer.removeAllViews();
        selectIndex = 0;
        if (titles == null) {
            return;
        }
        // 12 dp of horizontal padding in pixels, for example 36 at a density of 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < titles.length; i++) {
            // Each listener keeps its own copy of the index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tab is selected before the listener runs, so the listener already sees
                    // it as selected.
                    setSelectTab(position);
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Colors the new tabs with the first one selected; an empty array leaves nothing to color.
        updateTabs();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Selects the tab at position and scrolls it into view. An index outside the tabs is ignored.
     */
    public void setSelectTab(int position) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        selectIndex = position;
        updateTabs();
        View tab = tabsContainer.getChildAt(position);
        // Centers the tab: with its left at 300, its width 100 and this view 400 wide, the target
        // is 300 - 150 = 150. smoothScrollTo keeps the scroll within the content.
        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == selectIndex ? SELECTED_COLOR : NORMAL_COLOR);
            // The selected state lets state-list drawables or colors on the tab react.
            tab.setSelected(i == selectIndex);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
