// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Handler;
import android.os.Message;

/**
 * Hands a result to the caller's callback on the main thread.
 */
public final class SuccessTask implements Handler.Callback {
    public final OperatorVerifier verifier;
    public final ResultCallback callback;
    public final Object result;

    public SuccessTask(OperatorVerifier verifier, ResultCallback callback, Object result) {
        this.verifier = verifier;
        this.callback = callback;
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean handleMessage(Message message) {
        callback.onSuccess(result);
        return false;
    }
}
