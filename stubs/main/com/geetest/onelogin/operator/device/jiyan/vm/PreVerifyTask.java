// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * The pre-verify step of a verify without a cached access code: on success the verify goes on.
 */
public final class PreVerifyTask extends ResultCallback<AuthResult> {
    public final OperatorVerifier verifier;
    public final VerifySession tracker;
    public final ResultCallback callback;

    public PreVerifyTask(OperatorVerifier verifier, VerifySession tracker, ResultCallback callback) {
        this.verifier = verifier;
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(AuthResult result) {
        OperatorVerifier.dispatchInvokeVerify(verifier, tracker, callback);
    }

    @Override
    public final void onError(SdkError error) {
        OperatorVerifier.dispatchError(verifier, callback, error);
    }
}
