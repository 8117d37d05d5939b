/*
 * Holds process-wide executors: a fixed pool for submitted tasks and a five-thread scheduled pool,
 * both built with the shared thread factory. The nested holder creates the single instance the
 * first time it is requested.
 */
package com.geetest.onelogin.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {

    public Executor executor;

    public ScheduledExecutorService scheduledExecutor;

    public static class Holder {

        public static final ThreadPool instance = new ThreadPool();

        public static ThreadPool getInstance() {
            return instance;
        }
    }

    public static ThreadPool getInstance() {
        return ThreadPool.Holder.getInstance();
    }

    private ThreadPool() {
        int threadNum = 15;
        BlockingQueue<Runnable> blockingQueue = new LinkedBlockingQueue<>(); //无界队列
        // Core and maximum sizes are equal and the queue is unbounded, so at most 15 threads run
        // and further tasks wait in the queue.
        executor = new ThreadPoolExecutor(threadNum, threadNum,
                        0L, TimeUnit.MILLISECONDS,
                        blockingQueue, ThreadFactories.getThreadFactory()); //采用无界队列的固定线程池

        scheduledExecutor = Executors.newScheduledThreadPool(5,ThreadFactories.getThreadFactory());
    }

    public void execute(Runnable task) {
        if (task != null) {
            try {
                executor.execute(task);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
