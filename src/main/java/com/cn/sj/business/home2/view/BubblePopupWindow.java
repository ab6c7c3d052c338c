/*
 * A popup with a transparent background that shows a bubble next to an anchor view. The setters
 * return this so calls can be chained, and show places the bubble by gravity from the anchor's
 * screen position and the measured size of the content. setDismissTime can close the bubble on the
 * main thread after a delay. Calling show while the bubble is open closes it instead.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.AnimRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.DisplayUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 气泡弹窗
 */
public class BubblePopupWindow extends PopupWindow {

    private Context context;
    private TextView tvContent;

    /**
     * This constructor never sets tvContent, so setShowContent has no effect on bubbles built with
     * it.
     */
    public BubblePopupWindow(Context context, View contentView) {
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        setClippingEnabled(false);
        // ColorDrawable(0) is fully transparent. Turning off clipping lets the bubble be placed
        // partly past the screen edges.
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(contentView);
    }

    /**
     * The layout is inflated with a null root, so the root's layout params are dropped and the
     * size comes from WRAP_CONTENT.
     */
    public BubblePopupWindow(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.home2_layout_bubble_view, null);
        tvContent = contentView.findViewById(R.id.tv_content);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(contentView);
    }

    public BubblePopupWindow setPopAnimation(@AnimRes int AnimId) {
        setAnimationStyle(AnimId);
        return this;
    }

    public BubblePopupWindow setShowContent(String content) {
        if (tvContent != null) {
            tvContent.setText(content);
        }
        return this;
    }

    /**
     * Passing true sets both focusable and outside-touchable to false, and passing false sets both
     * to true.
     */
    public BubblePopupWindow setTouchDismiss(boolean dismiss) {
        setFocusable(!dismiss);
        setOutsideTouchable(!dismiss);
        return this;
    }

    public BubblePopupWindow setParam(int width, int height) {
        setWidth(width);
        setHeight(height);
        return this;
    }

    /**
     * The timer fires once after the delay, for example 3 and SECONDS. The subscription is not
     * kept, so it cannot be cancelled, and a bubble reopened before the timer fires is still
     * closed by it.
     */
    public BubblePopupWindow setDismissTime(long delay, TimeUnit unit) {
        Observable.timer(delay, unit).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (BubblePopupWindow.this.isShowing()) {
                    BubblePopupWindow.this.dismiss();
                }
            }
        });
        return this;
    }

    public void show(View anchor, int gravity, int xOffset, int yOffset) {
        if (!isShowing()) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            switch (gravity) {
                // BOTTOM ignores both offsets and drops the bubble below the anchor.
                case Gravity.BOTTOM:
                    showAsDropDown(anchor);
                    break;
                // The right edge of the bubble sits xOffset to the left of the anchor. For an
                // anchor at (300, 500), 40 high, a bubble 120 wide and offsets 10 and 0, the
                // bubble goes to x=170, y=480.
                case Gravity.LEFT:
                    showAtLocation(
                            anchor,
                            Gravity.NO_GRAVITY,
                            location[0] - xOffset - getMeasuredWidth(),
                            location[1] - anchor.getHeight() / 2 - yOffset);
                    break;
                // The bottom edge sits yOffset above the anchor's top, with the left edges aligned
                // and shifted by xOffset.
                case Gravity.TOP:
                    showAtLocation(
                            anchor,
                            Gravity.NO_GRAVITY,
                            location[0] - xOffset,
                            location[1] - getMeasureHeight() - yOffset);
                    break;
                // The left edge starts at the anchor's right edge, and y is worked out as for
                // LEFT.
                case Gravity.RIGHT:
                    showAtLocation(
                            anchor,
                            Gravity.NO_GRAVITY,
                            location[0] - xOffset + anchor.getWidth(),
                            location[1] - anchor.getHeight() / 2 - yOffset);
                    break;
                // Any other gravity, such as CENTER, shows nothing.
                default:
                    break;
            }
        } else {
            dismiss();
        }
    }

    /**
     * The offsets are given in dp and converted to pixels with DisplayUtil.dip2px.
     */
    public void show(final Context context, View anchor, int gravity, float offsetX, float offsetY) {
        show(anchor, gravity, DisplayUtil.dip2px(offsetX, context), DisplayUtil.dip2px(offsetY, context));
    }

    /**
     * measure(0, 0) passes an UNSPECIFIED spec, so the content is measured at its natural size. It
     * is measured again on every call.
     */
    public int getMeasureHeight() {
        getContentView().measure(0, 0);
        return getContentView().getMeasuredHeight();
    }

    public int getMeasuredWidth() {
        getContentView().measure(0, 0);
        return getContentView().getMeasuredWidth();
    }
}
