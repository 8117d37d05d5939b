// Stand-in for the Kepler (JD) SDK's log (the SDK is not served): writes to the Android log.
package com.kepler.sdk;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logException(Throwable e) {
        Log.e("kepler", "exception", e);
    }

    public static void logExceptionWithMessage(Throwable e, String message) {
        Log.e("kepler", message, e);
    }
}
