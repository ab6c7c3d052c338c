/*
 * Implements LoadingView by creating a CnLoadingView on the given decor view and forwarding each
 * call to it; getView exposes that overlay.
 */
package com.cn.sj.lib.base.ui.loading;

import android.view.View;
import android.view.ViewGroup;

public class DefaultLoadingView implements LoadingView {
    private final CnLoadingView mCnLoadingView;

    public DefaultLoadingView(ViewGroup decorView) {
        mCnLoadingView = CnLoadingView.newInstanceOnDecorView(decorView);
        // Starts cancellable, so the back key dismisses the overlay until setCancelable(false) is
        // called.
        mCnLoadingView.setCancelable(true);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        mCnLoadingView.setCancelable(cancelable);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        mCnLoadingView.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void setLoadingTextMaxLines(int maxLines) {
        mCnLoadingView.setLoadingTextMaxLines(maxLines);
    }

    @Override
    public void setLoadingText(String str) {
        mCnLoadingView.setLoadingText(str);
    }

    @Override
    public void show() {
        mCnLoadingView.show();
    }

    @Override
    public void show(String str) {
        mCnLoadingView.show(str);
    }

    @Override
    public void dismiss() {
        mCnLoadingView.dismiss();
    }

    @Override
    public boolean isShowing() {
        // Reflects the overlay's own show flag, set by show and cleared by dismiss, rather than
        // its visibility.
        return mCnLoadingView.isShown();
    }

    @Override
    public View getView() {
        return mCnLoadingView;
    }
}
