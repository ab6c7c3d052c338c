/*
 * Turns TwoWaySlideBar's 0 to 100 callbacks into per-handle 0 to 1 calls: it remembers each
 * handle's last value, reports only a handle whose value changed, and after onProgressAfter forces
 * one more redraw to send the final values.
 */
package com.ralnedor.pms.ralnedor_module.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.ralnedor.pms.ralnedor_module.widget.seebar.TwoWaySlideBar;

/**
 * The filter page's two-handle price bar: the project's TwoWaySlideBar (its drawables from the layout) under the
 * listener that page uses. A handle's progress is its share of the bar, 0 to 1: reported with isSrcoll true while
 * the handle moves, and once more with false after it is let go.
 */
public class TwoWayRattingBar extends TwoWaySlideBar {

    public interface OnProgressChangeListener {
        void onLeftProgressChange(float progress, boolean isSrcoll);

        void onRightProgressChange(float progress, boolean isSrcoll);
    }

    /** TwoWaySlideBar's values run from 0 to 100 (nothing here calls setProgressHigh, which would change that). */
    private static final float SCALE = 100f;
    /**
     * Start at 0 and 1, so a first callback with low 0 and high 100 reports nothing for either
     * handle.
     */
    private float left = 0f;
    private float right = 1f;
    /**
     * Set when a handle reports a change and cleared after the let-go call, so the false call goes
     * only to handles that moved since the last release.
     */
    private boolean leftMoved;
    private boolean rightMoved;
    private boolean letGo;

    public TwoWayRattingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangeListener(final OnProgressChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(TwoWaySlideBar seekBar, double progressLow, double progressHigh) {
                // Called on each redraw; the one after the handle is let go carries its last place.
                if ((float) (progressLow / SCALE) != left) {
                    // Example: progressLow 25 gives 0.25, which differs from the stored 0, so left
                    // becomes 0.25 and the listener gets it with true.
                    left = (float) (progressLow / SCALE);
                    leftMoved = true;
                    listener.onLeftProgressChange(left, true);
                }
                if ((float) (progressHigh / SCALE) != right) {
                    right = (float) (progressHigh / SCALE);
                    rightMoved = true;
                    listener.onRightProgressChange(right, true);
                }
                // letGo is set by onProgressAfter, whose invalidate leads to this call, so the
                // false calls come after any last true call of the same pass.
                if (letGo) {
                    letGo = false;
                    if (leftMoved) {
                        listener.onLeftProgressChange(left, false);
                    }
                    if (rightMoved) {
                        listener.onRightProgressChange(right, false);
                    }
                    leftMoved = false;
                    rightMoved = false;
                }
            }

            @Override
            public void onProgressBefore() {
            }

            @Override
            public void onProgressAfter() {
                letGo = true;
                invalidate();
            }
        });
    }
}
