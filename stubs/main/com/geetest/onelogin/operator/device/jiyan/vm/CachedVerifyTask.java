// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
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
