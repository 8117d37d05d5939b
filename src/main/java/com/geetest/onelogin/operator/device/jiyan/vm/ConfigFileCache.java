/*
 * Persists SDK state in a KeyValueStore opened once in the static initializer: a token, a
 * serialized config map, a cached log string, a preverify flag and a value under key_diao. String
 * setters treat null or empty input as a request to delete the key. String getters turn a missing
 * value into an empty string, so they never return null. The config map is written as Base64 text
 * of its Java serialization and read back through the store's getObject.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public final class ConfigFileCache {
    public static final KeyValueStore store = new KeyValueStore(AppContext.getContext());

    static {
        // Runs before any static method can touch store, so every accessor sees an initialized
        // store.
        store.init("SecVerify_SPDB_V2", 1);
    }

    public static HashMap getKeyConfig() {
        Object obj = store.getObject("key_config");
        // A stored value of another type throws ClassCastException here instead of returning null.
        return obj != null ? (HashMap) obj : null;
    }

    public static void setKeyToken(String token) {
        if (TextUtils.isEmpty(token)) {
            store.remove("key_token");
        } else {
            store.putString("key_token", token);
        }
    }

    public static void setKeyConfig(HashMap config) {
        if (config == null) {
            store.remove("key_config");
        } else {
            try {
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
                objectStream.writeObject(config);
                objectStream.flush();
                objectStream.close();
                // NO_WRAP keeps the encoded text on one line. If serialization throws, for example
                // on a map holding a non-serializable value, the warning is logged and the
                // previous key_config entry is left as it was.
                store.putString("key_config", Base64.encodeToString(byteStream.toByteArray(), Base64.NO_WRAP));
            } catch (Throwable e) {
                ErrorReporter.getLogger().warn(e);
            }
        }

    }

    public static void setPreverifySuccess(boolean preverifySuccess) {
        store.putBoolean("key_preverify_success", Boolean.TRUE);
    }

    public static String getCacheLog() {
        String cacheLog = store.getString("cache_log");
        return TextUtils.isEmpty(cacheLog) ? "" : cacheLog;
    }

    public static void setCacheLog(String cacheLog) {
        if (TextUtils.isEmpty(cacheLog)) {
            store.remove("cache_log");
        } else {
            store.putString("cache_log", cacheLog);
        }

    }

    public static String getKeyDiao() {
        String value = store.getString("key_diao");
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static void setKeyDiao(String value) {
        if (TextUtils.isEmpty(value)) {
            store.remove("key_diao");
        } else {
            store.putString("key_diao", value);
        }

    }
}
