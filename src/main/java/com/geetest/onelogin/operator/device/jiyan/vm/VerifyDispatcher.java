/*
 * Queues login records for upload: submit posts each record as a message with what 3 to a handler
 * on the "VerifyCore" looper thread, where VerifyMessageHandler starts the upload.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Handler;
import android.os.Message;

public final class VerifyDispatcher {
    public static VerifyDispatcher instance;
    public Handler handler = LooperThread.createHandler("VerifyCore", new VerifyMessageHandler(this));

    public static VerifyDispatcher getInstance() {
        if (instance == null) {
            instance = new VerifyDispatcher();
        }
        return instance;
    }

    public final synchronized void submit(LoginRecord loginRecord) {
        Message obtain = Message.obtain();
        obtain.obj = loginRecord;
        obtain.what = 3;
        this.handler.sendMessage(obtain);
    }
}
