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
