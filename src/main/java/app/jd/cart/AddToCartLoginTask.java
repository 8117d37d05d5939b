/*
 * Opens the SDK web login from the manager's activity for a pending single-item add. The login
 * callback keeps this task, and through it the original request.
 */
package app.jd.cart;

import com.kepler.jd.login.KeplerApiManager;

public class AddToCartLoginTask implements Runnable {
    public final AddToCartAuthCallback request;

    @Override // java.lang.Runnable
    public void run() {
        Logger.log("JD_SDK", "开始授权");
        KeplerApiManager.getWebViewService().login(this.request.manager.activity, new AddToCartLoginCallback(this));
    }

    public AddToCartLoginTask(AddToCartAuthCallback callback) {
        this.request = callback;
    }
}
