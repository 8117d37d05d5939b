/*
 * Drawer listener that, when the drawer closes, hides the soft keyboard for the activity and
 * records the close for analytics.
 */
package app.main;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.bjxq.main.MainActivity;

import e.j.i.device.KeyboardUtils;

public class MainDrawerCloseListener extends DrawerLayout.SimpleDrawerListener {

    public final MainActivity activity;

    public MainDrawerCloseListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onDrawerClosed(final View drawerView) {
        // Only the close event is handled; the other drawer events keep the adapter's empty
        // defaults.
        KeyboardUtils.hideKeyboard(activity);
        SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
    }
}
