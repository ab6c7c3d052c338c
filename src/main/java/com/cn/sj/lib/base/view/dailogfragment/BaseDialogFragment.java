/*
 * Framework DialogFragment base that inflates the subclass layout and sizes its window on start.
 * The caller stores a FragmentManager with setFragmentManager, then calls show(), which uses
 * getFragmentTag. onCreateView calls bindView on the inflated layout. onStart, once the dialog
 * window exists, makes the window full width and applies the subclass gravity and height.
 */
package com.cn.sj.lib.base.view.dailogfragment;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 弹框 Fragment（framework Fragment）：先 {@link #setFragmentManager} 再 {@link #show()}；
 * 布局 {@link #getLayoutRes()} 建好后调用 {@link #bindView(View)}，窗口位置与高度由
 * {@link #getGravity()}、{@link #getHeight()} 决定，宽度铺满。
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private FragmentManager mFragmentManager;

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public abstract int getLayoutRes();

    public abstract String getFragmentTag();

    /**
     * Empty hook, called once per inflation before the view is returned.
     */
    public void bindView(View view) {
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because DialogFragment only reads the style when it builds the dialog,
        // which happens later.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because getDialog returns null when the fragment is not shown as a dialog.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = getGravity();
            // Width is always MATCH_PARENT; subclasses control only height and gravity.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = getHeight();
            window.setAttributes(params);
        }
    }

    public void show() {
        // Without a prior setFragmentManager call, show() quietly does nothing.
        if (mFragmentManager != null) {
            show(mFragmentManager, getFragmentTag());
        }
    }
}
