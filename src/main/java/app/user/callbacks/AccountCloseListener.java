/*
 * Click handler that finishes the account and security screen, then passes the clicked view to the
 * Sensors Data auto-track helper.
 */
package app.user.callbacks;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.android.module_user.ui.AccountAndSecurityActivity;

public final class AccountCloseListener implements View.OnClickListener {
    public final AccountAndSecurityActivity activity;

    public AccountCloseListener(AccountAndSecurityActivity accountAndSecurityActivity) {
        this.activity = accountAndSecurityActivity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // Tracking comes after finish(), which returns normally, so the click is still recorded.
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
