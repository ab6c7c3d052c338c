/*
 * Exposes the shared wheel under this package's name so pickers can register a listener of this
 * package's type. Each such listener is wrapped in a shared-wheel listener that passes along the
 * old and new item indexes, with this wheel as the source.
 */
package com.ralnedor.pms.ralnedor_module.widget.pickerview.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picker wheel (the shared com.cn.sj.widget.pickerview wheel) taking this package's
 * OnWheelChangedListener.
 */
public class WheelView extends com.cn.sj.widget.pickerview.wheel.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new wrapper is made on every call, so adding the same listener twice registers two
     * wrappers.
     */
    public void addChangingListener(final OnWheelChangedListener listener) {
        addChangingListener(new com.cn.sj.widget.pickerview.wheel.OnWheelChangedListener() {
            @Override
            public void onChanged(com.cn.sj.widget.pickerview.wheel.WheelView wheel, int oldValue, int newValue) {
                listener.onChanged(WheelView.this, oldValue, newValue);
            }
        });
    }
}
