/*
 * Runnable that ConfigManager.requestConfig queues on its executor. It builds a
 * ConfigInitCallback, registers a 4000 ms TimeoutTask for the INIT stage on the owner, and then
 * asks a new ConfigLoader for the config. A Throwable during this setup is reported to the
 * callback as an SdkError and logged.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.HashMap;

public final class ConfigInitTask implements Runnable {

    public final VerifySession request;
    public final ResponseCallback callback;
    public final ConfigManager owner;

    public ConfigInitTask(ConfigManager owner, VerifySession request, ResponseCallback<HashMap> callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            ConfigInitCallback cb = new ConfigInitCallback(this);

            // The timeout must be stored before fetchConfig, so that ConfigInitCallback can find
            // it through ConfigManager.getTimeoutTask when the result arrives.
            ConfigManager.setTimeoutTask(owner, new TimeoutTask(cb, 4000L, LoginStage.INIT));
            new ConfigLoader().fetchConfig(cb);

        } catch (Throwable t) {
            callback.onFailure(new SdkError(t));
            Logger.instance.warn(t, "[SecPure] ==>%s", new Object[]{"initServerConfig error"});
        }
    }

}
