/*
 * Hooks a scroll listener onto each RecyclerView child during layout and calls load() when a
 * downward scroll shows the last item. load() asks the listener for more only when no load or
 * refresh is running, and it sets isLoading itself. The caller must therefore clear it with
 * setLoading(false) once the page has arrived or failed, or no further page is ever requested.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * SwipeRefreshLayout that also asks for the next page (OnLoadListener) when its RecyclerView is
 * scrolled to the last item; setLoading(false) allows the next request.
 */
public class SwipeRefreshLoadLayout extends SwipeRefreshLayout {
    private OnLoadListener mOnLoadListener;
    private boolean isLoading;

    public SwipeRefreshLoadLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The tag marks a RecyclerView that already has the listener, so repeated layouts add
            // it only once; a RecyclerView that already carries a tag of its own gets none.
            if (child instanceof RecyclerView && child.getTag() == null) {
                child.setTag(Boolean.TRUE);
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                        // dy > 0 limits this to scrolling toward the end, and only a
                        // LinearLayoutManager (GridLayoutManager included) can report the last
                        // visible position. E.g. with 20 items, a load starts once position 19 is
                        // visible.
                        if (dy > 0 && lm instanceof LinearLayoutManager
                                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() == lm.getItemCount() - 1) {
                            load();
                        }
                    }
                });
            }
        }
    }

    private void load() {
        // Skipped while a pull-to-refresh runs, so a refresh and a next-page load never overlap.
        if (mOnLoadListener != null && !isLoading && !isRefreshing()) {
            setLoading(true);
            mOnLoadListener.onLoad();
        }
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mOnLoadListener = listener;
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
