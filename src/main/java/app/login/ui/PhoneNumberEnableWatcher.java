/*
 * Drives the login page's phone field. While text is present the input uses the D-DIN-Bold asset
 * font. After each change, hintText is enabled only when the text, with its whitespace removed,
 * forms a qualifying number.
 */
package app.login.ui;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

public class PhoneNumberEnableWatcher implements TextWatcher {
    public final LoginBottomSheetFragment page;

    public PhoneNumberEnableWatcher(LoginBottomSheetFragment page) {
        this.page = page;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any exception from font loading or the binding is ignored, so the typeface stays as it
        // was.
        try {
            // The font choice depends only on whether the text is empty; the font is reloaded from
            // assets on each non-empty change.
            if (s.length() > 0) {
                Typeface face = Typeface.createFromAsset(page.getContext().getAssets(), "D-DIN-Bold.ttf");
                LoginBottomSheetFragment.getBinding(page).phoneLayout.phoneInput.setTypeface(face);
            } else {
                LoginBottomSheetFragment.getBinding(page).phoneLayout.phoneInput.setTypeface(Typeface.DEFAULT);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Enable the button only for an 11-digit number starting with 1.
            String phoneStr = s.toString().replaceAll("\\s*", "");
            // For example, "138 1234 5678" strips to "13812345678", 11 characters starting with 1,
            // so hintText is enabled; "238 1234 5678" leaves it disabled.
            if (phoneStr.length() == 11 && phoneStr.startsWith("1")) {
                LoginBottomSheetFragment.getBinding(page).phoneLayout.hintText.setEnabled(true);
            } else {
                LoginBottomSheetFragment.getBinding(page).phoneLayout.hintText.setEnabled(false);
            }
        } catch (Resources.NotFoundException e) {
            // Only a missing resource is caught here; any other exception leaves the watcher.
            e.printStackTrace();
        }
    }
}
