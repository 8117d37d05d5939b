/*
 * Holds the process-wide cache settings for the one-login flow and starts cache requests.
 * readCache checks the token held by the SdkConfig singleton. For "CMCC" it reads a stored value
 * from the "ssoconfigs" SharedPreferences, for "CTCC" it only logs, and for any other token it
 * returns null. requestCache wraps the caller's callback in a CacheRequestCallback, calls
 * RequestGate.check, then runs a CacheFetchTask on a new thread, so the result arrives off the
 * calling thread. ConfigManager.applyCacheSettings fills cacheType and cacheUrl from server
 * config.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class CacheConfig {

    /**
     * -1 means no cache type; ConfigManager.applyCacheSettings also writes -1 when the server
     * config has no "cacheType" entry.
     */
    public int cacheType = -1;
    public String cacheUrl;
    public boolean cacheEnabled = true;
    public boolean cacheAllowed = true;
    public String prefKey;
    public String token;

    /**
     * One loader shared by every CacheFetchTask that requestCache starts.
     */
    public ConfigLoader cacheLoader = new ConfigLoader();

    /**
     * Any Throwable is logged and swallowed, so callers get null on failure as well as for a
     * "CTCC" token or any other token.
     */
    public final String readCache() {
        String preValue = null;
        try {
            String cmccToken = SdkConfig.getInstance().getToken();
            if ("CMCC".equals(cmccToken)) {
                preValue = readCachedOperatorValue();
            } else if ("CTCC".equals(cmccToken)) {
                Logger.instance.info("[SecPure] ==>%s", " UNSupport for CT");
            }
        } catch (Throwable t) {
            Logger.instance.warn(t, "[SecPure] ==>%s", new Object[0]);
        }
        return preValue;
    }

    private String readCachedOperatorValue() {
        String preValue = null;
        try {
            // The key is computed once and kept in prefKey as uppercase hex, so later reads reuse
            // it without hashing again.
            if (TextUtils.isEmpty(prefKey)) {
                prefKey = ConfigKeys.md5Hex("securityphone");
                prefKey = prefKey.toUpperCase();
            }
            SharedPreferences sp = AppContext.getContext().getSharedPreferences("ssoconfigs", Context.MODE_PRIVATE);
            // A missing entry yields "" rather than null; null comes back only when an exception
            // was caught above.
            preValue = sp.getString(prefKey, "");
        } catch (Throwable t) {
            Logger.instance.warn(t, "[SecPure] ==>%s", new Object[0]);
        }
        return preValue;
    }

    public static CacheConfig instance;

    /**
     * Lazily creates the single instance, checking again inside the class lock so two threads
     * racing here end up with one object.
     */
    public static CacheConfig getInstance() {
        if (instance == null) {
            synchronized (CacheConfig.class) {
                if (instance == null) {
                    instance = new CacheConfig();
                }
            }
        }
        return instance;
    }


    public final void setCacheType(int type) {
        this.cacheType = type;
    }

    public final int getCacheType() {
        return cacheType;
    }

    public final void setCacheUrl(String url) {
        this.cacheUrl = url;
    }

    public final String getCacheUrl() {
        return cacheUrl;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getToken() {
        return token;
    }

    /**
     * The token argument goes only to the fetch task; the token field is updated later by
     * CacheRequestCallback from the response. RequestGate.check runs on the caller's thread, so if
     * it throws no thread is started.
     */
    public final void requestCache(String token, ResponseCallback<CacheData> cb) {
        ConfigLoader loader = this.cacheLoader;
        CacheRequestCallback callback = new CacheRequestCallback(this, cb);
        RequestGate.check();
        new Thread(new CacheFetchTask(loader, token, callback)).start();
    }
}
