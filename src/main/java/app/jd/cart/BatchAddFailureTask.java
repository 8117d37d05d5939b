/*
 * Reports a failed multi-SKU add on the main handler by passing the SDK code and message to the
 * marker, then logging them.
 */
package app.jd.cart;

import detail.js.bridge.DetailJsBridge;

public class BatchAddFailureTask implements Runnable {
    public final BatchAddCallback callback;
    public final int errorCode;
    public final String errorMsg;

    @Override // java.lang.Runnable
    public void run() {
        // A null marker skips the report, but the failure is still logged. A marker that is given
        // must be a DetailJsBridge, or the cast throws.
        if (this.callback.callback != null) {
            ((DetailJsBridge) this.callback.callback).onCartResult(this.errorCode, this.errorMsg);
        }
        Logger.log("JD_SDK", "批量添加购物车失败==>errorcode = " + this.errorCode + "_erroremsg = " + this.errorMsg);
    }

    public BatchAddFailureTask(BatchAddCallback callback, int errorCode, String errorMsg) {
        this.callback = callback;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
