// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.geetest.onelogin.app.AppContext;

/**
 * The SDK's small settings file (shared preferences "onelogin_config").
 */
public class ConfigStore {
    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences("onelogin_config", Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String get(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
