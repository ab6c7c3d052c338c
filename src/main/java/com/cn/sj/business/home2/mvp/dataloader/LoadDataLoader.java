/*
 * Runs one request per loadData call and hands the result to the bound presenter's view on the
 * main thread. setRequestBuilder must be called before loadData, otherwise loadData does nothing.
 * The request is submitted synchronously inside a task given to ThreadPool.execute, and the
 * outcome is posted through a Handler on the main looper.
 */
package com.cn.sj.business.home2.mvp.dataloader;

import android.os.Handler;
import android.os.Looper;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.mvp.presenter.ILoadDataPresenter;
import com.cn.sj.business.home2.mvp.view.ILoadDataView;
import com.mirero.rpc.http.callback.DataFuture;

public class LoadDataLoader<R>
        implements ILoadDataLoader<ILoadDataPresenter<R, ILoadDataView<R>>> {
    protected Handler mHandler;

    private CnHttpRequestBuilder<R> mRequestBuilder;

    protected ILoadDataPresenter<R, ILoadDataView<R>> mPresenter;

    public LoadDataLoader() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void loadData() {
        if (mRequestBuilder == null) {
            return;
        }
        ThreadPool.execute(new Runnable() {

            @Override
            public void run() {
                // A null future is reported as loadFailed; a non-null future counts as success
                // even if get returns null, in which case null reaches returnResponseModel.
                DataFuture<R> responseFuture = mRequestBuilder.build().submitSync();
                if (responseFuture == null) {
                    // The presenter and view are checked before posting and again when the post
                    // runs, because unbindPresenter may clear mPresenter in between.
                    if (mPresenter != null && mPresenter.getView() != null) {
                        mHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                if (mPresenter != null && mPresenter.getView() != null) {
                                    mPresenter.getView().loadFailed();
                                }
                            }
                        });
                    }
                } else {
                    final R response = responseFuture.get();
                    if (mPresenter != null && mPresenter.getView() != null) {
                        mHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                if (mPresenter != null && mPresenter.getView() != null) {
                                    mPresenter.getView().returnResponseModel(response);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void bindPresenter(ILoadDataPresenter<R, ILoadDataView<R>> presenter) {
        mPresenter = presenter;
    }

    @Override
    public void unbindPresenter() {
        // Once cleared, the checks in loadData drop any result still pending.
        mPresenter = null;
    }

    public void setRequestBuilder(CnHttpRequestBuilder<R> builder) {
        mRequestBuilder = builder;
    }
}
