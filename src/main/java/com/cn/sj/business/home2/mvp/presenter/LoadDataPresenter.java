/*
 * Forwards load requests to a data loader passed in at construction, and holds the attached view
 * for others to read through getView. The view is set only through onAttachView; onDestroy clears
 * it and unbinds the presenter from the loader.
 */
package com.cn.sj.business.home2.mvp.presenter;

import com.cn.sj.business.home2.mvp.dataloader.ILoadDataLoader;
import com.cn.sj.business.home2.mvp.view.ILoadDataView;

public class LoadDataPresenter<R> implements ILoadDataPresenter<R, ILoadDataView<R>> {

    protected ILoadDataView<R> mView;

    protected ILoadDataLoader<ILoadDataPresenter<R, ILoadDataView<R>>> mDataLoader;

    public LoadDataPresenter(ILoadDataLoader<ILoadDataPresenter<R, ILoadDataView<R>>> dataLoader) {
        mDataLoader = dataLoader;
    }

    @Override
    public void loadData() {
        mDataLoader.loadData();
    }

    @Override
    public void onAttachView(ILoadDataView<R> view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        // Call this once: mDataLoader is null afterwards, so a later loadData or onDestroy throws
        // NullPointerException.
        mView = null;
        mDataLoader.unbindPresenter();
        mDataLoader = null;
    }

    @Override
    public ILoadDataView<R> getView() {
        return mView;
    }
}
