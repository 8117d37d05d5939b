/*
 * Performs the multi-SKU add once authorization is confirmed, passing the stored request fields
 * and the caller's marker to CartManager.addSkusToCart.
 */
package app.jd.cart;

public class AddSkusTask implements Runnable {
    public final AddSkusAuthCallback request;

    @Override // java.lang.Runnable
    public void run() {
        Logger.log("JD_SDK", "已授权，批量添加购物车");
        this.request.manager.addSkusToCart(this.request.skuId, this.request.sellerId, this.request.extraInfo, this.request.callback);
    }

    public AddSkusTask(AddSkusAuthCallback request) {
        this.request = request;
    }
}
