/*
 * Relays events from the code login started in CodeInputListener to the page's callback. The
 * callback is looked up again for each event, and an event is skipped when there is none. Success
 * first hides the page's progress, and reset also clears the page input.
 */
package app.login.ui;

import com.privinia.saas.login.data.UserBaseInfoBean;

import app.login.callback.LoginResultCallback;

public class LoginCallbackForwarder implements LoginResultCallback {
    /**
     * Used only to reach its page; every call goes through parent.page.
     */
    public final CodeInputListener parent;

    public LoginCallbackForwarder(CodeInputListener parent) {
        this.parent = parent;
    }

    @Override
    public void onLoginStart() {
        // No event is stored or queued when the page has no callback at the time.
        if (LoginBottomSheetFragment.getCallback(parent.page) != null) {
            LoginBottomSheetFragment.getCallback(parent.page).onLoginStart();
        }
    }

    @Override
    public void onLoginSuccess(UserBaseInfoBean data) {
        // Progress is hidden before the callback runs, even when no callback is set.
        parent.page.hideProgress();
        if (LoginBottomSheetFragment.getCallback(parent.page) != null) {
            LoginBottomSheetFragment.getCallback(parent.page).onLoginSuccess(data);
        }
    }

    @Override
    public void onLoginEnd() {
        if (LoginBottomSheetFragment.getCallback(parent.page) != null) {
            LoginBottomSheetFragment.getCallback(parent.page).onLoginEnd();
        }
    }

    @Override
    public void onLoginReset() {
        if (LoginBottomSheetFragment.getCallback(parent.page) != null) {
            // Reset is reported to the page callback as onLoginEnd, and the input is then cleared.
            LoginBottomSheetFragment.getCallback(parent.page).onLoginEnd();
        }
        // Runs whether or not a callback exists, so the input is cleared on each reset.
        parent.page.resetInput();
    }

    @Override
    public void onLoginCancel() {
        if (LoginBottomSheetFragment.getCallback(parent.page) != null) {
            LoginBottomSheetFragment.getCallback(parent.page).onLoginCancel();
        }
    }
}
