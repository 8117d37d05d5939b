/*
 * Relays the outcome of a reset-password request that the code input started. Code-sent and
 * code-verified events go to the LoginCodeCallback held by the bottom sheet that owns the input
 * listener, and are skipped while that callback is null. Start, end and reset events are handed to
 * LoginStepHelper with this object.
 */
package app.login.ui;

import app.login.callback.LoginCodeCallback;
import app.login.callback.LoginStepHelper;

/**
 * Forwards code request callback events to the owner's callback.
 */
public class CodeRequestForwarder implements LoginCodeCallback {
    public final CodeInputListener2 owner;

    public CodeRequestForwarder(CodeInputListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onLoginStart() {
        LoginStepHelper.startFlow(this);
    }

    @Override
    public void onLoginEnd() {
        LoginStepHelper.finishFlow(this);
    }

    @Override
    public void onLoginReset() {
        LoginStepHelper.resetFlow(this);
    }

    @Override
    public void onCodeSent() {
        // The callback is reached in two hops, listener then fragment, and may be null because the
        // fragment constructor accepts null.
        if (ResetPasswordBottomSheetFragment.getCallback(owner.owner) != null) {
            ResetPasswordBottomSheetFragment.getCallback(owner.owner).onCodeSent();
        }
    }

    @Override
    public void onCodeVerified() {
        if (ResetPasswordBottomSheetFragment.getCallback(owner.owner) != null) {
            ResetPasswordBottomSheetFragment.getCallback(owner.owner).onCodeVerified();
        }
    }
}
