/*
 * Binds itself to a paged data loader at construction and forwards refresh and load calls to it.
 * It can also add extra parameters to the loader's request builder. The view is kept for others to
 * read through getView and is cleared on destroy.
 */
package com.cn.sj.business.home2.mvp.presenter;

import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.mvp.view.IUpdateView;

import java.util.Map;

public class PageDataUpdatePresenter<M, R> implements IUpdatePresenter<M, R, IUpdateView<M, R>> {

    protected IUpdateView<M, R> mView;

    protected SimplePageDataLoader<M, R> mDataLoader;

    public PageDataUpdatePresenter(SimplePageDataLoader<M, R> dataLoader) {
        mDataLoader = dataLoader;
        mDataLoader.bindPresenter(this);
    }

    public PageDataUpdatePresenter(SimplePageDataLoader<M, R> dataLoader, Map<String, Object> extraParams) {
        this(dataLoader);
        if (null != extraParams) {
            // The extra params are added after bindPresenter; a null map leaves the request
            // builder untouched.
            mDataLoader.getRequestBuilder().addExtraParams(extraParams);
        }
    }

    @Override
    public void refreshData() {
        // The null check turns refresh and load into quiet no-ops once onDestroy has dropped the
        // loader.
        if (mDataLoader != null) {
            mDataLoader.refreshData();
        }
    }

    @Override
    public void loadData() {
        if (mDataLoader != null) {
            mDataLoader.loadData();
        }
    }

    @Override
    public void onAttachView(IUpdateView<M, R> view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        mView = null;
        // This line has no null check, so a second onDestroy throws NullPointerException.
        mDataLoader.unbindPresenter();
        mDataLoader = null;
    }

    @Override
    public IUpdateView<M, R> getView() {
        return mView;
    }
}
