package app.login.callback;

/**
 * Base login flow callback: start, finish and reset of the flow.
 */
public interface LoginFlowCallback {
    void onStart();
    void onFinish();
    void onReset();
}
