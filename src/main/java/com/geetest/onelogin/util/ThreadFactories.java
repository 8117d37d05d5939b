/*
 * Lazily builds one shared thread factory, using double-checked locking on a volatile field, so
 * every caller reuses the same instance.
 */
package com.geetest.onelogin.util;

import java.util.UUID;
import java.util.concurrent.ThreadFactory;

public class ThreadFactories {

    public static volatile ThreadFactory threadFactory;

    public static ThreadFactory getThreadFactory() {
        if (threadFactory == null) {
            synchronized (ThreadFactories.class) {
                if (threadFactory == null) {
                    threadFactory = new ThreadFactory() {

                        @Override
                        public Thread newThread(Runnable r) {
                            Thread thread = new Thread(r);
                            // Names are OneLogin plus the first three characters of a random UUID,
                            // so two threads can share a name.
                            thread.setName(new StringBuilder("OneLogin")
                                    .append(UUID.randomUUID().toString().substring(0, 3)).toString());
                            // Each thread gets the handler from CrashHandlers for exceptions it
                            // does not catch.
                            thread.setUncaughtExceptionHandler(CrashHandlers.getHandler());
                            return thread;
                        }
                    };
                }
            }
        }
        return threadFactory;
    }
}
