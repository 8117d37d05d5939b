package com.geetest.onelogin.util;

import android.util.Log;

/**
 * The SDK's log lines under one tag.
 */
public class LogUtils {
    public static final String TAG = "OneLogin";

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
