package app.login.callback;

/**
 * Base login flow callback: start, finish and reset of the flow.
 */
public interface LoginFlowCallback {
    void onLoginStart();
    void onLoginEnd();
    void onLoginReset();

    /** The managers' name for onLoginStart: a request is under way. */
    default void showLoading() {
        onLoginStart();
    }

    /** The managers' name for onLoginEnd: the request is over. */
    default void hideLoading() {
        onLoginEnd();
    }
}
