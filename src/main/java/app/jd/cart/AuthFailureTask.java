/*
 * Reports a failed authorization back through the callback stored on the original add-to-cart
 * request. When that callback is present it is cast to DetailJsBridge, so it must be one, and
 * receives the error code with a fixed failure message.
 */
package app.jd.cart;

import app.client.kit.callback.Marker;
import detail.js.bridge.DetailJsBridge;

public class AuthFailureTask implements Runnable {
    public final AddToCartLoginCallback authHolder;
    public final int errorCode;

    public AuthFailureTask(AddToCartLoginCallback authHolder, int errorCode) {
        this.authHolder = authHolder;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        Logger.logDebug("JD_SDK", "授权失败==>errorcode = " + errorCode);
        Marker callback=authHolder.loginTask.request.callback;
        if (callback!=null) {
            ((DetailJsBridge)callback).onCartResult(errorCode,"授权失败");
        }
    }
}
