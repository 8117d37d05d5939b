// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.util;

import android.util.Log;

/**
 * The SDK's debug and warning lines.
 */
public class Logger {
    public static void debug(String message) {
        Log.d(LogUtils.TAG, message);
    }

    public static void warn(String message) {
        Log.w(LogUtils.TAG, message);
    }
}
