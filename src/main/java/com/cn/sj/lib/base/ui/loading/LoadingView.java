/*
 * Contract for a loading overlay: configure cancelling and message text, show or dismiss it, query
 * its state and reach its view.
 */
package com.cn.sj.lib.base.ui.loading;

import android.view.View;

public interface LoadingView {
    void setCancelable(boolean cancelable);

    void setCanceledOnTouchOutside(boolean cancel);

    void setLoadingTextMaxLines(int maxLines);

    void setLoadingText(String str);

    void show();

    void show(String str);

    void dismiss();

    boolean isShowing();

    View getView();
}
