/*
 * Moves focus to the verification code field of the mobile binding screen and forces the soft
 * keyboard up for it through the activity's InputMethodManager.
 */
package app.login.ui;

import android.view.inputmethod.InputMethodManager;

import com.privinia.saas.login.zlogin.MobileBindActivity;

/**
 * Requests focus on the verification code input and shows the soft keyboard.
 */
public class MobileBindFocusRunnable implements Runnable {
    public final MobileBindActivity activity;

    public MobileBindFocusRunnable(MobileBindActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        // Focus comes first so the keyboard opens for this field.
        MobileBindActivity.codeInputOf(activity).requestFocus();
        InputMethodManager imm = MobileBindActivity.inputMethodManagerOf(activity);
        imm.showSoftInput(MobileBindActivity.codeInputOf(activity), InputMethodManager.SHOW_FORCED);
    }
}
