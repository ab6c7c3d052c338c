/*
 * A RelativeLayout toggle that pairs a text label with an arrow image, styled at construction from
 * the ddmb attributes. Each finger lift flips between open and closed, rotates the arrow over the
 * configured duration and notifies the optional listener, with isOpen holding the current state.
 * initState sets a state without animation.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.interfaces.DropDownMenuListener;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class DropDownMenuButton extends RelativeLayout {

    private TextView textView;
    private ImageView lable;
    private DropDownMenuListener listener;
    /**
     * Arrow rotation length in milliseconds; the ddmbDuration attribute overwrites it and also
     * defaults to 400.
     */
    private int duration = 400;
    private boolean isOpen = false;

    private Resources rc;
    private TypedArray ta;

    public boolean isOpen() {
        return isOpen;
    }

    public DropDownMenuButton(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        rc = context.getResources();
        // The layout is inflated into this view first so both children can be found by id below.
        LayoutInflater.from(context).inflate(R.layout.layout_drop_down_menu_button,
                this);
        textView = findViewById(R.id.tv_ddmb_text);
        lable = findViewById(R.id.iv_ddmb_label);
        ta = context.obtainStyledAttributes(attr,
                R.styleable.DropDownMenuButton, defStyle, 0);
        // The length filter caps the label at 20 characters unless ddmbMaxLength is given.
        int maxLength = ta.getInteger(R.styleable.DropDownMenuButton_ddmbMaxLength, 20);
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        textView.setFilters(filters);
        String text = ta.getString(R.styleable.DropDownMenuButton_ddmbText);
        // Without ddmbText the label still gets the text_choose string but stays GONE, so only the
        // arrow shows.
        if (EmptyUtils.isEmpty(text)) {
            text = getContext().getString(R.string.text_choose);
            textView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(textView, View.GONE);
        }
        textView.setText(text);
        textView.setTextColor(ta.getColor(
                R.styleable.DropDownMenuButton_ddmbTextColor, Color.BLACK));
        duration = ta.getInt(R.styleable.DropDownMenuButton_ddmbDuration, 400);
        // The fallback 26 / 2 is integer division, giving 13, and it is applied in raw pixels when
        // ddmbTextSize is absent.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.DropDownMenuButton_ddmbTextSize, 26 / 2));
        textView.setGravity(Gravity.CENTER);

        lable.setImageDrawable(rc.getDrawable(ta.getResourceId(R.styleable.DropDownMenuButton_ddmbDrawable,
                R.mipmap.inverted_triangle)));

        int dw7 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7,
                rc.getDisplayMetrics());
        int dw6 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                rc.getDisplayMetrics());
        // ddmbDrawableWidth sets both width and height, so the arrow is square, 7dp by default,
        // with 6dp margins on each side.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) ta.getDimension(R.styleable.DropDownMenuButton_ddmbDrawableWidth,
                dw7), (int) ta.getDimension(R.styleable.DropDownMenuButton_ddmbDrawableWidth,
                dw7));
        lp.rightMargin = dw6;
        lp.leftMargin = dw6;
        lable.setLayoutParams(lp);
        init();
    }

    public DropDownMenuButton(Context context) {
        this(context, null);
    }

    public DropDownMenuButton(Context context, AttributeSet attr) {
        // The theme's textViewStyle is the default style attribute, so values in that style can
        // supply unset ddmb attributes.
        this(context, attr, android.R.attr.textViewStyle);
    }

    public void setListener(DropDownMenuListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Ending at 360 looks the same as 0, so the next open from 0 continues smoothly; the state is
     * cleared before onClose runs.
     */
    public void close() {
        ObjectAnimator.ofFloat(lable, "rotation", 180, 360).setDuration(duration)
                .start();
        isOpen = false;
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * Unlike close, onOpen runs before isOpen becomes true, so a listener reading isOpen() there
     * still sees false.
     */
    public void open() {
        ObjectAnimator.ofFloat(lable, "rotation", 0, 180).setDuration(duration)
                .start();
        if (listener != null) {
            listener.onOpen();
        }
        isOpen = true;
    }


    /**
     * Sets the arrow angle directly, without animation, and still notifies the listener of the
     * chosen state.
     */
    public void initState(boolean isOpen){
        this.isOpen = isOpen;
        if (isOpen){
            lable.setRotation(180);
            if (listener != null) {
                listener.onOpen();
            }
        }else {
            lable.setRotation(0);
            if (listener != null) {
                listener.onClose();
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every event so the whole gesture arrives here; only ACTION_UP
        // toggles, so one tap flips the state once.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (isOpen) {
                    close();
                } else {
                    open();
                }
                break;

            case MotionEvent.ACTION_DOWN:
                break;

            default:
                break;
        }
        return true;
    }

    private void init() {

    }
}
