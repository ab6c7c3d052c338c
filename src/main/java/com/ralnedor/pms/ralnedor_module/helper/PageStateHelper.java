/*
 * Thin wrapper that builds one StatusLayoutManager over a page's content view in the constructor
 * and forwards the four show calls to it, so a page switches states with a single call.
 */
package com.ralnedor.pms.ralnedor_module.helper;

import android.app.Activity;
import android.view.View;

import com.ralnedor.pms.ralnedor_module.widget.status.OnRetryListener;
import com.ralnedor.pms.ralnedor_module.widget.status.StatusLayoutManager;

/**
 * Loading / empty / error / content states over one page view. The error page's retry goes to
 * the activity when it is an OnRetryListener.
 */
public class PageStateHelper {
    private final StatusLayoutManager mStatusLayoutManager;

    public PageStateHelper(Activity activity, View contentView) {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(activity).contentView(contentView);
        // An activity that does not implement OnRetryListener gets no retry listener, so a retry
        // tap on its error view calls back nothing here.
        if (activity instanceof OnRetryListener) {
            builder.onRetryListener((OnRetryListener) activity);
        }
        mStatusLayoutManager = builder.build();
    }

    public void showLoadingView() {
        mStatusLayoutManager.showLoadingView();
    }

    public void showContentView() {
        mStatusLayoutManager.showContentView();
    }

    public void showEmptyView() {
        mStatusLayoutManager.showEmptyView();
    }

    public void showErrorView() {
        mStatusLayoutManager.showErrorView();
    }
}
