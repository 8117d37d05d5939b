// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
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
