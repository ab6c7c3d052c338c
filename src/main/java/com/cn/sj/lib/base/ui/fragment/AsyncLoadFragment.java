/*
 * Fragment base that starts its data load once the host activity exists and manages a loading
 * indicator and Rx subscriptions. requestLoad runs the optional prepare hook and then the abstract
 * load, and subclasses may call it again to reload. The loading view is created lazily on the
 * activity's decor view and dismissed when the view is destroyed. The RxManager is also created
 * lazily and cleared only in onDestroy.
 */
package com.cn.sj.lib.base.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.cn.sj.lib.base.ui.activity.helper.RxAsyncActivityHelper;
import com.cn.sj.lib.base.ui.loading.DefaultLoadingView;
import com.cn.sj.lib.base.ui.loading.LoadingView;
import com.mirero.ysma.lib.rxjava.RxManager;

import io.reactivex.ObservableTransformer;

/**
 * 异步加载 Fragment：视图创建后自动 {@link #requestLoad()}，即先 {@link #onPrepareLoading()} 再
 * {@link #onStartLoading()}；页面销毁时取消经 {@link #bindToLifecycle()} 绑定的订阅。
 */
public abstract class AsyncLoadFragment extends BaseTitleFragment implements RxAsyncActivityHelper {

    private LoadingView mLoadingView;
    private RxManager mRxManager;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Running here means the view and the activity are both in place when onStartLoading runs.
        requestLoad();
    }

    /**
     * (重新)加载数据
     */
    public void requestLoad() {
        onPrepareLoading();
        onStartLoading();
    }

    /**
     * 开始加载前，例如显示加载中提示
     */
    protected void onPrepareLoading() {
    }

    /**
     * 开始加载数据
     */
    protected abstract void onStartLoading();

    @Override
    public <M> ObservableTransformer<M, M> bindToLifecycle() {
        // Created on first use, so a fragment that never subscribes never allocates a manager.
        if (mRxManager == null) {
            mRxManager = new RxManager();
        }
        return mRxManager.bindToLifecycle();
    }

    protected LoadingView createLoadingView() {
        // Returns null when not attached, so every caller of getLoadingView checks for null.
        if (getActivity() == null || getActivity().getWindow() == null) {
            return null;
        }
        // The indicator is laid over the whole activity window through its decor view, not inside
        // this fragment's layout.
        return new DefaultLoadingView((ViewGroup) getActivity().getWindow().getDecorView());
    }

    @Override
    public void setLoadingView(LoadingView loadingView) {
        // A replaced indicator that is still showing is dismissed first so it is not left on
        // screen with no owner.
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
        mLoadingView = loadingView;
    }

    @Override
    public LoadingView getLoadingView() {
        // The default indicator is made only when first needed; a null result is retried on the
        // next call.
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
        // Uses the field rather than getLoadingView, so dismissing never creates an indicator.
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
        // False after detach or while the activity is finishing, so async results can be dropped
        // before touching views.
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void onDestroyView() {
        // Dismissed while the window still exists, before the view hierarchy goes away.
        dismissLoadingView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cleared in onDestroy, not onDestroyView, so subscriptions outlive a view rebuild while
        // the fragment instance survives.
        if (mRxManager != null) {
            mRxManager.clear();
        }
        super.onDestroy();
    }
}
