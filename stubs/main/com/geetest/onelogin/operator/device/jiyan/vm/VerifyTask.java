// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * Takes the operator's verify answer back to the verifier's caller.
 */
public final class VerifyTask implements ResponseCallback<OperatorAuthResult> {
    public final OperatorVerifier verifier;
    public final ResultCallback callback;
    public final VerifySession tracker;

    public VerifyTask(OperatorVerifier verifier, ResultCallback callback, VerifySession tracker) {
        this.verifier = verifier;
        this.callback = callback;
        this.tracker = tracker;
    }

    @Override
    public final void onSuccess(OperatorAuthResult result) {
        tracker.markFinished().reportElapsed();
        OperatorVerifier.dispatchVerify(verifier, result, callback);
    }

    @Override
    public final void onError(SdkError error) {
        OperatorVerifier.dispatchError(verifier, callback, ErrorMapper.mapError(error));
        tracker.recordException(error).reportElapsed();
    }
}
