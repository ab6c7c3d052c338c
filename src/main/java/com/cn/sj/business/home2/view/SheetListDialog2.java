/*
 * Overrides the chaining setters with covariant return types, so a chain started on this class
 * keeps returning this class. Every call goes straight to the superclass behaviour.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;

/**
 * The action sheet of the personal settings page; the same sheet as SheetListDialog, typed for
 * chained calls.
 */
public class SheetListDialog2 extends SheetListDialog {

    public SheetListDialog2(Context context) {
        super(context);
    }

    @Override
    public SheetListDialog2 setCancelable(boolean cancel) {
        super.setCancelable(cancel);
        return this;
    }

    @Override
    public SheetListDialog2 setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        return this;
    }

    @Override
    public SheetListDialog2 addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        super.addSheetItem(name, color, listener);
        return this;
    }
}
