/*
 * Styles a single-line tag label in its constructor with white 12sp text, density-scaled padding
 * and a rounded, filled background. It also stores the direction that TagViewGroup reads to place
 * the tag and draw its line.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.cn.sj.business.home2.util.DIRECTION;

/**
 * One tag of a picture: white text on a dark rounded label, drawn in its direction from the pin.
 */
public class TagTextView extends AppCompatTextView implements ITagView {

    /**
     * Never null, because both the default and setDirection fall back to RIGHT_CENTER; callers can
     * call isLeft on it directly.
     */
    private DIRECTION mDirection = DIRECTION.RIGHT_CENTER;

    public TagTextView(Context context) {
        // Delegates so that both constructors get the same styling.
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        // Padding of 8 dp sideways and 3 dp vertically; at density 2 that is 16 and 6 pixels.
        int horizontal = (int) (8 * density);
        int vertical = (int) (3 * density);
        setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(10 * density);
        setBackgroundDrawable(background);
    }

    @Override
    public DIRECTION getDirection() {
        return mDirection;
    }

    @Override
    public void setDirection(DIRECTION direction) {
        mDirection = direction == null ? DIRECTION.RIGHT_CENTER : direction;
    }
}
