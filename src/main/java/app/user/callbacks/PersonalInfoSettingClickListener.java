/*
 * Finishes the given PersonalInfoSettingActivity when its view is tapped, then reports the tap to
 * the analytics helper, in that order.
 */
package app.user.callbacks;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.android.module_user.ui.PersonalInfoSettingActivity;

public final class PersonalInfoSettingClickListener implements View.OnClickListener {

    /**
     * The activity must be non-null, because onClick calls finish on it directly.
     */
    public PersonalInfoSettingClickListener(PersonalInfoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final PersonalInfoSettingActivity activity;
}
