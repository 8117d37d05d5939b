/*
 * Receives the result of the config fetch started by ConfigInitTask and decides, using the
 * TimeoutTask that task registered on its ConfigManager, whether the result is still delivered.
 * Both outcomes release the Reporter latch. On failure the manager falls back to cached config
 * through handleConfigFailure. On success the map becomes the manager's config, is saved and
 * applied, and is handed to the task's callback.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.HashMap;

public final class ConfigInitCallback implements ResponseCallback<HashMap> {

    public final ConfigInitTask task;

    public ConfigInitCallback(ConfigInitTask task) {
        this.task = task;
    }

    @Override
    public final void onFailure(SdkError error) {
        // configReady is cleared first, so a later loadConfig fetches again instead of trusting
        // memory.
        task.owner.configReady = false;
        Reporter.instance.releaseLatch();
        // With no timeout registered, the failure goes straight to the cache fallback.
        if (ConfigManager.getTimeoutTask(task.owner) == null) {
            ConfigManager.handleConfigFailure(task.owner, task.callback, error);

        } else if (!ConfigManager.getTimeoutTask(task.owner).isActive()) {
            ConfigManager.getTimeoutTask(task.owner).release();
            if (null != task.request) {
                task.request.recordFailure(6119101, error).reportElapsed();
            }
            ConfigManager.handleConfigFailure(task.owner, task.callback, error);

        } else if (ConfigManager.getTimeoutTask(task.owner).getRemainingCount() == 1L) {
            ConfigManager.getTimeoutTask(task.owner).release();
            if (null != task.request) {
                task.request.recordFailure(6119101, error).reportElapsed();
            }
            ConfigManager.handleConfigFailure(task.owner, task.callback, error);
        }
    }

    @Override
    public final void onSuccess(HashMap map) {
        Reporter.instance.releaseLatch();

        if (null != ConfigManager.getTimeoutTask(task.owner)) {
            // The timeout is released before its isActive check below, so the check sees the state
            // after release.
            ConfigManager.getTimeoutTask(task.owner).release();
        }
        // If the timeout is still active after release, the result is dropped, configReady stays
        // false and the caller's callback is not called.
        if (null != ConfigManager.getTimeoutTask(task.owner) && ConfigManager.getTimeoutTask(task.owner).isActive()) {
            task.owner.configReady = false;
            return;
        }

        if (null != task.request)
            task.request.reportElapsed();
        task.owner.configReady = true;
        // On this path the latch is released a second time, after configReady is set.
        Reporter.instance.releaseLatch();

        ConfigManager.setConfig(task.owner, map);

        // applyConfig reads the map back through getConfig, which is the same map stored just
        // above.
        ConfigManager.applyConfig(task.owner, ConfigManager.getConfig(task.owner));
        task.callback.onSuccess(ConfigManager.getConfig(task.owner));
    }
}
