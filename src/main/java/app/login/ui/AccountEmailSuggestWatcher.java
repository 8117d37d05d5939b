/*
 * Watches the account field. While the field has text, it takes the activity's setTypeface
 * styling, and when empty it goes back to the default typeface. After each change it rebuilds the
 * suggestion line, completing a partly typed domain against the activity's emailSuffixes list.
 * Input with no "@", an "@" in first place, or nothing after the "@" clears the suggestion.
 * AccountFocusListener later copies the suggestion into the field.
 */
package app.login.ui;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

import com.privinia.saas.login.zlogin.LoginByAccountActivity;

public class AccountEmailSuggestWatcher implements TextWatcher {
    public final LoginByAccountActivity activity;
    public AccountEmailSuggestWatcher(LoginByAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Styling failures are caught and ignored so they cannot interrupt typing.
        try {
            if (s != null && s.length() > 0) {
                LoginByAccountActivity.setTypeface(activity, LoginByAccountActivity.getTvAccount(activity));
            } else {
                LoginByAccountActivity.getTvAccount(activity).setTypeface(Typeface.DEFAULT);

            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void afterTextChanged(Editable edt) {
        try {
            if (edt == null) {
                LoginByAccountActivity.getTvAccountSuggest(activity).setText("");
                return;
            }
            String content = edt.toString();

            if (content.length() > 0) {
                if (content.contains("@")) {
                    int pos = content.indexOf("@");
                    // The "@" needs a local part before it and at least one character after it, so
                    // "ab@" (pos 2, length 3) and "@x" clear the suggestion instead.
                    if (pos > 0 && pos < (edt.length() - 1)) {
                        String first = content.substring(pos + 1);
                        if (!first.contains("@")) {
                            for (int i = 0; i < activity.emailSuffixes.size(); i++) {
                                if (activity.emailSuffixes.get(i).length() >= first.length()) {
                                    String s1 = activity.emailSuffixes.get(i).substring(0, first.length());
                                    if (s1.contains(first)) {
                                        LoginByAccountActivity.getTvAccountSuggest(activity)
                                                .setText(content.substring(0, pos + 1) + activity.emailSuffixes.get(i));
                                        // The first matching suffix in list order wins.
                                        return;
                                    }
                                    // A miss clears the line and the loop tries the next suffix,
                                    // so only a later match can refill it.
                                    LoginByAccountActivity.getTvAccountSuggest(activity).setText("");
                                } else {
                                    LoginByAccountActivity.getTvAccountSuggest(activity).setText("");
                                }
                            }
                        }
                    } else {
                        LoginByAccountActivity.getTvAccountSuggest(activity).setText("");
                    }
                } else {
                    LoginByAccountActivity.getTvAccountSuggest(activity).setText("");
                }
            } else {
                LoginByAccountActivity.getTvAccountSuggest(activity).setText("");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
