package app.login.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps the login bottom sheet pinned open by setting it back to the expanded state on every state
 * change, so dragging cannot collapse or hide it.
 */
public class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * The behavior whose state is reset in onStateChanged.
     */
    public final BottomSheetBehavior bottomSheetBehavior;

    public BottomSheetCallback(LoginBottomSheetFragment fragment, BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // 3: expanded state
        bottomSheetBehavior.setState(3);
    }
}
