/*
 * Runs on the VerifyCore looper thread and turns each upload message into a separate UploadTask
 * thread, stamping the record's report time just before it starts.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Handler;
import android.os.Message;

public final class VerifyMessageHandler implements Handler.Callback {
    public final VerifyDispatcher dispatcher;

    public VerifyMessageHandler(VerifyDispatcher verifyDispatcher) {
        this.dispatcher = verifyDispatcher;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only what 3 is acted on; other messages still return true, as handled, while a message
        // with a null record returns false.
        LoginRecord loginRecord; int i = message.what;
        if (i == 3) {
            loginRecord = (LoginRecord) message.obj;
            if (loginRecord == null) { return false; }
            loginRecord.setReportTime(System.currentTimeMillis());
            new UploadTask(this, "upload", loginRecord).start();
        }
        return true;
    }
}
