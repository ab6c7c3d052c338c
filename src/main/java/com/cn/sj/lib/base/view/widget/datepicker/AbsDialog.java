/*
 * Base dialog whose setup is driven by setContentView(int): subclasses fill in three hooks that
 * run right after the layout is set. setProperty can pin the window to the bottom at full width.
 */
package com.cn.sj.lib.base.view.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the picker dialogs: once the subclass sets its content view, initView, initData and
 * setListener run in that order, so the views can be used before the dialog is shown.
 */
public abstract class AbsDialog extends Dialog {

    public AbsDialog(Context context, int theme) {
        super(context, theme);
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();

    @Override
    public void setContentView(int layoutResID) {
        // super must run first, because the hooks look up views that exist only once the layout is
        // set. Only this int overload triggers the hooks; setting a View as content does not.
        super.setContentView(layoutResID);
        initView();
        initData();
        setListener();
    }

    /**
     * The dialog spans the screen width at the bottom, moved by x and y pixels.
     */
    protected void setProperty(int x, int y) {
        Window window = getWindow();
        // Without a window there is nothing to position, so the call does nothing.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // With BOTTOM gravity, y lifts the dialog up from the bottom edge and x shifts it sideways
        // from the centre.
        params.x = x;
        params.y = y;
        window.setAttributes(params);
    }
}
