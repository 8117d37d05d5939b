/*
 * Routes the login result for a single-item add back to the shared main handler. Success posts an
 * AddToCartOnAuthTask, and failure posts an AuthFailureTask with the SDK error code.
 */
package app.jd.cart;

import com.kepler.jd.Listener.LoginListener;

public class AddToCartLoginCallback implements LoginListener {
    public final AddToCartLoginTask loginTask;

    public AddToCartLoginCallback(AddToCartLoginTask task) {
        this.loginTask = task;
    }

    @Override
    public void authSuccess() {
        CartManager.mainHandler.post(new AddToCartOnAuthTask(this));
    }

    @Override // com.kepler.jd.Listener.LoginListener
    public void authFailed(int errorCode) {
        CartManager.mainHandler.post(new AuthFailureTask(this, errorCode));
    }
}
