/*
 * When run, hides the soft keyboard for the held window through KeyboardUtils, and does nothing if
 * the window has no context.
 */
package app.login.ui;

import android.view.Window;

import e.j.i.device.KeyboardUtils;

public class WindowAdjustRunnable implements Runnable {
    public final Window window;

    public WindowAdjustRunnable(LoginBottomSheetFragment loginBottomSheetFragment, Window window) {
        this.window = window;
    }

    @Override
    public void run() {
        // KeyboardUtils takes the window's context along with the window, so the call is skipped
        // when it is null.
        if (this.window.getContext() != null) {
            Window window = this.window;
            KeyboardUtils.hideKeyboardFromWindow(window, window.getContext());
        }
    }
}
