/*
 * Worker thread that uploads one login record through a new ConfigLoader; VerifyMessageHandler
 * creates one for each upload message.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class UploadTask extends NamedWorkerThread {
    public final VerifyMessageHandler handler;
    public final LoginRecord record;

    public UploadTask(VerifyMessageHandler verifyMessageHandler, String name, LoginRecord loginRecord) {
        super(name);
        this.handler = verifyMessageHandler;
        this.record = loginRecord;
    }

    @Override
    public final void execute() {
        new ConfigLoader().upload(this.record);
    }
}
