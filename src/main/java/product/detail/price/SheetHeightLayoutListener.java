/*
 * Registered on anchorView's view tree, it copies sheetView's laid-out height into the
 * BottomSheetBehavior as its peek height on the first global layout, then unregisters itself.
 */
package product.detail.price;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 布局完成后按视图高度更新 BottomSheetBehavior，只执行一次
 */
public class SheetHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BottomSheetBehavior behavior;
    public final View sheetView;
    public final View anchorView;

    public SheetHeightLayoutListener(SpecSelectDialog dialog, BottomSheetBehavior behavior, View sheetView, View anchorView) {
        this.behavior = behavior;
        this.sheetView = sheetView;
        this.anchorView = anchorView;
    }

    @Override
    public void onGlobalLayout() {
        // getHeight is only meaningful after layout, which is why the value is read in this
        // callback rather than in the constructor.
        behavior.setPeekHeight(sheetView.getHeight());
        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
