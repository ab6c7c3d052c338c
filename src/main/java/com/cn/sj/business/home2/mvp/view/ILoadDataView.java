/*
 * Callback contract for a one-shot data load: it receives the response model R, or is told that
 * loading failed.
 */
package com.cn.sj.business.home2.mvp.view;

public interface ILoadDataView<R> extends IBaseView {

    /**
     * 返回对应的ResponseModel数据
     */
    void returnResponseModel(R data);

    /**
     * 数据请求失败
     */
    void loadFailed();
}
