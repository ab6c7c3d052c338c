/*
 * Presenter contract that adds refresh and load calls, typed by model, result and an update view.
 */
package com.cn.sj.business.home2.mvp.presenter;

import com.cn.sj.business.home2.mvp.view.IUpdateView;

public interface IUpdatePresenter<M, R, V extends IUpdateView<M, R>> extends IBasePresenter<V> {

	/**
	 * 刷新数据
	 */
	void refreshData();

	/**
	 * 加载数据
	 */
	void loadData();

	V getView();

}
