/*
 * Starts the page's password login when the keyboard's Done action fires.
 */
package app.login.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class EditorDoneListener implements TextView.OnEditorActionListener {
    public final LoginBottomSheetFragment page;

    public EditorDoneListener(LoginBottomSheetFragment page) {
        this.page = page;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true marks Done as handled; for any other action it returns false, so default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            LoginBottomSheetFragment.performPasswordLogin(page);
            return true;
        }
        return false;
    }
}
