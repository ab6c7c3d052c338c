/*
 * A vertical container whose constructor asks the subclass for its content through
 * createRefreshableView and adds it at full size. getRefreshableView returns that same view, and
 * setMode stores the requested pull direction.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 包住一个可刷新视图（{@link #getRefreshableView()}）的容器，{@link Mode} 表示允许的拉动方向。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * 允许的拉动刷新方向
     */
    public enum Mode {
        DISABLED, PULL_DOWN_TO_REFRESH, PULL_UP_TO_REFRESH, BOTH
    }

    protected T mRefreshableView;
    private Mode mMode = Mode.PULL_DOWN_TO_REFRESH;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This runs inside the superclass constructor, so subclass fields are not yet initialised
        // when createRefreshableView is called.
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }
}
