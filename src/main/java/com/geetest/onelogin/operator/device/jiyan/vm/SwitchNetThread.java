/*
 * Named worker thread whose job is one upload through the Uploader singleton for the application
 * context. Failures are logged at error level here rather than left to the base class.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

public final class SwitchNetThread extends NamedWorkerThread {

    public final Reporter reporter;

    public SwitchNetThread(Reporter reporter, String name) {
        super(name);
        this.reporter = reporter;
    }

    @Override
    public final void execute() {
        try {
            Uploader uploader = Uploader.getInstance(AppContext.get());
            uploader.upload();
        } catch (Throwable e) {
            Logger.logger.error(e);
        }
    }
}
