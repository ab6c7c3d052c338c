/*
 * Base class for a frame view that starts loading its own data during construction, wiring a new
 * LoadDataLoader and LoadDataPresenter to itself. A subclass supplies the request builder and may
 * override the hooks. returnResponseModel and loadFailed are empty defaults for the result
 * callbacks, and refreshData starts the same load again.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.mvp.dataloader.LoadDataLoader;
import com.cn.sj.business.home2.mvp.presenter.LoadDataPresenter;
import com.cn.sj.business.home2.mvp.view.ILoadDataView;

public abstract class LoadDataView<Response> extends FrameLayout implements ILoadDataView<Response> {

    protected LoadDataLoader<Response> mDataLoader;
    protected LoadDataPresenter<Response> mPresenter;

    private CnHttpRequestBuilder<Response> mRequestBuilder;

    public LoadDataView(Context context) {
        this(context, null);
    }

    public LoadDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }


    /**
     * Runs from the constructor, so getRequestBuilder, afterInit and beforeDataLoading execute
     * before any subclass field initializer or constructor body. Overrides must not rely on
     * subclass fields.
     */
    private void init() {
        mDataLoader = new LoadDataLoader<Response>();
        mPresenter = new LoadDataPresenter<Response>(mDataLoader);
        mPresenter.onAttachView(this);
        mDataLoader.bindPresenter(mPresenter);
        mRequestBuilder = getRequestBuilder();
        // With a null builder the loader is left without one, yet loadData is still called below.
        if (mRequestBuilder != null) {
            mDataLoader.setRequestBuilder(mRequestBuilder);
        }
        afterInit();

        //Allow sub class do something before load data
        beforeDataLoading();
        mPresenter.loadData();
    }

    protected void beforeDataLoading() {

    }


    /**
     * Override after init LoadDataView
     */
    protected void afterInit() {

    }

    /**
     * Get a request builder
     */
    abstract protected CnHttpRequestBuilder<Response> getRequestBuilder();

    /**
     * Return response model when data response.
     */
    public void returnResponseModel(Response model) {

    }

    /**
     * When load failed.
     */
    public void loadFailed() {

    }

    public void refreshData() {
        mPresenter.loadData();
    }
}
