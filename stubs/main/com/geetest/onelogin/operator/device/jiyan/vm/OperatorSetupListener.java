// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.HashMap;

/**
 * The answer to the configuration request the verifier makes when it is created.
 */
public final class OperatorSetupListener implements ResponseCallback<HashMap> {
    public final OperatorVerifier verifier;

    public OperatorSetupListener(OperatorVerifier verifier) {
        this.verifier = verifier;
    }

    @Override
    public final void onSuccess(HashMap config) {
        verifier.initialized = true;
    }

    @Override
    public final void onFailure(SdkError error) {
        verifier.initialized = false;
        Logger.instance.warn(error, "[SecPure] ==>%s", "init config failed");
    }
}
