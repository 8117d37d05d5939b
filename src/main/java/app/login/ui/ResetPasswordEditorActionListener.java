/*
 * Submits the password reset form through ResetPasswordActivity.submit when the keyboard's Done
 * action fires on the field this is attached to.
 */
package app.login.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.privinia.saas.login.zlogin.ResetPasswordActivity;

/**
 * Listens for the "Done" action on the password input
 * and submits the form.
 */
public class ResetPasswordEditorActionListener implements TextView.OnEditorActionListener{
    public final ResetPasswordActivity activity;

    public ResetPasswordEditorActionListener(ResetPasswordActivity activity) { this.activity = activity; }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ResetPasswordActivity.submit(activity);
            // Returning true marks Done as handled. Other actions return false, so the editor's
            // default handling still runs.
            return true;
        }
        return false;
    }
}
