// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.HashMap;

/**
 * Creates the operator implementation once the configuration is there, then wakes the verifier
 * that waits for it.
 */
public final class OperatorLoadCallback implements ResponseCallback<HashMap> {
    public final OperatorVerifier verifier;
    public final SdkError[] errors;
    public final int carrier;
    public final OperatorImpl[] impls;

    public OperatorLoadCallback(OperatorVerifier verifier, SdkError[] errors, int carrier, OperatorImpl[] impls) {
        this.verifier = verifier;
        this.errors = errors;
        this.carrier = carrier;
        this.impls = impls;
    }

    @Override
    public final void onSuccess(HashMap config) {
        impls[0] = new OperatorImpl(carrier, config);
        wake();
    }

    @Override
    public final void onFailure(SdkError error) {
        errors[0] = new SdkError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR, error);
        wake();
    }

    private void wake() {
        synchronized (SdkConfig.getInstance().getLock()) {
            OperatorVerifier.clearWaiting(verifier, false);
            SdkConfig.getInstance().getLock().notifyAll();
        }
    }
}
