/*
 * Puts a content view and three status pages (loading, empty, error) into one FrameLayout that
 * takes the content view's place in its parent, and shows exactly one of them at a time. The
 * Builder collects the content view, an optional id for the retry button, whether the empty page
 * reacts to taps, and the retry listener; build() wraps the view at once. The error page's button,
 * and a tap on the empty page when enabled, report a StatusType code to the OnRetryListener, so
 * the caller can reload and call the matching show method.
 */
package com.ralnedor.pms.ralnedor_module.widget.status;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Swaps a content view for a loading, empty or error page in the same place. build() puts the
 * content view into a FrameLayout that also holds the status pages; one of them shows at a time.
 * A tap on the retry view of the error pages (and on the empty page unless setEVClickEnable(false))
 * calls the OnRetryListener with the page's StatusType code.
 */
public class StatusLayoutManager {

    private final Context context;
    private final View contentView;
    private final int retryViewId;
    private final boolean emptyClickEnable;
    private final OnRetryListener onRetryListener;
    private FrameLayout root;
    private View loadingView;
    private View emptyView;
    private TextView emptyText;
    private View errorView;
    private TextView errorText;

    /**
     * build() needs a content view, because wrap() reads its parent and adds it to root right
     * away.
     */
    private StatusLayoutManager(Builder builder) {
        this.context = builder.context;
        this.contentView = builder.contentView;
        this.retryViewId = builder.retryViewId;
        this.emptyClickEnable = builder.emptyClickEnable;
        this.onRetryListener = builder.onRetryListener;
        wrap();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private void wrap() {
        root = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) contentView.getParent();
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        // root goes in at the content view's index with its layout params, so the parent's layout
        // keeps its shape; with no parent, root is left detached.
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            parent.removeView(contentView);
            parent.addView(root, index, lp);
        }
        // Inside root the content view fills the frame, whatever params it had before.
        root.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ProgressBar progressBar = new ProgressBar(context);
        FrameLayout loading = new FrameLayout(context);
        loading.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingView = addPage(loading);

        emptyText = pageText("暂无数据");
        // The default empty page is this text view; setEmptyView also gives it its click listener
        // and hides it.
        setEmptyView(emptyText);

        LinearLayout error = new LinearLayout(context);
        error.setOrientation(LinearLayout.VERTICAL);
        error.setGravity(Gravity.CENTER);
        errorText = pageText("网络异常");
        error.addView(errorText);
        Button retry = new Button(context);
        retry.setText("重新加载");
        // An id of 0 leaves the button without one.
        if (retryViewId != 0) {
            retry.setId(retryViewId);
        }
        error.addView(retry);
        errorView = addPage(error);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the StatusType code stored by the last error show method; until one
                // runs, the network error code is reported.
                retry(errorView.getTag() == null ? StatusType.NETWORK_ERROR.getType() : (Integer) errorView.getTag());
            }
        });
        // Starts with the content visible and every page hidden.
        showContentView();
    }

    private TextView pageText(String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.GRAY);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private View addPage(View page) {
        root.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A clickable page consumes the taps on it, so they don't pass on to root's parent.
        page.setClickable(true);
        return page;
    }

    private void retry(int type) {
        if (onRetryListener != null) {
            onRetryListener.onRetry(type);
        }
    }

    /**
     * Replaces the empty page; null keeps the default text page.
     */
    public void setEmptyView(View view) {
        // The old page leaves root, and the new one is added last, above the other children.
        if (emptyView != null) {
            root.removeView(emptyView);
        }
        emptyView = addPage(view == null ? emptyText : view);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at tap time; with setEVClickEnable(false) the page still takes
                // the tap but reports nothing.
                if (emptyClickEnable) {
                    retry(StatusType.EMPTY.getType());
                }
            }
        });
        emptyView.setVisibility(View.GONE);
    }

    private void show(View page) {
        // Every view but page is GONE, so the frame shows one child; passing the content view
        // hides all pages.
        contentView.setVisibility(page == contentView ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(page == loadingView ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(page == emptyView ? View.VISIBLE : View.GONE);
        if (errorView != null) {
            errorView.setVisibility(page == errorView ? View.VISIBLE : View.GONE);
        }
    }

    public void showContentView() {
        show(contentView);
    }

    public void showLoadingView() {
        show(loadingView);
    }

    public void showEmptyView() {
        show(emptyView);
    }

    public void showEmptyView(String msg) {
        emptyText.setText(msg);
        show(emptyView);
    }

    public void showErrorView() {
        showNetworkErrorView();
    }

    public void showNetworkErrorView() {
        errorText.setText("网络异常");
        // The tag tells the retry button which StatusType to report.
        errorView.setTag(StatusType.NETWORK_ERROR.getType());
        show(errorView);
    }

    public void showOtherErrorView(String msg) {
        errorText.setText(msg);
        errorView.setTag(StatusType.OTHER_ERROR.getType());
        show(errorView);
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private int retryViewId;
        /**
         * Taps on the empty page report retries unless this is turned off.
         */
        private boolean emptyClickEnable = true;
        private OnRetryListener onRetryListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder retryViewId(int retryViewId) {
            this.retryViewId = retryViewId;
            return this;
        }

        public Builder setEVClickEnable(boolean enable) {
            this.emptyClickEnable = enable;
            return this;
        }

        public Builder onRetryListener(OnRetryListener listener) {
            this.onRetryListener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
