package app.login.ui;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

import com.privinia.saas.login.zlogin.ResetPasswordActivity;

/**
 * Enables the confirm button when the password input has content,
 * and applies the DIN typeface.
 */
public class ResetPasswordInputWatcher implements TextWatcher{
    public final ResetPasswordActivity activity;

    public ResetPasswordInputWatcher(ResetPasswordActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try{
            // A non-empty password enables confirm and switches to the DIN typeface; an empty one
            // goes back to the default, so the hint text keeps the system font.
            if (charSequence.length() > 0) {
                ResetPasswordActivity.getBinding(activity).confirmButton.setEnabled(true);
                // The typeface is loaded from assets on every change to non-empty text.
                Typeface tf = Typeface.createFromAsset(ResetPasswordActivity.getBinding(activity).passwordInput.getContext().getAssets(), "D-DIN-Bold.ttf");
                ResetPasswordActivity.getBinding(activity).passwordInput.setTypeface(tf);
            } else {
                ResetPasswordActivity.getBinding(activity).confirmButton.setEnabled(false);
                ResetPasswordActivity.getBinding(activity).passwordInput.setTypeface(Typeface.DEFAULT);
            }
        }catch (Exception ignore){}
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}
