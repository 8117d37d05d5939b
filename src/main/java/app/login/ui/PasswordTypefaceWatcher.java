/*
 * Keeps the password field's typeface in step with its content: any text gets the activity's
 * setTypeface styling, and an empty field goes back to the default typeface. Errors from either
 * call are caught and ignored, and afterTextChanged does nothing.
 */
package app.login.ui;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

import com.privinia.saas.login.zlogin.LoginByAccountActivity;

public class PasswordTypefaceWatcher implements TextWatcher {
    public final LoginByAccountActivity activity;
    public PasswordTypefaceWatcher(LoginByAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if (s != null && s.length() > 0) {
                LoginByAccountActivity.setTypeface(activity, LoginByAccountActivity.getPasswordEt(activity));
            } else {
                LoginByAccountActivity.getPasswordEt(activity).setTypeface(Typeface.DEFAULT);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
