/*
 * Hides the soft keyboard of a window when run, usually posted after a delay.
 */
package app.login.ui;

import android.view.Window;

import e.j.i.device.KeyboardUtils;

/**
 * Hides the soft keyboard of the given window.
 */
public class DelayedWindowRunnable implements Runnable {
    public final Window window;

    public DelayedWindowRunnable(ResetPasswordBottomSheetFragment owner, Window window) {
        this.window = window;
    }

    @Override
    public void run() {
        // The keyboard helper needs the window's context, so a window without one is skipped.
        if (window.getContext() != null) {
            KeyboardUtils.hideKeyboardFromWindow(window, window.getContext());
        }
    }
}
