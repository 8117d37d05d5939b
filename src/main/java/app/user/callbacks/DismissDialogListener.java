/*
 * Shared callback with an empty onResult. It is the only button action of BindResultConsumer's
 * information dialog.
 */
package app.user.callbacks;

import app.bask.imagebrowser.UrlCallback;

public final class DismissDialogListener implements UrlCallback {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onResult(String result) {
    }
}
