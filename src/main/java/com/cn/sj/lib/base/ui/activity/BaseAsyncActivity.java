/*
 * Base activity that adds a loading overlay and Rx lifecycle binding on top of the titled
 * activity. The loading view is created lazily by getLoadingView, which puts a cancelable default
 * overlay on the window's decor view. The show and configure methods all go through
 * getLoadingView, so they may create the view. The dismiss and query methods read the field
 * directly, so they never create one. The RxManager is also created on first use and is cleared in
 * onDestroy.
 */
package com.cn.sj.lib.base.ui.activity;

import android.view.ViewGroup;

import com.cn.sj.lib.base.ui.activity.helper.RxAsyncActivityHelper;
import com.cn.sj.lib.base.ui.loading.DefaultLoadingView;
import com.cn.sj.lib.base.ui.loading.LoadingView;
import com.mirero.ysma.lib.rxjava.RxManager;

import io.reactivex.ObservableTransformer;

/**
 * 异步 Activity. 当异步操作中，进行 finish， 及时取消线程<br/>
 */
public abstract class BaseAsyncActivity extends BaseTitleActivity implements RxAsyncActivityHelper {

    private LoadingView mLoadingView;
    /**
     * Stays null until bindToLifecycle is first called, so onDestroy has nothing to clear if
     * nothing was ever bound.
     */
    private RxManager mRxManager;

    @Override
    public <M> ObservableTransformer<M, M> bindToLifecycle() {
        if (mRxManager == null) {
            mRxManager = new RxManager();
        }
        return mRxManager.bindToLifecycle();
    }

    /**
     * Returns null when there is no window or decor view yet, and every caller checks for that.
     * Subclasses can override this to supply another overlay.
     */
    protected LoadingView createLoadingView() {
        if (getWindow() == null) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
        if (viewGroup == null) {
            return null;
        }
        DefaultLoadingView loadingView = new DefaultLoadingView(viewGroup);
        loadingView.setCancelable(true);
        return loadingView;
    }

    @Override
    public void setLoadingView(LoadingView loadingView) {
        // The old overlay is dismissed before the reference is replaced, so it is not left on
        // screen with nothing able to close it.
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
        mLoadingView = loadingView;
    }

    @Override
    public LoadingView getLoadingView() {
        // If creation returned null, the field stays null and creation is tried again on the next
        // call.
        if (mLoadingView == null) {
            mLoadingView = createLoadingView();
        }

        return mLoadingView;
    }

    @Override
    public void setLoadingViewCancelable(boolean cancelable) {
        LoadingView loadingView = getLoadingView();
        if (loadingView != null) {
            loadingView.setCancelable(cancelable);
        }
    }

    @Override
    public void setLoadingViewCanceledOnTouchOutside(boolean cancel) {
        LoadingView loadingView = getLoadingView();
        if (loadingView != null) {
            loadingView.setCanceledOnTouchOutside(cancel);
        }
    }

    @Override
    public void showLoadingView() {
        LoadingView loadingView = getLoadingView();
        if (loadingView != null) {
            loadingView.show();
        }
    }

    @Override
    public void showLoadingView(String messageTest) {
        LoadingView loadingView = getLoadingView();
        if (loadingView != null) {
            loadingView.show(messageTest);
        }
    }

    @Override
    public void dismissLoadingView() {
        // Uses the field rather than getLoadingView, so dismissing never creates an overlay just
        // to hide it.
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
    }

    @Override
    public boolean isLoadingViewShowing() {
        return mLoadingView != null && mLoadingView.isShowing();
    }

    @Override
    public boolean isViewActive() {
        // Turns false as soon as finishing starts, before destruction completes.
        return !isDestroyed() && !isFinishing();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so that streams bound through bindToLifecycle are released
        // while the activity still exists.
        if (mRxManager != null) {
            mRxManager.clear();
        }
        super.onDestroy();
    }

    /**
     * 将 name 更改为 {@link #setLoadingViewCancelable}.
     */
    public void setCancelable(boolean cancelable) {
        setLoadingViewCancelable(cancelable);
    }

    /**
     * 将 name 更改为 {@link #dismissLoadingView}.
     */
    public void dissmissLoadingView() {
        dismissLoadingView();
    }

}
