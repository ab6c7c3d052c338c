package com.cn.sj.business.home2.mvp.view;

/**
 * T is the list data type that showContentView delivers together with an int.
 */
public interface PartyListView<T> extends IBaseView {
    /**
     * 进入空页面
     */
    public void showEmptyView();

    /**
     * 错误页面
     */
    public void showErrorView();

    /**
     * 调用列表更新
     *
     * @param data
     */
    public void showContentView(T data, int n);

    /**
     * 显示是否还有更多数据
     *
     * @param hasMore
     */
    public void showMoreView(boolean hasMore);

    /**
     * 通知收藏结果
     *
     * @param errorCode 状态码
     */
    public void notifyCollectResult(int errorCode);

    /**
     * Lets the caller read the page number the view currently holds.
     */
    int getCurrentPage();
}
