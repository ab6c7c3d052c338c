/*
 * Loads paged lists for a presenter's view: loadData fetches the next page through
 * FetchHelper.fetchMore, and refreshData rewinds to the start page and fetches again. Both lazily
 * create one BaseFetcher and FetchHelper whose fetchHttpData adds page and size to the request,
 * submits it synchronously, posts the response, login redirects and the more-pages flag to the
 * view through a main-looper Handler, and returns the parsed list. Subclasses supply
 * getRequestBuilder and parseResponseModel and may override page size and start index. Each call
 * replaces the FetchHelper callback, so the latest call decides which view handlers get results.
 */
package com.cn.sj.business.home2.mvp.dataloader;

import android.os.Handler;
import android.os.Looper;

import com.cn.account.CnAccountManager;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.mvp.presenter.PageDataUpdatePresenter;
import com.cn.sj.lib.base.ui.fetcher.BaseFetcher;
import com.cn.sj.lib.base.ui.fetcher.FetchHelper;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.base.utils.NetworkUtil;
import com.mirero.rpc.http.callback.DataFuture;
import com.mirero.volley.AuthFailureError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public abstract class PageDataLoader<M, R>
        implements IUpdateDataLoader<PageDataUpdatePresenter<M, R>> {
    /**
     * Status from BaseErrorModel.getStatus that makes handleResponseCode$401 send the view to
     * login.
     */
    private static final int ERROR_CODE_401 = 401;

    /**
     * Default returned by getPageSize, which is handed to FetchHelper.setPageSize.
     */
    private static final int PAGE_SIZE = 20;
    private static final int PAGE_START_INDEX = 1;

    private FetchHelper<M> mFetchHelper;
    private BaseFetcher<M> mBaseFetcher;

    /**
     * Read from getPageStartIndex when the fetcher is created; refreshData rewinds to it, and a
     * response counts as first page when its pageIndex equals it, e.g. with the default 1, page 1
     * gives true and page 2 false.
     */
    private int mCurrentStartPageIndex = PAGE_START_INDEX;

    protected Handler mHandler;

    /**
     * Created lazily from getRequestBuilder on the first fetch and reused for every later page,
     * with new page and size values added each time.
     */
    protected CnHttpRequestBuilder<R> mRequestBuilder;

    protected PageDataUpdatePresenter<M, R> mPresenter;

    public PageDataLoader() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void loadData() {
        ensureFetchHelper();
        // Set before fetchMore so this fetch's result reaches the load-more handlers; it also
        // replaces any refresh callback still installed.
        mFetchHelper.setCallback(new BaseFetcher.Callback<M>() {

            @Override
            public void onFetched(int startPageIndex, int pageCount, List<M> list) {
                if (isViewGone()) {
                    return;
                }
                mPresenter.getView().loadMoreDataSuccess(list);
            }

            @Override
            public void onFailed(int startPageIndex, int pageCount) {
                if (isViewGone()) {
                    return;
                }
                mPresenter.getView().loadMoreDataFailed();
            }
        });
        mFetchHelper.fetchMore();
    }

    @Override
    public void refreshData() {
        ensureFetchHelper();
        // Rewinding before fetch makes a refresh start again at the first page instead of
        // continuing after the last loaded one.
        mFetchHelper.moveToPosition(mCurrentStartPageIndex);
        mFetchHelper.setCallback(new BaseFetcher.Callback<M>() {

            @Override
            public void onFetched(int startPageIndex, int pageCount, List<M> list) {
                if (isViewGone()) {
                    return;
                }

                mPresenter.getView().refreshDataSuccess(list);
            }

            @Override
            public void onFailed(int startPageIndex, int pageCount) {
                if (isViewGone()) {
                    return;
                }
                // The flag passed to refreshDataFailed is false when the device reports no network
                // and true otherwise.
                if (!NetworkUtil.isNetworkConnected()) {
                    mPresenter.getView().refreshDataFailed(false);
                } else {
                    mPresenter.getView().refreshDataFailed(true);
                }
            }

        });
        mFetchHelper.fetch();
    }

    @Override
    public void bindPresenter(PageDataUpdatePresenter<M, R> presenter) {
        mPresenter = presenter;
    }

    /**
     * Creates the fetcher and helper only once; later calls reuse them, so getPageStartIndex and
     * getPageSize take effect only through the values read here.
     */
    private void ensureFetchHelper() {
        if (mFetchHelper == null) {
            if (mBaseFetcher == null) {
                mCurrentStartPageIndex = getPageStartIndex();
                mBaseFetcher = new BaseFetcher<M>() {

                    @Override
                    protected List<M> fetchHttpData(final int pageSize, final int pageIndex) {
                        if (mRequestBuilder == null) {
                            mRequestBuilder = getRequestBuilder();
                        }
                        // A fresh map is built per call, e.g. pageIndex 2 with pageSize 20 adds
                        // page "2" and size "20" as strings.
                        Map<String, Object> extraParams = new HashMap<String, Object>();
                        extraParams.put("page", String.valueOf(pageIndex));
                        extraParams.put("size", String.valueOf(pageSize));
                        mRequestBuilder.addExtraParams(extraParams);

                        DataFuture<R> responseFuture = mRequestBuilder.build().submitSync();

                        // A future that yields no model is probed through getRequestFuture().get()
                        // so the underlying exception can be inspected.
                        if (responseFuture != null && responseFuture.get() == null) {
                            //提交同步请求，获取Future，检查是否有异常
                            try {
                                responseFuture.getRequestFuture().get();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } catch (ExecutionException e) {
                                // An auth failure while logged in logs the user out and posts
                                // gotoLogin; any other failure is only printed.
                                if (e.getCause() instanceof AuthFailureError
                                        && CnAccountManager.getInstance().isLogin()) {
                                    LoginManager.getInstance().logout();
                                    mHandler.post(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (isViewGone()) {
                                                return;
                                            }
                                            mPresenter.getView().gotoLogin();
                                        }
                                    });
                                }
                                e.printStackTrace();
                            }
                        }

                        // With no future or no model the view still gets returnResponseModel with
                        // a null model and the first-page flag, and null goes back to the fetcher.
                        if (responseFuture == null || responseFuture.get() == null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (isViewGone()) {
                                        return;
                                    }
                                    mPresenter.getView().returnResponseModel(
                                            null, pageIndex == mCurrentStartPageIndex, pageIndex);
                                }
                            });
                            return null;
                        } else {
                            final R responseModel = responseFuture.get();
                            // Responses must extend BaseErrorModel, since handleResponseCode$401
                            // and canLoadMore cast to it; any other type throws
                            // IllegalArgumentException out of fetchHttpData.
                            if (responseModel instanceof BaseErrorModel) {
                                //handle errorCode here
                                handleResponseCode$401(responseModel);
                                canLoadMore(responseModel);
                            } else {
                                throw new IllegalArgumentException(
                                        "Response model must inherit from BaseErrorModel.");
                            }

                            // Posts to the same main-looper Handler run in order, so the view gets
                            // any login redirect and the canLoadMore flag before
                            // returnResponseModel.
                            mHandler.post(new Runnable() {

                                @Override
                                public void run() {
                                    if (isViewGone()) {
                                        return;
                                    }
                                    mPresenter.getView().returnResponseModel(
                                            responseModel,
                                            pageIndex == mCurrentStartPageIndex,
                                            pageIndex);
                                }
                            });
                            return parseResponseModel(responseModel);
                        }
                    }

                };
            }
            mFetchHelper = new FetchHelper<M>(mBaseFetcher, null);
            mFetchHelper.setPageSize(getPageSize());
        }
    }

    /**
     * True when no presenter is bound or the presenter has no view.
     */
    private boolean isViewGone() {
        return (mPresenter == null || mPresenter.getView() == null);
    }

    @Override
    public void unbindPresenter() {
        mPresenter = null;
    }

    protected abstract List<M> parseResponseModel(final R responseModel);

    /**
     * Sends the view to login when the status equals 401; the view is checked before posting and
     * again when the post runs, since it may be unbound in between.
     */
    protected void handleResponseCode$401(final R responseModel) {
        BaseErrorModel errorModel = (BaseErrorModel) responseModel;
        final int code = errorModel.getStatus();
        if (code == ERROR_CODE_401) {
            if (isViewGone()) {
                return;
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isViewGone()) {
                        return;
                    }
                    mPresenter.getView().gotoLogin();
                }
            });
        }
    }

    /**
     * Posts the response's isMore flag to the view's canLoadMore, skipping it when no view is
     * bound.
     */
    protected void canLoadMore(final R responseModel) {
        final BaseErrorModel errorModel = (BaseErrorModel) responseModel;
        if (isViewGone()) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isViewGone()) {
                    return;
                }
                mPresenter.getView().canLoadMore(errorModel.isMore());
            }
        });
    }

    /**
     * Called on a fetch while mRequestBuilder is still null; the returned builder is then kept.
     */
    protected abstract CnHttpRequestBuilder<R> getRequestBuilder();

    protected int getPageSize() {
        return PAGE_SIZE;
    }

    protected int getPageStartIndex() {
        return PAGE_START_INDEX;
    }

}
