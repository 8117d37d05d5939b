/*
 * Reacts to each change in the reset screen's password field. Non-empty text enables the hint text
 * view and switches the field to the D-DIN-Bold asset font. Empty text disables it and restores
 * the default typeface.
 */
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
            if (charSequence.length() > 0) {
                ResetPasswordActivity.bindingOf(activity).hintText.setEnabled(true);
                // The font is loaded from assets again on every non-empty change, which means once
                // for each typed character.
                Typeface tf = Typeface.createFromAsset(ResetPasswordActivity.bindingOf(activity).inputField.getContext().getAssets(), "D-DIN-Bold.ttf");
                ResetPasswordActivity.bindingOf(activity).inputField.setTypeface(tf);
            } else {
                ResetPasswordActivity.bindingOf(activity).hintText.setEnabled(false);
                ResetPasswordActivity.bindingOf(activity).inputField.setTypeface(Typeface.DEFAULT);
            }
        }catch (Exception ignore){}
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}
