package com.geetest.onelogin.util;

/**
 * What happens to an exception nothing caught on one of the SDK's threads: it is logged, and the
 * thread ends without taking the app down.
 */
public class CrashHandlers {
    private static final Thread.UncaughtExceptionHandler HANDLER = (thread, e) -> CertValidator.logException(e);

    public static Thread.UncaughtExceptionHandler getHandler() {
        return HANDLER;
    }
}
