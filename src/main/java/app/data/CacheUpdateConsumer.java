/*
 * Logs a debug line with the cache type once a preload finishes; the Boolean result and the loader
 * passed in are ignored.
 */
package app.data;

import app.jd.cart.Logger;

public class CacheUpdateConsumer implements io.reactivex.functions.Consumer<Boolean> {
    public final int type;

    @Override
    public void accept(Boolean result) {
        Logger.logDebug("PreloadImpl_Tag", "\u66f4\u65b0\u7f13\u5b58\u6570\u636e== " + type);
    }

    public CacheUpdateConsumer(CacheCompatProvider.HaoJiaLoader loader, int type) {
        this.type = type;
    }
}
