/*
 * Turns a raw CacheResponse into what the caller's callback expects. A response marked successful
 * becomes a CacheResult that is stored in SdkConfig, and its token is saved in CacheConfig before
 * the caller is told. An unsuccessful response or a transport failure reaches the caller as an
 * SdkError.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class CacheRequestCallback implements ResponseCallback<CacheResponse> {

    public final ResponseCallback callback;
    public final CacheConfig cacheConfig;

    @Override
    public void onSuccess(CacheResponse result) {
        Logger2 logger = Logger.instance;
        logger.info("[SecPure] ==>%s", "req cache success. data: " + result.getData());
        // A reply that arrives but has success false still lands here, and is turned into a
        // failure with code 6119145.
        if (result.success) {
            CacheResult cr = new CacheResult(result);
            // Shared state is updated before the caller's onSuccess, so the caller already sees
            // the new sim info and token.
            SdkConfig.getInstance().setSimInfo(cr);
            cacheConfig.setToken(result.token);
            callback.onSuccess(cr);
            return;
        }
        callback.onFailure(new SdkError(6119145, "No cache"));
    }

    @Override
    public void onFailure(SdkError error) {
        Logger.instance.info("[SecPure] ==>%s", "req cache failed");
        callback.onFailure(error);
    }

    public CacheRequestCallback(CacheConfig cc, ResponseCallback cb) {
        this.cacheConfig = cc;
        this.callback = cb;
    }
}
