/*
 * Thread pool for fetching configuration from the server. It logs a debug line naming the worker
 * thread before each task starts, and another after each task finishes.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ConfigExecutor extends ThreadPoolExecutor {

    public ConfigExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(2, 5, 4L, unit, workQueue, threadFactory);
    }

    @Override
    public final void afterExecute(Runnable r, Throwable t) {
        // The base hook runs first; t is non-null only when a task passed straight to execute
        // threw, and is null for a normal finish.
        super.afterExecute(r, t);
        Logger.logger.debug("[SecPure] ==>%s", "config thread finsh execute");
    }

    @Override
    public final void beforeExecute(Thread t, Runnable r) {
        // Runs on the worker thread t just before r, so the logged name is the thread doing the
        // fetch.
        super.beforeExecute(t, r);
        Logger.logger.debug("[SecPure] ==>%s", t.getName() + " start Obtain config from server");
    }
}
