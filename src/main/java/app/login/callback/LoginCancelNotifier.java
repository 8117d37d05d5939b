package app.login.callback;

/**
 * Static hook run when a login result callback is cancelled.
 */
public final class LoginCancelNotifier {

    // Default cancel handling: nothing to do.
    public static void notifyCancel(LoginResultCallback callback) {
    }
}
