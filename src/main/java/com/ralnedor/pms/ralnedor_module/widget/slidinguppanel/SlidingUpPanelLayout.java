/*
 * Lays out a full-size content child and a sliding panel child, and moves the panel's top edge
 * between positions derived from the layout height. The state picks the target top through topFor.
 * moveTo either jumps there through a layout pass or lets ViewDragHelper slide the panel, with
 * computeScroll driving each frame. Touches go to the drag helper, whose callback clamps the drag,
 * records currentTop, reports slide offsets and settles the panel on release. Listeners hear every
 * state change and every panel move.
 */
package com.ralnedor.pms.ralnedor_module.widget.slidinguppanel;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout of two children: the main content (first child), which fills the layout, and a panel
 * (second child) that slides up over it from the bottom edge. Collapsed, panelHeight pixels of
 * the panel show; expanded, the panel's top is at panelTop (or the panel shows whole when no top
 * was set); hidden, none of it shows. The panel is dragged between collapsed and expanded.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    public interface PanelSlideListener {
        /**
         * @param slideOffset 0 when collapsed, 1 when expanded
         */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private PanelState state = PanelState.COLLAPSED;
    private int panelHeight;
    /**
     * -1 means no top was set, so the expanded top comes from the panel's measured height.
     */
    private int panelTop = -1;
    /**
     * The last laid-out or dragged top of the panel; -1 means none. onLayout uses it only while
     * the state is DRAGGING.
     */
    private int currentTop = -1;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 68 dp in pixels: at a density of 2 this gives 136.
        panelHeight = (int) (68 * context.getResources().getDisplayMetrics().density);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    /**
     * @param height the visible height of the collapsed panel in pixels
     */
    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    /**
     * Expands the panel with its top edge at top pixels from the top of this layout.
     */
    public void setPanelTop(int top) {
        panelTop = top;
        changeSlideState(PanelState.EXPANDED);
    }

    /**
     * Puts the panel in the state at once.
     */
    public void changeSlideState(PanelState newState) {
        moveTo(newState, false);
    }

    /**
     * Slides the panel to the state.
     */
    public void setPanelState(PanelState newState) {
        moveTo(newState, true);
    }

    private View panel() {
        // The panel is always the second child, counting GONE children; with fewer than two
        // children there is no panel.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int collapsedTop() {
        // With a measured height of 1000 and a panel height of 136, the collapsed top is 864.
        return getMeasuredHeight() - panelHeight;
    }

    private int expandedTop() {
        View panel = panel();
        int top = panelTop >= 0 ? panelTop : getMeasuredHeight() - (panel == null ? 0 : panel.getMeasuredHeight());
        // The top is clamped into 0..collapsedTop. A 600-pixel panel in a 1000-pixel layout gives
        // 400, while a panelTop of 900 with collapsedTop 864 gives 864 and so a drag range of 0.
        return Math.min(Math.max(0, top), collapsedTop());
    }

    private int topFor(PanelState s) {
        switch (s) {
            case EXPANDED:
            // ANCHORED has no position of its own and uses the expanded top.
            case ANCHORED:
                return expandedTop();
            case HIDDEN:
                return getMeasuredHeight();
            default:
                return collapsedTop();
        }
    }

    private void moveTo(PanelState newState, boolean smooth) {
        // DRAGGING comes only from the drag helper, so it can't be requested.
        if (newState == null || newState == PanelState.DRAGGING) {
            return;
        }
        View panel = panel();
        // A slide needs a panel and a measured layout. smoothSlideViewTo returns false when the
        // panel is already at the target, and then nothing is animated.
        if (panel != null && smooth && getMeasuredHeight() > 0
                && dragHelper.smoothSlideViewTo(panel, panel.getLeft(), topFor(newState))) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
        setStateInternal(newState);
        // Without a slide, forgetting currentTop and laying out again places the panel at
        // topFor(state) at once.
        if (!smooth || panel == null) {
            currentTop = -1;
            requestLayout();
        }
    }

    private void setStateInternal(PanelState newState) {
        if (state == newState) {
            return;
        }
        PanelState previous = state;
        state = newState;
        // A copy is iterated so a listener may add or remove listeners during the callback.
        for (PanelSlideListener l : new ArrayList<>(listeners)) {
            l.onPanelStateChanged(panel(), previous, newState);
        }
    }

    private void dispatchSlide(int top) {
        int range = collapsedTop() - expandedTop();
        // The offset is 1 at the expanded top and 0 at the collapsed one. With tops 864 and 400
        // the range is 464, so a top of 632 gives 232/464 = 0.5. A range of 0 reports 0.
        float offset = range <= 0 ? 0 : (float) (collapsedTop() - top) / range;
        for (PanelSlideListener l : new ArrayList<>(listeners)) {
            l.onPanelSlide(panel(), offset);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int childHeightSpec;
            // The content child always fills the height; the panel may match the height, wrap up
            // to it, or have a fixed height.
            if (i == 0 || lp.height == LayoutParams.MATCH_PARENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            } else if (lp.height == LayoutParams.WRAP_CONTENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            }
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int top = 0;
            if (i == 1) {
                // While dragging, the recorded top keeps a layout pass from snapping the panel
                // back to a state position.
                top = state == PanelState.DRAGGING && currentTop >= 0 ? currentTop : topFor(state);
                currentTop = top;
            }
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        dragHelper.processTouchEvent(ev);
        // The event counts as handled while the helper holds the panel.
        return dragHelper.getCapturedView() != null || super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // A hidden panel can't be dragged, and touches on other children are never captured.
            return child == panel() && state != PanelState.HIDDEN;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // The panel moves only between the expanded and collapsed tops, never to the hidden
            // position.
            return Math.min(Math.max(top, expandedTop()), collapsedTop());
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return collapsedTop() - expandedTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Kept for onLayout while the state is DRAGGING.
            currentTop = top;
            dispatchSlide(top);
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            // Only the start of a drag changes the state; the settle is reported through
            // onViewReleased.
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setStateInternal(PanelState.DRAGGING);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int middle = (collapsedTop() + expandedTop()) / 2;
            // An upward fling expands and a downward one collapses. With no speed, tops 864 and
            // 400 give a middle of 632, so a release at 500 expands and a release at 700
            // collapses.
            boolean expand = yvel < 0 || (yvel == 0 && releasedChild.getTop() < middle);
            PanelState target = expand ? PanelState.EXPANDED : PanelState.COLLAPSED;
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), topFor(target));
            setStateInternal(target);
            ViewCompat.postInvalidateOnAnimation(SlidingUpPanelLayout.this);
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
