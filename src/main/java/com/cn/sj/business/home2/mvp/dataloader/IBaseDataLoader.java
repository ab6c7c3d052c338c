/*
 * Contract for a loader that is attached to a presenter and later detached from it.
 */
package com.cn.sj.business.home2.mvp.dataloader;

import com.cn.sj.business.home2.mvp.presenter.IBasePresenter;

public interface IBaseDataLoader<P extends IBasePresenter> {

    public void bindPresenter(P presenter);

    public void unbindPresenter();
}
