// Stand-in for the Kepler (JD) SDK's entry (the SDK, JD's sign-in and cart service, is not
// served). It keeps one JD session and cart on this phone: the login check answers whether the
// session is signed in; login shows JD's sign-in as a dialog (登录 signs in, 取消 fails); the cart
// calls add the SKUs to the cart when signed in; the cart page (KeplerCartActivity) lists it.
package com.kepler.jd.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.kepler.jd.Listener.ActionCallBck;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.sdk.KeplerCartActivity;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeplerApiManager {
    public static final int OK = 0;
    public static final int NOT_SIGNED_IN = -1;
    public static final WebViewService service = new WebViewService();

    public static WebViewService getWebViewService() {
        return service;
    }

    public static class WebViewService {
        public boolean signedIn;
        /** SKU to count, in the order they were first added. */
        public final Map<String, Integer> cart = new LinkedHashMap<>();

        public void checkLoginState(ActionCallBck callback) {
            if (signedIn) {
                callback.onDateCall(OK, "已登录");
            } else {
                callback.onErrCall(NOT_SIGNED_IN, "未登录");
            }
        }

        public void login(Activity activity, LoginListener listener) {
            new AlertDialog.Builder(activity)
                    .setTitle("京东账号登录")
                    .setMessage("使用京东账号登录并授权")
                    .setPositiveButton("登录", (dialog, which) -> {
                        signedIn = true;
                        listener.authSuccess();
                    })
                    .setNegativeButton("取消", (dialog, which) -> listener.authFailed(NOT_SIGNED_IN))
                    .setCancelable(false)
                    .show();
        }

        public void addToCart(Activity activity, String unionId, String appId, String skuId, String count, String extra, ActionCallBck callback) {
            addSkusToCar(activity, unionId, appId, skuId, count, "", extra, callback);
        }

        /** skuIds and counts are comma-separated lists, paired in order; a count that is not a number is 1. */
        public void addSkusToCar(Activity activity, String unionId, String appId, String skuIds, String counts, String extraInfo, String extra, ActionCallBck callback) {
            if (!signedIn) {
                callback.onErrCall(NOT_SIGNED_IN, "未登录");
                return;
            }
            String[] skus = skuIds.split(",");
            String[] numbers = counts == null ? new String[0] : counts.split(",");
            for (int i = 0; i < skus.length; i++) {
                int count = i < numbers.length && numbers[i].trim().matches("\\d+") ? Integer.parseInt(numbers[i].trim()) : 1;
                cart.merge(skus[i].trim(), count, Integer::sum);
            }
            callback.onDateCall(OK, "加入购物车成功");
        }

        public void openCartWebViewPage(KeplerAttachParameter parameter) throws ReflectiveOperationException {
            // The SDK opens its page from the application it was started with.
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            app.startActivity(new Intent(app, KeplerCartActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
