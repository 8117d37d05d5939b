/*
 * Runs on the main handler after a login succeeds and retries the multi-SKU add. It reads the
 * original request from the auth callback, which it reaches through the login callback and the
 * login task.
 */
package app.jd.cart;

public class AddSkusAuthSuccessTask implements Runnable {
    public final AddSkusLoginCallback listener;

    @Override // java.lang.Runnable
    public void run() {
        Logger.log("JD_SDK", "授权成功，添加购物车");
        this.listener.loginTask.callback.manager.addSkusToCart(this.listener.loginTask.callback.skuId, this.listener.loginTask.callback.sellerId, this.listener.loginTask.callback.extraInfo, this.listener.loginTask.callback.callback);
    }

    public AddSkusAuthSuccessTask(AddSkusLoginCallback listener) {
        this.listener = listener;
    }
}
