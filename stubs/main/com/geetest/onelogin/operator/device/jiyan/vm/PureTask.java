// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Handler;
import android.os.Message;

/**
 * Hands an error to the caller's callback on the main thread.
 */
public final class PureTask implements Handler.Callback {
    public final OperatorVerifier verifier;
    public final ResultCallback callback;
    public final SdkError error;

    public PureTask(OperatorVerifier verifier, ResultCallback callback, SdkError error) {
        this.verifier = verifier;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final boolean handleMessage(Message message) {
        callback.onError(error);
        return false;
    }
}
