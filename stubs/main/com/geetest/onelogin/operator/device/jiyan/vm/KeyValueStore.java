// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's key-value file (shared preferences); init picks the file, else the default one.
 */
public final class KeyValueStore {
    public final Context context;
    public SharedPreferences prefs;

    public KeyValueStore(Context context) {
        this.context = context;
    }

    public final void init(String name, int version) {
        prefs = context.getSharedPreferences(name + "_" + version, Context.MODE_PRIVATE);
    }

    private SharedPreferences prefs() {
        if (prefs == null) {
            init("SecVerify", 1);
        }
        return prefs;
    }

    public final Object getObject(String key) {
        return prefs().getAll().get(key);
    }

    public final String getString(String key) {
        return prefs().getString(key, null);
    }

    public final String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public final long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public final void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public final void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public final void putBoolean(String key, Boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public final void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
