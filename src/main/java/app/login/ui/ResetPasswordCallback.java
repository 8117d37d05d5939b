package app.login.ui;

import app.login.callback.LoginDismissCallback;
import app.login.callback.LoginStepHelper;

/**
 * Callback that handles the dismiss event of the code request.
 * Restarts countdown if view is available, shows the dialog, and
 * delegates lifecycle callbacks.
 */
public class ResetPasswordCallback implements LoginDismissCallback {
    public final ResetPasswordBottomSheetFragment owner;

    public ResetPasswordCallback(ResetPasswordBottomSheetFragment owner) {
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

    /**
     * The countdown restarts only while the view binding exists; after onDestroyView the binding
     * is null.
     */
    @Override
    public void onDismiss() {
        if (ResetPasswordBottomSheetFragment.getBinding(owner) != null && ResetPasswordBottomSheetFragment.getBinding(owner).secondText != null) {
            ResetPasswordBottomSheetFragment.restartCountdown(owner);
        }
        // The sheet is shown only after the code request is dismissed, so it opens once a code was
        // sent.
        ResetPasswordBottomSheetFragment.showDialog(owner);
    }
}
