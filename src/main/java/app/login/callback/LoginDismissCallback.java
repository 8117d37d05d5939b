package app.login.callback;

/**
 * Flow callback with an extra notice when the login view is dismissed.
 */
public interface LoginDismissCallback extends LoginFlowCallback {
    void onDismiss();
}
