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
