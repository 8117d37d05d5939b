/*
 * Receives the SDK result of a single-item add and forwards the code and message unchanged. It
 * posts them to a success task or a failure task on the shared main handler, and that task
 * notifies the marker.
 */
package app.jd.cart;

import com.kepler.jd.Listener.ActionCallBck;

import app.client.kit.callback.Marker;

public class AddToCartCallback implements ActionCallBck {
    public final Marker callback;

    @Override
    public boolean onDateCall(int code, String message) {
        CartManager.mainHandler.post(new AddToCartSuccessTask(this, code, message));
        return false;
    }

    @Override
    public boolean onErrCall(int code, String message) {
        CartManager.mainHandler.post(new AddToCartFailureTask(this, code, message));
        return false;
    }

    public AddToCartCallback(CartManager manager, Marker callback) {
        this.callback = callback;
    }
}
