/*
 * Presenter contract parameterized by view type: attach a view, read it back, and tear down.
 */
package com.cn.sj.business.home2.mvp.presenter;

import com.cn.sj.business.home2.mvp.view.IBaseView;

public interface IBasePresenter<V extends IBaseView> {

    V getView();

    void onAttachView(V view);

    void onDestroy();

}
