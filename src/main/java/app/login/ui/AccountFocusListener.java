/*
 * When the watched view gains focus, a non-empty suggestion built by AccountEmailSuggestWatcher
 * replaces the account field's text, so the completed address becomes the input; losing focus or
 * an empty suggestion leaves the field as it is.
 */
package app.login.ui;

import android.text.TextUtils;
import android.view.View;

import com.privinia.saas.login.zlogin.LoginByAccountActivity;

public class AccountFocusListener implements View.OnFocusChangeListener {
    public final LoginByAccountActivity activity;
    public AccountFocusListener(LoginByAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            //输入框拥有焦点
            String emailInput = LoginByAccountActivity.getTvAccountSuggest(activity).getText().toString();
            if (!TextUtils.isEmpty(emailInput)) {
                LoginByAccountActivity.getTvAccount(activity).setText(emailInput);
            }
        }
    }
}
