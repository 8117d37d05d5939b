/*
 * Holds an application Context in a static field, falling back to reflection on ActivityThread
 * when none was set, and stores the app key and secret given to init. isMainProcess compares the
 * name read from /proc/<pid>/cmdline with the package name. It reads the context field directly,
 * so init or getContext must have filled it first.
 */
package com.geetest.onelogin.app;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Get application context
 *
 */
public class AppContext {
    public static Context context = null;

    public static Context getContext() {
        if (context == null) {
            // Calls the static currentActivityThread, then getApplication on its result. On any
            // failure the error is printed and null is returned, and the field stays null, so the
            // next call tries again.
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Object thread = activityThread.getDeclaredMethod("currentActivityThread").invoke(activityThread);
                if (thread != null) {
                    Object application = thread.getClass().getDeclaredMethod("getApplication").invoke(thread);
                    if (application != null) {
                        context = ((Context) application);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return context;
    }

    public static String readProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            // trim also strips the trailing NUL characters that cmdline ends with, because Java's
            // trim removes every character up to the space.
            if (!TextUtils.isEmpty(processName)) processName = processName.trim();
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /** The app's key and secret for the SDK's back end, set by init. */
    public static String appKey;

    public static String appSecret;

    public static Context get() {
        return getContext();
    }

    /**
     * Keeps the context and the app's credentials; the SDK name and version are those the
     * reports carry.
     */
    public static void init(Context context, String appId, String secret, String sdkName, String sdkVersion, int versionCode) {
        init(context);
        appKey = appId;
        appSecret = secret;
    }

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in. A null argument falls back
        // to the reflective lookup.
        AppContext.context = (context == null) ? getContext() : context.getApplicationContext();
    }

    public static void clear() {
        // After clear, the next getContext call looks the application up by reflection again.
        context = null;
    }

    public static boolean isMainThread() {
        return (Looper.getMainLooper() == Looper.myLooper());
    }

    public static boolean isMainProcess() {
        String packageName = AppContext.context.getPackageName();
        String processName = readProcessName(android.os.Process.myPid());
        // An empty or unreadable process name counts as the main process.
        return TextUtils.isEmpty(processName) || processName.equals(packageName);
    }
}
