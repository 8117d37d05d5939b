/*
 * Runnable that hides the soft keyboard for the given window through KeyboardUtils. It does
 * nothing when the window's context is null.
 */
package comment.dialog2;

import android.view.Window;

import e.j.i.device.KeyboardUtils;

public class WindowUpdater implements Runnable {
    public final Window window;

    public WindowUpdater(CommentDialogFragment dialogBase, Window window) {
        this.window = window;
    }

    @Override
    public void run() {
        if (window.getContext() != null) {
            KeyboardUtils.hideKeyboardFromWindow(window, window.getContext());
        }
    }
}
