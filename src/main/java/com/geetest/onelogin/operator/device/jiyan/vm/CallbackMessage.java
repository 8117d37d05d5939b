/*
 * Pairs an inner Message with the Handler.Callback that should receive it; MainHandler puts it in
 * an outer Message's obj and MessageCallback unpacks it on the main thread.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Handler;
import android.os.Message;

public final class CallbackMessage {

    public final Message message;

    public final Handler.Callback callback;

    public CallbackMessage(Message message, Handler.Callback callback) {
        this.message = message;
        this.callback = callback;
    }
}
