/*
 * Horizontal tab bar that mirrors a ViewPager whose adapter implements TabProvider.
 * notifyDataSetChanged rebuilds one child view per non-null tab in a LinearLayout. A click on a
 * tab moves the pager to its page, and onPageSelected marks the matching child selected and
 * scrolls it to the centre. mTabPositions maps each child index to its pager position, because
 * skipped tabs break the one-to-one match.
 */
package com.cn.sj.lib.base.ui.fragment.viewpager.tabhost;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 与 ViewPager 联动的横向标签栏，标签来自 Adapter 实现的 {@link TabProvider}。
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * 提供标签的 Adapter
     */
    public interface TabProvider {
        Tab getTab(int position);

        Tab getTab(String id);

        int getTabPositionById(String id);

        String getTabIdByPosition(int position);
    }

    /**
     * 一个标签，以 id 区分
     */
    public abstract static class Tab {
        private final String mId;

        protected Tab(String id) {
            mId = id;
        }

        public String getId() {
            return mId;
        }

        /**
         * 标签视图，选中时 setSelected(true)
         */
        public abstract View createView(Context context);
    }

    private final LinearLayout mTabsContainer;
    /**
     * Kept parallel to mTabsContainer's children: entry i is the pager position of child i.
     */
    private final List<Integer> mTabPositions = new ArrayList<>();
    private ViewPager mPager;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // WRAP_CONTENT width lets the row grow past the screen so HorizontalScrollView can scroll
        // it.
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
            }
        });
        // Builds the tabs at once; later changes to the adapter only show after another explicit
        // notifyDataSetChanged call.
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        mTabPositions.clear();
        // An adapter without TabProvider leaves the strip empty instead of failing.
        if (mPager == null || !(mPager.getAdapter() instanceof TabProvider)) {
            return;
        }
        TabProvider provider = (TabProvider) mPager.getAdapter();
        int count = mPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = provider.getTab(i);
            if (tab == null) {
                // A null tab skips that page; example: tabs for pages 0 and 2 only give
                // mTabPositions [0, 2].
                continue;
            }
            View tabView = tab.createView(getContext());
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPager.setCurrentItem(position);
                }
            });
            mTabsContainer.addView(tabView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            mTabPositions.add(position);
        }
        // Applies the current page at once, since no page-change event fires for it.
        updateSelection(mPager.getCurrentItem());
    }

    private void updateSelection(int position) {
        // Example: with mTabPositions [0, 2], page 2 gives index 1, and page 1 gives -1, which
        // clears every selection.
        int index = mTabPositions.indexOf(position);
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            mTabsContainer.getChildAt(i).setSelected(i == index);
        }
        if (index >= 0 && index < mTabsContainer.getChildCount()) {
            View selected = mTabsContainer.getChildAt(index);
            // Centres the tab: left 300, strip width 400, tab width 100 scrolls to
            // 300-(400-100)/2=150. smoothScrollTo clamps to the valid range.
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
    }
}
