/*
 * Smooth scroller for tab taps. Returning -1, LinearSmoothScroller's SNAP_TO_START, aligns the
 * target row with the list's top.
 */
package app.detail.sheet;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TabSmoothScroller extends LinearSmoothScroller {

    public TabSmoothScroller(ContentBottomSheetFragment fragment, Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return -1;
    }
}
