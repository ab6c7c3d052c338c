/*
 * Loader contract that adds a single loadData call to presenter binding.
 */
package com.cn.sj.business.home2.mvp.dataloader;

import com.cn.sj.business.home2.mvp.presenter.ILoadDataPresenter;

public interface ILoadDataLoader<P extends ILoadDataPresenter> extends IBaseDataLoader<P> {

    public void loadData();

}
