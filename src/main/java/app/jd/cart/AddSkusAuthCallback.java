/*
 * Receives the result of an authorization check for a multi-SKU cart add and passes the next step
 * to the shared main handler. An authorized result queues the add itself, while an error queues a
 * login first. The request fields are kept here so that later tasks can read them back through
 * this object.
 */
package app.jd.cart;

import com.kepler.jd.Listener.ActionCallBck;

import app.client.kit.callback.Marker;

public class AddSkusAuthCallback implements ActionCallBck {
    public final Marker callback;

    public final CartManager manager;

    public final String extraInfo;
    public final String sellerId;
    public final String skuId;

    public AddSkusAuthCallback(CartManager manager, String skuId, String sellerId, String extraInfo, Marker callback) {
        this.manager = manager;
        this.skuId = skuId;
        this.sellerId = sellerId;
        this.extraInfo = extraInfo;
        this.callback = callback;
    }

    // Already authorized
    @Override
    public boolean onDateCall(int code, String message) {
        CartManager.mainHandler.post(new AddSkusTask(this));
        return false;
    }

    // Not authorized yet: log in first
    @Override
    public boolean onErrCall(int code, String message) {
        Logger.log("JD_SDK", "未授权");
        CartManager.mainHandler.post(new AddSkusLoginTask(this));
        return false;
    }
}
