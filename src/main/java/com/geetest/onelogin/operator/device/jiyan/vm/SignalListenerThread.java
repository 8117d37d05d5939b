/*
 * Worker thread that gives the signal listener a Looper on which to receive callbacks.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Looper;

public final class SignalListenerThread extends NamedWorkerThread {
    public final NetworkInfoProvider provider;

    @Override
    public final void execute() {
        try {
            Looper.prepare();
            // 256 is PhoneStateListener.LISTEN_SIGNAL_STRENGTHS; registering after Looper.prepare
            // dispatches callbacks on this thread, and loop() then blocks for the thread's
            // lifetime.
            NetworkInfoProvider.getTelephonyManager(this.provider).listen(new SignalStrengthListener(this), 256);
            Looper.loop();
        } catch (Throwable e) {
        }

    }

    public SignalListenerThread(NetworkInfoProvider provider, String name) {
        super(name);
        this.provider = provider;
    }
}
