/*
 * Single-method callback for passing on a message string; usable as a lambda.
 */
package app.login.callback;

@FunctionalInterface
public interface LoginMessageCallback {
    void onMessage(String message);
}
