/*
 * Gives the app's dialogs one shared setup. The constructor applies the dialog style. onCreate
 * inflates the subclass layout, stretches the window to full width, applies the two cancel hooks
 * and then calls initData. Callers chain setOnCloseListener and showDialog, and subclasses end the
 * dialog through dismiss(confirm) so the listener learns how it closed.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.interfaces.OnCloseListener;

/**
 * Base of the app's own dialogs: the layout comes from setLayoutId, initData sets the views up
 * when the dialog is first shown (mWindow and mContext are ready by then), and dismiss(confirm)
 * closes it and tells the OnCloseListener.
 */
public abstract class BaseDailog extends Dialog {

    protected Context mContext;
    protected Window mWindow;
    protected OnCloseListener listener;

    public BaseDailog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    public abstract int setLayoutId();

    protected abstract void initData();

    /**
     * @return whether a touch outside closes the dialog (true by default)
     */
    public boolean setIsCanceledOnTouchOutside() {
        return true;
    }

    /**
     * @return whether Back closes the dialog (true by default)
     */
    public boolean setIsCancelKeyDown() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated first so its views exist by the time initData runs at the end of
        // onCreate.
        setContentView(setLayoutId());
        mWindow = getWindow();
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        // Only the width is changed. The attributes are written back with setAttributes so the
        // edited copy takes effect on the window.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(attributes);
        // Both hooks are read once here, so overriding them changes behaviour only for dialogs
        // that have not been created yet.
        setCanceledOnTouchOutside(setIsCanceledOnTouchOutside());
        setCancelable(setIsCancelKeyDown());
        initData();
    }

    /**
     * findViewById in the dialog's layout.
     */
    public View F(int id) {
        return findViewById(id);
    }

    public BaseDailog setOnCloseListener(OnCloseListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseDailog showDialog() {
        show();
        return this;
    }

    /**
     * Closes the dialog, then tells the listener whether it was confirmed.
     */
    public void dismiss(boolean confirm) {
        // The dialog is closed before the listener runs, so the listener sees it already
        // dismissed. With no listener the call is just a dismiss.
        dismiss();
        if (listener != null) {
            listener.onDailogClose(this, confirm);
        }
    }
}
