/*
 * Adds an item to the cart when authorization already exists. It forwards the request's sku,
 * seller and callback straight to the request's manager.
 */
package app.jd.cart;

public class AddToCartTask implements Runnable {

    public final AddToCartAuthCallback request;

    public AddToCartTask(AddToCartAuthCallback request) {
        this.request = request;
    }

    @Override
    public void run() {
        Logger.logDebug("JD_SDK", "已授权，添加购物车");
        request.manager.addToCart(request.skuId, request.sellerId, request.callback);
    }
}
