package com.cn.sj.business.home2.mvp.presenter;

import com.cn.sj.business.home2.mvp.view.ILoadDataView;

/**
 * 从服务端加载数据
 */
public interface ILoadDataPresenter<R, V extends ILoadDataView<R>> extends IBasePresenter<V> {
	/**
	 * 加载数据
	 */
	void loadData();
}
