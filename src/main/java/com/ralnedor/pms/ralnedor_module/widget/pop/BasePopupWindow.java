package com.ralnedor.pms.ralnedor_module.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * Base of the filter/detail popups: full width, focusable, closed by a touch outside.
 * setContentView(layoutId) inflates the layout and binds the subclass's @BindView fields, after
 * which findViewById looks views up in it. setLayoutHeight must come before setContentView.
 */
public class BasePopupWindow extends PopupWindow {

    protected Context mContext;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public BasePopupWindow(Context context) {
        super(context);
        this.mContext = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(mHeight);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setLayoutHeight(int height) {
        mHeight = height;
        setHeight(height);
    }

    public void setContentView(int layoutId) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public View findViewById(int id) {
        return getContentView().findViewById(id);
    }
}
