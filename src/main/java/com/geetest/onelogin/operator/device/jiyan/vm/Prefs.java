/*
 * Shares one key-value store, created from the application context when the class is first
 * initialized, and offers static string and long accessors over it.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.text.TextUtils;

public class Prefs {

    public static final KeyValueStore store;

    static {
        // AppContext.get() must already return a usable context when this class is first touched,
        // since the store is built from it here.
        store = new KeyValueStore(AppContext.get());

    }

    public static long getLong(String key, long defaultValue) {
        return store.getLong(key, 0L);
    }

    public static String getString(String key, String defaultValue) {
        return store.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        // A null or empty value deletes the key instead of storing it.
        if (TextUtils.isEmpty(value)) {
            store.remove(key);
        } else {
            store.putString(key, value);
        }
    }
}
