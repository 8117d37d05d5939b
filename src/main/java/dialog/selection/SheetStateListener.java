/*
 * Swaps the sheet's handle image with the drag state. The dragging icon shows only while the user
 * drags. Every other state, including settling, collapsed and hidden, shows the expanded icon.
 * Slide offsets are ignored.
 */
package dialog.selection;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privinia.core.haojia.R;

public class SheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final SelectionGuideDialog dialog;

    public SheetStateListener(SelectionGuideDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            SelectionGuideDialog.tapViewOf(dialog).setImageResource(R.drawable.icon_bottom_sheet_draging);
        } else {
            SelectionGuideDialog.tapViewOf(dialog).setImageResource(R.drawable.icon_bottom_sheet_expanded);
        }
    }
}
