/*
 * Keeps a bottom sheet pinned to one state. Whenever the behavior reports a state change, the
 * listener sets it straight back to state 3, so drags cannot leave the sheet elsewhere.
 */
package app.avatar.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * Only the behavior is stored; the dialog argument is not kept.
     */
    public BottomSheetStateListener(AvatarSheetDialog dialog, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // puts the sheet back into state 3 on every state change
        this.behavior.setState(3);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    public final BottomSheetBehavior behavior;
}
