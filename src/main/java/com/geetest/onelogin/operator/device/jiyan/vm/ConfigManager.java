/*
 * Owns the server config map for the one-login flow and pushes its values into CacheConfig and
 * SdkConfig. Once configReady is set, loadConfig serves the map from memory or from
 * ConfigFileCache; otherwise it queues a ConfigInitTask on the executor. ConfigInitCallback then
 * stores the result, sets configReady and applies it, or falls back through handleConfigFailure.
 * Every map that is used goes through saveConfig, which writes it to the file cache and then
 * copies its cache and client settings into the singletons. The static accessors let the callback
 * classes reach a given manager's fields.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ConfigManager {
    public TimeoutTask timeoutTask;
    public HashMap config;
    /**
     * volatile because callbacks on executor threads write it while loadConfig reads it on the
     * caller's thread.
     */
    public volatile boolean configReady = false;
    /**
     * Runs ConfigInitTask instances on threads from a NamedThreadFactory given "FetchConfig"; the
     * LinkedBlockingQueue is created without a capacity.
     */
    public ConfigExecutor executor = new ConfigExecutor(
            2,
            5,
            4L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            new NamedThreadFactory("FetchConfig")
    );

    public static ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }


    /**
     * Chooses in order: not ready means fetch; ready with a map in memory means use it; ready
     * without one means try the file cache, then fetch. Fetches here pass a null session, so
     * ConfigInitCallback records nothing on a session for them.
     */
    public final void loadConfig(VerifySession request, ResponseCallback<HashMap> callback) {
        if (!configReady) {
            Logger.instance.info("[SecPure] ==>%s", "preConfigSuccess failed...");
            requestConfig(null, callback);

        } else if (null != config) {
            saveConfig(config);
            callback.onSuccess(config);
        } else {
            HashMap cfg = ConfigFileCache.getKeyConfig();
            if (null != cfg) {
                saveConfig(cfg);
                callback.onSuccess(cfg);
            } else {
                Logger.instance.info("[SecPure] ==>%s", "both memeory and file cahce all null,so request config");
                requestConfig(null, callback);
            }
        }
    }

    public static TimeoutTask getTimeoutTask(ConfigManager manager) {
        return manager.timeoutTask;
    }

    public static TimeoutTask setTimeoutTask(ConfigManager manager, TimeoutTask task) {
        manager.timeoutTask = task;
        return task;
    }

    public static HashMap setConfig(ConfigManager manager, HashMap cfg) {
        manager.config = cfg;
        return cfg;
    }

    // 请求失败时退回内存或文件缓存中的配置, 都没有才回调失败
    public static void handleConfigFailure(ConfigManager manager, ResponseCallback callback, SdkError error) {
        if (manager.config != null) {
            manager.saveConfig(manager.config);
        } else {
            HashMap cfg = ConfigFileCache.getKeyConfig();
            if (cfg == null) {
                callback.onFailure(error);
                return;
            }
            // A map found in the file cache is also kept in memory, so later calls find it without
            // reading the file again.
            manager.config = cfg;
            manager.saveConfig(manager.config);
        }
        callback.onSuccess(manager.config);
    }

    public static HashMap getConfig(ConfigManager manager) {
        return manager.config;
    }

    public static void applyConfig(ConfigManager manager, HashMap cfg) {
        manager.saveConfig(cfg);
    }

    public final void requestConfig(final VerifySession request, final ResponseCallback<HashMap> callback) {
        ConfigInitTask task = new ConfigInitTask(this, request, callback);
        executor.execute(task);
    }

    /**
     * The order is file cache first, then cache settings, then client settings; a null map skips
     * both apply steps.
     */
    private void saveConfig(HashMap cfg) {

        ConfigFileCache.setKeyConfig(cfg);

        applyCacheSettings(cfg);

        applyClientSettings(cfg);

    }

    public static void applyCacheSettings(HashMap cfg) {
        //cache
        if (cfg != null) {
            Object value = cfg.get("cacheType");
            // Values are cast directly, so an entry of another type throws ClassCastException; a
            // missing "cacheType" gives -1.
            int type = null != value ? (Integer) value : -1;
            CacheConfig.getInstance().setCacheType(type);

            String cacheUrl = (String) cfg.get("cacheUrl");
            CacheConfig.getInstance().setCacheUrl(cacheUrl);


            // wo sdk
            value = cfg.get("useWocucc");
            // A missing or false "useWocucc" disables SdkConfig; only a true Boolean enables it.
            boolean woUsed = null != value && (Boolean) value;
            SdkConfig.getInstance().setEnabled(woUsed);
        }
    }

    public static void applyClientSettings(HashMap cfg) {
        //client
        if (cfg != null) {

            HashMap clientConfig = (HashMap) cfg.get("clientConfig");
            // If "clientConfig" is missing or empty, every client field in SdkConfig keeps its
            // previous value.
            if (null != clientConfig && !clientConfig.isEmpty()) {

                Object value = clientConfig.get("cmccClose");
                // Each key feeds a setter with a different name, for example "cmccClose" goes to
                // setResultType; each missing key writes 0.
                int resultType = null != value ? (Integer) value : 0;
                SdkConfig.getInstance().setResultType(resultType);


                value = clientConfig.get("cuccClose");
                int pendingCount = null != value ? (Integer) value : 0;
                SdkConfig.getInstance().setPendingCount(pendingCount);


                value = clientConfig.get("ctccClose");
                int retryCount = null != value ? (Integer) value : 0;
                SdkConfig.getInstance().setRetryCount(retryCount);


                value = clientConfig.get("isClose");
                int nwType = null != value ? (Integer) value : 0;
                SdkConfig.getInstance().setNetworkType(nwType);


                value = clientConfig.get("oppoNet");
                int sendCount = null != value ? (Integer) value : 0;
                SdkConfig.getInstance().setSendCount(sendCount);


                // The list is stored as given, even null; SdkConfig.getHostList later replaces
                // null with an empty list.
                ArrayList<String> notUploads = (ArrayList<String>) clientConfig.get("notUpload");
                SdkConfig.getInstance().setHostList(notUploads);


                value = clientConfig.get("openTimeOut");
                // The three timeout keys default to 4000 when missing; SdkConfig's connect and
                // read timeout getters also turn stored values of 0 or less into 4000, but offset
                // has no such guard.
                int offset = null != value ? (Integer) value : 4000;
                SdkConfig.getInstance().setOffset(offset);


                value = clientConfig.get("preTimeOut");
                int connectTimeout = null != value ? (Integer) value : 4000;
                SdkConfig.getInstance().setConnectTimeout(connectTimeout);


                value = clientConfig.get("verifyTimeOut");
                int readTimeout = null != value ? (Integer) value : 4000;
                SdkConfig.getInstance().setReadTimeout(readTimeout);


            }
        }
    }

    public final HashMap getConfigMap() {
        return config;
    }


}
