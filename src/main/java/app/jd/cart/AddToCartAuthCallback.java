/*
 * Handles the authorization check for a single-item add. A data result posts an AddToCartTask for
 * this request to the shared main handler. An error posts an AddToCartLoginTask so that the user
 * logs in first. Both paths read the manager, IDs and marker stored here.
 */
package app.jd.cart;

import com.kepler.jd.Listener.ActionCallBck;

import app.client.kit.callback.Marker;

public class AddToCartAuthCallback implements ActionCallBck {
    public final Marker callback;
    public final CartManager manager;
    public final String sellerId;
    public final String skuId;

    public AddToCartAuthCallback(CartManager manager, String skuId, String sellerId, Marker callback) {
        this.manager = manager;
        this.skuId = skuId;
        this.sellerId = sellerId;
        this.callback = callback;
    }

    // Already authorized
    @Override
    public boolean onDateCall(int code, String message) {
        CartManager.mainHandler.post(new AddToCartTask(this));
        return false;
    }

    // Not authorized yet: log in first
    @Override
    public boolean onErrCall(int code, String message) {
        Logger.log("JD_SDK", "未授权");
        CartManager.mainHandler.post(new AddToCartLoginTask(this));
        return false;
    }
}
