/*
 * Starts cart operations by calling the Kepler web view service with the manager's activity,
 * wrapping the caller's marker in a result callback. Every callback and task in the package posts
 * its work to the static main handler, so SDK results are handled on one thread.
 */
package app.jd.cart;

import android.app.Activity;
import android.os.Handler;

import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import java.lang.ref.WeakReference;

import app.client.kit.callback.Marker;

public class CartManager {

    public Activity activity;
    public WeakReference<Activity> activityRef;
    public KeplerAttachParameter attachParam = new KeplerAttachParameter();
    public Handler handler = new Handler();
    /**
     * A no-argument Handler binds to the looper of the thread that initializes this class. That
     * thread therefore needs a looper, and it is where every posted task runs.
     */
    public static Handler mainHandler = new Handler();

    public CartManager(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.activity = this.activityRef.get();
    }

    public void addToCart(String skuId, String count, Marker callback) {
        KeplerApiManager.getWebViewService().addToCart(this.activity, "YOUR_UNION_ID", "YOUR_APP_ID", skuId, count, "", new AddToCartCallback(this, callback));
    }

    public void addSkusToCart(String skuIds, String counts, String extraInfo, Marker callback) {
        KeplerApiManager.getWebViewService().addSkusToCar(this.activity, "YOUR_UNION_ID", "YOUR_APP_ID", skuIds, counts, extraInfo, "", new BatchAddCallback(this, callback));
    }

}
