package com.geetest.onelogin.operator.device.jiyan.vm;

public final class PreVerifyCallback implements ResponseCallback {
    public final OperatorVerifier verifier;
    public final ResultCallback callback;
    public final AuthStateTracker tracker;

    public PreVerifyCallback(OperatorVerifier operatorVerifier, ResultCallback resultCallback, AuthStateTracker authStateTracker) {
        this.verifier = operatorVerifier;
        this.callback = resultCallback;
        this.tracker = authStateTracker;
    }

    @Override
    public final void onError(SdkError sdkError) {
        Logger logger = Logger.instance;
        Object[] objArr = {"to op pre script. msg: " + sdkError.getMessage()};
        logger.info("[SecPure] ==>%s", objArr);
        OperatorVerifier.dispatchPreScript(this.verifier, this.tracker, this.callback);
    }

    @Override
    public final void onSuccess(Object obj) {
        CacheData cacheData = (CacheData) obj;
        AuthResult authResult = new AuthResult(cacheData.getAccessCode(), SdkConfig2.getInstance().getToken());
        SdkConfig2.getInstance().setAuthConfig(authResult);
        SdkConfig2.getInstance().setSimInfo(cacheData);
        OperatorVerifier.notifySuccess(this.verifier, this.callback, authResult);
        tracker.markFinished().reportElapsed();
    }
}
