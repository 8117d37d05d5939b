// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.content.Context;
import android.text.TextUtils;

/**
 * Sends the flow logs cached while no network was there, then clears the cache.
 */
public final class Uploader {
    private static Uploader instance;

    public final Context context;

    private Uploader(Context context) {
        this.context = context;
    }

    public static synchronized Uploader getInstance(Context context) {
        if (instance == null) {
            instance = new Uploader(context);
        }
        return instance;
    }

    public final void upload() {
        String logs = ConfigFileCache.getCacheLog();
        if (!TextUtils.isEmpty(logs) && new ConfigLoader().uploadLogs(logs)) {
            ConfigFileCache.setCacheLog(null);
        }
    }
}
