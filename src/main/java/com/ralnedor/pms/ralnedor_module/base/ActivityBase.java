/*
 * Sets up an activity in a fixed order. bindBefor may finish it before any view exists. Otherwise
 * it is registered with ActivityManager, given the layout from getContentView, bound with
 * ButterKnife, given its status bar, and then init runs. onDestroy undoes this: it hides the
 * loading dialog, unbinds the views and removes the activity from ActivityManager.
 */
package com.ralnedor.pms.ralnedor_module.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralnedor.pms.ralnedor_module.common.ActivityManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Base of the screens that give their layout in getContentView and set themselves up in init.
 * The views are bound with ButterKnife before init runs. showLoading/dismissLoading share one
 * progress dialog, made by initDialog (or on first use).
 */
public abstract class ActivityBase extends AppCompatActivity {

    protected Context mContext;
    protected SweetAlertDialog dialog;
    private Unbinder mUnbinder;

    public abstract int getContentView();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Returning early leaves mUnbinder null, which onDestroy checks before unbinding.
        if (bindBefor()) {
            finish();
            return;
        }
        ActivityManager.getInstance().addActivity(this);
        setContentView(getContentView());
        // Binding must follow setContentView, because the views have to exist before they can be
        // found. init can then use the bound fields.
        mUnbinder = ButterKnife.bind(this);
        initStatusBar();
        init();
    }

    /**
     * Runs before any view is made.
     *
     * @return true to stop here and finish the screen
     */
    protected boolean bindBefor() {
        return false;
    }

    /**
     * Sets up the status bar; StatusBarActivity overrides it.
     */
    protected void initStatusBar() {
    }

    protected void initDialog() {
        // Not cancelable by default, so Back does not close it until setDialogCancel(true) is
        // called.
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText("加载中...");
        dialog.setCancelable(false);
    }

    /**
     * Whether Back closes the loading dialog.
     */
    protected void setDialogCancel(boolean cancelable) {
        if (dialog == null) {
            initDialog();
        }
        dialog.setCancelable(cancelable);
    }

    public void showLoading() {
        if (dialog == null) {
            initDialog();
        }
        // Nothing is shown while the activity is finishing, and repeated calls while the dialog is
        // showing do nothing.
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog does not outlive its activity's window.
        dismissLoading();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
