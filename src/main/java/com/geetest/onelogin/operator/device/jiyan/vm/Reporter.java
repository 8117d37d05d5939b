/*
 * Singleton that starts a background upload thread and owns a one-shot latch.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.concurrent.CountDownLatch;

public final class Reporter {

    public static Reporter instance = new Reporter();

    public CountDownLatch ready = new CountDownLatch(1);

    public static Reporter getInstance() {
        return instance;
    }

    public final void startSwitchNet() {
        new SwitchNetThread(this, "SwitchNet").start();
    }

    /**
     * The first call releases any thread waiting on ready, and later calls have no effect.
     */
    public final void releaseLatch() {
        ready.countDown();
    }
}
