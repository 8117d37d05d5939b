/*
 * Runs a callback on the main thread. postCallback lazily creates a Handler on the main Looper
 * with a MessageCallback, wraps an inner Message and the callback in a CallbackMessage, and sends
 * it. MessageCallback later unwraps it there.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainHandler {

    public static Handler handler;

    /**
     * synchronized, so concurrent first calls create only one Handler.
     */
    public static synchronized void ensureHandler() {
        if (handler == null)
            handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    }

    /**
     * Performs the same unwrap as MessageCallback, but on whatever thread calls it.
     */
    public static void dispatchMessage(final Message msg) {
        CallbackMessage message = (CallbackMessage) msg.obj;
        Message subMsg = message.message;
        Handler.Callback callback = message.callback;
        if (null != callback)
            callback.handleMessage(subMsg);
    }

    /**
     * The inner message given to cb always has what set to 0. The result is Handler.sendMessage's,
     * which is false when the main looper is exiting.
     */
    public static boolean postCallback(final int what, final Handler.Callback cb) {
        ensureHandler();
        Handler handler = MainHandler.handler;
        Message subMsg = new Message();
        subMsg.what = 0;
        Message msg = new Message();
        msg.obj = new CallbackMessage(subMsg, cb);
        return handler.sendMessage(msg);
    }
}
