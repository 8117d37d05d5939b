package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * After a pre-verify, asks the cache service for the access code; without one the operator's
 * own result stands.
 */
public final class RetryCallback implements ResponseCallback<CacheData> {
    public final OperatorVerifyCallback owner;
    public final AuthResult authResult;

    public RetryCallback(OperatorVerifyCallback owner, AuthResult authResult) {
        this.owner = owner;
        this.authResult = authResult;
    }

    @Override
    public final void onSuccess(CacheData cacheData) {
        SdkConfig.getInstance().setSimInfo(cacheData);
        SdkConfig.getInstance().setAuthConfig(authResult);
        OperatorVerifier.notifySuccess(owner.verifier, owner.callback, authResult);
    }

    @Override
    public final void onFailure(SdkError error) {
        SdkConfig.getInstance().setAuthConfig(authResult);
        OperatorVerifier.notifySuccess(owner.verifier, owner.callback, authResult);
    }
}
