package app.detail.catalog;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Hands the content height to the bottom sheet behavior once the sheet has been laid out. */
public class BottomSheetExpander implements ViewTreeObserver.OnGlobalLayoutListener {

	/**
	 * Sets the sheet height from the content height after the first layout, then unregisters.
	 */
	public final View parentView;
	public final View contentView;
	public final BottomSheetBehavior behavior;

	public BottomSheetExpander(CatalogDialogFragment catalogDialogFragment, BottomSheetBehavior behavior, View contentView, View parentView) {

		this.behavior = behavior;
		this.contentView = contentView;
		this.parentView = parentView;
	}

	@Override
	public void onGlobalLayout() {
		// getHeight is zero before layout, which is why this waits for the global layout pass.
		behavior.setPeekHeight(contentView.getHeight());
		// Removed after the first call so later layouts do not reset the height.
		parentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}
