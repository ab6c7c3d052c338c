package com.cn.sj.lib.base.view.widget.loopviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 首尾相连的 ViewPager。内部在真实页两端各加一个边界页（最后一页、第一页的副本），
 * 停在边界页时无动画跳回对应的真实页。对外的位置都是真实位置。
 */
public class LoopViewPager extends ViewPager {

    private LoopAdapter mLoopAdapter;
    private OnPageChangeListener mOuterListener;
    private float mPreviousOffset = -1;
    private int mPreviousPosition = -1;

    private final OnPageChangeListener mInnerListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int realPosition = position;
            if (mLoopAdapter != null) {
                realPosition = mLoopAdapter.toRealPosition(position);
                if (positionOffset == 0 && mPreviousOffset == 0 && isBoundary(position)) {
                    setCurrentItem(realPosition, false);
                }
            }
            mPreviousOffset = positionOffset;
            if (mOuterListener != null) {
                mOuterListener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            int realPosition = mLoopAdapter != null ? mLoopAdapter.toRealPosition(position) : position;
            if (mPreviousPosition != realPosition) {
                mPreviousPosition = realPosition;
                if (mOuterListener != null) {
                    mOuterListener.onPageSelected(realPosition);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mLoopAdapter != null && state == SCROLL_STATE_IDLE) {
                int position = LoopViewPager.super.getCurrentItem();
                if (isBoundary(position)) {
                    setCurrentItem(mLoopAdapter.toRealPosition(position), false);
                }
            }
            if (mOuterListener != null) {
                mOuterListener.onPageScrollStateChanged(state);
            }
        }
    };

    public LoopViewPager(Context context) {
        super(context);
        super.addOnPageChangeListener(mInnerListener);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(mInnerListener);
    }

    private boolean isBoundary(int innerPosition) {
        return innerPosition == 0 || innerPosition == mLoopAdapter.getCount() - 1;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        mLoopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        mPreviousPosition = -1;
        super.setAdapter(mLoopAdapter);
        setCurrentItem(0, false);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOuterListener = listener;
    }

    @Override
    public int getCurrentItem() {
        return mLoopAdapter != null ? mLoopAdapter.toRealPosition(super.getCurrentItem()) : 0;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(mLoopAdapter != null ? mLoopAdapter.toInnerPosition(item) : item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * 在真实 Adapter 两端各加一个边界页
     */
    private static class LoopAdapter extends PagerAdapter {
        private final PagerAdapter mAdapter;

        LoopAdapter(PagerAdapter adapter) {
            mAdapter = adapter;
            // 真实 Adapter 的数据变化同步通知给 ViewPager
            mAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        int getRealCount() {
            return mAdapter.getCount();
        }

        int toRealPosition(int innerPosition) {
            int realCount = getRealCount();
            if (realCount == 0) {
                return 0;
            }
            return ((innerPosition - 1) % realCount + realCount) % realCount;
        }

        int toInnerPosition(int realPosition) {
            return realPosition + 1;
        }

        @Override
        public int getCount() {
            int realCount = getRealCount();
            return realCount == 0 ? 0 : realCount + 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return mAdapter.instantiateItem(container, toRealPosition(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mAdapter.destroyItem(container, toRealPosition(position), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return mAdapter.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // 真实位置与内部位置不同，只转告需要重建的页
            return mAdapter.getItemPosition(object) == POSITION_NONE ? POSITION_NONE : POSITION_UNCHANGED;
        }

        @Override
        public void startUpdate(ViewGroup container) {
            mAdapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            mAdapter.finishUpdate(container);
        }
    }
}
