/*
 * Clears the shared toast-visible flag when the toast's text view leaves the window, which lets
 * the same message be shown again.
 */
package app.common.util;

import android.view.View;

public final class ToastDetachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        ToastUtils.visible = false;
    }
}
