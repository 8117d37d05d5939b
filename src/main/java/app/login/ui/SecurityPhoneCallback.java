/*
 * Callback for the phone-number pre-fetch that drives which login UI is shown. On success it shows
 * the number and passes the token to LoginActivity.handleToken. On failure it falls back to the
 * other login options.
 */
package app.login.ui;

import android.view.View;

import com.geetest.onelogin.listener.SecurityPhoneListener;
import com.privinia.saas.login.zlogin.LoginActivity;

import org.json.JSONObject;

public class SecurityPhoneCallback extends SecurityPhoneListener {

    public final LoginActivity activity;

    public SecurityPhoneCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String phone, String token) {
        // Calls the single-argument onSuccess before updating the UI.
        onSuccess(phone);
        LoginActivity.getViews(activity).otherLoginView.setVisibility(View.GONE);
        LoginActivity.getViews(activity).phoneText.setText(phone);
        LoginActivity.getViews(activity).phoneContainer.setVisibility(View.VISIBLE);
        LoginActivity.handleToken(activity, token);
    }

    @Override
    public void onFailed(JSONObject jsonObject) {
        // Failure shows the alternative login view and hides the phone block; the JSON payload is
        // not read.
        LoginActivity.getViews(activity).otherLoginView.setVisibility(View.VISIBLE);
        LoginActivity.getViews(activity).phoneContainer.setVisibility(View.GONE);

    }
}
