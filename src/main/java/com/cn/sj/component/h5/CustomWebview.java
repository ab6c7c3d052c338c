/*
 * WebView that passes each scroll change to one optional listener after the base view has handled
 * it.
 */
package com.cn.sj.component.h5;

import android.content.Context;
import android.util.AttributeSet;

import com.mirero.jsbridge.view.BridgeWebView;

/**
 * Bridge WebView of the H5 pages that reports its scroll changes.
 */
public class CustomWebview extends BridgeWebView {

    private ScrollChangeListener mScrollChangeListener;

    public CustomWebview(Context context) {
        super(context);
    }

    public CustomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null stops the callbacks.
     */
    public void setOnScrollChangeListener(ScrollChangeListener listener) {
        mScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollChangeListener != null) {
            // l and t are the new horizontal and vertical scroll offsets in pixels, and oldl and
            // oldt are the previous ones. For example, scrolling down 30 px from the top gives
            // t=30 and oldt=0.
            mScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface ScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
