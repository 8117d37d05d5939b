/*
 * Reacts to a fully entered verification code by logging in through the page's repository with its
 * phone, verify type and that code.
 */
package app.login.ui;

import com.privinia.saas.login.views.InputCodeView;

public class CodeInputListener implements InputCodeView.InputCallback {
    public final LoginBottomSheetFragment page;

    public CodeInputListener(LoginBottomSheetFragment page) {
        this.page = page;
    }

    @Override
    public void onCountChanged(int count) {
    }

    @Override
    public void onCompleted(String code) {
        // Results come back through a LoginCallbackForwarder built on this listener.
        LoginBottomSheetFragment.getLoginRepository(page).loginWithMobileCode(LoginBottomSheetFragment.getPhone(page), LoginBottomSheetFragment.getVerifyType(page), code, new LoginCallbackForwarder(this));
    }
}
