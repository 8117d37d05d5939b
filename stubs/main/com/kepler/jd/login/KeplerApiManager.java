// Stand-in for the Kepler (JD) SDK's entry (the SDK, JD's sign-in and cart service, is not
// served): no JD account can sign in here, so the login check and the login report a failure and
// the cart calls answer "not signed in"; the cart page opens nothing.
package com.kepler.jd.login;

import android.app.Activity;

import com.kepler.jd.Listener.ActionCallBck;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    public static final int NOT_SIGNED_IN = -1;
    public static final WebViewService service = new WebViewService();

    public static WebViewService getWebViewService() {
        return service;
    }

    public static class WebViewService {
        public void checkLoginState(ActionCallBck callback) {
            callback.onErrCall(NOT_SIGNED_IN, "not signed in");
        }

        public void login(Activity activity, LoginListener listener) {
            listener.authFailed(NOT_SIGNED_IN);
        }

        public void addToCart(Activity activity, String unionId, String appId, String skuId, String count, String extra, ActionCallBck callback) {
            callback.onErrCall(NOT_SIGNED_IN, "not signed in");
        }

        public void addSkusToCar(Activity activity, String unionId, String appId, String skuIds, String counts, String extraInfo, String extra, ActionCallBck callback) {
            callback.onErrCall(NOT_SIGNED_IN, "not signed in");
        }

        public void openCartWebViewPage(KeplerAttachParameter parameter) {
        }
    }
}
