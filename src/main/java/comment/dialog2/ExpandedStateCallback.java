/*
 * Bottom sheet callback that keeps the sheet expanded by resetting its state on every state
 * change; sliding is ignored.
 */
package comment.dialog2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ExpandedStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior behavior;

    public ExpandedStateCallback(CommentDialogFragment commentDialogFragment, BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onSlide(@NonNull View view, float slideOffset) {

    }

    @Override
    public void onStateChanged(@NonNull View view, int newState) {
        // The value 3 is BottomSheetBehavior.STATE_EXPANDED, so any move to collapse or hide snaps
        // back to expanded.
        behavior.setState(3);
    }
}
