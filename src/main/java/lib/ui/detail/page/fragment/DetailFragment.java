/*
 * Only forwards the tag and message to Log.d; it holds no state.
 */
package lib.ui.detail.page.fragment;

import android.util.Log;

/**
 * Debug log of the detail pages.
 */
public class DetailFragment {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
