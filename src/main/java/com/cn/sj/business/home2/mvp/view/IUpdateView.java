package com.cn.sj.business.home2.mvp.view;

import java.util.List;

/**
 * 通用的View层接口
 *
 * @param <M> 数据集合的Model类型
 * @param <R> 整个响应结果类型
 */
public interface IUpdateView<M, R> extends IBaseView {

    /**
     * 在是否需要加载更多
     */
    void canLoadMore(boolean data);

    /**
     * 跳转登录页
     */
    void gotoLogin();

    /**
     * 加载更多失败
     */
    void loadMoreDataFailed();

    /**
     * 加载更多成功返回
     */
    void loadMoreDataSuccess(List<M> data);

    /**
     * 返回对应的ResponseModel数据
     */
    void returnResponseModel(R data, boolean isLoadMoreData, int nextPage);

    /**
     * 下拉刷新失败
     *
     * @param hasMoreData 是否有更多数据
     */
    void refreshDataFailed(boolean hasMoreData);

    /**
     * 下拉刷新成功返回
     */
    void refreshDataSuccess(List<M> data);
}
