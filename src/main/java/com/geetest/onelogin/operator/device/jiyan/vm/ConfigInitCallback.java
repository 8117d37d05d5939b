package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.HashMap;

/**
 * Resolves a config fetch against its timeout, so that only one of the timeout and this callback
 * completes the request.
 */
public final class ConfigInitCallback implements ResponseCallback<HashMap> {

    public final ConfigInitTask task;

    public ConfigInitCallback(ConfigInitTask task) {
        this.task = task;
    }

    @Override
    public final void onFailure(SdkError error) {
        // Cleared first, so the next loadConfig triggers a fresh request.
        task.owner.configReady = false;
        Reporter.instance.refresh();
        if (ConfigManager.getTimeoutTask(task.owner) == null) {
            ConfigManager.handleConfigFailure(task.owner, task.callback, error);

        } else if (!ConfigManager.getTimeoutTask(task.owner).isTimedOut()) {
            ConfigManager.getTimeoutTask(task.owner).cancel();
            if (null != task.request) {
                task.request.withError(6119101, error).finish();
            }
            ConfigManager.handleConfigFailure(task.owner, task.callback, error);

        } else if (ConfigManager.getTimeoutTask(task.owner).getStatus() == 1L) {
            ConfigManager.getTimeoutTask(task.owner).cancel();
            if (null != task.request) {
                task.request.withError(6119101, error).finish();
            }
            ConfigManager.handleConfigFailure(task.owner, task.callback, error);
        }
    }

    @Override
    public final void onSuccess(HashMap map) {
        Reporter.instance.refresh();

        ConfigManager.getTimeoutTask(task.owner).cancel();
        // If the timeout already fired, this success is dropped and the caller gets no second
        // result.
        if (null != ConfigManager.getTimeoutTask(task.owner) && ConfigManager.getTimeoutTask(task.owner).isTimedOut()) {
            task.owner.configReady = false;
            return;
        }

        if (null != task.request)
            task.request.finish();
        // Marked ready before the config is stored, so loadConfig may briefly see ready with a
        // null config and read the file cache.
        task.owner.configReady = true;
        Reporter.instance.refresh();

        ConfigManager.setConfig(task.owner, map);

        // Persists and applies the settings before the caller is notified.
        ConfigManager.applyConfig(task.owner, ConfigManager.getConfig(task.owner));
        task.callback.onSuccess(ConfigManager.getConfig(task.owner));
    }
}
