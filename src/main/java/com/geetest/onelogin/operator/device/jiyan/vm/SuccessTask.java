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
