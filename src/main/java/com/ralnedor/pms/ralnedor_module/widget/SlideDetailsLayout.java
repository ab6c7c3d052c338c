/*
 * Stacks its two children vertically, each measured to the layout's full size, and shows one of
 * them by scrolling the layout itself: scrollY 0 shows the front page and scrollY equal to the
 * height shows the details. onInterceptTouchEvent decides when a vertical pull belongs to the
 * layout rather than to the page. onTouchEvent then follows the finger within 0..height. On
 * release, setStatus or smoothScrollTo start the Scroller, which computeScroll drains frame by
 * frame. status is the state all of them read, and onLayout snaps the scroll back to it whenever
 * no drag or animation is running.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Two pages on top of each other, each as tall as the layout: the front page (first child) and
 * the details (second child). Pulling up at the end of the front page slides the details in
 * (Status.OPEN); pulling down at the top of the details slides back (Status.CLOSE). A pull of at
 * least a fifth of the height switches, a shorter one springs back.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        /** the front page is shown */
        CLOSE,
        /** the details are shown */
        OPEN
    }

    public interface OnSlideDetailsListener {
        void onStatusChanged(Status status);
    }

    /**
     * A fifth of the height: a 1000 px layout switches only after a pull of more than 200 px.
     */
    private static final float SWITCH_PERCENT = 0.2f;
    private static final int DURATION = 300;

    private Status status = Status.CLOSE;
    private OnSlideDetailsListener listener;
    private final Scroller scroller;
    private final int touchSlop;
    /**
     * Where the gesture began; the touch-slop check measures from here.
     */
    private float downY;
    /**
     * The last y already applied to the scroll, so each move scrolls only by its own delta.
     */
    private float lastY;
    /**
     * True while the layout owns the gesture; onLayout leaves the scroll alone meanwhile.
     */
    private boolean dragging;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onMeasure, onLayout and current() rely on exactly these two children, so any other count
        // fails at inflation.
        if (getChildCount() != 2) {
            throw new IllegalStateException("SlideDetailsLayout needs two children, the front page and the details");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Only the sizes of the specs are used and their modes are ignored, so both pages get
        // whatever size the parent's specs carry.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = getMeasuredHeight();
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The details sit one full height below the front page, which is why a scrollY equal
            // to the height brings them into view.
            child.layout(0, top, child.getMeasuredWidth(), top + height);
            top += height;
        }
        // Re-syncing only when idle keeps a relayout during a drag or an animation from making the
        // pages jump.
        if (!dragging && scroller.isFinished()) {
            scrollTo(0, status == Status.OPEN ? height : 0);
        }
    }

    private View current() {
        return getChildAt(status == Status.OPEN ? 1 : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The layout never takes the down event itself, so the page gets the gesture until
                // a move decides otherwise.
                downY = lastY = ev.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    // A touch during the slide stops it where it is.
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Moves within touchSlop of the start never take over, so taps and small jitters
                // stay with the page.
                if (Math.abs(dy) > touchSlop) {
                    // Up at the end of the front page, or down at the top of the details.
                    if (status == Status.CLOSE && dy < 0 && !current().canScrollVertically(1)) {
                        dragging = true;
                    } else if (status == Status.OPEN && dy > 0 && !current().canScrollVertically(-1)) {
                        dragging = true;
                    }
                    // Resetting lastY here makes the layout's own scrolling start from this point
                    // rather than from the original down.
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getMeasuredHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                // A finger moving up (y falling) raises scrollY and pulls the details in. Clamping
                // to 0..height keeps the view from scrolling past either page.
                int target = (int) (getScrollY() + lastY - ev.getY());
                scrollTo(0, Math.max(0, Math.min(height, target)));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // base is the resting scroll of the current status, and the distance from it
                // decides the outcome. E.g. with height 1000 and status CLOSE, a release at
                // scrollY 250 gives 250 > 200 and turns the status to OPEN; at 150 it springs back
                // to 0.
                int base = status == Status.OPEN ? height : 0;
                if (Math.abs(getScrollY() - base) > height * SWITCH_PERCENT) {
                    setStatus(status == Status.OPEN ? Status.CLOSE : Status.OPEN);
                } else {
                    smoothScrollTo(base);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * A view of the page not shown that asks to be seen (focus, accessibility, a scroll into view) turns the layout to
     * its page, as a pull would; the page itself has scrolled it into its view before.
     */
    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        int page = indexOfChild(child);
        Status wanted = page == 1 ? Status.OPEN : Status.CLOSE;
        // A view that is not a direct child, or one on the page already shown, is not handled
        // here.
        if (page < 0 || wanted == status) {
            return false;
        }
        setStatus(wanted);
        if (immediate) {
            // An immediate request cancels the animation that setStatus just started and jumps
            // straight to the page.
            scroller.abortAnimation();
            scrollTo(0, wanted == Status.OPEN ? getMeasuredHeight() : 0);
        }
        return true;
    }

    private void setStatus(Status newStatus) {
        status = newStatus;
        // The status changes first and the slide starts from the current scroll, so the listener
        // hears the new status while the slide is still running.
        smoothScrollTo(newStatus == Status.OPEN ? getMeasuredHeight() : 0);
        if (listener != null) {
            listener.onStatusChanged(newStatus);
        }
    }

    private void smoothScrollTo(int y) {
        // Scrolls by the difference from the current position, so it works from any point in a
        // drag; invalidate leads to computeScroll.
        scroller.startScroll(0, getScrollY(), 0, y - getScrollY(), DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            // Keeps asking for frames until the Scroller reports that the animation is done.
            postInvalidate();
        }
    }
}
