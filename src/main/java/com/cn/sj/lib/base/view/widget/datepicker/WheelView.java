/*
 * Adapts the library wheel to this package's WheelAdapter and OnWheelChangedListener types. It
 * also draws an optional label at the right edge, vertically centred on the view.
 */
package com.cn.sj.lib.base.view.widget.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.cn.sj.widget.pickerview.adapters.WheelViewAdapter;

/**
 * 使用 {@link WheelAdapter} 数据的滚轮，可在选中项右侧显示单位文字
 */
public class WheelView extends com.cn.sj.widget.pickerview.wheel.WheelView {

    private String mLabel;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(final WheelAdapter adapter) {
        // The anonymous adapter reads through to the given one on every call rather than copying
        // its items. Passing null clears the wheel's adapter.
        setViewAdapter(adapter == null ? null : new WheelViewAdapter() {
            @Override
            public int getItemsCount() {
                return adapter.getItemsCount();
            }

            @Override
            public CharSequence getItemText(int index) {
                return adapter.getItem(index);
            }
        });
    }

    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void addChangingListener(final OnWheelChangedListener listener) {
        // Each call wraps the listener in a new library listener that reports this subclass
        // instance as the wheel.
        super.addChangingListener(new com.cn.sj.widget.pickerview.wheel.OnWheelChangedListener() {
            @Override
            public void onChanged(com.cn.sj.widget.pickerview.wheel.WheelView wheel, int oldValue, int newValue) {
                listener.onChanged(WheelView.this, oldValue, newValue);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(mLabel)) {
            // The label shares the item text paint, so it matches the items' size and colour. The
            // paint's alignment is changed only for this draw and restored afterwards, leaving the
            // paint as the base class had it.
            Paint paint = getTextPaint();
            Paint.Align align = paint.getTextAlign();
            paint.setTextAlign(Paint.Align.RIGHT);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Right alignment ends the text at width minus right padding. Subtracting half of
            // ascent plus descent from the midline centres the glyphs. For example, ascent -30 and
            // descent 8 on a 200 px tall view give a baseline at 100 + 11 = 111.
            canvas.drawText(mLabel, getWidth() - getPaddingRight(),
                    getHeight() / 2f - (metrics.ascent + metrics.descent) / 2, paint);
            paint.setTextAlign(align);
        }
    }
}
