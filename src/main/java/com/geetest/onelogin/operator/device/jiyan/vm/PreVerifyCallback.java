/*
 * Handles the cache service's reply during preVerify for cache type 1. An error falls back to the
 * operator's own pre-verify. A success turns the cached access code into an AuthResult and stores
 * it in SdkConfig together with the SIM cache entry, which verify later checks for freshness, and
 * then reports success.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class PreVerifyCallback implements ResponseCallback {
    public final OperatorVerifier verifier;
    public final ResultCallback callback;
    public final VerifySession tracker;

    public PreVerifyCallback(OperatorVerifier operatorVerifier, ResultCallback resultCallback, VerifySession authStateTracker) {
        this.verifier = operatorVerifier;
        this.callback = resultCallback;
        this.tracker = authStateTracker;
    }

    @Override
    public final void onError(SdkError sdkError) {
        Logger2 logger = Logger.instance;
        Object[] objArr = {"to op pre script. msg: " + sdkError.getMessage()};
        logger.info("[SecPure] ==>%s", objArr);
        OperatorVerifier.dispatchPreScript(this.verifier, this.tracker, this.callback);
    }

    @Override
    public final void onSuccess(Object obj) {
        CacheData cacheData = (CacheData) obj;
        // The operator token comes from SdkConfig, where operator resolution stored it.
        AuthResult authResult = new AuthResult(cacheData.getAccessCode(), SdkConfig.getInstance().getToken());
        SdkConfig.getInstance().setAuthConfig(authResult);
        SdkConfig.getInstance().setSimInfo(cacheData);
        OperatorVerifier.notifySuccess(this.verifier, this.callback, authResult);
        tracker.markFinished().reportElapsed();
    }
}
