/*
 * Dialog base whose content view comes from the subclass's initView. The title bar is turned off
 * in the constructor and the window background made transparent in onCreate. show(heightRatio,
 * widthRatio) shows the dialog, then sizes its window as fractions of the screen.
 */
package com.cn.sj.lib.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义内容的 Dialog：内容来自 {@link #initView()}，{@link #show(float, float)} 按屏幕比例设置高宽。
 */
public abstract class BaseDialog extends Dialog {

    protected LayoutInflater mInflater;

    public BaseDialog(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        // Requested in the constructor because window features must be set before setContentView
        // in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initView());
        Window window = getWindow();
        if (window != null) {
            // The transparent background lets the content layout draw its own shape.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    protected abstract View initView();

    /**
     * 显示，高、宽取屏幕的比例，比例为 0 时自适应内容
     */
    public void show(float heightRatio, float widthRatio) {
        // show() first, so onCreate has run and the window holds the content before its size is
        // changed.
        show();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: widthPixels 1080 and ratio 0.8 give 864px; a ratio of 0 or less falls back to
        // WRAP_CONTENT.
        params.width = widthRatio > 0 ? (int) (metrics.widthPixels * widthRatio) : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = heightRatio > 0 ? (int) (metrics.heightPixels * heightRatio) : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
