/*
 * Holds a row of title views, built from a CommonNavigatorAdapter, inside a horizontal scroll
 * view, and rebuilds that row whenever the adapter changes or reports new data. Page events from
 * the indicator drive it. onPageScrolled tells the titles on either side of the scroll position
 * how far they are being left or entered. onPageSelected marks one title selected, deselects the
 * rest, scrolls it towards the pivot and notifies the listener. mSelectedIndex links the two,
 * letting skim-over ignore scrolls far from the current page.
 */
package com.cn.sj.business.home2.view.classify;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Navigator of a MagicIndicator: a horizontally scrolling row of the adapter's titles. The title of
 * the selected page is marked selected and scrolled to the pivot (a fraction of the width from the
 * left); the select listener hears each selected page.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    public interface OnPagerSelectListener {
        void onPageSelected(int position);
    }

    private final HorizontalScrollView mScrollView;
    private final LinearLayout mTitleContainer;
    private CommonNavigatorAdapter mAdapter;
    private OnPagerSelectListener mOnPagerSelectListener;
    private float mScrollPivotX = 0.5f;
    private boolean mSkimOver;
    /**
     * Minus one while no title is selected; init sets it to 0 when the row has any titles.
     */
    private int mSelectedIndex = -1;

    /**
     * A data change rebuilds the whole row and resets the selection to the first title.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mScrollView.addView(mTitleContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Setting the same adapter again is ignored, so the observer is never registered twice.
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            // The old adapter stops notifying before the new one registers, so only the current
            // adapter can trigger rebuilds.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        init();
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setLeftMargin(int leftMargin) {
        // Margins are applied as padding of the title row, and the other three sides are kept.
        mTitleContainer.setPadding(leftMargin, mTitleContainer.getPaddingTop(),
                mTitleContainer.getPaddingRight(), mTitleContainer.getPaddingBottom());
    }

    public void setRightMargin(int rightMargin) {
        mTitleContainer.setPadding(mTitleContainer.getPaddingLeft(), mTitleContainer.getPaddingTop(),
                rightMargin, mTitleContainer.getPaddingBottom());
    }

    /**
     * Where the selected title is scrolled to, as a fraction of the width (0 left edge, 1 right).
     */
    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    /**
     * When set, titles passed over during a scroll across several pages are not told they are
     * entered or left.
     */
    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public void setOnPagerSelectListener(OnPagerSelectListener listener) {
        mOnPagerSelectListener = listener;
    }

    private void init() {
        mTitleContainer.removeAllViews();
        mSelectedIndex = -1;
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            // Titles that are not Views are skipped, so the row may have fewer children than the
            // adapter's count; the later range checks use the child count.
            if (titleView instanceof View) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) titleView, params);
                // Each title starts deselected; the first is then selected without notifying the
                // listener.
                titleView.onDeselected(i, count);
            }
        }
        if (count > 0) {
            select(0, false);
        }
    }

    private void select(int index, boolean notify) {
        int count = mTitleContainer.getChildCount();
        // Out-of-range positions are ignored and leave the selection unchanged.
        if (index < 0 || index >= count) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View child = mTitleContainer.getChildAt(i);
            if (child instanceof IPagerTitleView) {
                if (i == index) {
                    ((IPagerTitleView) child).onSelected(i, count);
                } else {
                    ((IPagerTitleView) child).onDeselected(i, count);
                }
            }
        }
        mSelectedIndex = index;
        final View selected = mTitleContainer.getChildAt(index);
        // Posted so the scroll runs after the row is laid out and the title's left edge and width
        // are known.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                // For example, a title at 400 that is 100 wide, in a 720-wide scroll view with
                // pivot 0.5, gives 450 - 360 = 90; negative targets are clamped to 0.
                int target = selected.getLeft() + selected.getWidth() / 2 - (int) (mScrollView.getWidth() * mScrollPivotX);
                mScrollView.smoothScrollTo(Math.max(target, 0), 0);
            }
        });
        if (notify && mOnPagerSelectListener != null) {
            mOnPagerSelectListener.onPageSelected(index);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mTitleContainer.getChildCount();
        // With skim-over on, no title hears enter or leave while the scroll position is more than
        // one page from the selection; for example, jumping from page 0 to 4 is silent at position
        // 2.
        if (mSkimOver && Math.abs(position - mSelectedIndex) > 1) {
            return;
        }
        // An offset of zero means the page has settled, and the last page has no next title, so
        // neither case reports anything.
        if (positionOffset > 0 && position + 1 < count) {
            View current = mTitleContainer.getChildAt(position);
            View next = mTitleContainer.getChildAt(position + 1);
            if (current instanceof IPagerTitleView) {
                ((IPagerTitleView) current).onLeave(position, count, positionOffset, true);
            }
            if (next instanceof IPagerTitleView) {
                ((IPagerTitleView) next).onEnter(position + 1, count, positionOffset, true);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        select(position, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Attaching rebuilds the row from the adapter, which resets the selection to the first
        // title.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            // Forwarding to the adapter makes it notify mObserver, which leads back to init.
            mAdapter.notifyDataSetChanged();
        }
    }
}
