/*
 * Toggles the account screen's password field between visible and hidden input, then restyles it
 * and keeps the caret at the end. The restyling follows the same rule as PasswordTypefaceWatcher:
 * empty text gets the default typeface, any text the activity's setTypeface styling.
 */
package app.login.ui;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.saas.login.zlogin.LoginByAccountActivity;

/**
 * Checked shows the password (visible-password variation); unchecked hides it, the reverse of the
 * bottom-sheet checkbox, which hides it when checked.
 */
public class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginByAccountActivity activity;
    public PasswordVisibilityListener(LoginByAccountActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LoginByAccountActivity.getPasswordEt(activity).setInputType(
                isChecked ?
                        (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) :
                        (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Null and empty text both count as empty here.
        if (LoginByAccountActivity.getPasswordEt(activity).getText() == null
                || TextUtils.isEmpty(LoginByAccountActivity.getPasswordEt(activity).getText())) {
            LoginByAccountActivity.getPasswordEt(activity).setTypeface(Typeface.DEFAULT);
        } else {
            LoginByAccountActivity.setTypeface(activity, LoginByAccountActivity.getPasswordEt(activity));
        }
        Editable editable = LoginByAccountActivity.getPasswordEt(activity).getText();
        // Puts the caret back at the end of the text after the input type change.
        Selection.setSelection(editable, editable.length());
        // Reports the toggle as a click for analytics, like the bottom-sheet checkbox.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
