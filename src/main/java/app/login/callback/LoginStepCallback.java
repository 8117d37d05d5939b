/*
 * Two-event notifier: onStart when a step begins, onFinish when it ends.
 */
package app.login.callback;

public interface LoginStepCallback {
    void onStart();
    void onFinish();
}
