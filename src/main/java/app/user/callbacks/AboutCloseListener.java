/*
 * Closes the about screen when the attached view is clicked, then reports the click to the Sensors
 * Data tracking helper.
 */
package app.user.callbacks;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.android.module_user.ui.AboutActivity;

public final class AboutCloseListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutCloseListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // finish() returns normally, so the tracking call below still runs for every click.
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
