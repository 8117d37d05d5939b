/*
 * Looper thread that, once its looper is ready, builds a Handler bound to that looper with the
 * given callback. It puts the Handler in slot 0 of the shared array and wakes the thread waiting
 * on that array.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Handler;
import android.os.Looper;

public final class CallbackLooperThread extends LooperThread {

    public final Runnable runnable;
    public final Handler.Callback callback;
    public final Handler[] handlers;

    public CallbackLooperThread(Runnable runnable, Handler[] handlers, Handler.Callback callback) {
        this.runnable = runnable;
        this.handlers = handlers;
        this.callback = callback;
    }

    @Override
    public final void onLooperPrepared(Looper looper) {
        synchronized (handlers) {
            handlers[0] = new Handler(looper, callback);
            handlers.notifyAll();
        }
    }

    @Override
    public final void run() {
        // The optional runnable runs on the new thread before its looper is prepared.
        if (runnable != null) {
            runnable.run();
        }
        super.run();
    }
}
