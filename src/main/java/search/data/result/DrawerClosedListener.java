/*
 * Hides the soft keyboard for the activity whenever the drawer finishes closing, then reports the
 * close to the analytics auto-track helper.
 */
package search.data.result;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.bjxq.search.result.SearchResultActivity;

import e.j.i.device.KeyboardUtils;

public class DrawerClosedListener extends DrawerLayout.SimpleDrawerListener {

    public final SearchResultActivity activity;

    public DrawerClosedListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the closed event is overridden; open, slide and state changes keep the no-op defaults
     * of SimpleDrawerListener.
     */
    @Override
    @SensorsDataInstrumented
    public void onDrawerClosed(View drawerView) {
        KeyboardUtils.hideKeyboard(activity);
        SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
    }
}
