package app.login.callback;

/**
 * Flow callback with an extra notice when the login view is dismissed.
 */
public interface LoginDismissCallback extends LoginFlowCallback {
    void onDismiss();

    /** The code was sent, so the code step may be dismissed. */
    default void onCodeSent() {
        onDismiss();
    }
}
