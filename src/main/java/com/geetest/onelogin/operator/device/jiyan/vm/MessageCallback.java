/*
 * Main-thread end of MainHandler.postCallback: it unwraps the CallbackMessage in obj and passes
 * the inner Message to the stored callback, if there is one.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message msg) {
        CallbackMessage message = (CallbackMessage) msg.obj;
        Message subMsg = message.message;
        Handler.Callback cb = message.callback;
        if (null != cb)
            cb.handleMessage(subMsg);
        // Returning false lets the Handler go on to its own handleMessage, which does nothing for
        // a plain Handler.
        return false;
    }
}
