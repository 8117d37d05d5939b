/*
 * Thread pool that always rejects through CallerRunsPolicy and exposes two shared static pools.
 * Both pools have zero core threads, at most processors plus one threads, and a 30-second idle
 * timeout.
 */
package thread.pool;

import com.alibaba.android.arouter.thread.DefaultThreadFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor extends ThreadPoolExecutor {

    /**
     * For example, 8 available processors give 9.
     */
    public static final int CPU_COUNT_PLUS_ONE = Runtime.getRuntime().availableProcessors() + 1;


    /**
     * During class initialization this field is still null, so the getter builds the pool and its
     * result is assigned here.
     */
    public static TaskExecutor defaultExecutor = getDefaultExecutor();

    public static TaskExecutor syncExecutor = getSyncExecutor();

    public TaskExecutor(int corePoolSize,
                                      int maximumPoolSize,
                                      long keepAliveTime,
                                      TimeUnit unit,
                                      BlockingQueue<Runnable> workQueue,
                                      ThreadFactory threadFactory) {

        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, new
                CallerRunsPolicy());
    }

    @Deprecated
    public static TaskExecutor getDefaultExecutor() {
        if (defaultExecutor == null) {
            synchronized (TaskExecutor.class) {
                if (defaultExecutor == null) {
                    // With zero core threads and an unbounded queue, ThreadPoolExecutor starts a
                    // worker only when none exists. Tasks therefore queue behind a single worker,
                    // and the maximum is never reached.
                    defaultExecutor = new TaskExecutor(0, CPU_COUNT_PLUS_ONE,
                            30, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(),
                            new DefaultThreadFactory());
                }
            }
        }
        return defaultExecutor;
    }

    public static synchronized TaskExecutor getSyncExecutor() {
        if (syncExecutor == null) {
            // 空闲时间30秒
            syncExecutor = new TaskExecutor(0, CPU_COUNT_PLUS_ONE
                    , 30, TimeUnit.SECONDS,
                    new SynchronousQueue<>(),
                    new DefaultThreadFactory());
        }
        return syncExecutor;
    }


    @Override
    public void execute(Runnable command) {
        super.execute(command);
    }

    @Override
    public void terminated() {
        super.terminated();
    }
}
