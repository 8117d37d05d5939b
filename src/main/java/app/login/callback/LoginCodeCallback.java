/*
 * Flow callback extended with the code-step events: code sent, code verified.
 */
package app.login.callback;

public interface LoginCodeCallback extends LoginFlowCallback {
    void onCodeSent();
    void onCodeVerified();
}
