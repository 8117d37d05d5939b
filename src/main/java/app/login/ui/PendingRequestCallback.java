package app.login.ui;

import app.login.callback.LoginDismissCallback;
import app.login.callback.LoginStepHelper;

/**
 * Handles the onDismiss callback after a pending request completes.
 * Forwards to the presenter with phone and type context.
 */
public final class PendingRequestCallback implements LoginDismissCallback {
    /**
     * The phone and type are captured when the callback is built, and they are passed on when it
     * is dismissed.
     */
    private final LoginBottomSheetFragment presenter;
    private final String phone;
    private final int type;

    public PendingRequestCallback(LoginBottomSheetFragment presenter, String phone, int type) {
        this.presenter = presenter;
        this.phone = phone;
        this.type = type;
    }

    @Override 
    public void onLoginStart() { LoginStepHelper.startFlow(this); }
    @Override 
    public void onLoginEnd() { LoginStepHelper.finishFlow(this); }
    @Override 
    public void onLoginReset() { LoginStepHelper.resetFlow(this); }

    /**
     * Dismiss tells the presenter that a code was sent for this phone and type.
     */
    @Override
    public final void onDismiss() {
        presenter.onCodeSent(phone, type);
    }
}
