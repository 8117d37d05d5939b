/*
 * Runnable that logs out through LoginChecker.handleLogout with false and then finishes the
 * activity of the UserHandler it was given.
 */
package detail.js.bridge;

import app.login.listener.LoginChecker;

public class FinishActivityTask implements Runnable {
    public final UserHandler host;

    public FinishActivityTask(UserHandler userHandler) {
        this.host = userHandler;
    }

    @Override
    public void run() {
        LoginChecker.handleLogout(host.activity,false);
        host.activity.finish();
    }
}
