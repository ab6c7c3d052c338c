/*
 * Wraps one static cached thread pool created when the class loads; execute hands each task to it,
 * reusing an idle thread or starting a new one with no upper limit.
 */
package com.cn.sj.business.home2.mvp.dataloader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared background threads for blocking requests and other work off the UI thread.
 */
public final class ThreadPool {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadPool() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
