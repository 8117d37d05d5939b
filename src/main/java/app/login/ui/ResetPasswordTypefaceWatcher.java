/*
 * On every change, gives the reset screen's clearable input the activity's DIN typeface while it
 * holds text and the default typeface while it is empty.
 */
package app.login.ui;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

import com.privinia.saas.login.zlogin.ResetPasswordActivity;

/**
 * Applies the number typeface to the phone number field
 * while it is not empty.
 */
public class ResetPasswordTypefaceWatcher implements TextWatcher{
    public final ResetPasswordActivity activity;

    public ResetPasswordTypefaceWatcher(ResetPasswordActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try{
            // Null counts as empty here, so the default typeface is restored.
            if (charSequence == null || charSequence.length() <= 0) {
                ResetPasswordActivity.bindingOf(activity).clearableInput.setTypeface(Typeface.DEFAULT);
            } else {
                ResetPasswordActivity.setDinTypefaceFor(activity, ResetPasswordActivity.bindingOf(activity).clearableInput);
            }
        }catch (Exception ignore){}
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}
