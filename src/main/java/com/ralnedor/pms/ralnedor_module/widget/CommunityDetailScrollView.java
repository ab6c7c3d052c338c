/*
 * ScrollView that keeps its grandparent from intercepting touches while it is being scrolled. It
 * lets the grandparent take the gesture only for a downward drag while it is already at its top.
 * onScrollChanged stores the current offset, which onTouchEvent uses for that check.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * describe:在ScrollView中需要对触摸事件进行拦截(父组件)   滚动方向判断
 */
public class CommunityDetailScrollView extends ScrollView {

    /**
     * Y position of the last ACTION_DOWN; each move is measured against it.
     */
    public float oldY;
    private float oldX;
    /**
     * Last vertical scroll offset passed to onScrollChanged; 0 means the view is at its top.
     */
    private int scrollY;

    public CommunityDetailScrollView(Context context) {
        super(context);
    }

    public CommunityDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommunityDetailScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float y = 0;
        float x = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch claims the gesture at once, so the grandparent cannot take it at the
                // start.
                this.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                oldY = ev.getY();
                oldX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                y = ev.getY() - oldY;
                x = ev.getX();
                // For example, a touch that starts at y=100 and moves to y=140 gives y=40; with
                // scrollY at 0, the grandparent may take over.
                if (y > 0 && scrollY == 0) {//滑到顶
                    this.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger claims the gesture for this view again.
                this.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        // Every event still reaches ScrollView, so this view keeps scrolling whatever was
        // requested above.
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        scrollY = t;
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
