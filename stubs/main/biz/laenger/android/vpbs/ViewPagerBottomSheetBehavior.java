/*
 * Stand-in for ViewPagerBottomSheet (biz.laenger.android.vpbs), which the registry does not
 * serve: the sheet's behaviour, handed on to the sheet's own BottomSheetBehavior.
 */
package biz.laenger.android.vpbs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The settings the app makes on a view pager sheet.
 */
public class ViewPagerBottomSheetBehavior<V extends View> {
    /**
     * Only wraps Material's BottomSheetBehavior; the library's class is itself the sheet's
     * behavior and tracks the pager's scrolling child.
     */
    private final BottomSheetBehavior<V> behavior;

    private ViewPagerBottomSheetBehavior(BottomSheetBehavior<V> behavior) {
        this.behavior = behavior;
    }

    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        return new ViewPagerBottomSheetBehavior<>(BottomSheetBehavior.from(view));
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        behavior.setSkipCollapsed(skipCollapsed);
    }

    public void setHideable(boolean hideable) {
        behavior.setHideable(hideable);
    }

    public void setPeekHeight(int peekHeight) {
        behavior.setPeekHeight(peekHeight);
    }
}
