/*
 * Thread base whose run calls the subclass's execute and swallows anything it throws, so failures
 * never reach the thread's uncaught-exception handler.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public abstract class NamedWorkerThread extends Thread {

    public NamedWorkerThread(String name) {
        super(name);
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            this.execute();
        } catch (Throwable e) {
        }
    }
}
