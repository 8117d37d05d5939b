package app.login.ui;

import com.privinia.saas.login.views.InputCodeView;

/**
 * Forwards code input completion to the requester's resetPassword,
 * and provides no-op implementations for other InputCallback methods.
 */
public class CodeInputListener2 implements InputCodeView.InputCallback {
    public final ResetPasswordBottomSheetFragment owner;

    public CodeInputListener2(ResetPasswordBottomSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCountChanged(int count) {
    }

    /**
     * The completed code is sent together with the phone and user id; the parameter is named
     * password but holds the entered code.
     */
    @Override
    public void onCompleted(String password) {
        ResetPasswordBottomSheetFragment.getRequester(owner).resetPassword(ResetPasswordBottomSheetFragment.getPhone(owner), password, ResetPasswordBottomSheetFragment.getUserId(owner), new CodeRequestForwarder(this));
    }
}
