package app.detail.sheet;

import android.content.Context;

import c.u.a.u;

/**
 * Scroller handed to the layout manager when a tab is selected; only the value returned from b()
 * is customised here.
 */
public class TabSmoothScroller extends u {

    public TabSmoothScroller(ContentBottomSheetFragment fragment, Context context) {
        super(context);
    }

    @Override
    public int b() {
        return -1;
    }
}
