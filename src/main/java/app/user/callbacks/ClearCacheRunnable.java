/*
 * Blanks the size subtitle of the settings screen's clear-cache item and shows a success toast.
 */
package app.user.callbacks;

import app.common.util.ToastUtils;

import com.privinia.client.android.module_user.ui.SettingsActivity;

public final class ClearCacheRunnable implements Runnable {
    public final SettingsActivity activity;

    public ClearCacheRunnable(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void run() {
        // Any exception is swallowed, so if the subtitle update throws, the toast is skipped as
        // well.
        try {
            SettingsActivity.getClearCacheItem(this.activity).setSubTitle("");
            ToastUtils.showNormalToast(this.activity, "清除成功");
        } catch (Exception unused) {
        }
    }
}
