/*
 * Runs once login authorization succeeds. It resumes the pending add-to-cart by passing the stored
 * request's sku, seller and callback to that request's manager.
 */
package app.jd.cart;

public class AddToCartOnAuthTask implements Runnable {

    public final AddToCartLoginCallback authHolder;

    public AddToCartOnAuthTask(AddToCartLoginCallback authHolder) {
        this.authHolder = authHolder;
    }

    @Override
    public void run() {
        //授权成功,调用添加购物车
        Logger.logDebug("JD_SDK", "授权成功，添加购物车");
        AddToCartAuthCallback request= authHolder.loginTask.request;
        request.manager.addToCart(request.skuId, request.sellerId,request.callback);
    }
}
