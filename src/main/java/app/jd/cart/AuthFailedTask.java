/*
 * Reports a failed login during a multi-SKU add. It logs the SDK error code and, if the original
 * request carried a marker, sends that code to it with a fixed message.
 */
package app.jd.cart;

import detail.js.bridge.DetailJsBridge;

public class AuthFailedTask implements Runnable {
    public final int errorCode;
    public final AddSkusLoginCallback listener;

    @Override // java.lang.Runnable
    public void run() {
        Logger.log("JD_SDK", "授权失败==>errorcode = " + this.errorCode);
        // The marker is reached through the login callback, the login task and the auth callback,
        // in that order.
        if (this.listener.loginTask.callback.callback != null) {
            ((DetailJsBridge) this.listener.loginTask.callback.callback).onCartResult(this.errorCode, "授权失败");
        }
    }

    public AuthFailedTask(AddSkusLoginCallback listener, int errorCode) {
        this.listener = listener;
        this.errorCode = errorCode;
    }
}
