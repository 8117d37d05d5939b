// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * Asks the cache service for the access code off the calling thread.
 */
public final class CacheFetchTask implements Runnable {
    public final ConfigLoader loader;
    public final String token;
    public final ResponseCallback<CacheResponse> callback;

    public CacheFetchTask(ConfigLoader loader, String token, ResponseCallback<CacheResponse> callback) {
        this.loader = loader;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public final void run() {
        loader.fetchCache(token, callback);
    }
}
