/*
 * Reports a successful single-item add on the main handler by passing the SDK code and message to
 * the marker, then logging them.
 */
package app.jd.cart;

import detail.js.bridge.DetailJsBridge;

public class AddToCartSuccessTask implements Runnable {
    public final AddToCartCallback callback;
    public final int errorCode;
    public final String errorMsg;

    @Override // java.lang.Runnable
    public void run() {
        // Without a marker, only the log line is written. A marker that is given must be a
        // DetailJsBridge, or the cast throws.
        if (this.callback.callback != null) {
            ((DetailJsBridge) this.callback.callback).onCartResult(this.errorCode, this.errorMsg);
        }
        Logger.log("JD_SDK", "添加购物车成功==>errorcode = " + this.errorCode + "_erroremsg = " + this.errorMsg);
    }

    public AddToCartSuccessTask(AddToCartCallback callback, int errorCode, String errorMsg) {
        this.callback = callback;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
