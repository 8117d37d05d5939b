/*
 * Keeps a bottom sheet pinned open: once registered on a BottomSheetBehavior, it answers every
 * state change by setting that behavior back to expanded, and ignores slide events.
 */
package app.login.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Puts the sheet back into the expanded state whenever its state changes.
 */
public class BottomSheetExpandCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior behavior;

    public BottomSheetExpandCallback(ResetPasswordBottomSheetFragment fragment, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onSlide(View view, float slideOffset) {}

    @Override
    public void onStateChanged(View view, int newState) {
        // Any drag or settle away from expanded is undone here.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
