package app.login.callback;

// Default flow step handling: nothing to do.
public final class LoginStepHelper {

    /**
     * Static flow hooks; each one returns without touching the callback.
     */
    public static void startFlow(LoginFlowCallback callback) {
    }

    public static void finishFlow(LoginFlowCallback callback) {
    }

    public static void resetFlow(LoginFlowCallback callback) {
    }
}
