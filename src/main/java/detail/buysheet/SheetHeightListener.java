/*
 * Sizes the buy sheet to its list once, after a layout pass. It sets both the peek height and the
 * container's height, so the collapsed sheet shows the whole list up to a cap.
 */
package detail.buysheet;

import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import e.j.i.device.DensityUtils;

public class SheetHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BuySheetDialog sheet;
    public final View anchor;

    public SheetHeightListener(BuySheetDialog sheet, View anchor) {
        this.sheet = sheet;
        this.anchor = anchor;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that the sizing runs only once.
        BuySheetDialog.getRecycler(sheet).getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int height = BuySheetDialog.getRecycler(sheet).getMeasuredHeight() + DensityUtils.dpToPx
                (sheet.getContext(), 40);
        // E.g. a sum of 2000 against a cap of 1440 gives 1440.
        if (height >= BuySheetDialog.computeMaxHeight(sheet)) {
            height = BuySheetDialog.computeMaxHeight(sheet); // 可以滚动
        }
        BuySheetDialog.getBehavior(sheet).setPeekHeight(height);
        // The cast requires the container to sit in a CoordinatorLayout, as a bottom-sheet
        // container does.
        CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) anchor.getLayoutParams();
        p.height = height;
        p.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        anchor.setLayoutParams(p);
    }
}
