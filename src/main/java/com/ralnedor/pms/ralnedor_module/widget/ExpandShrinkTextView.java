/*
 * Keeps one flag, expanded, which expand() flips and turns into a max line count, and on every
 * layout passes the laid-out line count to the callback.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text shown shrunk to three lines that expand() opens to its full length and shrinks again.
 * After each layout the callback gets the full line count, so a caller can hide its toggle when
 * the text fits.
 */
public class ExpandShrinkTextView extends TextView {

    private static final int SHRINK_LINES = 3;
    /**
     * False at start, which matches the three-line limit set in the constructor.
     */
    private boolean expanded;
    private Callback callback;

    public ExpandShrinkTextView(Context context) {
        this(context, null);
    }

    public ExpandShrinkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandShrinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(SHRINK_LINES);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * @return true while the whole text is shown
     */
    public boolean getTextStatu() {
        return expanded;
    }

    /**
     * Switches between the whole text and the first three lines.
     */
    public void expand() {
        expanded = !expanded;
        // Integer.MAX_VALUE lifts the limit entirely. setMaxLines asks for a new layout, which
        // reaches the callback through onLayout.
        setMaxLines(expanded ? Integer.MAX_VALUE : SHRINK_LINES);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // getLayout() is null until the text has been laid out, so the callback only ever gets a
        // real count.
        if (callback != null && getLayout() != null) {
            callback.getLineCount(getLayout().getLineCount());
        }
    }

    public interface Callback {
        void getLineCount(int lineCount);
    }
}
