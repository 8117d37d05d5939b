/*
 * A process-wide thread pool for share preparation. The static initializer creates it eagerly, and
 * getInstance uses double-checked locking as a fallback. It keeps no core threads, lets idle
 * workers expire after 30 seconds, and uses ShareThreadFactory and SocialRejectionHandler.
 */
package app.share.sheet;

import app.social.util.ShareThreadFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SocialExecutor extends ThreadPoolExecutor {
    public static SocialExecutor instance;
    /**
     * One more than the processor count. With an unbounded LinkedBlockingQueue and zero core
     * threads, ThreadPoolExecutor starts a worker only when none is running, so submitted tasks
     * run one at a time.
     */
    public static final int maxPoolSize = Runtime.getRuntime().availableProcessors() + 1;

    static {
        instance = getInstance();
    }

    public SocialExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, new SocialRejectionHandler());
    }

    public static SocialExecutor getInstance() {
        if (instance == null) {
            synchronized (SocialExecutor.class) {
                if (instance == null) {
                    instance = new SocialExecutor(0, maxPoolSize, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new ShareThreadFactory());
                }
            }
        }
        return instance;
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
