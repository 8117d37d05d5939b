package app.login.callback;

/**
 * Static hook that binds a code callback to the flow; it does nothing.
 */
public final class LoginFlowBinder {

    // Default code flow handling: nothing to do.
    public static void bindFlow(LoginCodeCallback callback) {
    }
}
