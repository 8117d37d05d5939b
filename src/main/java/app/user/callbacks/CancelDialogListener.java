/*
 * Shared stateless callback that ignores its result. BindResultConsumer passes it as the retry
 * dialog's cancel action.
 */
package app.user.callbacks;

import app.bask.imagebrowser.PathCallback;

public final class CancelDialogListener implements PathCallback {
    public static final CancelDialogListener instance = new CancelDialogListener();

    @Override
    public final void onResult(String result) {
    }
}
