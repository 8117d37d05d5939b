/*
 * Sizes the bottom sheet once, after the list first lays out. The height is the list's measured
 * height plus DensityUtils.dpToPx of 68, capped by the fragment's getMaxHeight. That height
 * becomes both the sheet's peek height and its container's layout height.
 */
package app.detail.sheet;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import e.j.i.device.DensityUtils;

public class SheetHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ContentBottomSheetFragment fragment;
    public final View parentView;

    public SheetHeightLayoutListener(ContentBottomSheetFragment contentBottomSheetFragment, View view) {
        this.fragment = contentBottomSheetFragment;
        this.parentView = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // Removed first so it runs only once; the resize below triggers another layout pass that
        // would otherwise call it again.
        ContentBottomSheetFragment.getRecyclerView(this.fragment).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int height = ContentBottomSheetFragment.getRecyclerView(this.fragment).getMeasuredHeight() + DensityUtils.dpToPx(ContentBottomSheetFragment.getSavedContext(this.fragment), 68.0f);
        // Taller content is cut to the cap and scrolls inside the list instead.
        if (height >= ContentBottomSheetFragment.getMaxHeight(this.fragment)) {
            height = ContentBottomSheetFragment.getMaxHeight(this.fragment);
        }
        ContentBottomSheetFragment.getBottomSheetBehavior(this.fragment).setPeekHeight(height);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) this.parentView.getLayoutParams();
        params.height = height;
        // Gravity.TOP | Gravity.CENTER_HORIZONTAL
        params.gravity = 49;
        this.parentView.setLayoutParams(params);
    }
}
