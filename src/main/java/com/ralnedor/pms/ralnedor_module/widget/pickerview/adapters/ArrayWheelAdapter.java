/*
 * Lets the pickers build a wheel adapter from just a context and a list; the constructor fills the
 * shared adapter's remaining argument itself.
 */
package com.ralnedor.pms.ralnedor_module.widget.pickerview.adapters;

import android.content.Context;

import java.util.List;

/**
 * Wheel items from a list (the shared com.cn.sj.widget.pickerview adapter, without a unit).
 */
public class ArrayWheelAdapter<T> extends com.cn.sj.widget.pickerview.adapters.ArrayWheelAdapter<T> {

    public ArrayWheelAdapter(Context context, List<T> items) {
        super(context, items, "");
    }
}
