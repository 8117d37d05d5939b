/*
 * Static helper that dismisses a ConfirmDialog; the private constructor stops instances.
 */
package app.core.dialog;

import app.bask.imagebrowser.ConfirmDialog;

/**
 * Closes the app's confirm dialogs.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void closeDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
