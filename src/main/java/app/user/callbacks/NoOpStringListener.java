/*
 * Shared stateless callback whose onResult ignores its argument, for callers that need a callback
 * but no action.
 */
package app.user.callbacks;

import app.bask.imagebrowser.PathCallback;

public final class NoOpStringListener implements PathCallback {
    public static final NoOpStringListener instance = new NoOpStringListener();

    @Override
    public final void onResult(String result) {
    }
}
