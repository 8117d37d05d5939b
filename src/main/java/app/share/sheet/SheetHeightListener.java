/*
 * On the first global layout after registration, copies the laid-out content height into the
 * sheet's peek height, then unregisters itself. Later layouts therefore never change the peek
 * height.
 */
package app.share.sheet;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BottomSheetBehavior behavior;
    public final View contentView;
    public final View parentView;

    public SheetHeightListener(ShareSheetDialog dialog, BottomSheetBehavior sheetBehavior, View contentView, View parentView) {
        this.behavior = sheetBehavior;
        this.contentView = contentView;
        this.parentView = parentView;
    }

    @Override
    public void onGlobalLayout() {
        // 布局完成后把内容高度交给 behavior，只执行一次
        this.behavior.setPeekHeight(this.contentView.getHeight());
        // Removal goes through parentView's observer, so this must be the same view the listener
        // was registered on, as ShareSheetDialog does.
        this.parentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
