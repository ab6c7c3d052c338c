/*
 * Loads one page of data off the main thread and reports the outcome on the main thread. fetch
 * submits a task to a pool shared by all fetchers. The task calls the subclass's blocking
 * fetchHttpData, maps a null result or any Exception to onFailed, and posts the outcome through a
 * main-looper Handler. fetch is package-private, so requests go through FetchHelper.
 */
package com.cn.sj.lib.base.ui.fetcher;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 分页数据获取：{@link #fetchHttpData(int, int)} 在工作线程中执行，结果在主线程回调。
 */
public abstract class BaseFetcher<M> {

    /**
     * Static, so every fetcher instance shares one cached pool, which grows a thread per
     * concurrent request and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 获取结果回调（主线程）
     */
    public interface Callback<M> {
        void onFetched(int pageSize, int requestPage, List<M> result);

        void onFailed(int pageSize, int requestPage);
    }

    /**
     * 同步获取一页数据，运行在工作线程
     *
     * @param pageSize 每页数量
     * @param page     请求的页
     * @return 该页数据，null 或抛出异常表示失败
     */
    protected abstract List<M> fetchHttpData(int pageSize, int page);

    void fetch(final int pageSize, final int page, final Callback<M> callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                List<M> result = null;
                try {
                    result = fetchHttpData(pageSize, page);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final List<M> data = result;
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        // The null check runs on the main thread, just before delivery; a missing
                        // callback makes the request fire-and-forget.
                        if (callback == null) {
                            return;
                        }
                        if (data == null) {
                            callback.onFailed(pageSize, page);
                        } else {
                            // onFetched therefore always receives a non-null list, possibly empty.
                            callback.onFetched(pageSize, page, data);
                        }
                    }
                });
            }
        });
    }
}
