/*
 * Starts the SDK web login from the manager's activity for a multi-SKU add. The login callback
 * keeps this task, so the original request stays reachable.
 */
package app.jd.cart;

import com.kepler.jd.login.KeplerApiManager;

public class AddSkusLoginTask implements Runnable {
    public final AddSkusAuthCallback callback;

    @Override // java.lang.Runnable
    public void run() {
        Logger.log("JD_SDK", "开始授权");
        KeplerApiManager.getWebViewService().login(this.callback.manager.activity, new AddSkusLoginCallback(this));
    }

    public AddSkusLoginTask(AddSkusAuthCallback callback) {
        this.callback = callback;
    }
}
