package com.cn.sj.lib.base.ui.activity.helper;

import com.cn.sj.lib.base.ui.loading.LoadingView;

/**
 * 异步 Loading 助手
 */

@SuppressWarnings("unused")
public interface AsyncLoadHelper {

    /**
     * 设置 Loading view.
     * set Loading view.
     *
     * @param loadingView {@link LoadingView}
     */
    void setLoadingView(LoadingView loadingView);

    /**
     * get Loading view
     * 获取加载 view.
     *
     * @return {@link LoadingView}
     */
    LoadingView getLoadingView();

    /**
     * 设置 loading view 是否可取消
     * 父容器对应是 AsyncActivity，
     *
     * @param cancelable Ture cancelable
     */
    void setLoadingViewCancelable(boolean cancelable);

    /**
     * 设置，是否点击外部取消.设置 {@link LoadingView }
     *
     * @param cancel 取消
     */
    void setLoadingViewCanceledOnTouchOutside(boolean cancel);

    /**
     * show loading view
     */
    void showLoadingView();


    /**
     * show LoadingView with special message
     * If You need show {@link LoadingView} with remote(like: "caching...")
     * when activity is doing in background,you can use this method,otherwise You can use method
     * {@link AsyncLoadHelper#showLoadingView()} to show common Loading
     *
     * @param messageTest message that will be displayed on the UI
     */
    void showLoadingView(String messageTest);

    /**
     * dismiss loading view
     */
    void dismissLoadingView();

    /**
     * Loading view is showing
     *
     * @return True for showing
     */
    boolean isLoadingViewShowing();

    /**
     * Is view active, not finished or destroyed.
     * 当前对应的 View 是否正常的处于活动状态
     * @return True for active
     */
    boolean isViewActive();
}
