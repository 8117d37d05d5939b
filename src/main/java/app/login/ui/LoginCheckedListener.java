/*
 * Listens to the agree checkbox and switches the login button background between its active red
 * drawable (checked) and its disabled drawable (unchecked), then records the change for analytics.
 */
package app.login.ui;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.saas.login.R;
import com.privinia.saas.login.zlogin.LoginActivity;

public class LoginCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    public LoginCheckedListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the background changes here; whether the button responds is decided elsewhere.
        LoginActivity.getViews(activity).subtitleText.setBackgroundResource(isChecked ?
                R.drawable.bg_login_btn_red_real_normal :
                R.drawable.bg_login_btn_red_real_disable);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
