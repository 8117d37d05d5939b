// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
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
