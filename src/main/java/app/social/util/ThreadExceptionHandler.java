/*
 * Uncaught-exception handler that formats the failing thread's name and the exception message into
 * a string.
 */
package app.social.util;

public class ThreadExceptionHandler implements Thread.UncaughtExceptionHandler {

    /**
     * The factory argument is not stored.
     */
    public ThreadExceptionHandler(ShareThreadFactory threadFactory) {
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        new StringBuilder().append("Running task appeared exception! Thread [")
                .append(t.getName()).append("], because [").append(e.getMessage())
                .append("]").toString();
    }
}
