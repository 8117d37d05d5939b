/*
 * Holds the process-wide device id and a small config map that gates background uploads. The
 * config is read lazily from a ".gcf" file obtained through FileUtils the first time any gate is
 * queried. setConfig writes it back to that file, and loadConfig falls back to an empty map so the
 * getters never see null. getDuid reads a stored id or creates one, then caches it. startUpload
 * launches DuidSyncThread only when isUploadAllowed agrees.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.text.TextUtils;

import java.util.HashMap;

public final class DuidProvider {
    /**
     * Volatile so a map set by setConfig on one thread is seen by readers on other threads.
     */
    public static volatile HashMap<String, Object> config;
    public static String duid;

    /**
     * Unlike getDuid, a value read here is not stored in duid, so each call before getDuid runs
     * reads the source again and may return empty.
     */
    public static synchronized String getCachedDuid() {
        String str;
        synchronized (DuidProvider.class) {
            if (!TextUtils.isEmpty(duid)) {
                str = duid;
            } else {
                DuidSource source = new DuidSource();
                str = source.readDuid();
            }
        }
        return str;
    }

    public static void setConfig(HashMap<String, Object> hashMap) {
        config = hashMap;
        FileUtils.writeObject(FileUtils.getFile(AppContext.get(), ".gcf").getAbsolutePath(), hashMap);
    }

    public static synchronized String getDuid() {
        String str;
        synchronized (DuidProvider.class) {
            // Reads first and creates only if nothing was read, then caches the result; later
            // calls return the cached value without touching DuidSource.
            if (TextUtils.isEmpty(duid)) {
                duid = new DuidSource().readDuid();
            }
            if (TextUtils.isEmpty(duid)) {
                duid = new DuidSource().createDuid();
            }
            str = duid;
        }
        return str;
    }

    public static synchronized void startUpload() {
        synchronized (DuidProvider.class) {
            if (isUploadAllowed()) {
                new DuidSyncThread().start();
            }
        }
    }

    public static boolean isUploadAllowed() {
        loadConfig();
        // A missing key yields the string "null" from String.valueOf, so an empty config allows
        // uploads.
        if (String.valueOf(config.get("to")).equals("1") || String.valueOf(config.get("conn")).equals("0")) {
            return false;
        }
        return true;
    }

    public static boolean isLnoEnabled() {
        loadConfig();
        return isUploadAllowed() && String.valueOf(config.get("lno")).equals("1");
    }

    public static boolean isDiEnabled() {
        loadConfig();
        // The ".dddi" marker file enables this even when "di" is not "1", but uploads must still
        // be allowed.
        return isUploadAllowed() && (String.valueOf(config.get("di")).equals("1") || FileUtils.getFile(AppContext.get(), ".dddi").exists());
    }

    public static long getDigap() {
        loadConfig();
        try {
            // digap is in seconds; e.g. "60" gives 60000 ms. A missing or non-numeric value falls
            // back to 2592000000 ms, the same as a digap of 2592000.
            return Long.parseLong(String.valueOf(config.get("digap"))) * 1000;
        } catch (Throwable unused) {
            return 2592000000L;
        }
    }

    /**
     * Not synchronized, so two threads may both read the file, but each leaves a non-null map
     * behind.
     */
    public static void loadConfig() {
        if (config == null) {
            try {
                config = (HashMap) FileUtils.readObject(FileUtils.getFile(AppContext.get(), ".gcf").getAbsolutePath());
            } catch (Throwable unused) {
            }
        }
        if (config == null) {
            config = new HashMap<>();
        }
    }
}
