/*
 * Watches the login page's password field on each change. Non-empty text enables secondText and
 * switches the input to the D-DIN-Bold asset font. Empty text disables it and restores the default
 * typeface.
 */
package app.login.ui;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

public class CodeInputWatcher implements TextWatcher {
    public final LoginBottomSheetFragment page;

    public CodeInputWatcher(LoginBottomSheetFragment page) {
        this.page = page;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any exception, from the binding or from loading the font, is swallowed, and the button
        // and font keep their previous state.
        try {
            // Checked on every keystroke, so the font is loaded from assets again on each
            // non-empty change.
            if (s.length() > 0) {
                LoginBottomSheetFragment.getBinding(page).passwordLayout.secondText.setEnabled(true);
                Typeface face = Typeface.createFromAsset(LoginBottomSheetFragment.getBinding(page).passwordLayout.passwordInput.getContext().getAssets(), "D-DIN-Bold.ttf");
                LoginBottomSheetFragment.getBinding(page).passwordLayout.passwordInput.setTypeface(face);
            } else {
                LoginBottomSheetFragment.getBinding(page).passwordLayout.secondText.setEnabled(false);
                // Clearing the field undoes both changes.
                LoginBottomSheetFragment.getBinding(page).passwordLayout.passwordInput.setTypeface(Typeface.DEFAULT);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
