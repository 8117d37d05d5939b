/*
 * Static accessors for four string settings over the shared key-value store inherited from Prefs.
 * Each getter turns a missing or empty stored value into the empty string, so these getters never
 * return null. Each setter deletes the entry instead of writing a null or empty value. Loading the
 * class also writes the int 1 under a fixed flag key.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.text.TextUtils;

public final class KeyProvider extends Prefs {

    static {
        // Runs once, when the class is first initialized, after Prefs has created the store, and
        // overwrites any value already held under that key.
        store.putInt("Sec_Pure_Cu", 1);
    }

    /**
     * 获取 cu 配置的 key
     */
    public static String getCuConfigKey() {
        String value = store.getString("cu_config_key");
        // For example, a null read from the store becomes "" here.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * 设置 cu 配置的 key，为空时删除
     */
    public static void setCuConfigKey(String value) {
        // Null and "" both take the removal path, so an empty value is never stored.
        if (TextUtils.isEmpty(value)) {
            store.remove("cu_config_key");
            return;
        }
        store.putString("cu_config_key", value);
    }

    /**
     * 获取 cu 配置的秘钥
     */
    public static String getCuConfigSecret() {
        String value = store.getString("cu_config_secret");
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * 设置 cu 配置的秘钥，为空时删除
     */
    public static void setCuConfigSecret(String value) {
        if (TextUtils.isEmpty(value)) {
            store.remove("cu_config_secret");
            return;
        }
        store.putString("cu_config_secret", value);
    }

    /**
     * 获取 ctc
     */
    public static String getCtc() {
        String value = store.getString("ctc");
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * 设置 ctc，为空时删除
     */
    public static void setCtc(String value) {
        if (TextUtils.isEmpty(value)) {
            store.remove("ctc");
            return;
        }
        store.putString("ctc", value);
    }

    /**
     * 获取 cu 缓存信息
     */
    public static String getCuCacheInfo() {
        String value = store.getString("cu_cache_info");
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * 设置 cu 缓存信息，为空时删除
     */
    public static void setCuCacheInfo(String value) {
        if (TextUtils.isEmpty(value)) {
            store.remove("cu_cache_info");
            return;
        }
        store.putString("cu_cache_info", value);
    }
}
