/*
 * Listens for the login started by AddSkusLoginTask and moves both outcomes onto the shared main
 * handler. Success queues the retried add, and failure queues an AuthFailedTask that carries the
 * SDK error code.
 */
package app.jd.cart;

import com.kepler.jd.Listener.LoginListener;

public class AddSkusLoginCallback implements LoginListener {
    public final AddSkusLoginTask loginTask;

    @Override // com.kepler.jd.Listener.LoginListener
    public void authSuccess() {
        CartManager.mainHandler.post(new AddSkusAuthSuccessTask(this));
    }

    @Override // com.kepler.jd.Listener.LoginListener
    public void authFailed(int errorCode) {
        CartManager.mainHandler.post(new AuthFailedTask(this, errorCode));
    }

    public AddSkusLoginCallback(AddSkusLoginTask task) {
        this.loginTask = task;
    }
}
