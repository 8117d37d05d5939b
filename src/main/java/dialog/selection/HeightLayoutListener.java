/*
 * Sizes the selection bottom sheet once, after the product list's first layout pass. The sheet's
 * height is the list's measured height plus 90dp, capped at maxHeight. That value becomes both the
 * behavior's peek height and the container's layout height. Example: a 600px list with 90dp at
 * density 3 (270px) gives 870px; with maxHeight 1700, 870 is used.
 */
package dialog.selection;

import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import e.j.i.device.DensityUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.base.UnionApplication;

public class HeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so later layout passes such as item updates never
        // resize the sheet again.
        SelectionGuideDialog.recyclerViewOf(dialog).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int realHeight = SelectionGuideDialog.recyclerViewOf(dialog).getMeasuredHeight()
                + DensityUtils.dpToPx(UnionApplication.instance, 90.0F);
        int finalHeight = realHeight < maxHeight ? realHeight : maxHeight;
        behavior.setPeekHeight(finalHeight); //底部弹窗的高度
        // The cast requires the passed view to sit inside a CoordinatorLayout, as the bottom sheet
        // container does; any other parent throws ClassCastException.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) contentView.getLayoutParams();
        params.height = finalHeight;
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        contentView.setLayoutParams(params);
    }

    public final int maxHeight;
    public final SelectionGuideDialog dialog;
    public final BottomSheetBehavior behavior;
    public final View contentView;

    public HeightLayoutListener(SelectionGuideDialog dialog, int maxHeight, BottomSheetBehavior behavior, View contentView) {
        this.dialog = dialog;
        this.maxHeight = maxHeight;
        this.behavior = behavior;
        this.contentView = contentView;
    }
}
