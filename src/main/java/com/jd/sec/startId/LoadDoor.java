/*
 * Loads the "CPS" native library once, when the class initializes, and hands out one shared
 * instance. Its fetchSid calls the native getSid only if that load succeeded.
 */
package com.jd.sec.startId;

import android.content.Context;

import support.security.loader.access.AccessMarker;

public class LoadDoor {
    public static boolean loaded;

    static {
        try {
            System.loadLibrary("CPS");
            loaded = true;
        } catch (Throwable e) {
            e.printStackTrace();
            loaded = false;
        }
    }

    public LoadDoor(AccessMarker marker) {
    }

    public static LoadDoor getInstance() {
        return InstanceHolder.instance;
    }

    public static native String getSid(Object obj);

    public String fetchSid(Context context) {
        // The guard keeps the unlinked native method from being called, which would raise
        // UnsatisfiedLinkError; callers get an empty string instead.
        return !loaded ? "" : getSid(context);
    }

    private static class InstanceHolder {
        public static LoadDoor instance = new LoadDoor(null);
    }
}
