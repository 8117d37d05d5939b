/*
 * Creates threads named social-share-1, social-share-2 and onward, each with its own
 * ThreadExceptionHandler that is given this factory.
 */
package app.social.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the social executor's threads and gives each the share exception handler.
 */
public class ShareThreadFactory implements ThreadFactory {
    /**
     * incrementAndGet numbers threads from 1 and keeps names unique even when threads are created
     * concurrently.
     */
    public final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "social-share-" + count.incrementAndGet());
        thread.setUncaughtExceptionHandler(new ThreadExceptionHandler(this));
        return thread;
    }
}
