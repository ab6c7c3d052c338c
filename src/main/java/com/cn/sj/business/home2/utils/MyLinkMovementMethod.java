/*
 * Maps a touch on a TextView to a character offset and looks for a ClickableSpan there. On DOWN or
 * UP over a span it returns true, and on UP it also calls that span's onClick. Everywhere else it
 * returns false, so the event falls through to the view.
 */
package com.cn.sj.business.home2.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement that only consumes touches landing on a clickable span, so a tap on the rest of
 * the text still reaches the text view's own click listener.
 */
public class MyLinkMovementMethod extends LinkMovementMethod {

    /**
     * Created on the first getInstance call. It holds no per-view state, so one instance serves
     * every text view.
     */
    private static MyLinkMovementMethod sInstance;

    public static MyLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new MyLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Converts the touch point into layout coordinates by removing padding and adding
            // scroll.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout == null) {
                return false;
            }
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
            // No span at that offset: the event is left unconsumed.
            if (links.length == 0) {
                return false;
            }
            if (action == MotionEvent.ACTION_UP) {
                links[0].onClick(widget);
            }
            return true;
        }
        return false;
    }
}
