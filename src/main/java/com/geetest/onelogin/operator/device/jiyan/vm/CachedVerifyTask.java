package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * Runs once the cache is loaded: the credential built from the cached access code is the result.
 */
public final class CachedVerifyTask implements Runnable {
    public final OperatorVerifier verifier;
    public final OperatorAuthResult result;
    public final ResultCallback callback;

    public CachedVerifyTask(OperatorVerifier verifier, OperatorAuthResult result, ResultCallback callback) {
        this.verifier = verifier;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void run() {
        OperatorVerifier.notifySuccess(verifier, callback, result);
    }
}
