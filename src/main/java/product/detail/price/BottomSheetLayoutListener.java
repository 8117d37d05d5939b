/*
 * Makes a bottom sheet's peek height equal to its content view's measured height once layout has
 * run. It then unregisters itself from the root view's tree observer, so later layouts leave the
 * peek height alone.
 */
package product.detail.price;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BottomSheetBehavior behavior;
    public final View contentView;
    public final View viewRoot;

    /**
     * The dialog argument is accepted but never stored or used.
     */
    public BottomSheetLayoutListener(WikiNounDialog wikiNounDialog, BottomSheetBehavior behavior, View view, View viewRoot) {
        this.behavior = behavior;
        this.contentView = view;
        this.viewRoot = viewRoot;
    }

    @Override
    public void onGlobalLayout() {
        this.behavior.setPeekHeight(this.contentView.getHeight());
        this.viewRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
