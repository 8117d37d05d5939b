/*
 * Reads a platform dimension resource by name to size layouts against the navigation bar.
 */
package app.common.util.view;

import android.content.Context;

/**
 * Screen sizes the filter popups lay out with.
 */
public class ScreenUtils {

    /**
     * Height of the system navigation bar at the bottom of the screen, 0 where the system has none.
     */
    public static int getBottomBarHeight(Context context) {
        // getIdentifier gives 0 when no such resource exists, which this method returns as the
        // height.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
