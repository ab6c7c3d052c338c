/*
 * Loader contract adding loadData and refreshData to presenter binding.
 */
package com.cn.sj.business.home2.mvp.dataloader;

import com.cn.sj.business.home2.mvp.presenter.IUpdatePresenter;

public interface IUpdateDataLoader<P extends IUpdatePresenter> extends IBaseDataLoader<P> {

    public void loadData();

    public void refreshData();
}
